/*
 * Keeps the constant name LOGIN, which resolves to the same string as RouterPaths.LOGIN.
 */
package com.ch999.jiujibase.config;

/**
 * Route addresses under the older name; the same routes as {@link RouterPaths}.
 */
public final class RoutePaths {

    private RoutePaths() {
    }

    public static final String LOGIN = RouterPaths.LOGIN;
}
