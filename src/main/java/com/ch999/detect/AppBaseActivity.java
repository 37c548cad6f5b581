/*
 * Fixes the order of start-up: the layout is set before initView(), so its views can be found, and
 * initData() runs last with the saved state. context and activityContext both point to the
 * activity itself. Messages other than 0 are ignored by the handler.
 */
package com.ch999.detect;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the detection screens: sets the layout of getLayoutId(), then initView() and
 * initData(). Message 0 on handler closes the screen (sent once a choice is saved).
 */
public abstract class AppBaseActivity extends AppCompatActivity {
    protected Context context;
    protected Context activityContext;
    /**
     * Bound to the main looper, so finish() runs on the UI thread whichever thread sends message
     * 0.
     */
    protected Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                finish();
            }
        }
    };

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    protected void dismissLoading() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activityContext = this;
        setContentView(getLayoutId());
        initView();
        initData(savedInstanceState);
    }
}
