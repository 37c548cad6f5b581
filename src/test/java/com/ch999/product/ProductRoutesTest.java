/*
 * Checks two routes from the main screen: tapping the home tab's search bar starts
 * ProductSearchActivity, and tapping a product on the home floors starts ProductDetailActivity
 * with that product's ppid and name. The floor product is found by walking the window's view tree
 * for a shown view whose content description equals the name. The test then climbs to that view's
 * nearest clickable ancestor and taps it. Each test gets a reset StandInServer and a new process
 * first.
 */
package com.ch999.product;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.product.view.activity.ProductDetailActivity;
import com.ch999.product.view.activity.ProductSearchActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * The product module's routes, as the main screen opens them: the home tab's search bar opens the
 * search form, and a product of the home floors opens its detail page with its ppid, showing that
 * product's name.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductRoutesTest {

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
    public void theHomeSearchBarOpensTheSearchForm() throws Exception {
        MainActivity main = ProductScreens.mainScreen().get();
        // The bar must be both present and shown, since a tap on a view not yet laid out would not
        // reach it.
        Screen.await(() -> main.findViewById(com.ch999.home.R.id.vf_search) != null
                && main.findViewById(com.ch999.home.R.id.vf_search).isShown(), "the search bar");

        Screen.tap(main.findViewById(com.ch999.home.R.id.vf_search));

        ProductScreens.opened(ProductSearchActivity.class);
    }

    @Test
    public void aHomeFloorProductOpensItsDetailPage() throws Exception {
        MainActivity main = ProductScreens.mainScreen().get();
        String name = "星河 X1 Pro 智能手机 12GB+512GB";
        // A one-element array lets the lambda store the found view, because a lambda can only
        // capture effectively final locals.
        View[] product = new View[1];
        Screen.await(() -> (product[0] = picture(main.getWindow().getDecorView(), name)) != null,
                "the home floors");

        View target = product[0];
        // The described view may be an image inside a clickable row; climbing parents until one is
        // clickable, or until the parent is no longer a View, reaches the view that takes the tap.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        Screen.tap(target);

        ProductDetailActivity opened = ProductScreens.opened(ProductDetailActivity.class).get();
        // The ppid is read from the intent that started the page, so the routing itself is checked
        // and not only the page shown.
        assertEquals("10002", opened.getIntent().getStringExtra(ProductDetailActivity.PPID_KEY));
        // scrollTo returns the view whose text equals the name, and it must be the page's
        // product_name view rather than another view with the same text.
        assertEquals(opened.findViewById(R.id.product_name), Screen.scrollTo(name::equals));
    }

    /** The shown picture named so. */
    private static View picture(View v, String name) {
        // Hidden or zero-height views are pruned along with their whole subtree, so collapsed or
        // off-screen copies are never matched.
        if (!v.isShown() || v.getHeight() == 0) {
            return null;
        }
        if (v.getContentDescription() != null && name.equals(v.getContentDescription().toString())) {
            return v;
        }
        // The search is depth-first with children in order, so the first match in layout order
        // wins.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = picture(((ViewGroup) v).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
