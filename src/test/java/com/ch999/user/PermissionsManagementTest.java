/*
 * Drives the permission-management page through the app's own navigation and reads each
 * permission's status text from the row that holds its label. StandInServer is started once for
 * the class, and before each test it is reset and Screen starts a new process, so a permission
 * granted in one test cannot carry into the next. openPage walks from the main screen through
 * settings to the page, and state finds a permission's label and reads the status view beside it.
 */
package com.ch999.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.user.view.ClipBoardActivity;
import com.ch999.user.view.PermissionsManagementActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * Permission management, from the settings' "系统权限管理" row: each permission shows whether it
 * is on, and a permission granted meanwhile shows on when the page is back; the clipboard row opens
 * its setting, whose switch turned off shows the row off.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionsManagementTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void freshProcess() throws Exception {
        StandInServer.reset();
        Screen.newProcess();
    }

    @Test
    public void thePageShowsEachPermissionsState() throws Exception {
        ActivityController<PermissionsManagementActivity> page = openPage();
        Screen.await(() -> "去设置".equals(state("相机")), "the camera off");

        // The page is paused before the grant and resumed after it, so the camera row can only
        // turn on if the page reads the permissions again on resume, not only when it is created.
        page.pause();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        page.resume();
        Screen.await(() -> "已开启".equals(state("相机")), "the camera on");
    }

    @Test
    public void theClipboardSettingTurnsItsRowOff() throws Exception {
        ActivityController<PermissionsManagementActivity> page = openPage();
        Screen.scrollTo("剪切板"::equals);
        Screen.await(() -> "已开启".equals(state("剪切板")), "the clipboard on");
        UserScreens.tap("剪切板");
        // The clipboard setting opens on top of the permission page, so that page is paused here;
        // the test expects the row to read 去设置 only after the setting is destroyed and the page
        // resumed.
        page.pause();
        ActivityController<ClipBoardActivity> clip = UserScreens.opened(ClipBoardActivity.class);
        Screen.tap(clip.get().findViewById(R.id.clip_set_switch));
        clip.pause().stop().destroy();
        page.resume();
        Screen.await(() -> "去设置".equals(state("剪切板")), "the clipboard off");
    }

    /** "我的", the settings button, the row "系统权限管理". */
    private static ActivityController<PermissionsManagementActivity> openPage() throws InterruptedException {
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        UserScreens.tap("我的");
        Screen.tap(main.get().findViewById(R.id.iv_setting1));
        // Each page is paused before the next one is taken from UserScreens.opened, in the order a
        // real navigation would run, with the old activity pausing before the new one shows.
        main.pause();
        ActivityController<UserSettingActivity> settings = UserScreens.opened(UserSettingActivity.class);
        UserScreens.tap("系统权限管理");
        settings.pause();
        return UserScreens.opened(PermissionsManagementActivity.class);
    }

    /** The state shown in the row of this permission. */
    private static String state(String name) {
        android.view.View shown = Screen.find(name::equals);
        // Null is returned while the label is not on screen, so an await on state keeps waiting
        // instead of throwing before the row is laid out or scrolled to.
        if (shown == null) {
            return null;
        }
        // The label and the status view must share a parent, and the status is looked up by id
        // inside it; a label nested deeper in the row would make this lookup come back empty.
        android.view.View row = (android.view.View) shown.getParent();
        return ((TextView) row.findViewById(R.id.enabled_status_tv)).getText().toString();
    }
}
