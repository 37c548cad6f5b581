/*
 * Checks how SimpleCallback delivers a response tied to an activity. For a live activity, the
 * whole response body should reach onSucc unchanged. For a destroyed one, the response should
 * become an onError call instead. A recorder subclass turns each callback into one string in a
 * list, so the tests can count and compare deliveries.
 */
package com.ch999.jiujibase.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.gardevex.baselib.http.callback.BaseHttpCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

@RunWith(RobolectricTestRunner.class)
public class SimpleCallbackTest {

    /**
     * A response with a code, a user message and data; the first test expects it back whole, not
     * only its data part.
     */
    private static final String BODY = "{\"code\":2001,\"userMsg\":\"done\",\"data\":{\"id\":1}}";

    /**
     * Each callback adds exactly one entry, with errors prefixed by "error:", so the list's size
     * counts deliveries and its content tells their kind.
     */
    private static SimpleCallback<String> recorder(Activity page, List<String> results) {
        return new SimpleCallback<String>(page, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                results.add("error:" + e.getMessage());
            }

            @Override
            public void onSucc(Object result, String extraData, String extraMsg, int id) {
                results.add(result.toString());
            }
        };
    }

    @Test
    public void wholeResponseReachesTheCallerWhoReadsTheCodeItself() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();

        // Called directly with a null Call and id 0, so no network is involved; only the delivery
        // logic runs.
        recorder(page, results).handleResponse(null, BODY, "https://m.shop.example/x", 0, false);

        assertEquals(1, results.size());
        assertEquals(BODY, results.get(0));
    }

    @Test
    public void responseForAClosedPageIsDropped() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        List<String> results = new ArrayList<>();
        SimpleCallback<String> callback = recorder(controller.get(), results);
        // Drives the activity to destroyed after the callback was built, as when a page closes
        // before its response arrives.
        controller.pause().stop().destroy();

        callback.handleResponse(null, BODY, "https://m.shop.example/x", 0, false);

        assertEquals(1, results.size());
        // A single error entry carrying the callback's closed-page message is expected, and no
        // success entry.
        assertEquals("error:\u8bf7\u6c42\u6570\u636e\u7684\u9875\u9762\u5df2\u5173\u95ed", results.get(0));
    }
}
