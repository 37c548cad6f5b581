/*
 * Callback passes each good response text through transform along with the type that resultType
 * found, so this is the one place where the text becomes an object.
 */
package com.gardevex.baselib.http.callback;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

/**
 * Turns the validated response text of a request into the callback's result type. String and
 * Object results get the text itself; any other type is read from the JSON text.
 */
public class BaseHttpCallback {

    public Object transform(String data, Type type) {
        if (data == null || type == null || type == String.class || type == Object.class) {
            return data;
        }
        return JSON.parseObject(data, type);
    }
}
