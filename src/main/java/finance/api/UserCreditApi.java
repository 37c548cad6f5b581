/*
 * Static helpers for the installment user's credit: read the repayments, read the credit info, and
 * save the credit area and address. No instance state is kept; every call takes the Context used
 * as its request tag.
 */
package finance.api;

import android.content.Context;

import com.ch999.finance.data.RepaymentsEntity;
import com.ch999.finance.data.UserCreditInfoEntity;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.HttpManager;

public class UserCreditApi {

    /**
     * Sends no parameters. The callback is typed to RepaymentsEntity, while getUserCreditInfo uses
     * UserCreditInfoEntity.
     */
    public static void getRepayments(Context context, JsonResponseCallback<RepaymentsEntity> callback) {
        new HttpManager()
                .get()
                .setUrl("https://credit.shop.example/api/installment/user/v2/repayments")
                .setTag(context)
                .build()
                .execute(callback);
    }

    public static void getUserCreditInfo(Context context, JsonResponseCallback<UserCreditInfoEntity> callback) {
        new HttpManager()
                .get()
                .setUrl("https://credit.shop.example/api/installment/user/v2/userCreditInfo")
                .setTag(context)
                .build()
                .execute(callback);
    }

    public static void saveCreditInfo(Context context, String area, String address,
                                      String areaProvenceCode, String areaCityCode,
                                      String areaCountyCode, JsonResponseCallback<String> callback) {
        // The five area strings are posted unchanged under keys that match the argument names
        // exactly. Nothing here checks that the codes agree with each other or with area.
        new HttpManager()
                .post()
                .setUrl("https://credit.shop.example/api/installment/user/v2/saveCreditInfo")
                .addParam("area", area)
                .addParam("address", address)
                .addParam("areaProvenceCode", areaProvenceCode)
                .addParam("areaCityCode", areaCityCode)
                .addParam("areaCountyCode", areaCountyCode)
                .setTag(context)
                .build()
                .execute(callback);
    }

}
