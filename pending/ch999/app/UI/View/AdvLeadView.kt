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

import com.blankj.utilcode.util.b1_2
import com.blankj.utilcode.util.f1_2
import com.blankj.utilcode.util.i1_2
import com.blankj.utilcode.util.u_2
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

    private val binding: LayoutAdvertiseBinding =
        LayoutAdvertiseBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        //设置背景圆角
        var transparentBackground = RoundDrawable().apply {
            cornerRadius = f1_2.b(26f).toFloat()
            setColor(
                u_2.o("#99000000")
            )
        }
        viewBinding.transparentBlack.background = transparentBackground

        val water = RoundDrawable().apply {
            cornerRadius = f1_2.b(40f).toFloat()
            setColor(u_2.o(startColor))
        }
        viewBinding.waterView.background = water
    }

    private fun applyAnimationFrame(animator: ValueAnimator) {
        val lp = viewBinding.waterView.layoutParams as? LayoutParams
        if (lp != null) {
            val baseHeight = f1_2.b(51f)
            // animatedValue runs 0 to 100, so the height grows by f1_2.b(26f) at the final frame.
            lp.height = baseHeight + f1_2.b(((animator.animatedValue as Float) * 0.26).toFloat())
            val baseWidth = b1_2.b() - f1_2.b(84f)
            lp.width = baseWidth + f1_2.b(((animator.animatedValue as Float) * 0.26).toFloat())
            viewBinding.waterView.layoutParams = lp
        }
        // Fades linearly with the animated value. For example, 0 gives alpha 1, 50 gives 0.5 and
        // 100 gives 0.
        viewBinding.waterView.alpha = (100 - animator.animatedValue as Float) / 100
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
        viewBinding.advContentLayout.visibility = View.VISIBLE
    }

    fun hideContent(){
        viewBinding.advContentLayout.visibility = View.GONE
    }

    fun setOnDetialClickListener(onClickListner: OnClickListener) {
        CommonUtils.setDebouncedClickListener(viewBinding.rippleBt, onClickListner)
        CommonUtils.setDebouncedClickListener(viewBinding.transparentBlack, onClickListner)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Any visibility change cancels the pending run(), which stops the repeating ripple until
        // scheduleRun() is called again.
        i1_2.m0().removeCallbacks(this)
    }

    override fun run() {
        // Each run starts a 1400 ms animation and reposts itself after 1500 ms. The ripple loops
        // with a 100 ms pause until its callbacks are removed.
        var animator = ValueAnimator.ofFloat(0f,100f)
        animator.duration = 1400
        animator.interpolator = AccelerateInterpolator()
        animator.addUpdateListener { applyAnimationFrame(it) }
        animator.start()
        i1_2.m0().postDelayed(this, 1500)
    }

    fun scheduleRun() {
        // Posts run() rather than calling it directly, so removeCallbacks in setVisibility can
        // cancel it.
        i1_2.m0().postDelayed(this, 0)
    }

}
