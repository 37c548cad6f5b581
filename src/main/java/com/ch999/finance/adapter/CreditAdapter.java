/*
 * Lists credit certification items in RowAdapter's title-and-value row, taking each item's name as
 * the title text and its status as the value text.
 */
package com.ch999.finance.adapter;

import android.content.Context;

import com.ch999.finance.data.CreditData;

import java.util.List;

/**
 * 描述：信用认证项列表：名称与认证状态
 */
public class CreditAdapter extends RowAdapter<CreditData.CertificationItemsBean> {

    public CreditAdapter(Context context, List<CreditData.CertificationItemsBean> items) {
        super(context, items, CreditData.CertificationItemsBean::getName, CreditData.CertificationItemsBean::getStatus);
    }
}
