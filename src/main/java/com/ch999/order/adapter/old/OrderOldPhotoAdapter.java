/*
 * Shows a horizontal strip of images, each loaded from a string in the photo list through
 * GlideImageLoader into the item's ImageView. As in the delivery adapters, attaching configures
 * the host list and records it, and setPhotos replays that list's layout animation, so it needs
 * the adapter to be attached first.
 */
package com.ch999.order.adapter.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.order.R;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.List;

public class OrderOldPhotoAdapter extends RecyclerView.Adapter<OrderOldPhotoAdapter.ViewHolder> {

    private Context context;
    private List<String> photos;
    private RecyclerView recyclerView;

    public OrderOldPhotoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return photos != null ? photos.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Horizontal, non-reversed layout, so the photos run left to right in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, false));
        this.recyclerView = recyclerView;
    }



    @Override
    public void onBindViewHolder(OrderOldPhotoAdapter.ViewHolder viewHolder, int i) {
        // The string is handed to the loader as is; the adapter does no URL checking or
        // placeholder handling of its own.
        GlideImageLoader.load(photos.get(i),viewHolder.photo);
    }

    @Override
    public OrderOldPhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so layout_* attributes on the item's root element are not
        // resolved against the list.
        View view = LayoutInflater.from(context).inflate(R.layout.list_old_order_picture, null);
        return new ViewHolder(view);
    }

    /**
     * A null list yields zero items through getItemCount; recyclerView must already be set by
     * onAttachedToRecyclerView.
     */
    public void setPhotos(List<String> photos) {
        this.photos = photos;
        notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;
        public ViewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.pic);
        }
    }
}
