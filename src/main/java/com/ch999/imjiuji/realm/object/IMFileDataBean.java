/*
 * Carries one picked local file to the sending code as a mutable bean that checks nothing itself.
 * How filePath must be read depends on uri, and which of duration and poster matter depends on
 * type. toString prints every field, for logging.
 */
package com.ch999.imjiuji.realm.object;

/**
 * A local file picked for sending: id, path (a content Uri string when uri is set), size, length,
 * kind (0 image, 1 voice, 2 video) and, for a video, the poster frame's path.
 */
public class IMFileDataBean {
    private long id;
    private String filePath;
    /**
     * When true, filePath has to be opened as a content Uri rather than as a filesystem path.
     */
    private boolean uri;
    private long fsize;
    private int duration;
    /**
     * An int defaults to 0, so a bean whose type is never set reads as an image.
     */
    private int type;
    /**
     * Null until setPoster is called.
     */
    private String poster;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isUri() {
        return uri;
    }

    public void setUri(boolean uri) {
        this.uri = uri;
    }

    public long getFsize() {
        return fsize;
    }

    public void setFsize(long fsize) {
        this.fsize = fsize;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    @Override
    public String toString() {
        return "IMFileDataBean{id=" + id + ", filePath='" + filePath + "', uri=" + uri + ", fsize=" + fsize
                + ", duration=" + duration + ", type=" + type + ", poster='" + poster + "'}";
    }
}
