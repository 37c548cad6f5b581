/*
 * Connects a payment screen to PaymentApiModel and to third-party payment SDKs. Each request
 * method calls the model. On success the response goes to the UnifyPay plugin, to an Alipay
 * request sent through PayAPI, or to a WeChat pay request; on failure the message goes to
 * PaymentView. The stored activity builds the SDK requests and is finished after Alipay succeeds.
 * requestPay and requestWechatPayOrder share subOrderId, writing it when the order id holds a
 * comma.
 */
package com.ch999.payment.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ch999.jiujibase.config.ThirdPartyConfig;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.payment.model.PaymentApiModel;
import com.ch999.payment.model.bean.PayShowInfoBean;
import com.ch999.payment.model.bean.PaymentDetailData;
import com.ch999.payment.view.PaymentView;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Logger;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.http.iface.DataResponse;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import config.AppConfig;

import io.github.mayubao.pay_library.AliPayReq2;
import io.github.mayubao.pay_library.PayAPI;
import io.github.mayubao.pay_library.WechatPayReq;

import java.util.HashMap;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;

public class PaymentPresenter {
    PaymentApiModel paymentModel;
    Context context;
    PaymentView paymentView;
    /**
     * Second comma-separated segment of the last order id passed to requestPay or
     * requestWechatPayOrder; it keeps its old value when an id has no comma.
     */
    String subOrderId;
    Activity activity;


    public PaymentPresenter(Activity activity, Context context, PaymentView paymentView) {
        this.context = context;
        paymentModel = new PaymentApiModel();
        this.paymentView = paymentView;
        this.activity = activity;
    }


    /**
     * 调起银联商务统一支付
     */
    public void startUnifyPay(String payData) {
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "02";
        msg.payData = payData;
        UnifyPayPlugin unifyPayPlugin = UnifyPayPlugin.getInstance(context);
        // The listener is set on the plugin instance before sendPayRequest, so the result callback
        // is in place when the request goes out.
        unifyPayPlugin.setListener(new UnifyPayListener() {
            @Override
            public void onResult(String resultCode, String resultInfo) {
                // Only result code "0000" counts as success; any other code, including null, is
                // reported as failure, and resultInfo is passed through unchanged.
                paymentView.onUnifyPayResult("0000".equals(resultCode), resultInfo);
            }
        });
        unifyPayPlugin.sendPayRequest(msg);
    }

    private void startPluginPay(Object backJson, String orderId, Intent intent) {
        // backJson must be the HashMap the model returns; its "msg" entry is the signed Alipay
        // order string, and any other type fails the cast with ClassCastException.
        HashMap<String, Object> map = (HashMap<String, Object>) backJson;
        AliPayReq2 dialog = new AliPayReq2.Builder()
                .with(activity)
                .setSignedAliPayOrderInfo((String) map.get("msg"))
                .create()
                .setOnAliPayListener(new AliPayReq2.OnAliPayListener() {
                    @Override
                    public void onPayFailure(String s) {
                        Logger.log("支付失败");
                    }

                    @Override
                    public void onPaySuccess(String s) {
                        // On success the "paybackflage" flag is stored as 1 first. The bus event
                        // with code 19075633 is posted only when the intent has neither an
                        // EntryPage value nor a payOrderDataJS extra. The activity is then
                        // finished in every success case.
                        AppConfig.putInt("paybackflage", 1);
                        if (StringUtils.isEmpty(intent.getExtras().getString("EntryPage")) && !intent.hasExtra("payOrderDataJS")) {
                            BusEvent busEventInfo = new BusEvent();
                            busEventInfo.setCode(19075633);
                            BusProvider.getInstance().post(busEventInfo);
                        }
                        activity.finish();
                    }

                    @Override
                    public void onPayConfirming(String s) {
                        // Confirming and check outcomes are only logged, with the same text as a
                        // failure, and the activity stays open.
                        Logger.log("支付失败");
                    }

                    @Override
                    public void onPayCheck(String s) {
                        Logger.log("支付失败");
                    }
                });
        PayAPI.getInstance().sendPayRequest(dialog);
    }

    private void startWechatPay(Object data) {
        // Reads the partner id, prepay id, nonce, timestamp and signature from the model's
        // HashMap; the app id comes from ThirdPartyConfig rather than from the response.
        HashMap<String, Object> map = (HashMap<String, Object>) data;
        String reqId = (String) map.get("partnerId");
        String prepayId = (String) map.get("prepayId");
        String nonceStr = (String) map.get("nonceStr");
        String timeStamp = (String) map.get("timeStamp");
        String packageValue = (String) map.get("packageValue");
        String sign = (String) map.get("sign");
        WechatPayReq payReq = new WechatPayReq.Builder()
                .with(activity)
                .setAppId(ThirdPartyConfig.WX_APP_ID)
                .setPartnerId(reqId)
                .setPrepayId(prepayId)
                .setNonceStr(nonceStr)
                .setTimeStamp(timeStamp)
                .setSign(sign)
                .create();
        PayAPI.getInstance().sendPayRequest(payReq);
    }

    /**
     * 创建订单支付
     *
     * @param unifyPay   是否银联支付
     */
    public void requestPay(boolean unifyPay, String orderId, Double subId, String payCompany, int orderType, int source, final Intent intent) {
        // Returns without a request when orderId is empty or subId is 0; because subId is a
        // Double, a null subId throws when it is unboxed for the comparison.
        if (StringUtils.isEmpty(orderId) || subId == 0) return;
        // 以逗号分隔时，第一段用于下单，第二段存入 subOrderId
        if (orderId.contains(",")) {
            // Taking index 1 relies on the id containing a comma, which the condition ensures. For
            // example, "123,456" gives orderId "123" and subOrderId "456".
            subOrderId = orderId.split(",")[1];
            orderId = orderId.split(",")[0];
        }
        // Needed because orderId may be reassigned above, and the anonymous callback can only
        // capture an effectively final local.
        final String finalOrderId = orderId;
        paymentModel.requestOrderPay(context, unifyPay, orderId, subId, orderType, payCompany, source, new DataResponse() {
            @Override
            public void onFail(String msg) {
                paymentView.onFail(msg);
            }

            @Override
            public void onSucc(Object data) {
                // unifyPay decides how data is read: as the String payData for the UnifyPay
                // plugin, or else as the HashMap for the Alipay path.
                if (unifyPay) {
                    startUnifyPay((String) data);
                } else {
                    startPluginPay(data, finalOrderId, intent);
                }
            }
        });
    }

    /**
     * 创建订单支付
     */
    public void requestPaymentByType(Context context, boolean unifyPay, String couponId, String orderId, String subId, String payCompany, final String periodCode, final Intent intent) {
        // Same success dispatch as requestPay, but with no empty check or comma split; subId is
        // what reaches startPluginPay as the order id.
        paymentModel.requestInstallmentPay(context, unifyPay, couponId, orderId, subId, payCompany, periodCode, new DataResponse() {
            @Override
            public void onFail(String msg) {
                paymentView.onFail(msg);
            }

            @Override
            public void onSucc(Object data) {
                if (unifyPay) {
                    startUnifyPay((String) data);
                } else {
                    startPluginPay(data, subId, intent);
                }
            }
        });
    }


    public void loadPayShowInfo(String oid) {
        // A parsed PayShowInfoBean goes to the view's onSucc; a request error passes only the
        // exception message to onFail.
        paymentModel.requestHelpPay(context, oid, new JsonResponseCallback2<PayShowInfoBean>(context) {

            @Override
            public void onSucc(PayShowInfoBean data, @Nullable String msg, @Nullable String responseData, int responseCode) {
                paymentView.onSucc(data);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int errorCode) {
                paymentView.onFail(e.getMessage());
            }
        });
    }

    public void launchMiniProgramPay(Context context, String subId, int payType, String price) {
        // A WXAPI is created for the configured app id, and the mini program request is sent
        // through it for the release build of the mini program.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, ThirdPartyConfig.WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";
        // Values are concatenated without encoding; for example subId "88", payType 2 and price
        // "9.9" give "tradePages/pay/index?sub_id=88&payType=2&price=9.9".
        String path = "tradePages/pay/index?sub_id=" + subId + "&payType=" + payType + "&price=" + price;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        msgApi.sendReq(req);
    }

    public void loadPayResult(Context context, String orderId, double maxMoney, double totalPay, String ypGift) {
        // On success the view gets the raw responseData string rather than the parsed data; on
        // error it gets the exception message.
        paymentModel.payByCoinOrBalance(context, orderId, maxMoney, totalPay, ypGift, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                paymentView.onPayResultFailed(e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object data, @org.jetbrains.annotations.Nullable String msg, @org.jetbrains.annotations.Nullable String responseData, int responseCode) {
                paymentView.onPayResultSucc(responseData);
            }
        });
    }

    public void loadPaymentDetail(Context context, int type, String orderId, double coupon, double ypGift, double yb) {
        paymentModel.requestPaymentDetail(context, type, orderId, coupon, ypGift, yb, new JsonResponseCallback<PaymentDetailData>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int statusCode) {
                paymentView.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object data, String msg, String responseData, int responseCode) {
                // dialog stays null unless msg parses as a JSON object with a "dialog" key. Any
                // parse exception, including one from a null or non-object msg, is swallowed so
                // the detail still loads. For example, msg {"dialog":"hint"} gives dialog "hint".
                String dialog = null;
                try {
                    JSONObject jsonObject = JSON.parseObject(msg);
                    if (jsonObject.containsKey("dialog")) dialog = jsonObject.getString("dialog");
                } catch (Exception e) {

                }
                paymentView.onPaymentDetailLoaded((PaymentDetailData) data, dialog);
            }
        });
    }

    public void preloadPayment(Context context, int payType) {
        // Sends the chosen payType to the server and ignores the outcome, because both callbacks
        // are empty.
        paymentModel.recordUserPayment(context, payType, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
            }

            @Override
            public void onSucc(@NotNull Object data, @org.jetbrains.annotations.Nullable String msg, @org.jetbrains.annotations.Nullable String responseData, int responseCode) {
            }
        });
    }

    public void requestWechatPayOrder(String orderId, Double subId, int orderType, int payCompany) {
        // Same split as in requestPay. There is no empty or zero guard here, and a null orderId
        // throws.
        if (orderId.contains(",")) {
            subOrderId = orderId.split(",")[1];
            orderId = orderId.split(",")[0];
        }
        // The model's response data goes straight to startWechatPay, and a failure message goes to
        // the view.
        paymentModel.requestAppPay(context, orderId, subId, orderType, payCompany, new DataResponse() {
            @Override
            public void onFail(String msg) {
                paymentView.onFail(msg);
            }

            @Override
            public void onSucc(Object data) {
                startWechatPay(data);
            }
        });

    }

}
