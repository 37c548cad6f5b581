/*
 * All fragments go into R.id.flContainer of the common layout. initData decides whether the first
 * one is needed, and replaceFragment records each swap on the back stack.
 */
package com.ch999.lib.tools.base.fragment

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.ch999.lib.tools.base.BaseViewBindingActivity
import com.ch999.lib.tools.function.R
import com.ch999.lib.tools.function.databinding.ActivityCommonFragmentBinding

/**
 * A titled screen that hosts one fragment at a time: [createFragment] gives the first, and
 * [replaceFragment] moves on to the next one, which back returns from.
 */
abstract class CommonFragmentActivity : BaseViewBindingActivity<ActivityCommonFragmentBinding>() {

    abstract fun createFragment(): Fragment

    override fun inflateBinding(inflater: LayoutInflater): ActivityCommonFragmentBinding =
        ActivityCommonFragmentBinding.inflate(inflater)

    override fun initData() {
        super.initData()
        // After a re-creation the fragment manager has restored the fragment already.
        if (supportFragmentManager.findFragmentById(R.id.flContainer) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.flContainer, createFragment())
                .commit()
        }
    }

    /**
     * Each call adds one back stack entry, so back undoes replacements in reverse order. Like any
     * commit, it throws if called after the activity's state has been saved.
     */
    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContainer, fragment)
            .addToBackStack(null)
            .commit()
    }
}
