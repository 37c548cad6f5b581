/*
 * Binds a list of FunctionItem records to item rows and handles their clicks. convertItem fills
 * the title, icon, divider visibility and top margin from the record. convertHolder calls the base
 * binding first, then sets a click listener that reads the record when the tap happens and runs
 * either the record's own listener or its route.
 */
package com.ch999.lib.tools.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ch999.lib.common.extension.dpToPxInt
import com.ch999.lib.tools.databinding.ToolsItemFunctionBinding
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.lib.view.recyclerview.viewholder.PririlixViewBindingViewHolder
import com.github.mzule.activityrouter.router.Routers
import model.FunctionItem

class FunctionItemAdapter : PririlixViewBindingAdapter<ToolsItemFunctionBinding, FunctionItem>() {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ToolsItemFunctionBinding {
        return ToolsItemFunctionBinding.inflate(inflater, parent, false)
    }

    override fun convertItem(binding: ToolsItemFunctionBinding, item: FunctionItem) {
        binding.tvTitle.text = item.title
        binding.ivIcon.setImageResource(item.iconRes)
        binding.viewDivider.isVisible = !item.hideDivider
        // The cast works because inflate receives the parent, so the root gets layout params from
        // the RecyclerView, and those extend MarginLayoutParams.
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // With topSpacing the row gets 10 dp of top margin, converted to pixels. Otherwise it is
        // set back to 0, so a recycled row does not keep the margin of an item it showed before.
        layoutParams.topMargin = if (item.topSpacing) 10.dpToPxInt() else 0
        // Assigning the params back is what makes the changed margin take effect on the next
        // layout.
        binding.root.layoutParams = layoutParams
    }

    override fun convertHolder(holder: PririlixViewBindingViewHolder<ToolsItemFunctionBinding>, item: FunctionItem) {
        super.convertHolder(holder, item)
        holder.itemView.setOnClickListener {
            // The record is looked up by the holder's position when it is clicked, not captured at
            // bind time, so a rebound holder acts on the data it shows now.
            val item = getItem(holder.adapterPosition)
            // Without a click listener the item opens its route
            item.listener?.onClick(it) ?: Routers.open(it.context, item.url)
        }
    }

}
