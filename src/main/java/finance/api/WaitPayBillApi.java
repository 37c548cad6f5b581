/*
 * Loads every bill still awaiting payment for the member identified through BaseInfo for the
 * Context stored at construction, and delivers an ArrayList of AllBillEntity.
 */
package finance.api;

import android.content.Context;

import app.finance.BillContract;
import com.ch999.finance.data.AllBillEntity;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.HttpManager;

import java.util.ArrayList;

public class WaitPayBillApi implements BillContract.BillModel {

    private final Context context;

    public WaitPayBillApi(Context context) {
        this.context = context;
    }

    @Override
    public void loadBills(JsonResponseCallback<ArrayList<AllBillEntity>> callback) {
        // The sign ticket is sent unencoded, and both identity values are read again on each call
        // rather than cached.
        new HttpManager()
                .get()
                .setUrl("https://credit.shop.example/api/installment/installmentOrder/getAllWaitPay")
                .addParam("signTicket", BaseInfo.getInstance(context).getInfo().getSignTicket())
                .addParam("ch999MemberID", BaseInfo.getInstance(context).getInfo().getUserId())
                .setTag(context)
                .build()
                .execute(callback);
    }
}
