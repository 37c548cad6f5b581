package com.gardevex.baselib.http;

import com.gardevex.baselib.http.builder.GetBuilder;
import com.gardevex.baselib.http.builder.MultipartRequestBuilder;
import com.gardevex.baselib.http.builder.PostStringBuilder;
import com.gardevex.baselib.http.callback.Callback;
import com.gardevex.baselib.http.request.Request2;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Entry to the app's HTTP requests: {@code new HttpManager().get().setUrl(url).addParam(k, v)
 * .setTag(context).build().execute(callback)}. All requests share one OkHttp client and run in the
 * background; callbacks are called on the main thread. The last good answer of each GET url is
 * kept in memory and handed to the callback's onCache before the network answer arrives.
 * Requests are tagged (usually with the calling screen) so that cancel(tag) can stop them.
 */
public class HttpManager {
    public static final DebugConfig debugConfig = new DebugConfig();

    private static final int CACHE_ENTRIES = 64;
    private static OkHttpClient client;
    private static final Map<String, String> responseCache =
            new LinkedHashMap<String, String>(16, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<String, String> eldest) {
                    return size() > CACHE_ENTRIES;
                }
            };

    public GetBuilder get() {
        return new GetBuilder();
    }

    public GetBuilder newGet() {
        return get();
    }

    public GetBuilder request() {
        return get();
    }

    public GetBuilder newRequest() {
        return get();
    }

    /** A form POST; it becomes multipart/form-data once files are added. */
    public MultipartRequestBuilder post() {
        return new MultipartRequestBuilder();
    }

    public MultipartRequestBuilder postForm() {
        return post();
    }

    public MultipartRequestBuilder multipart() {
        return post();
    }

    public MultipartRequestBuilder postMultipart() {
        return post();
    }

    /** A POST with a JSON body. */
    public PostStringBuilder postJson() {
        return new PostStringBuilder("application/json; charset=utf-8");
    }

    /** A POST with a plain text body. */
    public PostStringBuilder postString() {
        return new PostStringBuilder("text/plain; charset=utf-8");
    }

    /**
     * Cancels the waiting and running requests tagged with tag; their callbacks are not called.
     */
    public void cancel(Object tag) {
        if (tag == null) {
            return;
        }
        okhttp3.Dispatcher dispatcher = client().dispatcher();
        for (Call call : dispatcher.queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : dispatcher.runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public void cancelTag(Object tag) {
        cancel(tag);
    }

    public void cancelRequests(Object tag) {
        cancel(tag);
    }

    /** Forgets the cached GET answers. */
    public void clearCache() {
        synchronized (responseCache) {
            responseCache.clear();
        }
    }

    /**
     * Puts an interceptor on the shared client (the app's request headers), for every request
     * sent afterwards; it replaces one of the same class set before (a new Application instance).
     */
    public static synchronized void addInterceptor(Interceptor interceptor) {
        OkHttpClient.Builder builder = client().newBuilder();
        builder.interceptors().removeIf(i -> i.getClass() == interceptor.getClass());
        client = builder.addInterceptor(interceptor).build();
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * Sends a built request; used by Request2.execute.
     */
    public static void send(Request2 request2, final Callback<?> callback) {
        OkHttpClient c = client();
        if (request2.getConnectTimeout() > 0 || request2.getReadTimeout() > 0 || request2.getWriteTimeout() > 0) {
            OkHttpClient.Builder b = c.newBuilder();
            if (request2.getConnectTimeout() > 0) {
                b.connectTimeout(request2.getConnectTimeout(), TimeUnit.MILLISECONDS);
            }
            if (request2.getReadTimeout() > 0) {
                b.readTimeout(request2.getReadTimeout(), TimeUnit.MILLISECONDS);
            }
            if (request2.getWriteTimeout() > 0) {
                b.writeTimeout(request2.getWriteTimeout(), TimeUnit.MILLISECONDS);
            }
            c = b.build();
        }
        final Request request = request2.getRequest();
        final int id = request2.getId();
        final String url = request.url().toString();
        final boolean cacheable = "GET".equals(request.method());
        if (cacheable && callback != null) {
            String cached;
            synchronized (responseCache) {
                cached = responseCache.get(url);
            }
            if (cached != null) {
                callback.handleResponse(null, cached, url, id, true);
            }
        }
        c.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null && !call.isCanceled()) {
                    callback.handleFailure(call, e, null, url, id);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try (ResponseBody rb = response.body()) {
                    body = rb == null ? "" : rb.string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                if (call.isCanceled() || callback == null) {
                    return;
                }
                if (!response.isSuccessful()) {
                    callback.handleFailure(call, new IOException("HTTP " + response.code() + " " + url),
                            body, url, id);
                    return;
                }
                if (cacheable) {
                    synchronized (responseCache) {
                        responseCache.put(url, body);
                    }
                }
                callback.handleResponse(call, body, url, id, false);
            }
        });
    }

    /**
     * Whether requests run in debug mode, where a parameter holding the text "null" fails the
     * build instead of being sent empty. Off in the app.
     */
    public static class DebugConfig {
        public boolean isDebug() {
            return false;
        }
    }
}
