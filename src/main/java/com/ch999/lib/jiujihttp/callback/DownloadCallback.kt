package com.ch999.lib.jiujihttp.callback

/**
 * 下载状态回调
 */
interface DownloadCallback {

    /**
     * 下载开始回调
     */
    fun onStart()

    /**
     * 下载进度更新回调
     * @param progress 下载进度
     */
    fun onProgress(progress: Float)

    /**
     * 下载完成回调
     */
    fun onCompleted()

    /**
     * 下载错误回调
     * @param throwable 导致下载失败的异常对象
     */
    fun onError(throwable: Throwable)
}
