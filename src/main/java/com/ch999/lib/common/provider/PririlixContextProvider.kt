/*
 * Keeps the Application passed to initApplication in a static field; reading it before that call
 * throws UninitializedPropertyAccessException.
 */
package com.ch999.lib.common.provider

import android.app.Application

class PririlixContextProvider: PririlixBaseInitProvider() {
    companion object {
        @JvmStatic
        lateinit var application: Application
    }

    override fun initApplication(application: Application) {
        PririlixContextProvider.application = application
    }
}
