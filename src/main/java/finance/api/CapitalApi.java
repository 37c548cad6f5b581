/*
 * Stateless reader for quota authorization orders: one GET lists the orders and another fetches
 * one order's detail. Each call is tagged with the Context passed in and hands its result to a
 * callback typed to the expected data.
 */
package finance.api;

import android.content.Context;

import com.ch999.finance.data.CapitalData;
import com.ch999.finance.data.CapitalDetailData;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.HttpManager;

import java.util.List;

public class CapitalApi {

    /**
     * The order id travels as the parameter id, not orderId.
     */
    public void getCapitalDetail(Context context, String orderId, JsonResponseCallback<CapitalDetailData> callback) {
        new HttpManager()
                .get()
                .setUrl("https://credit.shop.example/api/app/quota/authorize/order/list/detail")
                .addParam("id", orderId)
                .setTag(context)
                .build()
                .execute(callback);
    }

    /**
     * Sends no parameters; the callback is typed to a List of CapitalData.
     */
    public void getCapitalList(Context context, JsonResponseCallback<List<CapitalData>> callback) {
        new HttpManager()
                .get()
                .setUrl("https://credit.shop.example/api/app/quota/authorize/order/list")
                .setTag(context)
                .build()
                .execute(callback);
    }

}
