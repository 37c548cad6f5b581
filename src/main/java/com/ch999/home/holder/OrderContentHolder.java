/*
 * Shows an order or logistics card built from the first entry of a list, or collapses the row to
 * zero height. The row collapses when the list is null or empty, or when the close time stored in
 * preferences under CLOSE_STYLE_KEY is three days old or newer. Content type 1 fills the order
 * block, with an optional first button; type 2 fills the logistics block, with a progress bar and
 * a marker. Tapping the card opens its URL. Tapping the close icon hands the current adapter
 * position to the OnCloseListener given in the constructor.
 */
package com.ch999.home.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.model.bean.OrderContent;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.utils.GlideImageLoader;
import com.gardevex.mylib.utils.SpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class OrderContentHolder extends BaseHolder<HomeStyleBean> {
    private final Context context;
    private OnCloseListener listener;
    /**
     * Preference key under which a close time in milliseconds is read. The string must stay as it
     * is, or stored values are no longer found.
     */
    public static final String CLOSE_STYLE_KEY = "colse_sytle";

    public OrderContentHolder(Context context, View itemView, OnCloseListener listener) {
        super(itemView);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Nothing is cached here; bindData looks up every view by id through the base helpers.
     */
    @Override
    public void initViews(View rootView) {

    }

    @Override
    public void bindData(HomeStyleBean headStyleBean) {
        int space = headStyleBean.hasInterval ? DensityUtils.dp2px(context, 10f) : 0;
        getRootView().setPadding(getRootView().getPaddingLeft(), space,
                getRootView().getPaddingRight(), getRootView().getPaddingBottom());
        applyBackground(headStyleBean.backgroundPicture, headStyleBean.backgroundColor);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        ArrayList<OrderContent> orderContentList = (ArrayList<OrderContent>) headStyleBean.object;
        // A null or empty list collapses the row to height 0 and returns before any child view is
        // touched.
        if (orderContentList == null || orderContentList.size() < 1) {
            layoutParams.height = 0;
            itemView.setLayoutParams(layoutParams);
            return;
        }
        long currentTime=System.currentTimeMillis();
        long clost_time = SpUtils.getLong(CLOSE_STYLE_KEY);
        // 3 * 24 * 3600 * 1000 is 259,200,000 ms, which still fits in an int. Example: closed at
        // time T and now T + 2 days, the difference is negative, so the row stays at height 0.
        // After T + 3 days plus 1 ms it wraps its content again.
        if ((currentTime - clost_time - 3 * 24 * 3600 * 1000) > 0) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.height = 0;
        }
        itemView.setLayoutParams(layoutParams);
        // Only the first entry of the list is shown.
        OrderContent orderContent = orderContentList.get(0);
        ImageView headImage = getView(R.id.img_icon);
        GlideImageLoader.loadPlain(orderContent.getTitle().getIcon(), headImage);
        setText(R.id.tv_label, orderContent.getTitle().getLabel());
        setText(R.id.tv_description, orderContent.getTitle().getDescription());
        final OrderContent.ContentBean contentBean = orderContent.getContent();
        // Type 1 and type 2 toggle the two blocks in opposite ways with setGone. Any other type
        // leaves both blocks as a previous bind left them.
        if (contentBean.getType() == 1) {
            setGone(R.id.ll_logistics, true);
            setGone(R.id.ll_order, false);
            ImageView orderImage = getView(R.id.img_content_order_url);
            GlideImageLoader.loadPlain(orderContent.getContent().getImagePath(), orderImage);
            setText(R.id.tv_content_order_label, contentBean.getLabel());
            setText(R.id.tv_content_order_labelRight, contentBean.getLabelRight());
            setText(R.id.tv_content_order_description, contentBean.getDescription());
            List<OrderContent.ButtonBean> buttonBean = orderContent.getButton();
            if (buttonBean.size() > 0) {
                setVisible(R.id.tv_content_order_button, true);
                final OrderContent.ButtonBean firstButton = buttonBean.get(0);
                setText(R.id.tv_content_order_button, firstButton.getLabel());
                // Color.parseColor throws IllegalArgumentException for an unparseable string. The
                // same color is used for the button text and its outline.
                setTextColor(R.id.tv_content_order_button, Color.parseColor(firstButton.getColor()));
                final TextView orderButton = getView(R.id.tv_content_order_button);
                // The button gets an unfilled outline: a 1 dp stroke with a 20 dp corner radius.
                orderButton.setBackground(createRoundBackground(Color.parseColor(firstButton.getColor()), DensityUtils.dp2px(context, 1f), DensityUtils.dp2px(context, 20f)));
                orderButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new Router.RouterBuilder().path(firstButton.getUrl()).context(context).start();
                    }
                });
            } else {
                setVisible(R.id.tv_content_order_button, false);
            }
        } else if (contentBean.getType() == 2) {
            setGone(R.id.ll_logistics, false);
            setGone(R.id.ll_order, true);
            setText(R.id.tv_logistics_label, contentBean.getLabel());
            // Image style 2 uses the circular image view; any other value uses the plain one, and
            // the unused view is toggled away.
            if (orderContent.getContent().getImageStyle() == 2) {
                setGone(R.id.img_content_ogistics_CircleImageView, false);
                setGone(R.id.img_content_ogistics_url, true);
                CircleImageView circleImageView = getView(R.id.img_content_ogistics_CircleImageView);
                GlideImageLoader.loadPlain(orderContent.getContent().getImagePath(), circleImageView);
            } else {
                setGone(R.id.img_content_ogistics_CircleImageView, true);
                setGone(R.id.img_content_ogistics_url, false);
                ImageView logistics = getView(R.id.img_content_ogistics_url);
                GlideImageLoader.loadPlain(orderContent.getContent().getImagePath(), logistics);
            }
            final OrderContent.ContentBean.ProgressBean progressBean = contentBean.getProgress();
            setText(R.id.tv_logisticst_tail, progressBean.getTail());
            SeekBar progressBar = findView(R.id.progressBar);
            // The percent is a fraction scaled by 100, e.g. 0.35 gives progress 35 on a bar with
            // the default maximum of 100.
            progressBar.setProgress((int) (progressBean.getPercent() * 100));
            View imgView = getView(R.id.img_view);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imgView.getLayoutParams();
            // The handler consumes every touch, so the user cannot drag the bar.
            progressBar.setOnTouchListener((view, event) -> onProgressTouch(view, event));
            // Marker offset is percent times the free track width; it is applied after layout so
            // the widths are measured.
            progressBar.post(() -> {
                // Example: a 600 px bar, a 40 px marker and 0.5 percent give a left margin of (600
                // - 40) * 0.5 = 280 px.
                params.setMargins((int) ((progressBar.getWidth() - imgView.getWidth()) * progressBean.getPercent()), 0, 0, 0);
                imgView.setLayoutParams(params);
            });
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(orderContent.getUrl())) return;
                new Router.RouterBuilder().path(orderContent.getUrl()).context(context).start();
            }
        });
        ImageView closeImg = getView(R.id.img_close_order);
        closeImg.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // getLayoutPosition is read at click time, so the
                                            // reported position matches the row's current place
                                            // even if items moved after binding.
                                            listener.onItemClose(getLayoutPosition());
                                        }
                                    }
        );
    }

    /**
     * Always returns true, which tells the view the touch was handled.
     */
    private static boolean onProgressTouch(View v, MotionEvent event) {
        return true;
    }


    public interface OnCloseListener {
        void onItemClose(int position);
    }

    /**
     * Builds an outline-only rounded shape: the given stroke width and color, the given corner
     * radius, and no fill color set.
     */
    public GradientDrawable createRoundBackground(int colorStroke, int strokeSize, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setStroke(strokeSize, colorStroke);
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }


}
