/*
 * Sends the two requests of scan-to-confirm login. Both build on one base path, are tagged with
 * the caller's context and report through the given JSON callback.
 */
package authapi;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.user.authorization.model.ScanningBackgroundData;
import com.gardevex.baselib.http.HttpManager;

import java.util.Map;

/**
 * 扫码授权登录（在电脑上扫码，用已登录的 App 确认）的请求。
 */
public class AuthorizationLoginApi {

    private static final String BASE_URL = "https://m.shop.example/web/api/user/";

    /** 确认登录：扫到的链接里的参数原样提交。 */
    public void confirmLogin(Context context, Map<String, String> params, JsonResponseCallback<String> callback) {
        // A POST with the caller's map as its parameters; the response is handed to the callback
        // as a string.
        new HttpManager()
                .post()
                .url(BASE_URL + "scanLogin/confirm/v1")
                .addParams(params)
                .tag(context)
                .build()
                .execute(callback);
    }

    /** 授权页的标题、说明、图片与按钮文字。 */
    public void fetchBackgroundData(Context context, JsonResponseCallback<ScanningBackgroundData> callback) {
        // A GET without parameters; the callback receives the parsed background data.
        new HttpManager()
                .get()
                .url(BASE_URL + "scanLogin/background/v1")
                .tag(context)
                .build()
                .execute(callback);
    }
}
