/*
 * Shows a full-width drop-down tip under an anchor. The tip says the address moved from one name
 * to another and has switch and close buttons. The binding and the PopupWindow are each built
 * lazily once and then reused, so each show only rebinds the switch callback and the text.
 * Switching records the time through TwoHourSaveHelper, passes the earlier name back and closes
 * the tip; otherwise the tip closes itself after 5 seconds.
 */
package com.ch999.home.view.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ColorUtils
import com.ch999.jiujibase.R
import com.ch999.jiujibase.databinding.PopupSwitchingAddressBinding
import com.ch999.jiujibase.util.setClickListener
import com.ch999.jiujibase.view.RoundDrawable

class SwitchingAddressPopup(var context: Context) {

    private val switchVB: PopupSwitchingAddressBinding by lazy {
        PopupSwitchingAddressBinding.inflate(LayoutInflater.from(context))
    }

    private fun showPopup(
        pw: PopupWindow,
        anchor: View,
        xoff: Int,
        yoff: Int
    ) {
        pw.showAsDropDown(anchor, xoff, yoff)
    }

    /**
     * Built on first access, which also inflates switchVB. The window spans the full width and is
     * as tall as its content.
     */
    private val addressSwitchPopupWindow: PopupWindow by lazy {
        PopupWindow(switchVB.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            false
        ).apply {
            // Being focusable and outside-touchable, with a background drawable set, lets an
            // outside tap or the back key close it. The visible dark fill comes from layoutContent
            // instead.
            isFocusable = true
            isTouchable = true
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            switchVB.layoutContent.background = RoundDrawable().apply {
                // #b2000000 is black at alpha 0xB2 (178 of 255, about 70% opaque), drawn with 8dp
                // corners converted to pixels.
                setColor(ColorUtils.string2Int("#b2000000"))
                cornerRadius = SizeUtils.dp2px(8f).toFloat()
            }
            isClippingEnabled = true
            switchVB.btnClose.setClickListener { dismiss() }
        }
    }

    private fun onSwitchClick(
        onSwitchListener: (String) -> Unit,
        lastName: String,
        view: View
    ) {
        TwoHourSaveHelper.saveCurrentTime()
        onSwitchListener.invoke(lastName)
        addressSwitchPopupWindow.dismiss()
    }


    private fun dismissDelayed(){
        addressSwitchPopupWindow.dismiss()
    }

    fun dismiss2() {
        addressSwitchPopupWindow.dismiss()
    }

    fun isShowing2() = addressSwitchPopupWindow.isShowing


    fun showSwitchTip(
        view: View,
        lastName: String,
        popStr: String,
        onSwitchListener: (String) -> Unit
    ) {
        // A second call while the tip is visible is ignored, so its name, text and callback do not
        // replace the ones on screen.
        if (!addressSwitchPopupWindow.isShowing) {
            showPopup(addressSwitchPopupWindow, view, 0, 0)

            // Set on every show so the button uses this call's lastName and listener rather than
            // an earlier call's.
            switchVB.btnSwitch.setClickListener {
                onSwitchClick(onSwitchListener, lastName, view)
            }

            SpanUtils.with(switchVB.tvTip)
                .append("已从")
                .append("“${lastName}”")
                .setForegroundColor(ColorUtils.getColor(R.color.es_red1))
                .append("切换至")
                .append(popStr)
                .create()

            // 5秒后自动隐藏
            switchVB.btnSwitch.postDelayed({
                dismissDelayed()
            }, 5000)
        }
    }

    companion object {
        /**
         * Preference key shared with TwoHourSaveHelper for the last switch time.
         */
        const val SAVE_TWO_HOUR = "saveTwoHour"
    }

}
