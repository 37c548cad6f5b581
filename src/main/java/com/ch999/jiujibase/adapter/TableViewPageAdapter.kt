/*
 * Backs a tabbed ViewPager with a fixed list of fragments; with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED, and the others stop
 * at STARTED.
 */
package com.ch999.jiujibase.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 标签页 + ViewPager 的适配器：第 i 页是 fragments[i]，标签文字是 titles[i]。
 */
class TableViewPageAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * titles needs at least as many entries as fragments, or this throws IndexOutOfBoundsException
     * for the pages past its end.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
