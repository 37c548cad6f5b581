/*
 * Renders a product's comment list, mixing ordinary comment rows with fold rows that collapse less
 * helpful comments. Each row's item type picks its holder: type 1 and any unrecognised type become
 * a CommentHolder, while types 2 and 3 share BoldViewHolder and differ only in which sections are
 * visible. One expanded flag is shared by all type-2 rows; setExpanded seeds it, and a tap on the
 * fold header flips it and reports the result to FoldListener. setData only stores references, so
 * the caller must refresh the list afterwards.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.data.CommentDataListBean;
import com.ch999.product.R;
import com.ch999.product.data.ProductDetailCommentDataEntity;
import com.ch999.product.holder.CommentHolder;
import com.gardevex.mylib.Routers.Router;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter {
    /**
     * Item-type codes as they come from CommentDataListBean.getItemType(); they are also used as
     * the RecyclerView view types.
     */
    private static final int COMMENT_TYPE = 1;
    private static final int FOLD_VIEW_TYPE_TWO = 2;
    private static final int FOLD_VIEW_TYPE_THREE = 3;
    private List<CommentDataListBean> commentList;
    private Context context;
    /**
     * Whether the type-2 explanation section is open; it is read on every bind, so a rebound or
     * recycled row keeps the state the user last chose.
     */
    private boolean expanded = false;
    /**
     * Number shown in the fold header title; for example, 12 gives "已折叠12条对您帮助不大的评价" while
     * collapsed.
     */
    private int commentCount;
    private ProductDetailCommentDataEntity.CommentDesBean commentDes;
    private FoldListener foldListener;

    public CommentAdapter(Context context) {
        this.context = context;
    }

    public void setFoldListener(FoldListener listener) {
        this.foldListener = listener;
    }

    /**
     * Stores the list, the fold explanation and the count without notifying, so the caller has to
     * refresh the list. commentDes needs at least two messages before a type-2 row is shown
     * expanded, because fillFoldItemTwo reads indexes 0 and 1.
     */
    public void setData(List<CommentDataListBean> commentList, ProductDetailCommentDataEntity.CommentDesBean commentDes, int listEntity) {
        this.commentList = commentList;
        this.commentCount = listEntity;
        this.commentDes = commentDes;
    }

    /**
     * Changes only the stored flag; rows already on screen keep their look until they are bound
     * again.
     */
    public void setExpanded(boolean expanded){
        this.expanded = expanded;
    }

    public interface FoldListener{
        /**
         * Receives true when a tap has just collapsed the section and false when it has just
         * expanded it.
         */
        void onFoldChanged(boolean expand);
    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any code other than 2 or 3, including 0 or a negative value, is treated as a normal
        // comment.
        if (commentList.get(position).getItemType() == FOLD_VIEW_TYPE_TWO) {
            return FOLD_VIEW_TYPE_TWO;
        } else if (commentList.get(position).getItemType() == FOLD_VIEW_TYPE_THREE) {
            return FOLD_VIEW_TYPE_THREE;
        } else {
            return COMMENT_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentDataListBean data = commentList.get(position);
        // The last-position flag lets CommentHolder treat the final row differently from the
        // others.
        if (holder instanceof CommentHolder) {
            ((CommentHolder) holder).bind(data, position == commentList.size() - 1);
        } else if (holder instanceof BoldViewHolder) {
            BoldViewHolder boldViewHolder = (BoldViewHolder) holder;
            if (data.getItemType() == FOLD_VIEW_TYPE_TWO) {
                String text;
                // Every section is set again on each bind, because a recycled holder may still
                // show another row's expanded or collapsed state.
                if (expanded){
                    fillFoldItemTwo(boldViewHolder);
                    boldViewHolder.foldItemTwo.setVisibility(View.VISIBLE);
                    boldViewHolder.foldImage.setBackgroundResource(R.mipmap.comment_down_arrow_up);
                    text = "已展开";
                }else{
                    boldViewHolder.foldItemTwo.setVisibility(View.GONE);
                    boldViewHolder.foldImage.setBackgroundResource(R.mipmap.comment_down_arrow_down);
                    text = "已折叠";
                }
                boldViewHolder.foldItemOne.setVisibility(View.VISIBLE);
                boldViewHolder.foldItemThree.setVisibility(View.GONE);
                boldViewHolder.foldItemOneTitle.setText(text + commentCount + "条对您帮助不大的评价");
            } else {
                boldViewHolder.foldItemOne.setVisibility(View.GONE);
                boldViewHolder.foldItemTwo.setVisibility(View.GONE);
                boldViewHolder.foldItemThree.setVisibility(View.VISIBLE);
            }
            // The listener is attached again on every bind so that it acts on this holder; on a
            // type-3 row foldItemOne is hidden, so it cannot be tapped.
            boldViewHolder.foldItemOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String text;
                    boolean nowFold;
                    // The current visibility of foldItemTwo decides which way the toggle goes, not
                    // the expanded field, so a tap always reverses what the user sees.
                    if (boldViewHolder.foldItemTwo.getVisibility() == View.VISIBLE) {
                        text = "已折叠";
                        nowFold = true;
                        boldViewHolder.foldItemTwo.setVisibility(View.GONE);
                        boldViewHolder.foldImage.setBackgroundResource(R.mipmap.comment_down_arrow_down);
                    } else {
                        text = "已展开";
                        nowFold = false;
                        boldViewHolder.foldItemTwo.setVisibility(View.VISIBLE);
                        boldViewHolder.foldImage.setBackgroundResource(R.mipmap.comment_down_arrow_up);
                        fillFoldItemTwo(boldViewHolder);
                    }
                    boldViewHolder.foldItemOneTitle.setText(text + commentCount + "条对您帮助不大的评价");
                    // Keeps the shared flag in step with the view, so that rebinding this row or
                    // any other type-2 row shows the same state.
                    expanded = !nowFold;
                    if (foldListener != null){
                        foldListener.onFoldChanged(nowFold);
                    }
                }
            });
        }
    }

    private void fillFoldItemTwo(BoldViewHolder boldViewHolder) {
        boldViewHolder.foldItemTwoTitle.setText(commentDes.getDes());
        // The explanatory text shown in foldItemTwo is filled in when the row is expanded by a
        // click and when a row is bound while expanded.
        String boldStringOne = commentDes.getDesMsgs().get(0).getMsg();
        // The first message stays plain text and the second becomes the link; the link target is
        // taken only from the second message.
        String boldStringTwo = commentDes.getDesMsgs().get(1).getMsg();
        String jumpUrl = commentDes.getDesMsgs().get(1).getLink();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(boldStringOne+boldStringTwo);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                new Router.RouterBuilder().setUrl(jumpUrl).setContext(context).navigate();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#3A75FF")); // 设置文本颜色
                ds.setUnderlineText(false); // 去掉下划线
            }
        };
        // The span covers exactly the second message; with messages of length 5 and 4, it runs
        // from index 5 to 9 of the combined text.
        builder.setSpan(clickableSpan, boldStringOne.length(), boldStringOne.length() + boldStringTwo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the ClickableSpan would still be drawn, but taps on it would
        // never reach onClick.
        boldViewHolder.foldItemTwoContent.setMovementMethod(LinkMovementMethod.getInstance()); // 设置 TextView 的 MovementMethod
        boldViewHolder.foldItemTwoContent.setText(builder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 1 gets a comment row; types 2 and 3 both inflate the fold layout and are told
        // apart in onBindViewHolder.
        if (viewType == COMMENT_TYPE) {
            return new CommentHolder(View.inflate(context, R.layout.item_product_detail_comment_list, null));
        } else {
            return new BoldViewHolder(View.inflate(context, R.layout.item_product_fold_view, null));
        }
    }

    /**
     * Holds the three fold sections: foldItemOne is the tappable header with its title and arrow,
     * foldItemTwo is the explanation with a linked sentence, and foldItemThree is the only section
     * shown for type 3.
     */
    class BoldViewHolder extends RecyclerView.ViewHolder {
        LinearLayout foldItemOne;
        TextView foldItemOneTitle;
        ImageView foldImage;
        LinearLayout foldItemTwo;
        TextView foldItemTwoTitle;
        TextView foldItemTwoContent;
        LinearLayout foldItemThree;

        public BoldViewHolder(View itemView) {
            super(itemView);
            foldItemOne = itemView.findViewById(R.id.fold_item_one);
            foldItemOneTitle = itemView.findViewById(R.id.fold_item_one_title);
            foldImage = itemView.findViewById(R.id.fold_img);
            foldItemTwo = itemView.findViewById(R.id.fold_item_two);
            foldItemTwoTitle = itemView.findViewById(R.id.fold_item_two_title);
            foldItemTwoContent = itemView.findViewById(R.id.fold_item_two_content);
            foldItemThree = itemView.findViewById(R.id.fold_item_three);
        }
    }
}
