/*
 * Shows place results with a title, where the search keyword is tinted red, and an address
 * snippet. The mode string selects behaviour: in "map" mode the row at the selected position is
 * drawn with a red icon and title and a click reports the real position, while in "search" mode
 * clicks report -1 with the item. Any other mode sets no click handler.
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

public class NewAddressAdapter extends RecyclerView.Adapter<NewAddressAdapter.ContentViewHolder> {

    private Context context;
    /**
     * Called without a null check in both modes, so it must be supplied for clickable rows.
     */
    OnPoiClickListener listener;
    private List<PoiItem> items;
    private String keyword;
    /**
     * Compared with equals in every bind, so it must not be null.
     */
    private String mode = "";

    /**
     * Defaults to 0, so in map mode the first row starts highlighted.
     */
    private int selectedPosition = 0;

    public NewAddressAdapter(Context context, List<PoiItem> items, String mode, OnPoiClickListener listener) {
        this.context = context;
        this.items = items;
        this.mode = mode;
        this.listener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }


    public interface OnPoiClickListener {
        void onItemClick(int position, PoiItem item);
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.search_add_item, parent, false);
        return new ContentViewHolder(view);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Does not redraw; the caller has to notify the adapter so the old and new rows rebind.
     */
    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition = selectedPosition;
    }


    /**
     * Search-mode clicks always pass -1 as the position, together with the tapped item.
     */
    private void onSearchResultClick(int position, View v){
        listener.onItemClick(-1, items.get(position));
    }

    @Override
    public int getItemCount() {
        if (items != null)
            return items.size();
        return 0;
    }


    /**
     * Highlights only the first literal, case-sensitive match; for example, title "East Market"
     * with keyword "Market" colours indices 5 to 11. An empty or null keyword leaves the text
     * plain.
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
        if (mode.equals("map")){
            // Both branches set the icon and both text colours, so a recycled row never keeps the
            // red title from an earlier position.
            if (position == selectedPosition){
                holder.icon.setImageResource(R.mipmap.icon_location_red);
                holder.titleView.setTextColor(context.getResources().getColor(R.color.es_red1));
                holder.addressView.setTextColor(context.getResources().getColor(R.color.es_gr));
            }else{
                holder.icon.setImageResource(R.mipmap.ic_location_light_gray);
                holder.titleView.setTextColor(context.getResources().getColor(R.color.dark));
                holder.addressView.setTextColor(context.getResources().getColor(R.color.es_gr));
            }
            holder.subView.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v-> listener.onItemClick(position,items.get(position)));
        }else if (mode.equals("search")){
            holder.subView.setVisibility(View.GONE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v-> onSearchResultClick(position,v));
        }
        // Title and snippet are set after the mode branch, the same way in every mode.
        PoiItem item = items.get(position);
        holder.titleView.setText(highlightKeyword(item.getTitle()));
        holder.addressView.setText(item.getSnippet());
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView titleView;
        TextView addressView;
        TextView subView;

        public ContentViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.map_loc);
            titleView = itemView.findViewById(R.id.shap);
            addressView = itemView.findViewById(R.id.addr);
            subView = itemView.findViewById(R.id.zwf);
        }
    }

}
