package com.ch999.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import ch999.app.UI.View.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
 * total, and a line's delete removes it from the page.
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
        com.ch999.jiujibase.util.JijiCommonUtils.init(ApplicationProvider.getApplicationContext());
        com.ch999.jiujibase.util.PolicyAgreementManager.init(com.ch999.user.LoginActivity.class,
                java.util.Collections.emptyList(), agreed -> kotlin.Unit.INSTANCE);
    }

    @Test
    public void theCartTabShowsTheCartAndAChangedCountOrADeletedLine() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("index", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        await(() -> find(main, t -> t.contains("同意") && !t.contains("不") && t.length() <= 8) != null, "the policy dialog");
        find(main, t -> t.contains("同意") && !t.contains("不") && t.length() <= 8).performClick();

        await(() -> texts(main).contains("合计：¥1127.00"), "the cart and its total");
        assertTrue(texts(main).contains(EARPHONES));
        assertTrue(texts(main).contains(CHARGER));

        row(main, CHARGER).findViewById(R.id.ivAddClick).performClick();
        await(() -> texts(main).contains("合计：¥1256.00"), "the total after one more charger");
        assertEquals("2", ((TextView) row(main, CHARGER).findViewById(R.id.etCount)).getText().toString());
        assertTrue(StandInServer.requests().stream().anyMatch(r -> r.startsWith("POST m.shop.example/web/api/tmpBasket/update/v1")));

        row(main, EARPHONES).findViewById(R.id.cart_trash).performClick();
        await(() -> !texts(main).contains(EARPHONES), "the earphones gone");
        assertTrue(texts(main).contains(CHARGER));
        await(() -> texts(main).contains("合计：¥258.00"), "the total of the chargers left");
    }

    /** The product row (the view holding the line's delete button) showing name. */
    private static View row(MainActivity main, String name) {
        View v = find(main, name::equals);
        while (v.findViewById(R.id.cart_trash) == null) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static void await(BooleanSupplier done, String what) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what + "; screen: " + texts(null));
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static List<String> texts(MainActivity main) {
        List<String> out = new ArrayList<>();
        for (View root : roots()) {
            collect(root, out);
        }
        return out;
    }

    private static List<View> roots() {
        List<View> roots = new ArrayList<>();
        android.view.WindowManagerGlobal global = android.view.WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null && root.isShown()) {
                roots.add(root);
            }
        }
        return roots;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static View find(MainActivity main, java.util.function.Predicate<String> text) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View v, java.util.function.Predicate<String> text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.test(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
