/*
 * Builds the right-hand panel of a product category screen: an optional ad banner header followed
 * by rows in three styles (0 a grid of sub-category tiles, 1 a hot-sale product list, 2 brand or
 * feature images), chosen per row by CategoryListStyleBean.getStyle(). setCategory must run before
 * rows are bound, because hasAdInfo, the header and the corner rules all read the category field.
 * setCategoryList clears the hot-sale bookkeeping and replaces the rows. Hot-sale rows with auto
 * change enabled register their more view, adapter and full product list under their category DIY
 * id, and the handler posts that id every six seconds so handleMessage reshuffles three random
 * products into the row. The nested adapters size their images from the width cached by
 * getListWidth, and taps route to each item's link, with grid and hot-sale taps also recording a
 * click statistic.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.jiujibase.util.ScreenUtils;
import com.ch999.jiujibase.util.ViewDialogHelper;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;
import com.ch999.product.common.RecyclerViewAdapterCommon;
import com.ch999.product.common.RecyclerViewHolderCommon;
import com.ch999.product.data.CategoryListStyleBean;
import com.ch999.product.data.ProductCategoryEntity;
import com.ch999.product.data.ProductCategoryHotSaleEntity;
import com.ch999.product.view.baseview.BaseSearchListActivity;
import com.ch999.statistics.Statistics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gcssloop.widget.RCRelativeLayout;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Implements Handler.Callback so that delayed messages from its own handler come back to
 * handleMessage on the thread that created the adapter; each message's what field is a hot-sale
 * category DIY id.
 */
public class SubListAdapter extends RecyclerViewAdapterCommon<CategoryListStyleBean> implements Handler.Callback {
    private Context context;
    private ProductCategoryEntity category;
    /**
     * These three maps share the category DIY id as key. onBindItem fills them together for
     * auto-changing hot-sale rows, and setCategoryList clears them together.
     */
    private Map<Integer, TextImageView> moreViews = new HashMap<>();
    /**
     * The map values are the adapters whose lists handleMessage swaps in place on each auto-change
     * tick.
     */
    private Map<Integer, SubListHotSaleAdapter> hotSaleAdapters = new HashMap<>();
    /**
     * Holds the full product list of each row, so every tick can draw a fresh three from all
     * products and not only from those currently shown.
     */
    private Map<Integer, List<ProductCategoryHotSaleEntity.HotProductConfigListBean>> hotSaleProducts = new HashMap<>();
    /**
     * Fallback width in pixels that getListWidth returns until the RecyclerView has been measured.
     * After a measure it holds the last measured width.
     */
    private int listWidth = 1065;
    private RecyclerView recyclerView2;
    /**
     * Created with this adapter as the callback, so queued messages run handleMessage.
     * resetAllMoreText drops every pending message.
     */
    private Handler handler = new Handler(this);

    public SubListAdapter(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView2 = recyclerView;
    }

    /**
     * Reports a category tap to Statistics under the tag categoryLabel, with the title as name and
     * the id as value; the link is passed alongside them.
     */
    private void recordCategoryClick(String title, String id, String link) {
        Map<String, String> clickParser = new HashMap<>();
        clickParser.put("tag", "categoryLabel");
        clickParser.put("name", title);
        clickParser.put("value", id);

        // 数据采集
        Statistics.getInstance().recordClickView(context, link, clickParser);
    }

    /**
     * Returns and caches the measured width of the RecyclerView. Before the first layout pass the
     * width is 0, so the previous value is used instead: 1065 at first, or for example 1080 once a
     * view has been measured at 1080.
     */
    private int getListWidth() {
        int recyclerViewWidth = recyclerView2.getMeasuredWidth();
        if (recyclerViewWidth <= 0) return listWidth;
        return listWidth = recyclerViewWidth;
    }

    /**
     * Requires category to be non-null. It is true only for a non-null, non-empty ad list, and
     * that same test decides whether setCategory adds the banner header.
     */
    private boolean hasAdInfo() {
        return category.getAdInfoList() != null && !category.getAdInfoList().isEmpty();
    }

    /**
     * Checks only the first child; a null children list or a null first child gives false.
     */
    private boolean isFirstChildId(int id) {
        return category.getChildren() != null && category.getChildren().get(0) != null && category.getChildren().get(0).getId() == id;
    }

    /**
     * Taps on banner pages go through openAdLink to the tapped ad's link.
     */
    @Override
    protected void onAfterBindHeader(RecyclerViewHolderCommon holder, int position) {
        BGABanner banner = holder.getView(R.id.sub_list_head_banner);
        banner.setDelegate((BGABanner.Delegate<ImageView, ProductCategoryEntity.AdInfoEntity>) (bannerView, itemView, model, adPosition) -> openAdLink(bannerView, itemView, model, adPosition));
    }

    /**
     * The row style doubles as the view type. Subtracting headerCount maps adapter positions after
     * the banner header onto data indexes; for example, with one header, position 1 reads data
     * index 0.
     */
    @Override
    protected int getCustomViewType(int position) {
        return getData().get(position - headerCount).getStyle();
    }

    /**
     * The keys here must match the style values that onBindItem handles (0, 1 and 2).
     */
    @Override
    protected void initLayout() {
        putLayoutId(0, R.layout.item_product_category_sub_normal);
        putLayoutId(1, R.layout.item_product_category_sub_hot_sale);
        putLayoutId(2, R.layout.item_product_category_sub_brand_feature);
    }

    /**
     * Dispatches on the row style. Each branch sets height and margins explicitly because holders
     * are recycled; a style 1 holder, for instance, may arrive with the zero height of a
     * placeholder row.
     */
    @Override
    protected void onBindItem(RecyclerViewHolderCommon holder, CategoryListStyleBean dataEntity, int position) {
        if (dataEntity.getStyle() == 0) {
            ProductCategoryEntity.ProductChildEntity entity = (ProductCategoryEntity.ProductChildEntity) dataEntity.getObject();
            RecyclerView.LayoutParams itemViewParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            itemViewParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The first row gets a 10dp gap above it only when no banner header sits above it. The
            // last row gets 30dp below it instead of 10dp.
            itemViewParams.topMargin = !hasAdInfo() && position == 0 ? DensityUtils.dip2px(context, 10) : 0;
            itemViewParams.bottomMargin = position == getItemCount() - 1 ? DensityUtils.dip2px(context, 30) : DensityUtils.dip2px(context, 10);
            RCRelativeLayout container = (RCRelativeLayout) holder.itemView;
            // For product type 3 with a banner, onBindHeader rounds only the header's top corners,
            // so the first child card rounds only its bottom corners and the two read as one card.
            // All other cards round all four corners.
            if (category.getProductType() == 3 && hasAdInfo() && isFirstChildId(entity.getId())) {
                container.setBottomLeftRadius(DensityUtils.dip2px(context, 10));
                container.setBottomRightRadius(DensityUtils.dip2px(context, 10));
            } else {
                container.setRadius(DensityUtils.dip2px(context, 10));
            }
            View titleLayout = holder.getView(R.id.ll_category_title_text);
            TextView title = holder.getView(R.id.title);
            ImageView titleImage = holder.getView(R.id.iv_category_title_text);

            View bottomTextLayout = holder.getView(R.id.ll_category_bottom_text);
            TextView bottomText = holder.getView(R.id.tv_category_bottom_text);
            title.setText(entity.getTitle());
            RecyclerView subGrid = holder.getView(R.id.sub_grid);
            ImageView bgImage = holder.getView(R.id.iv_category_bg);
            // When a title image is present it replaces the text title layout.
            if (StringUtils.isEmpty(entity.getTitleImage())){
                titleLayout.setVisibility(View.VISIBLE);
                titleImage.setVisibility(View.GONE);
            } else {
                titleLayout.setVisibility(View.GONE);
                titleImage.setVisibility(View.VISIBLE);
                GlideImageLoader.loadWithWidth(entity.getTitleImage(), R.mipmap.default_log, 400, titleImage);
            }
            if (StringUtils.isEmpty(entity.getBottomTagName())){
                bottomTextLayout.setVisibility(View.GONE);
            } else {
                bottomTextLayout.setVisibility(View.VISIBLE);
                bottomText.setText(entity.getBottomTagName());
            }
            bottomTextLayout.setOnClickListener(v -> openBottomTagLink(entity, v));
            // A new grid adapter is built on every bind. It is told whether a background image and
            // a bottom tag exist, and those flags drive its text color and its last-row padding.
            subGrid.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
            RecyclerViewAdapterCommon subListAdapter = new SubListGridAdapter(!StringUtils.isEmpty(entity.getBackgroundImage()), !StringUtils.isEmpty(entity.getBottomTagName()));
            subGrid.setAdapter(subListAdapter);
            if (StringUtils.isEmpty(entity.getBackgroundImage())){
                bgImage.setVisibility(View.GONE);
            } else {
                bgImage.setVisibility(View.VISIBLE);
            }
            GlideImageLoader.loadWithWidth(entity.getBackgroundImage(), R.mipmap.default_log, 800, bgImage);
            // The more link shows only when both its label and its link are non-empty.
            if (StringUtils.isEmpty(entity.getName2()) || StringUtils.isEmpty(entity.getLink2())) {
                holder.getView(R.id.more).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.more).setVisibility(View.VISIBLE);
                ((TextView) holder.getView(R.id.more_text)).setText(entity.getName2());
                holder.getView(R.id.more).setOnClickListener(v -> openLink2(entity, v));
            }
            // The grid receives its data only after the adapter and layout manager are attached to
            // the grid.
            subListAdapter.setDataList(entity.getChildren());
        } else if (dataEntity.getStyle() == 1) {
            ProductCategoryHotSaleEntity hotSaleEntity = (ProductCategoryHotSaleEntity) dataEntity.getObject();
            // A placeholder row stays in the list but collapses to zero height, so only its 10dp
            // top margin remains as spacing.
            if (hotSaleEntity.isPlaceholder()) {
                holder.itemView.setVisibility(View.VISIBLE);
                RecyclerView.LayoutParams itemViewParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                itemViewParams.height = 0;
                itemViewParams.topMargin = DensityUtils.dip2px(context, 10);
                itemViewParams.bottomMargin = 0;
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
                RecyclerView.LayoutParams itemViewParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                itemViewParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                itemViewParams.topMargin = !hasAdInfo() && position == 0 ? DensityUtils.dip2px(context, 10) : 0;
                itemViewParams.bottomMargin = position == getItemCount() - 1 ? DensityUtils.dip2px(context, 30) : DensityUtils.dip2px(context, 10);
                TextImageView more = holder.getView(R.id.tv_change);
                TextView title = holder.getView(R.id.tv_hot_sale_title);
                title.setText(hotSaleEntity.getTitle());
                RecyclerView listView = holder.getView(R.id.rv);
                // The first bind picks products through pickHotProducts: fewer than three show the
                // full list in order, exactly three show all of them in shuffled order, and more
                // than three show a random three.
                SubListHotSaleAdapter hotSaleAdapter = new SubListHotSaleAdapter(pickHotProducts(hotSaleEntity.getHotConfigList(), null));
                listView.setAdapter(hotSaleAdapter);
                // The more view appears only when there are more products than the three a row can
                // show.
                if (hotSaleEntity.getHotConfigList().size() <= 3) {
                    more.setVisibility(View.GONE);
                } else {
                    more.setVisibility(View.VISIBLE);
                    more.setCompoundDrawables(null, null, ViewDialogHelper.getSquareDrawable(context, R.mipmap.ic_new_arrow_right, 10), null);
                    more.setText("全部");
                    // Auto-changing rows register their view, adapter and products under the DIY
                    // id. resetAllMoreText then cancels every pending message, including those of
                    // other rows, before this row schedules its first change six seconds ahead.
                    if (hotSaleEntity.getHotProductAutoChange()) {
                        moreViews.put(hotSaleEntity.getCategoryDiyId(), more);
                        hotSaleAdapters.put(hotSaleEntity.getCategoryDiyId(), hotSaleAdapter);
                        hotSaleProducts.put(hotSaleEntity.getCategoryDiyId(), hotSaleEntity.getHotConfigList());
                        resetAllMoreText();
                        handler.sendEmptyMessageDelayed(hotSaleEntity.getCategoryDiyId(), 6 * 1000);
                    }
                    more.setOnClickListener(v -> openHotConfigUrl(hotSaleEntity, v));
                }
            }
        } else if (dataEntity.getStyle() == 2) {
            // Brand and feature rows use the same margin and corner rules as style 0, but show
            // their children as images in a nested list.
            ProductCategoryEntity.ProductChildEntity entity = (ProductCategoryEntity.ProductChildEntity) dataEntity.getObject();
            RecyclerView.LayoutParams itemViewParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            itemViewParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            itemViewParams.topMargin = !hasAdInfo() && position == 0 ? DensityUtils.dip2px(context, 10) : 0;
            itemViewParams.bottomMargin = position == getItemCount() - 1 ? DensityUtils.dip2px(context, 30) : DensityUtils.dip2px(context, 10);
            RCRelativeLayout container = (RCRelativeLayout) holder.itemView;
            if (category.getProductType() == 3 && hasAdInfo() && isFirstChildId(entity.getId())) {
                container.setBottomLeftRadius(DensityUtils.dip2px(context, 10));
                container.setBottomRightRadius(DensityUtils.dip2px(context, 10));
            } else {
                container.setRadius(DensityUtils.dip2px(context, 10));
            }
            TextView title = holder.getView(R.id.title);
            title.setText(entity.getTitle());
            if (StringUtils.isEmpty(entity.getName2()) || StringUtils.isEmpty(entity.getLink2())) {
                holder.getView(R.id.more).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.more).setVisibility(View.VISIBLE);
                ((TextView) holder.getView(R.id.more_text)).setText(entity.getName2());
                holder.getView(R.id.more).setOnClickListener(v -> openMoreLink(entity, v));
            }
            RecyclerView rv = holder.getView(R.id.rv);
            // A new adapter is set on each bind; it sizes its items from getListWidth.
            rv.setAdapter(new SubListBrandFeatureAdapter(entity.getChildren()));
        }
    }

    /**
     * Runs once every six seconds for each registered id: it resets the label, writes three new
     * random products into that row's adapter, and schedules itself again. Ids that are no longer
     * registered, for example after setCategoryList clears the maps, are consumed without being
     * rescheduled, which ends that row's cycle. Returning true marks each message as handled.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (moreViews.containsKey(msg.what) && hotSaleProducts.containsKey(msg.what)) {
            moreViews.get(msg.what).setText("全部");
            pickHotProducts(hotSaleProducts.get(msg.what), hotSaleAdapters.get(msg.what));
            handler.sendEmptyMessageDelayed(msg.what, 6 * 1000);
        }
        return true;
    }

    /**
     * Opens the tapped ad's link through the router with the adapter's context.
     */
    private void openAdLink(BGABanner banner, ImageView itemView, ProductCategoryEntity.AdInfoEntity model, int adPosition) {
        new Router.RouterBuilder()
                .setUrl(model.getLink())
                .setContext(context)
                .go();
    }

    /**
     * Target of the bottom tag strip in style 0 rows.
     */
    private void openBottomTagLink(ProductCategoryEntity.ProductChildEntity model, View view) {
        new Router.RouterBuilder()
                .setUrl(model.getBottomTagLink())
                .setContext(context)
                .go();
    }

    /**
     * Opens the style 0 row's link2, the target of its more view.
     */
    private void openLink2(ProductCategoryEntity.ProductChildEntity model, View view) {
        new Router.RouterBuilder()
                .setUrl(model.getLink2())
                .setContext(context)
                .go();
    }

    /**
     * Opens the hot-sale category's full list, reached from the more view.
     */
    private void openHotConfigUrl(ProductCategoryHotSaleEntity model, View view) {
        new Router.RouterBuilder()
                .setUrl(model.getHotConfigUrl())
                .setContext(context)
                .go();
    }

    /**
     * Opens the style 2 row's link2, the target of its more view.
     */
    private void openMoreLink(ProductCategoryEntity.ProductChildEntity model, View view) {
        new Router.RouterBuilder()
                .setUrl(model.getLink2())
                .setContext(context)
                .go();
    }

    /**
     * Cancels the pending auto-change messages of every row and resets the label of every
     * registered more view. Any caller that wants the cycle to continue must schedule new
     * messages, as onBindItem does right after calling this.
     */
    public void resetAllMoreText() {
        handler.removeCallbacksAndMessages(null);
        for (Map.Entry<Integer, TextImageView> entry : moreViews.entrySet()) {
            entry.getValue().setText("全部");
        }
    }

    /**
     * The category is stored before the null check, so null clears it. For a non-null category the
     * header list is rebuilt with one banner header, and only when ads exist. Rows must not be
     * bound while the category is null, because hasAdInfo and the corner rules dereference it.
     */
    public void setCategory(ProductCategoryEntity category) {
        this.category = category;
        if (category == null) {
            return;
        }
        clearHeaders();
        if (hasAdInfo()) {
            View header = LayoutInflater.from(context).inflate(R.layout.item_product_category_sub_head, null, false);
            addHeader(header);
        }
    }

    /**
     * Sizes the banner from the list width and the first ad's image size, rounds its corners to
     * match the cards, and binds all ads to it.
     */
    @Override
    protected void onBindHeader(RecyclerViewHolderCommon holder, int position) {
        int gap = DensityUtils.dip2px(context, 10);
        BGABanner banner = holder.getView(R.id.sub_list_head_banner);
        List<ProductCategoryEntity.AdInfoEntity> list = this.category.getAdInfoList();
        // The else branch hides the banner if the ad list is empty by the time the header binds.
        if (list != null && !list.isEmpty()) {
            RCRelativeLayout container = (RCRelativeLayout) holder.itemView;
            if (category.getProductType() == 3) {
                container.setTopLeftRadius(DensityUtils.dip2px(context, 10));
                container.setTopRightRadius(DensityUtils.dip2px(context, 10));
            } else {
                container.setRadius(DensityUtils.dip2px(context, 10));
            }
            ViewGroup.LayoutParams viewParam = banner.getLayoutParams();
            // The size string is read as width,height. It is parsed only for product type 3, or
            // when the category has an image and the size is non-empty.
            String size = category.getAdInfoList().get(0).getImageSize();
            int imageWidth = 0;
            int imageHeight = 0;
            if (category.getProductType() == 3 || (!StringUtils.isEmpty(category.getCateImage()) && !StringUtils.isEmpty(size))) {
                // Any parse failure, such as a null size under type 3 or a missing comma, leaves
                // imageWidth or imageHeight at 0, and the code falls back to the default ratio.
                try {
                    String[] wh = size.split(",");
                    imageWidth = Integer.parseInt(wh[0]);
                    imageHeight = Integer.parseInt(wh[1]);
                } catch (Exception e) {
                    // 尺寸无法解析时按默认比例显示
                }
            }
            // Card width is the list width minus the RecyclerView's horizontal padding; for
            // example, 1065 minus 30 and 30 of padding gives 1005.
            int cardWidth = getListWidth() - recyclerView2.getPaddingLeft() - recyclerView2.getPaddingRight();
            int cardHeight;
            if (imageWidth == 0 || imageHeight == 0) {
                // Without a usable size the banner is one third as tall as it is wide: 1005 wide
                // gives 334. Type 3 drops the bottom padding so the header meets the first card
                // below it.
                cardHeight = (int) (0.3333 * cardWidth);
                if (category.getProductType() == 3) {
                    holder.itemView.setPadding(0, gap, 0, 0);
                } else {
                    holder.itemView.setPadding(0, gap, 0, gap);
                }
            } else {
                // Keeps the image's aspect ratio: a size of 750,300 on a 1005-wide card gives 300
                // * 1005 / 750 = 402.
                cardHeight = (int) (imageHeight * (float) cardWidth / imageWidth);
                holder.itemView.setPadding(0, gap, 0, 0);
            }
            viewParam.width = cardWidth;
            viewParam.height = cardHeight;
            banner.setLayoutParams(viewParam);
            banner.setVisibility(View.VISIBLE);
            banner.setAdapter((BGABanner.Adapter<ImageView, ProductCategoryEntity.AdInfoEntity>) (bannerView, itemView, model, adPosition) -> loadAdImage(list, bannerView, itemView, model, adPosition));
            // Autoplay is on only when there is more than one ad.
            banner.setAutoPlayAble(list.size() > 1 ? true : false);
            banner.setData(list, new ArrayList<>());
        } else {
            banner.setVisibility(View.GONE);
            holder.itemView.setPadding(0, gap, 0, 0);
        }
    }

    /**
     * Takes the image from list by adPosition, not from model. FIT_XY stretches it to the banner
     * page, whose height was already set from the image ratio.
     */
    private static void loadAdImage(List<ProductCategoryEntity.AdInfoEntity> list, BGABanner banner, ImageView itemView, ProductCategoryEntity.AdInfoEntity model, int adPosition) {
        itemView.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideImageLoader.loadWithWidth(list.get(adPosition).getImage(), R.drawable.bitmap_defualt_bg, 800, itemView);
    }

    /**
     * Drops all hot-sale registrations and pending ticks before replacing the rows, so messages
     * for old ids cannot touch views from the previous data. Binding the new rows registers the
     * auto-change rows again.
     */
    public void setCategoryList(ArrayList<CategoryListStyleBean> list) {
        moreViews.clear();
        hotSaleAdapters.clear();
        hotSaleProducts.clear();
        resetAllMoreText();
        setDataList(list);
    }

    /**
     * Shared scratch Paint for measuring text in SubListHotSaleAdapter.convert. Each measurement
     * sets its typeface and size first, so no state carries over between items.
     */
    private Paint paint = new Paint();
    /**
     * Shows hot-sale products as rows with an image, the current price, an optional struck-through
     * original price and a savings tag. Its list comes from pickHotProducts and is replaced in
     * place by setList on each auto-change tick.
     */
    private class SubListHotSaleAdapter extends BaseQuickAdapter<ProductCategoryHotSaleEntity.HotProductConfigListBean, BaseViewHolder> {

        public SubListHotSaleAdapter(@Nullable List<ProductCategoryHotSaleEntity.HotProductConfigListBean> list) {
            super(R.layout.item_hot_sale_category_list, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductCategoryHotSaleEntity.HotProductConfigListBean item) {
            GlideImageLoader.loadWithWidth(item.getImage(), R.mipmap.default_log, 400, helper.getView(R.id.iv_product));
            // The span starts at index 1, so the currency sign keeps the layout's size and only
            // the digits are drawn at 14sp.
            String priceString = "¥" + item.getCurrentPrice();
            SpannableStringBuilder priceSpanPriceTag = new SpannableStringBuilder(priceString);
            // 设置字体大小 true表示单位是sp
            priceSpanPriceTag.setSpan(new AbsoluteSizeSpan(14, true), 1, priceString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_current_price, priceSpanPriceTag);

            TextView originPrice = helper.getView(R.id.tv_origin_price);
            // The original price is shown only when it parses to a value above zero; both branches
            // set the visibility, so recycled rows stay correct.
            if (JijiCommonUtils.parseDoubleOrZero(item.getOriginalPrice()) > 0) {
                //添加中横线
                originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                originPrice.setText("¥" + item.getOriginalPrice());
                originPrice.setVisibility(View.VISIBLE);
            } else {
                originPrice.setVisibility(View.GONE);
            }

            helper.setText(R.id.tv_product, item.getProductName());

            if (item.getSaveMoneyTag() == null || StringUtils.isEmpty(item.getSaveMoneyTag().getText())) {
                helper.setVisible(R.id.llSaveMoney, false);
            } else {
                helper.setVisible(R.id.llSaveMoney, true);
                helper.setText(R.id.tv_save_money_right, item.getSaveMoneyTag().getText());
                helper.setText(R.id.tv_save_money_left, item.getSaveMoneyTag().getPrefix());
            }

            helper.itemView.setOnClickListener(v -> onItemClick(item, v));

            // Width budget: the screen width minus 86dp must hold a fixed 106.5dp plus the
            // measured widths of one 10sp character, the bold tag prefix (or the tag text if there
            // is no prefix) and the 14sp current price. For example, a budget of 822 with a base
            // of 320 leaves 502 px for those three widths, and going over it hides the original
            // price.
            int maxWidth = ScreenUtils.getScreenWidth(SubListAdapter.this.context) - DensityUtils.dip2px(SubListAdapter.this.context, 86);
            int baseWidth = DensityUtils.dip2px(SubListAdapter.this.context, 106.5f);

            float nowPriceSymbolWidth = 0;
            float nowPriceTempWidth = 0;
            float tagWidth = 0;

            paint.setTypeface(Typeface.DEFAULT);
            paint.setTextSize(DensityUtils.sp2px(SubListAdapter.this.context, 10));
            nowPriceSymbolWidth  = paint.measureText("起");

            paint.setTypeface(Typeface.DEFAULT_BOLD);
            String tagText = "";
            if (item.getSaveMoneyTag() != null && !StringUtils.isEmpty(item.getSaveMoneyTag().getPrefix())) {
                tagText = item.getSaveMoneyTag().getPrefix();
            } else if (item.getSaveMoneyTag() != null && !StringUtils.isEmpty(item.getSaveMoneyTag().getText())) {
                tagText = item.getSaveMoneyTag().getText();
            }
            tagWidth = paint.measureText(tagText);

            paint.setTextSize(DensityUtils.sp2px(SubListAdapter.this.context, 14));
            // Measures the price digits alone, without the currency sign.
            nowPriceTempWidth = paint.measureText(item.getCurrentPrice());

            if (baseWidth + (int) (nowPriceSymbolWidth + tagWidth + nowPriceTempWidth) > maxWidth) {
                originPrice.setVisibility(View.GONE);
            }

            // The divider is hidden only under the last product.
            helper.setVisible(R.id.line, helper.getAdapterPosition() != getData().size() - 1);
        }

        /**
         * Records the click with the product link as both the id and the link.
         */
        private void onItemClick(ProductCategoryHotSaleEntity.HotProductConfigListBean item, View v) {
            new Router.RouterBuilder()
                    .setUrl(item.getLink())
                    .setContext(SubListAdapter.this.context)
                    .go();
            recordCategoryClick(item.getProductName(), item.getLink(), item.getLink());
        }
    }

    /**
     * Each image is a quarter of the list width less 15dp, with height at 0.61 of the width. If
     * 15dp is 45px, 1065 gives (1065 - 45) / 4 = 255 wide and 155 tall.
     */
    private class SubListBrandFeatureAdapter extends BaseQuickAdapter<ProductCategoryEntity.ProductChildEntity.ProductChildValueEntity, BaseViewHolder> {

        public SubListBrandFeatureAdapter(@Nullable List<ProductCategoryEntity.ProductChildEntity.ProductChildValueEntity> data) {
            super(R.layout.item_product_category_sub_brand_feature_grid, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductCategoryEntity.ProductChildEntity.ProductChildValueEntity item) {
            ImageView pic = helper.getView(R.id.pic);
            int contentWidth = getListWidth() - DensityUtils.dip2px(SubListAdapter.this.context, 15);
            int itemWidth = contentWidth / 4;
            int itemHeight = (int) (itemWidth * 0.61);
            pic.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, itemHeight));
            GlideImageLoader.loadWithWidth(item.getPicture(), R.mipmap.default_log, 400, pic);
            int padding = DensityUtils.dip2px(SubListAdapter.this.context, 5);
            // A 5dp padding on the right and bottom spaces the images apart.
            helper.itemView.setPadding(0, 0, padding, padding);
            helper.itemView.setOnClickListener(v -> onItemClick(item, v));
        }

        private void onItemClick(ProductCategoryEntity.ProductChildEntity.ProductChildValueEntity item, View v) {
            new Router.RouterBuilder()
                    .setUrl(item.getLink())
                    .setContext(SubListAdapter.this.context)
                    .go();
        }
    }

    /**
     * Returns three products at random indexes, or the whole list as it is when it holds fewer
     * than three; an empty list gives a new empty list. When an adapter is passed, its data is
     * replaced too, which is how handleMessage refreshes a row.
     */
    private List<ProductCategoryHotSaleEntity.HotProductConfigListBean> pickHotProducts(List<ProductCategoryHotSaleEntity.HotProductConfigListBean> products,
                                                                                                SubListHotSaleAdapter adapter) {
        List<ProductCategoryHotSaleEntity.HotProductConfigListBean> list = new ArrayList();
        Integer[] result = pickRandomIndexes(3, products.size());
        if (result == null) {
            list = products.isEmpty() ? new ArrayList<>() : products;
        } else {
            for (int i : result) {
                list.add(products.get(i));
            }
        }
        if (adapter != null) adapter.setList(list);
        return list;
    }

    private Random randomSource;
    /**
     * Draws count distinct indexes in [0, size) without replacement by removing each pick from a
     * pool, so their order is random as well. For example, count 3 with size 5 might give [4, 0,
     * 2]. It returns null when count exceeds size, and an empty array when count is 0.
     */
    public Integer[] pickRandomIndexes(int count, int size) {
        List<Integer> list = new ArrayList<Integer>();
        for (int i = 0; i < size; i++) {
            list.add(i);
        }
        randomSource = new SecureRandom();
        if (count > list.size()) {
            return null;
        }
        Integer[] result = new Integer[count];
        for (int i = 0; i < count; i++) {
            int idx = randomSource.nextInt(list.size());
            result[i] = list.get(idx);
            list.remove(idx);
        }
        return result;
    }

    /**
     * Three-column grid of sub-category tiles for style 0 rows. The flags passed in by the outer
     * bind choose white text over a background image and drop the last-row bottom padding when a
     * bottom tag follows the grid.
     */
    private class SubListGridAdapter extends RecyclerViewAdapterCommon<ProductCategoryEntity.ProductChildEntity.ProductChildValueEntity> {
        boolean hasBgImage, hasBottomTag;
        public SubListGridAdapter(boolean hasBgImage, boolean hasBottomTag){
            this.hasBgImage = hasBgImage;
            this.hasBottomTag = hasBottomTag;
        }

        @Override
        protected void initLayout() {
            setItemLayoutId(R.layout.item_product_category_sub_grid);
        }

        @Override
        protected void onBindItem(RecyclerViewHolderCommon holder, ProductCategoryEntity.ProductChildEntity.ProductChildValueEntity entity, int position) {
            ImageView pic = holder.getView(R.id.pic);
            TextView categoryName = holder.getView(R.id.category_name);
            // 按列表宽度三等分设置图片宽度
            int maxWidth = getListWidth() - DensityUtils.dip2px(SubListAdapter.this.context, 72);
            // The width is applied only when it falls between 1 and 299 px; otherwise the layout's
            // own width stays. For example, (1065 - 216) / 3 = 283 is applied. requestLayout is
            // needed because the params are changed in place.
            int newWidth = maxWidth / 3;
            if (newWidth > 0 && newWidth < 300) {
                LinearLayout.LayoutParams newParams = (LinearLayout.LayoutParams) pic.getLayoutParams();
                newParams.width = newWidth;
                pic.requestLayout();
            }
            GlideImageLoader.loadWithWidth(entity.getPicture(), R.mipmap.default_log, 400, pic);
            categoryName.setText(entity.getTitle());
            categoryName.setTextColor(SubListAdapter.this.context.getResources().getColor(hasBgImage ? R.color.es_w : R.color.dark));
            // remain is the item count on the last row. With 7 items remain is 1, so only position
            // 6 (7 - 6 = 1) is in the last row. With 6 items it falls back to 3, so positions 3 to
            // 5 form the last row.
            int colCount = 3;
            int remain = getItemCount() % colCount;
            int lastRowNum = (remain != 0) ? remain : colCount;
            // Every tile gets 9dp on the right. The last row gets 12dp at the bottom, or none when
            // a bottom tag follows, and the other rows get 8dp.
            int rightLeads = DensityUtils.dip2px(SubListAdapter.this.context, 9);
            // 是否為最底下一行
            int bottomLeads = (getItemCount() - position) <= lastRowNum ?
                    (hasBottomTag ? 0 : DensityUtils.dip2px(SubListAdapter.this.context, 12))
                    : DensityUtils.dip2px(SubListAdapter.this.context, 8);
            holder.itemView.setPadding(0, 0, rightLeads, bottomLeads);
        }

        @Override
        protected void onAfterBindItem(RecyclerViewHolderCommon viewHolder, ProductCategoryEntity.ProductChildEntity.ProductChildValueEntity entity, int position) {
            // The click listener is set after binding, so it captures this item.
            viewHolder.setClickListener((v) -> openGridItemLink(entity, v));
        }

        /**
         * Passes the item's style string in the bundle under the search list's style key, then
         * records the click with the item's coll value as the id.
         */
        private void openGridItemLink(ProductCategoryEntity.ProductChildEntity.ProductChildValueEntity entity, View v) {
            Bundle bundle = new Bundle();
            bundle.putString(BaseSearchListActivity.STYLE_KEY, entity.getStyle());
            new Router.RouterBuilder()
                    .setUrl(entity.getLink())
                    .setBundle(bundle)
                    .setContext(SubListAdapter.this.context)
                    .go();
            recordCategoryClick(entity.getTitle(), entity.getColl(), entity.getLink());
        }
    }
}
