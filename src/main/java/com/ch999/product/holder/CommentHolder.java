/*
 * Binds one product-review item in a RecyclerView: reviewer avatar, name, date, star rating, text,
 * attached images or videos, an official reply and the like and reply counters. bind fills every
 * view from a CommentDataListBean and stores that bean both in the comment field and as the tag of
 * the clickable views, so click handlers read it back from the tag. Like and reply clicks, and
 * clicks on the whole item, first wait for a login check. A like is sent through the presenter,
 * which reaches the holder only via setPresenter. Liked review ids are then remembered in private
 * shared preferences. The inner FileAdapter lays out attachment thumbnails three per row and opens
 * a gallery screen for the current review.
 */
package com.ch999.product.holder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.ImageGalleryActivity;
import com.ch999.commonUI.MyGridView;
import com.ch999.commonUI.ToastUtil;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.CommentDataListBean;
import com.ch999.jiujibase.data.FilesBean;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.SearchPictureActivity;
import com.ch999.product.R;
import com.ch999.product.data.ProductDetailCommentDataEntity;
import com.ch999.product.model.ProductCommentModel;
import com.ch999.product.presenter.ProductCommentPresenter;
import com.ch999.product.view.activity.CommentDetailActivity;
import com.ch999.product.utils.ProductViewUtils;
import com.gcssloop.widget.RCImageView;
import com.joanzapata.android.BaseAdapterHelper;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.CommonUtil2;
import com.gardevex.mylib.utils.GlideImageLoader;

import product.contract.ProductDetailContract;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import rx.functions.Action1;

public class CommentHolder extends RecyclerView.ViewHolder implements ProductDetailContract.CommentContract.CommentView, View.OnClickListener {

    private TextView name;
    private LinearLayout ratingLayout;
    private TextView date;
    private TextView content;
    private LinearLayout praiseLayout;
    private LinearLayout commentLayout;
    private TextView praiseText;
    private TextView commentText;
    private ImageView praiseImg;
    private ImageView commentImg;
    private TextView productInfo;
    private LinearLayout officialReplyLayout;
    private TextView officialReplyName;
    private TextView officialReplyTime;
    private TextView officialReplyContent;
    private Context context;
    private ImageView levelImg;

    private MyGridView imageGrid;

    private ProductDetailContract.CommentContract.CommentPresenter presenter;
    private CircleImageView avatar;
    private ImageView myEvaluateImg;
    private ImageView evaluateMine;
    private TextView buyType;
    /**
     * Local like record: the key is the review id and the value is true once a like request
     * succeeded on this device.
     */
    private SharedPreferences prefs;
    private RoundButton evaluateFrom;
    /**
     * The bean from the latest bind; FileAdapter reads it when an attachment is tapped.
     */
    private CommentDataListBean comment;

    public CommentHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        prefs = context.getSharedPreferences("user_praise_record", Context.MODE_PRIVATE);
        // The presenter is created with this holder as its view, but the presenter field is only
        // assigned in setPresenter, and praise() calls it directly.
        new ProductCommentPresenter(context, this, new ProductCommentModel(context));
        initViews(itemView);
    }

    private void initViews(View itemView) {
        avatar = itemView.findViewById(R.id.avatar);
        name = itemView.findViewById(R.id.name);
        ratingLayout = itemView.findViewById(R.id.rating);
        date =  itemView.findViewById(R.id.date);
        content =  itemView.findViewById(R.id.content);
        productInfo =  itemView.findViewById(R.id.product_info);
        praiseLayout = itemView.findViewById(R.id.llPraise);
        commentLayout = itemView.findViewById(R.id.llComment);
        praiseImg = itemView.findViewById(R.id.praiseImg);
        commentImg = itemView.findViewById(R.id.commentImg);
        praiseText = itemView.findViewById(R.id.praiseText);
        commentText = itemView.findViewById(R.id.commentText);
        levelImg = itemView.findViewById(R.id.ivLevel);
        imageGrid = itemView.findViewById(R.id.hsv);
        myEvaluateImg = itemView.findViewById(R.id.img_my_evaluate);
        evaluateMine = itemView.findViewById(R.id.evaluate_mine);
        buyType = itemView.findViewById(R.id.tv_buy_type);
        officialReplyLayout = itemView.findViewById(R.id.ll_officialReply);
        officialReplyName = itemView.findViewById(R.id.tv_officialReply_name);
        officialReplyTime = itemView.findViewById(R.id.tv_officialReply_time);
        officialReplyContent = itemView.findViewById(R.id.tv_officialReply_content);
        evaluateFrom = itemView.findViewById(R.id.evaluate_from);

        // The bean is taken from the item view's tag when the click fires, so it follows whatever
        // bind last set.
        itemView.setOnClickListener(view -> openDetailAfterLogin(view));
    }

    /**
     * Returns the product text, or an empty string when it is null or empty.
     */
    private String buildProductText(CommentDataListBean it) {
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(it.getProduct())) {
            sb.append(it.getProduct());
        }
        return sb.toString();
    }

    //判断是否已经点过赞了
    private boolean isPraised(CommentDataListBean it) {
        // The server flag wins; otherwise the local record decides, with false for review ids
        // never stored.
        if (it.isIsPrise()) {
            return true;
        }
        return prefs.getBoolean(it.getId(), false);
    }

    private void showAvatar(String finalAvatar, View view) {
        ArrayList<String> imageList = new ArrayList<>();
        imageList.add(finalAvatar);
        // Opens the gallery with a one-element list holding just the avatar URL.
        ImageGalleryActivity.startGallery(context, imageList, 1, 0, "");
    }

    private void openDetailAfterLogin(View view) {
        // Nothing happens when the login check yields false; the detail screen opens only for a
        // logged-in user.
        BaseInfo.getInstance(context).checkLogin().subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    CommentDataListBean item = (CommentDataListBean) view.getTag();
                    Intent intent = new Intent(context, CommentDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("ppid", "");
                    // Passes the review id and an empty ppid to the detail screen.
                    context.startActivity(intent);
                }
            }
        });
    }

    private void praise(CommentDataListBean item) {
        // Uses the same two sources as isPraised, so a review already liked here or on the server
        // only gets a toast and no request.
        boolean isPrise = prefs.getBoolean(item.getId(), false) || item.isIsPrise();
        if (isPrise) {
            ToastUtil.show(context, "您已经点过赞了~");
        } else {
            presenter.likeComment(String.valueOf(item.getId()), new JsonResponseCallback<String>
                    (context, new BaseHttpCallback()) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtil.show(context, e.getLocalizedMessage());
                }

                @Override
                public void onSucc(Object call, String ret, String message, int num) {
                    // commit writes synchronously, so the record exists before the counter and
                    // icon change.
                    prefs.edit().putBoolean(item.getId(), true).commit();
                    // Adds one to the bean's own count, so rebinding the same bean shows the new
                    // total, e.g. 4 becomes 5.
                    item.setPraiseCount(item.getPraiseCount() + 1);
                    setPraiseIcon(true);
                    praiseText.setText(String.valueOf(item.getPraiseCount()));
                }
            });
        }
    }

    private void setCommentIcon() {
        commentImg.setImageResource(R.mipmap.ic_comment);
    }

    private void setPraiseIcon(boolean isPraise) {
        int ivResource = isPraise ? R.mipmap.ic_like : R.mipmap.ic_not_like;
        praiseImg.setImageResource(ivResource);
    }

    /**
     * Each view is set or hidden on every call because holders are reused, and a value left from
     * an earlier review would otherwise stay on screen. The more flag is not read here.
     */
    public void bind(CommentDataListBean item, boolean more) {
        this.comment = item;
        if (StringUtils.isEmpty(item.getProduct())) {
            productInfo.setVisibility(View.GONE);
        } else {
            productInfo.setVisibility(View.VISIBLE);
            productInfo.setText(buildProductText(item));
        }
        buyType.setText(MessageFormat.format("购买方式：{0}", item.getBuyType()));
        name.setText(item.getUserName());
        content.setText(item.getContent());
        //头像为空时使用默认头像
        String avatar = StringUtils.isEmpty(item.getAvatar()) ? "https://img.shop.example//images/usericon.png" : item.getAvatar();
        GlideImageLoader.load(avatar, this.avatar);
        this.avatar.setOnClickListener(view -> showAvatar(avatar, view));

        // Prefers the comment time and uses the generic time only when the comment time is empty.
        if (TextUtils.isEmpty(item.getCommentTime())) {
            date.setText(item.getTime());
        } else {
            date.setText(item.getCommentTime());
        }

        // Counts above zero show the number; zero or less shows the placeholder label instead.
        praiseText.setText(item.getPraiseCount() > 0 ? String.valueOf(item.getPraiseCount()) : "点赞");
        // isPraised also decides the icon below, so the color and icon come from the same check.
        praiseText.setTextColor(isPraised(item) ? context.getResources().getColor(R.color.es_r) : context.getResources().getColor(R.color.es_gr));
        praiseLayout.setTag(item);
        praiseLayout.setOnClickListener(this);
        setPraiseIcon(isPraised(item));
        itemView.setTag(item);

        commentLayout.setTag(item);
        commentText.setText(item.getReplyCount() > 0 ? item.getReplyCount() + "" : "评论");
        commentLayout.setOnClickListener(this);
        setCommentIcon();
        // Converts the star count to the last zero-based index to light; for example 3 stars
        // becomes index 2, so children 0 to 2 get the red star and 3 and 4 gray. The rating layout
        // must have at least five ImageView children.
        int stars = item.getStars();
        if (stars >= 1) {
            stars = stars - 1;
        }
        for (int i = 0; i < 5; i++) {
            ImageView iv = (ImageView) ratingLayout.getChildAt(i);
            if (i <= stars) {
                GlideImageLoader.loadResource(R.mipmap.ic_star_red, iv);
            } else if (i - stars < 1) {
                GlideImageLoader.loadResource(R.mipmap.ic_star_half, iv);
            } else {
                GlideImageLoader.loadResource(R.mipmap.ic_star_gray, iv);
            }
        }
        if (TextUtils.isEmpty(item.getFromTenantTag())){
            evaluateFrom.setVisibility(View.GONE);
        }else {
            evaluateFrom.setText(item.getFromTenantTag());
            evaluateFrom.setVisibility(View.VISIBLE);
        }
        // The grid is hidden for a null or empty file list; otherwise a new adapter is built for
        // this bean's files.
        if (item.getFiles() != null && item.getFiles().size() > 0) {
            imageGrid.setVisibility(View.VISIBLE);
            imageGrid.setAdapter(new FileAdapter(item.getFiles()));
        } else {
            imageGrid.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(item.getLevelImg())) {
            levelImg.setVisibility(View.VISIBLE);
            GlideImageLoader.load(item.getLevelImg(), levelImg);
        } else {
            levelImg.setVisibility(View.GONE);
        }

        //官方回复
        CommentDataListBean.OfficialReplyBean officialReplyBean = item.getOfficialReply();
        // The reply block shows only when a reply exists and has a user name; its content goes
        // through the HTML helper.
        if (officialReplyBean != null && !StringUtils.isEmpty(officialReplyBean.getUserName())) {
            officialReplyLayout.setVisibility(View.VISIBLE);
            officialReplyName.setText(officialReplyBean.getUserName());
            officialReplyTime.setText(officialReplyBean.getAddTime());
            ProductViewUtils.setHtmlText(officialReplyBean.getContent(), officialReplyContent, null);
        } else {
            officialReplyLayout.setVisibility(View.GONE);
        }
        // The two badges follow the bean's good-comment and own-comment flags.
        myEvaluateImg.setVisibility(item.isGoodComment() ? View.VISIBLE : View.GONE);
        evaluateMine.setVisibility(item.isMyselfComment() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Both branches read the bean from the clicked view's tag after a successful login check;
        // a false result does nothing.
        if (view.getId() == R.id.llPraise) {
            BaseInfo.getInstance(context).checkLogin().subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    if (aBoolean) {
                        CommentDataListBean item = (CommentDataListBean) view.getTag();
                        praise(item);
                    }
                }
            });
        } else if (view.getId() == R.id.llComment) {
            BaseInfo.getInstance(context).checkLogin().subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    if (aBoolean) {
                        // Same launch as openDetailAfterLogin: review id plus an empty ppid.
                        CommentDataListBean item = (CommentDataListBean) view.getTag();
                        Intent intent = new Intent(context, CommentDetailActivity.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("ppid", "");
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public void showComments(ProductDetailCommentDataEntity data, boolean isRefresh) {

    }

    @Override
    public void onFail(String error) {

    }

    @Override
    public void setPresenter(ProductDetailContract.CommentContract.CommentPresenter presenter) {
        // The only place the presenter field is set; praise() needs it.
        this.presenter = presenter;
    }


    /**
     * Adapter for the attachment grid of one review; it uses the holder's context and comment
     * field.
     */
    private class FileAdapter extends BaseAdapter {

        private List<FilesBean> files = new ArrayList<>();

        FileAdapter(List<FilesBean> files) {
            this.files = files;
        }

        @Override
        public int getCount() {
            // A null list is treated as empty, while getItem and getView index the list directly.
            return files == null ? 0 : files.size();
        }

        @Override
        public Object getItem(int i) {
            return files.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            // BaseAdapterHelper either reuses convertView or inflates the buyer image layout.
            BaseAdapterHelper holder = BaseAdapterHelper.get(context,convertView, parent,R.layout.item_buyer_imageview );

            if (convertView==null){
                // Three square cells fill the screen width minus 50dp; for example, a 1080px
                // screen at density 3 gives (1080 − 150) / 3 = 310px per side.
                int width=(CommonUtil2.getScreenWidth(context)-DensityUtils.dpToPx(context,50))/3;
                LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(width,width);
                // Cells in the first two columns get a 5dp right gap, and the third doesn't:
                // positions 0 and 1 have it, position 2 doesn't. Layout params are only set on a
                // freshly inflated view, and a recycled view keeps the params it got then.
                if ((i+1)%3!=0){
                    params.rightMargin=DensityUtils.dpToPx(context,5);
                }
                holder.getView().setLayoutParams(params);
            }
            String url = files.get(i).getImage();
            RCImageView img = holder.getView(R.id.img);
            ImageView ivPlay = holder.getView(R.id.iv_play);
            TextView tvPlayTime = holder.getView(R.id.tv_play_time);
            // An empty image URL shows the default placeholder resource instead.
            if (StringUtils.isEmpty(files.get(i).getImage())) {
                GlideImageLoader.loadResource(R.mipmap.default_log, img);
            } else {
                GlideImageLoader.load(url, img);
            }
            // Type 2 marks a video: the play icon shows and the duration label is chosen by
            // length.
            if (files.get(i).getType() == 2) {
                ivPlay.setVisibility(View.VISIBLE);
                if (files.get(i).getDuration() > 1) {
                    // Math.floor returns a double, so 12.7 seconds is shown as "12.0" plus the
                    // seconds suffix.
                    tvPlayTime.setText(Math.floor(files.get(i).getDuration()) + "秒");
                    tvPlayTime.setVisibility(View.VISIBLE);
                } else if (files.get(i).getDuration() > 0 && files.get(i).getDuration() < 1) {
                    // Durations under a second keep one decimal, so 0.46 shows as "0.5".
                    tvPlayTime.setText(String.format("%.1f", files.get(i).getDuration()) + "秒");
                    tvPlayTime.setVisibility(View.VISIBLE);
                } else {
                    tvPlayTime.setVisibility(View.GONE);
                }
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(DensityUtils.dpToPx(context, 8));
                drawable.setColor(Color.parseColor("#80000000"));
                // The duration label gets a rounded, 8dp-radius, semi-transparent background built
                // in code.
                tvPlayTime.setBackgroundDrawable(drawable);
            } else {
                ivPlay.setVisibility(View.GONE);
                tvPlayTime.setVisibility(View.GONE);
            }

            holder.getView().setOnClickListener(view -> {
                // The lambda captures the position from this getView call, which is what the
                // preview receives.
                openImagePreview(i,view);
            });

            return holder.getView();
        }

        private void openImagePreview(int position, View view) {
            // The preview receives a one-element list holding only the current review, plus the
            // tapped position inside the Bundle stored under the "bundle" extra.
            ArrayList<CommentDataListBean> dataList = new ArrayList<>();
            dataList.add(comment);
            Intent intent = new Intent(context, SearchPictureActivity.class);
            Bundle data = new Bundle();
            data.putSerializable("IMAGE_COMMENT_LIST", dataList);
            data.putInt("COMMENT_POSITION",position);
            intent.putExtra("bundle",data);
            context.startActivity(intent);
        }
    }

}
