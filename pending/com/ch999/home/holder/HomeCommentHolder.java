/*
 * Shows a section of user comments as a paged banner with one comment per page, and uses a
 * horizontal refresh layout as a slide-to-see-more gesture. bindData replaces the shared comments
 * list, which both the page-change listener and the banner adapter read by position. The page
 * listener turns load-more on only around the last page, and onLoadMore then opens the
 * more-comments link instead of loading data. initViews must run before bindData, because it
 * assigns the context, banner and refresh layout that bindData uses.
 */
package com.ch999.home.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.SizeUtils;
import com.ch999.View.ImageGalleryActivity;
import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.ErShouCommentBean;
import com.ch999.home.model.bean.HomeCommentsBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.jiujibase.view.ScSlideToLoadMoreFooter;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.utils.GlideImageLoader;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Description: 评论样式
 */

public class HomeCommentHolder extends BaseHolder<HomeStyleBean> {

    private BGABanner banner;
    /**
     * Pages are filled from this list by index, so it must match the data last passed to the
     * banner.
     */
    private List<ErShouCommentBean> comments = new ArrayList<>();
    private Context context;
    private SmartRefreshHorizontal refreshLayout;
    /**
     * Holds the source of the more-comments link. It is replaced on each bind and read when a
     * load-more pull completes.
     */
    private HomeCommentsBean commentsBean;

    public HomeCommentHolder(View itemView) {
        super(itemView);
    }

    /**
     * Sizes the refresh layout to the screen width less 20dp, so a 1080px screen at density 3
     * gives 1080 - 60 = 1020px. The layout starts fully disabled. Later only load-more is switched
     * on, through setLoadMoreEnabled. Auto load-more stays off, so the footer fires only on an
     * explicit pull.
     */
    private void initRefresh() {
        ViewGroup.LayoutParams layoutParams = refreshLayout.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dip2px(context, 20);
        refreshLayout.setLayoutParams(layoutParams);
        refreshLayout.setRefreshFooter(new ScSlideToLoadMoreFooter(context));
        refreshLayout.setEnabled(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    /**
     * A completed pull opens the more-comments page. finishLoadMore then ends the load-more state
     * so the footer resets and can be pulled again.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        new Router.RouterBuilder().setUrl(commentsBean.getMoreCommentLink()).setContext(context).navigate();
        this.refreshLayout.finishLoadMore();
    }

    @Override
    public void initLayout() {
        super.initLayout();
        View itemView = getItemView();
        // Fixes the row height at 163dp, converted to pixels, whatever the content.
        itemView.getLayoutParams().height = SizeUtils.dp2px(163);
    }

    @Override
    public void initViews(View itemView) {
        context = itemView.getContext();
        banner = itemView.findViewById(R.id.banner);
        refreshLayout = itemView.findViewById(R.id.horizontal_refresh);
        // initRefresh reads context, so it must come after context is assigned above.
        initRefresh();
        banner.setIndicatorVisibility(true);
        // currentPage remembers the last selected page and lastOffset the previous scroll offset.
        // Comparing the two offsets tells which way the drag is moving near the last page.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private float lastOffset = 0;
            private int currentPage = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Scrolling decides load-more only while the last page is selected. At the last
                // position, an offset of 0 or a shrinking offset turns it on. At the
                // second-to-last position, a growing offset turns it on. For example, with 3
                // comments, position 1 going from offset 0.4 to 0.6 enables it, and going from 0.6
                // to 0.4 disables it.
                if (currentPage == comments.size() - 1){
                    if (position == comments.size() - 1){
                        boolean toLoadMore = false;
                        if (positionOffset == 0 || (lastOffset != 0 && positionOffset < lastOffset)){
                            toLoadMore = true;
                        }
                        setLoadMoreEnabled(toLoadMore);
                    } else if (position == comments.size() - 2){
                        boolean toLoadMore = false;
                        if (lastOffset != 0 && positionOffset > lastOffset){
                            toLoadMore = true;
                        }
                        setLoadMoreEnabled(toLoadMore);
                    }
                }
                // Saved after the checks so the next callback compares against this offset.
                lastOffset = positionOffset;
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Selecting the last page enables load-more, and selecting any other page disables
                // it.
                setLoadMoreEnabled(position == comments.size() - 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Each page view is wrapped in a new CommentViewHolder on every fill. The comment is taken
        // from the shared list by position, not from the model argument.
        banner.setAdapter((BGABanner.Adapter<View, ErShouCommentBean>) (banner1, itemView1, model, position) -> {
            CommentViewHolder commentViewHolder = new CommentViewHolder(itemView1);
            ErShouCommentBean info = comments.get(position);
            GlideImageLoader.loadImage(info.getAvatar(), commentViewHolder.avatarView);
            commentViewHolder.nameView.setText(info.getUserName());
            commentViewHolder.dateView.setText(info.getDate());
            commentViewHolder.contentView.setText(info.getContent());
            int commentLevel = info.getStar();
            // Star i is shown when i < star value, so a value of 3 shows stars 0 to 2, which is
            // three views.
            for (int i = 0; i < commentViewHolder.ratingLayout.getChildCount(); i++) {
                View star = commentViewHolder.ratingLayout.getChildAt(i);
                if (i < commentLevel) {
                    star.setVisibility(View.VISIBLE);
                }else {
                    star.setVisibility(View.INVISIBLE);
                }
            }

            // Labels are cleared first so refilling the same page view does not add them twice.
            commentViewHolder.labelLayout.removeAllViews();
            int margin = DensityUtils.dip2px(context, 5);
            // A null label list adds nothing. Each label after the first gets 5dp of top padding
            // to space it from the one above.
            for (int i = 0; info.getText() != null && i < info.getText().size(); i++) {
                TextView textView = new TextView(context);
                textView.setPadding(0, i == 0 ? 0 : margin, 0, 0);
                textView.setTextColor(context.getResources().getColor(R.color.es_gr));
                textView.setTextSize(10);
                // Label and value are joined with no separator between them.
                textView.setText(info.getText().get(i).getLabel() + info.getText().get(i).getValue());
                commentViewHolder.labelLayout.addView(textView);
            }

            // Tapping the avatar opens it full size in the image gallery.
            commentViewHolder.avatarView.setOnClickListener(view -> onAvatarClick(info, view));

        });
    }

    /**
     * Opens the image gallery with a one-item list holding only the tapped comment's avatar URL.
     */
    private void onAvatarClick(ErShouCommentBean info, View view){
        ArrayList<String> tories=new ArrayList<>();
        tories.add(info.getAvatar());
        ImageGalleryActivity.start(context,tories,1,0,"");
    }

    @Override
    public void bindData(HomeStyleBean homeStyleBean) {
        // Top padding is 10dp when the style asks for an interval, otherwise 0. The other sides
        // keep their current padding.
        int top = homeStyleBean.hasInterval ? DensityUtils.dip2px(context, 10) : 0;
        getItemView().setPadding(getItemView().getPaddingLeft(), top, getItemView().getPaddingRight(), getItemView().getPaddingBottom());
        applyBackground(homeStyleBean.backgroundPicture, homeStyleBean.backgroundColor);
        commentsBean = (HomeCommentsBean) homeStyleBean.object;
        // A missing comments object becomes an empty list, so the listener and adapter still have
        // a list to index.
        comments = commentsBean != null ? (commentsBean.getComments()) : new ArrayList<>();
        banner.setData(R.layout.item_homestyle_comment, comments, new ArrayList<>());
        // A single comment is also the last page, so load-more is enabled at once. Otherwise it
        // stays off until the last page is selected.
        setLoadMoreEnabled(comments.size() == 1);
    }

    /**
     * Acts only when the requested state differs from the layout's enabled flag, and then switches
     * that flag and load-more together. Repeated calls with the same value from scroll callbacks
     * therefore do nothing and log nothing.
     */
    private void setLoadMoreEnabled(boolean fable) {
        if (refreshLayout.isEnabled() != fable) {
            Logger.log("setLoadMoreEnable:" + fable);
            if (fable) {
                refreshLayout.setEnabled(true);
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnabled(false);
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Looks up the six views of one comment page. It is created on each fill and is never attached
     * to a RecyclerView adapter here.
     */
    static class CommentViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView avatarView;
        private TextView nameView;
        private TextView dateView;
        private LinearLayout ratingLayout;
        private TextView contentView;
        private LinearLayout labelLayout;

        public CommentViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            nameView = itemView.findViewById(R.id.tv_people_name);
            dateView = itemView.findViewById(R.id.tv_comment_date);
            ratingLayout = itemView.findViewById(R.id.ll_rating);
            contentView = itemView.findViewById(R.id.tv_comment_content);
            labelLayout = itemView.findViewById(R.id.ll_product_label);
        }
    }
}
