package com.ch999.web.core.view;

import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebView;

/**
 * A web page's layout and the web view inside it, as handed to the web module.
 */
public interface IWebLayout {

    ViewGroup getLayout();

    WebView getWebView();
}
