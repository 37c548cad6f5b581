/*
 * Wraps the product module's server calls. Each method builds one request with a fresh
 * HttpManager, picks GET or POST, sets a fixed endpoint and parameters, tags the request with the
 * caller's Context and executes it. The result reaches the supplied callback and is never
 * returned. The class holds no state. The only outside values it reads are the login fields from
 * BaseInfo, used by the two credit calls, and the ProductDetailHelper flag that gates
 * recommendations. Each method stands alone and can be called in any order. Several detail lookups
 * turn a city id of 0 into an empty string.
 */
package com.ch999.product.model

import android.content.Context
import com.ch999.jiujibase.data.BaseInfo
import com.ch999.jiujibase.data.ProductSkusBean
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.jiujibase.util.JsonResponseCallback2
import com.ch999.jiujibase.util.SimpleCallback
import com.ch999.product.data.DepositRemindBean
import com.ch999.product.data.DetailNoCacheEntity
import com.ch999.product.data.DetailStaticEntity
import com.ch999.product.data.ProCityDetailEntity
import com.ch999.product.data.ProductCollectResultBean
import com.ch999.product.data.ProductDetailDetailEntity
import com.ch999.product.data.ProductLiveAddress
import com.ch999.product.data.ProductRushResultBean
import com.ch999.product.data.ProductSpecEntity
import com.ch999.product.data.PromotionCouponBean
import com.ch999.product.data.ShowConfigBean
import com.ch999.product.helper.ProductDetailHelper
import com.gardevex.baselib.http.HttpManager
import java.util.Date

/**
 * The class has no fields, so one instance can serve any number of calls, including calls made in
 * parallel from different screens.
 */
class ProductApi {

    /**
     * Posts a deposit reminder for one ppid. The callback is typed for DepositRemindBean.
     */
    fun addDepositRemind(
        context: Context,
        ppid: String?,
        resultCallback: JsonResponseCallback<DepositRemindBean>
    ) {
        HttpManager().post()
            .setUrl("https://m.shop.example/web/api/querecord/addDepositRemind/v1")
            .addParam("ppid", ppid)
            .setTag(context)
            .build()
            .execute(resultCallback)
    }

    /**
     * Posts a direct purchase. Every nullable string goes through addParam, count is converted
     * with toString, and sourceType goes through addIntParam. selectRecover is the only field that
     * is added conditionally.
     */
    fun buyDirect(context: Context, ppid: String?, ppidInGroup: String?,
                  pririlixServices: String?, diy: String?, count: Int,
                  gift: String?, supplementOption: String?, selectRecover: Boolean?, couponCode: String?,
                  sourceType: Int, groupBuyId: String?, referrer: String?,
                  recommendAreaId: String?, resultCallback: JsonResponseCallback<String>) {
        HttpManager().post()
            .setUrl("https://m.shop.example/web/api/tmpBasket/buy/direct/v1")
            .addParam("ppid", ppid)
            .addParam("ppidInGroup", ppidInGroup)
            .addParam("count", count.toString())
            .addParam("pririlixServices", pririlixServices)
            .addParam("diy", diy)
            .addParam("gift", gift)
            .addParam("groupBuyId", groupBuyId)
            .addParam("supplementOption", supplementOption)
            .addParam("referrer", referrer)
            .addParam("recommendAreaId", recommendAreaId)
            .let {
                // A non-null selectRecover is added as a boolean field, so false is still sent.
                // For example, selectRecover = false adds the field with value false. When it is
                // null, the chain continues without the field.
                selectRecover?.let { recover ->
                    it.addBooleanParam("selectRecover", recover)
                } ?: run {
                    // Returns the builder unchanged, so the let block yields the same builder type
                    // in both branches and the chain can go on with couponCode.
                    it
                }
            }
            .addParam("couponCode", couponCode)
            .addIntParam("sourceType", sourceType)
            .setTag(context)
            .build()
            .execute(resultCallback)
    }

  /**
   * Posts to the basket purchase endpoint. It differs from buyDirect in three ways: it sends no
   * selectRecover, referrer or recommendAreaId, it adds couponCode and groupBuyId after
   * sourceType, and its callback accepts a nullable String.
   */
  fun buyFromBasket(context: Context, ppid: String?, ppidInGroup: String?, pririlixServices: String?, diy: String?,
                      count: Int, gift: String?,
                      supplementOption: String?, sourceType: Int,couponCode: String?,groupBuyId:String?, resultCallback: JsonResponseCallback<out String?>) {
        HttpManager().post()
            .setUrl("https://m.shop.example/web/api/tmpBasket/buy/v5")
            .addParam("ppid", ppid)
            .addParam("ppidInGroup", ppidInGroup)
            .addParam("count", count.toString())
            .addParam("pririlixServices", pririlixServices)
            .addParam("diy", diy)
            .addParam("gift", gift)
            .addParam("supplementOption", supplementOption)
            .addIntParam("sourceType", sourceType)
            .addParam("couponCode", couponCode)
            .addParam("groupBuyId", groupBuyId)
            .setTag(context)
            .build()
            .execute(resultCallback)
    }

    /**
     * Sends all ppids as one string field. The caller must join several ids into that single value
     * itself.
     */
    fun collectProducts(context: Context, ppids: String?,
                        resultCallback: JsonResponseCallback<ProductCollectResultBean>) {
        HttpManager().post()
            .setUrl("https://m.shop.example/web/api/products/collectGoods/v1")
            .addParam("ppids", ppids)
            .setTag(context)
            .build()
            .execute(resultCallback)
    }

    /**
     * Uses GET and sends the same ppid twice, once as uqId and once as ppid. The type is fixed at
     * 1 through addIntParam.
     */
    fun getLiveAddress(context: Context, ppid: String?, resultCallback: JsonResponseCallback<out ProductLiveAddress?>) {
        HttpManager().get()
            .setUrl("https://m.shop.example/web/api/live/getLiveAddress/v2")
            .addParam("uqId", ppid)
            .addParam("ppid", ppid)
            .addIntParam("type", 1)
            .setTag(context)
            .build()
            .execute(resultCallback)
    }

    /**
     * interfaceLevel is appended to the path rather than sent as a parameter, so it selects the
     * endpoint. For example, "v1" makes the path end in getProductPromotionCoupons/v1. The result
     * is delivered as a list through JsonResponseCallback2.
     */
    fun getPromotionCoupons(context: Context, interfaceLevel: String, promotionIds: String?,
                            resultFloddTypeCallback: JsonResponseCallback2<List<PromotionCouponBean>>) {
        HttpManager().get()
            .setUrl("https://m.shop.example/web/api/nc/products/getProductPromotionCoupons/" + interfaceLevel)
            .addParam("promotionIds", promotionIds)
            .setTag(context)
            .build()
            .execute(resultFloddTypeCallback)
    }

    /**
     * Takes no request parameters. The whole configuration list comes back through
     * JsonResponseCallback2.
     */
    fun getShowConfig(context: Context, resultCallback: JsonResponseCallback2<List<ShowConfigBean>>) {
        HttpManager().get()
            .setUrl("https://m.shop.example/web/api/sc/products/getShowConfig")
            .setTag(context)
            .build()
            .execute(resultCallback)
    }


    /**
     * The callback type allows both a null list and null entries inside it, so consumers must
     * check both.
     */
    fun getProductSkus(
        context: Context,
        ppid: String?,
        shopId: String?,
        cityId: String?,
        resultCallback: JsonResponseCallback<out List<ProductSkusBean?>?>
    ) {
        HttpManager().get()
            .setUrl("https://m.shop.example/web/api/products/getSkus/v1")
            .addParam("ppid", ppid)
            .addParam("shopId", shopId)
            .addParam("cityId", cityId)
            .setTag(context)
            .build()
            .execute(resultCallback)
    }
    /**
     * buyNum goes through addIntParam while qid and pririlixServices are passed as nullable strings.
     */
    fun getRushResult(
        context: Context, qid: String?, buyNum: Int,
        pririlixServices: String?, resultCallback: JsonResponseCallback<out ProductRushResultBean?>
    ) {
        // Uses GET, so all three values travel as query parameters. The result may be a
        // ProductRushResultBean or null.
        HttpManager().get()
            .setUrl("https://m.shop.example/web/api/rush/getRushResult/v1")
            .addParam("qid", qid)
            .addIntParam("buyNum", buyNum)
            .addParam("pririlixServices", pririlixServices)
            .setTag(context)
            .build()
            .execute(resultCallback)
    }

    /**
     * The only call here that takes a SimpleCallback rather than a JsonResponseCallback. It posts
     * the rush-sale id and the pririlixServices string.
     */
    fun rushSale(context: Context, id: String?, pririlixServices: String?, resultCallback: SimpleCallback<String>) {
        HttpManager().post()
            .setUrl("https://m.shop.example/web/api/rushSale/rush/v2")
            .addParam("id", id)
            .addParam("pririlixServices", pririlixServices)
            .setTag(context)
            .build()
            .execute(resultCallback)
    }

    /**
     * Stock lookup. A cityId of 0 is sent as an empty string, while any other value is sent as its
     * digits; for example, 12 becomes "12". Appending "" to the string does not change it.
     */
    fun getShopStock(context: Context, ppid: String?, cityId: Int, addressId: String?, qid: String?, position: String?, resultCallback: JsonResponseCallback<out DetailNoCacheEntity?>) {
        HttpManager().get()
            .setUrl("https://m.shop.example/web/api/nc/products/getShopStock/v1")
            .addParam("ppid", ppid)
            .addParam("cityId", if (cityId != 0) cityId.toString() + "" else "")
            .addParam("addressId", addressId)
            .addParam("position", position)
            .addParam("qid", qid)
            .setTag(context)
            .build()
            .execute(resultCallback)
    }

    /**
     * Reports a view for a price id and shop using GET with act fixed to getviews. The t parameter
     * carries the current time in milliseconds, so calls made in different milliseconds never
     * carry the same query.
     */
    fun recordViews(
        context: Context, ppriceid: String?, shopId: String?,
        resultCallback: JsonResponseCallback<String>
    ) {
        HttpManager().get()
            .setUrl("https://m.shop.example/web/api/ajaxOperate/index")
            .addParam("act", "getviews")
            .addParam("ppriceid", ppriceid)
            .addParam("shopId", shopId)
            .addParam("t", Date().time.toString() + "")
            .setTag(context)
            .build()
            .execute(resultCallback)
    }

    /**
     * Posts a snap reminder for an id together with the phone number it should go to.
     */
    fun sendSnapReminder(context: Context, id: String?, phone: String?, resultCallback: JsonResponseCallback<out String?>) {
        HttpManager().post()
            .setUrl( "https://m.shop.example/web/api/querecord/remindSnap/v1")
            .addParam("id", id)
            .addParam("phone", phone)
            .setTag(context)
            .build()
            .execute(resultCallback)
    }

    /**
     * Looks up customer service for a ppid. The callback receives the raw String response.
     */
    fun getCustomerService(context: Context, ppid: String?, resultCallback: JsonResponseCallback<String>) {
        HttpManager().get()
            .setUrl("https://m.shop.example/web/api/yunWuVip/getCS/v1")
            .addParam("ppid", ppid)
            .setTag(context)
            .build()
            .execute(resultCallback)
    }

    /**
     * Requests spec data for the chosen ppid together with its diy and qid values. The result may
     * be a ProductSpecEntity or null.
     */
    fun changeSpec(context: Context, ppid: String?, diy: String?, qid: String?, resultCallback: JsonResponseCallback<out ProductSpecEntity?>) {
        HttpManager().get()
            .setUrl("https://m.shop.example/web/api/cc/products/changeSpec/v1")
            .addParam("ppid", ppid)
            .addParam("diy", diy)
            .addParam("qid", qid)
            .setTag(context)
            .build()
            .execute(resultCallback)
    }

    /**
     * Fetches the introduction section for a product. Apart from the ppid, it sends only qid and
     * position.
     */
    fun getDetailIntroduction(context: Context, ppid: String?, qid: String?, position: String?, resultCallback: JsonResponseCallback<out ProductDetailDetailEntity?>) {
        HttpManager().get()
            .setUrl("https://m.shop.example/web/api/cc/products/detailIntroduction/v2")
            .addParam("ppid", ppid)
            .addParam("qid", qid)
            .addParam("position", position)
            .setTag(context)
            .build()
            .execute(resultCallback)
    }

    /**
     * Uses the same cityId rule as getShopStock and the same DetailNoCacheEntity result type. It
     * differs only in the endpoint and the extra storeId field.
     */
    fun getDetailNotCache(context: Context, ppid: String?, cityId: Int, addressId: String?, qid: String?, position: String?, storeId: String?, resultCallback: JsonResponseCallback<out DetailNoCacheEntity?>) {
        HttpManager().get()
            .setUrl("https://m.shop.example/web/api/nc/products/getDetailNotCache/v1")
            .addParam("ppid", ppid)
            .addParam("cityId", if (cityId != 0) cityId.toString() + "" else "")
            .addParam("addressId", addressId)
            .addParam("position", position)
            .addParam("qid", qid)
            .addParam("storeId", storeId)
            .setTag(context)
            .build()
            .execute(resultCallback)
    }

    /**
     * Fetches the static part of the product detail, keyed only by ppid and qid.
     */
    fun getDetailStatic(context: Context, ppid: String?, qid: String?, resultCallback: JsonResponseCallback<out DetailStaticEntity?>) {
        HttpManager().get()
            .setUrl("https://m.shop.example/web/api/sc/products/getDetailStatic/v3")
            .addParam("ppid", ppid)
            .addParam("qid", qid)
            .setTag(context)
            .build()
            .execute(resultCallback)
    }

    /**
     * Uses the same cityId rule as the other detail calls. Here the type is sent as the string "1"
     * through addParam, whereas getLiveAddress sends its type through addIntParam.
     */
    fun getCityDetail(
        context: Context, ppid: String?, from: String?, qid: String?,
        cityId: Int, addressId: String?, resultCallback: JsonResponseCallback<out ProCityDetailEntity?>
    ) {
        HttpManager().get()
            .setUrl("https://m.shop.example/web/api/cc/products/productCityDetail/v4")
            .addParam("ppid", ppid)
            .addParam("from", from)
            .addParam("qid", qid)
            .addParam("cityId", if (cityId != 0) cityId.toString() + "" else "")
            .addParam("addressId", addressId)
            .addParam("type", "1")
            .setTag(context)
            .build()
            .execute(resultCallback)
    }


    /**
     * When the helper disables recommendations, nothing is sent and the callback is never called.
     * A caller that shows a loading state must not wait on it in that case.
     */
    fun getRecommendProducts(
        context: Context, ppid: String?, page: Int,
        resultCallback: JsonResponseCallback<out ProCityDetailEntity.GuessYouLike?>
    ) {
        // Recommendations are only requested when the helper allows them
        if (ProductDetailHelper.isRecommendEnabled()) {
            // The page number goes through addIntParam. Any paging beyond that is up to the
            // caller.
            HttpManager().get()
                .setUrl("https://m.shop.example/web/api/nocache/recommendProducts/v1")
                .addParam("ppid", ppid)
                .addIntParam("page", page)
                .setTag(context)
                .build()
                .execute(resultCallback)
        }
    }

    /**
     * Reads the user id and signTicket from BaseInfo when the call is made, so it must run after
     * login data exists. It goes to a separate credit host rather than the shop host used by the
     * other calls.
     */
    fun getInstallmentStatus(context: Context, resultCallback: JsonResponseCallback<out String?>) {
        HttpManager().get()
            .setUrl("https://credit.shop.example/api/installment/installmentUser/installmentStatus")
            .addParam("ch999MemberID", BaseInfo.getInstance(context).info.userId)
            .addParam("signTicket", BaseInfo.getInstance(context).info.signTicket)
            .setTag(context)
            .build()
            .execute(resultCallback)
    }

    /**
     * Sends the same two login fields as getInstallmentStatus, added in reverse order, and asks
     * for the credit audit detail. The callback receives a nullable String.
     */
    fun getCreditAuditDetail(context: Context, resultCallback: JsonResponseCallback<out String?>) {
        HttpManager().get()
            .setUrl("https://credit.shop.example/api/creditAuditApi/detail")
            .addParam("signTicket", BaseInfo.getInstance(context).info.signTicket)
            .addParam("ch999MemberID", BaseInfo.getInstance(context).info.userId)
            .setTag(context)
            .build()
            .execute(resultCallback)
    }
}
