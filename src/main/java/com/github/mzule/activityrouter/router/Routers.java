/*
 * Keeps every route in one static list, which is filled when the first lookup loads the route
 * tables by reflection and is then read in registration order. find() parses the URL, asks each
 * Mapping in turn, and builds the extras Bundle from the first one that matches. resolve() turns
 * that match into an Intent, and open() starts it. loadTables only runs from the synchronized
 * find(), so the tables fill the shared list under that lock.
 */
package com.github.mzule.activityrouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The route registry of the whole app. Each module's route table (a class RouterMapping_module in
 * this package with a static map()) registers its routes through map(); the tables of the modules
 * that are in the build are loaded once, on the first lookup.
 *
 * A route is either a full http(s) URL, matched on scheme, host and path, or a bare path such as
 * "orderlist" or "app/native/showPlay", matched against the host and path of a URL of any scheme
 * ("mallapp://orderlist") or against the text itself ("orderlist"). A path segment written as
 * ":name" takes any value and hands it over as the extra "name"; query parameters become extras
 * too. The URL opened is always passed under the extra {@link #KEY_RAW_URL}.
 */
public final class Routers {
    private static final String TAG = "Routers";

    /** Extra holding the URL a route was opened with. */
    public static final String KEY_RAW_URL = "com.github.mzule.activityrouter.router.KeyRawUrl";

    private static final String TABLE_PACKAGE = "com.github.mzule.activityrouter.router.";
    /** The route tables, in the order they are loaded. */
    private static final String[] TABLE_NAMES = {
            "RouterMapping_app", "RouterMapping_detect", "RouterMapping_finance",
            "RouterMapping_toolsFunction", "RouterMapping_empty", "RouterMapping_chat",
            "RouterMapping_live", "RouterMapping_msgcenter", "RouterMapping_news",
            "RouterMapping_order", "RouterMapping_payment", "RouterMapping_product",
            "RouterMapping_tools", "RouterMapping_topic", "RouterMapping_user"};
    /**
     * Registration order is match order, because find() returns the first Mapping that matches.
     * When two tables register the same route, the earlier table in TABLE_NAMES wins and the later
     * entry is never reached.
     */
    private static final List<Mapping> mappings = new ArrayList<>();
    /**
     * Set before the tables load, so loading happens once. A table that fails or is missing is not
     * tried again on later lookups.
     */
    private static boolean loaded;

    private Routers() {
    }

    /**
     * Registers one route. The method argument is not used by the tables (always null).
     */
    public static void map(String format, Class<? extends Activity> activity, Object method, ExtraTypes extraTypes) {
        // A null ExtraTypes is replaced by a fresh one, so Mapping.put always has an ExtraTypes to
        // call.
        mappings.add(new Mapping(format, activity, extraTypes == null ? new ExtraTypes() : extraTypes));
    }

    /**
     * The activity a URL opens, or null when no route matches it.
     */
    public static Class<? extends Activity> resolveActivity(Context context, String url) {
        Match match = find(url);
        return match == null ? null : match.mapping.activity;
    }

    /**
     * Opens the activity of a URL (a web address no route matches: the web page container).
     * Returns false, and starts nothing, when no route matches another URL.
     */
    public static boolean open(Context context, String url) {
        return open(context, url, null, -1);
    }

    /**
     * Opens the activity of a URL with extra arguments; with an Activity context and a requestCode
     * of 0 or more, it is started for a result.
     */
    public static boolean open(Context context, String url, Bundle extras, int requestCode) {
        if (context == null) {
            return false;
        }
        Intent intent = resolve(context, url);
        // The prefix test is case-sensitive. An unmatched https link goes to the web container
        // with its URL under the extra url, while an unmatched link of any other scheme makes
        // open() return false.
        if (intent == null && (url.startsWith("http://") || url.startsWith("https://"))) {
            // a web address no native page claims is shown in the app's web page container
            intent = new Intent(context, ch999.app.UI.View.ExtrasActivity.class).putExtra("url", url);
        }
        if (intent == null) {
            Log.w(TAG, "no route for " + url);
            return false;
        }
        // Added after the route extras, so a caller's value replaces a query or path value stored
        // under the same key.
        if (extras != null) {
            intent.putExtras(extras);
        }
        try {
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK. Such a context also can never start for a result, whatever
            // the requestCode.
            if (context instanceof Activity && requestCode >= 0) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
            return true;
        } catch (RuntimeException e) {
            Log.e(TAG, "cannot open " + url, e);
            return false;
        }
    }

    /**
     * The Intent that opens a URL, with its extras, or null when no route matches.
     */
    static Intent resolve(Context context, String url) {
        Match match = find(url);
        if (match == null) {
            return null;
        }
        Intent intent = new Intent(context, match.mapping.activity);
        intent.putExtras(match.extras);
        // Added last, so it replaces any route extra under the same key. It holds the URL as it
        // was passed in, while matching used the trimmed copy.
        intent.putExtra(KEY_RAW_URL, url);
        return intent;
    }

    /**
     * Public entry to the route registry for code that only needs to know where a URL leads.
     * The Intent a URI opens, with its extras, or null when no route matches it.
     */
    public static Intent resolve(Context context, Uri uri) {
        return uri == null ? null : resolve(context, uri.toString());
    }

    private static synchronized Match find(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        loadTables();
        Uri uri = Uri.parse(url.trim());
        for (Mapping mapping : mappings) {
            Map<String, String> params = mapping.match(uri);
            if (params != null) {
                return new Match(mapping, mapping.toBundle(params, uri));
            }
        }
        return null;
    }

    /**
     * Calls map() of every route table that is in the build, in the order of TABLE_NAMES.
     */
    private static void loadTables() {
        if (loaded) {
            return;
        }
        loaded = true;
        for (String name : TABLE_NAMES) {
            Class<?> table;
            try {
                // A module left out of the build has no table class, so its name is skipped.
                table = Class.forName(TABLE_PACKAGE + name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                // invoke(null) calls the static map(). An exception thrown inside it arrives as an
                // InvocationTargetException and is logged, and the routes that map() added before
                // the exception stay registered.
                table.getMethod("map").invoke(null);
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "route table " + table.getName() + " failed", e);
            }
        }
    }

    private static final class Match {
        final Mapping mapping;
        final Bundle extras;

        Match(Mapping mapping, Bundle extras) {
            this.mapping = mapping;
            this.extras = extras;
        }
    }

    /**
     * segments holds the parts a URL must equal, in order. For a full URL route they are the
     * lowered host followed by the path segments. For a bare route they are the format split on
     * slashes, such as app, native, tools, ruler.
     */
    private static final class Mapping {
        final Class<? extends Activity> activity;
        final ExtraTypes extraTypes;
        /** scheme of a full URL route, null for a bare path route */
        final String scheme;
        final List<String> segments;

        Mapping(String format, Class<? extends Activity> activity, ExtraTypes extraTypes) {
            this.activity = activity;
            this.extraTypes = extraTypes;
            int sep = format.indexOf("://");
            if (sep > 0) {
                Uri uri = Uri.parse(format);
                scheme = uri.getScheme().toLowerCase();
                segments = new ArrayList<>();
                segments.add(uri.getHost() == null ? "" : uri.getHost().toLowerCase());
                segments.addAll(uri.getPathSegments());
            } else {
                scheme = null;
                segments = split(format);
            }
        }

        /**
         * The path parameters of a matching URL (empty when it has none), or null when it does
         * not match.
         */
        Map<String, String> match(Uri uri) {
            List<String> target;
            String uriScheme = uri.getScheme();
            if (uriScheme != null && uri.getHost() != null) {
                if (scheme != null && !scheme.equals(uriScheme.toLowerCase())) {
                    return null;
                }
                target = new ArrayList<>();
                target.add(scheme != null ? uri.getHost().toLowerCase() : uri.getHost());
                target.addAll(uri.getPathSegments());
            } else {
                // Without a host, as with the plain text orderlist, only bare routes can match,
                // and they are compared against the path split on slashes.
                if (scheme != null) {
                    return null;
                }
                target = split(uri.getPath());
            }
            // The segment counts must be equal, so a :name part stands for exactly one segment,
            // and a URL with extra or missing segments fails.
            if (target.size() != segments.size()) {
                return null;
            }
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < segments.size(); i++) {
                String part = segments.get(i);
                String value = target.get(i);
                if (part.startsWith(":")) {
                    if (value.isEmpty()) {
                        return null;
                    }
                    params.put(part.substring(1), value);
                } else if (!part.equals(value)) {
                    return null;
                }
            }
            return params;
        }

        Bundle toBundle(Map<String, String> pathParams, Uri uri) {
            Bundle bundle = new Bundle();
            // An opaque URI such as a mailto link is not hierarchical, and Uri throws on
            // getQueryParameterNames for it, so its query is skipped.
            if (uri.isHierarchical()) {
                for (String name : uri.getQueryParameterNames()) {
                    put(bundle, name, uri.getQueryParameter(name));
                }
            }
            // Path values go in after query values, so a path value replaces a query value of the
            // same name.
            for (Map.Entry<String, String> e : pathParams.entrySet()) {
                put(bundle, e.getKey(), e.getValue());
            }
            return bundle;
        }

        /**
         * The parameter name becomes the extra key through extraName. For isInt names, " 7 " is
         * trimmed and stored as the int 7, while 7a stays the String 7a. For isBoolean names, true
         * in any case or 1 gives true, and anything else, yes included, gives false. When both
         * checks hold, int wins.
         */
        private void put(Bundle bundle, String name, String value) {
            String key = extraTypes.extraName(name);
            if (value == null) {
                value = "";
            }
            if (extraTypes.isInt(name)) {
                try {
                    bundle.putInt(key, Integer.parseInt(value.trim()));
                } catch (NumberFormatException e) {
                    bundle.putString(key, value);
                }
            } else if (extraTypes.isBoolean(name)) {
                bundle.putBoolean(key, "true".equalsIgnoreCase(value.trim()) || "1".equals(value.trim()));
            } else {
                bundle.putString(key, value);
            }
        }

        private static List<String> split(String path) {
            List<String> parts = new ArrayList<>();
            if (path == null) {
                return parts;
            }
            // Empty pieces are dropped, so /a//b/ splits into a and b, and stray slashes do not
            // change a bare match.
            for (String p : path.split("/")) {
                if (!p.isEmpty()) {
                    parts.add(p);
                }
            }
            return parts;
        }
    }
}
