/*
 * Plain nested holder: a list of ranks, each with a title and children, each child with an image,
 * title, subtitle and link. No field has a default, so every list or text is null until set.
 * Callers must null-check rank and children before iterating.
 */
package com.ch999.product.data;

import java.util.List;

/**
 * 搜索页的热搜榜（pageContent 接口）：若干榜单，每个榜单一组商品。
 */
public class AdAndRankEntity {
    /**
     * Null until set, not an empty list.
     */
    private List<RankBean> rank;

    public List<RankBean> getRank() {
        return rank;
    }

    public void setRank(List<RankBean> rank) {
        this.rank = rank;
    }

    /** 一个榜单：标题与榜上的商品。 */
    public static class RankBean {
        private String title;
        /**
         * Products in the order given; null until set.
         */
        private List<ChildrenBean> children;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /** 榜上的一个商品：图、名称、副标题和链接。 */
        public static class ChildrenBean {
            private String image;
            private String title;
            private String subTitle;
            private String link;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }
    }
}
