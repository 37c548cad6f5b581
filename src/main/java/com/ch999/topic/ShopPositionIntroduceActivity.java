/*
 * Shows a store's page, or its reviews when opened with the "shopdetailData" extra. On the detail
 * path setUp asks ShopDataPresenter for the store, and onSucc fills the header, resets the list to
 * the parking row and an optional album row, then fires the coupon, history and customer-service
 * requests. Each of those answers adds its own row or shows the bottom button when it arrives, so
 * the coupon and history rows follow the first two in whatever order their answers come. Tapping a
 * coupon's receive action calls the coupon service and then reloads the coupon row in place.
 */
package com.ch999.topic;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.data.StoreCustomerService;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.view.CustomerServiceDialog;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.topic.adapter.ShopDetialAdapter;
import com.ch999.topic.databinding.FragmentShopPositionBinding;
import com.ch999.topic.databinding.LayoutShoppositionactivityBinding;
import com.ch999.topic.model.CouponsData;
import com.ch999.topic.model.NativeData;
import com.ch999.topic.model.ShopHistoryData;
import com.ch999.topic.model.ShopImgData;
import com.ch999.topic.model.ShopdetailData;
import com.ch999.topic.persenter.ShopDataPresenter;
import com.ch999.topic.view.fragment.ShopPositionCustomerEvaluationFragment;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import topic.api.CustomerServiceView;
import topic.api.ShopHistoryCallback;

/**
 * A store's page (routes "store/shopdetail" and ".../store/shopdetail.aspx", extra "id"): name,
 * address, opening hours, a call button, the way to the store, and below them the store's parking guidance, pictures,
 * coupons and history; its rating opens the store's reviews (extra "shopdetailData"); a store with WeChat
 * customer-service staff shows a button at the bottom that lists them.
 */
public class ShopPositionIntroduceActivity extends PririlixBaseActivity implements ShopHistoryCallback, CustomerServiceView {

    private LayoutShoppositionactivityBinding binding;
    /**
     * Only inflated on the detail path. It stays null when the activity shows the reviews, so code
     * that touches it must run after the page is inflated in onCreate.
     */
    private FragmentShopPositionBinding page;
    private ShopDataPresenter presenter;
    private ShopDetialAdapter adapter;
    private final List<MultiItemEntity> items = new ArrayList<>();
    /**
     * Comes from the Intent in setUp. It is used for the history request and for the
     * customer-service dialog.
     */
    private int storeId;
    /**
     * Kept from the detail answer so a later coupon reload asks for the same store. It is null
     * until onSucc has run.
     */
    private String areaCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutShoppositionactivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Hidden until onCustomerServiceSucc finds at least one staff entry.
        binding.customerService.getRoot().setVisibility(View.GONE);
        if (getIntent().hasExtra("shopdetailData")) {
            // the store's customer reviews, opened from its rating
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.content.getId(), new ShopPositionCustomerEvaluationFragment()).commit();
            // Returning here skips findViewById and setUp, so page, adapter and presenter stay
            // null and no detail request is made.
            return;
        }
        page = FragmentShopPositionBinding.inflate(getLayoutInflater(), binding.content, true);
        context = this;
        findViewById();
        setUp();
    }

    @Override
    public void findViewById() {
        adapter = new ShopDetialAdapter(items);
        // The listener is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        adapter.setCouponCodeListener(code -> {
            receiveCoupon(code);
            return kotlin.Unit.INSTANCE;
        });
        page.contentList.setLayoutManager(new LinearLayoutManager(this));
        page.contentList.setAdapter(adapter);
    }

    @Override
    public void setUp() {
        // a route hands the id over as text, an Intent of the app's own as a number
        String id = getIntent().getStringExtra("id");
        // For example, the text "123" gives 123. Empty or missing text falls back to the int
        // extra, which is 0 when absent. Non-numeric text throws NumberFormatException.
        storeId = TextUtils.isEmpty(id) ? getIntent().getIntExtra("id", 0) : Integer.parseInt(id);
        // The cast picks the constructor that reports detail and history through
        // ShopHistoryCallback. Customer service gets a second presenter, built in onSucc with the
        // other interface.
        presenter = new ShopDataPresenter((ShopHistoryCallback) this);
        presenter.getShopDetail(this, storeId, "");
    }

    /** 立即领取: receives the store coupon by its code, shows the answer and reloads the coupons (as the live room does). */
    private void receiveCoupon(String code) {
        new ServiceApi().getCouponCode(this, code, new JsonResponseCallback<String>(this, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(context, e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object result, String extraData, String extraMsg, int id) {
                // The server's answer to the receive request is shown as it comes.
                ToastUtil.show(context, extraMsg);
                // Reloads the coupons with the area code stored by onSucc, so this must not run
                // before the detail has loaded.
                presenter.getCoupon(areaCode, coupons -> {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        // Only coupon rows are touched, and a null coupon answer leaves them
                        // unchanged. When the store had no coupons at first, no coupon row exists,
                        // and nothing is added here.
                        if (adapter.getData().get(i) instanceof CouponsData && coupons.getCoupons() != null) {
                            // refilled in place: the coupon row's taps read the list it was built with
                            List<ShopdetailData.CouponsBean> shown = ((CouponsData) adapter.getData().get(i)).getCouponsList();
                            shown.clear();
                            shown.addAll(coupons.getCoupons());
                            // Rebinds only that row instead of the whole list.
                            adapter.notifyItemChanged(i);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                });
            }
        });
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void onSucc(Object data) {
        ShopdetailData shop = (ShopdetailData) data;
        adapter.setShopData(shop);
        page.shopNameText.setText(shop.getAreaName());
        page.addressInfoText.setText(shop.getAreaAddress());
        page.businessHoursText.setText(shop.getOpenTime());
        // The call icon is hidden when the store has no number. ACTION_DIAL only opens the dialer
        // with the number filled in.
        page.phoneCallIcon.setVisibility(TextUtils.isEmpty(shop.getTel()) ? View.GONE : View.VISIBLE);
        page.phoneCallIcon.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shop.getTel()))));
        page.shopRatingText.setText("门店评价");
        // Reopening this activity with "shopdetailData" takes the reviews branch of onCreate,
        // which carries the loaded store object along.
        page.shopRatingText.setOnClickListener(v -> startActivity(
                new Intent(this, ShopPositionIntroduceActivity.class).putExtra("shopdetailData", shop)));
        page.navigateButton.setText("到店指引");
        page.navigateButton.setOnClickListener(v -> startActivity(
                new Intent(this, StoreGuideActivity.class).putExtra("shopdetailData", shop)));
        // Clearing first keeps a repeated detail answer from duplicating the rows.
        items.clear();
        // The parking row always comes first. Its link feeds ParkingGuidanceActivity the "id" as
        // text, for example dpid 15 gives "parkGuidance?id=15".
        items.add(new NativeData("停车指引", "到店停车位置与收费", "parkGuidance?id=" + shop.getDpid()));
        // The album row is added only when the store has main pictures, and it links with both
        // dpid and area code.
        if (shop.getMainImg() != null && !shop.getMainImg().isEmpty()) {
            items.add(new ShopImgData("门店相册", "ShopAlbums?id=" + shop.getDpid() + "&code=" + shop.getAreaCode(),
                    shop.getMainImg()));
        }
        adapter.setList(items);
        areaCode = shop.getAreaCode();
        presenter.getCoupon(areaCode, coupons -> {
            // A null or empty coupon list adds no row. A non-empty one is appended after whatever
            // rows are already there.
            if (coupons.getCoupons() != null && !coupons.getCoupons().isEmpty()) {
                adapter.addData(new CouponsData(coupons.getTitle(), "更多", coupons.getMoreLink(), coupons.getCoupons()));
            }
            return kotlin.Unit.INSTANCE;
        });
        // History is asked for by the Intent's store id, while customer service below uses the
        // detail's dpid.
        presenter.getHistory(this, storeId);
        // This presenter is built as CustomerServiceView, so its answer arrives at
        // onCustomerServiceSucc or onCustomerServiceFail rather than onSucc.
        new ShopDataPresenter((CustomerServiceView) this).getCustomerService(String.valueOf(shop.getDpid()));
    }

    @Override
    public void onCustomerServiceSucc(StoreCustomerService bean) {
        // A null answer, or one with no staff, leaves the bottom button hidden.
        if (bean == null || bean.getData() == null || bean.getData().isEmpty()) {
            return;
        }
        binding.customerService.getRoot().setVisibility(View.VISIBLE);
        binding.customerService.getRoot().setOnClickListener(v -> {
            CustomerServiceDialog dialog = new CustomerServiceDialog(this);
            // The dialog gets the store id from the Intent, not the detail's dpid.
            dialog.setAreaId(String.valueOf(storeId));
            dialog.show();
        });
    }

    @Override
    public void onCustomerServiceFail(String msg) {
    }

    @Override
    public void onHistoryLoaded(List<ShopdetailData.HistoryBean> list) {
        // An empty history adds no row.
        if (!list.isEmpty()) {
            adapter.addData(new ShopHistoryData("门店历程", list));
        }
    }

    @Override
    public void onData(Object data) {
    }

    @Override
    public void onFail(String errStr) {
        // A failed detail load leaves the page empty and only shows the message.
        ToastUtil.show(this, errStr);
    }

    @Override
    public void onError(String errStr) {
    }
}
