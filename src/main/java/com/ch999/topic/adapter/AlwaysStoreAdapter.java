/*
 * Lists stores in a RecyclerView: setData swaps in a new list and redraws all rows, and each row
 * shows the store's name, address, opening hours and a purchase count line. Taps on the row,
 * phone, map and parking areas are forwarded, with the row's store, to an optional
 * OnStoreClickListener. When attached, the adapter installs its own vertical LinearLayoutManager
 * and DefaultItemAnimator on the RecyclerView.
 */
package com.ch999.topic.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.topic.R;
import com.ch999.topic.model.AlwaysStoreData;

import java.util.List;

public class AlwaysStoreAdapter extends RecyclerView.Adapter<AlwaysStoreAdapter.ViewHolder> {
    private Context context;
    /**
     * Null until setData; getItemCount then reports 0, so onBindViewHolder never reads a null
     * list.
     */
    private List<AlwaysStoreData> stores;
    /**
     * Optional; while it is null, every tap handler does nothing.
     */
    private OnStoreClickListener clickListener;

    public AlwaysStoreAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public AlwaysStoreAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, so the row's layout params come from the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_always_store, viewGroup, false);
        return new AlwaysStoreAdapter.ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameView, addressView, hoursView, dutyView, productTagView;
        RelativeLayout phoneView, mapView, parkView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.area_name);
            addressView = itemView.findViewById(R.id.company_addr);
            hoursView = itemView.findViewById(R.id.hours);
            dutyView = itemView.findViewById(R.id.duty);
            parkView = itemView.findViewById(R.id.park);
            mapView = itemView.findViewById(R.id.map);
            phoneView = itemView.findViewById(R.id.phone);
            productTagView = itemView.findViewById(R.id.tv_product_tag);
        }
    }

    public void setData(List<AlwaysStoreData> stores) {
        // The caller's list is kept as given, not copied, and every row is rebound.
        this.stores = stores;
        notifyDataSetChanged();
    }

    public interface OnStoreClickListener {
        void onItemClick(AlwaysStoreData data);

        void onPhoneClick(AlwaysStoreData data);

        void onMapClick(AlwaysStoreData data);

        void onParkClick(AlwaysStoreData data);
    }

    /**
     * Handlers read this field at tap time, so a listener set after binding still applies to rows
     * already shown.
     */
    public void setOnStoreClickListener(OnStoreClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return stores != null ? stores.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Replaces any layout manager the host set before attaching.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private Spannable buildPurchaseText(AlwaysStoreData data) {
        String template = "我在" + data.getName() + "共购买了";
        String all = template + data.getProductCount() + "件商品";
        Spannable span = new SpannableString(all);
        // Bolds the one character right after the template, i.e. the count's first digit: for name
        // A and count 12 the text is 我在A共购买了12件商品, the template is 7 characters long, and only the
        // 1 at index 7 is bold.
        span.setSpan(new StyleSpan(Typeface.BOLD), template.length(), template.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The row's store is captured by each click handler below.
        AlwaysStoreData data = stores.get(i);
        viewHolder.nameView.setText(data.getName());
        viewHolder.addressView.setText(data.getAddress());
        viewHolder.hoursView.setText("营业时间：" + data.getOpenTime());
        viewHolder.productTagView.setText(buildPurchaseText(data));
        // Handlers are set on every bind so a recycled row reports its current store, not the one
        // it showed before.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(data);
                }
            }
        });
        viewHolder.phoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onPhoneClick(data);
                }
            }
        });
        viewHolder.mapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onMapClick(data);
                }
            }
        });
        viewHolder.parkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onParkClick(data);
                }
            }
        });
    }
}
