/*
 * Parses a body into a response-envelope class with Gson and runs the optional validator on the
 * whole envelope. It then returns either the envelope itself or its data field, depending on
 * whether the caller asked for the envelope type. The Gson factory is supplied or created on first
 * use, then cached. Validation happens before unwrapping, so a failed check surfaces even when
 * only the data was wanted.
 */
package net.synovel

import com.ch999.lib.jiujihttp.response.GenericResponse
import com.ch999.lib.jiujihttp.response.ResponseValidator
import com.ch999.lib.jiujihttp.type.ParameterizedTypeImpl
import net.gardanex.ApiException
import net.gardanex.EmptyResponseException
import okhttp3.ResponseBody
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ValidatingResponseConverter<Response : GenericResponse<*>>(
    val genericResponseClass: Class<Response>,
    private var gsonConverterFactory: GsonConverterFactory? = null,
    private val validator: ResponseValidator<in Response>? = null
) : BodyConverter {

    private fun getOrCreateGsonFactory(): GsonConverterFactory {
        return gsonConverterFactory ?: GsonConverterFactory.create().also {
            gsonConverterFactory = it
        }
    }


    @Suppress("REDUNDANT_ELSE_IN_WHEN")
    @Throws(IOException::class, EmptyResponseException::class)
    override fun <T> convert(responseBody: ResponseBody, type: Type): T? {

        val returnType: Type
        // Example: requesting the envelope class parameterized with User counts as the envelope
        // and is parsed as is. Requesting plain User, or the bare non-parameterized envelope
        // class, does not count, and the type gets wrapped.
        val isGenericResponse = (type as? ParameterizedType)?.rawType == genericResponseClass
        if (isGenericResponse) {
            returnType = type
        } else {
            // 未被 GenericResponse 配置泛型
            returnType = ParameterizedTypeImpl(genericResponseClass, type)
        }

        val response = getOrCreateGsonFactory()
            .responseBodyConverter(returnType, null, null)
            ?.convert(responseBody) as? GenericResponse<*> ?: throw EmptyResponseException("response is null")

        try {
            @Suppress("UNCHECKED_CAST")
            validator?.validate(response as Response) // 无论是 GenericResponse 还是 data 范型，都需要校验
        } catch (e: Throwable) {
            // The parsed envelope is attached to the validator's ApiException unless it already
            // carries a response, so error handlers can inspect the server reply. Other throwables
            // are rethrown untouched.
            if (e is ApiException && e.response == null) {
                e.response = response
            }
            throw e
        }

        if (isGenericResponse) {
            @Suppress("UNCHECKED_CAST")
            return response as T // 如果使用 GenericResponse 范型，则返回需要的类型，并且无需处理 data 为 null 的场景
        } else {
            @Suppress("UNCHECKED_CAST")
            return when (val data = response.data) {
                // A null data field becomes an empty string for a String request or an empty map
                // for an Any request. Any other requested type fails with EmptyResponseException.
                null -> when (type) {
                    String::class.java -> "" as T
                    Any::class.java -> emptyMap<Any, Any>() as T
                    else -> throw EmptyResponseException("data is null, excepted type: $type")
                }
                else -> data as T
            }
        }

    }

}
