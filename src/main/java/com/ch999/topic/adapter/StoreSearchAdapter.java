/*
 * Shows search results as rows. A store row shows only its title; any other row shows its address
 * and the search keyword highlighted in red in its title. The adapter holds the current list and
 * keyword. updateData swaps both and redraws every row, and onBindViewHolder chooses the row style
 * from each item's isStore flag. A tap on a row is passed to the StoreClickListener with its index
 * and item.
 */
package com.ch999.topic.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.ch999.topic.R;
import com.ch999.topic.model.SearchCityBean;

import java.util.List;

public class StoreSearchAdapter extends RecyclerView.Adapter<StoreSearchAdapter.ItemViewHolder> {

    private List<SearchCityBean> cities;
    private Context context;

    /**
     * Must not be null, because highlightKeyword calls isEmpty on it before doing anything else.
     */
    private String keyword;
    private StoreClickListener listener;

    public StoreSearchAdapter(Context context, List<SearchCityBean> cities, String keyword,StoreClickListener listener) {
        this.cities = cities;
        this.context = context;
        this.keyword = keyword;
        this.listener = listener;
    }

    /**关键字高亮 **/
    private void highlightKeyword(TextView tvItemName, String title) {
        if (keyword.isEmpty()) {
            tvItemName.setText(title);
        } else {
            // Only the first match is highlighted. For the title "Central Plaza" and the keyword
            // "Plaza", startIndex is 8: the range 0–8 is dark, 8–13 is red, and the trailing dark
            // span 13–13 is empty.
            int startIndex = title.indexOf(keyword);
            // 找到关键字的索引
            if (startIndex >= 0) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(title);
                // 设置关键字高亮
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.dark)),
                        0, startIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.es_red1)),
                        startIndex, startIndex + keyword.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.dark)),
                        startIndex + keyword.length(), title.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tvItemName.setText(spannableStringBuilder);
            } else {
                // 如果未找到关键字，正常显示
                tvItemName.setText(title);
            }
        }
    }

    /**
     * Keeps the given list reference rather than a copy. Every row is redrawn because no diff is
     * computed.
     */
    public void updateData(List<SearchCityBean> newData, String newKey) {
        this.cities = newData;
        this.keyword = newKey;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return cities != null ? cities.size() : 0;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        SearchCityBean data = cities.get(position);
        if (data.isStore()){
            holder.name.setText(data.getTitle());
            holder.address.setVisibility(View.GONE);
            // Store rows show a divider between each other, but not after the final row of the
            // list.
            holder.bottomLine.setVisibility(holder.getAdapterPosition()== cities.size()-1?View.GONE:View.VISIBLE);
        }else {
            // Rows that are not stores get the keyword highlight, and their divider is always
            // hidden.
            highlightKeyword(holder.name, data.getTitle());
            holder.address.setVisibility(View.VISIBLE);
            holder.address.setText(data.getAddress());
            holder.bottomLine.setVisibility(View.GONE);
        }
        // The position is captured at bind time, but the item is read from cities when the tap
        // happens. After updateData, the list being read is the new one.
        holder.rootLayout.setOnClickListener(v -> {
            if (listener!=null){
                listener.onStoreClick(position,cities.get(position));
            }
        });

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.store_search_item, parent, false));
    }


    /**
     * Implemented by the screen that hosts the results. It receives the tapped row's index and its
     * item.
     */
    public interface StoreClickListener {
        void onStoreClick(int index, SearchCityBean store);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView name;         //门店名字
        TextView address;         //门店地址
        View bottomLine;            //分割线
        View rootLayout;          //整个内容的布局

        public ItemViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.tv_item_name);
            address = itemView.findViewById(R.id.tv_address);
            bottomLine = itemView.findViewById(R.id.bottom_line);
            rootLayout = itemView.findViewById(R.id.rl_root_layout);
        }



    }

}
