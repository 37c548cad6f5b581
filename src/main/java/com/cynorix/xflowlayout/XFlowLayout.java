package com.cynorix.xflowlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.ch999.jiujibase.view.FlowLayout;

/**
 * 流式标签布局：标签由 {@link Adapter} 提供，从左到右排列、放不下时换行（排列方式即 {@link FlowLayout}）。
 * Setting an adapter replaces all the tags with the adapter's views, in order.
 */
public class XFlowLayout extends FlowLayout {

    private Adapter adapter;

    public XFlowLayout(Context context) {
        super(context);
    }

    public XFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i));
        }
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** 标签的数据源：标签个数与第 position 个标签的 View。 */
    public abstract static class Adapter {
        public abstract int getCount();

        public abstract android.view.View getView(int position);
    }
}
