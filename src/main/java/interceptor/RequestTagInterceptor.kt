/*
 * Registers for activity lifecycle events at construction and keeps the activity last created or
 * resumed in current. Creating an activity marks its tag active in CancelTagRegistry, and
 * destroying it marks the tag inactive. onRequest copies the current activity's tag onto each
 * request, so the registry can tell whether that request's screen is still alive.
 */
package interceptor

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.ch999.lib.jiujihttp.interceptor.CancelTagRegistry
import com.ch999.lib.jiujihttp.interceptor.RequestCallback
import com.ch999.lib.jiujihttp.request.HttpRequest

/**
 * Tags each request with the screen in front when it is made, so that it is dropped once that screen
 * is gone (CancelTagInterceptor reads the tag against CancelTagRegistry).
 */
class RequestTagInterceptor(application: Application) : RequestCallback {

    /**
     * Stays set after the activity pauses or stops; only that activity's own destruction clears
     * it.
     */
    private var current: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                CancelTagRegistry.markActive(tagOf(activity))
                current = activity
            }

            override fun onActivityResumed(activity: Activity) {
                current = activity
            }

            override fun onActivityDestroyed(activity: Activity) {
                CancelTagRegistry.markInactive(tagOf(activity))
                // The identity check keeps a newer current activity when an older one is destroyed
                // later.
                if (current === activity) current = null
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    override fun onRequest(request: HttpRequest<*>) {
        // A request made with no screen in front (at start-up, from a service) stays untagged.
        current?.let { request.setTag(tagOf(it)) }
    }

    /**
     * Class name plus identity hash, so two instances of one activity get different tags.
     */
    private fun tagOf(activity: Activity) = activity.javaClass.name + "@" + System.identityHashCode(activity)
}
