package com.ch999.finance.adapter;

import android.content.Context;

import com.ch999.finance.data.CreditData;

import java.util.List;

/**
 * 描述：信用认证项列表
 */
public class CreditAdapter extends RowAdapter<CreditData.CertificationItemsBean> {

    public CreditAdapter(Context context, List<CreditData.CertificationItemsBean> items) {
        super(context, items);
    }

    @Override
    protected CharSequence getTitle(CreditData.CertificationItemsBean item) {
        return item.getName();
    }

    @Override
    protected CharSequence getValue(CreditData.CertificationItemsBean item) {
        return item.getStatus();
    }
}
