/*
 * Result extensions that run a side-effect callback on failure or on success and return the same
 * Result, so calls can be chained.
 */
package com.ch999.lib.jiujihttp.request

/** 监听失败 */
fun <T> Result<T>.onFailureResult(errorCallback: (Throwable) -> Unit): Result<T> {
    exceptionOrNull()?.let(errorCallback)
    return this
}

/** 监听成功 */
fun <T> Result<T>.onSuccessResult(action: (T) -> Unit): Result<T> {
    // getOrThrow cannot throw here because isSuccess was checked first.
    if (isSuccess) action(getOrThrow())
    return this
}
