package com.github.mzule.activityrouter.router;

/**
 * a() has an empty body, so calling it adds no routes.
 */
public final class n_2 {
    public static final void a() {
    }
}
