/*
 * Wraps one private SharedPreferences file, shared through the single instance that getInstance
 * hands out per application context. getInfo copies the stored strings into a fresh BaseData and
 * parses the numeric keys with 0 as the fallback. update, saveInfo, saveUUID and clearUserInfo
 * write back through apply(). Every value is stored and read as a string, so writers must pass
 * numbers and flags as text. A returned BaseData is a snapshot that later writes do not change.
 */
package com.ch999.jiujibase.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.util.BaseData;
import com.ch999.util.UserData;

import com.gardevex.mylib.Routers.Router;

import java.util.UUID;

import rx.Observable;

/**
 * The current user and chosen location, kept in the app's preferences under the keys the screens
 * update ("cityid", "lat", "username", ...). {@link #getInfo()} reads them into a BaseData each
 * time; nobody is logged in while no user id is stored.
 */
public class BaseInfo {

    private static final String PREFERENCES_NAME = "base_info";

    private static final String KEY_USER_ID = "userid";
    private static final String KEY_AUTHORIZATION = "authorization";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_NICKNAME = "nickname";

    /** What a logout removes: the login and what belongs to the user. */
    private static final String[] USER_KEYS = {KEY_USER_ID, KEY_AUTHORIZATION, "signTicket", "username",
            KEY_NICKNAME, "mobile", "userface", "user_level"};

    /**
     * volatile so that a thread taking the unlocked fast path in getInstance sees a fully built
     * instance.
     */
    private static volatile BaseInfo instance;

    private final Context appContext;
    private final SharedPreferences preferences;

    private BaseInfo(Context appContext) {
        this.appContext = appContext;
        preferences = appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One instance per application.
     */
    public static BaseInfo getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        BaseInfo current = instance;
        // An instance built from a different application context object is replaced; the repeated
        // check under the lock stops two racing threads from each building one.
        if (current == null || current.appContext != appContext) {
            synchronized (BaseInfo.class) {
                if (instance == null || instance.appContext != appContext) {
                    instance = new BaseInfo(appContext);
                }
                current = instance;
            }
        }
        return current;
    }

    public BaseData getInfo() {
        BaseData data = new BaseData();
        data.setUserId(text(KEY_USER_ID));
        data.setUserName(text("username"));
        data.setNikeName(text(KEY_NICKNAME));
        data.setUserMobile(text("mobile"));
        data.setUserLevel(text("user_level"));
        data.setSignTicket(text("signTicket"));
        data.setAuthorization(text(KEY_AUTHORIZATION));
        data.setUUID(text(KEY_UUID));
        data.setPid(number("pid"));
        data.setPname(text("pname"));
        data.setZid(number("zid"));
        data.setZname(text("zname"));
        data.setCityId(number("cityid"));
        data.setCityName(text("cityname"));
        data.setDefaultCityName(text("defaultCityname"));
        // hasShop is true for "true" in any letter case or for "1"; an absent key or any other
        // text gives false.
        data.setHasShop("true".equalsIgnoreCase(text("hasShop")) || "1".equals(text("hasShop")));
        data.setLat(decimal("lat"));
        data.setLng(decimal("lng"));
        data.setLastlocationCityId(number("lastloctionCityId"));
        data.setLocationStoreCityId(number("locationStoreCityId"));
        data.setLocationStoreCityName(text("locationStoreCityName"));
        data.setLocationStoreName(text("locationStoreName"));
        return data;
    }

    public void update(String key, String value) {
        // apply() updates memory at once and the disk later, so a getInfo right after already sees
        // the value; for example, update("cityid", "10") reads back as cityId 10.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Emits whether someone is logged in, then completes; with nobody logged in it opens the login
     * page first.
     */
    public Observable<Boolean> checkLogin() {
        boolean loggedIn = !TextUtils.isEmpty(text(KEY_USER_ID));
        if (!loggedIn) {
            // The observable emits false at once; it does not wait for the outcome of the login
            // screen.
            new Router.RouterBuilder().url(RouterPaths.LOGIN).context(appContext).go();
        }
        return Observable.just(loggedIn);
    }

    /**
     * Keeps the login of a user who just signed in: id, sign ticket, authorization and name.
     */
    public void saveInfo(UserData userData) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_USER_ID, userData.getData());
        editor.putString("signTicket", userData.getSignTicket());
        // Without userinfo, only the id and the ticket change; the stored authorization and
        // username keep their earlier values.
        if (userData.getUserinfo() != null) {
            editor.putString(KEY_AUTHORIZATION, userData.getUserinfo().getAuthorization());
            editor.putString("username", userData.getUserinfo().getUsername());
        }
        editor.apply();
    }

    /**
     * Gives the device its UUID, once.
     */
    public void saveUUID() {
        // An existing UUID is kept, and clearUserInfo does not remove this key, so the id outlives
        // logouts.
        if (TextUtils.isEmpty(text(KEY_UUID))) {
            update(KEY_UUID, UUID.randomUUID().toString());
        }
    }

    /**
     * Logs the user out; the location and the device UUID stay.
     */
    public void clearUserInfo() {
        SharedPreferences.Editor editor = preferences.edit();
        // All removals go through one editor and one apply, so readers never see a logout that is
        // only half done.
        for (String key : USER_KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }

    private String text(String key) {
        // A missing key reads as empty text, so callers never get null; a value stored under one
        // of these keys with a non-string type would make getString throw ClassCastException.
        String value = preferences.getString(key, "");
        return value == null ? "" : value;
    }

    private int number(String key) {
        try {
            // The text is trimmed first, so " 12 " gives 12; empty or non-numeric text gives 0, so
            // 0 also means unset.
            return Integer.parseInt(text(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private double decimal(String key) {
        try {
            // Same fallback: "30.5" gives 30.5 and empty text gives 0, so a lat or lng of 0 can
            // also mean unknown.
            return Double.parseDouble(text(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
