package net.gardanex

/**
 * 接口请求失败异常
 */
open class ApiException @JvmOverloads constructor(
    message: String?,
    cause: Throwable? = null,
    var response: Any? = null
) : Exception(message, cause)
