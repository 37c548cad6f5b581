package com.github.mzule.activityrouter.router;

import com.ch999.user.AccountManagerActivity;
import com.ch999.user.LoginActivity;
import com.ch999.user.LoginFindPwdActivity;
import com.ch999.user.SafeVerificationActivity;
import com.ch999.user.UserCenterActivity;
import com.ch999.user.authorization.AuthorizationLoginActivity;
import com.ch999.user.view.AccountUnbindActivity;
import com.ch999.user.view.BatteryHealthActivity;
import com.ch999.user.view.CheckCodeActivity;
import com.ch999.user.view.ClipBoardActivity;
import com.ch999.user.view.CollectionActivity;
import com.ch999.user.view.HistoryActivity;
import com.ch999.user.view.MyCouponListActivity;
import com.ch999.user.view.PermissionsManagementActivity;
import com.ch999.user.view.RechargeablePhoneActivity;
import com.ch999.user.view.SelectUpdatePwdActivity;
import com.ch999.user.view.UpdatePwdActivity;
import com.ch999.user.view.UserInfoActivity;
import com.ch999.user.view.UserInfoUpdateActivity;
import com.ch999.user.view.VipClubActivity;

/**
 * The user module's routes whose screens are in the build, as its route table y_2 (still in
 * pending/, waiting for the rest of its screens) registers them; y_2 replaces this table once it
 * is in the build.
 */
public final class j_2 {
    public static final void a() {
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            z_2.d("https://m.shop.example/login", LoginActivity.class, null, __ro);
            z_2.d("acount/login", LoginActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            z_2.d("user", UserCenterActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            __ro.q("action".split(","));
            z_2.d("https://m.shop.example/account/findpwd", LoginFindPwdActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            z_2.d("https://m.shop.example/account/pc-login", AuthorizationLoginActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            z_2.d("app/native/clipBoardPage", ClipBoardActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            z_2.d("https://m.shop.example/user/myinfo.aspx", UserInfoActivity.class, null, __ro);
            z_2.d("https://m.shop.example/user/myinfo", UserInfoActivity.class, null, __ro);
            z_2.d("https://m.shop.example/member/myinfo", UserInfoActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            z_2.d("userInfo/Update", UserInfoUpdateActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            z_2.d("https://m.shop.example/member/favorite", CollectionActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            z_2.d("member/history", HistoryActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            __ro.q("tab".split(","));
            z_2.d("https://m.shop.example/member/coupon", MyCouponListActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            z_2.d("app/native/permissionPage", PermissionsManagementActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            z_2.d("https://m.shop.example/event/1363.html", AccountManagerActivity.class, null, __ro);
            z_2.d("https://m.shop.example/user/bindaccount", AccountManagerActivity.class, null, __ro);
            z_2.d("accountManager", AccountManagerActivity.class, null, __ro);
            z_2.d("https://m.shop.example/wechat/bind", AccountManagerActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            __ro.q("select,flag".split(","));
            z_2.d("selectUpdatePwd", SelectUpdatePwdActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            __ro.q("flag".split(","));
            z_2.d("updatepwd", UpdatePwdActivity.class, null, __ro);
            z_2.d("https://m.shop.example/member/edit/login-password", UpdatePwdActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            __ro.q("type".split(","));
            z_2.d("accountUnbind", AccountUnbindActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            z_2.d("safeVerify", SafeVerificationActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            z_2.d("checkcode", CheckCodeActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            z_2.d("Battery", BatteryHealthActivity.class, null, __ro);
            z_2.d("https://m.shop.example/event/1952.html", BatteryHealthActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            z_2.d("https://m.shop.example/operator/recharge", RechargeablePhoneActivity.class, null, __ro);
            z_2.d("user_vipclub", VipClubActivity.class, null, __ro);
        }
    }
}
