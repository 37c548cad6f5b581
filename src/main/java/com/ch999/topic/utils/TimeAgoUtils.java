/*
 * formatTimeAgo parses both strings with one pattern, subtracts, and maps the gap through minute,
 * hour, day and 30-day thresholds, rounding whole units down.
 */
package com.ch999.topic.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * How long ago a time was, from now; both as "yyyy/MM/dd HH:mm:ss": just now, minutes, hours or
 * days ago, and the date itself after a month. A time that cannot be read is shown as it is.
 */
public final class TimeAgoUtils {

    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private TimeAgoUtils() {
    }

    public static String formatTimeAgo(String now, String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
        Date then;
        long diff;
        try {
            then = format.parse(time);
            // A null or unreadable input falls to the catch and returns time unchanged, even when
            // only now is bad.
            diff = format.parse(now).getTime() - then.getTime();
        } catch (ParseException | NullPointerException e) {
            return time;
        }
        // A time later than now gives a negative gap, so it also reads as just now.
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            // 90 seconds: 90000 / 60000 = 1, shown as one minute ago.
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            // A gap of exactly 30 days or more falls through to the plain date.
            return diff / DAY + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(then);
    }
}
