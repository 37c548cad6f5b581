/*
 * Pairs an int layout code with an untyped payload, both fixed by the constructor; readers cast
 * the object according to the style.
 */
package com.ch999.cart.model;

/**
 * One row of the cart list: its style (which row layout shows it) and the object it shows.
 */
public class CartStyleBean {
    private int style;
    private Object object;

    public CartStyleBean(int style, Object object) {
        this.style = style;
        this.object = object;
    }

    public int getStyle() {
        return this.style;
    }

    public Object getObject() {
        return this.object;
    }
}
