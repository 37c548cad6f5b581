/*
 * Shows one lottery in a plain Dialog built in code, with a line of text and a draw button beneath
 * it.
 */
package com.ch999.live.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ch999.live.bean.LiveLotteryChanceBean;

/**
 * 抽奖弹框：显示抽奖条件，点“立即抽奖”抽奖。
 */
public class LotteryChanceDialog {

    public interface OnDrawListener {
        void onDraw(LiveLotteryChanceBean.LotteryBean lotteryBean);
    }

    private final Dialog dialog;
    private final TextView conditionView;
    private final TextView drawButton;
    private final OnDrawListener onDrawListener;

    /**
     * The draw listener is fixed for the dialog's whole life; nothing is shown until
     * setLotteryBean is called.
     */
    public LotteryChanceDialog(Context context, OnDrawListener onDrawListener) {
        this.onDrawListener = onDrawListener;
        dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        conditionView = new TextView(context);
        drawButton = new TextView(context);
        drawButton.setText("立即抽奖");
        layout.addView(conditionView);
        layout.addView(drawButton);
        dialog.setContentView(layout);
    }

    /**
     * Each call replaces the button's click handler with one bound to this bean, so a press always
     * reports the bean set most recently. The dialog stays open after a press until dismiss() is
     * called.
     */
    public void setLotteryBean(LiveLotteryChanceBean.LotteryBean lotteryBean) {
        conditionView.setText(lotteryBean.getBarrage());
        drawButton.setOnClickListener(v -> onDrawListener.onDraw(lotteryBean));
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
