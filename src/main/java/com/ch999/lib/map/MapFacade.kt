/*
 * Singleton holding the map manager and implementation that initMapManager sets up, which must run
 * before any location client is created. initMapManager resolves the platform and manager class
 * through MapLoader, instantiates the manager reflectively and keeps what its init returns.
 * createLocationClient builds clients from that result, and locateOnce uses one for a single fix.
 */
package com.ch999.lib.map

import android.content.Context

import com.ch999.lib.map.core.data.LocationBean
import com.ch999.lib.map.core.data.MapImplClass
import com.ch999.lib.map.core.data.MapLocationClientOption
import com.ch999.lib.map.core.data.MapPlatform
import com.ch999.lib.map.core.interfaces.IMapLocationClient
import com.ch999.lib.map.core.interfaces.IMapManager
import com.ch999.lib.map.core.interfaces.LocationListener2
import com.ch999.lib.map.core.utils.MapLoader

object MapFacade {
    /**
     * Assigned only by initMapManager; null until it has run.
     */
    var mapManager: IMapManager? = null
        private set
    var platform: MapPlatform? = null
    var implClass: MapImplClass? = null
        private set

    /**
     * resolves the platform, then creates and initializes its map manager.
     */
    @JvmStatic
    fun initMapManager(context: Context) {
        platform = MapLoader.findPlatform(context)
        val managerClass = MapLoader.findMapManagerClass(context, platform)
        // Uses the class's no-argument constructor; a null class makes this non-null cast throw.
        val manager = managerClass?.newInstance() as IMapManager
        mapManager = manager
        // The init result supplies the client class that createLocationClient instantiates.
        implClass = manager.init(context)
    }


    /**
     * just locate once then stop;
     */
    @JvmStatic
    fun locateOnce(context: Context, callback: (LocationBean) -> Unit) {
        val client = createLocationClient(context);
        client.locationOption =
            MapLocationClientOption().apply {
                isOnceLocation = true
            }

        client.locate(object : LocationListener2 {
            override fun onLocationUpdated(location: LocationBean) {
                callback.invoke(location)
                // Stopping and unregistering after the first update keeps the callback to one
                // call.
                client.stopLocation()
                client.unRegisterLocationListener()
            }

        })
    }

    /**
     * create location client according to the platform.
     */
    @JvmStatic
    fun createLocationClient(context: Context): IMapLocationClient {
        val locationClientClass = implClass?.clientClass
        // Needs a constructor taking Context; before initMapManager, implClass is null and the
        // cast throws.
        return locationClientClass?.getDeclaredConstructor(Context::class.java)
            ?.newInstance(context) as IMapLocationClient
    }
}
