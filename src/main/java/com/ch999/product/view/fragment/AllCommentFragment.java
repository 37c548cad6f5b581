/*
 * Shows a product's reviews: a toolbar, an optional ad banner, a strip of review-category tabs,
 * tag chips and two sort buttons, above a frame that holds one child fragment per tab. The view is
 * inflated once and cached; onViewCreated registers with the event bus, looks up the views and
 * calls setUp, which builds a presenter and, on first use only, loads reviews and the ad. Loaded
 * data arrives in showComments, which builds the tabs, the tag list and the tag listeners, in that
 * order, from the stored commentData. Selecting a tab lazily adds its child fragment, hides the
 * previous one and shows the new one, while child fragments report fresh counts back through
 * onCommentDataLoaded to retitle the tabs.
 */
package com.ch999.product.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ch999.View.MDToolbar;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.data.AdBean;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.product.R;
import com.ch999.product.adapter.ProductCommentTagAdapter;
import com.ch999.product.data.ProductDetailCommentDataEntity;
import com.ch999.product.model.ProductCommentModel;
import com.ch999.product.presenter.ProductCommentPresenter;
import com.ch999.product.utils.LinesFlexBoxLayoutManager;
import com.ch999.statistics.Statistics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.google.android.material.tabs.TabLayout;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.GlideImageLoader;
import com.squareup.otto.Subscribe;

import product.contract.ProductDetailContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import listener.ItemClickCallback;

import okhttp3.Call;

/**
 * Receives back and menu clicks from the toolbar, review results from the presenter, per-tab data
 * from child review fragments, and clicks on the two sort buttons.
 */
public class AllCommentFragment extends BaseFragment implements MDToolbar.MenuClickListener, ProductDetailContract.CommentContract.CommentView, CommentNormalFragment.OnCommentDataListener, View.OnClickListener {
    private LoadingLayout loadingLayout;
    private MDToolbar toolbar;
    private TabLayout tabLayout;
    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeLayout;
    private TextView sortByTimeView, sortByDefaultView;
    private LinearLayout tagLayout;
    private RecyclerView tagRecyclerView;
    private ImageView adImageView;
    private ImageView tagArrow;
    private BackListener callback;
    /**
     * Written by onCommentDataLoaded from its hasTab argument.
     */
    private boolean hasMore;
    /**
     * Page number sent with the review request in loadData.
     */
    private int pageIndex = 1;
    private ProductCommentTagAdapter tagAdapter;
    private ProductDetailContract.CommentContract.CommentPresenter presenter;
    /**
     * Child fragments keyed by tab index (0 to 4), filled as tabs are first selected; the hide,
     * reselect and tag-filter paths look children up here.
     */
    private SparseArray<Fragment> fragments;
    private View rootView;

    /**
     * Index of the child fragment currently shown, so the next selection can hide it before
     * showing the new one.
     */
    private int currentTabIndex = 0;
    /**
     * Zero-based tab to open once the tabs exist; setInitialTab converts from a one-based type.
     */
    private int initialTab = 0;
    /**
     * True until loadData has run, so a view recreated for the same fragment instance does not
     * request the reviews again.
     */
    private boolean needLoad = true;
    /**
     * Starts as SORT_BY_DEFAULT; copied into child arguments when the tabs are built and changed
     * by the sort buttons.
     */
    private int sortType = 2;
    /**
     * Toggled by the tag arrow; refreshTags reads it to pick a wrapping or a single-row layout for
     * the tags.
     */
    private boolean tagsExpanded = false;
    /**
     * Guards bindTagEvents so repeated showComments calls do not attach the listeners again.
     */
    private boolean listenersBound = false;
    /**
     * Position of the selected tab; updateTagVisibility shows the tag row only while it is 0.
     */
    private int tabPosition = 0;
    /**
     * Argument keys read by the child review fragments.
     */
    public static final String PROID_KEY = "proid";
    private String proId;
    public static final String PPID_KEY = "ppid";
    private String productPpid;
    public static final String SORT_TYPE_KEY = "sortType";
    public static final int SORT_BY_TIME = 1;
    public static final int SORT_BY_DEFAULT = 2;

    public static final String TYPE_KEY = "type";
    /**
     * Each value is both the TYPE_KEY argument and the fragment-manager tag of one child, for tab
     * positions 0 to 4 in order.
     */
    private static final String COMMENT_TYPE_1 = "1";
    private static final String COMMENT_TYPE_2 = "2";
    private static final String COMMENT_TYPE_3 = "3";
    private static final String COMMENT_TYPE_4 = "4";
    private static final String COMMENT_TYPE_5 = "5";
    private CommentNormalFragment normalFragment1;
    private CommentNormalFragment normalFragment2;
    private CommentNormalFragment normalFragment3;
    private CommentNormalFragment normalFragment4;
    private CommentImageFragment imageFragment;
    private ProductDetailCommentDataEntity commentData;
    /**
     * Id of the tag chip currently selected, reset when the chip is clicked again.
     */
    private String selectedTagId = "";

    /**
     * The listener receives back-arrow clicks; the no-argument constructor leaves it null, and
     * onBackClick checks for that.
     */
    public AllCommentFragment(BackListener callback) {
        this.callback = callback;
    }

    public AllCommentFragment() {
    }

    /**
     * Requests ads through the presenter and shows only the first info entry of the first ad; on
     * error or an empty result the banner is hidden.
     */
    private void loadAd() {
        presenter.loadAds(new JsonResponseCallback<List<AdBean>>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@org.jetbrains.annotations.NotNull Call call, @org.jetbrains.annotations.NotNull Exception e, int id) {
                adImageView.setVisibility(View.GONE);
            }

            @Override
            public void onSucc(@org.jetbrains.annotations.NotNull Object result, @org.jetbrains.annotations.Nullable String message, @org.jetbrains.annotations.Nullable String tipMsg, int version) {
                List<AdBean> objects = (List<AdBean>) result;
                if (objects != null && !objects.isEmpty() && objects.get(0).getInfo() != null && !objects.get(0).getInfo().isEmpty()) {
                    AdBean.InfoBean info = objects.get(0).getInfo().get(0);
                    ViewGroup.LayoutParams layoutParams = adImageView.getLayoutParams();
                    // Height is 12.8% of the screen width: on a 1080 px wide display, 1080 * 0.128
                    // = 138.24, truncated to 138 px.
                    WindowManager wm = (WindowManager) AllCommentFragment.this.context.getSystemService(Context.WINDOW_SERVICE);
                    int mScreenWidth = wm.getDefaultDisplay().getWidth();
                    layoutParams.height = (int) (mScreenWidth * 0.128F);
                    adImageView.setLayoutParams(layoutParams);
                    GlideImageLoader.load(info.getImage(), adImageView);

                    // The banner routes to the ad link only when one is given; otherwise no click
                    // listener is set here.
                    if (!TextUtils.isEmpty(info.getLink())) {
                        adImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new Router.RouterBuilder()
                                        .setUrl(info.getLink())
                                        .setContext(AllCommentFragment.this.context)
                                        .go();

                            }
                        });
                    }
                    adImageView.setVisibility(View.VISIBLE);
                } else {
                    adImageView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Binds the arrow toggle and the tag-chip click handler. The flag is set before the adapter
     * check, so the chip handler is attached only if refreshTags had already created the adapter
     * when this first runs.
     */
    private void bindTagEvents() {
        if (listenersBound) return;
        listenersBound = true;
        tagArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tagsExpanded = !tagsExpanded;
                if (tagsExpanded) {
                    tagArrow.setImageResource(R.mipmap.icon_arrow_up_gray);
                } else {
                    tagArrow.setImageResource(R.mipmap.icon_arrow_down_gray);
                }
                refreshTags();
            }
        });

        if (tagAdapter != null) {
            tagAdapter.setOnItemClickListener(new ItemClickCallback() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Single selection with toggle: with B selected, clicking C clears B and
                    // selects C; clicking C again clears every chip and resets selectedTagId.
                    for (int i = 0; i < tagAdapter.getData().size(); i++) {
                        ProductDetailCommentDataEntity.ProductCommentTagBean tagBean = tagAdapter.getData().get(i);
                        if (i == position) {
                            // 选中状态刷新
                            tagBean.setSelected(!tagBean.getSelected());
                            if (tagBean.getSelected()) {
                                selectedTagId = tagBean.getId();
                            } else {
                                selectedTagId = "";
                            }
                        } else {
                            // 未选中状态刷新
                            tagBean.setSelected(false);
                        }
                    }
                    // 刷新
                    tagAdapter.notifyDataSetChanged();

                    // The filter goes only to the child at index 0, the first tab's fragment,
                    // which matches the tag row being visible only on that tab.
                    if (fragments != null && fragments.size() > 0) {
                        CommentNormalFragment fragment = (CommentNormalFragment) fragments.get(0);
                        if (fragment != null) {
                            fragment.filterByTag(selectedTagId);
                        }
                    }
                }
            });
        }

    }

    /**
     * Builds the tabs and their selection listener once, when the TabLayout is still empty; later
     * calls only reapply initialTab.
     */
    private void setupTabs() {
        // getChildFragmentManager and getResources need the fragment attached to its host, so a
        // late result after detaching does nothing.
        if (!isAdded()) {
            return;
        }
        FragmentManager manager = getChildFragmentManager();
        if (tabLayout.getTabCount() == 0) {
            // One Bundle is shared and mutated per selection; each child receives its own copy, so
            // the type written for one tab does not leak into another child's arguments.
            final Bundle args = new Bundle();
            args.putString(PROID_KEY, proId);
            args.putString(PPID_KEY, productPpid);
            args.putInt(SORT_TYPE_KEY, sortType);


            tabLayout.setTabTextColors(getResources().getColor(R.color.font_dark), getResources().getColor(R.color.es_r));
            // Registered before any tab is added, because TabLayout selects the first tab added to
            // an empty layout, and that selection must reach this listener to create and show the
            // first child.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Each branch reuses the cached child, else one the child manager still holds
                    // under the same tag, else creates and adds a new one into R.id.frame;
                    // positions above 4 create no child.
                    FragmentTransaction transaction = manager.beginTransaction();
                    tabPosition = tab.getPosition();
                    updateTagVisibility();
                    if (tab.getPosition() == 0) {
                        args.putString(TYPE_KEY, COMMENT_TYPE_1);
                        if (normalFragment1 == null) {
                            normalFragment1 = (CommentNormalFragment) manager.findFragmentByTag(COMMENT_TYPE_1);
                            if (normalFragment1 == null) {
                                normalFragment1 = new CommentNormalFragment(AllCommentFragment.this);
                                normalFragment1.setArguments(new Bundle(args));
                                transaction.add(R.id.frame, normalFragment1, COMMENT_TYPE_1);
                            }
                            // A found or newly created fragment is stored in fragments, so the
                            // hide and reselect paths find it by its tab index.
                            fragments.put(0, normalFragment1);
                        }
                        // On the very first selection currentTabIndex is already 0, so this hides
                        // the fragment just added and the show below reverses it within the same
                        // transaction.
                        if (fragments.get(currentTabIndex) != null)
                            transaction.hide(fragments.get(currentTabIndex));

                        currentTabIndex = 0;
                        transaction.show(normalFragment1);

                    } else if (tab.getPosition() == 1) {
                        args.putString(TYPE_KEY, COMMENT_TYPE_2);
                        if (normalFragment2 == null) {
                            normalFragment2 = (CommentNormalFragment) manager.findFragmentByTag(COMMENT_TYPE_2);
                            if (normalFragment2 == null) {
                                normalFragment2 = new CommentNormalFragment(AllCommentFragment.this);
                                normalFragment2.setArguments(new Bundle(args));
                                transaction.add(R.id.frame, normalFragment2, COMMENT_TYPE_2);
                            }
                            fragments.put(1, normalFragment2);
                        }

                        transaction.hide(fragments.get(currentTabIndex));
                        currentTabIndex = 1;
                        transaction.show(normalFragment2);
                    } else if (tab.getPosition() == 2) {
                        args.putString(TYPE_KEY, COMMENT_TYPE_3);
                        if (normalFragment3 == null) {
                            normalFragment3 = (CommentNormalFragment) manager.findFragmentByTag(COMMENT_TYPE_3);
                            if (normalFragment3 == null) {
                                normalFragment3 = new CommentNormalFragment(AllCommentFragment.this);
                                normalFragment3.setArguments(new Bundle(args));
                                transaction.add(R.id.frame, normalFragment3, COMMENT_TYPE_3);
                            }
                            fragments.put(2, normalFragment3);
                        }
                        transaction.hide(fragments.get(currentTabIndex));
                        currentTabIndex = 2;
                        transaction.show(normalFragment3);
                    } else if (tab.getPosition() == 3) {
                        args.putString(TYPE_KEY, COMMENT_TYPE_4);
                        if (normalFragment4 == null) {
                            normalFragment4 = (CommentNormalFragment) manager.findFragmentByTag(COMMENT_TYPE_4);
                            if (normalFragment4 == null) {
                                normalFragment4 = new CommentNormalFragment(AllCommentFragment.this);
                                normalFragment4.setArguments(new Bundle(args));
                                transaction.add(R.id.frame, normalFragment4, COMMENT_TYPE_4);
                            }
                            fragments.put(3, normalFragment4);
                        }

                        transaction.hide(fragments.get(currentTabIndex));
                        currentTabIndex = 3;
                        transaction.show(normalFragment4);
                    } else if (tab.getPosition() == 4) {
                        args.putString(TYPE_KEY, COMMENT_TYPE_5);
                        if (imageFragment == null) {
                            imageFragment = (CommentImageFragment) manager.findFragmentByTag(COMMENT_TYPE_5);
                            if (imageFragment == null) {
                                imageFragment = new CommentImageFragment();
                                imageFragment.setArguments(new Bundle(args));
                                transaction.add(R.id.frame, imageFragment, COMMENT_TYPE_5);
                            }
                            fragments.put(4, imageFragment);
                        }

                        transaction.hide(fragments.get(currentTabIndex));
                        currentTabIndex = 4;
                        transaction.show(imageFragment);
                    }
                    // Allows the commit even after the host has saved its state, since a tab can
                    // be selected at any time.
                    transaction.commitAllowingStateLoss();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                // Selecting the visible tab again forwards to that child's onReselected.
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    Fragment fragment = fragments.get(currentTabIndex);
                    if (fragment instanceof CommentNormalFragment) {
                        CommentNormalFragment commentFragment = (CommentNormalFragment) fragment;
                        commentFragment.onReselected();
                    }
                    if (fragment instanceof CommentImageFragment) {
                        CommentImageFragment imageFragment = (CommentImageFragment) fragment;
                        imageFragment.onReselected();
                    }
                }
            });

            // Titles put the count on a second line: label "Good" with total 12 becomes
            // "Good\n(12)".
            List<ProductDetailCommentDataEntity.LabelBean> labelView = commentData.getLabel();
            int length = labelView.size();
            String[] titles = new String[length];
            for (int i = 0; i < labelView.size(); i++) {
                ProductDetailCommentDataEntity.LabelBean label = labelView.get(i);
                titles[i] = label.getName() + "\n" + "(" + label.getTotal() + ")";
            }

            // 新增tab
            for (String title : titles) {
                tabLayout.addTab(tabLayout.newTab().setText(title));
            }

            // 刷新tabItem
            for (int i = 0; i < length; i++) {
                tabLayout.getTabAt(i).setText(titles[i]);
            }
        }

        // Tab 0 is already selected when the tabs are added, so only a nonzero, in-range
        // initialTab needs an explicit select.
        if (initialTab != 0 && initialTab < tabLayout.getTabCount()) {
            tabLayout.getTabAt(initialTab).select();
        }
    }

    /**
     * The first call with tags creates the adapter on a single horizontal row; later calls swap
     * the layout manager by tagsExpanded and reattach the same adapter so the items lay out again.
     * With no tags nothing is created, but visibility is still updated.
     */
    private void refreshTags() {
        List<ProductDetailCommentDataEntity.ProductCommentTagBean> tags = commentData.getTags();
        if (tags != null && !tags.isEmpty()) {
            if (tagAdapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
                tagRecyclerView.setLayoutManager(layoutManager);
                tagAdapter = new ProductCommentTagAdapter(tags);
                tagRecyclerView.setAdapter(tagAdapter);
            } else {
                RecyclerView.LayoutManager layoutManager = tagsExpanded
                        ? new LinesFlexBoxLayoutManager(requireContext())
                        : new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
                tagRecyclerView.setLayoutManager(layoutManager);
                tagRecyclerView.setAdapter(tagAdapter);
            }
        }

        updateTagVisibility();
    }

    private void updateTagVisibility() {
        List<ProductDetailCommentDataEntity.ProductCommentTagBean> tags = commentData.getTags();
        // The tag row is shown only on the first tab and only when tags exist.
        boolean shouldShow = tabPosition == 0 && tags != null && !tags.isEmpty();
        if (shouldShow) {
            tagLayout.setVisibility(View.VISIBLE);
        } else {
            // Hiding is posted 300 ms later on the root view's queue, while showing happens at
            // once.
            rootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tagLayout.setVisibility(View.GONE);
                }
            }, 300);
        }
    }

    @Override
    public void onBackClick() {
        if (callback != null)
            callback.onRequestBack();
    }

    /**
     * Called by child review fragments with their loaded data; retitles the tabs with the new
     * counts and expects at least as many tabs as labels.
     */
    @Override
    public void onCommentDataLoaded(ProductDetailCommentDataEntity data, boolean hasTab) {
        this.hasMore = hasTab;
        List<ProductDetailCommentDataEntity.LabelBean> labelView = data.getLabel();
        if (labelView != null) {
            int length = labelView.size();
            String[] titles = new String[length];
            for (int i = 0; i < labelView.size(); i++) {
                ProductDetailCommentDataEntity.LabelBean label = labelView.get(i);
                titles[i] = label.getName() + "\n" + "(" + label.getTotal() + ")";
            }

            // 刷新tabItem
            for (int i = 0; i < length; i++) {
                tabLayout.getTabAt(i).setText(titles[i]);
            }
        }
    }

    @Override
    public void showComments(ProductDetailCommentDataEntity data, boolean hasTab) {
        // commentData must be stored first because setupTabs and refreshTags read it, and
        // refreshTags must run before bindTagEvents so the chip adapter exists when its listener
        // is attached.
        this.commentData = data;
        setupTabs();
        refreshTags();
        loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
        bindTagEvents();
    }

    /**
     * Safe to call before the view exists or with an out-of-range position; either case is
     * ignored.
     */
    public void selectTab(int pos) {
        if (tabLayout != null && tabLayout.getTabAt(pos) != null)
            tabLayout.getTabAt(pos).select();
    }

    @Override
    public void refreshView() {
    }


    /**
     * Sent with the review request and recorded as productId in onResume.
     */
    public void setProId(String proId) {
        this.proId = proId;
    }

    @Override
    public void onRightClick() {

    }

    /**
     * Presenter failures are shown as a toast with the given message.
     */
    @Override
    public void onFail(String msg) {
        ToastUtil.show(context, msg);
    }

    /**
     * Each sort button sets sortType, highlights itself, greys the other and posts a bus event
     * whose content is the sort type as text, "1" or "2", with action 10070.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sort_by_time) {
            sortType = SORT_BY_TIME;
            sortByTimeView.setTextColor(Color.parseColor("#000000"));
            sortByDefaultView.setTextColor(Color.parseColor("#9C9C9C"));

            BusEvent event = new BusEvent();
            event.setAction(10070);
            event.setContent(sortType + "");
            BusProvider.getInstance().post(event);
        } else if (v.getId() == R.id.tv_sort_by_default) {
            sortType = SORT_BY_DEFAULT;
            sortByTimeView.setTextColor(Color.parseColor("#9C9C9C"));
            sortByDefaultView.setTextColor(Color.parseColor("#000000"));

            BusEvent event = new BusEvent();
            event.setAction(10070);
            event.setContent(sortType + "");
            BusProvider.getInstance().post(event);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept and returned again when the view is recreated, so tabs,
        // children and loaded state survive; initView and setUp still run each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_all_comment, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onViewCreated.
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Subscriber with an empty body; bus events reach this fragment without effect.
     */
    @Subscribe
    public void onPostEvent(BusEvent event) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a statistics entry for this screen with the product id each time it resumes.
        Logger.log("testshow-->onresume---allcommentfragment---isvisible:" + isVisible());
        Map<String, String> param = new HashMap<String, String>();
        param.put("productId", proId);
        Statistics.getInstance().recordOrderProcess(getClass(), param);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BusProvider.getInstance().register(this);
        initView();
        setUp();
    }

    @Override
    public void initView() {
        // Every lookup goes through the cached rootView, so the same view objects are found on
        // each recreation.
        toolbar = rootView.findViewById(R.id.base_toolbar);
        tabLayout = rootView.findViewById(R.id.tab);
        recyclerView = rootView.findViewById(R.id.swipe_target);
        swipeLayout = rootView.findViewById(R.id.swipe_load_layout);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
        adImageView = rootView.findViewById(R.id.iv_ad);
        sortByTimeView = rootView.findViewById(R.id.tv_sort_by_time);
        sortByDefaultView = rootView.findViewById(R.id.tv_sort_by_default);
        tagLayout = rootView.findViewById(R.id.ll_comment_tag);
        tagRecyclerView = rootView.findViewById(R.id.recycler_view_tag);
        tagArrow = rootView.findViewById(R.id.iv_tag_arrow);

        sortByTimeView.setOnClickListener(this);
        sortByDefaultView.setOnClickListener(this);
    }

    @Override
    public void setPresenter(ProductDetailContract.CommentContract.CommentPresenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Converts a one-based type to a tab index: 0 and 1 both give 0, 3 gives 2.
     */
    public void setInitialTab(int type) {
        initialTab = type == 0 ? 0 : type - 1;
    }

    /**
     * Clears needLoad before requesting the first page for proId with fixed arguments, then
     * fetches the ad.
     */
    @Override
    public void loadData() {
        needLoad = false;
        presenter.loadComments(proId, "1", 2, true, pageIndex, "");

        loadAd();
    }

    /**
     * Shows the loading layer until showComments switches to content. On a recreated view with
     * data already loaded, content is shown at once; without data, the loading layer stays.
     */
    @Override
    public void setUp() {
        toolbar.setBackTitle("");
        toolbar.setBackIcon(R.mipmap.icon_back_black);
        toolbar.setMainTitle("商品评价");
        toolbar.setRightVisibility(View.GONE);
        toolbar.setMainTitleColor(getResources().getColor(R.color.es_b));
        toolbar.setOnMenuClickListener(this);
        loadingLayout.prepare();
        loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_LOADING);
        // A new presenter is created on each setUp, replacing any given through setPresenter.
        presenter = new ProductCommentPresenter(context, this, new ProductCommentModel(context));
        // Created once and kept across view recreations, matching the cached child fragments.
        if (fragments == null) {
            fragments = new SparseArray<Fragment>();
        }

        if (needLoad) {
            loadData();
        } else if (commentData != null) {
            loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
        }
    }



    /**
     * Lets the owner handle the toolbar back arrow.
     */
    public interface BackListener {
        void onRequestBack();
    }

}
