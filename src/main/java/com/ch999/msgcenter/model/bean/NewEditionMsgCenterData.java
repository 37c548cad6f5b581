/*
 * Carries the decoded reply of the newer message-center request. The reply holds page position,
 * two unread counters, a top row of category icons and a page of message items, all as plain
 * get/set beans with no checks or defaults beyond Java's, so the lists stay null until set.
 * MsgCenterPresenter passes getUnreadCount and getIconList to the view when only badges need
 * refreshing, and hands over the whole object for a first or later page. The clear-all reply is
 * read as this same type, so its counters and icons refresh the badges after clearing.
 */
package com.ch999.msgcenter.model.bean;

import java.util.List;

public class NewEditionMsgCenterData {

    private String clearTip;//否清除所有信息的提示
    /**
     * currentPage and totalPage are stored as the server gives them; the shown presenter chooses
     * between first-page and append by its own page argument, not by these fields.
     */
    private int currentPage;
    private boolean hasNewMsg;//是否有消息
    /**
     * Icons for the top row; passed to the view together with unreadCount whenever only counts are
     * refreshed or after messages are cleared.
     */
    private List<MsgTopIconData> iconList;
    /**
     * One page of message rows; the view decides whether it replaces or extends what is shown.
     */
    private List<MsgItemData> msgList;
    private int totalPage;
    /**
     * Kept apart from unreadCount below; only unreadCount is read by the shown presenter.
     */
    private int unRreadTotal;//未读消息数量(总数)
    private int unreadCount;//新消息数量

    public String getClearTip() {
        return clearTip;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public List<MsgTopIconData> getIconList() {
        return iconList;
    }

    public List<MsgItemData> getMsgList() {
        return msgList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getUnRreadTotal() {
        return unRreadTotal;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isHasNewMsg() {
        return hasNewMsg;
    }

    public void setClearTip(String clearTip) {
        this.clearTip = clearTip;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setHasNewMsg(boolean hasNewMsg) {
        this.hasNewMsg = hasNewMsg;
    }

    public void setIconList(List<MsgTopIconData> iconList) {
        this.iconList = iconList;
    }

    public void setMsgList(List<MsgItemData> msgList) {
        this.msgList = msgList;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setUnRreadTotal(int unRreadTotal) {
        this.unRreadTotal = unRreadTotal;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    /**
     * One entry of the top icon row, each with its own unread badge value in unreadNB.
     */
    public static class MsgTopIconData {
        private String img;
        private String name;
        /**
         * Second image reference kept beside img; nothing here picks between the two.
         */
        private String seletedImg;
        private int type;//页面类型
        private int unreadNB;//新消息
        private String url;//跳转url

        private boolean onlyOnline;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getSeletedImg() {
            return seletedImg;
        }

        public int getType() {
            return type;
        }

        public int getUnreadNB() {
            return unreadNB;
        }

        public String getUrl() {
            return url;
        }

        public boolean isOnlyOnline() {
            return onlyOnline;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOnlyOnline(boolean onlyOnline) {
            this.onlyOnline = onlyOnline;
        }

        public void setSeletedImg(String seletedImg) {
            this.seletedImg = seletedImg;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUnreadNB(int unreadNB) {
            this.unreadNB = unreadNB;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One message row: text, images, release time and a page type plus url to open.
     */
    public static class MsgItemData {
        private String content;
        private String img;
        private boolean isend;
        private String productImg;
        /**
         * Kept as a string, so no date parsing or time-zone handling happens in this bean.
         */
        private String releaseTime;
        private String title;
        private int type;//页面类型
        private String url;//跳转url

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public String getProductImg() {
            return productImg;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Named isIsend because Java bean getters for a boolean put the is prefix before the field
         * name isend.
         */
        public boolean isIsend() {
            return isend;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIsend(boolean isend) {
            this.isend = isend;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
