/*
 * style is fixed at construction while object can be replaced. object is untyped, so a reader has
 * to cast it according to the style value.
 */
package com.ch999.product.data;

/**
 * One row of a category's sub list: style 0 is a normal child group, 1 a hot-sale block and
 * 2 a brand/feature block. The object is the entity shown in that row.
 */
public class CategoryListStyleBean {

    private int style;
    private Object object;

    public CategoryListStyleBean(int style, Object object) {
        this.style = style;
        this.object = object;
    }

    public int getStyle() {
        return style;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
