package com.ch999.order.view;

import static org.junit.Assert.assertTrue;

import android.view.View;

import ch999.app.UI.Screen;

import com.ch999.order.OrderActivity;
import com.ch999.order.R;
import com.ch999.order.page.MyOrderActivity;
import com.ch999.order.page.MyOrderActivityTest;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * A shipped order's service staff, from the order detail: the staff member's page, and its reward
 * list (in the order page, as the app opens it) showing who gave rewards and how much.
 */
@RunWith(RobolectricTestRunner.class)
public class SaffRewardFragmentTest {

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
    public void theStaffMembersPageListsTheirRewards() throws Exception {
        openRewards();
    }

    @Test
    public void aRefreshToNoRewardsClearsTheRows() throws Exception {
        OrderActivity rewards = openRewards();
        // the staff member's rewards gone, then the list pulled down to refresh
        StandInServer.put("orderState.staff", StandInServer.get("orderState.staff")
                .replaceFirst("\"rewards\":\\[[^\\]]*\\]", "\"rewards\":[]"));
        View list = rewards.findViewById(R.id.swipe_target);
        Screen.swipe(list, -list.getHeight() / 2);
        Screen.await(() -> !Screen.texts().contains("陈女士"), "the rows gone");
    }

    private static OrderActivity openRewards() throws Exception {
        MyOrderActivityTest.fromUserCentre(MyOrderActivityTest.startAndLogIn(), "待收货", MyOrderActivity.class);
        Screen.await(() -> Screen.find("订单号：2026002"::equals) != null, "the shipped order");
        Screen.tap(Screen.find("订单号：2026002"::equals));
        Robolectric.buildActivity(OrderActivity.class, MyOrderActivityTest.next()).setup();
        Screen.await(() -> Screen.find("销售顾问"::equals) != null, "the order's service staff");
        Screen.tap(Screen.find("销售顾问"::equals));
        OrderActivity staff = Robolectric.buildActivity(OrderActivity.class, MyOrderActivityTest.next()).setup().get();
        // the page loads a moment after it shows
        Screen.later(1500);
        Screen.await(() -> Screen.texts().contains("李晓"), "the staff member's page");

        // the reward list's row, above the count of those who gave, further down the page
        Screen.scrollTo("2人答谢过"::equals);
        Screen.tap(staff.findViewById(R.id.ll_reward_list));
        OrderActivity rewards = Robolectric.buildActivity(OrderActivity.class, MyOrderActivityTest.next()).setup().get();
        Screen.later(1500);
        Screen.await(() -> Screen.texts().containsAll(List.of("陈女士", "20.0", "张先生", "5.0")), "the rewards");
        return rewards;
    }
}
