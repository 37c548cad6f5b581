/*
 * Keeps one shared map from tag to active flag, which CancelTagInterceptor reads on each tagged
 * request.
 */
package com.ch999.lib.jiujihttp.interceptor

object CancelTagRegistry {
    const val TAG_HEADER = "cancel_tag"
    private val activeTags = mutableMapOf<String, Boolean>()

    fun markActive(tag: String) {
        activeTags[tag] = true
    }

    fun markInactive(tag: String) {
        activeTags[tag] = false
    }

    fun getActiveTags(): Map<String, Boolean> = activeTags
}
