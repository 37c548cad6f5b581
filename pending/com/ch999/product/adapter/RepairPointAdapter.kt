/*
 * Shows up to two repair cards for a product: a maintenance station and a brand's factory repair
 * point. refreshData rebuilds the backing list, getItemViewType picks a layout per entry, and
 * onBindViewHolder sends each entry to the bind method that matches its runtime type. Taps open
 * links, dial a number or start navigation, and some of them also pass the tapped bean to the
 * itemClick callback.
 */
package com.ch999.product.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ColorUtils
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.setClickListener
import com.ch999.product.R
import com.ch999.product.data.DetailNoCacheEntity
import com.ch999.product.databinding.ItemFactoryRepairPointsBinding
import com.ch999.product.databinding.ItemPeairMoreBinding
import com.ch999.product.view.activity.ProductRepairListActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.GlideImageLoader

class RepairPointAdapter(private val itemClick: (Any) -> Unit) : RecyclerView.Adapter<BaseViewHolder>() {
    private val mContentList = mutableListOf<Any>()
    /**
     * Gains one entry on every onCreateViewHolder call and is never cleared here, so its order is
     * creation order, not adapter position.
     */
    private val mVHolders = mutableListOf<BaseViewHolder>()

    /**
     * 刷新数据
     */
    fun refreshData(brandInfo: DetailNoCacheEntity.BrandServiceBoBean?,
                    stationBean: DetailNoCacheEntity.MaintainStationBean?) {
        mContentList.clear()
        // The order matters: a kept station is added first and lands at position 0, with the brand
        // after it. A station without position text or a brand without a name is dropped, so the
        // list ends up with zero, one or two entries.
        if (stationBean != null && !stationBean.position.isNullOrEmpty()) {
            mContentList.add(stationBean)
        }
        // 获取当前品牌 当品牌为空时，不显示当前品牌的门店
        brandInfo?.let {
            if (!it.name.isNullOrEmpty()){
                mContentList.add(it)
            }
        }
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // viewType 0 (station) inflates item_peair_more and any other type inflates
        // item_factory_repair_points. These must match the bindings used in bindStationItem and
        // bindBrandItem, or the binding's bind call throws.
        val inflater: View = LayoutInflater.from(parent.context).inflate(if (viewType == 0) {
            R.layout.item_peair_more
        } else {
            R.layout.item_factory_repair_points
        }, parent, false)
        val holder = BaseViewHolder(inflater)
        mVHolders.add(holder)
        return holder
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // getOrNull turns an out-of-range position into null, which skips binding instead of
        // throwing.
        val data: Any? = mContentList.getOrNull(position)
        data?.let {
            if (it is DetailNoCacheEntity.BrandServiceBoBean) {
                bindBrandItem(it, holder)
            }
            if (it is DetailNoCacheEntity.MaintainStationBean) {
                bindStationItem(it, holder)
            }
        }
    }

    override fun getItemCount(): Int {
        return mContentList.size
    }

    private fun bindBrandItem(brandData: DetailNoCacheEntity.BrandServiceBoBean, holder: BaseViewHolder) {
        val binding = ItemFactoryRepairPointsBinding.bind(holder.itemView)
        binding.pointNameTv.text = brandData.name
        GlideImageLoader.load(brandData.url,binding.brandLogoIv)
        // refreshData only adds brands that have a name, so entries added that way always get the
        // title.
        binding.repairPointTitle.text = if (brandData.name.isNullOrEmpty()) "" else "原厂维修点"
        // Tapping the card opens maintenanceLink. The "more" text first passes the brand to
        // itemClick and then opens moreStationLink.
        binding.root.setClickListener({UrlNavigator.openUrl(it.context, brandData.maintenanceLink)})
        binding.textPointMoreTv.setClickListener({
            itemClick.invoke(brandData)
            UrlNavigator.openUrl(it.context,brandData.moreStationLink)
        })
    }

    private fun bindStationItem(stationData: DetailNoCacheEntity.MaintainStationBean, holder: BaseViewHolder) {
        val binding = ItemPeairMoreBinding.bind(holder.itemView)
        binding.stationNameTv.text = stationData.name
        binding.positionTv.text = stationData.position
        binding.openTimeTv.text = stationData.openTime

        // The label has two lines: the fixed prompt in the dark font color, then the distance in
        // the secondary color.
        SpanUtils.with(binding.distanceTv)
            .append("到这去\n").setForegroundColor(ColorUtils.getColor(R.color.font_dark))
            .append(stationData.distance).setForegroundColor(ColorUtils.getColor(R.color.font_sub))
            .create()


        binding.openTimeTv.setClickListener({ PhoneUtils.dial(stationData.phone)})
        // The back label is "返回维修点" when goHere is empty and "返回门店" otherwise. itemClick runs only
        // after navigation has been started.
        binding.distanceTv.setClickListener({
            ProductRepairListActivity.openNavigation(
                    stationData.name, stationData.realPosition, stationData.position,
                    if (TextUtils.isEmpty(stationData.goHere)) "返回维修点" else "返回门店",
                    it.context
            )
            itemClick.invoke(stationData)
        })
        binding.moreTv.setClickListener({UrlNavigator.openUrl(it.context, stationData.moreStationLink)})
    }

    fun getItemViewAt(position: Int): View {
        // Looks up holders by creation order. An index at or past the number of holders created
        // throws IndexOutOfBoundsException.
        return mVHolders[position].itemView
    }

    fun getDataList(): MutableList<Any> {
        // Returns the live list itself, so changes made through it alter what the adapter shows
        // without any notify call.
        return mContentList
    }

    override fun getItemViewType(position: Int): Int {
        // Any other entry, or a position past the end (getOrNull gives null), yields type 1.
        return if (mContentList.getOrNull(position) is DetailNoCacheEntity.MaintainStationBean) {
            0
        } else 1
    }

}
