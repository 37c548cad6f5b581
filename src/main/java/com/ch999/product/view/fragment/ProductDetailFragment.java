/*
 * Shows one product's block on the detail page and keeps it in step with the product chosen.
 * onViewCreated reads the ppid, subscribes to the view model's LiveData for static detail, city
 * detail, store stock, specs, limit-buy state and coupons, and then sends the requests in
 * loadProduct. Each answer lands in its own show method, which fills part of the single block
 * inside a one-item RecyclerView. Choosing another spec replaces the ppid and repeats the loads.
 * The promotions and store sheets are built fresh on each tap from the lists the last answers left
 * in fields.
 */
package com.ch999.product.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.cart.ProductDetailStockinNotifyActivity;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.adapter.PicturePagerAdapter;
import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.BaseObserverData;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.product.adapter.NearbyStoreAdapter;
import com.ch999.product.adapter.PromotionDialogListAdapter;
import com.ch999.product.data.DetailNoCacheEntity;
import com.ch999.product.data.DetailStaticEntity;
import com.ch999.product.data.ProCityDetailEntity;
import com.ch999.product.data.ProductDetailCommentDataEntity;
import com.ch999.product.data.PromotionCouponBean;
import com.ch999.product.data.PromotionStyleBean;
import com.ch999.product.databinding.DialogProductDetailNearbyStoreBinding;
import com.ch999.product.databinding.DialogProductDetailPromotionBinding;
import com.ch999.product.databinding.ItemProductDetailDeliverTextBinding;
import com.ch999.product.databinding.FragmentProductDetailProductTempBinding;
import com.ch999.product.databinding.FragmentProductdetailBinding;
import com.ch999.product.data.ProductSpecEntity;
import com.ch999.product.helper.ProductDetailBindingKtKt;
import com.ch999.product.helper.ProductSpecHelper;
import com.ch999.product.helper.PromotionCoupons;
import com.ch999.product.helper.StoreStockHelper;
import com.ch999.product.model.BookingMessageHelper;
import com.ch999.product.model.ProductCommentModel;
import com.ch999.product.view.activity.ProductDetailActivity;
import com.ch999.product.view.activity.ProductPriceTrendActivity;
import com.ch999.product.viewmodel.ProductDetailFragmentViewModel;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Routers.Router;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import okhttp3.Call;

/**
 * 商品详情：the product part of the detail page, for the ppid the page hands over in its
 * arguments. The list holds the product block; its pictures and name come with the static detail,
 * its price with the detail of the user's city, the stock of the stores near the user under them
 * (the chosen store, and all of them in a sheet), and the count of its reviews, whose section opens
 * the review page. The promotions row opens the promotions sheet; the delivery row shows the way of
 * delivery chosen in the spec sheet. The page around it owns the bottom bar.
 */
public class ProductDetailFragment extends Fragment implements ProductSpecHelper.OnSpecChosenListener {

    /** What the page around the fragment is told about the product part. */
    public interface ProductDetailListener {
        /** The buying bar has switched to buy-only (opened from the order confirmation page). */
        void onBuyModeShown();
    }

    private FragmentProductdetailBinding binding;
    /**
     * The product block's views: every show method writes here, and the block is the only item of
     * the list.
     */
    private FragmentProductDetailProductTempBinding productBinding;
    private ProductDetailFragmentViewModel viewModel;
    private String ppid;
    /**
     * The stores of the latest stock answer, nearest first; empty until an answer arrives, and
     * until then chooseStore does nothing.
     */
    private List<DetailNoCacheEntity.ShopStockBean.ShopListBean> stores = new ArrayList<>();
    /**
     * Id of the store shown in the address row; "" until the first stock answer, then handed to
     * the store sheet to mark that store.
     */
    private String storeId = "";
    /**
     * Built on the first spec answer and reused after that, so the sheet keeps one helper.
     */
    private ProductSpecHelper specHelper;
    /** The spec entry was tapped: its answer opens the sheet; the answer to a value chosen only refreshes it. */
    private boolean specsAsked;
    /** The gifts chosen in the promotions sheet: promotion type to the chosen gifts' ppids. */
    public final Map<Integer, Map<Integer, String>> selectedGifts = new HashMap<>();
    /**
     * Replaced on each city detail answer; the promotions sheet is built from it.
     */
    private List<ProCityDetailEntity.PromotionsBean> promotions = new ArrayList<>();
    /**
     * Exists only while the promotions sheet is open; dismissing clears it, so coupon answers that
     * arrive later are dropped.
     */
    private PromotionDialogListAdapter promotionAdapter;
    /**
     * The latest stock answer that carried ways of delivery, passed on to the spec sheet; null
     * until one arrives.
     */
    private DetailNoCacheEntity distributionEntity;
    /**
     * Inflated into the delivery row by initDistribution, which must run before any spec answer
     * reaches showSpecs.
     */
    private ItemProductDetailDeliverTextBinding deliverText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentProductdetailBinding.inflate(inflater, container, false);
        binding.productList.setLayoutManager(new LinearLayoutManager(getContext()));
        productBinding = FragmentProductDetailProductTempBinding.inflate(inflater, binding.productList, false);
        // The whole block is one list item, built once and held by ProductBlockAdapter. It is
        // inflated against the list to get layout params but not attached, because the list
        // attaches it.
        binding.productList.setAdapter(new ProductBlockAdapter(productBinding.getRoot()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments ppid stays null, and every request goes out with that null.
        if (getArguments() != null) {
            ppid = getArguments().getString(ProductDetailActivity.PPID_KEY);
        }
        // Scoped to this fragment; the observers use the view's lifecycle, so they stop when the
        // view is destroyed and are added again with the next view.
        viewModel = new ViewModelProvider(this).get(ProductDetailFragmentViewModel.class);
        viewModel.getDetailStaticLiveData().observe(getViewLifecycleOwner(), this::showStatic);
        viewModel.getProCityDetailLiveData().observe(getViewLifecycleOwner(), this::showCityDetail);
        viewModel.getShopStockLiveData().observe(getViewLifecycleOwner(), this::showStores);
        viewModel.getSpecLiveData().observe(getViewLifecycleOwner(), this::showSpecs);
        // Both register observers and inflate the delivery text before loadProduct sends requests,
        // so no answer finds its views missing.
        initPromotions();
        initDistribution();
        loadProduct();
        productBinding.llChosen.getRoot().setOnClickListener(v -> {
            // Set before the request so that the answer, in showSpecs, opens the sheet instead of
            // only refreshing it.
            specsAsked = true;
            viewModel.requestSpecs(requireContext(), ppid, null, null);
        });
        productBinding.addressInfoLayout.tvProductChosenShop.setOnClickListener(v -> chooseStore());
        loadReviewCount();
        showStockinNotifyEntries();
        // The review row opens the comment route for the ppid held at tap time.
        productBinding.llCommentAndAlbum.getRoot().setOnClickListener(v -> new Router.RouterBuilder()
                .setUrl("https://m.shop.example/product/comment/" + ppid).setContext(getContext()).go());
        productBinding.modulePriceAndTag.getRoot().setOnClickListener(v -> openPriceTrend());
        observeBooking();
    }

    /** The price opens the product's price trend. */
    private void openPriceTrend() {
        startActivity(new Intent(requireContext(), ProductPriceTrendActivity.class)
                .putExtra(ProductPriceTrendActivity.PPID_KEY, ppid)
                .putExtra(ProductPriceTrendActivity.NAME_KEY, productBinding.productName.getRoot().getText().toString()));
    }

    /**
     * A limited product whose sale needs a reservation and has not started (status 1) offers booking;
     * a booking made reads the state again.
     */
    private void observeBooking() {
        viewModel.getDetailNoCacheLiveData().observe(getViewLifecycleOwner(), result -> {
            // A failed or empty answer counts as no limit-buy, which hides the booking row.
            DetailNoCacheEntity.LimitbuyBean limit = result != null && result.isSucc() && result.getData() != null
                    ? result.getData().getLimitbuy() : null;
            // Only status code 1 shows the row; any other status hides it.
            productBinding.llAppointment.getRoot().setVisibility(limit != null && limit.getStatusCode() == 1 ? View.VISIBLE : View.GONE);
        });
        productBinding.llAppointment.getRoot().setOnClickListener(v -> new BookingMessageHelper().bookAppointment(ppid,
                () -> {
                    // The booking may finish after the fragment has left; isAdded keeps
                    // loadLimitBuy from calling requireContext, which throws once the fragment is
                    // detached.
                    if (isAdded()) {
                        loadLimitBuy();
                    }
                    // The callback is a Kotlin function returning Unit, so the Java lambda has to
                    // return Unit.INSTANCE.
                    return Unit.INSTANCE;
                }));
    }

    /** The product's name and pictures, its price in the user's city, the stores' stock and its limit-buy state. */
    private void loadProduct() {
        viewModel.requestStaticDetail(requireContext(), ppid, null);
        // The user's city id comes from BaseInfo; the city detail and the no-cache detail are both
        // asked for that city.
        int cityId = BaseInfo.getInstance(requireContext()).getInfo().getCityId();
        viewModel.requestCityDetail(requireContext(), ppid, null, null, cityId, null);
        viewModel.loadNoCacheDetail(requireContext(), ppid, cityId, null, null, null);
        // The limit-buy state has its own method so that a booking can refresh it alone.
        loadLimitBuy();
    }

    private void loadLimitBuy() {
        viewModel.requestLimitBuyDetail(requireContext(), ppid,
                BaseInfo.getInstance(requireContext()).getInfo().getCityId(), null, null, null, null);
    }

    /** The spec sheet of the product shown; the spec entry asks for it. */
    private void showSpecs(BaseObserverData<ProductSpecEntity> result) {
        // Without a result nothing happens; a failed result shows its error message.
        if (result == null || !result.isSucc() || result.getData() == null) {
            if (result != null) {
                result.toastErrorMsg(getContext());
            }
            return;
        }
        if (specHelper == null) {
            specHelper = new ProductSpecHelper(requireContext(), this);
        }
        // The sheet opens only when the spec entry was tapped, and the flag is then reset.
        // onSpecChosen leaves the flag false, so the answer to a chosen value only refreshes the
        // sheet.
        specHelper.show(result.getData(), specsAsked);
        specsAsked = false;
        // The ways of delivery go to the sheet together with the page's delivery text;
        // distributionEntity is still null if no stock answer has come yet.
        specHelper.showDistribution(distributionEntity, deliverText.deliverInfoText);
    }

    /** Another spec chosen: the page shows that product (and the page around it buys it), the sheet its specs. */
    @Override
    public void onSpecChosen(String ppid) {
        // The new ppid is stored first, so loadProduct and the spec request below both use it.
        this.ppid = ppid;
        // The activity is told only when it implements the same listener.
        if (getActivity() instanceof ProductSpecHelper.OnSpecChosenListener) {
            ((ProductSpecHelper.OnSpecChosenListener) getActivity()).onSpecChosen(ppid);
        }
        loadProduct();
        viewModel.requestSpecs(requireContext(), ppid, null, null);
    }

    /**
     * 降价通知 / 到货通知：a tap on the price asks to be told when it drops; a tap on the chosen
     * store's stock, while it reads 无货, when the product is back in stock.
     */
    private void showStockinNotifyEntries() {
        productBinding.modulePriceAndTag.tvCurrentPrice.setOnClickListener(
                v -> openStockinNotify(ProductDetailStockinNotifyActivity.TYPE_PRICE));
        productBinding.addressInfoLayout.tvProductChosenShopStock.setOnClickListener(v -> {
            // Only a stock text that reads exactly 无货 opens the stock notice; a tap on any other
            // text is ignored.
            if ("无货".contentEquals(((TextView) v).getText())) {
                openStockinNotify(ProductDetailStockinNotifyActivity.TYPE_STOCK);
            }
        });
    }

    private void openStockinNotify(int type) {
        // Name and price are read from the views as they show at the tap, not from the answers.
        startActivity(new Intent(requireContext(), ProductDetailStockinNotifyActivity.class)
                .putExtra(ProductDetailStockinNotifyActivity.PPID_KEY, ppid)
                .putExtra(ProductDetailStockinNotifyActivity.NAME_KEY, productBinding.productName.getRoot().getText().toString())
                .putExtra(ProductDetailStockinNotifyActivity.PRICE_KEY, productBinding.modulePriceAndTag.tvCurrentPrice.getText().toString())
                .putExtra(ProductDetailStockinNotifyActivity.TYPE_KEY, type));
    }

    /** The count of all the product's reviews, the first tab of the review page. */
    private void loadReviewCount() {
        // Failures are ignored, so the review row keeps its earlier text; the count comes from the
        // first label's total.
        new ProductCommentModel(requireContext()).requestComments(ppid, "1", 1, false, 1, "",
                new JsonResponseCallback<ProductDetailCommentDataEntity>(requireContext(), new BaseHttpCallback()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onSucc(Object o, String msg, String ext, int id) {
                        List<ProductDetailCommentDataEntity.LabelBean> labels = ((ProductDetailCommentDataEntity) o).getLabel();
                        if (labels != null && !labels.isEmpty() && productBinding != null) {
                            // With a first label total of 128 the row reads 评价(128); with no
                            // labels the text stays as it was.
                            productBinding.llCommentAndAlbum.firstTextArea.setText("评价(" + labels.get(0).getTotal() + ")");
                        }
                    }
                });
    }

    /** The product's pictures in the picture pager and its name under them. */
    private void showStatic(BaseObserverData<DetailStaticEntity> result) {
        // A failed or empty answer toasts its error and leaves the pictures and name as they were.
        if (!result.isSucc() || result.getData() == null) {
            result.toastErrorMsg(getContext());
            return;
        }
        DetailStaticEntity detail = result.getData();
        // Missing pictures give the pager an empty list rather than null.
        List<String> pictures = detail.getPictures() == null ? new ArrayList<>() : detail.getPictures();
        productBinding.imagePagerContainer.productImagePager.setAdapter(new PicturePagerAdapter(pictures));
        productBinding.productName.getRoot().setText(detail.getName());
    }

    /** The price in the user's city. */
    private void showCityDetail(BaseObserverData<ProCityDetailEntity> result) {
        if (result == null || !result.isSucc() || result.getData() == null) {
            return;
        }
        String price = result.getData().getPrice();
        // An empty price clears the label rather than showing a lone ¥.
        productBinding.modulePriceAndTag.tvCurrentPrice.setText(TextUtils.isEmpty(price) ? "" : "¥" + price);
        // The promotions are rebuilt from the same answer, so they follow the city price.
        showPromotions(result.getData());
    }

    /** The promotions row opens the promotions sheet; the coupons' answers and a coupon received refresh it. */
    private void initPromotions() {
        productBinding.llPromotion.getRoot().setOnClickListener(v -> showPromotionDialog());
        // Coupon answers pass through PromotionCoupons.couponsOf before they reach the sheet.
        viewModel.getPromotionCouponLiveData().observe(getViewLifecycleOwner(),
                result -> showPromotionCoupons(PromotionCoupons.couponsOf(result)));
        viewModel.getSendCouponLiveData().observe(getViewLifecycleOwner(), this::onCouponSent);
    }

    /** The promotions of the product in the user's city, as tags in the promotions row; no gift chosen yet. */
    private void showPromotions(ProCityDetailEntity detail) {
        promotions = detail.getPromotions() == null ? new ArrayList<>() : detail.getPromotions();
        // Every city answer clears the chosen gifts. Each promotion with options gets an empty map
        // under its type: types 3 and 5 with options give {3={}, 5={}}, and a second promotion of
        // the same type shares the entry.
        selectedGifts.clear();
        for (ProCityDetailEntity.PromotionsBean promotion : promotions) {
            if (promotion.getOptions() != null && !promotion.getOptions().isEmpty()) {
                selectedGifts.put(promotion.getPromotionType(), new HashMap<>());
            }
        }
        ProductDetailBindingKtKt.bindPromotions(productBinding.llPromotion, promotions);
    }

    /**
     * The promotions sheet: a row a promotion (gifts to choose, a package's goods, or its
     * description), then the coupons of the coupon promotions, asked for by their ids.
     */
    private void showPromotionDialog() {
        // With no promotions no sheet opens.
        if (promotions.isEmpty()) {
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        DialogProductDetailPromotionBinding sheet = DialogProductDetailPromotionBinding.inflate(getLayoutInflater());
        sheet.dialogTitle.titleTv.setText("促销");
        sheet.dialogTitle.closeIv.setOnClickListener(v -> dialog.dismiss());
        ArrayList<PromotionStyleBean> rows = new ArrayList<>();
        Map<Integer, List<String>> couponIds = new HashMap<>();
        float tagWidth = 0;
        TextView measure = new TextView(requireContext());
        for (ProCityDetailEntity.PromotionsBean promotion : promotions) {
            // Coupon promotions get no row of their own; their ids are gathered per type, so ids
            // 11 and 12 of one type are sent later as "11,12" in one request.
            if (viewModel.isTargetType(promotion.getPromotionType())) {
                couponIds.computeIfAbsent(promotion.getPromotionType(), k -> new ArrayList<>()).add(promotion.getId());
                continue;
            }
            // Options make a gift row; otherwise goods make a package row; otherwise the row is a
            // plain description.
            int style = PromotionStyleBean.PROMOTION_STYLE_NORMOL;
            if (promotion.getOptions() != null && !promotion.getOptions().isEmpty()) {
                style = PromotionStyleBean.PROMOTION_STYLE_GIFT;
            } else if (promotion.getGoodsListBeans() != null && !promotion.getGoodsListBeans().isEmpty()) {
                style = PromotionStyleBean.PROMOTION_STYLE_PACKAGE;
            }
            rows.add(new PromotionStyleBean(style, promotion));
            // The widest title, measured with a default TextView's paint, sets the tag width of
            // every row so the texts line up.
            tagWidth = Math.max(tagWidth, measure.getPaint().measureText(String.valueOf(promotion.getTitle())));
        }
        // The adapter is given a callback that opens the login route.
        promotionAdapter = new PromotionDialogListAdapter(requireContext(), this, rows, () -> new Router.RouterBuilder()
                .setUrl(RouterPaths.LOGIN).setContext(getContext()).go());
        promotionAdapter.setTagWidthOffset((int) tagWidth);
        sheet.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        sheet.list.setAdapter(promotionAdapter);
        dialog.setContentView(sheet.getRoot());
        // Dismissing clears the adapter, which showPromotionCoupons takes to mean the sheet is
        // closed.
        dialog.setOnDismissListener(d -> promotionAdapter = null);
        dialog.show();
        // Coupons are asked for after the sheet shows; they arrive through the coupon LiveData and
        // are added to the open sheet.
        for (Map.Entry<Integer, List<String>> ids : couponIds.entrySet()) {
            viewModel.requestPromotionCoupons(requireContext(), ids.getKey(), TextUtils.join(",", ids.getValue()));
        }
    }

    /** The coupons of one coupon type answered: they take the place of that type's coupons in the sheet. */
    private void showPromotionCoupons(List<PromotionCouponBean> coupons) {
        if (promotionAdapter == null || coupons == null) {
            return;
        }
        // The adapter's own list is edited in place and then redrawn with notifyDataSetChanged.
        List<PromotionStyleBean> rows = promotionAdapter.getData();
        for (PromotionCouponBean coupon : coupons) {
            // First, every coupon row that shares a promotion id with an incoming coupon is
            // removed, so a repeated answer replaces its coupons rather than doubling them.
            for (Iterator<PromotionStyleBean> it = rows.iterator(); it.hasNext(); ) {
                PromotionStyleBean row = it.next();
                if (row.getStyle() == PromotionStyleBean.PROMOTION_STYLE_COUPON
                        && ((PromotionCouponBean) row.getObject()).getPromotionId().equals(coupon.getPromotionId())) {
                    it.remove();
                }
            }
        }
        // The new coupons are appended at the end.
        for (PromotionCouponBean coupon : coupons) {
            rows.add(new PromotionStyleBean(PromotionStyleBean.PROMOTION_STYLE_COUPON, coupon));
        }
        // Then only the first coupon row in the whole list is marked first. Rows gift and A1, with
        // an answer of A1' and A2, end as gift, A1', A2, with A1' marked first.
        boolean first = true;
        for (PromotionStyleBean row : rows) {
            if (row.getStyle() == PromotionStyleBean.PROMOTION_STYLE_COUPON) {
                ((PromotionCouponBean) row.getObject()).setFirst(first);
                first = false;
            }
        }
        promotionAdapter.notifyDataSetChanged();
    }

    /** What the promotions sheet's links open. */
    public void openLink(String link) {
        new Router.RouterBuilder().setUrl(link).setContext(getContext()).go();
    }

    /** The statistics id of the page: the product shown. */
    public String getStatisticsId() {
        return ppid;
    }

    /** A coupon of the promotions sheet received by its code. */
    public void receiveCoupon(String code, String promotionId, int promotionType) {
        // The answer arrives in onCouponSent.
        viewModel.requestSendCoupon(requireContext(), code, promotionId, promotionType);
    }

    /** A coupon received: said so, and its promotion's coupons asked again to show it received. */
    private void onCouponSent(BaseObserverData<String> result) {
        if (result == null) {
            return;
        }
        if (!result.isSucc()) {
            result.toastErrorMsg(getContext());
            return;
        }
        ToastUtil.show(requireContext(), "领取成功");
        // The answer's id and extra take the places where showPromotionDialog passed the promotion
        // type and the joined ids, so that promotion's coupons are reloaded into the open sheet.
        viewModel.requestPromotionCoupons(requireContext(), result.getId(), result.getExtra());
    }

    /** The delivery row of the page shows the way of delivery chosen in the spec sheet. */
    private void initDistribution() {
        // Attached straight into the delivery row's detail container, so it shows without being
        // added again.
        deliverText = ItemProductDetailDeliverTextBinding.inflate(getLayoutInflater(),
                productBinding.addressInfoLayout.deliver.detail, true);
        productBinding.addressInfoLayout.deliver.tag.setText("配送");
        // A second observer of the stock LiveData, next to showStores; each reads its own part of
        // the same answer.
        viewModel.getShopStockLiveData().observe(getViewLifecycleOwner(), this::showDistribution);
    }

    /** The ways of delivery of the product: the one chosen in the delivery row, all in the spec sheet. */
    private void showDistribution(BaseObserverData<DetailNoCacheEntity> result) {
        if (result == null || !result.isSucc() || result.getData() == null || result.getData().getDistribution() == null) {
            return;
        }
        distributionEntity = result.getData();
        // The name of the selected way is shown. With several selected the last wins; with none
        // the text stays.
        for (DetailNoCacheEntity.DistributionBean bean : distributionEntity.getDistribution()) {
            if (bean.isSelected()) {
                deliverText.deliverInfoText.setText(bean.getName());
            }
        }
    }

    /** The stores' stock; the first (the nearest) is the chosen store at first. */
    private void showStores(BaseObserverData<DetailNoCacheEntity> result) {
        if (result == null || !result.isSucc() || result.getData() == null
                || result.getData().getShopStock() == null || result.getData().getShopStock().getShopList() == null
                || result.getData().getShopStock().getShopList().isEmpty()) {
            return;
        }
        // Every stock answer resets the chosen store to the first one, replacing a choice made in
        // the sheet.
        stores = result.getData().getShopStock().getShopList();
        showStore(stores.get(0));
    }

    private void showStore(DetailNoCacheEntity.ShopStockBean.ShopListBean store) {
        storeId = store.getId();
        productBinding.addressInfoLayout.tvProductChosenShop.setText(store.getName() + "·" + store.getCode());
        TextView stock = productBinding.addressInfoLayout.tvProductChosenShopStock;
        // For a store without its own stock text, StoreStockHelper works out the status; otherwise
        // the store's text is shown as it is.
        if (TextUtils.isEmpty(store.getStockText())) {
            StoreStockHelper.Companion.showStockStatus(requireContext(), stock, store, false);
        } else {
            stock.setText(store.getStockText());
        }
    }

    /** The stores in a sheet, filtered to those in stock or with a demo machine; the one tapped is chosen. */
    private void chooseStore() {
        if (stores.isEmpty()) {
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        DialogProductDetailNearbyStoreBinding sheet = DialogProductDetailNearbyStoreBinding.inflate(getLayoutInflater());
        // The adapter starts with the current store id so it can mark that store.
        NearbyStoreAdapter adapter = new NearbyStoreAdapter(requireContext(), storeId);
        adapter.setOnStoreActionListener(new NearbyStoreAdapter.OnStoreActionListener() {
            @Override
            public void onStoreClick(DetailNoCacheEntity.ShopStockBean.ShopListBean bean, int position) {
                // A tapped store closes the sheet and becomes the store shown in the address row,
                // whose stock text the stock notice checks.
                dialog.dismiss();
                showStore(bean);
            }

            @Override
            public void onArrowClick(DetailNoCacheEntity.ShopStockBean.ShopListBean bean, int position) {
            }
        });
        sheet.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        sheet.list.setAdapter(adapter);
        adapter.setData(stores);
        adapter.resetWithSelectedId(storeId);
        sheet.cbStoreAvailable.setOnCheckedChangeListener((box, checked) -> {
            // Each check box changes one of the adapter's filters, and the empty view is worked
            // out again after every change.
            adapter.setStockFilter(checked);
            showEmpty(sheet, adapter);
        });
        sheet.cbStoreRealMachine.setOnCheckedChangeListener((box, checked) -> {
            adapter.setRealMachineFilter(checked);
            showEmpty(sheet, adapter);
        });
        sheet.ivClose.setOnClickListener(v -> dialog.dismiss());
        // Also worked out once before showing, for the state the sheet opens in.
        showEmpty(sheet, adapter);
        dialog.setContentView(sheet.getRoot());
        dialog.show();
    }

    /** The empty view when the filters hide every store. */
    private void showEmpty(DialogProductDetailNearbyStoreBinding sheet, NearbyStoreAdapter adapter) {
        sheet.empty.setVisibility(adapter.countAvailableStores() == stores.size() ? View.VISIBLE : View.GONE);
    }

    /** One item: the product block. */
    private static class ProductBlockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The single block view, wrapped in a view holder because a RecyclerView only shows
         * holders.
         */
        private final View block;

        ProductBlockAdapter(View block) {
            this.block = block;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Set here so the block spans the list's width and wraps its own height as a list
            // item.
            block.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // getItemCount is 1, so this runs once and the same view is never given to two
            // holders.
            return new RecyclerView.ViewHolder(block) {
            };
        }

        /**
         * Nothing to bind: the show methods write into the block's views directly.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }
}
