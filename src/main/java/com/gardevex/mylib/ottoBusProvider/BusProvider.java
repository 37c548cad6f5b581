/*
 * Hands out one shared Otto bus whose post moves to the main thread when called from elsewhere, so
 * subscribers always run there.
 */
package com.gardevex.mylib.ottoBusProvider;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * The app's one event bus. Events posted from a background thread are delivered on the main
 * thread.
 */
public final class BusProvider {
    private static final MainThreadBus BUS = new MainThreadBus();

    private BusProvider() {
    }

    public static Bus getInstance() {
        return BUS;
    }

    public static Bus getBus() {
        return BUS;
    }

    private static final class MainThreadBus extends Bus {
        private final Handler handler = new Handler(Looper.getMainLooper());

        MainThreadBus() {
            // ANY stops Otto from rejecting calls made off the main thread; register and
            // unregister are not redirected.
            super(ThreadEnforcer.ANY);
        }

        @Override
        public void post(final Object event) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                super.post(event);
            } else {
                // The qualified super call skips this override, so the event is not posted a
                // second time.
                handler.post(() -> MainThreadBus.super.post(event));
            }
        }
    }
}
