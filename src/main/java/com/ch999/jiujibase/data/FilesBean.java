/*
 * Carries one comment attachment as plain fields, with type telling whether image or video
 * applies. Serializable lets a list of them be written into an Intent or Bundle.
 */
package com.ch999.jiujibase.data;

import java.io.Serializable;

/**
 * One picture or video (type 2) attached to a comment; a video has its length in seconds.
 */
public class FilesBean implements Serializable {

    private int type;
    private String image;
    private String video;
    /**
     * A double, so fractions of a second are kept; it stays 0 until set, as for a picture.
     */
    private double duration;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo() {
        return video;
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
