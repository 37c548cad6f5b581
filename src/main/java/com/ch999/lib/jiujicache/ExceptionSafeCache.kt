/*
 * Wraps another key-value cache so that a read, write, remove or clear on it never throws to the
 * caller. The only exception that can reach the caller is one thrown by the handler itself. Each
 * method passes its arguments on unchanged and catches whatever Throwable the inner call raises.
 * It then gives that Throwable to the optional handler and does not retry. The wrapper keeps no
 * data of its own beyond the two constructor fields.
 */
package com.ch999.lib.jiujicache

/**
 * Delegates every call to [cache]; any exception thrown is passed to [exceptionHandler]
 * and getters fall back to the given default (or null).
 */
class ExceptionSafeCache constructor(
    private val cache: KeyValueCache,
    private val exceptionHandler: ((Throwable) -> Unit)?
) : KeyValueCache {

    /**
     * This runs inside each catch block, so an exception thrown by the handler reaches the
     * original caller. With a null handler, failures are dropped without a trace.
     */
    private fun reportError(
        e: Throwable
    ) {
        exceptionHandler?.invoke(e)
    }

    override fun removeString(key: String) {
        // Catching Throwable rather than Exception also swallows Errors, such as OutOfMemoryError,
        // raised by the inner cache.
        try {
            cache.removeString(key)
        } catch (e: Throwable) {
            reportError(e)
        }
    }

    override fun removeBoolean(key: String) {
        try {
            cache.removeBoolean(key)
        } catch (e: Throwable) {
            reportError(e)
        }
    }

    override fun removeFloat(key: String) {
        try {
            cache.removeFloat(key)
        } catch (e: Throwable) {
            reportError(e)
        }
    }

    /**
     * A failed clear is only reported, so the caller cannot tell whether some, all or none of the
     * entries were removed.
     */
    override fun clear() {
        try {
            cache.clear()
        } catch (e: Throwable) {
            reportError(e)
        }
    }

    override fun removeDouble(key: String) {
        try {
            cache.removeDouble(key)
        } catch (e: Throwable) {
            reportError(e)
        }
    }

    override fun removeInt(key: String) {
        try {
            cache.removeInt(key)
        } catch (e: Throwable) {
            reportError(e)
        }
    }

    override fun getDouble(key: String, default: Double): Double {
        // The result starts as the default before the try, so the catch path returns it. For
        // example, if the inner getDouble throws, getDouble("k", 1.5) yields 1.5.
        var value = default
        try {
            // The same default also goes to the inner cache, so when the default comes back the
            // caller cannot tell a normal result from a failed read.
            value = cache.getDouble(key, default)
        } catch (e: Throwable) {
            reportError(e)
        }
        return value
    }

    override fun putDouble(
        key: String,
        value: Double
    ) {
        try {
            // Write failures are not signalled to the caller, so a later get may still return an
            // earlier value or the default.
            cache.putDouble(key, value)
        } catch (e: Throwable) {
            reportError(e)
        }
    }

    override fun getBoolean(
        key: String,
        default: Boolean
    ): Boolean {
        var value = default
        try {
            value = cache.getBoolean(key, default)
        } catch (e: Throwable) {
            reportError(e)
        }
        return value
    }

    override fun getFloat(
        key: String,
        default: Float
    ): Float {
        var value = default
        try {
            value = cache.getFloat(key, default)
        } catch (e: Throwable) {
            reportError(e)
        }
        return value
    }

    override fun getInt(key: String, default: Int): Int {
        var value = default
        try {
            value = cache.getInt(key, default)
        } catch (e: Throwable) {
            reportError(e)
        }
        return value
    }

    override fun getLong(key: String, default: Long): Long {
        var value = default
        try {
            value = cache.getLong(key, default)
        } catch (e: Throwable) {
            reportError(e)
        }
        return value
    }

    override fun getString(key: String, default: String): String {
        var value = default
        try {
            value = cache.getString(key, default)
        } catch (e: Throwable) {
            reportError(e)
        }
        return value
    }

    override fun removeLong(key: String) {
        try {
            cache.removeLong(key)
        } catch (e: Throwable) {
            reportError(e)
        }
    }

    /**
     * A null value is passed on as is; this wrapper does not check what the inner cache does with
     * null.
     */
    override fun <T> putObject(key: String, value: T?) {
        try {
            cache.putObject(key, value)
        } catch (e: Throwable) {
            reportError(e)
        }
    }

    override fun removeObject(key: String) {
        try {
            cache.removeObject(key)
        } catch (e: Throwable) {
            reportError(e)
        }
    }

    override fun <T> getObject(key: String, type: Class<T>): T? {
        // There is no default parameter here, so a null result can mean either that the inner
        // cache returned null or that the read threw.
        var value: T? = null
        try {
            value = cache.getObject(key, type)
        } catch (e: Throwable) {
            reportError(e)
        }
        return value
    }

    override fun putBoolean(key: String, value: Boolean) {
        try {
            cache.putBoolean(key, value)
        } catch (e: Throwable) {
            reportError(e)
        }
    }

    override fun putFloat(key: String, value: Float) {
        try {
            cache.putFloat(key, value)
        } catch (e: Throwable) {
            reportError(e)
        }
    }

    override fun putInt(key: String, value: Int) {
        try {
            cache.putInt(key, value)
        } catch (e: Throwable) {
            reportError(e)
        }
    }

    override fun putLong(key: String, value: Long) {
        try {
            cache.putLong(key, value)
        } catch (e: Throwable) {
            reportError(e)
        }
    }

    override fun putString(key: String, value: String) {
        try {
            cache.putString(key, value)
        } catch (e: Throwable) {
            reportError(e)
        }
    }
}
