package com.ch999.live.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.live.bean.LiveNoticeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播公告列表
 */
public class LiveNoticeListAdapter extends RecyclerView.Adapter<LiveNoticeListAdapter.NoticeHolder> {

    private final Context context;
    private final List<LiveNoticeBean> notices = new ArrayList<>();

    public LiveNoticeListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<LiveNoticeBean> data, TextView title) {
        notices.clear();
        if (data != null) {
            notices.addAll(data);
        }
        title.setText("直播公告");
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NoticeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new NoticeHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeHolder holder, int position) {
        ((TextView) holder.itemView).setText(notices.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }

    static class NoticeHolder extends RecyclerView.ViewHolder {
        NoticeHolder(TextView itemView) {
            super(itemView);
        }
    }
}
