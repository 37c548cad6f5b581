/*
 * Builds a centered relegation dialog from MemberRelegationData and shows it. The data's status
 * picks one of two layouts, and only that layout is inflated. Construction runs init, which fills
 * the chosen layout's title, content, hint and two buttons from the data. Any color that is
 * missing or empty falls back to a fixed default. Binding also attaches the click handlers and the
 * dismiss callback to the lazily built dialog, so the dialog already exists when show is called.
 * Confirm opens the delay link and closes the dialog, cancel only closes it, and the dialog's
 * dismiss event is passed on to the optional listener.
 */
package com.ch999.home.view.dialog

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.ch999.commonUI.BottomDialog
import com.ch999.commonUI.DensityUtils
import com.ch999.home.R
import com.ch999.home.databinding.DialogMemberRecoverRelegationBinding
import com.ch999.home.databinding.DialogMemberRelegationBinding
import com.ch999.home.model.bean.MemberRelegationData
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.view.RoundButton
import com.talraro.fastandroid.DialogHelper

class RelegationDialog(
    val context: Context,
    val data: MemberRelegationData
) {

    private val binding: DialogMemberRelegationBinding by lazy {
        DialogMemberRelegationBinding.inflate(LayoutInflater.from(context))
    }

    private val recoverBinding: DialogMemberRecoverRelegationBinding by lazy {
        DialogMemberRecoverRelegationBinding.inflate(LayoutInflater.from(context))
    }

    private val textDefaultColor = "#592305"

    private val textWhiteColor = "#ffffff"

    /**
     * Both modes are 300dp wide. Recover mode wraps its content height, while the other mode has a
     * fixed height of 330dp. Touches outside the created dialog are switched off.
     */
    private val dialog: BottomDialog by lazy {
        BottomDialog(context).apply {
            setCustomView(
                if (isRecover){
                    recoverBinding.root
                }else{
                    binding.root
                }
            )
            setDialogWidth(DensityUtils.dp2px(context, 300f))
            setDialogHeight(if (isRecover) ViewGroup.LayoutParams.WRAP_CONTENT else DensityUtils.dp2px(context, 330f))
            setGravity(Gravity.CENTER)
            setMargin(0)
            setCancelable(false)
            setDialogStyle(R.style.Relegation_Dialog)
            create()
            getDialog().setCanceledOnTouchOutside(false)
        }
    }

    interface OnDismissListener{
        fun onDismiss()
    }

    /**
     * Both bindings expose views under the same names, so one bindViews call serves either layout.
     * Only the binding read here is inflated.
     */
    init {
       if (isRecover){
           recoverBinding.run {
               bindViews(tvRelegationTitle,tvContent,tvRelegationHint,rbRelegationCancel,rbRelegationConfirm)
           }
       }else{
           binding.run {
               bindViews(tvRelegationTitle,tvContent,tvRelegationHint,rbRelegationCancel,rbRelegationConfirm)
           }
       }
    }

    /**
     * Each color is taken from the data when it is non-empty and otherwise from a fallback. For
     * example, a titleColor that is null or "" gives #592305.
     */
    private fun bindViews(
        title: TextView,
        content: TextView,
        hint: TextView,
        cancel: RoundButton,
        confirm: RoundButton
    ) {
        confirm.setGradientColors(
            0,
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                ColorUtils.string2Int(
                    data.delayBackgroundColor1?.takeIf { it.isNotEmpty() } ?: "#EFB190"
                ),
                ColorUtils.string2Int(
                    data.delayBackgroundColor2?.takeIf { it.isNotEmpty() } ?: "#FFECDB"
                )
            )
        )
        // When no cancel background is given, recover mode uses a light gray and the other mode
        // uses a fully transparent color.
        cancel.setBackgroundColor(
            ColorUtils.string2Int(
                data.cancelBackgroundColor?.takeIf { it.isNotEmpty() }
                    ?: if (isRecover) "#f5f5f5" else "#00000000"
            )
        )

        title.text = data.title
        title.setTextColor(
            ColorUtils.string2Int(
                data.titleColor?.takeIf { it.isNotEmpty() } ?: textDefaultColor))
        hint.text = data.bottomContent
        hint.setTextColor(
            ColorUtils.string2Int(
                data.bottomContentColor?.takeIf { it.isNotEmpty() } ?: textWhiteColor
            )
        )

        cancel.text = data.cancelButton
        cancel.setTextColor(
            ColorUtils.string2Int(
                data.cancelTextColor?.takeIf { it.isNotEmpty() } ?: textWhiteColor))

        confirm.text = data.delayButton
        confirm.setTextColor(
            ColorUtils.string2Int(
                data.delayTextColor?.takeIf { it.isNotEmpty() } ?: textDefaultColor))

        content.setTextColor(
            ColorUtils.string2Int(
                data.contentColor?.takeIf { it.isNotEmpty() } ?: textDefaultColor))

        // For content "ends at T, act" and expireTime "T", the parts are "ends at " and ", act",
        // and T is shown in bold. If T starts or ends the text, one part is empty and the plain
        // content is shown. A null content leaves the view unchanged.
        if (data.expireTime.isNullOrEmpty()) {
            content.text = data.content
        }else{
            // Highlight the expire time inside the content text
            data.content?.let { text ->
                val split = text.split(data.expireTime)
                val firstPart = split.getOrNull(0)
                val secondPart = split.getOrNull(1)
                if (firstPart.isNullOrEmpty() || secondPart.isNullOrEmpty()){
                    content.text = data.content
                } else {
                    SpanUtils.with(content)
                        .append(firstPart)
                        .append(data.expireTime)
                        .setBold()
                        .append(secondPart)
                        .create()
                }
            }
        }

        // Setting the dismiss listener reads the lazy dialog, so the dialog is built during
        // construction.
        dialog.setOnDialogDismissListener { onDialogDismiss() }
        cancel.setOnClickListener(this::onCancelClick)
        confirm.setOnClickListener(this::onConfirmClick)
    }

    /**
     * Does nothing while no listener has been set.
     */
    private fun onDialogDismiss() {
        listener?.onDismiss()
    }

    private fun onCancelClick(v: View) {
        dialog.dismiss()
    }

    private fun onConfirmClick(v: View) {
        UrlNavigator.openUrl(context,data.delayButtonLink)
        dialog.dismiss()
    }

    /**
     * A status of exactly 2 selects the recover layout along with its sizing and color fallbacks.
     * Any other value selects the standard layout.
     */
    private val isRecover: Boolean
        get() = data.status == 2

    /**
     * Init never reads this field, so declaring it after init is harmless. Each call to
     * setDismissListener replaces the previous listener.
     */
    private var listener :OnDismissListener? = null

    fun setDismissListener(listener: OnDismissListener){
        this.listener = listener
    }

    /**
     * The dialog was already created during construction, so this only passes it to DialogHelper
     * for display.
     */
    fun show(){
        DialogHelper.show(dialog.getDialog())
    }
}
