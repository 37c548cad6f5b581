/*
 * Shows a comment's reply thread as a list of CommentApplyStyleBean rows, where each bean's style
 * picks the layout and its object carries the ListBean to display. Style 0 inflates the header
 * layout and every other style inflates the reply layout. The adapter keeps no praise state of its
 * own: it reads a per-reply flag from the "user_praise_record" SharedPreferences to draw the like
 * state, and it passes taps for more replies, praise and replying to ReplyListener. setData must
 * run before any row is bound, since header binding reads replyEntity.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.util.ViewDialogHelper;
import com.ch999.product.R;
import com.ch999.product.data.ProductCommentReplyEntity;
import com.ch999.product.model.CommentApplyStyleBean;
import com.ch999.util.CenterAlignImageSpan;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CommentApplyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 before setData is called.
     */
    private List<CommentApplyStyleBean> styles = new ArrayList<>();
    /**
     * Supplies the comment text shown in the header row; bindHeader calls into it directly, so it
     * must be set before a header is bound.
     */
    private ProductCommentReplyEntity replyEntity;
    private ReplyListener listener;
    /**
     * Keyed by reply id with a boolean value; this adapter only reads it and never writes to it.
     */
    private SharedPreferences praisePrefs;

    public CommentApplyListAdapter(Context context) {
        this.context = context;
        this.praisePrefs = context.getSharedPreferences("user_praise_record", Context.MODE_PRIVATE);
    }

    public void setListener(ReplyListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list reference and refreshes every row at once; the caller's list is kept as
     * is, so later changes to it appear on the next bind.
     */
    public void setData(List<CommentApplyStyleBean> styles, ProductCommentReplyEntity entity) {
        this.styles = styles;
        this.replyEntity = entity;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return styles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The style doubles as the view type, so onCreateViewHolder gets 0 for the header and any
        // other number for a reply.
        return styles.get(position).getStyle();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both branches cast the row object to ListBean, so every style bean must carry one,
        // whatever its style.
        if (holder instanceof HeaderViewHolder) {
            ProductCommentReplyEntity.ReviewReplyBean.ListBean data = (ProductCommentReplyEntity.ReviewReplyBean.ListBean) styles.get(position).getObject();
            bindHeader((HeaderViewHolder) holder, data);
        } else if (holder instanceof ReplyViewHolder){
            ProductCommentReplyEntity.ReviewReplyBean.ListBean data = (ProductCommentReplyEntity.ReviewReplyBean.ListBean) styles.get(position).getObject();
            bindReply((ReplyViewHolder) holder, data);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0){
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_comment_reply_header, parent, false));
        }else{
            return new ReplyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product_comment_reply_list, parent, false));
        }
    }

    public void bindHeader(HeaderViewHolder holder, ProductCommentReplyEntity.ReviewReplyBean.ListBean bean) {
        // The five-character word "image" is a placeholder that the span below draws as the
        // comment tag icon, followed by two spaces before the comment text.
        String content = "image" + "  " + replyEntity.getContent();
        SpannableString spannableString = new SpannableString(content);
        Drawable drawable = ViewDialogHelper.getDrawableWithBounds(context, R.mipmap.icon_comment_tag, 23, 14);
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
        // The range 0 to 5 covers exactly the placeholder, so only that part is drawn as the icon
        // and the rest stays text.
        spannableString.setSpan(imageSpan, 0, 5, 1);
        holder.commentText.setText(spannableString);
        // Tapping the comment area asks the listener for more replies; without a listener, the tap
        // does nothing.
        holder.contentLayout.setOnClickListener(this::onMoreRepliesClick);
        // Appends the reply label to the count; for example, 3 gives "3回复".
        holder.replyCountText.setText(bean.getReplyConut() + "回复");
        // A null or empty avatar URL falls back to the bundled default icon instead of starting a
        // load.
        if (bean.getAvatar() != null && !TextUtils.isEmpty(bean.getAvatar())) {
            GlideImageLoader.load(bean.getAvatar(), holder.headImage);
        } else {
            holder.headImage.setImageResource(R.mipmap.default_icon);
        }
        if (!StringUtils.isEmpty(bean.getLevelImg())) {
            holder.levelImage.setVisibility(View.VISIBLE);
            GlideImageLoader.load(bean.getLevelImg(), holder.levelImage);
        } else {
            holder.levelImage.setVisibility(View.GONE);
        }
        holder.boughtTag.setVisibility(bean.isBuyFlag() ? View.VISIBLE : View.GONE);
        holder.nameText.setText(bean.getUserName());
        holder.contentText.setText(bean.getContent());
        holder.praiseText.setText(bean.getPraiseCount() + "");
        // Both the praise colour and the icon follow the stored flag, so a reply recorded as
        // praised shows the red count and the liked icon.
        holder.praiseText.setTextColor(isPraised(bean) ? context.getResources().getColor(R.color.es_r) : context.getResources().getColor(R.color.es_gr));
        holder.praiseImage.setImageResource(isPraised(bean) ? R.mipmap.ic_like : R.mipmap.ic_not_like);
        // A praise tap on the header sends isPraise true, while a praise tap on a reply row sends
        // false.
        holder.praiseLayout.setOnClickListener(v -> praiseReply(bean, v));
        holder.timeText.setText(bean.getAddTimeStr());
        holder.mineTag.setVisibility(bean.isMyselfComment() ? View.VISIBLE : View.GONE);
    }

    private void onMoreRepliesClick(View view) {
        if (listener != null) {
            listener.onMoreReplies();
        }
    }

    private void bindReply(ReplyViewHolder holder, ProductCommentReplyEntity.ReviewReplyBean.ListBean bean) {
        if (bean.getAvatar() != null && !TextUtils.isEmpty(bean.getAvatar())) {
            GlideImageLoader.load(bean.getAvatar(), holder.headImage);
        } else {
            holder.headImage.setImageResource(R.mipmap.default_icon);
        }
        holder.nameText.setText(bean.getUserName());
        // The reply text reads "回复 @name: content", with the prefix built around the target user's
        // name.
        String text = "回复 @" + bean.getToUserName() + ": " + bean.getContent();
        // The offsets count from the two-character prefix: index 2 is the space before the @, the
        // name starts at index 4, and len + 5 is one past the colon. A four-character name gives 2
        // to 9. getToUserName must not be null, because its length is read here.
        holder.contentText.setText(ViewDialogHelper.setTextColorSpan(text, Color.parseColor("#37517a"), 2, bean.getToUserName().length() + 5));
        holder.timeText.setText(bean.getAddTimeStr());
        // Reply rows never show a nested reply list.
        holder.repliesLayout.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(bean.getLevelImg())) {
            holder.levelImage.setVisibility(View.VISIBLE);
            GlideImageLoader.load(bean.getLevelImg(), holder.levelImage);
        } else {
            holder.levelImage.setVisibility(View.GONE);
        }
        holder.boughtTag.setVisibility(bean.isBuyFlag() ? View.VISIBLE : View.GONE);
        holder.praiseText.setText(bean.getPraiseCount() + "");
        holder.praiseText.setTextColor(isPraised(bean) ? context.getResources().getColor(R.color.es_r) : context.getResources().getColor(R.color.es_gr));
        holder.praiseImage.setImageResource(isPraised(bean) ? R.mipmap.ic_like : R.mipmap.ic_not_like);
        holder.praiseLayout.setOnClickListener(v -> unpraiseReply(bean, v));
        // A tap on the rest of a reply row passes its id and author to the listener as the target
        // of a new reply; taps on the praise area go to its own listener instead.
        holder.itemView.setOnClickListener((v) -> replyToComment(bean, v));
        holder.mineTag.setVisibility(bean.isMyselfComment() ? View.VISIBLE : View.GONE);
    }

    private boolean isPraised(ProductCommentReplyEntity.ReviewReplyBean.ListBean bean) {
        // A missing key reads as false, so a reply with no record counts as not praised. The reply
        // id itself is the preference key.
        return praisePrefs.getBoolean(bean.getId(), false);
    }

    private void replyToComment(ProductCommentReplyEntity.ReviewReplyBean.ListBean bean, View v) {
        if (listener != null) {
            listener.onReply(bean.getId(), bean.getUserName());
        }
    }

    /**
     * Same guard as praiseReply: an already praised reply only shows a toast. With no listener,
     * the tap is ignored completely, including the toast.
     */
    private void unpraiseReply(ProductCommentReplyEntity.ReviewReplyBean.ListBean bean, View v) {
        if (listener != null) {
            if (praisePrefs.getBoolean(bean.getId(), false)){
                ToastUtil.showToast(context, "您已经点过赞了~");
                return;
            }
            listener.onPraise(bean.getId(), false);
        }
    }

    private void praiseReply(ProductCommentReplyEntity.ReviewReplyBean.ListBean bean, View v) {
        if (listener != null) {
            if (praisePrefs.getBoolean(bean.getId(), false)){
                ToastUtil.showToast(context, "您已经点过赞了~");
                return;
            }
            // Nothing is written to the preferences here, so the praised flag changes only when
            // other code records it; until then, repeated taps keep calling the listener.
            listener.onPraise(bean.getId(), true);
        }
    }

    /**
     * Callbacks for the actions this adapter does not perform itself. In onPraise, the second
     * argument tells a header tap (true) from a reply tap (false).
     */
    public interface ReplyListener {
        void onMoreReplies();
        void onPraise(String replyId, boolean isPraise);
        void onReply(String replyId, String replyUserName);
    }

    /**
     * Header row views: the tagged comment text at the top, then the author's avatar, level,
     * bought tag, name, content, time, praise control, reply count and own-comment tag.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLayout;
        TextView commentText;
        CircleImageView headImage;
        ImageView levelImage;
        ImageView boughtTag;
        TextView nameText;
        TextView contentText;
        TextView timeText;
        LinearLayout praiseLayout;
        TextView praiseText;
        ImageView praiseImage;
        TextView replyCountText;
        ImageView mineTag;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.ll_comment_content);
            commentText = itemView.findViewById(R.id.comment_content);
            headImage = itemView.findViewById(R.id.head);
            levelImage = itemView.findViewById(R.id.ivLevel);
            boughtTag = itemView.findViewById(R.id.iv_bought_tag);
            nameText = itemView.findViewById(R.id.name);
            contentText = itemView.findViewById(R.id.content);
            timeText = itemView.findViewById(R.id.time);
            praiseLayout = itemView.findViewById(R.id.llPraise);
            praiseText = itemView.findViewById(R.id.praiseText);
            praiseImage = itemView.findViewById(R.id.praiseImg);
            replyCountText = itemView.findViewById(R.id.tv_replyCounts);
            mineTag = itemView.findViewById(R.id.evaluate_mine);
        }
    }

    /**
     * Reply row views; repliesLayout is looked up but bindReply always hides it.
     */
    class ReplyViewHolder extends RecyclerView.ViewHolder{
        CircleImageView headImage;
        TextView nameText;
        TextView contentText;
        TextView timeText;
        LinearLayout repliesLayout;
        ImageView levelImage;
        ImageView boughtTag;
        LinearLayout praiseLayout;
        TextView praiseText;
        ImageView praiseImage;
        ImageView mineTag;

        public ReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.head);
            nameText = itemView.findViewById(R.id.name);
            contentText = itemView.findViewById(R.id.content);
            timeText = itemView.findViewById(R.id.time);
            repliesLayout = itemView.findViewById(R.id.llReplys);
            levelImage = itemView.findViewById(R.id.ivLevel);
            boughtTag = itemView.findViewById(R.id.iv_bought_tag);
            praiseLayout = itemView.findViewById(R.id.llPraise);
            praiseText = itemView.findViewById(R.id.praiseText);
            praiseImage = itemView.findViewById(R.id.praiseImg);
            mineTag = itemView.findViewById(R.id.evaluate_mine);
        }
    }
}
