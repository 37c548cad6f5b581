package ch999.app.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch999.app.UI.View.MainActivity;

import com.ch999.topic.ShopPositionIntroduceActivity;
import com.ch999.topic.TopActivity;
import com.ch999.topic.view.fragment.AllCityActivity;
import com.ch999.topic.view.fragment.BarrageActivity;
import com.ch999.topic.view.fragment.TopicWriteComment;
import com.ch999.user.LoginActivity;
import com.ch999.user.UserScreens;
import com.gardevex.mylib.Routers.Router;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The topic pages' host (route "topic"): its first tab searches the stores, its tabs swap the group-buy topics, the topic cards with
 * their barrage page and comments, and the mobile top-up.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicPagesTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void freshProcess() throws Exception {
        StandInServer.reset();
        Screen.newProcess();
    }

    /** From the main screen, the page the route "topic" opens. */
    private static TopActivity openTopics() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup();
        Screen.agreeToPolicy();
        assertTrue(new Router.RouterBuilder().setUrl("topic").setContext(app).go());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(TopActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(TopActivity.class, opened).setup().get();
    }

    /**
     * The phone in Kunming's 五华区 with its location allowed: from the start, logged in, the user centre's 门店搜索
     * opens the topic pages' host, the city being the one the app located.
     */
    private static TopActivity openTopicsFromUserCentre() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> main = StoresTabTest.mainScreen();
        UserScreens.logInFromMeTab(main, "zhangsan", "Shop2026");
        Screen.await(() -> Screen.texts().contains("余额"), "the user centre");
        Screen.tap(Screen.scrollTo("门店搜索"::equals));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(TopActivity.class.getName(), opened.getComponent().getClassName());
        main.pause();
        return Robolectric.buildActivity(TopActivity.class, opened).setup().get();
    }

    /** The nearby stores tab's search box lists the stores whose address holds the word; a found store opens its page. */
    @Test
    public void theStoreSearchFindsStoresAndOpensOne() throws Exception {
        TopActivity top = openTopics();
        Screen.await(() -> top.findViewById(com.ch999.topic.R.id.address_center_tx) != null, "the search box");
        Screen.tap(top.findViewById(com.ch999.topic.R.id.address_center_tx));
        ((EditText) top.findViewById(com.ch999.topic.R.id.address_center_tx)).setText("昆明");
        RecyclerView found = top.findViewById(com.ch999.topic.R.id.search_recycle);
        Screen.await(() -> found.getAdapter().getItemCount() == 2 && found.getChildCount() == 2
                && Screen.texts().containsAll(Arrays.asList("星河路门店", "盘龙江门店")), "the stores in Kunming");
        assertTrue(!Screen.texts().contains("曲靖麒麟门店"));
        Screen.tap(Screen.find("盘龙江门店"::equals));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShopPositionIntroduceActivity.class.getName(), opened.getComponent().getClassName());
        Robolectric.buildActivity(ShopPositionIntroduceActivity.class, opened).setup();
        Screen.await(() -> Screen.texts().contains("昆明市盘龙区江岸路 6 号"), "the found store's page");
    }

    /** A word no store holds shows the tip; an emptied box asks nothing and brings the store list back. */
    @Test
    public void aStoreSearchWithoutHitsShowsTheTipAndAnEmptyBoxTheList() throws Exception {
        TopActivity top = openTopics();
        Screen.await(() -> top.findViewById(com.ch999.topic.R.id.address_center_tx) != null, "the search box");
        EditText box = top.findViewById(com.ch999.topic.R.id.address_center_tx);
        box.setText("大理");
        Screen.await(() -> Screen.texts().contains("没有找到相关门店"), "the no-store tip");
        long asked = StandInServer.requests().stream().filter(r -> r.contains("storeAssociate")).count();
        box.setText("");
        Screen.await(() -> top.findViewById(com.ch999.topic.R.id.ItemViewFlipper).isShown(), "the store list");
        Screen.settle(300);
        assertTrue(!Screen.texts().contains("没有找到相关门店"));
        assertEquals(asked, StandInServer.requests().stream().filter(r -> r.contains("storeAssociate")).count());
    }

    /** The search type's city choice searches the places of the current city: each with its address, the keyword's misses left out. */
    @Test
    public void theCitySearchTypeFindsTheCitysPlaces() throws Exception {
        TopActivity top = openTopicsFromUserCentre();
        Screen.await(() -> top.findViewById(com.ch999.topic.R.id.choose_type) != null, "the search type");
        Screen.tap(top.findViewById(com.ch999.topic.R.id.choose_type));
        Screen.tapText("城市");
        ((EditText) top.findViewById(com.ch999.topic.R.id.address_center_tx)).setText("路");
        RecyclerView found = top.findViewById(com.ch999.topic.R.id.search_recycle);
        Screen.await(() -> found.getAdapter().getItemCount() == 2 && found.getChildCount() == 2
                && Screen.texts().containsAll(Arrays.asList("星河广场", "星河路 1 号", "云城大学", "学府路 5 号")), "the city's places");
        assertTrue(!Screen.texts().contains("湖滨公园"));
        assertTrue(StandInServer.requests().stream().anyMatch(r -> r.contains("tx_map/query") && r.contains("cityId=530102")));
        assertTrue(StandInServer.requests().stream().noneMatch(r -> r.contains("storeAssociate")));
    }

    /**
     * The search bar's city name opens the city picker, which leaves the current city as it is; the picked
     * city is the one the city search then searches.
     */
    @Test
    public void theSearchBarsCityPicksTheCityOfTheCitySearchOnly() throws Exception {
        com.ch999.jiujibase.data.BaseInfo info = com.ch999.jiujibase.data.BaseInfo.getInstance(RuntimeEnvironment.getApplication());
        info.update("cityid", "530103");
        info.update("cityname", "盘龙区");
        TopActivity top = openTopics();
        Screen.await(() -> Screen.texts().contains("盘龙区"), "the current city in the search bar");
        Screen.tap(Screen.find("盘龙区"::equals));
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AllCityActivity.class.getName(), asked.getComponent().getClassName());
        AllCityActivity picker = Robolectric.buildActivity(AllCityActivity.class, asked).setup().get();
        RecyclerView counties = picker.findViewById(com.ch999.topic.R.id.grid_3);
        Screen.await(() -> counties.getChildCount() > 0, "Kunming's counties, 五华区 first");
        Screen.tap(counties.getChildAt(0));
        shadowOf(top).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ((EditText) top.findViewById(com.ch999.topic.R.id.address_center_tx)).setText("路");
        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("星河广场", "云城大学")), "the picked city's places");
        assertEquals("五华区", ((TextView) top.findViewById(com.ch999.topic.R.id.tv_cityname)).getText().toString());
        assertTrue(StandInServer.requests().stream().anyMatch(r -> r.contains("tx_map/query") && r.contains("cityId=530102")));
        assertEquals(530103, info.getInfo().getCityId());
    }

    /** With the location granted, the city picker shows the county nearest the phone as its current place. */
    @Test
    public void theCityPickerShowsTheCountyNearestThePhone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(25.0250);
        here.setLongitude(102.7500);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        com.ch999.jiujibase.data.BaseInfo.getInstance(app).update("cityname", "盘龙区");
        openTopics();
        Screen.tapText("盘龙区");
        Intent asked = shadowOf(app).getNextStartedActivity();
        AllCityActivity picker = Robolectric.buildActivity(AllCityActivity.class, asked).setup().get();
        TextView current = picker.findViewById(com.ch999.topic.R.id.current_city);
        Screen.await(() -> "官渡区".equals(current.getText().toString()) && Screen.texts().contains("官渡区"), "the county located");
        assertTrue(StandInServer.requests().stream().anyMatch(r -> r.contains("position/v5") && r.contains("lat=25.025")));
        assertTrue(!Screen.texts().contains("网络异常，点击重试"));
    }

    /** The pick-up points tab lists the points of the located county's city, and only those. */
    @Test
    public void thePickUpPointsTabListsTheCitysPoints() throws Exception {
        openTopicsFromUserCentre();
        Screen.tapText("自提点");
        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("星河路自提点", "盘龙江自提点",
                "营业时间：09:30-20:30")), "Kunming's pick-up points");
        assertTrue(!Screen.texts().contains("曲靖自提点"));
    }

    /** The group-buy tab shows a tab per category, the first with its products. */
    @Test
    public void theGroupBuyTabShowsTheCategoriesProducts() throws Exception {
        openTopics();
        Screen.await(() -> Screen.find(t -> t.endsWith("Buy")) != null, "the group-buy button");
        Screen.tap(Screen.find(t -> t.endsWith("Buy")));
        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("手机专区", "配件专区", "星河 X1 手机", "¥1999",
                "星河 X1 Pro 手机")), "the first category's products");
    }

    /**
     * The topic cards tab lists the cards; a card opens its topic with its comments; a comment
     * written after logging in is kept and shows on the topic, an empty one is refused.
     */
    @Test
    public void aTopicShowsItsCommentsAndTakesANewOne() throws Exception {
        BarrageActivity barrage = openBarrage();
        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("晒出你的手机壳", "我的是一块砖", "透明壳最好看")),
                "the topic and its comments");

        // logged out, the write tile opens the login page; once it closes, the topic is on top again
        Screen.tapText("说点什么…");
        UserScreens.logIn(UserScreens.opened(LoginActivity.class), "zhangsan", "Shop2026");

        Screen.tapText("说点什么…");
        Intent write = shadowOf(barrage).getNextStartedActivity();
        TopicWriteComment writer = Robolectric.buildActivity(TopicWriteComment.class, write).setup().get();
        Screen.tapText("发表");
        Screen.await(() -> "评论内容不能为空".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        assertTrue(!writer.isFinishing());

        ((EditText) writer.findViewById(com.ch999.topic.R.id.et_comment)).setText("手机壳上印了全家福");
        Screen.tapText("发表");
        Screen.await(writer::isFinishing, "the comment page to close");
        assertTrue(StandInServer.get("campTopics").contains("手机壳上印了全家福"));
        shadowOf(barrage).receiveResult(write, 2002, shadowOf(writer).getResultIntent());
        RecyclerView list = barrage.findViewById(com.ch999.topic.R.id.barr_recycle);
        Screen.await(() -> list.getAdapter().getItemCount() == 5, "the topic with the new comment");
    }

    /** A tapped comment of the barrage is marked, not the one that flew in last. */
    @Test
    public void aTappedBarrageCommentIsMarked() throws Exception {
        android.view.ViewGroup danmu = openBarrage().findViewById(com.ch999.topic.R.id.bv_cooment);
        // frames come as the clock goes on, as on a device (by default each frame moves the clock, and a flight ends at once)
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        Screen.await(() -> danmu.getChildCount() == 2 && Screen.seen(danmu.getChildAt(0)), "two comments flying");
        Screen.tap(danmu.getChildAt(0));
        assertEquals(android.view.View.VISIBLE, danmu.getChildAt(0).findViewById(com.ch999.topic.R.id.tv_top).getVisibility());
        assertEquals(android.view.View.GONE, danmu.getChildAt(1).findViewById(com.ch999.topic.R.id.tv_top).getVisibility());
    }

    /** The first topic card's barrage page, opened from the topic cards tab. */
    private static BarrageActivity openBarrage() throws Exception {
        TopActivity top = openTopics();
        Screen.tapText("稀奇集中营");
        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("你见过最奇葩的手机壳", "40人参与")), "the first topic card");
        android.view.View second = Screen.scrollTo("手机掉进水里怎么办"::equals);
        while (!(second instanceof RecyclerView)) {
            second = (android.view.View) second.getParent();
        }
        RecyclerView cards = (RecyclerView) second;
        for (int drag = 0; drag < 10 && cards.canScrollVertically(-1); drag++) {
            Screen.swipe(cards, -cards.getHeight() / 2);
        }
        Screen.tap(Screen.find("你见过最奇葩的手机壳"::equals));
        Intent opened = shadowOf(top).getNextStartedActivity();
        return Robolectric.buildActivity(BarrageActivity.class, opened).setup().get();
    }

    /**
     * The top-up tab: a phone number loads where it is from and its amounts; a chosen amount's
     * price shows and paying places the order; a short number is refused.
     */
    @Test
    public void aTopUpOrderIsPlacedForTheChosenAmount() throws Exception {
        TopActivity top = openTopics();
        Screen.tapText("话费充值");
        Screen.await(() -> top.findViewById(com.ch999.topic.R.id.et_phone) != null, "the top-up page");
        EditText phone = top.findViewById(com.ch999.topic.R.id.et_phone);
        phone.setText("1391234");
        Screen.tapText("立即支付");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        phone.setText("13912345678");
        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("云南 移动", "30元", "50元", "100元", "¥29.9")),
                "the amounts for the number");
        GridView amounts = top.findViewById(com.ch999.topic.R.id.frame_num);
        Screen.tap(amounts.getChildAt(1));
        Screen.await(() -> Screen.texts().contains("¥49.8"), "the chosen amount's price");
        Screen.tapText("立即支付");
        Screen.await(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("充值订单已提交"), "the order placed");
        String orders = StandInServer.get("rechargeOrders");
        assertTrue(orders, orders.contains("13912345678") && orders.contains("\"amount\":\"50\""));
    }
}
