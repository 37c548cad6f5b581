/*
 * Shared steps that drive the app the way a user would, used by the user module's tests and by the
 * login of other modules. mainScreen builds and sets up MainActivity. tap and the Screen helpers
 * act on whatever is shown. opened reads the intent the last tap started and builds that page from
 * it. The login helpers chain together: loginPage opens the login page from the 我的 tab, logIn
 * fills and submits the form, then closes the page, and logInFromMeTab resumes the main screen
 * afterwards. Every started intent has to be read through opened, or through the shadow
 * application, before the next one is expected.
 */
package com.ch999.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;


import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The user module's tests' steps: the main screen after the policy, taps, the next page, the login form (every module's login). */
public final class UserScreens {

    private UserScreens() {
    }

    /** A new process's main screen, the policy agreed, the first-launch guide passed and the location declined. */
    public static ActivityController<MainActivity> mainScreen() throws InterruptedException {
        // setup() takes MainActivity through create, start and resume; only then are the policy
        // dialog and the first-launch guide handled.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screen.agreeToPolicy();
        ch999.app.UI.Guide.pass(controller.get());
        return controller;
    }

    /** Scrolls the user centre down (below its profile card) as a finger does, until this entry is seen. */
    static void scrollToEntry(MainActivity main, String entry) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.mly_function);
        // the entries themselves: the card above them and the staff below stand in the list before they come
        Screen.await(() -> !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty(),
                "the user centre's entries");
        Screen.scrollTo(entry::equals);
    }

    /** Taps the shown view with this text (a touch on it reaches its clickable parent). */
    static void tap(String text) {
        View v = Screen.find(text::equals);
        // The failure message lists every shown text, so a missing or misspelt label can be seen
        // in the test output.
        assertNotNull("shown: " + text + " in " + Screen.texts(), v);
        Screen.tap(v);
    }

    /** The page the last tap started (once it has started), shown as the system would show it. */
    public static <T extends Activity> ActivityController<T> opened(Class<T> page) throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        // Waits until a page has been started, because the tap that starts it may act
        // asynchronously.
        Screen.awaitPage("the page " + page.getSimpleName());
        // getNextStartedActivity removes the intent from the queue, so each start can be read only
        // once. An earlier start left unread would be returned here and fail the class check.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        // Building the page from the started intent hands it the same extras the app sent.
        return Robolectric.buildActivity(page, intent).setup();
    }

    /** Fills the login page's password form (the privacy box ticked) and taps its login button. */
    public static void submit(LoginActivity login, String account, String password) {
        // The form is switched to account and password first, so the fields filled next are the
        // ones in use.
        Screen.tap(login.findViewById(R.id.tv_login_type_change));
        ((EditText) login.findViewById(R.id.et_username)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        // A tap toggles the box, so the assert checks it ended up ticked rather than unticked.
        Screen.tap(login.findViewById(R.id.privacy_cb));
        assertTrue(((CheckBox) login.findViewById(R.id.privacy_cb)).isChecked());
        Screen.tap(login.findViewById(R.id.btn_user_login));
    }

    /** Fills the opened login page's password form and logs in; the page closes. */
    public static void logIn(ActivityController<LoginActivity> controller, String account, String password)
            throws InterruptedException {
        LoginActivity login = controller.get();
        submit(login, account, password);
        // The login page finishes only after the login request answers, hence the wait.
        Screen.await(login::isFinishing, "the login page to close");
        // The closed page is taken through pause, stop and destroy, as the system would do.
        controller.pause().stop().destroy();
    }

    /** From the main screen: the "我的" tab and its login card; the login page it opens, the main screen under it. */
    public static ActivityController<LoginActivity> loginPage(ActivityController<MainActivity> main)
            throws InterruptedException {
        Screen.tapText("我的");
        Screen.tapText("登录/注册");
        // The main screen is paused because the login page covers it; logInFromMeTab resumes it
        // later.
        main.pause();
        return opened(LoginActivity.class);
    }

    /** From the main screen: the "我的" tab, its login card, the login page, back on the tab logged in. */
    public static void logInFromMeTab(ActivityController<MainActivity> main, String account, String password)
            throws InterruptedException {
        logIn(loginPage(main), account, password);
        // Resuming the main screen lets the 我的 tab show the logged-in user's centre.
        main.resume().postResume();
    }

    /** Sees all these texts on the list, dragging it down as a finger does while some are still below. */
    static void seeAll(View list, String... texts) throws InterruptedException {
        // A LinkedHashSet drops repeated texts and keeps their order for the failure message.
        java.util.Set<String> missing = new java.util.LinkedHashSet<>(java.util.Arrays.asList(texts));
        for (int drag = 0; drag < 30; drag++) {
            // Each round first waits until a missing text is shown or the list can still move
            // down, so rows that are still loading are not taken as absent.
            Screen.await(() -> Screen.texts().stream().anyMatch(missing::contains) || list.canScrollVertically(1),
                    "the list's rows");
            missing.removeAll(Screen.texts());
            if (missing.isEmpty()) {
                return;
            }
            // At the bottom with texts still missing, the loop stops and the test fails.
            if (!list.canScrollVertically(1)) {
                break;
            }
            // Each drag moves a third of the list's height, so no row is skipped between rounds;
            // 30 drags are the limit.
            Screen.swipe(list, list.getHeight() / 3);
        }
        throw new AssertionError("not seen: " + missing + "; screen: " + Screen.texts());
    }
}
