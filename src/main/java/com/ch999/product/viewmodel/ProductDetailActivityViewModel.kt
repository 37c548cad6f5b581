/*
 * Runs the product detail screen's network requests and hands each outcome to the screen through
 * LiveData. Each public method starts one request through ProductApi (or through ServiceApi for
 * the purchase restriction check) with an anonymous callback. That callback's onSucc and onError
 * wrap the response, or the exception message, in a BaseObserverData and assign it to that
 * request's own MutableLiveData field. The fields share no other state, so the methods may be
 * called in any order, and a newer reply to the same request replaces the older value. Add-to-cart
 * also sends a statistics event, and buy-now also toasts a dialog message taken from the reply's
 * extra data.
 */
package com.ch999.product.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.model.DialogBean
import com.ch999.jiujibase.model.PurchaseRestrictionInspectionProductBean
import com.ch999.jiujibase.model.PurchaseRestrictionInspectionResultBean
import com.ch999.jiujibase.request.ServiceApi
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.jiujibase.util.JsonResponseCallback2
import com.ch999.jiujibase.util.SimpleCallback
import com.ch999.lib.statistics.StatisticsFacade
import com.ch999.product.data.DepositRemindBean
import com.ch999.product.data.ProductCollectResultBean
import com.ch999.product.model.ProductApi
import com.gardevex.baselib.http.callback.BaseHttpCallback
import okhttp3.Call

class ProductDetailActivityViewModel: ViewModel() {
    /**
     * Created on first use, so constructing the view model builds no API object; every request
     * method except checkPurchaseRestriction goes through it.
     */
    private val model: ProductApi by lazy {
        ProductApi()
    }

    /**
     * Used only by checkPurchaseRestriction.
     */
    private val baseControl: ServiceApi by lazy {
        ServiceApi()
    }

    /**
     * Each field carries the latest result of one request kind; a new assignment replaces the old
     * value, and LiveData redelivers the last value to observers that start observing later.
     */
    val resultCollect = MutableLiveData<BaseObserverData<ProductCollectResultBean>>()
    val resultBuyNow = MutableLiveData<BaseObserverData<String>>()
    val resultAddCart = MutableLiveData<BaseObserverData<String>>()
    val resultDepositRemind = MutableLiveData<BaseObserverData<DepositRemindBean>>()
    val resultRushSaleRecord = MutableLiveData<BaseObserverData<Any>>()
    val resultYunwuCustomer = MutableLiveData<BaseObserverData<String>>()
    val resultPurchaseRestrictionInspection = MutableLiveData<BaseObserverData<PurchaseRestrictionInspectionResultBean>>()

    // Shows the "dialog" message carried in the response's extra JSON as a toast.
    private fun showDialog(json: String?) {
        // If parsing yields null, for example for a null extra string, nothing is shown.
        val jsonObject = JSON.parseObject(json) ?: return
        // Parses the nested "dialog" value into a DialogBean; a missing dialog or an empty message
        // suppresses the toast below.
        val dialog = com.xuexiang.xutil.net.JsonUtil.fromJson(jsonObject.getString("dialog"), DialogBean::class.java)
        if (dialog != null && !TextUtils.isEmpty(dialog.message)) {
            ToastUtils.showShort(dialog.message)
        }
    }

    /**
     * Both outcomes go to resultDepositRemind, and the success response is expected to be a
     * DepositRemindBean because it is cast to one.
     */
    fun queryDepositRemind(context: Context, ppid: String?) {
        model.addDepositRemind(
            context,
            ppid,
            object : JsonResponseCallback<DepositRemindBean>(context, BaseHttpCallback()) {
                override fun onError(call: Call, e: Exception, id: Int) {
                    resultDepositRemind.value = BaseObserverData.obtainFailData(e.message)
                }

                override fun onSucc(
                    response: Any,
                    extra: String?,
                    msg: String?,
                    id: Int
                ) {
                    resultDepositRemind.value = BaseObserverData.obtainSuccData(response as DepositRemindBean)
                }
            })
    }

    /**
     * Both outcomes go to resultAddCart with sourceType copied into id, so an observer can tell
     * which kind of call produced the result; a call with sourceType 2 yields a result whose id is
     * 2.
     */
    fun addToCart(
        context: Context, ppid: String?, ppidInGroup: String?, pririlixServices: String?, diy: String?,
        count: Int, gift: String?, supplementOption: String?, couponCode: String?, sourceType: Int, groupBuyId: String?
    ) {
        model.buyFromBasket(
            context,
            ppid,
            ppidInGroup,
            pririlixServices,
            diy,
            count,
            gift,
            supplementOption,
            sourceType,
            couponCode,
            groupBuyId,
            object : JsonResponseCallback<String>(context, BaseHttpCallback()) {
                override fun onError(call: Call, e: Exception, id: Int) {
                    resultAddCart.value = BaseObserverData.obtainFailData<String>(e.message).apply {
                        this.id = sourceType
                    }
                }

                override fun onSucc(t: Any, extra: String?, msg: String?, id: Int) {
                    // The string response, the server's extra and its msg are all kept so the
                    // observer can read each of them.
                    resultAddCart.value = BaseObserverData.obtainSuccMsg<String>(t as String).apply {
                        this.extra = extra
                        this.msg = msg
                        this.id = sourceType
                    }
                }
            })
        // Sent right after the request is started rather than from a callback, so the event is
        // recorded whether or not adding succeeds.
        StatisticsFacade.sendEvent(
            "cartProduct",
            ppid,
            "商品加购",
            true,
            ProductTagMap(ppidInGroup)
        )
    }

    /**
     * Results go to resultBuyNow without the id tag that addToCart sets, and no statistics event
     * is sent.
     */
    fun buyNow(
        context: Context, ppid: String?, ppidInGroup: String?, pririlixServices: String?, diy: String?,
        count: Int, gift: String?, supplementOption: String?, selectRecover: Boolean?,
        couponCode: String?, sourceType: Int,
        groupBuyId: String?, referrer: String?, recommendAreaId: String?
    ) {
        model.buyDirect(context, ppid, ppidInGroup, pririlixServices,
            diy, count,gift, supplementOption, selectRecover, couponCode, sourceType,
            groupBuyId, referrer, recommendAreaId, object : JsonResponseCallback<String>(context, BaseHttpCallback()) {
                override fun onError(call: Call, e: Exception, id: Int) {
                    resultBuyNow.value = BaseObserverData.obtainFailData<String>(e.message).apply {
                        this.extra = extraData
                    }
                }

                override fun onSucc(t: Any, extra: String?, msg: String?, id: Int) {
                    // The dialog message is toasted before the result is published, and extra is
                    // kept on the result for the observer.
                    showDialog(extra)
                    resultBuyNow.value = BaseObserverData.obtainSuccMsg<String>(t as String).apply {
                        this.extra = extra
                    }
                }
            })
    }

    fun collectProduct(context: Context, ppid: String?) {
        model.collectProducts(
            context, ppid,
            object : JsonResponseCallback<ProductCollectResultBean>(context, BaseHttpCallback()) {
                override fun onError(call: Call, e: Exception, id: Int) {
                    resultCollect.value = BaseObserverData.obtainFailData(e.message)
                }

                override fun onSucc(
                    response: Any,
                    extra: String?,
                    msg: String?,
                    id: Int
                ) {
                    // The server msg is kept alongside the ProductCollectResultBean.
                    resultCollect.value = BaseObserverData.obtainSuccData(response as ProductCollectResultBean).apply {
                        this.msg = msg
                    }
                }
            })
    }

    fun queryRushSaleRecord(context: Context, qid: String?, pririlixServices: String?) {
        // Uses SimpleCallback rather than JsonResponseCallback; success stores the raw string
        // through obtainSuccMsg even though the LiveData is typed Any.
        model.rushSale(
            context,
            qid,
            pririlixServices,
            object : SimpleCallback<String>(context, BaseHttpCallback()) {
                override fun onError(call: Call, e: Exception, id: Int) {
                    resultRushSaleRecord.setValue(BaseObserverData.obtainFailData(e.message))
                }

                override fun onSucc(response: Any, extra: String?, msg: String?, id: Int) {
                    resultRushSaleRecord.setValue(BaseObserverData.obtainSuccMsg(response as String))
                }
            })
    }

    fun queryYunwuCustomer(context: Context, ppid: String?) {
        model.getCustomerService(context, ppid, object : JsonResponseCallback<String>(context, BaseHttpCallback()) {
            override fun onError(call: Call, e: Exception, id: Int) {
                resultYunwuCustomer.value = BaseObserverData.obtainFailData(e.message)
            }

            override fun onSucc(t: Any, extra: String?, msg: String?, id: Int) {
                // Stored through obtainSuccData, whereas addToCart and buyNow store their string
                // responses through obtainSuccMsg.
                resultYunwuCustomer.value = BaseObserverData.obtainSuccData(t as String)
            }

        })
    }

    /**
     * All parameters may be null and are passed to ServiceApi unchanged; the typed callback hands
     * over a result bean that may be null, which is stored as-is together with the extra string.
     */
    fun checkPurchaseRestriction(context: Context?, ids: List<Int?>?, productList: List<PurchaseRestrictionInspectionProductBean?>?) {
        baseControl.purchaseRestrictionInspection(context, ids, productList, object : JsonResponseCallback2<PurchaseRestrictionInspectionResultBean>(context) {
            override fun onSucc(response: PurchaseRestrictionInspectionResultBean?, extra: String?, msg: String?, id: Int) {
                resultPurchaseRestrictionInspection.value = BaseObserverData.obtainSuccData(response).apply {
                    this.extra = extra
                }
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                resultPurchaseRestrictionInspection.value = BaseObserverData.obtainFailData(e.message)
            }

        })
    }
}
