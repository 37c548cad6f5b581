/*
 * Used by the request classes to copy headers and a tag onto an OkHttp builder just before build.
 */
package com.gardevex.baselib.http.request;

import java.util.Map;

import okhttp3.Request;

final class RequestHeaders {
    private RequestHeaders() {
    }

    static void apply(Request.Builder builder, Map<String, String> headers, Object tag) {
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    // Entries with a null name or value are skipped, and header() replaces any
                    // earlier value with the same name.
                    builder.header(e.getKey(), e.getValue());
                }
            }
        }
        if (tag != null) {
            builder.tag(Object.class, tag);
        }
    }
}
