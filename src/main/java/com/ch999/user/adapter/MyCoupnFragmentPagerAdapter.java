/*
 * Pages coupon list fragments in a pager. Page titles come from a title list when one is set, and
 * otherwise from a title array. Both setters replace the fragments and refresh, and every page is
 * rebuilt on refresh so new fragment lists show.
 */
package com.ch999.user.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.ch999.jiujibase.adapter.SpeciallyFragmentPagerAdapter;
import com.ch999.user.view.MyCouponListBaseFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyCoupnFragmentPagerAdapter extends SpeciallyFragmentPagerAdapter {

    private List<MyCouponListBaseFragment> fragments;
    private List<String> titles;
    private String[] titleArray;

    public MyCoupnFragmentPagerAdapter(FragmentManager fm, List<MyCouponListBaseFragment> fragments,String[] titleArray
                                       ) {
        super(fm);
        this.fragments = fragments;
        this.titleArray = titleArray;
    }

    @NotNull
    @Override
    public MyCouponListBaseFragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Once a non-null title list is set, it outranks titleArray. A later setFragmentsAndTitleArray
     * does not clear it.
     */
    public void setFragmentsAndTitles(List<MyCouponListBaseFragment> fragments, List<String> titles) {
        this.fragments = fragments;
        this.titles = titles;
        notifyDataSetChanged();
    }

    public void setFragmentsAndTitleArray(List<MyCouponListBaseFragment> fragments, String[] titles) {
        this.fragments = fragments;
        this.titleArray = titles;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Whichever title source is in use must have at least this many entries, or getPageTitle
        // goes out of range.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null ?titles.get(position) : titleArray[position];
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        // Returning POSITION_NONE makes the pager drop and recreate every page on
        // notifyDataSetChanged, so a replaced fragment list shows up.
        return POSITION_NONE;
    }
}
