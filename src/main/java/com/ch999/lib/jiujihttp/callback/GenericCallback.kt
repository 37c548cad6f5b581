/*
 * Unwraps GenericResponse results: on success, the whole response is passed to onData along with
 * its data and msg fields.
 */
package com.ch999.lib.jiujihttp.callback

import com.ch999.lib.jiujihttp.response.GenericResponse
import net.gardanex.ApiException

abstract class GenericCallback<T> : DefaultCallback<GenericResponse<T>>() {
    override fun onSuccess(result: GenericResponse<T>) {
        onData(result, result.data, result.msg)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // Only an ApiException whose response is a GenericResponse reaches onBusinessError with
        // its code and msg. Any other error stops after the DefaultCallback no-op.
        val apiException = e as? ApiException
        val response = apiException?.response as? GenericResponse<*>
        if (apiException != null && response != null) {
            onBusinessError(
                apiException,
                response.code,
                response.msg
            )
        }
    }

    /**
     * 请求成功，回调响应体及其 data、msg
     */
    abstract fun onData(result: GenericResponse<T>, data: T?, msg: String?)

    /**
     * 异常中带有 GenericResponse 时的业务错误回调
     */
    protected open fun onBusinessError(e: ApiException, code: Int?, msg: String?) {

    }
}
