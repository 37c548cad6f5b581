/*
 * Checks RxTimerUtil's timer and cancel. A single delayed action must run exactly once and on the
 * main thread, and cancel must stop an action that is still pending. Because the action is handed
 * to the main looper, the tests wait by sleeping and draining that looper in turns.
 */
package com.ch999.jiujibase.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RxTimerUtilTest {

    /**
     * Sleeps in 20 ms steps and idles Robolectric's paused main looper after each step, so that
     * work posted from the timer's thread actually runs; sleeping alone would never run it.
     */
    private static void waitOnMain(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void timerRunsItsActionOnTheMainThreadOnce() throws InterruptedException {
        List<Thread> threads = new ArrayList<>();
        RxTimerUtil.timer(50L, number -> threads.add(Thread.currentThread()));

        waitOnMain(400);

        // The wait is 400 ms against a 50 ms delay, so exactly one entry proves the action fired
        // once and did not repeat.
        assertEquals(1, threads.size());
        assertEquals(Looper.getMainLooper().getThread(), threads.get(0));
    }

    @Test
    public void cancelStopsTimersThatHaveNotFired() throws InterruptedException {
        List<Long> fired = new ArrayList<>();
        RxTimerUtil.timer(200L, fired::add);
        // Cancelled well before the 200 ms delay elapses; the 500 ms wait that follows would
        // reveal a firing if cancel had left the timer alive.
        RxTimerUtil.cancel();

        waitOnMain(500);

        assertTrue(fired.isEmpty());
    }
}
