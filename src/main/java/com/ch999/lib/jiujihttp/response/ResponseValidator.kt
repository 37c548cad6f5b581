/*
 * Checks a parsed API response and rejects an invalid one by throwing.
 */
package com.ch999.lib.jiujihttp.response

interface ResponseValidator<Response> {
    /**
     * 验证API返回结果是否有效
     * 无效时抛出异常
     */
    @Throws(Throwable::class)
    fun validate(response: Response)
}
