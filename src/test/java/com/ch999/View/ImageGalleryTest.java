package com.ch999.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import ch999.app.UI.Guide;
import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.product.view.activity.AllCommentActivity;
import com.gardevex.mylib.Routers.Router;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * A reviewer's picture, tapped on the product's review page, opens full screen on its own (no
 * "n/total" over a single picture); a tap on it closes the gallery.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageGalleryTest {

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
    public void aReviewersPictureOpensFullScreenAndATapClosesIt() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Screen.agreeToPolicy();
        Guide.pass(main.get());
        assertTrue(new Router.RouterBuilder().setUrl("https://m.shop.example/product/comment/10001").setContext(main.get()).go());
        main.pause();
        Robolectric.buildActivity(AllCommentActivity.class, next()).setup();
        Screen.await(() -> Screen.find("林**"::equals) != null, "the reviews");

        View row = Screen.find("林**"::equals);
        while (row.findViewById(com.ch999.product.R.id.avatar) == null) {
            row = (View) row.getParent();
        }
        Screen.tap(row.findViewById(com.ch999.product.R.id.avatar));
        ImageGalleryActivity gallery = Robolectric.buildActivity(ImageGalleryActivity.class, next()).setup().get();
        ViewPager pager = find(gallery.getWindow().getDecorView(), ViewPager.class);
        assertEquals(1, pager.getAdapter().getCount());
        assertTrue(find(pager, ImageView.class).isShown());
        assertTrue(Screen.texts().stream().noneMatch(t -> t.matches("\\d+/\\d+")));

        Screen.tap((View) find(pager, ImageView.class).getParent());
        assertTrue(gallery.isFinishing());
    }

    private static Intent next() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        Screen.await(() -> shadowOf(app).peekNextStartedActivity() != null, "a page to open");
        return shadowOf(app).getNextStartedActivity();
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
