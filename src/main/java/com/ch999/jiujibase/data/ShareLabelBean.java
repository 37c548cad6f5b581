/*
 * Pairs a text with its colour, both as Strings, and does not parse the colour here. Being
 * Serializable lets a ShareData list of these travel with it.
 */
package com.ch999.jiujibase.data;

import java.io.Serializable;

/**
 * One coloured piece of a share title.
 */
public class ShareLabelBean implements Serializable {

    private String content;
    private String color;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
