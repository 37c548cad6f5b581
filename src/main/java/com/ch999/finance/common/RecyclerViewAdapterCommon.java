/*
 * Adapter base that keeps its own copy of the data and one item layout for every row. The
 * constructor calls initLayout, where a subclass must call setLayout, and each bind calls bindView
 * and then bindEvent for the row.
 */
package com.ch999.finance.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：通用列表adapter，子类在initLayout里设置条目布局，在bindView/bindEvent里绑定数据和事件
 */
public abstract class RecyclerViewAdapterCommon<T> extends RecyclerView.Adapter<RecyclerViewHolderCommon> {
    private final List<T> data = new ArrayList<>();
    private int layoutId;

    /**
     * initLayout runs before the subclass constructor body and field initializers, so it must not
     * rely on subclass fields set there.
     */
    public RecyclerViewAdapterCommon() {
        initLayout();
    }

    protected abstract void initLayout();

    protected abstract void bindView(RecyclerViewHolderCommon holder, T item, int position);

    protected void bindEvent(RecyclerViewHolderCommon holder, T item, int position) {
    }

    protected final void setLayout(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Replaces the contents instead of keeping the caller's list; null leaves the adapter empty,
     * and notifyDataSetChanged then redraws every row.
     */
    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewHolderCommon onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolderCommon(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolderCommon holder, int position) {
        T item = data.get(position);
        bindView(holder, item, position);
        bindEvent(holder, item, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
