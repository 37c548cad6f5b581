/*
 * Checks Router's builders against routes mapped in Routers. Each test maps a full URL pattern and
 * a bare name to one empty activity, then routes and reads the intent that was started. The tests
 * cover path and query values turning into typed extras, a bare route matching under any scheme,
 * and unknown routes starting nothing. An unknown https address is the exception: it opens
 * ExtrasActivity with the address.
 */
package com.gardevex.mylib.Routers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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

/**
 * Every test maps the routes itself before routing, so none depends on the order the tests run in.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    /**
     * An empty activity is enough, because only the started intent is checked.
     */
    public static class OrderListActivity extends Activity {
    }

    /** Registers a route the way a module's route table does. */
    private static void registerTable() {
        ExtraTypes ro = new ExtraTypes();
        ro.setTransfer(null);
        // orderLinkFlag is declared an int extra, and leavePay and isHome boolean extras; query
        // values not declared here, such as tab, come through as strings.
        ro.setIntExtra("orderLinkFlag".split(","));
        ro.setBoolExtra("leavePay,isHome".split(","));
        // The :business segment of the path becomes a string extra of that name.
        Routers.map("https://m.shop.example/test/order/list/:business", OrderListActivity.class, null, ro);
        Routers.map("testorderlist", OrderListActivity.class, null, ro);
    }

    @Test
    public void urlOpensRegisteredActivityWithItsExtras() {
        registerTable();
        Application app = ApplicationProvider.getApplicationContext();
        Bundle bundle = new Bundle();
        bundle.putString("from", "test");

        String url = "https://m.shop.example/test/order/list/secondhand?orderLinkFlag=3&leavePay=true&tab=all";
        // The extras from the bundle go into the started intent alongside those taken from the
        // URL.
        boolean opened = new Router.RouterBuilder().setUrl(url).setBundle(bundle).setContext(app).go();

        assertTrue(opened);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("secondhand", intent.getStringExtra("business"));
        assertEquals(3, intent.getIntExtra("orderLinkFlag", 0));
        assertTrue(intent.getBooleanExtra("leavePay", false));
        assertEquals("all", intent.getStringExtra("tab"));
        assertEquals("test", intent.getStringExtra("from"));
        // The whole URL is kept in the intent under KEY_RAW_URL.
        assertEquals(url, intent.getStringExtra(Routers.KEY_RAW_URL));
    }

    @Test
    public void bareRouteMatchesAnyScheme() {
        registerTable();
        Application app = ApplicationProvider.getApplicationContext();

        // A custom scheme followed by the bare route name matches; the value 1 is read as true for
        // the boolean isHome.
        assertTrue(new Router.RouterBuilder().url("mallapp://testorderlist?isHome=1").context(app).go());

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("isHome", false));
    }

    @Test
    public void unknownRouteOpensNothingAndAWebAddressTheWebPage() {
        registerTable();
        Application app = ApplicationProvider.getApplicationContext();

        // An unknown route under a custom scheme makes go() return false.
        assertFalse(new Router.RouterBuilder().setUrl("mallapp://no/such/page").setContext(app).go());
        // An empty route through the other builder also returns false, and neither call starts
        // anything.
        assertFalse(new Router.Builder().build("").create(app).go());
        assertNull(shadowOf(app).getNextStartedActivity());

        // An unmatched https address still returns true, because it opens ExtrasActivity with the
        // address as its url extra.
        assertTrue(new Router.RouterBuilder().setUrl("https://m.shop.example/no/such/page").setContext(app).go());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ch999.app.UI.View.ExtrasActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://m.shop.example/no/such/page", intent.getStringExtra("url"));
    }
}
