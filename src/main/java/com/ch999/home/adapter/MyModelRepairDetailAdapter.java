/*
 * Binds repairs into item_my_model_repair_detail rows. Each row gets a picture, title, price text,
 * a background colour from its item, and a model name shared by all rows. A tap on a row routes to
 * that repair's link.
 */
package com.ch999.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ch999.home.R;
import com.ch999.home.model.bean.HomeProductBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.utils.ImageLoader;

import java.util.List;

/**
 * The repairs of one fault type for the user's model (the repair detail floor, style 38): each
 * with its picture, name, price and the model it is for, on the colour the floor gives it; a
 * repair opens its page.
 */
public class MyModelRepairDetailAdapter extends BaseQuickAdapter<HomeProductBean, BaseViewHolder> {

    private final Context context;
    /**
     * Shared by every row, and null until setModelName is first called.
     */
    private String modelName;

    public MyModelRepairDetailAdapter(Context context, List<HomeProductBean> list) {
        super(R.layout.item_my_model_repair_detail, list);
        this.context = context;
        setOnItemClickListener((adapter, view, position) ->
                new Router.RouterBuilder().setUrl(getItem(position).getLink()).setContext(this.context).go());
    }

    /** The user's model, shown on each repair. */
    public void setModelName(String modelName) {
        this.modelName = modelName;
        // Redraws every row, because the name belongs to no single item and all rows show it.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeProductBean item) {
        ImageLoader.load(item.getImagePath(), (ImageView) holder.getView(R.id.iv_repair_product));
        holder.setText(R.id.tv_repair_product_name, item.getTitle());
        holder.setText(R.id.tv_repair_product_price, item.getPriceText());
        holder.setText(R.id.tv_repair_model_name, modelName);
        // An empty or unparsable colour falls back to transparent. The colour is set on every
        // bind, so reused rows never keep an old one.
        int color = Color.TRANSPARENT;
        if (!TextUtils.isEmpty(item.getMyBgColor())) {
            try {
                color = Color.parseColor(item.getMyBgColor());
            } catch (IllegalArgumentException ignored) {
            }
        }
        holder.itemView.setBackgroundColor(color);
    }
}
