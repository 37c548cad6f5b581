/*
 * Loads the address-change details for an order and submits the user's chosen address, reporting
 * each result as success or failure in a BaseObserverData on one of two LiveData fields. Both
 * calls go through one lazily created OrderInvoiceRequest. Each callback is built against whatever
 * activity ActivityUtils reports on top at call time. Observers read load results from
 * changeAddressDetailData and submit results from modifyAddressConfirmData.
 */
package com.ch999.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.ch999.jiujibase.aacBase.BaseViewModel
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.util.JsonResponseCallback2
import com.ch999.order.model.bean.ChangeOrderAddressEntity
import com.ch999.order.model.request.OrderInvoiceRequest
import com.ch999.order.view.AddressChangeActivity
import okhttp3.Call

class AddressChangeViewModel : BaseViewModel<AddressChangeActivity>() {

    /**
     * Receives the success or failure of loadChangeAddressDetail.
     */
    val changeAddressDetailData = MutableLiveData<BaseObserverData<ChangeOrderAddressEntity>>()

    /**
     * Receives the outcome of confirmModifyAddress, including the local failure for a null address
     * ID.
     */
    val modifyAddressConfirmData = MutableLiveData<BaseObserverData<Any>>()

    private val orderControl: OrderInvoiceRequest by lazy {
        OrderInvoiceRequest()
    }

    override fun onInit() {
        // Nothing to initialize.
    }

    fun confirmModifyAddress(orderId: String, addressId: Int?) {
        // A null address ID fails at once with a message asking the user to leave the page and
        // retry, and no request is sent.
        if (addressId == null) {
            modifyAddressConfirmData.value = BaseObserverData.obtainFailData("地址信息ID 为空，请退出页面重试")
            return
        }
        orderControl.changeOrderAddress(
            addressId,
            orderId,
            object : JsonResponseCallback2<Any>(ActivityUtils.getTopActivity()) {
                override fun onError(call: Call, e: Exception, i: Int) {
                    // An exception without a message yields a failure carrying an empty string.
                    modifyAddressConfirmData.value =
                        BaseObserverData.obtainFailData(e.message ?: "")
                }

                override fun onSucc(response: Any, extraData: String?, extraMsg: String?, i: Int) {
                    modifyAddressConfirmData.value = BaseObserverData.obtainSuccData(response)
                }
            })
    }

    fun loadChangeAddressDetail(orderId: String?) {
        orderControl.getChangeOrderAddressInfo(
            orderId,
            object : JsonResponseCallback2<ChangeOrderAddressEntity>(ActivityUtils.getTopActivity()) {
                override fun onSucc(
                    response: ChangeOrderAddressEntity,
                    extraData: String?,
                    extraMsg: String?,
                    i: Int
                ) {
                    changeAddressDetailData.value = BaseObserverData.obtainSuccData(response)
                }

                override fun onError(call: Call, e: Exception, i: Int) {
                    // As in confirmModifyAddress, a message-less exception becomes an empty
                    // failure message.
                    changeAddressDetailData.value =
                        BaseObserverData.obtainFailData(e.message ?: "")
                }

            })
    }
}
