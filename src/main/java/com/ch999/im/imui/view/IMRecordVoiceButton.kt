/*
 * A text button that reports the start and end of each press to a single RecordListener and shows
 * the pressed state in between.
 */
package com.ch999.im.imui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatTextView

/**
 * The hold-to-talk button of the chat's input panel: pressing it starts a recording and lifting
 * the finger (or losing the touch) ends it; the listener hears both.
 */
open class IMRecordVoiceButton : AppCompatTextView {

    interface RecordListener {
        fun onRecordStart()

        fun onRecordEnd()
    }

    private var recordListener: RecordListener? = null
    /**
     * Pairs the callbacks: a start is reported only once until its end, and an up or cancel with
     * no start before it is ignored.
     */
    private var recording = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun setRecordListener(listener: RecordListener?) {
        recordListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> if (!recording) {
                recording = true
                isPressed = true
                recordListener?.onRecordStart()
            }
            // Cancel counts as an end, so a parent that takes over the gesture still stops the
            // recording.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (recording) {
                recording = false
                isPressed = false
                recordListener?.onRecordEnd()
            }
        }
        // Consuming every event, the down included, keeps the rest of the gesture coming here; no
        // click is ever performed.
        return true
    }
}
