package com.ch999.order.model.bean

/**
 * The addresses an order's delivery may be changed to.
 */
data class ChangeOrderAddressEntity(
    var orderAddressList: MutableList<OrderAddressListBean> = mutableListOf()
) {
    /**
     * One address: its id, the full address and the contact (name and phone) as shown, whether
     * it is the order's current one, and whether the user picked it.
     */
    data class OrderAddressListBean(
        var id: Int = 0,
        var detialAddress: String = "",
        var contactPersonInfo: String = "",
        var default: Boolean = false,
        var selected: Boolean? = false
    )
}
