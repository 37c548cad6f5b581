/*
 * Static calls that each build one HTTP request on the same base path, tag it with the caller's
 * context and pass the answer to a callback. The ppid and evaluate requests hand the caller's
 * ResponseCallback straight to the library. The two submit requests go through forward, which
 * turns a transport error into onFail with the exception message and a success into onSucc with
 * the parsed result.
 */
package com.ch999.detect.mode;

import android.content.Context;

import com.ch999.detect.mode.bean.EvaluateData;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.baselib.http.builder.MultipartRequestBuilder;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.http.iface.DataResponse;

import app.http.ResponseCallback;
import okhttp3.Call;

/**
 * Requests of the detection screen: the ppid of the detected model, the valuation of the
 * results, and the submission of the results (valuation page or after-sale check).
 */
public class DetectApi {
    /**
     * Each endpoint name is appended straight to this prefix, so it has to end with a slash.
     */
    private static final String BASE_URL = "https://m.shop.example/web/api/detect/";

    /** params: the model and chosen attributes (DetectPresenter.buildPpidParams); answers the ppid. */
    public static void getPpid(Context context, String params, ResponseCallback<String> callback) {
        // Form post that carries the whole parameter JSON as one field named params.
        new HttpManager().post().setUrl(BASE_URL + "ppid")
                .addParam("params", params)
                .setTag(context)
                .build()
                .execute(callback);
    }

    /** body: the valuation parameters as JSON (DetectPresenter.buildEvaluateParams plus ppid, imei). */
    public static void getEvaluateResult(Context context, String body, ResponseCallback<EvaluateData> callback) {
        // Unlike the other calls, this one sends the body as raw JSON content rather than as form
        // fields.
        new HttpManager().postJson()
                .url(BASE_URL + "evaluate")
                .content(body)
                .tag(context)
                .build()
                .execute(callback);
    }

    /** Submits the results; answers the URL of the result page. */
    public static void submitDetectResult(Context context, String result, String pid, boolean isApp, String apiKey,
                                          DataResponse response) {
        new HttpManager().post().setUrl(BASE_URL + "submit")
                .addParam("result", result)
                .addParam("pid", pid == null ? "" : pid)
                .addParam("isApp", String.valueOf(isApp))
                .addParam("apikey", apiKey == null ? "" : apiKey)
                .setTag(context)
                .build()
                .execute(forward(context, response));
    }

    /** Submits the results of an after-sale check with the check code the staff member gave. */
    public static void submitAfterSaleResult(Context context, String result, String code, String serviceId,
                                             String testUser, DataResponse response) {
        new HttpManager().post().setUrl(BASE_URL + "afterSale")
                .addParam("result", result)
                .addParam("code", code)
                .addParam("shouHouId", serviceId == null ? "" : serviceId)
                .addParam("testuser", testUser == null ? "" : testUser)
                .setTag(context)
                .build()
                .execute(forward(context, response));
    }

    /**
     * Adapts the library callback to DataResponse; each request gets its own new BaseHttpCallback.
     */
    private static ResponseCallback<String> forward(Context context, DataResponse response) {
        return new ResponseCallback<String>(new BaseHttpCallback(), context) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only the message is forwarded, and it is null for exceptions created without
                // one.
                response.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object result, String extraData, String extraMsg, int requestCode) {
                // The result object is forwarded as it is; extraData, extraMsg and requestCode are
                // dropped.
                response.onSucc(result);
            }
        };
    }
}
