/*
 * An audio-only player view built on StandardGSYVideoPlayer that uses its own layout, keeps the
 * cover and bottom controls on screen, animates a voice wave while playing, and adds skip buttons
 * plus a row of speed radio buttons. init finds the views, wires listeners and builds the default
 * speed list, after which callers use loadCover and prepareAudio. The speedData list and the radio
 * group's children share one order, so the index of a checked child picks the SpeedOption to
 * apply. Before the first playback, moving the seek bar stores a start position instead of
 * seeking.
 */
package com.ch999.player.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import model.SpeedOption
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ch999.player.R
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import me.xfans.lib.voicewaveview.VoiceWaveView
import me.xfans.lib.voicewaveview.WaveMode

open class PririlixAudioPlayer : StandardGSYVideoPlayer {

    private var coverImage: ImageView? = null
    private var audioWave: VoiceWaveView? = null

    private var backwardImage: ImageView? = null
    private var forwardImage: ImageView? = null
    private var speedRadioGroup: RadioGroup? = null

    private var coverOriginUrl: String? = null
    private var defaultRes: Int = 0

    /**
     * Kept in the same order as the radio group's children, because onSpeedChecked looks up
     * options by child index.
     */
    private var speedData: MutableList<SpeedOption>? = null

    //快进快退
    private var speedIncrease = 15

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.layout_pririlix_audio_player
    }

    override fun init(context: Context) {
        super.init(context)

        coverImage = findViewById(R.id.thumbImage)
        audioWave = findViewById(R.id.vwv_pririlix_audio_wave)
        backwardImage = findViewById(R.id.iv_pririlix_audio_backward)
        forwardImage = findViewById(R.id.iv_pririlix_audio_forward)
        speedRadioGroup = findViewById(R.id.rg_pririlix_audio_speed)

        // onTouch returns false for these two views, so the base player's touch handling does not
        // consume them and the click reaches onClick.
        backwardImage?.setOnTouchListener(this)
        forwardImage?.setOnTouchListener(this)
        backwardImage?.setOnClickListener(this)
        forwardImage?.setOnClickListener(this)

        setNeedShowWifiTip(false)
        setupVoiceWave()
        speedData = getDefaultSpeedData()
        addSpeedButtons()

        // Registered after the first buttons are built, so checking the default x1 button during
        // init does not reach applySpeed.
        speedRadioGroup?.setOnCheckedChangeListener { group, checkedId ->
            onSpeedChecked(group, checkedId)
        }

        // 初始或出错状态下显示封面
        mThumbImageViewLayout?.apply {
            // Covers the initial state values and the error state, where there is no playback to
            // show instead of the cover.
            if (mCurrentState == -1 || mCurrentState == GSYVideoView.CURRENT_STATE_NORMAL || mCurrentState == GSYVideoView.CURRENT_STATE_ERROR) {
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * 加载封面
     */
    fun loadCover(url: String, res: Int) {
        coverOriginUrl = url
        defaultRes = res
        // The application context is used for the Glide request, and res serves as both the
        // placeholder and the error image. coverImage!! throws if the layout has no thumbImage
        // view.
        Glide.with(context.applicationContext)
            .load(url)
            .apply(RequestOptions().frame(1000000).centerCrop().error(res).placeholder(res))
            .into(coverImage!!)
    }

    /**
     * 准备
     */
    @JvmOverloads
    fun prepareAudio(startAfterPrepared: Boolean = false) {
        // The flag must be set before startPrepare so the base player knows whether to start once
        // preparation finishes.
        setStartAfterPrepared(startAfterPrepared)
        isShowDragProgressTextOnSeekBar = true
        startPrepare()
    }

    override fun isShowNetConfirm(): Boolean {
        return false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_pririlix_audio_backward -> {
                // speedIncrease is in seconds and is scaled to milliseconds, e.g. at 40000 ms a
                // backward tap seeks to 25000 ms and a forward tap seeks to 55000 ms.
                seekTo(currentPositionWhenPlaying - speedIncrease * 1000L)
            }

            R.id.iv_pririlix_audio_forward -> {
                seekTo(currentPositionWhenPlaying + speedIncrease * 1000L)
            }

            else -> {
                super.onClick(v)
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        // Progress is a percentage before the first play. For example, progress 25 with a duration
        // of 200000 ms gives 25 * 200000 / 100 = 50000 ms as the start position. If the player is
        // not yet prepared, the bar is reset to 0.
        if (!mHadPlay) {
            if (mHadPrepared && progress > 0) {
                setSeekOnStart((progress * duration / 100f).toLong())
            } else {
                mProgressBar.progress = 0
            }
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v?.id == R.id.iv_pririlix_audio_backward || v?.id == R.id.iv_pririlix_audio_forward) {
            return false
        }
        return super.onTouch(v, event)
    }

    fun setSpeedOption(list: List<SpeedOption>) {
        // Replaces the options and rebuilds the buttons, so each option's checked flag decides
        // which button is selected.
        speedData?.clear()
        speedData?.addAll(list)
        addSpeedButtons()
    }

    /**
     * 播放器内显示
     */
    override fun setViewShowState(view: View?, visibility: Int) {
        // Whatever visibility the base player asks for, the bottom bar stays visible when it or
        // the start button is targeted, and the loading spinner stays invisible.
        if (view == mBottomContainer || view == mStartButton) {
            mBottomContainer.visibility = View.VISIBLE
        } else if (view == mLoadingProgressBar) {
            mLoadingProgressBar.visibility = View.INVISIBLE
        } else {
            super.setViewShowState(view, visibility)
        }

    }

    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val startButton = mStartButton as ImageView
            // The wave animation follows play state: it starts only while playing and stops in
            // every other state.
            if (mCurrentState == GSYVideoView.CURRENT_STATE_PLAYING) {
                audioWave?.start()
                startButton.setImageResource(R.drawable.ic_pririlix_player_stop_white)
            } else {
                audioWave?.stop()
                startButton.setImageResource(R.drawable.ic_pririlix_player_start_white)
            }
        } else {
            super.updateStartImage()
        }
    }

    private fun setupVoiceWave() {
        audioWave?.setWaveMode(WaveMode.UP_DOWN_RANDOM)
        audioWave?.setLineWidth(CommonUtil.dip2px(mContext, 2F))
        audioWave?.setLineSpace(CommonUtil.dip2px(mContext, 1F))
        audioWave?.setDuration(200)
        audioWave?.setLineColor(Color.parseColor("#FFFFFF"))
        audioWave?.clear()
        // Twenty bars of height 100 make up the starting wave.
        for (index in 0..19) {
            audioWave?.addBody(100)
        }
    }

    private fun getDefaultSpeedData(): MutableList<SpeedOption> {
        val list = ArrayList<SpeedOption>()
        list.add(SpeedOption("x0.5", 0.5f))
        list.add(SpeedOption("x1", 1f, "", true))
        list.add(SpeedOption("x1.5", 1.5f))
        list.add(SpeedOption("x2", 2f))
        return list
    }

    private fun addSpeedButtons() {
        val padding = CommonUtil.dip2px(mContext, 12F)
        speedRadioGroup?.removeAllViews()
        speedData?.forEach { option ->
            val button = RadioButton(context)
            button.setPadding(padding, padding, padding, padding)
            // Removing the button drawable hides the radio circle, so only the coloured text marks
            // the selection.
            button.buttonDrawable = null
            button.text = option.name
            button.setTextColor(context.resources.getColorStateList(R.color.color_pririlix_blue_or_grey))
            speedRadioGroup?.addView(button)
            // The checked state is set after addView so the RadioGroup registers the checked
            // child.
            button.isChecked = option.checked
        }
    }

    private fun onSpeedChecked(group: RadioGroup, checkedId: Int) {
        val childCount = group.childCount
        if (childCount <= 0) return
        for (i in 0 until childCount) {
            if (group.getChildAt(i).id == checkedId) {
                // Child i corresponds to speedData[i]. The method returns if the list is absent.
                val option = speedData?.get(i) ?: return
                applySpeed(option)
                return
            }
        }
    }


    private fun applySpeed(item: SpeedOption) {
        val speed = item.speed as Float
        // The speed is applied only when it differs from the current one, so re-checking the
        // active button does nothing.
        if (speed != this.speed) {
            item.checked = true;
            this.speed = speed
        }
    }

    /**
     * Left empty so the base player's auto-hide never hides the controls.
     */
    override fun hideAllWidget() {
        // 不隐藏任何控件
    }
}
