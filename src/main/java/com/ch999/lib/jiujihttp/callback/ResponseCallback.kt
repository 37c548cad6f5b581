package com.ch999.lib.jiujihttp.callback

/**
 * 请求响应回调
 */
interface ResponseCallback<T> : SuccessCallback<T>, ErrorCallback {
    /**
     * 请求开始前的回调
     */
    fun onStart()

    //成功的结果处理
    override fun onSuccess(data: T)

    //失败响应的处理
    override fun onError(e: Throwable)

    /**
     * 请求完成回调
     */
    fun onComplete()

    /**
     * 请求停止的回调
     */
    fun onStop()
}
