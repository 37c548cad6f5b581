package net.gardanex

/**
 * 需要数据时，data 为空的情况
 */
class EmptyResponseException @JvmOverloads constructor(message: String?, cause: Throwable? = null) : Exception(message, cause)
