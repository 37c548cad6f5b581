/*
 * Shows products in rows, each with an image, an optional label, pill-shaped tag chips, a price, a
 * progress bar with a caption and an optional buy button. Data enters only through setProducts,
 * which copies it into the adapter's own list and refreshes every row. onBindViewHolder reads that
 * list and rebuilds each row's changing parts, because holders are reused. Taps on the row and the
 * tag strip route through Router to the product link, and the button routes to its own link.
 */
package com.ch999.home.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.model.bean.HomeProductBean;
import com.ch999.home.view.widget.ChameleonProgressBar;
import com.ch999.jiujibase.util.CommonUtils;
import com.ch999.jiujibase.util.ViewDialogHelper;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class NewProductItemAdapter extends RecyclerView.Adapter<NewProductItemAdapter.ProductHolder> {

    /**
     * Adapter-owned list filled by setProducts and read by getItemCount and onBindViewHolder;
     * later changes to the caller's list do not show here.
     */
    List<HomeProductBean> products = new ArrayList<>();
    private Context context;

    public NewProductItemAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself while the parent's layout
        // params still apply.
        return new ProductHolder(LayoutInflater.from(context).inflate(R.layout.item_new_produt_content, parent, false));
    }

    /**
     * A null or empty list leaves the adapter empty; either way notifyDataSetChanged rebinds all
     * visible rows.
     */
    public void setProducts(List<HomeProductBean> products) {
        this.products.clear();
        if (products != null && products.size() > 0) {
            this.products.addAll(products);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, int position) {
        HomeProductBean bean = products.get(position);
        GlideImageLoader.loadSized(bean.getImagePath(), 5, R.mipmap.default_log, holder.productImage);
        holder.nameView.setText(bean.getTitle());
        holder.descView.setText(bean.getDescription());
        // Visibility is set in both branches so a reused row does not keep the previous product's
        // label.
        if (StringUtils.isEmpty(bean.getLabel())) {
            holder.labelView.setVisibility(View.GONE);
        } else {
            holder.labelView.setVisibility(View.VISIBLE);
            holder.labelView.setText(bean.getLabel());
        }
        // Tag chips are built at bind time, so old chips are removed first or they would pile up
        // in a reused row.
        holder.tagsLayout.removeAllViews();
        List<String> tagNames = bean.getTags();
        if (tagNames != null && tagNames.size() > 0) {
            holder.tagsLayout.setVisibility(View.VISIBLE);
            holder.tagsLayout.setOnClickListener(view -> {
                openProductLink(bean, view);
            });
            // These sizes are converted from dp once per bind and shared by all chips in the row.
            final int paddingHorizontal = DensityUtils.dip2px(context, 6);
            final int paddingVertical = DensityUtils.dip2px(context, 2.5f);
            final int margin = DensityUtils.dip2px(context, 5);
            int color = context.getResources().getColor(R.color.es_gr3);
            holder.tagsLayout.removeAllViews();
            for (String name : tagNames) {
                TextView textView = new TextView(context);
                textView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                textView.setTextSize(10);
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(color);
                // A 100px radius is larger than half of a small chip's height, so each chip is
                // drawn as a pill.
                drawable.setCornerRadius(100);
                textView.setBackground(drawable);
                textView.setText(name);
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only a right margin is set, so the first chip sits flush at the start and chips
                // are 5dp apart; the last chip also keeps that trailing margin.
                lp.rightMargin = margin;
                holder.tagsLayout.addView(textView, lp);
            }

        } else {
            holder.tagsLayout.setVisibility(View.GONE);
        }
        holder.priceView.setText(ViewDialogHelper.setYuanSymbolSize(CommonUtils.formatPriceOrPlaceholder(bean.getPriceText()), 10));
        // A reused holder may still show the previous product's progress, so the bar is reset when
        // its progress is above zero. The new percentage string is then parsed with
        // parsePriceToDouble and narrowed to float.
        if (holder.progressBar.getProgress() > 0) {
            holder.progressBar.reset();
        }
        holder.progressBar.setProgress((float) CommonUtils.parsePriceToDouble(bean.getPercentage()));
        holder.progressBar.setText(bean.getText());
        // The button is hidden when there is no button object or its text is empty. Its click
        // listener is still attached below, and openButtonLink returns without routing when the
        // button or its link is missing.
        if (bean.getButton() == null || StringUtils.isEmpty(bean.getButton().getText())) {
            holder.buyButton.setVisibility(View.GONE);
        } else {
            holder.buyButton.setVisibility(View.VISIBLE);
            holder.buyButton.setText(bean.getButton().getText());
        }
        holder.buyButton.setOnClickListener(view -> {
            openButtonLink(bean, view);
        });
        holder.itemView.setOnClickListener(view -> {
            openItemLink(bean, view);
        });
    }

    /**
     * Routes to the product link with the adapter's context rather than the tapped view's;
     * openItemLink does the same, so tag-strip taps and row taps open the same page.
     */
    private void openProductLink(HomeProductBean bean, View view) {
        new Router.RouterBuilder()
                .setUrl(bean.getLink())
                .setContext(context)
                .go();
    }

    /**
     * Returns early when the button or its link is missing, so a tap there does nothing.
     */
    private void openButtonLink(HomeProductBean bean, View view) {
        if (bean.getButton() == null || StringUtils.isEmpty(bean.getButton().getLink())) {
            return;
        }
        new Router.RouterBuilder()
                .setUrl(bean.getButton().getLink())
                .setContext(context)
                .go();
    }

    private void openItemLink(HomeProductBean bean, View view) {
        new Router.RouterBuilder()
                .setUrl(bean.getLink())
                .setContext(context)
                .go();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }


    /**
     * Looks up each child view once per inflated row, so binding does not repeat findViewById.
     */
    public class ProductHolder extends RecyclerView.ViewHolder {

        private ImageView productImage;
        private TextView labelView;
        private TextView nameView;
        private TextView descView;
        private LinearLayout tagsLayout;
        private TextView priceView;
        private ChameleonProgressBar progressBar;

        private TextView buyButton;

        public ProductHolder(@NonNull View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.iv_new_product_img);
            labelView = itemView.findViewById(R.id.iv_new_product_tag);
            nameView = itemView.findViewById(R.id.tv_new_product_name);
            descView = itemView.findViewById(R.id.tv_new_product_desc);
            tagsLayout = itemView.findViewById(R.id.ll_new_product_tags);
            priceView = itemView.findViewById(R.id.tv_new_product_price);
            progressBar = itemView.findViewById(R.id.prgress_new_product_state);
            buyButton = itemView.findViewById(R.id.btn_new_product_buy);
        }
    }
}
