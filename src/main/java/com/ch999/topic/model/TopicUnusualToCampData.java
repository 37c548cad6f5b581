/*
 * Holds a page count and a list of topic cards; ListBean extends TopicCommData.TopicEntity, so
 * each card also carries id, title, detail and picurl.
 */
package com.ch999.topic.model;

import java.util.List;

/**
 * One page of the "unusual to camp" topics: the topic cards and how many pages there are.
 */
public class TopicUnusualToCampData {

    /**
     * An int that reads 0 when never set; list is null until set.
     */
    private int totalpage;
    private List<ListBean> list;

    public int getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(int totalpage) {
        this.totalpage = totalpage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One topic card: picture, title, text, likes and how many took part. */
    public static class ListBean extends TopicCommData.TopicEntity {
        /**
         * Both counts read 0 when absent; this praisecount belongs to the card and is separate
         * from any comment's praisecount.
         */
        private int rightcount;
        private int praisecount;

        public int getRightcount() {
            return rightcount;
        }

        public void setRightcount(int rightcount) {
            this.rightcount = rightcount;
        }

        public int getPraisecount() {
            return praisecount;
        }

        public void setPraisecount(int praisecount) {
            this.praisecount = praisecount;
        }
    }
}
