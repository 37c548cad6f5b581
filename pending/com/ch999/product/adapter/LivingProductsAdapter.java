/*
 * Shows each live-stream product in an item_living_product row, with a price label and a picture
 * loaded through GlideImageLoader.
 */
package com.ch999.product.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ch999.product.R;
import com.ch999.product.data.ProductLiveAddress;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.List;

public class LivingProductsAdapter extends BaseQuickAdapter<ProductLiveAddress.ProductBean, BaseViewHolder> {
    public LivingProductsAdapter(@Nullable List<ProductLiveAddress.ProductBean> data) {
        super(R.layout.item_living_product, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ProductLiveAddress.ProductBean item) {
        // The currency sign, last price and unit are joined with no separator, so a last price of
        // 99 with a unit of "pcs" shows as "¥99pcs".
        helper.setText(R.id.tv_price, "¥" + item.getLastPrice() + item.getUnit());
        GlideImageLoader.load(item.getImg(), (ImageView) helper.getView(R.id.iv_pic));

    }
}
