/*
 * Renders one news card in the home feed from a HomeStyleBean whose object is a
 * NewMachines.ContentBean. initViews binds the layout, gives the card a white rounded background
 * and makes a tap open the stored link. bindData then fills the thumbnail, promotion image, title,
 * read and like counts and the like icon, and saves the link. binding stays null until initViews
 * has a non-null view, and every binding?. call is skipped before that. Beans holding any other
 * object type leave the card as it was.
 */
package com.ch999.home.adapter.viewHolder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ResourceUtils
import com.ch999.home.R
import com.ch999.home.databinding.ItemPririlixNewsBinding
import com.ch999.home.holder.base.BaseHolder
import com.ch999.home.holder.base.RatioHelper
import com.ch999.home.model.bean.HomeStyleBean
import com.ch999.home.model.bean.waterfall.NewMachines
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.setClickListener
import com.ch999.jiujibase.view.RoundDrawable
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.GlideImageLoader

class NewPririlixNewsViewHolder(itemView: View) : BaseHolder<HomeStyleBean>(itemView) {

    /**
     * Read only when the card is tapped, so a tap opens the link from the most recent bindData.
     */
    private var link: String? = ""

    private var binding: ItemPririlixNewsBinding?=null;

    companion object{

        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BaseViewHolder {
            return NewPririlixNewsViewHolder(layoutInflater.inflate(R.layout.item_pririlix_news,parent,false))
        }

        /**
         * Declared as an extension on the holder so code in the companion can reach the private
         * link field.
         */
        private fun NewPririlixNewsViewHolder.openLink(view:View){
            UrlNavigator.openUrl(view.context,link)
        }
    }

    override fun bindData(bean: HomeStyleBean?) {
        val objectBean = bean?.`object`
        if (objectBean is NewMachines.ContentBean){
            // Applies the image's aspect ratio from imageSize before the promotion image loads
            // into it.
            RatioHelper.setDimensionRatio(binding?.image,objectBean.imageSize)
            GlideImageLoader.loadWithErrorResource(objectBean.imagePath,
                binding?.thumbnail,R.mipmap.default_log)

            GlideImageLoader.load(objectBean.promotionImagePath,binding?.image)

            val result = ResourceUtils.getDrawable(
                if (objectBean.isPraised) {
                    R.mipmap.make_zan_news
                } else {
                    R.mipmap.iv_not_zan_gray
                })
            // setCompoundDrawables uses the drawable's own bounds, so without this 12dp by 12dp
            // box the like icon would not be sized.
            result.setBounds(0, 0, SizeUtils.dp2px(12f), SizeUtils.dp2px(12f))

            binding?.likeCountText?.setCompoundDrawables(result,null,null,null)

            binding?.titleText?.text = objectBean.title
            binding?.readCountText?.text = objectBean.readCount.toString()
            binding?.likeCountText?.text = objectBean.likeCount.toString()
            link = objectBean.link
            binding?.promotionBadge?.run {
                // True for both null and empty paths, since null != false is true, so the badge is
                // hidden whenever there is no promotion image.
                visibility = if ((objectBean.promotionImagePath?.isEmpty() != false)){
                    View.INVISIBLE
                }else{
                    View.VISIBLE
                }
            }
        }
    }

    override fun initViews(view: View?) {
        // With a null view binding stays null, so later binds and taps do nothing.
        view?:return
        binding = ItemPririlixNewsBinding.bind(view)

        binding?.backgroundView?.run {
            background=RoundDrawable().apply {
                setColor(Color.WHITE)
                setRadii(0, SizeUtils.dp2px(16f),
                    SizeUtils.dp2px(8f),
                    SizeUtils.dp2px(8f))
            }
        }
        // The link is looked up at tap time rather than captured here, because bindData sets it
        // after this listener exists.
        binding?.root?.setClickListener {
            openLink(view)
        }
    }

    override fun refresh() {
    }
}
