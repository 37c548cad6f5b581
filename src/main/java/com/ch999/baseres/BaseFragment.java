/*
 * Fills a set of shared fields in onAttach and releases the loading dialog in onDestroy, so every
 * page has them before its own code runs. onAttach stores the context under two names, the host
 * activity and the screen width in pixels, and creates the loading dialog only once. isAlive and
 * isFragmentVisible are the checks a page can make before touching views. The empty hooks run
 * nothing on their own and carry no fixed order.
 */
package com.ch999.baseres;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ch999.View.LoadingDialog;

/**
 * Base of the app's pages. Once attached, a page has its context and activity at hand, a
 * loading dialog to show while it waits, and the screen width. The page finds its views, sets
 * them up, loads its data and refreshes itself through the hooks below, which it calls itself
 * from its lifecycle.
 */
public class BaseFragment extends Fragment {

    protected Context context;
    /**
     * Always holds the same object as context; both names are filled in onAttach.
     */
    protected Context mContext;
    protected Activity activity;
    protected View rootView;
    protected LoadingDialog loadingDialog;
    protected int screenWidth;
    /** Set by a page once its data has loaded. */
    protected boolean isDataLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.mContext = context;
        // Taken after super.onAttach, when getActivity already answers the host.
        this.activity = getActivity();
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Created only on the first attach, so a page attached again keeps the dialog built with
        // its first context.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps a dialog still showing from outliving the page.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Whether the page is still attached to an activity that isn't finishing, so results that
     * arrive late may still touch its views.
     */
    public boolean isAlive() {
        Activity host = getActivity();
        return isAdded() && !isDetached() && host != null && !host.isFinishing() && !host.isDestroyed();
    }

    /**
     * Whether the user sees the page now: added, not hidden, and the page shown by its pager.
     */
    public boolean isFragmentVisible() {
        // getUserVisibleHint stays true unless a pager marks the page as off screen, so outside a
        // pager only the other three checks decide.
        return isAdded() && !isHidden() && isResumed() && getUserVisibleHint();
    }

    // Hooks of the page's own steps; the page overrides the ones it has and calls them itself.

    protected void initParams() {
    }

    protected void findViews() {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void setUp() {
    }

    protected void setupViews() {
    }

    protected void initData() {
    }

    protected void loadData() {
    }

    protected void refreshView() {
    }

    protected void initContent() {
    }

    protected void reloadData() {
    }

    protected void reloadFirstPage() {
    }

    protected void onViewReady() {
    }

    protected void initAdditional() {
    }

    protected void initListeners() {
    }
}
