package com.ch999.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.model.DialogBean;
import com.ch999.live.bean.LiveCouponBean;
import com.gardevex.mylib.Tools.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间优惠券列表：点击领取；有弹框（标题与链接）时显示“更多”。
 */
public class LiveCouponListAdapter extends RecyclerView.Adapter<LiveCouponListAdapter.CouponHolder> {

    public interface OnCouponClickListener {
        void onCouponClick(LiveCouponBean coupon);
    }

    private final Context context;
    private final List<LiveCouponBean> coupons = new ArrayList<>();
    private OnCouponClickListener onCouponClickListener;
    private TextView moreView;

    public LiveCouponListAdapter(Context context) {
        this.context = context;
    }

    public void setOnCouponClickListener(OnCouponClickListener listener) {
        this.onCouponClickListener = listener;
    }

    public void setMoreView(TextView moreView) {
        this.moreView = moreView;
    }

    public void setTitle(String title) {
        if (moreView != null) {
            moreView.setText(title);
        }
    }

    public void setData(List<LiveCouponBean> data, DialogBean dialog) {
        coupons.clear();
        if (data != null) {
            coupons.addAll(data);
        }
        if (moreView != null) {
            boolean hasMore = dialog != null && !StringUtils.isEmpty(dialog.getTitle());
            moreView.setVisibility(hasMore ? View.VISIBLE : View.GONE);
            if (hasMore) {
                moreView.setText(dialog.getTitle());
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CouponHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponHolder holder, int position) {
        LiveCouponBean coupon = coupons.get(position);
        ((TextView) holder.itemView).setText(coupon.getRuleCode() + "  领取");
        holder.itemView.setOnClickListener(v -> {
            if (onCouponClickListener != null) {
                onCouponClickListener.onCouponClick(coupon);
            }
        });
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    static class CouponHolder extends RecyclerView.ViewHolder {
        CouponHolder(TextView itemView) {
            super(itemView);
        }
    }
}
