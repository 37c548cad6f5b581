package com.ch999.live.bean;

/**
 * 抽奖结果。
 */
public class LiveLotteryResultBean {
}
