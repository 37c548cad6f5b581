/*
 * Binds product parameter rows, each a key and a value, into a recycler list built on the shared
 * common adapter base class. Rows that carry a link get their value recoloured through
 * ProductViewUtils, and taps on them go to the registered OnParamClickListener. Rows without a
 * link show plain text. The showAll flag is set from outside and decides whether binding continues
 * past the first eight positions.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ch999.product.R;
import com.ch999.product.common.RecyclerViewAdapterCommon;
import com.ch999.product.common.RecyclerViewHolderCommon;
import com.ch999.product.data.DetailStaticEntity;
import com.ch999.product.utils.ProductViewUtils;
import com.gardevex.mylib.Tools.StringUtils;

public class BaseParamsAdapter extends RecyclerViewAdapterCommon<DetailStaticEntity.ParamsBean> {

    private boolean showAll;
    private OnParamClickListener itemClickListener;
    private final String brandLabel = "品牌";
    private final String categoryLabel = "分类";
    private Context context;

    public BaseParamsAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected void initLayout() {
        // Passes 6 to the base class's fixed-total setting and sets the row layout; the base class
        // reads both values, not this class.
        setFixedTotal(6);
        setItemLayoutId(R.layout.stub_product_detail_config);
    }

    @Override
    protected void onBindItem(RecyclerViewHolderCommon holder, DetailStaticEntity.ParamsBean paramsBean, int position) {
        // While collapsed, positions 8 and up are not bound at all, so a recycled holder keeps
        // whatever text it showed before.
        if (!showAll && position >= 8) {
            return;
        }
        TextView titleView = holder.getView(R.id.tvTitle);
        TextView valueView = holder.getView(R.id.tvContent);
        titleView.setText(paramsBean.getKey());
        // A non-empty link makes the value recoloured over its whole length, from 0 to the value's
        // length, and makes it clickable.
        if (StringUtils.isEmpty(paramsBean.getLink())) {
            valueView.setText(paramsBean.getValue());
        } else {
            valueView.setText(ProductViewUtils.highlightText(paramsBean.getValue(),context.getResources().getColor(R.color.texthint),0,paramsBean.getValue().length()));
            valueView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at click time, so setItemClickListener can be
                    // called after rows are bound.
                    itemClickListener.onParamClick(paramsBean);
                }
            });
        }
    }

    /**
     * Only stores the flag and does not refresh the list; the caller must rebind for the change to
     * show.
     */
    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public void setItemClickListener(OnParamClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnParamClickListener {
        void onParamClick(DetailStaticEntity.ParamsBean paramsBean);
    }
}
