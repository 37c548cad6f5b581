/*
 * Sends a product reservation request and shows its outcome in a dialog on the current top
 * activity, plus small helpers that pick booking message text or one of two callbacks.
 * bookAppointment calls ServiceApi.reserveProduct, and both success and error lead to
 * showBookingResultDialog. In that dialog, the "我的预约" button opens the my-booking page and the
 * "知道了" button only dismisses it. The class holds no state, and each method looks up the top
 * activity when it runs.
 */
package com.ch999.product.model

import android.content.DialogInterface
import com.blankj.utilcode.util.ActivityUtils
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.request.ServiceApi
import com.ch999.jiujibase.util.JsonResponseCallback2
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.product.data.DetailNoCacheEntity
import okhttp3.Call

class BookingMessageHelper {

    // 底层弹窗逻辑
    private fun showBookingResultDialog(isSuccess: Boolean, msg: String) {
        // The activity is fetched when the response arrives, so the dialog appears on whichever
        // screen is in front at that moment, not necessarily the one that sent the request.
        val activity = ActivityUtils.getTopActivity()
        DensityUtils.showDialog(
            activity,
            if (isSuccess) "预约成功" else "预约失败",
            msg,
            "我的预约",
            "知道了",
            true,
            { dialog, which -> openMyBooking(dialog, which) },
            { dialog, _ -> dismissDialog(dialog) }
        )
    }

    // 抽离点击事件
    private  fun openMyBooking(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // The top activity is looked up again after dismissing, so the page opens from whatever
        // screen is then in front.
        UrlNavigator.openUrl(ActivityUtils.getTopActivity(), "https://m.mall.example/member/mybooking")
    }

    // 仅关闭弹窗的点击事件
    private fun dismissDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    // 按是否普通回传选择要调用的回调
    fun dispatchPullback(
        isNormal: Boolean,
        onNormalPullback: () -> Unit,
        onCarPullback: () -> Unit
    ) {
        // Exactly one callback runs, and false selects the car callback.
        if (!isNormal) {
            onCarPullback.invoke()
        } else {
            onNormalPullback.invoke()
        }
    }

    // 获取标签预约消息
     fun getLabelBookingMsg(cityStockBean: DetailNoCacheEntity.CityStockBean): String {
        return cityStockBean.productLabelBookingMsg
    }

    // 预约请求
    fun bookAppointment(ppid: String,onAppointmentCallback: () -> Unit) {
        val serviceApi = ServiceApi()
        serviceApi.reserveProduct(ppid, 1, "", object : JsonResponseCallback2<String>(ActivityUtils.getTopActivity()) {
            override fun onSucc(p: String, msg: String?, errMsg: String?, id: Int) {
                // The success dialog body comes from the third callback argument, and null shows
                // an empty body.
                showBookingResultDialog(true, errMsg ?: "")
                // The caller's callback runs only on success, after the dialog has been requested;
                // errors never invoke it.
                onAppointmentCallback.invoke()
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                showBookingResultDialog(false, e.message ?: "")
            }
        })
    }

    // 按是否活动选择预约消息
     fun getBookingMsg(cityStockBean: DetailNoCacheEntity.CityStockBean,isActivity:Boolean = false): String {
        // Because isActivity defaults to false, callers that omit it get skuBookingMsg.
        return if (isActivity) {
            cityStockBean.productBookingMsg
        } else {
            cityStockBean.skuBookingMsg
        }
    }

    // 抽离当前skuPopMsg空安全处理（工具方法）

    fun emptyIfNull(skuPopMsg: String?): String {
        return skuPopMsg ?: ""
    }

}
