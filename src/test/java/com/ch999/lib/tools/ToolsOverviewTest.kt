package com.ch999.lib.tools

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.ch999.lib.common.provider.PririlixContextProvider
import com.ch999.lib.jiujicache.provider.PririlixPreferencesCacheInitProvider
import com.ch999.lib.tools.view.RulerActivity
import com.ch999.lib.tools.utils.AppWidgetUtils
import com.ch999.lib.tools.view.Ch999ToolsActivity
import com.github.mzule.activityrouter.router.Routers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The tools overview opens through its route; its second tab lists the tools, and a row opens
 * the tool's own route.
 */
@RunWith(RobolectricTestRunner::class)
class ToolsOverviewTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun agree() {
        Robolectric.setupContentProvider(PririlixContextProvider::class.java)
        Robolectric.setupContentProvider(PririlixPreferencesCacheInitProvider::class.java)
        // a device always has a brightness setting; the battery estimate reads it
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
        AppWidgetUtils.initAgreement(context, object : AppWidgetUtils.AgreementHelper {
            override val isAgreed = true
            override val disagreeIntent = Intent()
        })
    }

    @Test
    fun theOverviewRouteListsTheToolsAndARowOpensItsTool() {
        val intent = Routers.resolve(context, Uri.parse("app/native/tools/overviews"))
        assertEquals(Ch999ToolsActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(Ch999ToolsActivity::class.java, intent).setup().get()

        activity.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 4000)
        val titles = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString()
        }
        assertEquals(
            listOf("指南针", "量角器", "尺子", "放大镜", "网速测试", "IP查询", "网络诊断", "噪音检测", "麦克风检测"),
            titles
        )

        list.getChildAt(titles.indexOf("尺子")).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(RulerActivity::class.java.name, next.component?.className)
        assertTrue(next.getStringExtra(com.github.mzule.activityrouter.router.z_2.a)!!.endsWith("ruler"))
    }
}
