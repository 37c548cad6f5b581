/*
 * Drives the review-reply flow through ProductScreens and Screen helpers, with StandInServer
 * answering the app's requests. The server is started once per class. Before each test it is reset
 * along with a new app process, so every test begins from the server's seed data and no leftover
 * app state. The test logs in, opens the reviews, and swipes to one review's comment button. It
 * then waits for the reply page to load before tapping a reply. The answer is checked both in the
 * server's stored replies and on screen.
 */
package com.ch999.product;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.product.view.activity.AllCommentActivity;
import com.ch999.product.view.activity.CommentDetailActivity;
import com.ch999.product.view.activity.CommentReplyActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * A review's replies, opened as a user opens them (logged in, the product's review page, the review's
 * comment button): a tapped reply is answered, and the answer is stored to its writer and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentReplyTest {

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
    public void aTappedReplyIsAnswered() throws Exception {
        ActivityController<MainActivity> main = ProductScreens.mainScreen();
        ProductScreens.logIn(main, "zhangsan", "Shop2026");
        ActivityController<AllCommentActivity> reviews = ProductScreens.reviews(main);
        // Waiting for another review's text first makes sure the list has loaded before scrolling
        // for the target review.
        Screen.await(() -> Screen.find("发货有点慢"::equals) != null, "the reviews");
        // The review text's parent is taken as the row, so the comment button can be looked up
        // inside that row only.
        View review = (View) Screen.scrollTo("屏幕很清晰，拍照也好看"::equals).getParent();
        Screen.swipe(review, 300);
        Screen.tap(review.findViewById(R.id.llComment));
        // The reviews page is paused so the newly opened page holds the foreground, as it would
        // once it covers the list.
        reviews.pause();
        CommentReplyActivity page = ProductScreens.opened(CommentDetailActivity.class).get();
        Screen.await(() -> Screen.find(t -> t.endsWith("请问是哪个颜色？")) != null, "the review and its replies");

        Screen.tap(Screen.find(t -> t.endsWith("请问是哪个颜色？")));
        EditText box = page.findViewById(R.id.etContent);
        // Tapping a reply must set the input's hint to that reply's writer before any text is
        // typed.
        assertEquals("回复 @李四", box.getHint().toString());
        box.setText("星空黑很好看");
        ProductScreens.tap("发送");
        // The exact JSON fragment checks addressee and text together, so its key order must match
        // how the server writes it.
        Screen.await(() -> replies().contains("\"toUserName\":\"李四\",\"content\":\"星空黑很好看\""), "the answer stored");
        Screen.scrollTo(t -> t.endsWith("星空黑很好看"));
    }

    /** The replies the stand-in stored, as JSON. */
    private static String replies() {
        try {
            // String.valueOf turns a null result into the text "null", so the contains check fails
            // to match instead of throwing.
            return String.valueOf(StandInServer.get("reviewReplies"));
        } catch (Exception e) {
            // Rethrown unchecked so callers inside the await condition need not declare checked
            // exceptions.
            throw new IllegalStateException(e);
        }
    }
}
