package com.ch999.web.core.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout a web page is shown in, handed to the web module: the root to attach to the screen
 * and the web view inside it (null while the web view can't be created).
 */
public interface IWebLayout {

    @NonNull
    ViewGroup getLayout();

    @Nullable
    View getWebView();
}
