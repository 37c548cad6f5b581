/*
 * Card-list model that sets a default card, unbinds a card and fetches the member's card list.
 * Unlike the APIs that hold a Context, it keeps no state, and each method takes the Context it
 * tags the request with.
 */
package finance.api;

import android.content.Context;

import app.finance.BankCardListContract;
import com.ch999.finance.data.BankCardEntity;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.HttpManager;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BankCardManageApi implements BankCardListContract.BankCardListModel {

    /**
     * Posts bankId as id to the set-default endpoint; the card list itself comes from
     * requestBankCardList.
     */
    @Override
    public void requestBankCards(Context context, String bankId, JsonResponseCallback<String> callback) {
        new HttpManager()
                .post()
                .setUrl("https://credit.shop.example/api/bank/setDefault")
                .addParam("id", bankId)
                .setTag(context)
                .build()
                .execute(callback);
    }

    @Override
    public void requestDeleteCard(Context context, String bankId, JsonResponseCallback<String> callback) {
        new HttpManager()
                .post()
                .setUrl("https://credit.shop.example/api/bank/unbind")
                .addParam("id", bankId)
                .setTag(context)
                .build()
                .execute(callback);
    }

    @Override
    public void requestBankCardList(Context context, JsonResponseCallback<List<BankCardEntity>> callback) {
        Map<String, String> map = new HashMap<>();
        // The sign ticket is percent-encoded in UTF-8 before it goes into the map, so characters
        // such as + / = become %2B %2F %3D. The broad catch means any failure here only prints a
        // trace and leaves signTicket out of the map, and the request is still sent. This includes
        // a null ticket making the encoder throw NullPointerException.
        try {
            map.put("signTicket", URLEncoder.encode(BaseInfo.getInstance(context).getInfo().getSignTicket(),"utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is added outside the try, so the member id is sent even when the ticket step
        // failed.
        map.put("ch999MemberID", BaseInfo.getInstance(context).getInfo().getUserId());

        new HttpManager()
                .get()
                .setUrl("https://credit.shop.example/api/installmentUserBank/userBank/list")
                .addParams(map)
                .setTag(context)
                .build()
                .execute(callback);
    }
}
