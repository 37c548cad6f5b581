/*
 * Binding extensions that fill product-detail views: an image loader that skips blank links, a
 * deposit step bar, a promotion row, and a product name with a leading tag image. Each one writes
 * its arguments straight into the binding's views and clears dynamic containers before inflating
 * children, so calling it again redraws rather than appends. bindProductName hands the work to
 * ProductNameImageTarget, which sets the text once the tag image loads or fails.
 */
package com.ch999.product.helper

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.jiujibase.util.JijiCommonUtils
import com.ch999.jiujibase.view.RoundButton
import com.ch999.jiujibase.view.RoundDrawable
import com.ch999.product.R
import com.ch999.product.data.DetailNoCacheEntity
import com.ch999.product.data.ProCityDetailEntity
import com.ch999.product.databinding.ItemProductDetailAppointmentBinding
import com.ch999.product.databinding.ItemProductDetailProductNameBinding
import com.ch999.product.databinding.ItemProductDetailPromotionBinding
import com.ch999.product.databinding.LayoutReservationInfoBinding
import com.ch999.product.databinding.LayoutSubsidyStyleBinding
import com.gardevex.mylib.utils.GlideImageLoader

/**
 * A null or empty link skips the load entirely, so the view keeps whatever image it already
 * showed.
 */
fun ImageView.loadImage(adLink: String?) {
    if (adLink != null && adLink.isNotEmpty()) {
        GlideImageLoader.load(adLink, this)
    }
}

/**
 * Shows the deposit steps; the bar stays hidden when [barItems] is null or empty.
 * The selected step is highlighted and its info is shown in [ItemProductDetailAppointmentBinding.depositHint].
 */
fun ItemProductDetailAppointmentBinding.bindDepositBarItems(
    barItems: List<DetailNoCacheEntity.CityStockBean.DepositBar.BarItem>?
) {
    // Hidden first so a null or empty list leaves the bar hidden; the steps and hint below are
    // touched only when there are items.
    depositBarContainer.setVisibility(View.GONE)
    if (barItems != null && !barItems.isEmpty()) {
        depositBarContainer.setVisibility(View.VISIBLE)
        llAppointmentStep.removeAllViews()
        var selectedPosition = 0
        var currentDescription: CharSequence? = null
        val container = depositBarContainer
        val drawable = RoundDrawable()
        drawable.setColor(ColorUtils.getColor(R.color.color_FFF4F1))
        val radius = SizeUtils.dp2px(4f)
        drawable.setRadii(radius, radius, radius, radius)
        container.setBackground(drawable)

        // A first pass finds the selected index before any row is drawn, because the connector
        // colors of earlier rows depend on it. If several steps are selected the last one wins,
        // and with none selected the index stays 0.
        barItems.forEachIndexed { index, step ->
            if (step.isSelected()) selectedPosition = index
        }
        barItems.forEachIndexed { index, step ->
            val root = llAppointmentStep
            val inflater = LayoutInflater.from(root.getContext())

            val binding = LayoutReservationInfoBinding.inflate(inflater, root, true)

            binding.progressNameTv.setText(step.text)

            // The hint comes from the last selected step, which is the same step that
            // selectedPosition points to.
            if (step.isSelected()) currentDescription = step.info

            val activeColor = ColorUtils.getColor(if (step.isSelected()) R.color.color_ff6e4b else R.color.color_80FE6316)
            binding.progressNameTv.setTextColor(activeColor)
            binding.instructionPointsBt.strokeColors = activeColor

            // The first row has no leading line and the last row has no trailing line. A trailing
            // line is highlighted on rows before the selected one, and a leading line only on the
            // selected row. With three steps and step 1 selected: row 0 has a highlighted trailing
            // line, row 1 a highlighted leading line and a dim trailing line, and row 2 a dim
            // leading line.
            binding.lineStart.setVisibility(if (index == 0) View.GONE else View.VISIBLE)
            if (index == barItems.size - 1) {
                binding.lineEnd.setVisibility(View.GONE)
            }
            binding.lineEnd.setBackgroundColor(if (selectedPosition > index) ColorUtils.getColor(R.color.color_ff6e4b) else ColorUtils.getColor(R.color.color_80FE6316))
            binding.lineStart.setBackgroundColor(if (selectedPosition == index) ColorUtils.getColor(R.color.color_ff6e4b) else ColorUtils.getColor(R.color.color_80FE6316))
        }
        val info = currentDescription
        // A null or zero-length info hides the hint, and so does having no selected step.
        val showHint = info != null && info.length != 0
        depositHint.setVisibility(if (showHint) View.VISIBLE else View.GONE)
        if (showHint) {
            depositHint.setText(info)
        }
    }
}

fun ItemProductDetailPromotionBinding.bindPromotions(promotions: List<ProCityDetailEntity.PromotionsBean>) {
    promotion.removeAllViews()
    val data = ArrayList<ProCityDetailEntity.PromotionsBean>()
    data.addAll(promotions)
    // For an empty list the whole row is hidden and the loop never runs, so couponsBt keeps its
    // previous text.
    this.root.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE

    // Holds the type 7 or 13 promotion with the highest parsed price; on equal prices the earlier
    // one is kept.
    var activity: ProCityDetailEntity.PromotionsBean? = null
    data.forEach { entity ->
        when (entity.promotionType) {
            3, 10 -> {
                entity.price = entity.price
                val inflater = LayoutInflater.from(promotion.getContext())
                val layoutSubsidyStyleBinding =
                    LayoutSubsidyStyleBinding.inflate(inflater, promotion, true)
                // Types 3 and 10 put the normalized price before the title only when the price is
                // non-empty and parses above zero; otherwise they show just the title.
                val tagStr = if (entity.price?.isNotEmpty() == true && JijiCommonUtils.parsePriceToDouble(entity.price) > 0) {
                    "${JijiCommonUtils.normalizePrice(entity.price).toString()}${entity.title}"
                } else {
                    entity.title
                }
                layoutSubsidyStyleBinding.styleText.text = tagStr
            }

            else -> {
                // Every other type becomes a small tag button with 4dp side padding, no vertical
                // padding and 12sp centered text.
                val button = RoundButton(promotion.context)
                val h = SizeUtils.dp2px(4f)
                val v = SizeUtils.dp2px(0f)
                button.text = entity.title
                button.setBackgroundColor(ColorUtils.string2Int("#1AF21C1C"))
                button.setRadius(SizeUtils.dp2px(3f))
                button.setPadding(h, v, h, v)
                button.setTextColor(ColorUtils.getColor(R.color.es_red1))
                button.textSize = 12f
                button.gravity = Gravity.CENTER
                promotion.addView(button)
                // Layout params exist only after addView, so they are adjusted here. The size and
                // the 10dp left margin apply only when promotion yields LinearLayout params.
                button.layoutParams?.let { lp ->
                    (lp as? LinearLayout.LayoutParams)?.apply {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                        setMargins(SizeUtils.dp2px(10f), 0, 0, 0)
                    }
                }
                if (entity.promotionType == 7 || entity.promotionType == 13) {
                    activity = activity?.let {
                        if (JijiCommonUtils.parsePriceToDouble(entity.price) > JijiCommonUtils.parsePriceToDouble(it.price)) {
                            entity
                        } else {
                            it
                        }
                    } ?: entity
                }
            }
        }
        val selected = activity
        // This is set after each promotion, so the final text reflects the best type 7 or 13 entry
        // in the whole list. That entry gives a coupon label with its normalized price when the
        // price parses above zero; otherwise the fallback label is used.
        couponsBt.setText(if (selected != null && JijiCommonUtils.parsePriceToDouble(selected.price) > 0) {
            "领${JijiCommonUtils.normalizePrice(selected.price).toString()}元券"
        } else {
            "查看活动"
        })
    }
}


fun ItemProductDetailProductNameBinding.bindProductName(productName: String?, tagImgLink: String?) {
    // The name is not written here; ProductNameImageTarget sets it when the tag image finishes
    // loading or fails.
    GlideImageLoader.loadIntoTarget(tagImgLink, ProductNameImageTarget(productName, this))
}
