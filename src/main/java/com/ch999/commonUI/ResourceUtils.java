/*
 * Static wrapper that resolves a string resource id through the given context; the class cannot be
 * instantiated.
 */
package com.ch999.commonUI;

import android.content.Context;

/**
 * Resource lookups.
 */
public class ResourceUtils {

    private ResourceUtils() {
    }

    public static String getString(Context context, int stringRes) {
        return context.getString(stringRes);
    }
}
