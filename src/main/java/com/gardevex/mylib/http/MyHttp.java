/*
 * Sends requests through one shared OkHttp client and hands the results to handlers on the main
 * thread. GET adds the RequestParams texts as query parameters, and POST sends them as a form, or
 * as multipart once files were added; both copy the headers. The ObjectHandler path first replays
 * the last answer that parsed for the same URL, then sends the request and parses the new reply.
 * Downloads stream the body to a file and report progress in whole percents.
 */
package com.gardevex.mylib.http;

import android.os.Handler;
import android.os.Looper;

import com.gardevex.mylib.http.iface.DownLoadHandler;
import com.gardevex.mylib.http.iface.ObjectHandler;
import com.gardevex.mylib.http.iface.TextHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The older request helper: GET and POST with RequestParams, answered through a TextHandler or
 * ObjectHandler, and file downloads. Handlers are called on the main thread.
 */
public final class MyHttp {
    /**
     * Every handler call is posted here, because OkHttp runs its callbacks on its own threads.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Shared so that all requests reuse one connection pool; connecting and reading each fail
     * after 15 seconds.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    /**
     * The last reply text that parsed, keyed by the full request URL with its query. It is kept
     * for the life of the process and locked because OkHttp threads write it while callers read
     * it.
     */
    private static final Map<String, String> lastAnswers = new HashMap<>();

    private MyHttp() {
    }

    public static void get(String url, RequestParams params, TextHandler handler) {
        send(getRequest(url, params), handler);
    }

    public static <T> void get(String url, RequestParams params, ObjectHandler<T> handler) {
        send(getRequest(url, params), handler);
    }

    public static void post(String url, RequestParams params, TextHandler handler) {
        send(postRequest(url, params), handler);
    }

    /** Downloads url into the file at path. */
    public static void download(String url, final String path, final DownLoadHandler handler) {
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> handler.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // A non-2xx code or an empty body goes to onFailure, just like a network
                        // error.
                        throw new IOException("HTTP " + response.code());
                    }
                    File file = new File(path);
                    File parent = file.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    // This is -1 when the server sends no length, and then no progress is
                    // reported.
                    long total = body.contentLength();
                    long done = 0;
                    int lastProgress = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) > 0) {
                            out.write(buf, 0, n);
                            done += n;
                            if (total > 0) {
                                // Example: 8192 of 200000 bytes gives 8192 * 100 / 200000 = 4;
                                // long math keeps done * 100 from overflowing an int on large
                                // files.
                                final int progress = (int) (done * 100 / total);
                                // Posts only when the percentage changes, at most 101 times,
                                // instead of once per buffer.
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    MAIN.post(() -> handler.onProgress(progress));
                                }
                            }
                        }
                    }
                    // Reached only after both streams are closed, so the file is complete when
                    // onSuccess sees it.
                    MAIN.post(() -> handler.onSuccess(path));
                } catch (IOException e) {
                    MAIN.post(() -> handler.onFailure(e));
                }
            }
        });
    }

    private static Request getRequest(String url, RequestParams params) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url, on the caller's thread.
        HttpUrl.Builder b = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : params.params.entrySet()) {
            // The builder percent-encodes both names and values.
            b.addQueryParameter(e.getKey(), e.getValue());
        }
        Request.Builder rb = new Request.Builder().url(b.build()).get();
        addHeaders(rb, params);
        return rb.build();
    }

    private static Request postRequest(String url, RequestParams params) {
        RequestBody body;
        // Without files, a url-encoded form is enough; any file switches the whole body to
        // multipart.
        if (params.files.isEmpty()) {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.params.entrySet()) {
                fb.add(e.getKey(), e.getValue());
            }
            body = fb.build();
        } else {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.params.entrySet()) {
                mb.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, File> e : params.files.entrySet()) {
                mb.addFormDataPart(e.getKey(), e.getValue().getName(),
                        RequestBody.create(e.getValue(), MediaType.parse("application/octet-stream")));
            }
            body = mb.build();
        }
        Request.Builder rb = new Request.Builder().url(url).post(body);
        addHeaders(rb, params);
        return rb.build();
    }

    private static void addHeaders(Request.Builder rb, RequestParams params) {
        for (Map.Entry<String, String> e : params.headers.entrySet()) {
            // header replaces any earlier value of the same name.
            rb.header(e.getKey(), e.getValue());
        }
    }

    private static void send(Request request, final TextHandler handler) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> handler.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // The body is read in full before the status check; for a failing code, its
                    // text is dropped.
                    String text = body == null ? "" : body.string();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // onSuccess only ever sees 2xx codes.
                    final int code = response.code();
                    MAIN.post(() -> handler.onSuccess(code, text));
                } catch (IOException e) {
                    MAIN.post(() -> handler.onFailure(e));
                }
            }
        });
    }

    private static <T> void send(final Request request, final ObjectHandler<T> handler) {
        // The full URL with its query string is the cache key, so the same GET with other
        // parameters is cached separately.
        final String key = request.url().toString();
        String cached;
        synchronized (lastAnswers) {
            cached = lastAnswers.get(key);
        }
        if (cached != null) {
            try {
                // Runs at once on the calling thread, before the request is sent, and not through
                // MAIN.
                handler.onCaceh(handler.parse(cached));
            } catch (Exception ignored) {
                // a cached answer that no longer reads is skipped
            }
        }
        send(request, new TextHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                T value;
                try {
                    value = handler.parse(content);
                } catch (Exception e) {
                    // A reply that fails to parse, including one whose stats is not 1, is not
                    // cached.
                    handler.onFailur(e.getMessage(), e);
                    return;
                }
                synchronized (lastAnswers) {
                    // Only a reply that parsed replaces the cached one.
                    lastAnswers.put(key, content);
                }
                handler.onSuccess(statusCode, value);
            }

            @Override
            public void onFailure(Throwable error) {
                // Throwables that are not Exceptions are wrapped to fit onFailur's parameter type.
                handler.onFailur(error.getMessage(), error instanceof Exception
                        ? (Exception) error : new Exception(error));
            }
        });
    }
}
