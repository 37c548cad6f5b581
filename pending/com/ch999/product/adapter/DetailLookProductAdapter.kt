/*
 * Shows recommended products as two-column square cards with load-more support, reading title,
 * price, image and id from each bean's first sku. The add-cart button reports the ppid to the
 * listener from setClickListener, and tapping the card opens the goods page. Lists are accepted
 * only while ProductDetailHelper agrees and isProhibitDisplay is false.
 */
package com.ch999.product.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.adapter.LoadMoreAdapterModule
import com.ch999.jiujibase.util.GoodsNavigator
import com.ch999.jiujibase.util.JijiCommonUtils
import com.ch999.jiujibase.view.RoundDrawable
import com.ch999.product.R
import com.ch999.product.data.ProCityDetailEntity
import com.ch999.product.helper.ProductDetailHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.GlideImageLoader

class DetailLookProductAdapter(context: Context, list: MutableList<ProCityDetailEntity.ListBean>?) : BaseQuickAdapter<ProCityDetailEntity.ListBean, DetailLookProductAdapter.ItemViewHolder>(R.layout.product_detail_recommend_product_item, list), LoadMoreModule {

    var isProhibitDisplay = false
    private val PADDING5 by lazy { DensityUtils.dp2px(context, 5F) }
    /**
     * Half the screen width after five padding units; e.g. a 1080px screen with PADDING5 = 10px
     * gives (1080 - 50) / 2 = 515px, used for both sides of the cover.
     */
    private val mItemWidth by lazy {
        (context.resources.displayMetrics.widthPixels - PADDING5 * 5) / 2
    }
    var mOnClickListener: OnProductClickListener? = null

    fun setClickListener(onClickListener: OnProductClickListener?) {
        this.mOnClickListener = onClickListener
    }

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return LoadMoreAdapterModule(baseQuickAdapter)
    }

    override fun convert(holder: ItemViewHolder, listBean: ProCityDetailEntity.ListBean) {
        // indexOf finds the first equal element, so equal duplicates take the first one's column
        // margins.
        val index = data.indexOf(listBean)
        val params = (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams)
        val index2 = index % 2
        // Even positions (left column) get a double outer left margin, odd positions (right
        // column) a double outer right margin, and single margins meet in the middle.
        params.rightMargin = if (index2 != 0) PADDING5 * 2 else PADDING5
        params.leftMargin = if (index2 == 0) PADDING5 * 2 else PADDING5
        // sku must hold at least one entry, since every field below reads sku[0].
        holder.setText(R.id.tv_title, listBean.name + " " + listBean.sku[0].name)
        SpanUtils.with(holder.getView<TextView>(R.id.tv_price))
            .append("¥").setFontSize(13, true)
            .append(JijiCommonUtils.normalizePrice(listBean.sku[0].price)).create()
        GlideImageLoader.load(listBean.sku[0].imagePath, holder.ivCover)

        holder.getView<View>(R.id.iv_addcart).background =
            RoundDrawable().apply {
                setColor(ColorUtils.getColor(R.color.color_f8f8f8))
                cornerRadius = SizeUtils.dp2px(14F).toFloat()
            }

        holder.getView<View>(R.id.iv_addcart).setOnClickListener { v: View? ->
            if (mOnClickListener != null) {
                mOnClickListener!!.onPpidClick(listBean.sku[0].ppid)
            }
        }

        // Opens the goods page with the first sku's ppid, image and price as strings, tagging the
        // source as detail_recommend only for recommended items.
        holder.getView<View>(R.id.llItemRecommend).setOnClickListener { v ->
            GoodsNavigator.openGoods(context,
                "" + listBean.sku[0].ppid,
                listBean.sku[0].imagePath,
                listBean.name, listBean.sku[0].price.toString() + "",
                "",
                if (listBean.isRecommend) "detail_recommend" else ""
            )
        }
    }

    // Data is only applied when the helper allows it and display is not prohibited
    override fun setNewInstance(list: MutableList<ProCityDetailEntity.ListBean>?) {
        // Otherwise the list is dropped and the items already shown stay in place.
        if (ProductDetailHelper.isAgreed() && !isProhibitDisplay) {
            super.setList(list)
        }
    }

    inner class ItemViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var ivCover: ImageView = itemView.findViewById(R.id.iv_cover)
        /**
         * Covers are squared once per holder, so every card has one size.
         */
        init {
            val layoutParams = ivCover.layoutParams
            layoutParams.width = mItemWidth
            layoutParams.height = mItemWidth
        }
    }

    interface OnProductClickListener {
        fun onPpidClick(ppid: Int)
    }
}
