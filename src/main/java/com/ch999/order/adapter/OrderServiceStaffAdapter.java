/*
 * Shows an order's service staff in a horizontal RecyclerView, each cell with avatar, name and
 * duty, and tapping a cell routes to that staff member's service URL. Attaching the adapter
 * installs the horizontal layout manager itself, and each holder gives its cell a minimum width
 * derived from the screen width.
 */
package com.ch999.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.util.ViewDialogHelper;
import com.ch999.order.R;
import com.ch999.order.model.bean.NewMyOrderData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.utils.GlideImageLoader;

public class OrderServiceStaffAdapter extends BaseQuickAdapter<NewMyOrderData.ServiceStaffBean, OrderServiceStaffAdapter.ViewHolder> {
    public OrderServiceStaffAdapter() {
        super(R.layout.item_order_service_staff);
    }

    @Override
    protected void convert(ViewHolder helper, NewMyOrderData.ServiceStaffBean item) {
        GlideImageLoader.load(item.getAvatar(), helper.avatarView);
        helper.jobView.setText(item.getDuty());
        helper.staffNameView.setText(item.getName());
        // The listener is set on every bind so it captures the item now shown, and a recycled cell
        // never keeps the previous item's URL.
        helper.itemView.setOnClickListener(v -> {
            new Router.RouterBuilder().setUrl(item.getServiceUrl()).setContext(getContext()).navigate();
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Any layout manager set on the RecyclerView before attaching is replaced by this
        // horizontal one.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    public class ViewHolder extends BaseViewHolder {
        ImageView avatarView;
        TextView staffNameView;
        TextView jobView;

        public ViewHolder(View itemView) {
            // With the width rule below, a 1080 px screen at density 3 gives (1080 - 60) / 4 = 255
            // px per cell.
            super(itemView);
            // four items share the screen width minus the side margin
            itemView.setMinimumWidth((getContext().getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(getContext(), 20)) / 4);
            avatarView = itemView.findViewById(R.id.iv_staff_avatar);
            jobView = itemView.findViewById(R.id.tv_staff_job);
            staffNameView = itemView.findViewById(R.id.tv_staff_name);
            // setCompoundDrawables uses the drawable's own bounds, so the size of the arrow to the
            // right of the duty text comes from getSquareDrawable.
            jobView.setCompoundDrawables(null, null, ViewDialogHelper.getSquareDrawable(getContext(), R.mipmap.ic_triangle_right_black, 4), null);
        }
    }
}
