/*
 * This listener keeps the adapter's selected division in step with the tabs. Selecting a different
 * division records it, notifies the item listener, styles the tab, resets paging to page 1 and
 * loads that page. Unselecting a tab only restyles it.
 */
package com.ch999.user.adapter

import com.ch999.user.model.MembershipDivisionEntity
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(
    private val divisions: List<MembershipDivisionEntity>,
    private val adapter: VipClubAdapter
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        with(adapter) {
            // The position comes from the adapter's tab layout rather than the tab argument. If
            // there is no layout, the method returns.
            val selected = divisions[tabLayout?.selectedTabPosition ?: return]
            val id = selected.id
            // Reselecting the same division id does not reload it.
            if (selectedDivision?.id == id) return
            selectedDivision = selected
            itemActionListener?.onPositionChanged(tabLayout?.selectedTabPosition ?: return)
            updateTabState(tab, true)
            selectedDivision?.page = 1
            loadDivisionPage(selectedDivision)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        adapter.updateTabState(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
