/*
 * Serializable data classes for one news item as the presenter parses it with Gson: the article,
 * its links, related products and a page of comments, where each comment also carries a list item
 * type. With Gson's default naming, each field is filled from the JSON key that matches its name,
 * so renaming a field changes which key fills it. The exception is result_str, which the presenter
 * sets afterward from the response's "result" value.
 */
package com.ch999.news.model;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets the object be written out with Java serialization, which also
 * writes its field values; that is why the nested classes shown here implement it too.
 */
public class NewsDetail implements Serializable {

    /**
     * One page of comments together with its page position; the presenter passes it to
     * showReviews.
     */
    private ReviewPage reviews;
    private String title;
    private String linkcontent;
    private String linkurl;
    private String linktitle;
    /**
     * Stays null when the response has no linklist key, so callers can't assume an empty list.
     */
    private List<NewsLink> linklist;
    private List<RelatedProduct> product;
    private int ppid;
    /**
     * Decides what the presenter shows after onSucc. Values 1 and 3 show the comment page only.
     * Value 2 also shows the total from review together with result_str. Any other value shows
     * neither.
     */
    private int type;
    private int review;//总评论
    /**
     * The accessors are isPraised and setPraised, but Gson ignores them and reads the JSON key
     * "isPraised" through the field.
     */
    private boolean isPraised;
    /**
     * Nothing in this class changes this count when isPraised changes.
     */
    private int countZan;
    /**
     * Not filled by Gson under this name in the presenter's flow. The presenter copies the raw
     * "result" value of the response into it as a string after parsing, and passes it to
     * showReviewCount.
     */
    private String result_str;

    public ReviewPage getReviews() {
        return reviews;
    }

    public void setReviews(ReviewPage reviews) {
        this.reviews = reviews;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLinkcontent() {
        return linkcontent;
    }

    public void setLinkcontent(String linkcontent) {
        this.linkcontent = linkcontent;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public String getLinktitle() {
        return linktitle;
    }

    public void setLinktitle(String linktitle) {
        this.linktitle = linktitle;
    }

    public List<NewsLink> getLinklist() {
        return linklist;
    }

    public void setLinklist(List<NewsLink> linklist) {
        this.linklist = linklist;
    }

    /**
     * Null when the response leaves the product key out, like the other list fields.
     */
    public List<RelatedProduct> getProduct() {
        return product;
    }

    public void setProduct(List<RelatedProduct> product) {
        this.product = product;
    }

    public int getPpid() {
        return ppid;
    }

    public void setPpid(int ppid) {
        this.ppid = ppid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getReview() {
        return review;
    }

    public void setReview(int review) {
        this.review = review;
    }

    public int getCountZan() {
        return countZan;
    }

    public void setCountZan(int countZan) {
        this.countZan = countZan;
    }

    public boolean isPraised() {
        return isPraised;
    }

    public void setPraised(boolean praised) {
        isPraised = praised;
    }

    public String getResult_str() {
        return result_str;
    }

    public void setResult_str(String result_str) {
        this.result_str = result_str;
    }

    /**
     * One linked article entry: a value object with no behaviour beyond its accessors.
     */
    public static class NewsLink implements Serializable{

        private int id;
        private String title;
        private String pic;
        private String date;
        /**
         * Starts with a non-null default. Gson keeps it when the JSON has no author key, so
         * getAuthor returns non-null in that case. An explicit JSON null still overwrites it.
         */
        private String author = "";
        private int type;
        private int review;

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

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

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getReview() {
            return review;
        }

        public void setReview(int review) {
            this.review = review;
        }
    }

    /**
     * A product shown with the article. price is kept as text, so no arithmetic or formatting is
     * done on it here.
     */
    public static class RelatedProduct implements Serializable{

        private int ppid;
        private String productName;
        private String sellingPoint;
        private String price;
        private String link;
        private String imagePath;

        public int getPpid() {
            return ppid;
        }

        public void setPpid(int ppid) {
            this.ppid = ppid;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getSellingPoint() {
            return sellingPoint;
        }

        public void setSellingPoint(String sellingPoint) {
            this.sellingPoint = sellingPoint;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }
    }

    /**
     * A page of comments. currentPage and totalPage are taken from the response as they are and
     * are not checked against each other here.
     */
    public static class ReviewPage implements Serializable{

        private int totalPage;
        private int currentPage;
        private List<Comment> list;

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public List<Comment> getList() {
            return list;
        }

        public void setList(List<Comment> list) {
            this.list = list;
        }

        /**
         * Holds one comment's author details, counts, text and leading replies. Through itemType,
         * the same object can also stand for a header, title or footer row.
         */
        public static class Comment implements Serializable{

            private String userId;
            /**
             * The comment id is text while newsId is a number, so code comparing them must convert
             * one of them.
             */
            private String id;
            private int newsId;
            private String avatar;
            private String userName;
            private String levelImg;
            private int praiseCount;
            private boolean isPraised;
            private String content;
            private int replyCount;
            private String device;
            private String pastTime;
            /**
             * Null when the response leaves the key out.
             */
            private List<NewsComment> hotReply;
            /**
             * Defaults to TYPE_DATA, so a comment parsed from JSON is a data row unless the JSON
             * sets itemType or code changes it later.
             */
            private int itemType = 2;

            // item types used when the comments are shown in a list
            public static final int TYPE_HEADER = 0;
            public static final int TYPE_TITLE = 1;
            public static final int TYPE_DATA = 2;
            public static final int TYPE_FOOTER = 3;

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getNewsId() {
                return newsId;
            }

            public void setNewsId(int newsId) {
                this.newsId = newsId;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getLevelImg() {
                return levelImg;
            }

            public void setLevelImg(String levelImg) {
                this.levelImg = levelImg;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public void setPraiseCount(int praiseCount) {
                this.praiseCount = praiseCount;
            }

            /**
             * The accessor pair is named isIsPraised and setIsPraised after the field isPraised;
             * Gson still maps by the field name.
             */
            public boolean isIsPraised() {
                return isPraised;
            }

            public void setIsPraised(boolean isPraised) {
                this.isPraised = isPraised;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getReplyCount() {
                return replyCount;
            }

            public void setReplyCount(int replyCount) {
                this.replyCount = replyCount;
            }

            public String getDevice() {
                return device;
            }

            public void setDevice(String device) {
                this.device = device;
            }

            public String getPastTime() {
                return pastTime;
            }

            public void setPastTime(String pastTime) {
                this.pastTime = pastTime;
            }

            public List<NewsComment> getHotReply() {
                return hotReply;
            }

            public void setHotReply(List<NewsComment> hotReply) {
                this.hotReply = hotReply;
            }
        }
    }
}
