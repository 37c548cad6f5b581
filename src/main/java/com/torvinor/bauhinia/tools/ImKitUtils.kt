/*
 * Small helpers for the chat UI: coloring a range of text, clearing a conversation's cached
 * send-failure mark, lenient number parsing and mm:ss formatting.
 */
package com.torvinor.bauhinia.tools

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.ch999.im.imui.utils.ImCacheUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object ImKitUtils {

    /**
     * start is inclusive and end exclusive; SPAN_EXCLUSIVE_EXCLUSIVE means text later inserted at
     * either edge stays uncolored. colorResId goes straight into ForegroundColorSpan as the color
     * value.
     */
    fun changeTextColor(text: String?, colorResId: Int, start: Int, end: Int): SpannableString? {
        val span = SpannableString(text)
        val what = ForegroundColorSpan(colorResId)
        span.setSpan(
            what,
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return span
    }


    /**
     * 消息的发送状态
     * 某个会话发送消息失败 需要 检查该消息是否 还在 失败状态
     * 如果消息已经在发送成功状态 但是发送失败状态中还有值 则清除失败状态
     */
    fun checkAndRemoveSendFail(convId: String) {
        // The map is written back only when the key was present, so calls for conversations with
        // no recorded failure cause no write.
        val map = ImCacheUtil.getMap("sendFailForConv")
        if (map != null && map.containsKey(convId)) {
            map.remove(convId)
            ImCacheUtil.putMap("sendFailForConv", map)
        }
    }

    fun parseToDouble (s: String?): Double{
        try {
            // Both null and unparseable input give 0, so a real zero cannot be told apart from a
            // failure; parseToLong follows the same rule.
            return if (null == s) (0).toDouble() else s.toDouble()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return (0).toDouble()
    }

    fun parseToLong (s: String?): Long{
        try {
            return if (null == s) (0).toLong() else s.toLong()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return (0).toLong()
    }

    /**
     * 将秒换算成分秒格式的字符串
     */
    fun secondToMinuteStr(s: Int): String? {
        var timestr: String? = null
        try {
            // Formatting in GMT keeps any zone offset out, and hours are not printed, so 75 gives
            // 01:15 while 3725 wraps to 02:05.
            val time = Date(1000L * s)
            val formatter: SimpleDateFormat =
                SimpleDateFormat("mm:ss")
            formatter.setTimeZone(TimeZone.getTimeZone("GMT+0:00"))
            timestr = formatter.format(time)
        } catch (e: java.lang.Exception) {
            println(e.message)
            timestr = "00:00"
        }
        return timestr
    }

}
