/*
 * Records microphone audio into one AMR cache file and exposes the recorder's peak amplitude for
 * polling, for as long as its lifecycle owner lives. startRecording stops any running recorder,
 * builds a fresh MediaRecorder, configures it, lets the optional callback adjust it, then prepares
 * and starts it. stopRecording releases the recorder and clears the shared mediaRecorder and
 * isRecording state. When the owner is destroyed, recording stops and the file is deleted.
 */
package com.ch999.lib.tools.function.noise.helper

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import com.ch999.lib.tools.base.helper.BaseLifecycleHelper
import com.ch999.lib.tools.base.ToolsFacade
import java.io.File

class MediaRecorderHelper(
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
    private val mediaRecorderConfig: ((MediaRecorder) -> Unit)? = null
) : BaseLifecycleHelper(lifecycleOwner) {

    /**
     * Prefers the external cache directory and falls back to the internal one when that is null;
     * every recording overwrites this same file.
     */
    val outputFile: File by lazy {
        File(context.externalCacheDir ?: context.cacheDir, "tmp.amr")
    }

    private var mediaRecorder: MediaRecorder? = null
    var isRecording = false
        private set

    /**
     * The Context constructor exists only from API 31, so older devices use the no-argument one.
     */
    private fun createRecorder() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        MediaRecorder(context)
    } else {
        MediaRecorder()
    }

    /**
     * Yields 0 when no recorder exists or when reading maxAmplitude throws.
     */
    val amplitude: Int
        get() = try {
            mediaRecorder?.maxAmplitude ?: 0
        } catch (e: Throwable) {
            0
        }

    fun startRecording(): Boolean {
        if (isRecording) {
            stopRecording()
        }
        mediaRecorder = createRecorder().also { recoder ->
            try {
                recoder.setAudioSource(MediaRecorder.AudioSource.MIC)
                recoder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                recoder.setOutputFile(outputFile.absolutePath)
                recoder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)

                // The callback runs after the defaults and before prepare, so it can override the
                // source, format, file or encoder.
                mediaRecorderConfig?.invoke(recoder)

                // A failed prepare shows a toast and returns false from startRecording right away,
                // without reaching the outer catch.
                try {
                    recoder.prepare()
                } catch (e: Exception) {
                    logError(RuntimeException("prepare failed", e))
                    return false
                }
                recoder.start()
                isRecording = true
            } catch (e: Throwable) {
                val error = RuntimeException("start failed", e)
                logError(error)
                stopRecording()
            }
        }
        // This is true only when start() returned without throwing.
        return isRecording
    }

    private fun logError(e: Throwable) {
        ToolsFacade.showToast(context, e.localizedMessage)
    }

    fun deleteOutputFile() {
        outputFile.delete()
    }

    fun stopRecording(
    ) {
        mediaRecorder?.let {
            // stop() runs only for a recorder that was started, and its exceptions are ignored so
            // that reset and release still run.
            if (isRecording) {
                try {
                    it.stop()
                } catch (ignore: Exception) {
                }
            }
            it.reset()
            it.release()
        }
        isRecording = false
        mediaRecorder = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        stopRecording()
        deleteOutputFile()
    }
}
