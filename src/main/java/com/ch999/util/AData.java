/*
 * A plain holder of three strings, userName, name and area, each with a getter and setter; all
 * start as null and nothing checks their values.
 */
package com.ch999.util;

/**
 * A staff member as read from a staff code: the staff account, the display name and the area
 * the staff member works in.
 */
public class AData {
    private String userName;
    private String name;
    private String area;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
