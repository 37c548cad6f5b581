/*
 * Shows a store's services as rows of an icon and a name. The list can be replaced through
 * setServices, which redraws every row, and a null list yields no rows.
 */
package com.ch999.topic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.topic.R;
import com.ch999.topic.model.ShopdetailData;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.List;

public class StoreServiceAdapter extends RecyclerView.Adapter<StoreServiceAdapter.ServiceItemViewHolder> {

    private List<ShopdetailData.ServicesBean> services;
    private Context context;

    /**
     * The context is used only to get a LayoutInflater when rows are created.
     */
    public StoreServiceAdapter(Context mContext, List<ShopdetailData.ServicesBean> services) {
        this.services = services;
        this.context = mContext;
    }

    @Override
    public ServiceItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoreServiceAdapter.ServiceItemViewHolder(LayoutInflater.from(context).inflate(R.layout.store_service_item_layout, parent, false));
    }


    public class ServiceItemViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;//图标
        TextView name;//服务名称

        public ServiceItemViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.store_service_item_icon);
            name = itemView.findViewById(R.id.store_service_item_value);
        }
    }

    /**
     * Stores the given list reference without copying it, then redraws all rows. Passing null
     * empties the view.
     */
    public void setServices(List<ShopdetailData.ServicesBean> service) {
        services = service;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ServiceItemViewHolder holder, int position) {
        // The icon and the name are read from the same list entry, so the list must not change
        // between getItemCount and binding without a notify.
        holder.name.setText(services.get(position).getName());
        GlideImageLoader.load(services.get(position).getIcon(), holder.icon);
        holder.itemView.setOnClickListener(StoreServiceAdapter::onServiceClick);
    }

    private static void onServiceClick(View v) {
    }

    @Override
    public int getItemCount() {
        if (services != null) {
            return services.size();
        } else {
            return 0;
        }
    }

}
