/*
 * Category screen: a vertical list of top-level categories drives a vertical ViewPager2 that holds
 * one CategoryListFragment per category, and both share currentIndex as the selected position. The
 * presenter delivers data through showCategories (the whole list) and showChildCategory (one extra
 * child entry). Each of these ends in applyCategoryData, which merges the child into the first
 * category, rebinds the list and rebuilds the pages. List taps, selectPrevious/selectNext and
 * selectCategoryAt move the pager, and its page callback repaints the background and scrolls the
 * list to centre the row. The toolbar holds rotating search hints stored in AppConfig and a scan
 * button that needs camera permission. Data reloads when the page becomes visible after a bus
 * event or after ten minutes.
 */
package com.ch999.product.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.ch999.baseres.BaseFragment;
import com.ch999.baseres.permission.PermissionRequest;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.jiujibase.util.CommonUtils;
import com.ch999.product.R;
import com.ch999.product.adapter.CategoryListPageAdapter;
import com.ch999.product.common.RecyclerViewAdapterCommon;
import com.ch999.product.common.RecyclerViewHolderCommon;
import com.ch999.product.data.ProductCategoryEntity;
import com.ch999.product.model.ProductCategoryModel;
import com.ch999.product.presenter.ProductCategoryPresenter;
import com.ch999.product.view.activity.ProductSearchActivity;
import com.ch999.lib.statistics.StatisticsFacade;
import com.ch999.statistics.Statistics;
import com.ch999.util.FullScreenUtils;
import com.ch999.util.StatusBarUtil;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.talraro.fastandroid.safe.DialogGuard;
import com.squareup.otto.Subscribe;

import config.AppConfig;

import product.contract.CategoryContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductCategoryFragment extends BaseFragment implements CategoryContract.CategoryView, View.OnClickListener {

    private RecyclerView mainRecyclerView;
    private CategoryContract.CategoryPresenter presenter;
    private ArrayList<ProductCategoryEntity.ProductChildEntity> selectedChildren;
    private ArrayList<ProductCategoryEntity> categoryList;
    private MainListAdapter mainListAdapter;
    private ProductCategoryEntity.ProductChildEntity selectedChild;
    private ViewPager2 subPager;
    private View rootView;
    private Toolbar toolbar;
    private LinearLayoutManager categoryLayoutManager;
    LinearLayout searchContainer;
    ViewFlipper searchFlipper;
    private CategoryListPageAdapter subPageAdapter;

    private String[] tabColors = new String[]{
            "#fc6721", "#e02e2e", "#a82af0","#00a8ff",
            "#1ac672"};

    /**
     * Zero-based selected category. The list highlight, the pager page and the list scroll all
     * read it, so any change must be followed by a pager move or a list rebind.
     */
    public int currentIndex = 0;

    public static final String CATEGORY_URL = "https://m.shop.example/category";
    private boolean fullScreenApplied = false;
    /**
     * Becomes true once pages are built or a caller picks an index. After that, showCategories
     * stops resetting currentIndex to 0.
     */
    private boolean hasSelectedIndex = false;
    private boolean forceReload = false;
    /**
     * Set by bus action 10013 and cleared by loadData; onPageVisible reloads while it is set.
     */
    private boolean needsRefresh = false;
    /**
     * Reused by every scrollToCategory call to hold the list's on-screen bounds.
     */
    private Rect visibleRect = new Rect();
    /**
     * The first onResume counts as visible even if isVisible() is still false.
     */
    private boolean firstResume = true;
    /**
     * Re-entry guards for selectNext/selectPrevious; each is set and cleared within the same
     * synchronous call.
     */
    private boolean nextInProgress = false;
    private boolean prevInProgress = false;

    private static final int STATE_FIRST = 1;
    private static final int STATE_SECOND = 2;
    private static final int STATE_THIRD = 3;

    /**
     * User swipes are off, so pages change only through code: list taps, the select methods and
     * refreshSubPages.
     */
    private void initViewPager() {
        subPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        subPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        subPager.setUserInputEnabled(false);
        updateBackground(currentIndex);
        subPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateBackground(position);
                scrollToCategory(position);
            }
        });
    }

    /**
     * Builds a fresh fragment list from categoryList, with capacity 10 when it is empty. The first
     * call creates and attaches the adapter; later calls hand the new fragments to the existing
     * adapter.
     */
    private void refreshSubPages() {
        List<Fragment> subFragments = new ArrayList<>(categoryList.isEmpty() ? 10 : categoryList.size());
        for (ProductCategoryEntity item : categoryList) {
            subFragments.add(CategoryListFragment.newInstance(item));
        }

        if (subPageAdapter == null) {
            subPageAdapter = new CategoryListPageAdapter(this, subFragments);
            subPager.setAdapter(subPageAdapter);
        } else {
            subPageAdapter.replaceFragments(subFragments);
        }
        // Keeps the index inside the new page count: for example, index 5 with 3 pages falls back
        // to 0, and row 0 is redrawn to show the highlight.
        if (currentIndex >= subFragments.size()) {
            currentIndex = 0;
            mainListAdapter.notifyItemChanged(0);
        }
        subPager.setCurrentItem(currentIndex);
        updateBackground(currentIndex);

        hasSelectedIndex = true;
    }

    /**
     * Returns before touching mainListAdapter unless categoryList has items. Because
     * showCategories sets categoryList only after setUp has created the adapter, this check also
     * ensures the adapter exists.
     */
    private void applyCategoryData() {
        if (categoryList == null || categoryList.isEmpty()) return;

        // The first category's children become [selectedChild, ...selectedChildren]. Building from
        // the copy captured in showCategories, not from the category's current children, keeps
        // repeated showChildCategory calls from stacking selectedChild more than once.
        if (selectedChild != null && selectedChild.getChildren() != null && !selectedChild.getChildren().isEmpty()) {
            ProductCategoryEntity category = categoryList.get(0);
            if (category != null) {
                ArrayList<ProductCategoryEntity.ProductChildEntity> children = new ArrayList<>();
                // selectedChildren is set only when showCategories saw a non-empty list whose
                // first item was non-null, and is null when that item has no children.
                if (selectedChildren != null) {
                    children.addAll(selectedChildren);
                }
                children.add(0, selectedChild);
                category.setChildren(children);
            }
        }

        mainListAdapter.setDataList(categoryList);
        refreshSubPages();
        //标记本次刷新完成
        CommonUtils.putRefreshValue("categoryEndRefresh", TimeUtils.getNowString());
    }

    /**
     * Page 0 gets a plain background colour and every other page gets the
     * bg_gray_top_left_corner15 drawable.
     */
    private void updateBackground(int position) {
        if (position == 0) {
            subPager.setBackgroundColor(context.getResources().getColor(R.color.es_gr3));
        } else {
            subPager.setBackgroundResource(R.drawable.bg_gray_top_left_corner15);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_product_category, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so bus events reach only a fragment
        // that has a live view.
        BusProvider.getInstance().register(this);
        findViews();
        loadingDialog.show();
        loadData();
        // Reset so the next onResume applies full-screen handling to this new view's fake status
        // bar.
        fullScreenApplied = false;
    }

    @Override
    public void findViews() {
        mainRecyclerView = rootView.findViewById(R.id.product_category_main_list);
        toolbar = rootView.findViewById(R.id.product_category_head);
        subPager = rootView.findViewById(R.id.vp_sub_list);
        // Keeps one page on each side of the current page built.
        subPager.setOffscreenPageLimit(1);

        View fakeStatusBar = rootView.findViewById(R.id.fake_status_bar);
        LinearLayout.LayoutParams statusBarLp = new LinearLayout.LayoutParams(fakeStatusBar.getLayoutParams());
        // Sizes the placeholder view to the system status bar height.
        statusBarLp.height = StatusBarUtil.getStatusBarHeight(context);
        fakeStatusBar.setLayoutParams(statusBarLp);
    }

    @Override
    public void loadData() {
        if (presenter == null) {
            presenter = new ProductCategoryPresenter(this, new ProductCategoryModel());
        }
        presenter.loadChildCategories(getActivity());
        needsRefresh = false;
        AppConfig.putLong("category_last_request_time", System.currentTimeMillis());
        initViewPager();
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void setUp() {
        if (searchContainer != null) {
            return;
        }
        if (getContext() == null)
            return;
        mainListAdapter = new MainListAdapter();
        // A new view's pager needs a new adapter; refreshSubPages creates it.
        subPageAdapter = null;
        categoryLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mainRecyclerView.setLayoutManager(categoryLayoutManager);
        me.everything.android.ui.overscroll.OverScrollDecoratorHelper.setUpOverScroll(mainRecyclerView, 0);

        mainRecyclerView.setAdapter(mainListAdapter);

        // Inflated without attaching and then added, so the toolbar content appears only once per
        // setup.
        View searchView = LayoutInflater.from(getContext()).inflate(R.layout.toolbar_product_category, toolbar, false);
        toolbar.addView(searchView);

        searchContainer = toolbar.findViewById(R.id.llSearch);
        searchFlipper = toolbar.findViewById(R.id.vf_search);

        setupSearchHints();

        searchContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), ProductSearchActivity.class));
            }
        });

        LinearLayout scanContainer = toolbar.findViewById(R.id.imb_scan);
        scanContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission it asks for it first and opens the scan route only if
                // the user grants it. A refusal shows the denied-permission tip.
                String[] permissions = new String[]{Manifest.permission.CAMERA};
                if (!StringUtils.hasPermissions(context, permissions)) {
                    new PermissionRequest(getActivity()).request(4097, (granted) -> {
                        onPermissionResult(granted);
                    });
                } else {
                    new Router
                            .RouterBuilder()
                            .setPath(RouterPaths.SCAN)
                            .setContext(context)
                            .navigate();
                }
            }

            private void onPermissionResult(boolean granted) {
                if (granted) {
                    new Router
                            .RouterBuilder()
                            .setPath(RouterPaths.SCAN)
                            .setContext(context)
                            .navigate();
                } else {
                    DensityUtils.showPermissionDeniedTip(getContext(), DensityUtils.PERMISSION_CAMERA);
                }
            }
        });
    }

    /**
     * Hints come from the comma-separated AppConfig value "search_key_list". For example,
     * "phone,watch" gives two flipping hint views, while a single word gives one. An empty value
     * falls back to the default text built from the app's short name.
     */
    private void setupSearchHints() {
        List<String> searchKeys = new ArrayList<>();
        String keyword = AppConfig.getString("search_key_list", "搜索" + getString(R.string.comp_pririlix_short_name) + "商品");

        if (keyword.contains(",")) {
            String[] keywords = keyword.split(",");
            for (String key : keywords) {
                searchKeys.add(key);
            }
        } else {
            searchKeys.add(StringUtils.isEmpty(keyword) ? ("搜索" + getString(R.string.comp_pririlix_short_name) + "商品") : keyword);
        }

        // Clears earlier hint views so rebuilding on bus action 10030 does not duplicate them.
        searchFlipper.stopFlipping();
        searchFlipper.removeAllViews();

        for (String content : searchKeys) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_search_text, null);
            TextView tvContent = view.findViewById(R.id.tv_search_text);
            tvContent.setHint(content);
            view.setTag(content);
            searchFlipper.addView(view);
        }

        Animation in = AnimationUtils.loadAnimation(context, R.anim.search_in);
        Animation out = AnimationUtils.loadAnimation(context, R.anim.search_out);
        searchFlipper.setInAnimation(in);
        searchFlipper.setOutAnimation(out);

        if (searchKeys.size() > 1) {
            // Flipping starts only with two or more hints, resuming at the saved index.
            // ViewAnimator wraps an index past the end back to 0, so a saved index from a longer
            // list still works.
            searchFlipper.setDisplayedChild(AppConfig.getInt("search_key_index", 0));
            searchFlipper.startFlipping();

            // After each new hint slides in, its text and index are saved so a later bus action
            // 10049 can put the flipper back at the same hint.
            searchFlipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    try {
                        View currentView = searchFlipper.getCurrentView();
                        if (currentView.getTag() != null && currentView.getTag() instanceof String) {
                            AppConfig.putString("search_key", (String) currentView.getTag());
                            AppConfig.putInt("search_key_index", searchFlipper.getDisplayedChild());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    /**
     * A fragment shown again through show/hide transactions is treated like a resume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.debug("testshow-->hidden---productcategoryfragment:" + hidden);
        if (!hidden) {
            onPageVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("testshow-->onresume---productcategoryfragment---isvisible:" + isVisible());
        if (firstResume || isVisible()) {
            onPageVisible();
        }
        firstResume = false;
        // Full-screen handling is applied once per view; onViewCreated resets the flag.
        if (!fullScreenApplied) {
            fullScreenApplied = true;
            FullScreenUtils.setFullScreenDefault(getActivity(), rootView.findViewById(R.id.fake_status_bar), true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Records statistics, then reloads when a reload was flagged or the last request is older than
     * 600000 ms. For example, a request 11 minutes ago gives 660000 > 600000 and triggers
     * loadData. While the first category is selected, an expired "categoryEndRefresh" timestamp
     * also asks the presenter to load categories.
     */
    private void onPageVisible() {
        StatisticsFacade.instance.trackFragmentEvent(this);
        long m = System.currentTimeMillis();
        Statistics.getInstance().recordOrderProcess(this.getClass(), new HashMap<>());
        long cValue = System.currentTimeMillis() - AppConfig.getLong("category_last_request_time", 0L);
        //多久刷新一次
        if (needsRefresh || cValue > 600000L) {
            loadData();
        }
        //是否过期刷新
        if (currentIndex == 0 && CommonUtils.isRefreshExpired("categoryEndRefresh")) {
            presenter.loadCategories(context);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Statistics.getInstance().recordCustomView(getActivity(), "ProductCategoryFragment");
    }

    @Override
    public void setPresenter(CategoryContract.CategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showCategories(ArrayList<ProductCategoryEntity> list) {
        this.isDataLoaded = true;
        if (list != null && !list.isEmpty()) {
            ProductCategoryEntity category = list.get(0);
            if (category != null) {
                selectedChildren = category.getChildren();
            }
        }
        if (!hasSelectedIndex) {
            if (list != null) {
                // Before any selection, the index resets to 0 on a first load (no previous list)
                // or when the count is unchanged. If the count changes, the index is kept and
                // refreshSubPages resets it if it falls out of range.
                if (categoryList == null || categoryList.size() == list.size()) {
                    currentIndex = 0;
                }
            } else {
                currentIndex = 0;
            }
        }
        categoryList = list;
        // setUp must run before applyCategoryData because that method uses mainListAdapter.
        setUp();
        applyCategoryData();

    }

    @Override
    public void showChildCategory(ProductCategoryEntity.ProductChildEntity ie) {
        selectedChild = ie;
        applyCategoryData();
    }

    @Override
    public void showLoading() {
        DialogGuard.DialogSafeHelper.dismissSafely(loadingDialog);
    }

    @Override
    public void hideLoading() {
        loadingDialog.show();
    }

    @Subscribe
    public void onPostEvent(BusEvent event) {
        // Action 10030 rebuilds the hints, action 10049 moves the flipper to the saved hint index,
        // and action 10013 flags a reload for the next time the page is visible.
        if (event.getAction() == 10030) {
            if (searchFlipper == null) return;
            setupSearchHints();
        } else if (event.getAction() == 10049) {
            if (searchFlipper == null) return;
            int index = AppConfig.getInt("search_key_index", 0);
            if (searchFlipper.getDisplayedChild() != index) {
                searchFlipper.setDisplayedChild(index);
            }
        } else if (event.getAction() == 10013) {
            needsRefresh = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
        // The next view must run setUp again.
        searchContainer = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subPageAdapter != null) {
            // The pager adapter outlives individual views and is released only when the fragment
            // itself is destroyed.
            subPageAdapter.release();
        }
    }

    @Override
    public void refreshView() {

    }

    /**
     * Moves one category up, rebinding the list so the highlight follows, and animates the pager;
     * the page callback then scrolls the list. At index 0 it does nothing.
     */
    public void selectPrevious() {
        if (prevInProgress) return;
        if (currentIndex > 0) {
            prevInProgress = true;
            currentIndex--;
            mainListAdapter.setDataList(categoryList);
            subPager.setCurrentItem(currentIndex, true);
            prevInProgress = false;
        }
    }

    public void selectNext() {
        if (nextInProgress) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) mainRecyclerView.getLayoutManager();
        // The upper bound is the list's item count, so the last row cannot advance further.
        if (currentIndex < layoutManager.getItemCount() - 1) {
            nextInProgress = true;
            currentIndex++;
            mainListAdapter.setDataList(categoryList);
            subPager.setCurrentItem(currentIndex, true);
            nextInProgress = false;
        }
    }

    /**
     * Centres the target row using offset = (visible list height − height of the first fully
     * visible row) / 2. For example, 1200 px visible and 120 px rows give 540 px. If no row is
     * fully visible, the view lookup fails and the exception is only logged.
     */
    public void scrollToCategory(final int position) {
        if (mainRecyclerView == null || categoryLayoutManager == null) {
            return;
        }
        try {
            int firstCompletelyVisibileItemPosition = categoryLayoutManager.findFirstCompletelyVisibleItemPosition();
            mainRecyclerView.getGlobalVisibleRect(visibleRect);
            View view = categoryLayoutManager.findViewByPosition(firstCompletelyVisibileItemPosition);
            categoryLayoutManager.scrollToPositionWithOffset(position, (visibleRect.bottom - visibleRect.top - view.getHeight()) / 2);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Takes a one-based index: 1 selects the first category, and 0 or less is ignored. Before
     * setUp, only the index is stored, and refreshSubPages applies it when the pages are built.
     * hasSelectedIndex stops a later showCategories from resetting it.
     */
    public void selectCategoryAt(int index) {
        index -= 1;
        if (index < 0) return;
        if (searchContainer != null) {
            mainListAdapter.notifyItemChanged(currentIndex);
            currentIndex = index;
            subPager.setCurrentItem(currentIndex);
            mainListAdapter.notifyItemChanged(currentIndex);
        } else {
            currentIndex = index;
        }
        hasSelectedIndex = true;
    }

    private class MainListAdapter extends RecyclerViewAdapterCommon<ProductCategoryEntity> {

        @Override
        protected void initLayout() {
            setItemLayoutId(R.layout.item_product_category_main);
        }

        @Override
        protected void onBindItem(RecyclerViewHolderCommon holder, ProductCategoryEntity model, int position) {

            // Full binds take the checked state from currentIndex; the partial bind below always
            // draws the row unchecked.
            if (position == currentIndex) {
                holder.setChecked(true);
            } else {
                holder.setChecked(false);
            }
            bindCategoryView(holder, model, position);
        }

        @Override
        protected void onBindItemWithPayload(RecyclerViewHolderCommon holder, ProductCategoryEntity model, int position, List<Object> payloads) {
            holder.setChecked(false);
            bindCategoryView(holder, model, position);
        }

        @Override
        protected void onAfterBindItem(RecyclerViewHolderCommon holder, ProductCategoryEntity model, int position) {
            // Tapping a different row jumps the pager without animation. The full rebind after the
            // index update is needed because the corner shape of the rows next to the selection
            // also depends on currentIndex.
            holder.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currentIndex != position) {
                        holder.setChecked(true);
                        subPager.setCurrentItem(position, false);
                    }
                    scrollToCategory(position);
                    currentIndex = position;
                    notifyDataSetChanged();
                }
            });
        }

        private void bindCategoryView(RecyclerViewHolderCommon holder, ProductCategoryEntity model, int position) {
            View llCategory = holder.getView(R.id.ll_category);
            TextView tvCategoryName = holder.getView(R.id.category_name);
            ImageView ivCategoryName = holder.getView(R.id.iv_category_name);
            ImageView ivCategoryNameTag = holder.getView(R.id.iv_category_name_tag);

            tvCategoryName.setText(model.getTitle());

            View tag = holder.getView(R.id.tag);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.getView(R.id.ll_category_title).getLayoutParams();
            // A title image gets 14 dp margins on both sides, and a text title gets none.
            if (!StringUtils.isEmpty(model.getCateImage())) {
                lp.leftMargin = DensityUtils.dip2px(context, 14);
                ivCategoryName.setVisibility(View.VISIBLE);
                tvCategoryName.setVisibility(View.GONE);
                com.gardevex.mylib.utils.GlideImageLoader.load(model.getCateImage(), ivCategoryName);
            } else {
                lp.leftMargin = 0;
                ivCategoryName.setVisibility(View.GONE);
                tvCategoryName.setVisibility(View.VISIBLE);
            }
            lp.rightMargin = lp.leftMargin;
            if (!StringUtils.isEmpty(model.getCateSmallTag())) {
                ivCategoryNameTag.setVisibility(View.VISIBLE);
                com.gardevex.mylib.utils.GlideImageLoader.load(model.getCateSmallTag(), ivCategoryNameTag);
            } else {
                ivCategoryNameTag.setVisibility(View.GONE);
            }

            TextPaint textPaint = tvCategoryName.getPaint();

            ViewGroup.MarginLayoutParams imgNameLP = (ViewGroup.MarginLayoutParams) ivCategoryName
                    .getLayoutParams();
            int smallWidth = DensityUtils.dip2px(context, 13);
            int largeWidth = DensityUtils.dip2px(context, 47);

            if (holder.isChecked()) {
                tag.setVisibility(View.VISIBLE);
                // The selected row enlarges the title image by 1.154, so 47×13 dp becomes about
                // 54×15 dp.
                imgNameLP.width = (int) (largeWidth * 1.154F);
                imgNameLP.height = (int) (smallWidth * 1.154F);
                tvCategoryName.setTextSize(DensityUtils.getTextSizeSp(getContext(), R.dimen.es_font14));
                tvCategoryName.setTextColor(getResources().getColor(R.color.es_red1));
                textPaint.setFakeBoldText(true);
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.es_gr3));
                llCategory.setBackgroundColor(context.getResources().getColor(R.color.es_gr3));
            } else {
                tag.setVisibility(View.INVISIBLE);
                imgNameLP.width = largeWidth;
                imgNameLP.height = smallWidth;
                tvCategoryName.setTextSize(DensityUtils.getTextSizeSp(getContext(), R.dimen.es_font10));
                tvCategoryName.setTextColor(getResources().getColor(R.color.dark));
                textPaint.setFakeBoldText(false);
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.es_gr3));
                GradientDrawable gradientDrawable = new GradientDrawable();
                int radius = DensityUtils.dip2px(context, 7);
                int whichFree = currentIndex - position;
                // round the corner that borders the selected item
                if (whichFree == 1) {
                    gradientDrawable.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, 0, 0});
                } else if (whichFree == -1) {
                    gradientDrawable.setCornerRadii(new float[]{0, 0, radius, radius, 0, 0, 0, 0});
                } else {
                    gradientDrawable.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
                }
                gradientDrawable.setColor(context.getResources().getColor(R.color.es_w));
                llCategory.setBackgroundDrawable(gradientDrawable);
            }
        }
    }
}
