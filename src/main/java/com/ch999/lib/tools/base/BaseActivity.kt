/*
 * Base activity that pins the font scale to the default, lets the screen open only when
 * AppWidgetUtils reports agreement, and styles the status bar whenever a View is set as content.
 */
package com.ch999.lib.tools.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import agreement.AgreementDialog
import com.ch999.lib.tools.R
import com.ch999.lib.tools.utils.AppWidgetUtils
import com.gyf.immersionbar.ImmersionBar

open class BaseActivity : AppCompatActivity() {
    private val agreementDialog by lazy { AgreementDialog(this) }

    /**
     * When the system font scale differs from 1, the whole configuration is reset to defaults, so
     * text keeps its designed size.
     */
    override fun getResources(): Resources? {
        val resources = super.getResources()
        val configuration = resources.configuration

        if (configuration.fontScale != 1f) {
            val newConfig = Configuration()
            newConfig.setToDefaults()
            resources.updateConfiguration(newConfig, resources.displayMetrics)
        }
        return resources
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppWidgetUtils.isAgreed) {
            agreementDialog.showIfNotAgreed()
        } else {
            // Without agreement the screen is replaced by the disagree intent and closed.
            startActivity(AppWidgetUtils.disagreeIntent)
            finish()
        }
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        ImmersionBar.with(this).statusBarView(R.id.fake_status_bar)
            .statusBarColor(android.R.color.transparent)
            .statusBarDarkFont(true)
            .init()
    }

}
