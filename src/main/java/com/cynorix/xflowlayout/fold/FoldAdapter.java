/*
 * Holds a list of items that is created on first use and tells one registered observer after every
 * change, so a container can rebuild its children; subclasses supply how each item's View is
 * created and bound. The insert, add and set methods change the list and then call
 * notifyDataSetChanged, which forwards to the observer's onChanged. The observer is set only
 * through the package-private setObserver, so only code in this package can hook into changes.
 */
package com.cynorix.xflowlayout.fold;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/*
 * 数据适配器
 */
public abstract class FoldAdapter<T> {

    /**
     * 数据源列表
     */
    private List<T> items;
    /**
     * Only one observer is kept; setObserver replaces any earlier one, and a null observer turns
     * notifications into no-ops.
     */
    private DataObserver observer;

    /**
     * 插入数据
     */
    public void insertItems(int position, List<T> items) {
        if(this.items == null) {
            this.items = new ArrayList<>();
        }
        // ArrayList.addAll with an index throws IndexOutOfBoundsException unless 0 <= position <=
        // size; on a freshly created empty list only position 0 works.
        this.items.addAll(position, items);
        notifyDataSetChanged();
    }

    /**
     * 添加一项数据
     */
    public void addItem(T item) {
        if(items == null) {
            items = new ArrayList<>();
        }
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * 添加多项数据
     */
    public void addItems(List<T> items) {
        if(this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 获取item数量
     */
    public int getCount() {
        // A list that was never set, or set to null, counts as zero items.
        return items == null ? 0 : items.size();
    }

    /**
     * 获取数据源列表
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * 获取指定下标的数据源
     */
    public T getItem(int position) {
        // Out-of-range positions return null instead of throwing; with 3 items, getItem(3) and
        // getItem(-1) both give null.
        if(items == null || position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    /**
     * 通知刷新
     */
    public void notifyDataSetChanged() {
        if (this.observer != null) {
            this.observer.onChanged();
        }
    }

    /**
     * 设置数据源，并通知刷新
     */
    public void setItems(List<T> data) {
        // Keeps the caller's list object itself, so later changes made through that reference
        // bypass notification; passing null resets the count to zero.
        this.items = data;
        notifyDataSetChanged();
    }

    /**
     * 设置监听器
     */
    void setObserver(DataObserver observer) {
        this.observer = observer;
    }

    /**
     * 创建item的View
     */
    public abstract View createView(ViewGroup parent, T data, int position);

    /**
     * 绑定item的View
     */
    public abstract void bindView(View view, T data, int position);

    /**
     * 空View
     */
    public View getEmptyView() {
        // The default supplies no empty-state view; subclasses override to show one.
        return null;
    }

    /**
     * 数据变化监听接口
     */
    interface DataObserver {
        void onChanged();
    }
}
