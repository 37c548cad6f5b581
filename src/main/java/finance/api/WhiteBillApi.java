/*
 * Sends one GET request for the member's bills, passing the signed-in user's id as the
 * ch999MemberID parameter, and hands the parsed list to the caller's callback. The Context given
 * to the constructor both supplies that id and tags the request.
 */
package finance.api;

import android.content.Context;

import app.finance.WhiteBillContract;
import com.ch999.finance.data.WhiteBillEntity;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.HttpManager;

import java.util.ArrayList;

/**
 * The bills by month of the signed-in member; the code names no URL for it, so its path
 * follows the model's names.
 */
public class WhiteBillApi implements WhiteBillContract.WhiteBillModel {

    private Context context;

    public WhiteBillApi(Context context) {
        this.context = context;
    }

    @Override
    public void requestWhiteBills(JsonResponseCallback<ArrayList<WhiteBillEntity>> callback) {
        // The user id is read when the request is built, so each call carries whoever is signed in
        // at that moment.
        new HttpManager()
                .get()
                .setUrl("https://credit.shop.example/api/whiteBill/whiteBills")
                .addParam("ch999MemberID", BaseInfo.getInstance(context).getInfo().getUserId())
                .setTag(context)
                .build()
                .execute(callback);
    }
}
