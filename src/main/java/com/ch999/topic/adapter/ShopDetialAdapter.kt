/*
 * Renders a shop detail page as one list holding four kinds of section, where each item's itemType
 * picks both a layout and a bind routine. convert casts the item to its model, wraps the row view
 * in the matching view binding and hands both to that routine. The coupon, history and image
 * sections each hold a nested RecyclerView that is built only on the first bind of a row view;
 * later binds only replace its list. Coupon taps either open a link or pass the coupon code to the
 * listener from setCouponCodeListener. Image taps open the picture screen with the data given to
 * setShopData, so that call must come before image taps can open anything.
 */
package com.ch999.topic.adapter

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.setClickListener
import com.ch999.jiujibase.view.LinearLayoutPagerManager
import com.ch999.jiujibase.view.ScSlideToLoadMoreFooter
import com.ch999.topic.R
import com.ch999.topic.databinding.ItemLayoutContentListBinding
import com.ch999.topic.databinding.ItemParkingNativeBinding
import com.ch999.topic.databinding.ItemShopHistoryListBinding
import com.ch999.topic.model.CouponsData
import com.ch999.topic.model.NativeData
import com.ch999.topic.model.ShopHistoryData
import com.ch999.topic.model.ShopImgData
import com.ch999.topic.model.ShopdetailData
import com.ch999.topic.view.page.ShowShopDetailPicActivity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal

class ShopDetialAdapter(dataList: MutableList<MultiItemEntity>)
    :BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(dataList){

    /**
     * Receives the code of a coupon the user has not yet received; while null, such taps do
     * nothing.
     */
    private var couponCodeListener : ((String) -> Unit)?=null
    /**
     * Sent whole to the picture screen; while it is null or its main image is empty, image taps do
     * nothing.
     */
    private var shopData:ShopdetailData?=null
    /**
     * Types 2 and 3 share a layout, so both bindCoupons and bindHistory wrap it in
     * ItemShopHistoryListBinding; convert switches on these same numbers.
     */
    init {
        addItemType(1, R.layout.item_parking_native)
        addItemType(2, R.layout.item_shop_history_list)
        addItemType(3, R.layout.item_shop_history_list)
        addItemType(4, R.layout.item_layout_content_list)
    }

    /**
     * Makes the horizontal layout act as a drag-past-the-end trigger: refresh is off and load-more
     * is on but not automatic, so only a user drag fires the listener.
     */
    private fun initRefreshLayout(albumRefreshLayout : SmartRefreshHorizontal, link : String){
        albumRefreshLayout.setRefreshFooter (ScSlideToLoadMoreFooter(context))
        albumRefreshLayout.isEnabled = true
        albumRefreshLayout.setEnableRefresh(false)
        albumRefreshLayout.setEnableLoadMore(true)
        albumRefreshLayout.setEnableAutoLoadMore(false)
        albumRefreshLayout.setOnLoadMoreListener {
            UrlNavigator.openUrl(context, link)
            // Ending the load-more at once keeps the footer out of its loading state, so the same
            // drag can open the link again later.
            albumRefreshLayout.finishLoadMore()
        }
    }

    private fun adjustHistoryLayout(binding:ItemShopHistoryListBinding){
        (binding.shopCouponsHeader.nativeNameTv.layoutParams as? LinearLayout.LayoutParams)?.apply {
            gravity = Gravity.BOTTOM
        }
        (binding.shopCouponsHeader.nativeTitleTv.layoutParams as? LinearLayout.LayoutParams)?.apply {
            gravity = Gravity.BOTTOM
        }
        // The header is fixed at 36 in the units SizeUtils.dp2px converts, with title and more-text pinned
        // to the bottom edge.
        binding.shopCouponsHeader.root.layoutParams.height = SizeUtils.dp2px(36f)
        // Assigning the params object back to the view makes it lay itself out again, so the new
        // height takes effect.
        binding.shopCouponsHeader.root.layoutParams = binding.shopCouponsHeader.root.layoutParams
    }

    /**
     * A null item, such as a failed cast in convert, leaves the recycled row showing whatever it
     * held before.
     */
    private fun bindCoupons(data: CouponsData?, binding: ItemShopHistoryListBinding){
        data?.let {
            adjustHistoryLayout(binding)
            binding.shopCouponsHeader.nativeTitleTv.text = data.title
            binding.shopCouponsHeader.nativeNameTv.text = data.nativeFun
            binding.shopCouponsHeader.root.setClickListener {
                UrlNavigator.openUrl(context, data.moreLink)
            }
            // A null layout manager marks a row view that has never been bound, so the nested list
            // and its click handler are created once per view.
            if(binding.historyList.layoutManager==null){
                binding.historyList.isNestedScrollingEnabled=false
                binding.historyList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // The click handler reads the adapter's current list, so after a recycled row is
                // refilled it resolves positions against the latest coupons.
                binding.historyList.adapter = ShopCoupansAdapter(data.couponsList).apply {
                    setOnItemClickListener { adapter, view, position ->
                        this@apply.data.getOrNull(position)?.let { item->
                            if (item.isReceiveFlag){
                                UrlNavigator.openUrl(this@ShopDetialAdapter.context,item.link)
                            }else{
                                // A coupon with a null code is ignored, because return ends the
                                // click handler before the listener runs.
                                couponCodeListener?.invoke(item.code?:return@setOnItemClickListener)
                            }
                        }

                    }
                }
            }else{
                (binding.historyList.adapter as? ShopCoupansAdapter)?.setList(data.couponsList)
            }
        }
    }

    /**
     * Image sections show only a title, so the header's second text is cleared in case the view
     * held other text.
     */
    private fun bindImgs(data: ShopImgData?, binding: ItemLayoutContentListBinding){
        data?.let {
            binding.shopCouponsHeader.nativeNameTv.text = ""
            binding.shopCouponsHeader.nativeTitleTv.text = data.title
            binding.shopCouponsHeader.root.setClickListener {
                UrlNavigator.openUrl(context, data.link)
            }
            if(binding.historyList.layoutManager==null){
                binding.historyList.layoutManager = LinearLayoutPagerManager(context, LinearLayoutManager.HORIZONTAL, false, 3.43f)
                binding.historyList.adapter  = ShopImgAdapter().apply {
                    setOnItemClickListener { adapter, view, position ->
                        if (shopData?.mainImg.isNullOrEmpty().not()){
                            val intent = Intent(this@ShopDetialAdapter.context, ShowShopDetailPicActivity::class.java)
                            val bundle = Bundle().apply {
                                putSerializable("SHOP_DETAIL_DATA", shopData)
                                // A null dpid returns from the click handler before startActivity,
                                // so no screen opens.
                                putInt("SHOP_ID", shopData?.dpid?:return@setOnItemClickListener)
                                putInt("SHOP_POSITION", position)
                            }
                            intent.putExtra("bundle", bundle)
                            this@ShopDetialAdapter.context.startActivity(intent)
                        }
                    }
                 }
                // Unlike the coupon and history lists, the image adapter gets its list on every
                // bind after this block, not only when it is created.
                binding.historyList.isNestedScrollingEnabled = false
            }
            (binding.historyList.adapter as? ShopImgAdapter)?.setList(data.shopImg)
            // The footer is configured on every bind; dragging past the end of the strip opens the
            // section link and then calls finishLoadMore on the layout.
            initRefreshLayout(binding.horizontalRefresh, data.link)
        }
    }

    /**
     * Builds the title and nativeFun in one TextView: the title in dark bold at 14, then a new
     * line with nativeFun in grey at 12. The true flag makes both sizes dp.
     */
    private fun bindNative(data: NativeData?, binding: ItemParkingNativeBinding){
        data?.let {
            SpanUtils.with(binding.navigationTv)
                .append(it.title)
                .setForegroundColor(ColorUtils.getColor(R.color.font_dark))
                .setFontSize(14, true)
                .setBold()
                .append("\n" + it.nativeFun)
                .setFontSize(12, true)
                .setForegroundColor(ColorUtils.getColor(R.color.color_999))
                .create()
            // The button forwards its tap to the root, so both open data.link.
            binding.openParkingNative.setClickListener {
                binding.root.performClick()
            }
            binding.root.setClickListener {
                UrlNavigator.openUrl(context, data.link)
            }
            // The top margin of 10 is applied only when the params are RecyclerView.LayoutParams.
            binding.root.setBackgroundResource(R.drawable.store_white_corner_bg)
            (binding.root.layoutParams as? RecyclerView.LayoutParams)?.setMargins(0, SizeUtils.dp2px(10f), 0, 0)
        }
    }

    /**
     * History sections hide the header's second text and set no header click, unlike the coupon
     * and image sections.
     */
    private fun bindHistory(data: ShopHistoryData?, binding: ItemShopHistoryListBinding){
        data?.let {
            binding.shopCouponsHeader.nativeTitleTv.text = data.title
            binding.shopCouponsHeader.nativeNameTv.visibility = View.GONE
            if(binding.historyList.layoutManager==null){
                binding.historyList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                binding.historyList.adapter = ShopNewHistoryAdapter()
                binding.historyList.isNestedScrollingEnabled=false
            }
            (binding.historyList.adapter as? ShopNewHistoryAdapter)?.setList(data.historyList)
        }
    }

    /**
     * An itemType outside 1 to 4 binds nothing. A failing cast passes null, which each bind
     * routine ignores.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when(item.itemType){
            1 -> {
                bindNative(item as? NativeData, ItemParkingNativeBinding.bind(holder.itemView))
            }

            2 -> {
                bindCoupons(item as? CouponsData, ItemShopHistoryListBinding.bind(holder.itemView))
            }

            3 -> {
                bindHistory(item as? ShopHistoryData, ItemShopHistoryListBinding.bind(holder.itemView))
            }

            4->{
                bindImgs(item as? ShopImgData, ItemLayoutContentListBinding.bind(holder.itemView))
            }
        }
    }

    /**
     * Pass null to stop coupon codes from being delivered.
     */
    fun setCouponCodeListener(l: ((String) -> Unit)?) {
        this.couponCodeListener = l
    }

    /**
     * Needed before image taps can open the picture screen.
     */
    fun setShopData(data: ShopdetailData){
        this.shopData = data
    }

}
