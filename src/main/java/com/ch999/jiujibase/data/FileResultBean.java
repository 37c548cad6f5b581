/*
 * Holds the result of one upload as plain fields with no logic. Only the two paths have getters,
 * so callers can read back nothing else.
 */
package com.ch999.jiujibase.data;

/**
 * An uploaded file as the upload callers see it: its id, full and relative path, name and size.
 */
public class FileResultBean {

    private String fid;
    private String filePath;
    private String fileRelativePath;
    private String fileName;
    /**
     * A long, so a size above Integer.MAX_VALUE still fits; it is 0 until setFileSize is called.
     */
    private long fileSize;

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileRelativePath() {
        return fileRelativePath;
    }

    public void setFileRelativePath(String fileRelativePath) {
        this.fileRelativePath = fileRelativePath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
