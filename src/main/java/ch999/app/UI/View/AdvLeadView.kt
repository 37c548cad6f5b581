/*
 * Shows an advertisement overlay with a rounded translucent panel and a repeating ripple behind a
 * button. The view is its own Runnable: scheduleRun posts it to the main handler, and each run
 * starts a 1400 ms animation that enlarges and fades the water background, then reposts itself
 * after 1500 ms. The pulse therefore repeats until the callback is removed. Detaching or any
 * setVisibility call removes the pending callback, and setVisibility also clears rippleScheduled;
 * reattaching restarts the pulse only while that flag is set. Getters expose child views for
 * callers to wire up.
 */
package ch999.app.UI.View

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import ch999.app.UI.databinding.LayoutAdvertiseBinding

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ColorUtils
import com.ch999.jiujibase.util.CommonUtils
import com.ch999.jiujibase.view.RoundButton
import com.ch999.jiujibase.view.RoundDrawable

class AdvLeadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    Runnable {


    val startColor = "#73FFFFFF"

    /**
     * Set by scheduleRun so onAttachedToWindow can restart the pulse; any setVisibility call
     * clears it.
     */
    private var rippleScheduled = false

    private val binding: LayoutAdvertiseBinding =
        LayoutAdvertiseBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        //设置背景圆角
        var transparentBackground = RoundDrawable().apply {
            cornerRadius = SizeUtils.dp2px(26f).toFloat()
            setColor(
                ColorUtils.string2Int("#99000000")
            )
        }
        // viewBinding only reads binding, which is initialized above this block, so it is ready
        // here.
        viewBinding.transparentBlack.background = transparentBackground

        val water = RoundDrawable().apply {
            cornerRadius = SizeUtils.dp2px(40f).toFloat()
            setColor(ColorUtils.string2Int(startColor))
        }
        viewBinding.waterBg.background = water
    }

    private fun applyAnimationFrame(animator: ValueAnimator) {
        // Size changes only when the params are ConstraintLayout params; alpha below still updates
        // either way.
        val lp = viewBinding.waterBg.layoutParams as? LayoutParams
        if (lp != null) {
            val baseHeight = SizeUtils.dp2px(51f)
            // animatedValue runs 0 to 100, so the height grows by SizeUtils.dp2px(26f) at the final frame.
            lp.height = baseHeight + SizeUtils.dp2px(((animator.animatedValue as Float) * 0.26).toFloat())
            // Width starts at screen width minus 84dp and grows by the same amount as height, for
            // example dp2px(13f) at value 50.
            val baseWidth = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(84f)
            lp.width = baseWidth + SizeUtils.dp2px(((animator.animatedValue as Float) * 0.26).toFloat())
            viewBinding.waterBg.layoutParams = lp
        }
        // Alpha fades linearly: value 0 gives 1, value 25 gives 0.75, value 100 gives 0.
        viewBinding.waterBg.alpha = (100 - animator.animatedValue as Float) / 100
    }

    private val viewBinding: LayoutAdvertiseBinding
        get() = binding

    fun getRippleBt(): View {
        return viewBinding.rippleBt
    }

    fun getTransparentBgV(): View {
        return viewBinding.transparentBlack
    }

    fun getSkipBt(): RoundButton {
        return viewBinding.skipAdvBt
    }

    fun getAdvImg(): AppCompatImageView {
        return viewBinding.advBottomPriceIv
    }

    fun dismiss() {
    }

    fun showContent(){
        viewBinding.detailGroup.visibility = View.VISIBLE
    }

    fun hideContent(){
        viewBinding.detailGroup.visibility = View.GONE
    }

    fun setOnDetialClickListener(onClickListner: OnClickListener) {
        CommonUtils.setDebouncedClickListener(viewBinding.rippleBt, onClickListner)
        CommonUtils.setDebouncedClickListener(viewBinding.transparentBlack, onClickListner)
    }

    /**
     * Even making the view VISIBLE cancels the pending pulse; an animator already running still
     * finishes.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        rippleScheduled = false
        ThreadUtils.getMainHandler().removeCallbacks(this)
    }

    override fun run() {
        var animator = ValueAnimator.ofFloat(0f,100f)
        animator.duration = 1400
        animator.interpolator = AccelerateInterpolator()
        animator.addUpdateListener { applyAnimationFrame(it) }
        animator.start()
        // Reposting after 1500 ms, 100 ms longer than the animation, leaves a short pause between
        // pulses.
        ThreadUtils.getMainHandler().postDelayed(this, 1500)
    }

    fun scheduleRun() {
        ThreadUtils.getMainHandler().postDelayed(this, 0)
        rippleScheduled = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (rippleScheduled) {
            // Removing first keeps a second posting from starting a parallel pulse loop.
            ThreadUtils.getMainHandler().removeCallbacks(this)
            scheduleRun()
        }
    }

    override fun onDetachedFromWindow() {
        // The rippleScheduled flag stays set here, so the pulse resumes when the view is
        // reattached.
        ThreadUtils.getMainHandler().removeCallbacks(this)
        super.onDetachedFromWindow()
    }

}
