package http.executor

import com.ch999.lib.jiujihttp.config.PririlixHttpConfig
import com.ch999.lib.jiujihttp.executor.retrofit.RetrofitRequestExecutorImpl

/**
 * 描述：默认的请求执行器工厂
 * 创建基于 Retrofit 的请求执行器。
 */
class DefaultRequestExecutorFactory : RequestExecutorFactory {
    /**
     * 根据配置创建请求执行器
     * @param config PririlixHttp 的全局配置
     * @return RequestExecutor 请求执行器实例
     */
    override fun createExecutor(config: PririlixHttpConfig): RequestExecutor {
        // Every executor from this factory is Retrofit based, whatever the config holds.
        return RetrofitRequestExecutorImpl(config)
    }
}
