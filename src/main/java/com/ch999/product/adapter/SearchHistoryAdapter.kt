/*
 * Builds the chips of a folding flow layout of search history entries and forwards taps to a
 * SearchHistoryListener. Each chip has two modes chosen by isShowDelete. In delete mode, tapping
 * either the text or the delete button reports onDelete with the bound position. Otherwise, a tap
 * reports the entry's text. A long press reports onLongClick in both modes.
 */
package com.ch999.product.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ch999.commonUI.DensityUtils
import com.ch999.product.R
import com.ch999.product.data.SearchHistoryShowBean
import com.ch999.product.databinding.ItemProductSearchHistoryBinding
import com.cynorix.xflowlayout.fold.FoldAdapter

/**
 * 搜索历史的adapter
 */
class SearchHistoryAdapter(
    private val listener: SearchHistoryListener
) :
    FoldAdapter<SearchHistoryShowBean>() {
    /**
     * Deletes and long presses are reported by the position passed to bindView, while plain taps
     * are reported by the entry's text.
     */
    interface SearchHistoryListener {
        fun onTextClick(history: String)
        fun onDelete(position: Int)
        fun onLongClick(position: Int)
    }


    /**
     * With a null parent, the root layout params from the XML are dropped, so bindView sets the
     * chip's params itself.
     */
    override fun createView(
        parent: ViewGroup,
        item: SearchHistoryShowBean,
        position: Int
    ): View = LayoutInflater.from(parent.context).inflate(R.layout.item_product_search_history, null)


    override fun bindView(view: View, item: SearchHistoryShowBean, position: Int) {
        val binding = ItemProductSearchHistoryBinding.bind(view)
        // Each chip is 28dp high with wrap-content width and 10dp right and bottom margins that
        // space it from its neighbours.
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(view.context, 28F))
        params.setMargins(0, 0, DensityUtils.dp2px(view.context, 10F), DensityUtils.dp2px(view.context, 10F))
        // These are the text view's own params, changed in place: its right margin is 3dp in
        // delete mode and 8dp otherwise.
        val deleteViewParams = binding.textView.layoutParams as LinearLayout.LayoutParams
        if (item.isShowDelete) {
            binding.deleteIcon.visibility = View.VISIBLE
            binding.deleteButton.visibility = View.VISIBLE
            deleteViewParams.rightMargin = DensityUtils.dp2px(view.context, 3F)
            // In delete mode a tap on the text deletes too, the same as the delete button.
            binding.textView.setOnClickListener { onDeleteIconClick(position,it) }
            binding.deleteButton.setOnClickListener { onDeleteClick(position,it) }
        } else {
            binding.deleteIcon.visibility = View.GONE
            binding.deleteButton.visibility = View.GONE
            deleteViewParams.rightMargin = DensityUtils.dp2px(view.context, 8F)
            // The text's click listener is set again in each mode, so a chip rebound out of delete
            // mode stops deleting on tap.
            binding.textView.setOnClickListener { onTextClick(item,it) }
        }
        binding.textView.text = item.text
        view.layoutParams = params
        // The long-press listener is set in both modes.
        binding.textView.setOnLongClickListener { onTextLongClick(position,it) }
    }

    private fun onTextLongClick(position: Int, view: View):Boolean{
        listener.onLongClick(position)
        // Returning true consumes the long press, so no click is also delivered.
        return true
    }

    private fun onDeleteClick(position: Int, view: View){
        listener.onDelete(position)
    }

    private fun onDeleteIconClick(position: Int, view: View){
        listener.onDelete(position)
    }

    private fun onTextClick(item: SearchHistoryShowBean, view: View){
        listener.onTextClick(item.getText())
    }

}
