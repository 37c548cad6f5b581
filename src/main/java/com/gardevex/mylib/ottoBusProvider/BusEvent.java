/*
 * Plain mutable message for the bus, with no checks. Because the aliases share one field, the last
 * setter wins: setAction(1) followed by setCode(2) makes getType() return 2.
 */
package com.gardevex.mylib.ottoBusProvider;

/**
 * Event posted on the bus: an int code telling what happened (set and read under the names action,
 * code, type, what and eventType, which are one value), a text (content, also read as value) and
 * an object (object, also named data).
 */
public class BusEvent {
    /**
     * This is 0 when no code was set.
     */
    private int action;
    private String content;
    private Object object;
    /**
     * Set only through setters; both stay null unless the poster fills them.
     */
    private String imagePath;
    private String bgColor;

    public BusEvent() {
    }

    public BusEvent(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getCode() {
        return action;
    }

    public void setCode(int code) {
        this.action = code;
    }

    public int getType() {
        return action;
    }

    public void setType(int type) {
        this.action = type;
    }

    /**
     * Read back through getAction, getCode or getType.
     */
    public void setWhat(int what) {
        this.action = what;
    }

    public void setEventType(int eventType) {
        this.action = eventType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getValue() {
        return content;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getData() {
        return object;
    }

    public void setData(Object data) {
        this.object = data;
    }

    /** A picture the event tells of (e.g. the home banner's current page). */
    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /** A background colour the event tells of, "#RRGGBB". */
    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }
}
