package com.ch999.lib.view.recyclerview.provider

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.entity.b_2

/**
 * A binding provider for lists of b_2 that handles only its subtype T.
 */
abstract class ViewBindingItemProvider<VB : ViewBinding, T : b_2>(layoutId: Int) :
    ViewBindingProvider<VB, T, b_2>(layoutId)
