package com.chuanglan.shanyan_sdk.tool;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Shanyan one-key login SDK: the look of the login page, here only its custom
 * views.
 */
public class ShanYanUIConfig {

    public static class Builder {
        private final ShanYanUIConfig config = new ShanYanUIConfig();

        public Builder addCustomView(View view, boolean finish, boolean type, ShanYanCustomInterface listener) {
            // Keeps only the view; the SDK calls the listener when the view is tapped.
            config.customViews.add(view);
            return this;
        }

        public ShanYanUIConfig build() {
            return config;
        }
    }

    private final List<View> customViews = new ArrayList<>();

    public List<View> getCustomViews() {
        return customViews;
    }
}
