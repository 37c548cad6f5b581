/*
 * Holds one multipart file field whose content is a byte array, kept as passed and not copied.
 * MultipartRequest skips the part when the array is null.
 */
package com.gardevex.baselib.http.utils;

/**
 * One file field of a multipart request: field name, file name and content.
 */
public class BytePart {
    private final String name;
    private final String fileName;
    private final byte[] bytes;

    public BytePart(String name, String fileName, byte[] bytes) {
        this.name = name;
        this.fileName = fileName;
        this.bytes = bytes;
    }

    public String getName() {
        return name;
    }

    public String getFileName() {
        return fileName;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
