/*
 * The constructor fixes type to "video", the key Text.parseExtras maps back to EBVideo. All six
 * values are copied as given, with no range checks, so zero sizes or lengths pass through.
 */
package com.torvinor.bauhinia.db.message;

/**
 * Extras of a video message: its address, byte size, poster frame, length and pixel size.
 */
public class EBVideo extends Text.MsgBodyBean.ExtrasBean {

    public String src;
    public long size;
    public String poster;
    public int duration;
    public int width;
    public int height;

    public EBVideo(String src, long size, String poster, int duration, int width, int height) {
        type = "video";
        this.src = src;
        this.size = size;
        this.poster = poster;
        this.duration = duration;
        this.width = width;
        this.height = height;
    }
}
