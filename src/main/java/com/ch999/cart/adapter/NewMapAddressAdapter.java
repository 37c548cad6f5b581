/*
 * Displays place results either as a map picker or as search hits, switching on a mode string that
 * updateData can change along with the list. In "map" mode the row at selectedPosition shows its
 * icon and check mark at full opacity while the others are dimmed, and a click reports the real
 * position. In "search" mode the markers are hidden and clicks report -1. A separately held
 * selected item is kept only for callers to read back.
 */
package com.ch999.cart.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.cart.R;
import com.ch999.lib.map.core.data.PoiItem;
import com.gardevex.mylib.Tools.StringUtils;

import java.util.List;

public class NewMapAddressAdapter extends RecyclerView.Adapter<NewMapAddressAdapter.ContentViewHolder> {

    private Context context;
    OnMapPoiClickListener listener;
    private List<PoiItem> items;
    private String keyword;
    private String mode = "";

    private int selectedPosition = 0;
    /**
     * Set and read only through its accessors; binding never consults it, so it can differ from
     * the row at selectedPosition.
     */
    private PoiItem selectedItem;

    public NewMapAddressAdapter(Context context, List<PoiItem> items, String mode, OnMapPoiClickListener listener) {
        this.context = context;
        this.items = items;
        this.mode = mode;
        this.listener = listener;
    }

    public List<PoiItem> getItems() {
        return items;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public PoiItem getSelectedItem() {
        return selectedItem;
    }


    public interface OnMapPoiClickListener {
        void onItemClick(int position, PoiItem item);
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_search_add, parent, false);
        return new ContentViewHolder(view);
    }


    /**
     * Swaps both the list and the mode, then rebinds every row so existing holders switch to the
     * new mode's look and click handler.
     */
    public void updateData(List<PoiItem> itemList, String mode) {
        this.items = itemList;
        this.mode = mode;
        notifyDataSetChanged();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Only stores the index; call notify on the adapter afterwards for the marker to move.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setSelectedItem(PoiItem selectedItem) {
        this.selectedItem = selectedItem;
    }


    /**
     * Search hits report -1 instead of a position, together with the tapped item.
     */
    private void onSearchItemClick(PoiItem poiItem, View view) {
        listener.onItemClick(-1, poiItem);
    }

    private void onMapItemClick(int position, PoiItem poiItem, View view) {
        listener.onItemClick(position, poiItem);
    }

    @Override
    public int getItemCount() {
        if (items != null)
            return items.size();
        return 0;
    }


    /**
     * Highlights the first match only: title "Park Road 12" with keyword "Road" gives index 5 and
     * a red span from 5 to 9. No match or an empty keyword returns plain text.
     */
    public SpannableString highlightKeyword(String text) {
        SpannableString spanString = new SpannableString(text);
        if (!StringUtils.isEmpty(keyword)) {
            int index = text.indexOf(keyword);
            if (index >= 0) {
                int endIndex = index + keyword.length();
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.es_red1));
                spanString.setSpan(colorSpan, index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spanString;
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, int position) {
        // Fetched once so the click lambda and the text both use the same item as this bind.
        PoiItem item = items.get(position);
        if (mode.equals("map")) {
            if (position == selectedPosition) {
                holder.icon.setVisibility(View.VISIBLE);
                holder.checkView.setVisibility(View.VISIBLE);
                holder.titleView.setAlpha(1f);
            } else {
                // INVISIBLE keeps the icon's space in the row, while GONE removes the check mark
                // from the layout.
                holder.icon.setVisibility(View.INVISIBLE);
                holder.checkView.setVisibility(View.GONE);
                holder.titleView.setAlpha(0.6f);
            }
            // The listener is invoked without a null check, so one must be passed to the
            // constructor.
            holder.itemView.setOnClickListener(v -> onMapItemClick(position, item, v));
        } else if (mode.equals("search")) {
            holder.icon.setVisibility(View.GONE);
            holder.checkView.setVisibility(View.GONE);
            holder.titleView.setAlpha(1f);
            holder.itemView.setOnClickListener(v -> onSearchItemClick(item, v));
        }
        holder.titleView.setText(highlightKeyword(item.getTitle()));
        // Joins getCityName, getAdName and getSnippet with no separator between them.
        holder.addressView.setText(String.format("%s%s%s",item.getCityName(),item.getAdName(),item.getSnippet()));
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView titleView;
        TextView addressView;
        ImageView checkView;

        public ContentViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.map_loc);
            titleView = itemView.findViewById(R.id.shap);
            addressView = itemView.findViewById(R.id.addr);
            checkView = itemView.findViewById(R.id.iv_check);
        }
    }

}
