/*
 * A binding provider whose item type equals the adapter's list type.
 */
package com.ch999.lib.view.recyclerview.provider

import androidx.viewbinding.ViewBinding

abstract class ViewBindingTypedProvider<VB : ViewBinding, T>(layoutId: Int) :
    ViewBindingProvider<VB, T, T>(layoutId)
