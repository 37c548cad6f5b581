/*
 * A plain holder of an app's package name, class name and label as strings, each with a getter and
 * setter; all start as null.
 */
package com.ch999.util;

/**
 * An installed app that can be launched: its package, the launcher activity class and the label
 * shown to the user.
 */
public class AppData {
    private String apppkg;
    private String appcls;
    private String appname;

    public String getApppkg() {
        return apppkg;
    }

    public void setApppkg(String apppkg) {
        this.apppkg = apppkg;
    }

    public String getAppcls() {
        return appcls;
    }

    public void setAppcls(String appcls) {
        this.appcls = appcls;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }
}
