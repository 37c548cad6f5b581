package com.ch999.live.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.live.bean.LiveProductListBean;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播商品清单：名称、价格；点击打开商品，“想了解”把商品的问题发到直播间。
 */
public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductHolder> {

    public interface OnQuestionClickListener {
        void onQuestionClick(LiveProductListBean.ProductListBean product);
    }

    private final Activity activity;
    private final OnQuestionClickListener questionListener;
    private final List<LiveProductListBean.ProductListBean> products = new ArrayList<>();

    public ProductListAdapter(Activity activity, OnQuestionClickListener questionListener) {
        this.activity = activity;
        this.questionListener = questionListener;
    }

    public void setData(List<LiveProductListBean.ProductListBean> data, TextView title) {
        products.clear();
        if (data != null) {
            products.addAll(data);
        }
        title.setText("全部商品 " + products.size());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(activity);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(activity);
        TextView question = new TextView(activity);
        question.setText("想了解");
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(question);
        return new ProductHolder(row, name, question);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, int position) {
        LiveProductListBean.ProductListBean product = products.get(position);
        holder.name.setText(product.getName() + "  ¥" + product.getLastPrice());
        holder.itemView.setOnClickListener(v ->
                new Router.RouterBuilder().setUrl(product.getLink()).withActivity(activity).go());
        holder.question.setVisibility(StringUtils.isEmpty(product.getQuestionText())
                ? android.view.View.GONE : android.view.View.VISIBLE);
        holder.question.setOnClickListener(v -> questionListener.onQuestionClick(product));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    static class ProductHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView question;

        ProductHolder(LinearLayout itemView, TextView name, TextView question) {
            super(itemView);
            this.name = name;
            this.question = question;
        }
    }
}
