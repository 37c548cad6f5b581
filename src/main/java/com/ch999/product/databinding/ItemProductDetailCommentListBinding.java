/*
 * Exposes 26 typed child views of the item_product_detail_comment_list layout under a FrameLayout
 * root. Most are TextViews, ImageViews and LinearLayouts, plus a CircleImageView, a RoundButton
 * and a MyGridView from other libraries and modules. inflate builds the tree and calls bind. bind
 * searches the ids in the same order as the constructor parameters, stops at the first one that is
 * absent and throws with its resource name, so an instance exists only with every final field set.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.commonUI.MyGridView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemProductDetailCommentListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * From the hdodenhof circleimageview library. A view of another class under R.id.avatar fails
     * with ClassCastException during bind.
     */
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView commentImg;

    @NonNull
    public final TextView commentText;

    @NonNull
    public final TextView content;

    @NonNull
    public final LinearLayout contentList;

    @NonNull
    public final TextView date;

    /**
     * RoundButton comes from the jiujibase module, and bind requires the view under
     * R.id.evaluate_from to be one.
     */
    @NonNull
    public final RoundButton evaluateFrom;

    /**
     * Filled from R.id.evaluate_mine. imgMyEvaluate below is a different ImageView, from
     * R.id.img_my_evaluate.
     */
    @NonNull
    public final ImageView evaluateMine;

    /**
     * Filled from R.id.hsv, not from an id named after this field. Renaming that id in the layout
     * means changing the lookup in bind to match.
     */
    @NonNull
    public final MyGridView evaluateGrid;

    @NonNull
    public final ImageView imgMyEvaluate;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llName;

    /**
     * Comes from R.id.ll_officialReply. The three tvOfficialReply fields likewise map to ids
     * written with the mixed-case officialReply part.
     */
    @NonNull
    public final LinearLayout llOfficialReply;

    @NonNull
    public final LinearLayout llPraise;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView praiseImg;

    @NonNull
    public final TextView praiseText;

    @NonNull
    public final TextView productInfo;

    @NonNull
    public final LinearLayout rating;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextView tvBuyType;

    @NonNull
    public final TextView tvOfficialReplyContent;

    @NonNull
    public final TextView tvOfficialReplyName;

    @NonNull
    public final TextView tvOfficialReplyTime;

    /**
     * Only assigns its arguments. Many parameters share a type, so the argument order in the call
     * at the end of bind must match this list exactly; a swap would compile and wire the wrong
     * views.
     */
    private ItemProductDetailCommentListBinding(@NonNull FrameLayout rootView,
                                                @NonNull CircleImageView avatar, @NonNull ImageView commentImg,
                                                @NonNull TextView commentText, @NonNull TextView content,
                                                @NonNull LinearLayout contentList, @NonNull TextView date,
                                                @NonNull RoundButton evaluateFrom, @NonNull ImageView evaluateMine,
                                                @NonNull MyGridView evaluateGrid, @NonNull ImageView imgMyEvaluate,
                                                @NonNull ImageView ivLevel, @NonNull LinearLayout llComment,
                                                @NonNull LinearLayout llName, @NonNull LinearLayout llOfficialReply,
                                                @NonNull LinearLayout llPraise, @NonNull TextView name,
                                                @NonNull ImageView praiseImg, @NonNull TextView praiseText,
                                                @NonNull TextView productInfo, @NonNull LinearLayout rating,
                                                @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlContent,
                                                @NonNull TextView tvBuyType,
                                                @NonNull TextView tvOfficialReplyContent,
                                                @NonNull TextView tvOfficialReplyName,
                                                @NonNull TextView tvOfficialReplyTime) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.commentImg = commentImg;
        this.commentText = commentText;
        this.content = content;
        this.contentList = contentList;
        this.date = date;
        this.evaluateFrom = evaluateFrom;
        this.evaluateMine = evaluateMine;
        this.evaluateGrid = evaluateGrid;
        this.imgMyEvaluate = imgMyEvaluate;
        this.ivLevel = ivLevel;
        this.llComment = llComment;
        this.llName = llName;
        this.llOfficialReply = llOfficialReply;
        this.llPraise = llPraise;
        this.name = name;
        this.praiseImg = praiseImg;
        this.praiseText = praiseText;
        this.productInfo = productInfo;
        this.rating = rating;
        this.rlBottom = rlBottom;
        this.rlContent = rlContent;
        this.tvBuyType = tvBuyType;
        this.tvOfficialReplyContent = tvOfficialReplyContent;
        this.tvOfficialReplyName = tvOfficialReplyName;
        this.tvOfficialReplyTime = tvOfficialReplyTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemProductDetailCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the FrameLayout root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailCommentListBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root rather than parent, which
        // bind needs. attachToParent true then attaches it by hand and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_product_detail_comment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailCommentListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run top to bottom, and the first null leaves the block, so later ids are
            // never searched. With both date and rating missing, only date is reported.
            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            // Ids in this layout mix camelCase (commentImg, llComment, praiseImg) and snake_case
            // (content_list, rl_bottom). Each lookup must spell the id exactly as the layout
            // declares it.
            id = R.id.commentImg;
            ImageView commentImg = ViewBindings.findChildViewById(rootView, id);
            if (commentImg == null) {
                break missingId;
            }

            id = R.id.commentText;
            TextView commentText = ViewBindings.findChildViewById(rootView, id);
            if (commentText == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.content_list;
            LinearLayout contentList = ViewBindings.findChildViewById(rootView, id);
            if (contentList == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.evaluate_from;
            RoundButton evaluateFrom = ViewBindings.findChildViewById(rootView, id);
            if (evaluateFrom == null) {
                break missingId;
            }

            id = R.id.evaluate_mine;
            ImageView evaluateMine = ViewBindings.findChildViewById(rootView, id);
            if (evaluateMine == null) {
                break missingId;
            }

            id = R.id.hsv;
            // The id hsv resolves to a MyGridView here. A view of another class at that id fails
            // with ClassCastException on this assignment, not with the missing-view message.
            MyGridView evaluateGrid = ViewBindings.findChildViewById(rootView, id);
            if (evaluateGrid == null) {
                break missingId;
            }

            id = R.id.img_my_evaluate;
            ImageView imgMyEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (imgMyEvaluate == null) {
                break missingId;
            }

            id = R.id.ivLevel;
            ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.llComment;
            LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
            if (llComment == null) {
                break missingId;
            }

            id = R.id.llName;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.ll_officialReply;
            // The id keeps its mixed case, R.id.ll_officialReply, so it is not the snake_case form
            // the field name suggests.
            LinearLayout llOfficialReply = ViewBindings.findChildViewById(rootView, id);
            if (llOfficialReply == null) {
                break missingId;
            }

            id = R.id.llPraise;
            LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
            if (llPraise == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.praiseImg;
            ImageView praiseImg = ViewBindings.findChildViewById(rootView, id);
            if (praiseImg == null) {
                break missingId;
            }

            id = R.id.praiseText;
            TextView praiseText = ViewBindings.findChildViewById(rootView, id);
            if (praiseText == null) {
                break missingId;
            }

            id = R.id.product_info;
            TextView productInfo = ViewBindings.findChildViewById(rootView, id);
            if (productInfo == null) {
                break missingId;
            }

            id = R.id.rating;
            LinearLayout rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.tv_buy_type;
            TextView tvBuyType = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyType == null) {
                break missingId;
            }

            // The three official reply text views are looked up last, so they are reported only
            // when all earlier views exist.
            id = R.id.tv_officialReply_content;
            TextView tvOfficialReplyContent = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficialReplyContent == null) {
                break missingId;
            }

            id = R.id.tv_officialReply_name;
            TextView tvOfficialReplyName = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficialReplyName == null) {
                break missingId;
            }

            id = R.id.tv_officialReply_time;
            TextView tvOfficialReplyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficialReplyTime == null) {
                break missingId;
            }

            // The argument order mirrors the constructor. The FrameLayout cast throws
            // ClassCastException for a root of another type, even after all 26 lookups succeed.
            return new ItemProductDetailCommentListBinding((FrameLayout) rootView, avatar, commentImg,
                    commentText, content, contentList, date, evaluateFrom, evaluateMine, evaluateGrid,
                    imgMyEvaluate, ivLevel, llComment, llName, llOfficialReply, llPraise, name,
                    praiseImg, praiseText, productInfo, rating, rlBottom, rlContent, tvBuyType,
                    tvOfficialReplyContent, tvOfficialReplyName, tvOfficialReplyTime);
        }
        // For example, if only tv_officialReply_time is missing, all 25 earlier lookups pass, id
        // still holds R.id.tv_officialReply_time, and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
