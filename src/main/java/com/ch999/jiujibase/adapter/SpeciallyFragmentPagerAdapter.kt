/*
 * Implements the PagerAdapter lifecycle with fragments, gathering every add, attach, remove and
 * detach of one pass into a single transaction. finishUpdate commits that transaction
 * synchronously. Pages are tagged with the name pattern FragmentPagerAdapter uses, so a fragment
 * left under that tag is found again and compared with getItem's current answer. Only the primary
 * item has menu visibility and the user-visible hint turned on.
 */
package com.ch999.jiujibase.adapter

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.PagerAdapter

/**
 * Fragment 页面适配器，页面总是 [getItem] 当前给出的 Fragment。
 *
 * Unlike FragmentPagerAdapter, which finds a page again by its position and so keeps showing the
 * old fragment after the list is replaced, this one checks the fragment it finds: a fragment that
 * is no longer the one at that position is removed and the new one added. A page that leaves the
 * pager is detached (it keeps its state). The changes of one update pass are committed together in
 * [finishUpdate].
 */
abstract class SpeciallyFragmentPagerAdapter(
    private val fragmentManager: FragmentManager
) : PagerAdapter() {

    private var curTransaction: FragmentTransaction? = null
    private var currentPrimaryItem: Fragment? = null

    /** The fragment of the page at [position]. */
    abstract fun getItem(position: Int): Fragment

    override fun startUpdate(container: ViewGroup) {
        // The container id goes into every fragment tag and is the container fragments are added
        // to, so a pager without an id is rejected before any page is made.
        check(container.id != View.NO_ID) { "ViewPager with adapter $this requires a view id" }
    }

    @Suppress("DEPRECATION")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Reuses the pass's open transaction or starts one; destroyItem does the same, so both end
        // up in one commit.
        val transaction = curTransaction ?: fragmentManager.beginTransaction().also { curTransaction = it }
        val fragment = getItem(position)
        val tag = makeFragmentName(container.id, position)
        val existing = fragmentManager.findFragmentByTag(tag)
        // Example: after the list is replaced, position 2 finds the old fragment under its tag. It
        // differs from getItem(2), so the old one is removed and the new one added under the same
        // tag.
        if (existing != null && existing !== fragment) {
            transaction.remove(existing)
        }
        // A fragment already in the manager, such as one detached when it left the pager, is
        // attached again rather than added twice.
        if (fragment.isAdded) {
            transaction.attach(fragment)
        } else {
            transaction.add(container.id, fragment, tag)
        }
        // New pages start hidden; setPrimaryItem turns on the one the pager settles on.
        if (fragment !== currentPrimaryItem) {
            fragment.setMenuVisibility(false)
            fragment.userVisibleHint = false
        }
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val transaction = curTransaction ?: fragmentManager.beginTransaction().also { curTransaction = it }
        transaction.detach(`object` as Fragment)
        // Forgetting the primary here stops a detached fragment from being switched off later,
        // when another page becomes primary.
        if (`object` === currentPrimaryItem) {
            currentPrimaryItem = null
        }
    }

    @Suppress("DEPRECATION")
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = `object` as Fragment
        if (fragment !== currentPrimaryItem) {
            currentPrimaryItem?.let {
                it.setMenuVisibility(false)
                it.userVisibleHint = false
            }
            fragment.setMenuVisibility(true)
            fragment.userVisibleHint = true
            currentPrimaryItem = fragment
        }
    }

    override fun finishUpdate(container: ViewGroup) {
        // Applies the changes at once, without throwing if the state was already saved. A null
        // transaction means nothing changed in this pass.
        curTransaction?.commitNowAllowingStateLoss()
        curTransaction = null
    }

    /**
     * A page key is its fragment, matched through its view, which exists only once the commit has
     * created it.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean =
        (`object` as Fragment).view === view

    private fun makeFragmentName(viewId: Int, position: Int): String =
        "android:switcher:$viewId:$position"
}
