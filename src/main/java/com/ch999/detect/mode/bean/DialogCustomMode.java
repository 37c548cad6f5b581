/*
 * Mutable holder that the view's countdown dialog reads. The constructor fixes the title and
 * content view, and the setters choose which buttons appear, their labels and whether a countdown
 * runs. DetectPresenter turns on the OK button for confirm items and the countdown for sensor and
 * switch items.
 */
package com.ch999.detect.mode.bean;

import android.view.View;

/**
 * What the item dialog shows for one check item: title, content view and its buttons.
 */
public class DialogCustomMode {
    private String title;
    private View view;
    /**
     * The bottom buttons show unless a caller turns them off.
     */
    private boolean showBottomBtn = true;
    /**
     * Off by default; only confirm-style items turn the OK button on.
     */
    private boolean showBtnOk;
    /**
     * Default labels of the two bottom buttons, the normal one and then the abnormal one.
     */
    private String okText = "正常";
    private String noText = "异常";
    private boolean needCountDown;

    public DialogCustomMode(String title, View view) {
        this.title = title;
        this.view = view;
    }

    public String getTitle() {
        return title;
    }

    public View getView() {
        return view;
    }

    public boolean isShowBottomBtn() {
        return showBottomBtn;
    }

    public void setShowBottomBtn(boolean showBottomBtn) {
        this.showBottomBtn = showBottomBtn;
    }

    public boolean isShowBtnOk() {
        return showBtnOk;
    }

    public void setShowBtnOk(boolean showBtnOk) {
        this.showBtnOk = showBtnOk;
    }

    public String getOkText() {
        return okText;
    }

    public void setOkText(String okText) {
        this.okText = okText;
    }

    public String getNoText() {
        return noText;
    }

    public void setNoText(String noText) {
        this.noText = noText;
    }

    public boolean isNeedCountDown() {
        return needCountDown;
    }

    public void setNeedCountDown(boolean needCountDown) {
        this.needCountDown = needCountDown;
    }
}
