package com.ch999.lib.common.util

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

object TaskExecutor {
    private val handlerThread: HandlerThread by lazy {
        HandlerThread("PririlixExecutor.handlerThread").apply {
            start()
        }
    }

    private val backgroundHandler: Handler by lazy {
        Handler(handlerThread.looper)
    }
    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    @JvmStatic
    fun shutdown() {
        // After quit, later posts to the background handler are dropped, because the lazy thread
        // is never recreated.
        handlerThread.quit()
    }

    /**
     * over view: Runs the task on the background thread, after [delayed] milliseconds if it is not 0.
     */
    @JvmStatic
    @JvmOverloads
    fun postToBackgroundDelayed(delayed: Long = 0, task: () -> Unit) {
        if (delayed == 0L)
            // All background tasks share one thread, so they run one at a time in posting order.
            backgroundHandler.post { task() }
        else
            backgroundHandler.postDelayed({ task() }, delayed)
    }

    /**
     * over view: Runs the task on the main thread; without delay it runs at once when already there.
     */
    @JvmStatic
    @JvmOverloads
    fun postToMainThreadDelayed(delayed: Long = 0, task: () -> Unit) {
        if (delayed == 0L) {
            // Running inline here makes the task finish before this call returns; from other
            // threads it runs later.
            if (Looper.myLooper() == Looper.getMainLooper()) task()
            else mainHandler.post {
                task()
            }
        } else mainHandler.postDelayed({ task() }, delayed)
    }
}
