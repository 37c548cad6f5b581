/*
 * Supplies one fixed base URL for API requests from an open, subclassable class.
 */
package com.ch999.jiujibase.request

open class ApiHostConfig {
    fun getHost(): String {
        return "https://m.shop.example"
    }
}
