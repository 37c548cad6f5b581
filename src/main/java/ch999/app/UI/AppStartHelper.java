/*
 * Startup helpers for two jobs. On the main platform, a foreground listener runs a clipboard check
 * whenever the app returns on an activity other than MainActivity. After 300 ms it posts to the
 * top window's decor view. If the clipboard setting is on (default true), text starting with the
 * app scheme is opened through the router and the clipboard is then cleared. Separately,
 * syncCookies reads the stored base info after 50 ms and writes city, authorization, location,
 * device and live-product cookies for the shop domain.
 */
package ch999.app.UI;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import ch999.app.UI.View.MainActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.CommonUtils;
import com.ch999.util.BaseData;
import com.ch999.util.CookieTools;
import com.gardevex.mylib.Routers.Router;

import config.AppConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 应用启动助手类
 * 负责处理应用启动时的各种初始化操作
 */
public class AppStartHelper {

    /**
     * 注册Activity生命周期回调
     */
    public static void registerActivityCallback() {
        if (CommonUtils.isMainPlatform()) {
            AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener(){
                @Override
                public void onForeground(Activity activity) {
                    // MainActivity is excluded, so coming back to it never triggers the clipboard
                    // check from here.
                    if (!(activity instanceof MainActivity)) {
                        onAppForeground();
                    }
                }

                @Override
                public void onBackground(Activity activity) {
                }
            });

        }
    }

    /**
     * 检查剪贴板路由
     * @param view 视图
     */
    private static void checkClipboardRoute(View view) {
        // 检查剪贴板路由
        if(SPUtils.getInstance().getBoolean("clipBoardSet",true)){
            // String.valueOf turns a null clipboard result into the text "null", which then fails
            // the scheme prefix test below.
            String clipStr = String.valueOf(ClipboardUtils.getText());
            if (!TextUtils.isEmpty(clipStr) && clipStr.startsWith("mallapp://")) {
                new Router.RouterBuilder().setUrl(clipStr).setContext(view.getContext()).go();
                // Clearing the clipboard after routing stops the same link from being opened again
                // on the next foreground switch.
                ClipboardUtils.copyText("");
            }
        }
    }

    /**
     * 延迟检查剪贴板
     * @param view 视图
     */
    private static void postClipboardCheck(View view) {
        // The check runs from the view's message queue on the UI thread, after the caller's 300 ms
        // delay has passed.
        view.post(() -> checkClipboardRoute(view));
    }

    /**
     * 检查剪贴板延迟
     */
    private static void checkClipboardDelayed() {
        // The decor view of whatever activity is on top at call time is captured here and reused
        // by both delayed steps.
        View view = com.blankj.utilcode.util.ActivityUtils.getTopActivity().getWindow().getDecorView();
        if (view == null) return;

        // 检查剪贴板路由
        if (CommonUtils.isMainPlatform()) {
            ThreadUtils.getMainHandler().postDelayed(() -> postClipboardCheck(view), 300L);
        }
    }

    /**
     * 应用切换前台时调用
     */
    public static void onAppForeground() {
      checkClipboardDelayed();
    }

    /**
     * 同步Cookie信息
     * @param context 上下文
     */
    public static void syncCookies(Context context) {
        CookieTools.getCookie(context, ".mall.example");
        // 延迟处理
        ThreadUtils.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                BaseData data = BaseInfo.getInstance(context).getInfo();
                // Example: pid 1, pname A, zid 2, zname B, cityId 3, cityName C with a shop gives
                // "1_A-2_B-3_C-s_1", which is URL-encoded as UTF-8 below.
                String city = data.getPid() + "_" + data.getPname() + "-" + data.getZid() + "_" + data.getZname()
                        + "-" + data.getCityId() + "_" + data.getCityName() + "-s_" + (data.isHasShop() ? 1 : 0);

                // 设置城市相关Cookie
                try {
                    // If encoding throws, only the stack trace is printed and the cityid cookie is
                    // skipped too, since it sits in the same try block.
                    CookieTools.setCookie(context, ".mall.example", "city=" + URLEncoder.encode(city, "UTF-8"));
                    CookieTools.setCookie(context, ".mall.example", "cityid=" + data.getCityId());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // 设置授权信息Cookie
                if (!TextUtils.isEmpty(data.getAuthorization())) {
                    // The Authorization cookie is written only when a non-empty token is present.
                    CookieTools.setCookie(context, ".mall.example", "Authorization=" + data.getAuthorization());
                }

                // 设置位置信息Cookie
                CookieTools.setCookie(context, ".mall.example", "latitude=" + data.getLatStr());
                CookieTools.setCookie(context, ".mall.example", "longitude=" + data.getLngStr());
                CookieTools.setCookie(context, ".mall.example", "uuid=" + data.getUUID());
                
                // 设置直播产品显示状态Cookie
                boolean hideProduct = AppConfig.getBoolean("show_product_detail_living", true);
                // The flag defaults to true, which writes hide_live_product=0; a false flag writes
                // 1.
                CookieTools.setCookie(context, ".mall.example", "hide_live_product=" + (hideProduct ? 0 : 1));
            }
        }, 50);
    }


}
