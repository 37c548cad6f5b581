/*
 * Opens the noise meter and the microphone check by resolving their routes and building the
 * activities under Robolectric, with a recorder shadow whose peak amplitude the test sets. The
 * noise test grants RECORD_AUDIO, fixes the amplitude and advances the looper so the meter samples
 * it. The refusal test leaves the permission ungranted and answers the activity's own request with
 * a denial. The microphone test records, writes the clip file itself, registers the clip's length
 * with the media player shadow, then plays it to the end by advancing the clock.
 */
package com.ch999.lib.tools

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import ch999.app.UI.Screen
import com.ch999.lib.common.provider.PririlixContextProvider
import com.ch999.lib.tools.function.R
import com.ch999.lib.tools.function.noise.view.NoiseDetectActivity
import com.ch999.lib.tools.function.noise.view.widget.NoisePanelView
import com.ch999.lib.tools.function.recorder.view.RecorderDetectActivity
import com.github.mzule.activityrouter.router.Routers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/**
 * The noise meter and the microphone check open through the tools' function routes
 * (RouterMapping_toolsFunction). The noise meter turns the recorder's peak amplitude into decibels on its dial, with the legend of
 * levels below; the microphone check records a clip and plays it back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SoundToolsTest.MicrophoneShadowMediaRecorder::class])
class SoundToolsTest {

    /**
     * Robolectric's recorder shadow, with the peak amplitude a microphone reports (the
     * framework's shadow keeps none).
     */
    @Implements(MediaRecorder::class)
    class MicrophoneShadowMediaRecorder : ShadowMediaRecorder() {
        /**
         * Replaces MediaRecorder.getMaxAmplitude, so every recorder returns the shared amplitude
         * value.
         */
        @Implementation
        fun getMaxAmplitude(): Int = amplitude

        companion object {
            /**
             * This value is shared by every shadow instance. Each noise test sets it before the
             * activity is built, because the meter samples it once the looper runs.
             */
            var amplitude = 0
        }
    }

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        // the app's start creates its context provider, which the legend rows' sizes read
        Robolectric.setupContentProvider(PririlixContextProvider::class.java)
    }

    @Test
    fun theNoiseMeterShowsTheMicrophoneLevelInDecibels() {
        // Granted before the build. Without it the activity asks for the permission instead, as
        // the refusal test shows.
        shadowOf(context as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        MicrophoneShadowMediaRecorder.amplitude = 1000

        val intent = Routers.resolve(context, Uri.parse("app/native/tools/function/noise"))
        assertEquals(NoiseDetectActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(NoiseDetectActivity::class.java, intent).setup().get()
        // 300 ms of main-looper time lets the meter take its samples, each of which reads the
        // amplitude 1000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        // 20·log10(1000) = 60 dB
        assertEquals(60f, activity.findViewById<NoisePanelView>(R.id.panelView).value, 0.01f)
        // 60 dB falls in the 60～70dB level, whose word is 吵闹. With one constant sample, the
        // average and the maximum both equal it.
        assertEquals("吵闹", activity.findViewById<TextView>(R.id.tvDesc).text.toString())
        assertEquals("平均 60.0 dB", activity.findViewById<TextView>(R.id.tvAvg).text.toString())
        assertEquals("最大 60.0 dB", activity.findViewById<TextView>(R.id.tvMax).text.toString())
        val legend = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The legend has six level rows. Scrolling to the 60～70dB row checks that its text sits in
        // the row's title view.
        assertEquals(6, legend.adapter?.itemCount)
        assertEquals(R.id.tvTitle, Screen.scrollTo("60～70dB 吵闹"::equals).id)
    }

    @Test
    fun theMicrophoneCheckRecordsAClipAndPlaysItBack() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val intent = Routers.resolve(context, Uri.parse("app/native/tools/function/microphone"))
        assertEquals(RecorderDetectActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(RecorderDetectActivity::class.java, intent).setup().get()
        val message = activity.findViewById<TextView>(R.id.tvMessage)
        assertEquals("点击开始录音", message.text.toString())
        assertTrue(Screen.texts().contains("麦克风检测"))

        val record = activity.findViewById<ImageView>(R.id.ivRecord)
        Screen.tap(record)
        assertEquals("录音中，点击结束", message.text.toString())
        // The drawable's source resource shows the button switched to stop, since the view itself
        // stays the same.
        assertEquals(R.drawable.ic_recorder_detect_record_stop, shadowOf(record.drawable).createdFromResId)
        // the shadow recorder writes no file: the clip the microphone would have written, a minute long (in a full
        // run the test clock was seen to move on by a second or more within a second's wait: the clip outlasts that)
        val clip = File(context.externalCacheDir, "tmp.amr").apply { writeBytes(byteArrayOf(35, 33, 65, 77, 82, 10)) }
        // The media player shadow needs a duration for this path: 60 000 ms with no preparation
        // delay. This is what gives the player its total time of 01:00.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.absolutePath), ShadowMediaPlayer.MediaInfo(60_000, 0))
        // Half a second of recording passes before the second tap stops it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Screen.tap(record)
        assertEquals("点击播放录音", message.text.toString())
        val play = activity.findViewById<ImageView>(R.id.ivPlay)
        shadowOf(Looper.getMainLooper()).idle()
        // After stopping, the record button hides and the play button takes its place.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(record.visibility, play.visibility))

        Screen.tap(play)
        assertEquals(R.drawable.ic_recorder_detect_play_pause, shadowOf(play.drawable).createdFromResId)
        // The total time shows the 60 000 ms registered above, formatted as 01:00.
        assertEquals("01:00", activity.findViewById<TextView>(R.id.tvTotalTime).text.toString())
        // Advancing a full minute plays the clip to its end: the icon returns to play and the
        // current time equals the total.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertEquals(R.drawable.ic_recorder_detect_play_start, shadowOf(play.drawable).createdFromResId)
        assertEquals("01:00", activity.findViewById<TextView>(R.id.tvCurrentTime).text.toString())
    }

    @Test
    fun theNoiseMeterRefusedTheMicrophoneSaysWhereToAllowIt() {
        MicrophoneShadowMediaRecorder.amplitude = 1000
        val intent = Routers.resolve(context, Uri.parse("app/native/tools/function/noise"))
        val activity = Robolectric.buildActivity(NoiseDetectActivity::class.java, intent).setup().get()

        // Without the permission, setup makes the activity request RECORD_AUDIO, and the shadow
        // keeps that request.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        // The answer is delivered as the system would deliver it, with the request's own code and
        // permissions and a denial.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        assertEquals("请前往设置-系统权限管理中打开录音权限", ShadowToast.getTextOfLatestToast())
        // The average stays at 0.0 dB even though the amplitude is 1000, so the meter did not use
        // the microphone.
        assertEquals("平均 0.0 dB", activity.findViewById<TextView>(R.id.tvAvg).text.toString())
    }
}
