package exception

/**
 * The response body could not be converted into the requested type.
 */
class ConvertException @JvmOverloads constructor(message: String?, cause: Throwable? = null) : Exception(message, cause)
