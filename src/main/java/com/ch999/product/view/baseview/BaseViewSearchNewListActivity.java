package com.ch999.product.view.baseview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.request.transition.Transition;
import com.ch999.baseres.permission.PermissionRequest;
import com.ch999.commonUI.AutoLoadRecyclerView;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.EmptyFlagView;
import com.ch999.commonUI.ToastUtil;
import com.ch999.commonUI.UITools;
import com.ch999.jiujibase.data.HintTag;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.jiujibase.util.UrlNavigator;
import com.ch999.jiujibase.util.ViewDialogHelper;
import com.ch999.jiujibase.view.RoundDrawable;
import com.ch999.lib.statistics.StatisticsFacade;
import com.ch999.product.R;
import com.ch999.product.adapter.MoreCateTagAdapter;
import com.ch999.product.adapter.ProductSearchAdvertisementAdapter;
import com.ch999.product.adapter.ProductSearchImageScreenAdapter;
import com.ch999.product.adapter.ProductSearchSecondDiscountGoodAdapter;
import com.ch999.product.adapter.SearchFilterBrandAdapter;
import com.ch999.product.adapter.SearchFilterCategoryAdapter;
import com.ch999.product.adapter.SearchFilterProductAdapter;
import com.ch999.product.adapter.SearchListAdapter;
import com.ch999.product.common.RecyclerViewAdapterCommon;
import com.ch999.product.common.RecyclerViewHolderCommon;
import com.ch999.product.common.SimpleAnimationListener;
import com.ch999.product.customize.DrawableTextView;
import com.ch999.product.data.MoreCateStyleBean;
import com.ch999.product.data.ProSearchFilterBean;
import com.ch999.product.data.ProducListSearchEntity;
import com.ch999.product.data.SpaciaPriceEntity;
import com.ch999.product.databinding.ItemTopFilterBinding;
import com.ch999.product.helper.ProductSearchItemDecoration;
import com.ch999.product.helper.RecommendSearchAdapter;
import com.ch999.product.view.activity.ProductSearchActivity;
import com.ch999.product.widget.SearchWishesPromptView;
import com.ch999.util.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.RCImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.talraro.fastandroid.safe.DialogSafeHelper;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import config.AppConfig;

import product.contract.ProductListContract;

import app.tracking.TrackablePage;
import tracking.TrackingHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BaseViewSearchNewListActivity extends BaseSearchListActivity
        implements View.OnClickListener, ProductListContract.ProductFilterView, SearchListAdapter.ItemListener, TrackablePage {

    /**
     * Pixel width given to top filter tags when the tag row is laid out at fixed width (search
     * type "2" or exactly two filter entries), and to category chips in the top strip when the tag
     * row holds exactly two children.
     */
    public abstract int getFilterTagWidth();

    protected RecyclerView filterListView;
    private TextView contrastCountText;
    private LinearLayout rightDrawerLayout;
    private TextView activityFilterLeftText;
    protected EditText lowestPriceEdit, highestPriceEdit;
    private Toolbar toolbar;
    private FilterAdapter filterAdapter;
    private LinearLayout searchEntryLayout;
    private CategoryDetailAdapter categoryDetailAdapter;
    private LinearLayout normalCateLayout;
    private String checkedCateName;
    private LinearLayout modelCateLayout;
    private LinearLayout cateTitleLayout;
    private LinearLayout recommendCateLayout;
    private String categoryTitle;
    protected ImageView backButton;
    private ProductSearchImageScreenAdapter imageScreenAdapter;
    private ImageView activityFilterImage;
    private LinearLayout cateModelTitleLayout;
    private ViewFlipper searchFlipper;
    private TextView cateModelChoseText;
    private ImageView scanButton;
    private LinearLayout cateModelCheckedLayout;
    private TextView cateModelCheckedText;
    protected LinearLayout sortLayout;
    private TextView checkedCateText;
    protected ImageView layoutTypeButton;
    private LinearLayout menu2DrawerLayout;
    protected CoordinatorLayout coordinatorLayout;
    private ImageView backmenu2;
    protected AutoLoadRecyclerView productListView;
    private RecyclerView recommendCateListView;
    protected SmartRefreshLayout refreshLayout;
    private TextView menu2TitleText;
    protected EmptyFlagView emptyFlagView;
    private RelativeLayout cateModelMenu2Layout;
    protected FrameLayout sortDialogLayout;
    private RecyclerView categoryMenu2List;
    private int productCount;
    protected LinearLayout topFilterLayout;
    private RecyclerView brandMenu2List;
    /**
     * Child index in topFilterLayout of the tag whose drop-down is open, so refreshFilterViews can
     * draw that tag with the unfolded arrow; a refresh with isReset true sets it back to -1.
     */
    private int topFilterUnfoldIndex;
    private LinearLayout advertisementLayout;
    private RecyclerView productMenu2List;
    private RecyclerView advertisementListView;
    private TextView resetMenu2Text;
    private AppBarLayout toolbarLayout;
    private RecyclerView imageScreenListView;
    private TextView confirmMenu2Text;
    /**
     * Number of views in the recommended-category row, counting the trailing "more" entry: 0 with
     * no recommendations, otherwise the recommendations shown (at most two) plus one.
     */
    private int recommendCateCount;
    private ConstraintLayout secondDiscountLayout;
    private TextView unlimitedBrandsMenu2Text;
    private SearchWishesPromptView headerWishesView;
    private TextView hotModelMenu2Text;
    private SearchWishesPromptView footerWishesView;
    private MoreCateTagAdapter moreCateAdapter;
    protected ConstraintLayout brandsLayout;
    /**商品的品牌、机型列表*/
    List<ProducListSearchEntity.ModelListBean> modelList;
    protected RCImageView brandsAdImage;
    /**
     * Chosen top-level entry of the model tree; with selectedBrand and selectedProduct it mirrors
     * the indexes in selectedIndexes, and for search type "3" loadSearchWithFilters copies its
     * category id into collParts slot 0.
     */
    ProducListSearchEntity.ModelListBean selectedModel;
    protected AppCompatTextView brandFollowerText;
    /**
     * Chosen brand inside selectedModel; its brand id goes into collParts slot 1 for search type
     * "3", and a brand id of 0 switches on the unlimited-brand and hot-model options.
     */
    ProducListSearchEntity.ModelListBean.BrandsBean selectedBrand;
    protected AppCompatTextView brandIntroText;
    /**
     * Null means no product level chosen; a product whose hsproductid is 0 is handled as the
     * hot-model entry and makes the tag label fall back to the brand or category name.
     */
    ProducListSearchEntity.ModelListBean.BrandsBean.ProductsBean selectedProduct;
    protected RCImageView brandBackImage;
    /**
     * True while the unlimited-brand option is on; styleUnlimitedBrand paints it from this flag,
     * and turning it on clears the product choice.
     */
    boolean allItemSelected;
    protected RCImageView brandSmallImage;
    protected RCImageView brandLargeImage;
    protected AppCompatTextView brandNameText;
    private RecyclerView secondDiscountListView;
    private ProductSearchSecondDiscountGoodAdapter secondDiscountAdapter;
    /**
     * Recommended categories from the last summary; besides feeding the chip row, filter clicks
     * use its first entry as the category when none is chosen yet.
     */
    private List<ProducListSearchEntity.RecommendCateBean> recommendCateList;
    /**
     * Applied filters: filter name (including the category title entry) mapped to chosen values
     * keyed by value id. Insertion order matters, because loadSearchWithFilters writes the n-th
     * non-category entry into collParts slot n.
     */
    private LinkedHashMap<String, LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean>> selectedFilters;
    /**
     * Working copy while a top filter dialog is open: onTopFilterTagClick copies selectedFilters
     * into it, dialog clicks edit it, and restoreDefaultFilters commits it on confirm; dismissing
     * the dialog leaves selectedFilters as it was.
     */
    private LinkedHashMap<String, LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean>> defaultFilters;
    //用于存储每一层选中的索引：<第x层, 选中的index>
    private Map<Integer, Integer> selectedIndexes;
    /**
     * Adapter for the horizontal advertisement strip, created once in findViewById and refilled by
     * showAdvertisements.
     */
    private ProductSearchAdvertisementAdapter advertisementAdapter;
    protected FrameLayout topFilterDialogLayout;
    private ImageView activityFilterCheckedImage;
    /**
     * Slots joined into the coll request value, laid out as buildDefaultCollParts shows: category
     * id, one slot per filter (several ids joined by "_"), sort id, sort order, then "low_high"
     * price. setSearchParams stores the caller's list itself, so edits here reach that list too.
     */
    protected ArrayList<String> collParts;
    /**
     * Accumulated products across pages; a first page clears it and later pages append to it.
     */
    private ArrayList<ProducListSearchEntity.ProductBean.PorductListEntity> productList;
    protected RecommendSearchAdapter productAdapter;
    private TextView activityFilterRightText;
    private TextView analyzerText;
    private ViewGroup activityFilterLayout;
    protected ViewGroup topFilterContainer;
    /**
     * Gate for loading another page: true after a page brings products, false after an empty page
     * and also just before each next-page request, so scrolling cannot start a second request
     * while one is pending.
     */
    private boolean hasMoreData;
    protected AdvancedDrawerLayout drawerLayout;
    private LinearLayout classifyLayout;
    private ImageView backTopButton;
    private TextView classifyTitleText;
    private RecyclerView classifyListView;
    private RelativeLayout contrastLayout;
    private ImageView footprintButton;
    protected List<ProducListSearchEntity.ScreeningBean.ValueBean> selectedFilterValues = new ArrayList<>();
    /**
     * Tells showProduct whether the arriving page replaces the list (true) or is appended;
     * loadSearchResults sets it true, loadNextPage false.
     */
    private boolean isFirstPage = true;
    private int currentPage = 1;
    /**
     * Upper bound for loadNextPage; it stays 1 unless setTotalPages is called, so without that
     * call no second page is requested.
     */
    private int totalPages = 1;
    /**
     * 0 starts the list as a vertical linear list, any other value as a two-column grid;
     * showProduct adopts the server's style unless the intent carries STYLE_KEY.
     */
    private int listStyle = 0;
    private String keyword = "";
    private String productId = "";
    /**
     * -1 means no category chosen; otherwise the id that searchWithCurrentFilter and
     * buildDefaultCollParts put into collParts slot 0.
     */
    private int selectedCateId = -1;
    protected final int stateNone = 0;
    protected final int stateKeyword = 1;
    protected int sortMode = 0;
    /**
     * Request options sent with every loadProductList call; category clicks change its search type
     * first, and onSearchTypeChanged compares it with searchType to detect a real change.
     */
    protected ProSearchFilterBean searchFilter = new ProSearchFilterBean();
    /**
     * Search type the shown list belongs to; field initializers run in order, so this reads the
     * searchFilter created on the line above.
     */
    protected String searchType = searchFilter.getSearchType();
    /**
     * hspid values of the chosen product, stored with key equal to value so lookups by id are
     * direct; used to restore the model selection and added to the screen url.
     */
    protected Map<String, String> productIdFilter = new HashMap<>();
    /**recommendCateFlag 解决已进入搜索页返回一直走recommendCate问题*/
    private boolean isFirstSortBuild = true;
    /**
     * onRecommendCateClick clears this so the next summary keeps the current chip row;
     * onRecommendCateLoaded sets it back to true after every call.
     */
    private boolean recommendCateFlag = true;
    //记录上一次列表搜索Type
    protected String lastSearchType = searchType;
    //记录搜索设置回来的锚点
    protected int initialCateId = -1;
    /**
     * Snapshot of the slots from setCategoryCollParts; with initialCateId and initialFilters it is
     * restored when onSearchTypeChanged returns to lastSearchType.
     */
    protected ArrayList<String> initialCollParts = new ArrayList<>();
    /**
     * Filled once by rebuildFilterCache while still empty, so it holds the selections of the first
     * filter response.
     */
    private LinkedHashMap<String, LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean>> initialFilters = new LinkedHashMap<>();
    /**
     * Mirrors the selected flag the server sent in showActivityFilter and is sent with every
     * request; the activity toggle click asks for the opposite value and this field follows the
     * response.
     */
    private boolean isActivityFilterChecked = false;
    /**
     * coll string of the last first-page request; loadSearchWithFilters reloads only when the
     * current string differs from it, unless forced or the search type is "3".
     */
    String lastCollString = "";

    /**
     * Two-column list inside a top filter drop-down. Rows are marked from selectedValues, which is
     * a map inside defaultFilters, so clicks change only the working copy until the dialog is
     * confirmed.
     */
    private class TopFilterDialogListAdapter extends RecyclerViewAdapterCommon<ProducListSearchEntity.ScreeningBean.ValueBean> {
        String categoryName;
        HashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> selectedValues;
        boolean singleSelect = false;
        /**
         * Row last seen as selected, while binding or clicking; in single-select mode the row at
         * this index is cleared before a new value is added.
         */
        int lastSelectedIndex = -1;

        /**
         * Empties the shared selection map in place, so the owning filter entry in defaultFilters
         * is cleared as well.
         */
        public void clearSelected() {
            selectedValues.clear();
            notifyDataSetChanged();
        }

        void setFilter(String name, HashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> values) {
            this.categoryName = name;
            this.selectedValues = values;
        }

        public void setSingleSelect(boolean singleSelect) {
            this.singleSelect = singleSelect;
        }

        @Override
        protected void initLayout() {
            setItemLayoutId(R.layout.item_product_search_top_list);
        }

        @Override
        protected void onBindItem(RecyclerViewHolderCommon h, ProducListSearchEntity.ScreeningBean.ValueBean value, int position) {
            TextView name = h.getView(R.id.name);
            ImageView selectFlag = h.getView(R.id.check_flag);
            name.setText(value.getName());

            if (selectedValues.containsKey(value.getId())) {
                //如果有筛选出人为选中了则应该显示为选中状态
                ProducListSearchEntity.ScreeningBean.ValueBean tempValueBean = selectedValues.get(value.getId());
                name.setTextColor(getResources().getColor(R.color.es_red1));
                // Copies the current list's display name onto the stored bean, so tag labels built
                // from the selection use this list's wording.
                tempValueBean.setName(value.getName());
                selectFlag.setSelected(true);
                selectFlag.setVisibility(View.VISIBLE);

                // Set during binding so single-select knows which row to clear; with several
                // selected rows it ends on the last selected row bound.
                lastSelectedIndex = position;
            } else {
                name.setTextColor(getResources().getColor(R.color.es_b));
                selectFlag.setSelected(false);
                selectFlag.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        protected void onAfterBindItem(RecyclerViewHolderCommon h, ProducListSearchEntity.ScreeningBean.ValueBean value, int position) {
            // The views are looked up again inside the click because the holder may have been
            // rebound to another position since this listener was set.
            h.getItemView().setOnClickListener(v -> {
                TextView name = h.getView(R.id.name);
                ImageView selectFlag = h.getView(R.id.check_flag);
                // In single-select mode a tap on the chosen row is ignored, so the only selection
                // cannot be cleared by tapping it.
                if (singleSelect && selectFlag.isSelected()) {
                    return;
                }

                if (selectFlag.isSelected()) {
                    name.setTextColor(getResources().getColor(R.color.es_b));
                    selectFlag.setSelected(false);
                    selectedValues.remove(value.getId());

                    h.getView(R.id.check_flag).setVisibility(View.INVISIBLE);
                } else {
                    // If no category is chosen and recommendations exist, choosing a value of any
                    // filter but the brand first takes the first recommended category; the false
                    // argument only writes it into collParts slot 0 without a request.
                    if (selectedCateId == -1 && recommendCateList != null && recommendCateList.size() > 0 && !categoryName.equals("品牌")) {
                        setSelectedCate(recommendCateList.get(0).getId(), recommendCateList.get(0).getName());
                        searchWithCurrentFilter(false);
                    }
                    if (singleSelect) {
                        // Bounds check because lastSelectedIndex can come from an earlier data
                        // list that was longer than the current one.
                        if (lastSelectedIndex >= 0 && lastSelectedIndex < getData().size()) {
                            selectedValues.remove(getData().get(lastSelectedIndex).getId());
                            notifyItemChanged(lastSelectedIndex);
                        }
                    }
                    selectedValues.put(value.getId(), value);
                    name.setTextColor(getResources().getColor(R.color.es_red1));
                    selectFlag.setSelected(true);

                    // Stores the row position on the bean; refreshFilterViews sorts multi-value
                    // selections by it to build the tag label.
                    value.setPosationToList(position);
                    h.getView(R.id.check_flag).setVisibility(View.VISIBLE);
                }
                lastSelectedIndex = position;
                // Redraws the tags from defaultFilters (isNoTag true) to preview the dialog's
                // choice, keeping the open tag drawn as unfolded.
                refreshFilterViews(false, true);
            });
        }
    }

    /**
     * Selectable grid of filter values used in the drawer (per filter and for the category list)
     * and as the horizontal category strip in the top row; selections go straight into the map
     * passed to setFilter.
     */
    private class CategoryDetailAdapter extends RecyclerViewAdapterCommon<ProducListSearchEntity.ScreeningBean.ValueBean> {
        private View.OnClickListener itemClickListener;
        private String filterName;//筛选配置的key（type,价格，规格）
        private HashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> selectedValues;
        /**
         * Only set for the horizontal strip built in buildTopFilters; drawer grids leave it null,
         * which decides the item width in onBindItem.
         */
        private RecyclerView.LayoutManager layoutManager;
        private boolean singleSelect = false;
        int lastSelectedIndex = -1;
        private boolean hasDefaultSelected = false;
        private String entryName = "";

        void setFilter(String name, HashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> values) {
            this.filterName = name;
            this.selectedValues = values;
        }

        void setEntryName(String entryName) {
            this.entryName = entryName;
        }

        public void setItemClickListener(View.OnClickListener l) {
            this.itemClickListener = l;
        }

        public void setItemLayoutManager(RecyclerView.LayoutManager manager) {
            this.layoutManager = manager;
        }

        public void setSingleSelect(boolean singleSelect) {
            this.singleSelect = singleSelect;
        }

        @Override
        protected void initLayout() {
            setItemLayoutId(R.layout.item_product_filter_grid);
        }

        @Override
        protected void onBindItem(RecyclerViewHolderCommon h, ProducListSearchEntity.ScreeningBean.ValueBean value, int position) {
            TextView name = h.getView(R.id.category_detail_name);
            name.setGravity(Gravity.CENTER);
            // With a layout manager set (the top strip) chips get a 10dp start margin and either
            // the fixed tag width, when the tag row has exactly two children, or wrap-content with
            // 15dp by 5dp padding; drawer items fill their grid cell.
            if (layoutManager instanceof LinearLayoutManager) {
                ((RecyclerView.LayoutParams) name.getLayoutParams()).setMarginStart(SizeUtils.dp2px(10.0F));
                if (topFilterLayout.getChildCount() == 2) {
                    name.getLayoutParams().width = getFilterTagWidth();
                } else {
                    name.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    int horizontalPadding = SizeUtils.dp2px(15.0F);
                    name.setPadding(horizontalPadding, SizeUtils.dp2px(5.0F), horizontalPadding, SizeUtils.dp2px(5.0F));
                }
            } else {
                name.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            name.setText(value.getName());
            // selectedValues is null until setFilter runs, so rows then draw unselected.
            if (selectedValues != null && selectedValues.containsKey(value.getId())) {
                name.setSelected(true);
                name.setBackgroundResource(R.drawable.cornerbg_redtest);
                name.setTextColor(getResources().getColor(R.color.es_red1));
                if (position == 0) {
                    hasDefaultSelected = true;
                    name.setSelected(true);
                }
                // Remembers the last selected row bound; single-select clicks clear this row
                // before adding another.
                lastSelectedIndex = position;
            } else {
                name.setSelected(false);
                name.setBackgroundResource(R.drawable.cornerbg_gray2);
                name.setTextColor(getResources().getColor(R.color.font_dark));
            }
        }

        @Override
        protected void onAfterBindItem(RecyclerViewHolderCommon h, ProducListSearchEntity.ScreeningBean.ValueBean value, int position) {
            TextView name = h.getView(R.id.category_detail_name);
            name.setOnClickListener(v -> {
                // Repeat taps on the chosen item of a single-select list do nothing.
                if (singleSelect && name.isSelected()) {
                    return;
                }
                if (!name.isSelected()) {
                    // When no category is set, choosing a value in any filter other than the
                    // category entry or the brand first takes the first recommended category.
                    recommendCateSelectedByName(filterName);
                    if (singleSelect) {
                        if (lastSelectedIndex >= 0 && lastSelectedIndex < getData().size()) {
                            selectedValues.remove(getData().get(lastSelectedIndex).getId());
                            notifyItemChanged(lastSelectedIndex);
                        }
                    }

                    // A choice in the category entry changes the requested search type;
                    // onSearchTypeChanged later compares it with searchType and resets the rest of
                    // the state.
                    if (filterName.equals(categoryTitle)) {
                        searchFilter.setSearchType(value.getId());
                    }
                    selectedValues.put(value.getId(), value);
                    value.setPosationToList(position);
                    name.setBackgroundResource(R.drawable.bg_red_corner);
                    name.setTextColor(getResources().getColor(R.color.es_red1));
                    name.setSelected(true);
                    // Only the category grids register a listener, and it searches at once; values
                    // in the other drawer filters wait until the drawer closes.
                    if (itemClickListener != null) {
                        itemClickListener.onClick(name);
                    }
                } else {
                    selectedValues.remove(value.getId());
                    name.setBackgroundResource(R.drawable.bg_product_filter_item_normal);
                    name.setTextColor(getResources().getColor(R.color.font_dark));
                    name.setSelected(false);
                }
                lastSelectedIndex = position;
            });
        }
    }

    /**
     * One row per filter in the right drawer, each with its own nested CategoryDetailAdapter grid
     * bound to that filter's map in selectedFilters and a fold toggle showing "收起" when open or
     * "全部" when folded.
     */
    private class FilterAdapter extends RecyclerViewAdapterCommon<ProducListSearchEntity.ScreeningBean> {
        /**
         * 避免执行 notifyDataSetChanged 后，折叠状态变化
         */
        SparseBooleanArray expandStates;

        @Override
        protected void initLayout() {
            setItemLayoutId(R.layout.item_product_filter_list);
            expandStates = new SparseBooleanArray();
            // Row 0 starts expanded and, unlike the other rows, is not recomputed on each bind.
            expandStates.put(0, true);
        }

        @Override
        protected void onBindItem(RecyclerViewHolderCommon h, ProducListSearchEntity.ScreeningBean value, int position) {
            RecyclerView detailList = h.getView(R.id.category_detail);
            // A new grid adapter is made on every bind; selections survive because they live in
            // the shared maps of selectedFilters, not in the adapter.
            detailList.setLayoutManager(new GridLayoutManager(appContext, 3, GridLayoutManager.VERTICAL, false));
            CategoryDetailAdapter locationAdapter = new CategoryDetailAdapter();
            //放在外面先选取出来，判断状态
            HashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> managerAll = getOrCreateSelectedFilter(value.getName());
            // Rows other than 0 are expanded exactly when they have a selection, recomputed on
            // every bind, so a manual fold on such a row lasts until the next rebind.
            if (managerAll != null && managerAll.size() > 0 && position != 0) {
                expandStates.put(position, true);
            } else if (position != 0) {
                expandStates.put(position, false);
            }
            locationAdapter.setFilter(value.getName(), managerAll);
            locationAdapter.setEntryName(value.getName());
            // The full value count is passed when expanded and 0 when folded; how the count limits
            // rows is up to the base adapter.
            if (expandStates.get(position)) {
                locationAdapter.setFixedTotal(value.getValue().size());
            } else {
                locationAdapter.setFixedTotal(0);
            }
            // The price entry's row is hidden because price is typed into the two edit texts,
            // which loadSearchWithFilters reads.
            if (!value.getName().equals("价格")) {
                locationAdapter.setDataList(value.getValue());
                h.getItemView().setVisibility(View.VISIBLE);
            } else {
                h.getItemView().setVisibility(View.GONE);
            }
            detailList.setAdapter(locationAdapter);

            ((TextView) h.getView(R.id.category)).setText(value.getName());
            LinearLayout all = h.getView(R.id.all);
            TextView folderText = h.getView(R.id.tv_folder);
            ImageView flag = h.getView(R.id.all_flag);

            // INVISIBLE rather than GONE keeps the header layout the same when a filter has no
            // values.
            if (value.getValue().size() < 1) {
                all.setVisibility(View.INVISIBLE);
            } else {
                all.setVisibility(View.VISIBLE);
            }
            if (expandStates.get(position)) {
                folderText.setText("收起");
                flag.setSelected(true);
                flag.setImageResource(R.mipmap.icon_arrow_up_gray);
            } else {
                folderText.setText("全部");
                flag.setSelected(false);
                flag.setImageResource(R.mipmap.icon_arrow_down_gray);
            }

            // The toggle changes only this row's adapter count and state, without rebinding the
            // outer list.
            all.setOnClickListener(v -> {
                flag.setSelected(!flag.isSelected());
                if (flag.isSelected()) {
                    folderText.setText("收起");
                    locationAdapter.setFixedTotal(value.getValue().size());
                    flag.setImageResource(R.mipmap.icon_arrow_up_gray);
                    expandStates.put(position, true);
                } else {
                    folderText.setText("全部");
                    locationAdapter.setFixedTotal(0);
                    expandStates.delete(position);
                    flag.setImageResource(R.mipmap.icon_arrow_down_gray);
                }
            });
        }

        void clearExpandStates() {
            expandStates.clear();
        }
    }

    /**
     * 初始化选中结构的状态
     *
     * @param screeningBeans
     */
    public void rebuildFilterCache(ArrayList<ProducListSearchEntity.ScreeningBean> screeningBeans) {
        // Ensures every filter name has a map in selectedFilters before any slot is read, so later
        // lookups find shared maps instead of detached ones.
        for (ProducListSearchEntity.ScreeningBean screeningBean : screeningBeans) {
            getOrCreateSelectedFilter(screeningBean.getName());
        }

        // Slots are read from collParts when the type is not TYPE_TWO and collParts has content,
        // or when slot 1 is not "0"; otherwise collParts is replaced by default zero slots sized
        // to the filter count.
        if ((type != TYPE_TWO && collParts.size() != 0) || !isDefaultCollPart(collParts)) {
            if ((type == TYPE_ONE || !isDefaultCollPart(collParts)) && screeningBeans.size() > 0) {
                //填充collParts
                if (collParts != null && collParts.size() > 0) {
                    // Expected slot count: one per filter, plus 4 for the category and three
                    // trailing slots, plus one more when the first filter is not the brand; for 3
                    // filters with the brand first that is 7.
                    int confirmCount = screeningBeans.size() + 3 + 1 + (!screeningBeans.get(0).getName().equals("品牌") ? 1 : 0);
                    //校验collParts中数组的层级个数与项目中的筛选要求，不足的部分填充为0
                    if (collParts.size() < confirmCount) {
                        ArrayList<String> ignoreParts = new ArrayList<>();
                        int needCount = confirmCount - collParts.size();
                        for (int i = 0; i < needCount; i++) {
                            ignoreParts.add("0");
                        }
                        int tempSize;
                        // Zeros go in before the three trailing slots so those stay last:
                        // [c,f1,s,o,p] needing 2 becomes [c,f1,0,0,s,o,p]; with three or fewer
                        // slots they are appended.
                        if (collParts.size() > 3) {
                            tempSize = collParts.size() - 3;
                        } else {
                            tempSize = collParts.size();
                        }
                        collParts.addAll(tempSize, ignoreParts);
                    }
                    // Slot i holds ids for filter i-1; "12_15" splits into two ids, each matching
                    // value is put into that filter's map, and ids not in the value list are
                    // ignored.
                    for (int i = 1; i <= screeningBeans.size() && i < collParts.size(); i++) {
                        String[] ids;
                        if (collParts.get(i).contains("_")) {
                            ids = collParts.get(i).split("_");
                        } else {
                            ids = new String[]{collParts.get(i)};
                        }
                        ProducListSearchEntity.ScreeningBean screeningBean = screeningBeans.get(i - 1);
                        for (ProducListSearchEntity.ScreeningBean.ValueBean valueBean : screeningBean.getValue()) {
                            for (String id : ids) {
                                if (id.equals("" + valueBean.getId())) {
                                    getOrCreateSelectedFilter(screeningBean.getName()).put(valueBean.getId(), valueBean);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            ArrayList<String> newCollArray = buildDefaultCollParts(screeningBeans.size());
            collParts.clear();
            collParts.addAll(newCollArray);
        }

        // Records the first response's selections once, as the restore point onSearchTypeChanged
        // uses when the type comes back.
        if (initialFilters.size() == 0) {
            //记录上一次列表搜索筛选项目
            copyFilterMap(selectedFilters, initialFilters);
        }

        //更新筛选列表与选中列表
        buildSelectedFilterListInternal();
    }

    protected void reloadSearchWithFilter(ProducListSearchEntity.ScreeningBean.ValueBean filter, ProducListSearchEntity.ImageScreenBean imageScreen) {
        // True only when the value landed in an existing filter map.
        boolean flag = saveFilterValue(filter);
        if (filter != null) {
            recommendCateSelectedByName(filter.getParentName());
        }
        if (imageScreen != null) {
            // An image screen chooses its category (written into slot 0, no request) and then
            // saves both its brand value and its spec value.
            setSelectedCate(imageScreen.getCid(), imageScreen.getName());
            searchWithCurrentFilter(false);
            // 非短路求值：品牌与规格的值都要保存
            flag = flag | saveFilterValue(imageScreen.getBrandValue()) | saveFilterValue(imageScreen.getScrentValue());
        }
        // Searches without forcing a reload, so a request is sent only if the coll string changed
        // (or the type is "3").
        if (flag) {
            searchList(false, true, false);
        }
    }

    /**
     * Puts the value under its parent filter name only when that name already has a map in
     * selectedFilters; an empty parent name or an unknown one gives false and changes nothing.
     */
    private boolean saveFilterValue(ProducListSearchEntity.ScreeningBean.ValueBean value) {
        if (value != null && !TextUtils.isEmpty(value.getParentName())) {
            LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> hashMap = selectedFilters.get(value.getParentName());
            if (hashMap != null) {
                hashMap.put(value.getId(), value);
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as the value clicks: with no category chosen and a name that is neither the
     * category title nor the brand, the first recommended category is taken and written into slot
     * 0 without a request.
     */
    private void recommendCateSelectedByName(String name) {
        if (selectedCateId == -1 && !name.equals(categoryTitle)) {
            if (recommendCateList != null && recommendCateList.size() > 0 && !name.equals("品牌")) {
                setSelectedCate(recommendCateList.get(0).getId(), recommendCateList.get(0).getName());
                searchWithCurrentFilter(false);
            }
        }
    }

    /**
     * Builds the top row: an optional horizontal category strip as child 0, then one tag per
     * filter entry from index 1, each opening a drop-down through onTopFilterTagClick.
     */
    private void buildTopFilters(ArrayList<ProducListSearchEntity.SearchTypes> typesList, ArrayList<ProducListSearchEntity.ScreeningBean> preFilters, ArrayList<ProducListSearchEntity.ModelListBean> modelBeanList) {
        ArrayList<ProducListSearchEntity.ScreeningBean> filters = new ArrayList<>();
        filters.addAll(preFilters);
        HashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> categoryValues = new HashMap<>();
        // Search types become a pseudo-filter named categoryTitle with the type number as each
        // value's id; the value matching the current search type becomes the only entry in its
        // selection map.
        if (typesList != null && typesList.size() > 0) {
            //处理分类选择
            ProducListSearchEntity.ScreeningBean cateFilter = new ProducListSearchEntity.ScreeningBean();
            cateFilter.setValue(new ArrayList<>());
            cateFilter.setName(categoryTitle);
            categoryValues = getOrCreateSelectedFilter(cateFilter.getName());
            ProducListSearchEntity.ScreeningBean.ValueBean tempValueBean = null;
            for (ProducListSearchEntity.SearchTypes s : typesList) {
                ProducListSearchEntity.ScreeningBean.ValueBean valueBean = new ProducListSearchEntity.ScreeningBean.ValueBean();
                valueBean.setName(s.getName());
                valueBean.setId("" + s.getType());
                cateFilter.getValue().add(valueBean);
                if (searchFilter.getSearchType().equals(valueBean.getId()) && categoryValues != null) {
                    categoryValues.clear();
                    categoryValues.put(valueBean.getId(), valueBean);
                    tempValueBean = valueBean;
                }
            }
            if (tempValueBean != null) {
                //把当前类目调整到第一位
                int position = cateFilter.getValue().indexOf(tempValueBean);
                ProducListSearchEntity.ScreeningBean.ValueBean switchData = cateFilter.getValue().get(0);
                cateFilter.getValue().set(0, tempValueBean);
                cateFilter.getValue().set(position, switchData);
            }
            filters.add(0, cateFilter);
            // The drawer's category grid is bound to the same selection map as the top strip, so
            // both show one choice.
            categoryDetailAdapter.setFilter(categoryTitle, categoryValues);
            categoryDetailAdapter.setSingleSelect(true);
            categoryDetailAdapter.setDataList(cateFilter.getValue());
            classifyLayout.setVisibility(View.VISIBLE);
        } else {
            classifyLayout.setVisibility(View.GONE);
        }
        // Counted before the model swap below; that swap removes and adds one entry, so the count
        // stays valid.
        int typeCount = filters.size();
        toolbarLayout = findViewById(R.id.toolbar_layout);
        topFilterLayout.removeAllViews();
        if (typeCount < 1) {
            topFilterLayout.setVisibility(View.GONE);
            return;
        }
        topFilterLayout.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topFilterDialogLayout.getLayoutParams();
        // Places the drop-down 40dp below the tag row's current y position.
        layoutParams.setMargins(0, (int) topFilterLayout.getY() + SizeUtils.dp2px(40.0F), 0, 0);

        // The strip is added as child 0 of topFilterLayout; the tag loops in refreshFilterViews
        // and updateSelectedModelView start at child 1 for that reason.
        if (classifyLayout.getVisibility() != View.GONE) {
            RecyclerView rvCate = new RecyclerView(context);
            LinearLayout.LayoutParams layoutParamsN = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            CategoryDetailAdapter locationAdapter = new CategoryDetailAdapter();
            locationAdapter.setDataList(categoryDetailAdapter.getData());
            locationAdapter.setFilter(categoryTitle, categoryValues);
            locationAdapter.setSingleSelect(true);
            locationAdapter.setItemClickListener(v -> onCateDetailRefresh(v));
            topFilterLayout.addView(rvCate);
            rvCate.setLayoutParams(layoutParamsN);
            rvCate.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            locationAdapter.setItemLayoutManager(rvCate.getLayoutManager());
            rvCate.setAdapter(locationAdapter);
        }

        // With a model tree, entry 1 of filters is replaced by a value-less "机型" (model)
        // pseudo-filter whose tag opens the model dialog instead of a value list.
        if (modelBeanList != null && modelBeanList.size() > 0) {
            if (selectedIndexes == null) {
                // All three levels start at -1 (nothing chosen); an existing map from an earlier
                // response is kept.
                selectedIndexes = new HashMap<>();
                selectedIndexes.put(0, -1);
                selectedIndexes.put(1, -1);
                selectedIndexes.put(2, -1);
            }
            modelList = modelBeanList;
            //构建机型筛选项
            ProducListSearchEntity.ScreeningBean modelFilter = new ProducListSearchEntity.ScreeningBean();
            modelFilter.setValue(new ArrayList<>());
            modelFilter.setName("机型");
            filters.remove(1);
            filters.add(1, modelFilter);
        }

        // Entry 0 gets no tag; each tag stores its filter name as the view tag, which
        // refreshFilterViews uses to find the matching selection map.
        for (int j = 1; j < typeCount; j++) {
            ProducListSearchEntity.ScreeningBean filter = filters.get(j);
            ItemTopFilterBinding item = ItemTopFilterBinding.inflate(getLayoutInflater(), topFilterLayout, true);
            // Fixed width for search type "2" or when exactly two entries exist, otherwise
            // wrap-content.
            item.getRoot().getLayoutParams().width = (("2".equals(searchType) || filters.size() == 2) ? getFilterTagWidth() : ViewGroup.LayoutParams.WRAP_CONTENT);
            item.getRoot().setTag(filter.getName());
            item.getRoot().setText(filter.getName());
            int index = j;
            item.getRoot().setOnClickListener(v -> onTopFilterTagClick(item.getRoot(), filter, index, modelBeanList));
        }
    }

    /**
     * Drawer reset: empties every filter map except the category entry (the maps stay, so adapters
     * holding them stay linked), clears price and category, and redraws; for search type "3" it
     * also drops the model choice and hspid. No request is sent here.
     */
    private void onResetFilterClick(View v) {
        lowestPriceEdit.setText("");
        highestPriceEdit.setText("");
        for (Map.Entry<String, LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean>> item : selectedFilters.entrySet()) {
            if (!item.getKey().equals(categoryTitle)) {
                item.getValue().clear();
            }
        }
        setSelectedCate(-1, "");
        refreshFilterViews(true, false);

        if ("3".equals(searchType) && modelList != null && selectedIndexes != null) {
            selectedIndexes.put(0, -1);
            selectedIndexes.put(1, -1);
            selectedIndexes.put(2, -1);
            selectedModel = null;
            searchFilter.setHspid(null);
            updateSelectedModelView();
        }
    }

    /**
     * Rejects a lowest price above the highest, e.g. 500 and 200 shows a toast and keeps the
     * drawer open; with either field empty no check runs. Closing the drawer fires onDrawerClosed,
     * which sends the search.
     */
    private void onConfirmPriceClick(View v) {
        String lowest = lowestPriceEdit.getText().toString();
        String highest = highestPriceEdit.getText().toString();

        //价格校验
        if (!TextUtils.isEmpty(lowest) && !TextUtils.isEmpty(highest)
                && JijiCommonUtils.parseIntSafe(lowest) > JijiCommonUtils.parseIntSafe(highest)) {
            ToastUtil.showToast(context, "最低价不能大于最高价");
            return;
        }
        drawerLayout.closeDrawer(rightDrawerLayout, true);
    }

    private void onBackgroundClick(View v) {
        hideTopFilterDialog();
    }

    /**
     * Hiding this way drops the dialog's edits: the redraw reads selectedFilters and the reset
     * clears topFilterUnfoldIndex.
     */
    private void hideTopFilterDialog() {
        if (topFilterDialogLayout.getVisibility() == View.VISIBLE) {
            topFilterDialogLayout.setVisibility(View.GONE);
            refreshFilterViews(true, false);
        }
    }

    /**
     * 刷新各个标签与具体内容
     */
    public void refreshFilterViews(boolean isReset, boolean isNoTag) {
        // Rebinds the drawer list and any open dialog list so their selection marks follow the
        // current maps.
        if (filterListView.getAdapter() != null) {
            filterListView.getAdapter().notifyDataSetChanged();
        }
        RecyclerView from = topFilterDialogLayout.findViewById(R.id.list);
        if (from != null && from.getAdapter() != null) {
            from.getAdapter().notifyDataSetChanged();
        }
        // isNoTag true reads defaultFilters to preview an open dialog; false reads the applied
        // selections.
        if (topFilterLayout.getVisibility() == View.VISIBLE) {
            int tagCount = topFilterLayout.getChildCount();
            for (int i = 1; i < tagCount; i++) {
                DrawableTextView topTag = (DrawableTextView) topFilterLayout.getChildAt(i);
                if (topTag == null || topTag.getTag() == null) {
                    continue;
                }
                String key = topTag.getTag().toString();
                HashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> filter;
                if (isNoTag) {
                    filter = getOrCreateDefaultFilter(key);
                } else {
                    filter = getOrCreateSelectedFilter(key);
                }

                if (filter.size() < 1) {//一个都没有
                    topTag.setText(key);
                    // A tag is drawn unfolded only when not resetting and it is the tag whose
                    // drop-down is open.
                    styleFilterTag(topTag, false, !isReset && topFilterUnfoldIndex == i);
                    if (isReset) {
                        topFilterUnfoldIndex = -1;//隐藏展开的下拉框
                    }
                } else {
                    int filterCount = filter.size();
                    List<Map.Entry<String, ProducListSearchEntity.ScreeningBean.ValueBean>> list = new ArrayList<>(filter.entrySet());

                    String name;
                    // Two or more values: sorted by list position, the label is the first two
                    // characters of the last entry, "..", then the first two of the first; names
                    // shorter than two characters add nothing.
                    if (filterCount >= 2) {
                        Collections.sort(list, (o1, o2) -> compareFilterPosition(o1, o2));

                        String startKey = "";
                        String startName = list.get(0).getValue().getName();
                        if (startName.length() >= 2) {
                            startKey = startName.substring(0, 2);
                        }
                        String endKey = "";
                        String endName = list.get(filterCount - 1).getValue().getName();
                        if (endName.length() >= 2) {
                            endKey = endName.substring(0, 2);
                        }

                        name = endKey + ".." + startKey;
                    } else {
                        name = list.get(0).getValue().getName();
                        // One value: names over five characters are cut to four plus "..", e.g.
                        // "ABCDEFG" becomes "ABCD..".
                        if (name.length() > 5) {
                            name = name.substring(0, 4) + "..";
                        }
                    }

                    topTag.setText(name);
                    boolean isUnfold = !isReset && topFilterUnfoldIndex == i;
                    styleFilterTag(topTag, true, isUnfold);
                    if (isReset) {
                        topFilterUnfoldIndex = -1;
                    }
                }
            }
        }
        // The model tag and summary are redrawn after the others, since the loop above labels the
        // 机型 tag by its own filter key.
        updateSelectedModelView();
    }

    /**
     * 重新构建搜索框中的筛选项
     */
    private void buildSelectedFilterListInternal() {
        // The flipper is emptied and the flat selected list rebuilt first, so the branch below
        // sees current selections.
        searchFlipper.removeAllViews();
        rebuildSelectedFilterList();

        // With no keyword and no filter, a placeholder hint is shown, read from AppConfig
        // "search_key" with a default built from the app's short name.
        if (StringUtils.isEmpty(keyword) && selectedFilterValues.size() <= 0) {
            List<String> recommendWordList = new ArrayList<>();
            recommendWordList.add(AppConfig.getString("search_key", "搜索" + getString(R.string.comp_pririlix_short_name) + "商品"));
            for (String word : recommendWordList) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_search_text, null);
                ((TextView) view.findViewById(R.id.tv_search_text)).setHint(word);
                view.setTag(word);
                searchFlipper.addView(view);
            }
            Animation animIn = AnimationUtils.loadAnimation(context, R.anim.search_in);
            Animation animOut = AnimationUtils.loadAnimation(context, R.anim.search_out);
            searchFlipper.setInAnimation(animIn);
            searchFlipper.setOutAnimation(animOut);

            // Flipping is started only with more than one word, from the index stored under
            // "search_key_index".
            if (recommendWordList.size() > 1) {
                searchFlipper.setDisplayedChild(AppConfig.getInt("search_key_index", 0));
                searchFlipper.startFlipping();
            } else {
                searchFlipper.stopFlipping();
            }
        } else {
            List<ProducListSearchEntity.ScreeningBean.ValueBean> searchWordList = new ArrayList<>();
            // Tag order: keyword, category name (only when a keyword exists), then the selected
            // filter values; each tag removes its value by index when tapped.
            if (!StringUtils.isEmpty(keyword)) {
                searchWordList.add(new ProducListSearchEntity.ScreeningBean.ValueBean(BaseSearchListActivity.KEYWORD_KEY, keyword));
                if (!StringUtils.isEmpty(checkedCateName)) {
                    searchWordList.add(new ProducListSearchEntity.ScreeningBean.ValueBean(BaseSearchListActivity.CATEGORY_KEY, checkedCateName));
                }
            }
            searchWordList.addAll(selectedFilterValues);
            HorizontalScrollView searchEntryLayout = (HorizontalScrollView) LayoutInflater.from(context).inflate(R.layout.layout_search_text_tag, searchFlipper, false);
            LinearLayout tagLayout = searchEntryLayout.findViewById(R.id.ll_search_text_tag);
            tagLayout.setOnClickListener(v -> onSearchEntryClick(v));
            int wordCount = searchWordList.size();
            for (int i = 0; i < wordCount; i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_search_text_tag, tagLayout, false);
                ((TextView) view.findViewById(R.id.tv_search_text)).setText(searchWordList.get(i).getName());
                tagLayout.addView(view);
                int index = i;
                view.setOnClickListener(v -> removeFilterTag(searchWordList, index, tagLayout, v));
            }

            // Posted so the scroll runs after layout measures the tags, keeping the newest tag in
            // view.
            searchEntryLayout.post(() -> scrollToEnd(searchEntryLayout));
            searchFlipper.addView(searchEntryLayout);
            searchFlipper.stopFlipping();
        }
    }

    /**
     * Removes by the index captured when the row was built, from both the backing list and the tag
     * row, then applies the removal to the search state.
     */
    private void removeFilterTag(List<ProducListSearchEntity.ScreeningBean.ValueBean> valueBeans, int index, LinearLayout tagLayout, View view) {
        ProducListSearchEntity.ScreeningBean.ValueBean value = valueBeans.remove(index);
        tagLayout.removeViewAt(index);
        if (value != null) {
            removeSelectedFilterValue(value);
        }
    }

    private static void scrollToEnd(HorizontalScrollView scrollView) {
        scrollView.fullScroll(View.FOCUS_RIGHT);
    }

    /**
     * 删除某个筛选项
     *
     * @param value
     */
    private void removeSelectedFilterValue(ProducListSearchEntity.ScreeningBean.ValueBean value) {
        // Keyword tag: opens the search input with an empty keyword and stops. Category tag:
        // clears category, all slots and all filters and forces a reload. Any other value is
        // removed from the first filter group holding its id, then a forced search runs.
        if (!StringUtils.isEmpty(keyword) && BaseSearchListActivity.KEYWORD_KEY.equals(value.getId())) {
            keyword = "";
            Intent intent = new Intent(this, ProductSearchActivity.class);
            intent.putExtra(BaseSearchListActivity.SEARCH_TYPE_KEY, searchType);
            intent.putExtra(BaseSearchListActivity.KEYWORD_KEY, keyword);
            startActivity(intent);
            return;
        } else if (BaseSearchListActivity.CATEGORY_KEY.equals(value.getId())) {
            selectedCateId = -1;
            checkedCateName = "";
            collParts.clear();
            selectedFilters.clear();
            searchList(true, true, false);
            return;
        }
        selectedFilterValues.remove(value);
        boolean isDelete = false;
        for (Map.Entry<String, LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean>> item : selectedFilters.entrySet()) {
            if (item.getKey().equals(categoryTitle)) {
                continue;
            }
            Map.Entry<String, ProducListSearchEntity.ScreeningBean.ValueBean> deleteItem = null;

            for (Map.Entry<String, ProducListSearchEntity.ScreeningBean.ValueBean> child : item.getValue().entrySet()) {
                if (value.getId().equals(child.getValue().getId())) {
                    isDelete = true;
                    deleteItem = child;
                    break;
                }
            }
            if (isDelete) {
                item.getValue().remove(deleteItem.getKey());
                break;
            }
        }
        searchList(true, true, false);
    }

    @Override
    public void showPagination(int totalCount, int pageSize) {
        int size = collParts.size();
        if (size < 4) {
            return;
        }
        collParts.remove(size - 3);//替换倒数第三个数据
        collParts.add(size - 3, "" + totalCount);

        collParts.remove(size - 2);//替换倒数第二个数据
        collParts.add(size - 2, "" + pageSize);
    }

    /**
     * 加载是否有促销数据信息
     *
     * @param activityFilter
     */
    protected void showActivityFilter(ProducListSearchEntity.ScreeningActivity activityFilter) {
        if (activityFilter != null && !activityFilter.isEmpty()) {
            activityFilterLayout.setVisibility(View.VISIBLE);
            activityFilterLeftText.setText(activityFilter.getFrontText());
            activityFilterRightText.setText(activityFilter.getBackText());

            GlideImageLoader.loadIntoTarget(activityFilter.getSelectedImg(), new GlideImageLoader.DrawableTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    activityFilterImage.setImageDrawable(resource);
                }
            });

            // Stores the server's flag, so the next toggle click sends its opposite.
            isActivityFilterChecked = activityFilter.isSelected();
            if (activityFilter.isSelected()) {
                activityFilterLayout.setBackgroundResource(R.drawable.bg_search_list_filter_checked);
                int redColor = getResources().getColor(R.color.es_red1);
                activityFilterLeftText.setTextColor(redColor);
                activityFilterRightText.setTextColor(redColor);
                activityFilterCheckedImage.setVisibility(View.VISIBLE);
            } else {
                activityFilterLayout.setBackgroundResource(R.drawable.bg_search_list_filter_default);
                int darkColor = getResources().getColor(R.color.dark);
                activityFilterLeftText.setTextColor(darkColor);
                activityFilterRightText.setTextColor(darkColor);
                activityFilterCheckedImage.setVisibility(View.GONE);
            }
        } else {
            activityFilterLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Three looks: gray with a down arrow (neither selected nor open), red with an up arrow when
     * open, red with a down arrow when selected but closed.
     */
    private void styleFilterTag(DrawableTextView tag, boolean isSelect, boolean isUnfold) {
        Logger.log("shaixuan->isSelect:" + isSelect + "  isUnfold:" + isUnfold + "  topFliteUnFlodIndex:" + topFilterUnfoldIndex);

        if (!isSelect && !isUnfold) {
            tag.setBackgroundResource(R.drawable.cornerbg_gray2);
            tag.setTextColor(getResources().getColor(R.color.es_b));
            tag.setDrawable(2, getResources().getDrawable(R.mipmap.sort_down_pro), UITools.dip2px(context, 6.0F), UITools.dip2px(context, 6.0F));
        } else {
            tag.setBackgroundResource(R.drawable.cornerbg_redtest);
            tag.setTextColor(getResources().getColor(R.color.es_red1));
            tag.setDrawable(2, getResources().getDrawable(isUnfold ? R.mipmap.sort_red_top : R.mipmap.sort_red_bottom), UITools.dip2px(context, 6.0F), UITools.dip2px(context, 6.0F));
        }
    }

    /**
     * 更新筛选选中的机型的显示
     */
    private void updateSelectedModelView() {
        // Without a model tree, a chosen model level, and both model and brand set, the checked
        // summary is hidden and cleared.
        if (modelList == null || selectedIndexes == null || selectedIndexes.get(0) == -1 || selectedModel == null || selectedBrand == null) {
            cateModelCheckedLayout.setVisibility(View.GONE);
            cateModelCheckedText.setText("");
            return;
        }
        cateModelCheckedLayout.setVisibility(View.VISIBLE);
        int childCount = topFilterLayout.getChildCount();
        for (int i = 1; i < childCount; i++) {
            DrawableTextView tag = (DrawableTextView) topFilterLayout.getChildAt(i);

            // Only a tag still reading "机型" is relabelled: the category name when both product and
            // brand ids are 0, the brand name when only the product's hsproductid is 0, else the
            // product name, or the brand with no product.
            if ("机型".equals(tag.getText().toString())) {
                if (selectedProduct != null && selectedProduct.getHsproductid() == 0 && selectedBrand != null && selectedBrand.getBrandId() == 0) {
                    tag.setText(selectedModel.getCategoryName());
                } else if (selectedProduct != null && selectedProduct.getHsproductid() == 0) {
                    tag.setText(selectedBrand.getBrandName());
                } else {
                    tag.setText(selectedProduct == null ? selectedBrand.getBrandName() : selectedProduct.getPname());
                }
                styleFilterTag(tag, false, true);
            }
        }
        // Summary reads category·brand, plus ·product when one is chosen.
        cateModelCheckedText.setText(selectedModel.getCategoryName() + "·" + selectedBrand.getBrandName() + (selectedProduct != null ? ("·" + selectedProduct.getPname()) : ""));
    }

    /**
     * @param values
     * @param modelBeanList
     */
    private void onTopFilterTagClick(DrawableTextView view, ProducListSearchEntity.ScreeningBean values, int i,
                                     ArrayList<ProducListSearchEntity.ModelListBean> modelBeanList) {
        // A fresh copy on every tap, so edits left in an earlier, dismissed dialog are dropped.
        copyFilterMap(selectedFilters, defaultFilters);
        HashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> temp = getOrCreateDefaultFilter(values.getName());
        // Tapping any tag while a dialog is open closes it instead of switching to the tapped tag.
        if (topFilterDialogLayout.getVisibility() == View.GONE) {
            topFilterUnfoldIndex = i;
            styleFilterTag(view, temp.size() >= 1, true);
            topFilterDialogLayout.removeAllViews();
            topFilterDialogLayout.addView("机型".equals(values.getName()) ? createModelFilterDialog(modelBeanList) : createTopFilterDialog(values, temp));
            topFilterDialogLayout.setVisibility(View.VISIBLE);

            // When the second-discount list is showing, the app bar is scrolled so the sort row
            // sits at the top.
            if (secondDiscountListView.getVisibility() == View.VISIBLE) {
                scrollAppBarToTop();
            }
        } else {
            hideTopFilterDialog();
        }
    }

    /**
     * 恢复选中状态
     */
    private void restoreDefaultFilters() {
        // putAll copies references, so afterwards both maps share the same inner maps; the next
        // tag tap replaces defaultFilters with fresh copies.
        selectedFilters.clear();
        selectedFilters.putAll(defaultFilters);
    }

    /**
     * Clears the target first; a null on either side leaves both unchanged.
     */
    private void copyStringList(List<String> source, List<String> target) {
        if (source == null || target == null) {
            return;
        }
        target.clear();
        for (String item : source) {
            target.add(new String(item));
        }
    }

    /**
     * Clears the target and fills it with new inner maps, passing each value through
     * ValueBean.getBean; null on either side does nothing.
     */
    private void copyFilterMap(LinkedHashMap<String, LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean>> source,
                               LinkedHashMap<String, LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean>> target) {
        if (source == null || target == null) {
            return;
        }
        target.clear();
        for (Map.Entry<String, LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean>> item : source.entrySet()) {
            LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> sourceTemp = item.getValue();
            LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> targetTemp = new LinkedHashMap<>();
            for (Map.Entry<String, ProducListSearchEntity.ScreeningBean.ValueBean> innerItem : sourceTemp.entrySet()) {
                targetTemp.put(innerItem.getKey(), ProducListSearchEntity.ScreeningBean.ValueBean.getBean(innerItem.getValue()));
            }
            target.put(item.getKey(), targetTemp);
        }
    }

    /**
     * A missing name gets a new empty map stored in selectedFilters. With no map or an empty key a
     * detached map is returned, so writes to it change no state.
     */
    private HashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> getOrCreateSelectedFilter(String key) {
        try {
            if (selectedFilters == null || TextUtils.isEmpty(key)) {
                throw new NullPointerException();
            }
            if (selectedFilters.containsKey(key)) {
                return selectedFilters.get(key);
            } else {
                LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> temp = new LinkedHashMap<>();
                selectedFilters.put(key, temp);
                return temp;
            }
        } catch (NullPointerException e) {
            return new HashMap<>();
        }
    }

    /**
     * Same lookup for defaultFilters: a missing name gets a stored empty map, while a null map or
     * empty key yields a detached map.
     */
    private HashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> getOrCreateDefaultFilter(String key) {
        try {
            if (defaultFilters == null || TextUtils.isEmpty(key)) {
                throw new NullPointerException();
            }
            if (defaultFilters.containsKey(key)) {
                return defaultFilters.get(key);
            } else {
                LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> temp = new LinkedHashMap<>();
                defaultFilters.put(key, temp);
                return temp;
            }
        } catch (NullPointerException e) {
            return new HashMap<>();
        }
    }

    /**
     * Builds a drop-down for one filter: a two-column list capped at a third of the screen height
     * (2400px gives 800px), a reset button carrying the filter name as its tag, and a confirm
     * button.
     */
    private View createTopFilterDialog(ProducListSearchEntity.ScreeningBean values, HashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> temp) {
        View root = getLayoutInflater().inflate(R.layout.dialog_product_search_top_filter, topFilterDialogLayout, false);
        RecyclerView list = root.findViewById(R.id.list);
        TextView reset = root.findViewById(R.id.reset);
        TextView confirm = root.findViewById(R.id.confirm);
        DisplayMetrics dm = new DisplayMetrics();
        hostActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int h = dm.heightPixels / 3;

        list.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
        //列表高度最多为屏幕的三分之一
        list.getViewTreeObserver().addOnGlobalLayoutListener(() -> setRecyclerHeight(list, h));
        TopFilterDialogListAdapter dialogListAdapter = new TopFilterDialogListAdapter();
        list.setAdapter(dialogListAdapter);
        list.setNestedScrollingEnabled(false);
        reset.setTag(values.getName());
        // The category entry is single-select and its reset button reads "关闭" (close), which
        // onTopFilterDialogAction treats as close rather than clear.
        if (categoryTitle.equals(values.getName())) {
            dialogListAdapter.setSingleSelect(true);
            reset.setText("关闭");
        }
        dialogListAdapter.setFilter(values.getName(), temp);
        dialogListAdapter.setDataList(values.getValue());

        reset.setOnClickListener(v -> onTopFilterDialogAction(reset, values, temp, v));
        confirm.setOnClickListener(v -> onConfirmFilterClick(values, temp, v));
        return root;
    }

    /**
     * 顶部筛选弹框的关闭/重置
     *
     * @param reset
     * @param values
     * @param temp
     * @param v
     */
    private void onTopFilterDialogAction(TextView reset, ProducListSearchEntity.ScreeningBean values, HashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> temp, View v) {
        Object tag = v.getTag();
        // Close mode: for the category entry the first selected key is dropped and the value
        // matching the current searchType put back, then the dialog hides without committing.
        if (reset.getText().equals("关闭")) {
            //恢复初始类目筛选项
            if (values.getName().equals(categoryTitle) && temp.size() > 0) {
                Iterator<String> iterator = temp.keySet().iterator();
                temp.remove(iterator.hasNext() ? iterator.next() : "");
                for (ProducListSearchEntity.ScreeningBean.ValueBean bean : values.getValue()) {
                    if (bean.getId().equals(searchType)) {
                        temp.put(bean.getId(), bean);
                        break;
                    }
                }
            }
            hideTopFilterDialog();
        } else if (tag instanceof String) {
            //清除筛选tag内容
            defaultFilters.get((String) tag).clear();
            refreshFilterViews(true, true);
        }
    }

    /**
     * 确认选中的filters
     *
     * @param values
     * @param temp
     * @param v
     */
    private void onConfirmFilterClick(ProducListSearchEntity.ScreeningBean values, HashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> temp, View v) {
        // Hidden directly rather than through hideTopFilterDialog, which would redraw from
        // selectedFilters before the commit below.
        topFilterDialogLayout.setVisibility(View.GONE);
        //把临时选择的结果应用
        restoreDefaultFilters();

        // For the category entry the first selected key becomes the requested search type.
        if (values.getName().equals(categoryTitle) && temp.size() > 0) {
            for (String tempKey : temp.keySet()) {
                searchFilter.setSearchType(tempKey);
                break;//仅取第一个
            }
        }

        boolean shouldPage = false;
        // A changed type resets state and forces the reload; otherwise tags are redrawn and a
        // request is sent only if the coll string changed.
        boolean isTypeChanged = onSearchTypeChanged();
        if (!isTypeChanged) {
            refreshFilterViews(true, false);
        } else {
            shouldPage = true;
        }
        searchList(shouldPage, true, false);
    }

    public void reloadSearchList(boolean isW) {
        loadSearchResults(isW, isActivityFilterChecked);
    }

    /**
     * 主要处理类目变化导致的筛选项重置
     *
     * @return 类目是否变化
     */
    protected boolean onSearchTypeChanged() {
        // When the requested type differs, category, sort id and order, sort row and toolbar tags
        // are reset. Returning to lastSearchType restores the initial category, slots, filters and
        // hspid; any other type starts with empty slots and filters.
        boolean isChanged = false;
        if (!searchType.equals(searchFilter.getSearchType())) {
            isChanged = true;
            selectedCateId = -1;
            checkedCateName = "";
            isFirstSortBuild = true;
            pendingCount = 0;
            currentMode = 0;
            selectedFilterValues.clear();

            searchType = searchFilter.getSearchType();
            productAdapter.setSearchType(searchType);

            if (searchType.equals(lastSearchType)) {
                selectedCateId = initialCateId;
                searchFilter.setHspid(new ArrayList<>(productIdFilter.keySet()));
                copyStringList(initialCollParts, collParts);
                copyFilterMap(initialFilters, selectedFilters);
            } else {
                searchFilter.setHspid(null);
                collParts.clear();
                selectedFilters.clear();
            }
            setProductIdFilter(searchFilter.getHspid());
        }
        return isChanged;
    }

    /**
     * Caps the list at h: with h = 800, a 500px list keeps 500 and a 1200px list gets 800. It runs
     * on every global layout pass.
     */
    private static void setRecyclerHeight(RecyclerView list, int h) {
        ViewGroup.LayoutParams dialogLayoutParams = list.getLayoutParams();
        if (list.getHeight() < h) {
            dialogLayoutParams.height = list.getHeight();
        } else {
            dialogLayoutParams.height = h;
        }
        list.setLayoutParams(dialogLayoutParams);
    }

    @Override
    public void showAdvertisements(List<ProducListSearchEntity.AdvertisementsBean> advertisements) {
        if (advertisements == null || advertisements.size() <= 0) {
            advertisementLayout.setVisibility(View.GONE);
        } else {
            advertisementLayout.setVisibility(View.VISIBLE);
            advertisementAdapter.setAdvertisements(advertisements);
        }
    }

    @Override
    public void hideContrast() {
        contrastLayout.setVisibility(View.GONE);
    }

    @Override
    public void showContrastCount(int count) {
        // Above 99 shows "99+" at 9sp, e.g. 150; otherwise the number at 11sp; zero or less hides
        // the badge.
        if (count > 0) {
            String number;
            if (count > 99) {
                contrastCountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                number = "99+";
            } else {
                contrastCountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                number = "" + count;
            }
            contrastCountText.setText(number);
            contrastLayout.setVisibility(View.VISIBLE);
        } else {
            contrastLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Called by showProduct with the guess-like flag of each page that brings products.
     */
    protected abstract void showGuessLike(boolean isGuessLine);

    public void setStyle(int style) {
        listStyle = style;
    }

    @Override
    public void showGuessLike2(int totalPage, int currentPage) {
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    @Override
    public void showProduct(ProducListSearchEntity.ProductBean productBean) {
        // A null product list only stops the refresh, load-more and loading dialog, leaving list
        // and paging state as they were.
        List<ProducListSearchEntity.ProductBean.PorductListEntity> porductListEntityList = productBean.getPorductList();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        dismissLoadingDialog();
        if (porductListEntityList != null && porductListEntityList.size() > 0) {
            // The server's list style is adopted unless the intent fixed one with STYLE_KEY.
            if (productBean.getStyle() != listStyle && !getIntent().hasExtra(BaseSearchListActivity.STYLE_KEY)) {
                listStyle = productBean.getStyle();
                updateListLayoutManager();
            }

            if (isFirstPage) {
                productList.clear();
            }

            productList.addAll(porductListEntityList);
            updatePromptViews(productList);
            productAdapter.setProductList(productList);
            showGuessLike(productBean.isGuessLike());
            // A first page scrolls to the top; a later page nudges the list 80px down when it is
            // not at the top so new rows come into view.
            if (isFirstPage) {
                productListView.smoothScrollToPosition(0);
            } else if (productListView.canScrollVertically(-1)) {
                productListView.smoothScrollBy(0, 80);
            }
            showEmptyState(false, false);
            // Pull-to-refresh is turned off once a result is shown, empty or not.
            refreshLayout.setEnableRefresh(false);
            hasMoreData = true;
        } else if (porductListEntityList != null && porductListEntityList.size() == 0) {
            // An empty first page shows the empty view; an empty later page only shows a toast.
            if (isFirstPage) {
                showEmptyState(false, true);
                refreshLayout.setEnableRefresh(false);
            } else {
                ToastUtil.showShortToast(BaseViewSearchNewListActivity.this, "搜索不到更多产品");
            }
            hasMoreData = false;
        }

        // The item decoration is added once, on the first result.
        if (productListView.getItemDecorationCount() == 0) {
            productListView.addItemDecoration(new ProductSearchItemDecoration());
        }
    }

    @Override
    public void showFilters(ArrayList<ProducListSearchEntity.SearchTypes> typesList, ArrayList<ProducListSearchEntity.ScreeningBean> filterTypes, ArrayList<ProducListSearchEntity.ModelListBean> modelList) {
        // The cache is rebuilt from collParts first, so the drawer grids and tag row bind with the
        // restored selections.
        dismissLoadingDialog();
        rebuildFilterCache(filterTypes);
        if (filterAdapter == null) {
            filterAdapter = new FilterAdapter();
            filterListView.setAdapter(filterAdapter);
        }
        ArrayList<ProducListSearchEntity.ScreeningBean> newFilterTypes = new ArrayList<>();
        for (ProducListSearchEntity.ScreeningBean item : filterTypes) {
            // For search type "3" with a model tree the brand entry is left out of the drawer,
            // since the brand is picked in the model tree; buildTopFilters still gets the full
            // list.
            if ("3".equals(searchType) && modelList != null && "品牌".equals(item.getName())) {
                continue;
            }
            newFilterTypes.add(item);
        }

        filterAdapter.setDataList(newFilterTypes);
        buildTopFilters(typesList, filterTypes, modelList);

        refreshFilterViews(true, false);
    }

    @Override
    public void setFilterVisible(boolean isFilterVisible) {
        dismissLoadingDialog();
        refreshLayout.finishRefresh();
        // No filters means an empty first result with filters, sort row and drawer locked away.
        if (!isFilterVisible) {
            showEmptyState(true, true);
        }
    }

    protected void showEmptyState(boolean emptyState, boolean isFirstLoad) {
        // Controls are made visible and the drawer unlocked first; isFirstLoad then shows the
        // empty view, and emptyState also hides and locks them again.
        topFilterContainer.setVisibility(View.VISIBLE);
        sortLayout.setVisibility(View.VISIBLE);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        if (isFirstLoad) {
            emptyFlagView.setFlagSrc(R.mipmap.img_empty);
            emptyFlagView.setDescription("没有搜索到相应商品");
            emptyFlagView.setFlagSize(SizeUtils.dp2px(140.0F), SizeUtils.dp2px(140.0F));
            emptyFlagView.setVisibility(View.VISIBLE);
            productAdapter.setFooterEnabled(false);
            if (emptyState) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                topFilterContainer.setVisibility(View.GONE);
                sortLayout.setVisibility(View.GONE);
            }
            // Extra 180dp bottom padding keeps the empty view clear of the visible brand header.
            if (brandsLayout.getVisibility() == View.VISIBLE) {
                emptyFlagView.setPadding(0, 0, 0, SizeUtils.dp2px(180.0F));
            }
        } else {
            emptyFlagView.setVisibility(View.GONE);
            productAdapter.setFooterEnabled(true);
        }
    }

    @Override
    public void showSearchSummary(ProducListSearchEntity producListSearchEntity) {
        // The prefix has six characters before the keyword (five-character phrase plus the opening
        // quote), so the keyword spans 6 to 6+length, e.g. "abc" covers 6–9; the recommended
        // words, joined by spaces, are red from the prefix end.
        if (producListSearchEntity.getAnalyzer() != null && producListSearchEntity.getAnalyzer().size() > 0) {
            String prefix = "没有找到与“" + keyword + "”相关的商品，根据关键词为您推荐：";
            String temp = "";
            for (int i = 0; i < producListSearchEntity.getAnalyzer().size(); i++) {
                temp = temp + producListSearchEntity.getAnalyzer().get(i) + " ";
            }
            analyzerText.setVisibility(View.VISIBLE);
            String text = "没有找到与“" + keyword + "”相关的商品，根据关键词为您推荐：" + temp;
            Spannable span = new SpannableString(text);
            span.setSpan(new ForegroundColorSpan(appContext.getResources().getColor(R.color.dark)), 6, keyword.length() + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            span.setSpan(new ForegroundColorSpan(appContext.getResources().getColor(R.color.es_red1)), prefix.length(), text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            analyzerText.setText(span);
        } else {
            analyzerText.setVisibility(View.GONE);
        }

        List<ProducListSearchEntity.ModelListBean> models = producListSearchEntity.getModelList();
        // With a model tree the screen switches to the category·brand·product picker; selection
        // indexes are restored only the first time, while selectedIndexes is still null.
        if (models != null && models.size() > 0) {
            this.modelList = models;
            if (selectedIndexes == null) {
                restoreModelSelectionFromList(models);
            }
            modelCateLayout.setVisibility(View.VISIBLE);
            normalCateLayout.setVisibility(View.GONE);
            menu2TitleText.setText("分类·品牌·机型");
            cateModelMenu2Layout.setVisibility(View.VISIBLE);
            recommendCateListView.setVisibility(View.GONE);

            buildModelLayout(models);
        } else {
            modelCateLayout.setVisibility(View.GONE);
            normalCateLayout.setVisibility(View.VISIBLE);
            menu2TitleText.setText("选择分类");
            cateModelMenu2Layout.setVisibility(View.GONE);
            recommendCateListView.setVisibility(View.VISIBLE);
            onRecommendCateLoaded(producListSearchEntity);
        }
    }

    /**
     * 根据hspid还原机型选中的锚点
     */
    private void restoreModelSelectionFromList(List<ProducListSearchEntity.ModelListBean> models) {
        // Looks for the first product, under a brand with a non-zero id, whose first pid is in
        // productIdFilter, and records model, brand and product with their indexes; with an empty
        // filter or no match it falls back to the slots.
        selectedIndexes = new HashMap<>();
        if (productIdFilter.isEmpty()) {
            restoreSelectionFromParams();
            return;
        }
        boolean hasSelectFlag = false;
        for (int i = 0; i < models.size(); i++) {
            ProducListSearchEntity.ModelListBean model = models.get(i);
            List<ProducListSearchEntity.ModelListBean.BrandsBean> brands = model.getBrands();
            for (int j = 0; j < brands.size(); j++) {
                ProducListSearchEntity.ModelListBean.BrandsBean brand = brands.get(j);
                List<ProducListSearchEntity.ModelListBean.BrandsBean.ProductsBean> products = brand.getProducts();
                for (int k = 0; k < products.size(); k++) {
                    ProducListSearchEntity.ModelListBean.BrandsBean.ProductsBean product = products.get(k);
                    if (productIdFilter.containsKey(product.getFirstPid(product)) && brand.getBrandId() != 0) {
                        selectedIndexes.put(2, k);
                        selectedProduct = product;
                        hasSelectFlag = true;
                        break;
                    }
                }
                if (hasSelectFlag) {
                    selectedIndexes.put(1, j);
                    selectedBrand = brand;
                    break;
                }
            }
            if (hasSelectFlag) {
                selectedIndexes.put(0, i);
                selectedModel = model;
                break;
            }
        }
        if (!hasSelectFlag) {
            restoreSelectionFromParams();
        }
    }

    /**
     * 根据collParts还原分类与品牌的锚点
     */
    private void restoreSelectionFromParams() {
        // Resets all levels to -1, then matches slot 0 against each model's category id and slot 1
        // against that model's brand ids; e.g. ["5","12",...] picks category 5 and its brand 12.
        selectedIndexes.put(0, -1);
        selectedIndexes.put(1, -1);
        selectedIndexes.put(2, -1);
        if (collParts != null && !collParts.isEmpty()) {
            for (int i = 0; i < modelList.size(); i++) {
                ProducListSearchEntity.ModelListBean modelListBean = modelList.get(i);
                String categoryId = collParts.get(0);
                // The regex accepts an optionally negative integer without leading zeros, or "0",
                // so non-numeric slots are skipped instead of reaching parseInt.
                if (RegexUtils.isMatch("^(-?[1-9]\\d*)|0$", categoryId) && Integer.parseInt(categoryId) == modelListBean.getCategoryId()) {
                    selectedIndexes.put(0, i);
                    selectedModel = modelListBean;
                    for (int j = 0; j < modelListBean.getBrands().size(); j++) {
                        ProducListSearchEntity.ModelListBean.BrandsBean brandsBean = modelListBean.getBrands().get(j);
                        String brandId = collParts.get(1);
                        if (RegexUtils.isMatch("^(-?[1-9]\\d*)|0$", brandId) && Integer.parseInt(brandId) == brandsBean.getBrandId()) {
                            selectedIndexes.put(1, j);
                            selectedBrand = brandsBean;
                        }
                    }
                }
            }
        }
    }

    private void updatePromptViews(ArrayList<ProducListSearchEntity.ProductBean.PorductListEntity> productList) {
        // Only for search type "3": counts items with the sold flag and the rest; old prompt views
        // are removed first so adding them again does not duplicate.
        if ("3".equals(searchType) && productList != null && productList.size() > 0) {
            int publishedCount = 0, unpublishedCount = 0;
            for (ProducListSearchEntity.ProductBean.PorductListEntity productListEntity : productList) {
                if (productListEntity.isSoldFlag()) {
                    unpublishedCount++;
                } else {
                    publishedCount++;
                }
            }

            if (footerWishesView != null) {
                productAdapter.removeFooterView(footerWishesView);
            }
            if (headerWishesView != null) {
                productAdapter.removeHeaderView(headerWishesView);
            }

            // One to five available items add the footer prompt; otherwise sold items create the
            // header prompt, added only when every item is sold, e.g. 3 of 3 sold shows it, 2 of
            // 10 does not.
            if (publishedCount > 0 && publishedCount < 6) {
                if (footerWishesView == null) {
                    footerWishesView = new SearchWishesPromptView(context);
                    footerWishesView.setPromptText("没您心仪的成色和规格，您可以点击这里许愿，宝贝上线后" + (JijiCommonUtils.isJijiPlatform() ? "客服" : "") + "将第一时间通知您~");
                }
                footerWishesView.refresh();
                productAdapter.addFooterView(footerWishesView);
            } else if (unpublishedCount > 0) {
                if (headerWishesView == null) {
                    headerWishesView = new SearchWishesPromptView(context);
                    headerWishesView.setPromptText("您心仪的宝贝暂时缺货了，您可以点击这里许愿，宝贝上架后" + (JijiCommonUtils.isJijiPlatform() ? "客服" : "") + "会第一时间通知您哦！");
                }
                if (unpublishedCount == productList.size()) {
                    productAdapter.addHeaderView(headerWishesView);
                }
            }
        } else {
            if (footerWishesView != null) {
                productAdapter.removeFooterView(footerWishesView);
            }
            if (headerWishesView != null) {
                productAdapter.removeHeaderView(headerWishesView);
            }
        }
    }

    @Override
    public void showSecondDiscounts(List<ProducListSearchEntity.SecondDiscountGoodBean> secondDiscountGoodBeans) {
        // The adapter is created on the first non-empty list and reused.
        if (secondDiscountGoodBeans != null && secondDiscountGoodBeans.size() > 0) {
            secondDiscountLayout.setVisibility(View.VISIBLE);
            if (secondDiscountAdapter == null) {
                secondDiscountAdapter = new ProductSearchSecondDiscountGoodAdapter();
                secondDiscountListView.setAdapter(secondDiscountAdapter);
            }
            secondDiscountAdapter.setList(secondDiscountGoodBeans);
        } else {
            secondDiscountLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showImageScreens(List<ProducListSearchEntity.ImageScreenBean> imageScreenBeans) {
        if (imageScreenBeans != null && imageScreenBeans.size() > 0) {
            imageScreenListView.setVisibility(View.VISIBLE);
            imageScreenAdapter.setList(imageScreenBeans);
            imageScreenAdapter.setOnItemClickListener((adapter, view, position) -> onImageScreenItemClick(imageScreenBeans, adapter, view, position));
            // On the first non-empty list the image-screen row moves from the top container into
            // the product list header; afterwards it is no longer a child there, so it moves once.
            if (topFilterContainer.indexOfChild(imageScreenListView) > -1) {
                topFilterContainer.removeViewAt(topFilterContainer.indexOfChild(imageScreenListView));
                productAdapter.addHeaderView(imageScreenListView);
            }
        } else {
            imageScreenListView.setVisibility(View.GONE);
        }
    }

    private void onImageScreenItemClick(List<ProducListSearchEntity.ImageScreenBean> imageScreenBeans, BaseQuickAdapter adapter, View view, int position) {
        reloadSearchWithFilter(null, imageScreenBeans.get(position));
    }

    @Override
    public void showSpecialPrices(ArrayList<SpaciaPriceEntity> spaciaPriceList) {
        // Each special price is matched to the first product with the same ppid; its hint tags go
        // before the product's own, and its on-hand status is used only when the product has no
        // status text.
        for (SpaciaPriceEntity spaciaPriceEntity : spaciaPriceList) {
            for (int i = 0; i < productList.size(); i++) {
                ProducListSearchEntity.ProductBean.PorductListEntity productListEntity = productList.get(i);
                if (!TextUtils.isEmpty(productListEntity.getPpid()) && productListEntity.getPpid().equals(spaciaPriceEntity.getPpid())) {
                    productListEntity.setSpaciaPriceEntity(spaciaPriceEntity);
                    ArrayList<HintTag> tags = productListEntity.getHintTags();
                    tags = tags == null ? new ArrayList<>() : tags;
                    if (spaciaPriceEntity.getHintTags() != null) {
                        tags.addAll(0, spaciaPriceEntity.getHintTags());//把促销和价格标签放到前边
                    }
                    productListEntity.setHintTags(tags);
                    ProducListSearchEntity.ProductBean.PorductListEntity.ProductStatusBean productStatus = productListEntity.getProductStatus();
                    ProducListSearchEntity.ProductBean.PorductListEntity.ProductStatusBean onHandStatus = spaciaPriceEntity.getOnHandPrice();
                    if ((productStatus == null || StringUtils.isEmpty(productStatus.getText())) && onHandStatus != null && !StringUtils.isEmpty(onHandStatus.getText())) {
                        productListEntity.setProductStatus(onHandStatus);
                    }
                    break;
                }
            }
        }
        SearchListAdapter adapter = (SearchListAdapter) productListView.getAdapter();
        adapter.setProductList(productList);
    }

    public void loadSearchResults(boolean showLoading, boolean activityFilterChecked) {
        // Sort id and order are written into their slots before the coll string is built; paging
        // restarts at 1 and the string is kept for change detection.
        showPagination(pendingCount, currentMode);
        if (showLoading) {
            showLoadingDialog();
        }
        isFirstPage = true;
        currentPage = 1;
        lastCollString = getCollString();
        presenter.loadProductList(getCollString(), getSearchKeyword2(), productId, currentPage, searchFilter, false, activityFilterChecked);
    }

    protected void buildSortMenu(ArrayList<ProducListSearchEntity.SortBean> sorts) {
        // Copies the sorts so a null or empty list still reaches the filter entry added below.
        ArrayList<ProducListSearchEntity.SortBean> filteredSorts = new ArrayList<>();
        if (sorts != null && sorts.size() > 0) {
            filteredSorts.addAll(sorts);
        }//无排序字段,下面筛选照样添加
        if (isFirstSortBuild) {
            sortLayout.removeAllViews();
        }
        for (int i = 0; i < filteredSorts.size(); i++) {
            View v;
            // Later builds reuse children by index, so the row must hold at least as many sort
            // views as this list.
            if (isFirstSortBuild) {
                v = LayoutInflater.from(context).inflate(R.layout.item_pro_search_sort, sortLayout, false);
                sortLayout.addView(v);
            } else {
                v = sortLayout.getChildAt(i);
            }

            TextView nameTV = v.findViewById(R.id.tv_sort_name);
            ImageView imageView = v.findViewById(R.id.iv_sort_flag);
            ProducListSearchEntity.SortBean sortItem = sorts.get(i);
            if (sortItem == null || sortItem.getItem() == null || sortItem.getItem().size() <= 0) {
                continue;
            }
            ProducListSearchEntity.SortBean.ItemBean bean = sortItem.getItem().get(0);
            for (ProducListSearchEntity.SortBean.ItemBean itemBean : sortItem.getItem()) {
                // The item whose id equals the stored sort id is marked selected and shown as the
                // label.
                if (itemBean.getId() == pendingCount) {
                    itemBean.setSelected(true);
                    bean = itemBean;
                }
            }
            // Sorts with several items get a drop-down arrow; a single item with two or more
            // orders gets a direction arrow chosen by whether the current order equals its first
            // order.
            if (sortItem.getItem().size() > 1) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(bean.isSelected() ? R.mipmap.sort_red_bottom : R.mipmap.sort_down_pro);
            } else if (bean.getOrder() != null && bean.getOrder().size() > 1) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(bean.isSelected() ? (currentMode == bean.getOrder().get(0).intValue() ? R.mipmap.sort_down_up_red : R.mipmap.sort_up_down_red) : R.mipmap.sort_nomare);
                v.setTag(currentMode + 1);
            }
            nameTV.setText(bean.getName());
            nameTV.setSelected(bean.isSelected());
            // The view tag holds the index of the next order to use, 1 by default.
            v.setTag(v.getTag() != null ? v.getTag() : Integer.valueOf(1));
            View finalV = v;
            ProducListSearchEntity.SortBean.ItemBean finalBean = bean;
            v.setOnClickListener(view -> onSortItemClick(sortItem, imageView, finalBean, finalV, nameTV, view));
        }
        // The filter entry comes last and opens the right drawer.
        if (isFirstSortBuild) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_pro_search_sort, sortLayout, false);
            ImageView imageView = v.findViewById(R.id.iv_sort_flag);
            TextView nameTV = v.findViewById(R.id.tv_sort_name);
            imageView.setImageResource(R.mipmap.ic_search_filter);
            nameTV.setText("筛选");
            imageView.getLayoutParams().height = SizeUtils.dp2px(14.0F);
            imageView.getLayoutParams().width = SizeUtils.dp2px(16.0F);
            imageView.requestLayout();
            imageView.setVisibility(View.VISIBLE);
            v.setOnClickListener(this::openFilterDrawer);
            sortLayout.addView(v);
        }

        isFirstSortBuild = false;
    }

    private void onSortItemClick(ProducListSearchEntity.SortBean sortB, ImageView imageView, ProducListSearchEntity.SortBean.ItemBean itemBean, View v, TextView nameTV, View view) {
        hideTopFilterDialog();
        // Sorts with several items open a drop-down instead of sorting.
        if (sortB.getItem().size() > 1) {
            showSortMenu(sortB.getItem(), imageView);
            return;
        }
        // A selected item with one order is already in effect, so the tap is ignored.
        if (itemBean.isSelected() && itemBean.getOrder().size() == 1) {
            return;
        }
        int indexer = (Integer) v.getTag();
        pendingCount = itemBean.getId();
        // Steps through the orders: with [1,2] and tag 1 the order becomes 2 and the tag 2; next
        // tap wraps to index 0, order 1, tag 1.
        if (indexer + 1 > itemBean.getOrder().size()) {
            indexer = 0;
        }
        currentMode = itemBean.getOrder().get(indexer);
        v.setTag(indexer + 1);
        itemBean.setSelected(!itemBean.isSelected());
        nameTV.setSelected(itemBean.isSelected());
        setSortOrder(pendingCount);
    }

    private void showSortMenu(List<ProducListSearchEntity.SortBean.ItemBean> sortItems, ImageView indicator) {
        // Rebuilds the drop-down on every call; a hidden menu slides in and turns the arrow 180°,
        // a visible one slides out and is hidden when the animation ends.
        View popView = this.getLayoutInflater().inflate(R.layout.pop_window_search_list_filter_menu, sortDialogLayout, false);
        LinearLayout content = popView.findViewById(R.id.content);
        content.removeAllViews();
        sortDialogLayout.removeAllViews();
        sortDialogLayout.addView(popView);

        for (ProducListSearchEntity.SortBean.ItemBean itemBean : sortItems) {
            View item = this.getLayoutInflater().inflate(R.layout.pop_window_search_item_filter_menu, content, false);
            TextView name = item.findViewById(R.id.textView);
            ImageView selectFlag = item.findViewById(R.id.iv_check);
            name.setTextColor(getResources().getColor(itemBean.isSelected() ? R.color.es_red1 : R.color.dark));
            name.setText(itemBean.getFullName());
            selectFlag.setVisibility(itemBean.isSelected() ? View.VISIBLE : View.GONE);
            item.setOnClickListener((View v) -> onSortItemChosen(itemBean, indicator, content, v));
            content.addView(item);
        }

        if (sortDialogLayout.getVisibility() == View.GONE) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.product_detail_fragment_down_in);
            sortDialogLayout.setVisibility(View.VISIBLE);
            indicator.setRotation(180);
            animation.setAnimationListener(new SimpleAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    content.clearAnimation();
                }
            });
            content.startAnimation(animation);
        } else {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.product_detail_fragment_up_out);
            animation.setAnimationListener(new SimpleAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    content.clearAnimation();
                    sortDialogLayout.setVisibility(View.GONE);
                    indicator.setRotation(0);
                }
            });
            content.startAnimation(animation);
        }
        popView.setOnClickListener((View v) -> closeSortMenu(content, indicator, v));
    }

    private void onSortItemChosen(ProducListSearchEntity.SortBean.ItemBean itemBean, ImageView indicator, LinearLayout content, View v) {
        // setSortOrder then stores the chosen item's id as the sort id and runs a forced search.
        pendingCount = itemBean.getOrder().get(0);
        setSortOrder(itemBean.getId());
        indicator.setRotation(0);
        Animation animation = AnimationUtils.loadAnimation(appContext, R.anim.product_detail_fragment_up_out);
        animation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                content.clearAnimation();
                sortDialogLayout.setVisibility(View.GONE);
            }
        });
        content.startAnimation(animation);
    }

    private void closeSortMenu(LinearLayout content, ImageView indicator, View v) {
        Animation animation = AnimationUtils.loadAnimation(appContext, R.anim.product_detail_fragment_up_out);
        animation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                content.clearAnimation();
                sortDialogLayout.setVisibility(View.GONE);
                indicator.setRotation(0);
            }
        });
        content.startAnimation(animation);
    }

    private void onSearchEntryClick(View v) {
        // Taps on the tag row are forwarded to the search entry, whose click in onClick opens the
        // search input.
        searchEntryLayout.performClick();
    }

    public void showBackTopButton(boolean isVisible) {
        if (isVisible) {
            ViewCompat.animate(backTopButton).translationY(-paddingPx).setDuration(200).setInterpolator(new DecelerateInterpolator(1f)).start();
            backTopButton.setVisibility(View.VISIBLE);
        } else {
            // Hiding also resets the app bar offset so the header is fully shown.
            ViewCompat.animate(backTopButton).translationY((float) paddingPx + backTopButton.getWidth()).setDuration(200).setInterpolator(new DecelerateInterpolator(1f)).start();
            backTopButton.setVisibility(View.GONE);
            resetAppBarOffset();
        }
    }

    /**
     * With no category and two filters this gives [0,0,0,0,0,0_0]: category, one zero per filter,
     * sort id, sort order and the "0_0" price pair.
     */
    protected ArrayList<String> buildDefaultCollParts(int filterCount) {
        ArrayList<String> temp = new ArrayList<>();
        if (selectedCateId == -1) {
            temp.add("0");
        } else {
            temp.add("" + selectedCateId);
        }

        for (int i = 0; i < filterCount; i++) {
            temp.add("0");
        }
        temp.add("0");
        temp.add("0");
        temp.add("0_0");
        return temp;
    }

    @Override
    public void setSortOrder(int order) {
        // Forced search with the loading dialog.
        pendingCount = order;
        searchList(true, true, false);
    }

    public void showLoadingDialog() {
        if (dialog != null) {
            // The loading dialog cannot be cancelled by the user while a request runs.
            dialog.setCancelable(false);
            DialogSafeHelper.Companion.show(dialog);
        }
    }

    public void dismissLoadingDialog() {
        if (dialog != null) {
            DialogSafeHelper.Companion.dismiss(dialog);
        }
    }

    protected ArrayList<String> getCollParts() {
        if (collParts == null) {
            collParts = new ArrayList<>();
        }
        return collParts;
    }

    public String getSearchKeyword2() {
        // Only TYPE_TWO sends the keyword; type is a static shared by all instances of the base
        // class.
        if (BaseSearchListActivity.type == BaseSearchListActivity.TYPE_ONE) {
            return "";
        } else if (BaseSearchListActivity.type == BaseSearchListActivity.TYPE_TWO) {
            return keyword;
        }
        return "";
    }

    @Override
    protected void initListeners() {
        // Starts with sort id 0 before any sort is chosen.
        pendingCount = 0;
        layoutTypeButton.setOnClickListener(this);
        searchEntryLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        initRefreshLayout();
        layoutTypeButton.setImageResource(listStyle == 1 ? R.mipmap.ic_change_linear_gray : R.mipmap.ic_change_grid_gray);
        if (listStyle == 0) {
            productListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        } else {
            productListView.setLayoutManager(new GridLayoutManager(this, 2));
        }
        productListView.setAdapter(productAdapter);
        productListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private double halfScreenHeight = ViewDialogHelper.getHalfScreenHeight(appContext);
            private int scrolledY = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // GridLayoutManager extends LinearLayoutManager, so the cast works for both list
                // styles. With 20 items, a last visible position of 16 (over 15) at the bottom
                // with more data loads the next page.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 接近底部且还有更多数据时加载下一页
                if (layoutManager.findLastVisibleItemPosition() > productList.size() - 5
                        && productListView.isSlideToBottom() && hasMoreData) {
                    searchList(false, false, true);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrolledY approximates the scroll offset and is reset at the top; the
                // back-to-top button shows past half the screen height and hides below it.
                scrolledY += dy;
                if (!recyclerView.canScrollVertically(-1) || scrolledY < 0) {
                    scrolledY = 0;
                }
                if (scrolledY < halfScreenHeight && backTopButton.getVisibility() == View.VISIBLE) {
                    showBackTopButton(false);
                } else if (scrolledY > halfScreenHeight && backTopButton.getVisibility() == View.GONE) {
                    showBackTopButton(true);
                }
            }
        });
        topFilterDialogLayout.setOnClickListener(v -> onBackgroundClick(v));
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Closing the filter drawer applies its edits: a type change forces a reload,
                // otherwise a request is sent only if the coll string changed.
                if (drawerView == rightDrawerLayout) {
                    boolean shouldPage = onSearchTypeChanged();
                    searchList(shouldPage, true, false);
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Opening a drawer closes any top dialog, discarding its unconfirmed edits.
                hideTopFilterDialog();
            }
        });
        findViewById(R.id.root_view).setOnClickListener(this);
    }

    private void onLayoutTypeClick() {
        updateListLayoutManager();
    }

    private void openFilterDrawer(View v) {
        drawerLayout.openDrawer(rightDrawerLayout);
    }

    private void rebuildSelectedFilterList() {
        // Skips the category entry, and for search type "3" the brand entry, matching what
        // loadSearchWithFilters writes into slots.
        selectedFilterValues.clear();
        for (Map.Entry<String, LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean>> item : selectedFilters.entrySet()) {
            if (item.getKey().equals(categoryTitle)) {
                continue;
            }
            for (Map.Entry<String, ProducListSearchEntity.ScreeningBean.ValueBean> child : item.getValue().entrySet()) {
                if ("3".equals(searchType) && item.getKey().equals("品牌")) {
                    continue;
                }
                selectedFilterValues.add(child.getValue());
            }
        }
    }

    /**
     * 依据筛选条件重新加载页面商品数据
     *
     * @param activityFilterChecked
     */
    public void loadSearchWithFilters(boolean isCollChanged, boolean showLoading, boolean isAddPage, boolean activityFilterChecked) {
        Iterator<Map.Entry<String, LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean>>> iterator = selectedFilters.entrySet().iterator();
        // For search type "3" with a model chosen, slot 0 takes the model's category id and slot 1
        // the brand id.
        if ("3".equals(searchType) && selectedIndexes != null && selectedIndexes.get(0) != -1 && selectedModel != null && selectedBrand != null && collParts.size() > 0) {
            collParts.remove(0);
            collParts.add(0, "" + selectedModel.getCategoryId());
            collParts.remove(1);
            collParts.add(1, "" + selectedBrand.getBrandId());
        }
        int collPartCount = collParts.size();
        // index counts non-category entries in insertion order, so the n-th entry maps to slot n;
        // the brand entry in type "3" still advances index but leaves its slot as written above.
        int index = 1;
        while (iterator.hasNext()) {
            Map.Entry<String, LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean>> entry = iterator.next();
            // continue skips the increment, so the category entry uses no slot.
            if (entry.getKey().equals(categoryTitle)) {
                continue;
            }
            if (!"3".equals(searchType) || !entry.getKey().equals("品牌")) {
                HashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> value = entry.getValue();
                if (value.size() > 0) {
                    Iterator<Map.Entry<String, ProducListSearchEntity.ScreeningBean.ValueBean>> valueIterator = value.entrySet().iterator();
                    StringBuffer sb = new StringBuffer();
                    while (valueIterator.hasNext()) {
                        sb.append(valueIterator.next().getValue().getId());
                        if (valueIterator.hasNext()) {
                            sb.append("_");
                        }
                        //替换collParts
                        if (collParts.size() > index) {
                            collParts.remove(index);
                            collParts.add(index, sb.toString());
                        }
                    }
                } else if (collParts.size() > index && !entry.getKey().equals(categoryTitle)) {
                    collParts.remove(index);
                    collParts.add(index, "0");
                }
            }
            index++;
        }

        String strLowest = lowestPriceEdit.getText().toString();
        String strHighest = highestPriceEdit.getText().toString();
        // The last slot becomes "low_high" with an empty side as "0": "100" and "" give "100_0";
        // with neither field set it is "0_0". collPartCount is taken before these writes.
        if (!TextUtils.isEmpty(strLowest) || !TextUtils.isEmpty(strHighest) && collPartCount > 1) {
            if (TextUtils.isEmpty(strLowest)) {
                strLowest = "0";
            }
            if (TextUtils.isEmpty(strHighest)) {
                strHighest = "0";
            }
            if ((collPartCount - 1) >= 0) {
                collParts.remove(collPartCount - 1);
                collParts.add(strLowest + "_" + strHighest);
            }
        } else {
            if (collPartCount > 1) {
                collParts.remove(collPartCount - 1);
                collParts.add("0_0");
            }
        }
        // Load-more appends a page; otherwise a first-page request is sent only when the coll
        // string differs from the last one, a reload is forced, or the type is "3".
        if (isAddPage) {
            loadNextPage();
        } else if (!lastCollString.equals(getCollString()) || isCollChanged || "3".equals(searchType)) {
            loadSearchResults(showLoading, activityFilterChecked);
        }
    }

    private void loadNextPage() {
        showPagination(pendingCount, currentMode);
        // The page number grows before the check; past totalPages the refresh layout is told there
        // is no more data and no request is sent.
        int page = ++currentPage;
        isFirstPage = false;
        hasMoreData = false;
        if (page > totalPages) {
            refreshLayout.setNoMoreData(true);
            return;
        }
        refreshLayout.setNoMoreData(false);
        presenter.loadProductList(getCollString(), getSearchKeyword2(), productId, currentPage, searchFilter, false, isActivityFilterChecked);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Search type "3" pushes the list to the adapter again on every resume.
        if ("3".equals(searchType)) {
            productAdapter.setProductList(productList);
        }
    }

    /**
     * @param isReset       是否强制重新拉取列表
     * @param isCollChanged 是否显示加载框
     * @param isAddPage     是否加载下一页
     */
    public void searchList(boolean isReset, boolean isCollChanged, boolean isAddPage) {
        // First argument forces a reload, second shows the loading dialog, third loads the next
        // page; any call other than load-more clears the no-more-data state.
        if (!isAddPage) {
            refreshLayout.resetNoMoreData();
        }
        loadSearchWithFilters(isReset, isCollChanged, isAddPage, isActivityFilterChecked);
    }

    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setOnMultiPurposeListener(new com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
                // Without more data the load-more spinner is simply finished; pull-to-refresh
                // forces a reload without the dialog.
                if (hasMoreData) {
                    searchList(false, false, true);
                } else {
                    BaseViewSearchNewListActivity.this.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onHeaderMoving(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                Logger.debug("onHeaderMoving");
            }

            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
                searchList(true, false, false);
            }

            @Override
            public void onStateChanged(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout layout, @NonNull com.scwang.smartrefresh.layout.constant.RefreshState newState,
                          @NonNull com.scwang.smartrefresh.layout.constant.RefreshState oldState) {
                super.onStateChanged(layout, newState, oldState);
            }
        });
    }

    @Override
    public void findViewById() {
        toolbar = findViewById(R.id.toolbar);
        // The toolbar's custom view is inflated here, so back, scan, flipper and search entry are
        // found inside it.
        toolbar.addView(LayoutInflater.from(this).inflate(R.layout.toolbar_product_search_list, toolbar, false));
        backButton = toolbar.findViewById(R.id.back);
        searchFlipper = toolbar.findViewById(R.id.vf_search);
        scanButton = toolbar.findViewById(R.id.btn_scan);
        scanButton.setOnClickListener(this);
        searchEntryLayout = toolbar.findViewById(R.id.llSearch);
        searchEntryLayout.setBackground(RoundDrawable.Companion.createSolid(SizeUtils.dp2px(100.0F), ColorUtils.getColor(R.color.es_gr9)));

        sortLayout = findViewById(R.id.layout_top_sort);
        layoutTypeButton = toolbar.findViewById(R.id.layout_type);
        coordinatorLayout = findViewById(R.id.coordinator_layout);
        productListView = findViewById(R.id.swipe_target);
        // Created with the search type known at this point; later changes reach it through
        // setSearchType.
        productAdapter = new RecommendSearchAdapter(appContext, searchType, this);
        refreshLayout = findViewById(R.id.swipe_load_layout);
        emptyFlagView = findViewById(R.id.empty_flag);
        sortDialogLayout = findViewById(R.id.sort_dialog);
        topFilterLayout = findViewById(R.id.top_filter);
        topFilterContainer = findViewById(R.id.top_filter_layout);
        topFilterDialogLayout = findViewById(R.id.top_filter_dialog);
        activityFilterLayout = findViewById(R.id.ll_product_activity_filter);
        activityFilterLeftText = findViewById(R.id.tv_product_activity_filter_left);
        activityFilterImage = findViewById(R.id.iv_product_activity_filter);
        activityFilterCheckedImage = findViewById(R.id.iv_product_activity_filter_checked);
        activityFilterRightText = findViewById(R.id.tv_product_activity_filter_right);
        analyzerText = findViewById(R.id.tv_analyzer);
        drawerLayout = findViewById(R.id.drawerlayout);
        backTopButton = findViewById(R.id.btn_up);
        footprintButton = findViewById(R.id.footprint_bt);
        footprintButton.setOnClickListener(this);
        contrastLayout = findViewById(R.id.layout_contrast);
        contrastCountText = findViewById(R.id.tv_contrast_count);
        advertisementLayout = findViewById(R.id.ll_advertisements);
        advertisementListView = findViewById(R.id.rv_advertisements);
        imageScreenListView = findViewById(R.id.rv_imageScreen);
        secondDiscountLayout = findViewById(R.id.cl_secondDiscount);
        secondDiscountListView = findViewById(R.id.rv_secondDiscount);

        // Top padding equal to the status bar height keeps content below it.
        findViewById(R.id.root_view).setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        advertisementListView.setLayoutManager(layoutManager);
        advertisementAdapter = new ProductSearchAdvertisementAdapter(context);
        advertisementListView.setAdapter(advertisementAdapter);

        imageScreenAdapter = new ProductSearchImageScreenAdapter();
        imageScreenListView.setAdapter(imageScreenAdapter);

        //事件监听
        activityFilterLayout.setOnClickListener(this);
        backTopButton.setOnClickListener(this);
        contrastLayout.setOnClickListener(this);

        sortLayout.setVisibility(View.VISIBLE);

        initFilterViews();

        initBrandViews();
    }

    private void initFilterViews() {
        classifyLayout = findViewById(R.id.ll_classify);
        classifyTitleText = findViewById(R.id.tv_classify_title);
        classifyListView = findViewById(R.id.rv_classify);
        categoryDetailAdapter = new CategoryDetailAdapter();
        categoryDetailAdapter.setItemClickListener(v -> onDrawerCateDetailClick(v));
        classifyListView.setAdapter(categoryDetailAdapter);
        filterListView = findViewById(R.id.filter_list);
        filterAdapter = new FilterAdapter();
        filterListView.setAdapter(filterAdapter);
        rightDrawerLayout = findViewById(R.id.ll_right);
        classifyTitleText.setText(categoryTitle);
        classifyListView.setLayoutManager(new GridLayoutManager(this, 3));
        filterListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        TextView reset = findViewById(R.id.reset);
        TextView confirm = findViewById(R.id.confirm);
        lowestPriceEdit = findViewById(R.id.lowest);
        highestPriceEdit = findViewById(R.id.highest);
        cateTitleLayout = findViewById(R.id.llCateTitle);
        recommendCateLayout = findViewById(R.id.llRecommendCate);
        checkedCateText = findViewById(R.id.checkedCate);
        normalCateLayout = findViewById(R.id.ll_cate_normal);
        modelCateLayout = findViewById(R.id.ll_cate_model);
        cateModelTitleLayout = findViewById(R.id.llCateModelTitle);
        cateModelChoseText = findViewById(R.id.tvCateModelChose);
        cateModelCheckedLayout = findViewById(R.id.llCateModelChecked);
        cateModelCheckedText = findViewById(R.id.tvCateModelChecked);
        menu2DrawerLayout = findViewById(R.id.ll_right2);
        menu2TitleText = findViewById(R.id.title_menu2);
        backmenu2 = findViewById(R.id.backmenu2);
        recommendCateListView = findViewById(R.id.rvmenu2);
        recommendCateListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        cateModelMenu2Layout = findViewById(R.id.rl_cate_model_menu2);
        categoryMenu2List = findViewById(R.id.rv_category_menu2);
        brandMenu2List = findViewById(R.id.rv_brand_menu2);
        productMenu2List = findViewById(R.id.rv_product_menu2);
        resetMenu2Text = findViewById(R.id.reset_menu2);
        confirmMenu2Text = findViewById(R.id.confirm_menu2);
        unlimitedBrandsMenu2Text = findViewById(R.id.tv_Unlimited_brands_menu2);
        hotModelMenu2Text = findViewById(R.id.tv_hot_model_menu2);
        backmenu2.setOnClickListener(v -> onMenu2BackClick(v));
        // Any touch on the filter list hides the keyboard opened by the price fields; returning
        // false lets the list still scroll.
        filterListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(lowestPriceEdit.getWindowToken(), 0);
                return false;
            }
        });
        reset.setOnClickListener(v -> onResetFilterClick(v));
        confirm.setOnClickListener(v -> onConfirmPriceClick(v));
    }

    private void initBrandViews() {
        brandsLayout = findViewById(R.id.layout_brands);
        brandsAdImage = findViewById(R.id.image_brands_advertising);
        brandFollowerText = findViewById(R.id.text_number_follower);
        brandIntroText = findViewById(R.id.text_introduce);

        brandSmallImage = findViewById(R.id.image_brands);
        brandSmallImage.setVisibility(View.GONE);

        brandLargeImage = findViewById(R.id.image_large_brands);
        brandLargeImage.setVisibility(View.VISIBLE);

        brandNameText = findViewById(R.id.text_brands_name);
        brandNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        brandBackImage = findViewById(R.id.rc_back);

        adjustBrandHeaderLayout();
    }

    private void adjustBrandHeaderLayout() {
        ConstraintLayout headerLayout = findViewById(R.id.layout_brands_header);
        findViewById(R.id.item_line).setVisibility(View.GONE);
        ConstraintSet set = new ConstraintSet();
        set.clone(headerLayout);
        //品牌名放到大图右侧
        set.connect(R.id.text_brands_name, ConstraintSet.LEFT, R.id.image_large_brands, ConstraintSet.RIGHT);
        set.applyTo(headerLayout);
    }

    private void onRecommendCateLoaded(ProducListSearchEntity producListSearchEntity) {
        // When the flag is set the chip row is rebuilt; after a chip tap it was cleared, so this
        // response keeps the row as it is.
        if (recommendCateFlag) {
            recommendCateList = producListSearchEntity.getRecommendCate();
            recommendCateLayout.removeAllViews();
            recommendCateCount = 0;
            if (recommendCateList != null && recommendCateList.size() > 0) {
                recommendCateCount = 1;
                recommendCateCount = (recommendCateList.size() > 1 ? 2 : recommendCateList.size()) + 1;
            }
            cateTitleLayout.setVisibility(recommendCateCount == 0 ? View.GONE : View.VISIBLE);
            int mw = 0;
            if (recommendCateCount > 0) {
                // Chip width: the row width minus 10dp per chip, split evenly; with two
                // recommendations (3 chips), a 1080px row and 3x density gives (1080 - 90) / 3 =
                // 330px.
                mw = (recommendCateLayout.getWidth() - UITools.dip2px(appContext, recommendCateCount * 10.0F)) / recommendCateCount;
            }
            for (int i = 0; i < recommendCateCount; i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_catetag, recommendCateLayout, false);
                TextView recommendCate = view.findViewById(R.id.recommendCate);
                if (i == recommendCateCount - 1) {
                    recommendCate.setText("更多分类...");
                    recommendCate.setOnClickListener(this::onOpenMenu2Click);
                } else {
                    recommendCate.setText(recommendCateList.get(i).getName());
                    int index = i;
                    recommendCate.setOnClickListener(v -> onRecommendCateClick(index, v));
                }
                recommendCate.setWidth(mw);
                recommendCateLayout.addView(view);
            }
            // Reapplies the current category so the matching chip is highlighted.
            setSelectedCate(selectedCateId, "");
        }
        recommendCateFlag = true;
        List cateList = producListSearchEntity.getCate();
        if (cateList != null && cateList.size() > 0) {
            List<MoreCateStyleBean> showList = new ArrayList<>();
            Map<Integer, Boolean> menuShowMap = new HashMap<>();
            int index = 0;
            for (int i = 0; i < cateList.size(); i++) {
                ProducListSearchEntity.CateBean cate = (ProducListSearchEntity.CateBean) cateList.get(i);
                if (cate.getChildren() != null && cate.getChildren().size() > 0) {
                    //只有第一个有子分类的项默认展开
                    if (index > 0) {
                        cate.setFirst(false);
                        menuShowMap.put(cate.getId(), false);
                    } else {
                        menuShowMap.put(cate.getId(), true);
                    }
                    // Parents with children, their descendants, and childless top-level entries
                    // each use their own style code; every descendant, down to five levels, gets
                    // the top-level entry's id as parent.
                    showList.add(new MoreCateStyleBean(4473925, cate));
                    index++;
                    for (ProducListSearchEntity.CateBean.ChildrenBean secondItem : cate.getChildren()) {
                        secondItem.setParentId(cate.getId());
                        showList.add(new MoreCateStyleBean(4473926, secondItem));
                        for (ProducListSearchEntity.CateBean.ChildrenBean thirdItem : secondItem.getChildren()) {
                            thirdItem.setParentId(cate.getId());
                            showList.add(new MoreCateStyleBean(4473926, thirdItem));
                            for (ProducListSearchEntity.CateBean.ChildrenBean fourthItem : thirdItem.getChildren()) {
                                fourthItem.setParentId(cate.getId());
                                showList.add(new MoreCateStyleBean(4473926, fourthItem));
                                for (ProducListSearchEntity.CateBean.ChildrenBean fifthItem : fourthItem.getChildren()) {
                                    fifthItem.setParentId(cate.getId());
                                    showList.add(new MoreCateStyleBean(4473926, fifthItem));
                                }
                            }
                        }
                    }
                } else {
                    showList.add(new MoreCateStyleBean(4473924, cate));
                }
            }

            // The adapter is created once and later refreshed with new data and the current
            // selection.
            if (moreCateAdapter == null) {
                moreCateAdapter = new MoreCateTagAdapter(context, showList, menuShowMap);
                moreCateAdapter.setSelectedId(selectedCateId);
                moreCateAdapter.setOnItemClickListener(new MoreCateTagAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int id, String name) {
                        // Choosing a category closes the menu and reloads with filters cleared.
                        drawerLayout.closeDrawer(menu2DrawerLayout);
                        setSelectedCate(id, name);
                        searchWithCurrentFilter(true);
                    }
                });
                recommendCateListView.setAdapter(moreCateAdapter);
            } else {
                moreCateAdapter.setSelectedId(selectedCateId);
                moreCateAdapter.setData(showList);
            }
            recommendCateListView.setVisibility(View.VISIBLE);
        } else {
            recommendCateListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Every click first closes any open top dialog, discarding its edits.
        hideTopFilterDialog();
        if (id == R.id.layout_type) {
            // Posted so the layout switch runs after the current layout pass.
            productListView.post(() -> onLayoutTypeClick());
        } else if (id == R.id.btn_up) {
            // Far down the list, jumping to position 10 first keeps the smooth scroll to the top
            // short.
            if (((LinearLayoutManager) productListView.getLayoutManager()).findFirstVisibleItemPosition() > 10) {
                productListView.scrollToPosition(10);
            }
            productListView.smoothScrollToPosition(0);
        } else if (id == R.id.llSearch) {
            Intent intent = new Intent(this, ProductSearchActivity.class);
            intent.putExtra(BaseSearchListActivity.SEARCH_TYPE_KEY, searchType);
            startActivity(intent);
            finish();
        } else if (id == R.id.layout_contrast) {
            String text = productAdapter.getContrastIds();
            // With no compared items the tap does nothing.
            if (StringUtils.isEmpty(text)) {
                return;
            }
            new com.gardevex.mylib.Routers.Router.RouterBuilder().withUrl("https://m.shop.example/secondHand/contrast?lpids=" + text).withContext(context).navigate();
        } else if (id == R.id.back) {
            finish();
        } else if (id == R.id.btn_scan) {
            new PermissionRequest(this).request(4097, granted -> onScanPermissionResult(granted));
        } else if (id == R.id.ll_product_activity_filter) {
            // Requests the opposite of the current promotion flag and forces a reload; the flag
            // itself changes when showActivityFilter gets the response.
            loadSearchWithFilters(true, true, false, !isActivityFilterChecked);
        } else if (id == R.id.footprint_bt) {
            UrlNavigator.INSTANCE.openUrl(context, "member/history");
        }
    }

    /**
     * Returns 1 when the first entry has the smaller list position and 0 otherwise; it returns no
     * negative value.
     */
    private static int compareFilterPosition(Map.Entry<String, ProducListSearchEntity.ScreeningBean.ValueBean> o1, Map.Entry<String, ProducListSearchEntity.ScreeningBean.ValueBean> o2) {
        if (o1.getValue().getPosationToList() < o2.getValue().getPosationToList()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        super.onPanelClosed(featureId, menu);
    }

    private void onUnlimitedBrandClick(SearchFilterProductAdapter productFilterAdapter, TextView unlimitedText, View v) {
        // Ignored while the hot-model entry (hsproductid 0) is the chosen product.
        if (selectedProduct != null && selectedProduct.getHsproductid() == 0) {
            return;
        }
        toggleUnlimitedBrand(productFilterAdapter);
        styleUnlimitedBrand(unlimitedText);
    }

    private void onDialogCategorySelected(ArrayList<ProducListSearchEntity.ModelListBean> models, SearchFilterBrandAdapter brandAdapter,
                                          SearchFilterProductAdapter productFilterAdapter, TextView unlimitedText, TextView hotModelText, int position) {
        // Picking a category resets to its first brand and no product; a brand id of 0 shows the
        // unlimited and hot-model options, turns unlimited on and selects the hot model.
        selectedIndexes.put(0, position);
        selectedIndexes.put(1, 0);
        selectedIndexes.put(2, -1);
        selectedModel = models.get(position);
        for (ProducListSearchEntity.ModelListBean.BrandsBean brand : selectedModel.getBrands()) {
            brand.setSelected(false);
        }
        selectedBrand = selectedModel.getBrands().get(0);
        selectedProduct = null;
        for (ProducListSearchEntity.ModelListBean.BrandsBean.ProductsBean product : selectedBrand.getProducts()) {
            product.setSelected(false);
        }
        selectedBrand.setSelected(true);
        brandAdapter.setBrands(selectedModel.getBrands());
        productFilterAdapter.setProducts(selectedBrand.getProducts());
        if (selectedBrand.getBrandId() == 0) {
            unlimitedText.setVisibility(View.VISIBLE);
            hotModelText.setVisibility(View.VISIBLE);
            allItemSelected = true;
            selectHotModel();
        } else {
            unlimitedText.setVisibility(View.GONE);
            hotModelText.setVisibility(View.GONE);
            allItemSelected = false;
        }
        styleUnlimitedBrand(unlimitedText);
    }

    private void onDialogBrandSelected(SearchFilterProductAdapter productFilterAdapter, TextView unlimitedText, TextView hotModelText, int position) {
        // Picking a brand clears the product; the unlimited and hot-model options show only for
        // brand id 0, and the hot model is looked up for any brand.
        selectedIndexes.put(1, position);
        selectedBrand = selectedModel.getBrands().get(position);
        selectedProduct = null;
        selectedIndexes.put(2, -1);
        for (ProducListSearchEntity.ModelListBean.BrandsBean.ProductsBean product : selectedBrand.getProducts()) {
            product.setSelected(false);
        }
        productFilterAdapter.setProducts(selectedBrand.getProducts());
        if (selectedBrand.getBrandId() == 0) {
            unlimitedText.setVisibility(View.VISIBLE);
            hotModelText.setVisibility(View.VISIBLE);
            allItemSelected = true;
        } else {
            unlimitedText.setVisibility(View.GONE);
            hotModelText.setVisibility(View.GONE);
            allItemSelected = false;
        }
        selectHotModel();
        styleUnlimitedBrand(unlimitedText);
    }

    private void setProductIdFilter(List<String> hspids) {
        // Replaces the set with the given ids, each stored as both key and value.
        productIdFilter.clear();
        for (String hspid : hspids) {
            productIdFilter.put(hspid, hspid);
        }
    }

    private void onDialogProductSelected(SearchFilterProductAdapter productFilterAdapter, TextView unlimitedText, int position) {
        selectedIndexes.put(2, position);
        ProducListSearchEntity.ModelListBean.BrandsBean.ProductsBean product;
        // -1 means no product; a real product (non-zero hsproductid) turns unlimited off, while no
        // product or the hot-model entry toggles the unlimited option.
        if (position == -1) {
            product = null;
        } else {
            product = selectedBrand.getProducts().get(position);
        }
        selectedProduct = product;
        if (product != null && product.getHsproductid() != 0) {
            allItemSelected = false;
        } else {
            toggleUnlimitedBrand(productFilterAdapter);
        }
        styleUnlimitedBrand(unlimitedText);
    }

    private void onDialogModelReset(SearchFilterProductAdapter productFilterAdapter, View v) {
        // Reset clears only the product level; category and brand stay.
        selectedIndexes.put(2, -1);
        selectedProduct = null;
        productFilterAdapter.clearSelection();
    }

    private void onDialogModelConfirm(ArrayList<ProducListSearchEntity.ModelListBean> models, View v) {
        // Unchosen levels default to the first category and first brand; the keyword is cleared
        // and dialog edits committed before the model search.
        if (selectedIndexes.get(0) == -1) {
            selectedIndexes.put(0, 0);
        }
        if (selectedIndexes.get(1) == -1) {
            selectedIndexes.put(1, 0);
        }
        keyword = "";
        topFilterDialogLayout.setVisibility(View.GONE);
        restoreDefaultFilters();
        selectedModel = models.get(selectedIndexes.get(0));
        selectedBrand = selectedModel.getBrands().get(selectedIndexes.get(1));
        StatisticsFacade.INSTANCE.onEvent("secondTypeChoose", "", "良品列表页机型选择");
        if (selectedIndexes.get(2) != -1) {
            selectedProduct = selectedBrand.getProducts().get(selectedIndexes.get(2));
            // hspid comes from the product's pid list, or is cleared when there is no product or
            // its list is empty.
            if (!selectedProduct.getPidList().isEmpty()) {
                searchFilter.setHspid(selectedProduct.getPidList());
            } else {
                searchFilter.setHspid(null);
            }
        } else {
            searchFilter.setHspid(null);
        }
        setProductIdFilter(searchFilter.getHspid());
        searchList(true, true, false);
    }

    private void onDrawerCateDetailClick(View v) {
        // A category choice in the drawer searches at once, forcing a reload when the type
        // changed.
        searchList(onSearchTypeChanged(), true, false);
    }

    private void onMenu2BackClick(View v) {
        drawerLayout.closeDrawer(menu2DrawerLayout);
    }

    private void toggleUnlimitedBrand(SearchFilterProductAdapter productFilterAdapter) {
        // Turning unlimited on clears the product, selects the hot model and rebinds the product
        // list; turning it off only flips the flag.
        if (allItemSelected) {
            allItemSelected = false;
        } else {
            allItemSelected = true;
            selectedProduct = null;
            selectedIndexes.put(2, -1);
            for (ProducListSearchEntity.ModelListBean.BrandsBean.ProductsBean product : selectedBrand.getProducts()) {
                product.setSelected(false);
            }
            selectHotModel();
            productFilterAdapter.setProducts(selectedBrand.getProducts());
        }
    }

    private void onOpenMenu2Click(View v) {
        drawerLayout.openDrawer(menu2DrawerLayout);
    }

    private void onRecommendCateClick(int index, View v) {
        try {
            // Tapping the selected chip deselects it (-1); the flag is cleared so the next summary
            // keeps the chip row.
            setSelectedCate(selectedCateId != recommendCateList.get(index).getId() ? recommendCateList.get(index).getId() : -1, "");
            recommendCateFlag = false;
            searchWithCurrentFilter(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onMenu2UnlimitedBrandClick(SearchFilterProductAdapter productFilterAdapter, View v) {
        // Like toggleUnlimitedBrand but without picking the hot model, and it restyles the
        // drawer's option.
        if (allItemSelected) {
            allItemSelected = false;
        } else {
            allItemSelected = true;
            selectedProduct = null;
            selectedIndexes.put(2, -1);
            for (ProducListSearchEntity.ModelListBean.BrandsBean.ProductsBean product : selectedBrand.getProducts()) {
                product.setSelected(false);
            }
            productFilterAdapter.setProducts(selectedBrand.getProducts());
        }
        styleUnlimitedBrand(unlimitedBrandsMenu2Text);
    }

    private void onMenu2CategorySelected(SearchFilterBrandAdapter brandAdapter, SearchFilterProductAdapter productFilterAdapter, int position) {
        // Drawer variant of the category pick: first brand, no product and unlimited off, with the
        // options shown only for brand id 0.
        selectedIndexes.put(0, position);
        selectedIndexes.put(1, 0);
        selectedIndexes.put(2, -1);
        selectedModel = modelList.get(position);
        for (ProducListSearchEntity.ModelListBean.BrandsBean brand : selectedModel.getBrands()) {
            brand.setSelected(false);
        }
        selectedBrand = selectedModel.getBrands().get(0);
        selectedProduct = null;
        for (ProducListSearchEntity.ModelListBean.BrandsBean.ProductsBean product : selectedBrand.getProducts()) {
            product.setSelected(false);
        }
        allItemSelected = false;
        styleUnlimitedBrand(unlimitedBrandsMenu2Text);
        selectedBrand.setSelected(true);
        brandAdapter.setBrands(selectedModel.getBrands());
        productFilterAdapter.setProducts(selectedBrand.getProducts());
        if (selectedBrand.getBrandId() == 0) {
            unlimitedBrandsMenu2Text.setVisibility(View.VISIBLE);
            hotModelMenu2Text.setVisibility(View.VISIBLE);
        } else {
            unlimitedBrandsMenu2Text.setVisibility(View.GONE);
            hotModelMenu2Text.setVisibility(View.GONE);
        }
    }

    private void updateListLayoutManager() {
        // Layout type 3 switches to a two-column grid; any other switches to a vertical list, and
        // the three containers are asked to lay out again.
        if (productAdapter.getLayoutType() == 3) {
            productAdapter.switchLayoutManager(new GridLayoutManager(appContext, 2, GridLayoutManager.VERTICAL, false));
            layoutTypeButton.setImageResource(R.mipmap.ic_change_linear_gray);
        } else {
            productAdapter.switchLayoutManager(new LinearLayoutManager(appContext, RecyclerView.VERTICAL, false));
            layoutTypeButton.setImageResource(R.mipmap.ic_change_grid_gray);
        }
        productListView.requestLayout();
        refreshLayout.requestLayout();
        coordinatorLayout.requestLayout();
    }

    private void onMenu2BrandSelected(SearchFilterProductAdapter productFilterAdapter, int position) {
        // Drawer variant of the brand pick: clears the product and turns unlimited off without
        // choosing a hot model.
        selectedIndexes.put(1, position);
        selectedBrand = selectedModel.getBrands().get(position);
        selectedProduct = null;
        selectedIndexes.put(2, -1);
        for (ProducListSearchEntity.ModelListBean.BrandsBean.ProductsBean product : selectedBrand.getProducts()) {
            product.setSelected(false);
        }
        allItemSelected = false;
        styleUnlimitedBrand(unlimitedBrandsMenu2Text);
        productFilterAdapter.setProducts(selectedBrand.getProducts());
        if (selectedBrand.getBrandId() == 0) {
            unlimitedBrandsMenu2Text.setVisibility(View.VISIBLE);
            hotModelMenu2Text.setVisibility(View.VISIBLE);
        } else {
            unlimitedBrandsMenu2Text.setVisibility(View.GONE);
            hotModelMenu2Text.setVisibility(View.GONE);
        }
    }

    private void setSelectedCate(int cateId, String cateName) {
        // An empty name keeps the previous label unless the id is -1; a recommended chip with the
        // same id is highlighted and its name adopted. The loop skips the last, "more", chip.
        selectedCateId = cateId;
        checkedCateName = cateName;
        if (moreCateAdapter != null) {
            moreCateAdapter.setSelectedId(cateId);
            moreCateAdapter.notifyDataSetChanged();
        }
        if (!StringUtils.isEmpty(cateName)) {
            checkedCateText.setText("已选：" + cateName);
        } else if (cateId == -1) {
            checkedCateText.setText("");
        }
        for (int i = 0; i < recommendCateCount - 1; i++) {
            TextView tv = (TextView) recommendCateLayout.getChildAt(i);
            if (cateId == recommendCateList.get(i).getId()) {
                checkedCateText.setText("已选：" + recommendCateList.get(i).getName());
                checkedCateName = recommendCateList.get(i).getName();
                tv.setBackgroundResource(R.drawable.bg_red_corner);
                tv.setTextColor(getResources().getColor(R.color.es_red1));
            } else {
                tv.setBackgroundResource(R.drawable.bg_product_filter_item_normal);
                tv.setTextColor(getResources().getColor(R.color.es_b));
            }
        }
    }

    private void onMenu2ProductSelected(int position) {
        // -1 clears the product; choosing any product switches unlimited off.
        selectedIndexes.put(2, position);
        selectedProduct = position == -1 ? null : selectedBrand.getProducts().get(position);
        if (allItemSelected) {
            allItemSelected = false;
            styleUnlimitedBrand(unlimitedBrandsMenu2Text);
        }
    }

    private void styleUnlimitedBrand(TextView view) {
        if (allItemSelected) {
            view.setTextColor(context.getResources().getColor(R.color.es_r));
            view.setBackgroundResource(R.drawable.bg_searchfilter_item_select);
        } else {
            view.setTextColor(context.getResources().getColor(R.color.es_b));
            view.setBackgroundResource(R.drawable.bg_searchfilter_item_unselect);
        }
    }

    private void onMenu2ResetClick(SearchFilterProductAdapter productFilterAdapter, View v) {
        // Clears only the product index and the list's marks; selectedProduct keeps its value.
        selectedIndexes.put(2, -1);
        productFilterAdapter.clearSelection();
    }

    private void onMenu2ConfirmClick(View v) {
        // Commits the drawer's model choice like the dialog does, but sends no request: the
        // drawer-closed listener reacts only to the right drawer.
        if (selectedIndexes.get(0) == -1) {
            selectedIndexes.put(0, 0);
        }
        if (selectedIndexes.get(1) == -1) {
            selectedIndexes.put(1, 0);
        }
        keyword = "";
        topFilterDialogLayout.setVisibility(View.GONE);
        restoreDefaultFilters();
        selectedModel = modelList.get(selectedIndexes.get(0));
        selectedBrand = selectedModel.getBrands().get(selectedIndexes.get(1));
        if (selectedIndexes.get(2) != -1) {
            selectedProduct = selectedBrand.getProducts().get(selectedIndexes.get(2));
            if (!selectedProduct.getPidList().isEmpty()) {
                searchFilter.setHspid(selectedProduct.getPidList());
            } else {
                searchFilter.setHspid(null);
            }
        } else {
            searchFilter.setHspid(null);
        }
        setProductIdFilter(searchFilter.getHspid());
        cateModelCheckedText.setText(selectedModel.getCategoryName() + "·" + selectedBrand.getBrandName() + (selectedProduct != null ? "·" + selectedProduct.getPname() : ""));
        updateSelectedModelView();
        drawerLayout.closeDrawer(menu2DrawerLayout);
    }

    private void openMenu2Drawer(View v) {
        drawerLayout.openDrawer(menu2DrawerLayout);
    }

    private void onScanPermissionResult(boolean granted) {
        // Scanning opens only when the request was granted and the camera permission is held;
        // otherwise the denial notice is shown.
        if (granted && UITools.hasPermissions(context, new String[]{"android.permission.CAMERA"})) {
            UrlNavigator.INSTANCE.openUrl(context, "ZXingScan");
        } else {
            UITools.showPermissionDenied(context, DensityUtils.PERMISSION_CAMERA);
        }
    }

    private void onCateDetailRefresh(View v) {
        // A tap in the top category strip searches at once, forcing a reload when the type
        // changed.
        searchList(onSearchTypeChanged(), true, false);
    }

    /**
     * Builds the model drop-down: horizontal categories, vertical brands and a two-column product
     * grid, restored from selectedIndexes, with listeners that update the selection until confirm.
     */
    private View createModelFilterDialog(ArrayList<ProducListSearchEntity.ModelListBean> models) {
        View root = getLayoutInflater().inflate(R.layout.dialog_product_search_top_filter_model, topFilterDialogLayout, false);
        RecyclerView rvCategory = root.findViewById(R.id.rv_category);
        RecyclerView rvBrand = root.findViewById(R.id.rv_brand);
        RecyclerView rvProduct = root.findViewById(R.id.rv_product);
        TextView confirm = root.findViewById(R.id.confirm);
        TextView reset = root.findViewById(R.id.reset);
        TextView unlimitedText = root.findViewById(R.id.tv_Unlimited_brands);
        TextView hotModelText = root.findViewById(R.id.tv_hot_model);
        LinearLayoutManager categoryManager = new LinearLayoutManager(context);
        categoryManager.setOrientation(RecyclerView.HORIZONTAL);
        rvCategory.setLayoutManager(categoryManager);
        LinearLayoutManager brandManager = new LinearLayoutManager(context);
        brandManager.setOrientation(RecyclerView.VERTICAL);
        rvBrand.setLayoutManager(brandManager);
        LinearLayoutManager productManager = new GridLayoutManager(context, 2);
        productManager.setOrientation(RecyclerView.VERTICAL);
        rvProduct.setLayoutManager(productManager);
        SearchFilterCategoryAdapter categoryAdapter = new SearchFilterCategoryAdapter(context);
        rvCategory.setAdapter(categoryAdapter);
        SearchFilterBrandAdapter brandAdapter = new SearchFilterBrandAdapter(context);
        rvBrand.setAdapter(brandAdapter);
        SearchFilterProductAdapter productFilterAdapter = new SearchFilterProductAdapter(context);
        rvProduct.setAdapter(productFilterAdapter);
        restoreSelectedModel();
        for (ProducListSearchEntity.ModelListBean model : models) {
            model.setSelected(false);
        }
        selectedModel.setSelected(true);
        for (ProducListSearchEntity.ModelListBean.BrandsBean brand : selectedModel.getBrands()) {
            brand.setSelected(false);
        }
        selectedBrand.setSelected(true);
        // A stored product index marks that product, clearing the others.
        if (selectedIndexes.get(2) != -1) {
            selectedProduct = selectedBrand.getProducts().get(selectedIndexes.get(2));
            for (ProducListSearchEntity.ModelListBean.BrandsBean.ProductsBean product : selectedBrand.getProducts()) {
                product.setSelected(false);
            }
            selectedProduct.setSelected(true);
        }
        // Brand id 0 shows the unlimited and hot-model options; unlimited is turned on when no
        // real product is chosen.
        if (selectedBrand.getBrandId() == 0) {
            unlimitedText.setVisibility(View.VISIBLE);
            hotModelText.setVisibility(View.VISIBLE);
            if (selectedProduct == null || selectedProduct.getHsproductid() == 0) {
                allItemSelected = true;
                selectHotModel();
                styleUnlimitedBrand(unlimitedText);
            }
        } else {
            unlimitedText.setVisibility(View.GONE);
            hotModelText.setVisibility(View.GONE);
        }
        styleUnlimitedBrand(unlimitedText);
        unlimitedText.setOnClickListener(v -> onUnlimitedBrandClick(productFilterAdapter, unlimitedText, v));
        brandAdapter.setBrands(selectedModel.getBrands());
        productFilterAdapter.setProducts(selectedBrand.getProducts());
        categoryAdapter.setCategories(models);
        categoryAdapter.setListener(i -> onDialogCategorySelected(models, brandAdapter, productFilterAdapter, unlimitedText, hotModelText, i));
        brandAdapter.setListener(i -> onDialogBrandSelected(productFilterAdapter, unlimitedText, hotModelText, i));
        productFilterAdapter.setListener(i -> onDialogProductSelected(productFilterAdapter, unlimitedText, i));
        reset.setOnClickListener(v -> onDialogModelReset(productFilterAdapter, v));
        confirm.setOnClickListener(v -> onDialogModelConfirm(models, v));
        return root;
    }

    /**
     * Returns null as the Unit that the Kotlin Function1 used by runIfInRange expects.
     */
    private Unit selectModelByIndex(Integer index) {
        selectedModel = modelList.get(index);
        return null;
    }

    private Unit selectBrandByIndex(Integer index) {
        selectedBrand = selectedModel.getBrands().get(index);
        return null;
    }

    /**
     * Null or empty counts as default; otherwise slot 1 equal to "0" means no first filter was
     * chosen.
     */
    private boolean isDefaultCollPart(ArrayList<String> parts) {
        if (parts != null && !parts.isEmpty()) {
            return parts.get(1).equals("0");
        }
        return true;
    }

    /**
     * A selected category is written into slot 0 of collParts, except in search type "3". The reload
     * request sends only the category id as coll.
     */
    private void searchWithCurrentFilter(boolean reload) {
        String coll;
        if (selectedCateId != -1 && !"3".equals(searchType)) {
            coll = "" + selectedCateId;
            if (collParts.isEmpty()) {
                collParts.add("" + selectedCateId);
            } else {
                collParts.set(0, "" + selectedCateId);
            }
        } else {
            coll = "0";
        }
        // Marks the search as TYPE_TWO so the keyword is sent, and syncs searchType with the
        // requested type.
        BaseSearchListActivity.type = BaseSearchListActivity.TYPE_TWO;
        searchType = searchFilter.getSearchType();
        productAdapter.setSearchType(searchType);
        if (reload) {
            // A reload clears filters and requests page 1 with only the category id (or "0") as
            // coll, asking for filter data too.
            selectedFilters.clear();
            showLoadingDialog();
            presenter.loadProductList(coll, getSearchKeyword2(), productId, 1, searchFilter, true, isActivityFilterChecked);
        }
    }

    /**
     * 确定初始的分类与品牌
     */
    private void restoreSelectedModel() {
        // -1 falls back to the first model or brand; other indexes are applied only if within
        // range, else the previous bean stays.
        if (selectedIndexes.get(0) == -1) {
            selectedModel = modelList.get(0);
        } else {
            runIfInRange(selectedIndexes.get(0), modelList.size(), index -> selectModelByIndex(index));
        }
        if (selectedIndexes.get(1) == -1) {
            selectedBrand = selectedModel.getBrands().get(0);
        } else {
            runIfInRange(selectedIndexes.get(1), selectedModel.getBrands().size(), index -> selectBrandByIndex(index));
        }
    }

    /**
     * 品牌不限时默认选中最后一个热门机型
     */
    private void selectHotModel() {
        // selectedProduct becomes the last product of the brand either way, but only an entry with
        // hsproductid 0 is marked and its index stored.
        if (selectedBrand.getProducts() != null && selectedBrand.getProducts().size() > 0) {
            int last = selectedBrand.getProducts().size() - 1;
            selectedProduct = selectedBrand.getProducts().get(last);
            if (selectedProduct.getHsproductid() == 0) {
                selectedProduct.setSelected(true);
                selectedIndexes.put(2, last);
            }
        }
    }

    /**
     * Only the upper bound is checked; callers pass indexes already known not to be -1.
     */
    private void runIfInRange(Integer index, int size, Function1<Integer, Unit> selectByIndex) {
        if (index < size) {
            selectByIndex.invoke(index);
        }
    }

    /**
     * Builds the menu drawer's model picker like createModelFilterDialog, restored from
     * selectedIndexes, with a product index used only if still in range.
     */
    private void buildModelLayout(List<ProducListSearchEntity.ModelListBean> models) {
        cateModelTitleLayout.setOnClickListener(v -> openMenu2Drawer(v));
        LinearLayoutManager categoryManager = new LinearLayoutManager(context);
        categoryManager.setOrientation(RecyclerView.HORIZONTAL);
        categoryMenu2List.setLayoutManager(categoryManager);
        LinearLayoutManager brandManager = new LinearLayoutManager(context);
        brandManager.setOrientation(RecyclerView.VERTICAL);
        brandMenu2List.setLayoutManager(brandManager);
        productMenu2List.setLayoutManager(new LinearLayoutManager(context));
        SearchFilterCategoryAdapter categoryAdapter = new SearchFilterCategoryAdapter(context);
        categoryMenu2List.setAdapter(categoryAdapter);
        SearchFilterBrandAdapter brandAdapter = new SearchFilterBrandAdapter(context);
        brandMenu2List.setAdapter(brandAdapter);
        SearchFilterProductAdapter productFilterAdapter = new SearchFilterProductAdapter(context);
        productMenu2List.setAdapter(productFilterAdapter);
        restoreSelectedModel();
        for (ProducListSearchEntity.ModelListBean model : modelList) {
            model.setSelected(false);
        }
        selectedModel.setSelected(true);
        for (ProducListSearchEntity.ModelListBean.BrandsBean brand : selectedModel.getBrands()) {
            brand.setSelected(false);
        }
        selectedBrand.setSelected(true);
        int productIndex = selectedIndexes.get(2);
        if (productIndex != -1 && productIndex < selectedBrand.getProducts().size()) {
            selectedProduct = selectedBrand.getProducts().get(productIndex);
            for (ProducListSearchEntity.ModelListBean.BrandsBean.ProductsBean product : selectedBrand.getProducts()) {
                product.setSelected(false);
            }
            selectedProduct.setSelected(true);
        }
        if (selectedBrand.getBrandId() == 0) {
            unlimitedBrandsMenu2Text.setVisibility(View.VISIBLE);
            hotModelMenu2Text.setVisibility(View.VISIBLE);
        } else {
            unlimitedBrandsMenu2Text.setVisibility(View.GONE);
            hotModelMenu2Text.setVisibility(View.GONE);
        }
        styleUnlimitedBrand(unlimitedBrandsMenu2Text);
        unlimitedBrandsMenu2Text.setOnClickListener(v -> onMenu2UnlimitedBrandClick(productFilterAdapter, v));
        brandAdapter.setBrands(selectedModel.getBrands());
        productFilterAdapter.setProducts(selectedBrand.getProducts());
        categoryAdapter.setCategories(modelList);
        categoryAdapter.setListener(i -> onMenu2CategorySelected(brandAdapter, productFilterAdapter, i));
        brandAdapter.setListener(i -> onMenu2BrandSelected(productFilterAdapter, i));
        productFilterAdapter.setListener(i -> onMenu2ProductSelected(i));
        resetMenu2Text.setOnClickListener(v -> onMenu2ResetClick(productFilterAdapter, v));
        confirmMenu2Text.setOnClickListener(v -> onMenu2ConfirmClick(v));
    }

    /**
     * Puts a collapsed app bar back to offset 0 and clears any toolbar translation.
     */
    private void resetAppBarOffset() {
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((AppBarLayout) findViewById(R.id.toolbar_layout))
                .getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarBehavior = (AppBarLayout.Behavior) behavior;
            if (appBarBehavior.getTopAndBottomOffset() != 0) {
                appBarBehavior.setTopAndBottomOffset(0);
                if (toolbar.getTranslationY() != 0.0F) {
                    toolbar.setTranslationY(0.0F);
                }
            }
        }
    }

    public void setProductCount(int count) {
        productCount = count;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String getScreenUrl() {
        // e.g. no productId and hspid ids 11 and 12 give "&hspid=11,12" (order follows the map's
        // keys) appended after the coll, keyword and searchType query values.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(productId)) {
            builder.append("&productId=");
            builder.append(productId);
        }
        if (!productIdFilter.isEmpty()) {
            builder.append("&hspid=");
            boolean appended = false;
            for (String hspid : productIdFilter.keySet()) {
                builder.append(hspid);
                builder.append(",");
                appended = true;
            }
            if (appended) {
                builder.deleteCharAt(builder.length() - 1);
            }
        }
        return String.format("app/native/productList?coll=%s&keyword=%s&searchType=%s%s", getCollString(), getSearchKeyword2(), searchType,
                builder.toString());
    }

    public void setCategoryCollParts(ArrayList<String> parts) {
        // Slot 0 must be an integer string; it becomes both the current and initial category, and
        // the slots are copied as the restore snapshot before being used.
        initialCateId = selectedCateId = Integer.parseInt(parts.get(0));
        copyStringList(parts, initialCollParts);
        this.collParts = parts;
        // TYPE_ONE means the keyword is not sent and the slots are read back by
        // rebuildFilterCache.
        BaseSearchListActivity.type = BaseSearchListActivity.TYPE_ONE;
        buildSelectedFilterListInternal();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_search_list;
    }

    @Override
    protected void initData() {
        // The category entry's name comes from the app's short name plus "品类"; filter maps start
        // empty.
        categoryTitle = getString(R.string.comp_pririlix_short_name) + "品类";
        classifyTitleText.setText(categoryTitle);
        selectedFilters = new LinkedHashMap<>();
        defaultFilters = new LinkedHashMap<>();
        productList = new ArrayList<>();
    }

    @Override
    public String getCollString() {
        StringBuilder builder = new StringBuilder();
        int size = collParts.size();
        // Pads short lists with zeros after slot 0: ["5"] gives "5-0-0-0-0", ["5","7"] gives
        // "5-0-0-0-7", five slots join as is, and an empty list gives "0-0-0-0-0_0".
        int missing = 5 - size;
        for (int i = 0; i < size; i++) {
            builder.append(collParts.get(i));
            if (i < size - 1) {
                builder.append("-");
            }
            if (i == 0 && size > 0 && size < 5) {
                for (int j = 0; j < missing; j++) {
                    builder.append(size > 1 ? "0-" : "-0");
                }
            }
        }
        if (collParts.size() == 0) {
            builder.append("0-0-0-0-0_0");
        }
        new StringBuilder().append("getCollString: ").append(builder.toString());
        return builder.toString();
    }

    public void loadSearchWithFiltersDefault(boolean showLoading) {
        loadSearchResults(showLoading, isActivityFilterChecked);
    }

    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }

    @Override
    public void onBackPressed() {
        // Back first closes any top dialog and then an open filter drawer before leaving the
        // screen.
        hideTopFilterDialog();
        if (drawerLayout.isDrawerOpen(rightDrawerLayout)) {
            drawerLayout.closeDrawer(rightDrawerLayout, true);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void scrollAppBarToTop() {
        // Offsets the app bar by the sort row's y position so that row sits at the top.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) toolbarLayout.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset((int) -sortLayout.getY());
        }
    }

    public void setSearchParams(ArrayList<String> parts, String keyword, String productId, boolean fromSearch) {
        // Slot 0, when present, must be an integer string; the list is kept by reference and the
        // search is marked TYPE_TWO so the keyword is sent.
        if (parts.size() > 0) {
            selectedCateId = Integer.parseInt(parts.get(0));
        }
        this.collParts = parts;
        this.keyword = keyword;
        this.productId = productId;
        buildSelectedFilterListInternal();
        BaseSearchListActivity.type = BaseSearchListActivity.TYPE_TWO;
    }

    @Override
    public Object getTrackData() {
        return TrackingHelper.getTrackData(this);
    }

    @Override
    public boolean isTrackEnabled() {
        return TrackingHelper.isTrackEnabled(this);
    }
}
