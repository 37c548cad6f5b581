/*
 * Wraps an optional ResponseCallback and forwards every event to it unchanged. It also shows the
 * LoadingIndicator before the delegate's onStart and hides it before the delegate's onStop.
 */
package com.ch999.lib.jiujihttp.callback

import android.app.Dialog
import androidx.lifecycle.MutableLiveData

open class LoadingCallback<T>(
    private val loadingCallback: LoadingIndicator,
    private val delegate: ResponseCallback<T>? = null
) : ResponseCallback<T> {
    constructor(loadingDialog: Dialog) : this(LoadingIndicator(loadingDialog))
    constructor(loadingLiveData: MutableLiveData<Boolean>) : this(LoadingIndicator(loadingLiveData))

    override fun onStart() {
        loadingCallback.showLoading()
        delegate?.onStart()
    }

    override fun onSuccess(data: T) {
        delegate?.onSuccess(data)
    }

    override fun onError(e: Throwable) {
        delegate?.onError(e)
    }

    override fun onComplete() {
        delegate?.onComplete()
    }

    /**
     * Hiding is tied to onStop, not onComplete, so the indicator stays visible until the caller's
     * flow invokes onStop.
     */
    override fun onStop() {
        loadingCallback.hideLoading()
        delegate?.onStop()
    }
}
