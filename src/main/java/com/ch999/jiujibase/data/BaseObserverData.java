/*
 * Instances come from the static factories, which fix succ, data and cache; only msg, extra and id
 * have setters, so a poster can attach them afterwards. isSucc tells whether data or msg is the
 * part to read.
 */
package com.ch999.jiujibase.data;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

/**
 * The outcome of one request as a ViewModel posts it to its LiveData: success with its data (and
 * whether the data came from the cache), or failure with its message. The poster may attach the
 * server's extra text, message and an id telling which entry point asked.
 */
public class BaseObserverData<T> {

    private boolean succ;
    private T data;
    private boolean cache;
    private String msg;
    private String extra;
    /**
     * extra stays null and id stays 0 unless the four-argument factory or a setter fills them.
     */
    private int id;

    public static <T> BaseObserverData<T> obtainSuccData(@Nullable T data) {
        // Marks the data as fresh rather than cached; null data is allowed and still counts as a
        // success.
        return obtainSuccData(data, false);
    }

    public static <T> BaseObserverData<T> obtainSuccData(@Nullable T data, boolean isCache) {
        BaseObserverData<T> result = new BaseObserverData<>();
        result.succ = true;
        result.data = data;
        result.cache = isCache;
        return result;
    }

    /** A success with the server's message, and the extra text and id the poster echoes back. */
    public static <T> BaseObserverData<T> obtainSuccData(@Nullable T data, String msg, String extra, int id) {
        BaseObserverData<T> result = obtainSuccData(data, false);
        result.msg = msg;
        result.extra = extra;
        result.id = id;
        return result;
    }

    /** A success that carries only a message. */
    public static <T> BaseObserverData<T> obtainSuccMsg(String msg) {
        BaseObserverData<T> result = new BaseObserverData<>();
        // Leaves data null and cache false, so getData gives null on this kind of success.
        result.succ = true;
        result.msg = msg;
        return result;
    }

    public static <T> BaseObserverData<T> obtainFailData(String msg) {
        BaseObserverData<T> result = new BaseObserverData<>();
        result.succ = false;
        result.msg = msg;
        return result;
    }

    public static <T> BaseObserverData<T> obtainFailData(Throwable e) {
        // Uses only the throwable's message; when it has none, msg is null and toastErrorMsg shows
        // nothing.
        return obtainFailData(e.getMessage());
    }

    public boolean isSucc() {
        return succ;
    }

    public T getData() {
        return data;
    }

    public boolean isCache() {
        return cache;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /** Shows the failure message, if there is one, as a short toast. */
    public void toastErrorMsg(Context context) {
        // Checks msg, not succ, so a success that carries a message toasts it as well.
        if (context != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
