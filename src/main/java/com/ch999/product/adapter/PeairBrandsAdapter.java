/*
 * Shows brand buttons from the adapter's own copy of the brand list and styles the brand whose
 * selected flag is set. A tap first reports the holder's layout position to onBrandClickListener.
 * selectBrand then makes that brand the only selected one and redraws, so the selection lives in
 * the brand beans themselves. Each created holder is also appended to holders.
 */
package com.ch999.product.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;
import com.ch999.product.data.ProducListSearchEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PeairBrandsAdapter extends RecyclerView.Adapter<PeairBrandsAdapter.PeairBrandsHolder> {

    /**
     * Every holder from onCreateViewHolder is appended here, and nothing in this class removes
     * them.
     */
    private ArrayList<PeairBrandsHolder> holders = new ArrayList<>();
    private List<ProducListSearchEntity.ModelListBean.BrandsBean> brands = new ArrayList<>();

    private Function1<Integer, Unit> onBrandClickListener;

    public PeairBrandsAdapter(List<ProducListSearchEntity.ModelListBean.BrandsBean> brands) {
        // Copies the elements into the adapter's own list, so later changes to the caller's list
        // are not seen until setBrands is called.
        this.brands.addAll(brands);

    }

    public void setOnBrandClickListener(Function1<Integer, Unit> onBrandClickListener) {
        this.onBrandClickListener = onBrandClickListener;
    }

    public void setBrands(List<ProducListSearchEntity.ModelListBean.BrandsBean> brands) {
        this.brands.clear();
        this.brands.addAll(brands);
        notifyDataSetChanged();
    }

    /**
     * Clears every selected flag, then sets the one at p. An index of size or above changes
     * nothing. Example: with 3 brands, p = 3 skips the block and keeps the current selection.
     */
    public void selectBrand(int p){
        if(this.brands != null && brands.size() > p){
            for(ProducListSearchEntity.ModelListBean.BrandsBean b : brands){
                b.setSelected(false);
            }

            this.brands.get(p).setSelected(true);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PeairBrandsHolder holder, int position) {
        holder.bindBrand(brands.get(position));
    }

    @NonNull
    @Override
    public PeairBrandsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PeairBrandsHolder holder = new PeairBrandsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brands_pepair_item,parent,false));
        holders.add(holder);
        return holder;
    }

    class PeairBrandsHolder extends RecyclerView.ViewHolder {

        private RoundButton brandButton;

        public PeairBrandsHolder(@NonNull View itemView) {
            super(itemView);
            brandButton = itemView.findViewById(R.id.brands_peair_bt);

            // The callback runs before selectBrand, so while it runs the beans still carry the
            // previous selection.
            brandButton.setOnClickListener(view -> {
                if (onBrandClickListener != null){
                    onBrandClickListener.invoke(getLayoutPosition());
                }
                selectBrand(getLayoutPosition());
            });

        }

        public void bindBrand(ProducListSearchEntity.ModelListBean.BrandsBean data){
            // The selected style uses fixed text, fill and stroke colours. The unselected style
            // uses the title text colour and gives the stroke the same colour as the fill, so no
            // border shows.
            if (data.isSelected()){
                brandButton.setTextColor(Color.parseColor("#F21C1C"));
                brandButton.setBackgroundColor(Color.parseColor("#FFF0F0"));
                brandButton.setStrokeColors(Color.parseColor("#F21C1C"));
            }else {
                brandButton.setTextColor(brandButton.getContext().getResources().getColor(R.color.text_title_color));
                brandButton.setBackgroundColor(Color.parseColor("#F3F3F5"));
                brandButton.setStrokeColors(Color.parseColor("#F3F3F5"));
            }
            brandButton.setText(data.getBrandName());
        }

    }
}
