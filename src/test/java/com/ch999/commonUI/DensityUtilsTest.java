/*
 * Checks dp and sp to px conversion on an xxhdpi screen, where the density is 3.
 */
package com.ch999.commonUI;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Sizes the layouts compute in code: dp and sp to px at the screen's density, rounded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class DensityUtilsTest {

    @Test
    public void dpAndSpFollowTheDensity() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(30, DensityUtils.dip2px(context, 10));
        // 0.5 × 3 = 1.5, which rounds up to 2.
        assertEquals(2, DensityUtils.dip2px(context, 0.5f));
        // At the default font scale, sp scales like dp: 14 × 3 = 42.
        assertEquals(42, DensityUtils.sp2px(context, 14));
    }
}
