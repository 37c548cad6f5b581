package com.ch999.imjiuji.utils;

import android.os.Handler;

public class ThreadUtils {

	static Handler mainHandler = new Handler();

	public static void runInThread(Runnable run) {
		new Thread(run).start();
	}

	public static void runOnMainThread(Runnable run) {
		mainHandler.post(run);
	}
}
