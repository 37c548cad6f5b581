/*
 * Lays out the views in code and assigns the same ids to its buttons as the screen expects, so one
 * View.OnClickListener can tell the close, fail and OK taps apart by v.getId(). The setters only
 * change text, content and visibility; the caller supplies the seconds left and decides which
 * buttons show. The countdown line and the button row can each be hidden.
 */
package com.ch999.detect.View.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ch999.detect.R;
import com.ch999.detect.View.DetectView;
import com.ch999.detect.presenter.DetectPresenter;

/**
 * The dialog of a running check item: title, the item's own view, the seconds left, an OK button
 * (tvOk), a fail/skip button (llCancel) and a close button (iv_close_custom_dialog). The buttons
 * go to the screen's click listener.
 */
public class CustomCountdownDialog extends Dialog {
    private final TextView titleView;
    private final FrameLayout contentView;
    private final TextView countdownView;
    private final LinearLayout bottomView;
    private final TextView okView;
    private final LinearLayout cancelView;
    private final TextView noView;

    public CustomCountdownDialog(Context context, View.OnClickListener listener, DetectView detectView,
                                 DetectPresenter presenter) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(32, 32, 32, 32);

        LinearLayout top = new LinearLayout(context);
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(17);
        // A weight of 1 with width 0 lets the title take all the space the close button leaves.
        top.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        ImageView close = new ImageView(context);
        // The id lets the shared listener recognise a tap on the close button.
        close.setId(R.id.iv_close_custom_dialog);
        // The close button is drawn as a plain grey square.
        close.setImageDrawable(new android.graphics.drawable.ColorDrawable(Color.GRAY));
        close.setOnClickListener(listener);
        top.addView(close, new LinearLayout.LayoutParams(48, 48));
        root.addView(top);

        contentView = new FrameLayout(context);
        root.addView(contentView);
        countdownView = new TextView(context);
        countdownView.setGravity(Gravity.CENTER);
        countdownView.setTextColor(Color.RED);
        root.addView(countdownView);

        bottomView = new LinearLayout(context);
        cancelView = new LinearLayout(context);
        cancelView.setId(R.id.llCancel);
        cancelView.setGravity(Gravity.CENTER);
        cancelView.setOnClickListener(listener);
        noView = new TextView(context);
        noView.setTextColor(Color.GRAY);
        cancelView.addView(noView);
        // Cancel and OK split the row in equal halves, each 96 px high. When OK is hidden, cancel
        // takes the full width.
        bottomView.addView(cancelView, new LinearLayout.LayoutParams(0, 96, 1));
        okView = new TextView(context);
        okView.setId(R.id.tvOk);
        okView.setGravity(Gravity.CENTER);
        okView.setTextColor(Color.BLUE);
        okView.setOnClickListener(listener);
        bottomView.addView(okView, new LinearLayout.LayoutParams(0, 96, 1));
        root.addView(bottomView);
        setContentView(root);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    /**
     * Clears any previous item view first, so only one is ever shown; null just leaves the area
     * empty.
     */
    public void setCustomView(View view) {
        contentView.removeAllViews();
        if (view != null) {
            // A view can have only one parent, so it is detached from an earlier FrameLayout
            // before being added here.
            if (view.getParent() instanceof FrameLayout) {
                ((FrameLayout) view.getParent()).removeView(view);
            }
            contentView.addView(view);
        }
    }

    /**
     * Hides the whole button row, both cancel and OK.
     */
    public void setShowBottomBtn(boolean show) {
        bottomView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setShowBtnOk(boolean show) {
        okView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setOkText(String text) {
        okView.setText(text);
    }

    public void setNoText(String text) {
        noView.setText(text);
    }

    /**
     * Only hides or shows the text; it does not count down.
     */
    public void setNeedCountDown(boolean needCountDown) {
        countdownView.setVisibility(needCountDown ? View.VISIBLE : View.GONE);
    }

    /** The seconds left. */
    public void setCountdown(Long seconds) {
        // For example, 5 is shown as "5s".
        countdownView.setText(seconds + "s");
    }
}
