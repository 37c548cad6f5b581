/*
 * Fetches the detail of one installment order for the member whose user id and sign ticket
 * BaseInfo holds for the Context stored at construction.
 */
package finance.api;

import android.content.Context;

import app.finance.PaymentDetailContract;
import com.ch999.finance.data.PaymentDetailEntity;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.HttpManager;

public class PaymentDetailApi implements PaymentDetailContract.PaymentDetailModel {

    private final Context context;

    public PaymentDetailApi(Context context) {
        this.context = context;
    }

    @Override
    public void requestPaymentDetail(String orderId, JsonResponseCallback<PaymentDetailEntity> callback) {
        // Sends three values: the user id and sign ticket, both read fresh on each call, and
        // orderId as given. The result is typed to PaymentDetailEntity.
        new HttpManager()
                .get()
                .setUrl("https://credit.shop.example/api/installment/installmentOrder/detail")
                .addParam("ch999MemberID", BaseInfo.getInstance(context).getInfo().getUserId())
                .addParam("signTicket", BaseInfo.getInstance(context).getInfo().getSignTicket())
                .addParam("orderId", orderId)
                .setTag(context)
                .build()
                .execute(callback);
    }
}
