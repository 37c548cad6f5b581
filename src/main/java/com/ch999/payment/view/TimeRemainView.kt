/*
 * Shows a countdown of seconds as hours, minutes and seconds in three text views. setCountdown
 * stores the count, renders it at once and posts a Runnable on the main Handler. Each second that
 * Runnable decrements the count, re-renders it and reposts itself while time remains. At zero or
 * below, updateTimeViews cancels the pending tick and calls the listener set by
 * setOnTimeEndListener. Detaching removes the tick, and nothing in this class restarts it on
 * reattach.
 */
package com.ch999.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.ThreadUtils
import com.ch999.payment.databinding.LayoutTimeRemainBinding

class TimeRemainView : LinearLayoutCompat {
    private var timeEndListener: (() -> Unit)? = null

    private lateinit var binding: LayoutTimeRemainBinding

    private var remainingTime: Long = 0

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Attaching the inflated layout makes its views children of this layout, and the lazy view
        // array reads binding only after this has run.
        binding = LayoutTimeRemainBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val timeViewsLazy: Array<AppCompatTextView> by lazy {
        arrayOf(binding.hourPayTv, binding.minutesPayTv, binding.secondsPayTv)
    }

    private val timeKeepRunnableLazy: Runnable by lazy {
        Runnable {
            remainingTime--
            updateTimeViews(remainingTime)
            // 倒计时结束后不再继续计时
            if (remainingTime > 0) {
                // Reposting the same lazy instance keeps a single Runnable identity, so the
                // removeCallbacks calls elsewhere can cancel it.
                ThreadUtils.getMainHandler().postDelayed(timeKeepRunnableLazy, 1000)
            }
        }
    }

    private fun updateTimeViews(remainingTime: Long) {
        if (remainingTime <= 0) {
            ThreadUtils.getMainHandler().removeCallbacks(timeKeepRunnableLazy)
            // The listener fires every time this runs with zero or less, including a direct
            // setCountdown(0).
            timeEndListener?.invoke()
        }
        // The three parts of "HH:MM:SS" map by index to the hours, minutes and seconds views.
        formatCountdown(remainingTime.toInt()).split(":").forEachIndexed { index, str ->
            timeViewsLazy.getOrNull(index)?.text = str
        }
    }

    private fun padZero(num: Int): String {
        return if (num in 0..9) "0$num" else "$num"
    }

    /**
     * 格式化倒计时时间，如 01:02:03
     * 0-59秒用00:00:00-00:00:59，如63=》00:01:03
     */
    fun formatCountdown(seconds: Int): String {
        return when {
            seconds <= 0 -> "00:00:00" // 无效时间

            // 不足1小时：显示00:00:01-00:59:59
            seconds / 60 < 60 -> {
                val minutes = seconds / 60
                val secs = seconds % 60
                "00:${padZero(minutes)}:${padZero(secs)}"
            }

            // >=1小时：显示01:00:00+，超过99小时显示99:59:59
            else -> {
                val totalHours = seconds / 3600
                if (totalHours > 99) {
                    "99:59:59"  // 超过99小时显示最大值
                } else {
                    val minutes = (seconds / 60) % 60
                    // Example: 3725 gives 1 hour, (62 % 60) = 2 minutes and 3725 - 3600 - 120 = 5
                    // seconds, so "01:02:05". From 360000 seconds upward, the 99:59:59 cap
                    // applies.
                    val secs = seconds - (totalHours * 3600) - (minutes * 60)
                    "${padZero(totalHours)}:${padZero(minutes)}:${padZero(secs)}"
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ThreadUtils.getMainHandler().removeCallbacks(timeKeepRunnableLazy)
    }

    /**
     * 设置倒计时，单位秒 s
     */
    fun setCountdown(time: Long) {
        remainingTime = time
        updateTimeViews(time)
        // Cancelling before posting keeps a repeated call from leaving two ticks queued, which
        // would decrement twice per second.
        ThreadUtils.getMainHandler().removeCallbacks(timeKeepRunnableLazy)
        if (time > 0) {
            ThreadUtils.getMainHandler().postDelayed(timeKeepRunnableLazy, 1000)
        }
    }

    fun setOnTimeEndListener(listener: (() -> Unit)?) {
        timeEndListener = listener
    }

    /**
     * 设置支付标题文案
     */
    fun setPayTitle(title: String) {
        binding.payTheRemainTv.text = title
    }
}
