/*
 * Runs the order confirmation flow: loading the confirm-order data with its asynchronous stock and
 * time details, coupons and purchase limits, submitting the order, checking and validating the
 * payment password, and polling payment state. Each method fires one request through OrderApi,
 * CartApi or CouponRequest and routes the callback to CartConfirmView, except showPriceDialog and
 * loadPickupInfo, which report to payStateView and so need setPayStateView to have been called
 * first. onCommitSuccess is the most involved path: its validateReponse sorts the raw reply into
 * stored data or error strings and records the server message in lastMessage, which onSucc then
 * reads.
 */
package com.ch999.cart.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ch999.cart.model.CartConfirmOrderEntity;
import com.ch999.cart.model.CommitOrderEntity;
import com.ch999.cart.model.CommitOrderRequestEntity;
import com.ch999.cart.model.GoodProductLimitReturnBean;
import com.ch999.cart.model.OrderPayStateEntity;
import com.ch999.cart.model.StockStateTimeData;
import com.ch999.jiujibase.config.RoutePaths;
import com.ch999.jiujibase.model.CouponBean;
import com.ch999.jiujibase.request.CouponRequest;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.ViewDialogHelper;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.baselib.http.callback.ResultCallback;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.Tools.StringTools;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Map;

import app.cart.api.CartApi;
import app.cart.api.OrderApi;
import okhttp3.Call;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as the OrderCommitView of CartContracts while holding the CartConfirmView it reports to.
 */
public class ConfirmOrderPresenter implements CartContracts.OrderCommitView {

    private final Context context;
    CartContracts.CartConfirmView view;
    private final OrderApi orderApi;
    private CartApi orderCacheApi;
    /**
     * Public and null until setPayStateView runs; showPriceDialog and loadPickupInfo dereference
     * it in their callbacks.
     */
    public CartContracts.PayStateView payStateView;
    private CouponRequest couponApi;

    private ServiceApi requestApi = new ServiceApi();
    /**
     * Holds the msg or userMsg from the most recent submit reply that carried a code; it starts
     * empty, so showProductTip receives an empty string if no such reply has been parsed.
     */
    private String lastMessage = "";

    public ConfirmOrderPresenter(CartContracts.CartConfirmView cartConfirmView, Context context){
        this.context = context;
        view = cartConfirmView;
        orderApi = new OrderApi(context);
        orderCacheApi = new CartApi();
        couponApi = new CouponRequest();
    }

    /**
     * Reports a failed order as a caught, non-fatal exception to the crash reporter, copying the
     * submitted order fields into a map and serializing it with fastjson together with the raw
     * server reply, so both sides of the failure appear in one report.
     */
    private void logCommitFailure(CommitOrderEntity commitOrderEntity, String result) {
        Map<String, String> add_packet = new HashMap<>();
        add_packet.put("id", commitOrderEntity.id);
        add_packet.put("distribution", commitOrderEntity.distribution);
        add_packet.put("address", commitOrderEntity.address);
        add_packet.put("store", commitOrderEntity.store);
        add_packet.put("pay", String.valueOf(commitOrderEntity.pay));
        add_packet.put("splitOrder", String.valueOf(commitOrderEntity.splitOrder));
        add_packet.put("appointArriveTime", commitOrderEntity.appointArriveTime);
        add_packet.put("appointToShopTime", commitOrderEntity.appointToShopTime);
        add_packet.put("appointToShopPhone", commitOrderEntity.appointToShopPhone);
        add_packet.put("appointToShopName", commitOrderEntity.appointToShopName);
        add_packet.put("backup", commitOrderEntity.backup);
        add_packet.put("coupon", commitOrderEntity.coupon);
        add_packet.put("integral", commitOrderEntity.integral + "");
        add_packet.put("integralUse", commitOrderEntity.integralUse + "");
        add_packet.put("pririlixCorn", commitOrderEntity.pririlixCorn);
        add_packet.put("balance", commitOrderEntity.balance);
        add_packet.put("verify", commitOrderEntity.verify);
        add_packet.put("stockPosition", commitOrderEntity.stockPosition);
        // the payment password is masked so it never reaches the crash report
        add_packet.put("payPwd", commitOrderEntity.payPwd == null ? null : "***");
        add_packet.put("type", commitOrderEntity.type);
        add_packet.put("ch999_id", commitOrderEntity.ch999_id);
        add_packet.put("selectFastSend", commitOrderEntity.selectFastSend + "");
        add_packet.put("actualFee", commitOrderEntity.actualFee);
        add_packet.put("selectRecover", String.valueOf(commitOrderEntity.selectRecover));
        CrashReport.postCatchedException(new Throwable("订单失败：" + JSON.toJSONString(add_packet) + ", 结果：" + result));
    }

    /**
     * Asks the server about the payment password and passes the Boolean result straight to
     * setCouponEnabled; failures are ignored, leaving the view as it was.
     */
    @Override
    public void onSubmitStart() {
        orderApi.checkPayPassword(new JsonResponseCallback<Boolean>(context, new BaseHttpCallback()) {

            @Override
            public void onSucc(Object result, String extraData, String message, int flag) {
                view.setCouponEnabled((Boolean) result);
            }

            @Override
            public void onError(Call call, Exception ex, int flag) {

            }
        });
    }

    /**
     * Shows loading, then submits the order with a ResultCallback whose validateReponse inspects
     * the raw reply.
     */
    @Override
    public void onCommitSuccess(CommitOrderEntity commitOrderEntity) {
        view.showLoading();
        orderApi.submitOrder(commitOrderEntity, new ResultCallback<String>(new BaseHttpCallback()) {

            @Override
            public void onError(@NotNull Call call, @NotNull Exception ex, int flag) {
                // The string "1004" matched here is the same one validateReponse returns for code
                // 1004; every other failure text is passed on with 2001.
                if ("1004".equals(ex.getLocalizedMessage())) {
                    view.showStockError(ex.getLocalizedMessage(), 1004);
                } else {
                    view.showStockError(ex.getLocalizedMessage(), 2001);
                }
            }

            @Override
            public void onSucc(@NotNull Object result, @org.jetbrains.annotations.Nullable String extraData, @org.jetbrains.annotations.Nullable String message, int flag) {
                // A reply whose refreshStockFlag is true is not treated as an order: the view
                // shows lastMessage as a product tip instead.
                JSONObject jieshu = JSON.parseObject(result.toString());
                if (jieshu.containsKey("refreshStockFlag") && jieshu.getBooleanValue("refreshStockFlag")) {
                    view.showProductTip(lastMessage);
                } else {
                    // response stays null if Gson throws, and the view still receives it; both a
                    // parse failure and a parsed reply lacking an order id are logged through
                    // logCommitFailure.
                    CommitOrderRequestEntity response = null;
                    try {
                        response = com.blankj.utilcode.util.GsonUtils.fromJson(result.toString(), CommitOrderRequestEntity.class);
                        if (response != null && (response.getOrder() == null || StringTools.isEmpty(response.getOrder().getId()))) {
                            logCommitFailure(commitOrderEntity, result.toString());
                        }
                    } catch (Exception ex) {
                        logCommitFailure(commitOrderEntity, result.toString());
                    }
                    view.showCommitRequest(response);
                }
                // Action 10058 is posted on the bus after either branch, so listeners hear of
                // every successful submit reply, including stock-refresh ones.
                BusEvent event = new BusEvent();
                event.setAction(10058);
                BusProvider.getInstance().post(event);
            }

            @Override
            public @org.jetbrains.annotations.Nullable String validateReponse(@NotNull String response, int flag) throws Exception {
                // Handles three reply shapes. With code: 0 or 2000 plus non-empty data stores
                // data; 1000 opens login, 1003 opens safeVerify, 1004 may show a dialog; any other
                // code returns the message. With stats: 1 stores the whole reply, other values
                // return msg. With neither key the whole reply is stored. The full JSON is kept as
                // extra data before any of these checks.
                JSONObject jParser = JSON.parseObject(response);
                if (jParser == null) {
                    return "Response is not json data!!";
                }
                setExtraData(jParser.toJSONString());
                if (jParser.containsKey("code")) {
                    int message = jParser.getIntValue("code");
                    String data = jParser.getString("data");
                    String msg = "";
                    // If userMsg is missing or empty, msg is used instead.
                    if (TextUtils.isEmpty(jParser.getString("userMsg"))) {
                        msg = jParser.getString("msg");
                    } else {
                        msg = jParser.getString("userMsg");
                    }
                    lastMessage = msg;
                    // Because && binds tighter than ||, this reads as (code 0 and data) or (code
                    // 2000 and data); for example {"code":0,"data":""} fails the test, reaches the
                    // final else and returns msg as an error.
                    if (message == 0 && !TextUtils.isEmpty(data) || (message == 2000 && !TextUtils.isEmpty(data))) {
                        setValidateData(data);
                    } else if (message == 1000) {     //验证异常
                        // The context null checks only skip navigation; the error strings are
                        // still returned.
                        if (context != null) {
                            new Router.RouterBuilder().url(RoutePaths.LOGIN).context(context).go();
                        }
                        return "鉴权失败，需要重新登录";
                    } else if (message == 1003) {
                        if (context != null) {
                            new Router.RouterBuilder().url("safeVerify").context(context).go();
                        }
                        return "需要账号验证";
                    } else if (message == 1004) {
                        // The dialog is only shown when the reply carries a dialog key, but "1004"
                        // is returned either way.
                        if (context != null && jParser.containsKey("dialog")) {
                            ViewDialogHelper.showDialog(context, jParser.getString("dialog"));
                        }
                        return "1004";
                    } else {
                        return msg;
                    }
                } else if (jParser.containsKey("stats")) {
                    int stats = jParser.getIntValue("stats");
                    String msg = jParser.getString("msg");
                    if (stats == 1) {
                        setValidateData(response);
                    } else {
                        return msg;
                    }
                } else {
                    setValidateData(response);
                }
                // Every branch that stored validate data falls through to this fixed string, while
                // error branches return earlier with their own text.
                return "error_msg_validate_onSuccess";
            }
        });
    }

    /**
     * Loads the confirm-order entity for the given store, address, invoice, mode and cart count;
     * an error message is sent to both showAddressTip and showMessage.
     */
    @Override
    public void showOrderError(String storeId, String addressId, boolean selectInvoice, String invoiceId, String modeId, String cartCount) {
        orderApi.getConfirmOrder(storeId, addressId, selectInvoice, invoiceId, modeId, cartCount, new JsonResponseCallback<CartConfirmOrderEntity>(context, new BaseHttpCallback()) {

            @Override
            public void onError(Call call, Exception ex, int flag) {
                view.showAddressTip(ex.getLocalizedMessage());
                view.showMessage(ex.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object result, String extraData, String message, int flag) {
                view.showConfirmOrder((CartConfirmOrderEntity) result);
            }
        });
    }

    /**
     * Sends couponId and selectedIndex through buyProduct and reports the outcome with
     * showDeliveryTip: true with the returned string, false with the error text.
     */
    @Override
    public void showCouponTip(String couponId, int selectedIndex) {
        orderApi.buyProduct(context, couponId, selectedIndex, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {

            @Override
            public void onError(@NonNull Call call, @NonNull Exception ex, int flag) {
                view.showDeliveryTip(false, ex.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object result, @Nullable String extraData, @Nullable String message, int flag) {
                view.showDeliveryTip(true, (String) result);
            }
        });
    }

    /**
     * Sends modeId through removeRecommend; the result or error text goes to showPointsTip with a
     * matching true or false flag.
     */
    @Override
    public void showToast(String modeId) {
        orderApi.removeRecommend(context, modeId, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {

            @Override
            public void onError(@NonNull Call call, @NonNull Exception ex, int flag) {
                view.showPointsTip(false, ex.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object result, @Nullable String extraData, @Nullable String message, int flag) {
                view.showPointsTip(true, (String) result);
            }
        });
    }

    /**
     * Fetches the pay state of an order; unlike most methods here it reports to payStateView.
     */
    @Override
    public void showPriceDialog(String orderId, String typeStatus) {
        orderApi.getOrderPayState(orderId, typeStatus, new JsonResponseCallback<OrderPayStateEntity>(context, new BaseHttpCallback()) {

            @Override
            public void onError(Call call, Exception ex, int flag) {
                payStateView.showMessage(ex.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object result, String extraData, String message, int flag) {
                payStateView.showPayState((OrderPayStateEntity) result);
            }
        });
    }

    /**
     * Calls setStockRemindFlag and only logs the outcome; the view is not told either way.
     */
    @Override
    public void onCouponSelected(String addressId, int invoiceId) {
        orderApi.setStockRemindFlag(addressId, invoiceId, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {

            @Override
            public void onError(@NotNull Call call, @NotNull Exception ex, int flag) {
                Logger.log(ex.getLocalizedMessage());
            }

            @Override
            public void onSucc(@NotNull Object result, @org.jetbrains.annotations.Nullable String extraData, @org.jetbrains.annotations.Nullable String message, int flag) {
                Logger.log(extraData);
            }
        });
    }

    /**
     * Loads asynchronous stock and time data and also reads the dialog field from extraData.
     */
    @Override
    public void showCommitDetail(String id, String name, String address, String phone, String backup, String modeId, String cartCount, boolean useCoupon, boolean selectInvoice) {
        orderApi.getConfirmAsyncData(id, name, address, phone, backup, modeId, cartCount, useCoupon, selectInvoice, new JsonResponseCallback<StockStateTimeData>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception ex, int flag) {
                view.showNotice(ex.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object result, String extraData, String message, int flag) {
                JSONObject json = JSON.parseObject(extraData);
                // A dialog value of "{}" counts as no dialog: for extraData {"dialog":{}},
                // getString yields "{}", so showStockTime receives an empty string.
                if (json.containsKey("dialog") && !"{}".equals(json.getString("dialog"))) {
                    view.showStockTime((StockStateTimeData) result, json.getString("dialog"));
                } else {
                    view.showStockTime((StockStateTimeData) result, "");
                }
            }
        });
    }

    /**
     * Loads purchase limit info for showLimitInfo; failures are only logged.
     */
    @Override
    public void onCommitFinished() {
        orderApi.getGoodProductLimit(new JsonResponseCallback<GoodProductLimitReturnBean>(context, new BaseHttpCallback()) {

            @Override
            public void onError(@NonNull Call call, @NonNull Exception ex, int flag) {
                Logger.log(ex.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object result, @Nullable String extraData, @Nullable String message, int flag) {
                view.showLimitInfo((GoodProductLimitReturnBean) result);
            }
        });
    }

    /**
     * The context parameter shadows the field: the request uses the argument, while the callback
     * is built with the presenter's own context. Success sends the server message, not the result
     * body, to showPayResult with false.
     */
    public void loadPickupInfo(Context context, int size, int type) {
        orderCacheApi.addCart(context, size, type, new JsonResponseCallback<String>(ConfirmOrderPresenter.this.context, new BaseHttpCallback()) {

            @Override
            public void onError(Call call, Exception ex, int flag) {
                payStateView.showMessage(ex.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object result, String extraData, String message, int flag) {
                payStateView.showPayResult(message, false);
            }
        });
    }

    /**
     * Loads the coupon list for the given order details; on failure showCoupon is simply not
     * called.
     */
    public void loadCoupons(String id, String name, String address, String phone, String backup, String modeId, String cartCount, boolean useCoupon) {
        couponApi.queryCouponList(context, id, name, address, phone, backup, modeId, cartCount, useCoupon, new JsonResponseCallback<CouponBean>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(@NotNull Object result, @org.jetbrains.annotations.Nullable String extraData, @org.jetbrains.annotations.Nullable String message, int flag) {
                view.showCoupon((CouponBean) result);
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception ex, int flag) {
            }
        });
    }

    /**
     * Sends the current confirm-order choices through cacheConfirmOrder; both outcomes are only
     * logged.
     */
    public void cacheConfirmOrder(String addressId, String deliveryTypeId, String isTakeFromStore, int paymentMethod, String orderRemarks, String invoiceId, String orderType, String cartCount) {
        orderApi.cacheConfirmOrder(addressId, deliveryTypeId, isTakeFromStore, paymentMethod, orderRemarks, invoiceId, orderType, cartCount, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {

            @Override
            public void onError(@NotNull Call call, @NotNull Exception ex, int flag) {
                Logger.log("ConfirmOrderCacheError:" + ex.getLocalizedMessage());
            }

            @Override
            public void onSucc(@NotNull Object result, @org.jetbrains.annotations.Nullable String extraData, @org.jetbrains.annotations.Nullable String message, int flag) {
                Logger.log("ConfirmOrderCacheSucc:" + extraData);
            }
        });
    }

    public void setPayStateView(CartContracts.PayStateView payStateView) {
        this.payStateView = payStateView;
    }

    /**
     * Validates the payment password first; only on success is the original commitOrderEntity
     * handed back with the returned string through showCommitResult, otherwise the error text goes
     * to showWarning.
     */
    public void payOrder(CommitOrderEntity commitOrderEntity, String payPassword) {
        orderApi.validatePayPassword(payPassword, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {

            @Override
            public void onSucc(Object result, String extraData, String message, int flag) {
                view.showCommitResult(commitOrderEntity, (String) result);
            }

            @Override
            public void onError(Call call, Exception ex, int flag) {
                view.showWarning(ex.getLocalizedMessage());
            }
        });
    }
}
