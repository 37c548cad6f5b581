/*
 * Lists bargain products in rows whose views are built in code instead of inflated. ViewHolder
 * lays out a picture, a title over a price, and a button text on the right. setData copies the
 * given products into the adapter's own list and redraws everything. onBindViewHolder fills a row
 * from its product and wires both taps to whichever listener is set when the tap happens.
 */
package com.ch999.home.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.model.bean.BargainProductBean;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The products of a bargain floor, one to a row: picture, title and price, and the first
 * button's text. The row tells the listener of a tap on it (onDetailClick) and on its button
 * (onBargainClick). Every floor (style) lists them alike.
 */
public class BargainProductListAdapter extends RecyclerView.Adapter<BargainProductListAdapter.ViewHolder> {

    /**
     * Receives the product of the tapped row; its methods are called only while a listener is set.
     */
    public interface OnBargainButtonListener {
        void onBargainClick(BargainProductBean bargainProductBean);

        void onDetailClick(BargainProductBean bargainProductBean);
    }

    private final Context context;
    /**
     * The adapter's own copy, so later changes to a list given to setData do not reach the rows
     * until setData is called again.
     */
    private final List<BargainProductBean> products = new ArrayList<>();
    private OnBargainButtonListener listener;

    public BargainProductListAdapter(Context context, int style) {
        this.context = context;
    }

    public void setOnBargainButtonListener(OnBargainButtonListener listener) {
        this.listener = listener;
    }

    /** The products to list; null lists none. */
    public void setData(List<BargainProductBean> data) {
        products.clear();
        if (data != null) {
            products.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same code-built row; parent is not used, so the row's size
        // comes from the params it sets on itself.
        return new ViewHolder(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BargainProductBean product = products.get(position);
        GlideImageLoader.load(product.getImagePath(), holder.picture);
        holder.title.setText(product.getTitle());
        holder.price.setText(product.getPrice());
        // A product shows a button only if it has at least one, and only the first button's text
        // is used.
        boolean hasButton = product.getButtons() != null && !product.getButtons().isEmpty();
        holder.button.setVisibility(hasButton ? View.VISIBLE : View.GONE);
        // The text is cleared as well as hidden because holders are reused; otherwise a row
        // without buttons would keep a previous product's text.
        holder.button.setText(hasButton ? product.getButtons().get(0).getText() : "");
        // Both lambdas capture the product of this bind and read the listener at tap time, so a
        // listener set after binding still gets the taps.
        holder.button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBargainClick(product);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDetailClick(product);
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView picture;
        final TextView title;
        final TextView price;
        final TextView button;

        ViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            // RecyclerView params make the row fill the list's width and take the height of its
            // content.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = DensityUtils.dp2px(context, 10);
            row.setPadding(padding, padding, padding, padding);
            int size = DensityUtils.dp2px(context, 80);
            picture = new ImageView(context);
            row.addView(picture, new LinearLayout.LayoutParams(size, size));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(padding, 0, padding, 0);
            title = new TextView(context);
            price = new TextView(context);
            texts.addView(title);
            texts.addView(price);
            // A width of 0 with weight 1 gives the text column whatever width the 80 dp picture
            // and the button leave over.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            button = new TextView(context);
            row.addView(button);
        }
    }
}
