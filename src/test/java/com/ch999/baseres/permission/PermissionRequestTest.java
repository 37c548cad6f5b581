/*
 * Calls PermissionRequest.request with a group code and a callback that collects booleans. It then
 * checks whether the system was asked, using ShadowActivity's record of the last permission
 * request. The second test registers its own description for code 4098 and answers the system's
 * request itself.
 */
package com.ch999.baseres.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Asking for a permission group by its request code (4099 location, 4097 camera...): a granted
 * group is reported at once; otherwise the system is asked and its answer reported.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {

    @Test
    public void grantedGroupIsReportedWithoutAsking() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // 4097 is the camera group, so granting CAMERA beforehand makes the whole group granted.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        List<Boolean> results = new ArrayList<>();
        new PermissionRequest(activity).request(4097, results::add);
        assertEquals(List.of(true), results);
        // Null means requestPermissions was never called, so the true result came without asking.
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void deniedAnswerIsReported() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The descriptions are static and would carry over to later tests, which is why the test
        // sets them back to null at its end.
        PermissionRequest.setPermissionDescriptions(Collections.singletonMap(4098, new PermissionDescription(
                List.of(Manifest.permission.READ_CONTACTS), "通讯录权限说明", "用于选择收货人手机号")));
        List<Boolean> results = new ArrayList<>();
        new PermissionRequest(activity).request(4098, results::add);

        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertTrue(List.of(asked.requestedPermissions).contains(Manifest.permission.READ_CONTACTS));
        // The shadow never answers by itself. The test passes the recorded request code and
        // permissions back with DENIED, and the callback gets false exactly once.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(List.of(false), results);
        PermissionRequest.setPermissionDescriptions(null);
    }
}
