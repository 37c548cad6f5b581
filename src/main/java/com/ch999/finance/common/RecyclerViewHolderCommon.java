/*
 * Looks up child views by id once per holder and caches them, and lets callers set a click
 * listener on the whole row.
 */
package com.ch999.finance.common;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述：通用ViewHolder，按id缓存子view
 */
public class RecyclerViewHolderCommon extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolderCommon(@NonNull View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        View view = views.get(id);
        // A missing id also caches null, so later calls repeat findViewById for it.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
    }
}
