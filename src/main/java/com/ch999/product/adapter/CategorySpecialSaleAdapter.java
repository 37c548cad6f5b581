/*
 * Builds a flat list of three row kinds from a SpecialSale. The first is a real-time carousel row
 * made from the sample data; then each category adds a title row followed by one row per product.
 * The carousel shows sample products four per ViewFlipper page. A Handler calling back into this
 * class counts a text label down once a second and flips to the next page when the count reaches
 * one. The latest bound flipper and timer label are kept in fields that the handler and the
 * holder's attach listener both use, and needsRefill makes the pages be rebuilt only after new
 * data arrives.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.util.ScreenUtils;
import com.ch999.product.R;
import com.ch999.product.data.SpecialSale;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CategorySpecialSaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Handler.Callback {

    /**
     * Row kinds stored in ListItem.viewType and returned by getItemViewType; onCreateViewHolder
     * maps 0 and 1 to their own holders and any other value to the product holder.
     */
    private static final int VIEW_TYPE_REAL_TIME = 0;
    private static final int VIEW_TYPE_TITLE = 1;
    private static final int VIEW_TYPE_ITEM = 2;
    private Context context;
    /**
     * Set on each bind of the carousel row; handleMessage flips it, and the attach listener
     * compares each holder's flipper against it.
     */
    ViewFlipper flipper;
    private TextView timerText;
    /**
     * Built with this class as its callback, so messages run handleMessage on the thread whose
     * looper was current when the adapter was created.
     */
    private Handler handler = new Handler(this);
    /**
     * Stays true until the carousel's flipper has been filled, so a rebind with the same data
     * keeps the existing pages instead of rebuilding them.
     */
    private boolean needsRefill = true;
    /**
     * Reused for text measurement in onBindViewHolder to decide whether the struck-through price
     * fits on the product row.
     */
    private Paint paint = new Paint();

    private List<ListItem> items = new ArrayList<>();

    public CategorySpecialSaleAdapter(Context context, SpecialSale specialSale) {
        this.context = context;
        buildItems(specialSale);
    }

    /**
     * Appends without clearing, so a caller that replaces data must clear items first, as
     * updateSale does. Example: two categories with 3 and 2 products give 1 + (1+3) + (1+2) = 8
     * rows.
     */
    private void buildItems(SpecialSale specialSale) {
        needsRefill = true;
        items.add(new ListItem(specialSale.getSample()));
        for (SpecialSale.CateListBean cateListBean : specialSale.getCateList()) {

            items.add(new ListItem(cateListBean.getTitle(), cateListBean.getMoreLink(), cateListBean.getMoreText()));
            for (SpecialSale.CateListBean.SpecialSaleProductVOSBean specialSaleProductVOSBean : cateListBean.getSpecialSaleProductVOS()) {
                // Each product row carries its category's more link and that category's product
                // count.
                items.add(new ListItem(specialSaleProductVOSBean, cateListBean.getMoreLink(), cateListBean.getSpecialSaleProductVOS().size()));
            }
        }
    }

    /**
     * Empty strings count as 0, and a non-numeric price makes new BigDecimal throw
     * NumberFormatException. The result is VISIBLE only when the first price is strictly below the
     * second and the tag is non-empty and not "0". Example: lastPrice "99", memberPrice "129", tag
     * "30" gives VISIBLE; "129" against "129" gives GONE.
     */
    private int priceVisibility(String lastPrice, String memberPrice, String moneyTag) {
        BigDecimal lastPriceBD = new BigDecimal(TextUtils.isEmpty(lastPrice) ? "0" : lastPrice);
        BigDecimal memberPriceBD = new BigDecimal(TextUtils.isEmpty(memberPrice) ? "0" : memberPrice);
        return lastPriceBD.compareTo(memberPriceBD) == -1 && !TextUtils.isEmpty(moneyTag) && !moneyTag.equals("0") ? View.VISIBLE : View.GONE;
    }

    private void openProductDetail(ListItem listItem, View v) {
        new Router.RouterBuilder().url(listItem.productBean.getDetailLink()).context(context).open();
    }

    private void openMoreIcon(ListItem listItem, View v) {
        new Router.RouterBuilder().url(listItem.link).context(context).open();
    }

    private void openMoreLink(ListItem listItem, View v) {
        new Router.RouterBuilder().url(listItem.link).context(context).open();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_REAL_TIME) {
            return new RealTimeSaleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_special_sale_real_time, parent, false));
        } else if (viewType == VIEW_TYPE_TITLE) {
            return new CategorySpecialSaleTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_special_sale_category_title, parent, false));
        } else {
            return new CategorySpecialSaleItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_special_sale_category, parent, false));
        }
    }

    private void openSampleDetail(SpecialSale.SampleBean.SampleListBean sampleListBean, View v) {
        new Router.RouterBuilder().url(sampleListBean.getDetailLink()).context(context).open();
    }

    public List<ListItem> getItems() {
        return items;
    }

    /**
     * Stops any pending countdown before rebuilding; buildItems also sets needsRefill, so the next
     * bind of the carousel row rebuilds its pages.
     */
    public void updateSale(SpecialSale specialSale) {
        resetTimer();
        items.clear();
        buildItems(specialSale);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    private void resetTimer() {
        // Passing null removes every pending message and callback on this handler, which stops the
        // countdown.
        handler.removeCallbacksAndMessages(null);
        if (timerText != null) {
            timerText.setText("9s后换一批");
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Reads the seconds back from the first character of the label, so the count must stay a
        // single digit. Example: a label starting with 9 yields 9, and this tick writes 8.
        int time = Integer.parseInt(timerText.getText().toString().trim().substring(0, 1));
        // At 1 or below, the flipper advances one page and the label goes back to 9. Starting from
        // 9, each page therefore stays about nine one-second ticks.
        if (time <= 1) {
            flipper.showNext();
            timerText.setText("9s后换一批");
        } else {
            time--;
            // Clamps the count so the label never shows less than 1 second.
            time = Math.max(1, time);
            String text = time + "s后换一批";
            if (timerText != null) {
                timerText.setText(text);

            }
        }
        // Re-posts itself, so the countdown runs until resetTimer, updateSale or a carousel
        // detach removes it.
        handler.sendEmptyMessageDelayed(0, 1000);
        return true;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The top margin depends on the row kind. Title rows get 5dp at position 0 and none
        // elsewhere; carousel and product rows get 10dp at position 0 and 5dp elsewhere.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (holder instanceof CategorySpecialSaleTitleHolder) {
            layoutParams.topMargin = position == 0 ? DensityUtils.dp2px(context, 5) : DensityUtils.dp2px(context, 0);
        } else {
            layoutParams.topMargin = position == 0 ? DensityUtils.dp2px(context, 10) : DensityUtils.dp2px(context, 5);
        }
        ListItem listItem = items.get(position);
        if (holder instanceof RealTimeSaleHolder) {
            RealTimeSaleHolder realTimeSaleHolder = (RealTimeSaleHolder) holder;
            // Remembers this holder's views so that handleMessage and the attach listener act on
            // the carousel bound most recently.
            timerText = realTimeSaleHolder.timerText;
            flipper = realTimeSaleHolder.flipper;
            realTimeSaleHolder.titleText.setText(listItem.sampleBean.getTitle());
            realTimeSaleHolder.timerText.setText("9s后换一批");
            int total = listItem.sampleBean.getSampleList().size();
            // Example: 10 samples with pageSize 4 give pages [0,4), [4,8) and [8,10). addSampleRow
            // pads the last page with two empty cells.
            int pageSize = 4;
            // Pages are cleared and rebuilt only for new data; a plain rebind keeps the flipper's
            // existing pages and its current page.
            if (needsRefill) {
                realTimeSaleHolder.flipper.removeAllViews();
            }
            for (int i = 0; i < total && needsRefill; i += pageSize) {
                int end = i + pageSize;
                end = end > total ? total : end;
                List<SpecialSale.SampleBean.SampleListBean> sampleList = listItem.sampleBean.getSampleList().subList(i, end);
                addSampleRow(realTimeSaleHolder.flipper, sampleList, pageSize);
            }
            needsRefill = false;
            // Every bind restarts the countdown one second out and drops any message that was
            // already queued.
            resetTimer();
            handler.sendEmptyMessageDelayed(0, 1000);
        } else if (holder instanceof CategorySpecialSaleTitleHolder) {
            CategorySpecialSaleTitleHolder titleHolder = (CategorySpecialSaleTitleHolder) holder;
            titleHolder.seeAllText.setText(listItem.moreText);
            titleHolder.titleText.setText(listItem.title);
            titleHolder.seeAllText.setOnClickListener((v) -> openMoreLink(listItem, v));
            titleHolder.seeAllIcon.setOnClickListener((v) -> openMoreIcon(listItem, v));
        } else {
            CategorySpecialSaleItemHolder categorySpecialSaleItemHolder = (CategorySpecialSaleItemHolder) holder;
            GlideImageLoader.load(listItem.productBean.getPic(), categorySpecialSaleItemHolder.productImage);
            //字体大小有区别
            String lastPriceStr = "¥" + listItem.productBean.getLastPrice();
            // The span covers everything after the ¥ sign, so the digits render at 14dp (true
            // means dip units) while the sign keeps the layout's own size.
            SpannableStringBuilder builder = new SpannableStringBuilder(lastPriceStr);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(14, true);
            builder.setSpan(sizeSpan, 1, lastPriceStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            categorySpecialSaleItemHolder.currentPrice.setText(builder);
            // setFlags replaces all paint flags with strike-through plus anti-aliasing.
            categorySpecialSaleItemHolder.originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            categorySpecialSaleItemHolder.originPrice.setText("¥" + listItem.productBean.getMemberPrice());
            categorySpecialSaleItemHolder.productName.setText(listItem.productBean.getProductName());
            categorySpecialSaleItemHolder.saveMoneyRight.setText(listItem.productBean.getSaveMoneyTag().getText());
            categorySpecialSaleItemHolder.saveMoneyLeft.setText(listItem.productBean.getSaveMoneyTag().getPrefix());
            // The save-money text and its prefix share one visibility. They show only when
            // lastPrice is below memberPrice and the tag text is set and is not "0".
            int visibility = priceVisibility(listItem.productBean.getLastPrice(), listItem.productBean.getMemberPrice(), listItem.productBean.getSaveMoneyTag().getText());
            categorySpecialSaleItemHolder.saveMoneyRight.setVisibility(visibility);
            categorySpecialSaleItemHolder.saveMoneyLeft.setVisibility(visibility);
            categorySpecialSaleItemHolder.itemView.setOnClickListener((v) -> openProductDetail(listItem, v));

            //文字总宽度加底部宽度超出可用宽度时隐藏原价
            int maxWidth = ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 86);
            int bottomViewWidth = DensityUtils.dp2px(context, 106.5f);
            paint.setTypeface(Typeface.DEFAULT);
            paint.setTextSize(DensityUtils.sp2px(context, 10));
            // The width estimate adds three parts: "起" in 10sp regular; two ¥ signs, the member
            // price and the tag prefix and text in 10sp bold; and lastPrice in 14sp bold.
            float totalWidth = paint.measureText("起");
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            totalWidth += paint.measureText("¥¥" + listItem.productBean.getMemberPrice() + listItem.productBean.getSaveMoneyTag().getPrefix()
                    + listItem.productBean.getSaveMoneyTag().getText());
            paint.setTextSize(DensityUtils.sp2px(context, 14));
            totalWidth += paint.measureText(listItem.productBean.getLastPrice());
            // The original price is hidden when the estimate plus 106.5dp exceeds the screen width
            // minus 86dp. Otherwise it is visible only when lastPrice is below memberPrice. Here
            // memberPrice is also passed as the tag, so that check needs memberPrice to be
            // non-empty and not "0".
            if (bottomViewWidth + (int) totalWidth > maxWidth) {
                categorySpecialSaleItemHolder.originPrice.setVisibility(View.GONE);
            } else {
                visibility = priceVisibility(listItem.productBean.getLastPrice(), listItem.productBean.getMemberPrice(), listItem.productBean.getMemberPrice());
                categorySpecialSaleItemHolder.originPrice.setVisibility(visibility);
            }
        }
    }

    /**
     * Builds one flipper page: a horizontal LinearLayout with one weight-1 cell per sample, padded
     * with empty weight-1 cells up to pageSize. A short last page therefore keeps the same cell
     * widths; for example, 2 samples get 2 filler cells.
     */
    private void addSampleRow(ViewFlipper flipper, List<SpecialSale.SampleBean.SampleListBean> sampleListBeans, int pageSize) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (SpecialSale.SampleBean.SampleListBean sampleListBean : sampleListBeans) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_special_sale_real_time, flipper, false);
            ImageView imageView = view.findViewById(R.id.iv_product);
            TextView tvCurrent = view.findViewById(R.id.tv_current_price);
            TextView tvOrigin = view.findViewById(R.id.tv_origin_price);
            //设置picture
            GlideImageLoader.load(sampleListBean.getPic(), imageView);
            //处理currentPrice
            String currentPrice = "¥" + sampleListBean.getLastPrice();
            SpannableStringBuilder builder = new SpannableStringBuilder(currentPrice);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(14, true);
            builder.setSpan(sizeSpan, 1, currentPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvCurrent.setText(builder);
            tvOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvOrigin.setText("¥" + sampleListBean.getMemberPrice());
            //价格隐藏
            int visibility = priceVisibility(sampleListBean.getLastPrice(), sampleListBean.getMemberPrice(), sampleListBean.getMemberPrice());
            tvOrigin.setVisibility(visibility);
            // Samples without a detail link get no click listener.
            if (!TextUtils.isEmpty(sampleListBean.getDetailLink())) {
                view.setOnClickListener((v) -> openSampleDetail(sampleListBean, v));
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            linearLayout.addView(view, layoutParams);
        }
        int fixCount = pageSize - sampleListBeans.size();
        for (int i = 0; i < fixCount; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            linearLayout.addView(new LinearLayout(context), layoutParams);
        }
        flipper.addView(linearLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    class CategorySpecialSaleItemHolder extends RecyclerView.ViewHolder {
        ImageView productImage;
        TextView productName;
        TextView currentPrice;
        TextView originPrice;
        TextView saveMoneyRight;
        TextView saveMoneyLeft;

        public CategorySpecialSaleItemHolder(@NonNull View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.iv_product);
            productName = itemView.findViewById(R.id.tv_product);
            currentPrice = itemView.findViewById(R.id.tv_current_price);
            originPrice = itemView.findViewById(R.id.tv_origin_price);
            saveMoneyRight = itemView.findViewById(R.id.tv_save_money_right);
            saveMoneyLeft = itemView.findViewById(R.id.tv_save_money_left);
        }
    }

    class CategorySpecialSaleTitleHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView seeAllText;
        ImageView seeAllIcon;

        public CategorySpecialSaleTitleHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            seeAllText = itemView.findViewById(R.id.tv_see_all);
            seeAllIcon = itemView.findViewById(R.id.iv_see_all);
        }
    }

    class RealTimeSaleHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView timerText;
        ViewFlipper flipper;

        public RealTimeSaleHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            timerText = itemView.findViewById(R.id.tv_timer);
            flipper = itemView.findViewById(R.id.vf_real_time_sale);
            // Restarts the countdown on attach and stops it on detach, but only when this holder's
            // flipper is the one bound last. A stale holder leaving the screen therefore does not
            // stop the live carousel.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (CategorySpecialSaleAdapter.this.flipper == flipper) {
                        resetTimer();
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (CategorySpecialSaleAdapter.this.flipper == flipper) {
                        handler.removeCallbacksAndMessages(null);
                    }
                }
            });
        }
    }

    /**
     * One row of the flat list. Which fields are set depends on the constructor used, and each
     * constructor sets the matching viewType.
     */
    private class ListItem {
        String title;
        String link;
        String moreText;
        SpecialSale.SampleBean sampleBean;
        SpecialSale.CateListBean.SpecialSaleProductVOSBean productBean;
        int viewType;
        int productCount;

        public ListItem(SpecialSale.SampleBean sampleBean) {
            viewType = VIEW_TYPE_REAL_TIME;
            this.sampleBean = sampleBean;
        }

        public ListItem(String title, String link, String moreText) {
            viewType = VIEW_TYPE_TITLE;
            this.title = title;
            this.link = link;
            this.moreText = moreText;
        }

        public ListItem(SpecialSale.CateListBean.SpecialSaleProductVOSBean productBean, String link, int productCount) {
            viewType = VIEW_TYPE_ITEM;
            this.productBean = productBean;
            this.link = link;
            this.productCount = productCount;
        }
    }
}
