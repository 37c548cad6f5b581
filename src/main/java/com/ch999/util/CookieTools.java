/*
 * Static wrappers over the WebView CookieManager: setCookie adds a cookie for a domain, getCookie
 * reads what a page of that domain would receive, and removeAllCookie clears the store. urlOf
 * turns a domain into the URL that CookieManager keys cookies by.
 */
package com.ch999.util;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

/**
 * Cookies handed to the app's web pages. A cookie is set for a domain such as ".mall.example",
 * so every host under that domain receives it.
 */
public class CookieTools {

    private CookieTools() {
    }

    /**
     * Sets one "name=value" cookie for the domain and writes it to storage at once.
     */
    public static void setCookie(Context context, String domain, String cookie) {
        // A null or empty domain or cookie does nothing.
        if (TextUtils.isEmpty(domain) || TextUtils.isEmpty(cookie)) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        // Turns cookie acceptance on for the whole app on every call.
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(urlOf(domain), cookie + "; domain=" + domain + "; path=/");
        cookieManager.flush();
    }

    /**
     * The cookies a page of the domain receives, as "a=1; b=2", or null when there are none.
     */
    public static String getCookie(Context context, String domain) {
        if (TextUtils.isEmpty(domain)) {
            return null;
        }
        return CookieManager.getInstance().getCookie(urlOf(domain));
    }

    public static void removeAllCookie(Context context) {
        CookieManager cookieManager = CookieManager.getInstance();
        // With a null callback the removal runs asynchronously with no notice, and flush follows
        // straight after.
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    /**
     * ".mall.example" becomes "https://mall.example/"; a full URL is kept as it is.
     */
    private static String urlOf(String domain) {
        if (domain.startsWith("http://") || domain.startsWith("https://")) {
            return domain;
        }
        // "mall.example" without a dot gives the same URL, so both forms read and write the same
        // cookies.
        String host = domain.startsWith(".") ? domain.substring(1) : domain;
        return "https://" + host + "/";
    }
}
