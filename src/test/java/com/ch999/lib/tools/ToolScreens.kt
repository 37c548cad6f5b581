/*
 * Shared steps for the tools tests. mainScreen starts the app and agrees to the policy; overview
 * opens the tools overview by its route and dismisses its first-time notice; tool opens one tool
 * by tapping its title on the 功能 tab. Each step returns the activity it reaches, built from the
 * intent the last action started. The steps chain: tool calls overview, which starts from the
 * activity mainScreen returned.
 */
package com.ch999.lib.tools

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import ch999.app.UI.Screen
import ch999.app.UI.View.MainActivity
import com.ch999.lib.tools.view.Ch999ToolsActivity
import com.ch999.user.UserScreens
import com.gardevex.mylib.Routers.Router
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The tools' tests' steps: a new process's main screen with the policy agreed through its dialog (the app then
 * gives the tools its agreement and its HTTP set-up), the tools overview as the user centre's 实用工具 entry
 * opens it (its link), and a tool opened by tapping its row on the overview's 功能 tab.
 */
internal object ToolScreens {

    fun mainScreen(): MainActivity {
        // a device always has a brightness setting; the tools' battery estimate reads it
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The brightness is written before MainActivity is built, so the value is already there
        // when the tools read it.
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.agreeToPolicy()
        return main
    }

    fun overview(from: Activity): Ch999ToolsActivity {
        Router.RouterBuilder().setUrl("app/native/tools/overviews").setContext(from).go()
        val overview = opened(Ch999ToolsActivity::class.java)
        // its first opening tells what the tools read (once: the app keeps that it was read)
        Screen.await({ Screen.find("功能"::equals) != null }, "the overview's tabs")
        // The notice is tapped only if it shows; later openings in the same process find none.
        Screen.find("我知道了"::equals)?.let { Screen.tap(it) }
        return overview
    }

    /** The 功能 tab of the overview, then the tool's row, tapped. */
    fun <T : Activity> tool(from: Activity, title: String, page: Class<T>): T {
        overview(from)
        Screen.tapText("功能")
        // One second of looper time lets the tab switch and its list settle before scrolling for
        // the title.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Screen.tap(Screen.scrollTo(title::equals))
        return opened(page)
    }

    /** The page the last tap opened, shown as the system shows it. */
    fun <T : Activity> opened(page: Class<T>): T = UserScreens.opened(page).get()
}
