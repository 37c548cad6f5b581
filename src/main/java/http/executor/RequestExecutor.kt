package http.executor

import com.ch999.lib.jiujihttp.callback.DownloadCallback
import com.ch999.lib.jiujihttp.callback.ResponseCallback
import com.ch999.lib.jiujihttp.request.Configurable

/**
 * 描述：请求执行器接口，定义协程多形式请求执行能力
 */
interface RequestExecutor {

    /**
     * 协程多形式请求：
     * 执行请求并返回响应结果
     * @param request 请求配置
     * @return 响应结果
     */
    suspend fun <T> await(request: Configurable): T

    /**
     * 异步请求：
     * 执行请求并通过回调返回响应结果
     * @param request 请求配置
     * @param callback 响应回调
     */
    fun <T> enqueueTyped(request: Configurable, callback: ResponseCallback<T>)

    /**
     * 异步请求：
     * 执行请求并通过回调通知结果
     * @param request 请求配置
     * @param callback 回调
     */
    fun enqueue(request: Configurable, callback: DownloadCallback)

    /**
     * 取消请求
     * @param tag 请求标签
     */
    fun cancelByTag(tag: String)
}
