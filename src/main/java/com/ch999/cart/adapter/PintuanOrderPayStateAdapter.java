/*
 * Lists group-buy products in a RecyclerView, reusing the recommendation card layout. Each card
 * shows the group price, the original price struck through and a cover image. The tag view is
 * shown and the cart button hidden. Tapping a card routes to the item's link when it has one. Data
 * comes only through setHotList.
 */
package com.ch999.cart.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.cart.R;
import com.ch999.cart.model.OrderPayStateEntity;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.List;

public class PintuanOrderPayStateAdapter
        extends RecyclerView.Adapter<PintuanOrderPayStateAdapter.PintuanProductViewHolder> {
    private Context context;
    /**
     * Null until setHotList is called; getItemCount then reports 0.
     */
    private List<OrderPayStateEntity.RegimentalInfo.HotListBean> hotList;

    public PintuanOrderPayStateAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public PintuanProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.cart_recommend_product_item, parent, false);
        return new PintuanProductViewHolder(itemView);
    }

    /**
     * Swaps the list reference and redraws all rows; there is no partial update.
     */
    public void setHotList(List<OrderPayStateEntity.RegimentalInfo.HotListBean> hotList) {
        this.hotList = hotList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return hotList == null ? 0 : hotList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PintuanProductViewHolder holder, int position) {
        OrderPayStateEntity.RegimentalInfo.HotListBean item = hotList.get(position);
        GlideImageLoader.load(item.getImagePath(), holder.coverView);
        holder.titleView.setText(item.getProductName());
        // Both prices are shown exactly as supplied, with no currency symbol or formatting added.
        holder.priceView.setText(item.getRaPrice());
        holder.oldPriceView.setText(item.getPrice());

        // Applied on every bind, so a recycled holder always has the strikethrough on the original
        // price.
        holder.oldPriceView.getPaint()
                .setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // A new lambda is set on every bind, so the click always uses the item currently bound to
        // this holder.
        holder.itemView.setOnClickListener(v -> openLink(item, v));
    }

    private void openLink(OrderPayStateEntity.RegimentalInfo.HotListBean item, View v) {
        // An item with an empty link does nothing on tap; otherwise the Router navigates to that
        // URL.
        if (!StringUtils.isEmpty(item.getLink())) {

            new Router.RouterBuilder().setUrl(item.getLink()).setContext(context).navigate();
        }
    }

    class PintuanProductViewHolder extends RecyclerView.ViewHolder {
        TextView tagView;
        TextView titleView;
        TextView priceView;
        TextView oldPriceView;
        ImageView coverView;

        ImageView addCartView;

        public PintuanProductViewHolder(View itemView) {
            super(itemView);
            tagView = itemView.findViewById(R.id.tv_tag);
            titleView = itemView.findViewById(R.id.tv_title);
            priceView = itemView.findViewById(R.id.tv_price);
            oldPriceView = itemView.findViewById(R.id.tv_price_before);
            coverView = itemView.findViewById(R.id.iv_cover);
            addCartView = itemView.findViewById(R.id.iv_addcart);

            // Fixed once per holder: the tag is always visible and the add-to-cart icon always
            // hidden, because this list has no cart action.
            tagView.setVisibility(View.VISIBLE);
            addCartView.setVisibility(View.GONE);
        }

    }
}
