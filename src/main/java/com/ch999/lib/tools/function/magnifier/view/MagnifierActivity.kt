/*
 * A camera magnifier screen. The seek bar scales the preview view, the main button alternates
 * between freezing a snapshot and dismissing it, and showActions keeps both buttons' icons in line
 * with the frozen and flashOn state.
 */
package com.ch999.lib.tools.function.magnifier.view

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.SeekBar
import app.annotation2.PageRoute
import app.tracking.TrackablePage
import com.ch999.lib.tools.base.BaseViewBindingActivity
import com.ch999.lib.tools.function.R
import com.ch999.lib.tools.function.databinding.ActivityMagnifierBinding

/**
 * 放大镜：拖动进度条放大预览画面，可开关闪光灯，拍照后定格画面查看，再次点击关闭定格继续预览
 */
@PageRoute("app/native/tools/function/magnify")
class MagnifierActivity : BaseViewBindingActivity<ActivityMagnifierBinding>(), TrackablePage {

    override val screenUrl: String = "app/native/tools/function/magnify"

    private var flashOn = false
    private var frozen: ImageView? = null

    override fun inflateBinding(inflater: LayoutInflater): ActivityMagnifierBinding =
        ActivityMagnifierBinding.inflate(inflater)

    override fun initData() {
        super.initData()
        activityTitle = "放大镜"
        // This matches the 100 that zoom divides by, so full travel reaches MAX_ZOOM.
        binding.seekBar.max = 100
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = zoom(progress)
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.ivSubAction.setOnClickListener { switchFlash() }
        // frozen doubles as the mode flag: null means live preview, so a tap captures; otherwise a
        // tap releases.
        binding.ivAction.setOnClickListener { if (frozen == null) capture() else release() }
        showActions()
    }

    /** 进度 0..100 对应 1..[MAX_ZOOM] 倍 */
    private fun zoom(progress: Int) {
        // The scale is linear: progress 0 gives 1, 50 gives 1 + 7 × 0.5 = 4.5, and 100 gives 8.
        val scale = 1f + (MAX_ZOOM - 1f) * progress / 100f
        binding.previewView.scaleX = scale
        binding.previewView.scaleY = scale
    }

    private fun switchFlash() {
        flashOn = !flashOn
        showActions()
    }

    /** 拍照：定格当前预览画面 */
    private fun capture() {
        val bitmap = binding.previewView.bitmap
        // No bitmap means there is no frame to freeze, so state and icons stay unchanged.
        if (bitmap == null) {
            showToast("相机不可用")
            return
        }
        // The snapshot is a new ImageView added last to flContainer, so it is drawn over the
        // children already there.
        frozen = ImageView(this).apply { setImageBitmap(bitmap) }
        binding.flContainer.addView(frozen)
        showActions()
    }

    private fun release() {
        // Removing the view drops the snapshot, and resetting frozen makes the next tap capture
        // again.
        binding.flContainer.removeView(frozen)
        frozen = null
        showActions()
    }

    private fun showActions() {
        binding.ivAction.setImageResource(if (frozen == null) R.drawable.ic_magnifier_capture else R.drawable.ic_magnifier_close)
        binding.ivSubAction.setImageResource(if (flashOn) R.drawable.ic_magnifier_flash_on else R.drawable.ic_magnifier_flash_off)
    }

    companion object {
        const val MAX_ZOOM = 8f
    }
}
