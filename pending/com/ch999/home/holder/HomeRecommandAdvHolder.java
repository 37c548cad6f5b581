/*
 * Renders a home-feed card with a title, a large header banner and up to four product tiles, and
 * sends clicks and shown products to Statistics and the Router. The constructor sizes the header
 * and tile images from the screen width. initViews collects the four tile layouts, and bindData
 * fills them from the first CommonProductBean in the style's object list. Product picks are made
 * once per bean and cached on it through setRandomProducts, so binding the same bean again shows
 * the same tiles and reports them only once. styleId is saved on each bind and read when those
 * picks are reported.
 */
package com.ch999.home.holder;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ch999.commonUI.UITools;
import com.ch999.home.R;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HomeProductBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.jiujibase.util.ViewDialogHelper;
import com.ch999.statistics.Statistics;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringTools;
import com.gardevex.mylib.utils.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeRecommandAdvHolder extends BaseHolder<HomeStyleBean> {

    /**
     * Tile containers in screen order; pick i goes into entry i, so this list's size caps how many
     * products are picked.
     */
    private List<LinearLayout> productLayouts;
    private ImageView headerImage;
    private ImageView headerProductImage;
    private TextView titleView;

    private Context context;

    /**
     * Pixel sizes computed once in the constructor from the screen width and reused on every bind.
     */
    private int headerWidth;
    private int productImageSize;
    /**
     * Id of the style last bound; it prefixes the value reported by trackRandomProductsClick.
     */
    private String styleId;

    public HomeRecommandAdvHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        // Card width is the screen width less 20dp of side spacing. For example, a 1080px screen
        // at density 3 gives 1080 - 60 = 1020px. With the 25dp (75px) gap, each tile then gets
        // (1020 - 437 - 75) / 2 = 254px.
        int itemWidth = context.getResources().getDisplayMetrics().widthPixels - UITools.dip2px(context, 20f);
        // The header takes 42.94% of the card width, so 1020px gives (int) 437.99 = 437px.
        headerWidth = (int) (0.4294 * itemWidth);
        // Expects headerImage and headerProductImage to be looked up already; both sit in a
        // RelativeLayout, so the casts need that parent type.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headerImage.getLayoutParams();
        layoutParams.width = headerWidth;
        layoutParams = (RelativeLayout.LayoutParams) headerProductImage.getLayoutParams();
        layoutParams.leftMargin = UITools.dip2px(context, 11f);
        layoutParams.rightMargin = UITools.dip2px(context, 11f);
        // The product picture overlaid on the header starts about 29.8% of the header width from
        // its top, so a 437px header gives 130px.
        layoutParams.topMargin = (int) (0.29795 * headerWidth);
        // 右侧两列商品平分头图以外的宽度
        productImageSize = (itemWidth - headerWidth - UITools.dip2px(context, 25f)) / 2;
    }

    /**
     * Used by both header and tile clicks. It does nothing when the link is empty; otherwise it
     * records the click with the given id under the homeAD tag, then opens the link through the
     * Router.
     */
    private void trackAdClick(String id, String link) {
        if (StringTools.isEmpty(link)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("tag", "homeAD");
        map.put("name", "首页广告");
        map.put("value", id);
        Statistics.getInstance().recordClickView(context, link, map);
        new Router.Builder().setUrl(link).setContext(context).navigate();
    }

    private void onHeaderClick(CommonProductBean data, View v) {
        trackAdClick(data.getId(), data.getLink());
    }

    private void onProductClick(HomeProductBean data, View v) {
        trackAdClick(data.getPpid(), data.getLink());
    }

    /**
     * Joins the ppids with commas, so ppids 11 and 12 give "11,12", reported as styleId + "-11,12"
     * under homeRandomAD. An empty list yields an empty string, and then nothing is recorded.
     * bindData calls it right after new picks are cached, so it records what was shown rather than
     * a tap.
     */
    private void trackRandomProductsClick(List<HomeProductBean> products) {
        String productIds = "";
        for (int i = 0; i < products.size(); i++) {
            productIds += products.get(i).getPpid() + (i == products.size() - 1 ? "" : ",");
        }
        if (StringTools.isEmpty(productIds)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("tag", "homeRandomAD");
        map.put("name", "随机商品广告");
        String value = styleId + "-" + productIds;
        map.put("value", value);
        Statistics.getInstance().recordClickView(context, "随机商品广告", map);
    }

    @Override
    public void initViews(View view) {
        titleView = (TextView) view.findViewById(R.id.tv_title);
        headerImage = (ImageView) view.findViewById(R.id.iv_header);
        headerProductImage = (ImageView) view.findViewById(R.id.iv_header_product);
        productLayouts = new ArrayList<>();
        productLayouts.add((LinearLayout) view.findViewById(R.id.iv_pro_1));
        productLayouts.add((LinearLayout) view.findViewById(R.id.iv_pro_2));
        productLayouts.add((LinearLayout) view.findViewById(R.id.iv_pro_3));
        productLayouts.add((LinearLayout) view.findViewById(R.id.iv_pro_4));
        // Makes each tile's picture a square of productImageSize; bindData applies the same size
        // again on every bind.
        for (LinearLayout linearLayout : productLayouts) {
            ImageView productImage = linearLayout.findViewById(R.id.iv_pro_img);
            ViewGroup.LayoutParams layoutParams = productImage.getLayoutParams();
            layoutParams.width = productImageSize;
            layoutParams.height = productImageSize;
        }
    }

    @Override
    public void bindData(HomeStyleBean model) {
        setItemBackground(model.backgroundPicture,model.backgroundColor);
        styleId = model.id;

        // Adds a 10dp top gap only when the style asks for spacing; otherwise it resets the gap to
        // 0, so a recycled view drops any earlier gap.
        int topPadding = model.hasInterval?UITools.dip2px(context,10f):0;
        View view = getItemView();
        view.setPadding(view.getPaddingLeft(),topPadding,view.getPaddingRight(),view.getPaddingBottom());

        // Unchecked cast: the style's object must be a list of CommonProductBean, and only its
        // first entry is used.
        List<CommonProductBean> data = (List<CommonProductBean>) model.object;

        // Null or empty data hides the whole card.
        if (data == null || data.size() <= 0) {
            setItemVisibility(View.GONE);
        } else {
            CommonProductBean advBean = data.get(0);
            titleView.setText(advBean.getTitle());
            ImageLoader.load(advBean.getImagePath(), headerImage);
            // The header image and its click are bound before the product check, so they are set
            // even when the card ends up hidden.
            headerImage.setOnClickListener(v -> onHeaderClick(advBean, v));
            if (advBean.getProduct() != null && advBean.getProduct().size() > 0) {
                setItemVisibility(View.VISIBLE);
                // With a second image path, the header shows that picture and the overlay is
                // hidden. Without it, the first product's picture is overlaid on the header, and
                // that product is then left out of the tile picks.
                boolean hasHeaderPro = !StringTools.isEmpty(advBean.getImagePath2());
                if (hasHeaderPro) {
                    ImageLoader.load(advBean.getImagePath2(), headerImage);
                    headerProductImage.setVisibility(View.GONE);
                } else {
                    headerProductImage.setVisibility(View.VISIBLE);
                    ImageLoader.load(advBean.getProduct().get(0).getImagePath(), headerProductImage);
                }

                if (advBean.getProduct().isEmpty()){
                    return;
                }

                List<HomeProductBean> randomProducts;
                // Reuses picks cached on the bean, so scrolling back shows the same products and
                // reports nothing new.
                if (advBean.getRandomProducts()!=null&&advBean.getRandomProducts().size()>0){
                    randomProducts = advBean.getRandomProducts();
                }else{
                    // 没有缓存时随机挑选商品，第一个商品已用作头图时跳过它
                    randomProducts = JijiCommonUtils.getRandomItems(productLayouts.size(), advBean.getProduct().subList(hasHeaderPro ? 0 : 1, advBean.getProduct().size()));
                    // 缓存并上报数据
                    advBean.setRandomProducts(randomProducts);
                    trackRandomProductsClick(randomProducts);
                }
                // Tiles past the picked count become INVISIBLE rather than GONE, which keeps the
                // grid's layout fixed. They also lose their click listener, so a recycled tile
                // cannot open an old product. The next loop indexes productLayouts by pick
                // position, so it assumes there are no more picks than tiles.
                for (int i = randomProducts.size(); i < productLayouts.size(); i++) {
                    productLayouts.get(i).setOnClickListener(null);
                    productLayouts.get(i).setVisibility(View.INVISIBLE);
                }
                for (int i = 0; i < randomProducts.size(); i++) {
                    LinearLayout linearLayout = productLayouts.get(i);
                    linearLayout.setVisibility(View.VISIBLE);
                    HomeProductBean homeProductBean = randomProducts.get(i);
                    ImageView productImage = (ImageView) linearLayout.findViewById(R.id.iv_pro_img);
                    TextView proNameTV = (TextView) linearLayout.findViewById(R.id.tv_pro_name);
                    TextView proPriceTV = (TextView) linearLayout.findViewById(R.id.tv_pro_price);
                    TextView proOrignalPriceTV = (TextView) linearLayout.findViewById(R.id.tv_pro_orignal_price);
                    ViewGroup.LayoutParams layoutParams = productImage.getLayoutParams();
                    layoutParams.width = productImageSize;
                    layoutParams.height = productImageSize;
                    productImage.setLayoutParams(layoutParams);
                    ImageLoader.loadWithPlaceholder(homeProductBean.getImagePath(), productImage, R.mipmap.default_log);
                    proNameTV.setText(homeProductBean.getTitle());
                    String price = JijiCommonUtils.formatPrice(homeProductBean.getPrice());
                    String originalPrice = homeProductBean.getOriginalPrice();
                    String priceText = JijiCommonUtils.formatPriceText(homeProductBean.getPriceText());
                    // With no original price, or one that parses to 0, the second line shows the
                    // price text with strike-through cleared, because the view may be recycled
                    // from a struck-through price. If there is no price text, the second line is
                    // hidden. Otherwise it shows the original price struck through.
                    if (StringTools.isEmpty(originalPrice) || JijiCommonUtils.parseDouble(originalPrice) == 0) {
                        if (!TextUtils.isEmpty(priceText)) {
                            proPriceTV.setText(ViewDialogHelper.setPriceTextSize("¥" + price, 10));
                            proOrignalPriceTV.setText(priceText);
                            proOrignalPriceTV.setPaintFlags(proOrignalPriceTV.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                            proOrignalPriceTV.setVisibility(View.VISIBLE);
                        } else {
                            proPriceTV.setText(ViewDialogHelper.setPriceTextSize("¥" + price, 10));
                            proOrignalPriceTV.setVisibility(View.GONE);
                        }
                    } else {
                        proPriceTV.setText(ViewDialogHelper.setPriceTextSize("¥" + price, 10));
                        proOrignalPriceTV.setText("¥" + originalPrice);
                        proOrignalPriceTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        proOrignalPriceTV.setVisibility(View.VISIBLE);
                    }
                    // Each tile's click reports the product's ppid and opens that product's link.
                    linearLayout.setOnClickListener(v -> onProductClick(homeProductBean, v));
                }

            } else {
                setItemVisibility(View.GONE);
            }

        }
    }
}
