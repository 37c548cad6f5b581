/*
 * Binds shop coupons into RecyclerView rows, showing each coupon's tag, description, limit price
 * text, title and normalized price, and reports a row tap by its position to a listener set
 * through setOnCouponClickListener.
 */
package com.ch999.topic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.util.CommonUtils;
import com.ch999.topic.R;
import com.ch999.topic.model.ShopdetailData;

import java.util.ArrayList;
import java.util.List;

public class TopicCouponsAdapter extends RecyclerView.Adapter<TopicCouponsAdapter.CouponsItemHolder> {

    /**
     * The empty-list initializer is replaced by the constructor argument, which may be null;
     * getItemCount treats null as zero rows.
     */
    private List<ShopdetailData.CouponsBean> coupons = new ArrayList<>();
    private Context context;

    public TopicCouponsAdapter(Context context,List<ShopdetailData.CouponsBean> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    public interface OnCouponClickListener{
        void onCouponClick(int position);
    }
    private OnCouponClickListener listener;
    /**
     * Replaces the whole list and rebinds every row.
     */
    public void setCoupons(List<ShopdetailData.CouponsBean> coupons){
        this.coupons = coupons;
        notifyDataSetChanged();
    }
    public void setOnCouponClickListener(OnCouponClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return coupons==null?0:coupons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CouponsItemHolder holder, int position) {
        // The position is captured at bind time. listener is called without a null check, so
        // setOnCouponClickListener must run before any row is tapped.
        holder.itemView.setOnClickListener(v -> listener.onCouponClick(position));
        holder.tagView.setText(coupons.get(position).getTag());
        holder.descriptionView.setText(coupons.get(position).getDescription());
        holder.limitPriceView.setText(coupons.get(position).getLimitPrice());
        // The raw price passes through CommonUtils.normalizePrice before display.
        String price = CommonUtils.normalizePrice(coupons.get(position).getPrice());
        holder.priceView.setText(price);
        holder.titleView.setText(coupons.get(position).getTitle());
    }

    @NonNull
    @Override
    public CouponsItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row root's layout_ attributes from the XML aren't
        // applied as layout params.
        return new CouponsItemHolder(LayoutInflater.from(context).inflate(R.layout.item_topic_coupons,null,false));
    }

    class CouponsItemHolder extends RecyclerView.ViewHolder{
        TextView descriptionView;
        TextView tagView;
        TextView limitPriceView;
        TextView titleView;
        TextView priceView;

        public CouponsItemHolder(View itemView) {
            super(itemView);
            descriptionView = itemView.findViewById(R.id.tv_description);
            tagView = itemView.findViewById(R.id.tv_tag);
            limitPriceView = itemView.findViewById(R.id.tv_limitPrice);
            titleView = itemView.findViewById(R.id.tv_title);
            priceView = itemView.findViewById(R.id.tv_price);
        }
    }
}
