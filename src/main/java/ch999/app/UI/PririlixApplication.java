/*
 * Starts the app in two stages, split by the privacy policy. Work that collects nothing runs on
 * every launch in onCreate: crash handling, image and file setup, the request header interceptor
 * and the guard. The SDKs that read device data and the remaining startup run only after
 * agreement. When agreement was given on an earlier launch, onCreate calls both stages itself,
 * early SDKs first.
 */
package ch999.app.UI;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ch999.app.UI.Request.HeaderInterceptor;
import ch999.app.UI.helper.AppInitializer;
import ch999.app.UI.helper.LoginGuard;
import ch999.app.UI.helper.PrivacyHelper;
import ch999.app.UI.helper.StatisticsInitializer;

import com.ch999.jiujibase.PririlixBaseApplication;
import com.ch999.jiujibase.util.CrashHandler;
import com.ch999.jiujibase.util.PolicyAgreementManager;
import com.ch999.lib.map.MapFacade;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.mylib.utils.FileUtils;
import com.gardevex.mylib.utils.GlideImageLoader;
import com.talraro.fastandroid.AppContextHolder;

/**
 * 应用入口（清单中的 Application）。
 * 隐私政策同意之前只做不采集任何信息的准备：网络配置、崩溃处理、图片与文件目录，然后装上隐私政策的门
 * (LoginGuard)。其余的启动工作在同意之后才做：本次同意时由 LoginGuard 调用，以前已同意时在这里调用。
 */
public class PririlixApplication extends PririlixBaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.init(this);
        CrashHandler.getInstance().init(this);
        FileUtils.init(this, null);
        GlideImageLoader.init(this);
        new AppInitializer(this).init();
        HttpManager.addInterceptor(new HeaderInterceptor(this));
        // The guard is installed before the agreement check, so it is in place whether or not the
        // policy was agreed earlier.
        LoginGuard.installLoginGuard(this);
        if (PolicyAgreementManager.isAgreed()) {
            initEarlySdks(this);
            initAfterPolicy(this, true);
        }
    }

    /**
     * 读取设备信息的 SDK（地图定位、统计），同意隐私政策后才初始化
     */
    public static void initEarlySdks(Application application) {
        MapFacade.initMapManager(application);
        StatisticsInitializer.INSTANCE.initStatistics(application);
    }

    /**
     * 同意隐私政策后的其余启动工作。deferred 为 true（冷启动时已同意）时放到首帧之后，
     * 刚刚同意时（用户在等）立即执行。
     */
    public static void initAfterPolicy(final Context context, boolean deferred) {
        Runnable init = () -> {
            AppStartHelper.registerActivityCallback();
            AppStartHelper.syncCookies(context);
            PrivacyHelper.INSTANCE.showPrivacyDialog(context);
        };
        if (deferred) {
            // Posting to the main looper queues the work behind what is already pending there, so
            // onCreate returns and launch continues before it runs.
            new Handler(Looper.getMainLooper()).post(init);
        } else {
            init.run();
        }
    }
}
