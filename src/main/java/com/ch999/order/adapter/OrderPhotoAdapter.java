/*
 * Shows one picture per product of an order dynamic in a horizontal RecyclerView. On attach the
 * adapter sets up its host itself: it installs a horizontal LinearLayoutManager and a default item
 * animator, and keeps a reference to the RecyclerView. setProducts later uses that reference to
 * replay the layout animation, so the adapter must be attached before setProducts is called.
 */
package com.ch999.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.ch999.order.R;
import com.ch999.order.model.bean.OrderDynamicsEntity;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.List;

public class OrderPhotoAdapter extends RecyclerView.Adapter<OrderPhotoAdapter.ViewHolder> {
   private Context context;
    private RecyclerView recyclerView;
    /**
     * Null until setProducts is called; getItemCount treats null as zero items.
     */
    private List<OrderDynamicsEntity.ProductsBean> products;

    public OrderPhotoAdapter(Context mContext){
        this.context = mContext;
    }
    @Override
    public int getItemCount() {
        return products != null ? products.size(): 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
      OrderDynamicsEntity.ProductsBean product = products.get(position);
        // A product with no image and a ppid of 0 becomes a blank cell, with both background and
        // image cleared so a recycled view shows nothing. Any other product gets the frame
        // background and an image load that uses default_log on error.
        if (TextUtils.isEmpty(product.getImage()) && product.getPpid() == 0) {
            holder.picture.setBackground(null);
            holder.picture.setImageDrawable(null);
        } else {
            holder.picture.setBackground(ResourceUtils.getDrawable(R.drawable.picture_bg));
            GlideImageLoader.loadWithErrorResource(product.getImage(), holder.picture, R.mipmap.default_log);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the RecyclerView supplies the item's layout params.
        View convertView = LayoutInflater.from(context).inflate(R.layout.list_order_picture, null);
        return new ViewHolder(convertView);
    }
     class ViewHolder extends RecyclerView.ViewHolder {
        ImageView picture;
        public ViewHolder(View convertView) {
            super(convertView);
            picture = convertView.findViewById(R.id.pic);
        }
    }


    public void setProducts(List<OrderDynamicsEntity.ProductsBean> products) {
        this.products = products;
        notifyDataSetChanged();
        // Replays the layout animation for the new list; recyclerView is only set in
        // onAttachedToRecyclerView.
        recyclerView.scheduleLayoutAnimation();
    }


}
