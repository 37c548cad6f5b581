/*
 * Checks that ChatPreferences reports the welcome as due only until welcome info is saved, with
 * its state kept in the shared settings store that Utils.init ties to the application.
 */
package com.ch999.jiujibase.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatPreferencesTest {

    @Test
    public void welcomeIsNotFetchedAgainDuringAConversation() {
        // SPUtils.getInstance reaches the settings file only after Utils has been initialised with
        // the application.
        Utils.init(ApplicationProvider.getApplicationContext());
        // the settings instance outlives a test in this process: start as a first conversation does
        com.blankj.utilcode.util.SPUtils.getInstance().clear();

        assertTrue(ChatPreferences.shouldShowWelcome());
        ChatPreferences.saveWelcomeInfo("{\"welcome\":\"hi\"}");
        // Saving any welcome JSON turns the flag off; a minimal object is enough to show it.
        assertFalse(ChatPreferences.shouldShowWelcome());
    }
}
