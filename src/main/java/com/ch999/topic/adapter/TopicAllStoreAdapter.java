/*
 * Binds the nearby-store cards of a RecyclerView. setSelectedStore and setItemWidth store
 * page-wide state and redraw every row. onBindViewHolder then applies the width, the texts, the
 * tag, and the phone and card taps to each row. The list order decides which card counts as
 * nearest, so the caller must supply the stores sorted by distance.
 */
package com.ch999.topic.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.topic.ShopPositionIntroduceActivity;
import com.ch999.topic.databinding.ItemStoreAllNewBinding;
import com.ch999.topic.model.StoreData2;

import java.util.List;

/**
 * The nearby stores, nearest first: name, address, opening hours and distance of each, a tap on
 * the phone dials the store, a tap on the card opens the store's page. The first store carries
 * the "nearest" tag, the store picked before
 * (setSelectedStore) the "selected" one.
 */
public class TopicAllStoreAdapter extends RecyclerView.Adapter<TopicAllStoreAdapter.StoreViewHolder> {

    private final List<StoreData2> stores;
    private final Activity activity;
    /**
     * Compared with each store's id through equals. Null or empty marks no store.
     */
    private String selectedStore;
    /**
     * Zero, the start value, keeps the width set in the layout.
     */
    private int itemWidth;

    public TopicAllStoreAdapter(List<StoreData2> stores, Activity activity) {
        this.stores = stores;
        this.activity = activity;
    }

    /** The id of the store picked before, marked in the list. */
    public void setSelectedStore(String selectedStore) {
        this.selectedStore = selectedStore;
        // Every row is redrawn because the mark may leave one row and land on another.
        notifyDataSetChanged();
    }

    /** The width of one card, measured by the page once the list is laid out. */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StoreViewHolder(ItemStoreAllNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StoreViewHolder holder, int position) {
        StoreData2 store = stores.get(position);
        ItemStoreAllNewBinding binding = holder.binding;
        // Only a positive width is applied. The changed params stay on the recycled view, which is
        // fine because every row gets the same width.
        if (itemWidth > 0) {
            ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
            params.width = itemWidth;
            binding.getRoot().setLayoutParams(params);
        }
        binding.areaName.setText(store.getName());
        binding.companyAddr.setText(store.getAddress());
        binding.hours.setText(store.getHours());
        binding.storeDistance.setText(store.getDistance());
        // For example, with selectedStore "12", the store whose id equals "12" shows "已选门店". Row 0
        // shows "离我最近" unless it is itself the selected one. Every other row hides the tag.
        boolean selected = !TextUtils.isEmpty(selectedStore) && selectedStore.equals(store.getId());
        binding.tvNearlyTag.setVisibility(selected || position == 0 ? View.VISIBLE : View.GONE);
        binding.tvNearlyTag.setText(selected ? "已选门店" : "离我最近");
        binding.phone.setVisibility(TextUtils.isEmpty(store.getTel()) ? View.GONE : View.VISIBLE);
        binding.phone.setOnClickListener(v ->
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + store.getTel()))));
        // The card passes the store id under "id", which ShopPositionIntroduceActivity reads
        // either as text or as a number.
        binding.getRoot().setOnClickListener(v -> activity.startActivity(
                new Intent(activity, ShopPositionIntroduceActivity.class).putExtra("id", store.getId())));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound from it.
        return stores == null ? 0 : stores.size();
    }

    /**
     * Holds the inflated binding so each bind reaches the row's views without looking them up
     * again.
     */
    static class StoreViewHolder extends RecyclerView.ViewHolder {
        final ItemStoreAllNewBinding binding;

        StoreViewHolder(ItemStoreAllNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
