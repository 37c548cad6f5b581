/*
 * Current-bill model: requestCurrentBill fetches the bill awaiting payment, and submitRepayment
 * posts the chosen bill ids for payment. Both attach the user id and sign ticket that BaseInfo
 * holds for the Context stored at construction.
 */
package finance.api;

import android.content.Context;

import app.finance.CurrentBillContract;
import com.ch999.finance.data.CurrentBillEntity;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.HttpManager;

public class InstallmentPayApi implements CurrentBillContract.CurrentBillModel {

    private final Context context;

    public InstallmentPayApi(Context context) {
        this.context = context;
    }

    @Override
    public void submitRepayment(String[] ids, JsonResponseCallback<String> callback) {
        // Builds a comma-joined id list by appending a comma after each id and then trimming the
        // last one, so {"12","34"} becomes "12,34," and is sent as "12,34". A null array throws
        // NullPointerException in the loop, and a null element becomes the text null.
        StringBuilder str = new StringBuilder();
        for (String id : ids) {
            str.append(id + ",");
        }
        // With an empty ids array the builder stays empty, so an empty string is sent.
        new HttpManager()
                .post()
                .setUrl("https://credit.shop.example/api/installment/installmentOrder/payPayment")
                .addParam("ch999MemberID", BaseInfo.getInstance(context).getInfo().getUserId())
                .addParam("signTicket", BaseInfo.getInstance(context).getInfo().getSignTicket())
                .addParam("ids", str.length() > 0 ? str.substring(0, str.length() - 1) : "")
                .setTag(context)
                .build()
                .execute(callback);
    }

    @Override
    public void requestCurrentBill(int isNowMonth, JsonResponseCallback<CurrentBillEntity> callback) {
        // isNowMonth is sent unchanged as an integer parameter; this code gives no meaning to
        // particular values.
        new HttpManager()
                .get()
                .setUrl("https://credit.shop.example/api/installment/installmentOrder/getMonthWatiPay")
                .addParam("ch999MemberID", BaseInfo.getInstance(context).getInfo().getUserId())
                .addParam("signTicket", BaseInfo.getInstance(context).getInfo().getSignTicket())
                .addIntParam("isNowMonth", isNowMonth)
                .setTag(context)
                .build()
                .execute(callback);
    }
}
