/*
 * Shows combo-bundle goods as rows with a check image, a picture, a name, a price and a
 * struck-through original price. Taps on the check image are passed to the registered
 * OnCheckListener with the row position and that ImageView. Taps on the whole row open the product
 * through GoodsNavigator by its ppid. The checkHidden and specialPriceEnabled flags are read only
 * during binding and their setters do not notify, so callers must refresh the list after changing
 * them.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.util.GoodsNavigator;
import com.ch999.jiujibase.util.CommonUtils;
import com.ch999.product.R;
import com.ch999.product.data.ProCityDetailEntity;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ComboProductItemAdapter extends RecyclerView.Adapter<ComboProductItemAdapter.ItemViewHolder> {

    private boolean selectable = false;
    private boolean checkHidden = false;
    /**
     * Replaced by the list the constructor receives; getItemCount treats a null list as empty.
     */
    private List<ProCityDetailEntity.GoodsListBean> goods = new ArrayList<>();
    private Context context;
    private OnCheckListener itemClickListener;
    private boolean specialPriceEnabled;

    public ComboProductItemAdapter(Context context, List<ProCityDetailEntity.GoodsListBean> goods) {
        this.context = context;
        // Keeps the caller's list reference, so changes the caller makes to it show after the
        // adapter is notified.
        this.goods = goods;
    }

    private void onCheckClick(int position, ItemViewHolder holder, View v) {
        // Clicks on the check image are ignored until a listener is set.
        if (itemClickListener != null)
            itemClickListener.onCheck(position, holder.checkImage);
    }

    private void openProductPage(int position, View v) {
        GoodsNavigator.openProduct(context, String.valueOf(goods.get(position).getPpid()), "", "", "", "");
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with a null parent, so the layout root's own layout_ attributes are not applied
        // and the RecyclerView's layout manager supplies default params.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_combo_product, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        if (checkHidden) {
            holder.checkImage.setVisibility(View.GONE);
        } else {
            holder.checkImage.setVisibility(View.VISIBLE);

        }
        // The lambdas capture the position at bind time, so they keep reporting that position if
        // the list shifts without a rebind.
        holder.checkImage.setOnClickListener((v) -> onCheckClick(position, holder, v));
        GlideImageLoader.load(goods.get(position).getPicUrl(), holder.productImage);
        holder.productName.setText(goods.get(position).getName());
        // The shown price comes from getPriceBySpecial, chosen by the specialPriceEnabled flag,
        // and is normalized by CommonUtils.
        holder.productPrice.setText("¥" + CommonUtils.normalizePrice(goods.get(position).getPriceBySpecial(specialPriceEnabled)));
        // The original price shows only when the reduced amount parses above zero, and it is
        // computed as price plus reduction. Example: price "899" and reduced "100" pass the string
        // "999.0" to normalizePrice.
        double origin = CommonUtils.parsePriceToDouble(goods.get(position).getReducedPrice());
        holder.originPrice.setVisibility(origin > 0 ? View.VISIBLE : View.GONE);
        holder.originPrice.setText("¥" + CommonUtils.normalizePrice(CommonUtils.parsePriceToDouble(goods.get(position).getPrice()) + origin + ""));
        holder.itemView.setOnClickListener((v) -> openProductPage(position, v));
    }

    public void setItemClickListener(OnCheckListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSpecialPriceEnabled(boolean specialPriceEnabled) {
        this.specialPriceEnabled = specialPriceEnabled;
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    public void setCheckHidden(boolean checkHidden) {
        this.checkHidden = checkHidden;
    }

    public interface OnCheckListener {
        void onCheck(int position, ImageView checkImage);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView checkImage;
        private ImageView productImage;
        private TextView productName;
        private TextView productPrice;
        private TextView originPrice;

        public ItemViewHolder(View itemView) {
            super(itemView);
            checkImage = itemView.findViewById(R.id.ivCheck);
            productImage = itemView.findViewById(R.id.ivPic);
            productName = itemView.findViewById(R.id.tv_product_name);
            productPrice = itemView.findViewById(R.id.tv_product_price);
            originPrice = itemView.findViewById(R.id.tv_product_origin_price);
            // setFlags replaces the paint's flags with strike-through alone, so any other flags,
            // including anti-aliasing, are cleared.
            originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            productName.setTypeface(Typeface.DEFAULT);
            originPrice.setVisibility(View.VISIBLE);
        }
    }
}
