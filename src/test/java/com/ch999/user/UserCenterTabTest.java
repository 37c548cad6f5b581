/*
 * Exercises the main screen's fifth tab end to end under Robolectric, against the data
 * StandInServer serves. Each test builds the main screen through UserScreens, logs in from this
 * tab, then either reads the user centre's texts or taps an entry or asset and checks which page
 * the tap started. Screen supplies the waiting, scrolling and text lookup, and UserScreens.opened
 * reads the started intent. Server data and app process state are reset before every test, so no
 * test depends on another having run.
 */
package com.ch999.user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;

import androidx.test.core.app.ApplicationProvider;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;
import com.ch999.lib.tools.view.Ch999ToolsActivity;
import com.ch999.user.view.MyCouponListActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * The fifth tab ("我的") of the main screen: logged out its card leads to the login page; after a
 * login there it shows the user's centre from the stand-in (name, assets, order shortcuts).
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTabTest {

    /**
     * The server is started once for the whole class; each test only resets its data.
     */
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void freshProcess() throws Exception {
        // The reset comes before the new process, so the fresh app never reads data an earlier
        // test changed.
        StandInServer.reset();
        Screen.newProcess();
    }

    @Test
    public void theMeTabLeadsToLoginAndThenShowsTheUsersCentre() throws Exception {
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        UserScreens.logInFromMeTab(main, "zhangsan", "Shop2026");

        // Screen.await polls until the condition holds, because the centre fills in only after its
        // requests answer.
        Screen.await(() -> Screen.texts().contains("张三"), "the user's name on the card");
        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("余额", "128.50", "积分", "2600", "优惠码")),
                "the assets");
        // the order entries just below the user's card, then the other entries further down
        UserScreens.scrollToEntry(main.get(), "待付款");
        // The first entry goes through scrollToEntry, which waits for the entry list to fill; the
        // plain scrollTo calls after it can then count on the list being there.
        Screen.scrollTo("退换/售后"::equals);
        Screen.scrollTo("我的收藏"::equals);
        Screen.scrollTo("账号与安全"::equals);
        Screen.scrollTo("会员俱乐部"::equals);
        Screen.scrollTo("支付密码"::equals);
    }

    /** The card shows the lit medals; below the entries stand the recommendations and the user's service staff. */
    @Test
    public void theCentreShowsMedalsRecommendationsAndStaff() throws Exception {
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        UserScreens.logInFromMeTab(main, "zhangsan", "Shop2026");
        Screen.await(() -> Screen.texts().contains("勋章：签到达人、购物达人"), "the lit medals");
        Screen.scrollTo("云听 降噪蓝牙耳机"::equals);
        Screen.scrollTo("王芳"::equals);
    }

    /** The 实用工具 entry opens the tools overview through its route. */
    @Test
    public void theToolsEntryOpensTheToolsOverview() throws Exception {
        // a device always has a brightness setting; the overview's battery estimate reads it
        android.provider.Settings.System.putInt(ApplicationProvider.getApplicationContext().getContentResolver(),
                android.provider.Settings.System.SCREEN_BRIGHTNESS, 128);
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        UserScreens.logInFromMeTab(main, "zhangsan", "Shop2026");
        UserScreens.scrollToEntry(main.get(), "实用工具");
        UserScreens.tap("实用工具");
        // This passes only if the next started intent names the tools page, which shows that the
        // entry's route resolved to it.
        UserScreens.opened(Ch999ToolsActivity.class);
        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("概览", "功能")), "the tools overview's tabs");
    }

    /** An asset of the card opens its link (优惠码: my coupons); one without a link (余额) opens nothing. */
    @Test
    public void anAssetOpensItsLink() throws Exception {
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        UserScreens.logInFromMeTab(main, "zhangsan", "Shop2026");
        GridView assets = main.get().findViewById(R.id.mgv_my_account);
        // One grid child for each of the three assets read in the first test (余额, 积分, 优惠码);
        // tapping before they are laid out would find nothing.
        Screen.await(() -> assets.getChildCount() == 3, "the assets");
        UserScreens.tap("余额");
        // the home page's location permission request may be pending; no page of the app opens
        android.content.Intent next = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .getNextStartedActivity();
        // A null intent and one with no component both count as no app page opened, so a pending
        // permission request does not fail the test.
        assertTrue(next == null || next.getComponent() == null);
        // getNextStartedActivity has already removed any earlier intent, so opened reads the one
        // this tap starts.
        UserScreens.tap("优惠码");
        UserScreens.opened(MyCouponListActivity.class);
    }
}
