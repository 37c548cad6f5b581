/*
 * Shows banner images in a RecyclerView that appears endless: the item count is 500 times the
 * number of banners and each position is folded back with a modulo. Each item is sized from the
 * screen width, loaded by URL and reports the real banner index to the registered click listener.
 * setBanners swaps the list and refreshes everything.
 */
package com.ch999.topic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.topic.R;
import com.gcssloop.widget.RCImageView;
import com.gardevex.mylib.CommonUtil2;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TopicStoreBannerAdapter extends RecyclerView.Adapter<TopicStoreBannerAdapter.ItemHolder> {
    private List<String> banners = new ArrayList<>();
    private Context context;
    private RelativeLayout.LayoutParams itemLayoutParams;
    /**
     * Must be set before a banner is tapped, since the click handler calls it directly.
     */
    private OnBannerClickListener listener;

    public TopicStoreBannerAdapter(Context context, List<String> banners) {
        this.context = context;
        this.banners = banners;
    }

    public void setBanners(List<String> banners) {
        this.banners = banners;
        // Full refresh, since the looped count changes with the list size.
        notifyDataSetChanged();
    }

    public void setItemLayoutParams(RelativeLayout.LayoutParams itemLayoutParams) {
        this.itemLayoutParams = itemLayoutParams;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Repeat the banners so the list can be scrolled as a loop
        if (banners != null)
            return banners.size() * 500;
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, int position) {
        int width = CommonUtil2.getScreenWidth(context);
        // With 3 banners and 1500 rows, position 7 maps to banner 7 % 3 = 1. The division cannot
        // hit zero because an empty list reports no rows.
        position = position % banners.size();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemHolder.bannerImage.getLayoutParams();
        layoutParams.leftMargin = CommonUtil2.dip2px(context, 3);
        layoutParams.rightMargin = CommonUtil2.dip2px(context, 3);
        // Example: a 1080-pixel screen at density 3 gives 1080 - 45*2 = 990 wide and
        // (int)(0.547*990) = 541 high.
        width = width - CommonUtil2.dip2px(context, 15) * 2;
        layoutParams.width = width;
        layoutParams.height = (int) (0.547 * width);
        itemHolder.bannerImage.setLayoutParams(layoutParams);
        GlideImageLoader.load(banners.get(position), itemHolder.bannerImage);
        // A final copy of the folded index for the lambda.
        int finalPosition = position;
        itemHolder.itemView.setOnClickListener(v -> {
            listener.onBannerClick(finalPosition);
        });
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.topic_store_banner_item, null, false);
        return new ItemHolder(view);
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        RCImageView bannerImage;

        public ItemHolder(View view) {
            super(view);
            bannerImage = view.findViewById(R.id.banner_img);
        }
    }

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }

}
