/*
 * Holds the chat's messages in mMsgList, which the base adapter reads through getmMsgList, and
 * fills each view holder from the holder's type together with the extras parsed from the message.
 * Clicks on media and cards go to the item controller's btnOrTxtClick. Long clicks on plain text
 * go to the shared long-click listener, which finds the message through the position stored in the
 * view's tag. The load-earlier and load-later markers are flags on the first and last message, not
 * extra rows, so they do nothing while the list is empty.
 */
package com.ch999.imjiuji.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ch999.im.imui.viewholder.EvaluateViewHolder;
import com.ch999.im.imui.viewholder.FastMenuViewHolder;
import com.ch999.im.imui.viewholder.ImViewHolder;
import com.ch999.im.imui.viewholder.ImageViewHolder;
import com.ch999.im.imui.viewholder.NoticationViewHolder;
import com.ch999.im.imui.viewholder.OfflineTipViewHolder;
import com.ch999.im.imui.viewholder.OrderViewHolder;
import com.ch999.im.imui.viewholder.ProductViewHolder;
import com.ch999.im.imui.viewholder.RecallMsgViewHolder;
import com.ch999.im.imui.viewholder.SelfServiceListViewHolder;
import com.ch999.im.imui.viewholder.TimeBaseViewHolder;
import com.ch999.im.imui.viewholder.VideoViewHolder;
import com.ch999.im.imui.viewholder.VoiceViewHolder;
import com.ch999.imjiuji.R;
import com.ch999.imjiuji.activity.ImChatActivity;
import com.ch999.imjiuji.controller.ImChatItemController;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.gardevex.mylib.utils.GlideImageLoader;
import com.torvinor.bauhinia.adapter.ImChattingListBaseAdapter;
import com.torvinor.bauhinia.controller.ImChatItemControllerBase;
import com.torvinor.bauhinia.db.IMessage;
import com.torvinor.bauhinia.db.message.EBEvaluate;
import com.torvinor.bauhinia.db.message.EBImage;
import com.torvinor.bauhinia.db.message.EBNotice;
import com.torvinor.bauhinia.db.message.EBOffline;
import com.torvinor.bauhinia.db.message.EBOrder;
import com.torvinor.bauhinia.db.message.EBProduct;
import com.torvinor.bauhinia.db.message.EBText;
import com.torvinor.bauhinia.db.message.EBVideo;
import com.torvinor.bauhinia.db.message.EBVoice;
import com.torvinor.bauhinia.db.message.Text;
import com.torvinor.bauhinia.db.message.TimeBase;
import com.torvinor.bauhinia.tools.IMTimeFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页的消息列表：持有消息，按消息种类填充条目，点击交给条目控制器。
 */
public class ImChattingListAdapter extends ImChattingListBaseAdapter {

    /**
     * Provides display density for controllers, the context for time formatting, and resending.
     */
    private final ImChatActivity activity;
    private final List<IMessage> mMsgList = new ArrayList<>();
    private final ContentLongClickListener longClickListener;
    /**
     * Passed to each controller both as a value and, as groupId == 0, as a separate flag.
     */
    private final long groupId;
    private final String imUserName;
    /**
     * Not final because setLocalConvId replaces it, and only controllers built after that call get
     * the new value.
     */
    private String localConvId;

    public ImChattingListAdapter(ImChatActivity activity, String localConvId, long groupId, String imUserName,
                                 ContentLongClickListener longClickListener) {
        super(activity);
        this.activity = activity;
        this.localConvId = localConvId;
        this.groupId = groupId;
        this.imUserName = imUserName;
        this.longClickListener = longClickListener;
    }

    @NonNull
    @Override
    public ImChatItemControllerBase getChatItemController() {
        // Builds a new controller on every call, using the fields' values at that moment.
        return new ImChatItemController(this, activity, activity.getResources().getDisplayMetrics().density,
                longClickListener, localConvId, groupId, groupId == 0, imUserName);
    }

    @Override
    public void updateData() {
        notifyDataSetChanged();
    }

    @Override
    public void updateData(int position, int count) {
        notifyItemRangeChanged(position, count);
    }

    @Override
    public void setLocalConvId(@NonNull String localConvId) {
        this.localConvId = localConvId;
    }

    @Override
    public void addLoadLaterItem() {
        // With 10 messages the flag goes on index 9, and only that row is redrawn.
        if (!mMsgList.isEmpty()) {
            mMsgList.get(mMsgList.size() - 1).isLoadLater = true;
            setLoadLatering(true);
            notifyItemChanged(mMsgList.size() - 1);
        }
    }

    @Override
    public void removeLoadLaterItem() {
        if (!mMsgList.isEmpty()) {
            mMsgList.get(mMsgList.size() - 1).isLoadLater = false;
            setLoadLatering(false);
            notifyItemChanged(mMsgList.size() - 1);
        }
    }

    @Override
    protected void addLoadEarlierItem() {
        // The earlier-marker lives on index 0, so only the first row is redrawn.
        if (!mMsgList.isEmpty()) {
            mMsgList.get(0).isLoadEarlier = true;
            setLoadEarliering(true);
            notifyItemChanged(0);
        }
    }

    @Override
    protected void removeLoadEarlierItem() {
        if (!mMsgList.isEmpty()) {
            mMsgList.get(0).isLoadEarlier = false;
            setLoadEarliering(false);
            notifyItemChanged(0);
        }
    }

    /**
     * 客户端不显示会话邀请，列表里也不会有，无需过滤。
     */
    @Override
    protected void filterMsgChatInvite() {
    }

    @NonNull
    @Override
    public List<IMessage> getmMsgList() {
        return mMsgList;
    }

    @Override
    public void itemCheckClick(@NonNull IMessage msg, int position) {
        // Flips the selection and redraws only that row. The position given must match the
        // message.
        msg.setSelected(!msg.isSelected());
        notifyItemChanged(position);
    }

    /**
     * 把消息加到列表末尾。
     */
    public void addMessage(IMessage msg) {
        // The new message's index is the old size, so appending to 3 messages notifies index 3.
        mMsgList.add(msg);
        notifyItemInserted(mMsgList.size() - 1);
    }

    /**
     * 换成这些消息（历史记录加载后）。
     */
    public void setMessages(List<IMessage> messages) {
        // Clears first and then copies, so the list holds only the new messages and every row is
        // redrawn.
        mMsgList.clear();
        mMsgList.addAll(messages);
        notifyDataSetChanged();
    }

    @Override
    public void bindViewHolder(@NonNull IMessage msg, @NonNull ImViewHolder holder, int position) {
        // The controller comes from the base adapter and is captured by the click lambda below.
        ImChatItemControllerBase controller = getItemController();
        // Extras are parsed once per bind. A branch runs only when both the holder type and the
        // extras type match, so a holder whose extras don't match falls through to later branches
        // and, in the end, to the plain-text branch.
        Text.MsgBodyBean.ExtrasBean extras = Text.parserExtras(msg);
        // The position is read when the click happens, not when the row is bound, so a row that
        // has moved since binding reports where it is now.
        View.OnClickListener click = v -> controller.btnOrTxtClick(holder, holder.getBindingAdapterPosition(), v);
        if (holder instanceof RecallMsgViewHolder) {
            ((RecallMsgViewHolder) holder).tvRecallTip.setText(msg.isOutgoing ? "你撤回了一条消息" : "对方撤回了一条消息");
        } else if (holder instanceof ImageViewHolder && extras instanceof EBImage) {
            GlideImageLoader.load(((EBImage) extras).src, ((ImageViewHolder) holder).getImageView());
            ((ImageViewHolder) holder).getImageView().setOnClickListener(click);
        } else if (holder instanceof VoiceViewHolder && extras instanceof EBVoice) {
            VoiceViewHolder voice = (VoiceViewHolder) holder;
            // The duration is shown with a trailing double quote, so 12 shows as 12".
            voice.getTvLength().setText(((EBVoice) extras).duration + "\"");
            if (voice.getIvVoiceStatus() != null) {
                // The unheard marker shows only for incoming voice messages that haven't been
                // listened to, and it is skipped when the layout has no status view.
                voice.getIvVoiceStatus().setVisibility(msg.isOutgoing || msg.isListened() ? View.GONE : View.VISIBLE);
            }
            voice.itemView.setOnClickListener(click);
        } else if (holder instanceof VideoViewHolder && extras instanceof EBVideo) {
            GlideImageLoader.load(((EBVideo) extras).poster, ((VideoViewHolder) holder).getIvVideo());
            ((VideoViewHolder) holder).getTvDuration().setText(((EBVideo) extras).duration + "\"");
            ((VideoViewHolder) holder).getIvVideo().setOnClickListener(click);
        } else if (holder instanceof OrderViewHolder && extras instanceof EBOrder) {
            // The order id is stored as a string and turned into a long before the controller
            // loads the order card.
            controller.showOrderData(JijiCommonUtils.parseLongSafe(((EBOrder) extras).orderId), (OrderViewHolder) holder);
            holder.itemView.setOnClickListener(click);
        } else if (holder instanceof ProductViewHolder && extras instanceof EBProduct) {
            EBProduct product = (EBProduct) extras;
            // The product id is converted the same way, and the product type is passed on
            // unchanged.
            controller.showProductData(JijiCommonUtils.parseLongSafe(product.ppid), product.productType, (ProductViewHolder) holder);
            holder.itemView.setOnClickListener(click);
        } else if (holder instanceof EvaluateViewHolder && extras instanceof EBEvaluate) {
            EBEvaluate evaluate = (EBEvaluate) extras;
            // A null dialogue id or content becomes "", so the controller always gets strings.
            controller.showEvaluateData(msg, position, evaluate.getDialogueId() == null ? "" : evaluate.getDialogueId(),
                    evaluate.getContent() == null ? "" : evaluate.getContent(), (EvaluateViewHolder) holder);
        } else if (holder instanceof FastMenuViewHolder) {
            controller.handleFastMenu(msg, (FastMenuViewHolder) holder);
        } else if (holder instanceof SelfServiceListViewHolder) {
            controller.handleSelfServiceList(msg, (SelfServiceListViewHolder) holder);
        } else if (holder instanceof TimeBaseViewHolder && msg.content instanceof TimeBase) {
            // Time rows take their timestamp from msg.content rather than from extras, and format
            // it with IMTimeFormat.
            setText(holder.content, new IMTimeFormat(activity, ((TimeBase) msg.content).timestamp, "").getTime2());
        } else if (holder instanceof OfflineTipViewHolder && extras instanceof EBOffline) {
            setText(holder.itemView.findViewById(R.id.tvOfflineTip), ((EBOffline) extras).output);
        } else if (holder instanceof NoticationViewHolder) {
            setText(holder.itemView.findViewById(R.id.im_notification_content),
                    extras instanceof EBNotice ? ((EBNotice) extras).getContent() : summary(msg));
        } else {
            // This branch catches every remaining holder: EBText content if present, or else the
            // plain text body.
            setText(holder.content, extras instanceof EBText ? ((EBText) extras).getContent() : summary(msg));
            if (holder.content != null) {
                // The tag keeps the position at bind time, which the long-click listener reads to
                // find the message.
                holder.content.setTag(position);
                holder.content.setOnLongClickListener(longClickListener);
            }
        }
    }

    /**
     * Returns "" for content that isn't Text or whose body is null, so callers always get a
     * string.
     */
    private static String summary(IMessage msg) {
        if (msg.content instanceof Text && ((Text) msg.content).msg_body != null) {
            return ((Text) msg.content).msg_body.text;
        }
        return "";
    }

    /**
     * Holders without a content view, and findViewById misses, return null. Those are skipped
     * instead of throwing.
     */
    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }

    /**
     * 发送失败的消息：确认后重发。
     */
    @Override
    public void showResendDialog(@NonNull ImViewHolder holder, @NonNull IMessage msg) {
        // Hands the message to the activity's resendMessage.
        activity.resendMessage(msg);
    }
}
