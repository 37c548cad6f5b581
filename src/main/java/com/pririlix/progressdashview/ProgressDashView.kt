/*
 * Draws a circular progress gauge with a translucent disc, a pie wedge whose angle is the progress
 * in degrees, a percentage label in the centre, and an outer ring that spins. setProgress stores
 * an angle and asks for a redraw, and onLayout sets the centre and radius that onDraw uses. onDraw
 * paints every layer and moves the ring forward on each frame. A background thread, started by the
 * constructor, posts a redraw about every 10 ms, and these redraws drive the spin.
 */
package com.pririlix.progressdashview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import java.text.NumberFormat

class ProgressDashView : View {

    private var mX = 0.0f
    private var mY = 0.0f
    /**
     * These components match mDashColor, so the ring has the same hue as the wedge.
     */
    private val RED = 0x43
    private val GREEN = 0xd4
    private val BLUE = 0x99

    private val MIN_ALPHA = 200
    private val MAX_ALPHA = 200
    private lateinit var mPaintDashBG: Paint
    private lateinit var mPaintDashBGCircle: Paint
    private lateinit var mPaintDash: Paint
    private lateinit var mPaintTitle: Paint
    private lateinit var mPaintCircel: Paint
    private lateinit var mPaintCircelDot: Paint
    private var mProgress = 0.0f
    private var mDashColorBG = "#33b5eed7"
    private var mDashColor = "#43d499"
    private var mTitleSize = 150f
    private var mTitle = "100%"
    /**
     * The default only matters before the first layout, where it sets the title size to 100.
     */
    private var mR = 200.0f
    /**
     * Start angle of the spinning ring in degrees, advanced by onDraw itself.
     */
    private var mCurrentProgress = 0f

    
    /**
     * The three stops are identical, so the sweep gradient paints one colour at alpha 200.
     */
    private val doughnutColors = intArrayOf(
        Color.argb(MAX_ALPHA, RED, GREEN, BLUE),
        Color.argb(MAX_ALPHA, RED, GREEN, BLUE),
        Color.argb(MAX_ALPHA, RED, GREEN, BLUE)
    )

    /**
     * Takes an angle in degrees, not a fraction, so 180 shows as half. Values above 360 are
     * dropped; all others, negatives included, are stored.
     */
    fun setProgress(pro: Float) {
        if (pro > 360) return
        mProgress = pro
        postInvalidate()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mPaintDashBG = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaintDashBG.color = Color.parseColor(mDashColorBG)
        mPaintDashBG.style = Paint.Style.FILL
        mPaintDashBG.isAntiAlias = true
        mPaintDashBG.isDither = true


        mPaintDashBGCircle = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaintDashBGCircle.color = Color.parseColor(mDashColor)
        mPaintDashBGCircle.style = Paint.Style.STROKE
        mPaintDashBGCircle.strokeWidth = 0.5f
        mPaintDashBGCircle.isAntiAlias = true
        mPaintDashBGCircle.isDither = true

        mPaintDash = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaintDash.color = Color.parseColor(mDashColor)
        mPaintDash.style = Paint.Style.FILL
        mPaintDash.isAntiAlias = true
        mPaintDash.isDither = true

        mPaintTitle = Paint()
        mPaintTitle.color = Color.BLACK
        mPaintTitle.style = Paint.Style.FILL
        mTitleSize = mR / 2
        mPaintTitle.textSize = mTitleSize
        mPaintTitle.isAntiAlias = true
        mPaintTitle.isDither = true

        mPaintCircel = Paint()
        mPaintCircel.style = Paint.Style.STROKE
        mPaintCircel.isAntiAlias = true
        mPaintCircel.isDither = true
        mPaintCircel.strokeCap = Paint.Cap.ROUND
        mPaintCircel.strokeWidth = 5f

        mPaintCircelDot = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaintCircelDot.color = Color.parseColor(mDashColor)
        mPaintCircelDot.style = Paint.Style.STROKE
        mPaintCircelDot.strokeCap = Paint.Cap.ROUND
        mPaintCircelDot.strokeWidth = 10f
        mPaintCircelDot.isAntiAlias = true
        mPaintCircelDot.isDither = true

        // The thread property is initialised before this body runs, so start() acts on a built
        // object.
        thread.start()
    }

    
    /**
     * Maps degrees to a locale percent string, e.g. 90 → 0.25 → "25%" in an English locale.
     */
    private fun formatPercent(pro: Float): String {
        val format: NumberFormat = NumberFormat.getPercentInstance()
        format.minimumFractionDigits = 0
        return format.format(pro / 360)
    }

    // Requests a redraw every 10 ms to animate the outer ring
    private val thread = object : Thread() {
        // Loops forever, and an interrupt is only logged before the loop carries on.
        override fun run() {
            while (true) {
                try {
                    sleep(10)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                postInvalidate()
            }
        }
    }

    
    private fun invalidateView() {
        postInvalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(mX, mY, mR, mPaintDashBG)
        canvas.drawCircle(mX, mY, mR, mPaintDashBGCircle)
        // Pie slice starting at 30° and sweeping clockwise through mProgress degrees, filled to
        // the centre.
        canvas.drawArc(
            RectF(mX - mR, mY - mR, mY + mR, mX + mR),
            30.0f,
            mProgress / 360 * 360,
            true,
            mPaintDash
        )
        mTitle = formatPercent(mProgress)
        // Turns the label white once it reads 100%, and nothing here sets it back to black.
        if (formatPercent(mProgress) == "100%") {
            mPaintTitle.color = Color.WHITE
        }
        val length = mPaintTitle.measureText(mTitle)
        mTitleSize = mR / 2
        mPaintTitle.textSize = mTitleSize
        // Centres the text horizontally, and the quarter-size offset lowers the baseline so the
        // glyphs sit near the middle.
        canvas.drawText(mTitle, mX - length / 2, mY + mTitleSize / 4, mPaintTitle)
        val gradient = SweepGradient(mX, mY, doughnutColors, null)
        mPaintCircel.shader = gradient
        mPaintCircel.strokeWidth = mR / 40
        // The ring lies at 7/6 of the radius and covers 280°, which leaves an 80° gap.
        canvas.drawArc(
            RectF(
                mX - (mR + mR / 6),
                mY - (mR + mR / 6),
                mY + (mR + mR / 6),
                mX + (mR + mR / 6)
            ),
            mCurrentProgress,
            280f,
            false,
            mPaintCircel
        )
        // A 0.2° arc with a round cap and a thick stroke shows as a dot at the ring's leading end.
        mPaintCircelDot.strokeWidth = mR / 10
        canvas.drawArc(
            RectF(
                mX - (mR + mR / 6),
                mY - (mR + mR / 6),
                mY + (mR + mR / 6),
                mX + (mR + mR / 6)
            ),
            280f + mCurrentProgress,
            0.2f,
            false,
            mPaintCircelDot
        )

        if (formatPercent(mProgress) != "100%") {
            canvas.rotate(-mCurrentProgress, 0f, 0f)
            // Adds 2° per frame, and an angle of 360 wraps to 0 on the next frame.
            mCurrentProgress = if (mCurrentProgress >= 360f) {
                mCurrentProgress - 360f
            } else {
                mCurrentProgress + 2f
            }

        }

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Uses the view's own size, so the centre is in local coordinates, and the smaller
        // half-extent then clamps both values.
        mX = (right - left) / 2.0f
        mY = (bottom - top) / 2.0f
        if (mY > mX) mY = mX
        if (mX > mY) mX = mY
        // Example: a 400×300 view gives mX = mY = 150 and mR = 112.5, which puts the outer ring at
        // about 131.
        mR = mX * 3 / 4
    }

}
