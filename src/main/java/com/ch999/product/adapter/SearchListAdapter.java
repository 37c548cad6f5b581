/*
 * One field, listMode, decides both the row layout and the view type, so switching the layout
 * manager re-inflates every row in the other style. convert binds name, price, image, status label
 * and contrast box on whichever binding the row has, and a tap opens the product page for the
 * item's ppid. Chosen contrast ids live in an insertion-ordered set that survives rebinding and
 * scrolling. The set is cleared when the search type leaves "3", and every toggle tells the
 * CallBack either the new count or to hide.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.util.UrlNavigator;
import com.ch999.product.R;
import com.ch999.product.data.ProducListSearchEntity;
import com.ch999.product.databinding.ItemProductSearchListGridBinding;
import com.ch999.product.databinding.ItemProductSearchListLinearBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 商品列表（搜索结果 / 分类列表）的商品行：列表样式（{@link #LAYOUT_LINEAR}）或两列宫格
 * （{@link #LAYOUT_GRID}），点一行打开商品详情。In the second-hand search (type "3") each row has a
 * contrast box; the chosen products are counted to the page through {@link CallBack}.
 */
public class SearchListAdapter extends BaseQuickAdapter<ProducListSearchEntity.ProductBean.PorductListEntity, BaseViewHolder> {

    /**
     * These values double as the view types returned by getDefItemViewType.
     */
    public static final int LAYOUT_LINEAR = 3;
    public static final int LAYOUT_GRID = 4;
    /** The search type whose products can be put side by side. */
    private static final String CONTRAST_SEARCH_TYPE = "3";

    /** What the page shows of the contrast choice. */
    public interface CallBack {
        void hideContrast();

        void showContrastCount(int count);
    }

    /** The list page: it hears of the contrast choice. */
    public interface ItemListener extends CallBack {
    }

    private final Context context;
    /**
     * Never null: both the constructor and setSearchType turn null into "".
     */
    private String searchType = "";
    /**
     * Optional; every use checks for null, so with the one-argument constructor choices are kept
     * but reported to no page.
     */
    private CallBack callBack;
    private int listMode = LAYOUT_LINEAR;
    /**
     * Insertion order is kept, so getContrastIds lists ids in the order they were picked, and
     * being a set, an id appears at most once.
     */
    private final Set<String> contrastIds = new LinkedHashSet<>();

    public SearchListAdapter(Context context) {
        // The layout given here is only a default; onCreateDefViewHolder inflates each row itself
        // according to the view type.
        super(R.layout.item_product_search_list_linear);
        this.context = context;
    }

    public SearchListAdapter(Context context, String searchType, CallBack callBack) {
        this(context);
        this.searchType = searchType == null ? "" : searchType;
        this.callBack = callBack;
    }

    public int getListMode() {
        return listMode;
    }

    /**
     * Returns the same value as getListMode.
     */
    public int getLayoutType() {
        return listMode;
    }

    /** Switches between list and grid: a grid manager gives the grid rows. */
    public void switchLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // Any GridLayoutManager gives grid rows, whatever its span count; every other manager
        // gives list rows. The manager is set on the RecyclerView the adapter is attached to.
        listMode = layoutManager instanceof GridLayoutManager ? LAYOUT_GRID : LAYOUT_LINEAR;
        getRecyclerView().setLayoutManager(layoutManager);
        // A full refresh is needed because every row's view type changes with the mode.
        notifyDataSetChanged();
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType == null ? "" : searchType;
        // Only leaving the contrast type clears the choice; setting "3" again keeps what was
        // picked.
        if (!CONTRAST_SEARCH_TYPE.equals(this.searchType)) {
            contrastIds.clear();
            if (callBack != null) {
                callBack.hideContrast();
            }
        }
    }

    public void setProductList(List<ProducListSearchEntity.ProductBean.PorductListEntity> list) {
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        setList(new ArrayList<>(list));
    }

    /** The chosen products' ids, joined by commas; "" when none is chosen. */
    public String getContrastIds() {
        // Picking ppid "12" and then "7" gives "12,7"; unpicking "12" then leaves "7".
        return TextUtils.join(",", contrastIds);
    }

    public void setFooterEnabled(boolean enabled) {
        // Does nothing when no footer has been added.
        if (hasFooterLayout()) {
            getFooterLayout().setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Every row gets the same type, the current mode, so grid and list rows never mix.
        return listMode;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = viewType == LAYOUT_GRID
                ? ItemProductSearchListGridBinding.inflate(inflater, parent, false).getRoot()
                : ItemProductSearchListLinearBinding.inflate(inflater, parent, false).getRoot();
        return new BaseViewHolder(view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ProducListSearchEntity.ProductBean.PorductListEntity item) {
        // Whether the contrast box shows is decided from the search type at bind time.
        boolean contrast = CONTRAST_SEARCH_TYPE.equals(searchType);
        if (holder.getItemViewType() == LAYOUT_GRID) {
            ItemProductSearchListGridBinding binding = ItemProductSearchListGridBinding.bind(holder.itemView);
            binding.productName.setText(item.getName());
            binding.productPrice.setText(item.getPriceText());
            GlideImageLoader.load(item.getImagePath(), binding.productImage);
            bindStatus(binding.tvProductStatus, item);
            bindContrast(binding.btnContrast, item, contrast);
        } else {
            ItemProductSearchListLinearBinding binding = ItemProductSearchListLinearBinding.bind(holder.itemView);
            binding.productName.setText(item.getName());
            binding.productPrice.setText(item.getPriceText());
            GlideImageLoader.load(item.getImagePath(), binding.productImage);
            bindStatus(binding.tvProductStatus, item);
            bindContrast(binding.btnContrast, item, contrast);
        }
        // The listener captures this row's item and is replaced on each bind, so a recycled row
        // opens the product it now shows.
        holder.itemView.setOnClickListener(v ->
                UrlNavigator.INSTANCE.openUrl(context, "https://m.shop.example/product/" + item.getPpid()));
    }

    /** The status label ("缺货" ...) shows only when the product has one. */
    private void bindStatus(android.widget.TextView status, ProducListSearchEntity.ProductBean.PorductListEntity item) {
        ProducListSearchEntity.ProductBean.PorductListEntity.ProductStatusBean bean = item.getProductStatus();
        // A missing status bean or an empty text hides the label.
        boolean show = bean != null && !TextUtils.isEmpty(bean.getText());
        status.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            status.setText(bean.getText());
        }
    }

    private void bindContrast(android.widget.CheckedTextView box, ProducListSearchEntity.ProductBean.PorductListEntity item, boolean contrast) {
        box.setVisibility(contrast ? View.VISIBLE : View.GONE);
        // The checked state is read from the set on each bind, so a recycled view shows the choice
        // for the item it now holds.
        box.setChecked(contrastIds.contains(item.getPpid()));
        box.setOnClickListener(v -> {
            // remove returns false when the id was not chosen, so one tap toggles: absent ids are
            // added, present ones removed.
            if (!contrastIds.remove(item.getPpid())) {
                contrastIds.add(item.getPpid());
            }
            box.setChecked(contrastIds.contains(item.getPpid()));
            // After each toggle the page hears either that nothing is chosen or the new count; for
            // example, picking a second product sends 2.
            if (callBack != null) {
                if (contrastIds.isEmpty()) {
                    callBack.hideContrast();
                } else {
                    callBack.showContrastCount(contrastIds.size());
                }
            }
        });
    }
}
