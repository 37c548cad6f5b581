package com.ch999.lib.tools.function.recorder.helper

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import com.ch999.lib.tools.function.R
import com.ch999.lib.tools.function.databinding.ActivityRecorderDetectBinding
import com.ch999.lib.tools.function.noise.helper.MediaRecorderHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Runs the microphone check: record (the wave follows the microphone), stop, then play the
 * recording back with a seek bar; "retry" returns to recording. Recording starts through
 * requestPermission, which calls [startDetect] once the microphone may be used.
 */
class RecorderDetectHelper(
    private val activity: AppCompatActivity,
    private val binding: ActivityRecorderDetectBinding,
    private val requestPermission: () -> Unit
) {
    private val handler = Handler(Looper.getMainLooper())
    private val recorderHelper = MediaRecorderHelper(activity, activity).apply { registerObserver() }
    private val playerHelper: MediaPlayerHelper = object : MediaPlayerHelper(activity) {
        override fun onPrepared() {
            super.onPrepared()
            updatePlayState()
            handler.post(progressTask)
        }

        override fun onCompletion() {
            super.onCompletion()
            handler.removeCallbacks(progressTask)
            showPosition(duration, duration)
            updatePlayState()
        }
    }.apply { registerObserver() }

    private var recordStart = 0L

    private val recordTask = object : Runnable {
        override fun run() {
            if (activity.isDestroyed) return
            binding.soundWaveView.addAmplitude(recorderHelper.amplitude)
            binding.tvTime.text = formatTime(System.currentTimeMillis() - recordStart)
            handler.postDelayed(this, TICK)
        }
    }

    private val progressTask = object : Runnable {
        override fun run() {
            val (position, duration) = playerHelper.positionPair
            showPosition(position, duration)
            if (playerHelper.isPlaying) handler.postDelayed(this, TICK)
        }
    }

    fun setup() {
        binding.ivRecord.setOnClickListener {
            if (recorderHelper.isRecording) stopDetect() else requestPermission()
        }
        binding.ivPlay.setOnClickListener { togglePlay() }
        binding.btnRetry.setOnClickListener { showRecordMode() }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) playerHelper.seekTo(progress.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        showRecordMode()
    }

    fun startDetect() {
        if (recorderHelper.isRecording || !recorderHelper.startRecording()) return
        recordStart = System.currentTimeMillis()
        binding.soundWaveView.clear()
        binding.ivRecord.setImageResource(R.drawable.ic_recorder_detect_record_stop)
        binding.tvMessage.text = "录音中，点击结束"
        binding.tvDate.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(recordStart))
        handler.post(recordTask)
    }

    /**
     * Back while recording ends the recording instead of leaving the screen.
     */
    fun handleBackPressed(): Boolean {
        if (!recorderHelper.isRecording) return false
        stopDetect()
        return true
    }

    private fun stopDetect() {
        handler.removeCallbacks(recordTask)
        recorderHelper.stopRecording()
        showPlayMode()
    }

    private fun showRecordMode() {
        handler.removeCallbacks(progressTask)
        if (playerHelper.isPlaying) playerHelper.pause()
        binding.groupRecord.visibility = View.VISIBLE
        binding.groupPlay.visibility = View.GONE
        binding.ivRecord.setImageResource(R.drawable.ic_recorder_detect_record_start)
        binding.tvMessage.setText(R.string.recorder_detect_record_desc)
        binding.tvTime.text = formatTime(0)
        binding.soundWaveView.clear()
    }

    private fun showPlayMode() {
        binding.groupRecord.visibility = View.GONE
        binding.groupPlay.visibility = View.VISIBLE
        binding.tvMessage.setText(R.string.recorder_detect_play_desc)
        playerHelper.isPrepared = false
        showPosition(0, 0)
        updatePlayState()
    }

    private fun togglePlay() {
        when {
            playerHelper.isPlaying -> playerHelper.pause()
            playerHelper.isPrepared -> {
                playerHelper.resume()
                handler.post(progressTask)
            }
            recorderHelper.outputFile.exists() -> playerHelper.prepare(recorderHelper.outputFile.absolutePath)
        }
        updatePlayState()
    }

    private fun updatePlayState() {
        binding.ivPlay.setImageResource(
            if (playerHelper.isPlaying) R.drawable.ic_recorder_detect_play_pause
            else R.drawable.ic_recorder_detect_play_start
        )
    }

    private fun showPosition(position: Int, duration: Int) {
        binding.seekBar.max = duration
        binding.seekBar.progress = position
        binding.tvCurrentTime.text = formatTime(position.toLong())
        binding.tvTotalTime.text = formatTime(duration.toLong())
    }

    /** Milliseconds as "mm:ss". */
    private fun formatTime(millis: Long): String {
        val seconds = millis / 1000
        return "%02d:%02d".format(seconds / 60, seconds % 60)
    }

    companion object {
        private const val TICK = 100L
    }
}
