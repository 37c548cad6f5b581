package com.ch999.lib.tools

import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ch999.lib.jiujihttp.PririlixHttp
import com.ch999.lib.jiujihttp.config.PririlixHttpConfig
import com.ch999.lib.jiujihttp.response.BaseGenericResponse
import com.ch999.lib.tools.function.ip.view.IpQueryActivity
import com.ch999.lib.view.textview.PririlixClearableEditText
import com.github.mzule.activityrouter.router.Routers
import net.synovel.ValidatingResponseConverter
import validator.ResponseValidator
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/**
 * The IP lookup asks the stand-in for the name typed and lists the lines it answers; a name that
 * does not resolve shows the server's message.
 */
@RunWith(RobolectricTestRunner::class)
class IpQueryTest {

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

    private fun query(text: String): IpQueryActivity {
        // the tools list opens this page by its route (m_2)
        val intent = Routers.resolve(ApplicationProvider.getApplicationContext(), Uri.parse("app/native/tools/function/ipQuery"))
        val activity = Robolectric.buildActivity(IpQueryActivity::class.java, intent).setup().get()
        activity.findViewById<PririlixClearableEditText>(R.id.etInput).setText(text)
        activity.findViewById<TextView>(R.id.tvSubmit).performClick()
        val submit = activity.findViewById<TextView>(R.id.tvSubmit)
        val deadline = System.currentTimeMillis() + 15_000
        while (!submit.isEnabled && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun aNameIsLookedUpAndItsLinesListed() {
        val activity = query("m.shop.example")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        val lines = (0 until list.childCount).associate {
            val row = list.getChildAt(it)
            row.findViewById<TextView>(R.id.tvName).text.toString() to row.findViewById<TextView>(R.id.tvValue).text.toString()
        }
        assertEquals("m.shop.example", lines["域名"])
        assertEquals("IPv4", lines["类型"])
        assertEquals("本机", lines["归属地"])
    }

    @Test
    fun aNameThatDoesNotResolveShowsTheMessage() {
        val activity = query("nowhere.invalid")
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        assertEquals("无法解析 nowhere.invalid", ShadowToast.getTextOfLatestToast())
    }
}
