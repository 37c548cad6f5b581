/*
 * Holds one answer to the update check as plain fields. Being Serializable, it can be put whole
 * into an Intent extra or a Bundle.
 */
package com.ch999.jiujibase.model;

import java.io.Serializable;

/**
 * 检查更新结果（android/checkUpdate/v2）：最新版本，needUpdate 由服务端按本机版本给出，
 * force 为强制更新。
 */
public class UpdateBean implements Serializable {

    private String versionName;
    private String content;
    private String url;
    /**
     * Both flags are false when absent, so a missing force reads as an optional update and a
     * missing needUpdate reads as no update needed.
     */
    private boolean force;
    private boolean needUpdate;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }
}
