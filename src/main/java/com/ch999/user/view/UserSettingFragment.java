/*
 * A settings screen that fills two lists of setting rows from presenter data, shows the signed-in
 * user's profile header, and turns row taps into navigation, dialogs, cache clearing, sharing or a
 * demo-phone QR code. onCreateView builds the views, registers the fragment on the event bus and
 * sets up the permission row; onResume then reloads the profile and option data each time the
 * screen returns to the front. The presenter reports back through onSucc and onVipData, which
 * replace the header content and the two row lists. Row taps from both adapters arrive at
 * onChildClick, which picks an action first by title and then by route.
 */
package com.ch999.user.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ch999.View.LoadingDialog;
import com.ch999.View.MDToolbar;
import com.ch999.baseres.BaseFragment;
import com.ch999.baseres.permission.PermissionRequest;
import com.ch999.commonUI.BottomDialog;
import com.ch999.commonUI.ToastUtil;
import com.ch999.commonUI.UITools;
import com.ch999.jiujibase.RxTools.location.LocationSubscriber;
import com.ch999.jiujibase.RxTools.location.RxLocation;
import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.CopyWriteListData;
import com.ch999.jiujibase.data.ShareData;
import com.ch999.jiujibase.util.CommonUtils;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.UrlNavigator;
import com.ch999.jiujibase.view.MyShareActivity;
import com.ch999.statistics.Statistics;
import com.ch999.user.R;
import com.ch999.user.UserAboutUsActivity;
import com.ch999.user.UserSuggestActivity;
import com.ch999.user.adapter.UserSettingAdapter;
import com.ch999.user.adapter.UserTopSettingAdapter;
import com.ch999.user.databinding.ItemUserSettingChildBinding;
import com.ch999.user.model.NewUserCenterData;
import com.ch999.user.model.SettingUserCenterData;
import com.ch999.user.presenter.UserCenterPresenter;
import com.ch999.user.request.UserCenterCallbacks;
import com.ch999.user.request.UserRequest;
import com.ch999.user.util.UserFragmentTags;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talraro.fastandroid.safe.DialogSafeHelper;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.FileUtils;
import com.gardevex.mylib.utils.GlideImageLoader;
import com.gardevex.mylib.utils.LocationResult;

import config.AppConfig;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Acts as the presenter's callback target for both profile and option data, as the toolbar's menu
 * listener and as the click target for both row adapters, so every result and tap lands on this
 * one instance.
 */
public class UserSettingFragment extends BaseFragment implements View.OnClickListener, UserCenterCallbacks.VipResponseCallback, MDToolbar.MenuClickListener, UserSettingAdapter.OnChildClickListener, UserCenterCallbacks.ItemStatusCallback {
    private MDToolbar toolbar;
    private RecyclerView topRecycler, recycler;
    private Button btnExit;
    private UserCenterPresenter presenter;
    /**
     * Last profile received in onSucc; stays null until the first successful load, and the WeChat
     * row handler checks it before use.
     */
    private NewUserCenterData.UserBean user;
    private ItemUserSettingChildBinding binging;
    /**
     * Backing list handed to the top adapter at creation; it is cleared and refilled in place
     * rather than replaced, so the adapter keeps seeing the same list object.
     */
    private List<CopyWriteListData.ItemsBeanX.ItemsBean.ChildrenBean> top = new ArrayList<>();
    /**
     * Backing list for the lower adapter, refilled in place the same way as the top list.
     */
    private List<CopyWriteListData.ItemsBeanX.ItemsBean> bottom = new ArrayList<>();
    private UserTopSettingAdapter userTopSettingAdapter;
    private UserSettingAdapter userSettingAdapter;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_setting, null);
        context = getContext();
        // Registered here and unregistered in onDestroyView, so the subscription lasts exactly as
        // long as this view.
        BusProvider.getInstance().register(this);
        initViews();
        presenter = new UserCenterPresenter(this, this);
        // Must run before onResume, because initToolbar writes to the binding this call creates.
        setupPermissionItem(rootView.findViewById(R.id.msg_notifi_layout));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both loads run on every resume, so the rows and header refresh after returning from any
        // screen opened from here.
        presenter.loadSettingData(getActivity());
        presenter.loadOptions(getActivity());
        initToolbar();
    }

    @Override
    public void onStart() {
        super.onStart();
        Statistics.getInstance().recordCustomView(getActivity(), "UserSettingFragment");
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Logging out only happens after the user confirms in the dialog; the activity is then
        // closed so the settings screen is not left showing a signed-out state.
        if (id == R.id.btn_exit) {
            UITools.showDialog(context, "温馨提示", "您确定要退出" + getResources().getString(R.string.title) + "吗？", "确定", "取消", false, (dialog, which) -> {
                Logger.log("logout->设置页手动登出");
                CommonUtils.logout(context);
                requireActivity().finish();
            }, null);
        }
    }

    @Override
    public void initViews() {
        toolbar = rootView.findViewById(R.id.toolbar);
        topRecycler = rootView.findViewById(R.id.rlv_setting_top);
        recycler = rootView.findViewById(R.id.rlv_setting_recycler);
        btnExit = rootView.findViewById(R.id.btn_exit);
        topRecycler.setLayoutManager(new LinearLayoutManager(context));
        // Both adapters share onChildClick, so top and lower rows go through the same title and
        // route dispatch.
        userTopSettingAdapter = new UserTopSettingAdapter(top, this::onChildClick);
        topRecycler.setAdapter(userTopSettingAdapter);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        userSettingAdapter = new UserSettingAdapter(bottom, this::onChildClick);
        recycler.setAdapter(userSettingAdapter);
        btnExit.setOnClickListener(this);
    }

    public void initToolbar() {
        toolbar.setBackTitle("");
        toolbar.setBackIcon(R.mipmap.icon_back_black);
        toolbar.setMainTitle("账户设置");
        toolbar.setMainTitleColor(getResources().getColor(R.color.es_b));
        toolbar.setRightTitle("");
        toolbar.setOnMenuClickListener(this);
        // The exit button follows the stored user id on each resume: an empty id hides it, any
        // other value shows it.
        if (StringUtils.isEmpty(BaseInfo.getInstance(context).getInfo().getUserId())) {
            btnExit.setVisibility(View.GONE);
        } else {
            btnExit.setVisibility(View.VISIBLE);
        }
        // Clears the permission row's right-hand text, which setupPermissionItem made visible.
        binging.tvContent.setText("");
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackClick() {
        requireActivity().finish();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onFail(String msg) {
        Logger.log(msg);
        ToastUtil.showToast(context, msg);
    }

    public void onDataEmpty() {

    }

    @Override
    public void onSucc(Object data) {
        // A null result returns early, and a result without a user is ignored, so the header keeps
        // whatever it showed before.
        SettingUserCenterData cData = (SettingUserCenterData) data;
        if (cData == null) return;
        user = cData.getUser();
        if (user != null) {
            refreshUserInfo();
        }
    }

    @Override
    public void onVipData(Object data) {
        // An empty or null list leaves both row lists untouched, so a blank response does not wipe
        // rows already shown.
        List<CopyWriteListData.ItemsBeanX.ItemsBean> list = (List<CopyWriteListData.ItemsBeanX.ItemsBean>) data;
        if (list == null) return;
        if (!list.isEmpty()) {
            top.clear();
            bottom.clear();
            for (CopyWriteListData.ItemsBeanX.ItemsBean i : list) {
                // Items with id "23" are split up: only their children whose platform text
                // contains "Android APP" go to the top list, and every other item goes to the
                // lower list whole. For example, items with ids "23", "5" and "7" give the top
                // list the matching children of "23" and the lower list "5" and "7".
                if (i.getId().equals("23")) {
                    for (CopyWriteListData.ItemsBeanX.ItemsBean.ChildrenBean child : i.getChildren()) {
                        if (child.getPlatform().contains("Android APP"))
                            top.add(child);
                    }
                } else {
                    bottom.add(i);
                }
            }
            // Both adapters are refreshed together because both backing lists were cleared above.
            userTopSettingAdapter.notifyDataSetChanged();
            userSettingAdapter.notifyDataSetChanged();
        }
    }

    private void setupPermissionItem(View parent) {
        // Reuses the child-row layout already in the page for a fixed permission entry rather than
        // adding it to either adapter.
        binging = ItemUserSettingChildBinding.bind(parent);
        binging.tvTitle.setText("系统权限管理");
        binging.tvContent.setVisibility(View.VISIBLE);
        binging.tvContent.setTextColor(ColorUtils.getColor(R.color.es_gr));
        binging.tvContent.setCompoundDrawables(null, null, null, null);
        // Left padding is 10 in the unit converted by SizeUtils.dp2px, so the row lines up with the list
        // items.
        binging.getRoot().setPadding(SizeUtils.dp2px(10.0F), 0, 0, 0);
        binging.getRoot().setOnClickListener(this::openPermissionPage);
    }

    private void refreshUserInfo() {
        CircleImageView iv_user_face = rootView.findViewById(R.id.iv_user_face);
        TextView tv_user_name = rootView.findViewById(R.id.tv_user_name);
        TextView tv_nick_name = rootView.findViewById(R.id.tv_nick_name);
        TextView tv_register_btn = rootView.findViewById(R.id.tv_register_btn);
        TextView tv_login_tips = rootView.findViewById(R.id.tv_login_tips);
        LinearLayout ll_user_class = rootView.findViewById(R.id.ll_user_class);
        ImageView iv_class = rootView.findViewById(R.id.iv_class);
        TextView tv_class_name = rootView.findViewById(R.id.tv_class_name);
        LinearLayout ll_weiChat = rootView.findViewById(R.id.ll_weiChat);
        ImageView iv_weiChat = rootView.findViewById(R.id.iv_weiChat);
        TextView tv_weiChat = rootView.findViewById(R.id.tv_weiChat);

        if (user != null) {
            GlideImageLoader.load(user.getAvatar(), iv_user_face);
            // A user id of 0 is treated as signed out: the login prompt and register button show
            // and the level and WeChat rows stay hidden.
            if (user.getUserId() == 0) {
                ll_user_class.setVisibility(View.GONE);
                tv_nick_name.setText("登录");
                tv_user_name.setVisibility(View.GONE);
                tv_register_btn.setVisibility(View.VISIBLE);
                tv_login_tips.setVisibility(View.VISIBLE);
            } else {
                ll_user_class.setVisibility(View.GONE);
                tv_register_btn.setVisibility(View.GONE);
                tv_login_tips.setVisibility(View.GONE);
                iv_user_face.setVisibility(View.VISIBLE);
                tv_nick_name.setVisibility(View.VISIBLE);
                // When the nickname is empty or equal to the username, only the username shows;
                // otherwise the nickname is the main line and the username appears below it with a
                // label.
                if (StringUtils.isEmpty(user.getNickName()) || user.getNickName().equals(user.getUsername())) {
                    tv_user_name.setVisibility(View.GONE);
                    tv_nick_name.setText(user.getUsername());
                } else {
                    tv_nick_name.setText(user.getNickName());
                    tv_user_name.setVisibility(View.VISIBLE);
                    tv_user_name.setText("用户名：" + user.getUsername());
                }
                // Level and WeChat data are read without null checks, so a signed-in profile is
                // expected to carry both objects.
                GlideImageLoader.load(user.getLevel().getLevelIcon(), iv_class);
                tv_class_name.setText(user.getLevel().getName());
                GlideImageLoader.load(user.getWechat().getIcon(), iv_weiChat);
                // The bind flag only changes the status text and colour; the row's visibility is
                // decided by the text and icon check below.
                if (user.getWechat().isBind()) {
                    tv_weiChat.setText("已绑定");
                    tv_weiChat.setTextColor(context.getResources().getColor(R.color.dark));
                } else {
                    tv_weiChat.setText("未绑定");
                    tv_weiChat.setTextColor(context.getResources().getColor(R.color.es_gr));
                }
                // The WeChat row is hidden only when both its text and its icon are empty.
                if (TextUtils.isEmpty(user.getWechat().getText()) && TextUtils.isEmpty(user.getWechat().getIcon())) {
                    ll_weiChat.setVisibility(View.GONE);
                } else {
                    ll_weiChat.setVisibility(View.VISIBLE);
                }
            }
        }
        // Listeners are set again on every refresh, which replaces the earlier ones rather than
        // stacking them.
        rootView.findViewById(R.id.ll_person_info).setOnClickListener(this::openPersonInfo);
        ll_weiChat.setOnClickListener(this::openWechat);
    }

    private void openWechat(View view) {
        // Opens whatever link the last loaded profile gives for WeChat.
        if (user != null) new Router.RouterBuilder().url(user.getWechat().getLink()).context(getContext()).go();
    }

    private void openPersonInfo(View view) {
        // With no stored user id the login page opens and this screen closes; otherwise the
        // profile page opens.
        if (StringUtils.isEmpty(BaseInfo.getInstance(context).getInfo().getUserId())) {
            new Router.RouterBuilder().url(RouterPaths.LOGIN).context(context).go();
            requireActivity().finish();
        } else {
            new Router.RouterBuilder().url("https://m.shop.example/user/myinfo.aspx").context(context).go();
        }
    }

    @Override
    public void onChildClick(BaseQuickAdapter adapter, int innerPosition, String title, String route) {
        // Titles are checked before routes, so these three rows act on their label whatever route
        // they carry.
        if ("演示机盘点".equals(title)) {
            checkLocationService();
        } else if ("退出演示机模式".equals(title)) {
            // Confirming clears the stored demo-phone id, tells other listeners through a bus
            // event, and removes the tapped row and the row above it.
            UITools.showDialog(context, "温馨提示", "确定退出演示机模式？", "确定", "取消", false, (dialog, which) -> {
                AppConfig.put("SHOWPLAYPPID", "");
                BusEvent busEvent = new BusEvent();
                busEvent.setAction(110040);
                BusProvider.getInstance().post(busEvent);
                // The higher index is removed first so the lower index still points at the same
                // row; the reverse order would shift the tapped row up by one and remove the wrong
                // item.
                adapter.removeAt(innerPosition);
                adapter.removeAt(innerPosition - 1);
            }, null);
        } else if ("全国服务热线".equals(title)) {
            if (!StringUtils.isEmpty(route)) {
                // A route containing "tel:" has its first four characters dropped before dialling,
                // so "tel:4001234567" gives "4001234567"; any other route is passed as the number
                // unchanged.
                if (route.contains("tel:")) {
                    UITools.showPhoneDialog(activity, "温馨提示", route.substring(4), "确定", "取消");
                } else {
                    UITools.showPhoneDialog(activity, "温馨提示", route, "确定", "取消");
                }
            }
        } else {
            // Rows without a route do nothing; routes are matched by substring in this order and
            // the first match wins, with the router as the fallback for anything else.
            if (StringUtils.isEmpty(route)) {
                return;
            }
            if (route.contains("member/security"))
                checkLoginThenRoute(RouterPaths.ACCOUNT_SECURITY);
            else if (route.contains("member/edit/pay-password"))
                checkLoginForPayPassword();
            else if (route.contains("member/clearCache"))
                confirmClearCache();
            else if (route.contains("member/app-feedback"))
                UserSuggestActivity.launch(context, UserFragmentTags.userSuggestFragmentName);
            else if (route.contains("member/app-about"))
                context.startActivity(new Intent(getContext(), UserAboutUsActivity.class));
            else if (route.contains("member/shareApp"))
                shareApp();
            else if (route.contains("member/app-remark"))
                openMarket();
            else
                new Router.RouterBuilder().url(route).context(context).go();
        }
    }


    /**
     * Navigates only when the login check emits true; a false result does nothing here.
     */
    private void checkLoginThenRoute(String route) {
        BaseInfo.getInstance(context).checkLogin().subscribe(result -> {
            if (result) {
                new Router.RouterBuilder().url(route).context(context).go();
            }
        });
    }

    private void checkLoginForPayPassword() {
        BaseInfo.getInstance(context).checkLogin().subscribe(result -> {
            if (result) {
                // Once logged in, asks the server whether a payment password exists and passes the
                // answer on as a flag: false gives flag 0, true gives flag 1.
                new UserRequest().checkHavePayPwd(context, new JsonResponseCallback<Boolean>(context, new BaseHttpCallback()) {
                    @Override
                    public void onSucc(@org.jetbrains.annotations.NotNull Object data, @org.jetbrains.annotations.Nullable String userID, @org.jetbrains.annotations.Nullable String userName, int userType) {
                        Bundle bundle = new Bundle();
                        if (!(Boolean) data)
                            bundle.putInt("flag", 0);
                        else
                            bundle.putInt("flag", 1);
                        new Router.RouterBuilder().bundle(bundle).url("payPassword").context(context).go();
                    }

                    @Override
                    public void onError(@org.jetbrains.annotations.NotNull Call call, @org.jetbrains.annotations.NotNull Exception e, int id) {
                        ToastUtil.showToast(context, e.getMessage());
                    }
                });
            }
        });
    }

    @Override
    public void onStatusSuccess(int type, Object data) {
        // The data is parsed from its string form; only type 0 is handled, and it maps the
        // server's boolean the opposite way from the payment-password check: false gives flag 1,
        // true gives flag 0, always with select 0.
        JSONObject jo = JSON.parseObject(data.toString());
        switch (type) {
            case 0:
                Boolean isSetPassword = jo.getBoolean("data");
                Bundle b = new Bundle();
                if (!isSetPassword) {
                    b.putInt("flag", 1);
                } else
                    b.putInt("flag", 0);
                b.putInt("select", 0);
                new Router.RouterBuilder().bundle(b).url("selectUpdatePwd").context(context).go();
                break;

        }

    }

    @Override
    public void onStatusError(int type, String msg) {

    }

    private void checkLocationService() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; if it is off, the user is asked to open the system
        // location settings and no permission is requested.
        boolean enable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (enable) {
            // Location is requested only after the runtime permission callback reports it granted;
            // a refusal shows a permission tip instead.
            new PermissionRequest(requireActivity()).request(4099, this::onLocationPermissionResult);
        } else {
            UITools.showDialog(context, "温馨提示", getString(R.string.comp_pririlix_nick_name) + "还不能找到您，开启您的定位服务后为您提供精准的位置信息，现在去开启吧", "去开启", "下次吧", false, this::openLocationSettings, null);
        }
    }

    private void onLocationPermissionResult(boolean isGranted) {
        if (isGranted) {
            requestLocation();
        } else {
            UITools.showPermissionTip(context, 16789507);
        }
    }

    private void openLocationSettings(DialogInterface dialog, int which) {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    private void confirmClearCache() {
        UITools.showDialog(context, "温馨提示", "确定要清理缓存吗", "确定", "取消", false, this::onClearCacheConfirmed, null);
    }

    private void onClearCacheConfirmed(DialogInterface dialog, int which) {
        FileUtils.clearCache(context);
        // The toast is posted through the toolbar's view 800 ms after clearing starts, so it
        // appears on the main thread after that delay.
        toolbar.postDelayed(this::showClearCacheDone, 800);
    }

    private void showClearCacheDone() {
        ToastUtil.showToast(context, "清理完成");
    }

    private void requestLocation() {
        Dialog dialog = new LoadingDialog(context);
        dialog.show();
        RxLocation.getInstance().locate(getActivity(), false).subscribe(new LocationSubscriber() {
            @Override
            public void onLocationSuccess(LocationResult location) {
                // If the fragment is no longer alive the result is dropped, and the loading dialog
                // is left as it is.
                if (!isAlive()) return;
                dialog.dismiss();
                // Only an error code of 0 counts as a usable fix; any other code, or a null
                // result, shows the location-failed toast.
                if (location != null && location.getErrorCode() == 0) {
                    try {
                        // Encrypted device id, time and position shown as a QR code for the demo-phone inventory
                        String mapJson = "uuid=" + StringUtils.getUuid(context) + "&time=" + System.currentTimeMillis() + "&latitude=" + location.getLatitude() + "&longitude=" +
                                location.getLongitude();
                        // The plain text is a query-style string of device id, current time in
                        // milliseconds, latitude and longitude; the encrypted result is prefixed
                        // with "demophone=" and shown as the code, and any exception during this
                        // step ends in an error toast instead.
                        String result = StringUtils.encrypt(mapJson, "ENCRYPTION_KEY_PLACEHOLDER");
                        showQrCode("demophone=" + result);
                    } catch (Exception e) {
                        Logger.log(e.toString());
                        ToastUtil.showErrorToast(context, "抱歉，二维码生成失败");
                    }
                } else {
                    ToastUtil.showErrorToast(context, "定位失败，请确认定位权限或服务是否已打开");
                }
            }

            @Override
            public void onLocationFailed(Throwable e) {
                dialog.dismiss();
                ToastUtil.showErrorToast(context, "定位失败，请确认定位权限或服务是否已打开");
            }
        });
    }

    private void showQrCode(String content) {
        BottomDialog qrDialog = new BottomDialog(context);
        ImageView imageView = new ImageView(context);
        // The code is a square 65% of the screen width, so a 1080-pixel-wide screen gives a 702 by
        // 702 pixel code and dialog.
        int size = (int) (getResources().getDisplayMetrics().widthPixels * 0.65f);
        Bitmap image = QRCodeEncoder.syncEncodeQRCode(content, size);
        imageView.setBackgroundColor(Color.WHITE);
        imageView.setImageBitmap(image);
        qrDialog.setCustomView(imageView);
        qrDialog.setDialogWidth(size);
        qrDialog.setDialogHeight(size);
        qrDialog.setGravity(Gravity.CENTER);
        qrDialog.setWindowAnimation(0);
        qrDialog.createDialog();
        // The dialog is shown through a helper rather than a direct show call.
        DialogSafeHelper.instance.safeShow(qrDialog.getDialog());
    }

    private void shareApp() {
        Intent mIntent = new Intent(context, MyShareActivity.class);
        Bundle mBundle = new Bundle();
        ShareData shareData = new ShareData("正品低价售后好，还有诸多好礼等你来~", 3);
        shareData.setTitle("推荐一个超好用的电子产品商城！");
        // The same share link is built into both the copy text and the SMS text, so it is set
        // before those two fields read it back.
        shareData.setUrl("http://a.app.qq.com/o/simple.jsp?pkgname=" + context.getPackageName() + "&from=singlemessage&isappinstalled=0#opened");
        shareData.setCopyURl("我发现了一个挺不错的买手机应用，正品有保障，关键价格实惠，售后服务还挺好，或许您也能用到 " + shareData.getUrl());
        shareData.setSmscontent("我发现了一个挺不错的买手机应用，正品有保障，关键价格实惠，售后服务还挺好，或许您也能用到 " + shareData.getUrl());
        shareData.setImagerUrl("https://img.shop.example/newstatic/28507/067bf3bf5993584f.png");
        mBundle.putSerializable("data", shareData);
        mIntent.putExtras(mBundle);
        startActivity(mIntent);
        requireActivity().overridePendingTransition(R.anim.in_bottom2top, 0);
    }

    private void openMarket() {
        // Points the market at this app's own package name; the new-task flag is added before the
        // activity starts.
        Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void openPermissionPage(View v) {
        // The permission row opens a native page through the URL navigator instead of through a
        // route in the lists.
        UrlNavigator.INSTANCE.openUrl(requireContext(), "app/native/permissionPage");
    }
}
