/*
 * Holds the reply page of one review: the review text, the product's name, price and image, the
 * review itself as a ListBean, and a ReviewReplyBean that wraps a list of ListBean replies with a
 * total page count. The review and each reply share the ListBean shape, so the same fields
 * describe the original author and every replier. Nothing here fetches more pages; totalPage only
 * tells a caller how many exist.
 */
package com.ch999.product.data;

/**
 * 评价详情与回复（getByReviewId 接口的 data）: the review's text, the product reviewed, the review as
 * its author wrote it, and one page of its replies.
 */
public class ProductCommentReplyEntity {
    /**
     * The review text at the top level, stored apart from review.content in the nested ListBean;
     * nothing here keeps the two equal.
     */
    private String content;
    private String productName;
    /**
     * The price is text, so no numeric formatting or rounding happens here.
     */
    private String productPrice;
    private String productImage;
    /**
     * Typed as ReviewReplyBean.ListBean, the same type as each reply, so code that renders a reply
     * row can take the review as well.
     */
    private ReviewReplyBean.ListBean review;
    private ReviewReplyBean reviewReply;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public ReviewReplyBean.ListBean getReview() {
        return review;
    }

    public void setReview(ReviewReplyBean.ListBean review) {
        this.review = review;
    }

    public ReviewReplyBean getReviewReply() {
        return reviewReply;
    }

    public void setReviewReply(ReviewReplyBean reviewReply) {
        this.reviewReply = reviewReply;
    }

    public static class ReviewReplyBean {
        private java.util.List<ListBean> list;
        /**
         * Defaults to 0 when the data omits it, which reads the same as a review with no reply
         * pages.
         */
        private int totalPage;

        /**
         * Returns the stored list itself; it is null when the data has no list, as opposed to
         * empty when the list is present but holds no replies.
         */
        public java.util.List<ListBean> getList() {
            return list;
        }

        public void setList(java.util.List<ListBean> list) {
            this.list = list;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /** 一条回复: who wrote it (name, avatar, level, whether a buyer or the user), to whom, when, its likes. */
        public static class ListBean {
            /**
             * Kept as a String, so a caller that needs a number must parse it.
             */
            private String id;
            private String avatar;
            private String levelImg;
            private String userName;
            private String toUserName;
            /**
             * buyFlag and myselfComment default to false when absent, so a missing flag reads as a
             * reply from a non-buyer and from someone other than the user.
             */
            private boolean buyFlag;
            private boolean myselfComment;
            private String content;
            /**
             * praiseCount and replyConut are ints that read 0 when absent; nothing here updates
             * them when a like or reply is added, so a caller that changes them must go through
             * the setters.
             */
            private int praiseCount;
            private int replyConut;
            /**
             * The time arrives as ready-made text and is kept as is; no date parsing or time zone
             * handling happens here.
             */
            private String addTimeStr;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getToUserName() {
                return toUserName;
            }

            public void setToUserName(String toUserName) {
                this.toUserName = toUserName;
            }

            public boolean isBuyFlag() {
                return buyFlag;
            }

            public void setBuyFlag(boolean buyFlag) {
                this.buyFlag = buyFlag;
            }

            public boolean isMyselfComment() {
                return myselfComment;
            }

            public void setMyselfComment(boolean myselfComment) {
                this.myselfComment = myselfComment;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public void setPraiseCount(int praiseCount) {
                this.praiseCount = praiseCount;
            }

            public int getReplyConut() {
                return replyConut;
            }

            public void setReplyConut(int replyConut) {
                this.replyConut = replyConut;
            }

            public String getAddTimeStr() {
                return addTimeStr;
            }

            public void setAddTimeStr(String addTimeStr) {
                this.addTimeStr = addTimeStr;
            }
        }
    }
}
