/*
 * Holds a permission list with the title and text that explain it, all set once in the
 * constructor. PermissionRequest reads it both to show the explanation card and, when its list
 * isn't null, to choose which permissions to request.
 */
package com.ch999.baseres.permission;

import java.util.List;

/**
 * What a permission request asks for and how the app explains it: the permissions requested
 * together, and the title and text shown while the system asks the user.
 */
public class PermissionDescription {
    private final List<String> permissions;
    private final String title;
    private final String description;

    public PermissionDescription(List<String> permissions, String title, String description) {
        // The list is stored as given, so later changes made by the caller show through.
        this.permissions = permissions;
        this.title = title;
        this.description = description;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
