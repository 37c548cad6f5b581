package com.tencent.tencentmap.mapsdk.maps;

/**
 * Stand-in for the Tencent map SDK: records whether the user agreed to the map privacy terms.
 */
public final class TencentMapInitializer {

    private static boolean agreePrivacy;

    private TencentMapInitializer() {
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }
}
