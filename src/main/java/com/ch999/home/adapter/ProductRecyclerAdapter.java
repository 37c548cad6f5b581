/*
 * Renders product beans through BaseQuickAdapter, with a sold-percent bar and a status button
 * whose look depends on the status code. convert fills each row and stores the bean in the status
 * view's tag. The adapter itself is the click listener for every status view: onClick reads the
 * bean back from the tag and dispatches to one of the ProductActionListener callbacks. updateData
 * either replaces the list or appends to it.
 */
package com.ch999.home.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ch999.home.R;
import com.ch999.home.model.bean.QiangGouProductBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.List;

public class ProductRecyclerAdapter extends BaseQuickAdapter<QiangGouProductBean, ProductRecyclerAdapter.ViewHolder> implements View.OnClickListener {
    private ProductActionListener listener;

    /**
     * onClick chooses the callback. A status code of exactly 0 goes to onCancelRemind when a
     * reminder is already set and to onRemind otherwise. Every other code, negative ones included,
     * goes to onSnapUp.
     */
    public interface ProductActionListener {
        void onRemind(QiangGouProductBean bean);

        void onSnapUp(QiangGouProductBean bean);

        void onCancelRemind(QiangGouProductBean bean);
    }

    class ViewHolder extends BaseViewHolder {
        private TextView title;
        private TextView desc;
        private TextView soldPercent;
        private ImageView cover;
        private TextView priceBefore;
        private TextView priceNow;
        private ProgressBar progressBar;
        private TextView status;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
            desc = view.findViewById(R.id.tv_desc);
            soldPercent = view.findViewById(R.id.tv_sold_percent);
            cover = view.findViewById(R.id.iv_cover);
            priceBefore = view.findViewById(R.id.tv_price_before);
            priceNow = view.findViewById(R.id.tv_price_now);
            progressBar = view.findViewById(R.id.progressBar);
            status = view.findViewById(R.id.tv_status);

            // The strike-through is applied once per holder here rather than on every bind,
            // because the paint flag stays on the view across rebinds.
            view.setTag(this);
            priceBefore.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    public ProductRecyclerAdapter(@Nullable List<QiangGouProductBean> data, ProductActionListener listener) {
        super(R.layout.item_qianggou, data);
        this.listener = listener;
    }

    @Override
    protected void convert(ViewHolder helper, QiangGouProductBean item) {
        helper.title.setText(item.getName());
        helper.desc.setText(item.getDescription());
        helper.soldPercent.setText("已售" + item.getProgress() + "%");
        helper.priceNow.setText("¥" + item.getPrice());
        helper.priceBefore.setText("¥" + item.getOriginalPrice());
        helper.progressBar.setProgress(item.getProgress());
        GlideImageLoader.load(item.getImagePath(), helper.cover);
        // The bar is made visible on every bind because the sold-out branch below hides it, and
        // recycled holders would otherwise keep it hidden.
        helper.progressBar.setVisibility(View.VISIBLE);
        helper.status.setText(item.getStatusName());
        // Codes of 0 or below get green, codes 1 and 2 get red, and codes of 3 and above get gray.
        // The gray branch also hides the bar and overwrites the sold-percent text with the
        // sold-out label; for example, code 3 shows gray with no bar.
        if (item.getStatusCode()<=0) {
            helper.status.setBackgroundResource(R.drawable.shape_qianggou_green);
        } else if (item.getStatusCode()<3) {
            helper.status.setBackgroundResource(R.drawable.shape_qianggou_red);
        } else {
            helper.status.setBackgroundResource(R.drawable.shape_qianggou_gray);
            helper.progressBar.setVisibility(View.GONE);
            helper.soldPercent.setText("已抢光");
        }

        // The bean travels in the view tag because a single shared listener serves all rows and
        // needs to know which item was tapped.
        helper.status.setTag(item);
        helper.status.setOnClickListener(this);
    }

    /**
     * A refresh replaces the data through setList, and any other call adds it through addData.
     */
    public void updateData(boolean isRefresh, List<QiangGouProductBean> lists) {
        if (isRefresh) {
            setList(lists);
        } else {
            addData(lists);
        }
    }

    @Override
    public void onClick(View v) {
        // Only taps on tv_status are handled. The tag is assumed to hold the bean that convert
        // stored there.
        if (v.getId() == R.id.tv_status) {
            QiangGouProductBean productBean = (QiangGouProductBean) v.getTag();
            //如果code是0，需要根据文案是否是取消预约执行响应的操作
            if (productBean.getStatusCode() == 0) {
                if (productBean.isAppointRemind()) {
                    listener.onCancelRemind(productBean);
                } else {
                    listener.onRemind(productBean);
                }
            } else {
                listener.onSnapUp(productBean);
            }
        }
    }
}
