/*
 * Lists repair points from a list held by reference, each row showing a logo and a name. Tapping a
 * row opens that entry's maintenance link through UrlNavigator. Each holder hides the title, the
 * "more" text and both divider lines of the shared layout, and gives its root a background in es_w
 * with 8dp rounded corners. Created holders are collected in holders until releaseHolders drops
 * the list.
 */
package com.ch999.product.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ch999.jiujibase.util.UrlNavigator;
import com.ch999.jiujibase.view.RoundDrawable;
import com.ch999.product.R;
import com.ch999.product.data.BrandsPeirPositionEntity;
import com.ch999.product.databinding.ItemBranPeairMoreBinding;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.ArrayList;

public class PeairPositionAdapter extends RecyclerView.Adapter<PeairPositionAdapter.PeairPositionHolder> {

    private ArrayList<PeairPositionHolder> holders = new ArrayList<>();
    private ArrayList<BrandsPeirPositionEntity> entities ;

    public PeairPositionAdapter(ArrayList<BrandsPeirPositionEntity> entities) {
        this.entities = entities;
    }

    /**
     * Leaves holders null afterwards. Because onCreateViewHolder appends to that list, this call
     * has to come after the last holder has been created.
     */
    public void releaseHolders(){
        for(int i=0;i<holders.size();i++){
            PeairPositionHolder h = holders.get(i);
        }
        holders.clear();
        holders = null;
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null, since its size is read directly.
        return entities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PeairPositionHolder holder, int position) {
        holder.bindEntity(entities.get(position));
    }

    @NonNull
    @Override
    public PeairPositionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PeairPositionHolder holder = new PeairPositionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bran_peair_more,parent,false));
        holders.add(holder);
        return holder;
    }

    class PeairPositionHolder extends RecyclerView.ViewHolder {

        ItemBranPeairMoreBinding binding;

        public PeairPositionHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemBranPeairMoreBinding.bind(itemView);
            binding.pointTitleText.setVisibility(View.GONE);
            binding.moreText.setVisibility(View.GONE);
            binding.line.setVisibility(View.GONE);
            binding.lineTwo.setVisibility(View.GONE);
            // The handler is set once per holder but reads the entry at the current layout
            // position when tapped, so it follows the holder through recycling.
            binding.clickBg.setOnClickListener(view -> {
                UrlNavigator.INSTANCE.openUrl(binding.getRoot().getContext(),entities.get(getLayoutPosition()).getMaintenanceLink());
            });
            // The holder builds a RoundDrawable, typed as a GradientDrawable, with a solid colour
            // and an 8dp corner radius and sets it as the row background.
            GradientDrawable drawable = new RoundDrawable();
            drawable.setColor(ColorUtils.getColor(R.color.es_w));
            drawable.setCornerRadius(SizeUtils.dp2px(8f));
            binding.getRoot().setBackground(drawable);
            binding.getRoot().requestLayout();
        }

        public void bindEntity(BrandsPeirPositionEntity entity){
            GlideImageLoader.load(entity.getUrl(),binding.brandLogo);
            binding.pointNameText.setText(entity.getName());
        }

    }
}
