package http.executor

import com.ch999.lib.jiujihttp.config.PririlixHttpConfig

/**
 * Builds a RequestExecutor from the global PririlixHttp configuration.
 */
interface RequestExecutorFactory {
    fun createExecutor(config: PririlixHttpConfig): RequestExecutor
}
