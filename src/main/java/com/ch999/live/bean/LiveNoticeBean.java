package com.ch999.live.bean;

/**
 * 直播间公告。
 */
public class LiveNoticeBean {
}
