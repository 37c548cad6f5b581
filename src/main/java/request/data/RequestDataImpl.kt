/*
 * Stores request settings in plain mutable properties. Method and type come from the constructor;
 * the URL starts empty and the remaining settings start null or false. The parameter and header
 * maps stay null until the first add, which creates an insertion-ordered map, so requests that add
 * no entries keep them null.
 */
package request.data

import functions.Supplier
import java.io.OutputStream
import java.lang.reflect.Type
import java.util.LinkedHashMap

/**
 * 描述：RequestData 实现类，封装请求的所有参数
 */
class RequestDataImpl(method: String?, type: Type?) : RequestData {
    override var method: String? = method
    override var type: Type? = type
    override var url: String = ""
    override var params: MutableMap<String, Any>? = null
    override var headers: MutableMap<String, Any>? = null
    override var body: Any? = null
    override var outputStreamProvider: Supplier<out OutputStream>? = null
    override var connectTimeoutMillis: Long? = null
    override var writeTimeoutMillis: Long? = null
    override var readTimeoutMillis: Long? = null
    override var followRedirects: Boolean = false
    override var skipCache: Boolean = false
    override var maxRetries: Long? = null

    private fun getOrCreateParams(): MutableMap<String, Any> {
        // Stores the new map in params so later adds reuse it; a map assigned through the setter
        // is reused instead.
        return params ?: LinkedHashMap<String, Any>().also { params = it }
    }

    private fun getOrCreateHeaders(): MutableMap<String, Any> {
        return headers ?: LinkedHashMap<String, Any>().also { headers = it }
    }

    override fun addParam(key: String, value: Any) {
        // Adding an existing key overwrites its value but keeps its original position.
        getOrCreateParams()[key] = value
    }

    override fun addHeader(key: String, value: Any) {
        getOrCreateHeaders()[key] = value
    }
}
