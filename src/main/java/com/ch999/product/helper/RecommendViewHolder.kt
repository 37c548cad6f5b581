/*
 * Holds a recommendation row's view and restyles it for the adapter's list mode, and also declares
 * a filter-callback interface. applyLevelStyle looks up each container by id and skips any the row
 * lacks, so one method serves rows built from different layouts.
 */
package com.ch999.product.helper

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.ch999.product.R
import com.ch999.product.data.ProducListSearchEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RecommendViewHolder : BaseViewHolder {

    val itemView: View

    constructor (itemView: View) : super(itemView) {
        this.itemView = itemView
    }

    /**
     * Mode 4 gives a transparent background plus an 8dp top padding and top margins. Any other
     * mode gives white and zero, which also clears spacing left by an earlier mode 4 bind.
     */
    fun applyLevelStyle(mode: Int) {
        val defaultPx = ( SizeUtils.dp2px(8f))
        val twoLevelBackgroundPx = if (mode == 4) defaultPx else 0
        val levelColor = if (mode == 4) Color.TRANSPARENT else Color.WHITE


        getViewOrNull<View>(R.id.level_root_fl)?.setBackgroundColor(levelColor)

        getViewOrNull<View>(R.id.level_root_fl)?.setPadding(0, twoLevelBackgroundPx, 0, 0)

        getViewOrNull<View>(R.id.product_list_root_cl)?.apply {
            // The margin is set only when the view sits directly in the RecyclerView, and
            // reassigning layoutParams makes the change take effect.
            val layoutParams = (layoutParams as? RecyclerView.LayoutParams)
            layoutParams?.run {
                setMargins(0, twoLevelBackgroundPx, 0, 0)
                this@apply.layoutParams = this
            }
        }

        getViewOrNull<View>(R.id.feature_list_root_cl)?.apply {
            val layoutParams = (layoutParams as? RecyclerView.LayoutParams)

            layoutParams?.run {
                setMargins(0, twoLevelBackgroundPx, 0, 0)
                this@apply.layoutParams = this
            }
        }
    }

    /**
     * Both callbacks default to no-ops, so an implementer overrides only the ones it needs.
     */
    interface OnFilterListener {
        fun onSearchTypeChange(searchType: String) {
        }

        fun onFilterValueClick(bean: ProducListSearchEntity.ScreeningBean.ValueBean) {
        }
    }

}
