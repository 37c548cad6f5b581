/*
 * Follows the cart's confirm page into pick-up delivery and opens one store's WeChat
 * customer-service sheet, then checks the staff it lists. It asks a staff member and follows the
 * started web page container to the expected QR page and its mini-program handling. Each test runs
 * on a reset local test server, in a new simulated process, with a WeChat package registered as
 * installed. The main screen opened by the confirm-order helper is closed after each test.
 */
package com.ch999.jiujibase.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import ch999.app.UI.Screen;
import ch999.app.UI.View.ExtrasActivity;

import com.tencent.smtt.sdk.WebView;

import com.ch999.cart.CartConfirmOrderActivity;
import com.ch999.cart.ConfirmOrderTest;
import com.ch999.jiujibase.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * With WeChat on the phone, a pick-up store of the confirm page offers its WeChat customer service:
 * the sheet lists that store's staff (and no other store's) with how many they served; asking one,
 * with no WeChat mini program to take it, opens their QR page in the web page container, whose
 * mini-program links go to WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreCustomerServiceTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void freshProcess() throws Exception {
        StandInServer.reset();
        Screen.newProcess();
        // Registers a package under WeChat's package name with the package manager's shadow, so
        // the app finds WeChat installed.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature("0102")};
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(wechat);
    }

    @After
    public void closeMainScreen() {
        // settleTheCart leaves the main screen open; it must be closed so the next test starts
        // without it.
        ConfirmOrderTest.closeMain();
    }

    @Test
    public void aStoreListsItsWechatCustomerService() throws Exception {
        // The shared helper is expected to settle the cart and return the confirm page it opened.
        CartConfirmOrderActivity confirm = ConfirmOrderTest.settleTheCart();
        Screen.tap(confirm.findViewById(com.ch999.cart.R.id.confirm_order_delivery));
        Screen.await(() -> Screen.find("到店自取"::equals) != null, "the delivery ways");
        Screen.tap(Screen.find("到店自取"::equals));
        Screen.await(() -> Screen.find("星河路门店"::equals) != null, "the stores");
        View row = Screen.find("星河路门店"::equals);
        // Climbs from the store's name to the first ancestor that holds a WeChat button, which is
        // that store's row, so the tap targets this store and no other.
        while (row.findViewById(com.ch999.cart.R.id.tiv_wechat) == null) {
            row = (View) row.getParent();
        }
        Screen.tap(row.findViewById(com.ch999.cart.R.id.tiv_wechat));

        Screen.await(() -> Screen.texts().contains("微信客服"), "the customer-service sheet");
        // The sheet should list the first staff member together with their served count of 1280.
        Screen.await(() -> Screen.texts().containsAll(java.util.Arrays.asList("小周", "服务 1280人")), "the store's staff");
        androidx.recyclerview.widget.RecyclerView staff =
                Screen.find("小周"::equals).getRootView().findViewById(R.id.custom_service_list);
        // Exactly two items, the store's own staff; a third would mean another store's staff had
        // been added.
        Screen.await(() -> staff.getAdapter().getItemCount() == 2, "the store's two staff members");
        Screen.scrollTo("小林"::equals);
        // The second member sits further down, so the list is scrolled before their count of 860
        // can be read.
        Screen.await(() -> Screen.texts().contains("服务 860人"), "the second one");
        // Drags the list back up at most ten times, stopping once it can no longer scroll up, so
        // the first member's row is on screen again for the tap.
        for (int drag = 0; drag < 10 && staff.canScrollVertically(-1); drag++) {
            Screen.swipe(staff, -staff.getHeight() / 2);
        }
        Screen.await(() -> Screen.find("小周"::equals) != null, "the first one again");
        // A staff member of another store must not appear anywhere on screen.
        assertFalse(Screen.texts().contains("小陈"));

        // WeChat here can't start a mini program: the staff member's QR page opens in the web page container
        Screen.tap(((View) Screen.find("小周"::equals).getParent()).findViewById(R.id.lnquiry_bt));
        Application app = ApplicationProvider.getApplicationContext();
        // The tap is expected to start the web page container directly.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ExtrasActivity.class.getName(), next.getComponent().getClassName());
        // Built from the started intent, so that it loads the URL it was given.
        ExtrasActivity web = Robolectric.buildActivity(ExtrasActivity.class, next).setup().get();
        WebView page = web.findViewById(ch999.app.UI.R.id.webView_content);
        // The library's WebView is cast through getView to the platform WebView, whose shadow
        // records the last URL loaded; that URL should carry the staff id 3101.
        assertEquals("https://m.shop.example/staff/qr-code?staffId=3101", shadowOf((android.webkit.WebView) page.getView()).getLastLoadedUrl());

        // the page's mini-program link is handed to WeChat, which can't take it here
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(page,
                "jsBridge:0/openWxMiniProgram?path=pages/member/staff/index"));
        // Since WeChat here cannot take the link, a toast asking to install WeChat is expected,
        // with exactly this text.
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
    }
}
