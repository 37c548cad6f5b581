/*
 * Builds AllCityActivity directly with key 8 and waits for its province grid, hot-city grid and
 * county grid to fill from StandInServer. It checks their contents, then taps the second county
 * and checks the result the activity sets before finishing. waitFor drives the main looper by
 * hand, since Robolectric's paused looper runs posted work only when idled. It gives up after
 * fifteen seconds with a failed assertion.
 */
package com.ch999.topic.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ch999.topic.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInServer;

/**
 * The city picker as the invoice page opens it (route "AllCity", "key" 8, for a result): it shows
 * the stand-in's provinces, hot cities and the counties of the preset city, and a tapped county
 * comes back as the caller reads it (RESULT_OK, "cityId" as a number string, "cityName").
 */
@RunWith(RobolectricTestRunner.class)
public class AllCityActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void seed() throws Exception {
        StandInServer.reset();
    }

    @Test
    public void showsTheStandInsCitiesAndHandsThePickedCountyBack() throws Exception {
        // key 8 matches how the invoice page opens the picker.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AllCityActivity.class)
                .putExtra("key", 8);
        Activity activity = Robolectric.buildActivity(AllCityActivity.class, intent).setup().get();
        RecyclerView provinces = activity.findViewById(R.id.grid_1);
        RecyclerView counties = activity.findViewById(R.id.grid_3);
        GridView hot = activity.findViewById(R.id.top_area);
        // Ready only when both adapters exist and the county grid has laid out children, because
        // the tap below needs a child view.
        waitFor(() -> provinces.getAdapter() != null && hot.getAdapter() != null && counties.getChildCount() > 0);

        // Three provinces come from the seed data.
        assertEquals(3, provinces.getAdapter().getItemCount());
        List<String> hotNames = new ArrayList<>();
        for (int i = 0; i < hot.getAdapter().getCount(); i++) {
            // Each hot city's view is built through the adapter with no recycled view and its
            // title read, so the names are checked without relying on the grid's layout.
            hotNames.add(((TextView) hot.getAdapter().getView(i, null, hot).findViewById(R.id.title)).getText().toString());
        }
        assertEquals(List.of("昆明", "曲靖", "贵阳", "成都"), hotNames);
        // the preset county (五华区) opens Yunnan and Kunming: the county grid lists Kunming's counties
        assertEquals("昆明市", ((TextView) activity.findViewById(R.id.title_2)).getText().toString());
        // The preset city has four counties.
        assertEquals(4, counties.getAdapter().getItemCount());

        // Child index 1 is the second county shown, expected to be 盘龙区.
        ch999.app.UI.Screen.tap(counties.getChildAt(1));

        ShadowActivity shadow = shadowOf(activity);
        // The picker finishes itself after setting the result.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // cityId comes back as a string extra; parsing it checks that it is a plain number, so
        // "530103" parses to 530103.
        assertEquals(530103, Integer.parseInt(shadow.getResultIntent().getStringExtra("cityId")));
        assertEquals("盘龙区", shadow.getResultIntent().getStringExtra("cityName"));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        // Loops until done or until fifteen seconds pass from the start.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Idling runs the work posted to the main looper so far.
            shadowOf(Looper.getMainLooper()).idle();
            // The 10 ms sleep gives answers from other threads time to arrive before the next
            // idle.
            Thread.sleep(10);
        }
        // The check is repeated after the loop so that a timeout fails the test rather than
        // passing silently.
        assertTrue("timed out", done.getAsBoolean());
    }
}
