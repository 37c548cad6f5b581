/*
 * Lets a request be dropped by a shared cancel tag. The interceptor reads the "cancel_tag" header
 * and looks the value up in CancelTagRegistry. If the tag is not marked active, it cancels the
 * call. In every tagged case it strips the header and attaches the value as the request tag before
 * proceeding.
 */
package com.ch999.lib.jiujihttp.interceptor

import com.ch999.lib.jiujihttp.HttpLogger

import okhttp3.Interceptor
import okhttp3.Response

class CancelTagInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val cancelTag = originalRequest.header("cancel_tag")

        val request = if (!cancelTag.isNullOrEmpty()) {
            val isActive = CancelTagRegistry.getActiveTags()[cancelTag]
            // A tag that was never registered gives null, so it is treated as inactive, the same
            // as false.
            if (isActive != true) {
                HttpLogger.v("设置的 tag = $cancelTag 不活跃，取消请求")
                chain.call().cancel()
            } else {
                HttpLogger.v("设置的 tag = $cancelTag 活跃，继续请求")
            }

            originalRequest.newBuilder()
                .removeHeader("cancel_tag")
                .tag(cancelTag)
                .build()
        } else {
            originalRequest
        }

        return chain.proceed(request)
    }
}
