/*
 * A plain holder for one hint that does no formatting: whoever draws it decides how prefix, text
 * and exStr are joined and what each type value means.
 */
package com.ch999.jiujibase.data;

/**
 * A hint shown beside a price or product: its kind (type), its text with a prefix and an extra
 * text, and the link it opens.
 */
public class HintTag {

    /**
     * An int field, so it is 0 until setType is called.
     */
    private int type;
    private String text;
    private String prefix;
    private String exStr;
    private String link;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getExStr() {
        return exStr;
    }

    public void setExStr(String exStr) {
        this.exStr = exStr;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
