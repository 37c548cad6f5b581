/*
 * Sets up app-wide services for an Application. init first installs the HTTP configuration and
 * then registers the dialog, toast, permission, host and image view hooks that the tools library
 * reads from ToolsDependencyHolder. Both steps assign shared static holders, so calling init again
 * replaces the earlier settings. The HTTP setup builds one config with a 15 s timeout for connect,
 * read and write, a request tag interceptor and a validating response converter. It also hands the
 * OkHttp builder and the built client to helper methods.
 */
package ch999.app.UI.helper

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.widget.ImageView
import android.widget.Toast
import com.ch999.baseres.permission.PermissionRequest
import com.ch999.lib.jiujihttp.PririlixHttp
import com.ch999.lib.jiujihttp.config.PririlixHttpConfig
import com.ch999.lib.jiujihttp.response.BaseGenericResponse
import com.ch999.lib.tools.base.ToolsDependencyHolder
import com.ch999.lib.tools.base.ToolsDependencyHolder.ToolsDependency
import com.luck.picture.lib.photoview.PhotoView
import net.synovel.ValidatingResponseConverter
import interceptor.RequestTagInterceptor
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import validator.ResponseValidator
import java.util.concurrent.TimeUnit

class AppInitializer(private val application: Application) {
    
    fun init() {
        initHttpClient()
        initDialogHelper()
    }

    private fun initDialogHelper() {
        // Overwrites any dependency set before; the tools library calls back into these methods on
        // its own schedule.
        ToolsDependencyHolder.dependency = object : ToolsDependency {
            override fun showDialog(
                activity: Activity,
                title: CharSequence?,
                message: CharSequence?,
                cancelText: CharSequence?,
                cancelListener: DialogInterface.OnClickListener?,
                okText: CharSequence?,
                okListener: DialogInterface.OnClickListener?
            ) {
                // The argument order differs from this method's own: ok text and listener come
                // before the cancel ones, and false is passed between the texts and the listeners.
                com.ch999.commonUI.ToastUtil.showDialog(
                    activity,
                    title?.toString(),
                    message?.toString(),
                    okText?.toString(),
                    cancelText?.toString(),
                    false,
                    okListener,
                    cancelListener
                )
            }

            override fun showToast(context: Context, s: String) {
                val toast = Toast.makeText(context, s, Toast.LENGTH_SHORT)
                // Centers the short toast on screen instead of the default position.
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }

            override fun requestPermissions(
                activity: Activity,
                permissions: Array<out String>,
                callback: Function0<Unit>
            ): Boolean {
                // Only the first permission chooses the request type, and later entries are
                // ignored, e.g. [CAMERA, RECORD_AUDIO] maps to 4097. An empty array or any
                // unlisted permission returns false without asking, which tells the caller nothing
                // was requested.
                val permissionType = when (permissions.firstOrNull()) {
                    Manifest.permission.CAMERA -> 4097
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION -> 4099

                    Manifest.permission.RECORD_AUDIO -> 4100
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> 4101
                    else -> return false
                }
                // The callback runs from PermissionRequest's completion lambda; the true returned
                // below only means the request was started, not that it was granted.
                PermissionRequest(activity).request(permissionType) {
                    callback.invoke()
                }
                return true
            }

            override val host: String
                get() = "https://m.shop.example"

            override fun createImageView(context: Context): ImageView {
                // Returns a PhotoView, a zoomable ImageView subclass, wherever the tools library
                // needs an image view.
                return PhotoView(context)
            }
        }
    }

    private fun initHttpClient() {
        val config = PririlixHttpConfig.ConfigBuilder()
            .setLoggingEnabled(isDebug())
            .setCurlEnabled(true)
            .setCancelEnabled(true)
            .setCacheFromContext(application)
            .setLogListener {
                PririlixHttp.refreshToken()
            }
            .addRequestInterceptor(RequestTagInterceptor(application))
            .setResponseBodyConverter(
                ValidatingResponseConverter(
                    BaseGenericResponse::class.java,
                    null,
                    ResponseValidator()
                )
            )
            .setConnectTimeoutMillis(15000)
            .setReadTimeoutMillis(15000)
            .setWriteTimeoutMillis(15000)
            .setOkHttpClientBuilderVisitor { builder ->
                configureConnectionPool(builder)
            }
            .setOkHttpClientVisitor { client ->
                configureClient(client)
            }
            .build()
            
        // Assigned only after build, so PririlixHttp never holds a half-built config.
        PririlixHttp.config = config
    }

    private fun configureConnectionPool(builder: OkHttpClient.Builder) {
        // Set connection pool: maxIdleConnections = 10, keepAliveDuration = 5 minutes
        builder.connectionPool(ConnectionPool(10, 5, TimeUnit.MINUTES))
    }

    /**
     * Always false here, so the logging flag in initHttpClient stays off.
     */
    private fun isDebug(): Boolean {
        return false
    }

    private fun configureClient(client: OkHttpClient) {
        // Nothing to configure on the built client
    }
}
