/*
 * Collects a price-drop or back-in-stock subscription for one product and hands it to
 * OrderConfirmPresenter. onCreate reads the extras and builds the screen in setUp. It then asks
 * the presenter for the user's addresses and for the stores of the city kept in BaseInfo. The
 * answers arrive through the view callbacks, which fill address and store and redraw through
 * refreshView. The delivery dialog only switches deliveryType and redraws, so the address and the
 * store found earlier are both kept across switches. submit reads the form at tap time and sends
 * the id that matches the current delivery way.
 */
package com.ch999.cart;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ch999.cart.databinding.ActivityProductDetailStockinNotifyBinding;
import com.ch999.cart.presenter.OrderConfirmPresenter;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.StoreBean;
import com.ch999.jiujibase.data.StoryInfoEntity;
import com.ch999.jiujibase.view.PririlixBaseActivity;

import java.util.List;

/**
 * 降价通知 / 到货通知：the product detail page's notice for one product (extras "ppid", "name",
 * "price"; "type" {@link #TYPE_STOCK} asks to be told when it is back in stock, else when its price
 * drops to the one wanted). The user leaves a phone and where the product should go, the default
 * receive address or a store near the user's city; the presenter sends it.
 */
public class ProductDetailStockinNotifyActivity extends PririlixBaseActivity
        implements OrderConfirmPresenter.OrderConfirmView {

    public static final String PPID_KEY = "ppid";
    public static final String NAME_KEY = "name";
    public static final String PRICE_KEY = "price";
    public static final String TYPE_KEY = "type";
    /**
     * Any type other than TYPE_STOCK is handled as a price-drop notice, including a missing extra,
     * which onCreate reads as TYPE_PRICE.
     */
    public static final int TYPE_PRICE = 1;
    public static final int TYPE_STOCK = 2;

    /** 配送方式：1 express to a receive address, 2 fetched in a store. */
    private static final int DELIVERY_ADDRESS = 1;
    private static final int DELIVERY_STORE = 2;

    private ActivityProductDetailStockinNotifyBinding binding;
    private OrderConfirmPresenter presenter;
    private String ppid;
    private int type;
    /**
     * Starts as express delivery, so the page opens on the address side until the user picks 到店自取.
     */
    private int deliveryType = DELIVERY_ADDRESS;
    /**
     * Both stay null until the presenter answers, and stay null if the lists come back empty;
     * every reader checks for null.
     */
    private AddressBean address;
    private StoreBean store;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductDetailStockinNotifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ppid = getIntent().getStringExtra(PPID_KEY);
        type = getIntent().getIntExtra(TYPE_KEY, TYPE_PRICE);
        setUp();
        // The presenter is created after setUp, which is fine because setUp's listeners only reach
        // it on a tap. setUp's refreshView has already drawn the 暂无 placeholders, since address
        // and store are still null then.
        presenter = new OrderConfirmPresenter(this, context);
        presenter.loadAddressList();
        presenter.loadStoryInfo(String.valueOf(BaseInfo.getInstance(context).getInfo().getCityId()));
    }

    @Override
    public void setUp() {
        boolean stock = type == TYPE_STOCK;
        binding.tvTitle.setText(stock ? "到货通知" : "降价通知");
        binding.tvProductName.setText(getIntent().getStringExtra(NAME_KEY));
        binding.tvCurrentPrice.setText(getIntent().getStringExtra(PRICE_KEY));
        binding.vAdmirePrice.setVisibility(stock ? View.GONE : View.VISIBLE);
        binding.tvContent.setText(stock ? "商品到货后，我们将第一时间通知您" : "商品降到期望价格时，我们将第一时间通知您");
        binding.ivBack.setOnClickListener(v -> finish());
        binding.layoutDelivery.setOnClickListener(v -> new AlertDialog.Builder(context).setTitle("配送方式")
                .setItems(new String[]{"快递配送", "到店自取"}, (dialog, which) -> {
                    // Item 0 is 快递配送 and any other item is 到店自取, matching the order of the array
                    // above.
                    deliveryType = which == 0 ? DELIVERY_ADDRESS : DELIVERY_STORE;
                    refreshView();
                }).show());
        binding.tvConfirm.setOnClickListener(v -> submit());
        refreshView();
    }

    /** The delivery way with its address or store. */
    @Override
    public void refreshView() {
        boolean toStore = deliveryType == DELIVERY_STORE;
        binding.deliveryWay.setText(toStore ? "到店自取" : "快递配送");
        // The default tag belongs only to an address, so it hides in store mode even when the
        // loaded address is the default.
        binding.tvDefault.setVisibility(!toStore && address != null && address.isIsDefault() ? View.VISIBLE : View.GONE);
        if (toStore) {
            binding.tvUserInfo.setText(store == null ? "暂无可自取门店" : store.getName());
            binding.tvAddress.setText(store == null ? "" : store.getAddress());
        } else {
            binding.tvUserInfo.setText(address == null ? "暂无收货地址" : address.getName() + "  " + address.getPhone());
            binding.tvAddress.setText(address == null ? "" : address.getCityName() + " " + address.getAddress());
        }
    }

    private void submit() {
        String phone = binding.etPhone.getText().toString().trim();
        // With no address or store loaded yet, an empty id is sent; for example, store mode with
        // store null sends "".
        String dataId = deliveryType == DELIVERY_STORE ? (store == null ? "" : String.valueOf(store.getId()))
                : (address == null ? "" : String.valueOf(address.getId()));
        if (type == TYPE_STOCK) {
            // Stock notices carry no expected price, and setUp hides the price field for them.
            presenter.checkStock(TYPE_STOCK, ppid, phone, deliveryType, dataId);
        } else {
            // The expected price goes as the trimmed text, unparsed; an empty phone switches the
            // flag argument to "2".
            presenter.checkOnSale(TYPE_PRICE, ppid, binding.etAdmirePrice.getText().toString().trim(),
                    TextUtils.isEmpty(phone) ? "2" : "0", phone, deliveryType, dataId);
        }
    }

    /** The default address, else the first. */
    @Override
    public void showAddresses(List<AddressBean> addresses, boolean isMock) {
        // A null or empty list leaves the previous address and the view untouched.
        if (addresses == null || addresses.isEmpty()) {
            return;
        }
        address = addresses.get(0);
        // Starts from the first entry, and each default entry overrides it. So with [A, B default,
        // C default] the last default, C, wins, and with no default A is kept.
        for (AddressBean bean : addresses) {
            if (bean.isIsDefault()) {
                address = bean;
            }
        }
        refreshView();
    }

    @Override
    public void showAddressError(String msg) {
    }

    /** The subscription is kept: the server's word, and the page closes. */
    @Override
    public void showCheckResult(int requestId, Object entity) {
        // The entity is shown through String.valueOf, so a null entity would show "null".
        ToastUtil.show(context, String.valueOf(entity));
        finish();
    }

    @Override
    public void showCheckError(int requestId, String msg) {
        // On failure the page stays open, so the user can change the form and send again.
        ToastUtil.show(context, msg);
    }

    /** The nearest store, else the first of the city. */
    @Override
    public void showStoryInfo(StoryInfoEntity info) {
        if (info == null) {
            return;
        }
        // A null or empty near-store list falls back to all stores of the city. If that is empty
        // too, store becomes null and the view goes back to 暂无可自取门店.
        List<StoreBean> stores = info.getNearStore() != null && !info.getNearStore().isEmpty()
                ? info.getNearStore() : info.getAllStore();
        store = stores == null || stores.isEmpty() ? null : stores.get(0);
        refreshView();
    }

    @Override
    public void showStoryError(String msg) {
    }
}
