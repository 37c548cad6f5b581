/*
 * An abstract GenericsCallback that only passes its BaseHttpCallback to the superclass
 * constructor. It declares nothing else, so its behaviour comes from GenericsCallback and from
 * subclasses.
 */
package com.gardevex.mylib.utils;

import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.baselib.http.callback.GenericsCallback;

/**
 * Request callback for callers that read the response text themselves: unless a subclass
 * validates it, the whole response text reaches onSucc.
 */
public abstract class StringCallback<T> extends GenericsCallback<T> {

    public StringCallback(BaseHttpCallback serializer) {
        super(serializer);
    }
}
