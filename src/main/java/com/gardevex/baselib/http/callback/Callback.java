/*
 * Requests report back through handleResponse or handleFailure. Both move to the main thread
 * through runOnMain, drop calls that were already canceled, and then reach the subclass hooks.
 * validate is the shared step: it clears validateData, asks validateReponse for a verdict, picks
 * the stored text or the whole text, and transforms it into the type that resultType finds.
 * Subclasses supply deliverSucc and deliverCache, while extraData, extraMsg and requestCode are
 * plain fields that those subclasses read at delivery time.
 */
package com.gardevex.baselib.http.callback;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Base of every callback a request is executed with. The response text first goes through
 * validateReponse, which returns null, "" or {@link #VALIDATE_SUCCESS} when the response is good
 * (the text passed on is then what setValidateData stored, else the whole response),
 * {@link #VALIDATE_TRUNCATED} when it was fully handled there, and an error message otherwise.
 * A good text is turned into the result type (the type argument the subclass gives) by the
 * BaseHttpCallback and handed to onSucc; an error message reaches onError as the message of an
 * Exception. Everything runs on the main thread.
 */
public abstract class Callback<T> {
    /**
     * Both markers are compared with equals, so any string with the same content counts as the
     * marker.
     */
    public static final String VALIDATE_SUCCESS = "error_msg_validate_onSuccess";
    public static final String VALIDATE_TRUNCATED = "error_msg_validate_onTruncated";

    /**
     * Created once when the class loads; posting to it puts work on the main thread's queue.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final BaseHttpCallback serializer;
    /**
     * Set through setValidateData during validateReponse and cleared at the start of every
     * validate, so a value never carries over to the next response.
     */
    private String validateData;
    /**
     * Not cleared between responses, so a value set inside validateReponse is already in place
     * when onSucc of that same response runs, and it stays until it is set again.
     */
    private String extraData;
    private String extraMsg;
    private int requestCode;

    protected Callback(BaseHttpCallback serializer) {
        // A null serializer is replaced, so validate can call transform without a check.
        this.serializer = serializer == null ? new BaseHttpCallback() : serializer;
    }

    /**
     * Checks a response; see the class comment for what the returned text means.
     */
    public String validateReponse(String response, int id) throws Exception {
        // The default accepts every response, so the whole body is transformed.
        return null;
    }

    public void onError(Call call, Exception e, int id) {
    }

    /**
     * Called before onError with what the failed request returned (null when nothing came back).
     */
    public void onErrorRecord(Call call, Exception e, String responseStr, String url) {
    }

    /** Result of a successful response. */
    protected abstract void deliverSucc(Object result, int id);

    /** Result of a cached copy of a response, delivered before the network answer. */
    protected abstract void deliverCache(Object result, int id);

    public String getValidateData() {
        return validateData;
    }

    public void setValidateData(String validateData) {
        this.validateData = validateData;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public String getExtraMsg() {
        return extraMsg;
    }

    public void setExtraMsg(String extraMsg) {
        this.extraMsg = extraMsg;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    // ---- used by the requests ----

    /**
     * Handles a response text (a fresh one, or a cached copy) on the main thread.
     */
    public final void handleResponse(final Call call, final String body, final String url, final int id,
                                     final boolean fromCache) {
        runOnMain(() -> {
            // A cached copy that fails validation is dropped silently, and neither onErrorRecord
            // nor onError hears of it.
            if (fromCache) {
                // Cancel is checked after the hop to the main thread, so a call canceled while the
                // post was still queued gets nothing.
                if (call != null && call.isCanceled()) {
                    return;
                }
                Object result;
                try {
                    result = validate(body, id);
                } catch (Exception e) {
                    return;
                }
                // NO_RESULT means validateReponse returned VALIDATE_TRUNCATED and has already
                // handled the response.
                if (result != NO_RESULT) {
                    deliverCache(result, id);
                }
                return;
            }
            if (call != null && call.isCanceled()) {
                return;
            }
            Object result;
            try {
                // A message from validateReponse ends up here, and so does a parse failure thrown
                // by transform.
                result = validate(body, id);
            } catch (Exception e) {
                // onErrorRecord runs first and gets the raw body even though validation rejected
                // it.
                onErrorRecord(call, e, body, url);
                onError(call, e, id);
                return;
            }
            // A null body transforms to null, which is not NO_RESULT, so onSucc still receives
            // null.
            if (result != NO_RESULT) {
                deliverSucc(result, id);
            }
        });
    }

    /**
     * Reports a failed request (no response, or an HTTP error status) on the main thread.
     */
    public final void handleFailure(final Call call, final Exception e, final String body, final String url,
                                    final int id) {
        runOnMain(() -> {
            if (call != null && call.isCanceled()) {
                return;
            }
            onErrorRecord(call, e, body, url);
            onError(call, e, id);
        });
    }

    /**
     * Compared by identity, so no transformed result, not even null, can be mistaken for it.
     */
    private static final Object NO_RESULT = new Object();

    private Object validate(String body, int id) throws Exception {
        validateData = null;
        String msg = validateReponse(body, id);
        if (VALIDATE_TRUNCATED.equals(msg)) {
            return NO_RESULT;
        }
        // Null, empty and VALIDATE_SUCCESS all mean good. Any other text, such as "token expired",
        // becomes the message of the thrown Exception.
        if (msg != null && !msg.isEmpty() && !VALIDATE_SUCCESS.equals(msg)) {
            throw new Exception(msg);
        }
        // If validateReponse stores {"x":1} from the body {"code":0,"data":{"x":1}}, only {"x":1}
        // is transformed; if it stores nothing, the whole body is.
        String data = validateData != null ? validateData : body;
        return serializer.transform(data, resultType());
    }

    private static void runOnMain(Runnable r) {
        // Already on the main thread, the work runs at once inside the caller's stack instead of
        // on a later turn of the loop.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    /**
     * The type argument given for T by the subclass chain, or String when none is given.
     */
    Type resultType() {
        // Walks from the runtime class up to Callback and records, at each level, the type bound
        // to each type variable of the superclass. For example, A extends ResponseCallback<User>
        // binds ResponseCallback's T to User, and then Callback<T> binds Callback's T through that
        // entry to User.
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> c = getClass();
        while (c != null && c != Callback.class) {
            Type sup = c.getGenericSuperclass();
            Class<?> raw = sup instanceof ParameterizedType
                    ? (Class<?>) ((ParameterizedType) sup).getRawType() : (Class<?>) sup;
            if (sup instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) sup).getActualTypeArguments();
                TypeVariable<?>[] vars = raw.getTypeParameters();
                for (int i = 0; i < vars.length && i < args.length; i++) {
                    Type arg = args[i];
                    // Follows chains through intermediate generic classes; a variable that is not
                    // yet bound stays as it is.
                    while (arg instanceof TypeVariable && bound.containsKey(arg)) {
                        arg = bound.get(arg);
                    }
                    bound.put(vars[i], arg);
                }
            }
            c = raw;
        }
        Type t = bound.get(Callback.class.getTypeParameters()[0]);
        // With no concrete argument anywhere, such as a raw anonymous ResponseCallback, the result
        // is String, and the text is delivered unparsed.
        return t == null || t instanceof TypeVariable ? String.class : t;
    }
}
