/*
 * Turns a message's time into display text. The constructor first reduces its inputs to one
 * millisecond timestamp. getDisplayTime and getShortDisplayTime then format both that timestamp
 * and the current time with the same string resource pattern. They cut the year, month, day, hour
 * and minute out of both strings at fixed positions, and compare them to choose a short form or a
 * full date. The static helpers share no state with instances.
 */
package com.ch999.imjiuji.utils;

import android.content.Context;

import com.ch999.imjiuji.R;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.Tools.StringUtils;

import java.sql.Date;
import java.text.SimpleDateFormat;

public class MessageTimeFormatter{
	private long timestamp;
	private Context context;

	public MessageTimeFormatter(Context context,long timestamp,String time) {
		this.context = context;
		if(timestamp != 0){
			// A nonzero value with exactly 10 decimal digits is read as seconds and scaled to
			// milliseconds. Any other nonzero value is kept as milliseconds, and zero falls back
			// to parsing the string.
			if((timestamp+"").length() == 10){
				this.timestamp = timestamp*1000;
			}else{
				this.timestamp = timestamp;
			}
		}else{
			this.timestamp = parseTime(time);
		}
	}

	/**
	 * Strips the literal "+0000" before parsing and returns epoch milliseconds. Empty input, or
	 * any exception while parsing, prints nothing useful to callers and returns 0, which the
	 * constructor then stores as the timestamp.
	 */
	public static long parseTime(String time){
		if(StringUtils.isEmpty(time)){
			return 0;
		}
		String pattern="";
		SimpleDateFormat dateFormat=new SimpleDateFormat(pattern);
		java.util.Date date = null;
		try {
			date = dateFormat.parse(time.replace("+0000",""));
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
		
		return date.getTime();
	}
	
	public static String formatDate(Date date,String format){
		// A SimpleDateFormat built from only a pattern uses the device's default locale and time
		// zone.
		SimpleDateFormat myFmt = new SimpleDateFormat(format);
		return myFmt.format(date);
	}
	
	public static long currentTime(){
		java.util.Date date = new java.util.Date(); 
		return date.getTime();
	}
	
	public static String formatTimestamp(long time){
		String pattern="";
		SimpleDateFormat dateFormat=new SimpleDateFormat(pattern);
		// Appends the same "+0000" suffix that parseTime removes before parsing.
		return dateFormat.format(time)+"+0000";
	}

	/**
	 * 按数字是否为两位数加上前缀
	 */
	private  String  padTwoDigits(int time){
		return (time/10.0f>= 1?"":"") + time;
	}

	/**
	 * 获取消息的显示时间
	 */
	public String getDisplayTime() {
		Date date = new Date(timestamp);
		String string = formatDate(date, context.getString(R.string.im_time_format_accuracy));
		// The cuts assume the pattern puts the year at 0–4, month at 5–7, day at 8–10, hour at
		// 11–13 and minute at 14–16. A pattern with another layout makes substring or parseInt
		// throw, or read the wrong fields.
		String year = string.substring(0, 4);
		int month = Integer.parseInt(string.substring(5, 7));
		int day = Integer.parseInt(string.substring(8, 10));
		String hour = string.substring(11, 13);
		String min = string.substring(14, 16);



		// Truncates now to whole seconds, e.g. 1234567 ms becomes 1234000.
		long time = System.currentTimeMillis()/ 1000 * 1000;
		Date curDate = new Date(time);
		String curTime = formatDate(curDate, context.getString(R.string.im_time_format_accuracy));
		String curYear = curTime.substring(0, 4);
		int curMonth = Integer.parseInt(curTime.substring(5, 7));
		int curDay = Integer.parseInt(curTime.substring(8, 10));
		String curHour = curTime.substring(11, 13);
		String curMin = curTime.substring(14, 16);

		long deltaTime = time - timestamp;
		long day_tamp = deltaTime / 86400000L;
		long hour_tamp = deltaTime / 3600000L;
		long min_tamp = deltaTime / 60000L;
		long second_tamp = deltaTime / 1000;
		String finalTime = "";
		// Only an upper bound is put on the month gap, so a difference of zero, one or a negative
		// number all enter the relative branches.
		if (year.equals(curYear) && curMonth - month <= 1) {
			if (month == curMonth) {
				// Today, yesterday and two days back all show only hour:minute. For example, a
				// message on the 14th viewed on the 16th gives "HH:mm".
				if (day == curDay){// 先判断是否是今天内消息
					finalTime = "" + hour + ":" + min;
				} else if (curDay - day == 1){ // 再判断一天内
					finalTime = "" + hour + ":" + min;
				} else if (curDay - day == 2) {
					finalTime = "" + hour + ":" + min;
				} else if (curDay - day > 2 && curDay - day < 8) { // 判断是否一周内
					// Date.getDay gives 0 for Sunday through 6 for Saturday in the default time
					// zone, so 0 falls to the final else as Sunday.
					int week = date.getDay(); // 先从一周入手

					if (week == 1) {
						finalTime = context.getString(R.string.im_monday) + " " + hour + ":" + min;
					} else if (week == 2) {
						finalTime = context.getString(R.string.im_tuesday) + " " + hour + ":"
								+ min;
					} else if (week == 3) {
						finalTime = context.getString(R.string.im_wednesday) + " " + hour + ":"
								+ min;
					} else if (week == 4) {
						finalTime = context.getString(R.string.im_thursday) + " " + hour + ":"
								+ min;
					} else if (week == 5) {
						finalTime = context.getString(R.string.im_friday) + " " + hour + ":" + min;
					} else if (week == 6) {
						finalTime = context.getString(R.string.im_saturday) + " " + hour + ":" + min;
					} else {
						finalTime = context.getString(R.string.im_sunday) + " " + hour + ":" + min;
					}
				} else {
					// Reached when the day gap in the same month is 8 or more, or when the message
					// day is later than today.
					finalTime = "" + year + "/" + month + "/" + day + " " + hour + ":" + min;
				}
			} else if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8
					|| month == 10 || month == 12) {
				// Previous month with 31 days: a message on the 30th or 31st seen on the 1st, or
				// on the 31st seen on the 2nd, counts as one or two days back. For example, the
				// 31st seen on the 2nd gives hour:minute.
				if ((curDay == 1) && (day == 30)) {
					finalTime = "" + hour + ":" + min;
				} else if ((curDay == 1) && (day == 31)) {
					finalTime = "" + hour + ":" + min;
				} else if (curDay == 2 && day == 31) {
					finalTime = "" + hour + ":" + min;
				} else {
					finalTime = "" + year + "/" + month + "/" + day + " " + hour + ":" + min;
				}
			} else if (month == 2) {
				// February is treated as 28 days long, so a message on the 29th always gets the
				// full date.
				if ((curDay == 1) && (day == 27) || (curDay == 2) && day == 28) {
					finalTime = "" + hour + ":" + min;
				} else if ((curDay == 1) && (day == 28)) {
					finalTime = "" + hour + ":" + min;
				} else {
					finalTime = "" + year + "/" + month + "/" + day + " " + hour + ":" + min;
				}
			} else if (month == 4 || month == 6 || month == 9 || month == 11) {
				// Same one- and two-day-back rule for 30-day months, using the 29th and 30th.
				if ((curDay == 1) && (day == 29)) {
					finalTime = "" + hour + ":" + min;
				} else if ((curDay == 1) && (day == 30)) {
					finalTime = "" + hour + ":" + min;
				} else if ((curDay == 2) && (day == 30)) {
					finalTime = "" + hour + ":" + min;
				} else {
					finalTime = "" + year + "/" + month + "/" + day + " " + hour + ":" + min;
				}
			}
		} else {
			finalTime = "" + year + "/" + month + "/" + day + " " + hour + ":" + min;
		}
		Logger.log("jchat->timeformat：" + finalTime);
		return finalTime;
	}

	// 获取截断的消息时间
	public String getShortDisplayTime(){
		Date date = new Date(timestamp);
		String string = formatDate(date, context.getString(R.string.im_time_format_accuracy));
		// Keeps only the last two digits of the year, so the year check below compares two-digit
		// years.
		String year = string.substring(2, 4);
		int month = Integer.parseInt(string.substring(5, 7));
		int day = Integer.parseInt(string.substring(8, 10));
		String hour = string.substring(11, 13);
		String min = string.substring(14, 16);



		long time = System.currentTimeMillis()/ 1000 * 1000;
		Date curDate = new Date(time);
		String curTime = formatDate(curDate, context.getString(R.string.im_time_format_accuracy));
		String curYear = curTime.substring(2, 4);
		int curMonth = Integer.parseInt(curTime.substring(5, 7));
		int curDay = Integer.parseInt(curTime.substring(8, 10));
		String curHour = curTime.substring(11, 13);
		String curMin = curTime.substring(14, 16);

		long deltaTime = time - timestamp;
		long day_tamp = deltaTime / 86400000L;
		long hour_tamp = deltaTime / 3600000L;
		long min_tamp = deltaTime / 60000L;
		long second_tamp = deltaTime / 1000;
		String finalTime = "";
		if (year.equals(curYear) && curMonth - month <= 1) {
			if (month == curMonth) {
				if (day == curDay){
					// Same day gives hour:minute, exactly one day back gives an empty string, and
					// anything else gives the short year/month/day.
					finalTime = "" + hour + ":" + min;
				}else if (curDay - day == 1){
					finalTime = "";
				} else {
					finalTime = "" + year + "/" + padTwoDigits(month) + "/" + padTwoDigits(day);
				}
			} else if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8
					|| month == 10 || month == 12) {
				// Only the previous month's last day seen on the 1st counts as one day back and
				// yields an empty string. February's last day is taken as the 28th.
				if ((curDay == 1) && (day == 31)) {
					finalTime = "";
				} else {
					finalTime = "" + year + "/" + padTwoDigits(month) + "/" + padTwoDigits(day);
				}
			} else if (month == 2) {
				if ((curDay == 1) && (day == 28)) {
					finalTime = "";
				} else {
					finalTime = "" + year +"/" + padTwoDigits(month) + "/" + padTwoDigits(day);
				}
			} else if (month == 4 || month == 6 || month == 9 || month == 11) {
				if ((curDay == 1) && (day == 30)) {
					finalTime = "";
				} else {
					finalTime = "" + year +"/" + padTwoDigits(month) + "/" + padTwoDigits(day);
				}
			}
		} else {
			finalTime = "" + year +"/" + padTwoDigits(month) + "/" + padTwoDigits(day) ;
		}
		return finalTime;
	}

}
