/*
 * Puts the device info widgets on a Robolectric home screen and checks what they show before and
 * after the privacy agreement. Each test starts with the server reset, a new process, the widget
 * helper's static state cleared, a screen brightness, a data partition and a battery at 45 of 50.
 * place reads a provider's initial layout from its manifest metadata and creates the widget
 * through the shadow AppWidgetManager, and text reads a view from the widget's current layout.
 * Opening the app's main screen gives the agreement. After it, the battery widget starts
 * AppWidgetUpdateService, which follows later battery broadcasts.
 */
package com.ch999.lib.tools

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import ch999.app.UI.Screen
import com.ch999.lib.tools.service.AppWidgetUpdateService
import com.ch999.lib.tools.utils.AppWidgetUtils
import com.ch999.lib.tools.utils.DeviceInfoUtils
import com.ch999.lib.tools.view.appwidget.AllDeviceInfoWidgetProvider
import com.ch999.lib.tools.view.appwidget.BatteryRamWidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import org.xmlpull.v1.XmlPullParser
import standin.StandInServer
import java.io.File

/**
 * The device info widgets on the home screen: placed as the launcher places them (the manifest's
 * provider info, then APPWIDGET_UPDATE to the provider), they show the battery, RAM and storage
 * once the privacy policy is agreed, and only a notice before.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceWidgetsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The shadow lets the tests create widgets and read their current views.
     */
    private val widgets = shadowOf(AppWidgetManager.getInstance(context))

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StandInServer.start()
        }
    }

    @Before
    fun device() {
        StandInServer.reset()
        Screen.newProcess()
        // a new process has no agreement helper (the app gives it once the policy is agreed) and no
        // update service; the last test's stay in this JVM
        AppWidgetUtils::class.java.getDeclaredField("helper").apply { isAccessible = true }.set(null, null)
        AppWidgetUtils.isServiceStated = false
        // a device always has a brightness setting (the battery estimate reads it), a data
        // partition (64 GB, 44 GB free) and a battery
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
        // 16,777,216 total and 11,534,336 free blocks of 4,096 bytes are 64 GB and 44 GB, so 20 GB
        // show as used.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16_777_216, 11_534_336, 11_534_336)
        // A level of 45 out of 50 shows as 90%.
        battery(45)
    }

    @Test
    fun aPlacedWidgetShowsTheBatteryRamAndStorageAndFollowsTheBattery() {
        // the policy agreed in the app: the app hands the widgets its agreement
        ToolScreens.mainScreen()
        // Reading nextStartedService removes the service it returns, so the loop empties the list
        // and the next service read after place is the widget's own.
        while (shadowOf(context as Application).nextStartedService != null) {
            // the services the start asked for
        }
        val id = place(BatteryRamWidgetProvider::class.java)

        // MemTotal is in kB, so it is multiplied by 1024 to get bytes and formatted as the widget
        // formats it.
        val memTotal = File("/proc/meminfo").readLines().first { it.startsWith("MemTotal:") }.filter(Char::isDigit)
        assertEquals("电量90%", text(id, R.id.tv_battery_percent))
        assertEquals("良好", text(id, R.id.tv_battery_health))
        assertEquals("内存" + DeviceInfoUtils.formatFileSize(memTotal.toLong() * 1024), text(id, R.id.tv_ram_total))
        assertEquals("20.00GB/64.00GB", text(id, R.id.tv_storage_total_info))

        // the placed widget starts the update service, which follows the battery
        val started = shadowOf(context as Application).nextStartedService
        assertEquals(AppWidgetUpdateService::class.java.name, started.component?.className)
        Robolectric.buildService(AppWidgetUpdateService::class.java, started).create()
        // A level of 5 out of 50 is 10%, low enough for the low-battery bar to be visible.
        battery(5)
        // Idling delivers the broadcast and the widget update it triggers.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("电量10%", text(id, R.id.tv_battery_percent))
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById<View>(R.id.progress_battery_low).visibility)
    }

    @Test
    fun beforeThePolicyIsAgreedTheWidgetShowsANoticeUntilTheUserAgreesInTheApp() {
        val id = place(BatteryRamWidgetProvider::class.java)
        val all = place(AllDeviceInfoWidgetProvider::class.java)
        assertEquals("同意隐私协议后可查看设备信息", text(id, R.id.empty_view))
        // Before the agreement, the battery text stays empty.
        assertEquals("", text(id, R.id.tv_battery_percent))
        assertEquals("同意隐私协议后可查看设备信息", text(all, R.id.empty_view_all))

        ToolScreens.mainScreen()
        // The agreement reaches the widget asynchronously, so the battery text is awaited.
        Screen.await({ text(id, R.id.tv_battery_percent) == "电量90%" }, "the widget's battery after the agreement")
        assertEquals(View.GONE, widgets.getViewFor(id).findViewById<View>(R.id.empty_view).visibility)
    }

    /** The battery's sticky broadcast, as the system keeps it: the level out of 50, health good. */
    private fun battery(level: Int) {
        // The broadcast is sticky, so a receiver registered later still gets the latest level at
        // once.
        context.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 50)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 3850)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
        )
    }

    /** Places the provider's widget as the launcher does: the initial layout its manifest entry names, then the update. */
    private fun place(provider: Class<out AppWidgetProvider>): Int {
        val receiver = context.packageManager.getReceiverInfo(ComponentName(context, provider), PackageManager.GET_META_DATA)
        val info = receiver.loadXmlMetaData(context.packageManager, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)
        // Skips ahead to the first start tag, the provider element whose attributes hold the
        // layout.
        while (info.next() != XmlPullParser.START_TAG) continue
        // This gives 0 if the entry names no initial layout.
        val layout = info.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0)
        return widgets.createWidget(provider, layout)
    }

    /**
     * Reads the view's text from the layout the shadow currently holds for that widget.
     */
    private fun text(id: Int, viewId: Int) = widgets.getViewFor(id).findViewById<TextView>(viewId).text.toString()
}
