/*
 * Binds a list of any item type into rows of the item_finance_row layout, each with a title and a
 * value TextView, using the two Text functions given to the constructor to turn an item into those
 * texts. Subclasses supply the functions and may override binding or view type, as CapitalAdapter
 * does. The list is kept by reference, not copied, so changes to it appear after a notify call.
 */
package com.ch999.finance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.finance.R;

import java.util.List;

/**
 * 描述：标题与数值一行的列表；每项的标题和数值由子类给出的两个取值说出
 */
public class RowAdapter<T> extends RecyclerView.Adapter<RowAdapter.Holder> {
    /** Reads one text of an item. */
    public interface Text<T> {
        CharSequence of(T item);
    }

    private final Context context;
    /**
     * Protected so subclasses can read the item at a position; it may be null, which getItemCount
     * treats as zero rows.
     */
    protected final List<T> items;
    private final Text<T> title;
    private final Text<T> value;

    protected RowAdapter(Context context, List<T> items, Text<T> title, Text<T> value) {
        this.context = context;
        this.items = items;
        this.title = title;
        this.value = value;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses this one layout even when a subclass reports
        // different view types.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_finance_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        T item = items.get(position);
        holder.title.setText(title.of(item));
        holder.value.setText(value.of(item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView value;

        Holder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_row_title);
            value = itemView.findViewById(R.id.tv_row_value);
        }
    }
}
