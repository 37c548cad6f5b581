/*
 * Shared navigation steps for the product tests. Each step drives the real activities under
 * Robolectric and returns the ActivityController of the page it ends on. mainScreen comes first;
 * search goes through categoryTab and the search form, product goes through search, and reviews
 * goes through product. Whenever a tap starts a page, the current controller is paused and opened
 * pulls the started intent from the shadow application to set up the matching activity. This keeps
 * the system's lifecycle order, and callers adding steps must keep the same pause-then-open
 * sequence.
 */
package com.ch999.product;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import ch999.app.UI.Guide;
import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.product.view.activity.AllCommentActivity;
import com.ch999.product.view.activity.ProductDetailActivity;
import com.ch999.product.view.activity.ProductSearchActivity;
import com.ch999.product.view.activity.ProductSearchNewListActivity;

import com.ch999.user.LoginActivity;
import com.ch999.user.UserScreens;
import com.gardevex.mylib.Routers.Router;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The product tests' steps: the main screen after the policy, a link opened from it, the page it starts. */
public final class ProductScreens {

    /**
     * Static helpers only; there are no instances.
     */
    private ProductScreens() {
    }

    /** A new process's main screen, the policy agreed and the first-launch guide passed. */
    public static ActivityController<MainActivity> mainScreen() throws InterruptedException {
        // setup() runs create, start, postCreate, resume and visible, so the main screen is fully
        // shown before the policy and the guide are handled.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Screen.agreeToPolicy();
        Guide.pass(main);
        return controller;
    }

    /** From the main screen: the "我的" tab, its login card, the login page with a seed user, back logged in. */
    static void logIn(ActivityController<MainActivity> main, String account, String password)
            throws InterruptedException {
        meTab(main);
        tap("登录/注册");
        // The main screen is paused before the login page is set up, as the system does when
        // another page comes to the front.
        main.pause();
        UserScreens.logIn(opened(LoginActivity.class), account, password);
        // resume and postResume bring the main screen back to the front after the login page, in
        // the order the system uses.
        main.resume().postResume();
    }

    /**
     * Taps a tab of the main screen's bottom bar (its text, as pages may show the same word) until its page
     * shows; the home page's location prompt, where it comes up over the screen, is declined first.
     */
    public static void tab(ActivityController<MainActivity> main, int tabText, BooleanSupplier shown)
            throws InterruptedException {
        View tab = main.get().findViewById(tabText);
        // Zero width means the bar is not laid out yet, and a tap on it would miss.
        Screen.await(() -> tab.isShown() && tab.getWidth() > 0, "the tab");
        // Up to three rounds, because a tap can be lost to the location prompt. Each round
        // declines the prompt if it is there and taps the tab again. For example, if the prompt
        // comes up after the first tap, round one ends early on seeing it, and round two declines
        // it and taps again.
        for (int attempt = 0; attempt < 3 && !shown.getAsBoolean(); attempt++) {
            if (Screen.find("暂不允许"::equals) != null) {
                Screen.tap(Screen.find("暂不允许"::equals));
            }
            Screen.tap(tab);
            // Each round waits at most three seconds, and less once the page shows or the prompt
            // appears.
            long until = System.currentTimeMillis() + 3000;
            Screen.await(() -> shown.getAsBoolean() || Screen.find("暂不允许"::equals) != null
                    || System.currentTimeMillis() > until, "the tab's page");
        }
        // A final wait without the three-second cap covers a page that shows slowly after the last
        // tap.
        Screen.await(shown, "the tab's page");
    }

    /** The category tab's search bar, once it shows. */
    private static View categorySearchBar(ActivityController<MainActivity> main) {
        View head = main.get().findViewById(R.id.product_category_head);
        // Returns null while the head is missing or the bar is hidden or has zero height, which
        // lets callers use the result as a readiness test.
        View bar = head == null ? null : head.findViewById(R.id.llSearch);
        return bar != null && bar.isShown() && bar.getHeight() > 0 ? bar : null;
    }

    /** The category tab of the main screen. */
    public static void categoryTab(ActivityController<MainActivity> main) throws InterruptedException {
        // The category tab counts as shown once its search bar is visible.
        tab(main, ch999.app.UI.R.id.tv_tab_2, () -> categorySearchBar(main) != null);
        // the page settles once its categories have come
        Screen.await(() -> Screen.find("热销单品"::equals) != null, "the categories");
    }

    /** The user centre tab of the main screen. */
    public static void meTab(ActivityController<MainActivity> main) throws InterruptedException {
        tab(main, ch999.app.UI.R.id.tv_tab_5, () -> {
            // The user centre counts as shown once its function entries are visible.
            View entries = main.get().findViewById(com.ch999.user.R.id.mly_function);
            return entries != null && entries.isShown();
        });
    }

    /** From the category tab's search bar, the keyword typed into the search form and searched: the list it opens. */
    static ActivityController<ProductSearchNewListActivity> search(ActivityController<MainActivity> main, String keyword)
            throws InterruptedException {
        categoryTab(main);
        // categoryTab has already waited for the bar to be non-null and shown, so it can be tapped
        // directly.
        Screen.tap(categorySearchBar(main));
        main.pause();
        ActivityController<ProductSearchActivity> form = opened(ProductSearchActivity.class);
        EditText edit = form.get().findViewById(R.id.center_search_edit);
        edit.setText(keyword);
        // Fires the search action as the keyboard's search key would, and this starts the result
        // list.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ActivityController<ProductSearchNewListActivity> list = opened(ProductSearchNewListActivity.class);
        // The form must have finished itself after starting the list; gone asserts that and then
        // tears the form down.
        gone(form);
        return list;
    }

    /** The product of this name tapped in the list of a search for the keyword: its detail page. */
    public static ActivityController<ProductDetailActivity> product(ActivityController<MainActivity> main, String keyword,
            String name) throws InterruptedException {
        ActivityController<ProductSearchNewListActivity> list = search(main, keyword);
        // the list's own row (the category tab behind it may show the same product)
        Screen.await(() -> Screen.find(name::equals) != null
                && Screen.find(name::equals).getRootView() == list.get().getWindow().getDecorView(), "the product in the list");
        // Taps by text; the wait above made sure the list's own row exists.
        tap(name);
        // The list is paused before the detail page is set up, keeping the system's lifecycle
        // order.
        list.pause();
        return opened(ProductDetailActivity.class);
    }

    /** The category tab's search for 星河, its 星河 X1 tapped, and the review section of its page tapped: the review page. */
    public static ActivityController<AllCommentActivity> reviews(ActivityController<MainActivity> main)
            throws InterruptedException {
        ActivityController<ProductDetailActivity> detail = product(main, "星河", "星河 X1 智能手机 8GB+256GB");
        // the count comes with an answer of its own, while the page's other answers fill the page above its section
        Screen.await(() -> detail.get().findViewById(R.id.first_text_area) != null && ((TextView) detail.get()
                .findViewById(R.id.first_text_area)).getText().toString().startsWith("评价("), "the review count");
        // The section title starts with the count label, so scrolling to it reaches the tappable
        // review section, which may be below the fold.
        Screen.tap(Screen.scrollTo(t -> t.startsWith("评价(")));
        // The detail page is paused before the review page is set up.
        detail.pause();
        return opened(AllCommentActivity.class);
    }

    /** Opens a link of the app from this page, as its entries do, and shows the page it starts. */
    public static <T extends Activity> ActivityController<T> follow(Activity from, String url, Class<T> page)
            throws InterruptedException {
        // Routes the link with the given activity as context, and the assertion fails unless go
        // returns true; opened then picks up the page it started.
        assertEquals(true, new Router.RouterBuilder().setUrl(url).setContext(from).go());
        return opened(page);
    }

    /** A page that finished itself, taken off the screen as the system does. */
    public static void gone(ActivityController<? extends Activity> page) {
        // Only a page that has called finish is torn down here; a page still open fails the
        // assertion.
        assertEquals(true, page.get().isFinishing());
        // Pause, stop and destroy run in the order the system would use for a finished page.
        page.pause().stop().destroy();
    }

    /** The page the last tap started, shown as the system would show it. */
    public static <T extends Activity> ActivityController<T> opened(Class<T> page) throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        Intent opened;
        // a page the app started before (the city picker after the location prompt declined) is passed over
        do {
            // Each pass waits until some page has been started, then takes the oldest unread
            // started intent.
            Screen.awaitPage("the page " + page.getSimpleName() + " to open");
            opened = shadowOf(app).getNextStartedActivity();
        } while (!page.getName().equals(opened.getComponent().getClassName()));
        // The activity is built from the started intent itself, so its extras, such as a ppid,
        // reach it.
        return Robolectric.buildActivity(page, opened).setup();
    }

    /** Taps the shown view with this text. */
    public static void tap(String text) throws InterruptedException {
        Screen.tapText(text);
    }
}
