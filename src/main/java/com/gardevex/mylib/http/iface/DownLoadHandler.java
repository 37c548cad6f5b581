/*
 * Callbacks of MyHttp.download: percentages from 0 to 100 while the length is known, then the
 * saved path or the error.
 */
package com.gardevex.mylib.http.iface;

/**
 * Progress and result of a MyHttp download, on the main thread.
 */
public interface DownLoadHandler {
    void onProgress(int progress);

    void onSuccess(String path);

    void onFailure(Throwable e);
}
