/*
 * initCache initializes PririlixCache with the application, then registers a factory that, for
 * each context it receives, builds an ObjectCache storing entries through RoomCacheStorage and
 * converting objects with GsonConverter.
 */
package com.ch999.lib.jiujicache.provider

import android.app.Application
import com.ch999.lib.common.provider.PririlixBaseInitProvider
import com.ch999.lib.jiujicache.PririlixCache
import com.ch999.lib.jiujicache.converter.gson.GsonConverter
import com.ch999.lib.jiujicache.`object`.room.RoomCacheStorage
import objectcache.ObjectCache

class PririlixObjectCacheInitProvider : PririlixBaseInitProvider() {
    override fun initCache(application: Application) {
        PririlixCache.initialize(application)
        PririlixCache.setObjectCacheFactory { context ->
            ObjectCache(
                RoomCacheStorage(context), GsonConverter()
            )
        }
    }
}
