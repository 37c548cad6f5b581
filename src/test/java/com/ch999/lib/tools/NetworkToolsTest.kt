/*
 * Drives the network diagnosis and the speed test from the tools overview against StandInServer,
 * with the connectivity shadow reporting a connected Wi-Fi network. StandInServer starts once for
 * the class. Before each test it is reset, a new Screen process begins and the active network is
 * set, so the tools read WIFI as the type. waitFor pumps the main looper in a loop with short real
 * sleeps, because results posted to the main looper only appear when it is idled. The tests then
 * read the screen's texts in order.
 */
package com.ch999.lib.tools

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import ch999.app.UI.Screen
import com.ch999.lib.tools.function.R
import com.ch999.lib.tools.function.netspeed.view.NetSpeedActivity
import com.ch999.lib.tools.function.netspeed.view.widget.NetSpeedPanelView
import com.ch999.lib.tools.function.network.view.NetworkDiagnosisActivity
import com.ch999.lib.view.textview.PririlixClearableEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.net.InetAddress

/**
 * The network diagnosis and the speed test open from the tools overview's rows, on a
 * Wi-Fi network (the connectivity shadow). Ping runs the system's ping, which sees neither the
 * stand-in's host names nor, where it is not installed, runs at all: the tools then show no delay.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkToolsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StandInServer.start()
        }
    }

    @Before
    fun wifi() {
        StandInServer.reset()
        Screen.newProcess()
        // The network info is CONNECTED, of TYPE_WIFI, subtype 0 and available; the diagnosis line
        // expects 网络类型：WIFI from it.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
            )
        )
    }

    private fun diagnosis(): NetworkDiagnosisActivity =
        ToolScreens.tool(ToolScreens.mainScreen(), "网络诊断", NetworkDiagnosisActivity::class.java)

    private fun waitFor(done: () -> Boolean) {
        // The loop stops after 60 seconds of real time without failing; the assertions that follow
        // then report whatever is missing.
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more idle after the condition holds flushes anything posted in the same moment.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theDiagnosisListsTheNetworkTheAddressesAndThePing() {
        val activity = diagnosis()
        activity.findViewById<PririlixClearableEditText>(R.id.etInput).setText("https://m.shop.example/index")
        val submit = activity.findViewById<TextView>(R.id.tvSubmit)
        Screen.tap(submit)
        val message = activity.findViewById<TextView>(R.id.tvMessage)
        waitFor { submit.isEnabled }

        // The expected address comes from the test JVM resolving the same name.
        val address = InetAddress.getByName("m.shop.example").hostAddress
        // The whole result is one text with three lines. Ping reads 无响应 because the system ping
        // gives no delay for this host.
        assertTrue(Screen.texts().contains("网络类型：WIFI\n域名解析：$address\nPing：无响应"))
    }

    @Test
    fun anEmptyHostShowsTheHint() {
        val activity = diagnosis()
        // Submit is tapped with the input left empty.
        Screen.tap(activity.findViewById(R.id.tvSubmit))
        assertEquals("请输入域名", ShadowToast.getTextOfLatestToast())
        // The message view stays empty, so no diagnosis was started.
        assertEquals("", activity.findViewById<TextView>(R.id.tvMessage).text.toString())
    }

    @Test
    fun theSpeedTestShowsTheDownloadAndUploadSpeedsOnItsDial() {
        val activity = ToolScreens.tool(ToolScreens.mainScreen(), "网速测试", NetSpeedActivity::class.java)
        Screen.tap(Screen.find("开始测速"::equals))
        waitFor { Screen.find("重新测速"::equals) != null }

        // the type, delay, download and upload (each with its word) in their row, the speed and its unit under the dial
        val texts = Screen.texts()
        val row = texts.indexOf("WIFI")
        val delay = texts[row + 1]
        // The delay is either "-" when ping gave nothing, or whole milliseconds.
        assertTrue(delay, delay == "-" || delay.matches(Regex("\\d+ms")))
        val download = texts[row + 2]
        // Speeds have two decimals. 0.00Mbps would mean nothing was measured, so it is excluded.
        assertTrue(download, download.matches(Regex("\\d+\\.\\d\\dMbps")) && download != "0.00Mbps")
        assertEquals("下载", texts[row + 3])
        val upload = texts[row + 4]
        assertEquals("上传", texts[row + 5])
        assertTrue(upload, upload.matches(Regex("\\d+\\.\\d\\dMbps")) && upload != "0.00Mbps")
        // Under the dial, the download number and its unit appear as two separate texts.
        assertTrue(texts.containsAll(listOf(download.removeSuffix("Mbps"), "Mbps")))
        assertTrue(activity.findViewById<NetSpeedPanelView>(R.id.speedPanel).speed > 0f)
        // StandInServer's request log shows that an upload request actually reached the server.
        assertTrue(StandInServer.requests().any { it.contains("/speed/upload") })
    }
}
