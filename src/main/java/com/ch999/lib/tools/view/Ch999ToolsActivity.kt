/*
 * Hosts a two-tab screen in which a ViewPager2 pages between an overview fragment and a functions
 * fragment, and a TabLayoutMediator labels each tab by its position. onCreate must set the binding
 * before initViewPager runs, because binding throws while _binding is null. The back button
 * finishes the activity.
 */
package com.ch999.lib.tools.view

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import route.PageGroup
import app.annotation2.PageRoute

import com.ch999.lib.tools.base.BaseActivity
import com.ch999.lib.tools.databinding.ToolsActivityCh999ToolsBinding
import com.ch999.lib.tools.view.fragment.FunctionsFragment
import com.ch999.lib.tools.view.fragment.OverviewsFragment
import com.google.android.material.tabs.TabLayoutMediator

import app.tracking.TrackablePage

@PageGroup("tools")
@PageRoute("app/native/tools/overviews")
class Ch999ToolsActivity(override val screenUrl: String = "app/native/tools/overviews") : BaseActivity(), TrackablePage {

    private var _binding: ToolsActivityCh999ToolsBinding? = null

    /**
     * Created once per activity; the list order fixes each page position, and the titles at the
     * same index must stay in step with it.
     */
    private val fragments: List<Fragment> by lazy {
        listOf(
            OverviewsFragment(),
            FunctionsFragment()
        )
    }

    private val binding get() = _binding!!

    private fun initViewPager() {
        with(binding.viewPager) {
            adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {

                // Hands back the stored instance for the position instead of building a new
                // fragment on each call.
                override fun createFragment(position: Int): Fragment = fragments[position]

                override fun getItemCount(): Int = fragments.size
            }
            // With two pages, a limit of 2 keeps both fragments alive off screen.
            offscreenPageLimit = 2
        }
        val titles = arrayListOf("概览", "功能")
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        binding.btnBack.setOnClickListener { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ToolsActivityCh999ToolsBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        initViewPager()
    }
}
