/*
 * Shows the photos and videos attached to buyer comments as square thumbnails; tapping one opens
 * SearchPictureActivity with the whole comment list and the tapped index. The constructor copies
 * each file's image URL into imageUrls, which sets only the item count, while binding reads files
 * at the same position, so both lists line up by index. Each thumbnail's padding and square size
 * are set in a call posted to run after layout.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.data.CommentDataListBean;
import com.ch999.jiujibase.data.FilesBean;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.jiujibase.view.SearchPictureActivity;
import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentBuyerPhotoAdapter extends RecyclerView.Adapter<CommentBuyerPhotoAdapter.ItemHolder> {
    private Context context;
    private List<String> imageUrls;
    List<CommentDataListBean> comments;
    private List<FilesBean> files;
    /**
     * Base gap of 4dp converted to pixels; the outer edges get twice this value.
     */
    private final int spacing;

    class ItemHolder extends RecyclerView.ViewHolder {
        RCImageView image;
        ImageView playIcon;
        TextView playTime;

        public ItemHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img);
            playIcon = itemView.findViewById(R.id.iv_play);
            playTime = itemView.findViewById(R.id.tv_play_time);
        }
    }
    public CommentBuyerPhotoAdapter(Context context, List<FilesBean> files, List<CommentDataListBean> comments) {
        this.context = context;
        this.comments = comments;
        this.files = files;
        imageUrls = new ArrayList<>();
        for (FilesBean bean : files) {
            imageUrls.add(bean.getImage());
        }
        this.spacing = DensityUtils.dp2px(context, 4.0f);
    }

    private void openPreview(int position, View v){
        Intent intent = new Intent(context, SearchPictureActivity.class);
        Bundle b = new Bundle();
        // The comments list must itself be Serializable, as an ArrayList is; otherwise this cast
        // throws before the activity starts.
        b.putSerializable("IMAGE_COMMENT_LIST", (Serializable) comments);
        b.putInt("COMMENT_POSITION", position);
        intent.putExtra("bundle", b);
        context.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // Posted so the item has been measured; before layout, getWidth returns 0 and the image
        // would get no size.
        holder.itemView.post(() -> adjustItemLayout(holder, position));
        if (StringUtils.isEmpty(files.get(position).getImage())) {
            GlideImageLoader.loadResource(R.mipmap.default_log, holder.image);
        } else {
            GlideImageLoader.loadWithWidth(files.get(position).getImage(), R.mipmap.default_log, 300, holder.image);
        }
        // Type 2 marks a video, which gets the play icon and a duration label on a rounded,
        // half-transparent black background.
        if (files.get(position).getType() == 2) {
            if (files.get(position).getDuration() > 1.0f) {
                // Math.floor returns a double, so a duration of 3.7 prints as "3.0秒".
                holder.playTime.setText(Math.floor(files.get(position).getDuration()) + "秒");
                holder.playTime.setVisibility(View.VISIBLE);
            } else if (files.get(position).getDuration() > 0.0f && files.get(position).getDuration() < 1.0f) {
                holder.playTime.setText(JijiCommonUtils.normalizePrice(String.valueOf(files.get(position).getDuration())) + "秒");
            } else {
                holder.playTime.setVisibility(View.GONE);
            }
            holder.playIcon.setVisibility(View.VISIBLE);
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(DensityUtils.dp2px(context, 8.0f));
            gd.setColor(Color.parseColor("#80000000"));
            holder.playTime.setBackground(gd);
        } else {
            holder.playIcon.setVisibility(View.GONE);
            holder.playTime.setVisibility(View.GONE);
        }
        // The preview index is this file's adapter position, sent as COMMENT_POSITION.
        holder.itemView.setOnClickListener(v -> openPreview(position, v));
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_buyer_imageview, parent, false));
    }

    @Override
    public int getItemCount() {
        if (imageUrls == null){
            return 0;
        }else {
            return imageUrls.size();
        }
    }

    private void adjustItemLayout(ItemHolder holder, int position) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.image.getLayoutParams();
        // The first item gets 8dp on the left, the last gets 8dp on the right, and every other
        // item gets 4dp on the right only. For example, three items get left paddings 8, 0, 0 and
        // right paddings 4, 4, 8.
        holder.itemView.setPadding(position == 0 ? spacing * 2 : 0,0,position >= getItemCount() - 1 ? spacing * 2 : spacing,0);

        // Width and height both take the item's measured width, which makes the thumbnail square.
        layoutParams.height = holder.itemView.getWidth();
        layoutParams.width = holder.itemView.getWidth();
        holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);

        holder.image.setLayoutParams(layoutParams);
    }
}
