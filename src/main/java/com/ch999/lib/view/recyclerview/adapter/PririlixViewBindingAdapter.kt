/*
 * Adapts BaseQuickAdapter to view-binding rows. onCreateDefViewHolder inflates through
 * createBinding, then calls onBindingCreated, newViewHolder and onViewHolderCreated in that order,
 * so each hook sees the finished object from the step before. Binding goes through convert, then
 * convertHolder, then convertItem. Any Throwable thrown while binding is passed to CrashReporter
 * instead of being rethrown, which leaves that row partly bound.
 */
package com.ch999.lib.view.recyclerview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ch999.lib.view.recyclerview.CrashReporter
import com.ch999.lib.view.recyclerview.viewholder.PririlixViewBindingViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A layout id of 0 is passed because rows are inflated by createBinding, not from a layout
 * resource.
 */
abstract class PririlixViewBindingAdapter<VB : ViewBinding, T>(
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, BaseViewHolder>(0, data) {

    protected abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    protected abstract fun convertItem(binding: VB, item: T)

    protected open fun onBindingCreated(binding: VB) {}

    protected open fun onViewHolderCreated(holder: PririlixViewBindingViewHolder<VB>) {}

    /**
     * Override this to return a holder subclass. onViewHolderCreated then receives that subclass.
     */
    protected open fun newViewHolder(binding: VB): PririlixViewBindingViewHolder<VB> {
        return PririlixViewBindingViewHolder(binding)
    }

    /**
     * VB cannot be checked at runtime, so every holder is typed by the subclass's binding.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): PririlixViewBindingViewHolder<VB> {
        val binding = inflateBinding(parent, viewType)
        onBindingCreated(binding)

        val viewHolder = newViewHolder(binding)
        onViewHolderCreated(viewHolder)

        return viewHolder
    }

    protected fun inflateBinding(parent: ViewGroup, viewType: Int): VB {
        val inflater = LayoutInflater.from(parent.context)
        return createBinding(inflater, parent)
    }

    protected open fun convertHolder(holder: PririlixViewBindingViewHolder<VB>, data: T) {
        convertItem(holder.binding, data)
    }

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseViewHolder(view)
    }

    /**
     * A holder that is not a PririlixViewBindingViewHolder is skipped without any binding.
     */
    override fun convert(holder: BaseViewHolder, item: T) {
        (holder as? PririlixViewBindingViewHolder<VB>)?.let {
            try {
                convertHolder(it, item)
            } catch (t: Throwable) {
                CrashReporter.reportThrowable(t)
            }
        }
    }
}
