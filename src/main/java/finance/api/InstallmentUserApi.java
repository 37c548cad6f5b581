/*
 * Stateless phone and verification-code calls for an installment user: send a code to a telephone,
 * check a code, and update the phone with a code. ValiCodeApi hits the same send and check
 * endpoints, but these calls send no member id or sign ticket, only the fields given.
 */
package finance.api;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.HttpManager;

public class InstallmentUserApi {

    /**
     * platUserId is passed through as given; this class never reads it from BaseInfo.
     */
    public void updatePhone(Context context, String telephone, String platUserId, String code, JsonResponseCallback<String> callback) {
        new HttpManager()
                .post()
                .setUrl("https://credit.shop.example/api/installment/installmentUser/updatePhone")
                .addParam("telephone", telephone)
                .addParam("platUserId", platUserId)
                .addParam("code", code)
                .setTag(context)
                .build()
                .execute(callback);
    }

    public void checkValidateCode(Context context, String telephone, String code, JsonResponseCallback<String> callback) {
        new HttpManager()
                .post()
                .setUrl("https://credit.shop.example/api/installment/installmentUser/checkValiCode")
                .addParam("telephone", telephone)
                .addParam("code", code)
                .setTag(context)
                .build()
                .execute(callback);
    }

    /**
     * Posts only the telephone, whereas ValiCodeApi's version of this call also sends type set to
     * 1.
     */
    public void sendValidateCode(Context context, String telephone, JsonResponseCallback<String> callback) {
        new HttpManager()
                .post()
                .setUrl("https://credit.shop.example/api/installment/installmentUser/sendValiCode")
                .addParam("telephone", telephone)
                .setTag(context)
                .build()
                .execute(callback);
    }

}
