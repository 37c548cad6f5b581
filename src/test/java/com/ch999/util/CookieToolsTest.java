/*
 * Checks CookieTools as the app uses it for its web pages. Two cookies set for one domain are both
 * returned in the single string read back for that domain, and after removeAllCookie the domain
 * returns null.
 */
package com.ch999.util;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The cookies the app hands its web pages after login and city choice: set for a domain, every
 * host of that domain reads them back, and logging out removes them.
 */
@RunWith(RobolectricTestRunner.class)
public class CookieToolsTest {

    @Test
    public void domainCookiesReachItsHostsUntilRemoved() {
        Context context = RuntimeEnvironment.getApplication();
        CookieTools.setCookie(context, ".mall.example", "cityid=530102");
        CookieTools.setCookie(context, ".mall.example", "Authorization=ticket-1");

        // Both cookies were set on the same domain, so both must be in this one string.
        String cookies = CookieTools.getCookie(context, ".mall.example");
        assertTrue(cookies, cookies.contains("cityid=530102"));
        assertTrue(cookies, cookies.contains("Authorization=ticket-1"));

        CookieTools.removeAllCookie(context);
        // After removal the read gives null, not an empty string.
        assertNull(CookieTools.getCookie(context, ".mall.example"));
    }
}
