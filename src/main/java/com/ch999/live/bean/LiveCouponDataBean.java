/*
 * Pairs a coupon list with a DialogBean; both are stored by reference with no copying, and either
 * reads null if never set.
 */
package com.ch999.live.bean;

import com.ch999.jiujibase.model.DialogBean;

import java.util.List;

/**
 * 直播间优惠券列表及其弹框（“更多优惠”的标题与链接）
 */
public class LiveCouponDataBean {

    private List<LiveCouponBean> data;
    private DialogBean dialog;

    public List<LiveCouponBean> getData() {
        return data;
    }

    public void setData(List<LiveCouponBean> data) {
        this.data = data;
    }

    public DialogBean getDialog() {
        return dialog;
    }

    public void setDialog(DialogBean dialog) {
        this.dialog = dialog;
    }
}
