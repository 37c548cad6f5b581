/*
 * Registers the account, login, password, profile and member pages. Several blocks give one
 * ExtraTypes to many routes, so all of those routes convert query values the same way. The blocks
 * that call setIntExtra decide which names Routers.put tries to store as int. Full URL routes here
 * match https only, so an http link to the same page finds no route, and Routers.open shows it in
 * the web page container instead.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.user.AccountManagerActivity;
import com.ch999.user.FaceShareActivity;
import com.ch999.user.LoginActivity;
import com.ch999.user.LoginFindPwdActivity;
import com.ch999.user.LoginResetPwdActivity;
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
import com.ch999.user.view.UserUpImgActivity;
import com.ch999.user.view.VipClubActivity;

public final class RouterMapping_user {
    public static final void map() {
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // This bare name matches the text safeVerify, or a URL of any scheme whose host is
            // safeVerify and whose path is empty. safeverify with a lower-case v does not match.
            Routers.map("safeVerify", SafeVerificationActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("restPassword", LoginResetPwdActivity.class, null, extraTypes);
        }
        {
            // Four routes, a mix of URLs and the bare name "accountManager", all open
            // AccountManagerActivity through one ExtraTypes.
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // This URL has a fixed numeric page path. Any other event page does not match it.
            Routers.map("https://m.shop.example/event/1363.html", AccountManagerActivity.class, null, extraTypes);
            // Host case does not matter for these routes, since both sides are lowered before the
            // compare. The path user/bindaccount must match exactly, and an extra segment such as
            // bindaccount/2 fails the length check.
            Routers.map("https://m.shop.example/user/bindaccount", AccountManagerActivity.class, null, extraTypes);
            Routers.map("accountManager", AccountManagerActivity.class, null, extraTypes);
            Routers.map("https://m.shop.example/wechat/bind", AccountManagerActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // A query such as login?from=cart does not stop the match. The value of from reaches
            // LoginActivity as an extra next to KEY_RAW_URL, which holds the whole URL.
            Routers.map("https://m.shop.example/login", LoginActivity.class, null, extraTypes);
            // The route string reads "acount/login" as written. Callers must use this exact
            // spelling.
            Routers.map("acount/login", LoginActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("share_facedetect", FaceShareActivity.class, null, extraTypes);
        }
        {
            // Three URL variants, one with ".aspx" and two without, lead to UserInfoActivity.
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("https://m.shop.example/user/myinfo.aspx", UserInfoActivity.class, null, extraTypes);
            // Routers compares path segments as whole strings, so myinfo.aspx and myinfo are
            // different routes, and each needs its own line.
            Routers.map("https://m.shop.example/user/myinfo", UserInfoActivity.class, null, extraTypes);
            Routers.map("https://m.shop.example/member/myinfo", UserInfoActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("upimage", UserUpImgActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("Battery", BatteryHealthActivity.class, null, extraTypes);
            // "Battery" and a fixed event URL share one ExtraTypes.
            Routers.map("https://m.shop.example/event/1952.html", BatteryHealthActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("userInfo/Update", UserInfoUpdateActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("checkcode", CheckCodeActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("https://m.shop.example/member/favorite", CollectionActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // The value splits into a one-element array, {"tab"}.
            extraTypes.setIntExtra("tab".split(","));
            // With member/coupon?tab=2, put stores tab as the int 2 when isInt("tab") holds. With
            // tab=all the parse fails and the same key holds the String all, so the activity may
            // see either type.
            Routers.map("https://m.shop.example/member/coupon", MyCouponListActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // The int name {"type"} appears here on a bare-name route with no path segments.
            extraTypes.setIntExtra("type".split(","));
            Routers.map("accountUnbind", AccountUnbindActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("member/history", HistoryActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("user_vipclub", VipClubActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("user", UserCenterActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // "action" comes through setIntExtra. The findpwd URL has no segment.
            extraTypes.setIntExtra("action".split(","));
            // With findpwd?action=3, put stores action as 3 if it parses as an int. action= with
            // no value becomes the empty String, which fails the parse and is stored as a String.
            Routers.map("https://m.shop.example/account/findpwd", LoginFindPwdActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("https://m.shop.example/account/pc-login", AuthorizationLoginActivity.class, null, extraTypes);
            // The two hosts are separate routes. Each host is lowered before the compare, and both
            // routes need the https scheme.
            Routers.map("https://m.mall.example/account/pc-login", AuthorizationLoginActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("app/native/clipBoardPage", ClipBoardActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("app/native/permissionPage", PermissionsManagementActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // This splits into {"select", "flag"}.
            extraTypes.setIntExtra("select,flag".split(","));
            // selectUpdatePwd?select=1&flag=0 gives two extras. put tries int before boolean, so
            // for a name where isInt holds, the boolean branch is never reached.
            Routers.map("selectUpdatePwd", SelectUpdatePwdActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("https://m.shop.example/operator/recharge", RechargeablePhoneActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // {"flag"} is shared by the bare "updatepwd" route and the login-password URL below.
            extraTypes.setIntExtra("flag".split(","));
            Routers.map("updatepwd", UpdatePwdActivity.class, null, extraTypes);
            // login-password is one segment, hyphen included. member/edit/login-password must
            // appear in full, with its three segments in this order.
            Routers.map("https://m.shop.example/member/edit/login-password", UpdatePwdActivity.class, null, extraTypes);
        }
    }
}
