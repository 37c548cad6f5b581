/*
 * Shows a buyer's photos and videos as RecyclerView items, one per FilesBean, with a comment list
 * kept alongside that binding does not read. Each item gets the layout params set through
 * setItemLayoutParams, its image or a default picture, and, for type 2 files, a play icon and a
 * rounded duration badge. setData clears and refills both lists through addData, setFiles replaces
 * only the files, and a tap reports the item's position to the listener.
 */
package com.ch999.topic.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.data.CommentDataListBean;
import com.ch999.jiujibase.data.FilesBean;
import com.ch999.topic.R;
import com.gcssloop.widget.RCImageView;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class PhotoAlbumAdapter extends RecyclerView.Adapter<PhotoAlbumAdapter.ItemHolder> {
    private Context context;
    /**
     * Owned by the adapter: constructors and setters copy into it, so it is never null.
     */
    private List<FilesBean> files = new ArrayList<>();
    /**
     * The three-argument constructor replaces this with the caller's own list, which setData then
     * clears.
     */
    private List<CommentDataListBean> comments = new ArrayList<>();
    private Function1<Integer, Unit> onItemClickListener;
    private RelativeLayout.LayoutParams itemLayoutParams;

    public PhotoAlbumAdapter(Context context) {
        this.context = context;
    }

    public PhotoAlbumAdapter(Context context, List<FilesBean> files, List<CommentDataListBean> comments) {
        this.context = context;
        this.comments = comments;
        // A null or empty files list leaves the adapter empty.
        if (files != null && files.size() > 0) {
            this.files.addAll(files);
        }
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ItemHolder(LayoutInflater.from(context).inflate(
                R.layout.item_buyer_imageview, viewGroup, false));
    }

    public void setData(List<FilesBean> files, List<CommentDataListBean> comments) {
        this.files.clear();
        this.comments.clear();
        addData(files, comments);
    }

    /**
     * Must be set before items bind, since View.setLayoutParams throws on null.
     */
    public void setItemLayoutParams(RelativeLayout.LayoutParams params) {
        this.itemLayoutParams = params;
    }

    public void setFiles(List<FilesBean> files) {
        this.files.clear();
        // The comment list is left unchanged.
        this.files.addAll(files);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(Function1<Integer, Unit> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return null == files ? 0 : files.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        RCImageView imageView;
        ImageView playIcon;
        TextView durationView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
            playIcon = itemView.findViewById(R.id.iv_play);
            durationView = itemView.findViewById(R.id.tv_play_time);
        }
    }

    public void addData(List<FilesBean> files, List<CommentDataListBean> comments) {
        // Both arguments must be non-null, because addAll throws NullPointerException on null.
        this.files.addAll(files);
        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int i) {
        holder.imageView.setLayoutParams(itemLayoutParams);
        holder.imageView.setScaleType(RCImageView.ScaleType.CENTER_CROP);
        if (StringUtils.isEmpty(files.get(i).getImage())) {
            GlideImageLoader.loadResource(R.mipmap.default_log, holder.imageView);
        } else {
            Glide.with(context).load(files.get(i).getImage()).into(holder.imageView);
        }
        if (files.get(i).getType() == 2) {
            if (files.get(i).getDuration() > 1F) {
                // Math.floor returns a double, so a duration of 12.7 shows as 12.0秒.
                holder.durationView.setText(Math.floor(files.get(i).getDuration()) + "秒");
                holder.durationView.setVisibility(View.VISIBLE);
            } else if (files.get(i).getDuration() > 0F && files.get(i).getDuration() < 1F) {
                // Under a second shows one decimal, e.g. 0.46 gives 0.5秒; a duration of exactly 1,
                // zero or less falls to the branch that hides the badge.
                holder.durationView.setText(String.format("%.1f", files.get(i).getDuration()) + "秒");
            } else {
                holder.durationView.setVisibility(View.GONE);
            }
            holder.playIcon.setVisibility(View.VISIBLE);
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(DensityUtils.dip2px(context, 8));
            // The badge background is black at half opacity with 8dp rounded corners.
            gd.setColor(Color.parseColor("#80000000"));
            holder.durationView.setBackgroundDrawable(gd);
        } else {
            holder.playIcon.setVisibility(View.GONE);
            holder.durationView.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            // Passes the position from bind time; onItemClickListener must be set before a tap,
            // since it is invoked without a null check.
            onItemClickListener.invoke(i);
        });
    }

}
