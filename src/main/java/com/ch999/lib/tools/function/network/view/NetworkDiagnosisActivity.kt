/*
 * Screen behind the networkDiagnosis route that shows a NetworkDiagnosisResultFragment under the
 * title 网络诊断. It hands its tracking page parameters and the choice of whether to show the toolbar
 * to TrackingHelper, passing itself in.
 */
package com.ch999.lib.tools.function.network.view

import androidx.fragment.app.Fragment
import com.ch999.lib.tools.base.fragment.CommonFragmentActivity
import app.annotation2.PageRoute
import app.tracking.TrackablePage
import tracking.TrackingHelper

@PageRoute(value = ["app/native/tools/function/networkDiagnosis"])
class NetworkDiagnosisActivity : CommonFragmentActivity(), TrackablePage {
    override fun initBackButton() {
        super.initBackButton()
        activityTitle = "网络诊断"
    }

    override fun createFragment(): Fragment {
        return NetworkDiagnosisResultFragment()
    }

    override val pageParams: Any?
        get() = TrackingHelper.getPageParams(this)


    override fun shouldShowToolbar(): Boolean {
        return TrackingHelper.shouldShowToolbar(this)
    }

    /**
     * This holds the same string as the PageRoute value, so a change to one must be made to the
     * other too.
     */
    override val screenUrl: String = "app/native/tools/function/networkDiagnosis"
}
