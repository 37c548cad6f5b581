/*
 * Sets a stock label's visibility, text and colour from a store's status code in one call.
 */
package com.ch999.product.helper

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ch999.product.R
import com.ch999.product.data.DetailNoCacheEntity

/**
 * 门店库存状态：a store's stock shown from its status code where the server sent no stock text.
 * Statuses 1, 6 and 11 are in stock, as the store list's "in stock only" filter counts them.
 */
class StoreStockHelper {
    companion object {
        fun showStockStatus(
            context: Context,
            stockView: TextView,
            bean: DetailNoCacheEntity.ShopStockBean.ShopListBean,
            hideWhenOut: Boolean
        ) {
            val inStock = bean.status == 1 || bean.status == 6 || bean.status == 11
            // An out-of-stock store keeps its label unless hideWhenOut is set. For example, status
            // 3 with hideWhenOut false shows 无货 in es_r; with true the label is hidden. The text
            // is set either way.
            stockView.visibility = if (inStock || !hideWhenOut) View.VISIBLE else View.GONE
            stockView.text = if (inStock) "有货" else "无货"
            stockView.setTextColor(ContextCompat.getColor(context, if (inStock) R.color.es_o1 else R.color.es_r))
        }
    }
}
