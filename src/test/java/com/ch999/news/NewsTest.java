/*
 * Drives the news pages under Robolectric against StandInServer. Each test builds the main screen
 * as the Router's context, opens a page through one of the Router builder styles, then builds the
 * started activity from the intent the application recorded. The server starts once for the class,
 * and before every test it is reset and Screen.newProcess runs. Assertions check both what Screen
 * reads on the page and what the server stored under keys such as "news.comments" and
 * "news.items". A posted comment or praise must therefore appear on screen and also be persisted.
 */
package com.ch999.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.news.view.NewsActivity;
import com.ch999.news.view.NewsDetailActivity;
import com.ch999.news.view.PicNewsActivity;
import com.ch999.news.view.VideoNewsActivity;
import com.gardevex.mylib.Routers.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.StandInServer;

/**
 * The news as the app opens it: the list by the route a push notification's article type opens,
 * page by page; an article by its route, with a comment, a reply and a praise stored; the picture
 * and video pages by the routes the home's ad floor opens; an empty comment refused.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * Runs once for the class; only the reset in freshProcess repeats per test.
     */
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void freshProcess() throws Exception {
        // Tests write to the server, so it is reset first: anArticleTakesACommentAReplyAndAPraise
        // leaves three comments, while anEmptyCommentIsRefused still expects two.
        StandInServer.reset();
        Screen.newProcess();
    }

    @Test
    public void theNotificationsRouteListsTheCategorysNewsPageByPageAndOpensAnArticle() throws Exception {
        MainActivity main = mainScreen();
        Bundle bundle = new Bundle();
        // Category 1002 decides the titles awaited below, and it is why "门店活动公告", another
        // category's news, must stay absent.
        bundle.putString("type", "1002");
        // The assertTrue makes a route that no longer resolves fail here, instead of later as a
        // missing intent in opened().
        assertTrue(new Router.RouterBuilder().withExtras(bundle).withPath(RouterPaths.TYPED_LIST).withContext(main).navigate());
        NewsActivity list = opened(NewsActivity.class);

        // The list fills asynchronously from the server, so the test waits for the titles rather
        // than reading them right after the page is built.
        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("新机上手：折叠屏体验", "冬季手机保养小技巧")),
                "the first page");
        // the list dragged to its end brings the second page: the banner row and the category's five news; the
        // other category's news stays out
        Screen.scrollTo("以旧换新怎么估价"::equals);
        // Six rows is one banner row plus the category's five news; a row from the other category
        // would make seven.
        assertEquals(6, ((RecyclerView) list.findViewById(R.id.rv_news)).getAdapter().getItemCount());
        assertFalse(Screen.texts().contains("门店活动公告"));

        Screen.tap(Screen.find("以旧换新怎么估价"::equals));
        opened(NewsDetailActivity.class);
        // The body is matched by its opening, because the rendered paragraph goes on past this
        // prefix.
        Screen.await(() -> Screen.find(t -> t.startsWith("成色、配件和保修都会影响估价。")) != null, "the article");
    }

    /** Without banners the list starts with the category's first news, and a tapped row opens its own article. */
    @Test
    public void withoutBannersTheListStartsWithTheFirstNews() throws Exception {
        // With "[]" as the banners, no banner row comes before the news, so tapping the first
        // title checks that the row-to-article mapping does not shift by one.
        StandInServer.put("news.banner", "[]");
        MainActivity main = mainScreen();
        Bundle bundle = new Bundle();
        bundle.putString("type", "1002");
        assertTrue(new Router.RouterBuilder().withExtras(bundle).withPath(RouterPaths.TYPED_LIST).withContext(main).navigate());
        opened(NewsActivity.class);

        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("新机上手：折叠屏体验", "冬季手机保养小技巧")),
                "the first page");
        Screen.tap(Screen.find("新机上手：折叠屏体验"::equals));
        opened(NewsDetailActivity.class);
        // This body differs from the one checked in the first test, so opening a neighbouring
        // article would fail here.
        Screen.await(() -> Screen.find(t -> t.startsWith("折叠屏手机展开后是一块 7.6 英寸的屏幕。")) != null, "the first news' article");
    }

    @Test
    public void anArticleTakesACommentAReplyAndAPraise() throws Exception {
        MainActivity main = mainScreen();
        // The article opens by URL through setUrl and go, a different builder style from the
        // category list's path and extras.
        assertTrue(new Router.RouterBuilder().setUrl("https://m.shop.example/article/1").setContext(main).go());
        NewsDetailActivity article = opened(NewsDetailActivity.class);
        Screen.await(() -> Screen.texts().contains("新机上手：折叠屏体验"), "the article");
        // below the article, as the user scrolls: the related news, the comments and their replies
        Screen.scrollTo("冬季手机保养小技巧"::equals);
        Screen.scrollTo("评论(2)"::equals);
        Screen.scrollTo("屏幕折痕明显吗？"::equals);
        Screen.scrollTo("资讯小编 回复 @小李：正面看几乎看不出"::equals);

        // The same input field is reused for the reply below; what it posts depends on whether a
        // comment was tapped first.
        EditText input = article.findViewById(R.id.et_news_comment);
        input.setText("希望降价");
        Screen.tap(Screen.find("发表"::equals));
        // the comments come again, the new one first under the count, where the user reads (a drag on before
        // they come would take the count above the screen)
        Screen.await(() -> Screen.texts().contains("评论(3)"), "the new comment counted");
        Screen.scrollTo("希望降价"::equals);
        // The server keeps the newest comment at index 0 of "news.comments".
        assertEquals("希望降价", comments().get(0).getAsJsonObject().get("content").getAsString());

        // Tapping a comment makes the next post a reply to it, shown below as a reply to @阿明, that
        // comment's author.
        Screen.tap(Screen.scrollTo("价格有点高"::equals));
        input.setText("等双十一");
        Screen.tap(Screen.find("发表"::equals));
        // The wait is on the server's stored JSON, because the reply line appears on screen only
        // after the comments reload.
        Screen.await(() -> stored("等双十一"), "the reply stored");
        Screen.scrollTo("游客 回复 @阿明：等双十一"::equals);

        // back up to the article's praise
        Screen.swipe(Screen.find("游客 回复 @阿明：等双十一"::equals), -3000);
        // The praise shows on screen as "赞 12" becoming "已赞 13": the label changes and the count
        // rises by one.
        Screen.tap(Screen.find("赞 12"::equals));
        Screen.await(() -> Screen.texts().contains("已赞 13"), "the praise");
        // countZan is read as a string, so it is compared with "13".
        assertEquals("13", JsonParser.parseString(StandInServer.get("news.items")).getAsJsonArray()
                .get(0).getAsJsonObject().get("countZan").getAsString());
    }

    @Test
    public void theAdFloorsRoutesOpenThePictureAndTheVideoNews() throws Exception {
        MainActivity main = mainScreen();
        Bundle bundle = new Bundle();
        bundle.putInt("id", 3);
        // The id in the bundle selects the news item; the same bundle is reused below, and putInt
        // replaces 3 with 4.
        assertTrue(new Router.RouterBuilder().path("NewsPic").bundle(bundle).context(main).start());
        opened(PicNewsActivity.class);
        // "评论(0)" shows that the picture page also loads its comment count, which is zero for this
        // item.
        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("图集", "门店开业图集", "评论(0)")), "the picture news");

        bundle.putInt("id", 4);
        assertTrue(new Router.RouterBuilder().path("NewsVideo").bundle(bundle).context(main).start());
        opened(VideoNewsActivity.class);
        // The video page is recognised by its title and the text the player shows in this
        // environment, not by any playback.
        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("一分钟看懂快充", "player not available")),
                "the video news");
    }

    @Test
    public void anEmptyCommentIsRefused() throws Exception {
        MainActivity main = mainScreen();
        assertTrue(new Router.RouterBuilder().setUrl("https://m.shop.example/article/1").setContext(main).go());
        opened(NewsDetailActivity.class);
        Screen.await(() -> Screen.texts().contains("新机上手：折叠屏体验"), "the article");

        // Posting with the input still empty is what this test exercises.
        Screen.tap(Screen.find("发表"::equals));
        Screen.await(() -> "请输入评论内容".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        // Two is the seeded count after the reset, so nothing was added by the refused post.
        assertEquals(2, comments().size());
    }

    private static MainActivity mainScreen() throws Exception {
        // setup takes the activity through create, start and resume before the policy is agreed on
        // it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.agreeToPolicy();
        return main;
    }

    private static boolean stored(String text) {
        // Checked exceptions become an AssertionError so the method can run inside the await
        // condition; comments(), used outside lambdas, lets them propagate.
        try {
            return StandInServer.get("news.comments").contains(text);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static JsonArray comments() throws Exception {
        return JsonParser.parseString(StandInServer.get("news.comments")).getAsJsonArray();
    }

    /** The last page of this kind started, shown as the system would show it. */
    private static <T extends Activity> T opened(Class<T> page) {
        Intent intent;
        do {
            // Each call consumes one recorded intent. Intents for other pages are skipped and
            // cannot be fetched again, and a null means the queue ran out before this page was
            // started.
            intent = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
            assertNotNull("a " + page.getSimpleName() + " was opened", intent);
        } while (!page.getName().equals(intent.getComponent().getClassName()));
        // The page is built from the recorded intent, so it receives the same extras or URL the
        // router put there.
        return Robolectric.buildActivity(page, intent).setup().get();
    }
}
