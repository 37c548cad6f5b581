package com.ch999.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import ch999.app.UI.Guide;
import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * The main screen's cart tab lists the stand-in's cart (the seed: two earphones, one charger) with
 * the selected total; the plus of a line asks for one more and the page shows the new count and
 * total, and a line checked in the manage mode and deleted leaves the page.
 */
@RunWith(RobolectricTestRunner.class)
public class CartInfoFragmentTest {

    private static final String EARPHONES = "云听 降噪蓝牙耳机";
    private static final String CHARGER = "星河 65W 快充充电器";

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void seed() throws Exception {
        StandInServer.reset();
        Screen.newProcess();
    }

    @Test
    public void theCartTabShowsTheCartAndAChangedCountOrADeletedLine() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("index", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Screen.agreeToPolicy();
        Guide.pass(main);

        Screen.await(() -> Screen.texts().contains("合计：¥1127.00"), "the cart and its total");
        assertTrue(Screen.texts().contains(EARPHONES));
        assertTrue(Screen.texts().contains(CHARGER));
        Screen.swipe(Screen.find(CHARGER::equals), 200);
        Screen.tap(row(CHARGER).findViewById(R.id.ivAddClick));
        Screen.await(() -> Screen.texts().contains("合计：¥1256.00"), "the total after one more charger");
        assertEquals("2", ((TextView) row(CHARGER).findViewById(R.id.etCount)).getText().toString());
        assertTrue(StandInServer.requests().stream().anyMatch(r -> r.startsWith("POST m.shop.example/web/api/tmpBasket/update/v1")));
        Screen.swipe(Screen.find(CHARGER::equals), -200);
        Screen.tap(Screen.find("管理"::equals));
        Screen.await(() -> Screen.find(EARPHONES::equals) != null, "the earphones' line");
        Screen.tap(row(EARPHONES).findViewById(R.id.ivCheck));
        Screen.tap(main.findViewById(R.id.btn_delete_cart));
        Screen.await(() -> !Screen.texts().contains(EARPHONES), "the earphones gone");
        assertTrue(Screen.texts().contains(CHARGER));
        Screen.await(() -> Screen.texts().contains("合计：¥258.00"), "the total of the chargers left");
    }

    /** The product row (the view holding the line's delete button) showing name. */
    private static View row(String name) {
        View v = Screen.find(name::equals);
        while (v.findViewById(R.id.cart_trash) == null) {
            v = (View) v.getParent();
        }
        return v;
    }
}
