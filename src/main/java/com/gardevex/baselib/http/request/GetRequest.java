/*
 * Turns a url, headers and tag into an OkHttp GET, with the headers and tag applied by
 * RequestHeaders, and wraps it with its id in a Request2.
 */
package com.gardevex.baselib.http.request;

import java.util.Map;

import okhttp3.Request;

/**
 * A GET request; the builder has already put the parameters into the url's query.
 */
public class GetRequest {
    private final String url;
    private final Object tag;
    private final Map<String, String> headers;
    private final int id;

    public GetRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers, int id,
                      boolean enableNullFilter) {
        this.url = url;
        this.tag = tag;
        this.headers = headers;
        this.id = id;
    }

    public Request2 build() {
        // The url is used exactly as given, and OkHttp's url() throws IllegalArgumentException
        // when it is not a valid http or https url.
        Request.Builder builder = new Request.Builder().url(url).get();
        RequestHeaders.apply(builder, headers, tag);
        return new Request2(builder.build(), id);
    }
}
