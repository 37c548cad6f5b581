/*
 * Wraps a BottomDialog, 300dp wide and centred, that shows a medal message with a close button and
 * a link button. Construction inflates the layout and wires the clicks. The dialog itself is built
 * only when show or a click first needs it. Both buttons dismiss it, and the link button then
 * opens data.link through UrlNavigator.
 */
package com.ch999.user.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.commonUI.BottomDialog
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.R
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.user.databinding.DialogMedalLightBinding
import com.ch999.user.model.UserCenterMedalData
import com.talraro.fastandroid.DialogHelper

class MedalDialog(val context: Context, val data: UserCenterMedalData) {

    private val binding: DialogMedalLightBinding by lazy {
        DialogMedalLightBinding.inflate(LayoutInflater.from(context))
    }

    private val dialog: BottomDialog by lazy {

        BottomDialog(context).apply {
            setCustomView(binding.root)
            setWidth(DensityUtils.dip2px(context, 300f))
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setMargin(0)
            // Together with setCanceledOnTouchOutside(false) below, this leaves the two buttons as
            // the way to close the dialog.
            setCancelable(false)
            setStyle(R.style.PririlixCommon_Dialog)
            create()

            getDialog().setCanceledOnTouchOutside(false)
        }

    }

    private fun setupViews() = binding.run {
        tvMedalContent.text = data.content

        ivMedalClose.setOnClickListener {
            onCloseClick()
        }
        rbLight.setOnClickListener {
            onLinkClick()
        }
    }

    private fun onCloseClick() {
        dialog.dismiss()
    }

    private fun onLinkClick() {
        dialog.dismiss()
        UrlNavigator.openUrl(context, data.link)
    }

    fun show() {
        DialogHelper.show(dialog.getDialog())
    }

    /**
     * This must stay below the lazy binding and dialog declarations. Property initializers run in
     * declaration order, so setupViews would otherwise reach a delegate that is not yet set.
     */
    init {
        setupViews()
    }

}
