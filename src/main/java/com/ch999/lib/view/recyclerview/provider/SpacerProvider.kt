/*
 * Provider for spacer rows. Each holder's View is built in code rather than inflated, which is why
 * the layout id is 0, and it is sized and coloured from this provider's own SpacerStyle values. On
 * bind, an item that is itself a SpacerStyle restyles the reused View, while any other item leaves
 * the View as it was created.
 */
package com.ch999.lib.view.recyclerview.provider

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ch999.lib.view.recyclerview.type.ItemTypes
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import style.SpacerStyle

open class SpacerProvider(
    override val height: Int = 1,
    override val width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    private val defaultMargin: Int = 0,
    override val marginStart: Int = 0,
    override val marginEnd: Int = 0,
    override val color: Int = 0,
    private val hidden: Boolean = false
) : ItemProvider<MultiItemEntity>(0), SpacerStyle {

    override val itemViewType: Int = ItemTypes.TYPE_4

    private fun createView(group: ViewGroup): View {
        val context = group.context
        return View(context).apply {
            layoutParams = RecyclerView.LayoutParams(this@SpacerProvider.width, this@SpacerProvider.height)
            applyLayout(this, this@SpacerProvider)
        }
    }

    /**
     * A hidden spacer returns early, so its view keeps its current size and margins and no colour
     * is set.
     */
    private fun applyLayout(view: View?, spacer: SpacerStyle?) {
        view ?: return
        spacer ?: return
        if (spacer.isHidden()) {
            return
        }
        view.layoutParams?.apply {
            this.width = spacer.width
            this.height = spacer.height
            // RecyclerView.LayoutParams extends MarginLayoutParams, so views made by createView
            // take this branch.
            if (this is ViewGroup.MarginLayoutParams) {
                // A side margin of 0 falls back to the default margin
                marginStart =
                    spacer.marginStart.takeIf { it != 0 } ?: spacer.getDefaultMargin()
                // For example, with marginStart 0, marginEnd 8 and a default of 16, the start
                // margin becomes 16 and the end margin 8, so an explicit 0 still takes the
                // default.
                marginEnd = spacer.marginEnd.takeIf { it != 0 } ?: spacer.getDefaultMargin()
            }
            // Reassigning the params makes the view pick up the new size and margins.
            view.layoutParams = this
        }
        view.setBackgroundColor(spacer.color)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(createView(parent))

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        applyLayout(helper.itemView, item as? SpacerStyle)
    }

    override fun getDefaultMargin(): Int = defaultMargin

    override fun isHidden(): Boolean = hidden

}
