/*
 * Loads the member's consumption records and payment records with two GETs that differ only in
 * endpoint and element type. Both read the user id and sign ticket from BaseInfo for the stored
 * Context at call time and tag the request with that Context.
 */
package finance.api;

import android.content.Context;

import app.finance.RecordContract;
import com.ch999.finance.data.ConsumeRecordEntity;
import com.ch999.finance.data.PaymentRecordEntity;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.HttpManager;

import java.util.ArrayList;

public class ConsumeRecordApi implements RecordContract.RecordModel {

    /**
     * Held for the object's lifetime, this Context supplies both BaseInfo lookups and the request
     * tag on every call.
     */
    private final Context context;

    public ConsumeRecordApi(Context context) {
        this.context = context;
    }

    @Override
    public void requestConsumeRecords(JsonResponseCallback<ArrayList<ConsumeRecordEntity>> callback) {
        // Results arrive as an ArrayList of ConsumeRecordEntity, and the sign ticket is added as
        // returned, without encoding.
        new HttpManager()
                .get()
                .setUrl("https://credit.shop.example/api/installment/installmentOrder/consumeRecords")
                .addParam("ch999MemberID", BaseInfo.getInstance(context).getInfo().getUserId())
                .addParam("signTicket", BaseInfo.getInstance(context).getInfo().getSignTicket())
                .setTag(context)
                .build()
                .execute(callback);
    }

    @Override
    public void requestPaymentRecords(JsonResponseCallback<ArrayList<PaymentRecordEntity>> callback) {
        // Takes the same parameters as requestConsumeRecords; only the endpoint and the ArrayList
        // of PaymentRecordEntity result type change.
        new HttpManager()
                .get()
                .setUrl("https://credit.shop.example/api/installment/installmentOrder/paymentRecords")
                .addParam("ch999MemberID", BaseInfo.getInstance(context).getInfo().getUserId())
                .addParam("signTicket", BaseInfo.getInstance(context).getInfo().getSignTicket())
                .setTag(context)
                .build()
                .execute(callback);
    }
}
