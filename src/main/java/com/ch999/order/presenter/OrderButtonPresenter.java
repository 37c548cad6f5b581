/*
 * Turns order-card button taps into navigation, dialogs and order-action network calls for one
 * Activity, and reports progress and results through an OrderButtonView. handleButtonAction is the
 * main entry point: it picks a handler from the button's action string. For confirm, delete and
 * late-delivery refund, it first shows a confirm dialog whose answer comes back through
 * dispatchDialogAction with a numeric code. Network handlers turn loading on before a request and
 * off in each callback. The cancel flow runs a server check, then a reason picker whose choice is
 * kept in two fields until the cancel request reads them.
 */
package com.ch999.order.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ReasonDialog;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.jiujibase.data.OrderRebuyData;
import com.ch999.jiujibase.data.ShareData;
import com.ch999.jiujibase.model.DialogBean;
import com.ch999.jiujibase.page.CouponsActivity;
import com.ch999.jiujibase.util.ChatLauncher;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.UrlNavigator;
import com.ch999.jiujibase.util.ViewDialogHelper;
import com.ch999.jiujibase.view.MyShareActivity;
import com.ch999.lib.statistics.StatisticsFacade;
import com.ch999.order.model.bean.ButtonsBean;
import com.ch999.order.model.bean.CancelOrderCheckBean;
import com.ch999.order.model.bean.InvoiceOrderInfoEntity;
import com.ch999.order.model.bean.NewOrderData;
import com.ch999.order.model.request.OrderActionRequest;
import com.ch999.order.model.request.OrderInvoiceRequest;
import com.ch999.statistics.Statistics;
import com.talraro.fastandroid.safe.DialogSafeHelper;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;

import org.jetbrains.annotations.NotNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 订单按钮操作的Presenter层
 * 处理订单按钮的点击事件和业务逻辑
 */
public class OrderButtonPresenter {
    private Activity activity;
    /**
     * One request helper for all order actions; receipt confirmation is the exception and goes
     * through a static method on the class.
     */
    private OrderActionRequest orderRequest;
    private OrderInvoiceRequest invoiceRequest;
    private OrderButtonView view;
    /**
     * Label and value of the reason picked in the cancel dialog. They are set on selection, read
     * by cancelOrder, and cleared only when the dialog is cancelled, so a confirmed choice stays
     * set for the next dialog.
     */
    private String cancelReason;
    private String cancelReasonCode;

    /**
     * Callbacks the presenter drives. The default bodies do nothing, so implementers can leave
     * those methods out.
     */
    public interface OrderButtonView {
        void showLoading(boolean isLoading);
        void showToast(String message);
        void onRefreshOrder();
        void onCancelOrderSuccess();

        /** An operation's outcome, for screens that show it themselves. */
        default void onOperationResult(String message, boolean success) {
        }

        default void onRefreshComplete() {
        }

        default void onLoadComplete() {
        }
    }

    public OrderButtonPresenter(Activity activity, OrderButtonView view) {
        this.activity = activity;
        this.view = view;
        this.orderRequest = new OrderActionRequest();
        this.invoiceRequest = new OrderInvoiceRequest();
    }

    /**
     * Sends the action for the order through useOrderCoupon. On success it only hides loading,
     * with no toast and no refresh.
     */
    public void markOrderAction(String orderId, String action) {
        view.showLoading(true);
        orderRequest.useOrderCoupon(activity, orderId, action, new JsonResponseCallback<String>(activity, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception exception, int id) {
                view.showLoading(false);
                view.showToast(exception.getMessage());
            }

            @Override
            public void onSucc(Object o, String s, String msg, int id) {
                view.showLoading(false);
            }
        });
    }

    /**
     * Returns true as soon as the invoice request is sent, before any response, and false when the
     * button has no invoice flag, in which case nothing is requested.
     */
    public boolean handleInvoiceApply(String oid, ButtonsBean buttons, String type) {
        // A throwaway instance used only to map the type string to its numeric order type.
        NewOrderData tempData = new NewOrderData();

        if (buttons.isInvoiceApply()) {
            invoiceRequest.getCanInvoiceOrderList(activity, oid, tempData.getNumberOrderType(type),
                    new JsonResponseCallback<InvoiceOrderInfoEntity>(activity, new BaseHttpCallback()) {
                        @Override
                        public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                            view.showToast(e.getMessage());
                        }

                        @Override
                        public void onSucc(@NotNull Object o, @org.jetbrains.annotations.Nullable String s,
                                           @org.jetbrains.annotations.Nullable String msg, int id) {
                            InvoiceOrderInfoEntity entity = (InvoiceOrderInfoEntity) o;
                            // The server URL wins; the button's own URL is the fallback when the
                            // response URL is empty.
                            String url = TextUtils.isEmpty(entity.getUrl()) ? buttons.getUrl() : entity.getUrl();
                            Router.RouterBuilder builder = new Router.RouterBuilder();
                            builder.withUrl(url).withContext(activity).start();
                        }
                    });
            return true;
        }
        return false;
    }

    /**
     * A null button does nothing and posts no event. An empty action opens the button URL, and
     * unknown actions fall through to the same route.
     */
    public void handleButtonAction(ButtonsBean.OrderExtraData orderCard, ButtonsBean button,
                                   NewOrderData.UnionInfoBean unionInfoBean, String invoiceInfo) {
        if (button == null) return;

        String action = button.getAction();

        if (StringUtils.isEmpty(action)) {
            openOrderRoute(orderCard.getOrderId(), button.getUrl());
        } else {
            if (action.equals("pay")) {
                handlePay(orderCard.getOrderId(), button.getActionParams(), unionInfoBean, invoiceInfo);
            } else if (action.equals("go_evaluate")) {
                handleEvaluate(orderCard, button);
            } else if (action.equals("view_evaluate")) {
                openEvaluate(button.getActionParams(), orderCard.getOrderId());
            } else if (action.equals("confirm")) {
                showConfirmDialog(orderCard.getOrderId(), orderCard.getBusiness(), "",
                        "是否确认收货？", "温馨提示", "确定", "取消", 0);
            } else if (button.getText().contains("客服")) {
                ChatLauncher.launch(activity,"",null,0L);
            } else if (action.equals("repair_del")) {
                String repairType = button.getActionParams().getRepairType();
                showConfirmDialog(orderCard.getOrderId(), orderCard.getBusiness(), repairType,
                        "是否确认删除订单？", "温馨提示", "确定", "取消", 1);
            } else if (action.equals("delete")) {
                showConfirmDialog(orderCard.getOrderId(), orderCard.getBusiness(), "",
                        "确定需要删除此订单么", "温馨提示", "确定", "取消", 1);
            } else if (action.equals("cancel")) {
                checkCancelOrder(orderCard);
            } else if (action.equals("repurchase")) {
                repurchaseOrder(orderCard.getOrderId());
            } else if (action.equals("use_coupon")) {
                openCouponPage(orderCard.getOrderId());
            } else if (action.equals("shareActionOpen")) {
                shareOrder(button);
            } else if (action.equals("notLimitationArrive")) {
                // Business is passed empty and the basket id travels as params, which
                // dispatchDialogAction code 2 hands to refundUntimely.
                showConfirmDialog(orderCard.getOrderId(), "", button.getActionParams().getBasketId(),
                        "确定您的订单没有在30分钟内送达么，提交后我们的工作人员会第一时间审核，如果情况属实，我们会全额退还“30分钟极限达”服务费",
                        "退款确认", "未按时送达", "取消", 2);
            } else if (action.equals("apply_after_service")) {
                applyAfterService(button.getActionParams());
            } else {
                openOrderRoute(orderCard.getOrderId(), button.getUrl());
            }
        }

        // Posted after every non-null button, whichever branch ran, even when that branch only
        // opened a dialog or did nothing.
        BusEvent event = new BusEvent();
        event.setCode(10058);
        BusProvider.getBus().post(event);
    }

    /**
     * Returns true only when it opened a URL. Pay needs both the flag and non-empty data.
     * add_express appends the openExpress=1 parameter to payData as given. Every other action
     * returns false.
     */
    public boolean handleNativeAction(ButtonsBean button, boolean hasDyPayData, String payData) {
        boolean handled = false;
        if ("pay".equals(button.getAction())) {
            if (hasDyPayData && !TextUtils.isEmpty(payData)) {
                UrlNavigator.INSTANCE.openUrl(activity, payData);
                handled = true;
            }
        } else if ("add_express".equals(button.getAction())) {
            UrlNavigator.INSTANCE.openUrl(activity, payData + "&openExpress=1");
            handled = true;
        }
        return handled;
    }

    /**
     * When the action params carry a dialog and the dialog flag is set, the dialog is shown and
     * its confirm link is opened instead of the payment page.
     */
    private void handlePay(String oid, ButtonsBean.ActionParamsBean actionParamsBean,
                           NewOrderData.UnionInfoBean unionInfoBean, String invoiceInfo) {
        DialogBean dialog = actionParamsBean.getDialog();
        if (dialog != null && actionParamsBean.isDialogFlag()) {
            ViewDialogHelper.showDialogAsync(activity, dialog,
                    (dialogInterface, which) -> openConfirmLink(dialog, dialogInterface, which),null);
        } else {
            // The type must be a numeric string, or Integer.parseInt throws NumberFormatException.
            openPayment(oid, Integer.parseInt(actionParamsBean.getType()), unionInfoBean, invoiceInfo);
        }
    }

    /**
     * Blocks reviewing for 15 minutes after the trade date on delivery type 1. Any other delivery
     * type goes straight to the review page.
     */
    private void handleEvaluate(ButtonsBean.OrderExtraData orderCard, ButtonsBean button) {
        String dateNow = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(dateNow);
        int timeLong = 0;
        try {
            // Minutes elapsed since the trade date, made absolute so a future date counts the same
            // way. For example, 1,510 minutes gives days 1, hours 1, minutes 10.
            timeLong = (int) ((new Date(System.currentTimeMillis()).getTime() -
                    sdf.parse(orderCard.getTradeDate()).getTime()) / 60000);
            timeLong = Math.abs(timeLong);
        } catch (ParseException e) {
            // On a parse failure timeLong stays 0, so a delivery type 1 order is treated as just
            // finished and blocked.
            e.printStackTrace();
        }

        int days = timeLong / 60 / 24;
        int hours = (timeLong - days * 24 * 60) / 60;
        int minutes = (timeLong - days * 24 * 60 - hours * 60);

        // Both days and hours must be zero, so exactly 15 minutes is still blocked and 16 is
        // allowed.
        if (orderCard.getDeliveryType() == 1
                && days == 0 && hours == 0 && minutes <= 15) {
            DensityUtils.showMessage(activity, "订单完成15分钟后可评价");
        } else {
            openEvaluate(button.getActionParams(), orderCard.getOrderId());
        }
    }

    private void showConfirmDialog(String oid, String business, String params, String content,
                                   String title, String pos, String negative, int actionCode) {
        DensityUtils.showConfirm(activity, title, content, pos, negative, false,
                (dialog, which) -> dispatchDialogAction(actionCode, oid, business, params, dialog, which),
                null);
    }

    /**
     * Codes come from handleButtonAction: 0 confirms receipt, 1 deletes, 2 requests the
     * late-delivery refund. Other codes do nothing, and the dialog arguments are ignored.
     */
    private void dispatchDialogAction(int actionCode, String orderId, String business, String params,
                                      DialogInterface dialog, int which) {
        if (actionCode == 0) {
            confirmReceipt(orderId, business);
        } else if (actionCode == 1) {
            deleteOrder(orderId, business, params);
        } else if (actionCode == 2) {
            refundUntimely(orderId, params);
        }
    }

    /**
     * Despite the parameter name, this receives the comma-joined basket ids from repurchaseOrder
     * and sends them as "id" with type "cart".
     */
    private void openCart(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);
        bundle.putString("type", "cart");
        new Router.RouterBuilder().withBundle(bundle).withUrl(RouterPaths.CART).withContext(activity).start();
    }

    /**
     * Reports the server message, then asks the view to refresh so the order card shows the new
     * state.
     */
    private void refundUntimely(String oid, String params) {
        view.showLoading(true);
        orderRequest.cancelNotLimitationArrive(activity, oid, params,
                new JsonResponseCallback<String>(activity, new BaseHttpCallback()) {
                    @Override
                    public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                        view.showLoading(false);
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onSucc(@NotNull Object o, @org.jetbrains.annotations.Nullable String s,
                                       @org.jetbrains.annotations.Nullable String msg, int id) {
                        view.showLoading(false);
                        view.showToast(msg);
                        view.onRefreshOrder();
                    }
                });
    }

    private void openEvaluate(ButtonsBean.ActionParamsBean actionParamsBean, String orderId) {
        String type = actionParamsBean.getCommentType();
        // Falls back to comment type "V" when the button gives none.
        type = StringUtils.isEmpty(type) ? "V" : type;

        String url = "https://m.shop.example/member/comment?type=" + type +
                "&code=" + actionParamsBean.getCode() + "&orderId=" + orderId;

        new Router.RouterBuilder().withUrl(url).withContext(activity).start();
    }

    /**
     * Union pay info, when present, replaces both the order number and the type. Its type is
     * parsed with parseIntSafe, while the fallback type was already parsed by the caller.
     */
    private void openPayment(String oid, int type, NewOrderData.UnionInfoBean unioninfo, String comeFrom) {
        Bundle bundle = new Bundle();
        if (unioninfo != null) {
            bundle.putString("orderNo", unioninfo.getUnionPayId());
            bundle.putInt("type", JijiCommonUtils.parseIntSafe(unioninfo.getUnionPayType()));
        } else {
            bundle.putString("orderNo", oid);
            bundle.putInt("type", type);
        }
        // Carries the invoiceInfo string that handleButtonAction passed through handlePay.
        bundle.putString("comeFrom", comeFrom);
        new Router.RouterBuilder().withBundle(bundle).withUrl(RouterPaths.PAYMENT).withContext(activity).start();
    }

    private void openOrderRoute(String orderId, String url) {
        // No URL means no navigation, so buttons without an action and without a URL do nothing
        // here.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        new Router.RouterBuilder().withBundle(bundle).withUrl(url).withContext(activity).start();
    }

    private void repurchaseOrder(String oid) {
        view.showLoading(true);
        orderRequest.rebuyOrder(activity, oid, new JsonResponseCallback<OrderRebuyData>(activity, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.showLoading(false);
                view.showToast(e.getMessage());
            }

            @Override
            public void onSucc(Object o, String s, String msg, int id) {
                view.showLoading(false);
                OrderRebuyData data = (OrderRebuyData) o;
                // Joins the basket ids with commas and no trailing separator, for example 11, 12
                // and 13 become "11,12,13".
                StringBuilder basketIds = new StringBuilder();
                for (int i = 0; i < data.getBasketId().size(); i++) {
                    basketIds.append(data.getBasketId().get(i));
                    if (i < data.getBasketId().size() - 1) {
                        basketIds.append(",");
                    }
                }
                String basketIdsString = basketIds.toString();

                // With the dialog flag set, the cart opens only after the dialog listener fires;
                // otherwise it opens at once.
                if (data.isDialogFlag()) {
                    DialogBean dialogData = data.getDialog();
                    ViewDialogHelper.showDialogAsync(activity, dialogData,
                            (dialog, which) -> onRebuyConfirmed(basketIdsString, dialog, which),null);
                } else {
                    openCart(basketIdsString);
                }
            }

            private void onRebuyConfirmed(String basketIds, DialogInterface dialog, int which) {
                openCart(basketIds);
            }
        });
    }

    private void cancelOrder(ButtonsBean.OrderExtraData orderCard, String reason) {
        view.showLoading(true);
        // The reason code comes from the cancelReasonCode field set by the picker, and reason is
        // the free text typed into the dialog.
        orderRequest.cancelOrder(activity, orderCard.getOrderId(), cancelReasonCode, "1", reason,
                new JsonResponseCallback<String>(activity, new BaseHttpCallback()) {
                    @Override
                    public void onError(Call call, Exception exception, int id) {
                        view.showLoading(false);
                        view.showToast(exception.getMessage());
                        // Failure refreshes the order as well as showing the error, so the card
                        // reflects the server state.
                        view.onRefreshOrder();
                    }

                    @Override
                    public void onSucc(Object o, String s, String msg, int id) {
                        view.showLoading(false);
                        // Success is decided by whether the response's string form contains
                        // "true"; anything else only refreshes.
                        if (String.valueOf(o).contains("true")) {
                            view.onCancelOrderSuccess();
                        } else {
                            view.onRefreshOrder();
                        }
                    }
                });
    }

    private void openCouponPage(String oid) {
        Intent intent = new Intent(activity, CouponsActivity.class);
        intent.putExtra("orderId", oid);
        // Only an Activity or Fragment view can start the coupon page, and the result returns to
        // it under request code 4097. A view of any other type opens nothing.
        if (view instanceof Activity) {
            ((Activity) view).startActivityForResult(intent, 4097);
        } else if (view instanceof Fragment) {
            ((Fragment) view).startActivityForResult(intent, 4097);
        }
    }

    /**
     * Copies the share fields from the button params and returns early if the button or its params
     * are null.
     */
    private void shareOrder(ButtonsBean orderButton) {
        if (orderButton == null) return;
        ButtonsBean.ActionParamsBean params = orderButton.getActionParams();
        if (params == null) return;
        ShareData shareData = new ShareData(params.getDesc(), 3);
        shareData.setTitle(params.getTitle());
        shareData.setPath(params.getPath());
        shareData.setUrl(params.getLink());
        shareData.setImagerUrl(params.getImgUrl());
        shareData.setDialogType(1);
        // The SMS text is title, description and link joined by single spaces.
        shareData.setSmscontent(params.getTitle() + " " + params.getDesc() + " " + params.getLink());
        shareData.setSubLabel(params.getSubLabel());
        shareData.setLabel(params.getLabel());
        shareData.setSetupParams(params.getSetupParams());
        startShare(shareData);
    }

    private void startShare(ShareData shareData) {
        if (shareData != null) {
            // A click statistic is recorded against the share URL before the share screen opens.
            Map<String, String> params = new HashMap<>();
            params.put("tag", "shareActionOpen");
            params.put("name", "分享弹窗弹出次数");
            params.put("value", "listBtn");
            Statistics.getInstance().recordClickView(activity, shareData.getUrl(), params);

            Intent intent = new Intent(activity, MyShareActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", shareData);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    /**
     * Loading stays on until the check returns. A failed check still opens the reason picker, so
     * cancelling never depends on the check succeeding.
     */
    private void checkCancelOrder(ButtonsBean.OrderExtraData orderCard) {
        view.showLoading(true);
        orderRequest.checkCancelOrder(activity, orderCard.getOrderId(), "1",
                new JsonResponseCallback<CancelOrderCheckBean>(activity, new BaseHttpCallback()) {
                    @Override
                    public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                        view.showLoading(false);
                        showCancelReasons(orderCard);
                    }

                    @Override
                    public void onSucc(Object o, @Nullable String s, @Nullable String msg, int id) {
                        view.showLoading(false);
                        CancelOrderCheckBean bean = (CancelOrderCheckBean) o;
                        // Only type 1 adds a warning dialog before the reasons; a null bean or any
                        // other type goes straight to the picker.
                        if (bean == null || bean.getType() != 1) {
                            showCancelReasons(orderCard);
                        } else {
                            ToastUtil.showDialog(activity, bean.getTitle(), bean.getMessage(),
                                    bean.getConfirmText(), bean.getCancelText(), false,
                                    (dialog, which) -> showReasons(orderCard, dialog, which),
                                    (dialog, which) -> dismissDialog(dialog, which));
                        }
                    }

                    private void showReasons(ButtonsBean.OrderExtraData orderCard,
                                             DialogInterface dialogInterface, int i) {
                        showCancelReasons(orderCard);
                    }

                    private static void dismissDialog(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
    }

    private void showCancelReasons(ButtonsBean.OrderExtraData orderCard) {
        // With a null or empty reason list no dialog is shown and the order cannot be cancelled
        // from here.
        if (orderCard.getOrderCancerReasons() != null && orderCard.getOrderCancerReasons().size() > 0) {
            List<String> labels = new ArrayList<>();
            for (int i = 0; i < orderCard.getOrderCancerReasons().size(); i++) {
                labels.add(orderCard.getOrderCancerReasons().get(i).getLabel());
            }
            ReasonDialog dialog = new ReasonDialog(activity, "", labels);
            dialog.setOnReasonListener(new ReasonDialog.OnReasonListener() {
                @Override
                public void onSelect(int position) {
                    cancelReason = labels.get(position);
                    // The position indexes both the label list and the reason list, which are
                    // built in the same order.
                    cancelReasonCode = orderCard.getOrderCancerReasons().get(position).getValue();
                }

                @Override
                public void onConfirm(String text) {
                    // A reason must be picked first, and a reason containing "其他原因" (other reason)
                    // also needs typed text.
                    if (StringUtils.isEmpty(cancelReason)) {
                        ToastUtil.showToast(activity, "请选择取消原因");
                    } else if (cancelReason.contains("其他原因") && StringUtils.isEmpty(text)) {
                        ToastUtil.showToast(activity, "请填写原因");
                    } else {
                        // The dialog is closed before the request, and the cancel event is tracked
                        // right after it is sent, whatever the outcome.
                        DialogSafeHelper.INSTANCE.dismissSafely(dialog);
                        cancelOrder(orderCard, text);
                        StatisticsFacade.INSTANCE.trackEvent("cancelOrder", orderCard.getOrderId(), "取消订单");
                    }
                }

                @Override
                public void onCancel() {
                    // Clearing both fields here stops a cancelled choice from being submitted by a
                    // later confirm.
                    cancelReason = "";
                    cancelReasonCode = "";
                    DialogSafeHelper.INSTANCE.dismissSafely(dialog);
                }
            });
            DialogSafeHelper.INSTANCE.showSafely(dialog);
        }
    }

    private void applyAfterService(ButtonsBean.ActionParamsBean actionParamsBean) {
        view.showLoading(true);
        // Checks the guarantee for the order id and IMEI taken from the button params, not from
        // the order card.
        orderRequest.checkGuarantee(activity, actionParamsBean.getOrderId(), actionParamsBean.getImei(),
                new JsonResponseCallback<ButtonsBean.ActionParamsBean>(activity, new BaseHttpCallback()) {
                    @Override
                    public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                        view.showLoading(false);
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onSucc(@NotNull Object o, @org.jetbrains.annotations.Nullable String s,
                                       @org.jetbrains.annotations.Nullable String msg, int id) {
                        view.showLoading(false);
                        ButtonsBean.ActionParamsBean data = (ButtonsBean.ActionParamsBean) o;
                        DialogBean dialogBean = data.getDialog();

                        // The response's own dialog flag decides between showing its dialog, which
                        // leads to the confirm link, and routing straight to the returned link.
                        if (dialogBean != null && data.isDialogFlag()) {
                            ViewDialogHelper.showDialogAsync(activity, dialogBean,
                                    (dlg, which) -> openLinkFromDialog(dialogBean, dlg, which),null);
                        } else {
                            Router.RouterBuilder builder = new Router.RouterBuilder();
                            builder.withUrl(data.getLink()).withContext(activity).start();
                        }
                    }

                    private void openLinkFromDialog(DialogBean dialogBean, DialogInterface dialog, int which) {
                        Router.RouterBuilder builder = new Router.RouterBuilder();
                        builder.withUrl(dialogBean.getConfirmLink()).withContext(activity).start();
                    }
                });
    }

    private void confirmReceipt(String orderId, String business) {
        view.showLoading(true);
        // Called statically on the class, not on orderRequest; business comes before orderId in
        // this call.
        OrderActionRequest.confirmOrder(activity, business, orderId,
                new JsonResponseCallback<String>(activity, new BaseHttpCallback()) {
                    @Override
                    public void onError(Call call, Exception exception, int id) {
                        view.showLoading(false);
                        view.showToast(exception.getMessage());
                    }

                    @Override
                    public void onSucc(Object o, String s, String msg, int id) {
                        view.showLoading(false);
                        view.showToast(msg);
                        view.onRefreshOrder();
                    }
                });
    }

    private void deleteOrder(String oid, String business, String params) {
        view.showLoading(true);
        orderRequest.deleteOrder(activity, oid, business, params,
                new JsonResponseCallback<String>(activity, new BaseHttpCallback()) {
                    @Override
                    public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                        view.showLoading(false);
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onSucc(@NotNull Object o, @org.jetbrains.annotations.Nullable String s,
                                       @org.jetbrains.annotations.Nullable String msg, int id) {
                        view.showLoading(false);
                        view.showToast(msg);
                        // Refreshing after the toast lets the view drop or redraw the deleted
                        // order.
                        view.onRefreshOrder();
                    }
                });
    }

    /**
     * Shared by handlePay's dialog; opens the dialog's confirm link and ignores which button
     * fired.
     */
    private void openConfirmLink(DialogBean dialogBean, DialogInterface dialogInterface, int i) {
        Router.RouterBuilder builder = new Router.RouterBuilder();
        builder.withUrl(dialogBean.getConfirmLink()).withContext(activity).start();
    }
}
