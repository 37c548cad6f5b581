/*
 * Activity base that funnels every message path (showMessage, showError, showTip, handleError)
 * into a toast through ToolsFacade and wraps coroutine work with a lazily created loading dialog.
 */
package com.ch999.lib.tools.base

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ch999.lib.tools.base.ToolsFacade
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import loading.LoadingDialogHelper

/**
 * Activity基类：基于LoadingDialog的封装
 *
 */
abstract class BaseUtilActivity : AppCompatActivity() {

    /**
     * Built on the first showLoading or hideLoading call.
     */
    private val loadingDialogHelper by lazy { LoadingDialogHelper(this) }

    protected val activity: BaseUtilActivity
        get() = this

    protected val context: Context
        get() = this

    /**
     * [showToast]的别名
     */
    fun showMessage(msg: String?) = showToast(msg)

    fun showError(msg: String?) {
        showTip(msg)
    }

    fun showLoading() {
        loadingDialogHelper.show()
    }

    fun hideLoading() {
        loadingDialogHelper.dismiss()
    }

    fun showTip(msg: String?) {
        showToast(msg)
    }

    fun handleError(e: Throwable) {
        showError(e.localizedMessage)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun showToast(msg: String?) {
        ToolsFacade.showToast(this, msg)
    }

    /**
     * Runs load in lifecycleScope, so the job is cancelled when the activity is destroyed; with
     * keepLoading true the dialog stays up until hideLoading is called.
     */
    fun loadWithLoading(
        keepLoading: Boolean = false,
        load: suspend CoroutineScope.() -> Unit
    ): Job = lifecycleScope.launch {
        showLoading()
        this.load()
        if (!keepLoading) hideLoading()
    }

    /**
     * Returns the same Result for chaining; only a failure is shown, and success passes through.
     */
    fun <T> Result<T>.checkResult(): Result<T> {
        return onFailure {
            handleError(it)
        }
    }
}
