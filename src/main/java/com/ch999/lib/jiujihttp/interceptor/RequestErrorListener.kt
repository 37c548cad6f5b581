/*
 * Listener that receives the failing request's configuration together with the thrown error.
 */
package com.ch999.lib.jiujihttp.interceptor

import com.ch999.lib.jiujihttp.request.Configurable

interface RequestErrorListener {

    fun onError(request: Configurable, exception: Throwable)
}
