/*
 * Returns normally for a good envelope, and for any other throws ApiException carrying the message
 * and the whole response.
 */
package validator

import com.ch999.lib.jiujihttp.response.BaseGenericResponse
import net.gardanex.ApiException

/**
 * Checks the server's envelope: code 0 (or, in the older form, stats 1) is a good answer; any other
 * code fails with the server's message.
 */
class ResponseValidator : com.ch999.lib.jiujihttp.response.ResponseValidator<BaseGenericResponse<*>> {

    override fun validate(response: BaseGenericResponse<*>) {
        val code = response.code
        val stats = response.stats
        // code decides when present: code 0 with stats 0 passes, and code 5 fails. Without a code,
        // stats 2 fails and a missing stats passes.
        if ((code != null && code != 0) || (code == null && stats != null && stats != 1)) {
            throw ApiException(response.msg, null, response)
        }
    }
}
