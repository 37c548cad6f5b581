/*
 * Binds reply comments into rows of a BaseQuickAdapter list. Each row shows avatar, badge, name,
 * the getPastTime text, the reply text with its target user colored, and a praise count and icon.
 * convert runs per row and wires two taps, on the praise area and on the whole row. Both taps are
 * forwarded with the row position to an optional ReplyActionListener; with no listener set, taps
 * do nothing.
 */
package com.ch999.news.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ch999.commonUI.DensityUtils;
import com.ch999.news.R;
import com.ch999.news.model.NewsComment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.List;

public class NewsReplyAdapter extends BaseQuickAdapter<NewsComment, NewsReplyAdapter.ViewHolder> {

    private ReplyActionListener replyListener;


    public NewsReplyAdapter(@Nullable List<NewsComment> data) {
        super(R.layout.item_news_comment, data);
    }

    @Override
    protected void convert(ViewHolder helper, NewsComment item) {
        // Both click handlers report this value, the holder's adapter position at bind time.
        final int position = helper.getAdapterPosition();

        // The badge hides only when both images are empty; when both exist, the official image is
        // loaded over the level image.
        helper.levelImage.setVisibility(StringUtils.isEmpty(item.getLevelImg()) && StringUtils.isEmpty(item.getOfficialImg()) ? View.GONE : View.VISIBLE);
        GlideImageLoader.load(StringUtils.isEmpty(item.getOfficialImg()) ? item.getLevelImg() :  item.getOfficialImg(), helper.levelImage);
        GlideImageLoader.load(item.getAvatar(), helper.avatarImage);
        // Only the top padding changes: 0 for the first row and 10 dp for every other row, keeping
        // the existing left, right and bottom padding.
        helper.itemView.setPadding(helper.itemView.getPaddingLeft(), position == 0 ? 0 : DensityUtils.dp2px(getContext(), 10), helper.itemView.getPaddingRight(), helper.itemView.getPaddingBottom());

        // The prefix here is four characters, two plus two spaces, so spans start at 4. For a
        // target named Li, toName is "@Li  " with length 5, so the prefix spans 0–4, the name 4–9
        // and the body from 9 to the end.
        String toName = "@" + item.getToUserName() + "  ";
        String content = "回复  " + toName +item.getContent();
        SpannableString spanContent = new SpannableString(content);
        spanContent.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.es_gr)), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanContent.setSpan(new ForegroundColorSpan(Color.parseColor("#37517A")), 4, 4 + toName.length() , Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanContent.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.font_dark)), 4 + toName.length() , content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // A praise count of zero or less shows an empty label instead of a number, and the praise
        // icon follows isIsPraised.
        helper.setText(R.id.tv_name, item.getUserName()).setText(R.id.tv_time, item.getPastTime())
                        .setText(R.id.tv_content, spanContent)
                        .setText(R.id.tv_zan_num, item.getPraiseCount() > 0 ? "" + item.getPraiseCount()  : "")
                        .setVisible(R.id.line_divider_news, true)
                .setImageResource(R.id.iv_pirse, item.isIsPraised()?R.mipmap.make_zan_news:R.mipmap.iv_not_zan_black);


        // The comment itself is passed so the listener can be given its reply id.
        helper.praiseLayout.setOnClickListener(v -> onPraiseViewClick(item, position, v));
        helper.itemView.setOnClickListener(v -> onItemViewClick(position, v));
    }

    /**
     * Holds the three views used outside the helper's setText calls: avatar and badge for image
     * loads, and the praise area for its click.
     */
    class ViewHolder extends BaseViewHolder{
        private ImageView avatarImage;
        private ImageView levelImage;
        private ViewGroup praiseLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.iv_head);
            levelImage = itemView.findViewById(R.id.iv_user_level);
            praiseLayout = itemView.findViewById(R.id.ll_pirse);
        }
    }

    /**
     * onPraiseClick receives the comment's reply id and row position; onItemClick receives only
     * the position.
     */
    public interface ReplyActionListener{
        void onPraiseClick(String replyId, int position);
        void onItemClick(int position);
    }

    private void onPraiseViewClick(NewsComment reply, int position, View view) {
        if (null != replyListener) {
            replyListener.onPraiseClick(reply.getReplyId(), position);
        }
    }

    private void onItemViewClick(int position, View view) {
        if (null != replyListener) {
            replyListener.onItemClick(position);
        }
    }

    public void setReplyListener(ReplyActionListener replyListener) {
        this.replyListener = replyListener;
    }
}
