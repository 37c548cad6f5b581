/*
 * Shows tags as buttons whose selected state mirrors each TagsBean's isSelect. A tap flips the
 * bean's flag and the button together, and setEnabled(false) makes taps do nothing.
 */
package com.ch999.order.adapter

import androidx.databinding.ViewDataBinding

import com.ch999.order.BR
import com.ch999.order.databinding.FlexBoxEvaluateItemBinding
import com.ch999.order.model.bean.TagsBean
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * The evaluation tags of a score level: a tap picks or drops a tag while the adapter is enabled.
 */
class FlexBoxAdapter(
    layoutResId: Int,
    data: MutableList<TagsBean>,
) : BaseQuickDataBindingAdapter<TagsBean>(layoutResId, data) {

    private var enabled = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun getLayoutId(): Int {
        return BR.item
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: TagsBean) {
        super.convert(holder, item)
        val button = (holder.dataBinding as FlexBoxEvaluateItemBinding).button
        // Set on every bind because rows are reused. The choice is kept on the bean, not the view,
        // so it survives scrolling.
        button.isSelected = item.isSelect
        button.setOnClickListener {
            // Checked when the tap happens, so setEnabled takes effect on rows already on screen
            // without rebinding.
            if (enabled) {
                item.isSelect = !item.isSelect
                button.isSelected = item.isSelect
            }
        }
    }
}
