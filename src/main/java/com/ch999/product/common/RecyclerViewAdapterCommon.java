/*
 * Base RecyclerView adapter that lays out one position space of header views, then data items,
 * then footer views, and maps each position back to a header slot, a list index or a footer key.
 * Subclasses choose item layouts in initLayout through setItemLayoutId or putLayoutId and bind
 * rows in onBindItem; headers and footers are prebuilt views shown as given. Header view types
 * count down from a high base, so onCreateViewHolder can tell which header to show from the type
 * alone. An optional fixed total caps how many positions are reported, headers and footers
 * included.
 */
package com.ch999.product.common;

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

    /**
     * getSpanCount reports these values. The grid span lookup ignores them and reads the
     * GridLayoutManager's own span count.
     */
    public static final int DEFAULT_SPAN_COUNT = 3;
    public static final int GRID_SPAN_COUNT = 4;
    /**
     * Header and footer view types sit far above typical custom view types so they do not collide
     * with getCustomViewType values. Footer types count upward from FOOTER_VIEW_TYPE, and header
     * types count downward from HEADER_VIEW_TYPE by header position.
     */
    private static final int HEADER_VIEW_TYPE = 98427;
    private static final int FOOTER_VIEW_TYPE = 98428;

    protected static final String NOT_NULL_MESSAGE = "not null";
    /**
     * Keyed by footer view type. Keys grow as footers are added, so ascending key order is the
     * order footers appear.
     */
    private final SparseArray<View> footerViews = new SparseArray<>();
    /**
     * Held by reference, not copied: clearData empties the caller's list itself, and getItemCount
     * reports 0 while this is still null.
     */
    protected List<T>               items;
    private   RecyclerView          recyclerView;
    private   int                   itemLayoutId;
    private   boolean               useLayoutIdMap;
    private   SparseIntArray        layoutIdMap;
    private SparseArray< View >  headerViews;
    /**
     * Also the offset between adapter positions and list indices: data item i sits at adapter
     * position i + headerCount.
     */
    public  int             headerCount;
    /**
     * Not used for header lookup. Header holders take headerViews by the position carried in their
     * view type.
     */
    private int                     headerViewIndex;
    private int                     spanCount;
    /**
     * Cap used when hasFixedTotal is set; otherwise setData keeps it at items.size() +
     * headerCount.
     */
    private int                     totalCount;

    /**
     * 显示的数据是否有限制
     */
    private boolean hasFixedTotal;

    /**
     * 设置过数据
     */
    private boolean hasData;

    public RecyclerViewAdapterCommon() {
        initLayout();
    }

    /**
     * The list is stored before initLayout runs, so a subclass's initLayout can already read
     * items.
     */
    public RecyclerViewAdapterCommon(ArrayList<T> dataList) {
        setDataList(dataList);
        initLayout();
    }

    /**
     * 初始化ItemLayout
     */
    protected abstract void initLayout();

    protected void onBindHeader(RecyclerViewHolderCommon holder, int position) {

    }

    protected void onAfterBindHeader(RecyclerViewHolderCommon holder, int position) {

    }

    protected abstract void onBindItem(RecyclerViewHolderCommon holder, T model, int position);

    protected void onAfterBindItem(RecyclerViewHolderCommon holder, T model, int position) {

    }

    protected int getCustomViewType(int position) {
        return 0;
    }

    private boolean isFooterPosition(int position) {
        return position >= items.size() + headerCount;
    }

    private boolean isHeaderPosition(int position) {
        return position < headerCount;
    }

    /**
     * 是否要占满列
     *
     * @param position
     * @return
     */
    public boolean isFullSpan(int position) {
        return false;
    }

    protected void onBindItemWithPayload(RecyclerViewHolderCommon holder, T model, int position, List<Object> payloads) {
    }

    /**
     * 设置数据
     *
     * @param dataList
     */
    public void setDataList(ArrayList<T> dataList) {
        setData(dataList);
    }

    /**
     * 设置数据
     *
     * @param list
     */
    public void setData(List<T> list) {
        // A null list is ignored, leaving the previous data and count in place.
        if (list == null) {
            return;
        }
        hasData = true;
        items = list;
        if (!hasFixedTotal) {
            // Example: 5 items and 2 headers give 7. Footers are not counted, and a fixed total
            // set earlier is kept.
            totalCount = items.size() + headerCount;
        }

        notifyDataSetChanged();
    }

    protected final void setItemLayoutId(int itemLayoutId) {
        useLayoutIdMap     = false;
        this.itemLayoutId = itemLayoutId;
    }

    /**
     * Each call switches lookup to the map; setItemLayoutId switches it back, so the last of the
     * two called decides.
     */
    protected final void putLayoutId(@NonNull Integer viewType, @NonNull Integer layoutId) {
        useLayoutIdMap = true;
        if (layoutIdMap == null) {
            layoutIdMap = new SparseIntArray();
        }
        layoutIdMap.put(viewType, layoutId);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Headers, footers and isFullSpan positions take the grid's whole span count; every other
        // position takes one cell.
        if (layoutManager instanceof GridLayoutManager) {
            spanCount                                     = GRID_SPAN_COUNT;
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeaderPosition(position) || isFooterPosition(position)) {
                        return gridLayoutManager.getSpanCount();
                    } else if (isFullSpan(position)) {
                        return gridLayoutManager.getSpanCount();
                    } else {
                        return 1;
                    }
                }
            });
        } else {
            spanCount = DEFAULT_SPAN_COUNT;
        }
    }

    /**
     * Needs recyclerView, which is set only in onAttachedToRecyclerView. The span lookup installed
     * there is not installed here.
     */
    public final void bindLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = GRID_SPAN_COUNT;
        } else {
            spanCount = DEFAULT_SPAN_COUNT;
        }

        recyclerView.removeAllViews();
    }

    public final void clearData() {
        // Empties the list in place, so the caller's list object is cleared too; totalCount is not
        // recomputed.
        if (items != null && items.size() > 0) {
            items.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 获得数据
     */
    public final ArrayList<T> getData() {
        // A non-empty list is returned as the stored object itself, so the cast requires an
        // ArrayList. An empty or null list yields a fresh list not linked to the adapter.
        return items != null && !items.isEmpty() ? (ArrayList<T>) items : new ArrayList<>();
    }

    public final int getSpanCount() {
        return spanCount;
    }

    public final int getItemCountLimit() {
        // The smaller of totalCount and headers plus items, with footers never counted; for
        // example totalCount 6 with 1 header and 10 items returns 6.
        if (totalCount < items.size() + headerCount) {
            return totalCount;
        } else {
            return items.size() + headerCount;
        }
    }


    /**
     * 刷新
     */
    public final void refresh() {
        notifyDataSetChanged();
    }

    /**
     * 清空addFooter的View
     */
    public final void clearFooters() {
        // This, addFooter, addHeader and clearHeaders do not notify; call refresh after changing
        // headers or footers.
        footerViews.clear();
    }

    /**
     * 清空addHeader的View
     */
    public final void clearHeaders() {
        if (headerViews != null) {
            headerViews.clear();
        }
        headerCount     = 0;
        headerViewIndex = 0;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolderCommon holder, int position) {
        if (isHeaderPosition(position)) {
            onBindHeader(holder, position);
            onAfterBindHeader(holder, position);
        } else if (isFooterPosition(position)) {//是footer position
            //不用做填充
        } else {
            // The adapter position is shifted back by headerCount to index the list. For example,
            // with 2 headers, position 5 binds items.get(3). The hooks still receive the adapter
            // position.
            onBindItem(holder, items.get(position - headerCount), position);
            onAfterBindItem(holder, items.get(position - headerCount), position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolderCommon holder, int position, List<Object> payloads) {
        // Empty payloads mean a full rebind. Otherwise only onBindItemWithPayload runs, with the
        // same header offset applied to the list index.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            onBindItemWithPayload(holder, items.get(position - headerCount), position, payloads);
        }
    }

    @NonNull
    @Override
    public RecyclerViewHolderCommon onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header types run from HEADER_VIEW_TYPE down to HEADER_VIEW_TYPE - headerCount + 1; type
        // 98425, for example, maps back to header 2.
        if (headerViews != null && viewType <= HEADER_VIEW_TYPE && viewType > HEADER_VIEW_TYPE - headerCount) {
            // The header position is recovered from the view type, so creation order does not
            // matter.
            return new RecyclerViewHolderCommon(headerViews.get(HEADER_VIEW_TYPE - viewType)).setHeaderFlag(true);
        } else if (footerViews.get(viewType) != null) {
            return new RecyclerViewHolderCommon(footerViews.get(viewType));
        } else {
            if (useLayoutIdMap && layoutIdMap != null) {
                // With a layout map, the layout registered for this view type replaces
                // itemLayoutId before inflating.
                itemLayoutId = layoutIdMap.get(viewType);
            }
            return new RecyclerViewHolderCommon(LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false)).setHeaderFlag(false);
        }
    }

    /**
     * 给固定位置添加任意View
     *
     * @param headerView
     */
    public final void addFooter(View headerView) {
        // The key is FOOTER_VIEW_TYPE plus the current footer count, so the first footer gets
        // 98428 and the next 98429.
        footerViews.put(FOOTER_VIEW_TYPE + footerViews.size(), headerView);
    }

    /**
     * 给固定位置添加任意View
     *
     * @param headerView View
     */
    public final void addHeader(View headerView) {
        if (headerViews == null) {
            headerViews = new SparseArray<>();
        }
        // A header's slot is its adapter position, so headers appear in the order they were added.
        headerViews.put(headerCount, headerView);
        headerCount++;
    }

    @Override
    public final int getItemCount() {
        if (null == items) {
            return 0;
        }

        if (!hasFixedTotal) {
            return items.size() + headerCount + footerViews.size();
        } else if (totalCount > items.size() + headerCount + footerViews.size()) {
            return items.size() + headerCount + footerViews.size();
        } else {
            return totalCount;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return HEADER_VIEW_TYPE - position;
        } else if (isFooterPosition(position)) {
            // Footer index is the position minus headers and items. keyAt reads keys in ascending
            // order, which matches the order footers were added.
            return footerViews.keyAt(position - headerCount - items.size());
        } else {
            // Receives the adapter position, headers included.
            return getCustomViewType(position);
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * 设置显示最多数量
     *
     * @param totalCount
     */
    public final void setFixedTotal(int totalCount) {
        hasFixedTotal = true;
        this.totalCount   = totalCount;
        // Notifies only once data has been set; before that, the cap takes effect at the next
        // setData.
        if (hasData) {
            notifyDataSetChanged();
        }
    }
}
