/*
 * Binds nearby-store entries from product stock data into rows that show name and code, address,
 * opening hours, stock, distance, status and tags, and it highlights the row whose id matches
 * selectedStoreId. The stock-only and real-machine-only filters do not remove entries.
 * setStockFilter and setRealMachineFilter write a hide flag into every bean, and onBindItem
 * collapses flagged rows to zero height. countAvailableStores applies the same rule to count
 * hidden stores without changing any bean. Store and arrow taps go to an OnStoreActionListener,
 * and when JijiCommonUtils.isJijiPlatform() is true a chat button opens a customer service dialog
 * for that store.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.jiujibase.view.CustomerServiceDialog;
import com.ch999.product.R;
import com.ch999.product.common.RecyclerViewAdapterCommon;
import com.ch999.product.common.RecyclerViewHolderCommon;
import com.ch999.product.data.DetailNoCacheEntity;
import com.ch999.product.helper.StoreStockHelper;
import com.gardevex.mylib.Tools.StringUtils;

import java.util.List;

public class NearbyStoreAdapter extends RecyclerViewAdapterCommon<DetailNoCacheEntity.ShopStockBean.ShopListBean> {

    private Context context;
    /**
     * Must be non-null, because onBindItem calls equals on it for every visible row.
     */
    private String selectedStoreId; // 当前选中的门店ID
    /**
     * Both flags start false. Each filter method combines them, so one filter's setter still
     * honours the other filter's current value.
     */
    private boolean stockFilter; // 是否只看有货
    private boolean realMachineOnly;
    private OnStoreActionListener listener;

    public interface OnStoreActionListener {
        void onStoreClick(DetailNoCacheEntity.ShopStockBean.ShopListBean bean, int position);
        void onArrowClick(DetailNoCacheEntity.ShopStockBean.ShopListBean bean, int position);
    }

    public NearbyStoreAdapter(Context context, String selectedStoreId) {
        this.context = context;
        this.selectedStoreId = selectedStoreId;
    }

    @Override
    protected void initLayout() {
        this.setItemLayoutId(R.layout.item_product_detail_store_stock);
    }

    @Override
    protected void onBindItem(RecyclerViewHolderCommon helper, DetailNoCacheEntity.ShopStockBean.ShopListBean bean, int position) {
        // Hidden rows keep their place in the list but get height 0. Every other row is reset to
        // WRAP_CONTENT, so a recycled row that was collapsed shows again.
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        if (bean.isHideView()){
            layoutParams.height = 0;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            TextView storeTitle = helper.getItemView().findViewById(R.id.tv_store_name);
            TextView storeStock = helper.getItemView().findViewById(R.id.tv_stock_status);
            TextView storeDistance = helper.getItemView().findViewById(R.id.tv_store_distance);
            TextView storeLine = helper.getItemView().findViewById(R.id.tv_line);
            TextView storeAddress = helper.getItemView().findViewById(R.id.tv_store_address);
            TextView realMachine = helper.getItemView().findViewById(R.id.tv_realMachine_tag);
            TextView statusTag = helper.getItemView().findViewById(R.id.tv_status_tag);
            TextView openTime = helper.getItemView().findViewById(R.id.tv_store_openTime);
            ImageView isSelected = helper.getItemView().findViewById(R.id.iv_selected);
            TextView nearlyTag = helper.getItemView().findViewById(R.id.nearly_tag);
            ImageView arrow = helper.getItemView().findViewById(R.id.iv_store_arrow);
            ConstraintLayout cl_content = helper.getItemView().findViewById(R.id.cl_content);

            // Every row starts with the arrow and the check icon GONE. The check image is still
            // set below to match the selection, but this method never makes it visible.
            arrow.setVisibility(View.GONE);
            isSelected.setVisibility(View.GONE);

            // 是否选择
            if (selectedStoreId.equals(bean.getId())) {
                // The selected store gets the bordered background and the checked icon. All other
                // rows get the plain background and the unchecked icon.
                cl_content.setBackgroundResource(R.drawable.cornerbg_gray8_red);
                isSelected.setImageResource(R.mipmap.icon_check_true_cart);
            } else {
                cl_content.setBackgroundResource(R.drawable.cornerbg_fafafa8);
                isSelected.setImageResource(R.mipmap.check_false);
            }
            if (StringUtils.isEmpty(bean.getTag())){
                nearlyTag.setVisibility(View.GONE);
            } else {
                nearlyTag.setVisibility(View.VISIBLE);
                nearlyTag.setText(bean.getTag());
            }
            // Top padding is 0 when the tag is shown and 8dp when it is hidden. Left and bottom
            // padding are 12dp and right padding is 0.
            cl_content.setPadding(DensityUtils.dp2px(context, 12.0F), (nearlyTag.getVisibility() == View.VISIBLE ? 0 : DensityUtils.dp2px(context, 8.0F)), 0, DensityUtils.dp2px(context, 12.0F));
            storeTitle.setText(bean.getName() + "·" + bean.getCode());
            storeAddress.setText(bean.getAddress());
            openTime.setText("营业时间 " + bean.getOpenTime());
            // Stock text from the bean wins when it is present. Otherwise StoreStockHelper works
            // out the stock display from the bean.
            if (!StringUtils.isEmpty(bean.getStockText())) {
                storeStock.setVisibility(View.VISIBLE);
                storeStock.setText(bean.getStockText());
            } else {
                StoreStockHelper.Companion.showStockStatus(context, storeStock, bean,false);
            }

            String distance = bean.getDistance();
            if (!StringUtils.isEmpty(distance)) {
                storeDistance.setText(distance);
                storeDistance.setVisibility(View.VISIBLE);
                storeLine.setVisibility(View.VISIBLE);
            } else {
                storeDistance.setVisibility(View.GONE);
                storeLine.setVisibility(View.GONE);
            }
            // Only visibility changes here: the tag appears when the bean has a real-machine
            // image, and its text comes from the layout.
            if (StringUtils.isEmpty(bean.getRealMachineImg())){
                realMachine.setVisibility(View.GONE);
            } else {
                realMachine.setVisibility(View.VISIBLE);
            }
            if (StringUtils.isEmpty(bean.getStatusText())) {
                statusTag.setVisibility(View.GONE);
            } else {
                statusTag.setVisibility(View.VISIBLE);
                statusTag.setText("[" + bean.getStatusText() + "]");
                // Status codes 2, 3 and 7 colour the bracketed status with es_o1. Every other code
                // with status text uses es_r.
                if (bean.getStatus() == 2 ||bean.getStatus() == 3 ||bean.getStatus() == 7){
                    statusTag.setTextColor(ColorUtils.getColor(R.color.es_o1));
                } else {
                    statusTag.setTextColor(ColorUtils.getColor(R.color.es_r));
                }
            }
        }
    }

    /**
     * Listeners are set again on each bind, so they capture the bean and position of the current
     * binding.
     */
    @Override
    protected void onAfterBindItem(RecyclerViewHolderCommon helper, DetailNoCacheEntity.ShopStockBean.ShopListBean bean, int position) {
        // 设置门店点击事件
        helper.setClickListener(v -> handleStoreClick(bean, position,v));
        // 处理箭头点击
        helper.getView(R.id.iv_store_arrow).setOnClickListener(view -> handleArrowClick(bean, position,view));
        // INVISIBLE rather than GONE keeps the chat button's space in the layout on other
        // platforms.
        if (JijiCommonUtils.isJijiPlatform()){
            helper.getView(R.id.tiv_wechat).setVisibility(View.VISIBLE);
            helper.getView(R.id.tiv_wechat).setOnClickListener(view -> openWechat(bean,view));
        }else {
            helper.getView(R.id.tiv_wechat).setVisibility(View.INVISIBLE);
        }
    }

    private void openWechat(DetailNoCacheEntity.ShopStockBean.ShopListBean bean, View view) {
        // A new dialog is built for each tap and told which store to serve.
        CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog(context);
        customerServiceDialog.setStoreId(bean.getId());
        customerServiceDialog.show();
    }

    /**
     * A tap with no listener set does nothing, and the same holds for arrow taps.
     */
    private void handleStoreClick(DetailNoCacheEntity.ShopStockBean.ShopListBean bean, int position, View v) {
        if (listener != null) {
            listener.onStoreClick(bean, position);
        }
    }

    private void handleArrowClick(DetailNoCacheEntity.ShopStockBean.ShopListBean bean, int position, View v) {
        if (listener != null) {
            listener.onArrowClick(bean, position);
        }
    }

    public void setOnStoreActionListener(OnStoreActionListener listener) {
        this.listener = listener;
    }

    // 统计按当前筛选条件会被隐藏的门店数量
    public int countAvailableStores() {
        int count = 0;
        for (DetailNoCacheEntity.ShopStockBean.ShopListBean bean : getData()) {
            boolean hideView = false;
            // Only stores with status 1, 6 or 11 pass the stock filter. The real-machine branch
            // then overwrites this result, and the combined branch recomputes it when both flags
            // are set.
            if (stockFilter){
                hideView = (bean.getStatus() !=1 && bean.getStatus() !=6 && bean.getStatus() != 11);
            }
            if (realMachineOnly){
                hideView = StringUtils.isEmpty(bean.getRealMachineImg());
            }
            if (stockFilter && realMachineOnly){
                hideView = !(bean.getStatus() ==1 || bean.getStatus() ==6 || bean.getStatus() ==11) ||StringUtils.isEmpty(bean.getRealMachineImg());
            }
            if (hideView) count++;
        }
        return count;
    }

    /**
     * Stores the flag, then recomputes the hide flag of every bean against both current filters
     * and redraws. Example: with only this filter on, a status-6 store stays visible even with an
     * empty real-machine image.
     */
    public void setStockFilter(boolean stockFilter) {
        this.stockFilter = stockFilter;
        List<DetailNoCacheEntity.ShopStockBean.ShopListBean> shopList = getData();
        for (DetailNoCacheEntity.ShopStockBean.ShopListBean bean : shopList){
            boolean hideView = false;
            if (this.stockFilter){
                hideView = (bean.getStatus() !=1 && bean.getStatus() !=6 && bean.getStatus() != 11);
            }
            if (realMachineOnly){
                hideView = StringUtils.isEmpty(bean.getRealMachineImg());
            }
            if ( this.stockFilter && realMachineOnly){
                hideView = !(bean.getStatus() ==1 || bean.getStatus() ==6 || bean.getStatus() ==11) ||StringUtils.isEmpty(bean.getRealMachineImg());
            }
            // Writing the flag into the bean is what onBindItem reads to collapse the row.
            bean.setHideView(hideView);
        }
        notifyDataSetChanged();
    }

    /**
     * Same rule as setStockFilter, applied after updating the real-machine flag. With only this
     * flag on, a store is hidden exactly when its real-machine image is empty, whatever its
     * status.
     */
    public void setRealMachineFilter(boolean realMachineOnly) {
        this.realMachineOnly = realMachineOnly;
        List<DetailNoCacheEntity.ShopStockBean.ShopListBean> shopList = getData();
        for (DetailNoCacheEntity.ShopStockBean.ShopListBean bean : shopList){
            boolean hideView = false;
            if (this.stockFilter){
                hideView = (bean.getStatus() !=1 && bean.getStatus() !=6 && bean.getStatus() != 11);
            }
            if (realMachineOnly){
                hideView = StringUtils.isEmpty(bean.getRealMachineImg());
            }

            if (stockFilter && realMachineOnly){
                hideView =!(bean.getStatus() ==1 || bean.getStatus() ==6 || bean.getStatus() ==11) ||StringUtils.isEmpty(bean.getRealMachineImg());
            }
            bean.setHideView(hideView);
        }
        notifyDataSetChanged();
    }

    /**
     * Changes the selected store and switches both filters off. With both flags false, each of the
     * two calls clears every bean's hide flag and redraws.
     */
    public void resetWithSelectedId(String selectedStoreId) {
        this.selectedStoreId = selectedStoreId;
        this.stockFilter = false;
        this.realMachineOnly = false;
        setStockFilter(stockFilter);
        setRealMachineFilter(realMachineOnly);
    }
}
