/*
 * Base of the product list pages. onCreate fixes the order of setup: content view, presenter,
 * views, data, listeners, then setUp, so subclasses can rely on the presenter existing when
 * initData runs. The presenter answers through the contract methods here. showProducts spreads one
 * result across the abstract show and set methods that each subclass implements. showMoreProducts
 * turns a page of products into one comma-joined gift request.
 */
package com.ch999.product.view.baseview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.product.data.GiftEntity;
import com.ch999.product.data.ProducListSearchEntity;
import com.ch999.product.model.ProductSearchModel;
import com.ch999.product.presenter.ProductSearchPresenter;

import java.util.ArrayList;

import product.contract.ProductListContract;

/**
 * 商品列表页（分类列表 / 搜索结果）的基类：页面的生命周期顺序、列表请求的 presenter，以及把一次搜索的
 * 结果分发给页面的各个部分（商品、筛选、排序、广告、以图筛选、二手特惠、分页）。
 * A page is in category mode ({@link #TYPE_ONE}, opened with a category path) or keyword mode
 * ({@link #TYPE_TWO}); the mode is shared by all list pages, as the last one opened sets it.
 */
public abstract class BaseSearchListActivity extends PririlixBaseActivity
        implements ProductListContract.ProductListView, ProductListContract.ProductFilterView {

    /** Extra / query key: the search keyword. */
    public static final String KEYWORD_KEY = "keyword";
    /** Extra / query key: the search type (new, second-hand ...). */
    public static final String SEARCH_TYPE_KEY = "searchType";
    /** Query key: the chosen models' ids. */
    public static final String HSP_ID_KEY = "hspid";
    /** Id of the category tag among the chosen filter values. */
    public static final String CATEGORY_KEY = "category";
    /** Extra: the list style fixed by the opener (0 list, 1 grid). */
    public static final String STYLE_KEY = "style";

    /** Category list: no keyword is sent. */
    public static final int TYPE_ONE = 1;
    /** Keyword search. */
    public static final int TYPE_TWO = 2;

    /**
     * Static, so it belongs to the process rather than a page: opening another list page changes
     * it for pages already open.
     */
    public static int type = TYPE_ONE;

    protected Context appContext;
    protected Activity hostActivity;
    protected ProductListContract.ProductListPresenter presenter;
    /** The current sort id. */
    protected int pendingCount;
    /** The current order (index into the sort's orders) of that sort. */
    protected int currentMode;
    /** How far the back-to-top button slides in from below the screen edge. */
    protected int paddingPx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
        hostActivity = this;
        // 15dp converted to pixels for the current display density.
        paddingPx = SizeUtils.dp2px(15.0F);
        // The layout must be set before findViewById so the subclass finds its views.
        setContentView(getLayoutId());
        // Set before initData and initListeners, so any requests they make have a presenter.
        setPresenter(new ProductSearchPresenter(this, this, new ProductSearchModel(this)));
        findViewById();
        initData();
        initListeners();
        setUp();
    }

    public abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initListeners();

    /** The category path sent as "coll" with each search. */
    public abstract String getCollString();

    /** The keyword sent with each search: none in category mode. */
    public abstract String getSearchKeyword2();

    public abstract void setSortOrder(int order);

    public abstract void setTotalPages(int totalPages);

    public abstract void setProductCount(int count);

    public abstract void dismissLoadingDialog();

    protected abstract void buildSortMenu(ArrayList<ProducListSearchEntity.SortBean> sorts);

    protected abstract void showActivityFilter(ProducListSearchEntity.ScreeningActivity activityFilter);

    public abstract void hideContrast();

    public abstract void showContrastCount(int count);

    public abstract void showGuessLike2(int totalPage, int currentPage);

    @Override
    public void setUp() {
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void setPresenter(ProductListContract.ProductListPresenter result) {
        presenter = result;
    }

    @Override
    public String getSearchKeyword() {
        // The contract's keyword is whatever the subclass reports, so category mode can send none.
        return getSearchKeyword2();
    }

    @Override
    public void showSortOrder(int id) {
        setSortOrder(id);
    }

    /** The list page has no price range bar; the range is typed into the filter drawer. */
    @Override
    public void showFilterRange(int start, int end) {
    }

    /** Called with whether the result carries a gift for the keyword: then the gift is asked for. */
    @Override
    public void showLoading(boolean isLoading) {
        if (isLoading) {
            presenter.searchProducts(getSearchKeyword2());
        }
    }

    @Override
    public void showRefreshResult(boolean isSuccess, String message) {
        // Both outcomes close the loading dialog and hide the filter; a message is toasted only
        // when it is not empty.
        dismissLoadingDialog();
        setFilterVisible(false);
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.show(context, message);
        }
    }

    /**
     * One page of results: the summary (analyzer words, models), the sort bar, the filters, the
     * side lists and the products; isFilterRequest marks a cached first page.
     */
    @Override
    public void showProducts(ProducListSearchEntity entity, boolean isFilterRequest) {
        // The product part is read without a null check, so every result handed here must carry
        // one.
        ProducListSearchEntity.ProductBean product = entity.getProduct();
        setTotalPages(product.getTotalPage());
        setProductCount(product.getTotalCount());
        showSearchSummary(entity);
        // Without a sort in the result, the sort menu built earlier stays.
        if (entity.getSort() != null) {
            buildSortMenu(entity.getSort());
        }
        // Missing search types or screening lists become empty lists, so the filter code always
        // receives lists; the model list is passed as it is.
        showFilters(listOrEmpty(entity.getSearchTypes()), listOrEmpty(entity.getScreening()), entity.getModelList());
        showActivityFilter(entity.getScreeningActivity());
        showAdvertisements(entity.getAdvertisements());
        showSecondDiscounts(entity.getSecondDiscountGood());
        showImageScreens(entity.getImageScreen());
        showGuessLike2(product.getTotalPage(), product.getCurrentPage());
        // The products are shown last, after the page count, summary and filters are set.
        showProduct(product);
    }

    /** The result of a search that changed the category: shown as a first page. */
    @Override
    public void showSearchResult(ProducListSearchEntity entity) {
        showProducts(entity, false);
    }

    /** The products just shown: their special prices are asked for (ppids joined by commas). */
    @Override
    public void showMoreProducts(ArrayList<ProducListSearchEntity.ProductBean.PorductListEntity> list) {
        // With nothing to price, no request is made.
        if (list == null || list.isEmpty()) {
            return;
        }
        StringBuilder ppids = new StringBuilder();
        for (ProducListSearchEntity.ProductBean.PorductListEntity item : list) {
            // Commas go only between ids: products with ppids 101 and 102 give "101,102".
            if (ppids.length() > 0) {
                ppids.append(",");
            }
            ppids.append(item.getPpid());
        }
        presenter.loadGift(ppids.toString());
    }

    @Override
    public void showGift(GiftEntity entity) {
    }

    private static <T> ArrayList<T> listOrEmpty(ArrayList<T> list) {
        // A non-null list is returned as the same instance, not a copy.
        return list == null ? new ArrayList<>() : list;
    }
}
