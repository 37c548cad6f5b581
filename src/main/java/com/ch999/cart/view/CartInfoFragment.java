/*
 * Shows the shopping cart screen: cart groups, an ad and recommended products in one list, a
 * bottom bar with totals and checkout, delete and favorite actions, and a bottom-sheet dialog for
 * changing a product's spec, services and package. Requests go through CartPresenter, whose
 * callbacks (onSucc, showArrivalInfo, showRecommend, showAds and others) update fields and rebuild
 * the row list cartStyles that feeds CartInfoAdapter behind a header wrapper. Check marks arrive
 * as Otto bus events and are mirrored into the presenter and CartCheckedStore, which keeps
 * selections across reloads. Checkout is an asynchronous chain: login check, optional settlement
 * verification, purchase-restriction check, then the order or rent page.
 */
package com.ch999.cart.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ch999.View.ImageGalleryActivity;
import com.ch999.baseres.BaseFragment;
import com.ch999.cart.CartConfirmOrderActivity;
import com.ch999.cart.R;
import com.ch999.cart.adapter.CartInfoAdapter;
import com.ch999.cart.adapter.HeaderAndFooterWrapper;
import com.ch999.cart.databinding.LayoutCartMakeUpOrderBinding;
import com.ch999.cart.databinding.LayoutCartNoLoginBinding;
import com.ch999.cart.helper.CartHelper;
import com.ch999.cart.model.BasketsBean;
import com.ch999.cart.model.CardInfoArrival;
import com.ch999.cart.model.CartArrivalData;
import com.ch999.cart.model.CartCollectData;
import com.ch999.cart.model.CartListData;
import com.ch999.cart.model.CartProductSpecData;
import com.ch999.cart.model.CartSetServiceData;
import com.ch999.cart.model.CartShareDateBean;
import com.ch999.cart.model.CartStyleBean;
import com.ch999.cart.model.DiscountDetailBean;
import com.ch999.cart.presenter.CartPresenter;
import com.ch999.cart.utils.CartCheckedStore;
import com.ch999.cart.widget.CartShareDialog;
import com.ch999.commonUI.BottomDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ResourceUtils;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.adapter.PackagesGroupAdapter;
import com.ch999.jiujibase.data.AdBean;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.ProductNewPackageBean;
import com.ch999.jiujibase.data.ProductSkusBean;
import com.ch999.jiujibase.model.DialogBean;
import com.ch999.jiujibase.model.PurchaseRestrictionInspectionProductBean;
import com.ch999.jiujibase.model.PurchaseRestrictionInspectionResultBean;
import com.ch999.jiujibase.util.ChatLauncher;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.jiujibase.util.ViewDialogHelper;
import com.ch999.jiujibase.util.floatUtil.FloatViewManager;
import com.ch999.jiujibase.view.FlowLayout;
import com.ch999.jiujibase.view.FlowRadioGroup;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.RoundDrawable;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.lib.statistics.StatisticsFacade;
import com.ch999.statistics.Statistics;
import com.ch999.util.FullScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.GlideImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.squareup.otto.Subscribe;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import app.tracking.TrackablePage;
import tracking.TrackablePageDefaults;

public class CartInfoFragment extends BaseFragment implements CartInfoView, View.OnClickListener,
        LoadingCallbacks.OnRepeatListener, TrackablePage {
    /**
     * Values for the action argument, which initData reads into the action field together with a
     * ppid; the field stays UN_DO when no action argument is given.
     */
    public static final int UN_DO = 0;
    public static final int REFRESH_PRICE = 1;
    public static final int All = 2;
    public static final int CHANGE_SPEC = 3;

    private TextView totalPrice;
    private TextView totalCount;
    private String priceIcon;
    private TextView titleView;
    private BottomDialog specsDialog;
    private CircleImageView backToTopButton;
    private View specsDialogView;
    private TextImageView offersDetailView;
    private String diyText;
    private TextView offersView;
    /**
     * Maps each service name in the spec dialog to the ppid of its chosen sku, or to an empty
     * string once that sku is deselected; recreated for every dialog and joined by
     * buildSelectedKeys when the spec change is confirmed.
     */
    private HashMap<String, String> selectedServices;
    private LinearLayout dialogArea;
    private ImageView shareView;
    private LayoutCartMakeUpOrderBinding makeUpOrderBinding;
    /**
     * ppid of the product shown in the spec dialog, set by bindSpecData; it is the key for every
     * lookup in packageSelectionMap.
     */
    private String currentPpid;
    private CartPresenter presenter;
    /**
     * Cart key of the product whose spec dialog is open; together with specsFlag it is reused by
     * the sku and edition selectors when they request the spec of another ppid, and by
     * onSpecConfirm.
     */
    private String specsKey;
    private TextView loginView;
    private ImageView topRightImage;
    private boolean specsFlag;
    /**
     * Last cart response delivered to onSucc; reloadCartData, the select-all handlers, the
     * manage-mode item count and the bus-event handlers all walk its groups.
     */
    private CartListData cartData;
    /**
     * Pending job that writes the "selected" line in the spec dialog; updateSpecText cancels it
     * before starting a new one so an older text never lands after a newer one.
     */
    private Subscription specSubscriber;
    private CartArrivalData arrivalData;
    CartShareDialog shareDialog;
    /**
     * Set for each checked product in onCheckoutPermission, so it ends up reflecting the last
     * checked product; when true, goToCheckout routes to the rent page instead of the order
     * screen.
     */
    private boolean rentFlag;
    /**
     * Checkout state filled by onCheckoutPermission and read later by the asynchronous callbacks
     * showDialog, onRestrictionConfirmClick and goToCheckout, so it must stay intact until that
     * chain ends.
     */
    private StringBuilder selectedIds;
    private List<Integer> basketIds;
    private List<PurchaseRestrictionInspectionProductBean> restrictionProducts;
    private String zhFlag;
    private LoadingLayout loadingLayout;
    private HeaderAndFooterWrapper headerWrapper;
    private CartInfoAdapter cartAdapter;
    private LinearLayout noLoginLayout;
    private LinearLayout loginPromptLayout;
    private TextView noLoginTextView;
    private LayoutCartNoLoginBinding noLoginBinding;
    private TextView topRightText;
    private View rootView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout bottomOptionLayout;
    private TextView collectionButton;
    /**
     * Background job that prepares rows for the adapter; reloadCartData cancels it so an older row
     * list is never handed to setupAdapter after a newer one.
     */
    private Subscription listSubscription;
    private TextView deleteButton;
    private RelativeLayout topLayout;
    /**
     * First ad item received by showAds; reloadCartData appends it as a row after the cart groups
     * whenever it is set.
     */
    private AdBean.InfoBean adInfo;
    private TextView buyButton;
    /**
     * Set when the page is shown again; together with lastCount and pageIndex it lets onSucc skip
     * a rebuild that would throw away recommend pages already loaded.
     */
    private boolean needReload;
    private LinearLayout checkAllArea;
    private TextView selectAllText;
    private ImageView selectAllCheckBox;
    private CartHelper cartHelper;
    /**
     * 0 is normal mode and 1 is manage mode with delete and favorite buttons; toggleManageMode
     * picks the direction from the top-right label text, so the label and this field must change
     * together.
     */
    private int manageMode = 0;
    private int action = UN_DO;
    private String ppidText = "";
    private boolean isInMain = false;
    private boolean isNewAfterAgree = false;
    /**
     * Select-all state: 1 when all is checked, 0 after unchecking all or entering manage mode, -1
     * after a single product is unchecked; the select-all tap checks everything only when this is
     * not 1.
     */
    private int checkedState = 1;
    private int curTotalProductCount = 0;
    private int pageType = 0;
    private List<CartStyleBean> cartStyles = new ArrayList<>();
    /**
     * Next recommend page to request; the first batch comes inside the cart response, so
     * resetCartList restarts it at 2 and showRecommend raises it by one per loaded page.
     */
    private int pageIndex = 2;
    private boolean scrollFlag = false;
    /**
     * Total product count seen by the previous onSucc; starting at -1 guarantees that the first
     * response builds the list.
     */
    private int lastCount = -1;
    private String statsReferer = "";
    /**
     * True only until the first onResume finishes, which lets the isNewAfterAgree case load the
     * cart exactly once on resume.
     */
    private boolean firstResume = true;
    /**
     * Switches the make-up-order bar between opening the activity filter's direct link and
     * requesting the filter from the presenter; both callbacks do nothing until arrivalData
     * carries an activity filter, then rewrite the label with a trailing ">>" and replace the
     * click target.
     */
    private CartHelper.Callback helperCallback = new CartHelper.Callback() {
        @Override
        public void onShowDirectLink() {
            if (arrivalData == null) return;
            if (arrivalData.getDiscountDetail() == null) return;
            if (arrivalData.getDiscountDetail().getActivityFilter() == null) return;
            DiscountDetailBean.ActivityFilterBean bean = arrivalData.getDiscountDetail().getActivityFilter();
            makeUpOrderBinding.tvChose.setText(bean.getDirectTitle() + ">>");
            makeUpOrderBinding.llMakeUpOrder.setOnClickListener(view -> onFilterLinkClick(bean, view));
        }

        @Override
        public void onShowFilter() {
            if (arrivalData == null) return;
            if (arrivalData.getDiscountDetail() == null) return;
            if (arrivalData.getDiscountDetail().getActivityFilter() == null) return;
            DiscountDetailBean.ActivityFilterBean bean = arrivalData.getDiscountDetail().getActivityFilter();
            makeUpOrderBinding.tvChose.setText(bean.getFilterTitle() + ">>");
            makeUpOrderBinding.llMakeUpOrder.setOnClickListener(view -> onFilterClick(bean, view));
        }
    };
    /**
     * Maps a ppid to its selected package id; -1 stands for the standard entry that bindSpecData
     * puts at the front of packageList.
     */
    private Map<String, Integer> packageSelectionMap = new HashMap<>();
    /**
     * Packages of the product in the spec dialog, rebuilt by bindSpecData; empty when the product
     * has none, and then the package section, price override and package images are all skipped.
     */
    private List<ProductNewPackageBean> packageList = new ArrayList<>();
    /**
     * Package radio buttons added by fillPackageSection; onPackageSelected clears them by hand
     * because each button sits inside its own FrameLayout wrapper rather than directly in the
     * radio group.
     */
    List<RadioButton> radioButtons = new ArrayList<>();

    @Override
    public void initView() {
        // Arguments may be absent; pageType 1 hides the back button in initTopBar, and
        // statsReferer ends up in the tracked page URL built by getPageUrl.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            if (arguments.containsKey("type")) {
                pageType = arguments.getInt("type");
            }

            if (arguments.containsKey("statsReferer")) {
                statsReferer = arguments.getString("statsReferer");
            }
        }

        // Every lookup goes through rootView, so onCreateView must have inflated it; initTopBar
        // runs after the others because it touches checkAllArea found here.
        this.priceIcon = ResourceUtils.getString(this.context, R.string.priceicon);
        this.refreshLayout = this.rootView.findViewById(R.id.cart_content_ptr_frame);
        this.bottomOptionLayout = this.rootView.findViewById(R.id.cart_bottom_option);
        this.collectionButton = this.rootView.findViewById(R.id.btn_collection);
        this.collectionButton.setOnClickListener(this);
        this.deleteButton = this.rootView.findViewById(R.id.btn_delete_cart);
        this.deleteButton.setOnClickListener(this);
        this.buyButton = this.rootView.findViewById(R.id.cart_buy_btn);
        JijiCommonUtils.setClickListener(this.buyButton, this);
        this.checkAllArea = this.rootView.findViewById(R.id.check_all_area);
        this.checkAllArea.setOnClickListener(this);
        this.selectAllText = this.rootView.findViewById(R.id.select_all);
        this.selectAllCheckBox = this.rootView.findViewById(R.id.cart_select_all_check_box);
        this.totalPrice = this.rootView.findViewById(R.id.cart_total_price);
        this.totalCount = this.rootView.findViewById(R.id.cart_total_count);
        this.loadingLayout = this.rootView.findViewById(R.id.loading_layout);
        this.backToTopButton = this.rootView.findViewById(R.id.btn_up);
        this.recyclerView = this.rootView.findViewById(R.id.rvCarts);
        this.offersDetailView = this.rootView.findViewById(R.id.cart_total_offers_detail);
        this.offersView = this.rootView.findViewById(R.id.cart_total_offers);
        this.dialogArea = this.rootView.findViewById(R.id.ll_dialog_area);
        this.offersDetailView.setOnClickListener(this);
        // The make-up-order and not-logged-in areas are bound as view-binding layouts; the
        // not-logged-in fields below are aliases into that binding.
        this.makeUpOrderBinding = LayoutCartMakeUpOrderBinding.bind(this.rootView.findViewById(R.id.make_up_order_layout));
        this.shareView = this.rootView.findViewById(R.id.iv_top_share);
        this.shareView.setOnClickListener(this);
        this.noLoginBinding = LayoutCartNoLoginBinding.bind(this.rootView.findViewById(R.id.no_login_layout));
        setupNoLoginBackground();
        this.noLoginLayout = this.noLoginBinding.llHintTitle;
        this.noLoginTextView = this.noLoginBinding.tvHint;
        this.loginView = this.noLoginBinding.tvLogin;
        this.loginPromptLayout = this.noLoginBinding.llHuishou;
        this.loginView.setOnClickListener(this);
        this.bottomOptionLayout.setOnClickListener(this);
        this.loginPromptLayout.setOnClickListener(this);
        this.backToTopButton.setOnClickListener(this);
        this.initTopBar();
        // Posted so the label has been laid out and its hit rectangle holds real bounds when the
        // touch delegate is built.
        this.bottomOptionLayout.post(() -> expandSelectAllTouchArea());
    }

    // Enlarges the tappable area of the "select all" label.
    private void expandSelectAllTouchArea() {
        // Grows the label's hit rectangle by 30 pixels on every side, for example a 100×40
        // rectangle at (20,10) becomes 160×100 at (-10,-20), and installs it on the bottom bar,
        // which forwards touches inside it to the label.
        Rect delegateArea = new Rect();
        CartInfoFragment.this.selectAllText.getHitRect(delegateArea);
        delegateArea.top -= 30;
        delegateArea.bottom += 30;
        delegateArea.left -= 30;
        delegateArea.right += 30;
        CartInfoFragment.this.bottomOptionLayout.setTouchDelegate(new TouchDelegate(delegateArea, CartInfoFragment.this.selectAllText));
    }

    private void setupNoLoginBackground() {
        // Rounded translucent black background with 20dp corners for the not-logged-in hint bar.
        GradientDrawable background = new RoundDrawable();
        background.setColor(ColorUtils.string2Int("#B2000000"));
        background.setCornerRadius(SizeUtils.dp2px(20.0F));
        noLoginBinding.llHintTitle.setBackground(background);
    }

    @Override
    public void initData() {
        Logger.log("testBar:" + ImmersionBar.getActionBarHeight(this) + "---" + ImmersionBar.getNavigationBarHeight(this) + "---" + ImmersionBar.getStatusBarHeight(this));
        // initData relies on initView having found the views: it wires loading and refresh
        // callbacks, reads the action, ppid, isInMain, isNewAfterAgree and zhFlag arguments, and
        // creates the presenter with isInMain before any request is made.
        updateNoLoginView();
        loadingLayout.showLoading();
        loadingLayout.setOnLoadingRepeatListener(this);
        loadingLayout.setOnClickListener(v -> onLoadingClick(v));
        if (getArguments() != null && getArguments().containsKey("action")) {
            action = getArguments().getInt("action");
            // The ppid argument is stored as text; a missing ppid reads as 0.
            ppidText = "" + getArguments().getInt("ppid");
        }

        if (getArguments() != null && getArguments().containsKey("isInMain"))
            isInMain = getArguments().getBoolean("isInMain");
        if (getArguments() != null && getArguments().containsKey("isNewAfterAgree"))
            isNewAfterAgree = getArguments().getBoolean("isNewAfterAgree");
        presenter = new CartPresenter(this, isInMain);
        cartHelper = new CartHelper(context, helperCallback);
        zhFlag = getArguments() != null ? getArguments().getString("zhFlag") : null;
        refreshLayout.setOnRefreshListener(refresh -> onPullRefresh(refresh));
        refreshLayout.setOnLoadMoreListener(refresh -> onLoadMoreRecommend(refresh));

        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is idle and 1 is dragging: row countdowns pause while the finger drags
                // the list and resume once it is idle, while settling leaves them unchanged.
                if (newState == 0 && CartInfoFragment.this.cartAdapter.isCountdownPaused()) {
                    CartInfoFragment.this.cartAdapter.setCountdownPaused(false);
                }

                if (newState == 1 && !CartInfoFragment.this.cartAdapter.isCountdownPaused()) {
                    CartInfoFragment.this.cartAdapter.setCountdownPaused(true);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Passes the scroll direction (dy greater than 0 means downward) to the floating
                // player view if one is registered under that name.
                if (FloatViewManager.get("ShowPlayFloatView") != null) {
                    FloatViewManager.get("ShowPlayFloatView").setScrollingDown(dy > 0);
                }
            }
        });
    }

    /**
     * Tapping the loading layout retries only while the list is still empty and the refresh header
     * is not in its finished state; a retry shows the loading layer and reloads the cart.
     */
    private void onLoadingClick(View view) {
        if (refreshLayout.getState() != RefreshState.RefreshFinish && cartStyles.isEmpty()) {
            loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_LOADING);
            requestCart(true);
        }
    }

    private void onPullRefresh(RefreshLayout refresh) {
        requestCart(false);
    }

    /**
     * The loading layout is disabled for the page fetch; showRecommend enables it again when the
     * page arrives.
     */
    private void onLoadMoreRecommend(RefreshLayout refresh) {
        loadingLayout.setEnabled(false);
        presenter.loadRecommend(context, pageIndex);
    }

    /**
     * Every cart request also refetches the ad; tips are requested only for non-reload requests
     * such as pull-to-refresh and showing the page again. Results come back through onSucc and
     * showAds.
     */
    private void requestCart(boolean isReload) {
        this.presenter.loadCart(context, isReload);
        presenter.loadAd(context);
        if (!isReload) {
            presenter.loadTips(context);
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void refreshData() {
    }

    /**
     * The first call builds the adapter, wraps it for headers, sets a two-column grid and forwards
     * packing and service commits to the presenter; later calls only swap data. Both pass the
     * top-right label text, which reflects the current mode, and end by refreshing the totals.
     */
    private void setupAdapter(List cartStyles) {
        if (!isAlive()) return;
        if (cartAdapter == null) {
            cartAdapter = new CartInfoAdapter(cartStyles, context, loadingDialog, this, presenter, topRightText.getText().toString(), false);
            headerWrapper = new HeaderAndFooterWrapper(cartAdapter);
            cartAdapter.onHeaderCountChanged(headerWrapper.getHeaderCount());
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            recyclerView.setAdapter(headerWrapper);

            cartAdapter.setPackingListener(new CartInfoAdapter.PackingEventListener() {
                @Override
                public void onCommitPackingEvent(CartInfoAdapter.PackingEventData packingEventData) {
                    presenter.commitPacking(context, packingEventData.act, packingEventData.basketId,
                            packingEventData.packingId, packingEventData.greetingCardFrom,
                            packingEventData.greetingCardTo, packingEventData.greetingCardContent);
                }

                @Override
                public void onCommitSerciceEvent(CartInfoAdapter.ServiceEventData serviceEventData) {
                    presenter.commitService(context, serviceEventData.act, serviceEventData.basketId,
                            serviceEventData.serviceId);
                }
            });
        } else {
            cartAdapter.updateData(cartStyles, this.topRightText.getText().toString());
            headerWrapper.notifyDataSetChanged();
        }
        refreshTotalView();
    }

    /**
     * Recomputes totals through the presenter and redraws the bottom bar. When
     * presenter.isOnlyRecycle() holds, checkout is disabled with a gray unclickable button and the
     * hint bar is reused to point to the recycle page instead of login.
     */
    private void refreshTotalView() {
        if (!isAlive()) return;
        presenter.calculateTotal(cartStyles);
        // Reset to 14sp on each pass because the recycle-only branch shrinks the text to 11sp.
        totalPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        if (presenter.isOnlyRecycle()) {
            totalCount.setVisibility(View.GONE);
            totalPrice.setText("当前页面不支持旧机单独结算");
            totalPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            totalPrice.setTextColor(this.getResources().getColor(R.color.es_gr));
            this.buyButton.setClickable(false);
            this.buyButton.setBackgroundResource(R.drawable.cornerbg_gray_buy);
            noLoginLayout.setVisibility(View.VISIBLE);
            this.loginView.setVisibility(View.GONE);
            this.loginPromptLayout.setVisibility(View.VISIBLE);
            noLoginTextView.setText("若仅需交易旧机，请前往旧机回收页面进行回收。");
        } else {
            updateNoLoginView();
            this.totalPrice.setTextColor(this.getResources().getColor(R.color.es_b));
            this.buyButton.setClickable(true);
            this.buyButton.setBackgroundResource(R.drawable.bg_button_red_gradient);
            // In manage mode the red number is the sum of counts of checked products, for example
            // checked products with counts 2 and 1 show 3.
            if (this.manageMode == 1) {
                int curTotalProductCount = 0;
                for (int l = 0; l < cartData.getCart().size(); ++l) {
                    for (int productIndex = 0; productIndex < cartData.getCart().get(l).getProduct().size(); ++productIndex) {
                        if (cartData.getCart().get(l).getProduct().get(productIndex).isChecked()) {
                            curTotalProductCount = curTotalProductCount + cartData.getCart().get(l).getProduct().get(productIndex).getCount();
                        }
                    }
                }
                this.totalCount.setVisibility(View.VISIBLE);
                this.totalCount.setText(Html.fromHtml("共<font color=\"#f21c1c\">" + curTotalProductCount + "</font>件商品"));
            } else {
                this.totalCount.setVisibility(View.GONE);
            }
            updateDiscountView();
        }
    }

    /**
     * Draws the total, discount and make-up-order rows from arrivalData, which showArrivalInfo
     * stores; without a discount detail it shows a zero total and hides the discount rows and the
     * bar.
     */
    private void updateDiscountView() {
        CartArrivalData data = arrivalData;
        if (data != null && data.getDiscountDetail() != null) {
            DiscountDetailBean discountDetail = arrivalData.getDiscountDetail();
            String name = discountDetail.getTotal().getName();
            // Spans start after the name and the full-width colon: for a 4-character name they
            // cover index 5 to the end, which is the discount text, drawn red, 16dp and bold.
            String totalText = name + "：" + discountDetail.getTotal().getDiscountText();
            SpannableString totalSpan = ViewDialogHelper.setTextColorSpan(totalText, getResources().getColor(R.color.es_red1),
                    name.length() + 1, totalText.length());
            totalSpan.setSpan(new AbsoluteSizeSpan(16, true), name.length() + 1, totalText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            totalSpan.setSpan(new StyleSpan(Typeface.BOLD), name.length() + 1, totalText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            totalPrice.setText(totalSpan);
            // The checkout count is written only in normal mode; toggleManageMode hides the buy
            // button in manage mode.
            if (manageMode == 0) {
                buyButton.setText("结算(" + discountDetail.getTotal().getSelectCount() + ")");
            }
            if (manageMode == 0 && !discountDetail.getDetailItems().isEmpty()) {
                offersDetailView.setVisibility(View.VISIBLE);
                offersView.setVisibility(View.VISIBLE);
                offersDetailView.setText(discountDetail.getTitle());
                offersView.setText("优惠减：" + discountDetail.getTotalDiscount().getDiscountText());
            } else {
                offersDetailView.setVisibility(View.GONE);
                offersView.setVisibility(View.GONE);
            }
            DiscountDetailBean.ActivityFilterBean activityFilter = discountDetail.getActivityFilter();
            // The bar appears only in normal mode with a named activity filter; a tap opens the
            // filter link when directLink is on and a link exists, otherwise asks the presenter
            // for the filter. helperCallback may later rewrite the label and click target.
            if (manageMode == 0 && activityFilter != null && !StringUtils.isEmpty(activityFilter.getName())) {
                makeUpOrderBinding.llMakeUpOrder.setVisibility(View.VISIBLE);
                makeUpOrderBinding.tvTag.setText(activityFilter.getName());
                makeUpOrderBinding.tvHint.setText(activityFilter.getDiscountText());
                makeUpOrderBinding.tvChose.setText(activityFilter.getFilterTitle() + ">>");
                if (activityFilter.getDirectLink() && !StringUtils.isEmpty(activityFilter.getFilterLink())) {
                    makeUpOrderBinding.llMakeUpOrder.setOnClickListener(view -> onFilterLinkClick(activityFilter, view));
                } else {
                    makeUpOrderBinding.llMakeUpOrder.setOnClickListener(view -> onFilterClick(activityFilter, view));
                }
            } else {
                makeUpOrderBinding.llMakeUpOrder.setVisibility(View.GONE);
            }
            return;
        }
        makeUpOrderBinding.llMakeUpOrder.setVisibility(View.GONE);
        offersDetailView.setVisibility(View.GONE);
        offersView.setVisibility(View.GONE);
        // The fixed start 5 skips the four-character label and the colon, so the red bold span
        // covers exactly "¥0.00".
        String totalText = new StringBuilder().append("合计总价").append("：").append("¥0.00").toString();
        SpannableString totalSpan = ViewDialogHelper.setTextColorSpan(totalText, getResources().getColor(R.color.es_red1), 5,
                totalText.length());
        totalSpan.setSpan(new AbsoluteSizeSpan(16, true), 5, totalText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        totalSpan.setSpan(new StyleSpan(Typeface.BOLD), 5, totalText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        totalPrice.setText(totalSpan);
        buyButton.setText("结算");
    }

    /**
     * The hint bar shows whenever BaseInfo holds no user id; the null check covers calls made
     * before initView has bound the layout.
     */
    private void updateNoLoginView() {
        if (null != this.noLoginLayout) {
            if (StringUtils.isEmpty(BaseInfo.getInstance(context).getInfo().getUserId())) {
                this.noLoginLayout.setVisibility(View.VISIBLE);
            } else {
                this.noLoginLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void updateState(Object o, boolean scrollFlag) {
        if (o instanceof String) {
            String msg = (String) o;
            if (!StringUtils.isEmpty(msg)) ToastUtil.showToast(context, msg);
        }
        this.scrollFlag = scrollFlag;
        requestCart(true);
    }

    /**
     * Notifies the wrapper, when it exists, and recomputes totals; hideLoading posts it to the
     * list view.
     */
    private void refreshAdapter() {
        if (headerWrapper != null) {
            headerWrapper.notifyDataSetChanged();
        }
        refreshTotalView();
    }

    private void loadCartStyles(List<CartStyleBean> cartStyles) {
        // fillAvailableProducts runs on an io thread and setupAdapter on the main thread; errors
        // are passed to logError.
        listSubscription = Observable.just(cartStyles).map(items -> fillAvailableProducts(items))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> setupAdapter(items), throwable -> logError(throwable));
    }

    /**
     * For each style 6 row, collects the products whose isAvailable() is true into the group's
     * availableProduct list; rows of other styles, including 7, are left as they are. The beans
     * are changed in place and the same list is returned.
     */
    private static List fillAvailableProducts(List items) {
        for (CartStyleBean bean : (List<CartStyleBean>) items) {
            if (bean.getStyle() != 6) {
                continue;
            }
            CartListData.CartBean cartBean = (CartListData.CartBean) bean.getObject();
            List<CartListData.CartBean.ProductBean> availableProduct = new ArrayList<>();
            for (CartListData.CartBean.ProductBean product : cartBean.getProduct()) {
                if (product.isAvailable()) {
                    availableProduct.add(product);
                }
            }
            cartBean.setAvailableProduct(availableProduct);
        }
        return items;
    }

    /**
     * Empties the rows, clears the no-more-data state, restarts paging at 2, hides back-to-top and
     * clears needReload.
     */
    private void resetCartList() {
        this.cartStyles.clear();
        this.refreshLayout.resetNoMoreData();
        pageIndex = 2;
        this.backToTopButton.setVisibility(View.GONE);
        this.needReload = false;
    }

    /**
     * Rebuilds the row list from cartData in a fixed order: cart groups, the ad row, the recommend
     * title image and recommend items, then hands it to background preparation. Called after every
     * data or check change.
     */
    @Override
    public void reloadCartData() {
        Subscription subscription = this.listSubscription;
        if (subscription != null && !subscription.isUnsubscribed()) {
            this.listSubscription.unsubscribe();
        }
        resetCartList();
        if (cartData != null && cartData.getCart() != null && cartData.getCart().size() > 0) {
            bottomOptionLayout.setVisibility(View.VISIBLE);
            shareView.setVisibility(View.VISIBLE);
            topRightText.setVisibility(View.VISIBLE);

            for (int k = 0; k < cartData.getCart().size(); ++k) {
                CartListData.CartBean bean = cartData.getCart().get(k);
                // prepareCart sees the current mode before the group's flags are copied onto its
                // products.
                cartHelper.prepareCart(bean, this.manageMode);
                for (int l = 0; l < bean.getProduct().size(); ++l) {
                    CartListData.CartBean.ProductBean product = bean.getProduct().get(l);
                    // Products inherit the group's active-price flag and group type; in grouped
                    // carts they also get the group id and a divider on every product but the
                    // last, so three products get true, true, false.
                    product.setNeedQueryActivePrice(bean.isNeedQueryActivePrice());
                    product.setCartGroupType(bean.getGroupType().getCartGroupType());
                    if (bean.isIsGroup()) {
                        product.setGroupId(bean.getGroupType().getId());
                        if (l == bean.getProduct().size() - 1) {
                            product.setShowline(false);
                        } else {
                            product.setShowline(true);
                        }
                    }
                }
                // Groups with clearFlag become style 7 rows and the rest style 6; only style 6
                // rows get an availableProduct list in fillAvailableProducts.
                if (bean.getGroupType().getClearFlag()) {
                    this.cartStyles.add(new CartStyleBean(7, bean));
                } else {
                    this.cartStyles.add(new CartStyleBean(6, bean));
                }
            }
        } else {
            this.topRightText.setVisibility(View.GONE);
            // An empty cart becomes a single style 2 row with no data, and the manage label,
            // bottom bar and share icon are hidden.
            this.cartStyles.add(new CartStyleBean(2, null));
            bottomOptionLayout.setVisibility(View.GONE);
            shareView.setVisibility(View.GONE);
        }

        if (adInfo != null)
            this.cartStyles.add(new CartStyleBean(8, adInfo));

        // Load-more stays off unless the response carried at least one recommend item; the title
        // image row is added only when its URL is non-empty.
        refreshLayout.setEnableLoadMore(false);
        if (cartData != null && cartData.getRecommend() != null && cartData.getRecommend().getList() != null
                && cartData.getRecommend().getList().size() > 0) {
            if (!StringUtils.isEmpty(cartData.getRecommend().getTitleImage()))
                this.cartStyles.add(new CartStyleBean(4, cartData.getRecommend().getTitleImage()));
            this.cartStyles.addAll(toCartStyles(cartData.getRecommend()));
            refreshLayout.setEnableLoadMore(true);
        }
        loadCartStyles(cartStyles);
    }

    /**
     * Wraps each recommend item as a style 3 row; a null or empty list gives an empty result. Used
     * for the first batch and for pages from showRecommend.
     */
    private List<CartStyleBean> toCartStyles(CartListData.RecommendBean bean) {
        List<CartStyleBean> cartStyles = new ArrayList<>();
        if (bean.getList() != null && bean.getList().size() > 0) {
            for (CartListData.RecommendBean.ListBean listBean : bean.getList()) {
                cartStyles.add(new CartStyleBean(3, listBean));
            }
        }
        return cartStyles;
    }

    /**
     * Puts the top bar in normal mode with the "管理" label. The back button is hidden for pageType
     * 1, and when it is visible the title's start margin is zeroed. The chat icon opens chat only
     * after the login check succeeds, and the manage label toggles only when the cart has at least
     * one group.
     */
    void initTopBar() {
        ImageView back = this.rootView.findViewById(R.id.top_back_img);
        this.topLayout = this.rootView.findViewById(R.id.rl_top);
        titleView = this.rootView.findViewById(R.id.tv_top_tittle);
        topRightImage = this.rootView.findViewById(R.id.tv_top_right_img);
        topRightText = this.rootView.findViewById(R.id.tv_top_right_text);
        topRightImage.setVisibility(View.VISIBLE);
        topRightText.setTextColor(context.getResources().getColor(R.color.dark));
        topRightText.setText("管理");
        this.manageMode = 0;
        this.checkAllArea.setVisibility(View.GONE);
        back.setVisibility(pageType != 1 ? View.VISIBLE : View.GONE);
        if (back.getVisibility() == View.VISIBLE) {
            ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).setMarginStart(0);
                titleView.setLayoutParams(layoutParams);
            }
        }
        back.setOnClickListener(v -> getActivity().finish());
        topRightImage.setOnClickListener(view -> BaseInfo.getInstance(context).checkLogin().subscribe(aBoolean -> {
                    if (aBoolean) {
                        ChatLauncher.launch(context, "", null, 0L);
                    }
                }
        ));
        topRightText.setOnClickListener(view -> {
            if (this.cartData != null && !this.cartData.getCart().isEmpty()) {
                toggleManageMode();
            }
        });
    }

    void toggleManageMode() {
        // The direction comes from the label: "管理" enters manage mode and any other text leaves
        // it. Entering unchecks everything and swaps checkout for delete, favorite and select-all;
        // leaving restores checkout and recomputes select-all. Both rebuild the list so rows
        // redraw in the new mode.
        if (this.topRightText.getText().toString().equals("管理")) {
            this.manageMode = 1;
            this.checkedState = 0;
            this.topRightText.setText("完成");
            topRightImage.setVisibility(View.INVISIBLE);
            this.topRightText.setTextColor(context.getResources().getColor(R.color.es_red1));
            this.totalCount.setVisibility(View.GONE);
            this.totalPrice.setVisibility(View.GONE);
            this.buyButton.setVisibility(View.GONE);
            this.collectionButton.setVisibility(View.VISIBLE);
            this.deleteButton.setVisibility(View.VISIBLE);
            this.checkAllArea.setVisibility(View.VISIBLE);
            shareView.setVisibility(View.GONE);
            this.selectAllCheckBox.setImageBitmap(DensityUtils.getBitmap(this.context, R.mipmap.icon_check_false_cart));
            // Unchecking must happen before the rebuild so the new rows show no checks.
            presenter.uncheckAll();
            reloadCartData();
        } else {
            this.manageMode = 0;
            this.topRightText.setText("管理");
            topRightImage.setVisibility(View.VISIBLE);
            this.topRightText.setTextColor(context.getResources().getColor(R.color.dark));
            this.collectionButton.setVisibility(View.GONE);
            this.deleteButton.setVisibility(View.GONE);
            this.totalCount.setVisibility(View.GONE);
            this.buyButton.setVisibility(View.VISIBLE);
            this.totalPrice.setVisibility(View.VISIBLE);
            this.checkAllArea.setVisibility(View.GONE);
            shareView.setVisibility(View.VISIBLE);
            this.selectAllCheckBox.setImageBitmap(DensityUtils.getBitmap(this.context, R.mipmap.icon_check_false_cart));
            reloadCartData();
            updateSelectAll();
        }
    }

    @Override
    public void onRequestFinished() {
    }

    /**
     * Stores the count under "cartNum" in the "CART" preferences with a synchronous commit, then
     * posts bus action 10030 carrying the count.
     */
    public void saveCartCount(int count) {
        this.context.getSharedPreferences("CART", Context.MODE_PRIVATE).edit().putInt("cartNum", count).commit();
        BusEvent event = new BusEvent();
        event.setAction(10030);
        event.setObject(count);
        BusProvider.getInstance().post(event);
    }

    private void updateSelectAll() {
        // The presenter derives the state from the rows; 1 shows the checked icon and anything
        // else the unchecked one, and the stored value decides what the next select-all tap does.
        this.checkedState = this.presenter.getCheckAllState(cartStyles);
        if (this.checkedState == 1) {
            selectAllCheckBox.setImageBitmap(DensityUtils.getBitmap(context, R.mipmap.icon_check_true_cart));
            this.checkedState = 1;
        } else {
            selectAllCheckBox.setImageBitmap(DensityUtils.getBitmap(context, R.mipmap.icon_check_false_cart));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.log("testshow-->hidden---cartinfofragment:" + hidden);
        // Showing the page again refetches the cart, marks needReload so onSucc may skip a
        // needless rebuild, and records the page view; the login hint is updated either way.
        if (!hidden) {
            refreshCartOnShow();
            refreshCartView();
        }

        updateNoLoginView();
    }

    private void refreshCartOnShow() {
        this.requestCart(false);
        this.needReload = true;
    }

    /**
     * Joins ids with commas, for example 12 on an empty builder gives "12" and then 34 gives
     * "12,34".
     */
    private void appendProductId(StringBuilder ids, int id) {
        if (ids.length() == 0) {
            ids.append(id);
        } else {
            ids.append(",");
            ids.append(id);
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // Moves focus to the buy button on every visibility change, so buyButton must already be
        // bound when this runs.
        this.buyButton.requestFocus();
        this.buyButton.requestFocusFromTouch();
        super.setMenuVisibility(menuVisible);
        Logger.log("testshow-->isVisibleToUser---cartinfofragment---isVisibleToUser:" + this.isVisible());
    }

    @Override
    public void onCartReload() {
    }

    @Override
    public void showCartCount(int cartCount) {
        // A count change and a service change both reload the whole cart.
        this.requestCart(true);
    }

    @Override
    public void onServiceSet(CartSetServiceData data) {
        this.requestCart(true);
    }

    @Override
    public void hideLoading() {
        if (cartAdapter != null) {
            // Pushes the current rows to the adapter at once, then posts refreshAdapter so the
            // notify and totals run on a later main-thread message.
            cartAdapter.updateData(cartStyles, this.topRightText.getText().toString());
        }

        this.recyclerView.post(this::refreshAdapter);
    }

    @Override
    public void showCartList(CartListData cartList) {
        this.cartHelper.showCartDialog(dialogArea, cartList, this.loadingDialog, this, this.presenter);
    }

    @Override
    public void showRecommend(CartListData.RecommendBean bean) {
        // Always ends the load-more state and re-enables the loading layout; rows are appended
        // only when both the page and the adapter exist, and then isOver sets the no-more-data
        // state, the page index advances and back-to-top appears.
        refreshLayout.finishLoadMore();
        loadingLayout.setEnabled(true);
        if (bean != null && cartAdapter != null) {
            refreshLayout.setNoMoreData(bean.isOver());
            cartAdapter.appendData(toCartStyles(bean));
            pageIndex++;
            backToTopButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSpecChanged(String msg) {
        // A spec change was accepted: the dialog closes and the cart reloads; msg is not shown.
        BottomDialog dialog = specsDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        requestCart(true);
    }

    @Override
    public void showProductSpec(CartProductSpecData data, String key, boolean ishuishou, int productListCount, List<ProductSkusBean> skus) {
        if (data != null) {
            this.showSpecDialog(data, key, ishuishou, productListCount, skus);
        }
    }

    @Override
    public void showArrivalInfo(CartArrivalData cartArrivalData, CartListData.CartBean data) {
        // Stores the arrival data for the discount views, then copies the arrival total and saving
        // into the group whose id, as text, equals the entry's cartId; null data blanks both, and
        // if several entries match the last one wins.
        this.arrivalData = cartArrivalData;
        if (cartArrivalData == null) {
            data.setTotalArrivalPrice("");
            data.setTotalArrivalEconomize("");
        } else {
            for (CardInfoArrival cardInfoArrival : cartArrivalData.getCartList()) {
                if (cardInfoArrival.getCartId().equals("" + data.getId())) {
                    data.setTotalArrivalPrice(cardInfoArrival.getTotalPrice());
                    data.setTotalArrivalEconomize(cardInfoArrival.getEconomize());
                }
            }
        }
    }

    @Override
    public void showProductArrival(CartArrivalData data, CartListData.CartBean.ProductBean bean) {
        // Sets the product's arrival price text from the basket whose id matches its basket id;
        // null data blanks it, while data with an empty list leaves the previous value.
        if (data == null) {
            bean.setSelectArrivalPrice("");
        } else if (data.getCartList() != null && !data.getCartList().isEmpty()) {
            for (CardInfoArrival arrival : data.getCartList()) {
                for (BasketsBean basket : arrival.getBaskets()) {
                    if (basket.getBasketId().equals("" + bean.getBasketId())) {
                        bean.setSelectArrivalPrice(basket.getPriceText());
                    }
                }
            }
        }
    }

    /**
     * Reuses one inflated view and one dialog. bindSpecData runs first because it rebuilds
     * packageList and packageSelectionMap for the new ppid, which the package section reads; then
     * the sections named in getShowKeys are added in that order and unknown keys add nothing. Runs
     * again with fresh data after each sku or edition tap.
     */
    private void showSpecDialog(CartProductSpecData data, String key, boolean isHuishou, int productListCount, List<ProductSkusBean> skus) {
        if (this.specsDialogView == null) {
            this.specsDialogView = LayoutInflater.from(this.context).inflate(R.layout.dialog_cart_chosen, null);
        }

        // A fresh service map keeps choices of the previous product from leaking; fillServiceList
        // refills it with skus already bought.
        this.selectedServices = new HashMap<>();
        this.specsKey = key;
        this.specsFlag = isHuishou;
        LinearLayout layoutAttr = this.specsDialogView.findViewById(R.id.ll_cart_chosen_content);
        ImageView img = this.specsDialogView.findViewById(R.id.img);
        LinearLayout priceLayout = this.specsDialogView.findViewById(R.id.price);
        TextView code = this.specsDialogView.findViewById(R.id.PPriceId);
        TextView mDsc = this.specsDialogView.findViewById(R.id.tv_choice_dsc);
        this.specsDialogView.setOnClickListener(v -> onSpecCloseClick(v));
        TextView finalDeal = this.specsDialogView.findViewById(R.id.deal);
        finalDeal.setOnClickListener(v -> CartInfoFragment.this.onSpecConfirm(productListCount, finalDeal, v));
        bindSpecData(priceLayout, code, img, data);
        List<String> showKeys = data.getShowKeys();
        layoutAttr.removeAllViews();
        boolean animShown = false;
        for (int i = 0; i < showKeys.size(); i++) {
            View attrItem = null;
            String itemKey = showKeys.get(i);
            if ("spec".equals(itemKey)) {
                attrItem = buildSpecItem(data, skus);
            } else if ("service".equals(itemKey)) {
                attrItem = buildServiceItem(data);
            } else if ("packagesList".equals(itemKey)) {
                attrItem = buildPackageItem(priceLayout, mDsc, img, data);
            } else if ("relation".equals(itemKey)) {
                attrItem = buildRelationItem(data);
            } else if ("config".equals(itemKey)) {
                attrItem = buildConfigItem(data);
            }
            if (attrItem != null) {
                layoutAttr.addView(attrItem);
            }
        }
        // The dialog is created once through the adapter with the tall dialog height and full
        // screen width, and later calls show it again. animShown records whether it was already
        // open, so the exposure event is skipped when a sku switch redraws an open dialog.
        if (this.specsDialog == null) {
            this.specsDialog = this.cartAdapter.createDialog(ViewDialogHelper.getTallDialogHeight(context),
                    this.context.getResources().getDisplayMetrics().widthPixels, specsDialogView);
        } else {
            animShown = this.specsDialog.isShowing();
            this.specsDialog.show();
        }
        if (!animShown) {
            StatisticsFacade.instance.sendEvent("specsPopup", "" + data.getPpid(), "规格弹窗曝光", false, new HashMap() {{
                put("type", finalDeal.getText().toString());
            }});
        }
    }

    /**
     * Shows data.getConfig() as the config text; an empty config hides the whole section, though
     * its view is still added.
     */
    private View buildConfigItem(CartProductSpecData data) {
        View configItem = View.inflate(context, R.layout.item_cartchosen_config, null);
        TextView tv_config = configItem.findViewById(R.id.config);
        TextView tv_config_info = configItem.findViewById(R.id.config_info);
        LinearLayout ll_config = configItem.findViewById(R.id.ll_config);
        if (!StringUtils.isEmpty(data.getConfig())) {
            tv_config_info.setText(data.getConfig());
        } else {
            tv_config.setVisibility(View.GONE);
            tv_config_info.setVisibility(View.GONE);
            ll_config.setVisibility(View.GONE);
        }
        return configItem;
    }

    /**
     * Returns null when there are no services, so showSpecDialog adds nothing. With more than two,
     * only the first two are shown with an expand control in state 1; five services show two until
     * the control is tapped.
     */
    private View buildServiceItem(CartProductSpecData data) {
        View serviceItem = null;
        if (data.getPririlixService() != null && data.getPririlixService().size() > 0) {
            View serviceView = View.inflate(this.context, R.layout.item_cartchosen_jiujiservice, null);
            LinearLayout layoutPackages = serviceView.findViewById(R.id.service_layout);
            TextView tvExpand = serviceView.findViewById(R.id.service_expand);
            List<CartProductSpecData.PririlixServiceBean> serviceList;
            if (data.getPririlixService().size() > 2) {
                data.setServiceExpendState(1);
                tvExpand.setVisibility(View.VISIBLE);
                tvExpand.setText("展开");
                tvExpand.setCompoundDrawables(null, null, ViewDialogHelper.getSquareDrawable(context, R.mipmap.ic_new_arrow_down, 14), null);
                tvExpand.setOnClickListener(aView -> CartInfoFragment.this.expandServices(data, serviceView, layoutPackages, tvExpand, aView));
                serviceList = data.getPririlixService().subList(0, 2);
            } else {
                serviceList = data.getPririlixService();
                tvExpand.setVisibility(View.GONE);
            }

            fillServiceList(serviceView, layoutPackages, serviceList);
            serviceItem = serviceView;
        }

        return serviceItem;
    }

    /**
     * Acts only in collapsed state 1: refills all services, hides the control and moves to state
     * 2, so further taps change nothing.
     */
    private void expandServices(CartProductSpecData data, View serviceItem, LinearLayout layoutPackages, TextView tvExpand, View aView) {
        if (data.getServiceExpendState() == 1) {
            fillServiceList(serviceItem, layoutPackages, data.getPririlixService());
            tvExpand.setVisibility(View.GONE);
            data.setServiceExpendState(2);
        }
    }

    /**
     * Rebuilds one block per service with its skus in a flow layout. Skus marked bought start
     * selected and are recorded in selectedServices; the whole section is hidden when no block was
     * added.
     */
    private void fillServiceList(View serviceItem, LinearLayout layoutPackages, List<CartProductSpecData.PririlixServiceBean> serviceList) {
        layoutPackages.removeAllViews();
        for (CartProductSpecData.PririlixServiceBean pririlixServiceBean : serviceList) {
            View packageView = View.inflate(this.context, R.layout.item_product_pririlix_service_cart, null);
            TextView tvTitle = packageView.findViewById(R.id.tv_title);
            ImageView ivTitle = packageView.findViewById(R.id.iv_title);
            LinearLayout llServiceTip = packageView.findViewById(R.id.ll_serviceTip);
            TextView tvServiceTitle = packageView.findViewById(R.id.tv_service_title);
            TextView tvConfig = packageView.findViewById(R.id.tv_config);
            if (!StringUtils.isEmpty(pririlixServiceBean.getIcon())) {
                ivTitle.setVisibility(View.VISIBLE);
                GlideImageLoader.load(pririlixServiceBean.getIcon(), ivTitle);
            }

            tvTitle.setTextColor(this.getContext().getResources().getColor(R.color.font_sub));
            tvTitle.setText(pririlixServiceBean.getName());
            tvConfig.setText("");
            if (TextUtils.isEmpty(pririlixServiceBean.getServiceTitle()) || TextUtils.isEmpty(pririlixServiceBean.getServiceLink())) {
                llServiceTip.setVisibility(View.GONE);
            } else {
                llServiceTip.setVisibility(View.VISIBLE);
                tvServiceTitle.setText(pririlixServiceBean.getServiceTitle());
                llServiceTip.setOnClickListener(v -> new Router.RouterBuilder().url(pririlixServiceBean.getServiceLink()).context(CartInfoFragment.this.context).go());
            }
            FlowLayout flowLayout = packageView.findViewById(R.id.fl);

            for (CartProductSpecData.PririlixServiceBean.SkuBean skuBean : pririlixServiceBean.getSku()) {
                ViewGroup skuView = (ViewGroup) View.inflate(this.context, R.layout.item_product_chosen_spec, null);
                TextView tvService = skuView.findViewById(R.id.tv_chosen_service);
                TextView tvRemark = skuView.findViewById(R.id.tv_chosen_remark);
                ImageView leftImg = skuView.findViewById(R.id.iv_chosen_remark_left);
                ImageView rightImg = skuView.findViewById(R.id.iv_chosen_remark_right);
                // The remark text and its two tag images are hidden together when the sku has no
                // remark.
                tvRemark.setVisibility(StringUtils.isEmpty(skuBean.getRemark()) ? View.GONE : View.VISIBLE);
                leftImg.setVisibility(StringUtils.isEmpty(skuBean.getRemark()) ? View.GONE : View.VISIBLE);
                rightImg.setVisibility(StringUtils.isEmpty(skuBean.getRemark()) ? View.GONE : View.VISIBLE);
                tvRemark.setText(skuBean.getRemark());
                tvService.setText(skuBean.getName() + "  ¥" + JijiCommonUtils.formatPrice("" + skuBean.getPrice()));
                // The tag holds the sku ppid boxed as an Integer, which the click handler casts
                // back.
                tvService.setTag(skuBean.getPpid());
                if (skuBean.isIsBought()) {
                    tvService.setSelected(true);
                    tvConfig.setText(skuBean.getConfig());
                    this.selectedServices.put(pririlixServiceBean.getName(), String.valueOf(skuBean.getPpid()));
                }

                this.setSpecTagStyle(tvRemark, leftImg, rightImg, tvService.isSelected());
                skuView.setClickable(true);
                skuView.setOnClickListener((v) -> {
                    // Only one sku per service can be selected: clear the previously selected one.
                    for (int index = 0; index < flowLayout.getChildCount(); index++) {
                        View childView = flowLayout.getChildAt(index);
                        TextView childTvService = childView.findViewById(R.id.tv_chosen_service);
                        if (childView.equals(v)) continue;
                        if (childTvService != null && childTvService.isSelected()) {
                            childTvService.setSelected(false);
                            this.setSpecTagStyle((TextView) childView.findViewById(R.id.tv_chosen_remark), (ImageView) childView.findViewById(R.id.iv_chosen_remark_left), (ImageView) childView.findViewById(R.id.iv_chosen_remark_right), false);
                            break;
                        }
                    }

                    // Toggling lets a selected sku be deselected; the service then maps to an
                    // empty string instead of being removed, so buildSelectedKeys still emits a
                    // slot for it.
                    tvService.setSelected(!tvService.isSelected());
                    this.setSpecTagStyle(tvRemark, leftImg, rightImg, tvService.isSelected());
                    if (!tvService.isSelected()) {
                        this.selectedServices.put(pririlixServiceBean.getName(), "");
                        tvConfig.setText("");
                    } else {
                        int tag = (Integer) tvService.getTag();
                        this.selectedServices.put(pririlixServiceBean.getName(), String.valueOf(tag));
                        tvConfig.setText(skuBean.getConfig());
                    }
                });
                LinearLayout.LayoutParams skuItemParams = createPackageLayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT);
                skuItemParams.topMargin = 0;
                // Even positions (0, 2, …) keep the 12dp right margin from
                // createPackageLayoutParams and odd positions get none; the top margin is dropped.
                skuItemParams.rightMargin = pririlixServiceBean.getSku().indexOf(skuBean) % 2 == 0 ? skuItemParams.rightMargin : 0;
                flowLayout.addView(skuView, skuItemParams);
            }

            layoutPackages.addView(packageView);
        }

        if (layoutPackages.getChildCount() > 0) {
            serviceItem.setVisibility(View.VISIBLE);
        } else {
            serviceItem.setVisibility(View.GONE);
        }
    }

    /**
     * Radio-group params with the given width, wrap-content height, 12dp right margin and 8dp
     * bottom margin.
     */
    private RadioGroup.LayoutParams createPackageLayoutParams(int width) {
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = DensityUtils.dp2px(this.context, 12.0F);
        layoutParams.bottomMargin = DensityUtils.dp2px(this.context, 8.0F);
        return layoutParams;
    }

    private void setSpecTagStyle(TextView tvText, ImageView imgLeft, ImageView imgRight, Boolean isSelected) {
        // Selected tags get white text and the selected tag images; unselected ones get red text
        // and the unselected images.
        tvText.setTextColor(ColorUtils.getColor(isSelected ? R.color.es_w : R.color.es_red1));
        imgLeft.setImageResource(isSelected ? R.drawable.bg_product_sku_tag_left_selected : R.drawable.bg_product_sku_tag_left_unselected);
        imgRight.setImageResource(isSelected ? R.mipmap.bg_product_sku_tag_right_selected : R.mipmap.bg_product_sku_tag_right_unselected);
    }

    private View buildPackageItem(LinearLayout priceLayout, TextView mDsc, ImageView img, CartProductSpecData data) {
        LinearLayout packageItem = (LinearLayout) View.inflate(this.context, R.layout.item_cartchosen_config, null);
        this.fillPackageSection(packageItem, priceLayout, mDsc, img, data);
        return packageItem;
    }

    private View buildRelationItem(CartProductSpecData data) {
        LinearLayout llEdition = (LinearLayout) View.inflate(this.context, R.layout.item_cartchosen_config, null);
        buildEditionItem(llEdition, data);
        return llEdition;
    }

    /**
     * The radio tag holds a package id, which is recorded for the current ppid before price,
     * "selected" text, image and product list are redrawn, since each of those reads
     * packageSelectionMap. The matching package is then looked up in packageList for the product
     * list and the tracking event.
     */
    private void onPackageSelected(RadioButton rb, LinearLayout priceLayout, CartProductSpecData data, TextView mDsc, ImageView img, LinearLayout packageListView, View packageDetailView) {
        for (RadioButton button : this.radioButtons) {
            button.setChecked(false);
        }

        rb.setChecked(true);
        this.packageSelectionMap.put(this.currentPpid, ((Integer) rb.getTag()).intValue());
        bindPrice(priceLayout, data);
        updateSpecText(mDsc, rb.getText().toString(), data);
        bindSpecImage(img, data);
        ProductNewPackageBean packageBean = null;
        for (ProductNewPackageBean ps : this.packageList) {
            if (this.packageSelectionMap.containsKey(this.currentPpid) && this.packageSelectionMap.get(this.currentPpid) == ps.getId()) {
                packageBean = ps;
                break;
            }
        }

        this.bindPackageProducts(packageListView, data.getImagePath(), packageBean);
        StatisticsFacade.instance.trackEvent("changePackage", String.valueOf(packageBean.getSelectedPpid(this.currentPpid)), packageBean.getName());
    }

    /**
     * Static entry that forwards a package tap to the private handler, passing the last view as
     * the package detail view.
     */
    public static void dispatchPackageClick(CartInfoFragment fragment, RadioButton button, LinearLayout priceLayout,
            CartProductSpecData data, TextView mDsc, ImageView img, LinearLayout packageListView, View view) {
        fragment.onPackageSelected(button, priceLayout, data, mDsc, img, packageListView, view);
    }

    private View buildSpecItem(CartProductSpecData data, List<ProductSkusBean> skus) {
        LinearLayout llAttr = (LinearLayout) View.inflate(this.context, R.layout.item_cartchosen_config, null);
        buildSkuItems(llAttr, data, skus);
        return llAttr;
    }

    /**
     * The edition section appears only when relations exist. Selected relations are red, disabled
     * ones struck through and gray, enabled ones dark; each view is stored in items by position so
     * the click handler can restyle its siblings.
     */
    private void buildEditionItem(LinearLayout llAttr, CartProductSpecData data) {
        llAttr.removeAllViews();
        if (data.getRelation().size() > 0) {
            View attrItem = View.inflate(context, R.layout.item_cart_product_spec, null);
            TextView tvTitle = attrItem.findViewById(R.id.tv_spec_title);
            tvTitle.setText("版本");
            attrItem.findViewById(R.id.tv_rank_hint).setVisibility(View.GONE);
            AutoFlowLayout afl = attrItem.findViewById(R.id.afl);
            View[] items = new View[data.getRelation().size()];
            afl.setAdapter(new FlowAdapter(data.getRelation()) {

                @Override
                public View getView(int position) {
                    View item = LayoutInflater.from(CartInfoFragment.this.context).inflate(R.layout.item_tips_cart, null);
                    TextView title = item.findViewById(R.id.tv_item_title);
                    CartProductSpecData.RelationBean bean = data.getRelation().get(position);
                    String tip = bean.getValue();
                    if (bean.isSelected()) {
                        item.setSelected(true);
                        title.setTextColor(CartInfoFragment.this.getResources().getColor(R.color.es_red1));
                        title.setBackground(CartInfoFragment.this.getResources().getDrawable(R.drawable.product_spec_selected_cart));
                    } else {
                        if (!bean.isEnable()) {
                            item.setEnabled(false);
                            title.setEnabled(false);
                            title.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            title.setBackgroundResource(R.drawable.product_spec_normal_cart);
                        }
                    }

                    title.setText(tip);
                    if (item.isSelected()) {
                        title.setTextColor(CartInfoFragment.this.getResources().getColor(R.color.es_red1));
                    } else {
                        if (!item.isEnabled()) {
                            title.setTextColor(CartInfoFragment.this.getResources().getColor(R.color.es_gr4));
                        } else {
                            title.setTextColor(CartInfoFragment.this.getResources().getColor(R.color.font_dark));
                        }
                    }

                    items[position] = item;
                    return item;
                }
            });
            afl.setMultiChecked(true);
            afl.setOnItemClickListener((position, view) -> {
                onRelationSelected(items, data, position, view);
            });
            llAttr.addView(attrItem);
        }
    }

    /**
     * Highlights the tapped edition and resets the others at once, then requests the spec of that
     * edition's ppid; the response redraws the dialog through showProductSpec.
     */
    private void onRelationSelected(View[] items, CartProductSpecData data, int position, View view) {
        ((TextView) view.findViewById(R.id.tv_item_title)).setTextColor(getResources().getColor(R.color.es_red1));
        view.findViewById(R.id.tv_item_title).setBackgroundResource(R.drawable.product_spec_selected_cart);

        for (int j = 0; j < items.length; j++) {
            if (j == position) {
                continue;
            }
            ((TextView) items[j].findViewById(R.id.tv_item_title)).setTextColor(getResources().getColor(R.color.font_dark));
            items[j].findViewById(R.id.tv_item_title).setBackgroundResource(R.drawable.product_spec_normal_cart);
        }

        presenter.requestProductSpec(context, specsKey, "" + data.getRelation().get(position).getPpid(), data.getSourceType(), specsFlag, true);
        StatisticsFacade.instance.trackEvent("changeEdition", "" + data.getRelation().get(position).getPpid(), "规格弹窗版本切换");
    }

    private void setPackageLabel(TextView tvTitle, String desc) {
        // Bold package label followed, when a description exists, by a space and the description
        // in red at 10dp.
        SpanUtils.with(tvTitle).append("套餐").setBold().append(TextUtils.isEmpty(desc) ? "" : (" " + desc)).setForegroundColor(ColorUtils.getColor(R.color.es_red1)).setFontSize(10, true).create();
    }

    /**
     * One radio per entry of packageList, starting with the standard entry; the entry matching the
     * current selection is checked and its name and products shown. With no packages the
     * "selected" line is still written with an empty suffix.
     */
    private void fillPackageSection(LinearLayout packageItem, LinearLayout priceLayout, TextView mDsc, ImageView img, CartProductSpecData data) {
        packageItem.removeAllViews();
        if (this.packageList != null && !this.packageList.isEmpty()) {
            LinearLayout layoutPackage = (LinearLayout) View.inflate(this.context, R.layout.item_product_detail_spec_layout_cart, null);
            LinearLayout packageDetailView = (LinearLayout) View.inflate(this.context, R.layout.item_product_chosen_package_detail, null);
            setPackageLabel((TextView) layoutPackage.findViewById(R.id.tv_title), data.getPackageDescription());
            RadioGroup rg = (FlowRadioGroup) layoutPackage.findViewById(R.id.rg);
            if (packageItem.getChildCount() > 0) {
                layoutPackage.findViewById(R.id.line_divider).setVisibility(View.VISIBLE);
            } else {
                layoutPackage.findViewById(R.id.line_divider).setVisibility(View.GONE);
            }

            for (ProductNewPackageBean ps : this.packageList) {
                FrameLayout itemView = (FrameLayout) View.inflate(this.context, R.layout.radiobutton_product_spec_cart, null);
                RadioButton rb = itemView.findViewById(R.id.package_bt);
                RoundButton tag = itemView.findViewById(R.id.saveing_tag);
                rb.setText(ps.getName());
                rb.setTag(ps.getId());
                rg.addView(itemView, this.createPackageLayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT));
                if (this.packageSelectionMap.containsKey(this.currentPpid) && this.packageSelectionMap.get(this.currentPpid) == ps.getId()) {
                    rg.check(rb.getId());
                    updateSpecText(mDsc, ps.getName(), data);
                    bindPackageProducts(packageDetailView, data.getImagePath(), ps);
                }

                this.setTagVisibility(tag, ps.getTag(), ps.isShowTag());
                this.radioButtons.add(rb);
                rb.setOnClickListener(new CartSpecClickListener(CartInfoFragment.this, rb, priceLayout, data, mDsc, img, packageDetailView));
            }

            layoutPackage.addView(packageDetailView);
            packageItem.addView(layoutPackage);
        } else {
            updateSpecText(mDsc, "", data);
        }
    }

    private void setTagVisibility(RoundButton tag, String tagName, boolean isShowTag) {
        tag.setVisibility(!TextUtils.isEmpty(tagName) && isShowTag ? View.VISIBLE : View.GONE);
        tag.setText(tagName);
    }

    /**
     * Joins the selected sku ppids with commas in HashMap order, for example values "5" and ""
     * give "5," or ",5"; an empty map gives "".
     */
    public String buildSelectedKeys() {
        StringBuffer skuStringBuff = new StringBuffer();
        for (String k : selectedServices.keySet()) {
            skuStringBuff.append(selectedServices.get(k));
            skuStringBuff.append(",");
        }
        if (skuStringBuff.length() > 0) {
            skuStringBuff.deleteCharAt(skuStringBuff.length() - 1);
        }
        return skuStringBuff.toString();
    }

    private void onSpecConfirm(int productCount, TextView mDeal, View aView) {
        // The single map entry carries the joined package ppids and whether to go on; false means
        // a toast was already shown and nothing is sent.
        Map<String, Boolean> packageResult = this.collectPackageSelection();
        Iterator<Map.Entry<String, Boolean>> iterator = packageResult.entrySet().iterator();
        String packageProductPpid = "";
        if (iterator.hasNext()) {
            Map.Entry<String, Boolean> entry = iterator.next();
            packageProductPpid = entry.getKey();
            if (!entry.getValue()) {
                return;
            }
        }

        presenter.changeSpec(context, this.specsKey, this.currentPpid, packageProductPpid, buildSelectedKeys(), diyText, productCount, true);

        // The tracked ids are the current ppid plus the package ppids, for example "100,101,102".
        String skuIds = this.currentPpid;
        if (!TextUtils.isEmpty(packageProductPpid)) {
            skuIds = skuIds + "," + packageProductPpid;
        }
        StatisticsFacade.instance.trackEvent("specsPopupConfirm", skuIds, mDeal.getText().toString());
    }

    private void onSpecCloseClick(View aView) {
        this.specsDialog.dismiss();
    }

    /**
     * Returns a one-entry map: the key joins the ppids of goods in every group of the selected
     * package, the value tells whether the change may proceed. With no packages or the standard
     * entry (-1) it is "" and true. For groups holding 101,102 and 201 the key is "101,102,201";
     * an empty group under the one-per-group rule, or no goods at all, gives false with a toast.
     */
    public Map<String, Boolean> collectPackageSelection() {
        StringBuffer ids = new StringBuffer();
        boolean canGo = true;
        boolean hasProduct = false;

        findPackage:
        if (this.packageList != null && !this.packageList.isEmpty()) {
            for (int i = 0; i < this.packageList.size(); ++i) {
                ProductNewPackageBean ps = this.packageList.get(i);
                if (this.packageSelectionMap.containsKey(this.currentPpid) && this.packageSelectionMap.get(this.currentPpid) == ps.getId() && ps.getId() != -1) {
                    for (ProductNewPackageBean.GroupInfosBean group : ps.getGroupInfos()) {
                        int count = 0;
                        for (ProductNewPackageBean.GoodsBean good : group.getGoods()) {
                            ++count;
                            hasProduct = true;
                            ids.append(good.getPpid());
                            ids.append(",");
                        }

                        if (ps.isOneForEachGroupFlag() && count == 0) {
                            canGo = false;
                            break;
                        }
                    }

                    if (!canGo) {
                        ToastUtil.showShort(this.context, "每组至少选择一个商品");
                    } else if (!hasProduct) {
                        ToastUtil.showShort(this.context, "至少选择一个商品进行组合");
                        canGo = false;
                    }
                    // Leaves the labeled block after the first matching package so the loop scans
                    // no further.
                    break findPackage;
                }
            }
        }

        if (ids.length() > 0) {
            ids.deleteCharAt(ids.length() - 1);
        }

        Map<String, Boolean> map = new HashMap<>();
        map.put(ids.toString(), canGo);
        return map;
    }

    /**
     * Cancels the previous text job and builds the new text on an io thread, writing it on the
     * main thread; on error the text is cleared.
     */
    private void updateSpecText(TextView mDesc, String s, CartProductSpecData data) {
        if (this.specSubscriber != null && !this.specSubscriber.isUnsubscribed()) {
            this.specSubscriber.unsubscribe();
        }

        this.specSubscriber = Observable.<String>create(subscriber -> buildSpecText(data, s, subscriber)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(text -> {
            setTextSafe(mDesc, text);
        }, err -> {
            clearTextOnError(mDesc, err);
        });
    }

    private static void logError(Throwable error) {
    }

    private static void setTextSafe(TextView mDesc, String text) {
        mDesc.setText(text);
    }

    private static void clearTextOnError(TextView mDesc, Throwable err) {
        mDesc.setText("");
    }

    /**
     * Emits one item: "已选：" plus the selected spec plus the suffix, for example spec "X" and
     * package "Y" give "已选：XY" with no separator.
     */
    private static void buildSpecText(CartProductSpecData data, String s, Subscriber<? super String> subscriber) {
        subscriber.onNext("已选：" + data.getSelectedSpec() + (StringUtils.isEmpty(s) ? "" : s));
        subscriber.onCompleted();
    }

    /**
     * One row per sku dimension, each with its title and a flow selector of options.
     */
    private void buildSkuItems(LinearLayout llAttr, CartProductSpecData data, List<ProductSkusBean> skus) {
        llAttr.removeAllViews();
        for (CartProductSpecData.SkuBean skuBean : data.getSku()) {
            View attrItem = View.inflate(this.context, R.layout.item_cart_product_spec, null);
            ((TextView) attrItem.findViewById(R.id.tv_spec_title)).setText(skuBean.getTitle());
            buildSkuSelector(skuBean, data, skus, attrItem);
            llAttr.addView(attrItem);
        }
    }

    /**
     * Builds the option chips for one sku dimension; each view is stored in items by position for
     * the click handler, and backorder state from skus decides the tag and colors.
     */
    private void buildSkuSelector(CartProductSpecData.SkuBean skuBean, CartProductSpecData data, List<ProductSkusBean> skus, View attrItem) {
        AutoFlowLayout afl = attrItem.findViewById(R.id.afl);
        afl.setVisibility(View.VISIBLE);
        View[] items = new View[skuBean.getList().size()];
        afl.setAdapter(new FlowAdapter(skuBean.getList()) {

            @Override
            public View getView(int position) {
                View item = LayoutInflater.from(CartInfoFragment.this.context).inflate(R.layout.item_tips_cart, null);
                TextView title = item.findViewById(R.id.tv_item_title);
                ImageView ivChosenRemarkLeft = item.findViewById(R.id.iv_chosen_remark_left);
                ImageView ivChosenRemarkRight = item.findViewById(R.id.iv_chosen_remark_right);
                TextView tvItemBackorder = item.findViewById(R.id.tv_item_backorder);
                CartProductSpecData.SkuBean.ListBean bean = skuBean.getList().get(position);
                boolean isBackorder = CartInfoFragment.this.isBackorder(bean.getPpid(), skus);

                tvItemBackorder.setVisibility(isBackorder ? View.VISIBLE : View.GONE);
                ivChosenRemarkLeft.setVisibility(isBackorder ? View.VISIBLE : View.GONE);
                ivChosenRemarkRight.setVisibility(isBackorder ? View.VISIBLE : View.GONE);
                String tip = bean.getValue();
                if (bean.isSelected()) {
                    item.setSelected(true);
                    title.setTextColor(CartInfoFragment.this.getResources().getColor(R.color.es_red1));
                    title.setBackground(CartInfoFragment.this.getResources().getDrawable(R.drawable.product_spec_selected_cart));
                    if (isBackorder) {
                        ivChosenRemarkLeft.setImageResource(R.drawable.bg_product_sku_tag_left_selected);
                        ivChosenRemarkRight.setImageResource(R.mipmap.bg_product_sku_tag_right_selected);
                    }
                } else {
                    if (!bean.isEnable()) {
                        item.setEnabled(false);
                        title.setEnabled(false);
                        // Disabled options that are backordered keep plain text and show the
                        // backorder tag instead of a strike-through.
                        if (!isBackorder) {
                            title.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                        title.setBackgroundResource(R.drawable.product_spec_normal_cart);
                    } else {
                        item.setEnabled(true);
                        title.setEnabled(true);
                        title.setTextColor(CartInfoFragment.this.getResources().getColor(R.color.font_dark));
                        title.setBackground(CartInfoFragment.this.getResources().getDrawable(R.drawable.product_spec_normal_cart));
                    }
                    if (isBackorder) {
                        ivChosenRemarkLeft.setImageResource(R.drawable.bg_product_sku_tag_left_backorder);
                        ivChosenRemarkRight.setImageResource(R.mipmap.bg_product_sku_tag_right_backorder);
                    }
                }

                title.setText(tip);
                if (item.isSelected()) {
                    title.setTextColor(CartInfoFragment.this.getResources().getColor(R.color.es_red1));
                } else {
                    // Backordered options use gray text even when enabled.
                    if (!bean.isEnable() || CartInfoFragment.this.isBackorder(bean.getPpid(), skus)) {
                        title.setTextColor(CartInfoFragment.this.getResources().getColor(R.color.es_gr4));
                    } else {
                        title.setTextColor(CartInfoFragment.this.getResources().getColor(R.color.font_dark));
                    }
                }

                items[position] = item;
                return item;
            }
        });
        afl.setMultiChecked(true);
        afl.setOnItemClickListener((position, view) -> {
            onSkuSelected(items, skuBean, data, skus, position, view);
        });
    }

    // A sku is a backorder when its stock status is 5.
    private boolean isBackorder(int ppid, List<ProductSkusBean> skus) {
        if (skus != null && skus.size() > 0) {
            for (ProductSkusBean bean : skus) {
                if (bean.getPpid() == ppid && bean.getStockStatus() == 5) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Restyles the tapped option as selected and the others as normal, switching backorder tag
     * images to match, then stores the option's diy text for onSpecConfirm and requests the spec
     * of its ppid; the tracking event records whether it is backordered.
     */
    private void onSkuSelected(View[] items, CartProductSpecData.SkuBean skuBean, CartProductSpecData data, List<ProductSkusBean> skus, int position, View view) {
        ((TextView) view.findViewById(R.id.tv_item_title)).setTextColor(getResources().getColor(R.color.es_red1));
        if (view.findViewById(R.id.tv_item_backorder).getVisibility() == View.VISIBLE) {
            ((ImageView) view.findViewById(R.id.iv_chosen_remark_left)).setImageResource(R.drawable.bg_product_sku_tag_left_selected);
            ((ImageView) view.findViewById(R.id.iv_chosen_remark_right)).setImageResource(R.mipmap.bg_product_sku_tag_right_selected);
        }
        view.findViewById(R.id.tv_item_title).setBackgroundResource(R.drawable.product_spec_selected_cart);

        for (int j = 0; j < items.length; j++) {
            if (j == position) {
                continue;
            }
            ((TextView) items[j].findViewById(R.id.tv_item_title)).setTextColor(getResources().getColor(R.color.font_dark));
            items[j].findViewById(R.id.tv_item_title).setBackgroundResource(R.drawable.product_spec_normal_cart);
            if (items[j].findViewById(R.id.tv_item_backorder).getVisibility() == View.VISIBLE) {
                ((ImageView) items[j].findViewById(R.id.iv_chosen_remark_left)).setImageResource(R.drawable.bg_product_sku_tag_left_backorder);
                ((ImageView) items[j].findViewById(R.id.iv_chosen_remark_right)).setImageResource(R.mipmap.bg_product_sku_tag_right_backorder);
            }
        }
        diyText = skuBean.getList().get(position).getDiy();
        presenter.requestProductSpec(context, specsKey, "" + skuBean.getList().get(position).getPpid(), data.getSourceType(), specsFlag, true);
        StatisticsFacade.instance.sendEvent("changeSku", "" + skuBean.getList().get(position).getPpid(), String.format("%s-%s", skuBean.getTitle(), skuBean.getList().get(position).getValue()), false, new HashMap() {{
            put("outOfStock", isBackorder(skuBean.getList().get(position).getPpid(), skus));
        }});
    }

    /**
     * Sets currentPpid, image, price and product code, then rebuilds the package list: when
     * packages exist, a standard entry with id -1 goes first and the current ppid is mapped to it.
     */
    private void bindSpecData(LinearLayout priceLayout, TextView code, ImageView img, CartProductSpecData data) {
        this.currentPpid = "" + data.getPpid();
        if (!TextUtils.isEmpty(data.getImagePath())) {
            GlideImageLoader.load(data.getImagePath(), img);
            bindSpecImage(img, data);
        }
        bindPrice(priceLayout, data);
        code.setText("商品编号：" + data.getPpid());
        ProductNewPackageBean defaultSelectPackageBean = null;
        if (this.packageSelectionMap.containsKey(this.currentPpid) && this.packageSelectionMap.get(this.currentPpid).intValue() != -1) {
            for (ProductNewPackageBean ps : this.packageList) {
                if (this.packageSelectionMap.get(this.currentPpid).intValue() == ps.getId()) {
                    defaultSelectPackageBean = ps;
                    break;
                }
            }
        }

        List<ProductNewPackageBean> packages = ProductNewPackageBean.getPackageListBean(data.getPackagesItems());
        // The map is empty after this clear, so the current ppid always starts on the standard
        // entry (-1) whenever packages exist.
        this.packageSelectionMap.clear();
        this.packageList.clear();
        if (packages != null && !packages.isEmpty()) {
            ProductNewPackageBean officialTag = new ProductNewPackageBean();
            officialTag.setName("官方标配");
            officialTag.setId(-1);
            this.packageList.add(officialTag);
            if (!this.packageSelectionMap.containsKey(this.currentPpid) || this.packageSelectionMap.containsKey(this.currentPpid) && this.packageSelectionMap.get(this.currentPpid).intValue() == -1) {
                this.packageSelectionMap.put(this.currentPpid, -1);
            }

            this.packageList.addAll(packages);
        }
    }

    public void bindSpecImage(ImageView img, CartProductSpecData data) {
        // The gallery list starts with the product pictures; when a real package (id not -1) is
        // selected, it is replaced by the package pictures and the first one is loaded, falling
        // back to the main image when the package has none.
        ArrayList<String> list = new ArrayList<>();
        for (String pic : data.getPictures()) {
            list.add(pic);
        }

        if (packageList != null && !packageList.isEmpty()) {
            for (ProductNewPackageBean packageNewBean : packageList) {
                if (packageSelectionMap.containsKey(currentPpid) && (packageSelectionMap.get(currentPpid) == packageNewBean.getId() && packageNewBean.getId() != -1)) {
                    list.clear();
                    List<String> packagePicList = packageNewBean.getPackagePicList();
                    if (packagePicList != null && !packagePicList.isEmpty()) {
                        GlideImageLoader.load(packagePicList.get(0), img);
                        list.addAll(packagePicList);
                    } else {
                        GlideImageLoader.load(data.getImagePath(), img);
                    }
                    break;
                } else if (packageSelectionMap.containsKey(currentPpid) && packageSelectionMap.get(currentPpid) == -1) {
                    GlideImageLoader.load(data.getImagePath(), img);
                }
            }
        } else {
            GlideImageLoader.load(data.getImagePath(), img);
        }

        img.setOnClickListener(view -> {
            openImageGallery(list, view);
        });
    }

    private void openImageGallery(ArrayList<String> urls, View view) {
        ImageGalleryActivity.start(context, urls, 2, 0, "");
    }

    private void onCheckoutPermission(Boolean isLogin) {
        // Runs after the login check: collects for each checked product its ppid (rent) or basket
        // id, its basket ids and its restriction data. If any product needs settlement
        // verification the presenter checks that first and answers through showDialog; otherwise
        // the purchase restriction is checked directly.
        if (isLogin) {
            this.rentFlag = false;
            List<Integer> productIds = new ArrayList<>();
            basketIds = new ArrayList<>();
            restrictionProducts = new ArrayList<>();
            List<Integer> verifyType = new ArrayList<>();
            selectedIds = new StringBuilder();
            boolean needSettlement = false;
            for (CartListData.CartBean.ProductBean bean : this.presenter.getCheckedProducts(this.cartStyles)) {
                this.rentFlag = bean.getSourceType() == 14;
                int ident;
                if (this.rentFlag) {
                    ident = bean.getPpid();
                } else {
                    ident = bean.getBasketId();
                }

                this.appendProductId(selectedIds, ident);
                productIds.add(ident);
                for (int id : bean.getBasketIds()) {
                    basketIds.add(id);
                }
                restrictionProducts.add(new PurchaseRestrictionInspectionProductBean(bean.getPpid(), bean.getProductId(), bean.getCount()));
                if (bean.getSettlementVerify() != null && bean.getSettlementVerify().isNeedVerify()) {
                    verifyType.add(bean.getSettlementVerify().getVerifyType());
                    needSettlement = true;
                }
            }
            if (needSettlement) {
                presenter.checkSettlementVerify(context, productIds, verifyType);
            } else {
                presenter.checkPurchaseRestriction(context, basketIds, restrictionProducts);
            }
        }
    }

    private void onCollectPermission(Boolean isLogin) {
        // After login, sends the selected products to the presenter's favorite request.
        if (isLogin) {
            this.presenter.collectProducts(context, this.presenter.getSelectedProducts(cartStyles));
        }
    }

    /**
     * Confirming the verification dialog continues with the purchase-restriction check on the ids
     * stored by onCheckoutPermission.
     */
    private void onRestrictionConfirmClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.checkPurchaseRestriction(context, basketIds, restrictionProducts);
    }

    private static void onDismissDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onCheckoutConfirmClick(DialogInterface dialog, int which) {
        this.goToCheckout();
    }

    /**
     * Rent checkout routes to the rent add-to-cart page with the selected ids appended; other
     * checkouts open CartConfirmOrderActivity with the ids and an iszh flag that is true when
     * zhFlag is non-empty. Tracking replaces commas with "|", so "12,34" becomes "12|34".
     */
    private void goToCheckout() {
        Map confirmParam = new HashMap<>();
        if (this.rentFlag) {
            confirmParam.put("type", "rent");
            new Router.RouterBuilder().url("https://m.shop.example/zu/product/addCart/" + this.selectedIds).context(this.context).go();
        } else {
            Intent intent = new Intent(this.context, CartConfirmOrderActivity.class);
            intent.putExtra("type", "cart");
            intent.putExtra("id", this.selectedIds.toString());
            intent.putExtra("iszh", !TextUtils.isEmpty(this.zhFlag));
            this.startActivity(intent);
        }
        StatisticsFacade statistics = StatisticsFacade.instance;
        statistics.trackEvent("cartPay", selectedIds.toString().replace(",", "|"), "购物车结算");
        statistics.sendEvent("cartOrder", selectedIds.toString(), "购物车结算", false, confirmParam);
    }

    @Override
    public void showRestrictionResult(PurchaseRestrictionInspectionResultBean result) {
        // A null result or state 0 goes straight to checkout, state 1 asks for confirmation first,
        // state 2 only shows the message, and other states do nothing.
        if (result == null || result.getState() == 0) {
            goToCheckout();
        } else if (result.getState() == 1) {
            ToastUtil.showConfirmDialog(context, result.getMessage(), "确定", false, this::onCheckoutConfirmClick);
        } else if (result.getState() == 2) {
            ToastUtil.showMessageDialog(context, result.getMessage(), false);
        }
    }

    @Override
    public void showDialog(DialogBean data) {
        // Answer to the settlement verification: no message continues to the restriction check,
        // otherwise a dialog whose confirm button continues and whose other button just closes it.
        if (data == null || StringUtils.isEmpty(data.getMessage())) {
            presenter.checkPurchaseRestriction(context, basketIds, restrictionProducts);
        } else {
            ViewDialogHelper.showDialogAsync(context, data, this::onRestrictionConfirmClick, CartInfoFragment::onDismissDialogClick);
        }
    }

    /**
     * Content "0" unchecks the group's products, anything else checks them. With isControl the
     * check state is saved before the rebuild and restored after it. In manage mode the select-all
     * icon turns unchecked as soon as a group has checked 0 and ends checked otherwise; in normal
     * mode select-all is recomputed and prices updated.
     */
    private void handleCartBusEvent(BusEvent event, boolean isControl) {
        CartListData.CartBean bean = (CartListData.CartBean) event.getObject();
        Boolean isChecked = true;
        if ("0".equals(event.getContent())) {
            this.presenter.uncheckCart(bean.getId(), bean.getProduct(), this.manageMode);
            isChecked = false;
        } else {
            this.presenter.checkCart(bean.getId(), bean.getProduct(), this.manageMode);
        }
        if (isControl) {
            this.cartHelper.saveCheckState(cartData, manageMode);
        }

        this.presenter.updateCartChecked(isChecked, bean.isNeedQueryActivePrice(), bean.getId(), bean.getProduct(), bean);
        this.reloadCartData();
        if (isControl) {
            this.cartHelper.restoreCheckState();
        }

        if (this.manageMode != 0) {
            for (int i = 0; i < cartData.getCart().size(); ++i) {
                if (cartData.getCart().get(i).getChecked() == 0) {
                    this.selectAllCheckBox.setImageBitmap(DensityUtils.getBitmap(context, R.mipmap.icon_check_false_cart));
                    return;
                }

                selectAllCheckBox.setImageBitmap(DensityUtils.getBitmap(context, R.mipmap.icon_check_true_cart));
            }
        } else {
            this.updateSelectAll();
            this.presenter.updateCartPrices(cartData);
        }
    }

    /**
     * Same flow as handleCartBusEvent for a single product: content "0" unchecks it and sets
     * checkedState to -1, then the group's check state is recomputed from the rows before the
     * rebuild.
     */
    private void handleProductBusEvent(BusEvent event, boolean isControl) {
        CartListData.CartBean.ProductBean product = (CartListData.CartBean.ProductBean) event.getObject();
        Boolean isChecked = true;
        if ("0".equals(event.getContent())) {
            this.checkedState = -1;
            isChecked = false;
        }

        if (isControl) {
            this.cartHelper.saveCheckState(cartData, manageMode);
        }

        this.presenter.updateProductChecked(isChecked, product.getNeedQueryActivePrice(), product);
        this.presenter.updateGroupChecked(product.getGroupId(), cartStyles);
        this.reloadCartData();

        if (isControl) {
            this.cartHelper.restoreCheckState();
        }

        if (this.manageMode != 0) {
            for (int i = 0; i < cartData.getCart().size(); ++i) {
                if (cartData.getCart().get(i).getChecked() == 0) {
                    this.selectAllCheckBox.setImageBitmap(DensityUtils.getBitmap(context, R.mipmap.icon_check_false_cart));
                    return;
                }

                selectAllCheckBox.setImageBitmap(DensityUtils.getBitmap(context, R.mipmap.icon_check_true_cart));
            }
        } else {
            this.updateSelectAll();
            this.presenter.updateCartPrices(cartData);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts the refresh event when the fragment is created, before its view exists.
        this.postRefreshEvent();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_cart_info, null);
        FullScreenUtils.setFullScreenDefault(getActivity(), rootView.findViewById(R.id.fake_status_bar), true);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView binds views, initData creates the presenter and listeners, and
        // only then is the fragment registered for bus events, which onDestroyView undoes.
        initView();
        initData();
        loadData();
        // Registered with each view and unregistered in onDestroyView.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Statistics.getInstance().recordCustomView(getActivity(), "CartInfoFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log("testshow-->onresume---cartinfofragment---isvisible:" + this.isVisible());
        if (this.isVisible()) {
            this.refreshCartView();
        }
        // Parsed as (isNewAfterAgree and firstResume) or not isInMain: outside the main screen
        // every resume reloads, while inside it only the first resume after agreement does and
        // later reloads come from onHiddenChanged.
        if (this.isNewAfterAgree && firstResume || !this.isInMain) {
            refreshCartOnShow();
            updateNoLoginView();
        }
        firstResume = false;
    }

    private void refreshCartView() {
        // Records the page view and order-process step, then posts the refresh event.
        StatisticsFacade.instance.trackPage(this);
        Statistics.getInstance().recordOrderProcess(getClass(), new HashMap());
        postRefreshEvent();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared so later page tracking uses the plain cart URL.
        statsReferer = "";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
        // Releases the shared check store along with the view, so the next view starts from an
        // empty store and onSucc checks everything again.
        CartCheckedStore.getInstance().release();
    }

    @Override
    public void setArguments(@Nullable Bundle bundle) {
        super.setArguments(bundle);
        // Captures statsReferer even when arguments are set after creation.
        if (bundle != null && bundle.containsKey("statsReferer")) {
            statsReferer = bundle.getString("statsReferer");
        }
    }

    @Override
    public void onSucc(Object o) {
        // With an empty check store every group and product is checked and stored; otherwise only
        // products missing from the store are checked and added. The product count then decides
        // whether to rebuild: with lastCount 3, a new count of 3, needReload set and pageIndex 4,
        // the rebuild is skipped and needReload cleared; any change of count or pageIndex of 2
        // rebuilds.
        isDataLoaded = true;
        refreshLayout.finishRefresh();
        this.cartData = (CartListData) o;
        this.curTotalProductCount = 0;
        if (cartData != null && cartData.getCart() != null && cartData.getCart().size() > 0) {
            if (CartCheckedStore.getInstance().isEmpty()) {
                for (int i = 0; i < cartData.getCart().size(); ++i) {
                    cartData.getCart().get(i).setChecked(1);
                    for (int j = 0; j < cartData.getCart().get(i).getProduct().size(); ++j) {
                        cartData.getCart().get(i).getProduct().get(j).setChecked(true);
                    }
                }
                CartCheckedStore.getInstance().putAll(cartData.getCart());
            } else {
                for (int i = 0; i < cartData.getCart().size(); ++i) {
                    for (CartListData.CartBean.ProductBean product : cartData.getCart().get(i).getProduct()) {
                        if (CartCheckedStore.getInstance().get(product.getBasketId()) == null) {
                            product.setChecked(true);
                            CartCheckedStore.getInstance().put(product);
                        }
                    }
                }
            }
            for (int i = 0; i < cartData.getCart().size(); ++i) {
                for (int j = 0; j < cartData.getCart().get(i).getProduct().size(); ++j) {
                    curTotalProductCount = curTotalProductCount + cartData.getCart().get(i).getProduct().get(j).getCount();
                }
            }

            if (this.manageMode == 0) {
                this.updateSelectAll();
            }
        }

        // Skip rebuilding when nothing changed and more recommend pages are already loaded.
        if (this.lastCount != curTotalProductCount || !needReload || pageIndex <= 2) {
            this.lastCount = curTotalProductCount;
            if (this.scrollFlag) {
                this.recyclerView.scrollBy(0, 0);
                this.scrollFlag = false;
            }

            loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
            this.reloadCartData();
        } else {
            this.needReload = false;
        }
    }

    @Override
    public void onFail(String msg) {
        // Shows the error layer and hides the manage label and bottom bar so no action runs on
        // stale data.
        ToastUtil.showToast(context, msg);
        topRightText.setVisibility(View.GONE);
        refreshLayout.finishRefresh();
        loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_ERROR);
        bottomOptionLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String text) {
        // Reloads after a presenter message and leaves manage mode if it is on.
        requestCart(true);
        if (manageMode == 1) toggleManageMode();
    }

    @Override
    public void showAds(List<AdBean> data) {
        // Keeps the first ad item; if rows already exist and hold no ad, inserts it one before the
        // recommend title row, for example title at index 2 puts the ad at index 1, or appends it
        // when there is no title or the title is first.
        if (data == null || data.isEmpty()) {
            return;
        }

        List<AdBean.InfoBean> info = data.get(0).getInfo();
        if (info == null || info.isEmpty()) {
            return;
        }
        adInfo = info.get(0);
        if (cartStyles == null || cartAdapter == null) return;
        int recommendTextPosition = -1;
        boolean hasAd = false;
        for (int i = 0; i < cartStyles.size(); ++i) {
            CartStyleBean cartStyle = cartStyles.get(i);
            if (cartStyle.getStyle() == 4) recommendTextPosition = i;
            if (cartStyle.getStyle() == 8) hasAd = true;
        }
        if (hasAd) return;
        if (recommendTextPosition > 0) {
            cartStyles.add(recommendTextPosition - 1, new CartStyleBean(8, adInfo));
        } else {
            cartStyles.add(new CartStyleBean(8, adInfo));
        }
        cartAdapter.updateData(cartStyles, this.topRightText.getText().toString());
        headerWrapper.notifyDataSetChanged();
    }

    private void onSharePermission(Boolean isLogin) {
        // After login, asks for share data of the checked products; the result arrives in
        // showShareData.
        if (isLogin) {
            this.presenter.requestShareData(context, "", this.presenter.getCheckedProducts(cartStyles));
        }
    }

    private void shareCart(CartShareDateBean bean, String storeId) {
        this.presenter.shareCart(context, storeId, bean);
    }

    @Override
    public void showFailure(String msg) {
        ToastUtil.showShort(context, msg);
    }

    @Override
    public void showShareData(CartShareDateBean bean) {
        // Passes the status bar height only when the device has a navigation bar, and 0 otherwise;
        // the dialog's store callback sends the share through shareCart.
        shareDialog = new CartShareDialog(getActivity(), ImmersionBar.hasNavigationBar(this) ? ImmersionBar.getStatusBarHeight(this) : 0, presenter.getShareProducts(cartStyles), bean, this.presenter.getShareInfo(cartStyles), storeId -> CartInfoFragment.this.shareCart(bean, storeId));
        shareDialog.show();
    }

    @Override
    public void showShareDialog(CartShareDateBean bean) {
        // Refreshes an open share dialog with new data and products; does nothing before one was
        // created.
        if (shareDialog != null) shareDialog.updateShareData(bean, this.presenter.getShareProducts(cartStyles));
    }

    @Override
    public void showBadge(int count) {
        // Saves and broadcasts the count, then sets the title to "购物车" followed by "(n)" at 14dp
        // when n is above 0.
        saveCartCount(count);
        SpannableStringBuilder navTitle = new SpannableStringBuilder("购物车");
        if (count > 0) {
            int start = navTitle.length();
            navTitle.append('(').append(Integer.toString(count)).append(')');
            int end = navTitle.length();
            navTitle.setSpan(new AbsoluteSizeSpan(14, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        this.titleView.setText(navTitle);
    }

    @Override
    public void showEmpty() {
        // Updates prices from the current cart data.
        this.presenter.updateCartPrices(cartData);
    }

    private void onFilterClick(DiscountDetailBean.ActivityFilterBean bean, View view) {
        // Asks the presenter for the activity filter of the filter's basket and group type.
        this.presenter.requestActivityFilter(context, bean.getBasketId(), bean.getCartGroupType());
    }

    private void onFilterLinkClick(DiscountDetailBean.ActivityFilterBean bean, View view) {
        new Router.RouterBuilder()
                .url(bean.getFilterLink())
                .context(context)
                .go();
    }

    @Override
    public void showCollectResult(CartCollectData data) {
    }

    private void postRefreshEvent() {
        // Posts bus action 10064 with no payload.
        BusEvent e = new BusEvent();
        e.setAction(10064);
        BusProvider.getInstance().post(e);
    }

    /**
     * A selected real package (id not -1) supplies a combined price text; otherwise the product
     * price is formatted. A hidden price goes whole into the first view. Else the text splits at
     * the first dot, so "1299.00" shows "1299" and ".00", and source type 14 writes the "天/起"
     * suffix into the second view.
     */
    public void bindPrice(LinearLayout priceLayout, CartProductSpecData data) {
        TextView priceIntegerView = priceLayout.findViewById(R.id.current_price_01);
        TextView priceDecimalView = priceLayout.findViewById(R.id.current_price_02);
        String price = "";
        if (packageList != null && !packageList.isEmpty()) {
            for (ProductNewPackageBean ps : packageList) {
                if (packageSelectionMap.containsKey(currentPpid) && (packageSelectionMap.get(currentPpid) == ps.getId() && ps.getId() != -1)) {
                    ProductNewPackageBean.ComboBean bean = ps.getPackagePriceTxt(true);
                    price = bean.getProductPackages(bean.getComboPrice(), data.getPrice(), true);
                    break;
                }
            }
        }
        if ("".equals(price)) {
            price = JijiCommonUtils.formatPriceText(data.getPrice());
        }
        if (JijiCommonUtils.isPriceHidden(data.getPrice())) {
            priceIntegerView.setText(price);
            priceDecimalView.setVisibility(View.GONE);
        } else {
            int endIndex = price.indexOf(".");
            if (endIndex != -1) {
                priceIntegerView.setText(price.substring(0, endIndex));
                priceDecimalView.setText(price.substring(endIndex));
            } else {
                priceIntegerView.setText(price);
                priceDecimalView.setText("");
            }
            if (data.getSourceType() == 14) {
                SpanUtils.with(priceDecimalView).append("天/起").setForegroundColor(ColorUtils.getColor(R.color.es_gr)).setFontSize(12, true).create();
            }
        }
    }

    /**
     * Hides the section when the spec image, the package or its groups are missing; otherwise
     * shows the saving tags and lists the goods of the first group, creating the layout manager
     * only once.
     */
    public void bindPackageProducts(LinearLayout packageLayout, String specImg, ProductNewPackageBean data) {
        if (specImg == null || data == null || data.getGroupInfos() == null) {
            packageLayout.setVisibility(View.GONE);
            return;
        }
        packageLayout.setVisibility(View.VISIBLE);
        RecyclerView listPackageProduct = packageLayout.findViewById(R.id.list_package_product);
        data.showMoneySavingTags((AppCompatTextView) packageLayout.findViewById(R.id.savePrice_tv));
        BaseQuickAdapter<ProductNewPackageBean.GoodsBean, BaseViewHolder> productAdapter = new PackagesGroupAdapter();
        productAdapter.setList(data.getGroupInfos().get(0).getGoods());
        if (listPackageProduct.getLayoutManager() == null) {
            LinearLayoutManager layout = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            listPackageProduct.setLayoutManager(layout);
        }
        listPackageProduct.setAdapter(productAdapter);
    }

    @NonNull
    @Override
    public String getPageUrl() {
        // Appends statsReferer as a query when set, for example "home" gives
        // "app/native/cart?statsReferer=home"; the value is appended as it is.
        StringBuilder builder = new StringBuilder("app/native/cart");
        if (!TextUtils.isEmpty(statsReferer)) {
            builder.append("?");
            builder.append("statsReferer");
            builder.append("=");
            builder.append(statsReferer);
        }
        return builder.toString();
    }

    @Override
    public Object getPageData() {
        return TrackablePageDefaults.getPageData(this);
    }

    @Override
    public boolean isTrackEnabled() {
        return TrackablePageDefaults.isTrackEnabled(this);
    }

    @Subscribe
    public void onBusEventListener(BusEvent event) {
        // Otto delivers every BusEvent to both subscriber methods of this class; this one only
        // reacts to action 10032 with a non-reload request.
        if (event.getAction() == 10032) {
            requestCart(false);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.cart_buy_btn) { // 去结算
            onBuyClick();
        } else if (viewId == R.id.btn_delete_cart) { // 删除按钮
            List<CartListData.CarPostBean> products = presenter.getSelectedProducts(cartStyles);
            if (products.isEmpty()) {
                DensityUtils.showAlertDialog(this.context, "温馨提示", "您还没有选择要删除的商品哦~", "确定", false, null);
                return;
            }
            // Selected products are rechecked for emptiness first so the delete request is never
            // sent with nothing chosen.
            this.presenter.deleteProducts(this.context, presenter.getSelectedProducts(cartStyles));
        } else if (viewId == R.id.btn_collection) { // 收藏按钮
            if (presenter.getSelectedProducts(cartStyles).isEmpty()) {
                DensityUtils.showAlertDialog(this.context, "温馨提示", "您还没有选择要收藏的商品哦~", "确定", false, null);
                return;
            }
            BaseInfo.getInstance(context).checkLogin().subscribe(this::onCollectPermission);
        } else if (viewId == R.id.check_all_area) {
            // Select-all toggles on checkedState. In normal mode, unchecking clears the check
            // store and stores each product as unselected, while checking marks each product
            // selected in the store; manage mode only changes the presenter's checks. Both paths
            // rebuild the list.
            if (this.checkedState == 1) {
                this.selectAllCheckBox.setImageBitmap(DensityUtils.getBitmap(context, R.mipmap.icon_check_false_cart));
                this.presenter.uncheckAll();
                if (this.manageMode == 0) {
                    CartCheckedStore.getInstance().clear();
                    for (int i = 0; cartData != null && cartData.getCart() != null && i < cartData.getCart().size(); ++i) {
                        for (CartListData.CartBean.ProductBean product : cartData.getCart().get(i).getProduct()) {
                            if (CartCheckedStore.getInstance().get(product.getBasketId()) == null) {
                                product.setDefaultSelected(false);
                                CartCheckedStore.getInstance().put(product);
                            }
                        }
                    }
                }
                checkedState = 0;
            } else {
                selectAllCheckBox.setImageBitmap(DensityUtils.getBitmap(context, R.mipmap.icon_check_true_cart));
                this.presenter.checkAll();
                if (this.manageMode == 0) {
                    for (int i = 0; i < cartData.getCart().size(); ++i) {
                        for (CartListData.CartBean.ProductBean product : cartData.getCart().get(i).getProduct()) {
                            product.setDefaultSelected(true);
                            CartCheckedStore.getInstance().setChecked(product.getBasketId(), true);
                        }
                    }
                }
                checkedState = 1;
            }

            reloadCartData();
        } else if (viewId == R.id.tv_login) { // 登录
            new Router.RouterBuilder()
                    .url("https://m.shop.example/login")
                    .requestCode(10002).activity(getActivity())
                    .go();
        } else if (viewId == R.id.cart_bottom_option) {
            // Taps on the bottom bar itself are consumed here.
        } else if (viewId == R.id.ll_huishou) {
            new Router.RouterBuilder().url("https://m.shop.example/huiShou?").context(context).go();
        } else if (viewId == R.id.btn_up) { // 回到顶部
            scrollToTopView();
        } else if (viewId == R.id.cart_total_offers_detail) { // 优惠明细
            // Shows the discount detail sheet from arrivalData; the button is visible only after
            // updateDiscountView found a discount detail.
            this.cartHelper.showDiscountDetail(dialogArea, arrivalData.getDiscountDetail());
        } else if (viewId == R.id.iv_top_share) {
            // Sharing requires at least one checked product and a logged-in user.
            if (this.presenter.getCheckedCount() <= 0) {
                ToastUtil.showShort(this.context, "请选择分享的商品");
                return;
            }
            BaseInfo.getInstance(context).checkLogin().subscribe(this::onSharePermission);
        }
    }

    void onBuyClick() {
        // Checkout requires at least one checked product, then a login check that leads into
        // onCheckoutPermission.
        if (this.presenter.getCheckedCount() <= 0) {
            ToastUtil.showShort(this.context, "请选择您要购买的商品~");
            return;
        }
        BaseInfo.getInstance(this.context).checkLogin().subscribe(this::onCheckoutPermission);
    }

    private void scrollToTopView() {
        // Jumps to the first row and hides the button until the next recommend page shows it
        // again.
        this.recyclerView.scrollToPosition(0);
        this.backToTopButton.setVisibility(View.GONE);
    }

    @Subscribe
    public void onPostEvent(BusEvent event) {
        // Actions 0 and 2 are product check changes and 1 and 3 group check changes, the latter of
        // each pair saving and restoring check state around the rebuild; 10016 reloads the cart,
        // and 110046 and 110047 refresh the login hint and request the cart.
        int eventType = event.getAction();
        if (eventType == 0) {
            handleProductBusEvent(event, false);
        } else if (eventType == 1) {
            handleCartBusEvent(event, false);
        } else if (eventType == 2) {
            handleProductBusEvent(event, true);
        } else if (eventType == 3) {
            handleCartBusEvent(event, true);
        } else if (eventType == 10016) {
            requestCart(true);
        } else if (event.getAction() == 110046) {
            updateNoLoginView();
            requestCart(false);
        } else if (event.getAction() == 110047) {
            updateNoLoginView();
            requestCart(false);
        }
    }
}
