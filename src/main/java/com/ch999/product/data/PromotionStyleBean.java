/*
 * Pairs an int style code with an untyped payload so that one list can hold items of several
 * kinds. A reader branches on getStyle and casts getObject to the type that goes with that style;
 * the constructor accepts any int and any object, including null.
 */
package com.ch999.product.data;

public class PromotionStyleBean {

    /**
     * The four codes are distinct, so a switch on getStyle can tell them apart.
     */
    public static final int PROMOTION_STYLE_NORMOL = 0x222222;
    public static final int PROMOTION_STYLE_GIFT = 0x222223;
    public static final int PROMOTION_STYLE_PACKAGE = 0x222224;
    public static final int PROMOTION_STYLE_COUPON = 0x222225;

    private int style;
    private Object object;

    public PromotionStyleBean(int style, Object object) {
        this.style = style;
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public int getStyle() {
        return style;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
