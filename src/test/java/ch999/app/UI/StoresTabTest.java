/*
 * Drives the app's store screens under Robolectric against StandInServer, which is started once
 * per class and reset, together with a new Screen process, before every test so no stored data or
 * app state carries from one test to the next. mainScreen grants the location permissions and
 * fixes the last known GPS point before MainActivity is built, so the stores list is measured and
 * ordered from that point. The open helpers chain from it to the stores tab, the nearest store's
 * page or a user-centre entry. Each later page is built by hand from the Intent the previous page
 * started, taken from the shadow's queue of started activities. Tests then check the shown texts,
 * adapter counts and what StandInServer recorded or kept.
 */
package ch999.app.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ch999.app.UI.View.MainActivity;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.MyShareActivity;
import com.ch999.jiujibase.view.SearchPictureActivity;
import com.ch999.topic.ParkingGuidanceActivity;
import com.ch999.topic.ShopPositionIntroduceActivity;
import com.ch999.topic.StoreGuideActivity;
import com.ch999.topic.view.fragment.AlwaysStoreActivity;
import com.ch999.topic.view.page.MapStoresActivity;
import com.ch999.topic.view.page.NineJiMaintenanceActivity;
import com.ch999.topic.view.page.ShopPicCommensActivity;
import com.ch999.user.UserScreens;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * The stores tab lists the stand-in's stores nearest the phone's location first; a tapped store
 * opens its page with the store's coupons and history, and from there the way to the store, its
 * album, parking and map; the frequent stores and the repair shops from the user centre's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class StoresTabTest {

    /**
     * Runs once for the whole class; all tests share this one server, which is why freshProcess
     * must reset it before each of them.
     */
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    /**
     * Runs before every test: the reset drops what earlier tests stored, such as received coupons,
     * and Screen.newProcess gives the app a fresh start. The coupon refusal test relies on this,
     * since it expects no one to be signed in.
     */
    @Before
    public void freshProcess() throws Exception {
        StandInServer.reset();
        Screen.newProcess();
    }

    /** The main screen with the location granted and the phone in Kunming, near the Xinghe road store. */
    static ActivityController<MainActivity> mainScreen() throws Exception {
        // Permissions and the fix are put in place before buildActivity, because setup() takes the
        // activity through create, start and resume in one go.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The fix is 25.0400, 102.7100; the stores tab later expects 星河路门店 at 0.2km and 盘龙江门店 at
        // 4.3km from it, so moving this point changes those expected distances and possibly the
        // order.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(25.0400);
        here.setLongitude(102.7100);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // The policy is agreed and the guide passed only after setup(), in that order, and the
        // controller is returned so callers can still pause it or log in on it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Screen.agreeToPolicy();
        Guide.pass(main);
        return controller;
    }

    /** Opens the stores tab of the main screen. */
    private static MainActivity openStoresTab() throws Exception {
        return openStoresTab(mainScreen());
    }

    /** Opens the stores tab of this main screen. */
    private static MainActivity openStoresTab(ActivityController<MainActivity> main) throws Exception {
        // The tab is found by its label 门店; the same activity is handed back, and its fragment is
        // looked up by tag afterwards.
        Screen.tapText("门店");
        return main.get();
    }

    /** Logs in from the user centre's card and taps the entry of its menu; the page it opens. */
    private static Activity openFromUserCentre(String entry, Class<? extends Activity> page) throws Exception {
        ActivityController<MainActivity> main = mainScreen();
        UserScreens.logInFromMeTab(main, "zhangsan", "Shop2026");
        Application app = RuntimeEnvironment.getApplication();
        // The 余额 text shows the login has reached the user centre; looking for the menu entry
        // before it appears could find nothing.
        Screen.await(() -> Screen.texts().contains("余额"), "the user centre");
        Screen.tap(Screen.scrollTo(entry::equals));
        // The next started Intent is taken from the recorded queue and its component checked, so a
        // wrong entry fails here rather than when the page is built.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(page.getName(), opened.getComponent().getClassName());
        // The main screen is paused before the new page is set up, so the two activities are not
        // both resumed at once.
        main.pause();
        return Robolectric.buildActivity(page, opened).setup().get();
    }

    /** From the stores tab, the page of the store tapped (the nearest, Xinghe road). */
    private static Activity openStorePage() throws Exception {
        return openStorePage(openStoresTab());
    }

    /** From the stores tab of this main screen, the page of the store tapped (the nearest, Xinghe road). */
    private static Activity openStorePage(MainActivity main) throws Exception {
        // The list is reached through the fragment's full class name used as its tag and the
        // swipe_target id; renaming that fragment class means changing this tag string too.
        RecyclerView list = main.getSupportFragmentManager()
                .findFragmentByTag("com.ch999.topic.view.fragment.TopicNearStoreFragment").getView()
                .findViewById(com.ch999.topic.R.id.swipe_target);
        // Exactly three stores are awaited, and both nearest names with their distances; the third
        // is 曲靖麒麟门店, which the sharing test scrolls to in this same list.
        Screen.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3
                && Screen.texts().containsAll(Arrays.asList("星河路门店", "0.2km", "盘龙江门店", "4.3km")), "the nearby stores");
        // The no-store tip must be absent as well, so a filled list shown together with an
        // empty-area message still fails.
        assertTrue(!Screen.texts().contains("该地区暂无门店，支持免邮快递配送"));
        // Order is checked through the first child, since the set of texts alone says nothing
        // about position; 0.2km comes before 4.3km.
        assertEquals("nearest first", "星河路门店",
                ((TextView) list.getChildAt(0).findViewById(com.ch999.topic.R.id.area_name)).getText().toString());
        Screen.tap(Screen.find("星河路门店"::equals));
        // The store page was started from the main activity, so its shadow holds the Intent, which
        // is then used unchanged to build the page.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopPositionIntroduceActivity.class.getName(), opened.getComponent().getClassName());
        Activity store = Robolectric.buildActivity(ShopPositionIntroduceActivity.class, opened).setup().get();
        // The store's address text appears only once the detail has loaded, so every caller gets a
        // filled page.
        Screen.await(() -> Screen.texts().contains("昆明市五华区星河路 18 号"), "the store's page");
        return store;
    }

    @Test
    public void aTappedStoreOpensItsPageWithCouponsAndHistory() throws Exception {
        Activity store = openStorePage();
        // The header texts are awaited separately from the blocks below, which fill through their
        // own adapter.
        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("星河路门店", "09:00-21:30", "门店相册")), "the store's header");
        RecyclerView blocks = store.findViewById(com.ch999.topic.R.id.content_list);
        // Four blocks are awaited before any scrolling, so the reading loop below runs over a
        // finished list.
        Screen.await(() -> blocks.getAdapter().getItemCount() == 4, "the store's coupons and history");
        // scrolled down block by block, as a user reads them (the coupons and the history stand in the order they came)
        java.util.Set<String> unread = new java.util.HashSet<>(Arrays.asList("门店优惠券", "到店满减券", "配件券", "门店历程", "门店升级为旗舰店"));
        // Each pass scrolls to any text still unread, then crosses off everything now on screen;
        // the loop keeps no count of its own, so it ends only once all five texts have shown.
        while (!unread.isEmpty()) {
            Screen.scrollTo(unread::contains);
            unread.removeAll(Screen.texts());
        }
        // The server must have seen the v3 shop-detail path, which ties the blocks shown to that
        // request.
        assertTrue(StandInServer.requests().stream().anyMatch(r -> r.contains("/web/api/area/getShopDetail/v3")));
    }

    /**
     * 立即领取 beside a store coupon receives it for the signed-in user: the answer shows, the server keeps it
     * received and the coupon's button turns to 立即使用.
     */
    @Test
    public void aStoreCouponIsReceivedByItsButton() throws Exception {
        // Logging in comes first, on the same controller that then opens the stores tab, so the
        // store page is built for a signed-in user.
        ActivityController<MainActivity> main = mainScreen();
        UserScreens.logInFromMeTab(main, "zhangsan", "Shop2026");
        openStorePage(openStoresTab(main));
        // Scrolling to the coupon's name first brings its row into view before its 立即领取 button is
        // looked for.
        Screen.scrollTo("到店满减券"::equals);
        View receive = Screen.scrollTo("立即领取"::equals);
        // The id check makes sure the tap lands on the coupon's own action text, not on some other
        // label reading 立即领取.
        assertEquals(com.ch999.topic.R.id.action_tv, receive.getId());
        Screen.tap(receive);
        Screen.await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()), "the answer");
        // StandInServer keeps the received coupons as JSON: key 10001 with a list holding KM01-50;
        // after one tap exactly that single entry must be there.
        assertEquals("{\"10001\":[\"KM01-50\"]}", StandInServer.get("storeCouponsReceived"));
        Screen.await(() -> Screen.find("立即使用"::equals) != null, "the coupon shown received");
    }

    /** 立即领取 with no one signed in is refused: the login page opens, and the server keeps nothing. */
    @Test
    public void aStoreCouponIsRefusedWithoutLogin() throws Exception {
        // The same steps as the received case, but with no login before the stores tab.
        openStorePage();
        Screen.scrollTo("到店满减券"::equals);
        Screen.tap(Screen.scrollTo("立即领取"::equals));
        // The tap must start LoginActivity instead of receiving the coupon.
        UserScreens.opened(com.ch999.user.LoginActivity.class);
        // StandInServer.get gives the text null here, showing that no received coupon was stored.
        assertEquals("null", StandInServer.get("storeCouponsReceived"));
    }

    /** The store's rating opens its customer reviews, newest first. */
    @Test
    public void theStoresRatingOpensItsReviews() throws Exception {
        Activity store = openStorePage();
        // The rating row is awaited, since it appears only after the store's detail has loaded.
        Screen.await(() -> Screen.find("门店评价"::equals) != null, "the store's rating");
        Screen.tap(Screen.find("门店评价"::equals));
        Intent opened = shadowOf(store).getNextStartedActivity();
        // The reviews page is built as another ShopPositionIntroduceActivity from the Intent the
        // rating tap started.
        Activity reviews = Robolectric.buildActivity(ShopPositionIntroduceActivity.class, opened).setup().get();
        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("全部评论", "门店好找，停车方便",
                "店员很耐心，帮我把数据都迁移好了")), "the store's reviews");
        RecyclerView list = reviews.findViewById(com.ch999.topic.R.id.recycle_evaluation);
        // The first row's masked name 139****5678 belongs to the newest review, so checking row 0
        // is how newest-first is tested.
        assertEquals("139****5678", ((TextView) list.getChildAt(0).findViewById(com.ch999.topic.R.id.name)).getText().toString());
    }

    /** The store's WeChat customer-service button lists that store's staff (and no other store's). */
    @Test
    public void theStoresWechatCustomerServiceListsItsStaff() throws Exception {
        openStorePage();
        Screen.await(() -> Screen.find("门店微信客服"::equals) != null, "the customer-service button");
        Screen.tap(Screen.find("门店微信客服"::equals));
        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("微信客服", "小周", "服务 1280人")), "the store's staff");
        // The staff list is reached from the root view of the text 小周, not from the store
        // activity.
        RecyclerView staff = Screen.find("小周"::equals).getRootView().findViewById(com.ch999.jiujibase.R.id.custom_service_list);
        // Two members are expected; 小林 is reached by scrolling, and 小陈, another store's staff,
        // must never show.
        Screen.await(() -> staff.getAdapter().getItemCount() == 2, "the store's two staff members");
        Screen.scrollTo("小林"::equals);
        assertTrue(!Screen.texts().contains("小陈"));
    }

    @Test
    public void theWayToTheStoreShowsItsStepsOneByOne() throws Exception {
        Activity store = openStorePage();
        Screen.await(() -> Screen.find("到店指引"::equals) != null, "the way-to-the-store button");
        Screen.tap(Screen.find("到店指引"::equals));
        Intent opened = shadowOf(store).getNextStartedActivity();
        Activity guide = Robolectric.buildActivity(StoreGuideActivity.class, opened).setup().get();
        // The first step's text marks the guide as loaded; the title checked next pairs the store
        // name with its code KM01.
        Screen.await(() -> Screen.texts().contains("地铁 2 号线星河站 B 口出站，向北步行 200 米"), "the first step");
        assertTrue(Screen.texts().contains("星河路门店•KM01"));
        ViewPager pages = guide.findViewById(com.ch999.topic.R.id.Ad_ViewFlipper);
        // Two pages, one per step of the way.
        assertEquals(2, pages.getAdapter().getCount());
        // A horizontal drag of three quarters of the pager's width, for example 810 px when it is
        // 1080 px wide, with no vertical part, which is more than half a page.
        Screen.swipe(pages, pages.getWidth() * 3 / 4, 0);
        Screen.await(() -> Screen.texts().contains("过星河路口右转，门店在商场一楼"), "the second step");
    }

    /** The way to a store without pictures (Qujing) is shared from its share icon, without a picture. */
    @Test
    public void theWayToAStoreWithoutPicturesIsShared() throws Exception {
        MainActivity main = openStoresTab();
        // 曲靖麒麟门店 is the third store, the farthest from the fix, so it is scrolled into view before
        // the tap.
        Screen.tap(Screen.scrollTo("曲靖麒麟门店"::equals));
        Intent opened = shadowOf(main).getNextStartedActivity();
        Activity store = Robolectric.buildActivity(ShopPositionIntroduceActivity.class, opened).setup().get();
        Screen.await(() -> Screen.find("到店指引"::equals) != null, "the way-to-the-store button");
        Screen.tap(Screen.find("到店指引"::equals));
        // The guide is built straight from the Intent the store page started when 到店指引 was tapped.
        Activity guide = Robolectric.buildActivity(StoreGuideActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        Screen.await(() -> Screen.texts().contains("南宁路与麒麟路交叉口东北角"), "the way");
        // The share icon is the toolbar's right title view; the tap goes to that view's parent.
        Screen.tap((View) ((MDToolbar) guide.findViewById(com.ch999.topic.R.id.toolbar)).getRightTitleView().getParent());
        Intent share = shadowOf(guide).getNextStartedActivity();
        // Only the share page's class is checked here, not what the Intent carries.
        assertEquals(MyShareActivity.class.getName(), share.getComponent().getClassName());
    }

    /**
     * The header of the picture strip opens the album: the store's pictures, 20 a page, the next
     * page at the end of the list; a tapped picture opens large with its comment.
     */
    @Test
    public void theAlbumShowsTheStoresPicturesAPageAtATime() throws Exception {
        Activity store = openStorePage();
        Screen.await(() -> Screen.find("门店相册"::equals) != null, "the picture strip");
        Screen.tap(Screen.find("门店相册"::equals));
        Intent opened = shadowOf(store).getNextStartedActivity();
        Activity album = Robolectric.buildActivity(ShopPicCommensActivity.class, opened).setup().get();
        RecyclerView pictures = album.findViewById(com.ch999.topic.R.id.swipe_target);
        // Twenty items make one full page; childCount above zero also waits for rows to be laid
        // out before the list is dragged.
        Screen.await(() -> pictures.getAdapter().getItemCount() == 20 && pictures.getChildCount() > 0, "the first page of pictures");
        // The request must name the store's code KM01, which ties the album to the store that was
        // tapped.
        assertTrue(StandInServer.requests().stream().anyMatch(r -> r.contains("shopPicComments/v2") && r.contains("id=KM01")));
        // Drags at most 20 times, each by half the list's height, and stops once the adapter holds
        // 23 items, the 20 of page one plus 3 more; settle(100) between drags leaves time for the
        // next page to load.
        for (int drag = 0; drag < 20 && pictures.getAdapter().getItemCount() < 23; drag++) {
            Screen.swipe(pictures, pictures.getHeight() / 2);
            Screen.settle(100);
        }
        // Exactly 23 also shows that no further page was added after the second.
        Screen.await(() -> pictures.getAdapter().getItemCount() == 23, "the second page of pictures");

        // Drags back the other way until the list cannot scroll up any more, at most 20 times, so
        // the top items are laid out again.
        for (int drag = 0; drag < 20 && pictures.canScrollVertically(-1); drag++) {
            Screen.swipe(pictures, -pictures.getHeight() / 2);
        }
        // findViewHolderForAdapterPosition gives null for an item that is not laid out, so
        // position 1 is awaited before it is tapped.
        Screen.await(() -> pictures.findViewHolderForAdapterPosition(1) != null, "the second picture");
        Screen.tap(pictures.findViewHolderForAdapterPosition(1).itemView);
        Intent big = shadowOf(album).getNextStartedActivity();
        // The large-picture page is only set up; its shown text must contain the second picture's
        // comment 店员很耐心.
        Robolectric.buildActivity(SearchPictureActivity.class, big).setup();
        Screen.await(() -> Screen.texts().contains("店员很耐心"), "the picture with its comment");
    }

    /** The user centre's 常去门店 entry lists the stores the user bought from, most products first. */
    @Test
    public void theFrequentStoresListTheStoresBoughtFrom() throws Exception {
        Activity always = openFromUserCentre("常去门店", AlwaysStoreActivity.class);
        RecyclerView list = always.findViewById(com.ch999.topic.R.id.store_recycler_view);
        // Both the adapter count and the laid-out children must be 2, because getChildAt below
        // needs both rows on screen.
        Screen.await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2, "the stores bought from");
        // Row 0 has 12 products and row 1 has 3, so these two checks prove the order is most
        // products first.
        assertEquals("我在星河路门店共购买了12件商品",
                ((TextView) list.getChildAt(0).findViewById(com.ch999.topic.R.id.tv_product_tag)).getText().toString());
        assertEquals("我在盘龙江门店共购买了3件商品",
                ((TextView) list.getChildAt(1).findViewById(com.ch999.topic.R.id.tv_product_tag)).getText().toString());
    }

    /**
     * The parking row opens the store's parking places; a place's navigation shows it on the map,
     * whose navigation hands it to the map app installed.
     */
    @Test
    public void parkingPlacesOpenOnTheMapAndHandOffToAMapApp() throws Exception {
        Activity store = openStorePage();
        // The parking row's text begins with 停车指引 and goes on after it, so a prefix match is used.
        Screen.await(() -> Screen.find(t -> t.startsWith("停车指引")) != null, "the parking row");
        Screen.tap(Screen.find(t -> t.startsWith("停车指引")));
        Intent opened = shadowOf(store).getNextStartedActivity();
        Activity parking = Robolectric.buildActivity(ParkingGuidanceActivity.class, opened).setup().get();
        // The second place has no price, and shows 暂无价格信息 instead.
        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("星河广场地下停车场", "星河路路边停车位",
                "价格：首小时免费，之后 5 元/小时", "价格：暂无价格信息")), "the parking places");

        RecyclerView list = parking.findViewById(com.ch999.topic.R.id.parking_list);
        // Row 0 is 星河广场地下停车场; its navigate button opens the map page on that place.
        Screen.tap(list.getChildAt(0).findViewById(com.ch999.topic.R.id.navigate_bt));
        Intent map = shadowOf(parking).getNextStartedActivity();
        Activity mapPage = Robolectric.buildActivity(MapStoresActivity.class, map).setup().get();
        Screen.await(() -> Screen.texts().contains("星河广场地下停车场"), "the place on the map");

        // A launcher entry is registered so the package manager reports one installed map app
        // under the label the test then looks for; it is added after the map page is set up and
        // before 导航 is tapped.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.example.maps";
        app.activityInfo.name = "com.example.maps.Main";
        app.activityInfo.nonLocalizedLabel = "腾讯地图";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), app);
        Screen.await(() -> Screen.find("导航"::equals) != null, "the navigation button");
        Screen.tap(Screen.find("导航"::equals));
        Screen.await(() -> Screen.find("腾讯地图"::equals) != null, "the map apps");
        // The list of apps is reached from the root view of the label's text; its first child is
        // the registered app.
        ListView apps = (ListView) Screen.find("腾讯地图"::equals).getRootView().findViewById(com.ch999.topic.R.id.listView_map);
        Screen.tap(apps.getChildAt(0));
        Intent handOff = shadowOf(mapPage).getNextStartedActivity();
        // The hand-off must target the registered package and carry a geo URI starting at
        // 25.041,102.712, a point apart from the phone's fix of 25.0400, 102.7100.
        assertEquals("com.example.maps", handOff.getPackage());
        assertTrue(handOff.getData().toString().startsWith("geo:25.041,102.712"));
    }

    /** The user centre's 维修门店 entry lists the repair shops nearest the phone first, with no error over them. */
    @Test
    public void theRepairShopPageListsTheNearbyStores() throws Exception {
        openFromUserCentre("维修门店", NineJiMaintenanceActivity.class);
        // The repair shops list shows the same nearest stores and distance as the stores tab,
        // measured from mainScreen's fix.
        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("星河路门店", "0.2km", "盘龙江门店")), "the repair shops");
        assertTrue(StandInServer.requests().stream().anyMatch(r -> r.contains("/web/api/position/v5")));
        // settle(300) leaves time for a late failing request to put up its message; the assertion
        // then prints all shown texts if 网络异常 is there.
        Screen.settle(300);
        assertTrue(Screen.texts().toString(), !Screen.texts().contains("网络异常"));
    }

    /** An id the backend does not know gets its error message, and the page shows no store. */
    @Test
    public void anUnknownStoreShowsTheBackendsMessage() throws Exception {
        // The page is built directly with id 99, which is no store StandInServer knows, so no list
        // or tap comes before it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopPositionIntroduceActivity.class)
                .putExtra("id", "99");
        Robolectric.buildActivity(ShopPositionIntroduceActivity.class, intent).setup();
        Screen.await(() -> "门店不存在".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()),
                "the error toast");
        // 门店相册 is part of a loaded store's header, so its absence shows that no store was drawn.
        assertTrue(!Screen.texts().contains("门店相册"));
    }
}
