/*
 * Base for providers: the layout id is fixed at construction, the view type defaults to 0, and
 * logError forwards to CrashReporter.reportMessage.
 */
package com.ch999.lib.view.recyclerview.provider

import com.ch999.lib.view.recyclerview.CrashReporter
import com.chad.library.adapter.base.provider.BaseItemProvider

abstract class ItemProvider<T>(override val layoutId: Int): BaseItemProvider<T>() {
    override val itemViewType: Int = 0

    protected fun logError(errMsg: String?) {
        CrashReporter.reportMessage(errMsg)
    }
}
