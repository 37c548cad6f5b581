/*
 * Runs posted Runnables one after another, in the order they were posted, on a single
 * HandlerThread that starts lazily, and lets callers stop that thread.
 */
package com.ch999.lib.mqtt.util

import android.os.Handler
import android.os.HandlerThread

/**
 * Runs work on one shared background thread. The thread starts with the first task and ends with
 * quit2; a task posted after that starts a new thread.
 */
class ThreadExecutor {

    fun execute(task: Runnable) {
        handler().post(task)
    }

    /**
     * Ends the shared thread once the tasks already posted have run.
     */
    fun quit2() {
        synchronized(lock) {
            thread?.quitSafely()
            thread = null
            handler = null
        }
    }

    private fun handler(): Handler = synchronized(lock) {
        handler ?: HandlerThread("mqtt-worker").let {
            it.start()
            thread = it
            Handler(it.looper).also { h -> handler = h }
        }
    }

    /**
     * The state lives in the companion, so every ThreadExecutor instance posts to the same thread,
     * and quit2 on any instance stops it for all of them. The lock guards both fields together.
     */
    companion object {
        private val lock = Any()
        private var thread: HandlerThread? = null
        private var handler: Handler? = null
    }
}
