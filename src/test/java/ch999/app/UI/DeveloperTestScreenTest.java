package ch999.app.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import ch999.app.UI.View.ExtrasActivity;
import ch999.app.UI.View.MainActivity;
import ch999.app.UI.View.TestActivity;

import com.ch999.product.view.activity.ProductActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * The developer test screen (no line of the code opens it; opened by its launch call from the main
 * screen): its buttons open their pages through the router, an Intent and the app's URL action.
 */
@RunWith(RobolectricTestRunner.class)
public class DeveloperTestScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void freshProcess() throws Exception {
        StandInServer.reset();
        Screen.newProcess();
    }

    @Test
    public void eachButtonOpensItsPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.agreeToPolicy();
        shadowOf(main).clearNextStartedActivities();
        TestActivity.launch(main, "main");
        TestActivity test = Robolectric.buildActivity(TestActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();

        // the router's m.mall.example addresses: no route table claims them, so the web page container shows them
        assertWebPage(test, R.id.btn_home, "https://m.mall.example/home");
        assertWebPage(test, R.id.btn_login, "https://m.mall.example/login?name=111&pwd=222");
        assertWebPage(test, R.id.btn_topic, "https://m.mall.example/store");
        assertWebPage(test, R.id.btn_push, "https://m.mall.example/push");
        assertWebPage(test, R.id.btn_user, "https://m.mall.example/hottopic/");

        Screen.tap(test.findViewById(R.id.btn_product));
        assertEquals(ProductActivity.class.getName(), shadowOf(test).getNextStartedActivity().getComponent().getClassName());

        // the app's URL action with a page address: the main screen's intent filter takes it
        Screen.tap(test.findViewById(R.id.btn_cart));
        Intent cart = shadowOf(test).getNextStartedActivity();
        assertEquals("https://m.mall.example/login", cart.getDataString());
        assertEquals(MainActivity.class.getName(),
                test.getPackageManager().resolveActivity(cart, 0).activityInfo.name);

        // the code gives these buttons no page
        for (int id : new int[] {R.id.btn_msgcenter, R.id.btn_order, R.id.btn_payment}) {
            Screen.tap(test.findViewById(id));
            assertNull(shadowOf(test).getNextStartedActivity());
        }
    }

    private static void assertWebPage(TestActivity test, int button, String url) {
        Screen.tap(test.findViewById(button));
        Intent opened = shadowOf(test).getNextStartedActivity();
        assertEquals(ExtrasActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(url, opened.getStringExtra("url"));
    }
}
