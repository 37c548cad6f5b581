/*
 * Shows a list of address suggestions, each row with a title and an address line, and tints the
 * first match of a search keyword in the title red. The list and keyword are fixed at
 * construction; a click listener can be attached later and receives the row position.
 */
package com.ch999.cart.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.cart.R;
import com.ch999.cart.model.AddrData;
import com.gardevex.mylib.Tools.StringUtils;

import java.util.List;

public class DetailAddressHintAdapter extends RecyclerView.Adapter<DetailAddressHintAdapter.MyViewHolder> {

    private Context context;
    private List<AddrData> addresses;
    /**
     * Matched literally and case-sensitively against each title; a null or empty keyword disables
     * highlighting.
     */
    private String keyword;
    private OnItemClickListener listener;

    public DetailAddressHintAdapter(Context context, List<AddrData> addresses, String keyword) {
        this.context = context;
        this.addresses = addresses;
        this.keyword = keyword;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_addr, parent, false);
        return new MyViewHolder(view);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public static interface OnItemClickListener {
        public void onItemClick(int position);
    }

    /**
     * Only the first occurrence is coloured: for title "North Gate" and keyword "Gate", indexOf
     * gives 6 and the span covers 6 to 10; with no match the text is returned unstyled.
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
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The listener is read at bind time, so one set after rows are bound only takes effect
        // once those rows are bound again; the click reports the position this bind received.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(position));
        }

        holder.titleView.setText(highlightKeyword(addresses.get(position).getTitle()));
        holder.subtitleView.setText(addresses.get(position).getAddress());
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView subtitleView;

        public MyViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_title);
            subtitleView = view.findViewById(R.id.tv_sub);
        }
    }

}
