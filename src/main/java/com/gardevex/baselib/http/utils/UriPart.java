/*
 * Holds one multipart file field whose content is a Uri. MultipartRequest reads it whole at build
 * time and skips the part when the Uri is null or unreadable.
 */
package com.gardevex.baselib.http.utils;

import android.net.Uri;

/**
 * One file field of a multipart request: field name, file name and content.
 */
public class UriPart {
    private final String name;
    private final String fileName;
    private final Uri uri;

    public UriPart(String name, String fileName, Uri uri) {
        this.name = name;
        this.fileName = fileName;
        this.uri = uri;
    }

    public String getName() {
        return name;
    }

    public String getFileName() {
        return fileName;
    }

    public Uri getUri() {
        return uri;
    }
}
