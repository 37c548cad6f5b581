/*
 * Holds one row of the permission-management list as an immutable value: the constructor sets all
 * six fields and the getters only read them back, so a row never changes after it is built and
 * showing a new state means building a new row.
 */
package com.ch999.user.model;

/**
 * 权限管理页的一行：系统权限名（通知为 PermissionInfoAdapter.MSG_PERMISSION，空表示应用内开关，
 * 状态取 enable）、图标、名称、说明，以及点击时打开的页面链接（为空则打开系统设置）。
 */
public class PermissionInfoEntity {
    private final String permission;
    private final int permissionIc;
    private final String permissionName;
    private final String permissionDec;
    private final String clipLink;
    /**
     * Only consulted for a row whose permission is empty; for rows tied to a system permission the
     * class stores the flag but nothing here reads it.
     */
    private final boolean enable;

    public PermissionInfoEntity(String permission, int permissionIc, String permissionName, String permissionDec,
                                String clipLink, boolean enable) {
        this.permission = permission;
        this.permissionIc = permissionIc;
        this.permissionName = permissionName;
        this.permissionDec = permissionDec;
        this.clipLink = clipLink;
        this.enable = enable;
    }

    public String getPermission() {
        return permission;
    }

    public int getPermissionIc() {
        return permissionIc;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public String getPermissionDec() {
        return permissionDec;
    }

    public String getClipLink() {
        return clipLink;
    }

    public boolean getEnable() {
        return enable;
    }
}
