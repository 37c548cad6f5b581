/*
 * Feeds a ViewPager2 from a caller-owned list of fragments and gives each page a stable id taken
 * from CategoryListFragment.randomId. update rebuilds the id list from the fragments. createdIds
 * records every id handed out by createFragment, and containsItem answers from that set.
 * replaceFragments swaps the list contents in place and then rebuilds the ids.
 */
package com.ch999.product.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ch999.product.view.fragment.CategoryListFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class CategoryListPageAdapter extends FragmentStateAdapter {

    private List<Long> itemIds = new ArrayList<>();
    private List<Fragment> fragments;
    private Set<Long> createdIds = new HashSet<>();

    public CategoryListPageAdapter(@NonNull @NotNull Fragment fragment, List<Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
        update();
    }

    /**
     * Only CategoryListFragment entries add an id, so itemIds lines up with positions only when
     * every fragment is of that type.
     */
    private void update(){
        itemIds.clear();
        for(Fragment fragment:fragments){
            if (fragment instanceof CategoryListFragment){
                CategoryListFragment listFragment=(CategoryListFragment)fragment;
                itemIds.add(listFragment.randomId);
            }
        }
    }

    @Override
    public boolean containsItem(long itemId) {
        // createdIds is never cleared, so ids from earlier fragment lists are still reported as
        // present after replaceFragments.
        return createdIds.contains(itemId);
    }

    @NotNull
    @Override
    public Fragment createFragment(int position) {
        createdIds.add(itemIds.get(position));
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return itemIds.get(position);
    }

    public void release(){
        fragments.clear();
        fragments=null;
    }

    public void replaceFragments(List<Fragment> fragments){
        // Copies into the existing list rather than swapping the reference, so the list object the
        // caller passed to the constructor is changed.
        this.fragments.clear();
        this.fragments.addAll(fragments);
        update();
        notifyDataSetChanged();
    }
}
