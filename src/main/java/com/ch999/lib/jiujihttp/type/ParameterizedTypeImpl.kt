/*
 * Builds a ParameterizedType by hand from a raw type and its arguments, with no owner type. For
 * example, raw List with argument User describes List<User>.
 */
package com.ch999.lib.jiujihttp.type

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(private val rawType: Type, private val actualTypeArguments: Array<Type>) : ParameterizedType {

    /**
     * Shorthand for a single type argument.
     */
    constructor(rawType: Type, actualTypeArgument: Type) : this(rawType, arrayOf(actualTypeArgument))
    override fun getActualTypeArguments(): Array<Type> = actualTypeArguments

    override fun getOwnerType(): Type? = null

    override fun getRawType(): Type = rawType
}
