package cn.bingoogolapple.qrcode.core;

/**
 * State shared by the capture screens and the scan box: a is true while the camera reports a dark
 * scene, b while the flashlight is on. The scan box offers its flashlight control while either is
 * set. The screens reset both in onDestroy.
 */
public class d {
    public static boolean a = false;
    public static boolean b = false;
}
