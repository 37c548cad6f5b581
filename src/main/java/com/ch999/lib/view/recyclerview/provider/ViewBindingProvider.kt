/*
 * Builds holders that carry a ViewBinding. onCreateViewHolder inflates through createBinding and
 * inflateBinding, calls onBindingCreated once per holder, and wraps the binding in a
 * PririlixViewBindingViewHolder. On bind, the binding is recovered from the holder and passed with
 * the typed item to convertBinding. The view type is fixed at 0.
 */
package com.ch999.lib.view.recyclerview.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ch999.lib.view.recyclerview.viewholder.PririlixViewBindingViewHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class ViewBindingProvider<VB : ViewBinding, T : S, S>(layoutId: Int) :
    TypedProvider<T, S>(layoutId, 0) {

    protected open fun createBinding(parent: ViewGroup): VB {
        return inflateBinding(LayoutInflater.from(parent.context), parent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PririlixViewBindingViewHolder<VB> {
        val binding = createBinding(parent)
        onBindingCreated(binding)
        return PririlixViewBindingViewHolder(binding)
    }

    protected open fun onBindingCreated(binding: VB) {}

    override fun convertItem(helper: BaseViewHolder, item: T) {
        // A holder of any other class yields null here, which is logged below, and convertBinding
        // is skipped.
        val binding = try {
            (helper as? PririlixViewBindingViewHolder<*>)?.binding
        } catch (throwable: Throwable) {
            logError("convert $helper to BaseHomeViewBindingViewHolder fail")
            return
        }
        if (binding == null) {
            logError("get binding of $helper is null")
            return
        }
        // The holder's binding is star-projected, so this cast to VB is unchecked and relies on
        // the holder having been created by onCreateViewHolder above.
        @Suppress("UNCHECKED_CAST")
        convertBinding(binding as VB, item)
    }

    protected abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): VB
    protected abstract fun convertBinding(binding: VB, item: T)

}
