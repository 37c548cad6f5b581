/*
 * Binds store rows for a store picker: name, address, optional status, distance and opening hours,
 * a type tag, a chat button and a highlighted current-store state. The row whose id equals the
 * selected store id gets a red-bordered background and a visible tag. Paddings computed once from
 * dp values shift each card depending on that tag and on whether it is the first row.
 */
package com.ch999.cart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.ch999.cart.R;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.data.StoreBean;
import com.ch999.jiujibase.util.CommonUtils;
import com.ch999.jiujibase.view.CustomerServiceDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevex.mylib.Tools.StringUtils;

import java.util.List;

public class DialogStoreAdapter extends BaseQuickAdapter<StoreBean, BaseViewHolder> {

    private Context context;

    /**
     * Pixel values converted from 12 dp and 8 dp in the constructor and reused for every bind.
     */
    private int horizontalPadding;
    private int verticalPadding;

    /**
     * -1 stands for no choice; a row matches it only if its own id is also -1.
     */
    private int selectedStoreId = -1;

    public DialogStoreAdapter(Context context, List<StoreBean> list) {
        super(R.layout.item_cart_confirm_select_store_layout, list);
        this.context = context;
        horizontalPadding = DensityUtils.dip2px(context, 12.0F);
        verticalPadding = DensityUtils.dip2px(context, 8.0F);
    }

    /**
     * Opens the customer-service dialog for this store, passing its numeric id as a string.
     */
    private void showWechatDialog(StoreBean storeBean, View view) {
        CustomerServiceDialog serviceDialog = new CustomerServiceDialog(context);
        serviceDialog.setStoreId("" + storeBean.getId());
        serviceDialog.show();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StoreBean item) {
            ConstraintLayout llRoot = helper.getView(R.id.ll_root);
            TextView tvStoreType = helper.getView(R.id.storetype);
            TextView tvStatus = helper.getView(R.id.tv_status);
            TextView tvDistance = helper.getView(R.id.tv_distance);
            TextView tvOpenTime = helper.getView(R.id.tv_open_time);
            ConstraintLayout cl_content = helper.getView(R.id.cl_content);
            TextView currentTag = helper.getView(R.id.current_tag);
            TextView tiv_wechat = helper.getView(R.id.tiv_wechat);
            //微信按钮
            if (CommonUtils.isWechatSupported()) {
                tiv_wechat.setVisibility(View.VISIBLE);
                tiv_wechat.setOnClickListener(v -> {
                    showWechatDialog(item, v);
                });
            } else {
                // INVISIBLE rather than GONE keeps the button's space, so the layout around it
                // does not shift.
                tiv_wechat.setVisibility(View.INVISIBLE);
            }
            //kind1 为 3 时显示门店类型标签
            if (item.getKind1() == 3) {
                tvStoreType.setVisibility(View.VISIBLE);
            } else {
                tvStoreType.setVisibility(View.GONE);
            }
        if (item.getId() == selectedStoreId){
            cl_content.setBackgroundResource(R.drawable.cornerbg_gray8_red);
            currentTag.setVisibility(View.VISIBLE);
        }else {
            currentTag.setVisibility(View.GONE);
            cl_content.setBackgroundResource(R.drawable.cornerbg_fafafa8);
        }
        // Top padding depends on the tag just set: 0 when the current tag is shown, otherwise the
        // 8 dp value; the bottom uses the 12 dp value.
        cl_content.setPadding(horizontalPadding,
                currentTag.getVisibility() == View.VISIBLE ? 0 : verticalPadding,
                0, horizontalPadding);
        if (!StringUtils.isEmpty(item.getStatusText())) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("[" + item.getStatusText() + "]");
            // Statuses 2, 3 and 7 use the es_o1 colour; every other status that has text uses
            // es_r.
            if (item.getStatus() == 2 || item.getStatus() == 3 || item.getStatus() == 7) {
                tvStatus.setTextColor(ColorUtils.getColor(R.color.es_o1));
            } else {
                tvStatus.setTextColor(ColorUtils.getColor(R.color.es_r));
            }
        } else {
            tvStatus.setVisibility(View.GONE);
        }
        ((TextView) helper.getView(R.id.tv_name)).setText(item.getName());
        ((TextView) helper.getView(R.id.tv_city_details)).setText(item.getAddress());
        tvDistance.setVisibility(StringUtils.isEmpty(item.getDistance()) ? View.GONE : View.VISIBLE);
        tvDistance.setText(item.getDistance());
        tvOpenTime.setVisibility(StringUtils.isEmpty(item.getOpenTime()) ? View.GONE : View.VISIBLE);
        String openTimeText = "营业时间 " + item.getOpenTime();
        tvOpenTime.setText(openTimeText);


        // The first adapter position gets no top padding; later rows get 12 dp above, separating
        // the cards.
        llRoot.setPadding(horizontalPadding,helper.getAdapterPosition()==0?0:horizontalPadding,horizontalPadding,0);

    }

    /**
     * Only stores the id; the caller must refresh the adapter for rows to show the new selection.
     */
    public void setSelectedStoreId(int storeId){
        this.selectedStoreId = storeId;
    }
}
