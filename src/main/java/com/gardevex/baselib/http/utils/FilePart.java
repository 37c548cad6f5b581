/*
 * Holds one multipart file field whose content is a File, which OkHttp reads when the body is
 * written. MultipartRequest skips the part when the file is null.
 */
package com.gardevex.baselib.http.utils;

import java.io.File;

/**
 * One file field of a multipart request: field name, file name and content.
 */
public class FilePart {
    private final String name;
    private final String fileName;
    private final File file;

    public FilePart(String name, String fileName, File file) {
        this.name = name;
        this.fileName = fileName;
        this.file = file;
    }

    public String getName() {
        return name;
    }

    public String getFileName() {
        return fileName;
    }

    public File getFile() {
        return file;
    }
}
