package com.ch999.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ch999.home.view.HomeSubFragment

/**
 * Pages are keyed by the idKey of each HomeSubFragment, falling back to the position, so the pager
 * can tell reordered or replaced pages apart after refresh.
 */
class HomeTabAdapter(
    fragment: Fragment,
    homeTabFragmentList: List<Fragment>
) : FragmentStateAdapter(fragment) {

    private var fragmentIds = mutableListOf<Long>()
    private var creatIds = mutableSetOf<Long>()

    var homeTabFragmentList: List<Fragment> = homeTabFragmentList

    // Collects the stable ids of the sub fragments, used as item ids of the pages
    private fun update() {
        fragmentIds.clear()
        homeTabFragmentList.forEachIndexed { index, it ->
            fragmentIds.add((it as? HomeSubFragment)?.randomId ?: index.toLong())
        }
        creatIds.retainAll(fragmentIds)
    }

    override fun containsItem(itemId: Long): Boolean {
        // Only ids already handed out by createFragment count as present, so a fragment for an id
        // never created is recreated.
        return creatIds.contains(itemId)
    }

    override fun getItemCount(): Int {
        return homeTabFragmentList.size
    }

    override fun getItemId(position: Int): Long {
        // Before the first refresh the list is shorter and the position itself becomes the id;
        // a page that is not a HomeSubFragment is keyed by its position.
        return fragmentIds.getOrNull(position) ?: position.toLong()
    }

    override fun createFragment(position: Int): Fragment {
        val id = fragmentIds.getOrNull(position) ?: position.toLong()
        creatIds.add(id)
        return homeTabFragmentList.getOrNull(position)!!
    }

    /**
     * Ids must be rebuilt before notifyDataSetChanged, or the pager would compare new pages
     * against stale ids.
     */
    fun refresh() {
        update()
        notifyDataSetChanged()
    }
}
