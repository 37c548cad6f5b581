/*
 * Checks that SpeciallyFragmentPagerAdapter replaces the shown fragments when its whole list is
 * swapped and notifyDataSetChanged is called. Pages hands out fragments from a list field the test
 * can replace, and it reports every item as POSITION_NONE. The ViewPager in a Robolectric activity
 * then drops the old fragments and adds the new ones once the main looper has idled.
 */
package com.ch999.jiujibase.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeciallyFragmentPagerAdapterTest {

    /** Pages replaced as a whole, like the coupon pager's. */
    static class Pages extends SpeciallyFragmentPagerAdapter {
        /**
         * Not final, so the test can put in a new list. getItem and getCount read whichever list
         * is there at the time.
         */
        List<Fragment> fragments;

        Pages(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes ViewPager treat every page as gone on notifyDataSetChanged, so
            // it destroys each page and asks getItem again.
            return POSITION_NONE;
        }
    }

    @Test
    public void replacedFragmentsAreTheOnesShown() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        // The pager needs an id because the fragment tags are built from it, as the lookup at the
        // end shows.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        Fragment oldFirst = new Fragment();
        Pages pages = new Pages(activity.getSupportFragmentManager(), Arrays.asList(oldFirst, new Fragment()));
        pager.setAdapter(pages);
        // The fragment transactions of the first layout run only when the main looper idles.
        ShadowLooper.idleMainLooper();
        assertTrue(oldFirst.isAdded());

        Fragment newFirst = new Fragment();
        pages.fragments = Arrays.asList(newFirst, new Fragment());
        pages.notifyDataSetChanged();
        ShadowLooper.idleMainLooper();

        assertTrue(newFirst.isAdded());
        assertFalse(oldFirst.isAdded());
        // The fragment at page 0 is found under "android:switcher:" plus the pager id plus ":0",
        // the same tag form FragmentPagerAdapter uses.
        assertSame(newFirst, activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":0"));
    }
}
