/*
 * Shows a draw's result in a Dialog whose only content is a single text view.
 */
package com.ch999.live.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.ch999.live.bean.LiveLotteryResultBean;
import com.gardevex.mylib.Tools.StringUtils;

/**
 * 抽奖结果弹框
 */
public class LotteryResultDialog {

    private final Dialog dialog;
    private final TextView resultView;

    public LotteryResultDialog(Context context) {
        dialog = new Dialog(context);
        resultView = new TextView(context);
        dialog.setContentView(resultView);
    }

    public void setResultData(LiveLotteryResultBean resultBean) {
        // An empty prize name selects the no-win message; otherwise the name follows the
        // congratulation prefix.
        resultView.setText(StringUtils.isEmpty(resultBean.getPrizeName()) ? "很遗憾，未中奖" : "恭喜获得 " + resultBean.getPrizeName());
        dialog.show();
    }
}
