/*
 * Shows shop comments in a RecyclerView, one row per CommentBean with the commenter's mobile, the
 * comment text and its time. setComments swaps in a new list and redraws every row.
 */
package com.ch999.topic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.topic.R;
import com.ch999.topic.model.ShopdetailData;
import com.gardevex.mylib.Tools.StringUtils;

import java.util.List;

public class IntrouduceAdapter<T> extends RecyclerView.Adapter {
    /**
     * Must be non-null, because getItemCount calls size() on it directly.
     */
    List<ShopdetailData.CommentBean> comments;
    Context context;


    public IntrouduceAdapter(List<ShopdetailData.CommentBean> comments, Context context) {
        this.comments = comments;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        myViewHolder holder = (myViewHolder) viewHolder;
        String headStr = "";
        String infoStr = "";
        // For an 11-digit mobile the first 3 and the last 4 digits are taken out, and the
        // number is shown with the middle digits masked.
        String phoneStr = comments.get(i).getMobile();
        // Any other mobile, including an empty or null one, is shown as it is.
        if (!StringUtils.isEmpty(comments.get(i).getMobile()) && comments.get(i).getMobile().length() == 11) {
            headStr = comments.get(i).getMobile().substring(0, 3);
            infoStr = comments.get(i).getMobile().substring(7, 11);
            // For example 12345678901 becomes 123****8901.
            phoneStr = headStr + "****" + infoStr;
        }
        holder.phoneView.setText(phoneStr);
        holder.contentView.setText(comments.get(i).getDes());
        holder.timeView.setText(comments.get(i).getTime());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = new View(context);
        // Inflating with a null parent drops the layout params set on the item layout's root view.
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_shopintrouduceitem, null);
        return new myViewHolder(view);
    }

    public void setComments(List<ShopdetailData.CommentBean> comments) {
        // The new list is kept by reference and must not be null.
        this.comments = comments;
        notifyDataSetChanged();
    }

    public class myViewHolder extends RecyclerView.ViewHolder {
        public TextView contentView;
        public TextView phoneView;
        public TextView timeView;

        public myViewHolder(View itemView) {
            super(itemView);
            phoneView = itemView.findViewById(R.id.introuduce_phone);
            timeView = itemView.findViewById(R.id.introuduce_time);
            contentView = itemView.findViewById(R.id.introuduce_content);

        }
    }
}
