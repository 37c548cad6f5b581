/*
 * A DrawerLayout subclass with the three standard constructors, so it can be built from code or
 * inflated from layout XML with attributes and a default style; all drawer behaviour comes from
 * DrawerLayout.
 */
package com.ch999.product.view.baseview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * 商品列表页的侧滑筛选抽屉（右侧筛选、机型菜单）。It is the DrawerLayout of the list page's
 * layout; opening, closing and locking are DrawerLayout's own.
 */
public class AdvancedDrawerLayout extends DrawerLayout {

    public AdvancedDrawerLayout(Context context) {
        super(context);
    }

    public AdvancedDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvancedDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
