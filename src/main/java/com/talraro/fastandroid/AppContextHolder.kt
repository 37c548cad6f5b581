/*
 * Holds one application context for the process: the first init call stores it and getContext
 * returns it.
 */
package com.talraro.fastandroid

import android.content.Context
import kotlin.jvm.JvmStatic

object AppContextHolder {
    private var appContext: Context? = null

    @JvmStatic
    fun init(context: Context) {
        if (appContext != null) return
        // Later init calls return early, and the application-level context is kept rather than the
        // context passed in.
        appContext = context.applicationContext
    }

    fun getContext(): Context {
        if (appContext == null) throw RuntimeException("Please call [EasyAndroid.init(context)] first")
        return appContext!!
    }
}
