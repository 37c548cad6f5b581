/*
 * Checks that the tools overview's 功能 tab lists the tools, including ones reached only by
 * scrolling, and that tapping a row opens that tool. StandInServer starts once; before each test
 * it is reset and a new Screen process begins.
 */
package com.ch999.lib.tools

import ch999.app.UI.Screen
import com.ch999.lib.tools.view.RulerActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/**
 * The tools overview, opened as the user centre's entry opens it once the policy is agreed: its 功能 tab
 * lists the tools, and a row opens the tool's own route.
 */
@RunWith(RobolectricTestRunner::class)
class ToolsOverviewTest {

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
    fun theOverviewListsTheToolsAndARowOpensItsTool() {
        val overview = ToolScreens.overview(ToolScreens.mainScreen())
        Screen.tapText("功能")
        // These four are awaited first; the later tools are checked only after scrolling down to
        // 麦克风检测.
        Screen.await({ Screen.texts().containsAll(listOf("指南针", "量角器", "尺子", "放大镜")) }, "the first tools")
        Screen.scrollTo("麦克风检测"::equals)
        assertTrue(Screen.texts().containsAll(listOf("IP查询", "网络诊断", "噪音检测")))

        // The list is swiped back before scrolling to 尺子 again, because 尺子 was passed while
        // scrolling down.
        Screen.swipe(overview.findViewById(R.id.recyclerView), -1000)
        Screen.tap(Screen.scrollTo("尺子"::equals))
        // This step succeeds only if the last tap started RulerActivity.
        ToolScreens.opened(RulerActivity::class.java)
    }
}
