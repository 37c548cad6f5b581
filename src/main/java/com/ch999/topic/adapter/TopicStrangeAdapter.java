/*
 * Lists activity cards, each with a full-width header image half the screen width in height, two
 * count texts, a title and a detail line. Tapping a card starts BarrageActivity with the item's id
 * passed as the string extra "ID". A null list gives an empty adapter.
 */
package com.ch999.topic.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.topic.R;
import com.ch999.topic.model.TopicUnusualToCampData;
import com.ch999.topic.view.fragment.BarrageActivity;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TopicStrangeAdapter extends RecyclerView.Adapter<TopicStrangeAdapter.StrangViewHolder> {
    Activity activity;
    private List<TopicUnusualToCampData.ListBean> items = new ArrayList<>();

    public TopicStrangeAdapter(List<TopicUnusualToCampData.ListBean> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        if (items != null)
            return items.size();
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(final StrangViewHolder strangViewHolder, final int position) {

        // The header size is recomputed on every bind from the activity's current display width.
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;

        // At 1080 pixels wide the header becomes 1080 by 540.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth,
                (int) (screenWidth * 0.500));


        strangViewHolder.headLayout.setLayoutParams(params);
        // FIT_XY stretches the picture to fill its view bounds without keeping its aspect ratio.
        strangViewHolder.image.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideImageLoader.load(items.get(position).getPicurl(), strangViewHolder.image);
        // Each count becomes text by concatenation with its fixed suffix.
        strangViewHolder.praiseCount.setText(items.get(position).getRightcount() + "点赞");
        strangViewHolder.joinCount.setText(items.get(position).getPraisecount() + "人参与");
        strangViewHolder.title.setText(items.get(position).getTitle());
        strangViewHolder.detail.setText(items.get(position).getDetail());

        strangViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, BarrageActivity.class);
                // The id is sent as a String, made by concatenation with an empty string.
                intent.putExtra("ID", items.get(position).getId() + "");
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public StrangViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Inflated with the activity's inflater against the parent, without attaching.
        return new StrangViewHolder(LayoutInflater.from(activity).inflate(R.layout.topic_strang_item, viewGroup, false));
    }

    /**
     * Holds the views of topic_strang_item; headLayout is the container whose size is set per
     * bind.
     */
    public class StrangViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView praiseCount, joinCount, title, detail;
        FrameLayout headLayout;

        public StrangViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_title);
            praiseCount = view.findViewById(R.id.tv_praise);
            joinCount = view.findViewById(R.id.tv_jion);
            title = view.findViewById(R.id.te_title);
            detail = view.findViewById(R.id.tv_detail);
            headLayout = view.findViewById(R.id.head);
        }
    }


}
