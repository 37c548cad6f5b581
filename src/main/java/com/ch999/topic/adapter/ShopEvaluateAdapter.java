/*
 * Binds a list of shop comments into rows that show an avatar, a member level icon, a relative
 * time, the comment text and a five-star rating. The constructor supplies the context and the
 * list. onCreateViewHolder inflates a row, and onBindViewHolder fills it from the comment at that
 * position. A top padding set through setTopPadding is applied to the first row only, and the
 * divider is hidden on the last row. Tapping an avatar opens the image gallery with that one
 * avatar URL.
 */
package com.ch999.topic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.ImageGalleryActivity;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.topic.R;
import com.ch999.topic.model.ShopdetailData;
import com.ch999.topic.utils.TimeAgoUtils;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShopEvaluateAdapter extends RecyclerView.Adapter<ShopEvaluateAdapter.ItemViewHolder> {

    private Context context;
    /**
     * The constructor replaces this empty list with the list it is given, which may be null;
     * getItemCount then reports zero rows.
     */
    private List<ShopdetailData.CommentBean> comments = new ArrayList<>();

    public ShopEvaluateAdapter(Context context, List<ShopdetailData.CommentBean> comments) {
        this.context = context;
        this.comments = comments;
    }



    /**
     * 预览头像大图
     */
    private void previewImage(String urlString, View view) {
        // The gallery takes a list of URLs, so the single avatar URL is wrapped in a one-element
        // list.
        ArrayList<String> urls = new ArrayList<>();
        urls.add(urlString);
        ImageGalleryActivity.start(context, urls, 1, 0,"");
    }

    @Override
    @NonNull
    public ShopEvaluateAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopEvaluateAdapter.ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_evaluate_layout, parent, false));
    }

    /**
     * Read only when position 0 is bound. Setting it does not notify the adapter, so the new value
     * shows up only on rows bound afterwards.
     */
    private int topPadding = 0;

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    @Override
    public int getItemCount() {
        if (comments == null ||comments.size()<=0)
            return 0;

        return comments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ShopEvaluateAdapter.ItemViewHolder holder, int position) {
        // The top padding is set on every bind, not only at position 0. A recycled first-row view
        // placed lower in the list therefore gets its top padding reset to zero.
        holder.itemView.setPadding(0,position == 0? topPadding: 0,0,0);
        // The visibility is set both ways on each bind because holders are recycled; only the last
        // row hides its divider.
        holder.lineView.setVisibility(position == getItemCount()-1 ? View.GONE: View.VISIBLE);

        //头像为空时展示默认头像
        String avator = "";
        // A null or empty avatar falls back to a fixed default image URL, so the avatar view never
        // gets an empty address.
        if (!StringUtils.isEmpty(comments.get(position).getAvator())) {
            avator = comments.get(position).getAvator();
        } else {
            avator = "https://img2.example//images/usericon.png";
        }

        GlideImageLoader.load(avator, holder.avatar);

        //点击查看大图
        String finalAvator = avator;
        holder.avatar.setOnClickListener(v -> previewImage(finalAvator,v));
        holder.name.setText(comments.get(position).getMobile());
        GlideImageLoader.load(comments.get(position).getIcon(), holder.levelIcon);
        // The current time is formatted with slashes, and the comment time has its dashes replaced
        // by slashes. Both strings then share one separator style when they are passed to
        // TimeAgoUtils.formatTimeAgo.
        Date date = new Date(System.currentTimeMillis());
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String time = dateFormat.format(date);
        holder.date.setText(TimeAgoUtils.formatTimeAgo(time, comments.get(position).getTime().replace("-", "/")));
        holder.content.setText(comments.get(position).getDes());
        String userId = BaseInfo.getInstance(context).getInfo().getUserId();
        // The score string must be numeric: Double.parseDouble throws NumberFormatException on
        // text and NullPointerException on null. A score of 1 or more is lowered by one so that it
        // lines up with the zero-based star index i.
        double rate_s = Double.parseDouble(comments.get(position).getScore());
        if (rate_s >= 1) {
            rate_s = rate_s - 1;
        }
        // The rating layout must have at least five ImageView children. For a score of 4.5, rate_s
        // is 3.5: stars 0 to 3 are full, and star 4 is half because 4 − 3.5 = 0.5 < 1. For a score
        // of 3, rate_s is 2: stars 0 to 2 are full, and stars 3 and 4 are gray.
        for (int i = 0; i < 5; i++) {
            ImageView temp = (ImageView) holder.rating.getChildAt(i);
            if (i <= rate_s) {
                GlideImageLoader.loadResource(R.mipmap.ic_star_red_topic, temp);
            } else if (i - rate_s < 1) {
                GlideImageLoader.loadResource(R.mipmap.ic_star_half, temp);
            } else {
                GlideImageLoader.loadResource(R.mipmap.ic_star_gray_topic, temp);
            }
        }

    }

    /**
     * Looks up each row's child views once, when the row is inflated, so that binding can reuse
     * them.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatar;
        TextView name;
        ImageView levelIcon;
        TextView date;
        LinearLayout rating;
        TextView content;
        ImageView myEvaluate;
        LinearLayout lineView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            name = itemView.findViewById(R.id.name);
            levelIcon = itemView.findViewById(R.id.iv_level);
            date = itemView.findViewById(R.id.date);
            rating = itemView.findViewById(R.id.rating);
            content = itemView.findViewById(R.id.content);
            myEvaluate = itemView.findViewById(R.id.img_my_evaluate);
            lineView = itemView.findViewById(R.id.line_view);
        }
    }

}
