/*
 * Drives a loading Dialog or a Boolean LiveData through weak references, so it keeps neither
 * alive. A target that has already been collected is skipped on show and hide.
 */
package com.ch999.lib.jiujihttp.callback

import android.app.Dialog
import androidx.lifecycle.MutableLiveData
import com.ch999.lib.common.extension.dismissSafely
import com.ch999.lib.common.extension.showSafely
import java.lang.ref.WeakReference

class LoadingIndicator(
    private val dialogRef: WeakReference<Dialog>? = null,
    private val liveDataRef: WeakReference<MutableLiveData<Boolean>>? = null
) {
    fun showLoading() {
        dialogRef?.get().showSafely()
        // postValue lets show and hide run from any thread, and LiveData delivers the value on the
        // main thread.
        liveDataRef?.get()?.postValue(true)
    }

    fun hideLoading() {
        dialogRef?.get().dismissSafely()
        liveDataRef?.get()?.postValue(false)
    }

    constructor(loadingDialog: Dialog) : this(WeakReference(loadingDialog))
    constructor(loadingLiveData: MutableLiveData<Boolean>) : this(
        null, WeakReference(loadingLiveData)
    )
}
