/*
 * A RecyclerView that adds no behaviour of its own. Its three constructors only pass through to
 * the superclass, so it can be inflated from XML with or without a default style and used anywhere
 * a plain RecyclerView is.
 */
package com.ch999.product.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 商品详情的内容列表（fragment_productdetail 的 rlv_product）: a RecyclerView.
 */
public class ScrollableRecyclerView extends RecyclerView {

    public ScrollableRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ScrollableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
