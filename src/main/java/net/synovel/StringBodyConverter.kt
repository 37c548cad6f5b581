/*
 * Reads the whole response body as one string and returns it, without consulting the requested
 * type.
 */
package net.synovel

import okhttp3.ResponseBody
import java.io.IOException
import java.lang.reflect.Type

class StringBodyConverter : BodyConverter {
    @Throws(IOException::class)
    override fun <T> convert(responseBody: ResponseBody, type: Type): T? {
        @Suppress("UNCHECKED_CAST")
        return responseBody.string() as T
    }
}
