/*
 * A TypedProvider whose handled item type and list type are the same.
 */
package com.ch999.lib.view.recyclerview.provider

abstract class SimpleTypedProvider<T>(layoutId: Int, itemViewType: Int):
    TypedProvider<T,T>(layoutId,itemViewType)
