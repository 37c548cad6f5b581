/*
 * Starts the app's main activity in a new process, agrees to the policy and waits until
 * StandInServer holds an uploaded statistics record. It then checks the first record's page path,
 * session id and product type.
 */
package com.ch999.lib.statistics;

import static org.junit.Assert.assertEquals;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.home.view.HomeFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * Once the policy is agreed, the app's statistics set-up records the pages the user is shown and uploads them to
 * its report URL: the stand-in keeps the records it received, each with the session and client of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsUploadTest {

    @Test
    public void recordedEventsReachTheReportUrl() throws Exception {
        StandInServer.start();
        StandInServer.reset();
        Screen.newProcess();
        Robolectric.buildActivity(MainActivity.class).setup();
        Screen.agreeToPolicy();

        // A one-element array lets the await lambda store the parsed records while the variable
        // itself stays effectively final.
        JSONArray[] stored = new JSONArray[1];
        Screen.await(() -> {
            try {
                // The records are read anew on each poll; a body that does not parse as a JSON
                // array throws and is rethrown unchecked.
                stored[0] = new JSONArray(StandInServer.get("statistics"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return stored[0].length() > 0;
        }, "the statistics upload");

        JSONObject record = stored[0].getJSONObject(0);
        assertEquals(HomeFragment.class.getName(), record.getString("path"));   // the page the user was shown
        // The record must carry the session id the facade currently holds.
        assertEquals(StatisticsFacade.INSTANCE.getSessionId(), record.getString("sessionId"));
        assertEquals("1", record.getString("productType"));
    }
}
