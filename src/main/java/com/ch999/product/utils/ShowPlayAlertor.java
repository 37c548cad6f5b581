/*
 * Holds one string constant, shared by the code that records the last report time and the code
 * that reads it.
 */
package com.ch999.product.utils;

/**
 * 演示机上报：the key under which the time of the last successful usage report is kept.
 */
public class ShowPlayAlertor {

    public static final String LAST_REPORT_KEY = "SHOW_PLAY_LAST_REPORT";
}
