/*
 * Binds a list of product beans into rows whose cover area is sized from the screen width, and
 * sends both row taps and button taps to the bean's button link. Each ViewHolder computes its row,
 * cover and overlay sizes once, when it is created. onBindViewHolder fills the title, with an
 * optional highlighted tag, along with the prices and sold info, and shows or hides the button
 * overlays. openProductLink is the single exit point for taps: it records a click statistic and
 * then routes. setProducts swaps the backing list and redraws every row.
 */
package com.ch999.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.model.bean.PintuanProductBean;
import com.ch999.jiujibase.util.RoundBackgroundSpan;
import com.ch999.statistics.Statistics;
import com.gcssloop.widget.RCRelativeLayout;
import com.gardevex.mylib.CommonUtil2;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PintuanProductListAdapter extends RecyclerView.Adapter<PintuanProductListAdapter.ViewHolder> {


    /**
     * Sizes are derived in a chain from the screen width. For example, with a 1080px screen and a
     * density of 3, 24dp is 72px, so width is 1008, the row height is (int)(1008*0.36)=362, the
     * cover box is (int)(362*0.8347)=302, the state overlay is (int)(302*0.8515)=257, and the
     * cover image is 302.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        RCRelativeLayout coverLayout;
        ImageView cover;
        ImageView coverState;
        TextView title;
        TextView desc;
        TextView priceNow;
        TextView priceBefore;
        TextView soldInfo;
        TextView soldInfoCount;
        TextView button;

        TextView buttonCover;

        public ViewHolder(View view) {
            super(view);
            // Reads the enclosing adapter's context field, so holders depend on the constructor
            // having set it.
            int width = CommonUtil2.getScreenWidth(context) - DensityUtils.dp2px(context, 24f);
            ViewGroup.LayoutParams layoutParams = view.findViewById(R.id.rl_pintuan_product).getLayoutParams();
            layoutParams.height = (int) (width * 0.36d);
            RelativeLayout.LayoutParams coverLayoutParam = (RelativeLayout.LayoutParams) (coverLayout = view.findViewById(R.id.rl_cover)).getLayoutParams();
            coverLayoutParam.width = coverLayoutParam.height = (int) (layoutParams.height * 0.8347);
            RelativeLayout.LayoutParams coverStateParam = (RelativeLayout.LayoutParams) (coverState = view.findViewById(R.id.iv_cover_state)).getLayoutParams();
            coverStateParam.width = coverStateParam.height = (int) (coverLayoutParam.width * 0.8515);
            RelativeLayout.LayoutParams coverParam = (RelativeLayout.LayoutParams) (cover = view.findViewById(R.id.iv_cover)).getLayoutParams();
            coverParam.width = coverParam.height = coverLayoutParam.width;
            // The content block is optional in the layout. When it is present, its minimum height
            // is set to the cover height so the text column is never shorter than the image.
            if (view.findViewById(R.id.ll_contenttext) != null)
                view.findViewById(R.id.ll_contenttext).setMinimumHeight(coverLayoutParam.height);
            title = view.findViewById(R.id.tv_title);
            desc = view.findViewById(R.id.tv_desc);
            priceNow = view.findViewById(R.id.tv_price_now);
            priceBefore = view.findViewById(R.id.tv_price_before);
            soldInfo = view.findViewById(R.id.tv_sold_info);
            soldInfoCount = view.findViewById(R.id.tv_sold_info_count);
            button = view.findViewById(R.id.tv_button);
            buttonCover = view.findViewById(R.id.tv_button_cover);
        }
    }

    private Context context;
    private List<PintuanProductBean> products = new ArrayList<>();

    public PintuanProductListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pintuan_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final PintuanProductBean item = products.get(position);
        GlideImageLoader.loadImage(item.getImagePath(), holder.cover);
        // The tag prefix is used only when hintTag exists and its text is non-empty. The
        // rounded-background span covers just the tag's characters, for example 0..2 for a
        // two-character tag, and the product name follows unstyled.
        if (item.getHintTag() != null && !StringUtils.isEmpty(item.getHintTag().getText())) {
            SpannableString ss = new SpannableString(item.getHintTag().getText() + item.getProductName());
            ss.setSpan(new RoundBackgroundSpan(context, 10, 5, 5, 1f,
                            context.getResources().getColor(R.color.es_red1), 0.5f, 8),
                    0, item.getHintTag().getText().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.title.setText(ss);
        } else
            holder.title.setText(item.getProductName());
        holder.desc.setText(item.getSkuName());
        String str = "¥" + item.getRaPrice();
        SpannableString priceStr = new SpannableString(str);
        // The span starts at index 1, so the "¥" sign keeps the view's default size while the
        // digits are drawn at 16dp (the true flag means dip units). For "¥99" the span covers
        // 1..3.
        priceStr.setSpan(new AbsoluteSizeSpan(16, true), 1, str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.priceNow.setText(priceStr);
        holder.priceBefore.setText("¥" + item.getPrice());
        holder.priceBefore.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.soldInfo.setText(item.getRaTypeNum());
        // Visibility is set in both branches because holders are recycled, and a row hidden for an
        // earlier item must be shown again.
        if (StringUtils.isEmpty(item.getRaTypeTotal()))
            holder.soldInfoCount.setVisibility(View.GONE);
        else {
            holder.soldInfoCount.setVisibility(View.VISIBLE);
            holder.soldInfoCount.setText(item.getRaTypeTotal());
        }
        // When a button is present, flag true hides both the cover overlay and the button cover,
        // and flag false shows them. With no button, the button and both overlays are hidden.
        if (item.getButton() != null) {
            holder.button.setVisibility(View.VISIBLE);
            holder.button.setText(item.getButton().getText());
            if (item.getButton().isFlag()) {
                holder.buttonCover.setVisibility(View.GONE);
                holder.coverLayout.setVisibility(View.GONE);
            } else {
                holder.buttonCover.setVisibility(View.VISIBLE);
                holder.coverLayout.setVisibility(View.VISIBLE);
            }

        } else {
            holder.button.setVisibility(View.GONE);
            holder.coverLayout.setVisibility(View.GONE);
            holder.buttonCover.setVisibility(View.GONE);
        }

        // Listeners are reattached on every bind so that they capture the item now shown in this
        // recycled holder.
        holder.button.setOnClickListener(v -> onButtonClick(item, v));
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));

    }

    private void onItemClick(PintuanProductBean item, View view) {
        openProductLink(item);
    }


    private void onButtonClick(PintuanProductBean item, View view) {
        openProductLink(item);
    }

    private void openProductLink(PintuanProductBean item) {
        // Without a button or a non-empty link, a tap does nothing at all, and no statistic is
        // recorded either.
        if (item.getButton() == null || StringUtils.isEmpty(item.getButton().getLink()))
            return;
        Map<String, String> map = new HashMap<>();
        map.put("tag", "groupListLabel");
        map.put("name", "拼团购商品");
        map.put("value", item.getPpid());
        // The statistic uses a fixed tag and name, with the product's ppid as the value, and it is
        // recorded before navigation starts.
        Statistics.getInstance().recordClickView(context, "拼团购商品", map);

        new Router.RouterBuilder()
                .setUrl(item.getButton().getLink())
                .setContext(context)
                .go();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * A null list becomes a new empty list. A non-null list is kept by reference rather than
     * copied, so later changes the caller makes to it show up here after the next notify.
     */
    public void setProducts(List<PintuanProductBean> list) {
        if (list == null)
            this.products = new ArrayList<>();
        else
            this.products = list;
        notifyDataSetChanged();
    }
}
