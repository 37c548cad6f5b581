/*
 * Drives order evaluation end to end under Robolectric against StandInServer. A logged-in user
 * opens the evaluation centre and taps the first order's 评价, and the OrderEvaluateActivity is then
 * built from the intent that tap started. The server is started once per class, and before every
 * test it is reset and Screen starts a new process, so each test sees the same seeded orders and
 * an empty request log. One test rates the staff and submits, then reads what the server stored
 * under orderComments. The other checks that a tap on the still-disabled submit button sends no
 * add request.
 */
package com.ch999.order.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import ch999.app.UI.Screen;

import com.ch999.order.R;
import com.ch999.order.view.CustomRatingBar;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Evaluating a finished order from the evaluation centre: the staff of the order rated with stars
 * and tags, the evaluation stored and the order no longer waiting for one.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderEvaluateActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void freshProcess() throws Exception {
        // Both tests store comments or log requests on the server, so the reset runs before each
        // test rather than once per class.
        StandInServer.reset();
        Screen.newProcess();
    }

    @Test
    public void anOrderIsEvaluatedWithStarsAndTags() throws Exception {
        OrderEvaluateActivity evaluate = openEvaluation();
        // The staff list is the first child of ll_staff_area; its rows 0 and 1 are the two members
        // whose names the stored JSON later shows, 李晓 then 王芳.
        RecyclerView staff = (RecyclerView) ((ViewGroup) evaluate.findViewById(R.id.ll_staff_area)).getChildAt(0);
        // No one is rated yet, so submit starts disabled.
        assertFalse(evaluate.findViewById(R.id.tv_submit).isEnabled());

        // five stars for the first, the second did not serve
        Screen.tap(((CustomRatingBar) staff.getChildAt(0).findViewById(R.id.rating)).getChildAt(4));
        // The tags are awaited rather than asserted because they are not yet present straight
        // after the star tap.
        Screen.await(() -> Screen.find("耐心细致"::equals) != null, "the five-star tags");
        // Spaces this tap from the previous one, as every tap pair in these tests is spaced.
        Screen.later(1500);
        Screen.tap(Screen.find("耐心细致"::equals));
        Screen.later(1500);
        Screen.tap(staff.getChildAt(1).findViewById(R.id.cb_service));
        assertTrue(((CheckBox) staff.getChildAt(1).findViewById(R.id.cb_service)).isChecked());
        // Submit enables only once every row is either rated or marked as not served.
        assertTrue(evaluate.findViewById(R.id.tv_submit).isEnabled());

        Screen.later(1500);
        Screen.tap(evaluate.findViewById(R.id.tv_submit));
        Screen.await(evaluate::isFinishing, "the evaluation sent");
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        String stored = StandInServer.get("orderComments");
        // Tapping child 4 of the rating bar, the fifth star, stores score 5, with notServiceMe
        // false and the one tag tapped.
        assertTrue(stored, stored.contains("\"userName\":\"李晓\",\"score\":5,\"notServiceMe\":false,\"tags\":[\"耐心细致\"]"));
        // The member marked as not served is stored with score 0 and notServiceMe true.
        assertTrue(stored, stored.contains("\"userName\":\"王芳\",\"score\":0,\"notServiceMe\":true"));
    }

    @Test
    public void anEvaluationWithoutStarsIsNotSent() throws Exception {
        OrderEvaluateActivity evaluate = openEvaluation();
        // the submit button stays disabled until each staff member is rated: a tap sends nothing
        Screen.tap(evaluate.findViewById(R.id.tv_submit));
        assertFalse(evaluate.isFinishing());
        // Checks the request log for the add endpoint's path, proving no evaluation left the app.
        assertFalse(StandInServer.requests().stream().anyMatch(r -> r.contains("/web/api/orderComment/add/v2")));
    }

    /** After a login, the evaluation centre's first order's evaluate button; the evaluation page it opens. */
    private static OrderEvaluateActivity openEvaluation() throws Exception {
        MyOrderActivityTest.fromUserCentre(MyOrderActivityTest.startAndLogIn(), "评价中心", EvaluateCenterActivity.class);
        Screen.await(() -> Screen.find("评价"::equals) != null, "the orders to evaluate");
        Screen.tap(Screen.find("评价"::equals));
        // Robolectric does not launch started activities, so the intent from the tap is captured
        // and the page is built from it by hand.
        Intent opened = MyOrderActivityTest.next();
        assertEquals(OrderEvaluateActivity.class.getName(), opened.getComponent().getClassName());
        OrderEvaluateActivity evaluate = Robolectric.buildActivity(OrderEvaluateActivity.class, opened).setup().get();
        // Waits for the first member's prompt so that callers can index the staff rows at once.
        Screen.await(() -> Screen.texts().contains("请对销售顾问 李晓的服务进行评价"), "the staff to evaluate");
        return evaluate;
    }
}
