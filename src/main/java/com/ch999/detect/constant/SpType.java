/*
 * Only the string values are stored in preferences, so renaming a constant is harmless, but
 * changing a value loses data saved under the old key.
 */
package com.ch999.detect.constant;

/**
 * Keys of the detection preferences (SpHelper).
 */
public class SpType {
    public static final String KEY_COUNT = "key_count";
    public static final String KEY_PHONE_GOOGS = "key_phone_goods";
    public static final String KEY_BAND_ID = "key_brand_id";
    public static final String KEY_PHONE_PID = "key_phone_pid";
    public static final String KEY_POSATION = "key_position";
}
