/*
 * Builds an AutoLinkTextView in phone mode over a delivery log line, clicks each link span by
 * hand, and checks that the listener got the mode and the number for both phones.
 */
package com.ch999.commonUI;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.ch999.commonUI.autolinktextview.AutoLinkTextView;
import com.ch999.commonUI.autolinktextview.LinkMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivery logs show courier phone numbers as links; a tap reports the number so the log can
 * dial it.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoLinkTextViewTest {

    @Test
    public void phoneNumbersInTheLogAreTappable() {
        AutoLinkTextView view = new AutoLinkTextView(RuntimeEnvironment.getApplication());
        view.addAutoLinkMode(LinkMode.MODE_PHONE);
        List<String> tapped = new ArrayList<>();
        view.setAutoLinkOnClickListener((mode, text) -> tapped.add(mode + ":" + text));
        view.setText("快递员张三(13812345678)正在派件，网点电话0871-65432100，单号123456789012");

        Spanned text = (Spanned) view.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Two links, the mobile number and the hyphenated landline; the twelve-digit tracking
        // number is not linked.
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            // onClick is called directly, with no touch event needed.
            link.onClick(view);
        }
        assertEquals(List.of("MODE_PHONE:13812345678", "MODE_PHONE:0871-65432100"), tapped);
    }
}
