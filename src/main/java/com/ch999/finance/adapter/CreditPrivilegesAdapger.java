/*
 * Lists credit privileges in RowAdapter's title-and-value row, feeding each item's title to the
 * title view and its content to the value view.
 */
package com.ch999.finance.adapter;

import android.content.Context;

import com.ch999.finance.data.CreditPrivilegesData;

import java.util.List;

/**
 * 描述：信用特权列表：特权名称与内容
 */
public class CreditPrivilegesAdapger extends RowAdapter<CreditPrivilegesData.DataBean> {

    public CreditPrivilegesAdapger(Context context, List<CreditPrivilegesData.DataBean> items) {
        super(context, items, CreditPrivilegesData.DataBean::getTitle, CreditPrivilegesData.DataBean::getContent);
    }
}
