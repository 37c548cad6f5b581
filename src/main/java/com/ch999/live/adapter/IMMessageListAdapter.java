package com.ch999.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.live.utils.LiveMessageFactory;
import com.torvinor.bauhinia.db.IMessage;
import com.torvinor.bauhinia.db.message.Studio;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间聊天消息列表；欢迎语（notice1）后未关注时带“关注”，点击关注主播。
 */
public class IMMessageListAdapter extends RecyclerView.Adapter<IMMessageListAdapter.MessageHolder> {

    private final Context context;
    private final Runnable onFollowClick;
    private final List<IMessage> messages = new ArrayList<>();
    private boolean followed;

    public IMMessageListAdapter(Context context, Runnable onFollowClick) {
        this.context = context;
        this.onFollowClick = onFollowClick;
    }

    public void addMessage(IMessage message) {
        messages.add(message);
        notifyItemInserted(messages.size() - 1);
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MessageHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        IMessage message = messages.get(position);
        String text = LiveMessageFactory.getDisplayText(message);
        boolean welcome = message.content instanceof Studio
                && "notice1".equals(((Studio) message.content).getStudioType());
        if (welcome && !followed) {
            holder.textView.setText(text + "  关注");
            holder.textView.setOnClickListener(v -> onFollowClick.run());
        } else {
            holder.textView.setText(text);
            holder.textView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class MessageHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        MessageHolder(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
