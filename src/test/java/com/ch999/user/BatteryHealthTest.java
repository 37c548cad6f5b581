/*
 * A sticky ACTION_BATTERY_CHANGED broadcast acts as the device's battery. At 50% it is sent before
 * the page opens through the Battery route, which must then show the charging text and 4.2V. The
 * service intent the page started is run by hand as a BatteryService after the BatteryManager
 * charge counter has been set. Levels 51 to 53 are then broadcast, and the page must end up
 * showing its health result and the tvAgin view.
 */
package com.ch999.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.user.view.BatteryHealthActivity;
import com.ch999.user.view.BatteryService;
import com.gardevex.mylib.Routers.Router;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import standin.StandInServer;

/**
 * Battery health (route Battery): the page shows the charging state and voltage the device's
 * battery reports, starts the measuring service, and once the service has estimated the capacity
 * the page shows the health and offers a new check.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryHealthTest {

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
    public void thePageShowsTheBatteryAndTheMeasuredHealth() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // Sent before the page exists. A sticky broadcast is kept, so a receiver the page
        // registers later still receives it.
        battery(app, 50);
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        new Router.RouterBuilder().setPath("Battery").setContext(main.get()).go();
        main.pause();
        BatteryHealthActivity page = UserScreens.opened(BatteryHealthActivity.class).get();
        Screen.await(() -> Screen.texts().containsAll(java.util.Arrays.asList("充电中", "4.2V")), "the battery");
        // Robolectric only records started services. The one the page asked for is therefore built
        // below from this same intent.
        Intent started = shadowOf(page).getNextStartedService();
        assertEquals(BatteryService.class.getName(), started.getComponent().getClassName());

        // Set before the service is created, so every reading the service takes while the levels
        // change sees this value.
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 1_500_000);
        ServiceController<BatteryService> service = Robolectric.buildService(BatteryService.class, started).create().startCommand(0, 1);
        // Three one-percent steps while the counter stays fixed. The outcome is judged only
        // through what the page shows.
        for (int level = 51; level <= 53; level++) {
            battery(app, level);
        }
        Screen.await(() -> page.findViewById(R.id.tvAgin).getVisibility() == View.VISIBLE, "the new check offered");
        assertEquals("电池健康", ((android.widget.TextView) page.findViewById(R.id.health)).getText().toString());
        // Destroyed at the end so the service does not outlive the test.
        service.destroy();
    }

    /** The device's battery reports this level, charging, healthy, at 4.2 V. */
    private static void battery(Context app, int level) {
        // EXTRA_VOLTAGE is in millivolts, so 4200 is the 4.2V the page shows. A scale of 100 makes
        // level a plain percentage.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200));
    }
}
