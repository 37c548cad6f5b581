/*
 * Platform hook that hands suppressed-exception handling to the JVM Throwable suppressed
 * mechanism; subclasses may override either method.
 */
package exceptions

import kotlin.internal.PlatformImplementations

/**
 * 描述：通过 Throwable 的 suppressed 机制附加和获取被抑制的异常
 */
open class SuppressedThrowableStrategy : PlatformImplementations() {
    
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
    
    /**
     * Returns an empty list when nothing was suppressed.
     */
    override fun getSuppressed(exception: Throwable): List<Throwable> {
        return exception.suppressed.asList()
    }
}
