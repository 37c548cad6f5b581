/*
 * A plain mutable holder for one comment: getters and setters without checks, with unset numbers
 * reading 0, flags reading false and references reading null. Because it goes into a Bundle as
 * Serializable, every object it reaches must be Serializable too. OfficialReplyBean implements it,
 * and the list in files and its elements must as well, or writing throws NotSerializableException.
 */
package com.ch999.jiujibase.data;

import java.io.Serializable;
import java.util.List;

/**
 * One product comment with its author, stars, pictures or videos, counters and the official reply.
 * Lists of comments go to the picture preview in a Bundle, hence Serializable.
 */
public class CommentDataListBean implements Serializable {

    /**
     * id is a String, so comparing two ids needs equals rather than ==. The default computed
     * serial version id changes with the fields, so adding or removing one makes copies from
     * another build unreadable.
     */
    private String id;
    /**
     * itemType is a plain int and reads 0 when never set.
     */
    private int itemType;
    private String userName;
    private String avatar;
    private String levelImg;
    private String content;
    private String product;
    private String buyType;
    /**
     * time and commentTime are separate strings kept as received; nothing here parses or compares
     * them.
     */
    private String time;
    private String commentTime;
    private String fromTenantTag;
    /**
     * stars has no range check; the setter stores any int, negatives included.
     */
    private int stars;
    /**
     * praiseCount and isPrise are independent fields, so changing one does not change the other; a
     * caller must update both.
     */
    private int praiseCount;
    private int replyCount;
    private boolean isPrise;
    private boolean goodComment;
    private boolean myselfComment;
    /**
     * files is kept by reference, so changing that list after setFiles also changes what this
     * comment holds.
     */
    private List<FilesBean> files;
    /**
     * officialReply stays null until it is set, so readers must check it before reading the
     * reply's fields.
     */
    private OfficialReplyBean officialReply;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLevelImg() {
        return levelImg;
    }

    public void setLevelImg(String levelImg) {
        this.levelImg = levelImg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getBuyType() {
        return buyType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getFromTenantTag() {
        return fromTenantTag;
    }

    public void setFromTenantTag(String fromTenantTag) {
        this.fromTenantTag = fromTenantTag;
    }

    public int getStars() {
        return stars;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public boolean isIsPrise() {
        return isPrise;
    }

    public void setIsPrise(boolean isPrise) {
        this.isPrise = isPrise;
    }

    public boolean isGoodComment() {
        return goodComment;
    }

    public void setGoodComment(boolean goodComment) {
        this.goodComment = goodComment;
    }

    public boolean isMyselfComment() {
        return myselfComment;
    }

    public void setMyselfComment(boolean myselfComment) {
        this.myselfComment = myselfComment;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    public OfficialReplyBean getOfficialReply() {
        return officialReply;
    }

    public void setOfficialReply(OfficialReplyBean officialReply) {
        this.officialReply = officialReply;
    }

    /**
     * This class is Serializable too, so a comment holding a reply can still be written into a
     * Bundle.
     */
    public static class OfficialReplyBean implements Serializable {

        private String userName;
        private String addTime;
        private String content;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
