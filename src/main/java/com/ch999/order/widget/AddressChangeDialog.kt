/*
 * Defines a centered, non-cancelable dialog that shows an order's changed address and a confirm
 * button. Construction inflates the layout, gives the root and the address text rounded
 * backgrounds, sets a fixed width and wrapped height, and creates the dialog. setAddressInfo fills
 * the text and then shows the dialog. The confirm button dismisses the dialog and then calls the
 * optional close listener.
 */
package com.ch999.order.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ColorUtils
import com.ch999.commonUI.BottomDialog
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.view.RoundDrawable
import com.ch999.order.R
import com.ch999.order.databinding.DialogAddressChangeBinding
import com.ch999.order.model.bean.ChangeOrderAddressEntity

class AddressChangeDialog(var context: Context) : BottomDialog(context) {

    /**
     * Lazy, but first used in init, so the layout is inflated during construction.
     */
    private val dialogAddressChangeBinding by lazy {
        DialogAddressChangeBinding.inflate(LayoutInflater.from(context))
    }

    init {
        dialogAddressChangeBinding.root.background = RoundDrawable().apply {
            setColor(ColorUtils.getColor(R.color.white))
            setCornerRadius(SizeUtils.dp2px(11f).toFloat())
        }
        setCustomView(dialogAddressChangeBinding.root)
        setWidth(DensityUtils.dip2px(context, 279f))
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT)
        setAnimationStyle(0)
        setGravity(Gravity.CENTER)
        // Runs after the view, size, animation and gravity settings and before getDialog() is
        // used.
        createDialog()
        // Back press and outside taps can't close the dialog, so the confirm button is its own way
        // out.
        getDialog().setCancelable(false)

        dialogAddressChangeBinding.changeAddressInfoTv.background = RoundDrawable().apply {
            setColor(ColorUtils.getColor(R.color.es_gr3))
            setCornerRadius(SizeUtils.dp2px(6f).toFloat())
        }


        dialogAddressChangeBinding.ocnfirmBt.setOnClickListener {
            // Dismisses before notifying, so the listener runs with the dialog already closing;
            // with no listener set, the click only dismisses.
            dismiss()
            onCloseListener?.invoke()
        }
    }

    /**
     * Declared after init, so its null initializer runs after the init block; assigning a listener
     * inside init would be reset here.
     */
    private var onCloseListener: (() -> Unit)? = null

    fun setOnCloseListener(onCloseListener: () -> Unit) {
        this.onCloseListener = onCloseListener
    }

    fun setAddressInfo(bean: ChangeOrderAddressEntity.OrderAddressListBean?) {
        // A null bean leaves the text untouched, but the dialog is still shown.
        bean?.let {
            SpanUtils.with(dialogAddressChangeBinding.changeAddressInfoTv)
                .append(bean.detialAddress)
                .setForegroundColor(ColorUtils.getColor(R.color.font_dark))
                .append("11\n").setForegroundColor(Color.TRANSPARENT)
                .setFontSize(SizeUtils.dp2px(6f))
                .append(bean.contactPersonInfo)
                .setForegroundColor(ColorUtils.getColor(R.color.es_gr))
                .create()
        }
        show()
    }
}
