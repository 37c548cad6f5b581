package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnTwoLevelListener;

/**
 * Stand-in for SmartRefreshLayout 1.x: a header with a second level. It wraps an inner header (its
 * child) and passes the states on to it; with two-level on, releasing past floorRate times the
 * header height asks the two-level listener instead of refreshing.
 */
public class TwoLevelHeader extends FrameLayout implements RefreshHeader {

    private float floorRate = 1.9f;
    private float maxRate = 2.5f;
    private boolean enableTwoLevel = true;
    private OnTwoLevelListener twoLevelListener;

    public TwoLevelHeader(Context context) {
        this(context, null);
    }

    public TwoLevelHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwoLevelHeader setFloorRate(float rate) {
        floorRate = rate;
        return this;
    }

    public TwoLevelHeader setMaxRate(float rate) {
        maxRate = rate;
        return this;
    }

    public TwoLevelHeader setEnableTwoLevel(boolean enabled) {
        enableTwoLevel = enabled;
        return this;
    }

    public TwoLevelHeader setOnTwoLevelListener(OnTwoLevelListener listener) {
        twoLevelListener = listener;
        return this;
    }

    public float getFloorRate() {
        return floorRate;
    }

    public float getMaxRate() {
        return maxRate;
    }

    public boolean isEnableTwoLevel() {
        return enableTwoLevel;
    }

    /**
     * Called by the layout on a release past the floor: returns whether the second level stays
     * open.
     */
    public boolean openTwoLevel(@NonNull RefreshLayout refreshLayout) {
        return twoLevelListener != null && twoLevelListener.onTwoLevel(refreshLayout);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                               @NonNull RefreshState newState) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RefreshHeader) {
                ((RefreshHeader) getChildAt(i)).onStateChanged(refreshLayout, oldState, newState);
            }
        }
    }
}
