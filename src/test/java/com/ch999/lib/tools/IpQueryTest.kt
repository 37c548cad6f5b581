/*
 * Robolectric tests that open the IP lookup tool from the main screen and the tools overview, type
 * a host name, tap submit and read the result rows or the toast. StandInServer starts once for the
 * class. Before each test it is reset and a new Screen process begins, so every test starts from
 * the main screen with nothing left over. The query helper returns only once submit is enabled
 * again, which means the answer has arrived.
 */
package com.ch999.lib.tools

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch999.app.UI.Screen
import com.ch999.lib.tools.function.ip.view.IpQueryActivity
import com.ch999.lib.view.textview.PririlixClearableEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/**
 * The IP lookup, opened from the tools overview, asks the stand-in for the name typed and lists the
 * lines it answers; a name that does not resolve shows the server's message.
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
    fun start() {
        StandInServer.reset()
        Screen.newProcess()
    }

    private fun query(text: String): IpQueryActivity {
        val activity = ToolScreens.tool(ToolScreens.mainScreen(), "IP查询", IpQueryActivity::class.java)
        activity.findViewById<PririlixClearableEditText>(R.id.etInput).setText(text)
        val submit = activity.findViewById<TextView>(R.id.tvSubmit)
        Screen.tap(submit)
        // Submit stays disabled while the lookup runs, so its coming back on marks the end of the
        // request, whether it succeeded or failed.
        Screen.await({ submit.isEnabled }, "the answer")
        return activity
    }

    @Test
    fun aNameIsLookedUpAndItsLinesListed() {
        query("m.shop.example")
        Screen.await({ Screen.texts().contains("归属地") }, "the lines")
        val texts = Screen.texts()
        // Each label and its value are neighbours in the screen's texts, so the value is the text
        // right after the label. A missing label gives indexOf -1, which reads texts[0] and fails
        // the comparison.
        assertEquals("m.shop.example", texts[texts.indexOf("域名") + 1])
        assertEquals("IPv4", texts[texts.indexOf("类型") + 1])
        assertEquals("本机", texts[texts.indexOf("归属地") + 1])
    }

    @Test
    fun aNameThatDoesNotResolveShowsTheMessage() {
        val activity = query("nowhere.invalid")
        // A name that does not resolve leaves the result list with no rows at all, not an empty
        // header.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        assertEquals("无法解析 nowhere.invalid", ShadowToast.getTextOfLatestToast())
        assertTrue(!Screen.texts().contains("域名"))
    }
}
