/*
 * Wraps two asynchronous GET requests for order confirmation: one fetches the spec for a basket
 * item and product type, and the other changes that item's service. Each request is tagged with
 * the current top activity, and its result goes to the caller's callback.
 */
package app.cart.api

import com.blankj.utilcode.util.ActivityUtils
import com.ch999.cart.model.ProductServiceEntity
import com.ch999.jiujibase.util.JsonResponseCallback2
import com.gardevex.baselib.http.HttpManager

class OrderSpecApi {

    fun getSpec(
        basketId: String,
        productType: String,
        callBack: JsonResponseCallback2<ProductServiceEntity>
    ) {
        HttpManager().newGet()
            .setUrl("https://m.shop.example/web/api/order/confirm/getSpec/v1")
            .addParam("basketId", basketId)
            .addParam("productType", productType)
            .setTag(ActivityUtils.getTopActivity()).build().enqueue(callBack)
    }

    /**
     * Sends the chosen service as the pririlixService parameter, and the callback here is typed to
     * String rather than to an entity.
     */
    fun changeSpec(
        basketId: String,
        pririlixService: String,
        callBack: JsonResponseCallback2<String>
    ) {
        HttpManager().newGet()
            .setUrl("https://m.shop.example/web/api/order/confirm/changeSpec/v1")
            .addParam("basketId", basketId)
            .addParam("pririlixService", pririlixService)
            .setTag(ActivityUtils.getTopActivity()).build().enqueue(callBack)
    }

}
