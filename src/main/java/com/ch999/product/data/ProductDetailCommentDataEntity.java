/*
 * Carries one page of a product's comments: the label tabs with their totals, the tag list, the
 * comments as CommentDataListBean items and the page number. Each list is returned exactly as
 * stored, is null until its setter runs, and is never copied or checked for nulls. The nested bean
 * types are plain holders filled through their setters, with no logic between them.
 */
package com.ch999.product.data;

import com.ch999.jiujibase.data.CommentDataListBean;

import java.util.List;

/**
 * 商品评价（proComments 接口的 data）: the tabs by label with their counts, the comment tags, a
 * page of comments and the page number; and the note shown above the folded comments.
 */
public class ProductDetailCommentDataEntity {
    private List<LabelBean> label;
    private List<ProductCommentTagBean> tags;
    private List<CommentDataListBean> list;
    /**
     * Reads 0 when absent, so a caller cannot tell a missing page number from page 0.
     */
    private int currentPage;

    public List<LabelBean> getLabel() {
        return label;
    }

    public void setLabel(List<LabelBean> label) {
        this.label = label;
    }

    public List<ProductCommentTagBean> getTags() {
        return tags;
    }

    public void setTags(List<ProductCommentTagBean> tags) {
        this.tags = tags;
    }

    public List<CommentDataListBean> getList() {
        return list;
    }

    public void setList(List<CommentDataListBean> list) {
        this.list = list;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /** 评价标签页: its name and how many comments it holds. */
    public static class LabelBean {
        private String name;
        /**
         * An int that reads 0 when absent, so a tab with no count looks the same as an empty tab.
         */
        private int total;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /** 评价标签（如"屏幕清晰"）: its id, text and count, and whether the user picked it. */
    public static class ProductCommentTagBean {
        private String id;
        private String content;
        /**
         * The tag's count, 0 when absent.
         */
        private int num;
        /**
         * Mutable through setSelected and kept on the tag object itself, so toggling it shows in
         * every list that holds the same tag instance.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /** 折叠评价的说明: a title and two messages, the second with a link. */
    public static class CommentDesBean {
        /**
         * des is the title text; desMsgs holds the messages in order, each a DesMsg with its own
         * optional link, and nothing here checks how many there are.
         */
        private String des;
        private List<DesMsg> desMsgs;

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public List<DesMsg> getDesMsgs() {
            return desMsgs;
        }

        public void setDesMsgs(List<DesMsg> desMsgs) {
            this.desMsgs = desMsgs;
        }

        public static class DesMsg {
            private String msg;
            private String link;

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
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
