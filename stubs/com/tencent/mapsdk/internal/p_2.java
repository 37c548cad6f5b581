package com.tencent.mapsdk.internal;

/**
 * Stand-in for the Tencent map SDK: an SDK-internal base class (named so in the SDK itself) that
 * app.map.MapComponent extends; it carries nothing.
 */
public abstract class p_2 {
}
