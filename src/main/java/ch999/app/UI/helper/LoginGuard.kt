/*
 * Registers the policy agreement check with LoginActivity as the agreement screen, a list of
 * activity class names as the white list, and a callback that runs the app's deferred startup.
 */
package ch999.app.UI.helper

import android.content.Context
import ch999.app.UI.PririlixApplication

object LoginGuard {
    @JvmStatic
    fun installLoginGuard(context: Context) {
        val whiteList = listOf(
            com.ch999.product.view.activity.ProductDetailActivity::class.java.name,
            com.ch999.user.LoginActivity::class.java.name,
            com.ch999.product.view.activity.ProductSearchActivity::class.java.name,
            com.ch999.product.view.activity.ProductSearchNewListActivity::class.java.name,
            com.ch999.topic.view.fragment.AllCityActivity::class.java.name,
            ch999.app.UI.View.ExtrasActivity::class.java.name
        )
        com.ch999.jiujibase.util.PolicyAgreementManager.init(
            com.ch999.user.LoginActivity::class.java,
            whiteList,
            {
                // Early SDKs start before initAfterPolicy runs with false; any exception from
                // refreshing the privacy widgets is caught and printed so it does not leave the
                // callback.
                PririlixApplication.initEarlySdks(ch999.app.UI.PririlixApplication.instance)
                PririlixApplication.initAfterPolicy(context, false)
                try {
                    PrivacyHelper.showPrivacyPolicy(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        )
    }
}
