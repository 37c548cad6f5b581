package com.ch999.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The user module's tests' steps: the main screen after the policy, taps, the next page, the login form. */
final class UserScreens {

    private UserScreens() {
    }

    /** A new process's main screen, the policy agreed and the first-launch guide passed. */
    static ActivityController<MainActivity> mainScreen() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Screen.agreeToPolicy();
        ViewPager guide = main.findViewById(ch999.app.UI.R.id.ViewFlipper1);
        guide.setCurrentItem(guide.getAdapter().getCount() - 1);
        main.findViewById(ch999.app.UI.R.id.iv_guide).performClick();
        return controller;
    }

    /** Scrolls the user centre down to its last entries (below its profile card) and waits for this one. */
    static void scrollToEntry(MainActivity main, String entry) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.mly_function);
        Screen.await(() -> list.getAdapter().getItemCount() > 1, "the user centre's entries");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Screen.await(() -> Screen.texts().contains(entry), "the entry " + entry);
    }

    /** Taps the shown view with this text (or its clickable parent). */
    static void tap(String text) {
        View v = Screen.find(text::equals);
        assertNotNull("shown: " + text + " in " + Screen.texts(), v);
        tap(v);
    }

    static void tap(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page the last tap started, shown as the system would show it. */
    static <T extends Activity> ActivityController<T> opened(Class<T> page) {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("a page was opened", intent);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup();
    }

    /** Waits for the page a tap opens after a request (the page is then taken with {@link #opened}). */
    static void awaitOpened() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        Screen.await(() -> shadowOf(app).peekNextStartedActivity() != null, "the next page");
    }

    /** Fills the opened login page's password form and logs in; the page closes. */
    static void logIn(ActivityController<LoginActivity> controller, String account, String password)
            throws InterruptedException {
        LoginActivity login = controller.get();
        login.findViewById(R.id.tv_login_type_change).performClick();
        ((EditText) login.findViewById(R.id.et_username)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.privacy_cb)).setChecked(true);
        login.findViewById(R.id.btn_user_login).performClick();
        Screen.await(login::isFinishing, "the login page to close");
        controller.pause().stop().destroy();
    }

    /** From the main screen: the "我的" tab, its login card, the login page, back on the tab logged in. */
    static void logInFromMeTab(ActivityController<MainActivity> main, String account, String password)
            throws InterruptedException {
        tap("我的");
        Screen.await(() -> Screen.texts().contains("登录/注册"), "the logged-out card");
        tap("登录/注册");
        main.pause();
        logIn(opened(LoginActivity.class), account, password);
        main.resume().postResume();
    }
}
