/*
 * Holds the two picture strings and the piece's vertical offset with plain getters and setters and
 * no checks. An unset y reads as 0, which places the piece at the picture's top.
 */
package com.ch999.commonModel;

/**
 * A slide captcha: the background picture with its gap, the piece that fills the gap, and the
 * piece's height from the top of the picture, in the picture's own pixels.
 */
public class CaptchaImgData {
    private String normalImg;
    private String smallImg;
    private int y;

    public String getNormalImg() {
        return normalImg;
    }

    public void setNormalImg(String normalImg) {
        this.normalImg = normalImg;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }
}
