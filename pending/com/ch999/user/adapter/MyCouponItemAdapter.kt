/*
 * Renders a user's coupon cards in a list, coloring each card from the item's own color fields and
 * falling back to fixed reds and pinks when those are not usable. For each row, convert sets every
 * view's text, visibility and colors, and sets both states of each toggle so a reused row keeps
 * nothing from an earlier coupon. The action button has two states. A coupon the user has already
 * received opens its use link. Any other coupon hands itself to the onGetCoupon callback, which
 * the owner sets. findIndexByCode swaps in a new list and reports where a given code sits, so the
 * caller can locate one coupon after a refresh.
 */
package com.ch999.user.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.util.JijiCommonUtils
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.ViewDialogHelper
import com.ch999.user.R
import com.ch999.user.databinding.ItemMyCouponBinding
import com.ch999.user.model.MyCouponListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.Tools.StringUtils
import com.gardevex.mylib.utils.GlideImageLoader

class MyCouponItemAdapter : BaseQuickAdapter<MyCouponListBean.ListBean, BaseViewHolder>(
    R.layout.item_my_coupon, null
) {
    /**
     * Set by the owner. It is invoked only from the action button, and only for coupons the user
     * has not yet received. If it is left null, the tap does nothing.
     */
    var onGetCoupon: ((MyCouponListBean.ListBean) -> Unit)? = null

    //默认
    private val highlightBgColor = Color.parseColor("#FFE5E5")
    /**
     * Fallback text color when buttonTextColor is not used, for example when it is missing.
     */
    private val defaultColorText = Color.parseColor("#F99999")
    /**
     * Fallback color for the category label background. Whenever categoryType is not 2, it also
     * colors the category chip, the button stroke and the button text.
     */
    private val topColor = Color.parseColor("#F21C1C")

    //橙
    private val topColor1 = Color.parseColor("#FF6404")

    /**
     * Runs on every bind of a reused view holder, so each branch below sets visibility both ways
     * rather than only showing.
     */
    override fun convert(holder: BaseViewHolder, item: MyCouponListBean.ListBean) {
        val binding = ItemMyCouponBinding.bind(holder.itemView)

        //类别名
        if (!StringUtils.isEmpty(item.largeCategoryName)) {
            binding.largeCategoryText.visibility = View.VISIBLE
            binding.largeCategoryText.text = item.largeCategoryName
        } else {
            binding.largeCategoryText.visibility = View.GONE
        }

        //单位
        binding.unitText.visibility =
            if (JijiCommonUtils.parseFloatSafe(item.price) > 0) View.VISIBLE else View.GONE
        //面额
        binding.priceText.text = item.price
        //消费限额
        if (StringUtils.isEmpty(item.limitPrice)) {
            binding.limitPriceText.visibility = View.GONE
        } else {
            binding.limitPriceText.visibility = View.VISIBLE
        }
        //消费限额
        binding.limitPriceText.text = item.limitPrice

        //分类说明
        binding.categoryNameText.text = item.categoryName


        // The limit list is joined with commas, so ["A","B"] shows "A,B". A null list sets null
        // text, which a TextView shows as empty.
        binding.limitButton.text = item.limit?.joinToString(separator = ",")
        binding.validTimeText.text = item.validTime

        //券类型角标
        if (StringUtils.isEmpty(item.labelV1)) {
            binding.labelImage.visibility = View.GONE
        } else {
            binding.labelImage.visibility = View.VISIBLE
            GlideImageLoader.load(
                item.labelV1, binding.labelImage
            )
        }

        //品类图标
        if (StringUtils.isEmpty(item.imageUrlV2)) {
            binding.categoryIcon.visibility = View.GONE
        } else {
            binding.categoryIcon.visibility = View.VISIBLE
            GlideImageLoader.load(
                item.imageUrlV2, binding.categoryIcon
            )
        }

        // This one color drives the unit, price and threshold text. When categoryType is 2, it
        // also drives the category chip, the button stroke and the flat button text.
        val color = JijiCommonUtils.parseColorOrDefault(
            item.youHuiMaColorV1.buttonTextColor, defaultColorText
        )
        //单位
        binding.unitText.setTextColor(color)
        //面额
        binding.priceText.setTextColor(color)
        //满XXX可用
        binding.limitPriceText.setTextColor(color)
        //券类型
        val background = JijiCommonUtils.parseColorOrDefault(
            item.youHuiMaColorV1.labelColor, topColor
        )
        binding.largeCategoryText.setBackgroundColor(
            background
        )

        //券类别背景
        binding.categoryNameText.setBackgroundColor(
            JijiCommonUtils.withAlpha(
                when (item.categoryType) {
                    // Only categoryType 2 takes the item's own color; any other value uses
                    // topColor. The chip background is that color at 10% alpha.
                    2 -> {
                        color
                    }

                    else -> {
                        topColor
                    }
                }, 0.1f
            )
        )
        binding.categoryNameText.setTextColor(
            when (item.categoryType) {
                2 -> {
                    color
                }

                else -> {
                    topColor
                }
            }
        )
        //领取按钮
        binding.actionButton.setStrokeColors(
            when (item.categoryType) {
                2 -> {
                    color
                }

                else -> {
                    topColor
                }
            }
        )
        //推荐标题
        val myRecommendTitle = item.myRecommendTitle
        if (myRecommendTitle.isNullOrEmpty()) {
            binding.recommendTitleText.visibility = View.GONE
        } else {
            binding.recommendTitleText.visibility = View.VISIBLE
            binding.recommendTitleText.text = item.myRecommendTitle
        }
        binding.actionButton.run {
            // The flat "去使用" style appears when the coupon is not a recommendation or is already
            // received. Only a recommended, unreceived coupon gets the orange-to-red gradient and
            // white "领取". setBackgroundColor(0) makes the flat state transparent.
            if (!item.isMyRecommend || item.isUserReceive) {
                setBackgroundColor(0)
                setTextColor(
                    when (item.categoryType) {
                        2 -> {
                            color
                        }

                        else -> {
                            topColor
                        }
                    }
                )
                text = "去使用"
            } else {
                setGradient(
                    intArrayOf(
                        topColor1,
                        topColor
                    )
                )
                setTextColor(Color.WHITE)
                text = "领取"
            }
        }

        //边框
        binding.borderView.setBgColor(
            JijiCommonUtils.parseColorOrDefault(
                item.youHuiMaColorV1.borderLineColor, highlightBgColor
            )
        )
        //底部背景
        val bgBottomColor = JijiCommonUtils.parseColorOrDefault(
            item.youHuiMaColorV1.cardDownColor, Color.WHITE
        )
        // The top area fades left to right from cardUpColor into the bottom color. Its right edge
        // therefore matches bottomLayout's solid fill.
        val drawable = ViewDialogHelper.createGradientDrawable(
            0, GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                JijiCommonUtils.parseColorOrDefault(
                    item.youHuiMaColorV1.cardUpColor, highlightBgColor
                ), bgBottomColor
            )
        )

        binding.topLayout.background = drawable
        binding.bottomLayout.setBackgroundColor(bgBottomColor)

        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Only the last row gets a 20dp bottom margin. With 5 items, positions 0–3 get 0 and
        // position 4 gets 20dp. The params are reassigned afterwards so the change takes effect.
        params.bottomMargin = if (holder.absoluteAdapterPosition < itemCount - 1) {
            0
        } else {
            DensityUtils.dp2px(
                context, 20f
            )
        }
        binding.root.layoutParams = params

        // A received coupon opens its limitUrl. An unreceived one is handed to onGetCoupon to be
        // claimed.
        binding.actionButton.setOnClickListener {
            if (item.isUserReceive) {
                UrlNavigator.openUrl(context, item.limitUrl)
            } else {
                onGetCoupon?.invoke(item)
            }
        }
        binding.bottomLayout.setOnClickListener {
            // Tapping the lower part opens the coupon detail only once it is received; otherwise
            // the tap is ignored.
            if (item.isUserReceive){
                 UrlNavigator.openUrl(context, item.couponDetailUrl)
            }
        }
    }

    //刷新列表，返回券码所在位置，没有则返回-1
    fun findIndexByCode(list: List<MyCouponListBean.ListBean>?, code: String?): Int {
        // The list is replaced even when code is empty. With duplicate codes the first match wins;
        // a null list clears the adapter and returns -1.
        setList(list)
        if (!StringUtils.isEmpty(code) && !list.isNullOrEmpty()) {
            for (position in list.indices) {
                if (list[position].code == code) {
                    return position
                }
            }
        }
        return -1
    }

}
