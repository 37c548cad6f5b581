/*
 * Shows categories as single-choice image-and-text tiles, each sized to a quarter of the host
 * RecyclerView's measured width. onAttachedToRecyclerView keeps a reference to the RecyclerView so
 * onBindViewHolder can measure it. Each bind then loads the picture through GlideImageLoader and
 * styles the tile from the category's selected flag. A click on an unselected tile calls the
 * listener, moves the flag to that category and rebinds every tile. Selection state lives in the
 * category objects themselves.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.product.R;
import com.ch999.product.data.ProducListSearchEntity;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SearchFilterCategoryAdapter extends RecyclerView.Adapter<SearchFilterCategoryAdapter.MyViewHolder> {

    private Context context;
    private List<ProducListSearchEntity.ModelListBean> categories = new ArrayList<>();
    /**
     * Tiles per row used to derive the width: a list 1080 px wide gives 270 px per tile.
     */
    private int spanCount = 4;
    /**
     * Stays 0 until a bind sees a measured list, then is cached, so later changes in the list's
     * width are not picked up.
     */
    private int itemWidth;
    private CategorySelectListener listener;
    private RecyclerView recyclerView;

    public SearchFilterCategoryAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_searchfilter_category, parent, false);
        return new MyViewHolder(view);
    }

    public void setListener(CategorySelectListener listener) {
        this.listener = listener;
    }

    public void setCategories(List<ProducListSearchEntity.ModelListBean> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Must happen before any bind, because onBindViewHolder reads this reference's width;
        // RecyclerView attaches the adapter before it binds items.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ProducListSearchEntity.ModelListBean category = categories.get(position);

        // If the list has not been measured yet, its width is 0, so this stays 0 and the next bind
        // tries again.
        if (itemWidth <= 0) {
            itemWidth = recyclerView.getMeasuredWidth() / spanCount;
        }
        // Integer division drops the remainder, so 1081 px / 4 gives 270 px. When the width is
        // still 0, the tile keeps the width from its layout.
        if (itemWidth > 0) {
            ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).width = itemWidth;
        }

        holder.textView.setText(category.getCategoryName());

        GlideImageLoader.load(category.getPic(), holder.imageView);

        if (category.isSelected()) {
            holder.textView.setTextColor(context.getResources().getColor(R.color.es_r));
            holder.rootLayout.setBackgroundResource(R.drawable.bg_searchfilter_model_select);
        }else {
            holder.textView.setTextColor(context.getResources().getColor(R.color.es_b));
            holder.rootLayout.setBackgroundResource(R.drawable.bg_searchfilter_model_unselect);
        }

        holder.itemView.setOnClickListener(v -> {
            // Tapping the tile that is already selected does nothing, so a category cannot be
            // cleared here.
            if (!category.isSelected()) {

                //回调
                if (listener != null) {
                    // Runs before the flags move, so the listener still sees the old category
                    // marked as selected.
                    listener.onSelected(position);
                }
                for (ProducListSearchEntity.ModelListBean modelListBean : categories) {
                    modelListBean.setSelected(false);
                }
                category.setSelected(true);
                // Rebinds all tiles so the previously selected one loses its selected background.
                notifyDataSetChanged();
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout rootLayout;
        ImageView imageView;
        TextView textView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            rootLayout = itemView.findViewById(R.id.rl);
            imageView = itemView.findViewById(R.id.img);
            textView = itemView.findViewById(R.id.text);
        }
    }

    public interface CategorySelectListener {
        void onSelected(int position);
    }
}
