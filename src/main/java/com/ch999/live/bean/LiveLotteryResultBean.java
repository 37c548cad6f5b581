/*
 * Holds a draw's prize name; LotteryResultDialog tests it for emptiness to choose its message.
 */
package com.ch999.live.bean;

/**
 * 抽奖结果。
 */
public class LiveLotteryResultBean {
    /**
     * 抽中的奖品名称，未中奖时为空
     */
    private String prizeName;

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }
}
