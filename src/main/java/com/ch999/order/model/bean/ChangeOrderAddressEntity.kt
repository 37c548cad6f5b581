/*
 * A list of address rows, each with an id, two display texts and two flags, and every property
 * starts with a default.
 */
package com.ch999.order.model.bean

/**
 * The addresses an order's delivery may be changed to. Plain classes with no-argument
 * constructors, as the JSON parser builds them.
 */
class ChangeOrderAddressEntity {
    var orderAddressList: MutableList<OrderAddressListBean> = mutableListOf()

    /**
     * One address: its id, the full address and the contact (name and phone) as shown, whether
     * it is the order's current one, and whether the user picked it.
     */
    class OrderAddressListBean {
        var id: Int = 0
        var detialAddress: String = ""
        var contactPersonInfo: String = ""
        var default: Boolean = false
        // Unlike default, this flag is nullable, so a reader must handle null as well as true and
        // false.
        var selected: Boolean? = false
    }
}
