/*
 * Gets each finance test from a fresh process to the screen it checks, and gives the tests shared
 * wait, tap and request-log helpers over Screen and StandInServer. JUnit runs server() once for
 * each class and setUp() before every test, so every test starts from the seed store.
 * startLoggedIn always comes first. It returns the main screen, from which openFromMain, openMonth
 * or payPasswordFromSettings reach a page, and open or start take it over once it is started.
 */
package com.ch999.finance;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;


import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;
import com.ch999.finance.view.ConsumePaymentActivity;
import com.ch999.user.UserScreens;

import org.junit.Before;
import org.junit.BeforeClass;

import standin.StandInServer;

/**
 * The way to a finance screen, for the finance tests that extend it (the stand-in started, its store reset
 * before each test): a new process, the policy agreed, the main screen, the login screen
 * with a seed user, then the entry or screen a finance job opens.
 */
abstract class FinanceFlow {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once for each test class that extends this one.
        StandInServer.start();
    }

    @Before
    public void setUp() throws Exception {
        // Every test sees the seed data; a test that replaces seed data must do so in its body,
        // after this.
        StandInServer.reset();
    }

    /** Starts the app and logs the seed user in through the login screen; the main screen. */
    static MainActivity startLoggedIn(String account, String password) throws Exception {
        // A new process first, so no state from an earlier test carries into the login.
        Screen.newProcess();
        org.robolectric.android.controller.ActivityController<MainActivity> controller = UserScreens.mainScreen();
        UserScreens.logInFromMeTab(controller, account, password);
        return controller.get();
    }

    /**
     * From the main screen: the "我的" tab, its settings button, the settings' pay-password row (which
     * asks whether the user has one); the pay-password screen it opens, by its controller.
     */
    static org.robolectric.android.controller.ActivityController<com.ch999.finance.activity.PayPasswordActivity>
            payPasswordFromSettings(MainActivity main) throws InterruptedException {
        tap("我的");
        // The settings button is tapped only once the user centre has laid it out and shown it.
        Screen.await(() -> main.findViewById(com.ch999.user.R.id.iv_setting1) != null
                && main.findViewById(com.ch999.user.R.id.iv_setting1).isShown(), "the user centre");
        Screen.tap(main.findViewById(com.ch999.user.R.id.iv_setting1));
        open(com.ch999.user.UserSettingActivity.class);
        tap("支付密码");
        return start(com.ch999.finance.activity.PayPasswordActivity.class);
    }

    /** Opens a screen no route or caller names by its Intent from the main screen; the screen opened. */
    static <T extends Activity> T openFromMain(MainActivity main, Class<T> screen) throws InterruptedException {
        // Opens by Intent instead of by taps, then hands the started page to open.
        main.startActivity(new Intent(main, screen));
        return open(screen);
    }

    /** Opens one month's consumption from the main screen by its Intent (year and month extras). */
    static ConsumePaymentActivity openMonth(MainActivity main, String year, String month) throws InterruptedException {
        // The month is chosen by the two extras only. The page must list the orders of that year
        // and month.
        main.startActivity(new Intent(main, ConsumePaymentActivity.class)
                .putExtra(ConsumePaymentActivity.YEAR_EXTRA, year)
                .putExtra(ConsumePaymentActivity.MONTH_EXTRA, month));
        return open(ConsumePaymentActivity.class);
    }

    /** Sees all these texts: waits for the page's first ones, then drags its list as a finger does for those below. */
    static void await(String... texts) throws InterruptedException {
        // Waits until at least min(2, n) of the texts show. For five texts two must appear, for
        // one text that one must, and for none it returns at once.
        Screen.await(() -> java.util.Arrays.stream(texts).filter(Screen.texts()::contains).count() >= Math.min(2, texts.length),
                String.join(", ", texts));
        // Texts already on screen are kept, so scrolling happens only for those not yet seen.
        java.util.Set<String> seen = new java.util.HashSet<>(Screen.texts());
        for (String text : texts) {
            if (!seen.contains(text)) {
                Screen.scrollTo(text::equals);
            }
            // After each scroll, newly shown texts are added, so later texts uncovered on the way
            // are not scrolled for again.
            seen.addAll(Screen.texts());
        }
    }

    /** Whether the stand-in has served a request whose path contains the text. */
    static boolean requested(String path) {
        try {
            // Matches by containment, so a path fragment such as "/updatePhone" matches the full
            // request. The checked exception is rethrown as an assertion failure so lambdas can
            // use this.
            return StandInServer.requests().stream().anyMatch(r -> r.contains(path));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for a shown view with this text, then taps it. */
    static void tap(String text) throws InterruptedException {
        // tap and pick both call Screen.tapText; only their names tell a screen view from a dialog
        // list item.
        Screen.tapText(text);
    }

    /** Waits for a dialog list's item with this text, then picks it. */
    static void pick(String text) throws InterruptedException {
        Screen.tapText(text);
    }

    /** The page last started (once it is started), created and shown. */
    static <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        // Unwraps the controller from start.
        return start(screen).get();
    }

    /** As {@link #open}, the page's controller, so that the page can be closed as back closes it. */
    static <T extends Activity> org.robolectric.android.controller.ActivityController<T> start(Class<T> screen)
            throws InterruptedException {
        // Delegates to UserScreens.opened, which supplies the controller for the page.
        return UserScreens.opened(screen);
    }
}
