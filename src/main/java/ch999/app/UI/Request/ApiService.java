/*
 * Builds one request per home-frame endpoint on a shared base path, tags each with the caller's
 * context and hands the response to the caller's callback. Only loadSplashAd wraps the callback,
 * turning its success and error into the DataResponse pair.
 */
package ch999.app.UI.Request;

import android.content.Context;

import ch999.app.UI.Model.Bean.CookieReportConfigBean;
import ch999.app.UI.Model.Bean.SplashDataBean;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.user.model.PrivateServiceInfo;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.mylib.http.iface.DataResponse;

import java.util.List;

import okhttp3.Call;

/**
 * 首页框架的接口：通用配置、隐私政策、演示机统计、启动广告。
 */
public class ApiService {

    /**
     * The endpoint paths below start without a slash, so this base keeps its trailing one.
     */
    private String apiBaseUrl = "https://m.mall.example/web/api/";

    /**
     * 通用配置（Cookie 上报）
     */
    public void fetchCommonConfig(Context context, JsonResponseCallback2<CookieReportConfigBean> callback) {
        new HttpManager()
                .get()
                .url(apiBaseUrl + "common/config/v1")
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 隐私政策条目
     */
    public void fetchPrivacyAgreement(Context context, JsonResponseCallback2<List<PrivateServiceInfo>> callback) {
        new HttpManager()
                .get()
                .url(apiBaseUrl + "common/privacyAgreement/v1")
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 演示机统计
     */
    public void reportMachineRecord(Context context, String orderId, String qrcode, String srcmodelCategoryId,
                                    String countTime, String type, JsonResponseCallback<String> callback) {
        // The five values are posted as fields named like the parameters. Nothing is checked here,
        // so empty values are sent as they are.
        new HttpManager()
                .post()
                .url(apiBaseUrl + "product/demoPhone/record/v1")
                .addParam("orderId", orderId)
                .addParam("qrcode", qrcode)
                .addParam("srcmodelCategoryId", srcmodelCategoryId)
                .addParam("countTime", countTime)
                .addParam("type", type)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 启动广告：成功回调 SplashDataBean，失败回调错误信息
     */
    public void loadSplashAd(Context context, final DataResponse response) {
        new HttpManager()
                .get()
                .url(apiBaseUrl + "common/splash/v1")
                .tag(context)
                .build()
                .execute(new JsonResponseCallback2<SplashDataBean>(context) {
                    @Override
                    public void onSucc(SplashDataBean result, String resultNote, String fullResult, int id) {
                        // Only the parsed bean is passed on; the result note and the full response
                        // text are dropped.
                        response.onSucc(result);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only the exception's message reaches the caller, and it is null for an
                        // exception that has none.
                        response.onFail(e.getMessage());
                    }
                });
    }
}
