/*
 * Renders a trade-in floor on the home page: a full-width title image, a horizontal row of square
 * product tiles, and a price line with a trade-in button. bindData reads a
 * RecycleFloorBean.RankVOBean from the style bean, loads the title, fills the price block through
 * bindTradeIn, and passes the products to the inner adapter. When there are no products, bindData
 * shrinks the floor to zero height. An Otto event with action 10060 carrying a TradeInBean
 * refreshes only the price block, through the same bindTradeIn path. Tapping an unselected tile
 * reports its ppid and price to the ProductSelectListener and moves the highlight tag to that
 * tile.
 */
package com.ch999.home.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.model.bean.RecycleFloorBean;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.GlideImageLoader;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class HomeRecycleTradeInHolder extends BaseHolder<HomeStyleBean> {
    private Context context;

    private ImageView titleImage; //标题
    private RecyclerView tradeInList; //商品列表
    private TextView priceText, deductPriceText, tradeInButton; //回收价格

    //商品列表适配器
    private ProductListAdapter productAdapter;
    //商品列表item宽度
    private int productWidth = 0;
    /**
     * Called by the adapter when a different tile is chosen; it may be null, so it is checked
     * before each call.
     */
    private ProductSelectListener selectListener;

    /**
     * Navigates to the floor's common link; it is wired only from the title image, and only when
     * the common bean exists.
     */
    private void openFloorLink(RecycleFloorBean.RankVOBean bean, View view){
        new Router.RouterBuilder()
                .setUrl(bean.getCommonFloorBean().getLink())
                .setContext(context)
                .go();
    }

    private void openTradeInLink(RecycleFloorBean.RankVOBean.TradeInBean bean, View view){
        new Router.RouterBuilder()
                .setUrl(bean.getLink())
                .setContext(context)
                .go();
    }

    public HomeRecycleTradeInHolder(View itemView, ProductSelectListener selectListener) {
        super(itemView);
        this.selectListener = selectListener;
        // Registers on the Otto bus for the page's life, so a trade-in answer reaches the floor
        // scrolled off too.
        BusProvider.getInstance().register(this);
        unregisterWhenDestroyed(selectListener);
    }

    @Override
    public void initViews(View itemView) {
        // The inner adapter and holder also use this context to inflate views and convert dp, so
        // initViews must run before any binding.
        context = itemView.getContext();
        titleImage = itemView.findViewById(R.id.iv_home_tradein_title);
        tradeInList = itemView.findViewById(R.id.rv_home_tradein);
        priceText = itemView.findViewById(R.id.tv_tradein_price);
        deductPriceText = itemView.findViewById(R.id.tv_deduct_price);
        tradeInButton = itemView.findViewById(R.id.btn_tradein);

        //图片宽度
        int imgWidth = context.getResources().getDisplayMetrics().widthPixels;
        // The title is as wide as the screen, with a height of 0.11667 of that width; for example,
        // a 1080 px screen gives a title 126 px tall.
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(imgWidth,
                (int) (imgWidth * 0.11667f));
        titleImage.setLayoutParams(titleParams);
        // Turning off nested scrolling stops the horizontal row from taking part in the parent
        // list's nested scroll.
        tradeInList.setNestedScrollingEnabled(false);
        tradeInList.setLayoutManager(new LinearLayoutManager(itemView.getContext(),
                RecyclerView.HORIZONTAL, false));
    }

    @Subscribe
    @SuppressLint("SetTextI18n")
    public void onPostEvent(BusEvent e) {
        // Only action 10060 is handled and other bus events pass through unused; the cast assumes
        // that event always carries a TradeInBean, and a null object is ignored by bindTradeIn.
        switch (e.getAction()) {
            case 10060:
                RecycleFloorBean.RankVOBean.TradeInBean tradeIn = (RecycleFloorBean.RankVOBean.TradeInBean) e.getObject();
                bindTradeIn(tradeIn);
                break;

        }
    }

    @SuppressLint("SetTextI18n")
    private void bindTradeIn(RecycleFloorBean.RankVOBean.TradeInBean tradeInBean){
        // With no trade-in data, the button and both price texts keep whatever an earlier bind put
        // there.
        if (tradeInBean == null){
            return ;
        }
        tradeInButton.setText(tradeInBean.getName());
        tradeInButton.setOnClickListener(v -> {
            openTradeInLink(tradeInBean, v);
        });
        // The price part is appended only when a price exists; for example, title "Up to " and
        // price "1200" give "Up to ¥1200", so priceStart is 6 and priceEnd is 11.
        String price = tradeInBean.getTitle() + (!StringUtils.isEmpty(tradeInBean.getPrice()) ? "¥" + tradeInBean.getPrice() : "");
        SpannableString ss = new SpannableString(price);
        int priceStart = price.indexOf("¥");
        int priceEnd = price.length();
        if (priceStart >= 0
                && priceEnd > priceStart) {
            ss.setSpan(new ForegroundColorSpan(
                            context.getResources().getColor(R.color.es_red1)),
                    priceStart, priceEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // The 14dp size starts one character after the ¥, so the symbol keeps the default size
            // while the red color and bold style still cover it.
            ss.setSpan(new AbsoluteSizeSpan(14, true), priceStart + 1, priceEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ss.setSpan(new StyleSpan(Typeface.BOLD), priceStart, priceEnd,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        priceText.setText(ss);
        RecycleFloorBean.RankVOBean.TradeInBean.LocalBean localBean = tradeInBean.getLocal();
        // Without local data, deductPriceText keeps its previous text.
        if (localBean == null) {
            return;
        }
        // Builds title + name + " " + text, treating each null part as empty.
        String localTitle = (localBean.getTitle() != null ? localBean.getTitle() : "") +
                (localBean.getName() != null ? localBean.getName() : "")
                + " " + (localBean.getText() != null ? localBean.getText() : "");
        SpannableString localText = new SpannableString(localTitle);

        // The result is the end index of the name. For example, a 6-character title and a
        // 4-character name give 10, so the color spans characters 6 to 10, which is the name.
        int localStartEnd = (localBean.getTitle() != null ? localBean.getTitle().length() : -1)
                + (localBean.getName() != null ? localBean.getName().length() : 0); //本地价 字符串位置
        //本地价设置颜色
        if (localBean.getTitle() != null && localStartEnd > localBean.getTitle().length()) {
            // The span is set only when the title exists and the name is non-empty, so an empty
            // name leaves the text uncolored. The color is semi-transparent black.
            localText.setSpan(new ForegroundColorSpan(Color.parseColor("#7f000000")),
                    localBean.getTitle().length(), localStartEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        deductPriceText.setText(localText);
    }

    @Override
    public void bindData(HomeStyleBean data) {
        // The top padding is 10dp for floors marked with an interval and 0 otherwise; the left,
        // right and bottom padding are kept.
        int padding = data.hasInterval ? DensityUtils.dip2px(context, 10) : 0;
        getContentView().setPadding(getContentView().getPaddingLeft(), padding,
                getContentView().getPaddingRight(), getContentView().getPaddingBottom());
        setBackground(data.backgroundPicture, data.backgroundColor);
        // The cast assumes the floor object is a RankVOBean, and it is used below without a null
        // check.
        RecycleFloorBean.RankVOBean rankVOBean = (RecycleFloorBean.RankVOBean) data.object;
        // The adapter is created on the first bind and reused afterwards, so later binds only swap
        // its data.
        if (productAdapter == null) {
            productAdapter = new ProductListAdapter();
            tradeInList.setAdapter(productAdapter);
        }

        // Without a common bean, the title keeps the image and click listener from an earlier
        // bind.
        if (rankVOBean.getCommonFloorBean() != null) {
            GlideImageLoader.loadPlain(rankVOBean.getCommonFloorBean().getImagePath(), titleImage);
            titleImage.setOnClickListener(v -> {
                openFloorLink(rankVOBean, v);
            });
        }
        bindTradeIn(rankVOBean.getTradeIn());
        // setRanks also resets the highlight to the first tile.
        productAdapter.setRanks(rankVOBean.getRanks());
        ViewGroup.LayoutParams lp = getContentView().getLayoutParams();
        // A zero height hides an empty floor while keeping it in the list; the layout params are
        // changed in place.
        if (rankVOBean.getRanks() == null || rankVOBean.getRanks().isEmpty()) {
            lp.height = 0;
        } else {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * The callback receives the ppid and price strings exactly as the tapped RanksBean holds them.
     */
    public interface ProductSelectListener {

        void onProductSelected(String ppid, String price);
    }

    public class ProductListAdapter extends RecyclerView.Adapter<ProductHolder> {
        /**
         * The adapter keeps its own list and copies items into it, so it never holds the caller's
         * list.
         */
        List<RecycleFloorBean.RankVOBean.RanksBean> ranks = new ArrayList<>();
        /**
         * This is the index of the tile showing the tag, and it starts at 0 after every setRanks.
         */
        private int selectedPosition = 0;

        @NonNull
        @Override
        public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ProductHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_homestyle_tradein_product,
                            parent, false));
        }

        public void setRanks(List<RecycleFloorBean.RankVOBean.RanksBean> ranks) {
            this.ranks.clear();
            this.selectedPosition = 0;
            // A null or empty input leaves the list empty, so the adapter shows no tiles.
            if (ranks != null && ranks.size() > 0) {
                this.ranks.addAll(ranks);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return ranks.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ProductHolder holder, int position) {
            RecycleFloorBean.RankVOBean.RanksBean product = ranks.get(position);
            holder.nameText.setText(product.getProductName());

            // The first tile gets 10dp on its left and the last tile gets 10dp on its right, while
            // inner edges get 2.5dp; a single tile gets 10dp on both sides.
            int firstPadding = DensityUtils.dip2px(context, 10);
            int defPadding = DensityUtils.dip2px(context, 2.5f);
            holder.itemView.setPadding(position == 0 ? firstPadding : defPadding,
                    holder.itemView.getPaddingTop(),
                    position == ranks.size() - 1 ? firstPadding : defPadding,
                    holder.itemView.getPaddingBottom());
            GlideImageLoader.loadPlain(product.getImage(), holder.image);
            // INVISIBLE keeps the tag's space, so selecting a tile does not shift the layout.
            holder.tagView.setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
            // The listener captures the bound position; the notifyItemChanged calls in
            // onProductClick rebind the tiles and refresh it.
            holder.itemView.setOnClickListener(v -> onProductClick(position, product, v));
        }

        private void onProductClick(int position, RecycleFloorBean.RankVOBean.RanksBean product, View v) {
            // Tapping the tile that is already selected does nothing and does not notify the
            // listener.
            if (position == selectedPosition) {
                return;
            }
            if (selectListener != null) {
                selectListener.onProductSelected(product.getPpid(), product.getPrice());
            }
            // Rebinding only the old and new positions moves the tag without redrawing the whole
            // row.
            int preSelected = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(preSelected);
            notifyItemChanged(selectedPosition);
        }
    }

    public class ProductHolder extends RecyclerView.ViewHolder {
        private ImageView image;

        private View tagView;
        private TextView nameText;

        public ProductHolder(@NonNull View itemView) {
            super(itemView);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemView.findViewById(R.id.rl_tradein_product).getLayoutParams();
            // The width is computed once, by the first tile holder, and shared by all tiles:
            // screen width minus 2×12dp, 10dp and 3×5dp, divided by 3.5, so about three and a half
            // tiles show. At a density of 3 on a 1080 px screen this is (1080−72−30−45)/3.5, or
            // 266 px.
            if (productWidth == 0) {
                //商品列表item宽度
                productWidth = (int) ((context.getResources().getDisplayMetrics().widthPixels -
                        DensityUtils.dip2px(context, 12) * 2 - DensityUtils.dip2px(context, 10) - DensityUtils.dip2px(context, 5) * 3) / 3.5);
            }
            // Tiles are square, using the same value for width and height.
            if (productWidth > 0) {
                params.width = productWidth;
                params.height = productWidth;
            }
            image = itemView.findViewById(R.id.iv_tradein_product);
            tagView = itemView.findViewById(R.id.fl_tradein_product_tag);
            nameText = itemView.findViewById(R.id.tv_tradein_product_name);
        }
    }
}
