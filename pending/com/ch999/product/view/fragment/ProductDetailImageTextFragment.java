/*
 * Shows a product's picture-and-text detail in a web view whose height an ExpandHelper toggles,
 * driven by a label below it. onCreateView keeps the inflated root across view recreations until
 * the ON_DESTROY handler clears it. onViewCreated then runs findViews, which binds the views and
 * builds the controller, and setUp, which enables it and wires the label. loadContent can be
 * called at any time after that and swaps in either a URL or raw HTML. Each label tap logs a
 * statistics event when expanding, toggles the controller and later runs any pending action.
 */
package com.ch999.product.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.lib.statistics.StatisticsFacade;
import com.ch999.product.R;
import com.ch999.product.customize.CustomWebView;
import com.ch999.product.utils.ExpandHelper;
import com.ch999.product.utils.ProductActionCallback;
import com.ch999.product.view.baseview.ScrollAbleFragment;

public class ProductDetailImageTextFragment extends ScrollAbleFragment implements LifecycleObserver {

    private boolean contentLoaded = false;
    /**
     * Last string given to the web view; loadContent compares against it so passing the same
     * content again does not reload the page.
     */
    private String currentContent;
    private CustomWebView webView;

    private ExpandHelper expandController;
    private TextImageView expandView;
    private callback.Supplier pendingAction;
    private View rootView;
    private String productId;

    /**
     * Reads the field once into a local so the null check and the call act on the same value.
     */
    private void runPendingAction() {
        callback.Supplier action = this.pendingAction;
        if (action != null) {
            action.invoke();
        }
    }

    /**
     * Only a tap made while collapsed is tracked, so each expand counts once and collapses are not
     * logged. The pending action runs 1400 ms after the toggle, which is later than the 800 ms
     * animation duration set in findViews.
     */
    private void onExpandClick(View v) {
        if (!expandController.isExpanded()) {
            StatisticsFacade.instance.trackEvent("Product_ImgTextExpend", productId, "商详图文详情展开点击");
        }
        expandController.toggle();
        expandView.postDelayed(this::runPendingAction, 1400);
    }

    /**
     * Returns at once if the fragment is gone. The product id is stored before the content checks,
     * so later expand events report the newest id even when the content is skipped as null or
     * unchanged, or because the views are not bound yet.
     */
    public void loadContent(String productId, String content) {
        if (!isFragmentAlive()) return;
        this.productId = productId;
        if (content == null || content.equals(currentContent) || webView == null) {
            return;
        }
        currentContent = content;
        contentLoaded = false;
        if (content.startsWith("http")) {
            webView.loadUrl(content);
        } else {
            webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destoryWebView() {
        // Clearing the cached root makes the next onCreateView inflate a fresh layout instead of
        // reusing this one.
        rootView = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // While rootView is still set, a recreated fragment view gets the same inflated layout and
        // web view back, with its loaded page intact.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_product_detail_image_text, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        setUp();
    }

    @Override
    public void findViews() {
        // Needs rootView, so this runs only after onCreateView. The controller is given the web
        // view, 0 and a 400 dp value.
        webView = rootView.findViewById(R.id.wv);
        expandController = new ExpandHelper(webView, 0, DensityUtils.dip2px(fragmentContext, 400));
        expandController.setDuration(800);
        expandView = rootView.findViewById(R.id.expand_click_tv);
    }

    @Override
    public void setUp() {
        webView.getSettings().setJavaScriptEnabled(true);
        expandController.setEnabled(true);
        expandView.setOnClickListener(this::onExpandClick);
        // onShow puts the "展开" text and a down arrow on the label; onHide puts the "收起" text and
        // an up arrow on it. Both arrows are 14 dp.
        expandController.setExpandListener(new ProductActionCallback() {
            @Override
            public void onShow() {
                expandView.setText("展开");
                expandView.setRightDrawable(ResourceUtils.getDrawable(R.mipmap.comment_down_arrow_down), SizeUtils.dp2px(14));
            }

            @Override
            public void onHide() {
                expandView.setText("收起");
                expandView.setRightDrawable(ResourceUtils.getDrawable(R.mipmap.comment_down_arrow_up), SizeUtils.dp2px(14));
            }
        });
    }

    @Override
    public void refreshView() {

    }
}
