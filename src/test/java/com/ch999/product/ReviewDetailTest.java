/*
 * Logs in a seed user, opens the review page through ProductScreens, swipes a review row, and
 * opens the review's detail page from its comment button. The detail's reply list must hold the
 * review plus its replies and must refuse an empty reply with a toast. After a written reply it
 * must hold one more item, and StandInServer must have stored the reply under reviewReplies.
 */
package com.ch999.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.product.view.activity.AllCommentActivity;
import com.ch999.product.view.activity.CommentDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * A review's comment button on the product's review page (opened from its detail page), logged in, opens the review with its replies; an
 * empty reply is refused, a written one is sent and shown under the others.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewDetailTest {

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
    public void aReviewShowsItsRepliesAndTakesANewOne() throws Exception {
        ActivityController<MainActivity> main = ProductScreens.mainScreen();
        // Login comes before the review page, so the reply flow runs for a logged-in user.
        ProductScreens.logIn(main, "zhangsan", "Shop2026");
        ActivityController<AllCommentActivity> reviews = ProductScreens.reviews(main);
        Screen.await(() -> Screen.find("发货有点慢"::equals) != null, "the reviews");
        // The parent of the matched text is taken as the row that holds the comment button.
        View row = (View) Screen.scrollTo("屏幕很清晰，拍照也好看"::equals).getParent();
        // The row is swiped by 300 before its llComment button is tapped.
        Screen.swipe(row, 300);
        Screen.tap(row.findViewById(R.id.llComment));
        // The review page is paused before the detail page is set up, following the system's
        // order.
        reviews.pause();

        CommentDetailActivity detail = ProductScreens.opened(CommentDetailActivity.class).get();
        RecyclerView replies = detail.findViewById(R.id.rv_replyList);
        // Three items: the review itself and its two replies.
        Screen.await(() -> replies.getAdapter().getItemCount() == 3, "the review and its replies");
        assertTrue(Screen.texts().contains("星河 X1 智能手机 8GB+256GB"));
        Screen.scrollTo(t -> t.endsWith("请问是哪个颜色？"));

        // With the input still empty, the send is refused.
        ProductScreens.tap("发送");
        // Only the toast is checked here; the count of four is expected only after a written
        // reply.
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());

        ((EditText) detail.findViewById(R.id.etContent)).setText("谢谢分享");
        ProductScreens.tap("发送");
        // Four items once the sent reply is appended.
        Screen.await(() -> replies.getAdapter().getItemCount() == 4, "the reply sent");
        Screen.scrollTo(t -> t.endsWith("谢谢分享"));
        // The stored replies are checked too, so a reply shown on screen but never sent would
        // fail.
        assertTrue(StandInServer.get("reviewReplies"), StandInServer.get("reviewReplies").contains("谢谢分享"));
    }
}
