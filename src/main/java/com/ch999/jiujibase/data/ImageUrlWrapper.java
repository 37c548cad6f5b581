/*
 * Mirrors the type, video and duration fields of FilesBean and adds imageUrl and evaluateId. One
 * flat list of tiles can then hold files from many comments while each tile keeps its comment's
 * id.
 */
package com.ch999.jiujibase.data;

/**
 * One tile of the comment picture wall: the file's image, its type and video, and the comment it
 * belongs to.
 */
public class ImageUrlWrapper {

    private String evaluateId;
    private String imageUrl;
    private int type;
    private String video;
    /**
     * Stays 0 until set, as for a picture tile.
     */
    private double duration;

    public void setEvaluateId(String evaluateId) {
        this.evaluateId = evaluateId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }
}
