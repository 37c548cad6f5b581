package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Stand-in for SmartRefreshLayout 1.x: the classic header, a line of text that follows the pull
 * (pull, release, refreshing, done).
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    protected final TextView titleText;
    protected CharSequence textPulling = "下拉可以刷新";
    protected CharSequence textRelease = "释放立即刷新";
    protected CharSequence textRefreshing = "正在刷新...";
    protected CharSequence textFinish = "刷新完成";

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Only a text view here; the library's classic header also shows an arrow, a progress
        // image and a last-update time line.
        titleText = new TextView(context);
        titleText.setTextSize(14);
        titleText.setText(textPulling);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public ClassicsHeader setTextRelease(CharSequence text) {
        textRelease = text;
        return this;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                               @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                titleText.setText(textPulling);
                break;
            case ReleaseToRefresh:
                titleText.setText(textRelease);
                break;
            case Refreshing:
                titleText.setText(textRefreshing);
                break;
            case RefreshFinish:
                titleText.setText(textFinish);
                break;
            default:
                break;
        }
    }
}
