/*
 * Opens MainActivity directly on its cart tab with StandInServer's seeded cart and works the page
 * by taps, waiting on the texts shown. One test adds a charger with a line's plus button, then
 * switches to manage mode and checks and deletes the earphones. The other types a count and
 * commits it by tapping another line's count. The totals follow from the seed: 1127.00 for two
 * earphones and one charger, 129.00 per charger.
 */
package com.ch999.cart;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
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
        MainActivity main = cartTab();
        assertTrue(Screen.texts().contains(EARPHONES));
        assertTrue(Screen.texts().contains(CHARGER));
        // Swipes the list by 200 so the charger's row is in view before its buttons are looked up;
        // the later swipe by -200 goes back.
        Screen.swipe(Screen.find(CHARGER::equals), 200);
        // One more charger: 1127.00 + 129.00 = 1256.00, and the charger's count field must read 2.
        Screen.tap(row(CHARGER).findViewById(R.id.ivAddClick));
        // the total shows with the answer, the lines are drawn anew a moment later
        Screen.await(() -> Screen.texts().contains("合计：¥1256.00") && Screen.find(CHARGER::equals) != null
                && "2".equals(((TextView) row(CHARGER).findViewById(R.id.etCount)).getText().toString()),
                "the total and the count after one more charger");
        // The count change must reach the server as a basket update, not only show on the page.
        assertTrue(StandInServer.requests().stream().anyMatch(r -> r.startsWith("POST m.shop.example/web/api/tmpBasket/update/v1")));
        Screen.swipe(Screen.find(CHARGER::equals), -200);
        Screen.tap(Screen.find("管理"::equals));
        // the lines are drawn anew in the manage mode a moment after the tap, each with its check empty
        Screen.await(() -> Screen.find(EARPHONES::equals) != null && checkShown(EARPHONES, R.mipmap.icon_check_false_cart),
                "the earphones' line in the manage mode");
        // Only the earphones are checked, so the delete removes that line alone.
        Screen.tap(row(EARPHONES).findViewById(R.id.ivCheck));
        Screen.tap(main.findViewById(R.id.btn_delete_cart));
        // the lines are drawn anew once the cart's answer is in: the charger's line shows again
        Screen.await(() -> !Screen.texts().contains(EARPHONES) && Screen.texts().contains(CHARGER),
                "the earphones gone and the charger left");
        // The charger line stays with its count of 2: 2 × 129.00 = 258.00.
        Screen.await(() -> Screen.texts().contains("合计：¥258.00"), "the total of the chargers left");
    }

    @Test
    public void aCountTypedIntoALineIsSentWhenAnotherLinesCountIsTapped() throws Exception {
        cartTab();
        Screen.swipe(Screen.find(CHARGER::equals), 200);
        TextView count = row(CHARGER).findViewById(R.id.etCount);
        Screen.tap(count);
        // setText changes the field without sending anything; the count goes out only when the
        // next tap moves on from this line.
        count.setText("3");
        // the keyboard stays open: the finger goes on to the earphones' count, 2
        Screen.tap(Screen.find("2"::equals));
        // Three chargers plus the unchanged earphones: 998.00 + 3 × 129.00 = 1385.00, which shows
        // the typed 3 was taken.
        Screen.await(() -> Screen.texts().contains("合计：¥1385.00"), "the total with three chargers");
    }

    /** Starts the app on its cart tab and waits for the cart and its total. */
    private static MainActivity cartTab() throws Exception {
        // The extra "index" 3 selects the cart tab at launch.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("index", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Screen.agreeToPolicy();
        Guide.pass(main);

        // 1127.00 is the seeded total: two earphones at 499.00 each and one charger at 129.00.
        Screen.await(() -> Screen.texts().contains("合计：¥1127.00"), "the cart and its total");
        return main;
    }

    /** Whether the line's check shows the icon. */
    private static boolean checkShown(String name, int icon) {
        Drawable check = ((ImageView) row(name).findViewById(R.id.ivCheck)).getDrawable();
        // getCreatedFromResId tells which resource the shown bitmap came from, so icons are
        // compared by resource id, not by pixels.
        return check instanceof BitmapDrawable && shadowOf(((BitmapDrawable) check).getBitmap()).getCreatedFromResId() == icon;
    }

    /** The product row (the view holding the line's delete button) showing name. */
    private static View row(String name) {
        View v = Screen.find(name::equals);
        // Climbs from the name's text view to the first ancestor that holds a delete button, so
        // ids looked up in it belong to this line and not to another one.
        while (v.findViewById(R.id.cart_trash) == null) {
            v = (View) v.getParent();
        }
        return v;
    }
}
