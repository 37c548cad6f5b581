package com.github.mzule.activityrouter.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Public entry to the route registry for code that only needs to know where a URL leads.
 */
public final class Routers {
    private Routers() {
    }

    /**
     * The Intent a URI opens, with its extras, or null when no route matches it.
     */
    public static Intent resolve(Context context, Uri uri) {
        return uri == null ? null : z_2.resolve(context, uri.toString());
    }
}
