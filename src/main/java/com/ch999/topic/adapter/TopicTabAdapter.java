/*
 * Pages through ActData tabs, creating a fresh TopicActFragment for each page with its ActData
 * stored as the serializable argument "data", and using the ActData name as the tab title. As a
 * FragmentStatePagerAdapter it calls getItem only when a page fragment must be built, so this is
 * where each fragment gets its arguments.
 */
package com.ch999.topic.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ch999.topic.model.ActData;
import com.ch999.topic.view.fragment.TopicActFragment;
import com.gardevex.mylib.Tools.Logger;

import java.util.ArrayList;
import java.util.List;

public class TopicTabAdapter extends FragmentStatePagerAdapter {
    private List<ActData> items = new ArrayList<>();

    public TopicTabAdapter(FragmentManager fm, List<ActData> items) {
        super(fm);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new TopicActFragment();
        Bundle bundle = new Bundle();

        bundle.putSerializable("data", items.get(position));
        Logger.debug("==========mls===="+items.get(position));

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getName();
    }
}
