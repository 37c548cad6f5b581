/*
 * Opens the product's review page from the main screen and finds reviewer 林**'s row by climbing
 * from the name to the view that holds the avatar. Once the avatar has a drawable, it taps the
 * avatar. The gallery that opens is checked for a one-page pager, no page counter text, and
 * finishing after a tap on the picture.
 */
package com.ch999.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import ch999.app.UI.Screen;

import com.ch999.product.ProductScreens;
import com.ch999.product.view.activity.AllCommentActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * A reviewer's picture (the default avatar), tapped on the product's review page, opens full screen on its own (no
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
        ActivityController<AllCommentActivity> reviews = ProductScreens.reviews(ProductScreens.mainScreen());
        Screen.await(() -> Screen.find("发货有点慢"::equals) != null, "the reviews");

        View row = Screen.scrollTo("林**"::equals);
        // scrollTo returns the name's text view; the loop climbs its parents until one contains
        // the avatar id, which is the review's row, so the avatar found belongs to this reviewer.
        while (row.findViewById(com.ch999.product.R.id.avatar) == null) {
            row = (View) row.getParent();
        }
        ImageView avatar = row.findViewById(com.ch999.product.R.id.avatar);
        Screen.await(() -> shows(avatar), "the reviewer's default avatar");
        Screen.tap(avatar);
        // The review page is paused, as happens when another activity comes over it, before the
        // gallery is built from the started intent.
        reviews.pause();
        ImageGalleryActivity gallery = ProductScreens.opened(ImageGalleryActivity.class).get();
        ViewPager pager = find(gallery.getWindow().getDecorView(), ViewPager.class);
        // One picture gives one page, and the counter check below is about exactly this
        // single-page case.
        assertEquals(1, pager.getAdapter().getCount());
        assertTrue(find(pager, ImageView.class).isShown());
        Screen.await(() -> shows(find(pager, ImageView.class)), "the avatar full screen");
        // A counter would read like "1/1", so no text on screen may be digits, a slash and digits.
        assertTrue(Screen.texts().stream().noneMatch(t -> t.matches("\\d+/\\d+")));

        // The tap goes to the picture's parent. Finishing is checked right after, with no wait, so
        // the close must happen within the tap.
        Screen.tap((View) find(pager, ImageView.class).getParent());
        assertTrue(gallery.isFinishing());
    }

    /** Whether the view shows a picture (the default avatar loaded from its address). */
    private static boolean shows(ImageView v) {
        // Requiring a positive intrinsic width rules out drawables without a size, such as a
        // ColorDrawable, whose width is -1, so only a loaded picture counts.
        return v.getDrawable() != null && v.getDrawable().getIntrinsicWidth() > 0;
    }

    /**
     * Searches depth first, checking the view itself before its children in index order, and
     * returns the first match, or null when nothing in the subtree has the type.
     */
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
