/*
 * Declares the IP query page for routing under the function module. It sets the screen title and
 * hands the common fragment host the result fragment. The route and the tracking screen URL use
 * the same path string.
 */
package com.ch999.lib.tools.function.ip.view

import androidx.fragment.app.Fragment

import router.PageModule
import app.annotation2.PageRoute

import com.ch999.lib.tools.base.fragment.CommonFragmentActivity

import app.tracking.TrackablePage

@PageRoute("app/native/tools/function/ipQuery")
@PageModule("function")
class IpQueryActivity : CommonFragmentActivity(), TrackablePage {

    override val screenUrl: String = "app/native/tools/function/ipQuery"

    override fun initBackButton() {
        super.initBackButton()
        // The title is assigned after the base back-button setup has run.
        activityTitle = "IP查询"
    }

    /**
     * A new fragment instance is built on every call.
     */
    override fun createFragment(): Fragment = IpQueryResultFragment()
}
