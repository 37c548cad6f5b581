/*
 * Opens the protractor and the ruler by resolving their route strings with the activity router,
 * then builds them under Robolectric with native graphics so real pixels can be read. The tests
 * check the notice dialog, the back button, the ruler's drawn marks and the redirect when the
 * agreement is refused. The agreement helper sets up the two content providers and registers a
 * helper whose isAgreed answer decides whether a tool may stay open. The @Before method always
 * agrees; the refusing test calls the helper again with false before opening anything. The open
 * helper checks that the route resolves to the expected class before building, so a wrong mapping
 * fails at the route.
 */
package com.ch999.lib.tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import ch999.app.UI.Screen
import ch999.app.UI.View.MainActivity
import com.ch999.lib.common.provider.PririlixContextProvider
import com.ch999.lib.jiujicache.provider.PririlixPreferencesCacheInitProvider
import com.ch999.lib.tools.utils.AppWidgetUtils
import com.ch999.lib.tools.view.ProtractorActivity
import com.ch999.lib.tools.view.RulerActivity
import com.github.mzule.activityrouter.router.Routers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import kotlin.math.roundToInt

/**
 * The protractor and the ruler open through their routes (RouterMapping_tools), first with the
 * tools' notice that the user confirms. The protractor's screen has a back button and nothing to measure with; the
 * ruler draws its centimetre marks from the screen's vertical density.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeasureToolsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * The content providers are set up before initAgreement. disagreeIntent names MainActivity,
     * which the refusal test expects to be started.
     */
    private fun agreement(agreed: Boolean) {
        Robolectric.setupContentProvider(PririlixContextProvider::class.java)
        Robolectric.setupContentProvider(PririlixPreferencesCacheInitProvider::class.java)
        AppWidgetUtils.initAgreement(context, object : AppWidgetUtils.AgreementHelper {
            override val isAgreed = agreed
            override val disagreeIntent = Intent(context, MainActivity::class.java)
        })
    }

    @Before
    fun agree() {
        agreement(true)
    }

    /** Opens the tool by its route, and confirms the tools' notice with a finger if it shows. */
    private fun <T : Activity> open(route: String, type: Class<T>): T {
        val intent = Routers.resolve(context, Uri.parse(route))
        assertEquals(type.name, intent.component?.className)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // Idling the main looper lets posted work, such as showing the notice, run before the
        // latest dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // the notice shows until it is confirmed once (the cache keeps that for the process)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { notice ->
            val confirm = notice.findViewById<TextView>(R.id.confirm)
            assertEquals("我知道了", confirm.text.toString())
            Screen.tap(confirm)
            assertFalse(notice.isShowing)
        }
        return activity
    }

    @Test
    fun theProtractorShowsItsScreenAndBackClosesIt() {
        val activity = open("app/native/tools/protractor", ProtractorActivity::class.java)

        val back = activity.findViewById<View>(R.id.btnBack)
        assertTrue(back.isShown)
        Screen.tap(back)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theRulerMarksCentimetresByTheScreensVerticalDensity() {
        val activity = open("app/native/tools/ruler", RulerActivity::class.java)
        // a screen whose vertical density is not its horizontal one (the display gives both the same)
        val metrics = activity.resources!!.displayMetrics
        // ydpi is changed after setup but before the draw. Because the two densities now differ,
        // the assertion can only pass if the marks follow ydpi.
        metrics.ydpi = metrics.xdpi * 1.25f

        val screen = activity.window.decorView
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(picture))
        // 5 mm from the edge only the centimetre marks (6 mm long) reach
        val pxPerMm = metrics.ydpi / 25.4f
        val x = (5 * pxPerMm).roundToInt()
        // A pixel in column x counts as dark, and so as part of a mark, when its red channel is
        // below 128.
        val dark = (0 until picture.height).filter { Color.red(picture.getPixel(x, it)) < 128 }
        // Consecutive dark rows are folded into runs, one run per mark. Each run's average row,
        // divided by pxPerMm and rounded, gives the mark's position in millimetres.
        val marks = dark.fold(mutableListOf<MutableList<Int>>()) { runs, y ->
            if (runs.isNotEmpty() && runs.last().last() == y - 1) runs.last().add(y) else runs.add(mutableListOf(y))
            runs
        }.map { (it.average() / pxPerMm).roundToInt() }
        // The expected marks are one every 10 mm from 0 to the picture's height. For example, a
        // height of 1000 px at 7.87 px/mm gives 1000 / 78.7 = 12.7, truncated to 12, so the marks
        // are 0, 10, … 120.
        assertEquals((0..(picture.height / (10 * pxPerMm)).toInt()).map { it * 10 }, marks)
    }

    @Test
    fun withoutTheAgreementAToolSendsTheUserToTheStartScreen() {
        agreement(false)
        val intent = Routers.resolve(context, Uri.parse("app/native/tools/ruler"))
        // The activity is built straight from the resolved intent rather than through open,
        // because no notice is expected without the agreement.
        val activity = Robolectric.buildActivity(RulerActivity::class.java, intent).setup().get()

        // MainActivity being the next started screen, together with isFinishing, shows that the
        // tool handed the user over instead of staying open.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
