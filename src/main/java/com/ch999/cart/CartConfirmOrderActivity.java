/*
 * Drives order confirmation through ConfirmOrderPresenter: onCreate reads the extras, setUp wires
 * the views and creates the presenter, and loadData asks for the confirmation, which arrives in
 * showConfirmOrder. That callback picks the default address, delivery and pay way, draws the page
 * and asks for coupons. Later choices of delivery, store, time, coupons and points only change
 * fields and call refreshView, which rebuilds every row and price from confirmOrder, so
 * confirmOrder must be set before it runs. submit packs the choices into a CommitOrderEntity, and
 * showCommitRequest opens the success page.
 */
package com.ch999.cart;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ch999.cart.adapter.AppointItemWheelAdapter;
import com.ch999.cart.adapter.AppointTimeWheelAdapter;
import com.ch999.cart.databinding.ActivityCartConfirmOrder2Binding;
import com.ch999.cart.helper.CartChoseStoreDialogHelper;
import com.ch999.cart.model.CartConfirmOrderEntity;
import com.ch999.cart.model.CommitOrderEntity;
import com.ch999.cart.model.CommitOrderRequestEntity;
import com.ch999.cart.model.GoodProductLimitReturnBean;
import com.ch999.cart.model.OrderProductBean;
import com.ch999.cart.model.StockStateTimeData;
import com.ch999.cart.presenter.CartContracts;
import com.ch999.cart.presenter.ConfirmOrderPresenter;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.StoreBean;
import com.ch999.jiujibase.model.CouponBean;
import com.ch999.jiujibase.page.CouponSelectDialog;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.gardevex.mylib.Tools.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The order confirmation page. The cart opens it with the extras "type" ("cart"), "id" (the chosen
 * basket ids, comma separated) and "iszh". It shows the receive address, the delivery and pay
 * ways, the products and the prices of the order the server confirms, and submits it; a submitted
 * order opens the order success page.
 */
public class CartConfirmOrderActivity extends PririlixBaseActivity implements CartContracts.CartConfirmView {

    /**
     * Request code of the address picker; onActivityResult matches it to accept the chosen
     * address.
     */
    public static final int REQUEST_ADDRESS = 1001;
    /** The delivery way of fetching the order in a store. */
    private static final int PICK_UP = 2;

    private ActivityCartConfirmOrder2Binding binding;
    private ConfirmOrderPresenter presenter;
    /**
     * type and id come from the intent once and are passed back unchanged in every presenter call.
     */
    private String type;
    private String id;
    /**
     * The last confirmation from the server; null until showConfirmOrder, and submit and
     * chooseDistribution do nothing until then.
     */
    private CartConfirmOrderEntity confirmOrder;
    /**
     * Picked in showConfirmOrder or by the address picker; its id, or an empty string when null,
     * goes into every request.
     */
    private AddressBean address;
    private CartConfirmOrderEntity.DistributionBean distribution;
    private CartConfirmOrderEntity.PayBean pay;
    /**
     * Counts only while the delivery way is PICK_UP; refreshView and submit ignore it otherwise.
     */
    private StoreBean pickUpStore;
    /** The user's coupons for the order, and the codes chosen in the coupon sheet with their amount. */
    private CouponBean coupons;
    private String couponCodes = "";
    /** The chosen store's days and times to come, and the one chosen ("day time"). */
    private List<StockStateTimeData.AppointToShopTimeBean> shopTimes;
    private String shopTime = "";
    /**
     * Set only by the coupon sheet and subtracted from the totals in refreshView.
     */
    private double couponTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCartConfirmOrder2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        // setUp must run first because it creates the presenter that loadData uses.
        setUp();
        loadData();
    }

    @Override
    public void setUp() {
        binding.toolbar.setMainTitle("确认订单");
        binding.loadingLayout.prepare();
        binding.confirmOrderBottomBuy.setText("提交订单");
        binding.confirmOrderBottomBuy.setOnClickListener(v -> submit());
        binding.tvAddressAdd.setText("添加收货地址");
        binding.llAddressAdd.setOnClickListener(v -> pickAddress());
        binding.confirmOrderAdressInfo.setOnClickListener(v -> pickAddress());
        binding.confirmOrderDelivery.setOnClickListener(v -> chooseDistribution());
        binding.confirmOrderJifenTittle.setText("积分");
        binding.confirmOrderDiscountTittle.setText("优惠券");
        binding.confirmOrderDiscount.setOnClickListener(v -> chooseCoupons());
        binding.confirmOrderReceiveTimeInfo.setText("到店时间");
        binding.confirmOrderReceiveTime.setOnClickListener(v -> chooseShopTime());
        // Toggling points redraws the page so the totals add or drop the deduction.
        binding.confirmOrderJifenSwitchBtn.setOnCheckedChangeListener((button, checked) -> refreshView());
        presenter = new ConfirmOrderPresenter(this, context);
    }

    @Override
    public void loadData() {
        // The first load sends an empty address id; a reload after a product tip sends the current
        // address.
        presenter.showOrderError(type, id, false, "", "", address == null ? "" : String.valueOf(address.getId()));
    }

    @Override
    public void refreshView() {
        binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
        showAddress();
        binding.confirmOrderDeliverySelect.setText(distribution == null ? "" : distribution.getName());
        binding.confirmOrderDeliverySelectDescrip.setText(pickUpStore == null || !isPickUp() ? ""
                : pickUpStore.getName() + "  " + pickUpStore.getAddress());
        binding.confirmPayDeliverySelect.setText(pay == null ? "" : pay.getName());
        // The time row shows only once pick-up, a store and its times are all present; chooseStore
        // clears the times, so the row hides until showStockTime brings new ones.
        int timeShown = isPickUp() && pickUpStore != null && shopTimes != null && !shopTimes.isEmpty() ? View.VISIBLE : View.GONE;
        binding.confirmOrderReceiveTime.setVisibility(timeShown);
        binding.confirmOrderReceiveTimeInfo.setVisibility(timeShown);
        binding.confirmOrderReceiveTimeDetail.setVisibility(timeShown);
        binding.confirmOrderReceiveTimeDetail.setText(shopTime.isEmpty() ? "请选择" : shopTime);

        // Rows are rebuilt on every refresh, so the old ones are cleared first to avoid
        // duplicates.
        binding.llProducInfo.removeAllViews();
        double productPrice = 0;
        int count = 0;
        if (confirmOrder.getProduct() != null) {
            for (OrderProductBean group : confirmOrder.getProduct()) {
                // The product sum uses each group's total rather than price × count of its rows; a
                // total that doesn't parse adds 0.
                productPrice += parse(group.getTotalPrice());
                for (OrderProductBean.ProductBean product : group.getProduct()) {
                    count += product.getCount();
                    TextView row = new TextView(context);
                    row.setText(product.getName() + "  ¥" + product.getPrice() + " ×" + product.getCount());
                    binding.llProducInfo.addView(row);
                }
            }
        }
        double freight = parse(confirmOrder.getFreight());
        // Called for its side effects too: it shows or hides the points row before giving the
        // deduction.
        double points = showPoints();
        binding.tvCount.setText("共" + count + "件");
        binding.tvProdcutPric.setText("¥" + money(productPrice));
        binding.tvYunfeiPric.setText("¥" + money(freight));
        // Shows the chosen discount when there is one, otherwise how many coupons are enabled,
        // e.g. 3 of 5 enabled gives 3张可用.
        binding.confirmOrderDiscountInfo.setText(couponTotal > 0 ? "-¥" + money(couponTotal)
                : coupons == null || coupons.getList() == null ? "" : coupons.getList().stream().filter(CouponBean.ListBean::isEnable).count() + "张可用");
        // e.g. products 100.00 + freight 10.00 − points 5.00 − coupons 20.00 shows ¥85.00, the
        // same figure as the bottom bar.
        binding.tvTotalPrice.setText("¥" + money(productPrice + freight - points - couponTotal));
        binding.confirmOrderBottomPrice.setText("实付款：¥" + money(productPrice + freight - points - couponTotal));
    }

    /** The coupon sheet over the user's coupons; a code may be typed in there too. */
    private void chooseCoupons() {
        new CouponSelectDialog(context, (total, codes) -> {
            couponTotal = total;
            // A null code string becomes empty so it can be sent back to the sheet and with the
            // order.
            couponCodes = codes == null ? "" : codes;
            refreshView();
        }).showCouponDialog(id, type, couponCodes, distribution == null ? "" : String.valueOf(distribution.getId()), "",
                address == null ? "" : String.valueOf(address.getId()), coupons, "", false).showDialog();
    }

    /** The points row: shown when the order may use points; answers the deduction switched on. */
    private double showPoints() {
        CartConfirmOrderEntity.IntegralBean integral = confirmOrder.getIntegral();
        // Hidden when the server says not to display it or no points are usable.
        boolean usable = integral != null && integral.isDisplay() && integral.getEnable() > 0;
        int shown = usable ? View.VISIBLE : View.GONE;
        binding.confirmOrderJifenTittle.setVisibility(shown);
        binding.confirmOrderJifenTips.setVisibility(shown);
        binding.confirmOrderJifenSwitchBtn.setVisibility(shown);
        binding.tvJifenChangeMoney.setVisibility(shown);
        if (!usable) {
            return 0;
        }
        // Locale.ROOT keeps the decimal point a dot whatever the device language; %.0f drops any
        // fraction of points.
        binding.confirmOrderJifenTips.setText(String.format(Locale.ROOT, "共%.0f积分，可用%.0f积分抵扣¥%s",
                integral.getTotal(), integral.getEnable(), money(integral.getEnableDeduction())));
        // The deduction offered is all-or-nothing: the full usable amount with the switch on, 0
        // with it off.
        double deduction = binding.confirmOrderJifenSwitchBtn.isChecked() ? integral.getEnableDeduction() : 0;
        binding.tvJifenChangeMoney.setText("-¥" + money(deduction));
        return deduction;
    }

    private boolean isPickUp() {
        return distribution != null && distribution.getId() == PICK_UP;
    }

    /** The enabled delivery ways to choose from; fetching in a store then asks for the store. */
    private void chooseDistribution() {
        if (confirmOrder == null || confirmOrder.getDistribution() == null) {
            return;
        }
        List<CartConfirmOrderEntity.DistributionBean> ways = new ArrayList<>();
        // Disabled ways are left out, so the dialog's index refers to ways, not to the server's
        // list.
        for (CartConfirmOrderEntity.DistributionBean bean : confirmOrder.getDistribution()) {
            if (bean.isEnable()) {
                ways.add(bean);
            }
        }
        String[] names = new String[ways.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ways.get(i).getName();
        }
        new AlertDialog.Builder(context).setTitle("配送方式").setItems(names, (dialog, which) -> {
            distribution = ways.get(which);
            refreshView();
            // Choosing pick-up goes straight on to the store picker.
            if (isPickUp()) {
                chooseStore();
            }
        }).show();
    }

    private void chooseStore() {
        new CartChoseStoreDialogHelper(context, "confirmOrder", id, BaseInfo.getInstance(context).getInfo().getCityName(),
                BaseInfo.getInstance(context).getInfo().getCityId(), true, new CartChoseStoreDialogHelper.StoreSelectListener() {
            @Override
            public void onStoreChosen(StoreBean storeBean) {
                // A new store makes the old times invalid, so they are cleared before refreshView
                // hides the time row.
                pickUpStore = storeBean;
                shopTimes = null;
                shopTime = "";
                refreshView();
                presenter.showCommitDetail(id, "1", String.valueOf(storeBean.getId()),
                        address == null ? "" : String.valueOf(address.getId()), type, "", "", false, false);
            }

            @Override
            public void onStoreClick(StoreBean storeBean) {
            }
        }).show(pickUpStore == null ? "" : String.valueOf(pickUpStore.getId()), "", "");
    }

    /** The day to come to the store, then its time. */
    private void chooseShopTime() {
        if (shopTimes == null || shopTimes.isEmpty()) {
            return;
        }
        // The wheel adapters only supply the labels here; the choice itself is made in plain list
        // dialogs.
        AppointTimeWheelAdapter days = new AppointTimeWheelAdapter(new ArrayList<>(shopTimes), shopTimes.size());
        String[] dayLabels = new String[shopTimes.size()];
        for (int i = 0; i < dayLabels.length; i++) {
            dayLabels[i] = (String) days.getItem(i);
        }
        new AlertDialog.Builder(context).setTitle("到店日期").setItems(dayLabels, (dialog, day) -> {
            // The day index from the first dialog selects which times the second dialog offers.
            List<StockStateTimeData.AppointToShopTimeBean.ItemBeanX> items = shopTimes.get(day).getItem();
            AppointItemWheelAdapter times = new AppointItemWheelAdapter(new ArrayList<>(items), items.size());
            String[] timeLabels = new String[items.size()];
            for (int i = 0; i < timeLabels.length; i++) {
                timeLabels[i] = (String) times.getItem(i);
            }
            new AlertDialog.Builder(context).setTitle("到店时间").setItems(timeLabels, (d, time) -> {
                // The chosen time is built from the labels, day label, a space, then time label,
                // and this string is what submit sends.
                shopTime = dayLabels[day] + " " + timeLabels[time];
                refreshView();
            }).show();
        }).show();
    }

    private void showAddress() {
        if (address == null) {
            binding.confirmOrderAdressInfo.setVisibility(View.GONE);
            binding.llAddressAdd.setVisibility(View.VISIBLE);
            return;
        }
        binding.llAddressAdd.setVisibility(View.GONE);
        binding.confirmOrderAdressInfo.setVisibility(View.VISIBLE);
        binding.confirmOrderAdressBaseInfo.setText(address.getName() + "  " + address.getPhone());
        binding.confirmOrderAdressDetailInfo.setText(address.getCityName() + " " + address.getAddress());
    }

    private void pickAddress() {
        Intent intent = new Intent(context, ReceiveAddressSelectAndEditActivity.class);
        intent.putExtra("select", true);
        startActivityForResult(intent, REQUEST_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without an AddressBean are ignored; only the address rows
        // are redrawn, and no new confirmation is requested.
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK && data != null
                && data.getSerializableExtra("address") instanceof AddressBean) {
            address = (AddressBean) data.getSerializableExtra("address");
            showAddress();
        }
    }

    private void submit() {
        if (confirmOrder == null) {
            return;
        }
        CommitOrderEntity entity = new CommitOrderEntity();
        entity.id = id;
        entity.type = type;
        // Missing choices become empty strings or 0 rather than nulls.
        entity.distribution = distribution == null ? "" : String.valueOf(distribution.getId());
        entity.pay = pay == null ? 0 : pay.getId();
        entity.address = address == null ? "" : String.valueOf(address.getId());
        // The store and time are sent only with pick-up, even if a store was chosen before
        // switching to another way.
        entity.store = pickUpStore == null || !isPickUp() ? "" : String.valueOf(pickUpStore.getId());
        entity.backup = binding.confirmOrderRemarkInfo.getText().toString();
        entity.coupon = couponCodes;
        entity.appointToShopTime = isPickUp() ? shopTime : "";
        entity.actualFee = confirmOrder.getFreight();
        // Points are used only with the switch on, and integral carries the usable amount, not the
        // total.
        if (confirmOrder.getIntegral() != null && binding.confirmOrderJifenSwitchBtn.isChecked()) {
            entity.integralUse = 1;
            entity.integral = confirmOrder.getIntegral().getEnable();
        }
        presenter.onCommitSuccess(entity);
    }

    private static double parse(String price) {
        // Null or malformed prices read as 0, so one bad field doesn't stop the page from drawing.
        try {
            return Double.parseDouble(price);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private static String money(double value) {
        // Two decimals with a dot, e.g. 12.5 becomes 12.50.
        return String.format(Locale.ROOT, "%.2f", value);
    }

    @Override
    public void showMessage(String msg) {
        // dialog is the one showLoading shows; every message closes it, even an empty one that
        // shows no toast.
        dialog.dismiss();
        if (!StringUtils.isEmpty(msg)) {
            ToastUtil.show(context, msg);
        }
    }

    @Override
    public void showLoading() {
        dialog.show();
    }

    @Override
    public void showStockTime(StockStateTimeData data, String from) {
        // A null answer clears the times, which hides the time row in refreshView.
        shopTimes = data == null ? null : data.getAppointToShopTime();
        refreshView();
    }

    @Override
    public void showProductTip(String stockTimeData) {
        showMessage(stockTimeData);
        // After a product notice the confirmation is loaded again with the current address.
        loadData();
    }

    @Override
    public void showConfirmOrder(CartConfirmOrderEntity data) {
        confirmOrder = data;
        // Every choice is reset on each confirmation, so choices from before a reload don't
        // survive.
        address = null;
        List<AddressBean> addresses = confirmOrder.getAddress();
        // Starts with the first address and moves to the default; if several are marked default,
        // the last one wins.
        if (addresses != null && !addresses.isEmpty()) {
            address = addresses.get(0);
            for (AddressBean bean : addresses) {
                if (bean.isIsDefault()) {
                    address = bean;
                }
            }
        }
        distribution = null;
        if (confirmOrder.getDistribution() != null) {
            for (CartConfirmOrderEntity.DistributionBean bean : confirmOrder.getDistribution()) {
                // The first enabled way is taken, then replaced by any enabled one marked
                // selected, the last such winning; disabled ways are never picked. Pay ways below
                // follow the same rule.
                if (bean.isEnable() && (distribution == null || bean.isSelected())) {
                    distribution = bean;
                }
            }
        }
        pay = null;
        if (confirmOrder.getPay() != null) {
            for (CartConfirmOrderEntity.PayBean bean : confirmOrder.getPay()) {
                if (bean.isEnable() && (pay == null || bean.isSelected())) {
                    pay = bean;
                }
            }
        }
        refreshView();
        // Coupons are asked for with the chosen delivery and address; the answer arrives in
        // showCoupon.
        presenter.loadCoupons(type, id, couponCodes, "", distribution == null ? "" : String.valueOf(distribution.getId()), "",
                address == null ? "" : String.valueOf(address.getId()), false);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        binding.confirmOrderBottomBuy.setEnabled(enabled);
    }

    @Override
    public void setCouponEnabled(boolean enabled) {
    }

    @Override
    public void showDeliveryTip(boolean show, String timeStr) {
    }

    @Override
    public void showAddressTip(String addressStr) {
        // Only makes the content visible; the text passed in isn't shown.
        binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
    }

    @Override
    public void showCoupon(CouponBean couponBean) {
        coupons = couponBean;
        refreshView();
    }

    @Override
    public void showPointsTip(boolean show, String points) {
    }

    @Override
    public void showCommitRequest(CommitOrderRequestEntity requestEntity) {
        dialog.dismiss();
        // An answer without an order counts as failure and keeps the page open.
        if (requestEntity == null || requestEntity.getOrder() == null) {
            ToastUtil.show(context, "订单提交失败");
            return;
        }
        Intent intent = new Intent(context, CommitOrderSuccessActivity.class);
        intent.putExtra("data", requestEntity);
        startActivity(intent);
        // Finishing means going back from the success page doesn't return to an order already
        // submitted.
        finish();
    }

    @Override
    public void clearInput() {
        binding.confirmOrderRemarkInfo.setText("");
    }

    @Override
    public void showNotice(String noticeText) {
    }

    @Override
    public void showCommitResult(CommitOrderEntity entity, String result) {
        // Hands the returned entity to the same presenter call submit uses.
        presenter.onCommitSuccess(entity);
    }

    @Override
    public void showLimitInfo(GoodProductLimitReturnBean limit) {
    }

    @Override
    public void showWarning(String text) {
        showMessage(text);
    }

    @Override
    public void showStockError(String message, int code) {
        showMessage(message);
    }
}
