/*
 * Shows one tappable advertisement image for a home-page floor whose data is a list of product
 * beans. initViews binds the layout once and sets a click handler that opens whatever link the
 * latest bindData stored. bindData hides the item first and shows it only when the first bean has
 * an image path, so an item with no image takes no space.
 */
package com.ch999.home.adapter.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.home.R
import com.ch999.home.databinding.ItemProductAdvFloorBinding
import com.ch999.home.holder.base.BaseHolder
import com.ch999.home.holder.base.RatioHelper
import com.ch999.home.model.bean.CommonProductBean
import com.ch999.home.model.bean.HomeStyleBean
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.setClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.GlideImageLoader

class NewProductAdvViewHolder(itemView: View) : BaseHolder<HomeStyleBean>(itemView) {
    // 缓存的 Binding 对象
    private var itemVB: ItemProductAdvFloorBinding? = null

    // 存储链接地址
    private var link: String? = null

    private val tagWidth: Int by lazy {
        ((ScreenUtils.getScreenWidth() / 2) - SizeUtils.dp2px(16f))
    }

    companion object {
        /**
         * 创建 ViewHolder
         */
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BaseViewHolder {
            // The view is inflated without attaching to parent, so the RecyclerView can attach it
            // itself.
            return NewProductAdvViewHolder(layoutInflater.inflate(R.layout.item_product_adv_floor, parent, false))
        }
    }


    override fun initViews(convertView: View?) {
        //判空
        convertView?: return

        // 使用 ViewBinding 绑定布局文件
        itemVB = ItemProductAdvFloorBinding.bind(convertView)

        itemVB?.itemProductAdvFloor?.let { view ->
            setClickListener(view) {
                // link is read when the tap happens, not when the listener is set, so a recycled
                // holder opens the link from its most recent bind.
                UrlNavigator.openUrl(convertView.context, link)
            }
        }
    }

    /**
     * Hiding comes first so that every early return below leaves the item hidden rather than
     * showing stale content from a previous bind.
     */
    override fun bindData(bean: HomeStyleBean?) {
        //设置 隐藏
        setItemVisibility(View.GONE)

        //对象转换
        val dataList = bean?.`object` as? List<CommonProductBean> ?: return

        // Only the first bean is used; any further entries in the list are ignored.
        val bgRepairEntity = dataList.getOrNull(0) ?: return

        // A bean without an image path keeps the item hidden.
        if (bgRepairEntity.imagePath.isNullOrEmpty()) {
            return
        }

        // 显示 View
        setItemVisibility(View.VISIBLE)

        //设置 宽高比
        RatioHelper.setDimensionRatio(itemVB?.itemProductAdvFloor, bgRepairEntity.imageSize)

        // 填充具体内容
        GlideImageLoader.loadWithError(bgRepairEntity.imagePath, itemVB?.itemProductAdvFloor, R.mipmap.default_log)

        // 更新链接
        link = bgRepairEntity.link
    }

    /**
     * Nothing is released here; the binding and link are overwritten on the next bind.
     */
    override fun onViewRecycled() {

    }
}
