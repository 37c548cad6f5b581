/*
 * Extends SearchListAdapter so that free-standing recommendation views can be slotted between
 * search results. Each inserted view is remembered both by its adapter position and under a view
 * type derived from that position. The count, view-type, holder-creation and item-lookup overrides
 * all consult these two collections, so data rows keep mapping to the right products around the
 * extra rows.
 */
package com.ch999.product.helper

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import com.ch999.product.adapter.SearchListAdapter
import com.ch999.product.data.ProducListSearchEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RecommendSearchAdapter : SearchListAdapter, LoadMoreModule {

    /**
     * Keyed by recommendViewType(position), holding the view shown at that adapter position.
     */
    private val recommendArray = SparseArray<View>()
    private val recommendStyle = 10012
    /**
     * Adapter positions taken by recommendation rows, used by toItemPosition to shift data
     * indexes.
     */
    private val recommendIndexes = mutableSetOf<Int>()

    /**
     * addPostion is shifted by the number of views already inserted. Adding at 4 and then at 10
     * stores positions 4 and 11, because the first row pushes later data down by one; this holds
     * when calls come in ascending order.
     */
    fun addRecommendView(view: View, addPostion: Int) {
        val position = addPostion + recommendArray.size()
        recommendIndexes.add(position)
        recommendArray.put(recommendViewType(position), view)
        notifyDataSetChanged()
    }

    fun clearRecommendViews() {
        recommendArray.clear()
        recommendIndexes.clear()
    }

    /**
     * Subtracts one for each recommendation position strictly before the given position. With rows
     * at 4 and 11, position 12 maps to data index 10 and position 5 maps to 4.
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

    /**
     * Recommendation rows and positions past the data are clamped to the last data index so that a
     * product is still returned; convert ignores it for recommendation holders.
     */
    override fun getItem(position: Int): ProducListSearchEntity.ProductBean.PorductListEntity
        = super.getItem(toItemPosition(position).coerceAtMost(data.size - 1))

    /**
     * A type registered in recommendArray wraps the stored view itself instead of inflating a new
     * one.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (recommendArray.get(viewType) != null) {
            return RecommendViewHolder(recommendArray.get(viewType) as View)
        } else {
            super.onCreateDefViewHolder(parent, viewType)
        }
    }

    /**
     * The load-more footer is collapsed to zero size, and further loading is switched off.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // 加载更多的footer类型
        if (viewType == 268436002) {
            var visibility = holder.itemView.visibility
            holder.itemView.layoutParams.height = 0
            holder.itemView.layoutParams.width = 0
            loadMoreModule.isEnableLoadMore = false
        }
        return holder
    }

    override fun getDefItemCount(): Int {
        return super.getDefItemCount() + recommendArray.size()
    }

    /**
     * A position is a recommendation row exactly when a view is stored under its derived type.
     */
    override fun getDefItemViewType(position: Int): Int {
        return if (recommendArray.get(recommendViewType(position)) != null) {
            return recommendViewType(position)
        } else {
            super.getDefItemViewType(position)
        }
    }

    /**
     * Position 4 gives type 10016, so each position has its own type.
     */
    private fun recommendViewType(position: Int) = recommendStyle + position

    override fun convert(
        baseViewHolder: BaseViewHolder,
        porductListEntity: ProducListSearchEntity.ProductBean.PorductListEntity
    ) {
        if (baseViewHolder is RecommendViewHolder) {
            baseViewHolder.applyLevelStyle(getListMode())
        } else {
            super.convert(baseViewHolder, porductListEntity)
        }
    }

    constructor (context: Context) : super(context)

    constructor (
        context: Context,
        searchType: String,
        callBack: SearchListAdapter.CallBack
    ) : super(context, searchType, callBack)
}
