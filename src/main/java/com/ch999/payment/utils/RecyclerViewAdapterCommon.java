/*
 * Base RecyclerView adapter that puts header views in front of a list of data items. Positions
 * below headerCount are headers, each with view type HEADER_VIEW_TYPE plus its index and a holder
 * built from the stored header view. Other positions map to dataList index position minus
 * headerCount and are inflated from a single layout set with setLayoutId, or from a per-view-type
 * map filled by mapLayoutId. setTotalCount can cap the item count. Subclasses supply init, which
 * the constructors call, and bindItem, and may override the other bind hooks.
 * onAttachedToRecyclerView must run before setLayoutManager, because it stores the RecyclerView.
 */
package com.ch999.payment.utils;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerViewAdapterCommon<T> extends RecyclerView.Adapter<RecyclerViewHolderCommon> {
    protected static final String NOT_NULL = "not null";
    /**
     * These values are stored in spanCount, not read from the layout manager: 4 for a grid and 3
     * for anything else.
     */
    public static final int GRID_SPAN_COUNT = 4, LINEAR_SPAN_COUNT = 3;
    private ArrayList<T> dataList;
    /**
     * hasCustomCount is set by setTotalCount and stops setData from recomputing totalCount;
     * hasData is set by setData and lets setTotalCount notify.
     */
    private boolean hasCustomCount, hasData;
    private SparseArray<View> headerViews;
    private int layoutRes, totalCount, headerCount, spanCount, headerIndex;
    /**
     * First reserved view type for headers; header n uses this value plus n. getItemType must
     * never return a value in that range for data rows.
     */
    private static final int HEADER_VIEW_TYPE = 98427;
    private SparseIntArray layoutIdMap;
    private RecyclerView recyclerView;
    private boolean layoutIdMapped;

    public RecyclerViewAdapterCommon() {
        // dataList stays null here, so getItemCount returns 0 until setData is called.
        init();
    }

    public RecyclerViewAdapterCommon(ArrayList<T> dataList) {
        // setData runs before init, so a subclass init already sees the data; headerCount is still
        // 0, so totalCount equals the list size.
        setData(dataList);
        init();
    }

    protected abstract void init();

    protected abstract void bindItem(RecyclerViewHolderCommon viewHolder, T item, int position);

    protected void bindItemDetails(RecyclerViewHolderCommon viewHolder, T item, int position) {
        // empty method
    }

    private boolean isHeaderPosition(int position) {
        return position < headerCount;
    }

    protected int getItemType(int position) {
        // empty method
        return 0;
    }

    protected void bindHeader(RecyclerViewHolderCommon viewHolder, int index) {
        // empty method
    }

    protected void bindHeaderExtras(RecyclerViewHolderCommon viewHolder, int index) {
        // empty method
    }

    protected void bindItemPartial(RecyclerViewHolderCommon holder, T item, int position, List<Object> payloads) {
        // empty method
    }

    public final void setLayoutManager(RecyclerView.LayoutManager manager) {
        // recyclerView is only set in onAttachedToRecyclerView, so calling this before the adapter
        // is attached throws NullPointerException.
        recyclerView.setLayoutManager(manager);
        if (manager instanceof GridLayoutManager) {
            spanCount = GRID_SPAN_COUNT;
        } else {
            spanCount = LINEAR_SPAN_COUNT;
        }
        recyclerView.removeAllViews();
    }


    public final void clearData() {
        // The same list instance is kept and emptied, and the adapter is notified even when the
        // list is null.
        if (dataList != null) {
            if (dataList.size() > 0) {
                dataList.clear();
            }
        }
        notifyDataSetChanged();
    }

    public final ArrayList<T> getData() {
        return dataList;
    }

    public final int getSpanCount() {
        return spanCount;
    }

    public final int getDisplayCount() {
        // Gives the smaller of totalCount and data size plus headers, and needs setData first; for
        // example totalCount 5 with 10 items and 1 header gives 5.
        if (totalCount < dataList.size() + headerCount) {
            return totalCount;
        } else {
            return dataList.size() + headerCount;
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerViewHolderCommon viewHolder, int position) {
        if (isHeaderPosition(position)) {
            bindHeader(viewHolder, position);
            bindHeaderExtras(viewHolder, position);
        } else {
            // The data index skips the headers: with 2 headers, position 2 binds item 0, while the
            // hooks still receive the adapter position.
            bindItem(viewHolder, dataList.get(position - headerCount), position);
            bindItemDetails(viewHolder, dataList.get(position - headerCount), position);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerViewHolderCommon viewHolder, int position, @NonNull List<Object> payloads) {
        // Empty payloads fall back to a full bind; otherwise the position is treated as a data row
        // for a partial bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(viewHolder, position);
        } else {
            bindItemPartial(viewHolder, dataList.get(position - headerCount), position, payloads);
        }
    }

    @NonNull
    @Override
    public final RecyclerViewHolderCommon onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header view types fill the range from HEADER_VIEW_TYPE to HEADER_VIEW_TYPE plus
        // headerCount, excluding the upper end.
        if (viewType >= HEADER_VIEW_TYPE && viewType < HEADER_VIEW_TYPE + headerCount) {
            // Each header has its own view type, so the header view is looked up from it.
            return new RecyclerViewHolderCommon(headerViews.get(viewType - HEADER_VIEW_TYPE)).setSelectable(true);
        } else {
            if (layoutIdMapped && layoutIdMap != null) {
                // In mapped mode layoutRes is overwritten for each view type, and an unmapped type
                // yields SparseIntArray's default of 0.
                layoutRes = layoutIdMap.get(viewType);
            }
            return new RecyclerViewHolderCommon(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false)).setSelectable(false);
        }
    }

    protected final void mapLayoutId(Integer viewType, Integer layoutId) {
        // Switches to per-type layouts; a later setLayoutId switches back to the single layoutRes.
        layoutIdMapped = true;
        if (layoutIdMap == null) {
            layoutIdMap = new SparseIntArray();
        }
        layoutIdMap.put(viewType, layoutId);
    }


    public final void refresh() {
        notifyDataSetChanged();
    }

    public final void clearHeaders() {
        if (headerViews != null) {
            headerViews.clear();
        }
        // Resets the counts without notifying, so callers refresh if headers were on screen.
        headerCount = 0;
        headerIndex = 0;
    }

    public final void setData(ArrayList<T> dataList) {
        hasData = true;
        this.dataList = dataList;
        // Only without a custom count; headers added after setData do not update totalCount, and a
        // null list throws here.
        if (!hasCustomCount) {
            totalCount = dataList.size() + headerCount;
        }
        notifyDataSetChanged();
    }


    protected final void setLayoutId(int layoutId) {
        layoutIdMapped = false;
        layoutRes = layoutId;
    }

    public final void setTotalCount(int totalCount) {
        hasCustomCount = true;
        this.totalCount = totalCount;
        // The cap applies at once if data is already set; otherwise it takes effect on the first
        // setData.
        if (hasData) {
            notifyDataSetChanged();
        }
    }

    public final void addHeader(View headerView) {
        if (headerViews == null) {
            headerViews = new SparseArray<>();
        }
        // Headers are keyed by insertion order, so the first added header gets index 0 and view
        // type HEADER_VIEW_TYPE; no notification is sent.
        headerViews.put(headerCount, headerView);
        headerCount += 1;
    }


    @Override
    public final int getItemCount() {
        // A null list gives 0 even when headers exist.
        if (dataList == null) {
            return 0;
        }
        if (!hasCustomCount) {
            return dataList.size() + headerCount;
        } else {
            // For example totalCount 6 with 10 items and 2 headers shows 6 rows; totalCount 20
            // shows all 12.
            if (totalCount <= dataList.size() + headerCount) {
                return totalCount;
            } else {
                return dataList.size() + headerCount;
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            // For example the second header, at position 1, gets view type 98428.
            return HEADER_VIEW_TYPE + position;
        }
        // getItemType receives the adapter position, which includes the headers, not the data
        // index.
        return getItemType(position);
    }

    @Override
    public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = GRID_SPAN_COUNT;
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // headers span the full row
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeaderPosition(position)) {
                        return gridLayoutManager.getSpanCount();
                    } else {
                        return 1;
                    }
                }
            });
        } else {
            spanCount = LINEAR_SPAN_COUNT;
        }
    }
}
