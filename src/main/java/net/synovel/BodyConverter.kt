/*
 * Contract for turning an OkHttp response body into a value of a requested reflective type.
 */
package net.synovel

import net.gardanex.EmptyResponseException
import okhttp3.ResponseBody
import java.io.IOException
import java.lang.reflect.Type

interface BodyConverter {
    @Throws(IOException::class, EmptyResponseException::class)
    fun <T> convert(responseBody: ResponseBody, type: Type): T?
}
