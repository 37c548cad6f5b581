/*
 * Shows short messages as toasts, either the platform's plain text toast or one built from an
 * inflated layout whose text view receives the message. A Builder collects the mode, layout and
 * view ids, duration, gravity and offsets, and build wraps it without copying. The toast is made
 * once on first show from the builder's values at that time, and then reused. showMessage and
 * showResource drop empty text and move the work to the main thread.
 */
package com.talraro.fastandroid.fast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.talraro.fastandroid.AppContextHolder

/**
 * Description 框架Toast相关
 */

class FastToast private constructor(private val builder: Builder) {
    /**
     * Taken from AppContextHolder when the object is constructed, so init must have run before any
     * FastToast, including DEFAULT, is built.
     */
    private val context: Context = AppContextHolder.getContext()

    private var toast: Toast? = null
    /**
     * Set only in layout mode; it stays null for the default toast.
     */
    private var textView: TextView? = null


    /**
     * Builds the single toast on first use; later calls leave it as it is.
     */
    private fun ensureToast() {
        if (toast == null) {
            if (builder.isDefault()) {
                toast = Toast.makeText(context, "", builder.getDuration())
            } else {
                // Inflated with no parent; the text view is found by tvId so that showToast can
                // set its text.
                val contentView = LayoutInflater.from(context).inflate(builder.getLayoutId(), null)
                textView = contentView.findViewById(builder.getTvId())

                toast = Toast(context)
                toast?.let {
                    it.view = contentView
                    it.duration = builder.getDuration()
                }
            }
            // Zero means no gravity was chosen, so the toast keeps its default placement.
            if (builder.getGravity() != 0) {
                toast?.setGravity(builder.getGravity(), builder.getOffsetX(), builder.getOffsetY())
            }
        }
    }

    private fun showToast(message: String) {
        ensureToast()
        if (builder.isDefault()) {
            toast?.setText(message)
            toast?.show()
        } else {
            textView?.text = message
            toast?.show()
        }
    }

    class Builder(private var isDefault: Boolean, private var layoutId: Int, private var tvId: Int) {
        private var duration = 0
        private var gravity = 0
        private var offsetX = 0
        private var offsetY = 0

        fun isDefault(): Boolean {
            return isDefault
        }

        fun setDefault(aDefault: Boolean) {
            isDefault = aDefault
        }

        fun getTvId(): Int {
            return tvId
        }

        fun setTvId(tvId: Int) {
            this.tvId = tvId
        }

        fun getLayoutId(): Int {
            return layoutId
        }

        fun setLayoutId(layoutId: Int) {
            this.layoutId = layoutId
        }

        fun getDuration(): Int {
            return duration
        }

        fun duration(duration: Int): Builder {
            this.duration = duration
            return this
        }

        fun setDuration(duration: Int) {
            this.duration = duration
        }

        fun getGravity(): Int {
            return gravity
        }

        fun getOffsetX(): Int {
            return offsetX
        }

        fun getOffsetY(): Int {
            return offsetY
        }

        fun setGravityOffsets(gravity: Int, offsetX: Int, offsetY: Int): Builder {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
            return this
        }

        fun setGravity(gravity: Int) {
            this.gravity = gravity
        }

        fun setOffsetX(offsetX: Int) {
            this.offsetX = offsetX
        }

        fun setOffsetY(offsetY: Int) {
            this.offsetY = offsetY
        }

        fun build(): FastToast {
            return FastToast(this)
        }
    }

    companion object {
        /**
         * Shared default-mode instance, built on first access, so it is created after init rather
         * than when the class loads.
         */
        val DEFAULT: FastToast by lazy {
            newDefaultBuilder().build()
        }

        fun newDefaultBuilder(): Builder {
            return Builder(true, 0, 0)
        }

        fun newLayoutBuilder(layoutId: Int, tvId: Int): Builder {
            return Builder(false, layoutId, tvId)
        }

        internal val mainHandler: Handler by lazy {
            Handler(Looper.getMainLooper())
        }
    }

    /**
     * Resolves the string with the holder's context, then follows the rules of showMessage.
     */
    fun showResource(resId: Int) {
        val message = context.getString(resId)
        showMessage(message)
    }

    fun showMessage(message: String?) {
        // 空消息 直接过滤掉
        if (TextUtils.isEmpty(message)) return
        // isEmpty has already returned for null and empty input, so this cast cannot fail.
        val text = message as String

        // 主线程直接处理
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast(text)
        } else {
            // From any other thread, the toast call is posted to the main looper through the
            // shared handler.
            mainHandler.post { showToast(text) }
        }
    }
}
