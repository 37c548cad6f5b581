/*
 * Backs a product detail page: each public request method calls ProductApi (or ServiceApi for
 * areas and coupons) and its callback posts the outcome into one dedicated MutableLiveData, which
 * the page observes. Most results are wrapped in BaseObserverData success or fail objects, while
 * some use Kotlin Result, a raw entity, a map or null. The static detail, city detail, no-cache
 * detail and introduction requests can post twice: first from onCache, flagged as cached where a
 * flag exists, then from onSucc. Callbacks assign LiveData.value directly, which LiveData only
 * allows on the main thread, so the network layer must deliver them there.
 */
package com.ch999.product.viewmodel

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ch999.commonModel.ProvinceData
import com.ch999.jiujibase.data.BaseInfo
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.data.ProductNewPackageBean
import com.ch999.jiujibase.data.ProductSkusBean
import com.ch999.jiujibase.request.ServiceApi
import com.ch999.jiujibase.util.CommonUtils
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.jiujibase.util.JsonResponseCallback2
import com.ch999.lib.statistics.StatisticsFacade
import com.ch999.product.data.DetailNoCacheEntity
import com.ch999.product.data.DetailStaticEntity
import com.ch999.product.data.ProCityDetailEntity
import com.ch999.product.data.ProductDetailDetailEntity
import com.ch999.product.data.ProductLiveAddress
import com.ch999.product.data.ProductRushResultBean
import com.ch999.product.data.ProductSpecEntity
import com.ch999.product.data.PromotionCouponBean
import com.ch999.product.data.ShowConfigBean
import com.ch999.product.model.ProductApi
import com.gardevex.mylib.Tools.Logger
import okhttp3.Call

/**
 * Holds no request state of its own beyond the LiveData fields, so requests can be repeated in any
 * order; each new result simply replaces the previous value of its LiveData.
 */
class ProductDetailFragmentViewModel : ViewModel() {
    // 使用Lazy初始化，延迟创建ProductApi
    private val modelLazy = lazy { ProductApi() }
    /**
     * Every access reads modelLazy.value, so one ProductApi is built on the first request and
     * reused by all later calls on this ViewModel.
     */
    private val model: ProductApi
        get() = modelLazy.value
    
    /**
     * Callback for recordBrowse only: it writes to the log and posts nothing, so browse recording
     * has no observable result for the page.
     */
    private class BrowseRecordCallback(
        private val hostContext: Context,
        callback: com.gardevex.baselib.http.callback.BaseHttpCallback) :
        JsonResponseCallback<String>(hostContext, callback) {
        override fun onError(call: Call, e: Exception, id: Int) {
            Logger.log("浏览记录：${e.localizedMessage}")
        }

        /**
         * Logs only the extra string; the parsed response is ignored.
         */
        override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
            Logger.log("浏览记录：${extra}")
        }

    }

    /**
     * Static detail result; filled by requestStaticDetail, with a cached post possibly followed by
     * a fresh one.
     */
    val detailStaticLiveData = MutableLiveData<BaseObserverData<DetailStaticEntity>>()
    val proCityDetailLiveData = MutableLiveData<BaseObserverData<ProCityDetailEntity?>?>()
    /**
     * Filled by requestLimitBuyDetail with limitbuy.statusCode already computed.
     */
    val detailNoCacheLiveData = MutableLiveData<BaseObserverData<DetailNoCacheEntity?>?>()
    val specLiveData = MutableLiveData<BaseObserverData<ProductSpecEntity?>?>()
    /**
     * Holds the bare entity rather than a BaseObserverData, because requestDetailDetail posts
     * nothing on failure.
     */
    val detailDetailLiveData = MutableLiveData<ProductDetailDetailEntity?>()
    /**
     * Set to null when the recommendation request fails, so observers get no error message, only
     * the missing value.
     */
    val guessYouLikeLiveData = MutableLiveData<ProCityDetailEntity.GuessYouLike?>()
    val rushBuyLiveData = MutableLiveData<BaseObserverData<Any?>?>()
    val notifyMeLiveData = MutableLiveData<BaseObserverData<String?>?>()
    val liveAddressLiveData = MutableLiveData<BaseObserverData<ProductLiveAddress?>?>()
    /**
     * Filled by loadNoCacheDetail; deliveryStockLiveData below comes from the same request but
     * carries the city name too.
     */
    val shopStockLiveData = MutableLiveData<BaseObserverData<DetailNoCacheEntity?>?>()
    /**
     * Success data is a map with keys "cityName" and "data", built in loadDeliveryStock.
     */
    val deliveryStockLiveData = MutableLiveData<BaseObserverData<Map<String, Any?>?>?>()
    val addToCartLiveData = MutableLiveData<BaseObserverData<Any?>?>()
    /**
     * Set only by loadWhiteBillPermission: "0" when no user is logged in or the request fails,
     * otherwise the extra string from the installment status reply.
     */
    val userIdLiveData = MutableLiveData<String?>()
    
    /**
     * Uses Kotlin Result, so failures carry the Exception itself instead of just its message.
     */
    val whiteBillProcessLiveData = MutableLiveData<Result<String?>?>()
    val skusLiveData = MutableLiveData<BaseObserverData<List<ProductSkusBean?>?>?>()
    val showConfigLiveData = MutableLiveData<Result<List<ShowConfigBean>>?>()

    val promotionCouponLiveData = MutableLiveData<Result<List<PromotionCouponBean>>?>()
    val sendCouponLiveData = MutableLiveData<BaseObserverData<String>?>()
    /**
     * Map with keys "textView", "type" and "data" from loadProvinces; cleared to null when the
     * posted textView leaves the window.
     */
    val shopAreaLiveData = MutableLiveData<Map<String, Any?>?>()

    /**
     * 请求抢购
     */
    fun requestRushBuy(context: Context, qid: String?, buyNum: Int, pririlixServices: String?) {
        // On success only the recordId of the rush result reaches the page, wrapped as a success
        // message; on failure the exception message is posted, which may be null.
        model.getRushResult(
            context,
            qid,
            buyNum,
            pririlixServices,
            object :
                JsonResponseCallback<ProductRushResultBean?>(
                    context,
                    com.gardevex.baselib.http.callback.BaseHttpCallback()
                ) {
                override fun onError(call: Call, e: Exception, id: Int) {
                    rushBuyLiveData.value = BaseObserverData.obtainFailData(e.message)
                }

                override fun onSucc(
                    response: Any,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    rushBuyLiveData.value =
                        BaseObserverData.obtainSuccMsg((response as ProductRushResultBean).recordId)
                }

            })
    }



    /**
     * The textView and type are not used by the request; they are echoed back in the result map so
     * the observer knows which view and which mode the province list belongs to.
     */
    fun loadProvinces(context: Context, textView: TextView?, type: Int) {
        // The result holds the textView only while it is on screen: once its page goes (rotated or
        // closed) the result is cleared, so this ViewModel keeps no old view and its Activity.
        textView?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                // Removes itself on the first detach, so each call registers one listener that
                // runs at most once.
                v.removeOnAttachStateChangeListener(this)
                // Identity check: the result is cleared only when it still belongs to this view,
                // so a newer result posted for another TextView is left in place.
                if (shopAreaLiveData.value?.get("textView") === v) {
                    shopAreaLiveData.value = null
                }
            }
        })
        // The area request is sent even when textView is null; the second argument 1 is passed
        // through unchanged.
        ServiceApi().getAllAreaTree(context, 1,object : JsonResponseCallback<List<ProvinceData>?>(
            context,
            com.gardevex.baselib.http.callback.BaseHttpCallback()
        ) {
            override fun onError(call: Call, e: Exception, id: Int) {
                // A failure still posts the full map with an empty list, so the observer always
                // receives textView and type and can treat errors as "no provinces".
                shopAreaLiveData.value = mapOf(
                    "textView" to textView,
                    "type" to type,
                    "data" to ArrayList<ProvinceData>()
                )
            }

            override fun onSucc(
                response: Any,
                extra: String?,
                extraMsg: String?,
                id: Int
            ) {
                // Unchecked cast: the list elements are not checked against ProvinceData here.
                shopAreaLiveData.value = mapOf(
                    "textView" to textView,
                    "type" to type,
                    "data" to (response as List<*>)
                )
            }

        })
    }

    /**
     * 加载无缓存数据
     */
    fun loadNoCacheDetail(
        context: Context,
        ppid: String?,
        cityId: Int,
        addressid: String?,
        qid: String?,
        position: String?
    ) {
        // Same getShopStock request as loadDeliveryStock, but the bare entity goes to
        // shopStockLiveData, so the two observers never see each other's replies.
        model.getShopStock(
            context, ppid, cityId, addressid, qid, position,
            object :
                JsonResponseCallback<DetailNoCacheEntity?>(
                    context,
                    com.gardevex.baselib.http.callback.BaseHttpCallback()
                ) {
                override fun onError(call: Call, e: Exception, id: Int) {
                    shopStockLiveData.value = BaseObserverData.obtainFailData(e.message)
                }

                override fun onSucc(
                    response: Any,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    shopStockLiveData.value = BaseObserverData.obtainSuccData(response as DetailNoCacheEntity)
                }

            })
    }
    /**
     * cityName is not sent with the request; it is only attached to the successful result so the
     * observer can show which city the stock applies to.
     */
    fun loadDeliveryStock(
        context: Context,
        ppid: String?,
        cityId: Int,
        cityName: String?,
        addressid: String?,
        qid: String?,
        position: String?
    ) {
        model.getShopStock(
            context, ppid, cityId, addressid, qid, position,
            object :
                JsonResponseCallback<DetailNoCacheEntity?>(
                    context,
                    com.gardevex.baselib.http.callback.BaseHttpCallback()
                ) {
                override fun onError(call: Call, e: Exception, id: Int) {
                    deliveryStockLiveData.value = BaseObserverData.obtainFailData(e.message)
                }

                override fun onSucc(
                    response: Any,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    // A null cityName becomes an empty string, so the map value for "cityName" is
                    // never null.
                    deliveryStockLiveData.value = BaseObserverData.obtainSuccData(
                        mapOf(
                           "cityName" to (cityName ?: ""),
                            "data" to (response as DetailNoCacheEntity)
                        )
                    )
                }

            })
    }
    /*
    * 加载配置项*/
    fun loadShowConfig(context: Context){
        // JsonResponseCallback2 hands over an already typed list, so unlike the other callbacks no
        // cast is needed.
        model.getShowConfig(context,object :JsonResponseCallback2<List<ShowConfigBean>>(context){
            override fun onSucc(
                response: List<ShowConfigBean>,
                extra: String?,
                extraMsg: String?,
                id: Int
            ) {
                showConfigLiveData.value = Result.success(response)
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                showConfigLiveData.value = Result.failure(e)
            }

        })
    }

    /**
     * 加载白条支付权限
     */
    fun loadWhiteBillPermission(context: Context) {
        // With no logged-in user no request is sent and "0" is posted immediately.
        if (TextUtils.isEmpty(BaseInfo.getInstance(context).info.userId)) {
            userIdLiveData.value = "0"
            return
        }
        model.getInstallmentStatus(
            context, object :
                JsonResponseCallback<String?>(
                    context,
                    com.gardevex.baselib.http.callback.BaseHttpCallback()
                ) {
                override fun onError(call: Call, e: Exception, id: Int) {
                    userIdLiveData.value = "0"
                }

                override fun onSucc(
                    response: Any,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    // A missing extra also becomes "0", so observers only ever see "0" or the
                    // server-supplied string.
                    userIdLiveData.value = extra ?: "0"

                }

            })


    }

    /**
     * 记录浏览历史
     */
    fun recordBrowse(context: Context, ppid: String?, sid: String?) {
        // Fire-and-forget: the result only reaches the log through BrowseRecordCallback.
        model.recordViews(
            context,
            ppid,
            sid,
            BrowseRecordCallback(context, com.gardevex.baselib.http.callback.BaseHttpCallback())
        )
    }

    /**
     * 订阅到货通知
     */
    fun subscribeNotifyMe(context: Context, qid: String?, phone: String?) {
        // On success the server message (extraMsg) is posted, not the parsed response.
        model.sendSnapReminder(
            context,
            qid,
            phone,
            object :
                JsonResponseCallback<String?>(
                    context,
                    com.gardevex.baselib.http.callback.BaseHttpCallback()
                ) {
                override fun onError(call: Call, e: Exception, id: Int) {
                    notifyMeLiveData.value = BaseObserverData.obtainFailData(e.message)
                }

                override fun onSucc(
                    response: Any,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    notifyMeLiveData.value = BaseObserverData.obtainSuccData(extraMsg)
                }

            })
    }

    /**
     * 上报推荐套餐立即购买
     */
    fun trackRecommendPackage(ppid: String?, goodsBean: List<String>?) {
        // Builds a comma-joined id list, e.g. ppid "100" with goods ["200", "300"] gives
        // "100,200,300"; with a null or empty ppid the builder starts empty, giving ",200,300".
        val sb = if (!ppid.isNullOrEmpty()) StringBuilder(ppid) else StringBuilder()
        goodsBean?.forEach {
            sb.append(",").append(it)
        }
        // Sent straight away through StatisticsFacade; nothing here waits for or checks a reply.
        StatisticsFacade.sendEvent(
            "buyRecommendPackage",
            sb.toString(),
            "推荐套餐立即购买"
        )
    }

    /**
     * 上报规格弹窗曝光
     */
    fun trackSpecsPopup(ppid: String?, deal: TextView?) {
        // The "type" key is added only when the deal view exists, so extras can be empty.
        val extras: MutableMap<String, Any?> = LinkedHashMap()
        if (deal != null) {
            extras["type"] = deal.text.toString()
        }
        StatisticsFacade.sendEvent("specsPopup", ppid, "规格弹窗曝光", false, extras)


    }

    /**
     * 确认选择套餐按钮点击
     */
    private fun onPackageConfirmClick(
        listener: View.OnClickListener,
        ppid: String?,
        checkedPackage: Map<String?, Int?>,
        mPackageList: List<ProductNewPackageBean>,
        deal: TextView?,
        it: View
    ) {
        // The caller's listener runs first, before the confirmed ppid is worked out and reported.
        listener.onClick(it)
        // Starts as the page's ppid and is replaced only when a package is really chosen for it.
        var eppid = ppid
        // checkedPackage maps a ppid to the chosen package id, where -1 means no package; a
        // missing key behaves the same as -1.
        if (checkedPackage.containsKey(ppid) && checkedPackage[ppid]!! != -1) {
            val fixedRedId = checkedPackage[ppid]
            // If no package in the list has the chosen id, eppid stays the original ppid.
            val productNewPackageBean =
                mPackageList.firstOrNull { v -> v.id == fixedRedId }
            if (productNewPackageBean != null) {
                // Example: checkedPackage {"100" to 5} and a package with id 5 in the list make
                // eppid the ppid that package reports for "100".
                eppid = productNewPackageBean.getSelectedPpid(ppid)
            }
        }
        // The deal view's current text is sent as the label, or an empty string when deal is null.
        StatisticsFacade.sendEvent(
            "specsPopupConfirm",
            eppid, deal?.text?.toString() ?: ""
        )


    }

    /**
     * Only ruleCode goes to the server; promiotionId and type are copied into the success data so
     * the observer can match the reply to the coupon that was claimed.
     */
    fun requestSendCoupon(context: Context, ruleCode: String?, promiotionId: String?, type: Int) {
        ServiceApi().getCouponCode(context, ruleCode, object :
            JsonResponseCallback<String?>(
                context,
                com.gardevex.baselib.http.callback.BaseHttpCallback()
            ) {
            override fun onError(call: Call, e: Exception, id: Int) {
                sendCouponLiveData.value = BaseObserverData.obtainFailData(e.message)
            }

            override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                // The success object carries the server extra and message together with the echoed
                // promiotionId and type.
                sendCouponLiveData.value = BaseObserverData.obtainSuccData(
                    extra,extraMsg,promiotionId,type
                )
            }

        })
    }

    /**
     * 绑定套餐确认按钮的点击事件
     */
    fun bindPackageClick(
        ppid: String?,
        mPackageList: List<ProductNewPackageBean>,
        checkedPackage: Map<String?, Int?>,
        deal: TextView?,
        listener: View.OnClickListener
    ) {
        // Debounced, so rapid repeated taps on the confirm view do not each fire the listener and
        // the statistics event; this is the only caller of onPackageConfirmClick.
        CommonUtils.setDebouncedClickListener(deal) {
            onPackageConfirmClick(
                listener,
                ppid,
                checkedPackage,
                mPackageList,
                deal,
                it
            )
        }
    }

    /**
     * 请求白条审核信息
     */
    fun requestWhiteBillProcess(context: Context) {
        // The audit detail comes back in the extra string, not in the parsed response.
        model.getCreditAuditDetail(
            context, object :
                JsonResponseCallback<String?>(
                    context,
                    com.gardevex.baselib.http.callback.BaseHttpCallback()
                ) {
                override fun onError(call: Call, e: Exception, id: Int) {
                    whiteBillProcessLiveData.value = Result.failure(e)
                }

                override fun onSucc(
                    response: Any,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    // A successful reply posts the extra string wrapped in Result.success.
                    whiteBillProcessLiveData.value = Result.success(extra!!)
                }

            })
    }

    /**
     * 添加到购物车
     */
    fun addToCart(context: Context, ppid: String?) {
        // Only ppid varies; every other argument, including 1 and 0, is a fixed value passed
        // through unchanged.
        model.buyFromBasket(
            context,
            ppid,
            "",
            "",
            "",
            1,
            "",
            "",
            0,
            "",
            "", object :
                JsonResponseCallback<String?>(
                    context,
                    com.gardevex.baselib.http.callback.BaseHttpCallback()
                ) {
                override fun onError(call: Call, e: Exception, id: Int) {
                   addToCartLiveData.value = BaseObserverData.obtainFailData(e.message)
                }

                override fun onSucc(
                    response: Any,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    // Success posts a fixed message and ignores the server response.
                    addToCartLiveData.value = BaseObserverData.obtainSuccMsg("添加成功")
                }

            })
        // The cart statistics event is sent right after the request call returns and does not
        // depend on its callback, so it is recorded even when adding fails.
        val extra: MutableMap<String, Any> = LinkedHashMap()
        extra["tag"] = "productMore"
        StatisticsFacade.sendEvent("cartProduct", ppid, "商品加购", true, extra)
    }

    /**
     * 请求商品SKU数据
     */
    fun requestSkus(context: Context,ppid: String?, shopId: String?, cityId: Int) {
        // A cityId of 0 is sent as an empty string and any other value as its decimal text, e.g.
        // 25 becomes "25".
        model.getProductSkus(context,ppid,shopId,
            if (cityId == 0) "" else cityId.toString() + "",
            object :
                JsonResponseCallback<MutableList<ProductSkusBean?>?>(
                    context,
                    com.gardevex.baselib.http.callback.BaseHttpCallback()
                ) {
                override fun onError(call: Call, e: Exception, id: Int) {
                    skusLiveData.value = BaseObserverData.obtainFailData(e.message)
                }

                override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                    // Unchecked cast: the declared element type is not checked at runtime.
                    skusLiveData.value = BaseObserverData.obtainSuccData(response as List<ProductSkusBean?>)
                }

            })
    }

    /**
     * 请求规格信息
     */
    fun requestSpecs(context: Context,ppid: String?,diy: String?,qid: String?) {
       // Posts the spec entity for the given ppid, diy and qid, or the failure message.
       model.changeSpec(
           context,
           ppid,
           diy,
           qid,
           object :
               JsonResponseCallback<ProductSpecEntity?>(
                   context,
                   com.gardevex.baselib.http.callback.BaseHttpCallback()
               ) {
               override fun onError(call: Call, e: Exception, id: Int) {
                    specLiveData.value = BaseObserverData.obtainFailData(e.message)
               }

               override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                    specLiveData.value = BaseObserverData.obtainSuccData(response as ProductSpecEntity)
               }

           })
    }

    /**
     * Type 13 selects "v2" and every other type "v1"; used to pick the promotion coupon API
     * version.
     */
    private fun getApiVersion(type: Int): String {
        return if (type == 13) "v2" else "v1"
    }

    /**
     * True only for types 13 and 7.
     */
    fun isTargetType(type: Int): Boolean {
        return type == 13 || type == 7
    }

    /*
    * 详情说明数据*/
    fun requestDetailDetail(context: Context,ppid:String?,qid: String?,position:String?){
        // The cached copy arrives through onCache, and a later onSucc replaces it with the fresh
        // entity.
        model.getDetailIntroduction(context,ppid,qid,position,object : JsonResponseCallback<ProductDetailDetailEntity?>(context,
            com.gardevex.baselib.http.callback.BaseHttpCallback()
        ) {
            override fun onSucc(
                response: Any,
                extra: String?,
                extraMsg: String?,
                id: Int
            ) {
                detailDetailLiveData.value = response as ProductDetailDetailEntity
            }

            // Errors post nothing, so observers keep whatever value was posted last, cached or
            // fresh.
            override fun onError(call: Call, e: Exception, id: Int) {
                //NO.OP
            }

            // super.onCache runs first, then the cached entity is posted so content shows before
            // the network reply.
            override fun onCache(cache: Any?, extra: String?, id: Int) {
                super.onCache(cache, extra, id)
                detailDetailLiveData.value = cache as ProductDetailDetailEntity
            }

        })
    }

    

    /**
     * 请求无缓存详情数据并设置限购状态
     */
    fun requestLimitBuyDetail(
        context: Context,
        ppid: String?,
        cityId: Int,
        addressid: String?,
        qid: String?,
        position: String?,
        storeId: String?
    ) {
        // The same statusCode rule is applied to cached and fresh data so both show the same
        // limited-purchase state.
        model.getDetailNotCache(
            context, ppid, cityId, addressid, qid, position,storeId,
            object :
                JsonResponseCallback<DetailNoCacheEntity?>(
                    context,
                    com.gardevex.baselib.http.callback.BaseHttpCallback()
                ) {
                override fun onCache(data: Any?, extra: String?, id: Int) {
                    super.onCache(data, extra, id)
                    val cacheData = data as DetailNoCacheEntity?
                    if (cacheData?.limitbuy != null && cacheData.limitbuy?.isSetLimit == true) {
                        // Only when a limit is set: 1 if a reservation is needed and toStartTime
                        // is above 0, otherwise 2; e.g. reserve true and 3600 gives 1, 0 gives 2,
                        // reserve false gives 2. toStartTime is read only when isNeedReserve is
                        // true.
                        cacheData.limitbuy?.statusCode = if (cacheData.limitbuy?.isNeedReserve == true && cacheData.limitbuy?.toStartTime?.toInt()!! > 0) 1 else 2 
                    }
                    // The true flag marks this post as cached, so observers can tell it apart from
                    // the fresh post in onSucc.
                    detailNoCacheLiveData.value = BaseObserverData.obtainSuccData(cacheData,true)
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    detailNoCacheLiveData.value = BaseObserverData.obtainFailData(e.message)
                }

                override fun onSucc(
                    response: Any,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    val entity = response as DetailNoCacheEntity
                    // Without a set limit, statusCode is left as the server sent it.
                    if (entity.limitbuy != null && entity.limitbuy?.isSetLimit == true) {
                        entity.limitbuy?.statusCode = if (entity.limitbuy?.isNeedReserve == true && entity.limitbuy?.toStartTime?.toInt()!! > 0) 1 else 2
                    }
                    // The false flag marks fresh network data, which follows any cached post.
                    detailNoCacheLiveData.value = BaseObserverData.obtainSuccData(entity,false)
                }
            })
    }



    /**
     * 请求静态数据
     */
    fun requestStaticDetail(context: Context, ppid: String?, qid: String?) {
        // Static product data may be posted twice, the cached copy with true and the network copy
        // with false.
        model.getDetailStatic(
            context,
            ppid,
            qid,
            object : JsonResponseCallback<DetailStaticEntity?>(context,
                com.gardevex.baselib.http.callback.BaseHttpCallback()
            ) {
                override fun onCache(data: Any?, extra: String?, id: Int) {
                    super.onCache(data, extra, id)
                    // The cached data is posted even before the network reply, flagged true.
                    detailStaticLiveData.value = BaseObserverData.obtainSuccData(data as DetailStaticEntity,true)
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    detailStaticLiveData.value = BaseObserverData.obtainFailData(e.message)
                }

                override fun onSucc(
                    response: Any,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    detailStaticLiveData.value = BaseObserverData.obtainSuccData(response as DetailStaticEntity,false)
                }
            })
    }

    /**
     * 请求直播状态
     */
    fun requestLiveAddress(context: Context, ppid: String?) {
        // On success the live address entity is posted; on failure only the error message.
        model.getLiveAddress(
            context,
            ppid,
            object :
                JsonResponseCallback<ProductLiveAddress?>(
                    context,
                    com.gardevex.baselib.http.callback.BaseHttpCallback()
                ) {
                override fun onError(call: Call, e: Exception, id: Int) {
                    liveAddressLiveData.value = BaseObserverData.obtainFailData(e.message)
                }

                override fun onSucc(
                    response: Any,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    liveAddressLiveData.value = BaseObserverData.obtainSuccData(response as ProductLiveAddress)
                }

            })
    }

   

    /**
     * 请求城市信息
     */
    fun requestCityDetail(
        context: Context,
        ppid: String?,
        from: String?,
        qid: String?,
        cityId: Int,
        addressId: String?
    ) {
       // Cached city detail is posted first when present, then replaced by the network result.
       model.getCityDetail(context,ppid,from,qid,cityId,addressId,
           object : JsonResponseCallback<ProCityDetailEntity?>(context,
               com.gardevex.baselib.http.callback.BaseHttpCallback()
           ) {
               override fun onCache(data: Any?, extra: String?, id: Int) {
                   super.onCache(data, extra, id)
                   // A null cache posts nothing, so the first value observers see may be the
                   // network result or an error.
                   if (data != null) {
                        proCityDetailLiveData.value = BaseObserverData.obtainSuccData(data as ProCityDetailEntity,true)
                   }

               }

               override fun onError(call: Call, e: Exception, id: Int) {
                   proCityDetailLiveData.value = BaseObserverData.obtainFailData(e.message)
               }

               override fun onSucc(
                   response: Any,
                   extra: String?,
                   extraMsg: String?,
                   id: Int
               ) {
                   proCityDetailLiveData.value = BaseObserverData.obtainSuccData(response as ProCityDetailEntity,false)
               }

           })
    }

    fun requestPromotionCoupons(context: Context, type: Int, promotionId: String?) {
        // The API version is chosen from type via getApiVersion, so type 13 uses "v2".
        model.getPromotionCoupons(context,getApiVersion(type),promotionId,
            object : JsonResponseCallback2<List<PromotionCouponBean>>(context) {
                override fun onSucc(
                    response: List<PromotionCouponBean>,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    promotionCouponLiveData.value = Result.success(response)
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    promotionCouponLiveData.value = Result.failure(e)
                }

            })
    }

    /**
     * 猜你喜欢
     */
    fun requestGuessYouLike(context: Context, ppid: String?, page: Int) {
        // page is passed through so callers can request further pages of recommendations.
        model.getRecommendProducts(context, ppid, page, object :
            JsonResponseCallback<ProCityDetailEntity.GuessYouLike?>(
                context,
                com.gardevex.baselib.http.callback.BaseHttpCallback()
            ) {
            override fun onError(call: Call, e: Exception, id: Int) {
                // Failure posts null rather than an error object, so observers cannot tell why the
                // list is missing.
                guessYouLikeLiveData.value = null
            }

            override fun onSucc(
                response: Any,
                extra: String?,
                extraMsg: String?,
                id: Int
            ) {
                guessYouLikeLiveData.value = response as ProCityDetailEntity.GuessYouLike
            }

        })
    }

    
}
