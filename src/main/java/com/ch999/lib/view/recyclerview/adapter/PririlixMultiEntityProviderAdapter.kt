/*
 * Base for multi-type provider adapters whose items decide their own view type.
 */
package com.ch999.lib.view.recyclerview.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

abstract class PririlixMultiEntityProviderAdapter(
    data: MutableList<MultiItemEntity>? = null
) : BaseProviderMultiAdapter<MultiItemEntity>(data) {
    /**
     * Each item's itemType picks the provider. position must be a valid index into data.
     */
    override fun getItemType(data: List<out MultiItemEntity>, position: Int): Int {
        return data[position].itemType
    }
}
