/*
 * A home-feed view holder that shows a list of items in a banner with a round-line indicator.
 * Tapping an item opens its link, but only when the item is a CommonProductBean. initViews must
 * run before bindData, because bindData works through the banner that initViews finds and gives an
 * empty ImageAdapter. bindData replaces the data and decides whether the banner auto-plays.
 */
package com.ch999.home.adapter.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ch999.home.R
import com.ch999.home.holder.base.BaseHolder
import com.ch999.home.model.bean.CommonProductBean
import com.ch999.home.model.bean.HomeStyleBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ch999.jiujibase.util.UrlNavigator
import com.youth.banner.Banner
import com.youth.banner.indicator.RoundLinesIndicator

class NewProductRotationChart(itemView: View) : BaseHolder<HomeStyleBean?>(itemView) {

    private var productBanner: Banner<Any, ImageAdapter>? = null
    override fun initViews(view: View?) {
        productBanner = view?.findViewById(R.id.banner)
        productBanner?.setAdapter(ImageAdapter(ArrayList()))
        productBanner?.setIndicator(RoundLinesIndicator(view?.context))

        // Taps on items of any other type do nothing.
        productBanner?.setOnBannerListener { data, _ ->

            data.takeIf { it is CommonProductBean }?.let { product ->
                UrlNavigator.openUrl(view?.context, (product as CommonProductBean).link)
            }
        }

    }

    /**
     * Only a List object is shown; any other object leaves the banner with its earlier data. The
     * banner is stopped before its data is replaced, then restarted only for two or more items, so
     * a single item stays still.
     */
    override fun bindData(bean: HomeStyleBean?) {

        (bean?.`object` as? List<Any>)?.let { uniInfoList ->
            productBanner?.stop()
            productBanner?.setDatas(uniInfoList)
            // Auto-play only when there is more than one page
            if (productBanner?.adapter?.realCount!! > 1) {
                productBanner?.start()
            } else {
                productBanner?.stop()
            }
        }
    }

    override fun release() {

    }

    companion object FACTORY_HOLDER {
        /**
         * Inflates without attaching to the parent.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): BaseViewHolder =
            NewProductRotationChart(
                layoutInflater.inflate(
                    R.layout.item_product_rotation_chart, parent, false
                )
            )
    }
}
