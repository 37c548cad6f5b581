/*
 * Static helpers in three groups: text checks and formatting, facts about the device and the
 * install, and whether a context's activity is still alive. The text checks accept null and trim
 * before matching, so " 15912345678 " counts as a mobile number. Device lookups answer "", 0, -1
 * or false instead of throwing when the information is missing.
 */
package com.gardevex.mylib.Tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Text, device and context helpers used all over the app.
 */
public final class StringUtils {
    /**
     * Example: "15912345678" matches; "12912345678" fails on its second digit, and a ten-digit
     * number fails on length.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * An optional area code of 0 plus two or three digits, with an optional dash, then seven or
     * eight digits, then an optional dash and one to six extension digits, as in
     * "010-12345678-123".
     */
    private static final Pattern TELEPHONE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$");
    /**
     * Accepts "-3.5" and "42", but not ".5", "1." or "1e3".
     */
    private static final Pattern NUMERIC = Pattern.compile("^-?\\d+(\\.\\d+)?$");

    private StringUtils() {
    }

    // ---- text ----

    /** True for null, blank text and the text "null". */
    public static boolean isEmpty(CharSequence s) {
        if (s == null) {
            return true;
        }
        String t = s.toString().trim();
        // Unlike isNullOrEmpty, this counts "  " and "NULL" as empty.
        return t.isEmpty() || "null".equalsIgnoreCase(t);
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    /** True for null and "". */
    public static boolean isNullOrEmpty(String s) {
        // No trimming is done, so "  " is not empty here.
        return s == null || s.isEmpty();
    }

    public static boolean isNumeric(String s) {
        return s != null && NUMERIC.matcher(s.trim()).matches();
    }

    /** A mainland mobile number: 11 digits starting with 1[3-9]. */
    public static boolean isMobile(String s) {
        return s != null && MOBILE.matcher(s.trim()).matches();
    }

    public static boolean isMobileNumber(String s) {
        return isMobile(s);
    }

    public static boolean isPhoneNumber(String s) {
        return isMobile(s);
    }

    public static boolean isValidPhone(String s) {
        return isMobile(s) || isTelephone(s);
    }

    /** A fixed-line number, with or without area code and extension. */
    public static boolean isTelephone(String s) {
        return s != null && TELEPHONE.matcher(s.trim()).matches();
    }

    /** Formats a number with a DecimalFormat pattern such as "##0.0". */
    public static String formatDecimal(double value, String pattern) {
        DecimalFormat format = new DecimalFormat(pattern);
        // HALF_UP replaces DecimalFormat's default HALF_EVEN, so 2.5 with pattern "0" gives "3",
        // not "2".
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /** A price text with at most two decimals and no trailing zeros ("12.50" gives "12.5"). */
    public static String formatDecimal(String value) {
        if (!isNumeric(value)) {
            // Null and non-numeric text come back unchanged.
            return value;
        }
        // "0.##" drops trailing zeros: "3.00" gives "3".
        return formatDecimal(Double.parseDouble(value.trim()), "0.##");
    }

    /** AES (ECB, PKCS5 padding, first 16 key bytes) of text, Base64 encoded; null when it fails. */
    public static String encrypt(String text, String key) {
        try {
            // copyOf cuts a longer key to 16 bytes and pads a shorter one, so the key is always
            // 128 bits; a multi-byte character may be split at the cut.
            byte[] k = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "AES"));
            byte[] out = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            Logger.error("encrypt: " + e);
            return null;
        }
    }

    /** The whole text of an asset file, or "" when it cannot be read. */
    public static String getFromAssets(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line ends and none are added back, so the lines are joined
                // without separators.
                sb.append(line);
            }
        } catch (Exception e) {
            Logger.error("getFromAssets " + fileName + ": " + e);
        }
        return sb.toString();
    }

    // ---- device ----

    /** Device identifiers are not readable by apps; the Android id stands for them. */
    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Null is turned into "", so callers can concatenate the result without a check.
        return id == null ? "" : id;
    }

    public static String getDeviceId(Context context) {
        return getImei(context);
    }

    /** An id made once per installation and kept in the app's preferences. */
    public static synchronized String getUuid(Context context) {
        // Synchronized so two threads starting together cannot each make and store a different id;
        // apply updates the in-memory preferences at once, so a later call sees the id before it
        // reaches disk. Clearing the app's data makes a new id.
        SharedPreferences sp = context.getSharedPreferences("mylib_device", Context.MODE_PRIVATE);
        String uuid = sp.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    public static String getVersionName(Context context) {
        return currentVersion(context, context.getPackageName());
    }

    /** versionName of an installed package, "" when it is not installed. */
    public static String currentVersion(Context context, String packageName) {
        try {
            // Flags 0 ask only for the basic package data, which includes versionName.
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getPlatformVersion(Context context) {
        return Build.VERSION.RELEASE;
    }

    public static boolean isScopedStorage() {
        // isExternalStorageLegacy exists only from Android 10 on, so the version test must come
        // first and short-circuit on older systems.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy();
    }

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the system has no such dimension, which gives a height of
        // 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** ConnectivityManager type of the active network (TYPE_WIFI, TYPE_MOBILE...), -1 without one. */
    @SuppressWarnings("deprecation")
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that exists but is not connected also gives -1, and so does a missing
        // connectivity service.
        return info == null || !info.isConnected() ? -1 : info.getType();
    }

    public static boolean isNetworkAvailable(Context context) {
        return getNetworkType(context) != -1;
    }

    /** Whether the map library is in the app. */
    public static boolean isMapAvailable(Context context) {
        try {
            // The class is looked up by name, so the check works without linking to the library
            // whether or not it is packaged.
            Class.forName("com.tencent.tencentmap.mapsdk.maps.MapView");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // With no permissions given, the loop is skipped and the answer is true.
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Opens the dialer with the number filled in. */
    public static void callPhone(Context context, String phone) {
        if (context == null || isEmpty(phone)) {
            return;
        }
        // ACTION_DIAL only shows the dialer, so no calling permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an activity needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Logger.error("callPhone: " + e);
        }
    }

    // ---- context ----

    public static boolean isDestroyed(Activity activity) {
        // Null counts as destroyed, and so does an activity that is finishing but not yet
        // destroyed.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** True when the context is, or wraps, a finishing or destroyed activity, or is null. */
    public static boolean isContextDestroyed(Context context) {
        // Example: a theme wrapper around a finished activity unwraps once and gives true; the
        // application context unwraps to a base that is not a wrapper and gives false.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return isDestroyed((Activity) context);
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            // Stops a wrapper that is its own base from looping forever.
            if (base == context) {
                break;
            }
            context = base;
        }
        // Once the chain ends without an activity, only a null base context counts as destroyed.
        return context == null;
    }
}
