package com.ch999.lib.view.recyclerview.provider

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A binding provider for lists of MultiItemEntity that handles only its subtype T.
 */
abstract class ViewBindingItemProvider<VB : ViewBinding, T : MultiItemEntity>(layoutId: Int) :
    ViewBindingProvider<VB, T, MultiItemEntity>(layoutId)
