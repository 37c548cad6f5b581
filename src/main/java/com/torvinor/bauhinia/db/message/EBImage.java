/*
 * The constructor fixes type to "image", the key under which Text.parseExtras turns these extras
 * back into an EBImage.
 */
package com.torvinor.bauhinia.db.message;

/**
 * Extras of an image message: its address, byte size and pixel size.
 */
public class EBImage extends Text.MsgBodyBean.ExtrasBean {

    public String src;
    public long size;
    public int width;
    public int height;

    public EBImage(String src, long size, int width, int height) {
        type = "image";
        this.src = src;
        this.size = size;
        this.width = width;
        this.height = height;
    }
}
