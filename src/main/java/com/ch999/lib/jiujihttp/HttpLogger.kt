/*
 * Verbose-level logging that Java code can call as a static method.
 */
package com.ch999.lib.jiujihttp

import android.util.Log

/**
 * Logcat output of the HTTP library, under [PririlixHttp.logTag].
 */
object HttpLogger {

    @JvmStatic
    fun v(message: String) {
        Log.v(PririlixHttp.logTag, message)
    }
}
