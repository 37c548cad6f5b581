/*
 * Shows brands as single-choice rows, keeping the selection in each brand's own selected flag
 * rather than in the adapter. onBindViewHolder styles a selected row with red text, a visible tag
 * and a grey background, and any other row with dark text on white. A click on an unselected row
 * reports its position to the listener, clears every brand's flag, sets the clicked one and
 * rebinds all rows. setBrands replaces the list and refreshes, and getBrands returns that same
 * list, so callers see the current flags.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.product.R;
import com.ch999.product.data.ProducListSearchEntity;

import java.util.ArrayList;
import java.util.List;

public class SearchFilterBrandAdapter extends RecyclerView.Adapter<SearchFilterBrandAdapter.MyViewHolder> {

    private Context context;
    /**
     * Starts empty so getItemCount is 0 before setBrands; setBrands stores the caller's list as
     * given, so it expects a non-null list.
     */
    private List<ProducListSearchEntity.ModelListBean.BrandsBean> brands = new ArrayList<>();
    private BrandSelectListener listener;

    public SearchFilterBrandAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_searchfilter_brand, parent, false);

        return new MyViewHolder(view);
    }

    public void setListener(BrandSelectListener listener) {
        this.listener = listener;
    }

    public void setBrands(List<ProducListSearchEntity.ModelListBean.BrandsBean> brands) {
        this.brands = brands;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ProducListSearchEntity.ModelListBean.BrandsBean brand = brands.get(position);
        holder.nameView.setText(brand.getBrandName());
        if (brand.isSelected()) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.es_r));
            holder.tagView.setVisibility(View.VISIBLE);
            holder.layoutView.setBackgroundColor(context.getResources().getColor(R.color.es_gr3));
        }else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.es_b));
            holder.tagView.setVisibility(View.INVISIBLE);
            holder.layoutView.setBackgroundColor(context.getResources().getColor(R.color.es_w));
        }
        holder.layoutView.setOnClickListener(v -> {
            // Tapping the row that is already selected does nothing, so a brand cannot be
            // deselected from this list.
            if (!brand.isSelected()) {

                //回调
                if (listener != null) {
                    // Called before the flags change, so during the callback the previously chosen
                    // brand is still the one marked selected.
                    listener.onSelected(position);
                }
                for (ProducListSearchEntity.ModelListBean.BrandsBean brandsBean : brands) {
                    brandsBean.setSelected(false);
                }
                brand.setSelected(true);
                // A full refresh is needed because the previously selected row, wherever it is,
                // must be restyled as well.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    public List<ProducListSearchEntity.ModelListBean.BrandsBean> getBrands() {
        return brands;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        LinearLayout layoutView;
        /**
         * Marker shown only on the selected row; INVISIBLE rather than GONE keeps its space, so
         * row text does not shift on selection.
         */
        View tagView;
        TextView nameView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            layoutView = itemView.findViewById(R.id.layout);
            tagView = itemView.findViewById(R.id.tag);
            nameView = itemView.findViewById(R.id.name);
        }
    }

    /**
     * Receives the adapter position of a newly chosen brand, never the position of one already
     * selected.
     */
    public interface BrandSelectListener {
        void onSelected(int position);
    }
}
