/*
 * Contract for obtaining a Type from request data or from a class, throwing MessageException when
 * none can be found.
 */
package com.ch999.lib.jiujihttp.type

import java.lang.reflect.Type
import net.gardanex.MessageException
import request.data.RequestData

interface TypeProvider {

    @Throws(MessageException::class)
    fun resolveParameter(param: RequestData): Type

    @Throws(MessageException::class)
    fun resolveClass(clazz: Class<*>): Type


}
