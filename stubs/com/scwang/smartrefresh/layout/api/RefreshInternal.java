package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Stand-in for SmartRefreshLayout 1.x: what a header or footer gives the layout (its view) and
 * what it is told (the state changes).
 */
public interface RefreshInternal {

    @NonNull
    View getView();

    /**
     * No-op default here; the library declares it abstract.
     */
    default void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                                @NonNull RefreshState newState) {
    }
}
