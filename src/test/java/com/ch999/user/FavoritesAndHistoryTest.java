package com.ch999.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.user.view.CollectionActivity;
import com.ch999.user.view.HistoryActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Favourites and browsing history, opened from the user centre: the lists from the stand-in, a
 * delete with nothing chosen refused, one chosen deleted, the history cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesAndHistoryTest {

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
    public void favouritesListRefuseAnEmptyDeleteAndDeleteOne() throws Exception {
        // Each test starts from a fresh main screen and logs in as zhangsan.
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        UserScreens.logInFromMeTab(main, "zhangsan", "Shop2026");
        UserScreens.scrollToEntry(main.get(), "我的收藏");
        UserScreens.tap("我的收藏");
        main.pause();
        ActivityController<CollectionActivity> page = UserScreens.opened(CollectionActivity.class);
        // All three favourites must be shown before any edit begins.
        Screen.await(() -> Screen.texts().containsAll(java.util.Arrays.asList("星河 X1 Pro 智能手机 12GB+512GB",
                "云听 降噪蓝牙耳机", "星河 65W 快充充电器")), "the three favourites");
        assertFalse(Screen.texts().contains("暂无收藏"));
        // the cart button floats over the list's foot, not over the title bar's 编辑
        assertTrue(page.get().findViewById(R.id.cl_add_cart).getTop() > page.get().findViewById(R.id.rl_title).getBottom());

        // Entering edit mode and deleting with nothing chosen shows the refusal toast and keeps
        // every item.
        UserScreens.tap("编辑");
        UserScreens.tap("删除");
        assertEquals("请选择要删除的商品", ShadowToast.getTextOfLatestToast());
        assertTrue(Screen.texts().contains("云听 降噪蓝牙耳机"));

        // one chosen and deleted: the button counts none chosen again
        UserScreens.tap("云听 降噪蓝牙耳机");
        // The button's label carries the count chosen, so tapping it by the text 删除(1) also proves
        // exactly one item is selected.
        UserScreens.tap("删除(1)");
        Screen.await(() -> !Screen.texts().contains("云听 降噪蓝牙耳机"), "the favourite deleted");
        assertTrue(Screen.texts().contains("删除"));
        assertFalse(Screen.texts().contains("删除(1)"));
    }

    @Test
    public void theHistoryIsCleared() throws Exception {
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        UserScreens.logInFromMeTab(main, "zhangsan", "Shop2026");
        UserScreens.scrollToEntry(main.get(), "浏览记录");
        UserScreens.tap("浏览记录");
        main.pause();
        ActivityController<HistoryActivity> page = UserScreens.opened(HistoryActivity.class);
        Screen.await(() -> Screen.texts().containsAll(java.util.Arrays.asList("晨光 Pad 11 平板电脑",
                "星河 X1 智能手机 8GB+256GB", "星河 65W 快充充电器")), "the history");

        // Clearing asks for confirmation. The list only empties after 确定.
        UserScreens.tap("清空");
        UserScreens.tap("确定");
        Screen.await(() -> Screen.texts().contains("暂无浏览记录"), "the empty history");
        assertFalse(Screen.texts().contains("星河 65W 快充充电器"));
        assertTrue(StandInServer.requests().stream().anyMatch(r -> r.contains("userBrowse/clean/v2")));
    }
}
