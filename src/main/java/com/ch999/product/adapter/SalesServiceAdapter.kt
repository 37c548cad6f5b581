/*
 * Binds each service entry's title, and its description only when the adapter is built for the
 * dialog. The link arrow is hidden when jumpLinks is null or empty, and tapping the item passes
 * jumpLinks to UrlNavigator.
 */
package com.ch999.product.adapter

import android.view.View
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.setClickListener
import com.ch999.product.R
import com.ch999.product.data.DetailStaticEntity.ServiceContentBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 销售服务的adapter
 */
class SalesServiceAdapter(
    layoutResId: Int,
    data: MutableList<ServiceContentBean>,
    private val isDialogAdapter: Boolean = false
) :
    BaseQuickAdapter<ServiceContentBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ServiceContentBean) {
        holder.setText(R.id.tv_service_title, item.title)
        // In the non-dialog form, tv_service_content is never set here.
        if (isDialogAdapter) {
            holder.setText(R.id.tv_service_content, item.description)
        }
        holder.setGone(
            R.id.link_arrow_iv,
            item.jumpLinks.isNullOrEmpty()
        ).itemView.setClickListener {
            // This listener is attached to every item, whether or not the arrow is shown.
            UrlNavigator.openUrl(context, item.jumpLinks)
        }

    }
}
