/*
 * Drives the profile page from the user centre and checks both its edits against what
 * StandInServer keeps. The nickname test opens the profile from the main screen, then the edit
 * page from the profile. It checks that a blank name is refused, that a new name closes the page
 * and reaches BaseInfo, and that the resumed profile shows the new name. The avatar test answers
 * the album pick with a generated PNG, then checks that an uploaded image URL lands in both the
 * server's uploads and its users record. Each page is paused when the next one covers it, as the
 * system would do.
 */
package com.ch999.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.user.view.UserInfoActivity;
import com.ch999.user.view.UserInfoUpdateActivity;
import com.ch999.user.view.UserUpImgActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The profile, opened from the user centre's "个人资料": a nickname edit refuses an empty name,
 * saves a new one to the stand-in and the profile shows it; the avatar row takes a picture from
 * the album, uploads it and makes it the avatar.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void freshProcess() throws Exception {
        // Server data is reset and the app process is renewed before every test, so a nickname
        // saved by one test is not seen by the next.
        StandInServer.reset();
        Screen.newProcess();
    }

    @Test
    public void aNicknameEditIsSavedAndShown() throws Exception {
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        UserScreens.logInFromMeTab(main, "zhangsan", "Shop2026");
        UserScreens.scrollToEntry(main.get(), "个人资料");

        UserScreens.tap("个人资料");
        // The main screen is paused because the profile now covers it; it stays paused for the
        // rest of the test.
        main.pause();
        ActivityController<UserInfoActivity> info = UserScreens.opened(UserInfoActivity.class);
        // The user's phone number is the sign that the profile has finished loading.
        Screen.await(() -> Screen.texts().contains("13800000001"), "the profile");
        Screen.tap(info.get().findViewById(R.id.rl_nickname_layout));
        info.pause();

        ActivityController<UserInfoUpdateActivity> edit = UserScreens.opened(UserInfoUpdateActivity.class);
        EditText name = edit.get().findViewById(R.id.et_content);
        assertEquals("张三", name.getText().toString());
        // A lone space has to count as an empty name: the toast appears and the page does not
        // finish.
        name.setText(" ");
        UserScreens.tap("保存");
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.get().isFinishing());
        name.setText("张三丰");
        UserScreens.tap("保存");
        // Saving finishes the page only after the save answers, so this waits instead of asserting
        // right away.
        Screen.await(edit.get()::isFinishing, "the edit page to close");
        // The edit page is taken through the rest of its lifecycle before BaseInfo is read, as the
        // system would do once it closes.
        edit.pause().stop().destroy();
        // kept where the app's other pages read the user's nickname, as the login keeps it
        assertEquals("张三丰", com.ch999.jiujibase.data.BaseInfo.getInstance(main.get()).getInfo().getNikeName());

        // Resuming the profile makes it show the user's data again, now with the saved nickname.
        info.resume().postResume();
        Screen.await(() -> Screen.texts().contains("张三丰"), "the new nickname on the profile");
    }

    @Test
    public void anAlbumPictureBecomesTheAvatar() throws Exception {
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        UserScreens.logInFromMeTab(main, "zhangsan", "Shop2026");
        UserScreens.scrollToEntry(main.get(), "个人资料");
        UserScreens.tap("个人资料");
        main.pause();
        ActivityController<UserInfoActivity> info = UserScreens.opened(UserInfoActivity.class);
        Screen.await(() -> Screen.texts().contains("13800000001"), "the profile");
        Screen.tap(info.get().findViewById(R.id.rl_face_layout));
        info.pause();

        ActivityController<UserUpImgActivity> up = UserScreens.opened(UserUpImgActivity.class);
        UserScreens.tap("从相册选择");
        // The for-result request is taken from the shadow so that receiveResult can hand the
        // answer back with the same request code.
        android.content.Intent pick = org.robolectric.Shadows.shadowOf(up.get()).getNextStartedActivityForResult().intent;
        java.io.File photo = new java.io.File(up.get().getCacheDir(), "face.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            // A 40 x 40 red PNG in the page's cache folder serves as the album picture.
            android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888);
            picture.eraseColor(android.graphics.Color.RED);
            picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // RESULT_OK with a file Uri as the data is the answer the page reads as the picked
        // picture.
        org.robolectric.Shadows.shadowOf(up.get()).receiveResult(pick, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
        Screen.await(up.get()::isFinishing, "the avatar page to close");
        assertEquals("头像已更换", ShadowToast.getTextOfLatestToast());
        // The first uploaded image URL found in the server's uploads must also appear in its users
        // record, which shows the upload became the user's avatar.
        java.util.regex.Matcher url = java.util.regex.Pattern.compile("https://img\\.shop\\.example/upload/[^\"]+")
                .matcher(StandInServer.get("uploads"));
        org.junit.Assert.assertTrue(url.find());
        org.junit.Assert.assertTrue(StandInServer.get("users").contains(url.group()));
    }
}
