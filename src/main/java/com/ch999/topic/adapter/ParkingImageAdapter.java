/*
 * Shows parking images in a RecyclerView, one ImageView per URL, each loaded through
 * GlideImageLoader; setImages swaps in a new list and redraws every row.
 */
package com.ch999.topic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.topic.R;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.List;

public class ParkingImageAdapter<T> extends RecyclerView.Adapter {
    /**
     * Must be non-null, since getItemCount reads its size directly.
     */
    List<String> images;
    Context context;


    public ParkingImageAdapter(List<String> images, Context context) {
        this.images = images;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        myViewHolder holder = (myViewHolder) viewHolder;
        if (images.size() > 0) {
            GlideImageLoader.load(images.get(i), holder.imageView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = new View(context);
        // With a null parent, the layout params on the item layout's root are dropped.
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.parking_recycleview_item, null);
        return new myViewHolder(view);
    }

    public void setImages(List<String> images) {
        // Kept by reference, so changes to the caller's list show after the next refresh.
        this.images = images;
        notifyDataSetChanged();
    }

    public class myViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public myViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.parking_image);
        }
    }
}
