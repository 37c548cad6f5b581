/*
 * Renders one grab-sale product card in a home list from a HomeStyleBean whose object is a
 * QiangGouProductBean. initViews binds the view binding and sizes the card, cover and images from
 * the screen width. It must run before bindData, which reads itemVB and does nothing while it is
 * null. bindData fills names and prices, then picks one of four looks from statusCode, rebuilding
 * the progress bar on every bind. The status button either toggles a reminder through the callback
 * or opens the product url, and tapping the card records a click statistic before opening the same
 * url.
 */
package com.ch999.home.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ColorUtils
import com.ch999.home.R
import com.ch999.home.databinding.ItemQianggouBinding
import com.ch999.home.holder.HomeQiangGouHolder
import com.ch999.home.holder.base.BaseHolder
import com.ch999.home.model.bean.HomeStyleBean
import com.ch999.home.model.bean.QiangGouProductBean
import com.ch999.home.view.widget.QianggouChameleonProgressBar
import com.ch999.jiujibase.util.JijiCommonUtils
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.setClickListener
import com.ch999.statistics.Statistics
import com.gardevex.mylib.utils.GlideImageLoader

class GrabProductHolder(
    itemView: View,
    val callback: HomeQiangGouHolder.Callback?
) : BaseHolder<HomeStyleBean>(itemView) {

    /**
     * Set only by initViews. The safe calls elsewhere make bindData and the helpers skip their
     * work while it is still null.
     */
    private var itemVB: ItemQianggouBinding? = null

    /**
     * The colour is resolved once and reused for the price text in every state except statusCode
     * 3.
     */
    private val esRed by lazy{
        ColorUtils.getColor(R.color.es_r)
    }

    override fun initViews(itemView: View?) {
        if (itemView == null) return
        itemVB = ItemQianggouBinding.bind(itemView)

        // 设置布局比例
        val width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f)

        // The available width is the screen width minus 24dp. For example, a 1080px screen at
        // density 3 gives 1080 - 72 = 1008.
        val rlQianggouProduct = itemView.findViewById<ConstraintLayout>(R.id.rl_qianggou_product)
        val rlLayoutParams = rlQianggouProduct.layoutParams
        // The card height is 36% of that width, so 1008 * 0.36 = 362.88, truncated to 362.
        rlLayoutParams.height = (width * 0.36).toInt()

        val clProduct = itemVB?.rlCover?.layoutParams
        // The cover is a square about 83% of the card height, so 362 * 0.8347 = 302.
        clProduct?.let{ clProduct.width = (rlLayoutParams.height * 0.8347).toInt() }
        clProduct?.let{ clProduct.height = clProduct.width }

        val icProduct = itemVB?.ivCoverInner?.layoutParams
        // The inner cover is a square at about 85% of the cover side, so 302 * 0.8515 = 257.
        icProduct?.let{ icProduct.width = (clProduct!!.width * 0.8515).toInt() }
        icProduct?.let{ icProduct.height = icProduct.width }

        val icFlag = itemVB?.ivProduct?.layoutParams
        // The product image is a square exactly the size of the cover.
        icFlag?.let{ icFlag.width = clProduct!!.width }
        icFlag?.let{ icFlag.height = clProduct!!.width }

        val cardVbg = itemVB?.ivCardBg?.layoutParams
        // The card background is a square at 56.2% of the card height, so 362 * 0.562 = 203.
        cardVbg?.let{ cardVbg.width = (rlLayoutParams.height * 0.562).toInt() }
        cardVbg?.let{ cardVbg.height = cardVbg.width }
    }

    override fun bindData(bean: HomeStyleBean?) {
        // Returns without touching any view when the bean is null or its object is not a
        // QiangGouProductBean.
        val productBean = bean?.`object` as? QiangGouProductBean ?: return

        itemVB?.run {
            tvName.text = productBean.name
            tvDescription.text = productBean.description
            tvPrice.text = productBean.price

            //商品原价
            val orPrice = if (JijiCommonUtils.parsePriceToDouble(productBean.marketPrice) > 0) {
                productBean.marketPrice
            } else {
                productBean.originalPrice
            }
            SpanUtils.with(tvOriginalPrice)
                .append(if (JijiCommonUtils.parsePriceToDouble(productBean.marketPrice)>0) "官网原价: " else "")
                .append("¥" + JijiCommonUtils.formatPriceDisplay(orPrice))
                .setStrikethrough()
                .create()

            GlideImageLoader.loadPlain(productBean.imagePath, ivProduct)

            tvStatus.text = productBean.statusName
            // Cleared on each bind so a recycled holder does not keep the previous item's bar. The
            // statusCode 1 to 3 branches then add a fresh one.
            progressContainer.removeAllViews()

            // For statusCode 0 or below, the cover and remaining count are hidden. The status
            // background is the lighter green with green text when a reminder is already set, and
            // plain green otherwise.
            if (productBean.statusCode <= 0) {
                rlCover.visibility = View.GONE
                coverTag.visibility = View.GONE
                tvStatus.visibility = View.VISIBLE
                tvSurplusCount.visibility = View.GONE

                if (productBean.isAppointRemind) {
                    statusLayout.setBackgroundResource(R.drawable.shape_qianggou_rect_green2)
                    tvStatus.setTextColor(Color.parseColor("#2AC57F"))
                } else {
                    statusLayout.setBackgroundResource(R.drawable.shape_qianggou_rect_green)
                    tvStatus.setTextColor(ContextCompat.getColor(statusLayout.context, R.color.es_w))
                }

                tvPriceSymbol.setTextColor(esRed)
                tvPrice.setTextColor(esRed)

                progressContainer.visibility = View.GONE
                ivCardBg.visibility = View.GONE
                ivCardBg.visibility = View.GONE
            } else if (productBean.statusCode < 3) {
                rlCover.visibility = View.GONE
                statusLayout.setBackgroundResource(R.drawable.shape_qianggou_rect_red)
                tvStatus.visibility = View.VISIBLE
                tvStatus.setTextColor(0xffffffff.toInt())
                coverTag.visibility = View.GONE
                tvSurplusCount.visibility = View.VISIBLE
                tvPriceSymbol.setTextColor(esRed)
                tvPrice.setTextColor(esRed)

                ivCardBg.visibility = View.GONE
                ivCardBg.visibility = View.GONE
                tvSurplusCount.visibility = View.VISIBLE
                progressContainer.visibility = View.VISIBLE
                progressContainer.addView(createProgressBar(productBean.progress))
                showSurplusCount(productBean.surplusCount)
            } else if (productBean.statusCode == 3) {
                rlCover.visibility = View.VISIBLE
                coverTag.visibility = View.VISIBLE
                statusLayout.setBackgroundResource(R.drawable.shape_qianggou_rect_red)
                tvStatus.visibility = View.VISIBLE
                tvStatus.setTextColor(0xffffffff.toInt())
                tvSurplusCount.visibility = View.VISIBLE
                tvPriceSymbol.setTextColor(0xff000000.toInt())
                tvPrice.setTextColor(0xff000000.toInt())

                ivCardBg.visibility = View.GONE
                tagView.visibility = View.GONE
                progressContainer.visibility = View.VISIBLE
                progressContainer.addView(createProgressBar(0))
                showSurplusCount(productBean.surplusCount)
            } else {
                rlCover.visibility = View.GONE
                statusLayout.setBackgroundResource(R.drawable.shape_qianggou_rect_gray)
                tvStatus.visibility = View.VISIBLE
                tvStatus.setTextColor(0xffffffff.toInt())
                tvSurplusCount.visibility = View.GONE

                ivCardBg.visibility = View.GONE
                coverTag.visibility = View.GONE
                tagView.visibility = View.GONE
                progressContainer.visibility = View.GONE

                tvPriceSymbol.setTextColor(esRed)
                tvPrice.setTextColor(esRed)
            }

            statusLayout.setClickListener {
                // Only a statusCode of exactly 0 toggles the reminder, passing the whole
                // HomeStyleBean. Negative codes share the same look but open the url instead.
                if (productBean.statusCode == 0) {
                    if (productBean.isAppointRemind) {
                        callback?.onCancelRemind(bean)
                    } else {
                        callback?.onAppointRemind(bean)
                    }
                } else {
                    UrlNavigator.openUrl(statusLayout.context,productBean.url)
                }
            }

            itemView.setClickListener {
                recordClickAndOpen(productBean)
            }

        }
    }

    /**
     * Each call makes a new bar that spans the container width and is 4dp tall.
     */
    private fun createProgressBar(progress: Int): QianggouChameleonProgressBar {
        val progressBar = QianggouChameleonProgressBar(itemVB?.root?.context).apply {
            val height = SizeUtils.dp2px(4f)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
            )
            // A bar that starts with progress above zero is reset before the requested value is
            // applied.
            if (this.progress > 0) resetProgress()
            setProgress(progress)
        }
        return progressBar
    }

    /**
     * The click is logged with tag homeAD and the product id as its value, then the product url
     * opens.
     */
    private fun recordClickAndOpen(bean: QiangGouProductBean) {
        val map = HashMap<String, String>()
        map["tag"] = "homeAD"
        map["name"] = "首页广告"
        map["value"] = bean.id.toString()
        Statistics.getInstance().recordClickView(itemView.context, bean.url, map)
        UrlNavigator.openUrl(itemView.context, bean.url)
    }

    private fun showSurplusCount(surplusCount: Int) {
        // For example, a surplus count of 5 shows "剩5件".
        val text = "剩${surplusCount}件"
        itemVB?.tvSurplusCount?.text = text
    }
}
