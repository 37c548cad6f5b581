/*
 * Runs work either on a newly started thread or on the main thread's queue, through a Handler
 * bound once to the main looper when the class loads.
 */
package com.ch999.imjiuji.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {

	static Handler mainHandler = new Handler(Looper.getMainLooper());

	public static void runInThread(Runnable run) {
		new Thread(run).start();
	}

	public static void runOnMainThread(Runnable run) {
		mainHandler.post(run);
	}
}
