/*
 * Shows one order's progress screen: a map route behind a draggable bottom sheet that holds the
 * store, status, product photos, courier details and a list of dynamics nodes. onCreateView and
 * initViews build the views. onActivityCreated then calls loadData, which wires the toolbar and
 * sheet listeners, reads orderid and orderType from the arguments and starts location through
 * OrderDetailPresenter. onLocationChanged passes the coordinates to presenter.loadOrderDynamics,
 * and the result arrives in showOrderData, which fills the info, the courier row and the map.
 * Sheet slides and nestedScrollView scrolls share scrollY, fullContent and topOffset to fade the
 * toolbar between a transparent look and an opaque one.
 */
package com.ch999.order.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.ch999.View.MDToolbar;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtil;
import com.ch999.commonUI.UITools;
import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.jiujibase.util.ChatLauncher;
import com.ch999.jiujibase.util.ClipboardHelper;
import com.ch999.jiujibase.util.UrlNavigator;
import com.ch999.jiujibase.view.RoundDrawable;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.lib.map.core.data.MapConfig;
import com.ch999.lib.map.widget.PririlixMapView;
import com.ch999.order.R;
import com.ch999.order.adapter.DeliveryDetailAdapter;
import com.ch999.order.adapter.OrderPhotoAdapter;
import com.ch999.order.model.bean.InvoiceOrderInfoEntity;
import com.ch999.order.model.bean.OrderDynamicsEntity;
import com.ch999.order.presenter.OrderDetailPresenter;
import com.ch999.order.widget.MapHelper;
import com.ch999.statistics.Statistics;
import com.ch999.util.FullScreenUtils;
import com.ch999.web.core.util.LogUtils;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.LocationData;

public class OrderStateFragment extends BaseFragment implements OrderDetailView, MDToolbar.MenuClickListener, LoadingCallbacks.OnRepeatListener{



    private View rootView;
    private RecyclerView recyclerView;
    private RecyclerView photoList;
    private LoadingLayout loadingLayout;
    private LinearLayout topArea;
    private CoordinatorLayout coordinatorLayout;
    private NestedScrollView nestedScrollView;
    private LinearLayout contentLayout;
    private FrameLayout infoLayout;
    private BottomSheetBehavior bottomSheet;
    private MapHelper mapHelper;
    private PririlixMapView mapView;
    private ConstraintLayout toolbarLayout;
    private AppCompatImageView backButton, customerServiceButton, backBlackIcon, customerBlackIcon;
    private TextView titleText;
    private TextView serviceStatus, subIdText, productCountText, courierInfoText;
    private TextImageView serviceTitle;
    private LinearLayout deliverCompanyArea;
    private RecyclerView deliverMessageList;
    private DeliveryDetailAdapter deliveryAdapter;
    private OrderPhotoAdapter photoAdapter;
    private OrderDynamicsEntity orderEntity;
    /**
     * Set by updateSheetState; while it is false, adjustContentPadding and adjustAlphaByOffset
     * return without doing anything.
     */
    private boolean fullContent = false;
    private View topBgView;
    private View fakeStatusBar;
    /**
     * Toolbar height plus fake status bar height plus 15dp, computed in showMapAndPoints; it is
     * the gap above a collapsed sheet and the largest top padding reached while sliding.
     */
    private int topOffset;
    /**
     * True from the end of onCreateView until onDestroyView, so onFail and showLoadedContent calls
     * that arrive after the view is gone are ignored.
     */
    private boolean attached = false;
    private OrderDetailPresenter presenter;
    private String orderId;//订单id
    private int orderType;//订单类型

    /**
     * Last vertical scroll position of nestedScrollView; any nonzero value makes the sheet's
     * onSlide handler skip its padding and alpha work.
     */
    private int scrollY = 0;

    /**
     * Capped variant: icons and title follow alpha fully, but the toolbar and status-bar
     * backgrounds never go above 100 of 255. For example, alpha 200 gives a background of 100 and
     * an icon opacity of about 0.78.
     */
    private void setToolbarAlpha(int alpha) {
        updateAlphaLevels(alpha, true);
    }

    /**
     * Cross-fades two icon sets and the toolbar background from one value in 0..255.
     * backBlackIcon, customerBlackIcon and titleText get alpha/255, and backButton and
     * customerServiceButton get the complement. At 255 only the black icons and the title show; at
     * 0 only the other pair shows.
     */
    private void updateAlphaLevels(int alpha, boolean preserveTransparency) {
        int backgroundAlpha = preserveTransparency ? Math.min(alpha, 100) : alpha;
        // mutate() gives these views their own drawable state, so changing the alpha does not
        // affect other users of the same drawable resource.
        fakeStatusBar.getBackground().mutate().setAlpha(backgroundAlpha);
        toolbarLayout.getBackground().mutate().setAlpha(backgroundAlpha);
        backBlackIcon.setAlpha(alpha * (1 / 255.0f));
        // The later views copy backBlackIcon's computed alpha so all of them stay in step with one
        // float.
        customerBlackIcon.setAlpha(backBlackIcon.getAlpha());
        titleText.setAlpha(backBlackIcon.getAlpha());
        backButton.setAlpha(1 - backBlackIcon.getAlpha());
        customerServiceButton.setAlpha(backButton.getAlpha());
    }
    /**
     * Turns off the my-location layer both in the config and on the view itself, and disables
     * traffic; it is called from loadData before location starts.
     */
    private void initMap() {
        MapConfig config = new MapConfig();
        config.setMyLocationEnabled(false);
        mapView.setMapConfig(config);
        mapView.setTrafficEnabled(false);
        mapView.setMyLocationEnabled(false);
    }

    /**
     * Looks up the toolbar views and hooks up the click, sheet-slide and scroll listeners.
     * initViews must run first, because bottomSheet and nestedScrollView are found there; this
     * method runs from loadData.
     */
    private void bindListeners() {
        toolbarLayout = rootView.findViewById(R.id.toolbar);
        titleText = rootView.findViewById(R.id.title_tv);
        backButton = rootView.findViewById(R.id.back_bt);
        customerServiceButton = rootView.findViewById(R.id.customer_service_tv);
        backBlackIcon = rootView.findViewById(R.id.back_black_iv);
        customerBlackIcon = rootView.findViewById(R.id.customer_black_iv);
        backButton.setOnClickListener(this::onBackClicked);
        // The black back icon delegates to backButton's listener, so both back icons end in
        // onBackClick.
        backBlackIcon.setOnClickListener(this::onBackBlackClicked);
        customerServiceButton.setOnClickListener(this::onCustomerServiceClicked);
        customerBlackIcon.setOnClickListener(this::onCustomerBlackClicked);
        bottomSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                if (scrollY != 0) { // 内容已滚动时不处理
                    return;
                }
                // At or below 1 - halfExpandedRatio + 0.3 (0.8 with a ratio of 0.5), the content
                // has no top padding and the toolbar is transparent. Above that, padding and alpha
                // ramp with the offset. Negative offsets, when the sheet drops under its peek
                // height, also take the else branch.
                if (slideOffset >= 0 && slideOffset <= (float) (1 - OrderStateFragment.this.bottomSheet.getHalfExpandedRatio() + 0.3)) {
                    contentLayout.setPadding(0, 0, 0, 0);
                    adjustAlphaByOffset(0);
                } else {
                    adjustContentPadding(slideOffset, topOffset);
                    adjustAlphaByOffset(slideOffset);
                }
                LogUtils.e("bottomSheet", "slide 距离" + slideOffset);
            }
        });
        nestedScrollView.setOnScrollChangeListener(this::onScrollChanged);
    }

    /**
     * Paints topBgView with a top-to-bottom gradient from color 0, which is fully transparent, to
     * R.color.es_gr9.
     */
    private void setupTopBackground() {
        RoundDrawable roundDrawable = new RoundDrawable();
        roundDrawable.setGradient(0, GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0, ColorUtils.getColor(R.color.es_gr9)});
        topBgView.setBackground(roundDrawable);
    }

    private void onBackClicked(View v) {
        onBackClick();
    }

    private void onBackBlackClicked(View v) {
        backButton.callOnClick();
    }

    private void onCustomerServiceClicked(View v) {
        onRightClick();
    }

    private void onCustomerBlackClicked(View v) {
        onRightClick();
    }

    /**
     * Any downward scroll (y growing) makes the toolbar fully opaque with no background cap;
     * scrolling back up leaves it unchanged. The position is stored so onSlide can tell that the
     * content is scrolled.
     */
    private void onScrollChanged(NestedScrollView v, int x, int y, int oldX, int oldY) {
        if (y > oldY) {
            updateAlphaLevels(255, false);
        }
        scrollY = y;
    }

    private void onLoadingClicked(View v) {
        loadData();
    }

    /**
     * Shows the phone dialog only when the express info has a non-empty tel; showCourierInfo also
     * hides this button when tel is empty.
     */
    private void onCallPhoneClicked(View v) {
        if (!TextUtils.isEmpty(orderEntity.getExpressInfo().getTel())) {
            UITools.showPhoneDialog(context, "温馨提示", orderEntity.getExpressInfo().getTel(), "确定", "取消");
        }
    }

    /**
     * Copies the tracking number with an empty clip label, but only when the number is non-empty
     * and ClipboardHelper.canCopy() returns true. Otherwise nothing is copied and no toast
     * appears.
     */
    private void onCopyCourierClicked(View v) {
        if (!StringUtils.isEmpty(orderEntity.getExpressInfo().getNumber())) {
            if (ClipboardHelper.canCopy()) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("", orderEntity.getExpressInfo().getNumber());
                clipboard.setPrimaryClip(clip);
                ToastUtil.show(context,"复制成功");
            }
        }
    }

    /**
     * Used when no map is shown. It runs posted on coordinatorLayout so the measured height is
     * known, and the sheet then covers everything below the top topOffset pixels. For example, a
     * 2000px layout with topOffset 250 peeks at 1750px, and the toolbar is made fully opaque.
     */
    private void applyCollapsedPeek() {
        int height = coordinatorLayout.getHeight();
        bottomSheet.setPeekHeight(height - topOffset);
        updateAlphaLevels(255, false);
    }

    private void applyExpandedPeek() {
        // With a map, the sheet peeks at 30% of the value ScreenUtils.getScreenHeight() returns. The same height is
        // passed to mapHelper as its bottom offset, so the route stays clear of the sheet.
        bottomSheet.setPeekHeight((int) (ScreenUtils.getScreenHeight() * 0.3));
        mapHelper.setBottomOffset(bottomSheet.getPeekHeight());
        // The toolbar becomes transparent so the map shows through at the top; updateSheetState
        // then picks the half-expanded or collapsed state from the measured content height.
        updateAlphaLevels(0, false);
        updateSheetState();
    }

    /**
     * Opens the store detail route with the area id as a string; this listener is attached only
     * when that id is greater than zero.
     */
    private void onAreaClicked(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(orderEntity.getAreaInfo().getId()));
        UrlNavigator.INSTANCE.openUrlWithParams(context, RouterPaths.STORE_DETAIL, bundle);
    }

    private void updateSheetState() {
        if (orderEntity.getDynamicsNodes() != null && !orderEntity.getDynamicsNodes().isEmpty()) {
            // Content counts as full when it is at least as tall as ScreenUtils.getScreenHeight() minus the toolbar and
            // status bar. Only full content uses the half-expanded state and the padding and alpha
            // ramps. Shorter content fits to its height and starts collapsed. Nothing happens when
            // there are no dynamics nodes.
            fullContent = contentLayout.getHeight() >= (ScreenUtils.getScreenHeight() - (toolbarLayout.getHeight() + fakeStatusBar.getHeight()));
            if (fullContent) {
                bottomSheet.setFitToContents(false);
                // Full content: the sheet gets the whole screen height so it can be dragged above
                // the half-expanded point.
                infoLayout.getLayoutParams().height = ScreenUtils.getScreenHeight();
                bottomSheet.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
            } else {
                // Short content: the sheet is exactly as tall as the content it wraps.
                infoLayout.getLayoutParams().height = contentLayout.getHeight();
                bottomSheet.setFitToContents(true);
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

    /**
     * Does nothing when the express info is null. The call and copy buttons are shown
     * independently, by tel and by number. deliverCompanyArea is only ever switched to visible
     * here, when at least one of them shows.
     */
    private void showCourierInfo() {
        if (orderEntity.getExpressInfo() != null) {
            View callPhone = rootView.findViewById(R.id.call_phone_tv);
            callPhone.setVisibility(TextUtils.isEmpty(orderEntity.getExpressInfo().getTel()) ? View.GONE : View.VISIBLE);
            callPhone.setOnClickListener(this::onCallPhoneClicked);
            // Renders the courier name, a space and the tracking number; for example, name X and
            // number 123 give "X 123".
            SpanUtils.with(courierInfoText).append(orderEntity.getExpressInfo().getName() + " ").append("" + orderEntity.getExpressInfo().getNumber())
                    .create();
            View copyCourierInfo = rootView.findViewById(R.id.copy_courier_info_tv);
            copyCourierInfo.setVisibility(TextUtils.isEmpty(orderEntity.getExpressInfo().getNumber()) ? View.GONE : View.VISIBLE);
            copyCourierInfo.setOnClickListener(this::onCopyCourierClicked);
            if(copyCourierInfo.getVisibility() == View.VISIBLE || callPhone.getVisibility() == View.VISIBLE){
                deliverCompanyArea.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showMapAndPoints() {
        // Computed before either branch posts its peek callback, since applyCollapsedPeek reads
        // topOffset.
        topOffset = toolbarLayout.getHeight() + fakeStatusBar.getHeight() + SizeUtils.dp2px(15f);
        // The map is used only when StringUtils.isMapAvailable(context) is true and there is at
        // least one app point. Otherwise the map is hidden and the sheet takes the collapsed
        // layout.
        if (StringUtils.isMapAvailable(context) && orderEntity.getAppPoints() != null && !orderEntity.getAppPoints().isEmpty()) {
            mapView.setVisibility(View.VISIBLE);
            // Posted so the peek height and sheet state are set after layout; the route itself is
            // drawn right away.
            coordinatorLayout.post(this::applyExpandedPeek);
            mapHelper.showRoute(orderEntity.getAppPoints(), orderEntity.getPlanWay(), mapView);
        } else {
            mapView.setVisibility(View.GONE);
            coordinatorLayout.post(this::applyCollapsedPeek);
        }
    }

    private void showOrderInfo() {
        if (orderEntity.getAreaInfo() != null && !TextUtils.isEmpty(orderEntity.getAreaInfo().getName())) {
            // The right arrow appears only for a positive area id, matching the click listener set
            // just below.
            serviceTitle.setCompoundDrawablesWithSize(ResourceUtils.getDrawable(R.mipmap.ic_order_store), null, orderEntity.getAreaInfo().getId() > 0 ? ResourceUtils.getDrawable(R.mipmap.ic_right_arrow_black) : null, null, SizeUtils.dp2px(14f));
            if (orderEntity.getAreaInfo().getId() > 0) {
                serviceTitle.setOnClickListener(this::onAreaClicked);
            }
            serviceTitle.setText(orderEntity.getAreaInfo().getName());
        } else {
            serviceTitle.setCompoundDrawablesWithSize(ResourceUtils.getDrawable(R.mipmap.ic_order_store), null, null, null, SizeUtils.dp2px(14f));
            // Without an area name, the store icon stays and the title falls back to the
            // R.string.title string, with no arrow and no click.
            serviceTitle.setText(com.blankj.utilcode.util.StringUtils.getString(R.string.title));
        }
        // The status text is replaced only when it is non-empty; otherwise the view keeps its
        // previous text.
        if (!TextUtils.isEmpty(orderEntity.getSubStatusText())) {
            serviceStatus.setText(orderEntity.getSubStatusText());
        }
        subIdText.setText(orderEntity.getSubIdText());
        productCountText.setText(orderEntity.getProductCountText());
        if(orderEntity.getProducts() != null && orderEntity.getProducts().size() > 0){
            // Appends an empty ProductsBean to the entity's own product list before handing it to
            // the adapter. The adapter therefore sees one extra trailing entry, and the list is
            // changed in place.
            orderEntity.getProducts().add(new OrderDynamicsEntity.ProductsBean());
            photoAdapter.setProducts(orderEntity.getProducts());
            photoList.setVisibility(View.VISIBLE);
        }else {
            photoList.setVisibility(View.GONE);
        }
        // The same dynamics nodes also decide fullContent in updateSheetState.
        deliveryAdapter.setItems(orderEntity.getDynamicsNodes());
    }

    /**
     * Maps slideOffset linearly, so padding is 0 at 0.55 and equals topOffset at 1.0. For example,
     * topOffset 200 and offset 0.9 give 200 / 0.45 * 0.35, which is about 155px.
     */
    private void adjustContentPadding(float slideOffset, int topOffset) {
        if (!fullContent) {
            return;
        }
        int offset = (int) (topOffset / (1 - 0.55) * (slideOffset - 0.55));
        contentLayout.setPadding(0, offset, 0, 0);
    }

    /**
     * Same ramp as adjustContentPadding but up to 255: offset 1.0 gives 255, 0.9 gives 198 and 0.8
     * gives 141. An offset of exactly 0 is forced to 0. The value goes through setToolbarAlpha, so
     * the backgrounds stop at 100 while the icons keep the full value.
     */
    private void adjustAlphaByOffset(float slideOffset) {
        if (!fullContent) {
            return;
        }
        int alpha;
        if (slideOffset != 0) {
            alpha = (int) (255 / (1 - 0.55) * (slideOffset - 0.55));
        } else {
            alpha = 0;
        }
        setToolbarAlpha(alpha);
    }

    @Override
    public void onBackClick() {
        getActivity().finish();
    }

    @Override
    public void showOrderData(OrderDynamicsEntity dynamicsEntity) {
        this.orderEntity = dynamicsEntity;
        loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
        showOrderInfo();
        showCourierInfo();
        showMapAndPoints();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(getContext(), msg);
    }

    @Override
    public void onRightClick() {
        ChatLauncher.start(context, "", null, 0L);
    }

    @Override
    public void showLoadedContent(Object data) {
        // Ignored once the view is gone.
        if (!attached) {
            return;
        }
        loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
    }

    @Override
    public void onDetached() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts only now, after onCreateView has found the views that loadData and
        // bindListeners use.
        loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. FullScreenUtils is given the fake status bar view, whose
        // height later adds to topOffset.
        rootView = View.inflate(context, R.layout.fragment_order_state, null);
        FullScreenUtils.setFullScreenDefault(getActivity(), rootView.findViewById(R.id.fake_status_bar), true);
        initViews();
        setupTopBackground();
        // The map view is found here, after initViews. Every fragment lifecycle step (onCreate,
        // onResume, onPause, onSaveInstanceState, onDestroy) is forwarded to it.
        mapView = rootView.findViewById(R.id.mpv_orderstate);
        mapHelper = new MapHelper(context);
        mapView.onCreate(savedInstanceState);
        attached = true;
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Asks a new HttpManager to cancel requests for context before the view is torn down;
        // attached is then cleared so late failures are dropped.
        HttpManager httpManager = new HttpManager();
        httpManager.cancel(context);
        super.onDestroyView();
        attached = false;
    }

    @Override
    public void onFail(String message) {
        if(!attached){
            return;
        }
        loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_ERROR);
        ToastUtil.show(context,message);
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onRefreshDone() {

    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Records a custom page view named "OrderStateFragment" each time the fragment starts.
        Statistics.getInstance().recordCustomView(getActivity(), "OrderStateFragment");
    }

    @Override
    public void initViews() {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        photoList = rootView.findViewById(R.id.photo_list);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
        nestedScrollView = rootView.findViewById(R.id.nested_scroll_view);
        coordinatorLayout = rootView.findViewById(R.id.coordinatorLayout);
        infoLayout = rootView.findViewById(R.id.info_layout);
        // BottomSheetBehavior.from throws unless infoLayout's layout params carry a
        // BottomSheetBehavior.
        bottomSheet = BottomSheetBehavior.from(infoLayout);
        contentLayout = rootView.findViewById(R.id.content_layout);
        subIdText = rootView.findViewById(R.id.product_id);
        productCountText = rootView.findViewById(R.id.amount_counting);
        serviceTitle = rootView.findViewById(R.id.service_title);
        serviceStatus = rootView.findViewById(R.id.service_status);
        topArea = rootView.findViewById(R.id.top_area);
        topBgView = rootView.findViewById(R.id.top_bg_v);
        fakeStatusBar = rootView.findViewById(R.id.fake_status_bar);
        courierInfoText = rootView.findViewById(R.id.courier_infomation_tv);
        deliverCompanyArea = rootView.findViewById(R.id.deliver_company_area);
        deliverMessageList = rootView.findViewById(R.id.deliver_message_links);
        // Nested scrolling is off, so this list moves with nestedScrollView instead of scrolling
        // on its own.
        deliverMessageList.setNestedScrollingEnabled(false);
        deliverMessageList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        this.deliveryAdapter = new DeliveryDetailAdapter(this.activity);
        recyclerView.setAdapter(this.deliveryAdapter);
        this.photoAdapter = new OrderPhotoAdapter(context);
        photoList.setAdapter(this.photoAdapter);
    }

    @Override
    public void onRetryData(Object data) {

    }

    @Override
    public void onEmptyData() {

    }

    @Override
    public void onStatusChanged(boolean isSucc, String msg) {

    }

    @Override
    public void onReload() {

    }

    @Override
    public void onSucc(Object data) {

    }

    @Override
    public void onInvoiceLoaded(InvoiceOrderInfoEntity data) {

    }

    @Override
    public void onLocationChanged(LocationData location) {
        // A null location still triggers the load, with empty lat and lng strings.
        String lat = "", lng = "";
        if (location != null) {
            lat = String.valueOf(location.getLatitude());
            lng = String.valueOf(location.getLongitude());
        }
        presenter.loadOrderDynamics(orderId, orderType, lat, lng);
    }

    @Override
    public void loadData() {
        this.loadingLayout.showLoading();
        loadingLayout.setOnLoadingRepeatListener(this);
        loadingLayout.setOnClickListener(this::onLoadingClicked);
        bindListeners();
        presenter = new OrderDetailPresenter(getActivity(), this);
        orderId = getArguments().getString("orderid");
        orderType = getArguments().getInt("orderType",1);
        initMap();
        // Location is started only for a non-empty order id.
        if (!orderId.equals("")) {
            presenter.startLocation();
        }
        // Separate from loading: a tip is shown whenever the app's notifications are turned off.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()){
            UITools.showNotificationTip(context, DensityUtils.PERMISSION_NOTIFICATION);
        }
    }
}
