/*
 * Builds RoundButton from an attribute set and checks that its background is a GradientDrawable
 * with the given colour and radius. It then recolours the button through its setters and expects
 * the same drawable to be changed in place, with the radius kept. Finally it sets a gradient and
 * checks the colours and orientation.
 */
package com.ch999.jiujibase.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.test.core.app.ApplicationProvider;

import com.ch999.jiujibase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoundButtonTest {

    @Test
    public void attributesGiveTheRoundedBackgroundAndRecolouringKeepsIt() {
        // Robolectric's attribute set plays the part of XML attributes; px units keep the radius
        // exact whatever the screen density.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.bgColor, "#FF112233")
                .addAttribute(R.attr.radius, "8px")
                .addAttribute(R.attr.strokeWidth, "2px")
                .build();
        // The two-argument constructor, the one layout inflation uses, reads these attributes.
        RoundButton button = new RoundButton(ApplicationProvider.getApplicationContext(), attrs);

        // The cast fails the test if the background is anything other than a GradientDrawable.
        GradientDrawable background = (GradientDrawable) button.getBackground();
        assertEquals(0xFF112233, background.getColor().getDefaultColor());
        // "8px" should become exactly 8f; a delta of 0 works because px needs no density
        // conversion.
        assertEquals(8f, background.getCornerRadius(), 0f);

        // a screen recolours it (as the invoice page marks the chosen type)
        button.setBackgroundColor(0xFFFFFFFF);
        button.setStrokeColors(0xFFFF0000);
        // The setters must change the existing drawable; a replaced one would drop the 8 px
        // corners unless they were set again.
        assertSame(background, button.getBackground());
        assertEquals(0xFFFFFFFF, background.getColor().getDefaultColor());
        assertEquals(8f, background.getCornerRadius(), 0f);

        button.setGradientColors(GradientDrawable.LINEAR_GRADIENT, GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0xFFEFB190, 0xFFFFECDB});
        // The gradient colours come back in the order they were given.
        assertArrayEquals(new int[]{0xFFEFB190, 0xFFFFECDB}, background.getColors());
        assertEquals(GradientDrawable.Orientation.TOP_BOTTOM, background.getOrientation());
    }
}
