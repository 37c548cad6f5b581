/*
 * Opens the product list either as a category list or as a keyword search, depending on the extras
 * it is started with. onCreate reads the search type, category path, keyword and product id from
 * the intent and hands them to the base's setters. Only then does it start the first load, so the
 * first request already carries them. getFilterTagWidth sizes the filter tags so a fixed number
 * fit in one row, and showGuessLike tells the user when only recommendations came back.
 */
package com.ch999.product.view.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ch999.commonUI.ToastUtil;
import com.ch999.product.view.baseview.BaseSearchListActivity;
import com.ch999.product.view.baseview.BaseViewSearchNewListActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 商品列表（搜索结果 / 分类列表）：路由 https://m.shop.example/list/:coll、/search/:coll、/search、list。
 * The route's "coll" (category path such as "5-0-0-1-2") opens a category list; otherwise the
 * extras {@link BaseSearchListActivity#KEYWORD_KEY} and {@link BaseSearchListActivity#SEARCH_TYPE_KEY}
 * (and "productId") open a keyword search. The list, its filters and paging are the base's.
 */
public class ProductSearchNewListActivity extends BaseViewSearchNewListActivity {

    /** Route extra: the category path of the list URL. */
    public static final String COLL_KEY = "coll";
    /** Extra: the product whose models the list is narrowed to. */
    public static final String PRODUCT_ID_KEY = "productId";

    /** Four tags share the width of the filter bar, 10dp apart. */
    private static final int TAGS_IN_ROW = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // With no extras an empty Bundle stands in, so every lookup below returns null or its
        // given default instead of failing.
        if (extras == null) {
            extras = new Bundle();
        }
        String searchTypeExtra = extras.getString(BaseSearchListActivity.SEARCH_TYPE_KEY);
        if (!TextUtils.isEmpty(searchTypeExtra)) {
            searchFilter.setSearchType(searchTypeExtra);
            searchType = lastSearchType = searchTypeExtra;
        }
        String coll = extras.getString(COLL_KEY);
        String keyword = extras.getString(BaseSearchListActivity.KEYWORD_KEY, "");
        String productId = extras.getString(PRODUCT_ID_KEY, "");
        // A category path opens a category list only when no keyword is given; with both, the
        // keyword wins. The path "5-0-0-1-2" becomes the parts 5, 0, 0, 1, 2, copied into an
        // ArrayList because Arrays.asList gives a fixed-size list.
        if (!TextUtils.isEmpty(coll) && TextUtils.isEmpty(keyword)) {
            setCategoryCollParts(new ArrayList<>(Arrays.asList(coll.split("-"))));
        } else {
            setSearchParams(new ArrayList<>(), keyword, productId, true);
        }
        // Runs last, after the search type and the category or keyword parameters are set, so the
        // first load uses them.
        loadSearchWithFiltersDefault(true);
    }

    @Override
    public int getFilterTagWidth() {
        int gap = SizeUtils.dp2px(10.0F);
        // There are five gaps: one before each of the four tags and one after the last. On a
        // 1080px screen at density 3 the gap is 30px, so (1080 - 150) / 4 gives 232px by integer
        // division.
        return (ScreenUtils.getScreenWidth() - gap * (TAGS_IN_ROW + 1)) / TAGS_IN_ROW;
    }

    /** A list of "guess you like" products means nothing matched the keyword itself. */
    @Override
    protected void showGuessLike(boolean isGuessLine) {
        if (isGuessLine) {
            ToastUtil.show(context, "没有找到相关商品，为您推荐以下商品");
        }
    }
}
