/*
 * Runs delayed one-shot actions on the main thread. Each pending subscription is kept in one
 * shared CompositeSubscription, so cancel stops all of them at once. A timer removes itself from
 * the set when it fires.
 */
package com.ch999.jiujibase.util;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 定时器：延时后在主线程执行一次动作；cancel 取消所有未执行的定时。
 */
public class RxTimerUtil {

    private static final CompositeSubscription timers = new CompositeSubscription();

    public interface RxAction {
        /** number is the value the timer emitted (0). */
        void action(long number);
    }

    /** Runs action once on the main thread after milliseconds; a null action only waits. */
    public static void timer(long milliseconds, final RxAction action) {
        // The array lets the lambda reach its own subscription, which exists only after subscribe
        // returns.
        final Subscription[] holder = new Subscription[1];
        Subscription subscription = Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    if (holder[0] != null) {
                        timers.remove(holder[0]);
                    }
                    if (action != null) {
                        action.action(number);
                    }
                });
        holder[0] = subscription;
        timers.add(subscription);
    }

    /** Cancels every timer that has not fired yet. */
    public static void cancel() {
        // clear unsubscribes every pending timer but keeps the set usable, so new timers can start
        // after cancel.
        timers.clear();
    }
}
