/*
 * Drives the home screen's top area: a tabbed ViewPager2 of sub-pages, a collapsing app bar with
 * search bar and area label, a two-level pull-down "second floor", themed header backgrounds and
 * several promotional dialogs. Data reaches it through presenter callbacks (onSuccess by type,
 * onLocationCity) and through bus events in onPostEvent, and both paths feed the same fill and
 * update methods. App bar offset changes flow into updateScrollState, which moves the search bar
 * and tabs and calls updateTopBarColor; that method also adds the scroll offset that sub-pages
 * report. Location runs as a chain: refreshLocation, checkLocationService,
 * checkLocationPermission, requestLocation, the presenter, onLocationCity, applyLocationCity and
 * finally loadData. initView binds every view, so it must run before any other method touches
 * them; onCreateView calls it once, when rootView is still null.
 */
package com.ch999.home.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ch999.baseres.BaseFragment;
import com.ch999.baseres.permission.PermissionRequest;
import com.ch999.commonUI.BottomDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtil;
import com.ch999.home.R;
import com.ch999.home.adapter.HomeTabAdapter;
import com.ch999.home.databinding.LayoutHomeTabBinding;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.DropDownFloatBean;
import com.ch999.home.model.bean.HomeAppTheme;
import com.ch999.home.model.bean.HomeData;
import com.ch999.home.model.bean.HomeFloorExtraBean;
import com.ch999.home.model.bean.HomeLabelBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.model.bean.HomeTopFloatBean;
import com.ch999.home.model.bean.MemberRelegationData;
import com.ch999.home.model.bean.NewComperEntity;
import com.ch999.home.model.bean.RecycleFloorBean;
import com.ch999.home.model.bean.TabbarBean;
import com.ch999.home.presenter.HomePresenter;
import com.ch999.home.view.dialog.NewComerDialog;
import com.ch999.home.view.dialog.RelegationDialog;
import com.ch999.home.view.widget.CustomClassicHeader;
import com.ch999.home.view.widget.SwitchingAddressPopup;
import com.ch999.home.view.widget.TwoHourSaveHelper;
import com.ch999.jiujibase.RxTools.location.LocationCallback;
import com.ch999.jiujibase.RxTools.location.LocationHelper;
import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.BaseUserInfoData;
import com.ch999.jiujibase.data.LocationCity;
import com.ch999.jiujibase.model.AppThemeBean;
import com.ch999.jiujibase.model.DialogBean;
import com.ch999.jiujibase.util.BaseUserInfoCache;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.jiujibase.util.PolicyAgreementManager;
import com.ch999.jiujibase.util.SensorManagerHelper;
import com.ch999.jiujibase.util.ViewDialogHelper;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.lib.statistics.StatisticsFacade;
import com.ch999.statistics.Statistics;
import com.ch999.util.BaseData;
import com.ch999.util.CookieTools;
import com.ch999.util.FullScreenUtils;
import com.ch999.util.StatusBarUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talraro.fastandroid.safe.DialogGuard;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.GlideImageLoader;
import com.gardevex.mylib.utils.LocationInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.squareup.otto.Subscribe;
import com.tbruyelle.rxpermissions.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import contract.HomeView;

import config.AppConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class HomeFragment extends BaseFragment implements HomeView, View.OnClickListener {
    /**
     * Request code checked in onActivityResult; a matching result re-runs checkLocationService so
     * the location flow resumes after the user returns.
     */
    private static final int REQUEST_CODE_LOCATION = 2179;
    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * Static, so it is shared by every instance and outlives the view; onTabChanged writes it, and
     * refreshTopBg, updateTopRight and updateSearchAd read it to find the active sub-page.
     */
    public static int currentTabIndex;

    /**
     * Per-tab record of whether the back-to-top button should show; updateUpButtonForTab treats a
     * missing key as hidden.
     */
    public static Map<Integer, Boolean> tabTopButtonVisible = new HashMap<>();
    /**
     * Static last scrolled distance from updateScrollState. It is compared with the new value so
     * sub-pages and the top bar colour update only when the scroll really changed.
     */
    public static int scrollOffset = 0;

    private TextView shopDistanceText;
    private ViewFlipper searchFlipper;
    private ViewGroup topBarLayout;
    private CircleImageView upButton;
    private ViewGroup signInLayout;
    private SwitchingAddressPopup locationPopup;
    /**
     * 11dp; the up button slides upward by this amount when shown and back down when hidden.
     */
    private int upButtonOffset;
    private ImageView signInIcon;
    private List<HomeLabelBean> labelList;
    private TextView signInText;
    private LinearLayout homeAreaLayout;
    private FrameLayout contentFrame;
    private LinearLayout areaLayout;
    private TabLayout tabLayout;
    private ImageView locationIcon;
    private TabLayoutMediator tabMediator;
    public TextImageView areaText;
    private HomeTabAdapter tabAdapter;
    private ViewGroup searchAreaLayout;
    private ViewPager2 viewPager;
    private TextView searchAreaText;
    private HomePresenter homePresenter;
    /**
     * Maximum two-level pull rate, first taken from updateLayoutRatios and then replaced by
     * setPullState.
     */
    private float pullProgress;
    private View loginButton;
    private PopupWindow shakePopup;
    private ImageView topBgImage;
    private SensorManagerHelper sensorHelper;
    private View topBgHookView;
    private ImageView topBgDefault;
    private ImageView oldBannerImage;
    private ImageView shakeButton;
    /**
     * Mirrors onHiddenChanged; while it is true, shake gestures do not open the popup.
     */
    private boolean isHiddenPage;
    private ViewGroup searchLayout;
    private Dialog locationDialog;
    private ViewGroup searchBar;
    private BottomDialog birthdayPopup;
    /**
     * Shared by the shake button and shakeAnimatorListener. Its rightMargin also serves as state
     * for animateShakeIn and animateShakeOut: 10dp means fully shown, minus half of shakeSize
     * means tucked half off the right edge.
     */
    private FrameLayout.LayoutParams shakeLayoutParams;
    /**
     * Set once a birthday dialog has been shown; setPendingRefresh uses it together with
     * birthdayPopup to decide whether sub-pages may show ads.
     */
    private boolean birthdayShown;
    private LocationCity.StoreInfo storeInfo;
    private AppBarLayout.Behavior appBarBehavior;
    private int statusBarHeight;
    /**
     * The last crossfade built by crossfadeTopBg; its second layer is the image now on screen and
     * becomes the start of the next fade.
     */
    private TransitionDrawable bgTransition;
    private int tabHeight;
    private int collapsedHeight;
    private RelegationDialog memberDialog;
    private int searchBarHeight;
    private String topActivityLink;
    private View rootView;
    private RelativeLayout loginTipLayout;
    private View fakeStatusBar;
    private View headerBg;
    private SmartRefreshLayout refreshLayout;
    protected AppBarLayout appBarLayout;
    private NewComerDialog promptDialog;
    private View secondFloorView;
    private int shakeSize;
    private ImageView secondFloorImage;
    private LinearLayout scanLayout;
    private CustomClassicHeader classicHeader;
    private ImageView topActivityImage;
    private TwoLevelHeader twoLevelHeader;
    private ArrayList<Fragment> subFragments = new ArrayList<>();
    /**
     * True after animateUpButton narrowed the login tip, so the hide path widens it back only
     * once.
     */
    boolean isTopBarExpanded = false;
    /**
     * Total app bar scroll range, read lazily on the first scroll because it is 0 before layout;
     * used as the divisor for the collapse fraction.
     */
    private int scrollRange = 0;
    /**
     * Tracks whether the two-level pull is enabled on twoLevelHeader. setPullState calls the
     * header only when this changes, and the pull listener fades the top bar only while it is
     * true.
     */
    private boolean refreshEnabled = false;
    /**
     * Set once a location or cached store city has been resolved. updateLocationText shows the
     * city label only after that, and resetLocation clears it while a new location is pending.
     */
    private boolean hasLocated = false;
    /**
     * Whether the current tab shows a banner or top image; theme colours, icons and the status bar
     * pick their variant by this flag.
     */
    private boolean hasBanner = false;
    private HomeFloorExtraBean.TopRight topRightInfo = new HomeFloorExtraBean.TopRight();
    private HomeAppTheme appTheme = new HomeAppTheme();
    /**
     * Copies each animated integer into the shake button's right margin, which slides the button
     * sideways.
     */
    private ValueAnimator.AnimatorUpdateListener shakeAnimatorListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {

            int rightMargin = (int) (animation.getAnimatedValue());
            shakeLayoutParams.rightMargin = rightMargin;
            shakeButton.setLayoutParams(shakeLayoutParams);
        }
    };
    /**
     * Opens the product stored on the clicked shake button; attached when event 110031 supplies
     * that product.
     */
    private View.OnClickListener shakeClickListener = (v) -> {

            onShakeClick(v);
    };
    /**
     * City id passed to the last loadData; onResume reloads only when the saved city is 0 or
     * differs from it.
     */
    private int currentCityId = 0;
    /**
     * Allows one birthday dialog; cleared when one is shown and set again on event 110046.
     */
    private boolean birthdayPending = true;
    /**
     * Last ad visibility requested through setPendingRefresh; sub-pages built later in fillTabs
     * start with this value.
     */
    private boolean pendingRefresh = false;
    /**
     * Theme backgrounds by slot: 0 and 1 hold the top and banner images for the first tab, 2 and 3
     * those for the other tabs, filled asynchronously by loadThemeImage.
     */
    private final SparseArray<Drawable> themeImageCache = new SparseArray<>();
    /**
     * Gate for location and login work. onCreateView opens it at once when the policy is not
     * agreed; otherwise event 10089 opens it. refreshLocation and checkLoginRequests do nothing
     * until then.
     */
    private boolean locationReady = false;
    /**
     * Colour parsed from the current sub-page's banner background, used for the collapsed top bar
     * and the second-floor view; transparent when the value cannot be parsed.
     */
    private int themeTabColor = 0;
    private int screenWidth = 0;
    /**
     * How far the top background may move up before the fixed bars would uncover it; computed once
     * from the laid-out image height and then kept.
     */
    private int maxTopBarOffset = 0;
    /**
     * Scroll offset reported by the current sub-page through event 10065. It adds to the app bar
     * scroll in updateTopBarColor and, while positive, keeps refresh off on tab swipes.
     */
    private int headerOffset = 0;
    /**
     * Latest app bar scroll distance as a positive number, saved by updateScrollState for
     * updateTopBarColor.
     */
    private int scrollOffsetY = 0;
    /**
     * Current pull-down offset of the refresh header; while it is non-zero, updateTopBarColor
     * leaves colours and position to the pull listener.
     */
    private int appBarOffset = 0;
    /**
     * Time of the last sub-page rebuild in fillTabs; resetting it to 0 lets the next call rebuild.
     */
    private long lastFillTime = 0;
    /**
     * One-shot guards so the member relegation request and the birthday request each run at most
     * once until event 110046 clears them.
     */
    private boolean loginRequested = false;
    private boolean logoutRequested = false;
    /**
     * Lets the first onResume report a page view even when the fragment is not yet visible.
     */
    private boolean firstResume = true;

    public HomeFragment() {

    }

    /**
     * Shows a drop-down message under the search area after a shake and opens the link two seconds
     * later unless the user taps first. The device vibrates on every shake, but a popup already on
     * screen is kept and no second one is made.
     */
    private void showShakePopup(String link, String title) {
        if (isHiddenPage) return;

        //开始震动
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Pattern of a 100 ms wait then 400 ms of vibration; -1 means it does not repeat.
        vibrator.vibrate(new long[]{100, 400}, -1);

        if (shakePopup != null && shakePopup.isShowing()) return;


        // The same Runnable is posted for the delayed open and given to the click handler, so
        // onShakePopupClick can cancel the pending post before running it and the link opens once.
        Runnable changeTab = () -> openShakeLink(link);

        View contentView = View.inflate(getContext(), R.layout.popup_shake_msg, null);
        TextView tvShakeMsg = contentView.findViewById(R.id.tv_shake_msg);
        tvShakeMsg.setText(title);
        tvShakeMsg.setOnClickListener(v -> onShakePopupClick(changeTab, v));

        shakePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        shakePopup.setTouchable(true);
        shakePopup.setOutsideTouchable(true);
        shakePopup.setBackgroundDrawable(new ColorDrawable());

        int[] location = new int[2];
        searchLayout.getLocationOnScreen(location);
        shakePopup.showAsDropDown(searchLayout, 0, DensityUtils.dp2px(getContext(), 20));

        // Auto-opens after 2000 ms; posted on searchLayout so removeCallbacks on the same view can
        // cancel it.
        searchLayout.postDelayed(changeTab, 2000);
    }

    /**
     * Builds the "turn on location" confirm dialog on first use and reuses it afterwards. The
     * positive choice opens app settings; the negative one falls back to choosing a city.
     */
    private void showLocationDialog() {
        if (locationDialog == null) {
            locationDialog = DensityUtils.showConfirmDialog(mContext, "温馨提示", getString(R.string.comp_pririlix_nick_name) + "还不能找到您，开启您的定位服务后为您提供精准的位置信息，现在去开启吧", "去开启", "下次吧", false, (dialog, which) -> openLocationSettings(dialog, which), (dialog, which) -> onLocationDialogCancel(dialog, which));
        } else {
            DialogGuard.INSTANCE.show(locationDialog);
        }
    }

    /**
     * Request 4099 asks for location permission; the granted flag goes to
     * onLocationPermissionResult.
     */
    private void requestLocationPermission() {
        new PermissionRequest(activity).request(4099, granted -> onLocationPermissionResult(granted));
    }

    /**
     * Fills the search ViewFlipper with rotating hint texts and records the list and the current
     * hint in AppConfig. Accepts null: initView passes null before policy agreement, and the
     * policy check short-circuits before the null is read.
     */
    private void updateSearchHints(BaseUserInfoData searchHints) {


        List<String> hints = new ArrayList<>();

        // Comma-joined hints from the previous fill; the default is the single generic search
        // prompt.
        String searchTimes = AppConfig.getString("search_key_list", "搜索" + getString(R.string.comp_pririlix_short_name) + "商品");

        try {
            // 当前设置的和上次一样，不执行更新
            if (searchFlipper.getChildCount() != 0 && searchHints.getSearchHints().size() == searchTimes.split(",").length && searchHints.getSearchHints().get(0).equals(searchTimes.split(",")[0])) {
                return;
            }
        } catch (Exception ex) {

            ex.printStackTrace();
        }

        // Server hints are used only after policy agreement and when the list is non-empty;
        // otherwise the single default prompt is shown, so hints is never empty.
        if (PolicyAgreementManager.isAgreed() && searchHints.getSearchHints() != null && searchHints.getSearchHints().size() > 0) {
            hints.addAll(searchHints.getSearchHints());
        } else {
            hints.add("搜索" + getString(R.string.comp_pririlix_short_name) + "商品");
        }

        //清除所有child
        searchFlipper.stopFlipping();
        searchFlipper.removeAllViews();
        StringBuilder times = new StringBuilder();

        Map<String, Integer> hintsMap = new HashMap<>();

        for (int x = 0; x < hints.size(); x++) {

            String hint = hints.get(x);
            hintsMap.put(hint, x);
            times.append(hint);
            times.append(",");
            // Each hint becomes one child whose tag holds the hint text, which the animation
            // listener reads back.
            View child = LayoutInflater.from(mContext).inflate(R.layout.item_search_text, null);
            TextView searchText = child.findViewById(R.id.tv_search_text);
            searchText.setTextSize(14);
            searchText.setHintTextColor(mContext.getResources().getColor(R.color.color_999));
            searchText.setHint(hint);
            child.setTag(hint);
            searchFlipper.addView(child);
        }
        // Drops the trailing comma; hints has at least one entry, so the builder is never empty
        // here.
        times.deleteCharAt(times.length() - 1);

        //存储当前动态展示的全部关键字
        AppConfig.putString("search_key_list", times.toString());
        Animation animIn = AnimationUtils.loadAnimation(mContext, R.anim.search_in);
        Animation animOut = AnimationUtils.loadAnimation(mContext, R.anim.search_out);
        searchFlipper.setInAnimation(animIn);
        searchFlipper.setOutAnimation(animOut);


        // Flipping starts only with two or more hints; a single hint is stored as the current key
        // without animation.
        if (hints.size() > 1) {
            searchFlipper.startFlipping();

            //初始化默认第一个
            AppConfig.putString("search_key", hints.get(0));
            AppConfig.putInt("search_key_index", 0);

            // Each time a hint finishes animating in, its text and child index become the current
            // search key and event 10049 is posted so listeners can pick it up.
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
                            BusEvent event = new BusEvent();
                            event.setAction(10049);
                            BusProvider.getInstance().post(event);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else if (hints.size() == 1) {

            AppConfig.putString("search_key", hints.get(0));
            AppConfig.putInt("search_key_index", 0);
        }
    }

    /**
     * Derives bar heights from the screen width on a 375-unit design scale and sizes the header,
     * the second floor and the top margins from them. Example: 1080 px wide gives tabHeight
     * round(126.72) = 127, searchBarHeight round(92.16) = 92 and collapsedHeight round(115.2) =
     * 115. All views must already be bound; it runs from initView, on configuration changes and on
     * event 10011.
     */
    private void updateLayoutRatios() {
        tabHeight = Math.round(screenWidth * 44f / 375);
        searchBarHeight = Math.round(screenWidth * 32f / 375);
        collapsedHeight = Math.round(screenWidth * 40f / 375);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) homeAreaLayout.getLayoutParams();
        // A "width:height" dimensionRatio makes ConstraintLayout keep each row's height
        // proportional to the width.
        layoutParams.dimensionRatio = screenWidth + ":" + tabHeight;
        homeAreaLayout.setLayoutParams(layoutParams);

        layoutParams = (ConstraintLayout.LayoutParams) searchLayout.getLayoutParams();
        layoutParams.dimensionRatio = screenWidth + ":" + searchBarHeight;
        searchLayout.setLayoutParams(layoutParams);

        layoutParams = (ConstraintLayout.LayoutParams) tabLayout.getLayoutParams();
        layoutParams.dimensionRatio = screenWidth + ":" + collapsedHeight;
        tabLayout.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams headerBgParams = headerBg.getLayoutParams();
        // The header background is 1.5333 times the screen width, e.g. 1656 px on a 1080 px
        // screen.
        headerBgParams.height = Math.round(screenWidth * 1.5333f);

        refreshLayout.setHeaderHeight(40f);
        float draggableRange = DensityUtils.dp2px(mContext, 40); // 可拖动的范围
        // Space between the fixed bars and the bottom of the header. With a 1656 px header, 63 px
        // status bar and rows of 127 and 92 this is 1374; subtracting two collapsed rows of 115
        // gives a two-level height of 1144 px.
        int pinitToolbar = headerBgParams.height - statusBarHeight - tabHeight - searchBarHeight;
        float twoLevelHeight = pinitToolbar - collapsedHeight - collapsedHeight;
        // Two-level height as a multiple of the 40dp drag range; at 3x density that range is 120
        // px, so the rate is about 9.5.
        float maxRate = twoLevelHeight / draggableRange;
        twoLevelHeader.setFloorRate(1.8f);
        // Parks the second-floor view one two-level height above its place so it starts hidden;
        // onHeaderMoving pulls it down.
        secondFloorView.setTranslationY(0 - twoLevelHeight);

        twoLevelHeader.setMaxRate(maxRate);

        pullProgress = maxRate;

        ViewGroup coordinatorLayout = rootView.findViewById(R.id.coordinator_layout);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) coordinatorLayout.getLayoutParams();

        CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(R.id.collapsingToolbarLayout);
        View view = rootView.findViewById(R.id.top_empty_view);
        ConstraintLayout.LayoutParams topEmptyParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        // After agreement the tab row shows, so content starts right below the status bar and area
        // row and the toolbar keeps one collapsed row. Before agreement tabs are hidden, content
        // sits below the search bar plus 10dp, and nothing stays pinned.
        if (PolicyAgreementManager.isAgreed()) {
            params.topMargin = statusBarHeight + tabHeight;
            collapsingToolbarLayout.setMinimumHeight(collapsedHeight);
            topEmptyParams.dimensionRatio = screenWidth + ":" + (searchBarHeight + collapsedHeight);
            topBgDefault.setTranslationY(0);
        } else {
            int margin = DensityUtils.dp2px(mContext, 10);
            params.topMargin = statusBarHeight + tabHeight + searchBarHeight + margin;
            collapsingToolbarLayout.setMinimumHeight(0);
            topEmptyParams.dimensionRatio = screenWidth + ":" + 0;
            topBgDefault.setTranslationY(margin);
        }
        coordinatorLayout.setLayoutParams(params);
        view.setLayoutParams(topEmptyParams);

    }

    /**
     * Follows the birthday dialog's button link, then dismisses the dialog and clears the
     * reference.
     */
    private void onBirthdayAccept(BaseUserInfoData.BirthdayDialog birthdayDialog, View view) {
        new Router.RouterBuilder().url(birthdayDialog.getBtn().getLink()).context(mContext).go();
        birthdayPopup.dismiss();
        birthdayPopup = null;
    }

    /**
     * Styles one tab's custom view; colour and selected icon come from the theme variant for
     * hasBanner. The selected tab gets a bold stroke, 18sp text, full opacity and its icon; other
     * tabs get 15sp at 80% opacity with the icon removed.
     */
    private void updateTabView(boolean isActivity, View inflate) {

        CustomBoldTextView textView = inflate.findViewById(R.id.label_name_tv);
        ImageView iconView = inflate.findViewById(R.id.label_in_iv);

        textView.setTextColor(appTheme.getColorTab().get(hasBanner));
        GlideImageLoader.load(appTheme.getIcTabSelected().get(hasBanner), iconView);

        if (isActivity) {
            textView.setPaintStrokeWidth(0.8f);
            textView.setTextSize(18);
            textView.setAlpha(1f);
            iconView.setVisibility(View.VISIBLE);
        } else {
            textView.setPaintStrokeWidth(0);
            textView.setTextSize(15);
            textView.setAlpha(0.8f);
            iconView.setVisibility(View.GONE);
        }

    }

    /**
     * Swaps the default top and banner images between the first-tab pair (slots 0 and 1) and the
     * other-tab pair (slots 2 and 3). It does nothing until all four slots are filled; a theme
     * without home head images leaves two entries, so the images stay as they are.
     */
    private void updateBgImages(Boolean isClickTab) {
        if (themeImageCache.size() < 4) {
            return;
        }

        if (isClickTab) {
            topBgDefault.setImageDrawable(themeImageCache.get(0));
            oldBannerImage.setImageDrawable(themeImageCache.get(1));
        } else {
            topBgDefault.setImageDrawable(themeImageCache.get(2));
            oldBannerImage.setImageDrawable(themeImageCache.get(3));
        }
    }

    /**
     * Follows the birthday dialog's tip link, then dismisses the dialog and clears the reference.
     */
    private void onBirthdayCancel(BaseUserInfoData.BirthdayDialog birthdayDialog, View view) {


        new Router.RouterBuilder().url(birthdayDialog.getTip().getLink()).context(mContext).go();
        birthdayPopup.dismiss();
        birthdayPopup = null;
    }

    /**
     * Opens the city selection screen only when no city id is saved yet, and records the click for
     * statistics.
     */
    private void showCityChooser() {
        if (BaseInfo.getInstance(mContext).getInfo().getCityId() == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("key", 9);
            new Router.RouterBuilder().extras(bundle).url(RouterPaths.SELECT_CITY)
                    .context(mContext).go();
            Statistics.getInstance().recordClickView(mContext, "切换城市");
        }
    }

    /**
     * Decides how to get location permission. If permission is missing and the user rejected it
     * before, the saved coordinates are zeroed and the store city refreshes without locating. If
     * fine location is already granted, the request path runs, reports granted and starts
     * locating.
     */
    private void checkLocationPermission() {
        boolean refuse = !LocationHelper.hasLocationPermission(mContext) & AppConfig.getBoolean("home_location_reject", false);
        if (refuse) {
            BaseInfo.getInstance(mContext).update("lat", "0");
            BaseInfo.getInstance(mContext).update("lng", "0");
            storeInfo = null;
            refreshStoreCity();
            return;
        }
        FragmentActivity pageActivity = getActivity();
        if (pageActivity == null) return;
        RxPermissions permissionSkip = new RxPermissions(pageActivity);
        if (permissionSkip.isGranted("android.permission.ACCESS_FINE_LOCATION")) {

            requestLocationPermission();
            return;

        }
        // ViewDialogHelper's open flag keeps explanation dialogs from stacking;
        // onLocationPermissionDialog clears it after the user answers.
        if (ViewDialogHelper.isOpen()) return;
        ViewDialogHelper.setOpen(Boolean.TRUE);
        ViewDialogHelper.showLocationRequestDialog(mContext, (dialog, which) -> onLocationPermissionDialog(dialog, which));

    }

    /**
     * Callback for the city switch popup: stores the given county as current and last located
     * city, then locates again. Returns null because the Kotlin caller expects Unit.
     */
    private Unit saveCity(int countyId, String countyName) {
        BaseInfo.getInstance(mContext).update("lastloctionCityId", countyId + "");
        BaseInfo.getInstance(mContext).update("cityid", countyId + "");
        BaseInfo.getInstance(mContext).update("cityname", countyName);
        requestLocation();
        return null;
    }

    /**
     * Slides the back-to-top button by upButtonOffset and animates the login tip width with it.
     * Example: 1080 px wide at 3x density gives offset 1008 and topBarOffset 147, so showing
     * narrows the tip from 1008 to 861 px and hiding widens it back. Does nothing once the
     * fragment is detached.
     */
    private void animateUpButton(boolean show) {

        if (!isAdded()) {

            return;

        }

        int offset = screenWidth - DensityUtils.dp2px(getActivity(), 24);

        int topBarOffset = DensityUtils.dp2px(getActivity(), 49);

        if (!show) {

            ViewCompat.animate(upButton).translationY(upButtonOffset).setDuration(200).setInterpolator(new DecelerateInterpolator(1f)).start();

            upButton.setVisibility(View.GONE);

            // The width is restored only when a previous show narrowed it, so repeated hides do
            // not animate again.
            if (isTopBarExpanded) {

                animateTopBarOffset(offset - topBarOffset, offset);

                isTopBarExpanded = false;

            }

        } else {

            ViewCompat.animate(upButton).translationY(-upButtonOffset).setDuration(200).setInterpolator(new DecelerateInterpolator(1f)).start();

            upButton.setVisibility(View.VISIBLE);

            animateTopBarOffset(offset, offset - topBarOffset);

            isTopBarExpanded = true;

        }

    }

    /**
     * Start of the location chain. With no policy agreement, or with both GPS and network
     * providers off, the coordinates are zeroed, the store is dropped and the saved city is used.
     * The enable-location dialog appears only after agreement and only until the user has answered
     * it once. Otherwise permission is checked next.
     */
    private void checkLocationService() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (!PolicyAgreementManager.isAgreed() || (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
            BaseInfo.getInstance(mContext).update("lat", "0");
            BaseInfo.getInstance(mContext).update("lng", "0");
            storeInfo = null;
            if (PolicyAgreementManager.isAgreed()) {
                if (!AppConfig.getBoolean("location_service", false)) {
                    showLocationDialog();
                }
            }
            refreshStoreCity();
        } else {
            checkLocationPermission();
        }
    }

    /**
     * Opens this app's settings page and marks the location prompt as answered, so
     * checkLocationService does not show it again.
     */
    private static void openLocationSettings(DialogInterface dialog, int which) {
        PermissionUtils.launchAppDetailsSettings();

        AppConfig.putBoolean("location_service", true);
    }

    /**
     * Fades from the image on screen to the new one over 500 ms. The first fade starts from
     * whatever the ImageView holds; later ones start from the previous transition's target layer,
     * so chained fades do not nest transitions.
     */
    private void crossfadeTopBg(Drawable sourceDrawable) {
        Drawable[] drawables = new Drawable[2];
        drawables[0] = bgTransition == null ? topBgImage.getDrawable() : bgTransition.getDrawable(1);
        drawables[1] = sourceDrawable;
        bgTransition = new TransitionDrawable(drawables);
        topBgImage.setImageDrawable(bgTransition);
        bgTransition.startTransition(500);

    }

    /**
     * Starts a location fix. On error the city chooser opens if no city is saved, and
     * refreshStoreCity is posted to the UI thread through areaText. An errorCode of -1 only opens
     * the chooser; any other result sends the coordinates to the presenter, whose answer returns
     * in onLocationCity.
     */
    private void requestLocation() {
        Bundle bundle = new Bundle();
        bundle.putInt("key", 9);
        LocationHelper.getInstance().locate(getActivity()).subscribe(new LocationCallback() {
            private void onLocationFinished() {
                refreshStoreCity();
            }

            @Override
            public void onError(Throwable throwable) {
                if (BaseInfo.getInstance(mContext).getInfo().getCityId() == 0) {
                    new Router.RouterBuilder().extras(bundle).url(RouterPaths.SELECT_CITY)
                            .context(mContext).go();
                    Statistics.getInstance().recordClickView(mContext, "切换城市");
                }
                areaText.post(() -> {
                    onLocationFinished();
                });
            }

            @Override
            public void onLocated(LocationInfo locationInfo) {
                new StringBuilder().append("onLocatedSucc: ").append(locationInfo.toString());
                if (locationInfo.getErrorCode() == -1) {
                    if (BaseInfo.getInstance(mContext).getInfo().getCityId() == 0) {
                        new Router.RouterBuilder().extras(bundle).url(RouterPaths.SELECT_CITY)
                                .context(mContext).go();
                        Statistics.getInstance().recordClickView(mContext, "切换城市");
                    }
                } else {
                    homePresenter.locateCity(locationInfo.getLatitude() + "", locationInfo.getLongitude() + "", false);
                }
            }
        });
    }

    /**
     * Colours the top bars once the header has scrolled past one collapsed row, and moves the top
     * background up with the scroll. Example: collapsedHeight 115, headerOffset 0 and
     * scrollOffsetY 120 give the theme colour; at 100 the bars become transparent (0).
     */
    private void updateTopBarColor() {
        // The second-floor view tracks the theme colour even while pulling; needsBackground skips
        // redundant setBackgroundColor calls.
        if (needsBackground(secondFloorView, themeTabColor)) {
            secondFloorView.setBackgroundColor(themeTabColor);
        }
        // 二楼下拉中或背景图尚未布局时不处理
        if (appBarOffset != 0 || topBgImage.getHeight() <= 0) {
            return;
        }

        // 更新最大TopBar偏移量
        if (maxTopBarOffset == 0) {
            maxTopBarOffset = topBgImage.getHeight() - tabHeight - searchBarHeight - statusBarHeight;
        }

        // 计算当前偏移量
        int currentOffset = Math.min(headerOffset + scrollOffsetY, maxTopBarOffset);
        int targetColor = currentOffset > collapsedHeight ? themeTabColor : 0;

        // 更新背景颜色
        if (needsBackground(fakeStatusBar, targetColor)) {
            fakeStatusBar.setBackgroundColor(targetColor);
            homeAreaLayout.setBackgroundColor(targetColor);
            appBarLayout.setBackgroundColor(targetColor);
        }

        // 更新位置
        topBgImage.setTranslationY(-currentOffset);
    }

    /**
     * Marks the location prompt as answered and falls back to the city chooser.
     */
    private void onLocationDialogCancel(DialogInterface dialog, int which) {
        AppConfig.putBoolean("location_service", true);

        showCityChooser();
    }

    /**
     * Runs for a page swipe (fromReset false) and for a reset from event 110035 (fromReset true).
     * A reset sets the scroll state back to 0 and expands the app bar; a swipe keeps the current
     * collapse.
     */
    private void onTabChanged(int position, boolean fromReset) {
        if (fromReset) {
            updateScrollState(0);
        }
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        // The behavior exists only once the app bar is attached to its CoordinatorLayout, so it is
        // cached the first time it is found.
        if (appBarBehavior == null && behavior instanceof AppBarLayout.Behavior) {
            appBarBehavior = (AppBarLayout.Behavior) behavior;
        }
        // 重置AppBarLayout的偏移量
        if (appBarBehavior != null && fromReset) {
            appBarBehavior.setTopAndBottomOffset(0);//切换不重置
        }
        currentTabIndex = position;
        // A position past the end of subFragments counts as having no banner instead of failing
        // the cast.
        boolean isTopAd = position < subFragments.size() ? ((HomeSubFragment) subFragments.get(currentTabIndex)).hasBanner() : false;
        // Pull-to-refresh is allowed only on the first tab or a banner tab, and on a swipe only
        // while the sub-page is not scrolled (headerOffset 0 or less).
        setRefreshEnabled((position == 0 || isTopAd) && (fromReset || headerOffset <= 0));//刷新是否可用
        updateUpButtonForTab(currentTabIndex);
        updateRootBg(position);
        // The first tab uses theme slots 0 and 1, other tabs use slots 2 and 3.
        updateBgImages(position == 0);

    }

    /**
     * Applies a theme from onSuccess type 8 or event 10084; any other object is ignored. File tab
     * bar data is posted first, so it goes out even when image data is missing.
     */
    private void applyTheme(Object object) {
        if (!(object instanceof AppThemeBean)) return;
        AppThemeBean theme = (AppThemeBean) object;

        AppThemeBean.ThemeBean data = theme.getTheme();
        if (data == null) return;

        if (data.getFile() != null) {
            if (data.getFile().getTabBar() != null) {
                postFileTabBar(data.getFile().getTabBar());
            }
        }


        if (data.getImage() == null) return;
        postTabBar(data.getImage().getTabBar());
        applyHeadImages(data.getImage().getMRecommendHead(), data.getImage().getMHomeHead());
        // Colours are re-applied only when fillData reports a change, and without touching the
        // status bar.
        if (appTheme.fillData(data)) {
            updateThemeColors(false);
        }

    }

    /**
     * Binds the tab list to the pager and decides whether the sub-pages must be rebuilt. Before
     * policy agreement only the first tab is kept and the tab row is hidden.
     */
    private void fillTabs(List<HomeLabelBean> tabs) {
        if (!PolicyAgreementManager.isAgreed() && tabs.size() > 0) {
            tabs = tabs.subList(0, 1);
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }


        labelList = tabs;
        if (getContext() == null) {
            return;
        }
        int labelWidth = (screenWidth - DensityUtils.dp2px(getContext(), 50)) / 4;

        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(labelWidth, DensityUtils.dp2px(getContext(), 28));
        layoutParams.leftMargin = DensityUtils.dp2px(getContext(), 10);
        layoutParams.topMargin = DensityUtils.dp2px(getContext(), 10);

        boolean tabCountChanged = tabLayout.getTabCount() != tabs.size();
        int fragmentCount = subFragments.size();
        boolean needInvalidate = false;
        // 距上次填充超过一分钟，且标签有变化时才重建
        if (System.currentTimeMillis() - lastFillTime > 60 * 1000) {
            needInvalidate = true;
            if (!tabCountChanged && fragmentCount != 0 && fragmentCount == tabs.size()) {
                needInvalidate = false;
                for (int x = 0; x < tabs.size(); x++) {
                    String id = tabs.get(x).getId();
                    if (!id.equals(((HomeSubFragment) subFragments.get(x)).getTabId())) {
                        needInvalidate = true;
                        break;
                    }
                }
            }
        }

        if (needInvalidate) {
            lastFillTime = System.currentTimeMillis();
            subFragments.clear();
            for (int x = 0; x < tabs.size(); x++) {
                HomeLabelBean labelBean = tabs.get(x);
                HomeSubFragment wrapFragment = HomeSubFragment.newInstance(labelBean.getId(), labelBean.getTitle(), labelBean.isNoCache(), (x == 0 || x == 2), x, getView());
                wrapFragment.setTabId(labelBean.getId());
                // New pages start with the last ad visibility requested through setPendingRefresh.
                wrapFragment.setAdvVisible(pendingRefresh);
                subFragments.add(wrapFragment);
            }


        }
        // The mediator is attached once and recreated only after onDestroyView cleared it;
        // configureTab builds each tab view.
        if (tabMediator == null) {
            tabMediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> configureTab(tab, position));
            tabMediator.attach();
        }
        if (needInvalidate) {
            tabAdapter.refresh();
            // When the tab count changed, the pager jumps back to the first page and the root
            // background follows.
            if (tabCountChanged && tabLayout.getChildCount() > 0) {
                viewPager.setCurrentItem(0, true);
                updateRootBg(0);
            }
        }

    }

    /**
     * Callback from NewComerDialog; dropping the reference makes the next onNewComer build a new
     * dialog. Returns null because the Kotlin caller expects Unit.
     */
    private Unit clearPromptDialog() {

        promptDialog = null;
        return null;
    }

    /**
     * Redraws the header background for the current sub-page. Its banner colour becomes
     * themeTabColor, a change in banner state re-themes the bars and status bar, and then either
     * the default images or the page's own image are shown.
     */
    private void refreshTopBg() {
        if (currentTabIndex >= subFragments.size()) return;
        HomeSubFragment fragment = (HomeSubFragment) subFragments.get(currentTabIndex);
        String color = fragment.getBannerBgColor();
        themeTabColor = JijiCommonUtils.parseColorOrDefault(color, Color.TRANSPARENT);
        if (hasBanner != fragment.hasBanner()) {
            hasBanner = fragment.hasBanner();
            updateThemeColors(true);
        }
        updateTopBarColor();
        // Without a banner the themed default images show; the old banner image appears only after
        // policy agreement.
        if (!hasBanner) {
            topBgImage.setVisibility(View.INVISIBLE);
            topBgDefault.setVisibility(View.VISIBLE);
            oldBannerImage.setVisibility(PolicyAgreementManager.isAgreed() ? View.VISIBLE : View.INVISIBLE);
            return;
        } else {
            String entireUrl = fragment.getBgImagePath();
            topBgImage.setVisibility(View.VISIBLE);
            topBgDefault.setVisibility(View.INVISIBLE);
            oldBannerImage.setVisibility(View.INVISIBLE);

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) topBgHookView.getLayoutParams();

            boolean isTopAd = fragment.hasTopImage();
            // Top-image pages use a shorter 375:226 hook area and load the second image straight
            // into the view without a crossfade, then stop.
            if (isTopAd) {
                updateThemeColors(true);
                params.dimensionRatio = "375:226";
                topBgHookView.setLayoutParams(params);
                GlideImageLoader.loadTopAdImage(fragment.getImagePath2(), topBgImage);
                return;
            } else {
                params.dimensionRatio = "375:331";
                topBgHookView.setLayoutParams(params);

            }


            // GIF URLs go through Glide's GIF path so playback can be started; everything else
            // loads as a plain Drawable. Both fade in through crossfadeTopBg.
            if (!StringUtils.isEmpty(entireUrl) && entireUrl.endsWith(".gif")) {
                // 显示 GIF 图片
                Glide.with(mContext)
                        .asGif()
                        .load(entireUrl)
                        .into(new CustomTarget<GifDrawable>() {
                            @Override
                            public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                                // 背景渐变
                                crossfadeTopBg(resource);

                                // The GIF starts playing only while the fragment is visible.
                                if (isFragmentVisible()) {
                                    resource.start(); // 开启播放 GIF
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            } else {
                // 加载其他图片
                GlideImageLoader.loadIntoTarget(entireUrl, new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        // 背景渐变
                        crossfadeTopBg(drawable);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
            }

        }
    }

    /**
     * Loads a theme image into its slot in themeImageCache. If the load is cleared, the
     * placeholder is stored instead, so the slot stays filled for updateBgImages.
     */
    private void loadThemeImage(String url, int defaultId, int index) {

        GlideImageLoader.loadWithCallbackAndSize(url, defaultId, new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                themeImageCache.put(index, resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                themeImageCache.put(index, placeholder);
            }
        });
    }

    /**
     * Applies the floor extras: the banner state and the top-right sign-in entry. The banner flag
     * is true when the extras say so or the current page has a top image; a change re-themes and
     * redraws the background.
     */
    private void updateTopRight(HomeFloorExtraBean extra) {
        if (extra == null) return;

        boolean openTop = false;
        if (currentTabIndex < subFragments.size()) {
            openTop = ((HomeSubFragment) subFragments.get(currentTabIndex)).hasTopImage();
        }
        boolean hasTopImg = extra.getHasBanner() || openTop;
        if (hasBanner != hasTopImg) {
            hasBanner = hasTopImg;
            updateThemeColors(true);
            refreshTopBg();
        }

        // The sign-in entry shows only with non-empty text; visibility is updated on every call,
        // before the equality check.
        if (TextUtils.isEmpty(extra.getTopRight().getText())) {
            signInLayout.setVisibility(View.GONE);
        } else {
            signInLayout.setVisibility(View.VISIBLE);
        }
        // Icon and text are rebound only when the entry differs from the last one bound, using
        // TopRight's equals.
        if (topRightInfo.equals(extra.getTopRight())) {
            return;
        }
        topRightInfo = extra.getTopRight();
        GlideImageLoader.load(topRightInfo.getIcon(), signInIcon);
        signInText.setText(topRightInfo.getText());


    }

    /**
     * Turns tab bar items into sidebar icon entries and posts them as event 10029. Each item
     * yields two entries: first with image 0 and no ad id, then with image 1 and the item id.
     * Three items give six entries in item order; a missing image leaves that entry's image unset.
     */
    private void fillSidebarIcons(List<TabbarBean> renderedTabbars) {
        new StringBuilder().append("fillTabbars:").append(renderedTabbars.toString());
        HomeData homeData = new HomeData();

        List<HomeData.SidebariconEntity> sidebariconEntities = new ArrayList<>();

        for (int m = 0; m < renderedTabbars.size(); m++) {
            TabbarBean tabbar = renderedTabbars.get(m);
            HomeData.SidebariconEntity entity = new HomeData.SidebariconEntity();
            if (tabbar.getImagePath().size() > 0) {
                entity.setImgurl(tabbar.getImagePath().get(0));
            }
            entity.setActivitytitle(tabbar.getTitle());
            entity.setUrl(tabbar.getLink());
            sidebariconEntities.add(entity);
            entity = new HomeData.SidebariconEntity();
            entity.setAdvId(tabbar.getId());
            if (tabbar.getImagePath().size() > 1) {
                entity.setImgurl(tabbar.getImagePath().get(1));
            }
            entity.setActivitytitle(tabbar.getTitle());
            entity.setUrl(tabbar.getLink());
            sidebariconEntities.add(entity);

        }
        homeData.setSidebaricon(sidebariconEntities);
        BusEvent sidebarEvent = new BusEvent();
        sidebarEvent.setAction(10029);
        sidebarEvent.setObject(homeData);
        BusProvider.getInstance().post(sidebarEvent);
    }

    /**
     * Starts the login-time dialogs once location is ready and the user is logged in. In member
     * mode the relegation request runs, and onSuccess type 9 falls back to the birthday request
     * when it comes back empty; otherwise the birthday request runs directly.
     */
    private void checkLoginRequests() {
        if (locationReady && JijiCommonUtils.isMemberMode() && JijiCommonUtils.isLoggedIn(mContext) && !loginRequested) {
            loginRequested = true;
            homePresenter.loadMemberRelegation();
        }
        if (locationReady && JijiCommonUtils.isLoggedIn(mContext) && !JijiCommonUtils.isMemberMode() && !logoutRequested) {
            logoutRequested = true;
            homePresenter.loadBirthdayDialog();
        }
    }

    /**
     * Re-colours the location icon, area text, search border, sign-in entry and tabs for the
     * current hasBanner variant. isClickTab also refreshes the status bar.
     */
    private void updateThemeColors(boolean isClickTab) {
        if (isClickTab) {
            updateStatusBar();
        }
        String icon = appTheme.getIcLocation().get(hasBanner);
        if (!TextUtils.isEmpty(icon)) {
            GlideImageLoader.load(icon, locationIcon);
        }
        // Before policy agreement the banner (true) variant is used whatever hasBanner says.
        int tabColor = appTheme.getColorTab().get(true);
        int searchBorderColor = appTheme.getColorSearchBorder().get(true);
        if (PolicyAgreementManager.isAgreed()) {
            tabColor = appTheme.getColorTab().get(hasBanner);
            searchBorderColor = appTheme.getColorSearchBorder().get(hasBanner);
        }
        areaText.setTextColor(tabColor);
        shopDistanceText.setTextColor(tabColor);
        // The search bar and sign-in backgrounds must be GradientDrawable shapes for these casts;
        // sign-in is filled with the border colour at 10% alpha.
        GradientDrawable searchBackground = (GradientDrawable) searchBar.getBackground();
        searchBackground.setStroke(DensityUtils.dp2px(mContext, 1), searchBorderColor);
        searchBar.setBackground(searchBackground);
        signInText.setTextColor(searchBorderColor);

        GradientDrawable signInLayoutBackground = (GradientDrawable) signInLayout.getBackground();
        signInLayoutBackground.setColor(JijiCommonUtils.withAlpha(searchBorderColor, 0.1f));
        signInLayout.setBackground(signInLayoutBackground);
        {
            Drawable[] drawables = areaText.getCompoundDrawables();
            int orangeColorRes = tabColor;

            // Index 2 of getCompoundDrawables is the right-hand drawable, which the area text must
            // have for this tint to apply.
            drawables[2].setColorFilter(orangeColorRes, PorterDuff.Mode.SRC_ATOP);
        }

        // 标签
        for (int x = 0; x < tabLayout.getTabCount(); x++) {
            updateTabView(tabLayout.getSelectedTabPosition() == x, tabLayout.getTabAt(x).getCustomView());
        }


    }

    /**
     * Forwards the theme's image tab bar data to listeners as event 10083.
     */
    private void postTabBar(AppThemeBean.TabBarBean tabBarBean) {
        BusEvent event = new BusEvent();
        event.setAction(10083);
        event.setObject(tabBarBean);
        BusProvider.getInstance().post(event);
    }

    /**
     * Re-runs the login tip and the location chain, but only after locationReady is set.
     */
    private void refreshLocation() {
        if (!locationReady) {
            return;
        }
        updateLoginTip();
        checkLocationService();
    }

    /**
     * Maps the app bar offset (0 when expanded, negative when scrolled) onto the search bar, area
     * row, tabs and pager. Does nothing while the tab row is GONE.
     */
    private void updateScrollState(int verticalOffset) {
        if (tabLayout.getVisibility() == View.GONE) {
            return;
        }

        // This is half the combined tab-row and search-bar height, the distance the search bar
        // slides up. For example, 375px wide gives tabHeight 44 and searchBarHeight 32, so the
        // value is 38 and tabsStartOffset is 40 + 38 = 78.
        int searchBarHeightOffset = (tabHeight + searchBarHeight) / 2;
        int tabsStartOffset = collapsedHeight + searchBarHeightOffset;
        int scrolled = 0 - verticalOffset;
        scrollOffsetY = scrolled;
        // The total range is 0 until the app bar is laid out, so it is read on first use and kept.
        if (scrollRange == 0) {
            scrollRange = appBarLayout.getTotalScrollRange();
        }

        float alpha = Math.min(1f, scrolled / (float) scrollRange);
        // offsetAlpha reaches 1 after one search bar height of scroll. Example: searchBarHeight 92
        // and searchBarHeightOffset 109 with 46 px scrolled give 0.5, a search bar shift of -54
        // and an area row alpha of 0.5.
        float offsetAlpha = Math.min(1f, scrolled / (float) searchBarHeight);
        int offsetV = Math.max(0 - searchBarHeightOffset, (int) (0f - searchBarHeightOffset * offsetAlpha));
        float areaAlpha = Math.min(1f, 1f - offsetAlpha);
        if (areaLayout.getAlpha() != areaAlpha) {
            areaLayout.setAlpha(areaAlpha);
            areaLayout.setClickable(areaLayout.getAlpha() == 1);
        }

        // The compact area label beside the search bar appears once the area row is more than half
        // faded; at exactly 0.5 it stays hidden.
        searchAreaLayout.setVisibility(areaAlpha < 0.5 ? View.VISIBLE : View.GONE);
        // temp stays at 1 up to searchBarHeightOffset of scroll, then falls to 0 at twice that,
        // and pagerAlpha is 0 once fully collapsed. Page swiping is allowed only while pagerAlpha
        // is exactly 1.
        float temp = 1f - Math.min(1f, (scrolled - searchBarHeightOffset) / (float) searchBarHeightOffset);
        float pagerAlpha = alpha != 1f ? Math.min(1f, temp) : 0f;

        viewPager.setUserInputEnabled(pagerAlpha == 1f);
        // 滑动滚动头部
        int lastOffset = scrollOffset;
        scrollOffset = scrolled;
        // Sub-pages re-check their refresh state and the top bar colour updates only when the
        // distance actually changed.
        if (lastOffset != scrolled && subFragments != null) {
            for (Fragment fragment : subFragments) {
                HomeSubFragment homeSubFragment = (HomeSubFragment) fragment;
                homeSubFragment.updateRefreshEnabled();
            }

            updateTopBarColor();
        }
        searchLayout.setTranslationY(offsetV);
        updateTabsPosition(tabsStartOffset, verticalOffset);
    }

    /**
     * Forwards the theme's file tab bar data as event 10102.
     */
    private void postFileTabBar(AppThemeBean.FileBean.TabBarBean tabBarBean) {

        BusEvent event = new BusEvent();
        event.setAction(10102);
        event.setObject(tabBarBean);
        BusProvider.getInstance().post(event);
    }

    /**
     * True when TwoHourSaveHelper reports its saved time has expired; each saveCurrentTime call
     * restarts that window.
     */
    private boolean shouldShowCityPopup() {
        return TwoHourSaveHelper.INSTANCE.isSaveExpired();
    }

    /**
     * Moves and fades the tabs with the scroll. The offset is clamped at -start, and alpha stays 1
     * until one search bar height of scroll, then falls over one collapsed height. Example:
     * searchBarHeight 92, collapsedHeight 115 and offset -150 give 1 - 58/115 ≈ 0.5; at -207 alpha
     * is 0 and the tabs become INVISIBLE.
     */
    private void updateTabsPosition(int start, int offset) {
        if (tabLayout.getVisibility() == View.GONE) {
            return;
        }
        offset = Math.max(0 - start, offset);

        if (offset <= 0) {
            float tabAlpha = 1f;
            int targetOffset = -offset;
            if (targetOffset >= searchBarHeight) {
                tabAlpha = Math.max(0, Math.min(1, 1 - (Math.abs(searchBarHeight + offset) / (float) collapsedHeight)));
            }


            tabLayout.setTranslationY(offset);
            tabLayout.setAlpha(tabAlpha);
            tabLayout.setVisibility(tabAlpha == 0 ? View.INVISIBLE : View.VISIBLE);
        }


    }

    /**
     * Reports a page view to both statistics libraries and shows the scan entry only after policy
     * agreement.
     */
    private void reportPageView() {
        StatisticsFacade.instance.trackFragmentEvent(this);
        Statistics.getInstance().recordOrderProcess(this.getClass(), new HashMap<String, String>());
        if (!PolicyAgreementManager.isAgreed()) {
            scanLayout.setVisibility(View.GONE);
        } else {
            scanLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Joins paragraphs into one styled text, each piece coloured by its own colour string, with a
     * newline between paragraphs and none after the last. Example: [[a red], [b blue]] gives
     * "a\nb" with a red and b blue. Empty paragraphs are skipped, and a bad colour string makes
     * Color.parseColor throw.
     */
    private SpannableStringBuilder buildParagraphs(List<List<BaseUserInfoData.TextParagraphBean>> renderedParagraph) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        if (renderedParagraph == null || renderedParagraph.isEmpty()) {
            return spannableString;
        }

        for (int x = 0; x < renderedParagraph.size(); x++) {
            List<BaseUserInfoData.TextParagraphBean> textParagraph = renderedParagraph.get(x);
            if (textParagraph == null || textParagraph.isEmpty()) {
                continue;
            }
            for (BaseUserInfoData.TextParagraphBean textParagraphBean : textParagraph) {
                int start = spannableString.length();
               spannableString.append(textParagraphBean.getText());
                int end = spannableString.length();
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(textParagraphBean.getColor()));
                spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            spannableString.append(x < renderedParagraph.size() - 1 ? "\n" : "");
        }

        return spannableString;
    }

    /**
     * Position of the tab whose key matches; unknown keys, empty ids and a missing list all give
     * 0, the first tab.
     */
    private int findTabIndex(String objectId) {
        if (labelList == null) return 0;

        for (int i = 0; i < labelList.size(); i++) {
            if (!StringUtils.isEmpty(objectId) && objectId.equals(labelList.get(i).getTabKey())) {
                return i;
            }
        }
        return 0;
    }

    private void refreshMemberInfo() {
        homePresenter.refreshUserInfo();
    }

    /**
     * Loads comparison data only while attached and after policy agreement.
     */
    private void refreshAdData() {
        if (getContext() == null) return;
        if (PolicyAgreementManager.isAgreed()) {
            homePresenter.loadCompare();
        }
    }

    /**
     * Restores the store label from cached store data when that store belongs to the current city.
     * Otherwise it asks the presenter with coordinates "0","0", and the answer arrives in
     * onLocationCity.
     */
    private void refreshStoreCity() {
        Logger.debug("testArea:" + BaseInfo.getInstance(mContext).getInfo().getCityId() + "\n"
                + BaseInfo.getInstance(mContext).getInfo().getLocationStoreCityId());
        String locationStoreCityName = BaseInfo.getInstance(mContext).getInfo().getLocationStoreCityName();
        int currentCity = BaseInfo.getInstance(mContext).getInfo().getCityId();
        int locationStoreCityId = BaseInfo.getInstance(mContext).getInfo().getLocationStoreCityId();
        if (StringUtils.isEmpty(locationStoreCityName) || currentCity != locationStoreCityId) {
            homePresenter.locateCity("0", "0", false);
        } else {
            storeInfo = new LocationCity.StoreInfo();
            storeInfo.setName(BaseInfo.getInstance(mContext).getInfo().getLocationStoreName());
            storeInfo.setCityName(locationStoreCityName);
            hasLocated = true;
            updateLocationText();
        }
    }

    /**
     * Tucks the shake button half off the right edge and fades it to 0.2 over 300 ms. It runs only
     * from the resting 10dp margin, so calls during a running animation or while already tucked
     * are ignored. Example: 62dp at 3x is 186 px, so the margin goes from 30 to -93.
     */
    private void animateShakeIn() {
        if (getActivity() == null) return;
        int marginShake = shakeLayoutParams.rightMargin;
        if (marginShake != DensityUtils.dp2px(getContext(), 10)) return;
        ValueAnimator vaMove = ValueAnimator.ofInt(marginShake, -shakeSize / 2);
        vaMove.addUpdateListener(shakeAnimatorListener);
        vaMove.setDuration(300);
        vaMove.start();

        ObjectAnimator animator = ObjectAnimator.ofFloat(shakeButton, "alpha", 1, 0.2f);
        animator.setDuration(300);
        animator.start();

    }

    /**
     * 未登录展示
     */
    private void updateLoginTip() {
        // Returns early only when hidden after policy agreement; before agreement it runs even
        // while hidden. Logged-in users get the prompt hidden and their member info refreshed.
        if (!isFragmentVisible() && PolicyAgreementManager.isAgreed()) return;
        if (StringUtils.isEmpty(BaseInfo.getInstance(mContext).getInfo().getUserId())) {// 未登录

            loginTipLayout.setVisibility(View.VISIBLE);
        } else {

            loginTipLayout.setVisibility(View.INVISIBLE);


            refreshMemberInfo();
        }
    }

    /**
     * Tabs at the four indices named on HomeLabelBean get the grey root background; all others get
     * white.
     */
    private void updateRootBg(int position) {

        if (position == HomeLabelBean.qianggouIndex || position == HomeLabelBean.pintuanIndex || position == HomeLabelBean.bargainIndex || position == HomeLabelBean.homeIndex) {
            rootView.findViewById(R.id.rl_home_bg).setBackgroundResource(R.color.es_gr3);
        } else {
            rootView.findViewById(R.id.rl_home_bg).setBackgroundResource(R.color.es_w);
        }
    }

    /**
     * Replaces the theme's header images. The cache is cleared first, so updateBgImages does
     * nothing until all four slots reload. Recommend images show at once and are cached in slots 0
     * and 1; home images are only cached in slots 2 and 3. Missing recommend URLs restore the
     * built-in defaults and leave slots 0 and 1 empty.
     */
    private void applyHeadImages(AppThemeBean.HeadImageBean recommend, AppThemeBean.HeadImageBean home) {


        themeImageCache.clear();

        if (recommend != null && !StringUtils.isEmpty(recommend.getUp()) && !StringUtils.isEmpty(recommend.getDown())) {


            int tabId = R.mipmap.bg_default_home_status_bar;
            GlideImageLoader.loadWithPlaceholder(recommend.getUp(), tabId, topBgDefault);
            loadThemeImage(recommend.getUp(), tabId, 0);


            int bannerId = R.mipmap.bg_default_home;
            GlideImageLoader.loadWithPlaceholder(recommend.getDown(), bannerId, oldBannerImage);
            loadThemeImage(recommend.getDown(), bannerId, 1);

        } else {


            // 恢复默认
            topBgDefault.setImageResource(R.mipmap.bg_default_home_status_bar);

            oldBannerImage.setImageResource(R.mipmap.bg_default_home);

        }

        if (home != null && !StringUtils.isEmpty(home.getUp()) && !StringUtils.isEmpty(home.getDown())) {

            int tabId = R.mipmap.bg_default_home_status_bar;
            loadThemeImage(home.getUp(), tabId, 2);

            int bannerId = R.mipmap.bg_default_home;
            loadThemeImage(home.getDown(), bannerId, 3);

        }

    }

    /**
     * 检查是否需要设置背景色，避免重复设置
     */
    private boolean needsBackground(View view, int color) {
        // Any background that is not a ColorDrawable counts as different, so the first call on a
        // view always sets the colour.
        return !(view.getBackground() instanceof ColorDrawable) ||
                ((ColorDrawable) view.getBackground()).getColor() != color;
    }

    private boolean shouldShowPromo(int defaultCountId, int current, int locatedCountyId, Boolean b, int cityId) {
        return defaultCountId != 0 && current != 0 && defaultCountId != current && defaultCountId != locatedCountyId && b && shouldShowCityPopup();
    }

    /**
     * Update listener for animateTopBarOffset; each animated value becomes the login tip layout's
     * width.
     */
    private void onShakeWidthChanged(ValueAnimator animation) {

        int offset = (int) (animation.getAnimatedValue());

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) loginTipLayout.getLayoutParams();

        params.width = offset;

        loginTipLayout.setLayoutParams(params);

        loginTipLayout.requestLayout();

    }

    /**
     * Builds the area label from the city and the nearest store, and shows the distance only when
     * the store has one. The city name falls back from the saved city to the default city, and the
     * store's city wins over both. Example: store "Y" in city "X" shows "X Y". Nothing is written
     * until hasLocated is set.
     */
    private void updateLocationText() {
        if (getContext() == null) return;
        String distance = "";
        String shopName = "";

        if (storeInfo != null) {

            if (!StringUtils.isEmpty(storeInfo.getName())) {

                shopName = " " + storeInfo.getName();

            }

            distance = storeInfo.getDistance();

        }

        if (StringUtils.isEmpty(distance)) {

            shopDistanceText.setVisibility(View.GONE);

        } else {

            shopDistanceText.setVisibility(View.VISIBLE);

            shopDistanceText.setText(distance);

        }


        BaseData data = BaseInfo.getInstance(getContext()).getInfo();

        if (data == null) return;

        String countyName = "";

        if (!StringUtils.isEmpty(data.getCityName())) {

            countyName = data.getCityName();

        } else {

            countyName = data.getDefaultCityName();

        }

        if (storeInfo != null) {

            countyName = storeInfo.getCityName();

        }

        if (!StringUtils.isEmpty(countyName) && hasLocated) {

            showLocationText(countyName, shopName);

        }


    }

    /**
     * Granted starts locating. Denied records the rejection, which makes checkLocationPermission
     * skip asking later, and opens the city chooser.
     */
    private void onLocationPermissionResult(boolean b) {
        if (b) {
            requestLocation();
        } else {
            AppConfig.putBoolean("home_location_reject", true);
            showCityChooser();

        }
    }

    /**
     * Button index 0 requests the permission; any other answer records the rejection, offers the
     * city chooser and restores the store city. The dialog guard flag is cleared either way.
     */
    private void onLocationPermissionDialog(DialogInterface dialog, int which) {
        if (which == 0) {

            requestLocationPermission();
        } else {

            AppConfig.putBoolean("home_location_reject", true);
            showCityChooser();
            refreshStoreCity();
        }
        ViewDialogHelper.setOpen(Boolean.FALSE);

    }

    /**
     * Writes a fixed default region into BaseInfo with its ids, names, coordinates and shop flag;
     * the city cookie is set only after policy agreement.
     */
    private void setDefaultCity() {
        BaseInfo.getInstance(mContext).update("cityid", "530102");
        BaseInfo.getInstance(mContext).update("cityname", "昆明市区");
        BaseInfo.getInstance(mContext).update("lng", "102.67500180639774");
        BaseInfo.getInstance(mContext).update("lat", "25.067386451277056");
        BaseInfo.getInstance(mContext).update("pname", "云南省");
        BaseInfo.getInstance(mContext).update("zname", "昆明市");
        BaseInfo.getInstance(mContext).update("dname", "昆明市区");
        BaseInfo.getInstance(mContext).update("pid", "53");
        BaseInfo.getInstance(mContext).update("zid", "5301");
        BaseInfo.getInstance(mContext).update("did", "530102");
        BaseInfo.getInstance(mContext).update("hasShop", "true");
        try {
            if (PolicyAgreementManager.isAgreed()) {
                CookieTools.setCookie(mContext, ".mall.example", "city=" + URLEncoder.encode("53_云南省-5301_昆明市-530102_昆明市区-s_1", "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the tab view for one position; labelList must have an entry there. Only the selected
     * tab's icon is set here; updateTabView applies the full styling.
     */
    private void configureTab(TabLayout.Tab tab, int position) {
        LayoutHomeTabBinding binding = LayoutHomeTabBinding.inflate(getLayoutInflater(), tab.view, false);
        binding.labelNameTv.setText(labelList.get(position).getTitle());
        if (position == tabLayout.getSelectedTabPosition()) {
            binding.labelInIv.setVisibility(View.VISIBLE);
        }
        tab.setCustomView(binding.getRoot());
    }

    /**
     * Sets up the two-level second floor from the drop-down data; without both a link and an image
     * it is disabled. The pull factor defaults to the header height above the fixed bars divided
     * by the 40dp drag unit.
     */
    private void updateSecondFloor(DropDownFloatBean data) {
        float twoLevelDrag = DensityUtils.dp2px(mContext, 40);
        int twoLevelHeight = statusBarHeight + tabHeight + searchBarHeight + collapsedHeight;
        float pullFactor = (screenWidth * 1.5333f - twoLevelHeight) / twoLevelDrag;

        if (data != null && !StringUtils.isEmpty(data.getLink()) && !StringUtils.isEmpty(data.getImage())) {
            GlideImageLoader.loadWithPlaceholder(data.getImage(), R.mipmap.default_log, secondFloorImage);

            // A "width,height" size makes the image fill the screen width at the same aspect.
            // Example: "750,1500" on 1080 px gives 2160 px; with 397 px of fixed bars the extra is
            // 1763, capped by the layout height minus the bars and divided by 120 px (40dp at 3x).
            // Bad numbers are printed and the default factor stays.
            String size = data.getSize();
            if (!StringUtils.isEmpty(size)) {
                String[] floorInfo = size.split(",");
                try {
                    if (floorInfo.length >= 2) {
                        float width = Integer.parseInt(floorInfo[0]);
                        float height = Integer.parseInt(floorInfo[1]);
                        ViewGroup.LayoutParams params = secondFloorImage.getLayoutParams();
                        params.width = screenWidth;
                        params.height = (int) (params.width * height / width);
                        secondFloorImage.setLayoutParams(params);
                        int imageExtraHeight = params.height - twoLevelHeight;
                        pullFactor = (float) Math.min(refreshLayout.getLayout().getHeight() - twoLevelHeight, imageExtraHeight) / twoLevelDrag;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The link is kept in the view tag for onSecondFloorOpen.
            secondFloorView.setTag(data.getLink());
            setPullState(true, pullFactor);
        } else {
            setPullState(false, pullFactor);
        }


    }

    private void onAppBarOffset(AppBarLayout layout, int verticalOffset) {
        updateScrollState(verticalOffset);
    }

    /**
     * Shows the member relegation dialog; any Throwable from building or showing it is swallowed.
     */
    private void showMemberDialog(MemberRelegationData data) {
        try {
            memberDialog = new RelegationDialog(mContext, data);
            memberDialog.setDismissListener(() -> onMemberDialogDismiss());
            memberDialog.show();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Opens the second-floor link kept in the view tag when the two-level header triggers, and
     * returns false.
     */
    private boolean onSecondFloorOpen(RefreshLayout layout) {
        String link = (String) secondFloorView.getTag();
        if (!StringUtils.isEmpty(link))
            new Router.RouterBuilder().url(link).context(mContext).go();
        return false;
    }

    private void setRefreshEnabled(boolean pull2Floor) {
        refreshLayout.setEnableRefresh(pull2Floor);
    }

    /**
     * Only the first tab shows the activity image beside the search bar. The link is cleared
     * first, so without a link the image is hidden and a click has no target.
     */
    private void updateSearchAd(CommonProductBean object) {
        if (currentTabIndex != 0) return;

        topActivityLink = "";
        if (object == null || StringUtils.isEmpty(object.getLink())) {
            topActivityImage.setVisibility(View.GONE);
            return;
        }

        topActivityImage.setVisibility(View.VISIBLE);
        topActivityLink = object.getLink();
        GlideImageLoader.load(object.getImagePath(), topActivityImage);
    }

    /**
     * The product is stored under the R.id.iv_cover tag by event 110031; nothing happens without
     * it or once detached.
     */
    private void onShakeClick(View v) {
        if (v.getTag(R.id.iv_cover) != null) {
            CommonProductBean item = (CommonProductBean) v.getTag(R.id.iv_cover);
            if (getContext() != null && !StringUtils.isEmpty(item.getLink())) {
                new Router.RouterBuilder().url(item.getLink()).context(getContext()).go();
            }
        }
    }

    /**
     * Starts shake detection for a promotion. An existing helper is stopped and reused, and the
     * new listener captures this title and link.
     */
    private void startShake(String title, String link) {
        if (sensorHelper == null) {
            sensorHelper = new SensorManagerHelper(getContext(), getActivity());
        } else {
            sensorHelper.stop();
        }
        sensorHelper.setShakeListener(() -> {
            showShakePopup(link, title);
        });
        sensorHelper.start();

    }

    /**
     * Opens the scanner only when the request was granted and the camera permission is present;
     * otherwise it shows the denied tip.
     */
    private void onScanPermission(boolean v) {
        if (v && DensityUtils.hasPermissions(getContext(), new String[]{"android.permission.CAMERA"})) {
            new Router.RouterBuilder().url("ZXingScan").context(mContext).go();

        } else {
            DensityUtils.showPermissionDeniedTip(getContext(), DensityUtils.PERMISSION_CAMERA);
        }
    }

    /**
     * Brings the up button in line with the flag stored for a tab, skipping when it is already in
     * that state so the slide and width animations do not repeat.
     */
    private void updateUpButtonForTab(int index) {
        boolean visible = tabTopButtonVisible.get(index) != null ? tabTopButtonVisible.get(index) : false;
        if (visible && upButton.getVisibility() == View.VISIBLE) return;
        if (!visible && upButton.getVisibility() == View.GONE) return;
        animateUpButton(visible);
    }

    /**
     * Opens the shake link; the popup is dismissed first only while the fragment is visible.
     */
    private void openShakeLink(String link) {
        if (isFragmentVisible() && shakePopup != null) {
            shakePopup.dismiss();
        }
        new Router.RouterBuilder().url(link).context(mContext).go();
    }

    /**
     * Changes the release hint and toggles the two-level header, calling the header only on
     * change. f is stored as pullProgress.
     */
    private void setPullState(boolean pull2Floor, float f) {
        classicHeader.setTextRelease(pull2Floor ? "继续下拉有惊喜" : "释放刷新");
        if (refreshEnabled != pull2Floor) {
            Logger.info("setTwoLevelRefreshEnable:" + pull2Floor);
            twoLevelHeader.setEnableTwoLevel(pull2Floor);
            refreshEnabled = pull2Floor;
        }
        pullProgress = f;
    }

    /**
     * Shows the birthday greeting at most once per login cycle, and only with non-empty text and
     * cached user info. Side margins are 13.6% of the width, e.g. 147 px each on 1080 px. The name
     * falls back from nickname to user name to masked mobile. The dialog cannot be cancelled; both
     * buttons follow a link and dismiss it.
     */
    private void showBirthdayDialog(BaseUserInfoData.BirthdayDialog birthdayDialog) {
        if (!birthdayPending) return;
        if (birthdayDialog == null || birthdayDialog.getTextParagraph() == null || birthdayDialog.getTextParagraph().isEmpty()) {
            return;
        }
        BaseUserInfoData baseUserInfo = BaseUserInfoCache.getBaseUserInfo(mContext);
        if (baseUserInfo == null) return;

        birthdayShown = true;
        birthdayPending = false;

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_user_birthday, null);

        TextView titleTv = inflate.findViewById(R.id.tv_user_name);
        TextView birthdayTv = inflate.findViewById(R.id.tv_tips);
        TextView postiveText = inflate.findViewById(R.id.btn_accept);
        TextView negativeText = inflate.findViewById(R.id.btn_cancel);
        View infoLayout = inflate.findViewById(R.id.ll_birthday_info);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) infoLayout.getLayoutParams();
        params.leftMargin = params.rightMargin = (int) (screenWidth * 0.136111f);

        String userName = !StringUtils.isEmpty(baseUserInfo.getNickname()) ? baseUserInfo.getNickname() : (!StringUtils.isEmpty(baseUserInfo.getUserName()) ? baseUserInfo.getUserName() : baseUserInfo.getMobileHide());
        titleTv.setText(userName + "：");

        postiveText.setText(birthdayDialog.getBtn().getText());
        negativeText.setText(birthdayDialog.getTip().getText());
        birthdayTv.setText(buildParagraphs(birthdayDialog.getTextParagraph()));

        birthdayPopup = ToastUtil.createCustomDialog(mContext, inflate, 0, screenWidth, -1);
        birthdayPopup.setGravity(Gravity.TOP);
        birthdayPopup.getDialog().setCancelable(false);
        birthdayPopup.show();
        postiveText.setOnClickListener((view) -> onBirthdayAccept(birthdayDialog, view));
        negativeText.setOnClickListener((view) -> onBirthdayCancel(birthdayDialog, view));

    }

    /**
     * Offers to switch to the located city, stores the located county as last located, applies the
     * location data with locationEvent false, and restarts the two-hour window so the popup does
     * not repeat within it.
     */
    private void showCitySwitchPopup(LocationCity city, int cityId) {
        String oldCity = "" + BaseInfo.getInstance(mContext).getInfo().getCityName();
        locationPopup.showSwitchTip(searchLayout, oldCity, city.getPopUpStr(), (countyName) -> saveCity(cityId, countyName));
        LocationCity.AreaBean area = city.getArea();
        BaseInfo.getInstance(mContext).update("lastloctionCityId", area.getCountyId() + "");
        applyLocationCity(city, Boolean.FALSE);

        TwoHourSaveHelper.INSTANCE.saveCurrentTime();
    }

    /**
     * Animates the login tip width between two values over 200 ms.
     */
    private void animateTopBarOffset(int from, int to) {

        ValueAnimator animator = ValueAnimator.ofInt(from, to);

        animator.setDuration(200);

        animator.addUpdateListener(this::onShakeWidthChanged);

        animator.start();

    }

    /**
     * Locates again after policy agreement and clears hasLocated so the label waits for the new
     * answer.
     */
    private void resetLocation() {
        if (!PolicyAgreementManager.isAgreed()) return;
        requestLocation();
        hasLocated = false;

    }

    /**
     * Cancels the delayed open posted by showShakePopup and opens the link now.
     */
    private void onShakePopupClick(Runnable runnable, View view) {
        searchLayout.removeCallbacks(runnable);
        runnable.run();
    }

    /**
     * Reverse of animateShakeIn: it runs only from the tucked margin and returns to 10dp and full
     * opacity over 300 ms.
     */
    private void animateShakeOut() {
        if (getActivity() == null) return;
        int marginShake = shakeLayoutParams.rightMargin;
        if (marginShake != -shakeSize / 2) return;
        ValueAnimator vaMove = ValueAnimator.ofInt(marginShake, DensityUtils.dp2px(getContext(), 10));
        vaMove.addUpdateListener(shakeAnimatorListener);
        vaMove.setDuration(300);
        vaMove.start();

        ObjectAnimator animator = ObjectAnimator.ofFloat(shakeButton, "alpha", 0.2f, 1);
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Shows the new-comer dialog when the response asks for it, reusing one instance until its
     * close callback clears it.
     */
    @Override
    public void onNewComer(NewComperEntity s) {

        if (s.getPrompt()) {
            if (promptDialog == null) {
                promptDialog = new NewComerDialog(requireActivity());
            }
            promptDialog.show(s, () -> clearPromptDialog());

        }
    }

    /**
     * Falls back to the default city only when none is saved.
     */
    @Override
    public void onCityEmpty() {

        if (BaseInfo.getInstance(mContext).getInfo().getCityId() == 0) {
            setDefaultCity();
        }


    }

    /**
     * Writes a located city into BaseInfo and the city cookie, then reloads home data. For a
     * location event without popup whose area has empty coordinates, the default area is used
     * instead. The default area itself is stored whenever its id is positive. Any exception is
     * printed and the remaining steps are skipped.
     */
    public void applyLocationCity(LocationCity city, Boolean locationEvent) {
        try {
            LocationCity.AreaBean defaultArea = city.getDefaultArea();
            LocationCity.AreaBean area = city.getArea();
            if (area != null) {
                BaseInfo.getInstance(mContext).update("lat", area.getLat());
                BaseInfo.getInstance(mContext).update("lng", area.getLng());
            }

            if (locationEvent && !city.getPopUp() && TextUtils.isEmpty(city.getArea().getLat()) && TextUtils.isEmpty(city.getArea().getLng())) {
                area = defaultArea;
            }
            if (defaultArea != null && defaultArea.getCountyId() > 0) {
                BaseInfo.getInstance(mContext).update("defaultCityid", defaultArea.getCountyId() + "");
                BaseInfo.getInstance(mContext).update("defaultCityname", defaultArea.getCountyName());
            }
            if (area != null && area.getCountyId() > 0) {
                BaseInfo.getInstance(mContext).update("cityid", area.getCountyId() + "");
                BaseInfo.getInstance(mContext).update("cityname", area.getCountyName());
                BaseInfo.getInstance(mContext).update("pid", area.getProvinceId() + "");
                BaseInfo.getInstance(mContext).update("pname", area.getProvinceName());
                BaseInfo.getInstance(mContext).update("zid", area.getCityId() + "");
                BaseInfo.getInstance(mContext).update("zname", area.getCityName());
                BaseInfo.getInstance(mContext).update("did", area.getCountyId() + "");
                BaseInfo.getInstance(mContext).update("dname", area.getCountyName());
                BaseInfo.getInstance(mContext).update("setcityid", area.getCountyId() + "");
                BaseInfo.getInstance(mContext).update("setcityname", area.getCountyName());
                BaseInfo.getInstance(mContext).update("hasShop", area.isHasShop() + "");
                // Cookie layout is provinceId_name-cityId_name-countyId_name-s_flag. Example:
                // province 1 "P", city 2 "C" and county 3 "D" with a shop give "1_P-2_C-3_D-s_1",
                // which is then URL-encoded as UTF-8.
                String cookie = area.getProvinceId() + "_" + area.getProvinceName()
                        + "-" + area.getCityId() + "_" + area.getCityName()
                        + "-" + area.getCountyId() + "_" + area.getCountyName()
                        + "-s_" + (area.isHasShop() ? 1 : 0);
                CookieTools.setCookie(mContext, ".mall.example", "city=" + URLEncoder.encode(cookie, "UTF-8"));
                // The label update and reload follow only when the county has a name.
                if (!StringUtils.isEmpty(area.getCountyName())) {
                    showLocationText(area.getCountyName(), "");
                    loadData();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void showLocationText(String areaName, String shopName) {
        areaText.setText(areaName + shopName);
        searchAreaText.setText(areaName);
    }

    /**
     * Handles a city resolved from coordinates; hasLocated is set even when the result is null.
     * With no saved city the location is adopted directly. Otherwise a switch popup may be offered
     * when the city differs, the window has expired and the response allows it. The shop flag is
     * synced when the saved city equals the located one.
     */
    @Override
    public void onLocationCity(Object object, boolean refresh) {
        LocationCity city = (LocationCity) object;
        hasLocated = true;
        if (city == null) {
            return;
        }
        storeInfo = city.getStoreSimInfo();
        if (city.getArea() == null) {
            return;
        }
        LocationCity.AreaBean area = city.getArea();
        int countyId = area.getCountyId();
        int lastLocationCityId = BaseInfo.getInstance(mContext).getInfo().getLastlocationCityId();
        int cityId = BaseInfo.getInstance(mContext).getInfo().getCityId();
        // The located county id is kept in AppConfig, written only when it changed.
        if (AppConfig.getInt("current_location_cityId", 0) != countyId) {
            AppConfig.putInt("current_location_cityId", countyId);
        }
        Logger.debug("location city:" + area.getCityName());
        if (cityId == 0) {
            BaseInfo.getInstance(mContext).update("lastloctionCityId", area.getCountyId() + "");
            applyLocationCity(city, Boolean.TRUE);
            updateLocationText();
            resetLocation();
            TwoHourSaveHelper.INSTANCE.saveCurrentTime();
            return;
        }
        // When the county differs from the last located one, the label refreshes only if the
        // caller asked for it.
        if (lastLocationCityId != countyId) {
            if (refresh) {
                updateLocationText();
            }
        } else {
            BaseInfo.getInstance(mContext).update("lastloctionCityId", area.getCountyId() + "");
        }
        if (cityId != countyId && shouldShowCityPopup() && city.getPopUp()) {
            showCitySwitchPopup(city, cityId);
        }
        BaseData info = BaseInfo.getInstance(mContext).getInfo();
        if (info.getCityId() == countyId && info.isHasShop() != area.isHasShop()) {
            BaseInfo.getInstance(mContext).update("hasShop", area.isHasShop() + "");
        }
        updateLocationText();
    }

    /**
     * Dispatches presenter results by type; nothing runs once detached. Type 0 carries the home
     * frame map, 4 user info, 8 a theme, 9 member relegation and 10 a birthday dialog; other types
     * are ignored.
     */
    @Override
    public void onSuccess(int type, boolean flexStore, Object object) {
        if (getActivity() == null || getContext() == null) {
            return;
        }
        BaseData baseData = BaseInfo.getInstance(mContext).getInfo();
        Logger.debug("data===" + baseData.getCityName() + "==" + baseData.getCityId());
        switch (type) {

            case 0:
                HashMap data = (HashMap) object;
                List<HomeLabelBean> labelList = (List<HomeLabelBean>) data.get("labels");
                List<TabbarBean> tabbars = (List<TabbarBean>) data.get("tabbars");
                CommonProductBean searchAd = (CommonProductBean) data.get("searchAd");

                fillTabs(labelList);
                fillSidebarIcons(tabbars);
                updateSearchAd(searchAd);
                // The second floor is configured here only when flexStore is false.
                if (!flexStore) updateSecondFloor((DropDownFloatBean) data.get("dropDownFloat"));

                updateTopRight((HomeFloorExtraBean) data.get("extra"));

                HomeTopFloatBean shake = (HomeTopFloatBean) data.get("shakeAdFloat");
                // The shake promotion starts only when both title and link are present.
                if (shake != null && !TextUtils.isEmpty(shake.getTitle()) && !TextUtils.isEmpty(shake.getLink())) {
                    startShake(shake.getTitle(), shake.getLink());
                }

                break;
            case 4:

                BaseUserInfoData userInfo = (BaseUserInfoData) object;

                updateSearchHints(userInfo);
                // The cart count is forwarded as event 10030.
                BusEvent event = new BusEvent();
                event.setAction(10030);
                event.setObject(userInfo.getCartCount());
                BusProvider.getInstance().post(event);
                break;
            case 5:
                Logger.debug("postImei_sucess:" + object);
                break;

            case 8:
                applyTheme(object);
                break;

            case 9:
                MemberRelegationData relegationData = (MemberRelegationData) object;
                if (relegationData == null || TextUtils.isEmpty(relegationData.getContent())) {
                    homePresenter.loadBirthdayDialog();
                } else {
                    showMemberDialog(relegationData);
                }
                break;

            case 10:
                BaseUserInfoData.BirthdayDialog birthdayDialog = (BaseUserInfoData.BirthdayDialog) object;
                if (birthdayDialog != null) {
                    showBirthdayDialog(birthdayDialog);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Returning from the location settings request re-checks the service and continues the
        // location chain.
        if (requestCode == REQUEST_CODE_LOCATION) {
            checkLocationService();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.vf_search) {
            new Router.RouterBuilder().url(RouterPaths.SEARCH).context(mContext).go();
        } else if (v.getId() == R.id.ll_home_scan) {
            new PermissionRequest(getActivity()).request(4097, granted -> onScanPermission(granted));
        } else if (v.getId() == R.id.btn_up) {
            // Posts 110035 with FALSE and the current tab id. This fragment's own onPostEvent also
            // handles 110035, resetting the tab's scroll without starting a refresh.
            BusEvent event = new BusEvent();
            event.setAction(110035);
            event.setObject(Boolean.FALSE);
            event.setContent(labelList.get(viewPager.getCurrentItem()).getId());
            BusProvider.getInstance().post(event);
        } else if (v.getId() == R.id.ll_area || v.getId() == R.id.ll_search_area) {
            // After agreement the City screen opens; before it, the AllCity screen.
            if (PolicyAgreementManager.isAgreed()) {
                new Router.RouterBuilder().url("City").context(mContext).go();

            } else {
                new Router.RouterBuilder().url("AllCity").context(mContext).go();
            }
        } else if (v.getId() == R.id.btn_home_login) {
            BaseInfo.getInstance(mContext).checkLogin().subscribe(aBoolean -> onLoginResult(aBoolean));
        } else if (v.getId() == R.id.rl_home_showlogin) {


        } else if (v.getId() == R.id.iv_home_top_activity) {
            new Router.RouterBuilder().url(topActivityLink).context(mContext).go();
        } else if (v.getId() == R.id.btn_home_sign_in) {
            new Router.RouterBuilder().url(topRightInfo.getLink()).context(mContext).go();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Width is re-read and every width-based size recomputed after rotation or resizing.
        screenWidth = getActivity().getResources().getDisplayMetrics().widthPixels;
        updateLayoutRatios();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Status bar height and width are read on every view creation, but the layout is inflated
        // and initView runs only when rootView is null, so the view tree survives view recreation.
        statusBarHeight = StatusBarUtil.getStatusBarHeight(getActivity());
        screenWidth = getActivity().getResources().getDisplayMetrics().widthPixels;
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home2, container, false);
            initView();
            updateStatusBar();
        }

        // Without policy agreement nothing waits for location, so the gate opens at once.
        locationReady = !PolicyAgreementManager.isAgreed();
        // A new presenter is created for each view creation.
        homePresenter = new HomePresenter(getContext(), this);
        homePresenter.loadActivityTips(getActivity());


        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cancels requests and closes the location dialog. Detaching the mediator also clears the
        // pages and resets lastFillTime, so the next fillTabs rebuilds them. The shake sensor is
        // stopped and released.
        super.onDestroyView();
        if (getContext() != null) {
            new HttpManager().cancelRequests(getContext());
        }
        if (locationDialog != null) {
            locationDialog.dismiss();
        }
        if (tabMediator != null) {
            tabMediator.detach();
            tabMediator = null;
            subFragments.clear();
            tabAdapter.refresh();
            lastFillTime = 0;
        }
        if (sensorHelper != null) {
            sensorHelper.stop();
            sensorHelper = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Broadcasts the hidden state as event 110037 with "true" or "false". When shown again it
        // posts 10057, reports a page view and checks the login dialogs; when hidden it dismisses
        // the city switch popup.
        super.onHiddenChanged(hidden);
        Logger.debug("testshow-->hidden---homefragment:" + hidden);
        isHiddenPage = hidden;
        BusEvent event = new BusEvent();
        event.setAction(110037);
        event.setContent(hidden + "");
        BusProvider.getInstance().post(event);
        if (!hidden) {
            BusEvent actionBusEvent = new BusEvent();
            actionBusEvent.setAction(10057);
            BusProvider.getInstance().post(actionBusEvent);
            reportPageView();
            checkLoginRequests();
        }
        if (hidden && locationPopup.isShowing2()) {
            locationPopup.dismiss2();
        }
    }

    @Subscribe
    public void onPostEvent(BusEvent event) {
        // Bus events from sub-pages and other screens; each action number selects one branch
        // below.
        if (event.getAction() == 110029) {
            // 110029 slides the shake button back in, 110030 tucks it away.
            animateShakeOut();
        } else if (event.getAction() == 110030) {

            animateShakeIn();

        } else if (event.getAction() == 110031) {

            // 110031 binds a product to the shake button; the click listener reads it back from
            // the R.id.iv_cover tag.
            CommonProductBean popupBean = (CommonProductBean) event.getObject();
            GlideImageLoader.load(popupBean.getImagePath(), shakeButton);
            shakeButton.setTag(R.id.iv_cover, popupBean);
            shakeButton.setOnClickListener(shakeClickListener);

        } else if (event.getAction() == 110032) {
            // 110032 carries the same frame map as onSuccess type 0, applied without the flexStore
            // check and without the shake promotion.
            HashMap data = (HashMap) event.getObject();

            fillTabs((List<HomeLabelBean>) data.get("labels"));
            fillSidebarIcons((List<TabbarBean>) data.get("tabbars"));
            updateSecondFloor((DropDownFloatBean) data.get("dropDownFloat"));
            updateSearchAd((CommonProductBean) data.get("searchAd"));
            updateTopRight((HomeFloorExtraBean) data.get("extra"));
        } else if (event.getAction() == 110034) {
            // A null object counts as hiding the up button.
            animateUpButton(event.getObject() != null ? (Boolean) event.getObject() : false);
        } else if (event.getAction() == 110036) {
            // 110036 carries a one-based page number.
            viewPager.setCurrentItem((Integer) event.getObject() - 1);
        } else if (event.getAction() == 10062) {
            String objectId = (String) event.getObject();
            int newIndex = findTabIndex(objectId);
            viewPager.setCurrentItem(newIndex);
        } else if (event.getAction() == 110038) {
            viewPager.setCurrentItem(HomeLabelBean.toplineIndex);
        } else if (event.getAction() == 110046) {
            // 110046 clears the one-shot dialog guards, shows the login prompt and reloads.
            loginRequested = false;
            logoutRequested = false;
            birthdayPending = true;
            loginTipLayout.setVisibility(View.VISIBLE);
            loadData();
        } else if (event.getAction() == 110047) {

            loginTipLayout.setVisibility(View.INVISIBLE);

            loadData();
        } else if (event.getAction() == 10058) {
            // 10058 switches the presenter's shared flag to use cached data.
            HomePresenter.useCache = true;

        } else if (event.getAction() == 10065) {
            Boolean available = (Boolean) event.getObject();
            // Refresh stays off on a non-first tab without a banner, or whenever the sender
            // reports it unavailable.
            if (((currentTabIndex != 0) && !hasBanner) || !available) {
                setRefreshEnabled(false);//刷新是否可用
            } else {
                setRefreshEnabled(true);
            }

            // The sub-page's scroll offset arrives as text; the parse helper's result drives
            // updateTopBarColor.
            headerOffset = JijiCommonUtils.parseIntSafe(event.getContent());
            updateTopBarColor();
        } else if (event.getAction() == 110035) {
            // Resets the current tab's scroll; a TRUE object also starts an animated refresh.
            onTabChanged(currentTabIndex, true);

            if ((Boolean) event.getObject()) {
                refreshLayout.autoRefresh(100, 500, 1f, false);

            }
        } else if (event.getAction() == 10069) {
            // Ends the refresh animation with the success flag sent by the sub-page.
            refreshLayout.finishRefresh((Boolean) event.getObject());
        } else if (event.getAction() == 10084) {
            applyTheme(event.getObject());
        } else if (event.getAction() == 10089) {
            // 10089 opens the location gate once and then runs the location chain and login
            // checks.
            if (!locationReady) {
                locationReady = true;
                refreshLocation();
                checkLoginRequests();
            }
        } else if (event.getAction() == 10013) {
            TwoHourSaveHelper.INSTANCE.saveCurrentTime();
        } else if (event.getAction() == 10099) {
            // 10099 redraws the background only while visible and only when the selected page has
            // a banner; 10101 below does the same for top-image pages.
            int index = tabLayout.getSelectedTabPosition();
            if (!isFragmentVisible()) return;
            if (index < 0 || subFragments.size() <= index) return;
            if (((HomeSubFragment) subFragments.get(index)).hasBanner()) {
                if (!isFragmentVisible()) return;
                refreshTopBg();
            }
        } else if (event.getAction() == 10011) {
            // 10011 recomputes sizes, allows a sub-page rebuild and reloads.
            updateLayoutRatios();
            lastFillTime = 0;
            loadData();
        } else if (event.getAction() == 10101) {
            int index = tabLayout.getSelectedTabPosition();
            if (!isFragmentVisible()) return;
            if (index < 0 || subFragments.size() <= index) return;
            if (((HomeSubFragment) subFragments.get(index)).hasTopImage()) {
                if (!isFragmentVisible()) return;
                refreshTopBg();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("testshow-->onresume---homefragment---isvisible:" + isVisible());
        // Visible resumes report, redraw the background and check login dialogs; the first resume
        // reports even while hidden.
        if (isVisible()) {
            reportPageView();
            refreshTopBg();
            checkLoginRequests();
        } else if (firstResume) {
            reportPageView();

        }
        firstResume = false;
        if (getContext() != null) {
            int currentCity = BaseInfo.getInstance(getContext()).getInfo().getCityId();
            // Reloads when no city is saved or the saved city changed since the last loadData.
            if (currentCity != 0 && currentCityId == currentCity) {
                // same city, no need process
            } else {
                loadData();
            }
        }

        refreshAdData();
        updateLocationText();
        refreshLocation();

    }

    public void updateStatusBar() {

        // The third argument is true before policy agreement or when the theme's tab colour is not
        // white.
        FullScreenUtils.setFullScreenDefault(getActivity(), fakeStatusBar, !PolicyAgreementManager.isAgreed() || appTheme.getColorTab().get(hasBanner) != Color.WHITE);
    }

    @Override
    public void initView() {
        // Binds all views, wires clicks and listeners and creates the shake button. Called once
        // per rootView; updateLayoutRatios near the end needs every view found above.
        upButtonOffset = DensityUtils.dp2px(mContext, 11.0f);
        fakeStatusBar = rootView.findViewById(R.id.fake_status_bar);
        headerBg = rootView.findViewById(R.id.homeHeaderBg);
        refreshLayout = rootView.findViewById(R.id.top_swipe_load_layout);
        secondFloorView = rootView.findViewById(R.id.second_floor);

        secondFloorImage = rootView.findViewById(R.id.iv_home_second_floor);
        twoLevelHeader = rootView.findViewById(R.id.twoLevelHeader);
        classicHeader = rootView.findViewById(R.id.classics);
        appBarLayout = rootView.findViewById(R.id.toolbar_layout);
        shopDistanceText = rootView.findViewById(R.id.tv_shop_distance);
        topBgImage = rootView.findViewById(R.id.iv_top_bg);
        topBgHookView = rootView.findViewById(R.id.view_top_bg_hook);
        topBgDefault = rootView.findViewById(R.id.iv_bg_top_default);
        oldBannerImage = rootView.findViewById(R.id.iv_bg_old_banner);
        signInLayout = rootView.findViewById(R.id.btn_home_sign_in);
        signInIcon = rootView.findViewById(R.id.ic_home_sign_in);
        signInText = rootView.findViewById(R.id.tv_home_sign_in);
        topBarLayout = rootView.findViewById(R.id.layout_home_top_bar);
        contentFrame = rootView.findViewById(R.id.frame_layout);
        tabLayout = rootView.findViewById(R.id.tab_layout);

        viewPager = rootView.findViewById(R.id.view_pager);
        scanLayout = rootView.findViewById(R.id.ll_home_scan);
        topActivityImage = rootView.findViewById(R.id.iv_home_top_activity);
        searchFlipper = rootView.findViewById(R.id.vf_search);
        upButton = rootView.findViewById(R.id.btn_up);

        homeAreaLayout = rootView.findViewById(R.id.ll_home_area);
        areaLayout = rootView.findViewById(R.id.ll_area);
        locationIcon = rootView.findViewById(R.id.iv_home_top_location);
        areaText = rootView.findViewById(R.id.tv_area);
        searchAreaLayout = rootView.findViewById(R.id.ll_search_area);
        searchAreaText = rootView.findViewById(R.id.tv_search_area);
        loginButton = rootView.findViewById(R.id.btn_home_login);
        loginTipLayout = rootView.findViewById(R.id.rl_home_showlogin);
        searchLayout = rootView.findViewById(R.id.llSearch);
        searchBar = rootView.findViewById(R.id.cl_home_search);
        loginButton.setOnClickListener(this);
        areaLayout.setOnClickListener(this);
        searchAreaLayout.setOnClickListener(this);
        upButton.setOnClickListener(this);
        scanLayout.setOnClickListener(this);
        topActivityImage.setOnClickListener(this);
        searchFlipper.setOnClickListener(this);
        loginTipLayout.setOnClickListener(this);
        // topBarLayout and loginTipLayout are registered for clicks but have no action in onClick,
        // so taps on them are consumed.
        topBarLayout.setOnClickListener(this);
        signInLayout.setOnClickListener(this);

        // The shake button is created in code, 62dp square, at the bottom-right of the content
        // frame 65dp from the bottom and 10dp from the edge.
        shakeButton = new ImageView(getContext());
        shakeButton.setScaleType(ImageView.ScaleType.CENTER_CROP);
        shakeSize = DensityUtils.dp2px(getContext(), 62);
        shakeLayoutParams = new FrameLayout.LayoutParams(shakeSize, shakeSize);
        shakeLayoutParams.bottomMargin = DensityUtils.dp2px(getContext(), 65);
        shakeLayoutParams.rightMargin = DensityUtils.dp2px(getContext(), 10);
        shakeLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        shakeButton.setLayoutParams(shakeLayoutParams);
        contentFrame.addView(shakeButton);

        // 默认状态
        if (!PolicyAgreementManager.isAgreed()) {
            locationIcon.setImageResource(R.mipmap.ic_home_location_red);
            topBgDefault.setImageResource(R.mipmap.bg_home_top_pink);
            oldBannerImage.setVisibility(View.INVISIBLE);
            updateSearchHints(null);
        }
        ViewDialogHelper.increaseViewPagerTouchSlop(viewPager);
        // Registered once with the bus, since initView runs once per rootView.
        BusProvider.getInstance().register(this);



        updateLayoutRatios();

        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> onAppBarOffset(layout, verticalOffset));
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader refreshHeader, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // Moves the second floor and classic header with the pull. Example: with a 1500 px
                // floor and 397 px of fixed bars, offset 0 gives -1103 (parked above) and 300
                // gives -803, capped where the floor would pass the layout bottom.
                int twoLevelDragShanChu = DensityUtils.dp2px(mContext, 36);

                int dragToolbar = statusBarHeight + tabHeight + searchBarHeight + collapsedHeight;
                int offsetTo2f = Math.min(offset - secondFloorView.getHeight() + dragToolbar, refreshLayout.getLayout().getHeight() - secondFloorView.getHeight() + dragToolbar);
                classicHeader.setTranslationY(offsetTo2f);
                secondFloorView.setTranslationY(offsetTo2f);

                float classicHeaderAlpha = Math.min(offset / (float) DensityUtils.dp2px(mContext, 10), 1f);
                classicHeader.setAlpha(classicHeaderAlpha);
                // Reaches 1 at 36dp of pull, e.g. 54 px at 3x density gives 0.5.
                float pullToFloorOffset = Math.min(offset / (float) twoLevelDragShanChu, 1f);

                // The top elements fade out only while the two-level pull is enabled; the top bar
                // and second floor cross-fade in every case.
                if (refreshEnabled) {
                    areaLayout.setAlpha(1 - pullToFloorOffset);
                    searchLayout.setAlpha(1 - pullToFloorOffset);
                    scanLayout.setAlpha(1 - pullToFloorOffset);
                    oldBannerImage.setAlpha(1 - pullToFloorOffset);

                    topBgImage.setAlpha(1 - pullToFloorOffset);
                    areaLayout.setClickable(areaLayout.getAlpha() == 1);
                }
                // Stored so updateTopBarColor leaves the background alone during the pull.
                appBarOffset = offset;
                topBarLayout.setAlpha(1 - pullToFloorOffset);
                secondFloorView.setAlpha(pullToFloorOffset);

                topBgImage.setTranslationY(offset);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Event 10068 asks the sub-pages to reload.
                BusEvent event = new BusEvent();
                event.setAction(10068);
                BusProvider.getInstance().post(event);
            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                // 回复到初始位置
                if (!refreshEnabled && oldState == RefreshState.RefreshFinish && newState == RefreshState.None) {
                    if (topBarLayout.getAlpha() != 1) {
                        topBarLayout.setAlpha(1);
                        areaLayout.setAlpha(1);
                        searchLayout.setAlpha(1);
                        scanLayout.setAlpha(1);
                        secondFloorView.setAlpha(0);
                        oldBannerImage.setAlpha(1);
                        topBgImage.setAlpha(1);
                        areaLayout.setClickable(areaLayout.getAlpha() == 1);
                    }

                }

            }
        });

        // The header moves half as far as the finger.
        refreshLayout.setDragRate(0.5f);
        twoLevelHeader.setOnTwoLevelListener(layout -> onSecondFloorOpen(layout));

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // A swipe keeps the collapse state, then the background follows the new page.
                onTabChanged(position, false);
                refreshTopBg();
            }
        });
        // Keeps one page on each side alive.
        viewPager.setOffscreenPageLimit(1);
        tabAdapter = new HomeTabAdapter(this, subFragments);
        viewPager.setAdapter(tabAdapter);

        locationPopup = new SwitchingAddressPopup(mContext);
        // Re-styles tabs on selection changes; configureTab only sets the initial icon.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabView(true, tab.getCustomView());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabView(false, tab.getCustomView());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Passes ad visibility to every sub-page and remembers it for pages built later. If a birthday
     * dialog was shown and still exists but is not showing, the pages get false; once the dialog
     * is dismissed its reference is null and the requested value passes through.
     */
    public void setPendingRefresh(boolean isVisible) {
        pendingRefresh = isVisible;

        if (isVisible && birthdayShown) {
            if (birthdayPopup != null) {
                if (!birthdayPopup.isShowing()) {
                    isVisible = false;
                }
            }
        }

        for (Fragment fragment : subFragments) {
            HomeSubFragment homeSubFragment = (HomeSubFragment) fragment;
            homeSubFragment.setAdvVisible(isVisible);
        }


    }

    @Override
    public void loadData() {
        // Loads the home frame for the saved city and the app theme; results arrive in onSuccess
        // types 0 and 8.
        if (getContext() == null) return;
        if (!StringUtils.isEmpty(String.valueOf(BaseInfo.getInstance(getContext()).getInfo().getCityId()))) {
            currentCityId = BaseInfo.getInstance(getContext()).getInfo().getCityId();
        } else {
            currentCityId = 530120;
        }

        // noCache comes from the fragment arguments, which must be set; 1 is passed as the last
        // argument as is.
        homePresenter.loadProducts(currentCityId, "", getArguments().getBoolean("noCache"), 1);
        homePresenter.loadAppTheme();
    }

    private static void onLoginResult(Boolean aBoolean) {
    }

    private static void onMemberDialogDismiss() {
    }

    @Override
    public void onVersion(String version) {

    }

    @Override
    public void onDialog(DialogBean dialog, String link) {

    }

    @Override
    public void onMessage(String string) {

    }

    @Override
    public void onTradeIn(RecycleFloorBean.RankVOBean.TradeInBean s) {


    }

    @Override
    public void onHomeStyles(List<HomeStyleBean> list) {

    }

    @Override
    public void onFail(int code, String msg) {

    }

    @Override
    public void onLoadFinished() {

    }
}
