package com.ch999.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;
import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.user.LoginActivity;
import com.gardevex.mylib.Routers.Router;
import com.github.mzule.activityrouter.router.b_2;
import com.github.mzule.activityrouter.router.z_2;

import org.robolectric.Robolectric;

/**
 * The way to a finance screen: a new process, the policy agreed, the main screen, the login screen
 * with a seed user, then the route a finance entry opens.
 */
final class FinanceFlow {
    private FinanceFlow() {
    }

    /** Starts the app and logs the seed user in through the login screen; the main screen. */
    static MainActivity startLoggedIn(String account, String password) throws Exception {
        Screen.newProcess();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.agreeToPolicy();
        ViewPager guide = main.findViewById(ch999.app.UI.R.id.ViewFlipper1);
        guide.setCurrentItem(guide.getAdapter().getCount() - 1);
        Screen.tap(main.findViewById(ch999.app.UI.R.id.iv_guide));
        // The user module's route table (y_2) waits for its other Activities; this is its login entry.
        z_2.d(RouterPaths.LOGIN, LoginActivity.class, null, new b_2());
        assertTrue(new Router.RouterBuilder().setUrl(RouterPaths.LOGIN).setContext(main).go());
        LoginActivity login = open(main, LoginActivity.class);
        login.findViewById(com.ch999.user.R.id.tv_login_type_change).performClick();
        ((EditText) login.findViewById(com.ch999.user.R.id.et_username)).setText(account);
        ((EditText) login.findViewById(com.ch999.user.R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(com.ch999.user.R.id.privacy_cb)).setChecked(true);
        login.findViewById(com.ch999.user.R.id.btn_user_login).performClick();
        Screen.await(login::isFinishing, "the login to finish");
        return main;
    }

    /** Opens a route with extras from a screen, as the screens linking to it do; the screen opened. */
    static <T extends Activity> T route(Activity from, String url, Bundle extras, Class<T> screen) {
        assertTrue(new Router.RouterBuilder().bundle(extras).url(url).context(from).go());
        return open(from, screen);
    }

    /** Waits for a shown view with this text, then taps it. */
    static void tap(String text) throws InterruptedException {
        Screen.await(() -> Screen.find(text::equals) != null, "\"" + text + "\" on the screen");
        Screen.tap(Screen.find(text::equals));
    }

    /** Waits for a dialog list's item with this text, then picks it. */
    static void pick(String text) throws InterruptedException {
        Screen.await(() -> Screen.find(text::equals) != null, "\"" + text + "\" in the list");
        android.view.View item = Screen.find(text::equals);
        android.widget.ListView list = (android.widget.ListView) item.getParent();
        list.performItemClick(item, list.getPositionForView(item), 0);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The activity the last start from the given screen asked for, created and shown. */
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent opened = shadowOf(from).getNextStartedActivity();
        if (opened == null) {
            opened = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(screen, opened).setup().get();
    }
}
