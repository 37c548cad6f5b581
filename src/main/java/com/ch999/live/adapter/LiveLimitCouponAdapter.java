package com.ch999.live.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.live.bean.LiveCouponBean;
import com.ch999.live.bean.LiveLimitCouponResultBean;

import java.util.List;

/**
 * 限时优惠券弹框中的券；领取后每张显示领取结果。
 */
public class LiveLimitCouponAdapter extends RecyclerView.Adapter<LiveLimitCouponAdapter.CouponHolder> {

    private final Context context;
    private final List<LiveCouponBean> coupons;
    private LiveLimitCouponResultBean result;

    public LiveLimitCouponAdapter(Context context, List<LiveCouponBean> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    public void setResult(LiveLimitCouponResultBean result) {
        this.result = result;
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
        String text = coupons.get(position).getRuleCode();
        if (result != null) {
            text += "  " + result.getResultTips();
        }
        ((TextView) holder.itemView).setText(text);
    }

    @Override
    public int getItemCount() {
        return coupons == null ? 0 : coupons.size();
    }

    static class CouponHolder extends RecyclerView.ViewHolder {
        CouponHolder(TextView itemView) {
            super(itemView);
        }
    }
}
