package com.ch999.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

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
 * delete with nothing chosen refused, the list cleared.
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
    public void favouritesListAndRefuseAnEmptyDelete() throws Exception {
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        UserScreens.logInFromMeTab(main, "zhangsan", "Shop2026");
        UserScreens.scrollToEntry(main.get(), "我的收藏");
        UserScreens.tap("我的收藏");
        main.pause();
        ActivityController<CollectionActivity> page = UserScreens.opened(CollectionActivity.class);
        RecyclerView list = page.get().findViewById(R.id.swipe_target);
        Screen.await(() -> list.getAdapter().getItemCount() == 3, "the three favourites");
        assertFalse(Screen.texts().contains("暂无收藏"));

        UserScreens.tap("编辑");
        UserScreens.tap("删除");
        assertEquals("请选择要删除的商品", ShadowToast.getTextOfLatestToast());
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void theHistoryIsCleared() throws Exception {
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        UserScreens.logInFromMeTab(main, "zhangsan", "Shop2026");
        UserScreens.scrollToEntry(main.get(), "浏览记录");
        UserScreens.tap("浏览记录");
        main.pause();
        ActivityController<HistoryActivity> page = UserScreens.opened(HistoryActivity.class);
        RecyclerView list = page.get().findViewById(R.id.swipe_target);
        Screen.await(() -> list.getAdapter().getItemCount() == 3, "the history");

        UserScreens.tap("清空");
        UserScreens.tap("确定");
        Screen.await(() -> Screen.texts().contains("暂无浏览记录"), "the empty history");
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(StandInServer.requests().stream().anyMatch(r -> r.contains("userBrowse/clean/v2")));
    }
}
