/*
 * Wraps another RecyclerView adapter and shows fixed header views before its items and footer
 * views after them. Each added view is stored under its own view-type key, which getItemViewType
 * returns for its position and onCreateViewHolder looks up to wrap that same view. All other
 * positions are shifted by headerCount and handed to the inner adapter. Under a GridLayoutManager,
 * headers and footers fill a whole row.
 */
package com.ch999.cart.adapter

class HeaderAndFooterWrapper(val innerAdapter: androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    val BASE_ITEM_TYPE_HEADER = 100000
    val BASE_ITEM_TYPE_FOOTER = 200000

    private val mHeaderViews = androidx.collection.SparseArrayCompat<android.view.View>()
    private val mFooterViews = androidx.collection.SparseArrayCompat<android.view.View>()

    fun addHeaderView(view: android.view.View) {
        // The key is the base plus the current count, so the first header gets 100000 and the
        // second 100001, keeping keys in insertion order so that keyAt(position) matches display
        // order.
        mHeaderViews.put(mHeaderViews.size() + BASE_ITEM_TYPE_HEADER, view)
    }

    fun addFooterView(view: android.view.View) {
        mFooterViews.put(mFooterViews.size() + BASE_ITEM_TYPE_FOOTER, view)
    }

    private fun isHeaderPosition(position: Int): Boolean {
        return position < headerCount
    }

    private fun isFooterPosition(position: Int): Boolean {
        // With 2 headers and 5 inner items, positions 7 and up are footers.
        return position >= headerCount + innerItemCount
    }

    override fun getItemCount(): Int = headerCount + innerItemCount + footerCount

    private val innerItemCount: Int
        get() = innerAdapter.itemCount

    override fun getItemViewType(position: Int): Int {


        if (isHeaderPosition(position)) {
            return mHeaderViews.keyAt(position)
        }
        if (isFooterPosition(position)) {
            // With 2 headers and 5 inner items, position 8 becomes footer index 1, whose key is
            // 200001.
            return mFooterViews.keyAt(position - headerCount - innerItemCount)
        }
        return innerAdapter.getItemViewType(position - headerCount)
    }

    //layoutMgr的跨度适配
    override fun onAttachedToRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        val mgr = recyclerView.layoutManager
        if (mgr is androidx.recyclerview.widget.GridLayoutManager) {
            val layoutManager = mgr
            // The grid's existing lookup is replaced, and only when the adapter is attached to a
            // GridLayoutManager.
            layoutManager.spanSizeLookup = WrapperSpanSizeLookup(innerAdapter as? OriginSpanSizeLookup, layoutManager)
        }
    }

    inner class WrapperSpanSizeLookup(val originSizeLookup: OriginSpanSizeLookup?, val gridLayoutManager: androidx.recyclerview.widget.GridLayoutManager): androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int = if (isHeaderPosition(position) || isFooterPosition(position)) {
            gridLayoutManager.spanCount
        } else {
            // The position passed on is relative to the inner adapter; if that adapter does not
            // implement OriginSpanSizeLookup, its items also span the full row.
            originSizeLookup?.getOriginSpanSize(position - headerCount) ?: gridLayoutManager.spanCount
        }
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // Header and footer views are used as given, so there is nothing to bind.
        if (isHeaderPosition(position)) {
            return
        }
        if (isFooterPosition(position)) {
            return;
        }
        innerAdapter.onBindViewHolder(holder, position - headerCount)
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // A view type found among the stored keys is treated as a header or footer, so inner view
        // types need to differ from these keys.
        if (mHeaderViews.get(viewType) != null) {
            val headerView = mHeaderViews.get(viewType)!!
            return MyViewHolder(headerView)
        } else if (mFooterViews.get(viewType) != null) {
            val footerView = mFooterViews.get(viewType)!!
            return MyViewHolder(footerView)
        }
        return innerAdapter.onCreateViewHolder(parent, viewType)
    }

    class MyViewHolder(itemView: android.view.View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

    }

    interface OriginSpanSizeLookup {
        /**
         * The position is counted within the inner adapter, without headers.
         */
        fun getOriginSpanSize(position: Int): Int
    }

    interface HeaderCountListener {
        fun onHeaderCountChanged(headerCount: Int)
    }

    val headerCount: Int
        get() = mHeaderViews.size()
    val footerCount: Int
        get() = mFooterViews.size()


}
