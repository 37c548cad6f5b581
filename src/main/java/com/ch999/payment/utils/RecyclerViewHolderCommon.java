/*
 * ViewHolder for an item's root view that caches findViewById results by id, sets click and
 * long-click listeners on the root, and stores selectable and selected flags without acting on
 * them. The adapter marks header holders selectable and data holders not.
 */
package com.ch999.payment.utils;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolderCommon extends RecyclerView.ViewHolder {
    private final View rootView;
    private final SparseArray<View> viewCache = new SparseArray<>();
    private boolean selectable;
    private boolean selected = false;

    public RecyclerViewHolderCommon(final View itemView) {
        super(itemView);
        rootView = itemView;
    }

    @SuppressWarnings({"UnusedReturnValue", "unused"})
    public <V extends View> V findView(int id) {
        // A null lookup is also stored, but SparseArray.get returns null for it too, so that id is
        // searched again on the next call.
        View view = viewCache.get(id);
        if (view == null) {
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        //noinspection unchecked
        return (V) view;
    }

    /**
     * The cast is unchecked, so asking for the wrong view type throws ClassCastException at the
     * caller.
     */
    public <T extends View> T getRootView() {
        //noinspection unchecked
        return (T) rootView;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Returns this so it can be chained onto the constructor, as the adapter does; a null Boolean
     * throws when unboxed.
     */
    public RecyclerViewHolderCommon setSelectable(Boolean selectable) {
        this.selectable = selectable;
        return this;
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        rootView.setOnClickListener(listener);
    }

    public void setOnItemLongClickListener(View.OnLongClickListener listener) {
        rootView.setOnLongClickListener(listener);
    }

    public void setSelected(boolean isSelected) {
        selected = isSelected;
    }
}
