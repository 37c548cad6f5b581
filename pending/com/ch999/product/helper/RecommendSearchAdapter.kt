package com.ch999.product.helper

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import com.ch999.product.adapter.SearchListAdapter
import com.ch999.product.data.ProducListSearchEntity
import com.chad.library.adapter.base.module.e_2
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Inserts standalone recommendation views among the product rows and maps adapter positions back
 * to positions in the product data.
 */
class RecommendSearchAdapter : SearchListAdapter, e_2 {

    private val recommendArray = SparseArray<View>()
    private val recommendStyle = 10012
    private val recommendIndexes = mutableSetOf<Int>()

    fun addRecommendView(view: View, addPostion: Int) {
        // addPostion counts only product rows, so the number of recommendation views already added
        // is added to it. For example, inserting at 5 when one view exists puts the new view at
        // adapter position 6.
        val position = addPostion + recommendArray.size()
        recommendIndexes.add(position)
        // Each view type is 10012 plus its adapter position, so a later insertion at the same
        // position replaces the earlier view.
        recommendArray.put(recommendViewType(position), view)
        notifyDataSetChanged()
    }

    /**
     * This does not call notifyDataSetChanged, so the caller must refresh the list.
     */
    fun clearRecommendViews() {
        recommendArray.clear()
        recommendIndexes.clear()
    }

    /**
     * Subtracts one for each recommendation view placed before position. For example, with views
     * at 2 and 6, position 7 maps to item 5.
     */
    fun toItemPosition(position: Int): Int {
        var originalPosition = position
        recommendIndexes.forEach {
            if (position > it) {
                originalPosition -= 1
            }
        }
        return originalPosition
    }

    override fun getItem(position: Int): ProducListSearchEntity.ProductBean.PorductListEntity
        = super.getItem(toItemPosition(position))

    override fun T0(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (recommendArray.get(viewType) != null) {
            return RecommendViewHolder(recommendArray.get(viewType) as View)
        } else {
            super.T0(parent, viewType)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // 加载更多的footer类型
        if (viewType == 268436002) {
            var visibility = holder.itemView.visibility
            holder.itemView.layoutParams.height = 0
            holder.itemView.layoutParams.width = 0
            A0().I(false)
        }
        return holder
    }

    override fun h0(): Int {
        // The count includes the recommendation views along with the base items.
        return super.h0() + recommendArray.size()
    }

    override fun i0(position: Int): Int {
        return if (recommendArray.get(recommendViewType(position)) != null) {
            return recommendViewType(position)
        } else {
            super.i0(position)
        }
    }

    private fun recommendViewType(position: Int) = recommendStyle + position

    override fun X(
        baseViewHolder: BaseViewHolder,
        porductListEntity: ProducListSearchEntity.ProductBean.PorductListEntity
    ) {
        if (baseViewHolder is RecommendViewHolder) {
            baseViewHolder.applyLevelStyle(getListMode())
        } else {
            super.X(baseViewHolder, porductListEntity)
        }
    }

    constructor (context: Context) : super(context)

    constructor (
        context: Context,
        searchType: String,
        callBack: SearchListAdapter.CallBack
    ) : super(context, searchType, callBack)
}
