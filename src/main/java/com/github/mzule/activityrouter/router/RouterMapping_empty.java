/*
 * Has the same static map() shape as the other route tables but adds nothing to Routers.
 */
package com.github.mzule.activityrouter.router;

/**
 * map() has an empty body, so calling it adds no routes.
 */
public final class RouterMapping_empty {
    public static final void map() {
    }
}
