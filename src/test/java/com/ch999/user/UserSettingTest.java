package com.ch999.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.jiujibase.data.BaseInfo;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Settings, opened from the user centre's settings button: the rows the server lists for this
 * app, feedback (an empty one is refused, a filled one is sent) and log-out.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingTest {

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
    public void settingsShowTheAppsRowsTakeFeedbackAndLogOut() throws Exception {
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        UserScreens.logInFromMeTab(main, "zhangsan", "Shop2026");
        Screen.await(() -> Screen.texts().contains("张三"), "the user centre");

        UserScreens.tap(main.get().findViewById(R.id.iv_setting1));
        main.pause();
        ActivityController<UserSettingActivity> settings = UserScreens.opened(UserSettingActivity.class);
        Screen.await(() -> Screen.texts().contains("清除缓存"), "the settings rows");
        assertTrue(Screen.texts().contains("账号与安全"));
        assertTrue(Screen.texts().contains("用户名：zhangsan"));
        assertFalse("a row for the web only", Screen.texts().contains("仅网页可见"));

        UserScreens.tap("意见反馈");
        settings.pause();
        ActivityController<UserSuggestActivity> suggest = UserScreens.opened(UserSuggestActivity.class);
        UserScreens.tap(suggest.get().findViewById(R.id.btn_suggest_submit));
        assertEquals("请填写您的意见或建议", ShadowToast.getTextOfLatestToast());
        assertFalse(suggest.get().isFinishing());
        ((EditText) suggest.get().findViewById(R.id.et_suggest_content)).setText("希望增加夜间模式");
        UserScreens.tap(suggest.get().findViewById(R.id.btn_suggest_submit));
        Screen.await(suggest.get()::isFinishing, "the feedback page to close");
        assertTrue(StandInServer.requests().stream().anyMatch(r -> r.startsWith("POST") && r.contains("clientComments/giveOpinion")));
        suggest.pause().stop().destroy();
        settings.resume().postResume();

        UserScreens.tap("退出登录");
        UserScreens.tap("确定");
        assertTrue(settings.get().isFinishing());
        assertEquals("", BaseInfo.getInstance(settings.get()).getInfo().getUserId());
    }
}
