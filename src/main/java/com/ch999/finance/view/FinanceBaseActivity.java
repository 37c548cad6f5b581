/*
 * Base for the finance screens. It supplies the setup helpers that subclasses call from setUp,
 * default no-op view methods, and cancellation of the screen's HTTP requests on destroy. It
 * implements the loading layout's repeat listener, so setUpPage can register the activity itself.
 */
package com.ch999.finance.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.gardevex.baselib.http.HttpManager;

/**
 * 描述：金融各页共用的设置：标题栏（返回即关闭本页）、加载层、纵向列表；本页关闭时取消它发出的请求
 */
public abstract class FinanceBaseActivity extends PririlixBaseActivity implements LoadingCallbacks.OnRepeatListener {

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes this activity to HttpManager.cancel after super.onDestroy, so the requests tied
        // to it are cancelled as the screen goes.
        new HttpManager().cancel(this);
    }

    @Override
    public void refreshView() {
    }

    /** The views' contracts: a failure is shown as a toast; no loading indicator. */
    public void showError(String err) {
        ToastUtil.show(this, err);
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }

    /**
     * The toolbar shows the title and its back closes the screen.
     */
    protected void setUpToolbar(MDToolbar toolbar, String title) {
        // Back and right titles are blanked so only the main title shows; the right button does
        // nothing.
        toolbar.setBackTitle("");
        toolbar.setRightTitle("");
        toolbar.setMainTitle(title);
        toolbar.setOnMenuClickListener(new MDToolbar.MenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {
            }
        });
    }

    /**
     * The toolbar as above, and the loading layer ready, its repeat told to this screen.
     */
    protected void setUpPage(MDToolbar toolbar, LoadingLayout loadingLayout, String title) {
        // The layout is initialized before this activity registers as its repeat listener.
        loadingLayout.init();
        loadingLayout.setOnLoadingRepeatListener(this);
        setUpToolbar(toolbar, title);
    }

    /**
     * A vertical list with its adapter.
     */
    protected void setUpList(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        // Vertical orientation with reverseLayout false lists items top to bottom in adapter
        // order.
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        list.setAdapter(adapter);
    }
}
