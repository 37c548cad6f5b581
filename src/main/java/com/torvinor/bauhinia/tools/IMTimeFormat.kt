/*
 * Turns a message timestamp into display text relative to the current clock. The init block
 * settles one millisecond value, and every getter reads it. That value comes from the number if it
 * is non-zero, otherwise from the ISO-like string. getDateDescribe, detailTime, time1 and time2
 * each cut the accuracy-formatted date apart by fixed character positions. Each then buckets it
 * against today, yesterday and one week ago and builds a label, using getWeekOfDate for recent
 * days. The companion functions convert between millisecond values and strings and do not touch
 * any instance.
 */
package com.torvinor.bauhinia.tools

import android.content.Context
import com.torvinor.imkit.R
import java.sql.Date
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.JvmStatic

/**
 * timeStr is read only when timeStamp is 0; context supplies the weekday names and both format
 * patterns.
 */
class IMTimeFormat(private val context: Context, timeStamp: Long, timeStr: String) {
    /**
     * Milliseconds since the epoch; starts at 0 and is set once by the init block at the end of
     * the class, which runs after this initializer.
     */
    private var timeStamp: Long = 0

    private fun getWeekOfDate(date: Date): String {
        val weekDays = arrayOf(
            context.getString(R.string.im_sunday),
            context.getString(R.string.im_monday),
            context.getString(R.string.im_tuesday),
            context.getString(R.string.im_wednesday),
            context.getString(R.string.im_thursday),
            context.getString(R.string.im_friday),
            context.getString(R.string.im_saturday)
        )
        val cal = Calendar.getInstance()
        cal.time = date
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 matches the array
        // order with Sunday at 0; the clamp keeps the index from going negative.
        var w = cal[Calendar.DAY_OF_WEEK] - 1
        if (w < 0) w = 0
        return weekDays[w]
    }

    /**
     * 自定义日期显示格式
     */
    @Throws(ParseException::class)
    fun getDateDescribe(): String {
        // df sets the bucketing grain: each reference moment is formatted and parsed back, which
        // drops every field df does not print, so compareTo == 0 means both fall in the same df
        // unit.
        val df = SimpleDateFormat(context.getString(R.string.im_time_format_accuracy2))
        val date = Date(timeStamp)
        var strDate = format(date, context.getString(R.string.im_time_format_accuracy))
        // Fixed offsets assume the accuracy format puts the year at 0-3, month at 5-6, day at 8-9,
        // hour at 11-12 and minute at 14-15; a shorter result makes substring throw. Here only the
        // last two year digits are kept, and toInt drops a leading zero, so month 03 prints as 3.
        val year = strDate.substring(2, 4)
        val month = strDate.substring(5, 7).toInt()
        val day = strDate.substring(8, 10).toInt()
        val hour = strDate.substring(11, 13)
        val minute = strDate.substring(14, 16)
        val curTime = System.currentTimeMillis()
        val calc = Calendar.getInstance()
        calc.time = Date(curTime)
        calc.add(Calendar.DAY_OF_YEAR, -7)
        val oneWeekAgo = df.parse(df.format(calc.time))
        val today = df.parse(df.format(Calendar.getInstance().time))
        // Yesterday and the day before are now minus 24 and 48 hours in milliseconds, then cut
        // down by df.
        val yesterday = df.parse(df.format(Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000)))
        val ystYesterday =
            df.parse(df.format(Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000 * 2)))
        val dateDay = df.parse(df.format(date))
        strDate = if (dateDay.compareTo(today) == 0) {
            "$hour:$minute"
        } else if (dateDay.compareTo(yesterday) == 0) {
            "昨天  $hour:$minute"
        } else if (dateDay.compareTo(ystYesterday) == 0) {
            "前天  $hour:$minute"
        } else if (date.compareTo(oneWeekAgo) > 0) {
            getWeekOfDate(date) + " " + hour + ":" + minute
        } else {
            year + "/" + month + "/" + day + " " + hour + ":" + minute
        }

        return strDate
    }

    private fun parseMonthOrDay(i: Int): String {
        // Pads a single digit with a leading zero: 7 gives 07 and 12 stays 12; dividing by 10 as a
        // double and testing >= 1 is the same as i >= 10.
        return if (i.toDouble() / 10 >= 1) {
            i.toString() + ""
        } else {
            "0$i"
        }
    }

    /**
     * Recomputed on every read against the current clock. Unlike getDateDescribe it keeps the
     * four-digit year, pads month and day, and compares the df-formatted strings directly, so the
     * greater-than test for the week bucket relies on that string sorting in date order.
     */
    val detailTime: String
        get() {
            val df = SimpleDateFormat(context.getString(R.string.im_time_format_accuracy2))
            val data = Date((timeStamp))
            val todayStr = df.format(data)
            var strDate = format(data, context.getString(R.string.im_time_format_accuracy))
            val year = strDate.substring(0, 4)
            val month = strDate.substring(5, 7).toInt()
            val day = strDate.substring(8, 10).toInt()
            val hour = strDate.substring(11, 13)
            val minute = strDate.substring(14, 16)
            val curTime = System.currentTimeMillis()
            val calc = Calendar.getInstance()
            calc.time = Date(curTime)
            calc.add(Calendar.DAY_OF_YEAR, -7)
            val oneWeekAgoStr = df.format(calc.time)

            val nowStr = df.format(Calendar.getInstance().time)

            val yestodayStr = df.format(Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000))
            strDate = if (todayStr.compareTo(nowStr) == 0) {
                hour + ":" + minute
            } else if (todayStr.compareTo(yestodayStr) == 0) {
                "昨天  $hour:$minute"
            } else if (todayStr.compareTo(oneWeekAgoStr) > 0) {
                getWeekOfDate(data) + " " + hour + ":" + minute
            } else {
                year + "/" + parseMonthOrDay(month) + "/" + parseMonthOrDay(day) + " " + hour + ":" + minute
            }
            return strDate
        }


    /**
     * Same bucketing as detailTime, but only today's label keeps the time: yesterday gives the
     * bare word, the last week gives the weekday name, and older dates give year/MM/dd.
     */
    val time1: String
        get() {
            val df = SimpleDateFormat(context.getString(R.string.im_time_format_accuracy2))
            val data = Date((timeStamp))
            val todayStr = df.format(data)
            var strDate = format(data, context.getString(R.string.im_time_format_accuracy))
            val year = strDate.substring(0, 4)
            val month = strDate.substring(5, 7).toInt()
            val day = strDate.substring(8, 10).toInt()
            val hour = strDate.substring(11, 13)
            val minute = strDate.substring(14, 16)
            val curTime = System.currentTimeMillis()
            val calc = Calendar.getInstance()
            calc.time = Date(curTime)
            calc.add(Calendar.DAY_OF_YEAR, -7)
            val oneWeekAgoStr = df.format(calc.time)

            val nowStr = df.format(Calendar.getInstance().time)

            val yestodayStr = df.format(Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000))
            strDate = if (todayStr.compareTo(nowStr) == 0) {
                hour + ":" + minute
            } else if (todayStr.compareTo(yestodayStr) == 0) {
                "昨天"
            } else if (todayStr.compareTo(oneWeekAgoStr) > 0) {
                getWeekOfDate(data)
            } else {
                year + "/" + parseMonthOrDay(month) + "/" + parseMonthOrDay(day)
            }
            return strDate
        }

    /**
     * Builds the same labels as detailTime through the same steps.
     */
    val time2: String
        get() {
            val df = SimpleDateFormat(context.getString(R.string.im_time_format_accuracy2))
            val data = Date((timeStamp))
            val todayStr = df.format(data)
            var strDate = format(data, context.getString(R.string.im_time_format_accuracy))
            val year = strDate.substring(0, 4)
            val month = strDate.substring(5, 7).toInt()
            val day = strDate.substring(8, 10).toInt()
            val hour = strDate.substring(11, 13)
            val minute = strDate.substring(14, 16)
            val curTime = System.currentTimeMillis()
            val calc = Calendar.getInstance()
            calc.time = Date(curTime)
            calc.add(Calendar.DAY_OF_YEAR, -7)
            val oneWeekAgoStr = df.format(calc.time)

            val nowStr = df.format(Calendar.getInstance().time)

            val yestodayStr = df.format(Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000))
            strDate = if (todayStr.compareTo(nowStr) == 0) {
                hour + ":" + minute
            } else if (todayStr.compareTo(yestodayStr) == 0) {
                "昨天  $hour:$minute"
            } else if (todayStr.compareTo(oneWeekAgoStr) > 0) {
                getWeekOfDate(data) + " " + hour + ":" + minute
            } else {
                year + "/" + parseMonthOrDay(month) + "/" + parseMonthOrDay(day) + " " + hour + ":" + minute
            }
            return strDate
        }

    companion object {
        @JvmStatic
        fun now(): Long {
            // Current wall-clock time in milliseconds, using java.util.Date by full name because
            // Date here refers to the imported java.sql.Date.
            return java.util.Date().time
        }

        /**
         * Date 转换为 String
         */
        fun format(date: Date, DATE_FORMAT: String): String {
            val sdf = SimpleDateFormat(DATE_FORMAT)
            return sdf.format(date)
        }

        /**
         * Formats in the device's default time zone and then appends the literal +0000;
         * format(String) strips that suffix and parses with the same pattern and zone, so the two
         * round-trip to the millisecond.
         */
        fun parse(time: Long): String {
            val date = Date(time)  //指定时间毫秒数
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
            var datetime = sdf.format(date)
            datetime += "+0000"
            return datetime
        }

        /**
         * Inverse of parse(Long): returns 0 when IMStringUtil.isNullOrEmpty accepts the input and,
         * after printing the stack trace, for any string the pattern cannot read; the init block
         * takes that 0 as the timestamp.
         */
        fun format(date: String) : Long {
            if (IMStringUtil.isNullOrEmpty(date)) {
                return 0;
            }
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
            try {
                return sdf.parse(date.replace("+0000", "")).time
            } catch (e: Exception){
                e.printStackTrace()
            }
           return 0;
        }

        fun parse(time: Long, DATE_FORMAT: String): String {
            val date = Date(time)  //指定时间毫秒数
            val sdf = SimpleDateFormat(DATE_FORMAT)
            return sdf.format(date.time)
        }
    }

    /**
     * A non-zero timeStamp with exactly 10 decimal digits is read as seconds and scaled, e.g.
     * 1234567890 becomes 1234567890000; any other non-zero length is kept as milliseconds. Only a
     * 0 timeStamp makes timeStr be parsed.
     */
    init {
        if (timeStamp != 0L) {
            this.timeStamp =
                if (("" + timeStamp).length == 10) {
                    timeStamp * 1000
                } else {
                    timeStamp
                }
        } else {
            this.timeStamp = format(timeStr)
        }
    }
}
