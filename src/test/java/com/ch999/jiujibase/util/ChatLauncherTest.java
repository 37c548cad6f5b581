/*
 * Checks which activity ChatLauncher starts under Robolectric. A staff target passed to start
 * should open the chat activity, carrying the target id and the caller's bundle extras. A link
 * passed to launch should open whatever activity the router maps that link to. Both tests read the
 * intent recorded by the shadow application, so no screen is ever drawn.
 */
package com.ch999.jiujibase.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.github.mzule.activityrouter.router.ExtraTypes;
import com.github.mzule.activityrouter.router.Routers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatLauncherTest {

    /**
     * An empty activity whose only role is to be the router's destination, so the started class
     * name shows the link was routed.
     */
    public static class WebActivity extends Activity {
    }

    @Test
    public void staffChatOpensChatPageWithTheStaffAsTarget() {
        Application app = ApplicationProvider.getApplicationContext();
        Bundle bundle = new Bundle();
        bundle.putString("conv_title", "Li");

        // As the staff home page starts a chat with the staff member.
        ChatLauncher.start(app, "n_staff_7", bundle, 0);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(com.ch999.imjiuji.activity.ImChatActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("n_staff_7", intent.getStringExtra(ChatLauncher.KEY_CHAT_TARGET));
        assertEquals("Li", intent.getStringExtra("conv_title"));
        // The bundle gave no subject, so the test expects the about key to be absent altogether
        // rather than set to an empty value.
        assertFalse(intent.hasExtra(ChatLauncher.KEY_CHAT_ABOUT));
    }

    @Test
    public void customerServiceLinkOpensThatLink() {
        // Registers the exact link with the router before launching, so the resulting intent can
        // point at WebActivity.
        Routers.map("https://m.shop.example/service/chat", WebActivity.class, null, new ExtraTypes());
        Application app = ApplicationProvider.getApplicationContext();

        ChatLauncher.launch(app, "https://m.shop.example/service/chat", null, 0L);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
    }
}
