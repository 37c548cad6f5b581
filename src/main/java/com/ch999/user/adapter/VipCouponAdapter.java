/*
 * Shows a vertical list of VIP coupons, each with its price, a condition text and the points
 * needed to redeem it. Taps on a coupon's right-hand area go to an optional OnCouponClickListener.
 * Callers hand over the list through setCoupons, which redraws every row; until then the list is
 * empty. When attached, the adapter installs its own vertical LinearLayoutManager and default item
 * animator on the RecyclerView.
 */
package com.ch999.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.user.R;
import com.ch999.user.model.VipClubBean;

import java.util.List;

public class VipCouponAdapter extends RecyclerView.Adapter<VipCouponAdapter.ViewHolder> {
    /**
     * Null until setCoupons is called; getItemCount treats null as zero rows.
     */
    private List<VipClubBean.CouponBean> coupons;

    private Context context;
    private OnCouponClickListener listener;

    public VipCouponAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vip_coupon, parent, false);
        return new ViewHolder(view);
    }

    public void setOnCouponClickListener(OnCouponClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the given list reference and refreshes all rows; passing null empties the view.
     */
    public void setCoupons(List<VipClubBean.CouponBean> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return coupons != null ? coupons.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // This replaces any layout manager the host set on the same RecyclerView before attaching
        // the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VipClubBean.CouponBean coupon = coupons.get(position);
        holder.moneyView.setText(coupon.getPrice());
        // Breaks the line after the 订单金额满 prefix, so a text like 订单金额满100元可用 shows the amount part
        // on a second line.
        holder.conditionView.setText(coupon.getDescription().replace("订单金额满", "订单金额满\n"));
        holder.exchangePointView.setText(Integer.toString(coupon.getNeedPoint()));
        // Only the right-hand container is clickable; the listener receives the coupon bound at
        // this position.
        holder.rightContainer.setOnClickListener(v -> onCouponClicked(coupon, v));
    }

    private void onCouponClicked(VipClubBean.CouponBean coupon, View v) {
        if (listener != null) {
            listener.onCouponClick(coupon);
        }
    }

    public interface OnCouponClickListener {
        void onCouponClick(VipClubBean.CouponBean coupon);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout rightContainer;
        TextView moneyView, conditionView, exchangePointView;

        public ViewHolder(View itemView) {
            super(itemView);
            rightContainer = itemView.findViewById(R.id.fl_coupon_right);
            moneyView = itemView.findViewById(R.id.tv_coupon_money);
            conditionView = itemView.findViewById(R.id.tv_coupon_condition);
            exchangePointView = itemView.findViewById(R.id.tv_coupon_exchange_point);
        }
    }
}
