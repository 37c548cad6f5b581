/*
 * Gives business modules one entry point. It extends CommonUtils, so every inherited static is
 * reachable through this name, and it adds aliases that forward to CommonUtils helpers. The double
 * parsers share parseDoubleOrZero, and the platform feature flags share isDefaultPlatform, so each
 * group always behaves alike. Only isNumeric and formatPriceText add logic of their own.
 */
package com.ch999.jiujibase.util;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.Utils;

import java.util.List;

/**
 * 各业务模块调用的公共工具：CommonUtils 的全部方法，加上模块里用到的其他叫法。
 * Most members here are other names for the CommonUtils helper doing the same job.
 */
public class JijiCommonUtils extends CommonUtils {

    /** Makes the app-wide utilities usable from this context. */
    public static void init(Context context) {
        // The cast needs an Application; getApplicationContext supplies it from any Context, so an
        // Activity may be passed as well.
        Utils.init((Application) context.getApplicationContext());
    }

    public static double toDouble(String str) {
        return parseDoubleOrZero(str);
    }

    public static double parsePriceToDouble(String str) {
        return parseDoubleOrZero(str);
    }

    /** A price as shown: two decimals, as formatPrice. */
    public static String formatPriceDisplay(String priceStr) {
        return formatPrice(priceStr);
    }

    public static double parseDouble(String str) {
        return parseDoubleOrZero(str);
    }

    public static int parseInt(String str) {
        return parseIntSafe(str);
    }

    public static float parseFloat(String str) {
        return parseFloatSafe(str);
    }

    public static int parseColor(String str, int defaultColor) {
        return parseColorOrDefault(str, defaultColor);
    }

    /**
     * True for text that reads as a number, such as "12", "-3" or "12.50"; null, empty and any
     * other text give false.
     */
    public static boolean isNumeric(String str) {
        // Null and whitespace-only text such as "  " return false here, without reaching the
        // parse.
        if (str == null || str.trim().isEmpty()) {
            return false;
        }
        try {
            // Because the test is Double.parseDouble, forms such as "1e3", "NaN" or "Infinity"
            // also count as numeric.
            Double.parseDouble(str.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The display text of a price: the status text for the two special codes ("待发布",
     * "暂无报价"), otherwise the price with two decimals ("199" gives "199.00"). Text that is no
     * number is returned unchanged.
     */
    public static String formatPriceText(String priceStr) {
        // The pending codes are checked first, so formatPrice never receives them.
        if (isPricePending(priceStr)) {
            return getPriceStatusText(priceStr);
        }
        return formatPrice(priceStr);
    }

    /** An amount with two decimals, as formatPrice. */
    public static String formatMoney(String priceStr) {
        return formatPrice(priceStr);
    }

    /** True when the price is one of the codes shown as text instead of an amount. */
    public static boolean isPriceHidden(String priceStr) {
        return isPricePending(priceStr);
    }

    public static boolean isLogin(Context context) {
        return isLoggedIn(context);
    }

    public static boolean isJijiPlatform() {
        // The platform flags below all return isDefaultPlatform, so they are always on or off
        // together.
        return isDefaultPlatform();
    }

    /** Member relegation (rather than the birthday greeting) is offered on the main platform. */
    public static boolean isMemberMode() {
        return isDefaultPlatform();
    }

    /** Recognising a code from a picture in the album is offered on the main platform. */
    public static boolean isPictureRecognizeEnabled() {
        return isDefaultPlatform();
    }

    /** One-key (carrier) login is offered on the main platform. */
    public static boolean isOneKeyLoginEnabled() {
        return isDefaultPlatform();
    }

    public static void setOnSingleClickListener(View view, View.OnClickListener listener) {
        // Both click aliases go through the debounced setter, so quick repeated taps are filtered
        // by CommonUtils in the same way.
        setDebouncedClickListener(view, listener);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        setDebouncedClickListener(view, listener);
    }

    public static void openMiniProgram(Context context, String content) {
        launchMiniProgram(context, content);
    }

    /** randomSubList typed as the source list. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> getRandomItems(int count, List<T> source) {
        // randomSubList is not typed as List<T>, so the cast is unchecked; it holds as long as the
        // returned items come from source.
        return (List<T>) randomSubList(count, source);
    }
}
