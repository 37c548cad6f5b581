/*
 * Collects what MyHttp sends: text parameters, file parts and headers, each kept in insertion
 * order.
 */
package com.gardevex.mylib.http;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parameters (texts and files), headers and cookie of a MyHttp request.
 */
public class RequestParams {
    /**
     * Package-private so MyHttp reads the maps directly; a repeated key replaces its value but
     * keeps its first position.
     */
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, File> files = new LinkedHashMap<>();
    final Map<String, String> headers = new LinkedHashMap<>();

    public void put(String key, String value) {
        // Null becomes "", so the form and query builders never receive a null value.
        params.put(key, value == null ? "" : value);
    }

    public void put(String key, int value) {
        params.put(key, String.valueOf(value));
    }

    /** Adds a file part; a file that isn't there is refused. */
    public void put(String key, File file) throws FileNotFoundException {
        // A null file is ignored; a missing one throws here, at put time.
        if (file != null) {
            if (!file.exists()) {
                throw new FileNotFoundException(file.getPath());
            }
            files.put(key, file);
        }
    }

    public void addHeader(String key, String value) {
        headers.put(key, value == null ? "" : value);
    }

    /** Adds "name=value" to the Cookie header. */
    public void setCookie(String cookie) {
        String old = headers.get("Cookie");
        // Example: setCookie("a=1") then setCookie("b=2") gives "a=1; b=2", while
        // addHeader("Cookie", ...) would replace the whole value.
        headers.put("Cookie", old == null || old.isEmpty() ? cookie : old + "; " + cookie);
    }
}
