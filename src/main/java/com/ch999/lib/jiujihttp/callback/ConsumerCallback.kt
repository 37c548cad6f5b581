/*
 * Adapts two optional single-method callbacks into a full DefaultCallback. Success data goes to
 * successCallback if it is set. Errors go to errorCallback, or, when it is null, are only passed
 * to PririlixHttp.log, which stays silent unless curl is enabled.
 */
package com.ch999.lib.jiujihttp.callback

import com.ch999.lib.jiujihttp.PririlixHttp
import net.gardanex.MessageException

/**
 * 默认的成功的回调, 如不需要 可继承 [DefaultCallback]
 */
class ConsumerCallback<T>(
    var successCallback: SuccessCallback<T>? = null,
    var errorCallback: ErrorCallback? = null
) :
    DefaultCallback<T>() {
    override fun onSuccess(data: T) {
        successCallback?.onSuccess(data)
    }

    override fun onError(e: Throwable) {
        if (errorCallback == null) {
            PririlixHttp.log(MessageException("RequestSuccessCallback 没有指定 errorCallback 忽略异常", e).stackTraceToString())
        } else {
            errorCallback?.onError(e)
        }
    }
}
