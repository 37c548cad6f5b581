package com.ch999.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import ch999.app.UI.Guide;
import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ch999.home.adapter.HomeStyleListAdapter;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.view.HomeFragment;
import com.ch999.news.view.NewsDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * The main screen's home tab: once the policy is agreed, it shows the first tab's floors as the
 * stand-in serves them, with the recommended floors put in at the waterfall, each picture named by
 * its entry's title; the news ticker shows its line and opens its article; the group-buy card shows
 * its products' prices; the flash-sale floor shows its days and the picked day's products, whose
 * start reminder is set, and a pull to refresh shows the store's days as they now stand; a newcomer is shown the
 * newcomer tips; a logged-in user's birthday greeting goes once either of its buttons is tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFloorsTest {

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
    public void theHomeTabShowsTheFloorsOfItsFirstTab() throws Exception {
        MainActivity main = homeShowing((screen, pictures) -> pictures.containsAll(Arrays.asList("星河 X1 智能手机 8GB+256GB",
                "星河 65W 快充充电器", "星河 X1 Pro 智能手机 12GB+512GB", "云听 降噪蓝牙耳机")), "the home floors");
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment));
    }

    @Test
    public void theHomeTabShowsItsFloorsWhenTheStoreHasNoRecentRecycles() throws Exception {
        // no recent recycles in the answer (and a floor's entry renamed, so what is seen is this answer's)
        StandInServer.put("home", StandInServer.get("home").replaceFirst("星河 65W 快充充电器", "星河 100W 快充充电器"));
        StandInServer.put("home.huishouFloorVO", "{\"rankVO\":{}}");
        homeShowing((screen, pictures) -> pictures.contains("星河 100W 快充充电器"), "the home floors");
    }

    @Test
    public void theRecommendedFloorsFollowTheFirstTabsFloorsWhenItHasNoWaterfall() throws Exception {
        // the first tab without its waterfall floor: the recommended floors go after its last floor
        StandInServer.put("home", StandInServer.get("home").replaceFirst("\\{\"id\":\"f5\",[^\\]]*\\]\\},", ""));
        homeShowing((screen, pictures) -> shownAtEnd(screen, 9) && pictures.contains("云听 降噪蓝牙耳机"), "the recommended floor");
    }

    @Test
    public void theNewsTickerAndTheGroupBuyCardShowAndTheTickerOpensItsArticle() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.agreeToPolicy();
        Guide.pass(main);

        // below the waterfall: the ticker shows its first line, the group-buy card both its products' prices
        View screen = main.getWindow().getDecorView();
        Screen.await(() -> shownAtEnd(screen, 2) && Screen.texts().containsAll(Arrays.asList("热门", "新机上手：折叠屏体验", "¥129", "¥499")),
                "the news ticker and the group-buy card");
        Screen.tap(Screen.find("新机上手：折叠屏体验"::equals));
        Intent intent = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void theHomeTabShowsTheNewcomerTipsOfTheStandIn() throws Exception {
        // the seed's tips ask for no prompt (other tests' screens stay clear); a newcomer's do
        StandInServer.put("newComerTips.prompt", "true");
        Robolectric.buildActivity(MainActivity.class).setup();
        Screen.agreeToPolicy();

        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("新人专享礼", "100积分", "立即领取")),
                "the newcomer tips");
    }

    @Test
    public void theFlashSaleFloorShowsItsDaysAndThePickedDaysProducts() throws Exception {
        MainActivity main = newProductsTab();

        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("10:00", "已结束", "14:00", "抢购中", "20:00", "即将开始")),
                "the flash-sale days");
        // today's products (of its first category) under the floor, each with what is left; another day's in their
        // place once it is picked
        View screen = main.getWindow().getDecorView();
        Screen.await(() -> todayPicked(screen), "today picked in the floor");
        Screen.await(() -> shownAtEnd(screen, 5) && Screen.texts().containsAll(Arrays.asList("星河 65W 快充充电器", "剩20件")),
                "today's flash-sale products");
        Screen.await(() -> {
            if (Screen.find("20:00"::equals) == null) {
                Screen.swipe(homeList(screen, 5), -homeList(screen, 5).getHeight() / 3);
            }
            return Screen.find("20:00"::equals) != null;
        }, "the days again");
        Screen.tap(Screen.find("20:00"::equals));
        Screen.await(() -> shownAtEnd(screen, 5) && Screen.texts().containsAll(Arrays.asList("星河 X1 Pro 智能手机 12GB+512GB", "提醒我"))
                && !Screen.texts().contains("星河 65W 快充充电器"), "the evening's product");

        // its start reminder, set in the stand-in
        tapClearOfTheLoginBar(screen, 5, () -> Screen.find("提醒我"::equals));
        Screen.await(() -> shownAtEnd(screen, 5) && Screen.texts().contains("取消提醒"), "the reminder set");
        assertTrue(StandInServer.get("home").contains("\"appointRemind\":true"));
    }

    @Test
    public void theFlashSaleFloorShowsTheStoresDaysAgainAfterAPullToRefresh() throws Exception {
        MainActivity main = newProductsTab();
        View screen = main.getWindow().getDecorView();
        Screen.await(() -> todayPicked(screen), "today picked in the floor");

        // the ended morning sale leaves the store; the user pulls the list down and sees the two days left
        StandInServer.put("home", StandInServer.get("home").replaceFirst("\\{\"tab\":\\{\"title\":\"10:00\"[^\\]]*\\]\\},", ""));
        Screen.swipe(homeList(screen, 5), -homeList(screen, 5).getHeight() / 2);
        Screen.await(() -> todayPicked(screen) && textsIn(floor(screen, 5)).containsAll(Arrays.asList("14:00", "抢购中", "20:00", "即将开始"))
                && !textsIn(floor(screen, 5)).contains("10:00"), "the store's two days");
    }

    @Test
    public void aFlashSaleDaysCategoryTappedInTheBarOrItsDropDownIsSelectedAndItsProductsShow() throws Exception {
        MainActivity main = newProductsTab();

        // today's categories as chips: a tapped one is selected and the rows show its products
        View screen = main.getWindow().getDecorView();
        Screen.await(() -> Screen.find("耳机音箱"::equals) != null, "the category chips");
        Screen.tap(Screen.find("耳机音箱"::equals));
        Screen.await(() -> selected(main, "耳机音箱"), "the chip selected");
        Screen.await(() -> shownAtEnd(screen, 5) && Screen.texts().contains("云听 降噪蓝牙耳机")
                && !Screen.texts().contains("星河 65W 快充充电器"), "the tapped category's product");

        // the page's bar and its drop-down hold the same chips, the tapped one selected there too; one tapped in
        // the drop-down closes it and shows its products
        Screen.tap(dropDownArrow(screen));
        Screen.await(() -> windows().size() > 1 && selected(main, "耳机音箱"), "the drop-down");
        Screen.tap(Screen.find("充电配件"::equals));
        Screen.await(() -> shownAtEnd(screen, 5) && Screen.texts().contains("星河 65W 快充充电器")
                && !Screen.texts().contains("云听 降噪蓝牙耳机"), "the other category's product");
    }

    @Test
    public void theDropDownOfAnotherPickedDayHoldsThatDaysChips() throws Exception {
        MainActivity main = newProductsTab();
        View screen = main.getWindow().getDecorView();
        Screen.await(() -> todayPicked(screen), "today picked in the floor");
        View arrow = dropDownArrow(screen);
        // the evening picked with the page's bar in view: its chips there and in the floor
        Screen.tap(Screen.find("20:00"::equals));
        Screen.await(() -> Screen.find("智能手机"::equals) != null && Screen.find("耳机音箱"::equals) == null, "the evening's chips");

        Screen.tap(arrow);
        Screen.await(() -> windows().size() > 1, "the drop-down");
        List<String> chips = textsIn(windows().get(windows().size() - 1));
        assertTrue(chips.toString(), chips.contains("智能手机") && !chips.contains("耳机音箱"));
    }

    @Test
    public void theRecycleTabShowsTheUsersModelItsRecyclePriceTheOptimizedProductsAndTheBargains() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.agreeToPolicy();
        Guide.pass(main);
        Screen.await(() -> Screen.find("以旧换新"::equals) != null, "the home's tabs");
        View tab = Screen.find("以旧换新"::equals);
        while (!tab.isClickable() && tab.getParent() instanceof View) {
            tab = (View) tab.getParent();
        }
        Screen.tap(tab);

        // the recycle floor (style 16) and the my-model floor (style 29), filled from the special-enjoy answer
        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("检测到", "本机型号：星河手机 10", "¥1280")),
                "the recycle floor");
        View screen = main.getWindow().getDecorView();
        Screen.await(() -> shownAt(screen, 29) && Screen.texts().containsAll(Arrays.asList("我的机型", "回收估价", "以旧换新加价", "立即回收")),
                "the my-model floor");
        // the optimized-products floor (style 11001): its products from the same answer
        Screen.await(() -> shownAt(screen, 11001) && Screen.texts().containsAll(Arrays.asList("为你优选", "影像旗舰", "轻薄办公")),
                "the optimized products");
        // the user's bargains (style 24), with their buttons and the way to all of them
        Screen.await(() -> shownAt(screen, 24) && Screen.texts().containsAll(Arrays.asList("降噪耳机 Max", "继续砍价", "智能音箱 Mini", "查看全部砍价")),
                "the bargains");
        // the recycle list (style 28): the products recycled lately from the floors answer; a button opens its page
        Screen.await(() -> shownAt(screen, 28) && Screen.texts().containsAll(Arrays.asList("星河手机 9", "最高回收价¥860", "青木平板 2")),
                "the recycle list");
        tapClearOfTheLoginBar(screen, 28, () -> Screen.find("估价"::equals));
        Intent recycle = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals("https://m.shop.example/recycle/1102", recycle.getStringExtra("url"));
        // the repair detail floor (style 38): a tab a fault, its repairs for the model; the other tab shows its own
        Screen.await(() -> shownAt(screen, 38) && floor(screen, 38) != null
                && textsIn(floor(screen, 38)).containsAll(Arrays.asList("换屏幕", "换电池", "原装屏幕总成", "¥259", "星河手机 10")),
                "the repair detail floor");
        // (arriving pictures resize the floors above: the user scrolls back to the floor, and taps the tab again if it was rebound)
        Screen.await(() -> {
            View battery = shownAt(screen, 38) && floor(screen, 38) != null ? textIn(floor(screen, 38), "换电池") : null;
            if (battery != null && !textsIn(floor(screen, 38)).containsAll(Arrays.asList("原装电池", "大容量电池"))) {
                Screen.tap(battery);
                return false;
            }
            return battery != null;
        }, "the battery repairs");
        // the my-model repair floor (style 37): the model's faults at their prices; a fault opens its page
        Screen.await(() -> shownAt(screen, 37) && Screen.texts().containsAll(Arrays.asList("我的机型维修", "￥399.00", "全部维修")),
                "the my-model repair floor");
        tapClearOfTheLoginBar(screen, 37, () -> Screen.find("￥399.00"::equals));
        Intent repair = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals("https://m.shop.example/repair/1010/screen", repair.getStringExtra("url"));
        // the repair floor (style 51): the model's repair with its faults' prices; a fault opens its page
        Screen.await(() -> shownAt(screen, 51) && floor(screen, 51) != null
                && textsIn(floor(screen, 51)).containsAll(Arrays.asList("星河手机 10 维修", "换屏幕", "¥399.00", "换电池")),
                "the repair floor");
        tapClearOfTheLoginBar(screen, 51, () -> textIn(floor(screen, 51), "换电池"));
        Intent fault = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals("https://m.shop.example/repair/1010/battery", fault.getStringExtra("url"));
    }

    @Test
    public void theNewTabsGalleryFloorShowsItsPicturesAndOpensTheTappedOne() throws Exception {
        MainActivity main = newProductsTab();

        // the gallery floor (picture floor 11): its pictures in a row; a picture opens its page. A picture fills the row,
        // and the row moves on by itself (a timer of the clock on the wall, every 5 s): the user taps the picture that
        // stands in the row when it rests, and that picture's page opens
        int gallery = HomeStyleBean.PICTURE_FLOOR_TYPE + 11;
        View screen = main.getWindow().getDecorView();
        Screen.await(() -> shownAt(screen, gallery) && floor(screen, gallery) != null, "the gallery floor");
        RecyclerView pictures = floor(screen, gallery).findViewById(R.id.recycler_view);
        assertEquals(3, pictures.getAdapter().getItemCount());
        Screen.await(() -> pictures.getScrollState() == RecyclerView.SCROLL_STATE_IDLE, "the row at rest");
        View shown = pictures.findChildViewUnder(pictures.getWidth() / 2f, pictures.getHeight() / 2f);
        int at = pictures.getChildAdapterPosition(shown) % 3;
        Screen.tap(shown.findViewById(R.id.imageView));
        Intent picked = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals("https://m.shop.example/promo/510" + (at + 1), picked.getStringExtra("url"));
    }

    @Test
    public void theBirthdayGreetingGoesOnceItsSecondButtonIsTapped() throws Exception {
        // a birthday greeting for the logged-in user: it takes no back press, its two buttons close it
        StandInServer.put("birthdayDialog", "{\"textParagraph\":[[{\"text\":\"祝你生日快乐\",\"color\":\"#333333\"}]],"
                + "\"btn\":{\"text\":\"领取生日礼\",\"link\":\"https://m.shop.example/vip/birthday\"},"
                + "\"tip\":{\"text\":\"查看生日特权\",\"link\":\"https://m.shop.example/vip/privilege\"}}");
        org.robolectric.android.controller.ActivityController<MainActivity> main = com.ch999.user.UserScreens.mainScreen();
        com.ch999.user.UserScreens.logInFromMeTab(main, "zhangsan", "Shop2026");
        Screen.tapText("首页");

        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("祝你生日快乐", "领取生日礼")), "the birthday greeting");
        Screen.tapText("查看生日特权");
        Screen.awaitPage("the privileges page");
        Intent privileges = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals("https://m.shop.example/vip/privilege", privileges.getStringExtra("url"));
        Screen.later(500);
        assertTrue(Screen.texts().toString(), !Screen.texts().contains("领取生日礼"));
    }

    /** Starts the app past its policy and guide and taps the home's 新品 tab; the main screen shown. */
    /** Starts the app to its home and waits until the screen and the names of its pictures show what is asked. */
    private static MainActivity homeShowing(java.util.function.BiPredicate<View, List<String>> shows, String what) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.agreeToPolicy();
        Guide.pass(main);

        View screen = main.getWindow().getDecorView();
        List<String> pictures = new ArrayList<>();
        await(() -> {
            pictures.clear();
            pictures(screen, pictures);
            return shows.test(screen, pictures) ? screen : null;
        }, what);
        return main;
    }

    private static MainActivity newProductsTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.agreeToPolicy();
        Guide.pass(main);
        Screen.await(() -> Screen.find("新品"::equals) != null, "the home's tabs");
        Screen.tap(Screen.find("新品"::equals));
        return main;
    }

    private static <T> T await(java.util.function.Supplier<T> found, String what) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = found.get();
            if (value != null) {
                return value;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    /** Drags the home list holding a floor of this style a third further down, as a user scrolls; false while there is none. */
    private static boolean shownAtEnd(View screen, int style) {
        RecyclerView floors = homeList(screen, style);
        if (floors == null) {
            return false;
        }
        if (floors.canScrollVertically(1)) {
            Screen.swipe(floors, floors.getHeight() / 3);
        }
        return true;
    }

    /**
     * Taps a view of a floor as a user does: the list dragged up first while the view lies below the page's foot
     * or under the login bar there.
     */
    private static void tapClearOfTheLoginBar(View screen, int style, java.util.function.Supplier<View> view) {
        View bar = screen.findViewById(R.id.rl_home_showlogin);
        android.graphics.Rect seen = new android.graphics.Rect();
        android.graphics.Rect covered = new android.graphics.Rect();
        for (int drag = 0; drag < 5 && (view.get() == null || !view.get().getGlobalVisibleRect(seen)
                || bar.isShown() && bar.getGlobalVisibleRect(covered) && covered.contains(seen.centerX(), seen.centerY())); drag++) {
            Screen.swipe(homeList(screen, style), 40);
        }
        Screen.tap(view.get());
    }

    /**
     * Drags the home list holding a floor of this style a step toward that floor, as a user scrolls, until the floor is
     * seen whole (or from its top, where it is taller than the list); false while there is none.
     */
    private static boolean shownAt(View screen, int style) {
        RecyclerView floors = homeList(screen, style);
        if (floors == null) {
            return false;
        }
        View floor = floor(screen, style);
        android.graphics.Rect list = new android.graphics.Rect();
        floors.getGlobalVisibleRect(list);
        int up;
        if (floor == null) {
            HomeStyleListAdapter adapter = (HomeStyleListAdapter) floors.getAdapter();
            List<HomeStyleBean> data = adapter.getData();
            int index = data.indexOf(data.stream().filter(f -> f.getItemType() == style).findFirst().get());
            int[] first = ((androidx.recyclerview.widget.StaggeredGridLayoutManager) floors.getLayoutManager())
                    .findFirstVisibleItemPositions(null);
            up = (index + adapter.getHeaderLayoutCount() < first[0] ? -1 : 1) * list.height() / 3;
        } else {
            int[] at = new int[2];
            floor.getLocationInWindow(at);
            int top = at[1] - list.top;
            up = top < 0 ? top : Math.max(0, Math.min(top, top + floor.getHeight() - list.height()));
            // a third of the list a drag at most (a longer one would start under the login bar at the page's foot)
            up = Math.max(-list.height() / 3, Math.min(list.height() / 3, up));
        }
        if (up != 0) {
            // the list starts to scroll once the finger has moved past the touch slop
            Screen.swipe(floors, up + Integer.signum(up) * ViewConfiguration.get(screen.getContext()).getScaledTouchSlop());
        }
        return true;
    }

    /** The page's category drop-down arrow, the list dragged up till its bar stands under the flash-sale days. */
    private static View dropDownArrow(View screen) throws InterruptedException {
        Screen.await(() -> {
            if (seen(screen, R.id.sub_checkbox) == null) {
                Screen.swipe(homeList(screen, 5), 40);
            }
            return seen(screen, R.id.sub_checkbox) != null;
        }, "the page's category bar");
        return seen(screen, R.id.sub_checkbox);
    }

    /**
     * Whether the flash-sale floor in view shows a day drawn picked, as it does once it has picked today's: a day
     * tapped before that is taken back by the floor's own pick of today (a user sees the floor settle first).
     */
    private static boolean todayPicked(View screen) {
        View floor = floor(screen, 5);
        RecyclerView days = floor == null ? null : floor.findViewById(R.id.qianggou_date_list);
        for (int i = 0; days != null && days.isShown() && i < days.getChildCount(); i++) {
            if (days.getChildAt(i).findViewById(R.id.qianggou_date_day).getBackground() != null) {
                return true;
            }
        }
        return false;
    }

    /** The shown floor of this style (a picture floor by its item type), or null. */
    private static View floor(View screen, int style) {
        RecyclerView floors = homeList(screen, style);
        if (floors == null) {
            return null;
        }
        HomeStyleListAdapter adapter = (HomeStyleListAdapter) floors.getAdapter();
        List<HomeStyleBean> data = adapter.getData();
        int index = data.indexOf(data.stream().filter(f -> f.getItemType() == style).findFirst().get());
        RecyclerView.ViewHolder holder = floors.findViewHolderForAdapterPosition(index + adapter.getHeaderLayoutCount());
        return holder == null ? null : holder.itemView;
    }

    /** The texts shown within a view. */
    private static List<String> textsIn(View v) {
        List<String> out = new ArrayList<>();
        if (v != null && v.isShown()) {
            if (v instanceof TextView) {
                out.add(((TextView) v).getText().toString());
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    out.addAll(textsIn(((ViewGroup) v).getChildAt(i)));
                }
            }
        }
        return out;
    }

    /** The view with this id that is seen (the shown tab's, not another tab's). */
    private static View seen(View v, int id) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = seen(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The windows shown (the activity's, and a drop-down's over it). */
    private static List<View> windows() {
        android.view.WindowManagerGlobal global = android.view.WindowManagerGlobal.getInstance();
        List<View> roots = new ArrayList<>();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null && root.isShown()) {
                roots.add(root);
            }
        }
        return roots;
    }

    /** Whether the chips with this text are seen and all show as selected. */
    private static boolean selected(MainActivity main, String text) {
        List<TextView> chips = new ArrayList<>();
        for (View root : windows()) {
            shownTexts(root, text, chips);
        }
        int colour = main.getColor(R.color.es_r);
        return !chips.isEmpty() && chips.stream().allMatch(chip -> chip.getCurrentTextColor() == colour);
    }

    /** The text views with this text seen within a view. */
    private static void shownTexts(View v, String text, List<TextView> out) {
        if (v instanceof TextView && v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect())
                && text.equals(((TextView) v).getText().toString())) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                shownTexts(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    /** The shown text view with this text within a view. */
    private static View textIn(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = textIn(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown list of home floors that holds a floor of this style. */
    private static RecyclerView homeList(View v, int style) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) {
            return null;
        }
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof HomeStyleListAdapter
                && ((HomeStyleListAdapter) ((RecyclerView) v).getAdapter()).getData().stream().anyMatch(f -> f.getItemType() == style)) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = homeList(((ViewGroup) v).getChildAt(i), style);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The names of the pictures shown. */
    private static void pictures(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.getContentDescription() != null) {
            out.add(v.getContentDescription().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                pictures(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
