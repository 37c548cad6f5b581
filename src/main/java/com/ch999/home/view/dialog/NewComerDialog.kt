/*
 * Builds the dialog's content in code on every show call and hands it to the one BottomDialog kept
 * for the activity. Texts appear top to bottom in a fixed order, each only when non-empty, with
 * the gift price and its unit joined into one line. The button, when present, opens the link and
 * closes the dialog, and that close also runs the callback.
 */
package com.ch999.home.view.dialog

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.ch999.commonUI.BottomDialog
import com.ch999.commonUI.DensityUtils
import com.ch999.home.model.bean.NewComperEntity
import com.ch999.jiujibase.util.UrlNavigator

/**
 * Prompt for a new customer on the home page: the prompts and gift of the new-comer tips, and a
 * button that opens the tips' link. The dismiss callback runs whichever way the dialog closes.
 */
class NewComerDialog(private val activity: Activity) {

    private val dialog = BottomDialog(activity)

    fun show(entity: NewComperEntity, onDismiss: () -> Unit) {
        // 16dp in pixels: at a density of 3 this is 48px, and the button gets half of it, 24px,
        // above and below its text.
        val padding = DensityUtils.dp2px(activity, 16f)
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
        }
        listOf(entity.topPrompt, entity.centerTopPrompt, entity.giftPrice + entity.giftPriceUnit,
            entity.centerFloorPrompt, entity.floorPrompt)
            .filter { it.isNotEmpty() }
            .forEach { text ->
                content.addView(TextView(activity).apply {
                    this.text = text
                    gravity = Gravity.CENTER
                    setTextColor(Color.parseColor("#333333"))
                })
            }
        // Only the prompt is checked; the link is passed on as it is.
        if (entity.buttonPrompt.isNotEmpty()) {
            content.addView(TextView(activity).apply {
                text = entity.buttonPrompt
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                setBackgroundColor(Color.parseColor("#F21C1C"))
                setPadding(padding, padding / 2, padding, padding / 2)
                setOnClickListener {
                    UrlNavigator.openUrl(activity, entity.buttonLink)
                    dialog.dismiss()
                }
            })
        }
        dialog.setCustomView(content)
        dialog.setGravity(Gravity.CENTER)
        // Set on each show, so a later call replaces the earlier callback.
        dialog.setOnDialogDismissListener { onDismiss() }
        dialog.show()
    }
}
