/*
 * Turns a MyHttp JSON reply into T and receives it. parse rejects replies whose stats is not 1,
 * picks the named field, and converts it with fastjson to the type argument of the concrete
 * subclass.
 */
package com.gardevex.mylib.http.iface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Receives a MyHttp answer read as T from the field named in the constructor of the JSON reply
 * (or the whole reply when that name is empty). A reply whose "stats" is not 1 fails with its
 * "msg". onCaceh gets the last good answer of the same request first, when there is one.
 */
public abstract class ObjectHandler<T> {
    private final String field;

    public ObjectHandler(String field) {
        this.field = field;
    }

    public void onCaceh(T content) {
    }

    public abstract void onSuccess(int statusCode, T content);

    public abstract void onFailur(String msg, Exception e);

    /** Reads T out of a reply; throws with the reply's message when it is not a good one. */
    public T parse(String text) throws Exception {
        JSONObject json = JSON.parseObject(text);
        if (json == null) {
            throw new Exception("Response is not json data");
        }
        // A reply without "stats" is not checked, so any JSON object passes this step.
        if (json.containsKey("stats") && json.getIntValue("stats") != 1) {
            throw new Exception(json.getString("msg"));
        }
        String data = field == null || field.isEmpty() ? text : json.getString(field);
        Type type = String.class;
        // The type comes from the runtime class's direct superclass, so write new
        // ObjectHandler<User>("data") { ... }; when that superclass has no type argument, String
        // is used.
        Type sup = getClass().getGenericSuperclass();
        if (sup instanceof ParameterizedType) {
            type = ((ParameterizedType) sup).getActualTypeArguments()[0];
        }
        if (type == String.class) {
            // For String, the raw field text is returned without JSON conversion.
            @SuppressWarnings("unchecked") T t = (T) data;
            return t;
        }
        return JSON.parseObject(data, type);
    }
}
