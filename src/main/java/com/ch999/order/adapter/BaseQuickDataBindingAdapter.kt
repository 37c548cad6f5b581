/*
 * Base adapter that hands each row's item to the row's data binding. Subclasses only name the
 * variable id, and may add their own wiring after calling super.convert.
 */
package com.ch999.order.adapter

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * A list adapter over data-binding rows: each row's item is set on its binding under the variable
 * id getLayoutId() names.
 */
abstract class BaseQuickDataBindingAdapter<T>(
    layoutResId: Int,
    data: MutableList<T>?,
) : BaseQuickAdapter<T, BaseDataBindingHolder<ViewDataBinding>>(layoutResId, data) {

    /** The binding variable id (BR) that takes the row's item. */
    abstract fun getLayoutId(): Int

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: T) {
        // dataBinding is null when the row layout has no data binding, and then no item is set.
        holder.dataBinding?.let {
            it.setVariable(getLayoutId(), item)
            // Applies the binding now rather than on the next frame, so a reused row does not
            // briefly show the previous item.
            it.executePendingBindings()
        }
    }
}
