/*
 * Drives the account settings screen: it shows the phone, WeChat and QQ binding state, starts
 * binding or unbinding, and toggles two switches, SMS confirmation for staff-added orders and
 * biometric unlock. loadBindState fetches bind info on each onResume and keeps it in bindUserInfo.
 * The row clicks read that value to choose between routing to an unbind page and starting a fresh
 * authorization. A WeChat authorization code arrives as a bus event, and a QQ result comes through
 * onActivityResult into the Tencent listener; both lead to LoginPresenter calls whose outcomes
 * return through onSucc, onFail and onBindSuccess. onCreate runs findViewById before setUp,
 * because setUp reads the views and userMobile that findViewById assigns.
 */
package com.ch999.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotation2.PageRoute;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.config.ResultCodes;
import com.ch999.jiujibase.config.ThirdPartyConfig;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.BaseUserInfoData;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.biometric.BiometricCallback;
import com.ch999.user.biometric.BiometricHelper;
import com.ch999.user.biometric.BiometricSettings;
import com.ch999.user.model.BindUserInfo;
import com.ch999.user.model.UpdateInfoData;
import com.ch999.user.model.UserBindManageData;
import com.ch999.user.presenter.LoginPresenter;
import com.ch999.user.presenter.UserCenterPresenter;
import com.ch999.user.presenter.UserInfoPresenter;
import com.ch999.user.request.UserBindApi;
import com.ch999.user.request.UserCallbacks;
import com.ch999.user.request.UserCenterCallbacks;
import com.ch999.user.view.UserMobileUpdateActivity;
import com.ch999.util.FullScreenUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.talraro.fastandroid.safe.DialogGuard;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.SpUtil;
import com.squareup.otto.Subscribe;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import config.AppConfig;

import okhttp3.Call;

/**
 * The PageRoute values let the router open this screen from any listed key. Presenters built with
 * this activity report back to it through the implemented callback interfaces.
 */
@PageRoute({"https://m.9ji.com/event/1363.html", "https://m.9ji.com/user/bindaccount", "accountManager", "https://m.9ji.com/wechat/bind"})
public class AccountManagerActivity extends PririlixBaseActivity implements View.OnClickListener,
        UserCallbacks.BindCallback,
        UserCenterCallbacks.ItemStatusCallback,
        UserCenterCallbacks.TipCallback,
        UserCenterCallbacks.ProfileCallback {

    String className = getClass().getSimpleName();

    private ImageView backView;
    private LinearLayout pwdLayout;
    private LinearLayout qqLayout;
    private LinearLayout weixinLayout;
    private Tencent tencent;
    private IWXAPI wxApi;
    private IUiListener loginListener;
    private TextView weixinBindText;
    private TextView qqBindText;
    private TextView destroyAccountText;
    private SwitchButton addCodeSwitch;
    private LinearLayout fingerprintLayout;
    private SwitchButton biometricSwitch;
    // Sent as the state value of each WeChat authorization request built in loginWeixin.
    public static String WX_STATE_KEY = "AccountManager_WX";
    // A single request body reused by confirmAddCodeSwitch, which overwrites its addCode and
    // updateCode before each send.
    private UpdateInfoData updateInfo = new UpdateInfoData();
    private LoginPresenter bindPresenter;
    private UserCenterPresenter verifyPresenter;
    private UserInfoPresenter updatePresenter;
    private TextView phoneBindText;
    private UserBindApi bindInfoRequest;
    // Holds the last successful loadBindState result. While it is null, both social rows treat the
    // account as unbound and start authorization.
    private BindUserInfo bindUserInfo;
    // BiometricSettings stores the switch state under this key.
    private String userMobile;
    // 多次校验失败后置为true，禁用该功能
    private boolean biometricLocked = false;

    // Binds views and click listeners and reads userMobile. It must run before setUp, which reads
    // addCodeSwitch, biometricSwitch and userMobile.
    @Override
    public void findViewById() {
        backView = findViewById(R.id.back);
        addCodeSwitch = findViewById(R.id.switch_addCode);
        phoneBindText = findViewById(R.id.tv_phone_bd);
        destroyAccountText = findViewById(R.id.tv_destory_account);

        biometricSwitch = findViewById(R.id.iv_biometric_switch);
        fingerprintLayout = findViewById(R.id.ll_fingerprint);

        destroyAccountText.setOnClickListener(this);
        pwdLayout = findViewById(R.id.ll_pwd);
        pwdLayout.setOnClickListener(this);
        qqLayout = findViewById(R.id.ll_QQ);
        qqLayout.setOnClickListener(this);
        weixinLayout = findViewById(R.id.ll_weixin);
        weixinLayout.setOnClickListener(this);
        weixinBindText = findViewById(R.id.tv_weixin_bd);
        qqBindText = findViewById(R.id.tv_qq_bd);
        findViewById(R.id.ll_phone).setOnClickListener(this);
        addCodeSwitch.setOnClickListener(this);
        bindInfoRequest = new UserBindApi(this);

        userMobile = BaseInfo.getInstance(context).getInfo().getUserMobile();
        backView.setOnClickListener(this);
        fingerprintLayout.setVisibility(BiometricHelper.isBiometricSupported() ? View.VISIBLE : View.GONE);
        // Switch clicks go to toggleBiometric, which decides the stored state.
        biometricSwitch.setOnClickListener(v -> toggleBiometric());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manager);
        FullScreenUtils.setFullScreenDefault(this, findViewById(R.id.fake_status_bar), true);
        bindInfoRequest = new UserBindApi(context);
        // Registration starts here and ends in onDestroy. onPostEvent receives the WeChat
        // authorization code while the activity is registered.
        BusProvider.getInstance().register(this);
        findViewById();
        setUp();
    }

    // Fills each social label with the nickname when bound and non-empty, a generic bound text
    // when bound without a nickname, and unbound otherwise. A null result counts as unbound for
    // both. An error only toasts the exception message and leaves the labels and bindUserInfo
    // unchanged.
    public void loadBindState() {
        bindInfoRequest.loadBindInfo(new JsonResponseCallback<BindUserInfo>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int requestCode) {
                ToastUtil.showMessage(context, e.getMessage());
            }

            @Override
            public void onSucc(Object data, String currentID, String nextID, int requestCode) {
                bindUserInfo = (BindUserInfo) data;
                if (bindUserInfo != null && bindUserInfo.isWxBind()) {
                    if (!TextUtils.isEmpty(bindUserInfo.getWxnickname())) {
                        weixinBindText.setText(bindUserInfo.getWxnickname());
                    } else {
                        weixinBindText.setText("已绑定");
                    }
                } else {
                    weixinBindText.setText("未绑定");
                }
                if (bindUserInfo != null && bindUserInfo.isQqBind()) {
                    if (!TextUtils.isEmpty(bindUserInfo.getQqnickname())) {
                        qqBindText.setText(bindUserInfo.getQqnickname());
                    } else {
                        qqBindText.setText("已绑定");
                    }
                } else {
                    qqBindText.setText("未绑定");
                }
            }
        });
    }

    // Creates the three presenters and restores both switches from local storage: the add-code
    // flag from AppConfig, off by default, and the biometric flag stored for userMobile.
    @Override
    public void setUp() {
        bindPresenter = new LoginPresenter(this);
        verifyPresenter = new UserCenterPresenter(this, this);
        updatePresenter = new UserInfoPresenter(this);
        addCodeSwitch.setChecked(AppConfig.getBoolean("user_add_order_switch", false));
        biometricSwitch.setChecked(BiometricSettings.isEnabled(userMobile));
    }

    // 授权自动登录
    private void loginQq() {
        dialog.show();
        tencent = Tencent.createInstance(ThirdPartyConfig.QQ_APP_ID, AccountManagerActivity.this);
        Tencent.setIsPermissionGranted(true);
        if (tencent == null)
            return;
        if (!tencent.isSessionValid()) {
            loginListener = new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    if (o != null) {
                        JSONObject dataJson = JSON.parseObject(o.toString());
                        handleQqLoginResult(dataJson);
                    } else {
                        ToastUtil.showNotice(context, "登录失败");
                    }
                }

                @Override
                public void onError(UiError uiError) {
                    ToastUtil.showNotice(context, "QQ授权失败！");
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onWarning(int i) {
                }
            };
            tencent.login(this, "all", loginListener);// all表示获取所有权限
        } else {
            dialog.dismiss();
            ToastUtil.showNotice(context, "请安装QQ");
        }
    }

    // 跳转微信授权
    public void loginWeixin() {
        // Registers the app with WeChat and sends an auth request for snsapi_userinfo. The code
        // comes back as a bus event that onPostEvent handles, and the dialog shown here is
        // dismissed in onResume when the user returns.
        dialog.show();
        wxApi = WXAPIFactory.createWXAPI(context, ThirdPartyConfig.WX_APP_ID, true);
        wxApi.registerApp(ThirdPartyConfig.WX_APP_ID);

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = WX_STATE_KEY;
        wxApi.sendReq(req);
        // A notice asking the user to install WeChat appears when the app is missing or reports an
        // API level below the threshold.
        if (!(wxApi.getWXAppSupportAPI() >= 570425345) || !wxApi.isWXAppInstalled()) {
            ToastUtil.showNotice(context, "请安装微信");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the Tencent SDK so loginListener receives the QQ login outcome.
        Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
    }

    @Override
    public void onClick(View v) {
        // The id checks run in sequence. QQ, WeChat and phone return early; the other branches
        // test distinct ids, so only one branch matches.
        int vid = v.getId();
        if (vid == R.id.back) {
            finish();
        }
        if (vid == R.id.ll_QQ) {
            // A bound QQ account opens the unbind page with type 2 and the QQ openid. Otherwise, a
            // new QQ authorization starts.
            if (bindUserInfo != null && bindUserInfo.isQqBind()) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("openid", bindUserInfo.getQqopenid());
                bundle.putString("unionid", "");
                bundle.putString("nickName", bindUserInfo.getQqnickname());
                new Router.RouterBuilder().withBundle(bundle).withUrl("accountUnbind").withContext(context).navigate();
            } else {
                loginQq();
            }
            return;
        }

        if (vid == R.id.ll_weixin) {
            // A bound WeChat account routes to selectUpdatePwd with select 1 and its openid,
            // unionid and nickname. Otherwise, WeChat authorization starts.
            if (bindUserInfo != null && bindUserInfo.isWxBind()) {
                Bundle bundle = new Bundle();
                bundle.putInt("select", 1);
                bundle.putString("openid", bindUserInfo.getWxopenid());
                bundle.putString("unionid", bindUserInfo.getUserWxInfo().getUnionid());
                bundle.putString("nickName", bindUserInfo.getWxnickname());
                new Router.RouterBuilder().withBundle(bundle).withUrl("selectUpdatePwd").withContext(context).navigate();
            } else {
                loginWeixin();
            }
            return;
        }

        if (vid == R.id.ll_phone) {
            // Builds an update request with code 4 and the current mobile, and passes it to the
            // mobile update page under the extra key update.
            UpdateInfoData info = new UpdateInfoData();
            info.setUpdateCode(4);
            info.setMobile(BaseInfo.getInstance(context).getInfo().getUserMobile());
            Intent intent = new Intent(context, UserMobileUpdateActivity.class);
            intent.putExtra("project", "手机号码");
            intent.putExtra("update", info);
            startActivity(intent);
            return;
        }

        if (vid == R.id.ll_pwd) {
            // Only a logged-in user proceeds. handlePwdLoginResult then asks the presenter for
            // status type 0, and onStatusSuccess answers it.
            BaseInfo.getInstance(context)
                    .checkLogin()
                    .subscribe(ifLogin -> handlePwdLoginResult(ifLogin));
        }
        if (vid == R.id.tv_destory_account) {
            new Router.RouterBuilder().withUrl("https://m.shop.example/member/edit/log-off/info").withContext(context).navigate();
        }
        if (vid == R.id.switch_addCode) {
            // The click has already flipped the switch, so isChecked is the state the user is
            // asking for. The dialog either commits that state or flips the switch back.
            showAddCodeConfirm(addCodeSwitch.isChecked());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
        if (tencent != null)
            tencent.logout(this);
        new HttpManager().cancelTag(this);
    }

    @Override
    public void onFail(String errorMsg) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (errorMsg.contains("showMsg")) {
            DensityUtils.showMessageDialog(context, errorMsg.replace("showMsg", ""));
        } else {
            ToastUtil.showMessage(context, errorMsg);
        }
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void onEmpty() {
    }

    @Subscribe
    public void onPostEvent(BusEvent event) {
        if (event.getAction() == ResultCodes.CODE_110048) {
            String authCode = event.getContent();
            if (TextUtils.isEmpty(authCode)) return;
            bindPresenter.bindWeixin(context, authCode, false);
        }
    }

    @Override
    public void onSucc(Object result) {
        if (dialog != null) {
            dialog.dismiss();
        }
        ToastUtil.showMessage(context, result.toString());
        loadBindState();
        SpUtil.getInstance(context).remove("bindOpenid");
        SpUtil.getInstance(context).remove("bindUnionid");
        SpUtil.getInstance(context).remove("bindNickname");
        SpUtil.getInstance(context).remove("bindWeixinInfo");
    }

    @Override
    public void onBindSuccess(Object data) {
        UserBindManageData code = (UserBindManageData) data;
        DensityUtils.showConfirmDialog(context, "微信绑定", code.getRebindTip().getRebindTips(), "绑定新账号", "取消",
                false, (dialog, which) -> bindNewWeixin(dialog, which), null
        );
    }

    @Override
    public void onUnbindSuccess(Object data) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (dialog != null) {
            dialog.dismiss();
        }
        loadBindState();
        // The mobile is read again on every return too, so a number changed on the mobile page
        // shows; the biometric switch keeps the number read when the screen opened.
        String userMobile = BaseInfo.getInstance(context).getInfo().getUserMobile();
        if (TextUtils.isEmpty(userMobile)) {
            phoneBindText.setVisibility(View.GONE);
            phoneBindText.setText("未绑定");
        } else {
            phoneBindText.setVisibility(View.VISIBLE);
            // An 11-character number keeps its first three and last four characters; for example,
            // 12345678901 shows as 123****8901. A number of any other length shows unchanged.
            phoneBindText.setText(userMobile.length() == 11
                    ? userMobile.substring(0, 3) + "****" + userMobile.substring(7)
                    : userMobile);
        }
    }

    @Override
    public void onProfileData(Object data) {
    }

    @Override
    public void onTipShown() {
        dialog.dismiss();
        setBiometricEnabled(true);
    }

    @Override
    public void onTipMessage(String message) {
        dialog.dismiss();
        ToastUtil.showWarning(context, message);
        setBiometricEnabled(false);
    }

    @Override
    public void onProfileError(String message) {
    }

    @Override
    public void onItemError(int type, String errorMsg) {
        DialogGuard.DialogSafeHelper.dismiss(dialog);
        ToastUtil.showMessage(context, errorMsg);
    }

    @Override
    public void onItemLoaded(int type, Object data) {
        DialogGuard.DialogSafeHelper.dismiss(dialog);
        if (type == 1056772) {
            // 更新加单开关状态
            BaseUserInfoData userInfo = (BaseUserInfoData) data;
            if (userInfo != null) {
                AppConfig.putBoolean("user_add_order_switch", userInfo.isAddCode());
                addCodeSwitch.setChecked(userInfo.isAddCode());
            }

        } else if (type == 1056770) {
            // 提示结果并刷新用户信息
            ToastUtil.showSuccess(context, String.valueOf(data));
            updatePresenter.loadBaseInfo(context);
        }
    }

    @Override
    public void onStatusSuccess(int type, Object data) {
        JSONObject result = JSON.parseObject(data.toString());
        switch (type) {
            case 0:
                Boolean isOn = result.getBoolean("data");
                Bundle bundle = new Bundle();
                bundle.putInt("flag", isOn ? 0 : 1);
                bundle.putInt("select", 0);
                new Router.RouterBuilder().withBundle(bundle).withUrl("selectUpdatePwd").withContext(context).navigate();
                break;
        }
    }

    @Override
    public void onStatusError(int type, String message) {
    }

    // Requests status type 0 only when checkLogin reported true. A false result does nothing.
    private void handlePwdLoginResult(Boolean ifLogin) {
        if (ifLogin) {
            verifyPresenter.loadByType(0, context);
        }
    }

    // When a unionid from an earlier WeChat authorization is stored, binds with type 1 using the
    // stored openid, unionid, nickname and WeChat info. Without one, it starts a fresh WeChat
    // authorization.
    private void bindNewWeixin(DialogInterface dialog, int which) {
        if (!StringUtils.isEmpty((SpUtil.getInstance(context).getString("bindUnionid")))) {
            bindPresenter.bindOrUnbind(
                    context,
                    SpUtil.getInstance(context).getString("bindOpenid"),
                    1, false,
                    SpUtil.getInstance(context).getString("bindUnionid"),
                    SpUtil.getInstance(context).getString("bindNickname"),
                    "", true,
                    SpUtil.getInstance(context).getString("bindWeixinInfo"), ""
            );
        } else {
            loginWeixin();
        }
    }

    // Acts only when ret is 0. It stores the openid and token on the Tencent instance, fetches the
    // QQ nickname, and binds with type 2 from that callback. Any other ret value, and any nickname
    // error, ends silently.
    public void handleQqLoginResult(JSONObject data) {
        int ret = data.getInteger("ret");
        if (ret == 0) {
            final String openid = data.getString("openid");
            String accessToken = data.getString("access_token");
            String expiresIn = data.getString("expires_in");

            tencent.setOpenId(openid);
            tencent.setAccessToken(accessToken, expiresIn);

            UserInfo info = new UserInfo(this, tencent.getQQToken());
            info.getUserInfo(new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    if (o == null) return;
                    JSONObject json = JSON.parseObject(o.toString());
                    String nickname = json.getString("nickname");

                    bindPresenter.bindOrUnbind(
                            context, openid, 2, false,
                            "", nickname, "",
                            false, "", "");
                }

                @Override
                public void onError(UiError uiError) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onWarning(int i) {

                }
            });
            // The openid is held in a final local, so the later bind call still has it after this
            // logout.
            tencent.logout(AccountManagerActivity.this);
        }
    }

    // 生物识别开关事件
    private void toggleBiometric() {
        if (biometricLocked) {
            ToastUtil.showWarning(context, "多次校验失败，请重启APP再尝试");
            return;
        }
        if (!BiometricHelper.checkAvailability(context, true)) return;
        if (BiometricSettings.isEnabled(userMobile)) {
            setBiometricEnabled(false);
        } else {
            verifyBiometric();
        }
    }

    // 开启生物识别
    private void verifyBiometric() {
        BiometricHelper.authenticate(false, AccountManagerActivity.this, new BiometricCallback() {
            @Override
            public void onSuccess(@Nullable String pwdSign) {
                dialog.show();
                verifyPresenter.requestAction(context, pwdSign);
            }

            @Override
            public void onError(int errorCode, @NonNull String errorMessage) {
                if (errorCode == 7) {
                    biometricLocked = true;
                    ToastUtil.showWarning(context, "多次校验失败，请重启APP再尝试");
                } else if (errorCode != 13) {
                    ToastUtil.showWarning(context, TextUtils.isEmpty(errorMessage) ? "验证失效，请稍后重试" : errorMessage);
                }
                setBiometricEnabled(false);
            }

            @Override
            public void onFailed() {
                setBiometricEnabled(false);
            }

            @Override
            public void onChange() {
            }
        });
    }

    // 设置生物识别开关状态
    private void setBiometricEnabled(boolean enabled) {
        // Writes the setting first and then the switch, so the stored flag for userMobile and the
        // visible switch end up matching.
        BiometricSettings.setEnabled(userMobile, enabled);
        biometricSwitch.setChecked(enabled);
    }

    // 加单短信验证开关气泡窗
    private void showAddCodeConfirm(boolean isOpen) {
        String message = isOpen
                ? "开启加单短信验证后，工作人员必须得到系统向您发送的短信验证码才能添加订单，确认开启吗？"
                : "关闭加单短信验证后，工作人员为您添加订单时无需您的验证就可添加订单，确认关闭吗？";

        String confirmText = isOpen ? "立即开启" : "继续关闭";
        DensityUtils.showConfirmDialog(context, "温馨提示", message, confirmText, "我再想想", false,
                (dialog, which) -> confirmAddCodeSwitch(isOpen, dialog, which),
                (dialog, which) -> revertAddCodeSwitch(dialog, which)
        );
    }

    // 取消时恢复开关状态
    private void revertAddCodeSwitch(DialogInterface dialog, int which) {
        // Inverting the current state undoes the click's flip, since the switch toggled before the
        // dialog appeared.
        addCodeSwitch.setChecked(!addCodeSwitch.isChecked());
    }


    // 更新开关项
    private void confirmAddCodeSwitch(boolean isOpen, DialogInterface dialog, int which) {
        // Uses the activity's dialog field, not the callback argument of the same name. It then
        // sends updateCode 9 with the new addCode value as JSON through resetPassword.
        DialogGuard.DialogSafeHelper.show(this.dialog);
        updateInfo.setAddCode(isOpen);
        updateInfo.setUpdateCode(9);
        updatePresenter.resetPassword(context, JSON.toJSONString(updateInfo));
    }
}
