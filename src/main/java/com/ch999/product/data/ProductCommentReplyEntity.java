package com.ch999.product.data;

/**
 * 评价详情与回复（getByReviewId 接口的 data）: the review's text, the product reviewed, the review as
 * its author wrote it, and one page of its replies.
 */
public class ProductCommentReplyEntity {
    private String content;
    private String productName;
    private String productPrice;
    private String productImage;
    private ReviewReplyBean.ListBean review;
    private ReviewReplyBean reviewReply;

    public String getContent() {
        return content;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProductImage() {
        return productImage;
    }

    public ReviewReplyBean.ListBean getReview() {
        return review;
    }

    public ReviewReplyBean getReviewReply() {
        return reviewReply;
    }

    public static class ReviewReplyBean {
        private java.util.List<ListBean> list;
        private int totalPage;

        public java.util.List<ListBean> getList() {
            return list;
        }

        public int getTotalPage() {
            return totalPage;
        }

        /** 一条回复: who wrote it (name, avatar, level, whether a buyer or the user), to whom, when, its likes. */
        public static class ListBean {
            private String id;
            private String avatar;
            private String levelImg;
            private String userName;
            private String toUserName;
            private boolean buyFlag;
            private boolean myselfComment;
            private String content;
            private int praiseCount;
            private int replyConut;
            private String addTimeStr;

            public String getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getLevelImg() {
                return levelImg;
            }

            public String getUserName() {
                return userName;
            }

            public String getToUserName() {
                return toUserName;
            }

            public boolean isBuyFlag() {
                return buyFlag;
            }

            public boolean isMyselfComment() {
                return myselfComment;
            }

            public String getContent() {
                return content;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public int getReplyConut() {
                return replyConut;
            }

            public String getAddTimeStr() {
                return addTimeStr;
            }
        }
    }
}
