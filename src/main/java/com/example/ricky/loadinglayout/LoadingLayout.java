package com.example.ricky.loadinglayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A frame that covers its content with one state layer: 0 loading, 1 empty, 2 error (tap to load
 * again), 4 the content itself (no layer). While a state layer shows it takes the touches: a tap
 * goes to the click listener and, on the error or empty layer, to the repeat listener.
 */
public class LoadingLayout extends FrameLayout {

    public static final int LAYER_LOADING = 0;
    public static final int LAYER_EMPTY = 1;
    public static final int LAYER_ERROR = 2;
    public static final int LAYER_CONTENT = 4;

    private static final String TEXT_LOADING = "加载中...";
    private static final String TEXT_EMPTY = "暂无数据";
    private static final String TEXT_ERROR = "网络异常，点击重试";

    private LinearLayout stateView;
    private ProgressBar progressView;
    private TextView titleView;
    private TextView subTitleView;
    private TextView firstButton;
    private TextView secondButton;
    private int displayViewLayer = LAYER_CONTENT;
    private LoadingCallbacks.OnRepeatListener repeatListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Builds the state layer once; later calls keep it. */
    public void prepare() {
        if (stateView != null) {
            return;
        }
        Context context = getContext();
        stateView = new LinearLayout(context);
        stateView.setOrientation(LinearLayout.VERTICAL);
        stateView.setGravity(Gravity.CENTER);
        stateView.setBackgroundColor(Color.WHITE);
        progressView = new ProgressBar(context);
        stateView.addView(progressView);
        titleView = newText(context, 14, "#333333");
        stateView.addView(titleView);
        subTitleView = newText(context, 12, "#999999");
        stateView.addView(subTitleView);
        firstButton = newText(context, 14, "#F21C1C");
        stateView.addView(firstButton);
        secondButton = newText(context, 14, "#F21C1C");
        stateView.addView(secondButton);
        stateView.setVisibility(GONE);
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void init() {
        prepare();
    }

    private TextView newText(Context context, int sp, String color) {
        TextView text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        text.setTextColor(Color.parseColor(color));
        text.setGravity(Gravity.CENTER);
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding / 2, padding, padding / 2);
        return text;
    }

    public void setOnLoadingRepeatListener(LoadingCallbacks.OnRepeatListener listener) {
        repeatListener = listener;
    }

    public int getDisplayViewLayer() {
        return displayViewLayer;
    }

    /** Shows layer 0 (loading), 1 (empty), 2 (error) with their default texts, or 4 (content). */
    public void setDisplayViewLayer(int layer) {
        String title = layer == LAYER_LOADING ? TEXT_LOADING : layer == LAYER_EMPTY ? TEXT_EMPTY : TEXT_ERROR;
        showLayer(layer, title, "", Gravity.CENTER);
    }

    public void showLoading() {
        setDisplayViewLayer(LAYER_LOADING);
    }

    public void showLoadingView() {
        setDisplayViewLayer(LAYER_LOADING);
    }

    /** Shows the given layer with a title and a second line, placed by gravity. */
    public void showLayerMessage(int layer, String title, String subTitle, int gravity) {
        showLayer(layer, title, subTitle, gravity);
    }

    public void showMessage(int layer, String title, String subTitle, int gravity) {
        showLayer(layer, title, subTitle, gravity);
    }

    /** Shows the empty layer with a title and a second line; type is the empty style. */
    public void showEmpty(int type, String title, String subTitle, int gravity) {
        showLayer(LAYER_EMPTY, title, subTitle, gravity);
    }

    /**
     * Shows the empty layer with a title and up to two tappable texts (an empty text is not
     * shown). iconRes -1 means no icon.
     */
    public void showEmpty(String title, int iconRes, String firstText, OnClickListener firstListener,
                          String secondText, OnClickListener secondListener) {
        showLayer(LAYER_EMPTY, title, "", Gravity.CENTER);
        setButton(firstButton, firstText, firstListener);
        setButton(secondButton, secondText, secondListener);
    }

    /**
     * Sets how the empty layer looks: its style type, the icon size, the text colour (#rrggbb),
     * the text size in sp and the space above the texts in pixels.
     */
    public void setEmptyStyle(int type, int iconWidth, int iconHeight, String textColor, int textSize, int marginTop) {
        prepare();
        titleView.setTextColor(Color.parseColor(textColor));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        ((LinearLayout.LayoutParams) titleView.getLayoutParams()).topMargin = marginTop;
    }

    private void setButton(TextView button, String text, OnClickListener listener) {
        boolean show = text != null && !text.isEmpty();
        button.setVisibility(show ? VISIBLE : GONE);
        button.setText(text);
        button.setOnClickListener(listener);
    }

    private void showLayer(int layer, String title, String subTitle, int gravity) {
        prepare();
        displayViewLayer = layer;
        if (layer == LAYER_CONTENT) {
            stateView.setVisibility(GONE);
            setClickable(false);
            return;
        }
        progressView.setVisibility(layer == LAYER_LOADING ? VISIBLE : GONE);
        titleView.setText(title);
        titleView.setVisibility(title == null || title.trim().isEmpty() ? GONE : VISIBLE);
        subTitleView.setText(subTitle);
        subTitleView.setVisibility(subTitle == null || subTitle.trim().isEmpty() ? GONE : VISIBLE);
        firstButton.setVisibility(GONE);
        secondButton.setVisibility(GONE);
        stateView.setGravity(gravity);
        stateView.setVisibility(VISIBLE);
        stateView.bringToFront();
        setClickable(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (displayViewLayer == LAYER_CONTENT || stateView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        return !isTouchOn(firstButton, ev) && !isTouchOn(secondButton, ev);
    }

    private static boolean isTouchOn(View button, MotionEvent ev) {
        if (button.getVisibility() != VISIBLE) {
            return false;
        }
        int[] location = new int[2];
        button.getLocationOnScreen(location);
        float x = ev.getRawX();
        float y = ev.getRawY();
        return x >= location[0] && x < location[0] + button.getWidth()
                && y >= location[1] && y < location[1] + button.getHeight();
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (repeatListener != null && isEnabled()) {
            if (displayViewLayer == LAYER_ERROR) {
                repeatListener.onRepeat();
            } else if (displayViewLayer == LAYER_EMPTY) {
                repeatListener.onRepeatEmpty();
            }
        }
        return handled;
    }
}
