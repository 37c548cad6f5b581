/*
 * Renders the option chips of a product spec picker from one of two lists: the SKU list when it
 * has items, otherwise the relation list. getItemCount and onBindViewHolder apply the same
 * precedence, so a position always indexes the list being shown. Each bind resets the selection
 * and strike-through state, then sets the background, enabled state and text colour from the
 * item's selected and enable flags, and shows a rank badge. Taps go to ItemClickListener, which is
 * wired only if setItemClickListener was called before the bind.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.product.R;
import com.ch999.product.data.ProductSpecEntity;

import java.util.List;

public class ProductSpecItemAdapter extends RecyclerView.Adapter<ProductSpecItemAdapter.ItemHolder> {

    /**
     * Takes precedence: whenever it is non-empty, the relation list is ignored for both counting
     * and binding.
     */
    private List<ProductSpecEntity.SkuBean.ListBeanX> skuItems;// 多属性
    /**
     * Read only when skuItems is null or empty.
     */
    private List<ProductSpecEntity.RelationBean> relationItems;// 关联属性
    private Context context;

    public ProductSpecItemAdapter(Context context, List<ProductSpecEntity.SkuBean.ListBeanX> skuItems, List<ProductSpecEntity.RelationBean> relationItems) {
        this.context = context;
        this.skuItems = skuItems;
        this.relationItems = relationItems;
    }

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // Stays zero when both lists are null or empty. For example, 3 SKU items and 5 relation
        // items give 3.
        int itemCount = 0;
        if (skuItems != null && skuItems.size() > 0) {
            itemCount = skuItems.size();
        } else if (relationItems != null && relationItems.size() > 0) {
            itemCount = relationItems.size();
        }
        return itemCount;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        String title = "";
        int rank = 0;
        // Null exactly when the relation list is the source; the colour check at the end of the
        // bind relies on this to choose which list to read.
        ProductSpecEntity.SkuBean.ListBeanX itemData = skuItems != null && skuItems.size() > 0 ? skuItems.get(position) : null;
        holder.itemView.setSelected(false);
        holder.title.getPaint().setStrikeThruText(false);
        if (skuItems != null && skuItems.size() > 0) {
            title = itemData.getValue();
            rank = itemData.getRank();
            if (itemData.isSelected()) {//选中
                // Holders are recycled, so the selected flag and strike-through are reset before
                // the branches. The enabled flag is set in every branch except this one.
                holder.itemView.setSelected(true);
                holder.title.setTextColor(context.getResources().getColor(R.color.es_red1));
                holder.title.setBackgroundResource(R.drawable.product_spec_selected);
            } else if (!itemData.isEnable()) {//属性不可用
                holder.itemView.setEnabled(false);
                holder.title.setEnabled(false);
                holder.title.setTextColor(context.getResources().getColor(R.color.es_gr4));
                TextPaint paint = holder.title.getPaint();
                // Only the strike-through flag is changed, so other flags such as anti-alias are
                // kept on this shared paint. It is cleared again at the start of each bind.
                paint.setStrikeThruText(true);
                holder.title.setBackgroundResource(R.drawable.product_spec_normal);
            } else {//可选
                holder.itemView.setEnabled(true);
                holder.title.setEnabled(true);
                holder.title.setTextColor(context.getResources().getColor(R.color.font_dark));
                holder.title.setBackgroundResource(R.drawable.product_spec_normal);
            }

        } else if (relationItems != null && relationItems.size() > 0) {//关联属性
            title = relationItems.get(position).getValue();
            rank = relationItems.get(position).getRank();
            if (relationItems.get(position).isSelected()) {//选中
                holder.itemView.setSelected(true);
                holder.title.setTextColor(context.getResources().getColor(R.color.es_red1));
                holder.title.setBackgroundResource(R.drawable.product_spec_selected);
            } else if (!relationItems.get(position).isEnable()) {//禁用
                holder.itemView.setEnabled(false);
                holder.title.setEnabled(false);
                TextPaint paint = holder.title.getPaint();
                paint.setStrikeThruText(true);
                holder.title.setBackgroundResource(R.drawable.product_spec_normal);
            } else {//可选
                holder.itemView.setEnabled(true);
                holder.title.setEnabled(true);
                holder.title.setBackgroundResource(R.drawable.product_spec_normal);
            }
        }
        holder.title.setText(title);
        // A rank of 0 means no rank. INVISIBLE rather than GONE keeps the badge's layout space.
        if (rank != 0) {
            holder.rank.setVisibility(View.VISIBLE);
            // For example, rank 3 shows "No.3".
            holder.rank.setText("No." + rank);
        } else {
            holder.rank.setVisibility(View.INVISIBLE);
        }

        // The click handler captures the position from bind time and is attached only if a
        // listener exists at that moment.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(position, holder.title,holder.background);
                }
            });
        }
        // Final text colour is taken from the view's selected state, not from the data. That state
        // is reset at the start of each bind, so a recycled view does not keep an old selection.
        if (holder.itemView.isSelected()) {
            holder.title.setTextColor(context.getResources().getColor(R.color.es_red1));
        } else if (itemData != null ? !itemData.isEnable() : !relationItems.get(position).isEnable()) {
            holder.title.setTextColor(context.getResources().getColor(R.color.es_gr4));
        } else {
            holder.title.setTextColor(context.getResources().getColor(R.color.font_dark));
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching it to a parent; the RecyclerView adds the view itself.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_tips, null));
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        private TextView title, rank,background;
        private FrameLayout rankLayout;

        /**
         * Looks up the views once per holder so that binds do not search the hierarchy again.
         */
        public ItemHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_item_title);
            rank = itemView.findViewById(R.id.tv_item_rank);
            rankLayout = itemView.findViewById(R.id.fl_item_rank);
            background = itemView.findViewById(R.id.tv_background);
        }
    }

    public interface ItemClickListener {
        /**
         * currentTextView receives the holder's background view, and tvText receives its title.
         */
        void onItemClick(int position, TextView tvText,TextView currentTextView);
    }
}
