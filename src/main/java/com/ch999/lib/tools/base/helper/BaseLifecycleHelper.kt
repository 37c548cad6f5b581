/*
 * Ties a helper to a LifecycleOwner: it adds itself as an observer from the constructor when
 * initOnCreate is true, or when registerObserver is called, and removes itself in onDestroy.
 */
package com.ch999.lib.tools.base.helper

import androidx.annotation.CallSuper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

open class BaseLifecycleHelper(
    lifecycleOwner: LifecycleOwner,
    initOnCreate: Boolean = false
) :
    DefaultLifecycleObserver {


    protected val lifecycleOwner: LifecycleOwner

    init {
        this.lifecycleOwner = lifecycleOwner
        if (initOnCreate) {
            // This runs in the base init block, so a subclass override of registerObserver runs
            // before the subclass's own properties are initialized.
            registerObserver()
        }
    }

    /**
     * 注册生命周期观察者
     */
    @CallSuper
    open fun registerObserver(){
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @CallSuper
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        lifecycleOwner.lifecycle.removeObserver(this)
    }
}
