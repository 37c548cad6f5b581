/*
 * Binds recommended product packages. Each row shows the package name, a "含N件商品" count of its
 * goods, one goods image over a gray rounded background, and an optional tag.
 */
package com.ch999.product.adapter

import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ColorUtils
import com.ch999.jiujibase.data.ProductPackageBean
import com.ch999.jiujibase.view.RoundDrawable
import com.ch999.product.R
import com.ch999.product.databinding.ItemProductRecommendedPackageBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.GlideImageLoader

class RecommendPacgageAdapter(
    data: MutableList<ProductPackageBean>?,
) : BaseQuickAdapter<ProductPackageBean, BaseViewHolder>(
    R.layout.item_product_recommended_package,
    data
) {

    /**
     * Built once on first use, with 4 dp corners, and the same drawable instance is set on every
     * row's image view.
     */
    private val grayBackground by lazy {
        RoundDrawable().apply {
            setColor(ColorUtils.getColor(R.color.es_gr9))
            cornerRadius = SizeUtils.dp2px(4f).toFloat()
        }
    }

    /**
     * Counts the entries in goodsList; for example, three goods give "含3件商品".
     */
    private fun getGoodsCountText(bean: ProductPackageBean): CharSequence {
        return "含" + bean.goodsList.size + "件商品"
    }

    override fun convert(holder: BaseViewHolder, item: ProductPackageBean) {
        val binding = ItemProductRecommendedPackageBinding.bind(holder.itemView)

        binding.imageView.background = grayBackground

        binding.nameView.text = item.name

        binding.goodsCountView.text = getGoodsCountText(item)

        // 取第二件商品的图片展示
        item.goodsList.getOrNull(1)?.let {
            GlideImageLoader.loadWithErrorResource(it.picUrl, binding.imageView,R.mipmap.default_log)
        }

        // The tag view is hidden when the tag is null or empty and shown otherwise.
        item.tag.also {
            binding.tagView.text = it
            binding.tagView.visibility = if (it.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        }
    }

}
