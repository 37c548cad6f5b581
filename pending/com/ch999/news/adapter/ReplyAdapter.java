/*
 * Binds a list of reply comments into RecyclerView rows. Each row shows the author's avatar, name
 * and badge, and the reply text, with the addressed user colored apart from the body. The comment
 * list, news id and news title are fixed by the constructor; onBindViewHolder reads a comment by
 * position, and getItemCount treats a null list as empty. Tapping an avatar opens a one-image
 * gallery of that avatar. Tapping any row opens the reply list for the adapter's news id and
 * title, whichever comment was tapped.
 */
package com.ch999.news.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.ImageGalleryActivity;
import com.ch999.news.R;
import com.ch999.news.model.NewsComment;
import com.ch999.news.view.ReplyCommentListActivity;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.ViewHolder> {

    private Context context;
    private List<NewsComment> comments;
    private String newsId;
    private String newsTitle;

    /**
     * Keeps the caller's list reference, so edits to that list reach the rows only once the owner
     * calls one of RecyclerView's notify methods.
     */
    public ReplyAdapter(Context context, List<NewsComment> comments, String newsId, String newsTitle) {
        this.context = context;
        this.comments = comments;
        this.newsId = newsId;
        this.newsTitle = newsTitle;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes the parent for layout params but with attachToRoot false, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_reply_comment, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewsComment comment = comments.get(position);
        // Fallback avatar for comments whose avatar is empty; the chosen URL is both loaded and
        // used for the preview tap.
        String imgUrl = "https://images.example//images/usericon.png";
        if (!StringUtils.isEmpty(comment.getAvatar())) {
            imgUrl = comment.getAvatar();
        }
        GlideImageLoader.load(imgUrl, holder.avatar);
        // A separate local is needed because imgUrl is reassigned above, and a lambda may only
        // capture an effectively final local.
        String finalImgUrl = imgUrl;
        holder.avatar.setOnClickListener((v)-> previewImage(finalImgUrl, v));
        holder.userName.setText(comment.getUserName());
        // The badge hides only when both the level and official images are empty; when both exist,
        // the load below shows the official one.
        holder.levelImage.setVisibility(StringUtils.isEmpty(comment.getLevelImg()) && StringUtils.isEmpty(comment.getOfficialImg()) ? View.GONE : View.VISIBLE);
        GlideImageLoader.load(StringUtils.isEmpty(comment.getOfficialImg()) ? comment.getLevelImg() :  comment.getOfficialImg(), holder.levelImage);

        // Span bounds come from string lengths. For a target named Li, toName is "  @Li  " with
        // length 7, so the two-character prefix spans 0–2, the name spans 2–9 and the body runs
        // from 9 to the end.
        String toName = "  @" + comment.getToUserName() + "  ";
        String content = "回复" + toName +comment.getContent();
        SpannableString spanContent = new SpannableString(content);
        spanContent.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.es_gr)), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanContent.setSpan(new ForegroundColorSpan(Color.parseColor("#37517A")), 2, 2 + toName.length() , Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanContent.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.font_dark)), 2 + toName.length() , content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        holder.contentText.setText(spanContent);
        // A divider is shown under every row but the last: with 3 comments, rows 0 and 1 show it
        // and row 2 hides it.
        holder.divider.setVisibility(position < getItemCount() - 1 ? View.VISIBLE : View.GONE);
        // The target comes from the adapter's fields, so every row opens the same reply list.
        holder.itemView.setOnClickListener((v)-> openReplyList(v));
    }

    @Override
    public int getItemCount() {
        if (comments == null) {
            return 0;
        } else {
            return comments.size();
        }
    }


    /**
     * Looks up each child view once per inflated row, so binding avoids repeated findViewById
     * calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private CircleImageView avatar;
        private TextView userName;
        private ImageView levelImage;
        private TextView contentText;
        private LinearLayout parentLayout;
        private View divider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = (CircleImageView)itemView.findViewById(R.id.iv_head);
            userName = (TextView)itemView.findViewById(R.id.tv_name);
            levelImage = (ImageView)itemView.findViewById(R.id.iv_user_level);
            contentText = (TextView)itemView.findViewById(R.id.tv_toUser);
            parentLayout = (LinearLayout)itemView.findViewById(R.id.ll_parent);
            divider = (View)itemView.findViewById(R.id.line_divider);

        }
    }


    private void openReplyList(View v) {
        ReplyCommentListActivity.start(context, newsId, newsTitle);
    }

    /**
     * Wraps the single avatar URL in a one-element list, which is the form the gallery's start
     * method takes.
     */
    private void previewImage(String imgUrl, View v) {
        ArrayList<String> list = new ArrayList<>();
        list.add(imgUrl);
        ImageGalleryActivity.start(context, list, 1, 0, "");
    }


}
