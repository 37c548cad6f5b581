/*
 * Hook interface that is handed an HttpRequest of any response type.
 */
package com.ch999.lib.jiujihttp.interceptor

import com.ch999.lib.jiujihttp.request.HttpRequest

interface RequestCallback {
    fun onRequest(request: HttpRequest<*>)
}
