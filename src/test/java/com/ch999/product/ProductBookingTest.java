/*
 * Opens product 10004's page by its link and checks its booking offer. The offer's visibility is
 * read through booking, which gives -1 until the view exists. Logged in, tapping the offer must
 * show the result dialog, store a booking entry for 10004 on the server, and then hide the offer.
 * Logged out, the main screen is set up by hand, and the tap must open the login page without
 * storing a booking.
 */
package com.ch999.product;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import ch999.app.UI.Guide;
import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.product.view.activity.ProductDetailActivity;
import com.ch999.user.LoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * A limited product whose sale needs a reservation and has not started: its detail page offers
 * booking; the booking is stored for the user, the result dialog shows, and the offer goes away.
 * Logged out, booking opens the login page.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductBookingTest {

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
    public void aProductNotYetOnSaleIsBooked() throws Exception {
        ActivityController<MainActivity> main = ProductScreens.mainScreen();
        ProductScreens.logIn(main, "zhangsan", "Shop2026");
        ProductDetailActivity page = ProductScreens.follow(main.get(), "https://m.shop.example/product/10004",
                ProductDetailActivity.class).get();
        main.pause();
        // Comparing against VISIBLE, not just a found view, waits until the page has decided to
        // show the offer.
        Screen.await(() -> booking(page) == View.VISIBLE, "the booking offer");

        Screen.tap(Screen.scrollTo("立即预约"::equals));
        Screen.await(() -> Screen.find("预约成功"::equals) != null, "the booking dialog");
        // The stored bookings JSON is also the failure message, so a failure prints what was
        // stored.
        assertTrue(StandInServer.get("bookings"), StandInServer.get("bookings").contains("\"ppid\":\"10004\""));
        Screen.await(() -> booking(page) == View.GONE, "the offer gone once booked");
    }

    @Test
    public void bookingWhileLoggedOutOpensTheLoginPage() throws Exception {
        // Set up by hand: the policy is agreed to and the guide passed, and no login follows.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Screen.agreeToPolicy();
        Guide.pass(main.get());
        ProductDetailActivity page = ProductScreens.follow(main.get(), "https://m.shop.example/product/10004",
                ProductDetailActivity.class).get();
        main.pause();
        // the offer, as the user scrolls the page to it
        Screen.await(() -> {
            try {
                return Screen.scrollTo("立即预约"::equals) != null;
            } catch (AssertionError | InterruptedException notYet) {
                Screen.swipe(page.getWindow().getDecorView(), -2000);
                return false;
            }
        }, "the booking offer");

        Screen.tap(Screen.find("立即预约"::equals));
        // The tap must lead to the login page rather than to a booking.
        ProductScreens.opened(LoginActivity.class);
        // No entry for 10004 may be stored, so the tap stopped at login.
        assertFalse(StandInServer.get("bookings").contains("\"ppid\":\"10004\""));
    }

    /** The booking offer's visibility; -1 before the page has it. */
    private static int booking(ProductDetailActivity page) {
        View view = page.findViewById(R.id.ll_appointment);
        // -1 never equals VISIBLE (0) or GONE (8), so awaits on either keep waiting while the view
        // is missing.
        return view == null ? -1 : view.getVisibility();
    }
}
