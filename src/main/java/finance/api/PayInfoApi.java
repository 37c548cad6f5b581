/*
 * Stateless POSTs to the pay-info service: one adds an active payment for the given payment ids,
 * and one adds an ahead payment for an order. Both callbacks are typed to PaySuccessEntity.
 */
package finance.api;

import android.content.Context;

import com.ch999.finance.data.PaySuccessEntity;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.HttpManager;

public class PayInfoApi {

    /**
     * paymentIds is a single string sent unchanged, so any joining of several ids is left to the
     * caller.
     */
    public void addActivePayInfo(Context context, String paymentIds, JsonResponseCallback<PaySuccessEntity> callback) {
        new HttpManager()
                .post()
                .setUrl("https://credit.shop.example/api/cutpay/payInfo/addActivePayInfo")
                .addParam("paymentIds", paymentIds)
                .setTag(context)
                .build()
                .execute(callback);
    }

    /**
     * Only the order id is sent, and the Context serves just as the request tag.
     */
    public void addAheadPayInfo(Context context, String orderId, JsonResponseCallback<PaySuccessEntity> callback) {
        new HttpManager()
                .post()
                .setUrl("https://credit.shop.example/api/cutpay/payInfo/addAheadPayInfo")
                .addParam("orderId", orderId)
                .setTag(context)
                .build()
                .execute(callback);
    }

}
