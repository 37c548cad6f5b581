/*
 * Serializable result of the demo phone check; every field is mutable and keeps its default until
 * set.
 */
package com.ch999.product.data;

import java.io.Serializable;

/**
 * 演示机校验结果（webapi.aspx act=MoblieMockupVerification）: the store the phone stands in, and
 * whether that store shows the new version of the demo screen.
 */
public class ShowPlayVerifyBean implements Serializable {

    private String area;
    /**
     * Held as text, like area, not as a number.
     */
    private String areaid;
    /**
     * false until set, so when the flag is absent the store counts as not showing the new demo
     * screen.
     */
    private boolean newVersion;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public boolean isNewVersion() {
        return newVersion;
    }

    public void setNewVersion(boolean newVersion) {
        this.newVersion = newVersion;
    }
}
