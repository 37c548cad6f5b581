package com.ch999.lib.tools.function.noise.view

import android.Manifest
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.annotation2.PageRoute
import app.tracking.TrackablePage
import com.ch999.lib.tools.base.BaseViewBindingActivity
import com.ch999.lib.tools.base.helper.permission.SinglePermissionRequest
import com.ch999.lib.tools.function.R
import com.ch999.lib.tools.function.databinding.ActivityNoiseDetectBinding
import com.ch999.lib.tools.function.noise.helper.MediaRecorderHelper
import com.ch999.lib.tools.function.noise.view.adapter.NoiseDetectDescAdapter
import kotlin.math.log10
import kotlin.math.max

/**
 * Noise meter: while the screen is shown the microphone is sampled ten times a second, its
 * amplitude turned into decibels on the dial, with the average and the peak of this visit below.
 */
@PageRoute("app/native/tools/function/noise")
class NoiseDetectActivity : BaseViewBindingActivity<ActivityNoiseDetectBinding>(), TrackablePage {

    override val screenUrl: String = "app/native/tools/function/noise"

    private val recorderHelper by lazy { MediaRecorderHelper(this, this).apply { registerObserver() } }

    private val permissionRequest = SinglePermissionRequest(
        activity = this,
        permission = Manifest.permission.RECORD_AUDIO,
        onPermissionDenied = { showToast("请前往设置-系统权限管理中打开录音权限") },
        onPermissionGranted = { startDetect() }
    )

    private val handler = Handler(Looper.getMainLooper())
    private var sum = 0.0
    private var count = 0
    private var maxDb = 0.0

    private val sampleTask = object : Runnable {
        override fun run() {
            onAmplitude(recorderHelper.amplitude)
            handler.postDelayed(this, SAMPLE_INTERVAL)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityNoiseDetectBinding =
        ActivityNoiseDetectBinding.inflate(inflater)

    override fun initData() {
        super.initData()
        activityTitle = "噪音检测"
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = NoiseDetectDescAdapter()
        showValues(0.0)
    }

    override fun onResume() {
        super.onResume()
        permissionRequest.launchPermissionRequest()
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(sampleTask)
        recorderHelper.stopRecording()
    }

    private fun startDetect() {
        if (recorderHelper.isRecording || !recorderHelper.startRecording()) return
        handler.removeCallbacks(sampleTask)
        handler.postDelayed(sampleTask, SAMPLE_INTERVAL)
    }

    /**
     * The peak amplitude since the last sample, 1..32767, as decibels: 20·log10(amplitude), so
     * full scale reads about 90 dB; silence (0) reads 0.
     */
    private fun onAmplitude(amplitude: Int) {
        val db = if (amplitude > 0) 20 * log10(amplitude.toDouble()) else 0.0
        sum += db
        count++
        maxDb = max(maxDb, db)
        showValues(db)
    }

    private fun showValues(db: Double) {
        binding.panelView.value = db.toFloat()
        binding.tvDesc.text = levelName(db)
        binding.tvAvg.text = getString(R.string.noise_avg_format, "%.1f".format(if (count > 0) sum / count else 0.0))
        binding.tvMax.text = getString(R.string.noise_max_format, "%.1f".format(maxDb))
    }

    /** The name of the legend's range the value falls in. */
    private fun levelName(db: Double): String = when {
        db < 20 -> "极静"
        db < 40 -> "安静"
        db < 60 -> "一般"
        db < 70 -> "吵闹"
        db < 90 -> "很吵"
        else -> "极吵"
    }

    companion object {
        private const val SAMPLE_INTERVAL = 100L
    }
}
