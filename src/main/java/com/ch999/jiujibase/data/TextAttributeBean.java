/*
 * One styled run of text as plain fields: content and color as Strings, bigger as a flag. Nothing
 * here parses the colour or applies the style.
 */
package com.ch999.jiujibase.data;

/**
 * One piece of a styled text: its content, its colour and whether it is drawn at the larger size.
 */
public class TextAttributeBean {

    private String content;
    private String color;
    private boolean bigger;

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

    public boolean isBigger() {
        return bigger;
    }

    public void setBigger(boolean bigger) {
        this.bigger = bigger;
    }
}
