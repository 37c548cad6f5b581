/*
 * Holds one page of the news list as parsed data: the banner list, and a NewsListData with the
 * paging numbers and that page's NewsItem rows. NewsActivity reads newslist for paging and rows,
 * and passes banner to its adapter only when the first page arrives. Every class here implements
 * Serializable, and Java serialization writes each non-null field in turn. So the nested types,
 * and the List implementations that actually fill the fields, must also be serializable for a
 * model to be written whole. Nothing here checks values: any field may be null or zero when the
 * source leaves it out.
 */
package com.ch999.news.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the news list: the banners shown above it and the page's news items.
 */
public class NewsModel implements Serializable {

    /**
     * May be null or empty. NewsActivity passes it to its adapter unchecked, and only when page 0
     * arrives.
     */
    private List<BannerItem> banner;
    /**
     * When null, NewsActivity keeps its paging numbers and rows unchanged and only redraws.
     */
    private NewsListData newslist;

    public List<BannerItem> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerItem> banner) {
        this.banner = banner;
    }

    public NewsListData getNewslist() {
        return newslist;
    }

    public void setNewslist(NewsListData newslist) {
        this.newslist = newslist;
    }

    /**
     * id, author and type have getters but no setters, so in this code only title and pic can
     * change after the object is built.
     */
    public static class BannerItem implements Serializable {
        private int id;
        private String title;
        private String pic;
        private String author;
        private int type;

        public int getId() {
            return id;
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

        public String getAuthor() {
            return author;
        }

        public int getType() {
            return type;
        }
    }

    public static class NewsListData implements Serializable {
        /**
         * NewsActivity asks for another page only while currentPage + 1 is below this. With 3
         * pages it stops once page 2 is loaded.
         */
        private int totalPage;
        /**
         * Zero-based in NewsActivity's use: its first request asks for page 0, and this value
         * becomes its record of the page last loaded.
         */
        private int currentPage;
        private List<NewsItem> list;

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

        public List<NewsItem> getList() {
            return list;
        }

        public void setList(List<NewsItem> list) {
            this.list = list;
        }

        /**
         * A news row: type 1 article (big picks its layout), 2 picture set, 3 video.
         */
        public static class NewsItem implements Serializable {
            private int id;
            private String title;
            private String pic;
            private String author;
            private String intro;
            /**
             * A tap on a row whose type is not 1, 2 or 3 opens nothing in NewsActivity.
             */
            private int type;
            private int big;
            /**
             * NewsActivity adds review and zan as numbers before turning them into the readNum
             * text. Review 12 and zan 3 give "15".
             */
            private int review;
            private int zan;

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

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getBig() {
                return big;
            }

            public void setBig(int big) {
                this.big = big;
            }

            public int getReview() {
                return review;
            }

            public void setReview(int review) {
                this.review = review;
            }

            public int getZan() {
                return zan;
            }

            public void setZan(int zan) {
                this.zan = zan;
            }
        }
    }
}
