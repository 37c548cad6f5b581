/*
 * Forwards each message unchanged to the logger in the Tools package.
 */
package com.gardevex.mylib;

/**
 * Older name of com.gardevex.mylib.Tools.Logger.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(String msg) {
        com.gardevex.mylib.Tools.Logger.log(msg);
    }
}
