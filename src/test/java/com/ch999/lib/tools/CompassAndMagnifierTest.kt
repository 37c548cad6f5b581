package com.ch999.lib.tools

import android.Manifest
import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ch999.lib.jiujihttp.PririlixHttp
import com.ch999.lib.jiujihttp.config.PririlixHttpConfig
import com.ch999.lib.jiujihttp.response.BaseGenericResponse
import com.ch999.lib.tools.function.R
import com.ch999.lib.tools.function.compass.CompassFunctionActivity
import com.ch999.lib.tools.function.magnifier.view.MagnifierActivity
import com.github.mzule.activityrouter.router.Routers
import net.synovel.ValidatingResponseConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import validator.ResponseValidator

/**
 * The compass and the magnifier open through the tools' function routes (m_2). The compass turns
 * the rotation sensor into degrees and a direction, and the location fix into coordinates and the
 * stand-in's address; the magnifier zooms its preview, switches the flash and, with no camera
 * frame to capture, says the camera is not available.
 */
@RunWith(RobolectricTestRunner::class)
class CompassAndMagnifierTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StandInServer.start()
        }
    }

    @Before
    fun http() {
        StandInServer.reset()
        PririlixHttp.init(
            PririlixHttpConfig.ConfigBuilder()
                .setResponseBodyConverter(ValidatingResponseConverter(BaseGenericResponse::class.java, null, ResponseValidator()))
                .build()
        )
    }

    @Test
    fun theCompassShowsTheHeadingTheFixAndItsAddress() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = context.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            longitude = 102.7105
            latitude = 25.0410
            altitude = 1891.0
        })
        val sensorManager = context.getSystemService(SensorManager::class.java)
        val rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)
        shadowOf(sensorManager).addSensor(rotation)

        val intent = Routers.resolve(context, Uri.parse("app/native/tools/function/compass"))
        assertEquals(CompassFunctionActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(CompassFunctionActivity::class.java, intent).setup().get()

        // turned a quarter to the right of north: heading east
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(rotation).setValues(floatArrayOf(0f, 0f, -0.70710677f, 0.70710677f)).build()
        )
        assertEquals("90° 东", activity.findViewById<TextView>(R.id.tvDegree).text.toString())
        assertEquals("海拔 1891 米", activity.findViewById<TextView>(R.id.tvAltitude).text.toString())

        val address = activity.findViewById<TextView>(R.id.tvAddress)
        val deadline = System.currentTimeMillis() + 15_000
        while (!address.text.contains("三市街") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(address.text.toString(), address.text.startsWith("云南省昆明市五华区三市街6号"))
        assertTrue(StandInServer.requests().any { it.contains("/web/api/app/getLocation/v1") && it.contains("lat=25.041") })
    }

    @Test
    fun theMagnifierZoomsSwitchesTheFlashAndHasNoFrameToCapture() {
        val intent = Routers.resolve(context, Uri.parse("app/native/tools/function/magnify"))
        assertEquals(MagnifierActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(MagnifierActivity::class.java, intent).setup().get()

        activity.findViewById<SeekBar>(R.id.seekBar).progress = 50
        assertEquals(4.5f, activity.findViewById<android.view.View>(R.id.previewView).scaleX, 0.001f)

        val flash = activity.findViewById<ImageView>(R.id.ivSubAction)
        flash.performClick()
        assertEquals(R.drawable.ic_magnifier_flash_on, shadowOf(flash.drawable).createdFromResId)

        activity.findViewById<ImageView>(R.id.ivAction).performClick()
        assertEquals("相机不可用", ShadowToast.getTextOfLatestToast())
    }
}
