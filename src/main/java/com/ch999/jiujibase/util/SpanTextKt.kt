/*
 * String and SpanUtils extensions for label text: a numeric check, a width measurement, and two
 * builders that attach a RoundBackgroundSpan with a solid or two-colour background to the span
 * being built.
 */
package com.ch999.jiujibase.util

import android.graphics.Color
import android.graphics.Paint
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.RegexUtils

/**
 * Uses the same two patterns as DecimalUtils.formatDecimal, so a string that passes this check is
 * one that formatDecimal will reformat.
 */
inline fun String.isNumeric(): Boolean {
    // 定义正则表达式模式
    val integerPattern = "^(-?[1-9]\\d*)|0$"
    val decimalPattern = "^-?([1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0)$"

    // 检查字符串是否是整数或小数
    return RegexUtils.isMatch(integerPattern, this) || RegexUtils.isMatch(decimalPattern, this)
}

/**
 * 获取文本宽度
 */
inline fun String.measureTextWidth(textSize :Float): Int {
    val paint = Paint().apply {
        this.textSize = textSize
    }

    // Paint.measureText returns the width for the given textSize, and that value is then passed to
    // SizeUtils.dp2px, which multiplies it by the screen density before it is returned as an Int.
    val width = paint.measureText(this)
    return SizeUtils.dp2px(width)
}

inline fun String.getTextLength():Int{
    return this.length
}



/**
 * 设置背景
 * 如果设置了背景，记得要设置颜色
 */
inline fun SpanUtils.setRoundBackground(bgColor: Int,labelTextSize:Float, labelTextColor: Int,radius: Float = 3f): SpanUtils {
    val roundSpan =RoundBackgroundSpan(
        Utils.getApp(),
        labelTextSize,
        radius,
        5.5f,
        3f,
        Color.WHITE,
        0f,
        3f,
    )
    // Giving both colours the same value yields a single-colour background.
    roundSpan.setBackgroundColors(bgColor, bgColor)
    roundSpan.setTextColor(labelTextColor)
    // The span is applied only through setSpans, and this builder is returned so that calls can be
    // chained.
    setSpans(roundSpan)
    return this
}

/**
 * 渐变色背景
 */
inline fun SpanUtils.setGradientRoundBackground(
    startColor: Int?,
    endColor: Int?,
    labelTextSize:Float,
    labelTextColor: Int?,
    marginRight: Float = 4f ,
    paddingHorizontal:Float = 5.5f,
    paddingVertical:Float = 3f,
    radius:Float = 3f
): SpanUtils {
    val roundSpan =RoundBackgroundSpan(
        Utils.getApp(),
        labelTextSize,
        marginRight,
        paddingHorizontal,
        paddingVertical,
        Color.WHITE,
        0f,
        radius
    )
    // A null colour becomes 0, and a null text colour becomes white.
    roundSpan.setBackgroundColors(startColor ?: 0, endColor ?: 0)
    roundSpan.setTextColor(labelTextColor ?: Color.WHITE)
    setSpans(roundSpan)
    return this
}
