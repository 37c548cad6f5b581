/*
 * Holds a topic and its comments as two fields, with the nested TopicEntity and CommentEntity
 * beans. CommentEntity is Serializable and is the base of DanmuEntity, so every danmu carries a
 * comment's fields; TopicEntity is not Serializable and is the base of
 * TopicUnusualToCampData.ListBean.
 */
package com.ch999.topic.model;

import java.io.Serializable;
import java.util.List;

/**
 * A topic with its comments, as the topic page shows them.
 */
public class TopicCommData {

    /**
     * Null until set; the outer class is not Serializable, so only single comments can be
     * serialized, not the whole page data.
     */
    private TopicEntity topic;
    private List<CommentEntity> comment;

    public TopicEntity getTopic() {
        return topic;
    }

    public void setTopic(TopicEntity topic) {
        this.topic = topic;
    }

    public List<CommentEntity> getComment() {
        return comment;
    }

    public void setComment(List<CommentEntity> comment) {
        this.comment = comment;
    }

    /** The topic itself: title, text and picture. */
    public static class TopicEntity {
        /**
         * id is an int that reads 0 when unset; picurl is one picture string.
         */
        private int id;
        private String title;
        private String detail;
        private String picurl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }
    }

    /** One comment of a topic, as the comment request answers it. */
    public static class CommentEntity implements Serializable {
        /**
         * Serializable with no declared serialVersionUID, so Java derives one from the class's
         * shape; changing its fields makes copies written before unreadable.
         */
        private int id;
        /**
         * topicid ties the comment to TopicEntity's id; nothing here checks that they match.
         */
        private int topicid;
        /**
         * userid is a String while id and topicid are ints.
         */
        private String userid;
        private String usernike;
        private String userpic;
        private String comment;
        /**
         * praisecount and ispraise are independent fields; nothing here keeps the count in step
         * with the flag, so a caller that toggles a like must change the count itself. isIspraise
         * is the JavaBean getter name for the boolean field ispraise.
         */
        private int praisecount;
        private boolean ispraise;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTopicid() {
            return topicid;
        }

        public void setTopicid(int topicid) {
            this.topicid = topicid;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getUsernike() {
            return usernike;
        }

        public void setUsernike(String usernike) {
            this.usernike = usernike;
        }

        public String getUserpic() {
            return userpic;
        }

        public void setUserpic(String userpic) {
            this.userpic = userpic;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getPraisecount() {
            return praisecount;
        }

        public void setPraisecount(int praisecount) {
            this.praisecount = praisecount;
        }

        public boolean isIspraise() {
            return ispraise;
        }

        public void setIspraise(boolean ispraise) {
            this.ispraise = ispraise;
        }
    }
}
