/*
 * Shows a paged order list for one business type, such as mine, rent or repair. onCreate reads
 * intent extras to choose businessType, orderType and filters, then asks the presenter to search;
 * the presenter answers through onDataLoaded or onFail. onDataLoaded keeps the NewMyOrderData,
 * updates the arrow, title and search button, and builds a ViewPager of MyOrderFragments, one per
 * label type or tab. The title popup switches businessType and sets pendingRefresh so the next
 * result rebuilds the pages. createFragments reads hasLabelTypes, which setupViewPager sets just
 * before calling it.
 */
package com.ch999.order.page;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.annotation2.PageRoute;

import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.ChatLauncher;
import com.ch999.jiujibase.util.ScreenUtils;
import com.ch999.jiujibase.util.UrlNavigator;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.order.R;
import com.ch999.order.adapter.OrderPageAdapter;
import com.ch999.order.fragment.MyOrderFragment;
import com.ch999.order.model.bean.NewMyOrderData;
import com.ch999.order.model.bean.NewMyOrderData.TabsBean;
import com.ch999.order.model.bean.NewMyOrderData.TypesBean;
import com.ch999.order.presenter.SecondhandOrderPresenter;
import com.ch999.statistics.Statistics;
import com.ch999.util.FullScreenUtils;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.github.mzule.activityrouter.router.Routers;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;

import app.tracking.TrackablePage;
import tracking.TrackingHelper;

import contract.OrderListContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@PageRoute(booleanParams = {"leavePay", "isHome"}, intParams = "orderLinkFlag", stringParams = {"tab", "orderId", "imei"}, value = {"https://m.shop.example/user/orderlist.aspx",
		"https://m.shop.example/user/index.aspx#orderall", "https://m.shop.example/zu/orders",
		"https://m.shop.example/user/wxlist.aspx", "https://recycle.shop.example/MHsOrderList/Index",
		"https://m.shop.example/member/order/list/:business", "orderlist"})
public class MyOrderActivity extends PririlixBaseActivity implements View.OnClickListener, OrderListContract.OrderListView, LoadingCallbacks.OnRepeatListener, TrackablePage {

	// Keys shared by titleMap, the onResume viewType mapping and the intent parsing in setUp.
	public static final String RENT_BUSINESS = "rent";
	public static final String MINE_BUSINESS = "mine";
	// Set by a popup selection and cleared by setupViewPager, which rebuilds the adapter and
	// fragments only when it is set or no adapter exists yet.
	private boolean pendingRefresh = false;
	// 是否可以搜索
	private boolean canSearch = false;
	/**
	 * title/各个tab对应的type
	 */
	protected String businessType = MINE_BUSINESS;
	// Maps a businessType to its title; filled by initTitleMap before setUp reads it.
	private Map<String, String> titleMap = new HashMap<>();
    protected String orderId = "";
    protected String imei = "";
    // Passed to the presenter and fragments, and also used by setCurrentTab as the selected tab
    // index.
    protected int orderType = 0;
    protected int orderLinkFlag = -1;
	protected SecondhandOrderPresenter presenter;
	protected NewMyOrderData orderData;
	private RelativeLayout toolbarLayout;
	private ImageView backButton;
	private TextView titleView;
	private ImageView searchButton;
	private ImageView chatButton;
	private SlidingTabLayout tabLayout;
	private ViewPager viewPager;
	private ImageView arrowView;
	private LinearLayout centerLayout;
	private PopupWindow typePopup;
	private OrderPageAdapter pageAdapter;
	private LoadingLayout loadingLayout;
	protected Context appContext;

	@Override
	@NotNull
	public String getTrackingPath() {
		// For example, businessType "rent" gives "app/native/orderList?type=rent".
		return String.format("app/native/orderList?type=%s", businessType);
	}

	/**
	 * 手工创建fragment，以保持状态恢复
	 *
	 * @return
	 */
	public List<MyOrderFragment> createFragments() {
		// Page count is the number of label types if any exist, else the number of tabs, else 1.
		// For example, no label types and 3 tabs gives 3 fragments, each with its tab's value as
		// orderType. With a single tab page the current orderType is used instead.
		FragmentManager fm = this.getSupportFragmentManager();
		List<MyOrderFragment> fragments = new ArrayList<MyOrderFragment>();
		List<TypesBean> labelTypes = orderData.getLabelTypes();
		List<TabsBean> tabs = orderData.getTabs();
		int fragmentSize = 1;
		if (labelTypes != null && !labelTypes.isEmpty()) {
			fragmentSize = labelTypes.size();
		} else if(tabs != null && !tabs.isEmpty()) {
			fragmentSize = tabs.size();
		}
		for (int i = 0; i < fragmentSize; i++) {
			MyOrderFragment fragment = (MyOrderFragment) fm.findFragmentByTag("tag.MyOrderFragment");
			if (fragment == null) {
				fragment = new MyOrderFragment();
				Bundle bundle = new Bundle();
				// Only valid after setupViewPager has set hasLabelTypes for the same orderData,
				// since both branches index into the list that flag selects.
				if (hasLabelTypes) {
					bundle.putString("business", orderData.getLabelTypes().get(i).getValue());
				} else {
					bundle.putString("business", businessType);
					bundle.putInt("orderType", fragmentSize == 1 ? orderType : orderData.getTabs().get(i).getTabVal());
				}
				// Every newly created page gets the same link flag, order id and IMEI filters
				// taken from the intent.
				bundle.putInt("orderLinkFlag", orderLinkFlag);
				bundle.putString("orderId", orderId);
				bundle.putString("imei", imei);
				fragment.setArguments(bundle);
			}
			fragments.add(fragment);
		}
		return fragments;
	}

    private boolean leavePay = false;

	private void initTitleMap() {

		titleMap.put(MINE_BUSINESS, "我的订单");
		titleMap.put("secondhand", "良品订单");
		titleMap.put("repair", "售后订单");
		titleMap.put("recover", "回收订单");
		titleMap.put(RENT_BUSINESS, "租机订单");
		titleMap.put("mineAfterSerice","返修/退货");
		titleMap.put("repairReservation", "预约维修单");
		titleMap.put("evaluate_center", "评价中心");
	}

	public void showTypePopup() {

		// Turns the title arrow upside down about its center over 200 ms; fillAfter keeps it
		// turned until the reverse animation runs.
		Animation animation = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setFillAfter(true);
		animation.setDuration(200);
		animation.setInterpolator(new AccelerateInterpolator());
		arrowView.startAnimation(animation);

		LayoutInflater mLayoutInflater = LayoutInflater.from(appContext);
		View popLayout = mLayoutInflater.inflate(R.layout.item_order_classification, null, false);
		GridView typeListView = popLayout.findViewById(R.id.gv_type);
		typePopup = new PopupWindow(popLayout);
		int[] location = new int[2];
		toolbarLayout.getLocationOnScreen(location);
		// The popup starts at the toolbar's bottom edge on screen and fills the rest of the
		// screen. For example, screen 2000, toolbar top 60 and height 120 give popTop 180; with a
		// 100 px navigation bar the height is 1720.
		int popTop = location[1] + toolbarLayout.getHeight();
		int popHeight = (ScreenUtils.hasNavigationBar(this)) ?
				ScreenUtils.getScreenHeight(appContext) - popTop - ScreenUtils.getNavigationBarHeight(appContext)
				: ScreenUtils.getScreenHeight(appContext) - popTop;
		typePopup.setHeight(popHeight);
		typePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		typePopup.setBackgroundDrawable(new ColorDrawable());
		typePopup.showAsDropDown(toolbarLayout);

		List<String> mDatas = new ArrayList<>();

		for (int i = 0; i < orderData.getTypes().size(); i++) {
			mDatas.add(orderData.getTypes().get(i).getLabel());
		}
		typeListView.setAdapter(new TypeListAdapter());
		// Choosing a type closes the popup, shows its label, turns the arrow back and resets
		// orderType to the first tab. It then reloads with the new businessType, and
		// pendingRefresh makes the result rebuild all pages.
		typeListView.setOnItemClickListener((parent, view, position, id) -> {
			typePopup.dismiss();
			titleView.setText(orderData.getTypes().get(position).getLabel());
			Animation arrowAnimation = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			arrowAnimation.setFillAfter(true);
			arrowAnimation.setDuration(200);
			arrowAnimation.setInterpolator(new AccelerateInterpolator());
			arrowView.startAnimation(arrowAnimation);
			//只有切换类型时才重新加载fragment
			pendingRefresh = true;
			orderType = 0;
			businessType = orderData.getTypes().get(position).getValue();
			loadData();
		});
		// Clicks on the popup's own layout close it and turn the arrow back.
		popLayout.setOnClickListener(v -> {
			if (typePopup.isShowing()) {
				typePopup.dismiss();
				Animation arrowAnimation = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
				arrowAnimation.setFillAfter(true);
				arrowAnimation.setDuration(200);
				arrowAnimation.setInterpolator(new AccelerateInterpolator());
				arrowView.startAnimation(arrowAnimation);
			}
		});
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The layout must be set before views are bound, and titleMap must be filled before setUp
		// reads it; setUp also starts the first load.
		setContentView(R.layout.activity_myorder);
		FullScreenUtils.setFullScreenDefault(this, findViewById(R.id.fake_status_bar), true);
		appContext = getApplicationContext();
		findViewById();
		initTitleMap();
		setUp();
		// With no user id the login page opens and this screen finishes, even though setUp has
		// already sent the first request.
		if (StringUtils.isEmpty(BaseInfo.getInstance(appContext).getInfo().getUserId())) {
			new Router.RouterBuilder()
					.path(RouterPaths.LOGIN)
					.from(context)
					.start();
			finish();
		}
	}

	@Override
	public void findViewById() {
		// Binds the toolbar, pager and loading views and routes back, search, chat and title
		// clicks to onClick.
		toolbarLayout = findViewById(R.id.base_toolbar);
		backButton = findViewById(R.id.back);
		titleView = findViewById(R.id.title);
		searchButton = findViewById(R.id.search);
		chatButton = findViewById(R.id.chat);
		tabLayout = findViewById(R.id.tab_FindFragment_title);
		viewPager = findViewById(R.id.vp_FindFragment_pager);
		// 顶部名字选择菜单
		arrowView = findViewById(R.id.iv_direction);
		// 用以能点击title来切换 菜单
		centerLayout = findViewById(R.id.ll_center);
		loadingLayout = findViewById(R.id.loading_layout);
		backButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		chatButton.setOnClickListener(this);
		centerLayout.setOnClickListener(this);
	}

    @Override
    public void loadData() {
		// Always requests the first page of 20 items using the current filter fields.
		presenter.searchOrders(context, businessType, orderId, orderType, orderLinkFlag, imei, 1, 20, 2);
    }

	@Override
	public void onBackPressed() {
		// When launched from a shortcut, the home page is opened before this screen closes.
		if (getIntent().hasExtra("shortcut")) {
			new Router.RouterBuilder()
					.path(RouterPaths.HOME)
					.from(appContext)
					.start();

		}
		super.onBackPressed();
        handleLeave();
    }

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Mirrors onBackPressed, including the shortcut home jump and handleLeave.
		if (id == R.id.back) {// 返回
			if (getIntent().hasExtra("shortcut")) {
				new Router.RouterBuilder()
						.path(RouterPaths.HOME)
						.from(appContext)
						.start();
			}
			finish();
            handleLeave();
		} else if (id == R.id.search) {// 搜索
			Bundle bundle = new Bundle();
			// The search page receives the current business type and tab so it can search within
			// the same list.
			bundle.putString("ordersType", businessType);
			bundle.putInt("typeId", orderType);
			new Router.RouterBuilder()
					.withParams(bundle)
					.path(RouterPaths.ORDER_SEARCH)
					.from(appContext)
					.start();
		} else if (id == R.id.chat) {// 聊天
			ChatLauncher.launch(appContext, "", null, 0);
		} else if (id == R.id.ll_center) {// 顶部标题选择器
			// The type popup only opens when there are at least two types, the same rule that
			// shows the arrow.
			if (orderData == null || orderData.getTypes() == null || orderData.getTypes().size() == 0 || orderData.getTypes().size() <= 1) {
				return;
			}
			// Acts as a toggle: a showing popup is closed with the arrow turned back; otherwise a
			// new PopupWindow is built and shown.
			if (typePopup != null && typePopup.isShowing()) {
				Animation arrowAnimation = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
				arrowAnimation.setFillAfter(true);
				arrowAnimation.setDuration(200);
				arrowAnimation.setInterpolator(new AccelerateInterpolator());
				arrowView.startAnimation(arrowAnimation);
				typePopup.dismiss();
			} else if (typePopup != null && !typePopup.isShowing()) {
				showTypePopup();
			} else {
				showTypePopup();
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Cancels requests tied to this context before teardown.
		new HttpManager().cancel(context);
		super.onDestroy();
	}

	/**
	 * 列表请求成功
	 *
	 * @param data
	 * @param isMore
	 */
	@Override
	public void onDataLoaded(Object data, Boolean isMore) {
		// A null result returns early and leaves the loading layout on its current layer.
		orderData = (NewMyOrderData) data;
		if (orderData == null) {
			return;
		}

		// The arrow and title are updated before the pages are built, and the search button after,
		// all from the same orderData.
		updateTypeVisibility();
		// 内容
		setupViewPager();
		updateSearchVisibility();
	}

	private void updateSearchVisibility() {
		// 顶部搜索
		if (searchButton != null) {
			canSearch = orderData.isCanSearch();
			if (canSearch) {
				searchButton.setVisibility(View.VISIBLE);
			} else {
				searchButton.setVisibility(View.GONE);
			}
		}
	}

	private void updateTypeVisibility() {
		List<TypesBean> types = orderData.getTypes();
		// The arrow is shown only for two or more types, since a single type leaves nothing to
		// switch to.
		if (types != null && types.size() > 1) {
			arrowView.setVisibility(View.VISIBLE);
		} else {
			arrowView.setVisibility(View.GONE);
		}
		updateTitle();
	}

	@Override
	public void onFail(String message) {
		// The error layer offers retry through the repeat listener registered in setUp, which
		// calls loadData again.
		loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_ERROR);
		viewPager.removeAllViews();
		ToastUtil.show(appContext, message);
	}

	@Override
	protected void onResume() {

		super.onResume();
		Map<String, String> params = new HashMap<String, String>();
		int viewType = 0;
		// Maps each known businessType to a code from 0 to 7; an unknown type stays 0. For
		// example, "repair" is recorded as "2".
		if (MINE_BUSINESS.equals(businessType)) {
			viewType = 0;
		} else if ("secondhand".equals(businessType)) {
			viewType = 1;
		} else if ("repair".equals(businessType)) {
			viewType = 2;
		} else if ("recover".equals(businessType)) {
			viewType = 3;
		} else if (RENT_BUSINESS.equals(businessType)) {
			viewType = 4;
		} else if ("mineAfterSerice".equals(businessType)) {
			viewType = 5;
		} else if ("repairReservation".equals(businessType)) {
			viewType = 6;
		} else if ("evaluate_center".equals(businessType)) {
			viewType = 7;
		}
		params.put("viewType", viewType + "");
		Statistics.getInstance().recordOrderProcess(getClass(), params);
	}

	@Override
	protected void onStart() {

		super.onStart();
		// Paired with onStop so statistics see each visible period.
		Statistics.getInstance().onStart(this);
	}

	@Override
	protected void onStop() {

		super.onStop();
		Statistics.getInstance().onStop(this);
	}

	@Override
	public void refreshView() {
		// Without an adapter, only the offscreen limit and tab binding are set up. With one, the
		// new data is handed to the existing adapter.
		if (pageAdapter == null) {
			viewPager.setOffscreenPageLimit(orderData.getTabs().size() - 1);
			tabLayout.setViewPager(viewPager);
			tabLayout.setCurrentTab(orderType);
		} else {
			pageAdapter.setOrderData(orderData);
		}
	}

	/**
	 * 初始化数据
	 */
	@Override
	public void setUp() {

		// Sets up the loading layout so both the repeat callback and a click retry through
		// loadData.
		loadingLayout.prepare();
		loadingLayout.setOnLoadingRepeatListener(this);
		loadingLayout.setOnClickListener(this::onRetryClicked);
		titleView.setText("我的订单");
		presenter = new SecondhandOrderPresenter(this);
		// Only the first matching extra among business, orderType, type, pj, recover and raw URL
		// sets the initial type. The extras read after this chain apply regardless. For example,
		// type "6" gives orderType 1, "2" gives 2, and other numbers leave 0.
		if (getIntent().hasExtra("business")) {
			businessType = getIntent().getStringExtra("business");
			titleView.setText(titleMap.get(businessType));
		} else if (getIntent().getExtras() != null && getIntent().hasExtra("orderType")) {
			orderType = getIntent().getExtras().getInt("orderType");
		} else if (getIntent().hasExtra("type")) {
			switch (Integer.parseInt(getIntent().getExtras().getString("type"))) {
				case 6:
					orderType = 1;
					break;
				case 2:
					orderType = 2;
					break;
			}
		} else if (getIntent().hasExtra("pj")) {
			orderType = 3;
		} else if (getIntent().hasExtra("recover")) {
			orderType = 4;

		} else if (getIntent().hasExtra(Routers.KEY_RAW_URL)) {
			// 从M站更多链接过来的，需要根据,url定位类型
			if (getIntent().getStringExtra(Routers.KEY_RAW_URL).contains("https://m.shop.example/zu")) {
				businessType = RENT_BUSINESS;
				titleView.setText(titleMap.get(RENT_BUSINESS));
			} else if (getIntent().getStringExtra(Routers.KEY_RAW_URL).contains("wxlist")) {
				businessType = "repair";
				titleView.setText(titleMap.get("repair"));
			} else if (getIntent().getStringExtra(Routers.KEY_RAW_URL).contains("MHsOrderList")) {
				if (getIntent().getStringExtra("title") != null && getIntent().getStringExtra("title").contains("良品")) {
					businessType = "secondhand";
					titleView.setText(titleMap.get("secondhand"));
				} else {
					businessType = "recover";
					titleView.setText(titleMap.get("recover"));
				}
			}
		}
		// A tab extra overrides any orderType chosen above; it must be a decimal integer or
		// parseInt throws.
		if (getIntent().hasExtra("tab")) {
			String tab = getIntent().getStringExtra("tab");
			orderType = Integer.parseInt(tab);
		}
		if (getIntent().hasExtra("orderLinkFlag")) {
			orderLinkFlag = getIntent().getIntExtra("orderLinkFlag", 1);
		}
		if (getIntent().hasExtra("orderId")) {
			orderId = getIntent().getStringExtra("orderId");
			// A non-empty order id always forces the after-sales title; updateTitle keeps this
			// override after data loads.
			if (!TextUtils.isEmpty(orderId)) {
				titleView.setText("售后订单");
			}
		}
		if (getIntent().hasExtra("imei")) {
			imei = getIntent().getStringExtra("imei");
		}
        if (getIntent().hasExtra("leavePay")) {
            leavePay = getIntent().getBooleanExtra("leavePay", false);
        }
		loadData();

	}

    private void handleLeave() {
        // Only when leaving a secondhand list opened with leavePay. If isHome is also set, a bus
        // event is posted first; the home page is opened in either case.
        if (leavePay && businessType.equals("secondhand")) {
            // 需要回到首页
            if (getIntent().getBooleanExtra("isHome", false)) {
                BusEvent jumpEvent = new BusEvent();
                jumpEvent.setCode(10096);
                jumpEvent.setType(4);
                BusProvider.getInstance().post(jumpEvent);
            }
			UrlNavigator.INSTANCE.openUrl(this, RouterPaths.HOME);
        }
    }

	private void onRetryClicked(View view) {
		loadData();
	}

	// Returns early without types. Otherwise it shows the titleMap entry for businessType, unless
	// an order id forces the after-sales title.
	private void updateTitle() {
		if (orderData == null || orderData.getTypes() == null || orderData.getTypes().size() == 0) {
			return;
		}
		String title = titleMap.get(businessType);
		for (TypesBean type : orderData.getTypes()) {
			if (!StringUtils.isEmpty(type.getLabel()) && type.getLabel().equals(title)) {
				title = type.getLabel();
				break;
			}
		}
		if (!TextUtils.isEmpty(orderId)) {
			titleView.setText("售后订单");
		} else {
			titleView.setText(title);
		}
	}

	// Package-private so createFragments can read which list the pages are built from.
	boolean hasLabelTypes = false;
	// hasLabelTypes is recomputed from the current data on every load.
	private void setupViewPager() {
		List<TypesBean> labelTypes = orderData.getLabelTypes();
		List<TabsBean> tabs = orderData.getTabs();
		hasLabelTypes = false;
		int tabSize = 0;
		if (labelTypes != null && !labelTypes.isEmpty()) {
			tabSize = labelTypes.size();
			hasLabelTypes = true;
		} else if (tabs != null && !tabs.isEmpty()) {
			tabSize = orderData.getTabs().size();
		}
		// The tab strip is hidden when the data has neither label types nor tabs; a single page is
		// still built then.
		if (tabSize > 0) {
			tabLayout.setVisibility(View.VISIBLE);
		} else {
			tabLayout.setVisibility(View.GONE);
		}
		loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
		// An existing adapter is kept on ordinary reloads, so fragments survive and only a type
		// switch or the first load recreates them.
		if (pageAdapter == null || pendingRefresh) {
			pendingRefresh = false;
			viewPager.removeAllViews();
			List<MyOrderFragment> fragments = createFragments();
			pageAdapter = new OrderPageAdapter(appContext, this.getSupportFragmentManager(), orderData, hasLabelTypes, fragments);
			viewPager.setAdapter(pageAdapter);
			// The offscreen limit equals the page count, so every page stays alive once created.
			viewPager.setOffscreenPageLimit(fragments.size());
			tabLayout.setViewPager(viewPager);
			tabLayout.setCurrentTab(orderType);
		}
	}

	@Override
	public void onTrackingStart() {
	}

	@Override
	public void onTrackingEvent(String name, boolean moment) {
	}

	@Override
	public void onTrackingStop() {
	}

	@Override
	public Object getTrackingParams() {
		// Tracking parameters and the enabled flag both come from TrackingHelper for this page.
		return TrackingHelper.buildParams(this);
	}

	@Override
	public boolean isTrackingEnabled() {
		return TrackingHelper.isEnabled(this);
	}

	/**
	 * 订单类型数据适配器
	 */
	class TypeListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return orderData.getTypes().size();
		}

		@Override
		public Object getItem(int position) {
			return orderData.getTypes().get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * 重写BaseAdapter的getView方法
		 */
		@Override
		@SuppressLint("ViewHolder")
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call without reusing convertView. The entry whose
			// value equals the current businessType is drawn in red on a red rounded background.
			convertView = LayoutInflater.from(context).inflate(R.layout.view_textview, parent, false);
			TextView tv = convertView.findViewById(R.id.tv_my);
			tv.setText(orderData.getTypes().get(position).getLabel());
			// 找到选中的
			for (int i = 0; i < orderData.getTypes().size(); i++) {
				if (orderData.getTypes().get(position).getValue().equals(businessType)) {
					tv.setTextColor(context.getResources().getColor(R.color.es_red1));
					tv.setBackground(context.getResources().getDrawable(R.drawable.cornerbg_red));
					break;
				}
			}
			return convertView;
		}
	}

}
