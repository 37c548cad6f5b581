/*
 * Resolves a Type either from a RequestData's own type or from a class's generic superclass,
 * throwing MessageException when none is found.
 */
package com.ch999.lib.jiujihttp.type

import java.lang.reflect.Type
import net.gardanex.MessageException
import request.data.RequestData

class DefaultTypeProvider : TypeProvider {
    @Throws(MessageException::class)
    override fun resolveParameter(param: RequestData): Type {
        return param.type ?: throw MessageException("param.type is null")
    }

    @Throws(MessageException::class)
    override fun resolveClass(clazz: Class<*>): Type {
        val resolver = GenericTypeResolver
        // Uses the defaults: argument index 0, with interfaces not consulted.
        return resolver.getGenericArgument(clazz) ?: throw MessageException("getGenericType from $clazz is null")
    }
}
