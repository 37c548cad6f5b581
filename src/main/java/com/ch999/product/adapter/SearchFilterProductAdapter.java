/*
 * Shows products as text chips where at most one is selected, and tapping the selected chip again
 * clears the choice. The selection is kept in each product's selected flag, and onBindViewHolder
 * styles the chip from that flag. A click tells the listener either the new position or -1 before
 * the flags are rewritten and every row is rebound. clearSelection lets outside code drop the
 * selection without any callback.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.product.R;
import com.ch999.product.data.ProducListSearchEntity;

import java.util.ArrayList;
import java.util.List;

public class SearchFilterProductAdapter extends RecyclerView.Adapter<SearchFilterProductAdapter.MyViewHolder> {

    private Context context;
    private List<ProducListSearchEntity.ModelListBean.BrandsBean.ProductsBean> products = new ArrayList<>();
    private ProductSelectListener listener;

    public SearchFilterProductAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_searchfilter_product, parent, false);

        return new MyViewHolder(view);
    }

    /**
     * The listener is not told, so any state the caller built from onSelected must be reset by the
     * caller itself.
     */
    public void clearSelection() {
        for (ProducListSearchEntity.ModelListBean.BrandsBean.ProductsBean product : products) {
            product.setSelected(false);
        }
        notifyDataSetChanged();
    }

    public void setListener(ProductSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the caller's list as given, so later flag changes here are visible to whoever holds
     * that list.
     */
    public void setProducts(List<ProducListSearchEntity.ModelListBean.BrandsBean.ProductsBean> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ProducListSearchEntity.ModelListBean.BrandsBean.ProductsBean product = products.get(position);
        holder.nameView.setText(product.getPname());

        if (product.isSelected()) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.es_r));
            holder.nameView.setBackgroundResource(R.drawable.bg_searchfilter_item_select);
        }else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.es_b));
            holder.nameView.setBackgroundResource(R.drawable.bg_searchfilter_item_unselect);
        }

        holder.nameView.setOnClickListener(v -> {
            // A tap on an unselected chip moves the selection to it; a tap on the selected chip
            // clears every flag instead.
            if (!product.isSelected()) {

                //回调
                if (listener != null) {
                    // Reported before the flags change, so the old product is still flagged during
                    // the callback.
                    listener.onSelected(position);
                }
                for (ProducListSearchEntity.ModelListBean.BrandsBean.ProductsBean productsBean : products) {
                    productsBean.setSelected(false);
                }
                product.setSelected(true);
                notifyDataSetChanged();
            }else {
                //回调
                if (listener != null) {
                    // -1 tells the listener that no product is selected any more.
                    listener.onSelected(-1);
                }
                for (ProducListSearchEntity.ModelListBean.BrandsBean.ProductsBean productsBean : products) {
                    productsBean.setSelected(false);
                }
                notifyDataSetChanged();
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView nameView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.text);
        }
    }

    /**
     * Receives the selected position, or -1 when the user cleared the selection.
     */
    public interface ProductSelectListener {
        void onSelected(int i);
    }
}
