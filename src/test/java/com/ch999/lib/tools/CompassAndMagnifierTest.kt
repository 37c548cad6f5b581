/*
 * Drives the compass and magnifier tools under Robolectric, opening each through ToolScreens by
 * its row label on the main screen. For the compass, shadows grant location permissions, enable
 * GPS with a last known location and register a rotation vector sensor before the page opens. An
 * event is then pushed to the sensor's listeners, and the page texts and a StandInServer request
 * are checked. The magnifier test taps the zoom bar, the flash icon and the capture button, then
 * checks the preview scale, the flash drawable and the toast. StandInServer starts once per class,
 * and its state is reset with a new Screen process before every test.
 */
package com.ch999.lib.tools

import android.Manifest
import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import ch999.app.UI.Screen
import com.ch999.lib.tools.function.R
import com.ch999.lib.tools.function.compass.CompassFunctionActivity
import com.ch999.lib.tools.function.magnifier.view.MagnifierActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/**
 * The compass and the magnifier open from the tools overview's rows. The compass turns
 * the rotation sensor into degrees and a direction, and the location fix into coordinates and the
 * stand-in's address; the magnifier zooms its preview, switches the flash and, with no camera
 * frame to capture, says the camera is not available.
 */
@RunWith(RobolectricTestRunner::class)
class CompassAndMagnifierTest {

    /**
     * The Robolectric application context, used to grant permissions and to reach the location and
     * sensor services whose shadows each test sets up.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StandInServer.start()
        }
    }

    @Before
    fun start() {
        StandInServer.reset()
        Screen.newProcess()
    }

    @Test
    fun theCompassShowsTheHeadingTheFixAndItsAddress() {
        // This test grants both fine and coarse location; the next test grants only coarse.
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = context.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The page is expected to show this fix: altitude 1891.0 appears as "海拔 1891 米", and
        // latitude 25.0410 appears as lat=25.041 in the address request.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            longitude = 102.7105
            latitude = 25.0410
            altitude = 1891.0
        })
        val sensorManager = context.getSystemService(SensorManager::class.java)
        // Adding the sensor to the shadow SensorManager lets the page find a rotation vector
        // sensor and register for its events.
        val rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)
        shadowOf(sensorManager).addSensor(rotation)

        val activity = ToolScreens.tool(ToolScreens.mainScreen(), "指南针", CompassFunctionActivity::class.java)

        // turned a quarter to the right of north: heading east
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(rotation).setValues(floatArrayOf(0f, 0f, -0.70710677f, 0.70710677f)).build()
        )
        // Runs whatever the sensor event posted to the main thread, so the texts read next are up
        // to date.
        shadowOf(Looper.getMainLooper()).idle()
        // The event's quaternion has z = -sin 45° and w = cos 45°, a 90° turn about the vertical
        // axis, which the page shows as "90° 东".
        assertTrue(Screen.texts().containsAll(listOf("90° 东", "海拔 1891 米")))

        // The address arrives later from a server request, so the test polls the address view
        // rather than asserting at once.
        Screen.await({ activity.findViewById<TextView>(R.id.tvAddress).text.contains("三市街") }, "the address")
        val address = Screen.scrollTo { it.contains("三市街") }
        assertTrue((address as TextView).text.toString(), address.text.startsWith("云南省昆明市五华区三市街6号"))
        // Checks that the address lookup sent the fix's latitude in its query.
        assertTrue(StandInServer.requests().any { it.contains("/web/api/app/getLocation/v1") && it.contains("lat=25.041") })
    }

    @Test
    fun theApproximateLocationAloneIsEnoughForTheFix() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = context.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Only altitude is set here, so latitude and longitude stay 0; the altitude line alone is
        // checked.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { altitude = 1891.0 })

        ToolScreens.tool(ToolScreens.mainScreen(), "指南针", CompassFunctionActivity::class.java)
        assertTrue(Screen.texts().contains("海拔 1891 米"))
    }

    @Test
    fun theMagnifierZoomsSwitchesTheFlashAndHasNoFrameToCapture() {
        val activity = ToolScreens.tool(ToolScreens.mainScreen(), "放大镜", MagnifierActivity::class.java)

        // a touch at the middle of the zoom bar
        Screen.tap(activity.findViewById<SeekBar>(R.id.seekBar))
        // A press at the middle of the bar should scale the preview to 4.5; the 0.1 tolerance
        // allows for the bar's progress steps.
        assertEquals(4.5f, activity.findViewById<android.view.View>(R.id.previewView).scaleX, 0.1f)

        val flash = activity.findViewById<ImageView>(R.id.ivSubAction)
        Screen.tap(flash)
        // createdFromResId shows which drawable resource the flash icon was switched to after the
        // tap.
        assertEquals(R.drawable.ic_magnifier_flash_on, shadowOf(flash.drawable).createdFromResId)

        // Under Robolectric there is no camera frame, so capture ends in the "相机不可用" toast.
        Screen.tap(activity.findViewById(R.id.ivAction))
        assertEquals("相机不可用", ShadowToast.getTextOfLatestToast())
    }
}
