/*
 * Presenter for the user center, profile and settings screens. Each public method sends one
 * UserRequest or ServiceApi call and passes the success or error result to one of several view
 * callback interfaces. Each constructor stores only the callbacks its screen uses and always
 * creates a UserRequest, so callers must build the presenter with the callback that a method
 * reports to. The package-private request, wxData, avatarBitmap, avatarFile and profileView fields
 * are shared with WeChatLoginCallback, WeChatUserInfoCallback and SaveHeadImageTask. Those classes
 * carry the WeChat bind chain: access token, user info, avatar download, then uploadAvatar.
 */
package com.ch999.user.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.data.FileResultBean;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.jiujibase.util.SimpleCallback;
import com.ch999.jiujibase.config.ThirdPartyConfig;
import com.ch999.user.model.NewUserCenterData;
import com.ch999.user.model.SettingUserCenterData;
import com.ch999.user.model.UserCenterMedalData;
import com.ch999.user.model.UserCenterRecommendBean;
import com.ch999.user.request.UserCenterCallbacks;
import com.ch999.user.request.UserRequest;
import com.ch999.util.ImageData;
import com.ch999.util.WXData;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.http.iface.DataResponse;
import com.gardevex.mylib.utils.FileUtils;
import com.tencent.bugly.crashreport.CrashReport;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.Date;

import okhttp3.Call;

public class UserCenterPresenter {
    /**
     * Receives medal, recommendation, coupon, index, status, credit and pay-password results. Only
     * the constructor that also takes a TipCallback sets it.
     */
    private UserCenterCallbacks.UserCenterCallback view;
    /**
     * Package-private so the WeChat callbacks and uploadAvatar can report avatar results and
     * errors to it. Only the DataCallback constructor sets it.
     */
    UserCenterCallbacks.DataCallback profileView;
    /**
     * Set by the VipResponseCallback constructors and used by updateSetting, loadSettingData and
     * loadOptions.
     */
    private UserCenterCallbacks.VipResponseCallback settingView;
    /**
     * Set only by the ItemActionCallback constructor. updateItem and loadCounts report to it.
     */
    private UserCenterCallbacks.ItemActionCallback listView;
    /**
     * Set by the three ItemStatusCallback constructors. loadByType and saveInfo report to it with
     * their type argument.
     */
    private UserCenterCallbacks.ItemStatusCallback itemView;
    private UserCenterCallbacks.TipCallback actionView;
    UserRequest request;
    /**
     * Filled by WeChatUserInfoCallback. Its head image URL is what SaveHeadImageTask downloads.
     */
    WXData wxData;

    /**
     * Both fields are written by SaveHeadImageTask on its worker thread, and avatarFile is read
     * back on the main thread.
     */
    Bitmap avatarBitmap;
    File avatarFile;

    public UserCenterPresenter(UserCenterCallbacks.UserCenterCallback view, UserCenterCallbacks.TipCallback actionView) {
        this.view = view;
        this.actionView = actionView;
        request = new UserRequest();
    }

    /**
     * Error path for exceptions thrown during loadUserCenterData, kept apart from server-side
     * failures reported through onFail.
     */
    private void handleError(Throwable throwable) {
        view.onThrowable(throwable);
    }
    /**
     * Errors are ignored here and in loadMedalSummary, so the view gets no callback when the
     * request fails.
     */
    public void loadMedals(Context context) {
        request.getUserMedalWindow(new JsonResponseCallback2<UserCenterMedalData>(context) {
            @Override
            public void onSucc(UserCenterMedalData data, @Nullable String info, @Nullable String who, int position) {
                view.onMedalData(data);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int i) {
            }
        });
    }
    public void loadMedalSummary(Context context) {
        request.getOnMedalCount(new JsonResponseCallback2<UserCenterMedalData>(context) {
            @Override
            public void onSucc(UserCenterMedalData data, @Nullable String info, @Nullable String who, int position) {
                view.onMedalUpdated(data);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int i) {
            }
        });
    }

    public UserCenterPresenter(UserCenterCallbacks.VipResponseCallback settingView) {
        this.settingView = settingView;
        request = new UserRequest();


    }

    public UserCenterPresenter(UserCenterCallbacks.VipResponseCallback settingView, UserCenterCallbacks.ItemStatusCallback itemView) {
        this.settingView = settingView;
        this.itemView = itemView;
        request = new UserRequest();


    }

    public UserCenterPresenter(UserCenterCallbacks.ItemStatusCallback itemView) {
        this.itemView = itemView;
        request = new UserRequest();


    }

    public UserCenterPresenter(UserCenterCallbacks.ItemStatusCallback itemView, UserCenterCallbacks.TipCallback actionView) {
        this.itemView = itemView;
        this.actionView = actionView;
        request = new UserRequest();


    }

    public UserCenterPresenter(UserCenterCallbacks.DataCallback profileView) {
        this.profileView = profileView;
        request = new UserRequest();


    }

    public UserCenterPresenter(UserCenterCallbacks.ItemActionCallback listView) {
        this.listView = listView;
        request = new UserRequest();


    }

    /**
     * The type is echoed back so itemView can tell which request finished. A failure produces no
     * callback.
     */
    public void loadByType(int type, Context context) {
        request.checkPasswordIsNull(context, new SimpleCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
            }

            @Override
            public void onSucc(@NotNull Object o, @Nullable String extraData, @Nullable String extraMsg, int errorCode) {
                itemView.onStatusSuccess(type, o);
            }
        });
    }

    /**
     * Starts the WeChat bind chain with the OAuth code. The same context is passed twice: once for
     * the SimpleCallback base, and once as appContext for the later user-info request and the
     * avatar download.
     */
    public void bindWeChat(Context context, String code) {
        request.getWeixinAccessToken(context, ThirdPartyConfig.WX_APP_ID, "YOUR_WECHAT_APP_SECRET", code, new WeChatLoginCallback(this, context, new BaseHttpCallback(), context));
    }

    /**
     * Fire-and-forget call: no callback is passed, so the caller learns nothing about the result.
     */
    public void loadProfile(Context context) {
        request.sendMemberUpgradeNotify(context);

    }

    /**
     * On error the view receives null, so onRecommendData must accept null as "no
     * recommendations".
     */
    public void loadRecommendations(Context context, int type) {
        request.getMemberRecommendProducts(context, type, new JsonResponseCallback2<UserCenterRecommendBean>(context) {
            @Override
            public void onSucc(UserCenterRecommendBean bean, @Nullable String info, @Nullable String who, int position) {
                view.onRecommendData(bean);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int i) {
                view.onRecommendData(null);
            }
        });

    }

    /**
     * Success and failure both go to settingView, which must have been supplied through a
     * VipResponseCallback constructor.
     */
    public void updateSetting(Activity activity, String key, String value) {
        request.sendUpdateEmailVerifyCode(activity, key, value, new JsonResponseCallback<String>(activity, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int i) {
                settingView.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object o, String extraData, String extraMsg, int errorCode) {
                settingView.onSucc(o);
            }
        });
    }

    /**
     * Two steps: first the file is uploaded with the "javaweb" argument, then its relative path is
     * used to set the user's avatar, and only after that is the full file path reported. An error
     * in either step goes to profileView.onDataError.
     */
    public void uploadAvatar(Context context, File file) {
        ServiceApi api = new ServiceApi();
        api.uploadFile(context, file, "javaweb", new JsonResponseCallback<FileResultBean>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                profileView.onDataError(e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object o, @Nullable String extraData, @Nullable String extraMsg, int errorCode) {
                // The callback base hands over the parsed body as Object, so it is cast back to
                // the FileResultBean type parameter.
                FileResultBean result = (FileResultBean) o;
                // An empty relative path stops the chain silently, with neither a result nor an
                // error sent to the view.
                if(!StringUtils.isEmpty(result.getFileRelativePath())) {
                    request.updateAvatar(context, result.getFileRelativePath(), new SimpleCallback<String>(context, new BaseHttpCallback()){
                        @Override
                        public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                            profileView.onDataError(e.getMessage());
                        }

                        @Override
                        public void onSucc(@NotNull Object o, @Nullable String extraData, @Nullable String extraMsg, int errorCode) {
                            // The avatar update has already succeeded here, but an empty full path
                            // means the view is not told.
                            if(!StringUtils.isEmpty(result.getFilePath())) {
                                profileView.onDataResult(result.getFilePath());
                            }
                        }
                    });
                }
            }
        });
    }

    public void requestAction(Context context, String type) {
        request.updateBiometrics(type, new JsonResponseCallback2<Object>(context) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                // actionView is checked for null because only two constructors set it, and it is
                // the only view field checked this way.
                if(actionView != null)
                    actionView.onTipMessage(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(@org.jetbrains.annotations.Nullable Object o, @org.jetbrains.annotations.Nullable String info, @org.jetbrains.annotations.Nullable String who, int position) {
                if(actionView != null)
                    actionView.onTipShown();
            }
        });

    }

    /**
     * The result is reported to itemView with the caller's type, so one screen can use this for
     * several fields.
     */
    public void saveInfo(int type, Context context, String cacheText, String params, String memo) {
        request.updatePassword(context, cacheText, params, memo, new SimpleCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int i) {
                itemView.onStatusError(type, e.getMessage());
            }

            @Override
            public void onSucc(Object o, @Nullable String extraData, @Nullable String extraMsg, int errorCode) {
                itemView.onStatusSuccess(type, o);
            }
        });
    }
    /**
     * Both branches go through onErrorMessage. On success the message is the server's extraMsg
     * rather than the body.
     */
    public void loadCoupons(Context context, int pageIndex, int pageSize) {
        request.addToTmpBasket(context, pageIndex, pageSize, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                view.onErrorMessage(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(@NotNull Object o, @Nullable String extraData, @Nullable String extraMsg, int errorCode) {
                view.onErrorMessage(extraMsg);
            }
        });
    }
    public void scanOrderQrCode(Context context, boolean vertex, String serviceOrderId) {
        // The request is sent only when vertex is true and serviceOrderId is non-empty. Otherwise
        // nothing happens and nothing is reported.
        if(vertex && !TextUtils.isEmpty(serviceOrderId))
            request.getQrCode(context, serviceOrderId, new JsonResponseCallback2<String>(context) {
                @Override
                public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                    // The failure is sent to Bugly as a caught exception with the error message
                    // appended, and the user is not shown anything. The success branch ignores the
                    // returned data.
                    CrashReport.postCatchedException(new Throwable("扫描加单二维码调用 open/qrCode 接口失败\n" + e.getMessage()));
                }

                @Override
                public void onSucc(String info, @Nullable String amount, @Nullable String id, int banner) {

                }
            });
    }

    public void loadDefaultData(Context c) {
        request.getCreditAuditDetail(c, new SimpleCallback<String>(c, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int i) {
                view.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object o, @Nullable String extraData, @Nullable String extraMsg, int errorCode) {
                view.onSucc(o);
            }
        });
    }

    /**
     * Server failures arrive as a string through onFail, while exceptions arrive through the third
     * argument and go to handleError and then onThrowable.
     */
    public void loadUserCenterData(Context c) {
        request.getUserCenterIndex(c, new DataResponse() {
            @Override
            public void onFail(String error) {
                view.onFail(error);
            }

            @Override
            public void onSucc(Object o) {
                NewUserCenterData data = (NewUserCenterData) o;
                view.onExtraData(data);
            }
        }, throwable -> {handleError(throwable);});
    }

    public void loadStatus(Context c) {
        request.getUserTokenCode(c, new JsonResponseCallback<String>(c, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                view.onErrorMessage(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(@NotNull Object o, @Nullable String extraData, @Nullable String extraMsg, int errorCode) {
                // The success body is passed to onWarning as text via toString.
                view.onWarning(o.toString());
            }
        });
    }

    public void changeAvatar(Context context, String localMediaId, String localFileUrl) {
        request.changeHeadByWx(context, localMediaId, localFileUrl, new SimpleCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int code) {
                profileView.onDataError(e.getMessage());
            }

            @Override
            public void onSucc(Object o, String extraData, String extraMsg, int errorCode) {
                // The success body must be JSON object text. Its "data" string is passed to the
                // view before the confirmation toast is shown.
                profileView.onDataResult(JSON.parseObject(o.toString()).getString("data"));
                ToastUtil.show(context, "头像已更换");
            }
        });
    }

    public void updateItem(int type, Context context, String url, String params) {
        // Uses the same request as saveInfo, with an empty first argument, and reports to listView
        // instead of itemView.
        request.updatePassword(context, "", url, params, new SimpleCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                listView.onActionError(type, e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object o, @Nullable String extraData, @Nullable String extraMsg, int errorCode) {
                listView.onActionSuccess(type, o);
            }
        });
    }

    public void loadSignInStatus(Context context) {
        request.checkHavePayPwd(context, new JsonResponseCallback<Boolean>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                view.onFail(e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object o, @Nullable String extraData, @Nullable String extraMsg, int errorCode) {
                // The body is cast to Boolean, which matches the callback's type parameter.
                view.onToggle((Boolean) o);
            }
        });
    }

    /**
     * Runs synchronously on the caller's thread. A null imageData means response is never called.
     */
    public void compressImage(Context context, ImageData imageData, DataResponse response) {
        if (imageData != null) {
            // The file name is the current epoch milliseconds plus .jpg. The reported value is the
            // cache path of that name, a comma, then the key returned by compress.
            String filename = new Date().getTime() + ".jpg";
            String key = imageData.compress(context, 480, 800, filename);
            response.onSucc(FileUtils.getCachePath(context, filename) + "," + key);
        }
    }

    public void loadCounts(int type, Context context) {
        request.sendRegisterVerifyCode(context, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                listView.onActionError(type, e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object o, @Nullable String extraData, @Nullable String extraMsg, int errorCode) {
                listView.onActionSuccess(type, o);
            }
        });
    }

    /**
     * The body is cast to SettingUserCenterData before it is handed to settingView.
     */
    public void loadSettingData(Context c) {
        request.getSettingIndex(c, new DataResponse() {
            @Override
            public void onFail(String error) {
                settingView.onFail(error);
            }

            @Override
            public void onSucc(Object o) {
                SettingUserCenterData data = (SettingUserCenterData) o;
                settingView.onSucc(data);
            }
        });
    }

    /**
     * Failures are ignored, so settingView.onVipData is called only on success.
     */
    public void loadOptions(Context context) {
        request.getSettingPageContent(context, new DataResponse() {
            @Override
            public void onFail(String error) {

            }

            @Override
            public void onSucc(Object o) {
                settingView.onVipData(o);
            }
        });
    }
}
