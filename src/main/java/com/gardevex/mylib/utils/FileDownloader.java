/*
 * Downloads a URL into a local file on an OkHttp background thread, and can resume from a byte
 * offset by sending a Range header. Start, progress, completion and failure are reported through
 * DownloadCallback, and every callback is posted to the main looper. download builds the request
 * and a fresh client whose network interceptor, proxyWithProgress, swaps the response body for a
 * ProgressResponseBody. As onResponse copies that body into a RandomAccessFile, each read passes
 * through the wrapper, which throttles progress notices and posts them in kilobytes. The sizes
 * passed to start and loading both add the resume offset to the bytes of this response.
 */
package com.gardevex.mylib.utils;

import android.os.Handler;
import android.os.Looper;

import com.gardevex.mylib.Tools.Logger;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public class FileDownloader {

    /**
     * Receives download events on the main thread: start with the total size in KB, loading
     * repeatedly with the bytes so far in KB, then complete with the file's absolute path or fail
     * with a message, which can be null for some exceptions. start is only sent when there is a
     * non-empty body to write.
     */
    public interface DownloadCallback {
        void complete(String path);

        void fail(String message);

        void loading(long progress);

        void start(long total);
    }

    /**
     * Runs as a network interceptor: it lets the request proceed unchanged and returns the same
     * response with its body wrapped, so the bytes onResponse later reads are counted on their way
     * through; startPos becomes the wrapper's offset.
     */
    private static Response proxyWithProgress(long startPos, DownloadCallback listener, Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response proceed = chain.proceed(request);
        return proceed.newBuilder().body(new ProgressResponseBody(proceed, startPos, listener)).build();
    }

    /**
     * Pass startPos 0 for a fresh download or the length already on disk to resume;
     * RandomAccessFile creates the file if needed and does not truncate it, which is what lets a
     * resumed chunk land after the existing bytes.
     */
    public static void download(String url, final DownloadCallback listener, final File downloadFileName, final long startPos) {
        // OkHttp runs its callbacks on its own threads, so every listener call is posted through
        // this main-looper handler.
        final Handler uiHandler = new Handler(Looper.getMainLooper());
        Request.Builder requestBuilder = new Request.Builder().url(url);
        // The range from startPos to the end is only requested when resuming; with 0 the header is
        // left out and the whole file comes back.
        if (startPos > 0) {
            requestBuilder.header("RANGE", "bytes=" + startPos + "-");
        }
        Request request = requestBuilder.build();
        Interceptor progressInter = chain -> {
            return FileDownloader.proxyWithProgress(startPos, listener, chain);
        };
        // A new client per call lets the interceptor capture this call's startPos and listener;
        // enqueue returns at once and everything below runs asynchronously.
        new OkHttpClient.Builder().addNetworkInterceptor(progressInter).build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                uiHandler.post(() -> {
                    listener.fail(e.getMessage());
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any status outside 200 to 299 closes the response to release the connection and
                // reports "HTTP" plus the code, e.g. "HTTP 404".
                if (!response.isSuccessful()) {
                    final int code = response.code();
                    response.close();
                    uiHandler.post(() -> {
                        listener.fail("HTTP " + code);
                    });
                    return;
                }
                // A plain OK (not partial content) carries the whole file, so it is written from 0.
                final long writePos = response.code() == 206 ? startPos : 0;
                // For a 206 this is the remaining length, not the file size, and it can be -1 when
                // the server sends no length.
                long contentLength = response.body().contentLength();
                // An empty body reports completion without opening or writing the file.
                if (contentLength == 0) {
                    uiHandler.post(() -> {
                        listener.complete(String.valueOf(downloadFileName.getAbsoluteFile()));
                    });
                    return;
                }
                uiHandler.post(() -> {
                    // The total adds the bytes already on disk: resuming at 1,048,576 with
                    // 2,097,152 bytes left gives (2,097,152 + 1,048,576) / 1024 = 3072 KB.
                    listener.start((contentLength + writePos) / 1024);
                });
                byte[] buffer = new byte[2048];
                // Resources close in reverse order (buffered stream, file, body stream) whether
                // copying ends normally or by exception; mode "rwd" makes each write reach storage
                // before returning.
                try (InputStream is = response.body().byteStream();
                     RandomAccessFile randomAccessFile = new RandomAccessFile(downloadFileName, "rwd");
                     BufferedInputStream bis = new BufferedInputStream(is)) {
                    // Seeking to writePos puts a resumed chunk right after the existing bytes,
                    // while a full 200 body is written from the start.
                    randomAccessFile.seek(writePos);
                    while (true) {
                        // Each read pulls through ProgressResponseBody's source, which is where
                        // loading notices come from; -1 marks the end of the body.
                        int len = bis.read(buffer);
                        if (len == -1) {
                            break;
                        }
                        randomAccessFile.write(buffer, 0, len);
                    }
                    uiHandler.post(() -> {
                        listener.complete(String.valueOf(downloadFileName.getAbsoluteFile()));
                    });
                } catch (Exception e) {
                    // Any exception while opening or copying is logged and sent to fail; bytes
                    // already written stay in the file.
                    Logger.error(e.toString());
                    final Exception eee = e;
                    uiHandler.post(() -> {
                        listener.fail(eee.getMessage());
                    });
                }
            }
        });
    }

    /**
     * Delegates length and type to the original response body and wraps its source so every read
     * is counted.
     */
    public static class ProgressResponseBody extends ResponseBody {
        private DownloadCallback listener;
        /**
         * Starting at 0 means the first read always passes the time check and notifies.
         */
        private long lastNotifyTime = 0;
        private long notifyInterval = 300; // minimum ms between progress callbacks
        private Response response;
        /**
         * Bytes already on disk, added to the count reported to loading.
         */
        private long offset = 0;

        public ProgressResponseBody(Response response, long startPos, DownloadCallback listener) {
            this.response = response;
            this.listener = listener;
            this.offset = startPos;
        }

        @Override
        public long contentLength() {
            return this.response.body().contentLength();
        }

        @Override
        public MediaType contentType() {
            return this.response.body().contentType();
        }

        @Override
        public BufferedSource source() {
            return Okio.buffer(new ForwardingSource(this.response.body().source()) {
                private long bytesRead = 0;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    // A read at the end returns -1, which adds nothing to the count but is still
                    // passed back to the caller.
                    long bytesCount = super.read(sink, byteCount);
                    this.bytesRead += bytesCount == -1 ? 0 : bytesCount;
                    // Notifies when more than 300 ms have passed since the last notice, or when
                    // the content length equals bytes read plus offset; reads arriving every 50 ms
                    // give about one notice per 300 ms.
                    if (ProgressResponseBody.this.listener != null && (System.currentTimeMillis() - ProgressResponseBody.this.lastNotifyTime > ProgressResponseBody.this.notifyInterval || ProgressResponseBody.this.response.body().contentLength() == this.bytesRead + ProgressResponseBody.this.offset)) {
                        ProgressResponseBody.this.lastNotifyTime = System.currentTimeMillis();
                        // The lambda reads bytesRead when it runs on the main thread, so it can
                        // report a later count than the one that triggered it.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            ProgressResponseBody.this.listener.loading((this.bytesRead + ProgressResponseBody.this.offset) / 1024);
                        });
                    }
                    return bytesCount;
                }
            });
        }
    }
}
