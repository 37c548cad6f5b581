package com.ch999.lib.tools

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ch999.lib.jiujihttp.PririlixHttp
import com.ch999.lib.jiujihttp.config.PririlixHttpConfig
import com.ch999.lib.jiujihttp.response.BaseGenericResponse
import com.ch999.lib.tools.function.R
import com.ch999.lib.tools.function.netspeed.view.NetSpeedActivity
import com.ch999.lib.tools.function.netspeed.view.widget.NetSpeedPanelView
import com.ch999.lib.tools.function.network.view.NetworkDiagnosisActivity
import com.ch999.lib.view.textview.PririlixClearableEditText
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
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import validator.ResponseValidator
import java.net.InetAddress

/**
 * The network diagnosis and the speed test open through the tools' function routes (m_2), on a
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
    fun http() {
        StandInServer.reset()
        PririlixHttp.init(
            PririlixHttpConfig.ConfigBuilder()
                .setResponseBodyConverter(ValidatingResponseConverter(BaseGenericResponse::class.java, null, ResponseValidator()))
                .build()
        )
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
            )
        )
    }

    private fun diagnosis(): NetworkDiagnosisActivity {
        val intent = Routers.resolve(context, Uri.parse("app/native/tools/function/networkDiagnosis"))
        assertEquals(NetworkDiagnosisActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(NetworkDiagnosisActivity::class.java, intent).setup().get()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theDiagnosisListsTheNetworkTheAddressesAndThePing() {
        val activity = diagnosis()
        activity.findViewById<PririlixClearableEditText>(R.id.etInput).setText("https://m.shop.example/index")
        val submit = activity.findViewById<TextView>(R.id.tvSubmit)
        submit.performClick()
        val message = activity.findViewById<TextView>(R.id.tvMessage)
        waitFor { submit.isEnabled }

        val address = InetAddress.getByName("m.shop.example").hostAddress
        assertEquals("网络类型：WIFI\n域名解析：$address\nPing：无响应", message.text.toString())
    }

    @Test
    fun anEmptyHostShowsTheHint() {
        val activity = diagnosis()
        activity.findViewById<TextView>(R.id.tvSubmit).performClick()
        assertEquals("请输入域名", ShadowToast.getTextOfLatestToast())
        assertEquals("", activity.findViewById<TextView>(R.id.tvMessage).text.toString())
    }

    @Test
    fun theSpeedTestShowsTheDownloadAndUploadSpeedsOnItsDial() {
        val intent = Routers.resolve(context, Uri.parse("app/native/tools/function/netSpeed"))
        assertEquals(NetSpeedActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(NetSpeedActivity::class.java, intent).setup().get()
        val start = activity.findViewById<Button>(R.id.btnStart)
        start.performClick()
        waitFor { start.text == "重新测速" }

        assertEquals("WIFI", activity.findViewById<TextView>(R.id.tvType).text.toString())
        val delay = activity.findViewById<TextView>(R.id.tvDelay).text.toString()
        assertTrue(delay, delay == "-" || delay.matches(Regex("\\d+ms")))
        val download = activity.findViewById<TextView>(R.id.tvDownload).text.toString()
        assertTrue(download, download.matches(Regex("\\d+\\.\\d\\dMbps")) && download != "0.00Mbps")
        val upload = activity.findViewById<TextView>(R.id.tvUpload).text.toString()
        assertTrue(upload, upload.matches(Regex("\\d+\\.\\d\\dMbps")) && upload != "0.00Mbps")
        assertEquals(download, activity.findViewById<TextView>(R.id.tvSpeed).text.toString() + "Mbps")
        assertTrue(activity.findViewById<NetSpeedPanelView>(R.id.speedPanel).speed > 0f)
        assertTrue(StandInServer.requests().any { it.contains("/speed/upload") })
    }
}
