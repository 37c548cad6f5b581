/*
 * Lists discount codes, showing each code's text, scope, condition, amount and validity period,
 * and lets a listener learn which row was tapped. Row state comes from the code bean: a checked
 * flag picks the background, limit flags pick the icon and label, and an unusable code shows a
 * status icon, a grey icon and its result text. The list is replaced as a whole through setCodes,
 * which redraws every row.
 */
package com.ch999.cart.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.cart.R;
import com.ch999.cart.model.DiscountCodeData;

import java.util.List;

/**
 * Acts as the shared click listener for all rows, reading the row index back from each view's tag.
 */
public class DiscountCodeListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Null until setCodes is called; getItemCount treats null as zero rows.
     */
    List<DiscountCodeData.DataBean.CodesBean> codes;
    OnCodeClickListener listener = null;
    Context context;

    public DiscountCodeListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return codes == null ? 0 : codes.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DiscountCodeData.DataBean.CodesBean codesBean = codes.get(i);
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.codeView.setText("优惠码\n" + codesBean.getMa());
        holder.rangeView.setText("使用范围：" + codesBean.getRange());
        holder.conditionView.setText("使用条件:" + codesBean.getTotalRemark());
        holder.priceView.setText(codesBean.getTotal());
        holder.timeView.setText(codesBean.getStartTime() + "~" + codesBean.getEndTime());
        if (codesBean.isChecked()) {
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.es_gr));
        } else {
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.es_w));
        }
        // isLimit2 chooses between two type icons; an unusable code then overwrites the choice
        // with the grey one.
        if (codesBean.isLimit2()) {
            holder.typeIcon.setImageResource(R.mipmap.lan);
        } else {
            holder.typeIcon.setImageResource(R.mipmap.hong);
        }
        // isIspass false marks a code that cannot be used, and its result text replaces the type
        // label.
        if (!codesBean.isIspass()) {
            // statusIcon is hidden again in the other branch, so a recycled row does not keep it
            // visible.
            holder.statusIcon.setVisibility(View.VISIBLE);
            holder.typeIcon.setImageResource(R.mipmap.hui);
            holder.resultView.setText(codesBean.getResult());
        } else {
            holder.statusIcon.setVisibility(View.GONE);
            // getLimit1 must hold a number, or parseInt throws NumberFormatException; values 1 to
            // 4 map to four fixed labels.
            switch (Integer.parseInt(codesBean.getLimit1())) {
                case 1:
                    holder.resultView.setText("大件优惠码");
                    break;
                case 2:
                    holder.resultView.setText("小件优惠码");
                    break;
                case 3:
                    holder.resultView.setText("无限制优惠码");
                    break;
                case 4:
                    holder.resultView.setText("大小件优惠码");
                    break;
            }
        }

        // The position is stored as a boxed Integer tag, which onClick casts back, so both sides
        // must keep the same type.
        viewHolder.itemView.setTag(i);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped while no listener is set.
        if (listener != null)
            listener.onItemClick(v, (Integer) v.getTag());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.discount_code_item, parent, false);
        return new ViewHolder(view);
    }

    public void setListener(OnCodeClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the given list itself and calls notifyDataSetChanged so every visible row is rebound;
     * null empties the list.
     */
    public void setCodes(List<DiscountCodeData.DataBean.CodesBean> codes) {
        this.codes = codes;
        notifyDataSetChanged();
    }

    public static interface OnCodeClickListener {
        public void onItemClick(View view, int position);
    }

    /**
     * Caches the row's child views once per inflated item so binding does not look them up again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        ImageView typeIcon;
        ImageView statusIcon;
        TextView codeView;
        TextView rangeView;
        TextView conditionView;
        TextView priceView;
        TextView timeView;
        TextView resultView;

        public ViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.cartAddress_lyt_address_shell);
            typeIcon = itemView.findViewById(R.id.pic_type);
            statusIcon = itemView.findViewById(R.id.img_stats);
            codeView = itemView.findViewById(R.id.item_select_code);
            rangeView = itemView.findViewById(R.id.item_select_code_Range);
            conditionView = itemView.findViewById(R.id.item_select_code_Condition);
            priceView = itemView.findViewById(R.id.code_price);
            timeView = itemView.findViewById(R.id.item_select_code_Time);
            resultView = itemView.findViewById(R.id.result);
        }
    }

}
