/*
 * A view model for phone top-up: getRechargeList and submitRechargeOrder each send one request
 * through UserRequest, and each callback wraps the answer as a success or failure BaseObserverData
 * in its own LiveData. observeData connects each LiveData to the matching activity method, so
 * results reach the page only through those observers.
 */
package com.ch999.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ch999.jiujibase.aacBase.BaseViewModel
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.util.JsonResponseCallback2
import com.ch999.user.model.CommitOrderRequestEntity
import com.ch999.user.model.RechargeListEntity
import com.ch999.user.request.UserRequest
import com.ch999.user.view.RechargeablePhoneActivity
import okhttp3.Call

/**
 * 话费充值：按号码取面额列表，提交充值订单；结果写进 LiveData，由页面观察。
 */
class RechargeablePhoneViewModel : BaseViewModel<RechargeablePhoneActivity>() {

    private val request = UserRequest()
    /**
     * Holds the latest denomination-list result; a LiveData observer added later receives that
     * last value again.
     */
    val rechargeListData = MutableLiveData<BaseObserverData<RechargeListEntity>>()
    val submitData = MutableLiveData<BaseObserverData<CommitOrderRequestEntity>>()

    override fun observeData() {
        // The activity is both the lifecycle owner and the receiver, so delivery stops once it is
        // destroyed.
        rechargeListData.observe(view) { view?.onRechargeList(it) }
        submitData.observe(view) { view?.onSubmitResult(it) }
    }

    fun getRechargeList(phone: String) {
        request.getRechargeList(view, phone, object : JsonResponseCallback2<RechargeListEntity>(view) {
            override fun onSucc(response: RechargeListEntity, extra: String?, extraMsg: String?, id: Int) {
                rechargeListData.value = BaseObserverData.obtainSuccData(response)
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                // A failure carries the exception message, or an empty string when there is none,
                // so the page always gets non-null text.
                rechargeListData.value = BaseObserverData.obtainFailData(e.message ?: "")
            }
        })
    }

    /** 提交订单：号码与所选面额的售价。 */
    fun submitRechargeOrder(phone: String, price: String) {
        // The price string goes to the request as given, with no parsing here.
        request.submitRechargeOrder(view, phone, price, object : JsonResponseCallback2<CommitOrderRequestEntity>(view) {
            override fun onSucc(response: CommitOrderRequestEntity, extra: String?, extraMsg: String?, id: Int) {
                submitData.value = BaseObserverData.obtainSuccData(response)
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                // Same failure shape as the list request, so the page handles both results the
                // same way.
                submitData.value = BaseObserverData.obtainFailData(e.message ?: "")
            }
        })
    }
}
