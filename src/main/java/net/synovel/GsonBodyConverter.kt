/*
 * Parses a response body with Gson into the requested type. It uses the injected
 * GsonConverterFactory, or creates one on first use and reuses it afterwards.
 */
package net.synovel

import net.gardanex.EmptyResponseException
import okhttp3.ResponseBody
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.lang.reflect.Type

class GsonBodyConverter(
    private var gsonConverterFactory: GsonConverterFactory? = null
) : BodyConverter {

    private fun getOrCreateGsonFactory(): GsonConverterFactory {
        return gsonConverterFactory ?: GsonConverterFactory.create().also {
            gsonConverterFactory = it
        }
    }
    @Throws(IOException::class, EmptyResponseException::class)
    override fun <T> convert(responseBody: ResponseBody, type: Type): T {
        val response = getOrCreateGsonFactory()
            .responseBodyConverter(type, null, null)
            ?.convert(responseBody)

        // A missing converter or a null parse result both end in EmptyResponseException, so this
        // method never returns null.
        if (response != null) {
            @Suppress("UNCHECKED_CAST")
            return response as T
        } else {
            throw EmptyResponseException("response is nul")
        }

    }

}
