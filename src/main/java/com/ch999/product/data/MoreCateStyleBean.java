package com.ch999.product.data;

/**
 * “更多分类”列表中的一行：行的样式码（决定布局，如无子分类的分类、可展开的分类、子分类），
 * 以及这一行对应的分类对象（按样式转换成相应的分类类型）。
 */
public class MoreCateStyleBean {
    private final int style;
    private final Object object;

    public MoreCateStyleBean(int style, Object object) {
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
