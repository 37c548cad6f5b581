/*
 * Builds one GET request per call through HttpManager, with the member id, bill id and stage pay
 * type as parameters. Parsing and delivery are left to the JsonResponseCallback, which receives
 * the list of records.
 */
package finance.api;

import android.content.Context;

import app.finance.RepaymentSubsidiaryContract;
import com.ch999.finance.data.RepaymentSubsidiaryEntity;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.HttpManager;

import java.util.ArrayList;

/**
 * The repayment records of one bill for the signed-in member; the code names no URL for it, so its path
 * follows the model's names.
 */
public class RepaymentSubsidiaryApi implements RepaymentSubsidiaryContract.RepaymentSubsidiaryModel {

    private Context context;

    /**
     * The Context is used both to read the signed-in user's id and as the request's tag.
     */
    public RepaymentSubsidiaryApi(Context context) {
        this.context = context;
    }

    @Override
    public void requestRepaymentRecords(String billId, String stagePayType, JsonResponseCallback<ArrayList<RepaymentSubsidiaryEntity>> callback) {
        // The member id is read each time a request is built, so a change of user applies from the
        // next call on.
        new HttpManager()
                .get()
                .setUrl("https://credit.shop.example/api/repaymentSubsidiary/repaymentRecords")
                .addParam("ch999MemberID", BaseInfo.getInstance(context).getInfo().getUserId())
                .addParam("billId", billId)
                .addParam("stagePayType", stagePayType)
                .setTag(context)
                .build()
                .execute(callback);
    }
}
