package com.ch999.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.product.view.activity.CommentReplyActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * The review reply page by its route, logged in: the review with its replies; a tapped reply is
 * answered, and the answer is stored to its writer and shown.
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
        CommentReplyActivity page = ProductScreens.follow(main.get(),
                "pririlix://CommentReply?id=90001&ppid=10001", CommentReplyActivity.class).get();
        main.pause();
        RecyclerView replies = page.findViewById(R.id.swipe_target);
        Screen.await(() -> replies.getAdapter().getItemCount() == 3, "the review and its replies");

        ProductScreens.rows(replies);
        View row = Screen.find(t -> t.endsWith("请问是哪个颜色？"));
        while (row.getParent() != replies) {
            row = (View) row.getParent();
        }
        Screen.tap(row);
        EditText box = page.findViewById(R.id.etContent);
        assertEquals("回复 @李四", box.getHint().toString());
        box.setText("星空黑很好看");
        Screen.tap(page.findViewById(R.id.tv_send));
        Screen.await(() -> replies.getAdapter().getItemCount() == 4, "the answer shown");
        assertTrue(ProductScreens.rows(replies).stream().anyMatch(t -> t.endsWith("星空黑很好看")));
        assertTrue(StandInServer.get("reviewReplies"),
                StandInServer.get("reviewReplies").contains("\"toUserName\":\"李四\",\"content\":\"星空黑很好看\""));
    }
}
