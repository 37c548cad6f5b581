/*
 * Narrows items of list type S to the subtype T through itemClass. convert checks the runtime
 * class, passes matching items to convertItem, and logs mismatched items instead of throwing.
 */
package com.ch999.lib.view.recyclerview.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class TypedProvider<T : S, S>(layoutId: Int, override val itemViewType: Int) :
    ItemProvider<S>(layoutId) {

    protected abstract val itemClass: Class<T>

    override fun convert(helper: BaseViewHolder, item: S) {
        if (itemClass.isInstance(item)) {
            convertItem(helper, itemClass.cast(item) ?: return)
        } else {
            logError("$item is not $itemClass")
        }
    }

    protected abstract fun convertItem(helper: BaseViewHolder, item: T)
}
