/*
 * Turns a home-list view type into the holder for that floor. createHolder matches the type in a
 * single when and gives each holder either a layout inflated against the parent or a bare
 * LinearLayout row. It also passes the constructor's callbacks to the holders that report back to
 * the page. Picture floors use PICTURE_FLOOR_TYPE plus their floor style number, while other
 * floors use their style number directly. Whatever holder comes out, its item view gets
 * StaggeredGridLayoutManager params with full span, which is what makes the list's divider
 * decoration leave it without gaps.
 */
package com.ch999.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ch999.home.R
import com.ch999.home.adapter.viewHolder.NewMaintenanceViewHolder
import com.ch999.home.holder.FloorStyle11Holder
import com.ch999.home.holder.FloorStyle12Holder
import com.ch999.home.holder.FloorStyle13Holder
import com.ch999.home.holder.FloorStyle14Holder
import com.ch999.home.holder.FloorStyle16Holder
import com.ch999.home.holder.FloorStyle17Holder
import com.ch999.home.holder.FloorStyle19Holder
import com.ch999.home.holder.FloorStyle1Holder
import com.ch999.home.holder.FloorStyle20Holder
import com.ch999.home.holder.FloorStyle21Holder
import com.ch999.home.holder.FloorStyle22Holder
import com.ch999.home.holder.FloorStyle2Holder
import com.ch999.home.holder.FloorStyle4Holder
import com.ch999.home.holder.FloorStyle5Holder
import com.ch999.home.holder.FloorStyle6Holder
import com.ch999.home.holder.FloorStyle7Holder
import com.ch999.home.holder.HomeBargainIngHolder
import com.ch999.home.holder.HomeBargainListHolder
import com.ch999.home.holder.HomeGroupBuyBarginHolder
import com.ch999.home.holder.HomeMyModelNewHolder
import com.ch999.home.holder.HomeMyModelRepairHolder
import com.ch999.home.holder.HomeRepairDetailHolder
import com.ch999.home.holder.HomeNewOptimizeHolder
import com.ch999.home.holder.HomeNewProductHolder
import com.ch999.home.holder.HomePintuanHolder
import com.ch999.home.holder.HomeQiangGouHolder
import com.ch999.home.holder.HomeRecycleListHolder
import com.ch999.home.holder.HomeRecycleTradeInHolder
import com.ch999.home.holder.HomeTopBannerHolder
import com.ch999.home.holder.OrderContentHolder
import com.ch999.home.holder.RecyclerMobileHolder
import com.ch999.home.holder.ScrollNewsHolder
import com.ch999.home.model.bean.HeadNewTabBean
import com.ch999.home.model.bean.HomeStyleBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Makes the holder of a floor from its item type (HomeStyleBean.getItemType): the picture
 * floors by their floorStyleId, the other floors by their style, each handed the page's callback
 * it answers to. A floor this list has no holder for gets an empty row that takes no room.
 * Each floor spans the whole width (both columns of the list's waterfall).
 */
class VHFactory(
    private val newProTabCallBack: HomeNewProductHolder.TabSelectListener,
    private val tradeInCallBack: HomeRecycleTradeInHolder.ProductSelectListener,
    private val closeCallback: OrderContentHolder.OnCloseListener,
    bargainCallback: HomeBargainListHolder.BargainActionListener,
    pintuanCallback: HomePintuanHolder.PintuanCallback,
    private val qiangGouCallback: HomeQiangGouHolder.QiangGouCallback,
    bannerCallback: HomeTopBannerHolder.BannerCallback,
    onNewsTabChange: (HeadNewTabBean?) -> Unit,
    private val context: Context
) {

    /**
     * Always returns a holder even though the return type allows null, since an unknown view type
     * falls to the else branch.
     */
    fun createHolder(viewType: Int, parent: ViewGroup): BaseViewHolder? {
        val inflater = LayoutInflater.from(context)
        // Inflating against parent without attaching gives the root view layout params that parent
        // generates from the XML; the list attaches the view itself.
        fun inflate(layout: Int): View = inflater.inflate(layout, parent, false)
        // when takes the first branch that matches, so if a sum like PICTURE_FLOOR_TYPE + 2, or
        // FLASH_SALE_PRODUCT_TYPE, equalled a plain style number further down, the earlier branch
        // would win. For example, a picture floor with floorStyleId 12 has type PICTURE_FLOOR_TYPE
        // + 12 and gets FloorStyle12Holder on item_homestyle_floor12.
        val holder = when (viewType) {
            HomeStyleBean.PICTURE_FLOOR_TYPE + 1 -> FloorStyle1Holder(row())
            HomeStyleBean.PICTURE_FLOOR_TYPE + 2 -> FloorStyle2Holder(row())
            HomeStyleBean.PICTURE_FLOOR_TYPE + 4 -> FloorStyle4Holder(row())
            HomeStyleBean.PICTURE_FLOOR_TYPE + 5 -> FloorStyle5Holder(row())
            HomeStyleBean.PICTURE_FLOOR_TYPE + 6 -> FloorStyle6Holder(row())
            HomeStyleBean.PICTURE_FLOOR_TYPE + 7 -> FloorStyle7Holder(row())
            HomeStyleBean.PICTURE_FLOOR_TYPE + 11 -> FloorStyle11Holder(inflate(R.layout.item_recycel_image))
            HomeStyleBean.PICTURE_FLOOR_TYPE + 12 -> FloorStyle12Holder(inflate(R.layout.item_homestyle_floor12))
            HomeStyleBean.PICTURE_FLOOR_TYPE + 13 -> FloorStyle13Holder(inflate(R.layout.item_homestyle_floor13))
            HomeStyleBean.PICTURE_FLOOR_TYPE + 14 -> FloorStyle14Holder(inflate(R.layout.item_homestyle_floor14))
            HomeStyleBean.PICTURE_FLOOR_TYPE + 16 -> FloorStyle16Holder(row())
            HomeStyleBean.PICTURE_FLOOR_TYPE + 17 -> FloorStyle17Holder(row())
            HomeStyleBean.PICTURE_FLOOR_TYPE + 19 -> FloorStyle19Holder(row())
            HomeStyleBean.PICTURE_FLOOR_TYPE + 20 -> FloorStyle20Holder(row())
            HomeStyleBean.PICTURE_FLOOR_TYPE + 21 -> FloorStyle21Holder(inflate(R.layout.item_homestyle_floor21))
            HomeStyleBean.PICTURE_FLOOR_TYPE + 22 -> FloorStyle22Holder(inflate(R.layout.item_homestyle_floor22))
            2 -> ScrollNewsHolder(context, inflate(R.layout.item_homestyle_scroll_news))
            9 -> HomeGroupBuyBarginHolder(row())
            16 -> RecyclerMobileHolder(context, inflate(R.layout.item_homestyle_recycler_alert))
            24 -> HomeBargainIngHolder(inflate(R.layout.item_homestyle_bargaining))
            // This holder is built by its own factory from the inflater and parent, so no layout
            // is named here.
            51 -> NewMaintenanceViewHolder.createViewHolder(inflater, parent)
            28 -> HomeRecycleListHolder(inflate(R.layout.item_homestyle_recycle_list))
            37 -> HomeMyModelRepairHolder(inflate(R.layout.item_homestyle_mymodel_repair))
            38 -> HomeRepairDetailHolder(inflate(R.layout.item_homestyle_repair_detail))
            // Styles 29 and 34 share one holder class, which also receives the view type.
            29, 34 -> HomeMyModelNewHolder(viewType, row())
            11001 -> HomeNewOptimizeHolder(inflate(R.layout.item_homestyle_new_optimize))
            // The grab product holder takes a HomeQiangGouHolder.Callback. An anonymous object
            // therefore forwards its two remind events to qiangGouCallback with the floor bean:
            // cancel goes to requestTabData and appoint goes to requestSearchHint.
            HomeStyleBean.FLASH_SALE_PRODUCT_TYPE -> GrabProductHolder(inflate(R.layout.item_qianggou), object : HomeQiangGouHolder.Callback {
                override fun onCancelRemind(bean: HomeStyleBean) = qiangGouCallback.requestTabData(bean)
                override fun onAppointRemind(bean: HomeStyleBean) = qiangGouCallback.requestSearchHint(bean)
            })
            5 -> HomeQiangGouHolder(inflate(R.layout.item_homestyle_qianggou), qiangGouCallback)
            14 -> OrderContentHolder(context, inflate(R.layout.item_homestyle_order_alert), closeCallback)
            27 -> HomeRecycleTradeInHolder(inflate(R.layout.item_homestyle_recycle_tradein), tradeInCallBack)
            30 -> HomeNewProductHolder(inflate(R.layout.item_homestyle_new_product), newProTabCallBack)
            else -> BaseViewHolder(View(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
            })
        }
        // Every floor made here spans both columns of the list's waterfall.
        val params = holder.itemView.layoutParams
        // Kotlin picks the ViewGroup.LayoutParams copy constructor here, which keeps only width
        // and height. A row() view has no params yet, so it gets match-parent width and
        // wrap-content height. For example, the else view's params are MATCH_PARENT by 0, so the
        // copy keeps the height of 0 and only adds full span.
        holder.itemView.layoutParams = (if (params != null) StaggeredGridLayoutManager.LayoutParams(params)
        else StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            .apply { isFullSpan = true }
        return holder
    }

    /** The item view of a row-built picture floor. */
    private fun row(): View = LinearLayout(context)
}
