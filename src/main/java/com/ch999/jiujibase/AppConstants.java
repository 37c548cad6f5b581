/*
 * Holds app-wide constant values: String fields plus boolean and int flags, all static final with
 * literal initializers.
 */
package com.ch999.jiujibase;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that reads it.
 * After a value changes, those classes must be recompiled or they keep the old value.
 */
public final class AppConstants {

    public static final String appConstantUpperH = "";
    public static final String appConstantUpperF = "";
    public static final String appConstantUpperB = "";
    public static final String appConstantUpperE = "";
    public static final String appConstantUpperA = "";
    public static final String appConstantUpperC = "";
    /**
     * appConstantUpperD, appConstantLowerK, appConstantLowerA and appConstantLowerH are the only
     * fields that are not Strings. Code testing them reads a value fixed when it is compiled.
     */
    public static final boolean appConstantUpperD = false;
    public static final String appConstantUpperG = "";

    public static final boolean appConstantLowerK = true;
    public static final String appConstantLowerQ = "";
    public static final String appConstantLowerR = "";
    public static final String appConstantLowerN = "";
    public static final String appConstantLowerO = "";
    public static final String appConstantLowerP = "";
    public static final int appConstantLowerH = 0;
    public static final String appConstantLowerJ = "";
    public static final String appConstantLowerI = "";
    public static final String appConstantLowerL = "";
    public static final String appConstantLowerM = "";
    public static final String appConstantLowerE = "";
    public static final String appConstantLowerF = "";
    public static final String appConstantLowerG = "";
    public static final boolean appConstantLowerA = false;
    public static final String appConstantLowerB = "";
    public static final String appConstantLowerS = "";
    public static final String appConstantLowerC = "";
    public static final String appConstantLowerD = "";
    public static final String appConstantLowerT = "";
    public static final String appConstantLowerU = "";
    public static final String appConstantLowerV = "";
    public static final String appConstantLowerW = "";
    public static final String appConstantLowerX = "";
    public static final String appConstantLowerY = "";
    public static final String appConstantLowerZ = "";

}
