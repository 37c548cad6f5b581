/*
 * A chat input bar that switches among panel states (none, soft keyboard, expression, more, common
 * words, voice, blank) and turns each switch into one animation request with start and end heights
 * and offsets. Button clicks, touches on etChat, record start and end callbacks and soft-keyboard
 * open and close callbacks all lead into changePanelType. changePanelType reads the heights from
 * PanelHeights.instance at the moment of the switch, derives offsets with calcPanelOffset, hands
 * all six values to the layout animator listener and only then records the new type. The mutable
 * fields lastPanelType, currentPanelType, keyboardOpened and active carry state between calls:
 * lastPanelType decides which way the face and multimedia buttons toggle, keyboardOpened gates the
 * etChat touch switch, and active gates reset. The other public helpers only show or hide child
 * views, rebuild the menu chips or set the hint.
 */
package com.ch999.im.imui.kulakeyboard.panel

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.ch999.im.imui.R
import com.ch999.im.imui.kulakeyboard.widget.EmoticonsEditText
import com.ch999.im.imui.model.IMWelcomeInfoBean
import com.ch999.im.imui.utils.DensityUtils
import com.ch999.im.imui.view.IMRecordVoiceButton
import com.belletor.kulakeyboard.library.IInputPanel
import com.belletor.kulakeyboard.library.OnInputPanelStateChangedListener
import com.belletor.kulakeyboard.library.PanelHeights
import com.belletor.kulakeyboard.library.PanelType
import com.belletor.kulakeyboard.library.util.UIUtil
import com.jakewharton.rxbinding.widget.RxTextView

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import rx.android.schedulers.AndroidSchedulers

/**
 * Implementing RecordListener lets recordButton drive the panel directly: the start of a recording
 * switches to BLANK and its end switches back to VOICE, both through setRecordingState.
 */
class CInputPanel : LinearLayout, IInputPanel, IMRecordVoiceButton.RecordListener {
    /**
     * The type applied by the last changePanelType that passed its guard. It supplies the start
     * side of the next animation and decides the direction of each toggle. Starting at NONE makes
     * the first switch animate up from a height of 0.
     */
    private var lastPanelType: PanelType = PanelType.NONE
    /**
     * Read once from PanelHeights.instance.inputPanelHeight() when the view is created;
     * setInputHeight replaces it.
     */
    var lastInputHeight: Int = PanelHeights.instance.inputPanelHeight()
    /**
     * Notified after a switch to keyboard (from the etChat touch path only), expression, more,
     * common words, voice or blank. A switch to NONE never calls it, and null turns off all
     * notifications.
     */
    private var inputStateListener: OnInputPanelStateChangedListener? = null
    /**
     * Arguments in order: new type, previous type, fromHeight, toHeight, fromOffset, toOffset.
     * Heights arrive negated (for example, -600f for a 600 px panel), and offsets are 0 or
     * negative.
     */
    private var layoutAnimatorListener: (
        (
            PanelType,
            PanelType,
            Float,
            Float,
            Float,
            Float,
        ) -> Unit
    )? = null
    /**
     * Set to the new type before the animation values are built. During changePanelType it is
     * ahead of lastPanelType, and after the call the two match. onScrollHeightChanged uses it to
     * pick which panel to re-animate.
     */
    private var currentPanelType: PanelType = PanelType.NONE
    /**
     * Written only by onSoftKeyboardOpened and onSoftKeyboardClosed, so it reflects keyboard
     * callbacks and not whether INPUT_MOTHOD is the current panel type.
     */
    private var keyboardOpened = false
    /**
     * Every changePanelType that passes its guard, and every onScrollHeightChanged, sets this to
     * true. Only reset() clears it.
     */
    private var active = false

    /**
     * Both shorter constructors chain to the three-argument one, so each creation path inflates
     * the layout and wires the listeners exactly once.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The layout must be inflated into this view (attachToRoot true) before initView and
        // initListeners, because every view getter below is a findViewById on those inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.layout_input_panel, this, true)
        initView()
        initListeners()
    }

    /**
     * Children line up left to right and sit on the bottom edge, so a taller input field grows
     * upward without moving the buttons.
     */
    private fun initView() {
        this.orientation = LinearLayout.HORIZONTAL
        this.gravity = Gravity.BOTTOM

        // Returning false lets the EditText still handle the touch itself. The switch runs only
        // while keyboardOpened is false. The panel type changes at once, while focus and the showSoftInput()
        // call on etChat follow 100 ms later on the main thread.
        etChat.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // While the keyboard is reported as open, a tap only moves the cursor and does not
                // re-run the switch or send a second onShowInputMethodPanel.
                if (!keyboardOpened) {
                    GlobalScope.launch(context = Dispatchers.Main) {
                        delay(100)
                        UIUtil.requestFocus(etChat)
                        UIUtil.showSoftInput(context, etChat)
                    }
                    // Any open expression panel is being left, so the face button returns from the
                    // keyboard icon to its idle icon.
                    btnFace.setImageResource(R.mipmap.chat_face_pass)
                    changePanelType(PanelType.INPUT_MOTHOD)
                    inputStateListener?.onShowInputMethodPanel()
                }
            }
            false
        }
    }

    private fun initListeners() {
        // Pressing face while voice mode is on first puts the text field back and resets the voice
        // toggle icon. selectFace then decides between the expression panel and the keyboard.
        btnFace.setOnClickListener {
            recordButton.visibility = View.GONE
            inputLayout.visibility = View.VISIBLE
            voiceOrText!!.setImageResource(R.drawable.message_button_bottom_audio_selector)
            selectFace()
        }
        // Toggles between the more panel and the keyboard, using the same bar reset as the face
        // button. Resetting the face icon here also drops any keyboard icon left by an open
        // expression panel.
        btnMultimedia.setOnClickListener {
            btnFace.setImageResource(R.mipmap.chat_face_pass)
            recordButton.visibility = View.GONE
            inputLayout.visibility = View.VISIBLE
            voiceOrText!!.setImageResource(R.drawable.message_button_bottom_audio_selector)
            // A second press while MORE is shown returns to the keyboard. On this branch no
            // listener callback fires, whereas the branch that opens MORE calls onShowMorePanel.
            if (lastPanelType == PanelType.MORE) {
                UIUtil.requestFocus(etChat)
                UIUtil.showSoftInput(context, etChat)
                changePanelType(PanelType.INPUT_MOTHOD)
            } else {
                UIUtil.loseFocus(etChat)
                UIUtil.hideSoftInput(context, etChat)
                changePanelType(PanelType.MORE)
                inputStateListener?.onShowMorePanel()
            }
        }
        // RxBinding's textChanges emits the current text on subscribe, and skip(1) drops that
        // first value so inflation does not touch btnSend. debounce runs the check only after 200
        // ms without typing, off the main thread, so observeOn moves the result back to the main
        // thread before any view is changed. The error callback does nothing, so a stream error
        // only ends the updates.
        RxTextView.textChanges(etChat)
            .skip(1)
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Null or empty text hides the send button, and any other text shows it. Example:
                // typing "a" then deleting it within 200 ms emits only the empty value, so the
                // button stays hidden.
                if (it.isNullOrEmpty()) {
                    btnSend.visibility = View.GONE
                } else {
                    btnSend.visibility = View.VISIBLE
                    btnSend.setBackgroundResource(R.drawable.btn_send_bg_disable)
                }
            }, {})
        // From here on, recordButton's start and end events arrive at onRecordStart and
        // onRecordEnd.
        recordButton.setRecordListener(this)
    }

    fun onDetach() {}

    /**
     * Collapses the panel only when the keyboard itself was the panel. If the keyboard closed
     * because expression or more was opened, lastPanelType already holds that type and the panel
     * stays up.
     */
    override fun onSoftKeyboardClosed() {
        keyboardOpened = false
        if (lastPanelType == PanelType.INPUT_MOTHOD) {
            UIUtil.loseFocus(etChat)
            UIUtil.hideSoftInput(context, etChat)
            changePanelType(PanelType.NONE)
        }
    }

    /**
     * After recording stops, the bar returns to VOICE. The panel height animates from the blank
     * height down to 0 and onShowVoicePanel fires.
     */
    override fun onRecordEnd() {
        setRecordingState(false)
    }

    /**
     * While recording, the panel switches to BLANK, hiding the keyboard and raising the blank
     * panel height.
     */
    override fun onRecordStart() {
        setRecordingState(true)
    }

    /**
     * Once set, touches on etChat skip the panel switch until onSoftKeyboardClosed() clears it.
     */
    override fun onSoftKeyboardOpened() {
        keyboardOpened = true
    }

    /**
     * Reports the height from DensityUtils, not from any PanelHeights getter that changePanelType
     * uses for its animations.
     */
    override fun getPanelHeight(): Int {
        return DensityUtils.getInputPanelHeight(context)
    }

    /**
     * Acts as a toggle keyed on lastPanelType: a second press while EXPRESSION is shown restores
     * the keyboard and the idle face icon, and returns without calling onShowExpressionPanel.
     */
    private fun selectFace() {
        if (lastPanelType == PanelType.EXPRESSION) {
            btnFace.setImageResource(R.mipmap.chat_face_pass)
            UIUtil.requestFocus(etChat)
            UIUtil.showSoftInput(context, etChat)
            changePanelType(PanelType.INPUT_MOTHOD)
            return
        }
        // While the expression panel is up, the face button shows the keyboard icon, which signals
        // that the next press goes back to the keyboard.
        btnFace.setImageResource(R.mipmap.icon_softkeyboard_nomal)
        UIUtil.loseFocus(etChat)
        UIUtil.hideSoftInput(context, etChat)
        changePanelType(PanelType.EXPRESSION)
        inputStateListener?.onShowExpressionPanel()
    }

    /**
     * All panel switches in this view pass through here. The method takes the panel's start height
     * from lastPanelType, its end height from panelType, and turns each height into an offset with
     * calcPanelOffset.
     */
    private fun changePanelType(panelType: PanelType) {
        // Repeating the current type is ignored, except INPUT_MOTHOD, which runs again so a new
        // lastInputHeight can animate to the inputPanelHeight() height.
        if (lastPanelType == panelType && panelType != PanelType.INPUT_MOTHOD) return
        // Any real switch marks the panel as active, so a later reset() has work to do.
        active = true
        currentPanelType = panelType
        // All four values start at 0, so any pairing the table below does not list sends zeros.
        // Example: NONE to MORE with morePanelHeight() = 600 and roomUnderContent() = 400 gives
        // fromHeight 0, toHeight -600, fromOffset 0 and toOffset -200.
        var fromHeight = 0f
        var toHeight = 0f
        var fromOffset = 0f
        var toOffset = 0f
        // Each type maps to one height getter: INPUT_MOTHOD to inputPanelHeight, EXPRESSION to
        // expressionPanelHeight, MORE to morePanelHeight, COMMON_WORD to commonWordsPanelHeight,
        // BLANK to blankPanelHeight. NONE and VOICE have no getter and use 0, so leaving them
        // starts at 0 and entering them ends at 0.
        when (panelType) {
            PanelType.MORE -> {
                when (lastPanelType) {
                    PanelType.INPUT_MOTHOD -> {
                        // Leaving the keyboard for MORE starts from the current
                        // inputPanelHeight(). Only the keyboard-to-keyboard pairing uses the
                        // stored lastInputHeight.
                        fromHeight = -PanelHeights.instance.inputPanelHeight().toFloat()
                        toHeight = -PanelHeights.instance.morePanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.inputPanelHeight())
                        toOffset = calcPanelOffset(PanelHeights.instance.morePanelHeight())
                    }

                    PanelType.NONE -> {
                        toHeight = -PanelHeights.instance.morePanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.morePanelHeight())
                    }

                    PanelType.EXPRESSION -> {
                        fromHeight = -PanelHeights.instance.expressionPanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.expressionPanelHeight())
                        toHeight = -PanelHeights.instance.morePanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.morePanelHeight())
                    }

                    PanelType.COMMON_WORD -> {
                        fromHeight = -PanelHeights.instance.commonWordsPanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.commonWordsPanelHeight())
                        toHeight = -PanelHeights.instance.morePanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.morePanelHeight())
                    }

                    PanelType.VOICE -> {
                        toHeight = -PanelHeights.instance.morePanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.morePanelHeight())
                    }

                    PanelType.BLANK -> {
                        fromHeight = -PanelHeights.instance.blankPanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.blankPanelHeight())
                        toHeight = -PanelHeights.instance.morePanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.morePanelHeight())
                    }

                    else -> {}
                }
            }

            // Same pattern as MORE, with expressionPanelHeight() as the end height for every
            // listed previous type.
            PanelType.EXPRESSION -> {
                when (lastPanelType) {
                    PanelType.INPUT_MOTHOD -> {
                        fromHeight = -PanelHeights.instance.inputPanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.inputPanelHeight())
                        toHeight = -PanelHeights.instance.expressionPanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.expressionPanelHeight())
                    }

                    PanelType.NONE -> {
                        toHeight = -PanelHeights.instance.expressionPanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.expressionPanelHeight())
                    }

                    PanelType.MORE -> {
                        fromHeight = -PanelHeights.instance.morePanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.morePanelHeight())
                        toHeight = -PanelHeights.instance.expressionPanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.expressionPanelHeight())
                    }

                    PanelType.COMMON_WORD -> {
                        fromHeight = -PanelHeights.instance.commonWordsPanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.commonWordsPanelHeight())
                        toHeight = -PanelHeights.instance.expressionPanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.expressionPanelHeight())
                    }

                    PanelType.VOICE -> {
                        toHeight = -PanelHeights.instance.expressionPanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.expressionPanelHeight())
                    }

                    PanelType.BLANK -> {
                        fromHeight = -PanelHeights.instance.blankPanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.blankPanelHeight())
                        toHeight = -PanelHeights.instance.expressionPanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.expressionPanelHeight())
                    }

                    else -> {}
                }
            }

            // Switching to the keyboard ends at inputPanelHeight() from every listed previous
            // type. The start height depends on what was showing before.
            PanelType.INPUT_MOTHOD -> {
                when (lastPanelType) {
                    PanelType.NONE -> {
                        toHeight = -PanelHeights.instance.inputPanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.inputPanelHeight())
                    }

                    PanelType.EXPRESSION -> {
                        fromHeight = -PanelHeights.instance.expressionPanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.expressionPanelHeight())
                        toHeight = -PanelHeights.instance.inputPanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.inputPanelHeight())
                    }

                    PanelType.MORE -> {
                        fromHeight = -PanelHeights.instance.morePanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.morePanelHeight())
                        toHeight = -PanelHeights.instance.inputPanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.inputPanelHeight())
                    }

                    PanelType.COMMON_WORD -> {
                        fromHeight = -PanelHeights.instance.commonWordsPanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.commonWordsPanelHeight())
                        toHeight = -PanelHeights.instance.inputPanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.inputPanelHeight())
                    }

                    PanelType.VOICE -> {
                        toHeight = -PanelHeights.instance.inputPanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.inputPanelHeight())
                    }

                    // Starts from the stored lastInputHeight rather than PanelHeights.instance.inputPanelHeight(), so a height
                    // passed to setInputHeight becomes the start of this animation.
                    PanelType.INPUT_MOTHOD -> {
                        // Example: lastInputHeight = 500 and inputPanelHeight() = 700 give
                        // fromHeight -500 and toHeight -700. The two offsets follow
                        // calcPanelOffset for 500 and 700.
                        fromHeight = -lastInputHeight.toFloat()
                        fromOffset = calcPanelOffset(lastInputHeight)
                        toHeight = -PanelHeights.instance.inputPanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.inputPanelHeight())
                    }

                    PanelType.BLANK -> {
                        fromHeight = -PanelHeights.instance.blankPanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.blankPanelHeight())
                        toHeight = -PanelHeights.instance.inputPanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.inputPanelHeight())
                    }

                    else -> {}
                }
            }

            // Same pattern again, with commonWordsPanelHeight() as the end height for every listed
            // previous type.
            PanelType.COMMON_WORD -> {
                when (lastPanelType) {
                    PanelType.INPUT_MOTHOD -> {
                        fromHeight = -PanelHeights.instance.inputPanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.inputPanelHeight())
                        toHeight = -PanelHeights.instance.commonWordsPanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.commonWordsPanelHeight())
                    }

                    PanelType.NONE -> {
                        toHeight = -PanelHeights.instance.commonWordsPanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.commonWordsPanelHeight())
                    }

                    PanelType.EXPRESSION -> {
                        fromHeight = -PanelHeights.instance.expressionPanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.expressionPanelHeight())
                        toHeight = -PanelHeights.instance.commonWordsPanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.commonWordsPanelHeight())
                    }

                    PanelType.MORE -> {
                        fromHeight = -PanelHeights.instance.morePanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.morePanelHeight())
                        toHeight = -PanelHeights.instance.commonWordsPanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.commonWordsPanelHeight())
                    }

                    PanelType.VOICE -> {
                        toHeight = -PanelHeights.instance.commonWordsPanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.commonWordsPanelHeight())
                    }

                    PanelType.BLANK -> {
                        fromHeight = -PanelHeights.instance.blankPanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.blankPanelHeight())
                        toHeight = -PanelHeights.instance.commonWordsPanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.commonWordsPanelHeight())
                    }

                    else -> {}
                }
            }

            // Recording enters BLANK from VOICE, so the VOICE case starts at 0 and rises to the
            // blank height.
            PanelType.BLANK -> {
                when (lastPanelType) {
                    PanelType.INPUT_MOTHOD -> {
                        fromHeight = -PanelHeights.instance.inputPanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.inputPanelHeight())
                        toHeight = -PanelHeights.instance.blankPanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.blankPanelHeight())
                    }

                    PanelType.EXPRESSION -> {
                        fromHeight = -PanelHeights.instance.expressionPanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.expressionPanelHeight())
                        toHeight = -PanelHeights.instance.blankPanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.blankPanelHeight())
                    }

                    PanelType.MORE -> {
                        fromHeight = -PanelHeights.instance.morePanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.morePanelHeight())
                        toHeight = -PanelHeights.instance.blankPanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.blankPanelHeight())
                    }

                    PanelType.COMMON_WORD -> {
                        fromHeight = -PanelHeights.instance.commonWordsPanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.commonWordsPanelHeight())
                        toHeight = -PanelHeights.instance.blankPanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.blankPanelHeight())
                    }

                    PanelType.NONE -> {
                        toHeight = -PanelHeights.instance.blankPanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.blankPanelHeight())
                    }

                    PanelType.VOICE -> {
                        toHeight = -PanelHeights.instance.blankPanelHeight().toFloat()
                        toOffset = calcPanelOffset(PanelHeights.instance.blankPanelHeight())
                    }

                    else -> {}
                }
            }

            // Only the start values are set, so toHeight and toOffset stay 0 and the panel
            // collapses fully. Example: leaving MORE at 600 animates from -600 to 0.
            PanelType.NONE -> {
                when (lastPanelType) {
                    PanelType.INPUT_MOTHOD -> {
                        fromHeight = -PanelHeights.instance.inputPanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.inputPanelHeight())
                    }

                    PanelType.EXPRESSION -> {
                        fromHeight = -PanelHeights.instance.expressionPanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.expressionPanelHeight())
                    }

                    PanelType.MORE -> {
                        fromHeight = -PanelHeights.instance.morePanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.morePanelHeight())
                    }

                    PanelType.COMMON_WORD -> {
                        fromHeight = -PanelHeights.instance.commonWordsPanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.commonWordsPanelHeight())
                    }

                    PanelType.BLANK -> {
                        fromHeight = -PanelHeights.instance.blankPanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.blankPanelHeight())
                    }

                    else -> {}
                }
            }

            // VOICE is handled like NONE: the panel area collapses to 0, and only the record
            // button in the bar stays visible.
            PanelType.VOICE -> {
                when (lastPanelType) {
                    PanelType.INPUT_MOTHOD -> {
                        fromHeight = -PanelHeights.instance.inputPanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.inputPanelHeight())
                    }

                    PanelType.EXPRESSION -> {
                        fromHeight = -PanelHeights.instance.expressionPanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.expressionPanelHeight())
                    }

                    PanelType.MORE -> {
                        fromHeight = -PanelHeights.instance.morePanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.morePanelHeight())
                    }

                    PanelType.COMMON_WORD -> {
                        fromHeight = -PanelHeights.instance.commonWordsPanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.commonWordsPanelHeight())
                    }

                    PanelType.BLANK -> {
                        fromHeight = -PanelHeights.instance.blankPanelHeight().toFloat()
                        fromOffset = calcPanelOffset(PanelHeights.instance.blankPanelHeight())
                    }

                    else -> {}
                }
            }

            else -> {}
        }
        // The listener runs before lastPanelType is overwritten so it receives the old type as its
        // second argument. Swapping these two lines would pass the new type twice.
        layoutAnimatorListener?.invoke(panelType, lastPanelType, fromHeight, toHeight, fromOffset, toOffset)
        lastPanelType = panelType
        postDelayed({
            bottom.toString()
        }, 1000)
    }

    /**
     * Gives 0 while roomUnderContent() is larger than the height. Otherwise it gives the negated
     * excess. Example: roomUnderContent() = 300 and height 500 give -200; height 250 gives 0.
     */
    private fun calcPanelOffset(heightOrScrollY: Int): Float {
        return if (PanelHeights.instance.roomUnderContent() > heightOrScrollY) {
            0F
        } else {
            -(heightOrScrollY - PanelHeights.instance.roomUnderContent()).toFloat()
        }
    }

    /**
     * Same clamp as calcPanelOffset, but measured against a given oldScrollHeight instead of
     * roomUnderContent(). Example: height 600 with old 450 gives -150, while old 600 or 700 gives
     * 0.
     */
    private fun calcScrollOffset(heightOrScrollY: Int, oldScrollHeight: Int): Float {
        return if (oldScrollHeight > heightOrScrollY) {
            0F
        } else {
            -(heightOrScrollY - oldScrollHeight).toFloat()
        }
    }

    /**
     * Every property below calls findViewById on each access, so each use looks the view up again.
     */
    val etChat: EmoticonsEditText
        get() = findViewById(R.id.et_chat)
    val forwardBtn: LinearLayout
        get() = findViewById(R.id.ll_bottom_forward)
    val exitChatBtn: LinearLayout?
        get() = findViewById(R.id.btn_close_chat)
    val btnSend: TextView
        get() = findViewById(R.id.btn_send)
    private val recordButton: IMRecordVoiceButton
        get() = findViewById(R.id.btn_voice)
    private val inputLayout: RelativeLayout
        get() = findViewById(R.id.rl_input)
    val voiceOrText: ImageView?
        get() = findViewById(R.id.btn_voice_or_text)
    private val btnFace: ImageView
        get() = findViewById(R.id.btn_face)
    private val btnMultimedia: ImageView
        get() = findViewById(R.id.btn_multimedia)

    /**
     * Exposes the record button to callers. The return type is nullable even though the property
     * itself is not.
     */
    fun getBtnVoice(): IMRecordVoiceButton? {
        return recordButton
    }

    /**
     * Returns at once unless a switch happened since the last reset. The keyboard is hidden now,
     * and the collapse to NONE runs 100 ms later on the main thread.
     */
    override fun reset() {
        if (!active) {
            return
        }
        UIUtil.loseFocus(etChat)
        UIUtil.hideSoftInput(context, etChat)
        btnFace.setImageResource(R.mipmap.chat_face_pass)
        GlobalScope.launch(context = Dispatchers.Main) {
            delay(100)
            changePanelType(PanelType.NONE)
        }
        // active is cleared right away, before the delayed change. When that changePanelType(NONE)
        // passes its guard, it sets active back to true.
        active = false
    }

    /**
     * Undoes setSalesTipHint: both buttons come back and the hint is cleared.
     */
    fun showVoiceAndFaceButtons() {
        voiceOrText!!.visibility = View.VISIBLE
        btnFace.visibility = View.VISIBLE
        etChat.hint = ""
    }

    /**
     * View.isShown is true only when rl_input and all its ancestors are VISIBLE. If this whole
     * panel is hidden, the call returns false even in text mode.
     */
    fun isInputShown(): Boolean {
        return inputLayout.isShown
    }

    /**
     * Switches between voice mode and text mode, keyed on whether the text field is currently
     * shown.
     */
    fun toggleVoiceInput() {
        btnFace.setImageResource(R.mipmap.chat_face_pass)
        if (inputLayout.isShown) {
            voiceOrText!!.setImageResource(R.drawable.btn_voice_or_text_keyboard)
            recordButton.visibility = View.VISIBLE
            inputLayout.visibility = View.GONE
            UIUtil.loseFocus(etChat)
            UIUtil.hideSoftInput(context, etChat)
            changePanelType(PanelType.VOICE)
            inputStateListener?.onShowVoicePanel()
            // In voice mode the send button is hidden directly. The debounced text observer only
            // reacts to text changes, so it will not show the button again here.
            btnSend.visibility = View.GONE
        } else {
            voiceOrText!!.setImageResource(R.drawable.message_button_bottom_audio_selector)
            recordButton.visibility = View.GONE
            inputLayout.visibility = View.VISIBLE
            UIUtil.requestFocus(etChat)
            UIUtil.showSoftInput(context, etChat)
            changePanelType(PanelType.INPUT_MOTHOD)
            // The visibility is recomputed from the current text because no text change fires on
            // this path. Example: with a draft "hi" still in the field, the send button returns at
            // once.
            val flag = etChat.text.toString().isNotEmpty()
            btnSend.visibility = if (flag) View.VISIBLE else View.GONE
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops the panel callbacks.
     */
    override fun setOnInputStateChangedListener(listener: OnInputPanelStateChangedListener?) {
        this.inputStateListener = listener
    }

    /**
     * Replaces any earlier animator listener. Switches made while it is null still update the
     * panel state but produce no animation request.
     */
    override fun setOnLayoutAnimatorHandleListener(
        listener: (
            (
                PanelType,
                PanelType,
                Float,
                Float,
                Float,
                Float,
            ) -> Unit
            )?,
    ) {
        this.layoutAnimatorListener = listener
    }

    /**
     * Each of these helpers looks up its view by id on every call and changes only its visibility.
     */
    fun hideINeedText() {
        findViewById<TextView>(R.id.tv_i_need).visibility = View.GONE
    }

    fun hideNeedMenu() {
        findViewById<LinearLayout>(R.id.ll_need_menu).visibility = View.GONE
    }

    fun hideCloseChat() {
        findViewById<LinearLayout>(R.id.ll_close_chat).visibility = View.GONE
    }

    fun showCloseChat() {
        findViewById<LinearLayout>(R.id.ll_close_chat).visibility = View.VISIBLE
    }

    /**
     * Hides both buttons and sets the hint. showVoiceAndFaceButtons reverses all three changes.
     */
    fun setSalesTipHint() {
        voiceOrText!!.visibility = View.GONE
        btnFace.visibility = View.GONE
        etChat.hint = "查询销售技巧"
    }

    /**
     * Unlike the etChat touch path, this ignores keyboardOpened, leaves the face icon unchanged
     * and sends no onShowInputMethodPanel. If the keyboard panel is already showing, the switch
     * still runs and animates from lastInputHeight.
     */
    fun showKeyboard() {
        recordButton.visibility = View.GONE
        inputLayout.visibility = View.VISIBLE
        UIUtil.requestFocus(etChat)
        UIUtil.showSoftInput(context, etChat)
        changePanelType(PanelType.INPUT_MOTHOD)
    }

    /**
     * Hides the keyboard and makes the common-words panel the current one.
     */
    fun showCommonWords() {
        recordButton.visibility = View.GONE
        inputLayout.visibility = View.VISIBLE
        UIUtil.loseFocus(etChat)
        UIUtil.hideSoftInput(context, etChat)
        changePanelType(PanelType.COMMON_WORD)
        inputStateListener?.onShowCommonWordsPanel()
    }

    /**
     * Shows the menu row in place of the close-chat row. Old chips are removed first, so repeated
     * calls replace the chips instead of stacking them. One chip is added per bean in list order,
     * and an empty list leaves a visible row with no chips.
     */
    fun showNeedMenu(
        menusBeans: List<IMWelcomeInfoBean.MainMenusBean>,
        onNeedMenuClickListener: OnMenuClickListener,
    ) {
        findViewById<LinearLayout>(R.id.ll_close_chat).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_need_menu).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_need_menu_content).removeAllViews()
        for (bean in menusBeans) {
            val textView = TextView(context)
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // getDimension returns pixels as a float, and toInt drops the fraction. Example: 10.5
            // px becomes 10 px.
            layoutParams.rightMargin = context.resources.getDimension(R.dimen.es_pitch10).toInt()
            textView.layoutParams = layoutParams
            textView.setPadding(
                context.resources.getDimension(R.dimen.es_pitch8).toInt(),
                context.resources.getDimension(R.dimen.es_pitch6).toInt(),
                context.resources.getDimension(R.dimen.es_pitch8).toInt(),
                context.resources.getDimension(R.dimen.es_pitch6).toInt(),
            )
            textView.setBackgroundResource(R.drawable.cornerbg_gray)
            textView.setTextColor(context.resources.getColor(R.color.es_gr))
            textView.textSize = DensityUtils.getFontSize(context, R.dimen.es_font11)
            textView.text = bean.getText()
            // Each chip's click listener keeps its own bean, so a tap reports the exact bean that
            // built that chip.
            textView.setOnClickListener { onNeedMenuClickListener.onMenuClick(bean) }
            findViewById<LinearLayout>(R.id.ll_need_menu_content).addView(textView)
        }
    }

    /**
     * Implemented by callers of showNeedMenu to receive the bean behind a tapped chip.
     */
    interface OnMenuClickListener {
        fun onMenuClick(menuBean: IMWelcomeInfoBean.MainMenusBean)
    }

    /**
     * Both branches hide the keyboard first. true moves to BLANK for the length of the recording,
     * and false returns to VOICE.
     */
    fun setRecordingState(show: Boolean) {
        if (show) {
            UIUtil.loseFocus(etChat)
            UIUtil.hideSoftInput(context, etChat)
            changePanelType(PanelType.BLANK)
            inputStateListener?.onShowBlankPanel()
        } else {
            UIUtil.loseFocus(etChat)
            UIUtil.hideSoftInput(context, etChat)
            changePanelType(PanelType.VOICE)
            inputStateListener?.onShowVoicePanel()
        }
    }

    /**
     * Exactly one of the forward row and the normal bottom row is visible after each call.
     */
    fun setForwardMode(isSelect: Boolean) {
        if (isSelect) {
            findViewById<LinearLayout>(R.id.ll_bottom_forward).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_bottom_content).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_bottom_content).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_bottom_forward).visibility = View.GONE
        }
    }

    // Re-animates the current panel, starting from the given previous scroll height
    fun onScrollHeightChanged(oldScrollHeight: Int) {
        // Both heights are the current panel's height, so only the offset animates. Example:
        // expression height 600, oldScrollHeight 500 and roomUnderContent() 300 give fromOffset
        // -100 and toOffset -300. For NONE and VOICE, all four values stay 0, yet the listener is
        // still called.
        active = true
        var fromHeight = 0f
        var toHeight = 0f
        var fromOffset = 0f
        var toOffset = 0f
        when (currentPanelType) {
            PanelType.INPUT_MOTHOD -> {
                fromHeight = -PanelHeights.instance.inputPanelHeight().toFloat()
                toHeight = -PanelHeights.instance.inputPanelHeight().toFloat()
                fromOffset = calcScrollOffset(PanelHeights.instance.inputPanelHeight(), oldScrollHeight)
                toOffset = calcPanelOffset(PanelHeights.instance.inputPanelHeight())
            }

            PanelType.EXPRESSION -> {
                fromHeight = -PanelHeights.instance.expressionPanelHeight().toFloat()
                toHeight = -PanelHeights.instance.expressionPanelHeight().toFloat()
                fromOffset = calcScrollOffset(PanelHeights.instance.expressionPanelHeight(), oldScrollHeight)
                toOffset = calcPanelOffset(PanelHeights.instance.expressionPanelHeight())
            }

            PanelType.MORE -> {
                fromHeight = -PanelHeights.instance.morePanelHeight().toFloat()
                toHeight = -PanelHeights.instance.morePanelHeight().toFloat()
                fromOffset = calcScrollOffset(PanelHeights.instance.morePanelHeight(), oldScrollHeight)
                toOffset = calcPanelOffset(PanelHeights.instance.morePanelHeight())
            }

            PanelType.COMMON_WORD -> {
                fromHeight = -PanelHeights.instance.commonWordsPanelHeight().toFloat()
                toHeight = -PanelHeights.instance.commonWordsPanelHeight().toFloat()
                fromOffset = calcScrollOffset(PanelHeights.instance.commonWordsPanelHeight(), oldScrollHeight)
                toOffset = calcPanelOffset(PanelHeights.instance.commonWordsPanelHeight())
            }

            PanelType.BLANK -> {
                fromHeight = -PanelHeights.instance.blankPanelHeight().toFloat()
                toHeight = -PanelHeights.instance.blankPanelHeight().toFloat()
                fromOffset = calcScrollOffset(PanelHeights.instance.blankPanelHeight(), oldScrollHeight)
                toOffset = calcPanelOffset(PanelHeights.instance.blankPanelHeight())
            }

            else -> {}
        }
        // lastPanelType is passed as the previous type and is not changed. After a completed
        // switch it equals currentPanelType.
        layoutAnimatorListener?.invoke(currentPanelType, lastPanelType, fromHeight, toHeight, fromOffset, toOffset)
    }

    companion object {
        const val TAG = "CInputPanel"
    }

    /**
     * The parameter shares the property's name, so this. is needed to store it. The forced switch
     * uses the stored value only when the keyboard panel is already showing. Example:
     * lastInputHeight 500 and inputPanelHeight() 700 animate from -500 to -700. Otherwise the
     * start height comes from the previous type.
     */
    fun setInputHeight(lastInputHeight: Int) {
        this.lastInputHeight = lastInputHeight
        changePanelType(PanelType.INPUT_MOTHOD)
    }
}
