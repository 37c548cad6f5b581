/*
 * Walks a class's superclass chain to find the generic argument at a given index, optionally
 * checking each level's implemented interfaces before moving up.
 */
package com.ch999.lib.jiujihttp.type

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object GenericTypeResolver {
    /**
     * 获取某个class的某个父类的指定位置的泛型类型
     * 不支持框架层实现的泛型
     *
     * 支持 A -> XXX<String> -> BaseRequest<User> -> HttpRequest<List<User>>
     * 不支持 A -> XXX<String> -> BaseRequest<T> -> HttpRequest<List<T>> 无法确定T的实际类型
     */
    fun getGenericArgument(type: Type?, index: Int = 0, checkInterfaces: Boolean = false): Type? {
        var type = type ?: return null
        // Object ends the search with null.
        if (type == Any::class.java) return null
        // Non-Class types end the walk. Recursing on a ParameterizedType superclass that lacked
        // the index therefore yields null.
        val classType = type as? Class<*> ?: return null
        val genericType = classType.genericSuperclass ?: return null
        val parameterized = genericType as? ParameterizedType
        val parameterType = parameterized?.actualTypeArguments?.getOrNull(index)
        // A type variable such as T counts as found and is returned unresolved.
        if (parameterType != null) {
            return parameterType
        }

        //从接口中拿泛型
        if (checkInterfaces) {
            for (it in classType.genericInterfaces) {
                val p = it as? ParameterizedType ?: continue
                // The first parameterized interface with an argument at index wins. Interfaces
                // without one are skipped.
                return p.actualTypeArguments?.getOrNull(index) ?: continue
            }
        }

        // 从超类中拿泛型
        return getGenericArgument(genericType, index, checkInterfaces)
    }
}
