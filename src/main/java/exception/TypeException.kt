package exception

/**
 * The type a response should be converted into could not be determined.
 */
class TypeException @JvmOverloads constructor(message: String?, cause: Throwable? = null) : Exception(message, cause)
