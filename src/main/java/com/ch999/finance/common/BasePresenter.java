/*
 * Lets presenters override only the lifecycle callbacks they need, since every method has an empty
 * default body.
 */
package com.ch999.finance.common;

/**
 * 描述：mvp的presenter基类；生命周期回调有两种写法（start/stop 与 onStart/onDestroy），都可不实现
 */
public interface BasePresenter {
    default void start() {
    }

    default void stop() {
    }

    default void onStart() {
    }

    default void onDestroy() {
    }
}
