/*
 * Builds the statistics tag map: tag is always product, and ppidInGroup is added only when
 * non-empty.
 */
package com.ch999.product.viewmodel

class ProductTagMap(ppidInGroup: String?): HashMap<String, String>() {
    init {
        put("tag", "product")
        if (!ppidInGroup.isNullOrEmpty()) {
            put("ppidInGroup", ppidInGroup)
        }
    }
}
