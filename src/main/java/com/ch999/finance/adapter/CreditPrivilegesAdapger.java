package com.ch999.finance.adapter;

import android.content.Context;

import com.ch999.finance.data.CreditPrivilegesData;

import java.util.List;

/**
 * 描述：信用特权列表
 */
public class CreditPrivilegesAdapger extends RowAdapter<CreditPrivilegesData.DataBean> {

    public CreditPrivilegesAdapger(Context context, List<CreditPrivilegesData.DataBean> items) {
        super(context, items);
    }

    @Override
    protected CharSequence getTitle(CreditPrivilegesData.DataBean item) {
        return item.getTitle();
    }

    @Override
    protected CharSequence getValue(CreditPrivilegesData.DataBean item) {
        return item.getContent();
    }
}
