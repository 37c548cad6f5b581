/*
 * Binds the faults of the user's model into item_my_model_repair rows. convert sets each row's
 * name, price text and background colour, and a tap on a row routes to the fault's link.
 */
package com.ch999.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ch999.home.R;
import com.ch999.home.model.bean.CommonProductBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevex.mylib.Routers.Router;

import java.util.List;

/**
 * The faults of the user's model (the my-model repair floor, style 37): each with its name and
 * price on the colour the floor gives it; a fault opens its page.
 */
public class MyModelRepairAdapter extends BaseQuickAdapter<CommonProductBean, BaseViewHolder> {

    private final Context context;

    public MyModelRepairAdapter(Context context, List<CommonProductBean> list) {
        super(R.layout.item_my_model_repair, list);
        this.context = context;
        // getItem(position) is read at tap time, so the link opened is the one of the fault shown
        // in that row now.
        setOnItemClickListener((adapter, view, position) -> {
            CommonProductBean fault = getItem(position);
            new Router.RouterBuilder().setUrl(fault.getLink()).setContext(this.context).go();
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommonProductBean item) {
        holder.setText(R.id.tv_fault_name, item.getTitle());
        holder.setText(R.id.tv_fault_price, item.priceText);
        // The colour falls back to transparent when it is empty or when Color.parseColor rejects
        // it. It is set on every bind, so a reused row never keeps the last row's colour.
        int color = Color.TRANSPARENT;
        if (!TextUtils.isEmpty(item.getBgColor())) {
            try {
                color = Color.parseColor(item.getBgColor());
            } catch (IllegalArgumentException ignored) {
            }
        }
        holder.itemView.setBackgroundColor(color);
    }
}
