/*
 * Shows one home-page tab as a two-column staggered feed driven by HomeStyleListAdapter, with
 * pull-to-refresh, paging, sticky strips for style 5 and style 30 items, an animated new-product
 * tab indicator and a horizontal category strip with a popup grid. loadData asks HomePresenter for
 * a page, and the presenter answers through onSuccess or onFail with a numeric method code. Code 0
 * carries a map whose style list appendStyles pushes into the adapter, while Rx streams look for
 * the style 5 and 30 items to bind the sticky strips and record their positions. The scroll
 * listener keeps scrollY and drives header visibility, refresh enablement, the banner margin and
 * Otto bus events; onPostEvent reacts to bus events. initView runs once per cached rootLayout,
 * before initData, and the bus registration made in onCreateView is released in onDestroy.
 */
package com.ch999.home.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtil;
import com.ch999.home.R;
import com.ch999.home.adapter.HomeStyleListAdapter;
import com.ch999.home.adapter.NewProductTabAdapter;
import com.ch999.home.adapter.QiangGouCategoryAdapter;
import com.ch999.home.adapter.QiangGouDateAdapter;
import com.ch999.home.adapter.decoration.StaggeredDividerItemDecorationextends;
import com.ch999.home.holder.HomeBargainListHolder;
import com.ch999.home.holder.HomeNewProductHolder;
import com.ch999.home.holder.HomePintuanHolder;
import com.ch999.home.holder.HomeQiangGouHolder;
import com.ch999.home.holder.HomeRecycleTradeInHolder;
import com.ch999.home.holder.HomeTopBannerHolder;
import com.ch999.home.holder.OrderContentHolder;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HeadNewTabBean;
import com.ch999.home.model.bean.HomeCommentsBean;
import com.ch999.home.model.bean.HomeFloorExtraBean;
import com.ch999.home.model.bean.HomeLabelBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.model.bean.HomeTopFloatBean;
import com.ch999.home.model.bean.NewComperEntity;
import com.ch999.home.model.bean.QiangGouBean;
import com.ch999.home.model.bean.RecycleFloorBean;
import com.ch999.home.presenter.HomePresenter;
import com.ch999.home.view.dialog.HomeAdvDialog;
import com.ch999.home.view.widget.GridItemDecoration;
import com.ch999.home.view.widget.HomeTopImageView;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.model.DialogBean;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.jiujibase.util.PolicyAgreementManager;
import com.ch999.jiujibase.util.RecyclerScrollHelper;
import com.ch999.jiujibase.util.ViewDialogHelper;
import com.ch999.jiujibase.util.floatUtil.FloatWindow;
import com.ch999.jiujibase.view.FixedTextureVideoView;
import com.ch999.lib.view.gray.GrayManager;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.GlideImageLoader;
import com.gardevex.mylib.utils.PreferenceUtils;
import com.squareup.otto.Subscribe;

import config.AppConfig;

import contract.BaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The adapter built in setupStyleAdapter receives this instance for each holder callback
 * interface, so taps and requests from feed items come back here and are mostly forwarded to the
 * presenter or posted on the bus.
 */
public class HomeSubFragment extends BaseFragment implements HomeQiangGouHolder.QiangGouCallback, OnLoadMoreListener, HomeBargainListHolder.BargainActionListener, HomePintuanHolder.PintuanCallback, HomeRecycleTradeInHolder.ProductSelectListener, HomeNewProductHolder.TabSelectListener, OrderContentHolder.OnCloseListener, HomeTopBannerHolder.BannerCallback, BaseView {

    private RecyclerView styleRecycler;

    private RecyclerView qiangGouRecycler;

    private RecyclerView newProductRecycler;

    private LinearLayout qiangGouDateLayout;

    private View newProductTabView;

    private View newProductIndicator;

    private SwipeToLoadLayout refreshLayout;

    private HomePresenter presenter;

    private FrameLayout rootLayout;

    private View bannerBgView;

    private ImageView shadowView;

    private HomeTopImageView topImageView;

    private ConstraintLayout categoryLayout;

    private RecyclerView categoryRecycler;

    private LinearLayoutManager categoryLayoutManager;

    private HomeStyleListAdapter homeStyleAdapter;

    private QiangGouDateAdapter qiangGouDateAdapter;

    private StaggeredGridLayoutManager staggeredLayoutManager;

    private RecyclerScrollHelper scrollHelper;

    private NewProductTabAdapter newProductAdapter;

    private CheckBox categoryCheckBox;

    private PopupWindow categoryPopup;

    private TextView categoryText;

    private QiangGouCategoryAdapter categoryAdapter;

    private QiangGouCategoryAdapter popCategoryAdapter;

    /**
     * Held so that a newer style list can cancel the previous style 5 stream before it binds stale
     * data; onDestroyView also cancels it.
     */
    private Subscription styleSubscription;

    /**
     * Same role as styleSubscription, for the stream that binds style 30 items to the new-product
     * tab strip.
     */
    private Subscription style30Subscription;

    /**
     * Only the five Bundle values are read back in onCreateView; randomId and the root view used
     * by applyGrayState are set directly on the instance and are not part of the arguments.
     */
    public static HomeSubFragment newInstance(String id, String title, boolean noCache, boolean isHome, int index, View view){
        HomeSubFragment f = new HomeSubFragment();
        Bundle b = new Bundle();
        b.putString("id", id);
        b.putString("title", title);
        b.putBoolean("isHome", isHome);
        b.putBoolean("noCache", noCache);
        b.putInt("tabIndex", index);
        f.randomId = new Random().nextLong();
        f.setArguments(b);
        f.setRootView(view);
        return f;
    }

    /**
     * Supplied by a holder through setCountDownTimer and cancelled in onDestroy, so the timer does
     * not keep ticking after the fragment is gone.
     */
    private CountDownTimer countDownTimer;

    public Long randomId;

    private Rect globalRect = new Rect();

    /**
     * Page counter for the main feed. onSuccess overwrites it from the map's totalPage entry and
     * onMoreStylesLoaded increments it. A value above 1 makes refreshData scroll the list back to
     * the top before reloading.
     */
    private int currentPage = 1;

    /**
     * Set by refreshData and cleared by onLoadMore, by a failure while the spinner runs, or after
     * a network (non-cache) code 0 result broadcasts event 110032. While set, loadData also
     * requests the app theme on tab 0 and onSuccess clears selectedTab.
     */
    private boolean refreshing = false;

    private int screenWidth;

    /**
     * Set by bus event 10068; notifyHomeRefresh then posts event 10069 with the outcome exactly
     * once and clears it.
     */
    private boolean pendingSecondFloorRefresh = false;

    /**
     * Adapter index of the first style 5 item in the latest list, compared with the first visible
     * position to decide when the date strip sticks. It is reset to 0 on every lookup and stays 0
     * when no such item exists.
     */
    private int qiangGouPosition = 0;

    /**
     * Adapter index of the first style 30 item, used like qiangGouPosition for the new-product tab
     * strip.
     */
    private int newProductPosition = 0;

    /**
     * Current left margin of the indicator; each new animation starts from here so consecutive
     * moves are continuous.
     */
    private int indicatorLeft = 0;

    /**
     * Called for every animation frame: applies the animated left margin and the measured text
     * width together, then remembers the margin as the start point of the next move.
     */
    private void onIndicatorAnimate(float width, ValueAnimator animation) {
        int animatedValue = (int) animation.getAnimatedValue();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) newProductIndicator.getLayoutParams();
        layoutParams.leftMargin = animatedValue;
        layoutParams.width = (int) width;
        newProductIndicator.setLayoutParams(layoutParams);
        indicatorLeft = animatedValue;
    }

    private int cityId;

    private String tabId;

    /**
     * Running sum of vertical scroll deltas, clamped to 0 at the top of the list. It drives the
     * banner margin, the half-screen top-bar threshold and the speed cap of smooth scrolling.
     */
    private int scrollY = 0;

    /**
     * Screen width in pixels times the ratio chosen in computeBannerHeight.
     */
    private int bannerHeight = 0;

    /**
     * Last value posted with event 110034; also mirrored per tab index into
     * HomeFragment.tabTopButtonVisible on scroll and in onDestroyView.
     */
    private boolean topBarVisible = false;

    /**
     * Taken from setMenuVisibility. It gates the refresh in updateTab, the popup ad, events 10068
     * and 10057, and the cache-expiry refresh in onResume.
     */
    private boolean visibleToUser = false;

    /**
     * Tab chosen in a news tab row. While non-null, onLoadMore pages through
     * presenter.loadNewsList instead of the main feed; a refreshing code 0 result resets it to
     * null.
     */
    private HeadNewTabBean selectedTab = null;

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    private boolean noCache;

    private int tabIndex;

    /**
     * The inflated layout is cached in rootLayout, so when the view is recreated the same views
     * are returned and initView is skipped, but initData and the bus registration run every time.
     * Exceptions from registering are ignored because this method can run more than once for the
     * same instance.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        tabId = getArguments().getString("id");
        noCache = getArguments().getBoolean("noCache");
        tabIndex = getArguments().getInt("tabIndex");
        if (rootLayout == null) {
            rootLayout = (FrameLayout) inflater.inflate(R.layout.fragment_subhome, null);
            initView();
        }
        try {
            BusProvider.getInstance().register(this);
        }catch (Exception e){}
        initData();
        return rootLayout;
    }

    private boolean advShowFlag = false;

    private String imagePath = "";

    @Override
    public void onStylesReplaced(List<HomeStyleBean> styles) {
        homeStyleAdapter.refreshProducts(styles);
    }

    /**
     * Both adapters are stored even when null, so later calls such as setVisibilityByScroll must
     * check them. The strip is hidden when either adapter is missing or the left one has no data;
     * otherwise the left adapter fills the horizontal strip and the popup is rebuilt around the
     * right one.
     */
    @Override
    public void onCategoryAdaptersReady(QiangGouCategoryAdapter leftCategoryAdapter, QiangGouCategoryAdapter rightCategoryAdapter) {
        this.categoryAdapter = leftCategoryAdapter;
        this.popCategoryAdapter = rightCategoryAdapter;
        if (leftCategoryAdapter == null || rightCategoryAdapter == null || leftCategoryAdapter.getData().isEmpty()) {
            categoryLayout.setVisibility(View.GONE);
        } else {
            categoryLayout.setVisibility(View.VISIBLE);
            categoryRecycler.setAdapter(this.categoryAdapter);
            setupCategoryPopup();
        }
    }

    @Override
    public void setCountDownTimer(CountDownTimer countDownTimer) {
        this.countDownTimer = countDownTimer;
    }

    /**
     * categoryPopup is only created in setupCategoryPopup, so this call expects the category
     * adapters to have arrived first.
     */
    @Override
    public void onCategorySelected(int position) {
        scrollCategoryToCenter(position);
        if (categoryPopup.isShowing()) {
            categoryPopup.dismiss();
        }
    }

    /**
     * The argument is used as an index into the date adapter, both to select that date and to
     * scroll it to the centre.
     */
    @Override
    public void selectQiangGouDate(int productId) {
        qiangGouDateAdapter.selectIndex(productId);
        qiangGouDateAdapter.centerOnPosition(productId);
    }

    @Override
    public void requestTabData(HomeStyleBean bean) {
        presenter.loadTabData(homeStyleAdapter.getProductId(bean));
    }

    /**
     * floorExtra starts as an empty bean, so this can be asked before the first response; a top
     * image path found by extractBgColors also counts as a banner.
     */
    public boolean hasBanner(){
        return floorExtra.getHasBanner() || hasTopImage();
    }

    public boolean hasTopImage(){
        return !TextUtils.isEmpty(imagePath);
    }

    private HomeFloorExtraBean floorExtra = new HomeFloorExtraBean();

    /**
     * Fully transparent ARGB colour when the tab has no banner, so callers can paint the header
     * without a special case.
     */
    public String getBannerBgColor() {
        return hasBanner() ? bgColor : "#00000000";
    }

    private String bgColor;

    private String bgImagePath;

    /**
     * Rebinds every item only when the display width really changed, for example after rotation;
     * each null check returns early while the view or adapter is not yet built. screenWidth starts
     * at 0, so the first configuration change after creation always counts as a change.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (styleRecycler == null) return;
        RecyclerView.Adapter adapter = styleRecycler.getAdapter();
        if (adapter == null) return;
        Context context = styleRecycler.getContext();
        if (context == null) return;
        Resources resources = context.getResources();
        if (resources == null) return;
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (displayMetrics == null) return;
        int screenWidthNew = displayMetrics.widthPixels;
        if (screenWidth != screenWidthNew) {
            screenWidth = screenWidthNew;
            if (homeStyleAdapter != null) {
                homeStyleAdapter.setLastScreenWidth(screenWidthNew);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The refresh listener is installed only after the first layout pass of refreshLayout; the
     * observer removes itself, so it fires once for each call of initData.
     */
    @Override
    public void initData() {
        computeBannerHeight();
        bannerBgView.setBackgroundResource(R.color.es_gr9);

        refreshLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                refreshLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                refreshLayout.setOnRefreshListener(this::triggerRefresh);
            }
            private void triggerRefresh(){
                refreshData();
            }
        });
    }

    /**
     * Posts event 10061 with the chosen tab position and then slides the indicator under that tab.
     */
    private void onNewProductTabSelected(int position) {
        BusEvent e = new BusEvent();
        e.setAction(10061);
        e.setObject(position);
        BusProvider.getInstance().post(e);
        moveNewProductIndicator(position);
    }

    /**
     * Used as the visibility signal of the fragment inside the tab pager; the flag is stored
     * before the superclass is told.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        visibleToUser = menuVisible;
        Logger.info("HomeSub setUserVisibleHint :" + visibleToUser);
        super.setMenuVisibility(menuVisible);
    }

    /**
     * Reuses this fragment for another tab. The load starts right away only while visible;
     * otherwise the new id, cache flag and index are used by the next load.
     */
    public void updateTab(String id, Boolean noCache, int index){
        this.tabId = id;
        this.noCache = noCache;
        this.tabIndex = index;
        if (visibleToUser) {
            refreshData();
        }
    }

    /**
     * Cancels any earlier stream, filters the list for style 5 items on an IO thread and binds
     * each match on the main thread. If a list holds several style 5 items, each binds in turn, so
     * the date strip ends up with the data of the last one.
     */
    private void subscribeStyle5(final List<HomeStyleBean> beans) {
        if(null != styleSubscription && !styleSubscription.isUnsubscribed()){
            styleSubscription.unsubscribe();
        }
        styleSubscription = Observable.from(beans).filter(HomeSubFragment::isStyle5).map(HomeSubFragment::passStyleBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onBackpressureBuffer().subscribe(HomeSubFragment.this::bindQiangGouStyle, HomeSubFragment::onStyleSubscribeError);

    }

    private void bindQiangGouStyle(HomeStyleBean bean) {
        bindQiangGouDate(bean);
    }

    /**
     * Same pipeline as subscribeStyle5 for style 30 items, which feed the new-product tab strip.
     */
    private void subscribeStyle30(List<HomeStyleBean> beans) {
        if (null != style30Subscription && !style30Subscription.isUnsubscribed()) {
            style30Subscription.unsubscribe();
        }
        style30Subscription = Observable.from(beans).filter(HomeSubFragment::isStyle30).map(HomeSubFragment::identityStyleBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onBackpressureBuffer().subscribe(this::bindNewProductStyle, HomeSubFragment::onStyleLoadError);
    }

    private void bindNewProductStyle(HomeStyleBean bean) {
        bindNewProductTab(bean);
    }

    private static Boolean isStyle30(HomeStyleBean item) {
        return item.style == 30;
    }

    private static HomeStyleBean identityStyleBean(HomeStyleBean item) {
        return item;
    }

    /**
     * Having an error callback keeps RxJava 1 from throwing OnErrorNotImplementedException; the
     * error itself ends the stream without further action.
     */
    private static final void onStyleLoadError(Throwable throwable) {
    }

    /**
     * doOnSubscribe resets newProductPosition to 0, then findStyle30Index emits at most one index.
     * Example: item types 54, 5, 30 give position 2; with no type 30 item nothing is emitted and
     * the position stays 0.
     */
    private void loadStyle30Index(List<HomeStyleBean> beans) {
        Observable.<Integer>create(subscriber -> findStyle30Index(beans, subscriber)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(this::resetNewProductPosition).subscribe(this::setNewProductPosition, HomeSubFragment::onLabelError);
    }

    /**
     * Emits the first matching index and stops scanning; a null list just completes with no value.
     */
    private static void findStyle30Index(List<HomeStyleBean> beans, Subscriber<? super Integer> subscriber) {
        if (beans != null) {
            for (int i = 0; i < beans.size(); i++) {
                if (beans.get(i).getItemType() == 30) {
                    subscriber.onNext(i);
                    break;
                }
            }
        }
        subscriber.onCompleted();
    }

    private void resetNewProductPosition() {
        newProductPosition = 0;
    }

    private void setNewProductPosition(Integer position) {
        newProductPosition = position;
    }

    private static void onLabelError(Throwable throwable) {
    }

    /**
     * Same lookup as loadStyle30Index for item type 5, storing the result in qiangGouPosition for
     * the date strip.
     */
    private void loadStyle5Index(List<HomeStyleBean> beans) {
        Observable.<Integer>create(subscriber -> findStyle5Index(beans, subscriber)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(this::resetQiangGouPosition).subscribe(this::setQiangGouPosition, HomeSubFragment::onIndexError);
    }

    private static void findStyle5Index(List<HomeStyleBean> beans, Subscriber<? super Integer> subscriber) {
        if(beans != null){
            for(int i=0;i<beans.size();i++){
                if(beans.get(i).getItemType() == 5){
                    subscriber.onNext(i);
                    break;
                }
            }
        }
        subscriber.onCompleted();
    }

    private void resetQiangGouPosition() {
        qiangGouPosition = 0;
    }

    private void setQiangGouPosition(Integer position) {
        qiangGouPosition = position;
    }

    private static void onIndexError(Throwable throwable) {
    }

    private static Boolean isStyle5(final HomeStyleBean bean){
        return bean.style == 5;
    }

    private static HomeStyleBean passStyleBean(final HomeStyleBean item){
        return item;
    }

    private static void onStyleSubscribeError(Throwable throwable) {
    }

    /**
     * imagePath is cleared, then only the first item of type 54 is used, and only if it holds more
     * than one product. The values come from its last product, so with 3 products index 2 is read.
     * bgColor is not reset and keeps its old value when no item qualifies.
     */
    private void extractBgColors(final List<HomeStyleBean> beans) {
        imagePath = "";
        for (int i = 0; i < beans.size(); i++) {
            HomeStyleBean item = beans.get(i);
            if (item.getItemType() == 54) {
                List<CommonProductBean> products = (List<CommonProductBean>) item.object;
                if (products.size() > 1) {
                    imagePath = products.get(products.size() - 1).getImagePath();
                    bgColor = products.get(products.size() - 1).getBgColor();
                }
                break;
            }
        }
    }

    /**
     * The adapter is created on first use and kept; later lists only replace its tabs. The
     * indicator is then moved to whatever index the adapter reports as selected.
     */
    private void bindNewProductTab(HomeStyleBean bean) {
        if (newProductAdapter == null) {
            newProductAdapter = new NewProductTabAdapter(context);
            newProductAdapter.setListener(this::onNewProductTabSelected);
            newProductRecycler.setAdapter(newProductAdapter);
        }
        newProductAdapter.setOffsetEnabled(bean.hasInterval);
        newProductAdapter.replaceTabs((List<CommonProductBean>) bean.object);
        moveNewProductIndicator(newProductAdapter.getSelectedIndex());
    }

    /**
     * Keeps the strip's selection and indicator in step with a tab chosen inside the feed item; it
     * does nothing before the first style 30 item was bound.
     */
    @Override
    public void onTabSelected(int position) {
        if (newProductAdapter == null) return;
        newProductAdapter.setSelectedIndex(position);
        moveNewProductIndicator(position);
    }


    /**
     * The background view follows the list while the banner is still on screen: margin equals
     * bannerHeight minus scrollY, so 700 and 200 give 500. Past the banner the margin is set to 0
     * once, avoiding a layout request on every later scroll frame.
     */
    private void updateBannerMargin() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bannerBgView.getLayoutParams();
        if (scrollY <= bannerHeight) {
            layoutParams.topMargin = bannerHeight - scrollY;
            bannerBgView.requestLayout();
        } else if (layoutParams.topMargin != 0) {
            layoutParams.topMargin = 0;
            bannerBgView.requestLayout();
        }
    }


    /**
     * The scroll to the top is posted to run after the current frame. The current time is stored
     * under the "endRefresh" key, which onResume reads through isRefreshExpired.
     */
    private void refreshData() {
        // 通过Otto发送消息 让rv回到0
        if (currentPage > 1) {
            styleRecycler.post(this::scrollToTopAndNotify);
        }
        currentPage = 1;
        refreshing = true;
        loadData(1);
        JijiCommonUtils.putRefreshValue("endRefresh", TimeUtils.getNowString());
    }

    /**
     * Event 110035 with false and this tab id also reaches this fragment's own onPostEvent, where
     * a matching recycler tag starts a smooth scroll to the top.
     */
    private void scrollToTopAndNotify() {
        styleRecycler.scrollToPosition(0);
        BusEvent e = new BusEvent();
        e.setAction(110035);
        e.setObject(false);
        e.setContent(tabId);
        BusProvider.getInstance().post(e);
    }

    private void startRefreshing() {
        refreshLayout.setRefreshing(true);
    }

    /**
     * Returns early while detached or before the view is built; the presenter is created on first
     * use with this fragment as its view. Before the policy is agreed, loadList is called with
     * currentPage rather than the page argument; afterwards loadProducts gets city, tab id, cache
     * flag and page. The theme is requested only by tab 0 during a refresh.
     */
    public void loadData(int page){
        if (getActivity() == null || getContext() == null)return;
        if(rootLayout == null)return;
        cityId = BaseInfo.getInstance(getContext()).getInfo().getCityId();
        if(null == presenter) presenter = new HomePresenter(getContext(), this);
        if(!PolicyAgreementManager.isAgreed()){
            presenter.loadList(currentPage);
        }else{
            presenter.loadProducts(cityId, tabId, noCache, page);
        }
        if(refreshing && tabIndex == 0){
            presenter.loadAppTheme();
        }
    }

    /**
     * Finds and configures every cached view once. The category strip and the new-product tab row
     * scroll horizontally, and the feed is a vertical two-column staggered grid.
     */
    @Override
    public void initView() {
        bannerBgView = rootLayout.findViewById(R.id.fl_subhome_bg);
        styleRecycler = rootLayout.findViewById(R.id.sub_recycler_view);
        styleRecycler.setTag(getArguments().getString("id"));
        topImageView = rootLayout.findViewById(R.id.img_homeTop);
        qiangGouDateLayout = rootLayout.findViewById(R.id.ll_sub_qianggoulist_date);
        qiangGouRecycler = rootLayout.findViewById(R.id.sub_qianggou_list);
        newProductTabView = rootLayout.findViewById(R.id.sub_new_product_tab);
        newProductRecycler = rootLayout.findViewById(R.id.sub_new_product_list);
        newProductIndicator = rootLayout.findViewById(R.id.sub_new_product_tab_indicator);
        refreshLayout = rootLayout.findViewById(R.id.swipe_load_layout);
        categoryLayout = rootLayout.findViewById(R.id.sub_category_layout);
        categoryRecycler = rootLayout.findViewById(R.id.sub_category_recycle_view);
        categoryLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        categoryRecycler.setLayoutManager(categoryLayoutManager);
        categoryCheckBox = rootLayout.findViewById(R.id.sub_checkbox);
        categoryText = rootLayout.findViewById(R.id.sub_category_text);
        shadowView = rootLayout.findViewById(R.id.sub_shadow);
        newProductRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Smooth scrolls are capped at about one second. calculateSpeedPerPixel returns
        // milliseconds per pixel, and scrollY times that is the total time. Example: 0.0625 ms/px
        // and scrollY 20000 give 1250 ms, so the speed becomes 1000/20000 = 0.05 ms/px. scrollY is
        // read when the scroll starts.
        staggeredLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL){
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                final float MAX_FLING_DISTANCE = 1000f;
                final float currentScrollY = scrollY;
                RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(context) {
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        float speed = super.calculateSpeedPerPixel(displayMetrics);
                        float velocity = currentScrollY * speed;
                        if (velocity > MAX_FLING_DISTANCE) {
                            return MAX_FLING_DISTANCE / currentScrollY;
                        }
                        return speed;
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        styleRecycler.setLayoutManager(staggeredLayoutManager);
        // Without an item animator, notifyItemChanged calls redraw rows directly instead of
        // cross-fading them.
        styleRecycler.setItemAnimator(null);
        scrollHelper = new RecyclerScrollHelper(styleRecycler);
        // Tab 0 and tabs with a banner never use this layout's refresh;
        // updateRefreshEnabledByScroll reports their scroll state on the bus instead.
        if(tabIndex == 0 || hasBanner()){
            refreshLayout.setRefreshEnabled(false);
        }
        styleRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Pixel hysteresis for flipping headerVisible, so small jitters in scrolling do not
            // toggle the top image.
            double scrollThreshold = 20;
            int accumulatedDy = 0;
            boolean headerVisible = true;
            double halfScreenHeight = ViewDialogHelper.getHalfScreenHeight(getContext());
            int lastPosition = -1;

            // Runs one second after scrolling stops and posts event 110029 only if the list is
            // still idle, so a new scroll within that second suppresses it.
            private void sendIdleEvent(RecyclerView recyclerView) {
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    BusEvent e = new BusEvent();
                    e.setAction(110029);
                    BusProvider.getInstance().post(e);
                }
            }

            // Ignored while the fragment is not visible. When idle, Glide requests resume, the
            // delayed idle check is scheduled, event 110034 with false is posted if the first
            // column starts at position 0, and video autoplay is attempted; any other state pauses
            // Glide requests and posts event 110030.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!isFragmentVisible()) return;
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    if (!getActivity().isFinishing()) {
                        Glide.with(HomeSubFragment.this.getContext()).resumeRequests();
                    }
                    recyclerView.postDelayed(() -> sendIdleEvent(recyclerView), 1000);
                    int[] positions = staggeredLayoutManager.findFirstVisibleItemPositions(null);
                    if (positions[0] == 0) {
                        BusEvent e = new BusEvent();
                        e.setAction(110034);
                        e.setObject(false);
                        BusProvider.getInstance().post(e);
                    }
                    playFirstVisibleVideo();
                }else {
                    Glide.with(HomeSubFragment.this.getContext()).pauseRequests();
                    BusEvent e = new BusEvent();
                    e.setAction(110030);
                    BusProvider.getInstance().post(e);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                HomeSubFragment.this.scrollHelper.onScrolled();
                // Summed deltas can drift, so scrollY is forced back to 0 whenever the list cannot
                // scroll further up or the sum went negative.
                scrollY = scrollY + dy;
                if (!recyclerView.canScrollVertically(-1) || scrollY < 0) {
                    scrollY = 0;
                }
                // Refresh is only allowed while the list is at its top.
                if(styleRecycler.canScrollVertically(-1)){
                    updateRefreshEnabledByScroll(false);
                }else {
                    updateRefreshEnabledByScroll(true);
                }
                // Each sticky strip is evaluated only on its own tab index and only after its
                // adapter exists; on all other tabs it stays invisible.
                if (qiangGouDateAdapter != null && tabIndex == HomeLabelBean.qianggouIndex) {
                    updateQiangGouVisibility(qiangGouDateLayout, qiangGouPosition, qiangGouDateAdapter.getHorizontalPadding());
                } else {
                    qiangGouDateLayout.setVisibility(View.INVISIBLE);
                }

                if (newProductAdapter != null && tabIndex == HomeLabelBean.newProIndex) {
                    updateNewProductVisibility(newProductTabView, newProductPosition, newProductAdapter.getOffset());
                } else {
                    newProductTabView.setVisibility(View.INVISIBLE);
                }
                // The check runs before accumulation, so with dy of 8 per frame the sum reaches 24
                // on the third call and the flip happens on the fourth. Moving down past 20 px
                // while headerVisible is true shows topImageView; moving up past 20 px while false
                // hides it. Only deltas in the flipping direction are added, and the sum resets at
                // each flip.
                if (accumulatedDy > scrollThreshold && headerVisible) {
                    headerVisible = false;
                    accumulatedDy = 0;
                    topImageView.setVisibility(View.VISIBLE);
                } else if (accumulatedDy < -scrollThreshold && !headerVisible) {
                    headerVisible = true;
                    accumulatedDy = 0;
                    topImageView.setVisibility(View.GONE);
                }
                if (headerVisible && dy > 0 || !headerVisible && dy < 0) {
                    accumulatedDy += dy;
                }
                // Event 110034 is posted only when scrollY crosses half the screen height in
                // either direction; a value exactly equal to it posts nothing.
                updateBannerMargin();
                BusEvent e = new BusEvent();
                e.setAction(110034);
                if (scrollY < halfScreenHeight && topBarVisible) {
                    topBarVisible = false;
                    e.setObject(false);
                    BusProvider.getInstance().post(e);
                } else if (scrollY > halfScreenHeight && !topBarVisible) {
                    topBarVisible = true;
                    e.setObject(true);
                    BusProvider.getInstance().post(e);
                }
                HomeFragment.tabTopButtonVisible.put(tabIndex, topBarVisible);

                // The floating player, when present, is told whether the list is moving down.
                if (FloatWindow.get("ShowPlayFloatView") != null)
                    FloatWindow.get("ShowPlayFloatView").onScroll(dy > 0);
            }
        });
        categoryCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onCategoryToggle(buttonView, isChecked);
        });
    }

    /**
     * Uses the first column's first visible position. When the strip's item is first visible, the
     * strip shows once at least offsetY pixels of that item are scrolled off; example offsetY 30
     * and a hidden top of 40 shows it. Positions past the item show it, earlier ones hide it, and
     * both cases also go through the category grey-background sync.
     */
    private void updateQiangGouVisibility(View view, int position, int offsetY) {
        int[] firstVisibleItems = staggeredLayoutManager.findFirstVisibleItemPositions(null);
        if(firstVisibleItems[0] == position){
            Rect rect = new Rect();
            staggeredLayoutManager.findViewByPosition(firstVisibleItems[0]).getLocalVisibleRect(rect);
            if(rect.top >= offsetY){
                setVisibilityByScroll(view, true);
            }else{
                setVisibilityByScroll(view, false);
            }
        }else if(firstVisibleItems[0] > position){
            setVisibilityByScroll(view, true);
        }else{
            setVisibilityByScroll(view, false);
        }
    }

    /**
     * Same test as updateQiangGouVisibility, but a partly scrolled item with fewer than offsetY
     * hidden pixels gives GONE rather than INVISIBLE, exactly offsetY shows the strip, and the
     * category adapters are not touched.
     */
    private void updateNewProductVisibility(View view, int position, int offsetY) {
        int[] firstVisibleItems = staggeredLayoutManager.findFirstVisibleItemPositions(null);
        if(firstVisibleItems[0] > position){
            view.setVisibility(View.VISIBLE);
        }else if(firstVisibleItems[0] == position){
            Rect rect = new Rect();
            staggeredLayoutManager.findViewByPosition(firstVisibleItems[0]).getLocalVisibleRect(rect);
            if(rect.top < offsetY){
                view.setVisibility(View.GONE);
            }else{
                view.setVisibility(View.VISIBLE);
            }
        }else{
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * For tabs that manage their own refresh, enables it only when the parent reports scroll
     * offset 0 and the list is at its top.
     */
    public void updateRefreshEnabled(){
        if(tabIndex == 0 || hasBanner()){
            return;
        }
        if(refreshLayout != null && styleRecycler != null){
            refreshLayout.setRefreshEnabled(HomeFragment.scrollOffset == 0 && !styleRecycler.canScrollVertically(-1));
        }
    }

    /**
     * Tab 0 and banner tabs keep local refresh off and post event 10065 with the at-top flag and
     * scrollY as text; other tabs enable refresh only when the parent offset is 0 as well.
     */
    private void updateRefreshEnabledByScroll(boolean enable){
        if(tabIndex == 0 || hasBanner()){
            refreshLayout.setRefreshEnabled(false);
            BusEvent e = new BusEvent(10065);
            e.setObject(enable);
            e.setContent("" + scrollY);
            BusProvider.getInstance().post(e);
        }else {
            refreshLayout.setRefreshEnabled(HomeFragment.scrollOffset == 0 && enable);
        }
    }

    /**
     * The grey background of both category adapters follows the strip's visibility and is only
     * written when it differs, so repeated scroll frames cause no redundant updates.
     */
    private void setVisibilityByScroll(View view, boolean visible){
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        if (categoryAdapter != null && popCategoryAdapter != null
                && visible != categoryAdapter.getUseGreyBackground()) {
            categoryAdapter.setUseGreyBackground(visible);
            popCategoryAdapter.setUseGreyBackground(visible);
        }
    }

    /**
     * The offset places the target's left edge at half of the strip width minus one item width,
     * centring it when items are about as wide as the first fully visible one. Example: 1080 px
     * strip and 200 px item give 440. Failures such as a missing visible item are ignored.
     */
    public void scrollCategoryToCenter(int position) {
        if (categoryRecycler == null && categoryLayoutManager != null) {
            return;
        }
        try {
            int firstCompletelyVisible = categoryLayoutManager.findFirstCompletelyVisibleItemPosition();
            categoryRecycler.getGlobalVisibleRect(globalRect);
            View view = categoryLayoutManager.findViewByPosition(firstCompletelyVisible);
            categoryLayoutManager.scrollToPositionWithOffset(position, (globalRect.right - globalRect.left - view.getWidth()) / 2);
        } catch (Exception e) {}
    }

    /**
     * Stores the current time under the "colse_sytle" preference key before rebinding the row, so
     * the holder can read it during the rebind.
     */
    @Override
    public void onItemClose(int position) {
        PreferenceUtils.putLong("colse_sytle", System.currentTimeMillis());
        homeStyleAdapter.notifyItemChanged(position);
    }

    @Override
    public void requestSearchHint(HomeStyleBean bean) {
        presenter.loadSearchHint(homeStyleAdapter.getProductId(bean));
    }


    @Override
    public void onCompareLoaded(NewComperEntity entity) {

    }

    /**
     * Clears refreshing so paging neither reloads the theme nor resets selectedTab. Tab 0 pages
     * through loadList, a selected news tab appends via loadNewsList, and other tabs load the next
     * feed page.
     */
    @Override
    public void onLoadMore(){
        refreshing = false;
        if(tabIndex == 0){
            presenter.loadList(currentPage + 1);
        }else {
            if (selectedTab != null) {
                presenter.loadNewsList(selectedTab, true);
            } else {
                loadData(currentPage + 1);
            }
        }
    }

    /**
     * Stops a running spinner and clears refreshing. Code 2 shows the error message, code 0
     * reports a failed second-floor refresh, and code 11 closes the loading dialog opened for a
     * news tab.
     */
    @Override
    public void onFail(int method, String msg) {
        Logger.debug("homesub===" + msg);
        if(refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
            refreshing = false;
        }
        if(method == 2){
            if (getActivity() != null) {
                ToastUtil.showError(getActivity(), msg);
            }
        }else if(method == 0){
            notifyHomeRefresh(false);
        }else if (method == 11) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Ignored once the activity is no longer alive. The method code selects the result kind: 0 is
     * the feed page map, 7 merges styles, 1 applies label data, 2 and 3 switch reminder state, 8
     * is forwarded as event 10084, and 11 finishes a news tab load.
     */
    @Override
    public void onSuccess(int method, boolean isCache, Object o) {
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (method == 0) {
            notifyHomeRefresh(true);
            HashMap<String, Object> map = (HashMap<String, Object>) o;
            List<HomeStyleBean> styles = (List<HomeStyleBean>) map.get("home_style_list");
            // page comes from the map's currentPage entry and currentPage from its totalPage
            // entry; appendStyles then compares the two to decide whether paging has ended.
            int page = (Integer) map.get("currentPage");
            currentPage = (Integer) map.get("totalPage");
            if (refreshing) {
                selectedTab = null;
            }
            appendStyles(styles, page);
            CommonProductBean floatBean = (CommonProductBean) map.get("float");
            if (!TextUtils.isEmpty(floatBean.getId())) {
                BusEvent e = new BusEvent();
                e.setAction(110031);
                e.setObject(floatBean);
                BusProvider.getInstance().post(e);
            }
            HomeTopFloatBean topFloat = (HomeTopFloatBean) map.get("topFloat");
            if (topFloat != null && !TextUtils.isEmpty(topFloat.getId())) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (context.getResources().getDisplayMetrics().widthPixels * 0.104));
                topImageView.setLayoutParams(params);
                GlideImageLoader.load(topFloat.getImagePath(), topImageView);
                topImageView.setOnClickListener(view -> onTopImageClick(topFloat, view));
            }
            CommonProductBean popupAdv = (CommonProductBean) map.get("popup_adv");
            // the popup ad is skipped when the same image was shown within the configured duration
            if (visibleToUser && !TextUtils.isEmpty(popupAdv.getId())
                    && !(AppConfig.getString("last_adv_img_" + getTabId(), "").equals(popupAdv.getImagePath())
                    && System.currentTimeMillis() - AppConfig.getLong("last_show_time_" + getTabId(), 0L)
                    <= AppConfig.getLong("home_adv_duration_" + getTabId(), 0L))) {
                // Any showing ad is dismissed and replaced. The new dialog shows right away only
                // if advShowFlag is set; otherwise a later setAdvVisible(true) shows it.
                if (advDialog != null && advDialog.isShowing()) {
                    advDialog.dismiss();
                    advDialog = null;
                }
                advDialog = new HomeAdvDialog(getContext(), getTabId());
                advDialog.setData(popupAdv.getImagePath(), popupAdv.getLink(), popupAdv.getFrequency());
                if (advShowFlag) {
                    advDialog.show();
                }
            }
            updateComments((HomeCommentsBean) map.get("comments"));
            updateRankFloor((RecycleFloorBean.RankVOBean) map.get("rankVO"));
            updateRecycleFloor((RecycleFloorBean.RecycleVOBean) map.get("recycleVO"));
            // Home data loads on page 1 for network results only, except on the price-cut tab,
            // which also loads it after cached results.
            if (currentPage == 1 && (!isCache || isPriceCutTab())) {
                presenter.loadHomeData(false);
            }
            if (tabIndex == 0 && currentPage == 1 && !isCache) {
                presenter.loadRecommend();
            }
            // A cached result leaves refreshing set, so the network result that follows still
            // broadcasts event 110032 with the whole map once.
            if (!isCache && refreshing) {
                BusEvent e = new BusEvent();
                e.setAction(110032);
                e.setContent("" + tabIndex);
                e.setObject(o);
                BusProvider.getInstance().post(e);
                refreshing = false;
            }
            // The strip indices are found asynchronously, while the background colours are
            // extracted before the banner checks below.
            loadStyle5Index(styles);
            loadStyle30Index(styles);
            extractBgColors(styles);
            applyGrayState(map.get("setGrey"));
            HomeFloorExtraBean extra = (HomeFloorExtraBean) map.get("extra");
            // floorExtra is replaced before computeBannerHeight runs, so the new banner flag
            // decides the height; the height and margin are only recomputed when the flag flips.
            boolean bannerChanged = extra.getHasBanner() != floorExtra.getHasBanner();
            floorExtra = extra;
            if (bannerChanged) {
                computeBannerHeight();
                updateBannerMargin();
            }
            updateRefreshEnabled();
        } else if (method == 7) {
            updateStyleList((List<HomeStyleBean>) o);
        } else if (method == 1) {
            Logger.debug("labelIndex:" + tabIndex);
            updateLabels((HashMap<String, Object>) o);
        } else if (method == 2) {
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                DensityUtils.showNotificationTip(context, DensityUtils.PERMISSION_NOTIFICATION);
            }
            if (getActivity() != null) {
                ToastUtil.showSuccess(getActivity(), (String) o);
            }
            homeStyleAdapter.updateRemindStatus(true);
        } else if (method == 3) {
            if (getActivity() != null) {
                ToastUtil.showSuccess(getActivity(), (String) o);
            }
            homeStyleAdapter.updateRemindStatus(false);
        } else if (method == 8) {
            BusEvent e = new BusEvent();
            e.setAction(10084);
            e.setObject(o);
            BusProvider.getInstance().post(e);
        } else if (method == 11) {
            // For code 11 the isCache flag is what finishStyleLoad receives as isAdd.
            finishStyleLoad((List<HomeStyleBean>) o, isCache);
        }
    }

    /**
     * Before policy agreement the adapter is built if needed, a pending second-floor refresh
     * reports success, and only type 3 styles are kept. A non-empty list whose first item is not
     * isOver is appended and the page counter advances; an empty or over list ends paging. The
     * append flag is false only for the first page before agreement, matching appendStyles where
     * page 1 replaces the data.
     */
    @Override
    public void onMoreStylesLoaded(List<HomeStyleBean> styles) {
        if (!PolicyAgreementManager.isAgreed()) {
            if (homeStyleAdapter == null) {
                setupStyleAdapter(new ArrayList<>());
            }
            notifyHomeRefresh(true);
            List<HomeStyleBean> filtered = new ArrayList<>();
            for (HomeStyleBean bean : styles) {
                if (bean.type == 3) {
                    filtered.add(bean);
                }
            }
            styles = filtered;
        }
        if (styles != null && styles.size() > 0 && !styles.get(0).isOver) {
            boolean firstPage = !PolicyAgreementManager.isAgreed() && currentPage == 1;
            homeStyleAdapter.updateData(!firstPage, styles);
            homeStyleAdapter.getLoadMoreModule().loadMoreComplete();
            currentPage++;
            return;
        }
        homeStyleAdapter.getLoadMoreModule().loadMoreEnd();
    }

    /**
     * Does nothing unless event 10068 armed the flag, so ordinary loads post no event 10069.
     */
    private void notifyHomeRefresh(boolean success) {
        if (!pendingSecondFloorRefresh) {
            return;
        }
        pendingSecondFloorRefresh = false;
        BusEvent e = new BusEvent();
        e.setAction(10069);
        e.setObject(success);
        BusProvider.getInstance().post(e);
    }

    @Override
    public void onLoadStart() {

    }

    /**
     * The tab counts as the price-cut tab when its id equals a fixed literal or its title contains
     * a fixed literal.
     */
    private boolean isPriceCutTab() {
        String title = getArguments().getString("title");
        return "1176409481092153345".equals(tabId) || (!StringUtils.isEmpty(title) && title.contains("砍价"));
    }

    @Override
    public void onLoadEnd() {

    }

    /**
     * Both span arrays are sorted so index 0 holds the smaller position. The start child index is
     * the gap between the first completely visible and first visible position. Example: visible 4
     * and 5, completely visible 6 and 7 give 2, skipping the two clipped children. All four at 0
     * starts at 1. The first later child holding a tagged video view has its tag posted with event
     * 110050.
     */
    private void playFirstVisibleVideo() {
        try {
            int[] fcv = staggeredLayoutManager.findFirstCompletelyVisibleItemPositions(null);
            Logger.debug("testVideo->firstVisibleItems=" + fcv[0] + "," + fcv[1]);
            int[] f = staggeredLayoutManager.findFirstVisibleItemPositions(null);
            Logger.debug("testVideo->f=" + f[0] + "," + f[1]);
            if(f[0] > f[1]){
                int temp = f[0];
                f[0] = f[1];
                f[1] = temp;
            }
            if(fcv[0] > fcv[1]){
                int temp = fcv[0];
                fcv[0] = fcv[1];
                fcv[1] = temp;
            }
            int i = 0;
            if(fcv[0] > 0){
                i = fcv[0] - f[0];
            }else if(fcv[1] > 0){
                i = fcv[1] - f[1];
            }else if(fcv[0] == 0 && fcv[1] == 0 && f[0] == 0 && f[1] == 0){
                i = 1;
            }
            Logger.debug("testVideo->第一个完全显示的item=" + i + "count=" + styleRecycler.getChildCount());
            for (; i < staggeredLayoutManager.getChildCount(); i++) {
                if (staggeredLayoutManager != null && staggeredLayoutManager.getChildAt(i) != null) {
                    // 索引从0开始
                    View childAt = staggeredLayoutManager.getChildAt(i);
                    if (childAt.findViewById(R.id.videoView) != null
                            && staggeredLayoutManager.getChildAt(i).findViewById(R.id.videoView).getTag() != null) {
                        FixedTextureVideoView videoView = staggeredLayoutManager.getChildAt(i).findViewById(R.id.videoView);
                        Logger.debug("testVideo->第一个显示的VideoItem=" + i + "tag=" + videoView.getTag());
                        BusEvent e = new BusEvent();
                        e.setAction(110050);
                        e.setObject(videoView.getTag());
                        BusProvider.getInstance().post(e);
                        break;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Otto delivers every posted BusEvent here; the action code selects the reaction and unknown
     * codes are ignored.
     */
    @Subscribe
    public void onPostEvent(BusEvent event) {
        switch (event.getAction()) {
            case 10018:
                // 10018 and 110046/110047 both set the presenter's static useCache flag; 10018
                // reloads at once, the others defer the reload to onResume.
                HomePresenter.useCache = true;
                refreshData();
                break;
            case 10082:
                // Product clicks are applied only once both the feed adapter and the date adapter
                // exist.
                if (homeStyleAdapter != null && qiangGouDateAdapter != null) {
                    homeStyleAdapter.updateClickProduct(event.getContent());
                }
                break;
            case 10068:
                if (visibleToUser) {
                    Logger.info("setUserVisibleHint: HOME_SECOND_FLOOR_REFRESH");
                    pendingSecondFloorRefresh = true;
                    refreshData();
                }
                break;
            case 110047:
            case 110046:
                HomePresenter.useCache = true;
                pendingRefresh = true;
                break;
            // With a true object every receiving fragment jumps to the top and shows the spinner
            // after 100 ms. With false, only the fragment whose recycler tag equals the event
            // content jumps to position 10 when far down, so the smooth scroll to 0 stays short,
            // and hides the top image.
            case 110035:
                String id = (String)styleRecycler.getTag();
                String tabId = event.getContent();
                Boolean refresh = (Boolean)event.getObject();
                if (refresh != null && refresh) {
                    styleRecycler.scrollToPosition(0);
                    refreshLayout.postDelayed(this::startRefreshing, 100);
                } else if (id.equals(tabId)) {
                    int[] firstVisibleItems = staggeredLayoutManager.findFirstVisibleItemPositions(null);
                    if (firstVisibleItems[0] > 10) {
                        styleRecycler.scrollToPosition(10);
                    }
                    styleRecycler.smoothScrollToPosition(0);
                    topImageView.setVisibility(View.GONE);
                }
                break;
            // Reloads home data only on the visible price-cut tab; onResume posts this same event
            // for that tab.
            case 10057:
                if(isPriceCutTab() && visibleToUser) {
                    Logger.info("setUserVisibleHint: HOME_BARGIN_REFRESH");
                    presenter.loadHomeData(true);
                }
                break;
        }
    }

    private boolean pendingRefresh;

    /**
     * this.cityId is set in loadData, so a city change or an unset city reloads the feed.
     * Otherwise a deferred refresh runs 100 ms later, or a visible tab on its first page reloads
     * when useCache is set and the stored refresh time has expired. The price-cut tab then posts
     * event 10057.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.info("HomeSub onResume :" + visibleToUser);
        int cityId = BaseInfo.getInstance(getContext()).getInfo().getCityId();
        if (cityId != 0 && this.cityId == cityId) {
            if (pendingRefresh && refreshLayout != null) {
                pendingRefresh = false;
                refreshLayout.postDelayed(this::refreshData, 100);
            } else if (visibleToUser && HomePresenter.useCache && JijiCommonUtils.isRefreshExpired("endRefresh")) {
                if (currentPage < 2)
                    refreshData();
            }
        } else {
            refreshData();
        }
        if(isPriceCutTab()) {
            BusEvent e = new BusEvent();
            e.setAction(10057);
            BusProvider.getInstance().post(e);
        }
    }


    /**
     * Stored only for getBannerBgColor and getBgImagePath.
     */
    @Override
    public void applyBackground(@NotNull String imagePath, @NotNull String bgColor) {
       this.bgColor = bgColor;
       this.bgImagePath = imagePath;
    }

    @Override
    public void onCacheLoaded(Object o, boolean isNetwork) {

    }

    @Override
    public void onProductSelected(String type, String busid) {
        presenter.loadTradeIn(type, busid);
    }

    /**
     * The bus registration lives until this point, beyond onDestroyView, so events can still
     * arrive while only the cached views exist.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        try {
            BusProvider.getInstance().unregister(this);
        }catch (Exception e){}
    }

    /**
     * Cancels both strip streams and records the top-bar state under the tab index from the
     * arguments.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (styleSubscription != null && !styleSubscription.isUnsubscribed()) {
            styleSubscription.unsubscribe();
        }
        if (style30Subscription != null && !style30Subscription.isUnsubscribed()) {
            style30Subscription.unsubscribe();
        }
        HomeFragment.tabTopButtonVisible.put(getArguments().getInt("tabIndex", 0), topBarVisible);
    }

    /**
     * Applied only while attached and when the floor is present; the other floor updaters below
     * follow the same attach check.
     */
    public void updateRecycleFloor(RecycleFloorBean.RecycleVOBean data) {
        if (isAdded() && data != null) {
            homeStyleAdapter.updateRecycleBean(data);
        }
    }

    /**
     * Forwards the chosen trade-in item as event 10060.
     */
    @Override
    public void onTradeInSelected(RecycleFloorBean.RankVOBean.TradeInBean item) {
        BusEvent e = new BusEvent();
        e.setAction(10060);
        e.setObject(item);
        BusProvider.getInstance().post(e);
    }

    @Override
    public void onBargainAction(int id, String name) {
        presenter.submitBargain(id, name);
    }

    /**
     * A dialog bean takes priority; the link is routed only when no bean is given.
     */
    @Override
    public void onDialogOrLink(DialogBean bean, String link) {
        if(bean != null){
            ViewDialogHelper.showDialogWithLinks(context, bean);
        }else {
            new Router.Builder().build(link).create(context).go();
        }
    }

    @Override
    public void showMessage(String content) {
        ToastUtil.show(context, content);
    }

    @Override
    public void showTip(String content) {
        ToastUtil.show(context, content);
    }

    /**
     * Example at 1080 px width: 0.64533 gives 696 px with a banner, and 0.37333 gives 403 px
     * without one.
     */
    private void computeBannerHeight() {
        double bannerRatio = hasBanner() ? 0.64533 : 0.37333;
        bannerHeight = (int) (context.getResources().getDisplayMetrics().widthPixels * bannerRatio);
    }

    /**
     * Content is inflated fresh on each call, so the item decoration lands on a new RecyclerView
     * each time; the grid has 4 columns with 10 dp spacing. Dismissing the popup unchecks the box,
     * which makes onCategoryToggle restore the strip.
     */
    private void setupCategoryPopup() {
        View view = View.inflate(context, R.layout.category_pop_window_layout, null);
        if (categoryPopup == null) {
            // The popup is created once and kept; each time the category adapters arrive it takes
            // the content view inflated for them.
            categoryPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            categoryPopup.setOutsideTouchable(true);
        }
        categoryPopup.setContentView(view);
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.es_w));

        RecyclerView popRecycleView = view.findViewById(R.id.pop_recycle_view);
        popRecycleView.setLayoutManager(new GridLayoutManager(context, 4));
        popRecycleView.addItemDecoration(new GridItemDecoration(DensityUtils.dip2px(context, 10)));
        popRecycleView.setAdapter(popCategoryAdapter);
        categoryPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                categoryCheckBox.setChecked(false);
            }
        });
    }

    public void updateStyleList(List<HomeStyleBean> data) {
        if (isAdded()) {
            homeStyleAdapter.mergeItems(data);
        }
    }

    public void updateLabels(HashMap<String, Object> data) {
        if (isAdded()) {
            homeStyleAdapter.applyExtraData(data);
        }
    }

    public void updateComments(HomeCommentsBean data) {
        if (isAdded()) {
            homeStyleAdapter.updateComments(data);
        }
    }

    public void updateRankFloor(RecycleFloorBean.RankVOBean data) {
        if (isAdded() && data != null) {
            homeStyleAdapter.updateRankBean(data);
        }
    }

    /**
     * Mutates the passed list: for tabs other than 0 on the last page, a style 99999 row is added
     * whose showNoMore is set only when the page has no style 5, 21 or 23 item. The first list
     * creates the adapter, later lists are appended except on page 1, and paging ends with the end
     * view hidden.
     */
    private void appendStyles(final List<HomeStyleBean> beans, int pageCount) {
        if (currentPage >= pageCount && tabIndex != 0) {
            HomeStyleBean bean = new HomeStyleBean();
            bean.style = 99999;
            bean.showNoMore = isAllNoRefreshStyle(beans);
            beans.add(bean);
        }
        if (homeStyleAdapter == null) {
            setupStyleAdapter(beans);
            homeStyleAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        } else {
            homeStyleAdapter.updateData(currentPage != 1, beans);
        }
        subscribeStyle5(beans);
        subscribeStyle30(beans);
        if (currentPage >= pageCount && tabIndex != 0) {
            homeStyleAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            homeStyleAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Returns false at the first style 5, 21 or 23 item; an empty list gives true.
     */
    private boolean isAllNoRefreshStyle(final List<HomeStyleBean> beans){
        for (int i = 0; i < beans.size(); i++) {
            HomeStyleBean bean = beans.get(i);
            switch (bean.style){
                case 5://抢购
                case 21:
                case 23:
                    return false;
            }
        }
        return true;
    }

    /**
     * Kotlin function-type callback, hence the Unit return, for which null is returned. A new load
     * starts only when the category ids differ from the current tab; the loading dialog is closed
     * by finishStyleLoad or by onFail code 11.
     */
    private Unit onTabSelected(HeadNewTabBean bean) {
        if (selectedTab == null || !bean.getCateIds().equals(selectedTab.getCateIds())) {
            selectedTab = bean;
            loadingDialog.show();
            presenter.loadNewsList(bean, false);
        }
        return null;
    }

    /**
     * Results for no selected tab are dropped. On the first page of a tab every style 994 row is
     * collected first and then removed, so the adapter list is not changed while it is being
     * iterated.
     */
    private void finishStyleLoad(List<HomeStyleBean> beans, boolean isAdd) {
        if (selectedTab == null) return;

        if (isAdd) {
            homeStyleAdapter.getLoadMoreModule().loadMoreComplete();
            if (selectedTab.getCurrent() == 1) {
                homeStyleAdapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        } else {
            homeStyleAdapter.getLoadMoreModule().loadMoreEnd();
        }
        if (selectedTab.getCurrent() == 1) {
            List<HomeStyleBean> noDataStyles = new ArrayList<>();
            for (HomeStyleBean bean : homeStyleAdapter.getData()) {
                if (bean.style == 994) {
                    noDataStyles.add(bean);
                }
            }

            for (HomeStyleBean bean : noDataStyles) {
                homeStyleAdapter.remove(bean);
            }
        }
        homeStyleAdapter.addData(beans);

        loadingDialog.dismiss();
    }

    /**
     * Checking drops the popup 10 px up over the strip and swaps the strip and shadow for the text
     * label; unchecking reverses this. The unchecked branch uses categoryPopup without a null
     * check.
     */
    private void onCategoryToggle(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (categoryPopup != null) {
                categoryPopup.showAsDropDown(categoryCheckBox, 0, -10);
            }
            categoryText.setVisibility(View.VISIBLE);
            shadowView.setVisibility(View.INVISIBLE);
            categoryRecycler.setVisibility(View.INVISIBLE);
        } else {
            if (categoryPopup.isShowing()) {
                categoryPopup.dismiss();
            }
            categoryText.setVisibility(View.INVISIBLE);
            shadowView.setVisibility(View.VISIBLE);
            categoryRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The date adapter is built once; its listener is static and only posts event 10028 with the
     * chosen position.
     */
    private void bindQiangGouDate(HomeStyleBean bean) {
        if (qiangGouDateAdapter == null) {
            qiangGouDateAdapter = new QiangGouDateAdapter(context, true);
            qiangGouDateAdapter.setOnTabSelectedListener(HomeSubFragment::onQiangGouDateSelected);
            qiangGouRecycler.setAdapter(qiangGouDateAdapter);
        }
        qiangGouDateAdapter.setHorizontalPaddingEnabled(bean.hasInterval);
        qiangGouDateAdapter.setBeans((List<QiangGouBean>) bean.object);
    }

    private static void onQiangGouDateSelected(QiangGouBean bean, int position) {
        BusEvent e = new BusEvent();
        e.setAction(10028);
        e.setObject(position);
        BusProvider.getInstance().post(e);
    }

    /**
     * Each tab gets an equal share of screen width, and the indicator is as wide as the tab text
     * at 10 sp and centred in that share. Example: 1080 px and 4 tabs give 270 px slots; 60 px of
     * text at index 2 gives 540 + 105 = 645. Text wider than its slot starts at the slot edge. The
     * move animates for 200 ms.
     */
    private void moveNewProductIndicator(final int toIndex) {
        if (newProductAdapter == null) return;

        int width = context.getResources().getDisplayMetrics().widthPixels / newProductAdapter.getItemCount();
        Paint paint = new Paint();
        paint.setTextSize(DensityUtils.sp2px(context, 10));
        float targetWidth = paint.measureText(newProductAdapter.getTabs().get(toIndex).getDescription());
        int toStartDistance = width * toIndex + Math.max(0, (int) ((width - targetWidth) / 2));

        ValueAnimator animator = ValueAnimator.ofInt(indicatorLeft, toStartDistance);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> onIndicatorAnimate(targetWidth, animation));
        animator.start();
    }

    private void onTopImageClick(HomeTopFloatBean bean, View view) {
        new Router.Builder().build(bean.getLink()).create(context).go();
    }

    /**
     * Called only while the adapter is null, so the divider decoration and load-more listener are
     * attached once per fragment.
     */
    private void setupStyleAdapter(final List<HomeStyleBean> beans) {
        homeStyleAdapter = new HomeStyleListAdapter(beans, this, this, this, this, this, this, this, this::onTabSelected);
        styleRecycler.setAdapter(homeStyleAdapter);
        styleRecycler.addItemDecoration(new StaggeredDividerItemDecorationextends());
        homeStyleAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * Passing false only clears the flag; an ad that is already showing stays open.
     */
    public void setAdvVisible(boolean advShowFlag) {
        this.advShowFlag = advShowFlag;
        if (advShowFlag) {
            if (this.advDialog != null && !this.advDialog.isShowing()) {
                this.advDialog.show();
            }
        }
    }

    public String getImagePath2(){
        return imagePath;
    }

    public String getBgImagePath() {
        return bgImagePath;
    }

    public String getTabId(){
        return tabId;
    }

    private HomeAdvDialog advDialog;

    private View rootView;

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    /**
     * Only a Boolean true greys the root view passed to newInstance; false, null or any other type
     * restores normal colours.
     */
    private void applyGrayState(Object state) {
        if (state instanceof Boolean) {
            if ((Boolean) state) {
                GrayManager.INSTANCE.gray(rootView);
            } else {
                GrayManager.INSTANCE.unGray(rootView);
            }
        } else {
            GrayManager.INSTANCE.unGray(rootView);
        }
    }

}
