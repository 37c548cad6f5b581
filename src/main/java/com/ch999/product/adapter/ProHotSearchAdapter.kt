/*
 * Lays out hot-search ranking cards, each listing its children as rows inflated by hand into a
 * container. Every row shows a 1-based rank with its own badge for the top three, a product image
 * only for the first three, and opens the child's link through the router when tapped.
 */
package com.ch999.product.adapter

import android.view.LayoutInflater
import android.view.View
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.util.ScreenUtils
import com.ch999.product.R
import com.ch999.product.data.AdAndRankEntity
import com.ch999.product.databinding.ItemProsearchHotrankBinding
import com.ch999.product.databinding.ItemProsearchRankChildBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.Routers.Router
import com.gardevex.mylib.utils.GlideImageLoader

class ProHotSearchAdapter : BaseQuickAdapter<AdAndRankEntity.RankBean, BaseViewHolder>(R.layout.item_prosearch_hotrank) {

    private fun createChildView(bean: AdAndRankEntity.RankBean.ChildrenBean, position: Int): View {
        val binding = ItemProsearchRankChildBinding.inflate(LayoutInflater.from(context))
        GlideImageLoader.load(bean.image, binding.productImageView)
        binding.titleView.text = bean.title
        binding.textView.text = bean.subTitle
        binding.rankView.text = (position + 1).toString()
        // Ranks 1 to 3 pick dedicated backgrounds; any later rank, e.g. position 5 showing "6",
        // uses the default badge.
        binding.rankView.setBackgroundResource(when (position + 1) {
            1 -> R.drawable.bg_hotsearch_rank_1
            2 -> R.drawable.bg_hotsearch_rank_2
            3 -> R.drawable.bg_hotsearch_rank_3
            else -> R.drawable.bg_hotsearch_rank_default
        })
        binding.productImageView.visibility = if (position < 3) View.VISIBLE else View.GONE

        binding.root.setOnClickListener {
            Router.RouterBuilder()
                .url(bean.link)
                .context(context)
                .open()
        }

        return binding.root
    }

    override fun convert(holder: BaseViewHolder, item: AdAndRankEntity.RankBean) {
        val binding = ItemProsearchHotrankBinding.bind(holder.itemView)
        binding.rankNameView.text = item.title
        // Clears rows left from the item this recycled view showed before; an empty children list
        // leaves the card with no rows.
        binding.rankListView.removeAllViews()
        for (i in 0..item.children.lastIndex) {
            binding.rankListView.addView(createChildView(item.children[i], i))
        }
        // Card width is the screen width minus 110dp, set on every bind.
        binding.root.layoutParams.width = ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 110.0f)
    }
}
