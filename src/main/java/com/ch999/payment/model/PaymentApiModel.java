/*
 * Sends payment requests for an order to the server and hands the results back through the
 * caller's callback. The order-pay, installment-pay and app-pay calls each build a query map and
 * send a GET. The first two choose between two notify URLs with needDecodeNmlM, and buildCallback
 * uses that same flag to decide how the reply is unpacked. The reply is either read straight from
 * JSON (stats, data and a message), or its key is turned into a string map on a background thread
 * by parseJsonAsync and delivered on the main thread. The remaining calls pass a typed callback
 * directly to the HTTP layer.
 */
package com.ch999.payment.model;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ch999.jiujibase.config.UrlConfig;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.payment.model.bean.PayShowInfoBean;
import com.ch999.payment.model.bean.PaymentDetailData;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.baselib.http.callback.Callback;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.http.iface.DataResponse;
import com.gardevex.mylib.utils.StringCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PaymentApiModel {
    /**
     * Root for the relative endpoint paths of the help-pay, payment-method, coin-or-balance and
     * record-payment calls; the other calls take their URLs from UrlConfig.
     */
    private static final String baseUrl = "https://m.store.example/web/api/";
    /**
     * Chooses how a reply is unpacked. With needDecodeNmlM, the DataResponse gets the raw data
     * string on success; without it, the DataResponse gets a HashMap<String, String> built from
     * the callback's key. Code handling the response must expect the type that matches the flag
     * used for the request. In both branches, transport errors go to onFail with the exception
     * message.
     */
    private Callback buildCallback(final Context context, final boolean needDecodeNmlM, final DataResponse response) {
        return needDecodeNmlM ? new StringCallback<String>(new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                response.onFail(e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object t, @Nullable String key, @Nullable String msg, int id) {
                // Stays empty until a message is read, so a body that is not parseable JSON is
                // reported to onFail with an empty message and then logged.
                String userMsg = "";
                JSONObject jsonObject;
                String jObjMsg;
                try {
                    // Parsing and the first message lookup sit in their own try, so the second
                    // block runs only when jsonObject has been parsed without throwing.
                    jsonObject = JSON.parseObject((String) t);
                    jObjMsg = jsonObject.getString("userMsg");
                } catch (Exception e) {
                    response.onFail(userMsg);
                    Logger.error(e.toString());
                    return;
                }
                try {
                    // userMsg takes priority and msg is the fallback when userMsg is absent or
                    // empty. For {"stats":0,"data":"abc","msg":"ok"} the message becomes "ok" and
                    // onSucc receives "abc".
                    if (StringUtils.isEmpty(jObjMsg)) {
                        jObjMsg = jsonObject.getString("msg");
                    }
                    String data = jsonObject.getString("data");
                    // getInteger returns null when stats is missing, and unboxing that null
                    // throws; the catch below then reports jObjMsg as the failure.
                    int stats = jsonObject.getInteger("stats");
                    userMsg = StringUtils.isEmpty(jObjMsg) ? "" : jObjMsg;
                    // The message goes to setExtraMsg before success is decided, so it is set for
                    // both outcomes.
                    setExtraMsg(userMsg);
                    // Success needs stats equal to 0 and a non-empty data field;
                    // {"stats":0,"data":""} fails with the message instead.
                    if (stats == 0 && !StringUtils.isEmpty(data)) {
                        response.onSucc(data);
                    } else {
                        response.onFail(jObjMsg);
                    }
                } catch (Exception e) {
                    response.onFail(jObjMsg);
                    Logger.error(e.toString());
                }
            }
        } : new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                response.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object t, String key, String msg, int id) {
                // The key string, not the result object, is parsed into the map, and response is
                // called later on the main thread once parseJsonAsync finishes.
                parseJsonAsync(key, new DataResponse() {
                    @Override
                    public void onFail(String msg) {
                        response.onFail(msg);
                    }

                    @Override
                    public void onSucc(Object entry) {
                        response.onSucc(entry);
                    }
                });
            }
        };
    }

    /**
     * Flattens one JSON object into string pairs. Each top-level value is read with getString, so
     * the number 5 becomes "5" and a nested object becomes its JSON text. Input that is not a JSON
     * object throws, and parseJsonAsync turns that into onFail.
     */
    private HashMap<String, String> parseJsonToMap(String key) {
        HashMap<String, String> paramsMap = new HashMap<>();
        JSONObject jsonObject = JSON.parseObject(key);
        Set<String> keySet = jsonObject.keySet();
        for (String k: keySet) {
            String v = jsonObject.getString(k);
            paramsMap.put(k, v);
        }
        return paramsMap;
    }

    /**
     * Sends an order payment as a GET. The flag picks the endpoint and the reply handling
     * together, so the same flag is passed on to buildCallback below.
     */
    public void requestOrderPay(final Context context, final boolean needDecodeNmlM, final String subId, final Double price,
                                final int payType, final String otherDsc, final int crowdUcId, final DataResponse response) {
        String url = needDecodeNmlM ? UrlConfig.CHINAUMS_NOTIFY_URL : UrlConfig.NOTIFY_PAY_URL;
        Map<String, String> params = new HashMap<>();
        // act is only sent to the NOTIFY_PAY_URL endpoint.
        if (!needDecodeNmlM) {
            params.put("act", "GetMyOrderDetail");
        }
        params.put("sub_id", subId + "");
        params.put("payType", payType + "");
        // Optional parameters: crowducid is left out when crowdUcId is 0, and otherDsc is sent
        // only when payType is 5.
        if (crowdUcId != 0)
            params.put("crowducid", crowdUcId + "");
        if (payType == 5)
            params.put("otherDsc", otherDsc);
        // String concatenation turns the Double into its decimal text, so 12.5 gives "12.5" and
        // 100.0 gives "100.0"; a null price is sent as "null".
        params.put("price", price + "");
        new HttpManager().get()
                .url(url)
                .params(params)
                .bindContext(context)
                .build()
                .execute(buildCallback(context, needDecodeNmlM, response));
    }

    /**
     * The caller's callback goes straight to the HTTP layer, so turning the reply into
     * PayShowInfoBean is left to that callback.
     */
    public void requestHelpPay(Context context, String subToken, JsonResponseCallback2<PayShowInfoBean> response) {
        new HttpManager().get()
                .url(baseUrl + "order/helpPay/v1")
                .addParam("subtoken", subToken)
                .bindContext(context)
                .build()
                .execute(response);
    }

    /**
     * 获取付款方式
     * @param type 订单类型
     * @param id 订单ID
     * @param totalPrice 订单金额
     */
    public void requestPaymentDetail(Context context, int type, String id, double totalPrice, double coin, double balance, final JsonResponseCallback<PaymentDetailData> callback) {
        // The three amounts go out as Java double text, so 0 is sent as "0.0".
        new HttpManager().get()
                .url(baseUrl + "order/paymentMethod/v4")
                .addIntParam("type", type)
                .addParam("id", id)
                .addParam("price", totalPrice + "")
                .addParam("coin", coin + "")
                .addParam("balance", balance + "")
                .bindContext(context)
                .build()
                .execute(callback);
    }

    public void parseJsonAsync(final String key, final DataResponse response) {
        // Builds the map off the main thread and delivers it on the Android main thread, so
        // response methods may touch views. An exception thrown while parsing reaches onError,
        // which passes its toString to onFail. onCompleted does nothing, so a successful parse
        // ends in onSucc alone.
        Observable.create(new Observable.OnSubscribe<HashMap<String, String>>() {
            @Override
            public void call(Subscriber<? super HashMap<String, String>> subscriber) {
                HashMap<String, String> paramsMap = parseJsonToMap(key);
                subscriber.onNext(paramsMap);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HashMap<String, String>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        response.onFail(e.toString());
                    }

                    @Override
                    public void onNext(HashMap<String, String> map) {
                       response.onSucc(map);
                    }
                });
    }


    /**
     * Posts a payment made with coin and balance amounts. The subtoken argument is sent under the
     * name subId, and the password travels in the same parameter set.
     */
    public void payByCoinOrBalance(Context context, String subtoken, double usedCoin, double usedBalance, String pwd, JsonResponseCallback<String> callback) {
        new HttpManager().post()
                .url(baseUrl + "order/paymentByCoinOrBalance/v1")
                .addParam("subId", subtoken)
                .addParam("coin", usedCoin + "")
                .addParam("balance", usedBalance + "")
                .addParam("password", pwd)
                .bindContext(context)
                .build()
                .execute(callback);
    }


    /**
     * Posts the id of the chosen payment method; the callback's type makes the reply arrive as a
     * String.
     */
    public void recordUserPayment(Context context, int paymentId, JsonResponseCallback<String> callback) {
        new HttpManager().post()
                .url(baseUrl + "order/recordUserPayment/v1")
                .addIntParam("id", paymentId)
                .bindContext(context)
                .build()
                .execute(callback);
    }

    /**
     * Same flow as requestOrderPay, but with installment fields. The values are put as given with
     * no checks, except price, where concatenation turns null into "null".
     */
    public void requestInstallmentPay(final Context context, final boolean needDecodeNmlM,
                                      String payType, String price, String sub_id, String isFenQi, String fenQiNum, final DataResponse response) {
        String url = needDecodeNmlM ? UrlConfig.CHINAUMS_NOTIFY_URL : UrlConfig.NOTIFY_PAY_URL;
        Map<String, String> params = new HashMap<>();
        if (!needDecodeNmlM)
            params.put("act", "GetMyOrderDetail");
        params.put("payType", payType);
        params.put("price", price + "");
        params.put("sub_id", sub_id);
        params.put("isFenQi", isFenQi);
        params.put("fenQiNum", fenQiNum);
        new HttpManager().get()
                .url(url)
                .params(params)
                .bindContext(context)
                .build()
                .execute(buildCallback(context, needDecodeNmlM, response));
    }

    /**
     * Always uses one fixed URL with act=app and the JSON callback path, so response gets the
     * string map from parseJsonAsync and never a raw data string. As in requestOrderPay, crowducid
     * is left out when crowdUcId is 0.
     */
    public void requestAppPay(final Context context, final String subId, Double price,
                              final int payType, final int crowdUcId, final DataResponse response) {
        final String url = UrlConfig.WEIXIN_TEST_PAY_URL;
        Map<String, String> params = new HashMap<>();
        params.put("act", "app");
        params.put("sub_id", subId);
        params.put("price", price + "");
        params.put("payType", payType + "");
        if (crowdUcId != 0)
            params.put("crowducid", crowdUcId + "");
        new HttpManager().get()
                .url(url)
                .params(params)
                .bindContext(context)
                .build()
                .execute(new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        response.onFail(e.getMessage());
                    }

                    @Override
                    public void onSucc(Object result, String key, String info, int id) {
                        parseJsonAsync(key, new DataResponse() {
                            @Override
                            public void onFail(String msg) {
                                response.onFail(msg);
                            }

                            @Override
                            public void onSucc(Object entry) {
                                response.onSucc(entry);
                            }
                        });
                    }
                });
    }

}
