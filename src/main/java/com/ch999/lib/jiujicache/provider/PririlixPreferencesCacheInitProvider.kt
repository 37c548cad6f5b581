/*
 * initCache initializes PririlixCache with the application, then registers a factory that builds a
 * PreferencesDataStore for the context it receives.
 */
package com.ch999.lib.jiujicache.provider

import android.app.Application
import com.ch999.lib.common.provider.PririlixBaseInitProvider
import com.ch999.lib.jiujicache.PririlixCache
import com.ch999.lib.jiujicache.preferences.datastore.PreferencesDataStore

class PririlixPreferencesCacheInitProvider : PririlixBaseInitProvider() {
    override fun initCache(application: Application) {
        PririlixCache.initialize(application)
        PririlixCache.setPreferencesCacheFactory { PreferencesDataStore(it) }
    }
}
