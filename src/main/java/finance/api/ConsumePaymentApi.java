/*
 * Fetches the consumption detail for one repayment month. The request identifies the member by the
 * user id and sign ticket that BaseInfo holds for the Context given at construction, and reads
 * both afresh on each call.
 */
package finance.api;

import android.content.Context;

import app.finance.ConsumePaymentContract;
import com.ch999.finance.data.ConsumePaymentEntity;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.HttpManager;

public class ConsumePaymentApi implements ConsumePaymentContract.ConsumePaymentModel {

    private final Context context;

    public ConsumePaymentApi(Context context) {
        this.context = context;
    }

    @Override
    public void requestConsumePayment(String year, String month, JsonResponseCallback<ConsumePaymentEntity> callback) {
        // Year and month are forwarded unchanged as repaymentDateY and repaymentDateM, with no
        // padding or validation. The sign ticket is sent as returned, not percent-encoded as in
        // the map-building APIs.
        new HttpManager()
                .get()
                .setUrl("https://credit.shop.example/api/installment/installmentOrder/consumeRecords/detail")
                .addParam("ch999MemberID", BaseInfo.getInstance(context).getInfo().getUserId())
                .addParam("signTicket", BaseInfo.getInstance(context).getInfo().getSignTicket())
                .addParam("repaymentDateY", year)
                .addParam("repaymentDateM", month)
                .setTag(context)
                .build()
                .execute(callback);
    }
}
