/*
 * Backs the main screen and its UpdateView, wrapping three request clients created in the
 * constructor. Each method starts one async request and routes its outcome. Update checks, welcome
 * text and splash data go to the view, and the cookie report config goes to HeaderInterceptor. The
 * privacy policy title and link are stored in AppConfig, and demo-machine records are dropped from
 * ShowPlayRecordManager once reported. A splash failure is announced on the bus instead of the
 * view.
 */
package ch999.app.UI.Presenter;

import android.content.Context;

import ch999.app.UI.Model.Bean.CookieReportConfigBean;
import ch999.app.UI.Model.Bean.SplashDataBean;
import ch999.app.UI.Request.ApiService;
import ch999.app.UI.Request.HeaderInterceptor;
import ch999.app.UI.View.UpdateView;

import com.ch999.imjiuji.helper.ImHttpApi;
import com.ch999.jiujibase.model.UpdateBean;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.jiujibase.util.ShowPlayRecordManager;
import com.ch999.user.model.PrivateServiceInfo;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.http.iface.DataResponse;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.Tools.Logger;

import config.AppConfig;

import java.util.List;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MainPresenter {

    private Context context;
    UpdateView view;
    private ApiService configRequest;
    private ServiceApi updateRequest;
    /**
     * ImHttpApi is bound to the constructor's context, while several methods below take their own
     * context argument instead.
     */
    private ImHttpApi chatHelper;

    public MainPresenter(Context context, UpdateView view){
        this.context = context;
        this.view = view;
        configRequest = new ApiService();
        updateRequest = new ServiceApi();
        chatHelper = new ImHttpApi(context);
    }

    public void checkUpdate(Context context){
        updateRequest.checkUpdate(context, true, new JsonResponseCallback<UpdateBean>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                e.printStackTrace();
                // Errors still reach the view, with a false flag and a null bean, so the view is
                // answered on both paths.
                view.showUpdateResult(false, null);
            }

            @Override
            public void onSucc(@NotNull Object result, String resultNote, String fullResult, int id) {
                view.showUpdateResult(true, (UpdateBean) result);
            }
        });
    }

    public void reportCookieConfig(Context context){
        configRequest.fetchCommonConfig(context, new JsonResponseCallback2<CookieReportConfigBean>(context) {
            @Override
            public void onSucc(CookieReportConfigBean result, @Nullable String resultNote, @Nullable String fullResult, int id) {
                // The fetched config replaces the interceptor's report settings; on error
                // updateReportConfig is not called at all.
                HeaderInterceptor.updateReportConfig(result);
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {

            }
        });
    }

    public void loadWelcomeInfo(){
        // This request uses the context stored at construction, not a method argument.
        chatHelper.getClientConfig(new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                Logger.log("jchat->getWelcomeInfoFail:" + e.getLocalizedMessage());
                view.showError(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(@NotNull Object result, @Nullable String resultNote, @Nullable String fullResult, int id) {
                Logger.log("jchat->getWelcomeInfoSucc:" + resultNote);
                view.showMessage((String) result);
            }
        });
    }

    public void syncPrivateServicePolicy(Context context){
        if (context != null && configRequest != null) {
            configRequest.fetchPrivacyAgreement(context, new JsonResponseCallback2<List<PrivateServiceInfo>>(context) {
                @Override
                public void onSucc(List<PrivateServiceInfo> result, @Nullable String resultNote, @Nullable String fullResult, int id) {
                    // The loop breaks after the first entry, so only the first policy is stored;
                    // an empty list writes nothing to AppConfig.
                    for (PrivateServiceInfo info : result) {
                        AppConfig.putString("private_policy_title", info.getTitle());
                        AppConfig.putString("private_policy_link", info.getLink());
                        break;
                    }
                }

                @Override
                public void onError(@NotNull Call call, @NotNull Exception e, int id) {

                }
            });
        }
    }

    public void reportDemoStats(final String orderId, String qrcode, String srcmodelCategoryId, String countTime, final String type) {
        // orderId and type are final so the callback below can use them to find the record it
        // removes.
        configRequest.reportMachineRecord(context, orderId, qrcode, srcmodelCategoryId, countTime, type,
                new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
                    @Override
                    public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                        Logger.log("演示机统计：" + e.getLocalizedMessage());
                    }

                    @Override
                    public void onSucc(@NotNull Object result, @Nullable String resultNote, @Nullable String fullResult, int id) {
                        Logger.log("演示机统计：" + resultNote);
                        // The local record is removed only after a successful report; on error it
                        // stays in the manager.
                        ShowPlayRecordManager.getInstance().removeRecord(orderId, type);
                    }
                });

    }

    public void loadSplashData() {
        configRequest.loadSplashAd(context, new DataResponse() {
            @Override
            public void onFail(String msg) {
                // 加载失败时发送总线事件
                BusEvent event = new BusEvent();
                // Failure reaches subscribers of this bus code rather than the view, which
                // receives nothing on this path.
                event.setWhat(10089);
                BusProvider.getInstance().post(event);
            }

            @Override
            public void onSucc(Object result) {
                SplashDataBean bean = (SplashDataBean) result;
                // The view receives the image, video, link and countdown from the splash bean in
                // one call.
                view.showUpdate(bean.getImg(), bean.getVideo(), bean.getLink(), bean.getCountDown());
            }

        });
    }
    
    
}
