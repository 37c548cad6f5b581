/*
 * Fills each row with a service's title and, when the row layout has tv_service_content, its
 * description. The description is shown or hidden by the showContent flag, which is fixed at
 * construction.
 */
package com.ch999.order.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.ch999.order.R;
import com.ch999.order.model.bean.NewOrderData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The after-sales services of an order's product, one row each: the service's title and, when
 * the list shows details, what the service covers.
 */
public class SalesOrderAdapter extends BaseQuickAdapter<NewOrderData.ServiceContentBean, BaseViewHolder> {

    private boolean showContent;

    public SalesOrderAdapter(int layoutResId, @Nullable List<NewOrderData.ServiceContentBean> data, boolean showContent) {
        super(layoutResId, data);
        this.showContent = showContent;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewOrderData.ServiceContentBean item) {
        helper.setText(R.id.tv_service_title, item.getTitle());
        // getViewOrNull lets one adapter serve layouts with or without a content view. Without
        // one, only the title is set.
        View content = helper.getViewOrNull(R.id.tv_service_content);
        if (content != null) {
            // The text is set even when it is hidden, so a reused row never keeps another
            // service's description.
            helper.setText(R.id.tv_service_content, item.getDescription());
            content.setVisibility(showContent ? View.VISIBLE : View.GONE);
        }
    }
}
