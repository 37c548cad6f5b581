package com.ch999.lib.tools.view.appwidget

/**
 * Single widget of type 1, the system information.
 */
class SystemWidgetProvider(override val type: Int = 1) : SingleWidgetProvider()
