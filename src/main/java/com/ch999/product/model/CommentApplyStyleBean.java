/*
 * Pairs a row type with the object that row shows, so one list can hold the review and its replies
 * in order.
 */
package com.ch999.product.model;

/**
 * 评价回复列表的一行: its style (0 the review at the top, else a reply) and the reply bean it shows.
 */
public class CommentApplyStyleBean {
    private int style;
    /**
     * Typed as Object because it holds either the review bean or a reply bean, depending on style.
     */
    private Object object;

    public CommentApplyStyleBean(int style, Object object) {
        this.style = style;
        this.object = object;
    }

    public int getStyle() {
        return style;
    }

    public Object getObject() {
        return object;
    }
}
