package com.ch999.lib.tools.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import app.annotation2.PageRoute
import app.tracking.TrackablePage
import com.ch999.lib.tools.R
import com.ch999.lib.tools.base.BaseActivity

/**
 * A ruler along the left edge of the screen in millimetres, scaled by the screen's real density
 * (ydpi), with longer ticks at every 5 mm and numbers at every centimetre.
 */
@PageRoute("app/native/tools/ruler")
class RulerActivity : BaseActivity(), TrackablePage {

    override val screenUrl: String = "app/native/tools/ruler"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutInflater.inflate(R.layout.tools_activity_ruler, null))
        findViewById<FrameLayout>(R.id.rootLayout).addView(
            RulerView(this), 0,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        findViewById<View>(R.id.btnBack).setOnClickListener { finish() }
    }

    private class RulerView(context: Context) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#333333")
            strokeWidth = 2f
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
        }

        /** Pixels in one millimetre: 25.4 mm to the inch. */
        private val pxPerMm: Float
            get() = resources.displayMetrics.ydpi / 25.4f

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val step = pxPerMm
            if (step <= 0f) return
            val shortTick = step * 2
            var mm = 0
            var y = 0f
            while (y <= height) {
                val length = when {
                    mm % 10 == 0 -> shortTick * 3
                    mm % 5 == 0 -> shortTick * 2
                    else -> shortTick
                }
                canvas.drawLine(0f, y, length, y, paint)
                if (mm % 10 == 0 && mm > 0) {
                    canvas.drawText((mm / 10).toString(), length + step, y + paint.textSize / 3, paint)
                }
                mm++
                y = mm * step
            }
        }
    }
}
