/*
 * Base for pages inside a scrolling host: each subclass names the view that currently scrolls, and
 * isFragmentAlive tells callers whether the page and its view still exist.
 */
package com.ch999.product.view.baseview;

import android.view.View;

import com.ch999.baseres.BaseFragment;

/**
 * A page shown inside a scrolling host (a pager under a header that scrolls away): the host asks
 * the page for the view that scrolls now, to hand the finger's scroll on to it.
 */
public abstract class ScrollAbleFragment extends BaseFragment {

    /** The view that scrolls now, or null when the host should scroll instead. */
    public abstract View getScrollableView();

    /** Whether results that arrive late may still touch the page's views. */
    public boolean isFragmentAlive() {
        return isAlive() && getView() != null;
    }
}
