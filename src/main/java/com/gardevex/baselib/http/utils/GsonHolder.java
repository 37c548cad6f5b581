/*
 * A single Gson, created when the class loads; a Gson instance can be shared across threads.
 */
package com.gardevex.baselib.http.utils;

import com.google.gson.Gson;

/**
 * The one Gson instance the request builders serialise parameter objects with.
 */
public final class GsonHolder {
    public static final Gson gson = new Gson();

    private GsonHolder() {
    }
}
