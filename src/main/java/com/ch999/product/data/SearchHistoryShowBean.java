/*
 * text is fixed at construction and has no setter; only showDelete can change, so delete mode is
 * toggled on the existing items.
 */
package com.ch999.product.data;

/**
 * 搜索历史中的一项：文字，以及是否处于删除模式（显示删除按钮）。
 */
public class SearchHistoryShowBean {
    private String text;
    private boolean showDelete;

    public SearchHistoryShowBean(String text, boolean showDelete) {
        this.text = text;
        this.showDelete = showDelete;
    }

    public String getText() {
        return text;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }
}
