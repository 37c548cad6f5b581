/*
 * Wraps one lifecycle-bound MediaPlayer. prepare(path) drops any earlier player, builds a new one
 * with audio settings, listeners and the optional caller config, then prepares it asynchronously.
 * Playback starts on its own once onPrepared fires. Position, duration and playing state are read
 * from the current player and fall back to zero or false when there is none. Subclasses react
 * through onPrepared, onCompletion and onError; an override of onPrepared that skips super leaves
 * isPrepared false and playback unstarted.
 */
package com.ch999.lib.tools.function.recorder.helper

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import com.ch999.lib.tools.base.helper.BaseLifecycleHelper

open class MediaPlayerHelper(
    lifecycleOwner: LifecycleOwner,
    private val mediaPlayerConfig: ((mediaPlayer: MediaPlayer) -> Unit)? = null,
) : BaseLifecycleHelper(lifecycleOwner) {
    private var player: MediaPlayer? = null
    var isPrepared = false

    val currentPosition: Int
        get() = player?.currentPosition ?: 0

    val duration: Int
        get() = player?.duration ?: 0

    val positionPair: Pair<Int, Int>
        get() = if (isPrepared) currentPosition to duration.coerceAtLeast(0) else 0 to 0

    val isPlaying: Boolean
        get() = player?.isPlaying ?: false

    fun pause() {
        player?.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        releasePlayer()
    }

    fun resume() {
        player?.start()
    }

    fun seekTo(position: Long) {
        // The Long is narrowed with toInt, so values outside the Int range wrap.
        player?.seekTo(position.toInt())
    }

    fun configureAudio(mediaPlayer: MediaPlayer, streamType: Int) {
        // From API 21 the attributes are applied and streamType is ignored; below that only the
        // stream type is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
        } else {
            mediaPlayer.setAudioStreamType(streamType)
        }
    }

    fun prepare(path: String) {
        // Cleared first so that positionPair reports 0 to 0 until the new source is prepared.
        isPrepared = false
        releasePlayer()
        // Each call releases the previous player before creating a new one; onDestroy
        // releases the player held at that time.
        player = MediaPlayer().apply {
            configureAudio(this, AudioManager.STREAM_MUSIC)
            setOnPreparedListener {
                onPrepared()
            }
            setOnCompletionListener {
                onCompletion()
            }
            setOnErrorListener { _, what, extra ->
                onError(what, extra)
            }
            // Runs after the helper's own listeners are set, so the config can replace them, and
            // before the data source is set.
            mediaPlayerConfig?.let { it(this) }
            setDataSource(path)
            prepareAsync()
        }
    }

    protected open fun onPrepared() {
        isPrepared = true
        player?.start()
    }

    protected open fun onCompletion() {
    }

    /**
     * Returning false tells MediaPlayer the error was not handled, so it also calls the completion
     * listener.
     */
    protected open fun onError(what: Int, extra: Int): Boolean = false

    fun stop() {
        // isPrepared stays true after stop, so positionPair keeps reading the player's values.
        player?.stop()
    }

    private fun releasePlayer() {
        player?.release()
        player = null
    }
}
