/*
 * Thin wrappers over AppWidgetUtils: one registers a PrivacyCallback for the agreement, and the
 * other refreshes the app widgets.
 */
package ch999.app.UI.helper

import android.content.Context
import com.ch999.lib.tools.utils.AppWidgetUtils

object PrivacyHelper {
    fun showPrivacyDialog(context: Context) {
        AppWidgetUtils.initAgreement(context, PrivacyCallback(context))
    }

    fun showPrivacyPolicy(context: Context) {
        AppWidgetUtils.updateWidgets(context)
    }
}
