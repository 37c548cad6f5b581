/*
 * Tests the VIP club page reached from the user centre's 会员俱乐部 entry, against the points and
 * growth kept by StandInServer. Both tests close the lit-medals dialog first, because it covers
 * the page. They then use UserScreens.seeAll to drag the club's single list until every expected
 * text has been shown. The first test signs in twice and checks the toasts and the stored growth.
 * The second switches the mall's partition, exchanges goods through exchange(), and checks the
 * toasts and the stored points after each try.
 */
package com.ch999.user;

import static org.junit.Assert.assertEquals;




import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.user.view.VipClubActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * VIP club (the user centre's entry 会员俱乐部, route user_vipclub): the member's card with level
 * and growth, the level's privileges and the tasks; a sign-in counts once, a second is refused.
 * The points, exchange goods, menus and the points mall's partitions with their products; a
 * goods exchanged takes its points, one the points do not cover is refused; the lit medals are
 * told.
 */
@RunWith(RobolectricTestRunner.class)
public class VipClubTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void freshProcess() throws Exception {
        StandInServer.reset();
        // A fresh server and process give each test the starting 1000 points and 1600 growth
        // again.
        Screen.newProcess();
    }

    @Test
    public void theClubShowsTheLevelPrivilegesAndTasksAndASecondSignInIsRefused() throws Exception {
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        UserScreens.logInFromMeTab(main, "zhangsan", "Shop2026");
        UserScreens.scrollToEntry(main.get(), "会员俱乐部");
        UserScreens.tap("会员俱乐部");
        main.pause();
        VipClubActivity page = UserScreens.opened(VipClubActivity.class).get();
        Screen.await(() -> Screen.find("你已点亮2枚勋章"::equals) != null, "the lit medals");
        // The close button is looked up from the root of the medal text's view, so it is found in
        // the dialog rather than on the page.
        Screen.tap(Screen.find("你已点亮2枚勋章"::equals).getRootView().findViewById(R.id.iv_medal_close));
        UserScreens.seeAll(page.findViewById(R.id.recycler_view), "V2会员", "成长值 1600", "V3会员", "我的权益",
                "生日礼包", "每日签到", "完成一笔订单", "完善个人资料");

        Screen.tap(page.findViewById(R.id.layout_signin));
        Screen.await(() -> "签到成功！".equals(ShadowToast.getTextOfLatestToast()), "the sign-in");
        // The same button tapped again must be refused.
        Screen.tap(page.findViewById(R.id.layout_signin));
        Screen.await(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()), "the second sign-in refused");
        // One sign-in adds 10 growth: 1600 becomes 1610. replace(".0", "") also accepts the value
        // when it is stored as a decimal, such as 1610.0.
        assertEquals("1610", StandInServer.get("vipGrowth.10001").replace(".0", ""));
    }

    @Test
    public void theRowsShowPointsGoodsAndPartitionsAndAGoodsIsExchangedForPoints() throws Exception {
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        UserScreens.logInFromMeTab(main, "zhangsan", "Shop2026");
        UserScreens.scrollToEntry(main.get(), "会员俱乐部");
        UserScreens.tap("会员俱乐部");
        main.pause();
        VipClubActivity page = UserScreens.opened(VipClubActivity.class).get();
        Screen.await(() -> Screen.find("你已点亮2枚勋章"::equals) != null, "the lit medals");
        android.view.View medals = Screen.find("你已点亮2枚勋章"::equals).getRootView();
        Screen.tap(medals.findViewById(R.id.iv_medal_close));
        UserScreens.seeAll(page.findViewById(R.id.recycler_view), "1000", "积分", "无门槛券", "300",
                "积分商城", "会员日", "更多福利", "数码配件", "生活好物", "快充数据线", "600积分", "蓝牙耳机");

        // Choosing another partition replaces the shown products.
        UserScreens.tap("生活好物");
        UserScreens.seeAll(page.findViewById(R.id.recycler_view), "保温杯", "收纳盒", "已兑完");
        // The other partition's products are gone once 生活好物 is chosen.
        org.junit.Assert.assertFalse(Screen.texts().contains("快充数据线"));

        exchange(page, "无门槛券"::equals);
        Screen.await(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()), "the exchange");
        // 1000 points before and 700 after, so this exchange cost 300.
        assertEquals("700", StandInServer.get("vipPoints.10001"));
        // the club loads again: the points row over the goods shows what is left, then the goods come back
        Screen.await(() -> Screen.texts().containsAll(java.util.Arrays.asList("700", "无门槛券")),
                "the club loaded again");

        // 800 points asked, 700 left
        exchange(page, t -> t.startsWith("订单金额满") && t.endsWith("300可用"));
        // The refusal is asynchronous like the success, so the latest toast is polled.
        Screen.await(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        // A refused exchange takes no points.
        assertEquals("700", StandInServer.get("vipPoints.10001"));
    }

    /** Taps the exchange button of the goods row whose condition matches. */
    private static void exchange(VipClubActivity page, java.util.function.Predicate<String> condition)
            throws InterruptedException {
        // a finger drags the list back to its top, then down to the goods row (the club reloads after an exchange)
        android.view.View list = page.findViewById(R.id.recycler_view);
        // A negative distance drags the list upward; the loop stops at the top or after 20 drags.
        for (int drag = 0; drag < 20 && list.canScrollVertically(-1); drag++) {
            Screen.swipe(list, -list.getHeight() / 3);
        }
        // scrollTo returns the view showing the matching condition text.
        android.view.View text = Screen.scrollTo(condition);
        // The exchange button is looked up inside the text's parent, so only the matched row's own
        // button is tapped.
        Screen.tap(((android.view.View) text.getParent()).findViewById(R.id.fl_coupon_right));
    }
}
