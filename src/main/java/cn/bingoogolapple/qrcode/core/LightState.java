/*
 * Two process-wide flags that the screens write and the scan box reads on every draw, so a change
 * shows only after the box redraws.
 */
package cn.bingoogolapple.qrcode.core;

/**
 * State shared by the capture screens and the scan box: isDark is true while the camera reports a
 * dark scene, isFlashOn while the flashlight is on. The scan box offers its flashlight control
 * while either is set. The screens reset both in onDestroy.
 */
public class LightState {
    public static boolean isDark = false;
    public static boolean isFlashOn = false;
}
