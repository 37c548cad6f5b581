/*
 * Describes the lottery entry shown in a live room and the lotteries a viewer may join, with
 * LotteryBean as the element type of the list. The outer fields drive the entry point. Each
 * LotteryBean holds one draw's number, condition, message text and image, plus two requirement
 * flags. LotteryChanceDialog takes a single LotteryBean, shows its text and hands the same
 * instance back when the draw button is pressed.
 */
package com.ch999.live.bean;

import java.util.List;

/**
 * 抽奖机会：入口图片及是否显示、按钮文字和可参加的抽奖。
 */
public class LiveLotteryChanceBean {

    private boolean showImage;
    private String showLotteryImg;
    private String text;
    private List<LotteryBean> list;

    public boolean isShowImage() {
        return showImage;
    }

    public void setShowImage(boolean showImage) {
        this.showImage = showImage;
    }

    public String getShowLotteryImg() {
        return showLotteryImg;
    }

    public void setShowLotteryImg(String showLotteryImg) {
        this.showLotteryImg = showLotteryImg;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<LotteryBean> getList() {
        return list;
    }

    public void setList(List<LotteryBean> list) {
        this.list = list;
    }

    /**
     * 一次抽奖：编号、参加条件、参加时发的弹幕；needFollow/needReply 为须关注主播/须发弹幕。
     */
    public static class LotteryBean {

        private String activityNo;
        private String lotteryCondition;
        private String barrage;
        private String img;
        private boolean needFollow;
        private boolean needReply;

        public String getActivityNo() {
            return activityNo;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public String getLotteryCondition() {
            return lotteryCondition;
        }

        public void setLotteryCondition(String lotteryCondition) {
            this.lotteryCondition = lotteryCondition;
        }

        public String getBarrage() {
            return barrage;
        }

        public void setBarrage(String barrage) {
            this.barrage = barrage;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        /**
         * Named needFollow() rather than isNeedFollow(), so code that relies on JavaBeans getter
         * naming will not pair it with setNeedFollow; callers must use this name directly.
         */
        public boolean needFollow() {
            return needFollow;
        }

        public void setNeedFollow(boolean needFollow) {
            this.needFollow = needFollow;
        }

        /**
         * Same naming as needFollow(): no "is" prefix, and false until set.
         */
        public boolean needReply() {
            return needReply;
        }

        public void setNeedReply(boolean needReply) {
            this.needReply = needReply;
        }
    }
}
