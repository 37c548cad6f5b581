/*
 * Shows order addresses as single-choice rows with a checkbox, contact text and a divider. convert
 * remembers the chosen row in selectIndex whenever it binds an item flagged selected. A debounced
 * row tap moves the choice, resetting either the earlier row or every row, then posts true to
 * slectedAddres. selectedAddress and selectedAddressId read the item at selectIndex, giving null
 * while it is -1.
 */
package com.ch999.order.adapter

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.ch999.jiujibase.util.CommonUtils
import com.ch999.order.R
import com.ch999.order.databinding.ItemSelectAddressBinding
import com.ch999.order.model.bean.ChangeOrderAddressEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AddressChangeAdapter : BaseQuickAdapter<ChangeOrderAddressEntity.OrderAddressListBean, BaseViewHolder>(R.layout.item_select_address) {
    /**
     * Unflags and rebinds every row; selectIndex is left alone, since the calling tap sets it
     * next.
     */
    private fun clearSelection() {
        data.forEachIndexed { index, item ->
            item.selected = false
            notifyItemChanged(index)
        }
    }

    /**
     * Counts binds that found a selected row and is never lowered, so rebinding one selected row
     * twice also passes 1.
     */
    private var selectNumber = 0
    val slectedAddres: MutableLiveData<Boolean> = MutableLiveData()
    private var selectIndex = -1
    override fun convert(holder: BaseViewHolder, item: ChangeOrderAddressEntity.OrderAddressListBean) {
        val binding = ItemSelectAddressBinding.bind(holder.itemView)
        binding.run {
            addressText.text = item.detialAddress
            namePhoneText.text = item.contactPersonInfo
            checkBox.isChecked = item.selected ?: false
            if (checkBox.isChecked) {
                selectIndex = getItemPosition(item)
                slectedAddres.value = true
                selectNumber += 1
            }
            // A row at the remembered index shows checked even when its selected flag is false, as
            // after a tap, which sets only default.
            if (selectIndex == getItemPosition(item)) {
                checkBox.isChecked = true
            }
            // With 5 items the row at position 4 has no divider.
            divider.visibility = if (holder.adapterPosition == data.size - 1) View.GONE else View.VISIBLE
            CommonUtils.setDebouncedClickListener(root) {
                if (!checkBox.isChecked) {
                    // Reset the previous selection before marking this item
                    if (selectNumber > 1) {
                        clearSelection()
                    } else {
                        // selectIndex starts at -1, so with no earlier selection getItemOrNull
                        // returns null and nothing is reset; an earlier row loses its selected flag
                        // too, so its rebind does not take the selection back.
                        getItemOrNull(selectIndex)?.let {
                            it.default = false
                            it.selected = false
                            notifyItemChanged(selectIndex)
                        }
                    }
                    selectIndex = getItemPosition(item)
                    slectedAddres.value = true
                    item.default = true
                    checkBox.isChecked = true
                }
            }
        }
    }

    fun selectedAddress(): ChangeOrderAddressEntity.OrderAddressListBean? {
        return getItemOrNull(selectIndex)
    }

    fun selectedAddressId(): Int? {
        return getItemOrNull(selectIndex)?.id
    }
}
