package com.example.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ch999.jiujibase.view.FlowLayout;

/**
 * Lays the adapter's item views out in rows, wrapping to a new row when an item does not fit the
 * width. Tapping an enabled item selects it (only that one, or toggles it when multi-checked) and
 * tells the item click listener.
 */
public class AutoFlowLayout extends FlowLayout {

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    private boolean multiChecked;
    private OnItemClickListener onItemClickListener;

    public AutoFlowLayout(Context context) {
        this(context, null);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FlowAdapter<?> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i);
            final int position = i;
            item.setOnClickListener(v -> onItemClick(position, v));
            addView(item);
        }
    }

    public void setMultiChecked(boolean multiChecked) {
        this.multiChecked = multiChecked;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private void onItemClick(int position, View view) {
        if (multiChecked) {
            view.setSelected(!view.isSelected());
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(getChildAt(i) == view);
            }
        }
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, view);
        }
    }
}
