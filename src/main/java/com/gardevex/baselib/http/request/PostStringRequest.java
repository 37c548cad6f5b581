/*
 * Wraps one text body, its media type, the headers and the tag into an OkHttp POST, and pairs it
 * with the id in a Request2.
 */
package com.gardevex.baselib.http.request;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A POST whose body is one text (JSON or plain text).
 */
public class PostStringRequest {
    private final String url;
    private final Object tag;
    private final Map<String, String> headers;
    private final String content;
    private final MediaType mediaType;
    private final int id;

    public PostStringRequest(String url, Object tag, Map<String, String> headers, String content,
                             MediaType mediaType, int id) {
        this.url = url;
        this.tag = tag;
        this.headers = headers;
        this.content = content;
        this.mediaType = mediaType;
        this.id = id;
    }

    public Request2 build() {
        // Null content becomes an empty body. The text is encoded as UTF-8 unless the media type
        // names another charset, and a null media type sends no Content-Type.
        RequestBody body = RequestBody.create(content == null ? "" : content, mediaType);
        Request.Builder builder = new Request.Builder().url(url).post(body);
        RequestHeaders.apply(builder, headers, tag);
        return new Request2(builder.build(), id);
    }
}
