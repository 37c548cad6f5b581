/*
 * Gives AppWidgetUtils the agreement state from PolicyAgreementManager and the intent to use when
 * the user disagrees.
 */
package ch999.app.UI.helper

import android.content.Context
import android.content.Intent
import ch999.app.UI.View.MainActivity
import com.ch999.lib.tools.utils.AppWidgetUtils

class PrivacyCallback(private val context: Context) : AppWidgetUtils.AgreementHelper {
    override val disagreeIntent: Intent
        get() = Intent(context, MainActivity::class.java).apply {
            // NEW_TASK lets this intent be started from a context that is not an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

    override val isAgreed: Boolean
        get() = com.ch999.jiujibase.util.PolicyAgreementManager.isAgreed()
}
