/*
 * Fetches the repayment detail for one month of payment records, identifying the member by the
 * user id and sign ticket BaseInfo holds for the Context given at construction.
 */
package finance.api;

import android.content.Context;

import app.finance.RepaymentDetailContract;
import com.ch999.finance.data.RepaymentDetailEntity;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.HttpManager;

public class RepaymentDetailApi implements RepaymentDetailContract.RepaymentDetailModel {

    private Context context;

    public RepaymentDetailApi(Context context) {
        this.context = context;
    }

    @Override
    public void requestRepaymentDetail(String year, String month, JsonResponseCallback<RepaymentDetailEntity> callback) {
        // Takes the same parameters as ConsumePaymentApi.requestConsumePayment: year and month go
        // out unchanged as repaymentDateY and repaymentDateM. Only the endpoint and result type
        // differ.
        new HttpManager()
                .get()
                .setUrl("https://credit.shop.example/api/installment/installmentOrder/paymentRecords/detail")
                .addParam("ch999MemberID", BaseInfo.getInstance(context).getInfo().getUserId())
                .addParam("signTicket", BaseInfo.getInstance(context).getInfo().getSignTicket())
                .addParam("repaymentDateY", year)
                .addParam("repaymentDateM", month)
                .setTag(context)
                .build()
                .execute(callback);
    }
}
