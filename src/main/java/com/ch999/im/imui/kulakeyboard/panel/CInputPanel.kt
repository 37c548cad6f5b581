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
import com.belletor.kulakeyboard.library.b_2
import com.belletor.kulakeyboard.library.d
import com.belletor.kulakeyboard.library.g_2
import com.belletor.kulakeyboard.library.h_2
import com.jakewharton.rxbinding.widget.RxTextView

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import rx.android.schedulers.AndroidSchedulers

class CInputPanel : LinearLayout, b_2, IMRecordVoiceButton.RecordListener {
    /**
     * Written only at the end of changePanelType, so during a call it still holds the type being
     * left.
     */
    private var lastPanelType: h_2 = h_2.NONE
    /**
     * Read once from d.t.c() when the view is created; setInputHeight replaces it.
     */
    var lastInputHeight: Int = d.t.c()
    private var inputStateListener: g_2? = null
    private var layoutAnimatorListener: (
        (
            h_2,
            h_2,
            Float,
            Float,
            Float,
            Float,
        ) -> Unit
    )? = null
    /**
     * Written at the start of changePanelType; outside a call it matches lastPanelType.
     */
    private var currentPanelType: h_2 = h_2.NONE
    private var keyboardOpened = false
    private var active = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Must run before initView and initListeners, since every view getter below looks its
        // child up in this inflated layout.
        LayoutInflater.from(context).inflate(R.layout.layout_input_panel, this, true)
        initView()
        initListeners()
    }

    private fun initView() {
        this.orientation = LinearLayout.HORIZONTAL
        this.gravity = Gravity.BOTTOM

        // Returning false lets the EditText still handle the touch itself. The switch runs only
        // while keyboardOpened is false. The panel type changes at once, while focus and the c()
        // call on etChat follow 100 ms later on the main thread.
        etChat.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (!keyboardOpened) {
                    GlobalScope.launch(context = Dispatchers.Main) {
                        delay(100)
                        com.belletor.kulakeyboard.library.util.b_2.requestFocus(etChat)
                        com.belletor.kulakeyboard.library.util.b_2.c(context, etChat)
                    }
                    btnFace.setImageResource(R.mipmap.chat_face_pass)
                    changePanelType(h_2.INPUT_MOTHOD)
                    inputStateListener?.e()
                }
            }
            false
        }
    }

    private fun initListeners() {
        btnFace.setOnClickListener {
            recordButton.visibility = View.GONE
            inputLayout.visibility = View.VISIBLE
            voiceOrText!!.setImageResource(R.drawable.message_button_bottom_audio_selector)
            selectFace()
        }
        btnMultimedia.setOnClickListener {
            btnFace.setImageResource(R.mipmap.chat_face_pass)
            recordButton.visibility = View.GONE
            inputLayout.visibility = View.VISIBLE
            voiceOrText!!.setImageResource(R.drawable.message_button_bottom_audio_selector)
            // A second tap while MORE is showing returns to the keyboard instead of re-opening
            // MORE.
            if (lastPanelType == h_2.MORE) {
                com.belletor.kulakeyboard.library.util.b_2.requestFocus(etChat)
                com.belletor.kulakeyboard.library.util.b_2.c(context, etChat)
                changePanelType(h_2.INPUT_MOTHOD)
            } else {
                com.belletor.kulakeyboard.library.util.b_2.loseFocus(etChat)
                com.belletor.kulakeyboard.library.util.b_2.a(context, etChat)
                changePanelType(h_2.MORE)
                inputStateListener?.a()
            }
        }
        // On the main thread, the send button is hidden for null or empty text and shown
        // otherwise. Errors go to an empty handler and are dropped.
        RxTextView.textChanges(etChat)
            .skip(1)
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isNullOrEmpty()) {
                    btnSend.visibility = View.GONE
                } else {
                    btnSend.visibility = View.VISIBLE
                    btnSend.setBackgroundResource(R.drawable.btn_send_bg_disable)
                }
            }, {})
        recordButton.setRecordListener(this)
    }

    fun onDetach() {}

    /**
     * Clears keyboardOpened so the next touch on etChat switches panels again. It collapses to
     * NONE only when the keyboard type was showing; other panels are left open.
     */
    override fun F() {
        keyboardOpened = false
        if (lastPanelType == h_2.INPUT_MOTHOD) {
            com.belletor.kulakeyboard.library.util.b_2.loseFocus(etChat)
            com.belletor.kulakeyboard.library.util.b_2.a(context, etChat)
            changePanelType(h_2.NONE)
        }
    }

    override fun onRecordEnd() {
        setRecordingState(false)
    }

    override fun onRecordStart() {
        setRecordingState(true)
    }

    /**
     * Once set, touches on etChat skip the panel switch until F() clears it.
     */
    override fun c() {
        keyboardOpened = true
    }

    override fun getPanelHeight(): Int {
        return DensityUtils.getInputPanelHeight(context)
    }

    private fun selectFace() {
        // A second tap while EXPRESSION is showing returns to the keyboard and restores the face
        // icon.
        if (lastPanelType == h_2.EXPRESSION) {
            btnFace.setImageResource(R.mipmap.chat_face_pass)
            com.belletor.kulakeyboard.library.util.b_2.requestFocus(etChat)
            com.belletor.kulakeyboard.library.util.b_2.c(context, etChat)
            changePanelType(h_2.INPUT_MOTHOD)
            return
        }
        btnFace.setImageResource(R.mipmap.icon_softkeyboard_nomal)
        com.belletor.kulakeyboard.library.util.b_2.loseFocus(etChat)
        com.belletor.kulakeyboard.library.util.b_2.a(context, etChat)
        changePanelType(h_2.EXPRESSION)
        inputStateListener?.d()
    }

    private fun changePanelType(panelType: h_2) {
        // Repeating the current type is ignored, except INPUT_MOTHOD, which runs again so a new
        // lastInputHeight can animate to the d.t.c() height.
        if (lastPanelType == panelType && panelType != h_2.INPUT_MOTHOD) return
        // Arms reset(). Set only after the repeat-guard passes, so ignored calls do not arm it.
        active = true
        currentPanelType = panelType
        // Heights are passed negated, so a taller panel gives a more negative value. Any from/to
        // not set below stays 0.
        var fromHeight = 0f
        var toHeight = 0f
        var fromOffset = 0f
        var toOffset = 0f
        // Each type maps to one height getter: INPUT_MOTHOD to c, EXPRESSION to b, MORE to e,
        // COMMON_WORD to g, BLANK to a. NONE and VOICE have no getter and use 0, so leaving them
        // starts at 0 and entering them ends at 0.
        when (panelType) {
            h_2.MORE -> {
                when (lastPanelType) {
                    h_2.INPUT_MOTHOD -> {
                        fromHeight = -d.t.c().toFloat()
                        toHeight = -d.t.e().toFloat()
                        fromOffset = calcPanelOffset(d.t.c())
                        toOffset = calcPanelOffset(d.t.e())
                    }

                    h_2.NONE -> {
                        toHeight = -d.t.e().toFloat()
                        toOffset = calcPanelOffset(d.t.e())
                    }

                    h_2.EXPRESSION -> {
                        fromHeight = -d.t.b().toFloat()
                        fromOffset = calcPanelOffset(d.t.b())
                        toHeight = -d.t.e().toFloat()
                        toOffset = calcPanelOffset(d.t.e())
                    }

                    h_2.COMMON_WORD -> {
                        fromHeight = -d.t.g().toFloat()
                        fromOffset = calcPanelOffset(d.t.g())
                        toHeight = -d.t.e().toFloat()
                        toOffset = calcPanelOffset(d.t.e())
                    }

                    h_2.VOICE -> {
                        toHeight = -d.t.e().toFloat()
                        toOffset = calcPanelOffset(d.t.e())
                    }

                    h_2.BLANK -> {
                        fromHeight = -d.t.a().toFloat()
                        fromOffset = calcPanelOffset(d.t.a())
                        toHeight = -d.t.e().toFloat()
                        toOffset = calcPanelOffset(d.t.e())
                    }

                    else -> {}
                }
            }

            h_2.EXPRESSION -> {
                when (lastPanelType) {
                    h_2.INPUT_MOTHOD -> {
                        fromHeight = -d.t.c().toFloat()
                        fromOffset = calcPanelOffset(d.t.c())
                        toHeight = -d.t.b().toFloat()
                        toOffset = calcPanelOffset(d.t.b())
                    }

                    h_2.NONE -> {
                        toHeight = -d.t.b().toFloat()
                        toOffset = calcPanelOffset(d.t.b())
                    }

                    h_2.MORE -> {
                        fromHeight = -d.t.e().toFloat()
                        fromOffset = calcPanelOffset(d.t.e())
                        toHeight = -d.t.b().toFloat()
                        toOffset = calcPanelOffset(d.t.b())
                    }

                    h_2.COMMON_WORD -> {
                        fromHeight = -d.t.g().toFloat()
                        fromOffset = calcPanelOffset(d.t.g())
                        toHeight = -d.t.b().toFloat()
                        toOffset = calcPanelOffset(d.t.b())
                    }

                    h_2.VOICE -> {
                        toHeight = -d.t.b().toFloat()
                        toOffset = calcPanelOffset(d.t.b())
                    }

                    h_2.BLANK -> {
                        fromHeight = -d.t.a().toFloat()
                        fromOffset = calcPanelOffset(d.t.a())
                        toHeight = -d.t.b().toFloat()
                        toOffset = calcPanelOffset(d.t.b())
                    }

                    else -> {}
                }
            }

            h_2.INPUT_MOTHOD -> {
                when (lastPanelType) {
                    h_2.NONE -> {
                        toHeight = -d.t.c().toFloat()
                        toOffset = calcPanelOffset(d.t.c())
                    }

                    h_2.EXPRESSION -> {
                        fromHeight = -d.t.b().toFloat()
                        fromOffset = calcPanelOffset(d.t.b())
                        toHeight = -d.t.c().toFloat()
                        toOffset = calcPanelOffset(d.t.c())
                    }

                    h_2.MORE -> {
                        fromHeight = -d.t.e().toFloat()
                        fromOffset = calcPanelOffset(d.t.e())
                        toHeight = -d.t.c().toFloat()
                        toOffset = calcPanelOffset(d.t.c())
                    }

                    h_2.COMMON_WORD -> {
                        fromHeight = -d.t.g().toFloat()
                        fromOffset = calcPanelOffset(d.t.g())
                        toHeight = -d.t.c().toFloat()
                        toOffset = calcPanelOffset(d.t.c())
                    }

                    h_2.VOICE -> {
                        toHeight = -d.t.c().toFloat()
                        toOffset = calcPanelOffset(d.t.c())
                    }

                    // Starts from the stored lastInputHeight rather than d.t.c(), so a height
                    // passed to setInputHeight becomes the start of this animation.
                    h_2.INPUT_MOTHOD -> {
                        fromHeight = -lastInputHeight.toFloat()
                        fromOffset = calcPanelOffset(lastInputHeight)
                        toHeight = -d.t.c().toFloat()
                        toOffset = calcPanelOffset(d.t.c())
                    }

                    h_2.BLANK -> {
                        fromHeight = -d.t.a().toFloat()
                        fromOffset = calcPanelOffset(d.t.a())
                        toHeight = -d.t.c().toFloat()
                        toOffset = calcPanelOffset(d.t.c())
                    }

                    else -> {}
                }
            }

            h_2.COMMON_WORD -> {
                when (lastPanelType) {
                    h_2.INPUT_MOTHOD -> {
                        fromHeight = -d.t.c().toFloat()
                        fromOffset = calcPanelOffset(d.t.c())
                        toHeight = -d.t.g().toFloat()
                        toOffset = calcPanelOffset(d.t.g())
                    }

                    h_2.NONE -> {
                        toHeight = -d.t.g().toFloat()
                        toOffset = calcPanelOffset(d.t.g())
                    }

                    h_2.EXPRESSION -> {
                        fromHeight = -d.t.b().toFloat()
                        fromOffset = calcPanelOffset(d.t.b())
                        toHeight = -d.t.g().toFloat()
                        toOffset = calcPanelOffset(d.t.g())
                    }

                    h_2.MORE -> {
                        fromHeight = -d.t.e().toFloat()
                        fromOffset = calcPanelOffset(d.t.e())
                        toHeight = -d.t.g().toFloat()
                        toOffset = calcPanelOffset(d.t.g())
                    }

                    h_2.VOICE -> {
                        toHeight = -d.t.g().toFloat()
                        toOffset = calcPanelOffset(d.t.g())
                    }

                    h_2.BLANK -> {
                        fromHeight = -d.t.a().toFloat()
                        fromOffset = calcPanelOffset(d.t.a())
                        toHeight = -d.t.g().toFloat()
                        toOffset = calcPanelOffset(d.t.g())
                    }

                    else -> {}
                }
            }

            h_2.BLANK -> {
                when (lastPanelType) {
                    h_2.INPUT_MOTHOD -> {
                        fromHeight = -d.t.c().toFloat()
                        fromOffset = calcPanelOffset(d.t.c())
                        toHeight = -d.t.a().toFloat()
                        toOffset = calcPanelOffset(d.t.a())
                    }

                    h_2.EXPRESSION -> {
                        fromHeight = -d.t.b().toFloat()
                        fromOffset = calcPanelOffset(d.t.b())
                        toHeight = -d.t.a().toFloat()
                        toOffset = calcPanelOffset(d.t.a())
                    }

                    h_2.MORE -> {
                        fromHeight = -d.t.e().toFloat()
                        fromOffset = calcPanelOffset(d.t.e())
                        toHeight = -d.t.a().toFloat()
                        toOffset = calcPanelOffset(d.t.a())
                    }

                    h_2.COMMON_WORD -> {
                        fromHeight = -d.t.g().toFloat()
                        fromOffset = calcPanelOffset(d.t.g())
                        toHeight = -d.t.a().toFloat()
                        toOffset = calcPanelOffset(d.t.a())
                    }

                    h_2.NONE -> {
                        toHeight = -d.t.a().toFloat()
                        toOffset = calcPanelOffset(d.t.a())
                    }

                    h_2.VOICE -> {
                        toHeight = -d.t.a().toFloat()
                        toOffset = calcPanelOffset(d.t.a())
                    }

                    else -> {}
                }
            }

            h_2.NONE -> {
                when (lastPanelType) {
                    h_2.INPUT_MOTHOD -> {
                        fromHeight = -d.t.c().toFloat()
                        fromOffset = calcPanelOffset(d.t.c())
                    }

                    h_2.EXPRESSION -> {
                        fromHeight = -d.t.b().toFloat()
                        fromOffset = calcPanelOffset(d.t.b())
                    }

                    h_2.MORE -> {
                        fromHeight = -d.t.e().toFloat()
                        fromOffset = calcPanelOffset(d.t.e())
                    }

                    h_2.COMMON_WORD -> {
                        fromHeight = -d.t.g().toFloat()
                        fromOffset = calcPanelOffset(d.t.g())
                    }

                    h_2.BLANK -> {
                        fromHeight = -d.t.a().toFloat()
                        fromOffset = calcPanelOffset(d.t.a())
                    }

                    else -> {}
                }
            }

            h_2.VOICE -> {
                when (lastPanelType) {
                    h_2.INPUT_MOTHOD -> {
                        fromHeight = -d.t.c().toFloat()
                        fromOffset = calcPanelOffset(d.t.c())
                    }

                    h_2.EXPRESSION -> {
                        fromHeight = -d.t.b().toFloat()
                        fromOffset = calcPanelOffset(d.t.b())
                    }

                    h_2.MORE -> {
                        fromHeight = -d.t.e().toFloat()
                        fromOffset = calcPanelOffset(d.t.e())
                    }

                    h_2.COMMON_WORD -> {
                        fromHeight = -d.t.g().toFloat()
                        fromOffset = calcPanelOffset(d.t.g())
                    }

                    h_2.BLANK -> {
                        fromHeight = -d.t.a().toFloat()
                        fromOffset = calcPanelOffset(d.t.a())
                    }

                    else -> {}
                }
            }

            else -> {}
        }
        // The listener gets the new type and the previous one, so this must run before
        // lastPanelType is overwritten on the next line.
        layoutAnimatorListener?.invoke(panelType, lastPanelType, fromHeight, toHeight, fromOffset, toOffset)
        lastPanelType = panelType
        postDelayed({
            bottom.toString()
        }, 1000)
    }

    /**
     * Gives 0 while d.t.f() is larger than the height. Otherwise it gives the negated excess.
     * Example: d.t.f() = 300 and height 500 give -200; height 250 gives 0.
     */
    private fun calcPanelOffset(heightOrScrollY: Int): Float {
        return if (d.t.f() > heightOrScrollY) {
            0F
        } else {
            -(heightOrScrollY - d.t.f()).toFloat()
        }
    }

    /**
     * Same shape as calcPanelOffset, but measured against the old scroll height. Example: height
     * 500 and oldScrollHeight 300 give -200; oldScrollHeight 600 gives 0.
     */
    private fun calcScrollOffset(heightOrScrollY: Int, oldScrollHeight: Int): Float {
        return if (oldScrollHeight > heightOrScrollY) {
            0F
        } else {
            -(heightOrScrollY - oldScrollHeight).toFloat()
        }
    }

    /**
     * Each access calls findViewById again; nothing is cached.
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

    fun getBtnVoice(): IMRecordVoiceButton? {
        return recordButton
    }

    /**
     * Does nothing unless a panel or scroll change has set active since the last reset. The switch
     * to NONE runs 100 ms later on the main thread. Because changePanelType sets active again,
     * active ends up true after that call unless the type was already NONE.
     */
    override fun reset() {
        if (!active) {
            return
        }
        com.belletor.kulakeyboard.library.util.b_2.loseFocus(etChat)
        com.belletor.kulakeyboard.library.util.b_2.a(context, etChat)
        btnFace.setImageResource(R.mipmap.chat_face_pass)
        GlobalScope.launch(context = Dispatchers.Main) {
            delay(100)
            changePanelType(h_2.NONE)
        }
        active = false
    }

    fun showVoiceAndFaceButtons() {
        voiceOrText!!.visibility = View.VISIBLE
        btnFace.visibility = View.VISIBLE
        etChat.hint = ""
    }

    /**
     * Same isShown rule as in toggleVoiceInput: false when any ancestor is hidden.
     */
    fun isInputShown(): Boolean {
        return inputLayout.isShown
    }

    fun toggleVoiceInput() {
        btnFace.setImageResource(R.mipmap.chat_face_pass)
        // isShown is also false when any ancestor is hidden, in which case this takes the text
        // branch.
        if (inputLayout.isShown) {
            voiceOrText!!.setImageResource(R.drawable.btn_voice_or_text_keyboard)
            recordButton.visibility = View.VISIBLE
            inputLayout.visibility = View.GONE
            com.belletor.kulakeyboard.library.util.b_2.loseFocus(etChat)
            com.belletor.kulakeyboard.library.util.b_2.a(context, etChat)
            changePanelType(h_2.VOICE)
            inputStateListener?.f()
            btnSend.visibility = View.GONE
        } else {
            voiceOrText!!.setImageResource(R.drawable.message_button_bottom_audio_selector)
            recordButton.visibility = View.GONE
            inputLayout.visibility = View.VISIBLE
            com.belletor.kulakeyboard.library.util.b_2.requestFocus(etChat)
            com.belletor.kulakeyboard.library.util.b_2.c(context, etChat)
            changePanelType(h_2.INPUT_MOTHOD)
            // Set directly because the voice branch hides the send button and the text listener
            // reacts only to text changes.
            val flag = etChat.text.toString().isNotEmpty()
            btnSend.visibility = if (flag) View.VISIBLE else View.GONE
        }
    }

    override fun setOnInputStateChangedListener(listener: g_2?) {
        this.inputStateListener = listener
    }

    override fun setOnLayoutAnimatorHandleListener(
        listener: (
            (
                h_2,
                h_2,
                Float,
                Float,
                Float,
                Float,
            ) -> Unit
            )?,
    ) {
        this.layoutAnimatorListener = listener
    }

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
     * Hides the voice and face buttons; showVoiceAndFaceButtons shows them again and clears the
     * hint.
     */
    fun setSalesTipHint() {
        voiceOrText!!.visibility = View.GONE
        btnFace.visibility = View.GONE
        etChat.hint = "查询销售技巧"
    }

    fun showKeyboard() {
        recordButton.visibility = View.GONE
        inputLayout.visibility = View.VISIBLE
        com.belletor.kulakeyboard.library.util.b_2.requestFocus(etChat)
        com.belletor.kulakeyboard.library.util.b_2.c(context, etChat)
        changePanelType(h_2.INPUT_MOTHOD)
    }

    fun showCommonWords() {
        recordButton.visibility = View.GONE
        inputLayout.visibility = View.VISIBLE
        com.belletor.kulakeyboard.library.util.b_2.loseFocus(etChat)
        com.belletor.kulakeyboard.library.util.b_2.a(context, etChat)
        changePanelType(h_2.COMMON_WORD)
        inputStateListener?.b()
    }

    fun showNeedMenu(
        menusBeans: List<IMWelcomeInfoBean.MainMenusBean>,
        onNeedMenuClickListener: OnMenuClickListener,
    ) {
        findViewById<LinearLayout>(R.id.ll_close_chat).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_need_menu).visibility = View.VISIBLE
        // Cleared first so repeated calls replace the chips instead of appending. An empty list
        // leaves the menu row visible but empty.
        findViewById<LinearLayout>(R.id.ll_need_menu_content).removeAllViews()
        for (bean in menusBeans) {
            val textView = TextView(context)
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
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
            // Each chip's listener captures its own bean, so the click reports the menu the chip
            // was built from.
            textView.setOnClickListener { onNeedMenuClickListener.onMenuClick(bean) }
            findViewById<LinearLayout>(R.id.ll_need_menu_content).addView(textView)
        }
    }

    interface OnMenuClickListener {
        fun onMenuClick(menuBean: IMWelcomeInfoBean.MainMenusBean)
    }

    /**
     * Recording start switches to BLANK and recording end back to VOICE; both hide the keyboard
     * and clear focus first.
     */
    fun setRecordingState(show: Boolean) {
        if (show) {
            com.belletor.kulakeyboard.library.util.b_2.loseFocus(etChat)
            com.belletor.kulakeyboard.library.util.b_2.a(context, etChat)
            changePanelType(h_2.BLANK)
            inputStateListener?.c()
        } else {
            com.belletor.kulakeyboard.library.util.b_2.loseFocus(etChat)
            com.belletor.kulakeyboard.library.util.b_2.a(context, etChat)
            changePanelType(h_2.VOICE)
            inputStateListener?.f()
        }
    }

    /**
     * Exactly one of the forward row and the normal bottom content is visible after either branch.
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
        active = true
        var fromHeight = 0f
        var toHeight = 0f
        var fromOffset = 0f
        var toOffset = 0f
        when (currentPanelType) {
            h_2.INPUT_MOTHOD -> {
                fromHeight = -d.t.c().toFloat()
                toHeight = -d.t.c().toFloat()
                fromOffset = calcScrollOffset(d.t.c(), oldScrollHeight)
                toOffset = calcPanelOffset(d.t.c())
            }

            h_2.EXPRESSION -> {
                fromHeight = -d.t.b().toFloat()
                toHeight = -d.t.b().toFloat()
                fromOffset = calcScrollOffset(d.t.b(), oldScrollHeight)
                toOffset = calcPanelOffset(d.t.b())
            }

            h_2.MORE -> {
                fromHeight = -d.t.e().toFloat()
                toHeight = -d.t.e().toFloat()
                fromOffset = calcScrollOffset(d.t.e(), oldScrollHeight)
                toOffset = calcPanelOffset(d.t.e())
            }

            h_2.COMMON_WORD -> {
                fromHeight = -d.t.g().toFloat()
                toHeight = -d.t.g().toFloat()
                fromOffset = calcScrollOffset(d.t.g(), oldScrollHeight)
                toOffset = calcPanelOffset(d.t.g())
            }

            h_2.BLANK -> {
                fromHeight = -d.t.a().toFloat()
                toHeight = -d.t.a().toFloat()
                fromOffset = calcScrollOffset(d.t.a(), oldScrollHeight)
                toOffset = calcPanelOffset(d.t.a())
            }

            else -> {}
        }
        layoutAnimatorListener?.invoke(currentPanelType, lastPanelType, fromHeight, toHeight, fromOffset, toOffset)
    }

    companion object {
        const val TAG = "CInputPanel"
    }

    /**
     * The field is written first because changePanelType reads it as the starting height when the
     * current type is already INPUT_MOTHOD.
     */
    fun setInputHeight(lastInputHeight: Int) {
        this.lastInputHeight = lastInputHeight
        changePanelType(h_2.INPUT_MOTHOD)
    }
}
