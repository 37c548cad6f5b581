/*
 * Held as an int rather than a boolean, so codes other than 0 and 1 can be carried; an unset field
 * keeps Java's default 0.
 */
package com.ch999.product.data;

/**
 * 商品详情的显示配置项（getShowConfig 接口 data 列表的一项）。show: 1 shows the configured part,
 * 0 hides it; other values leave it as it is.
 */
public class ShowConfigBean {
    private int show;

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }
}
