package com.ch999.lib.tools.view.appwidget

/**
 * Single widget of type 0, the CPU information.
 */
class CPUWidgetProvider(override val type: Int = 0) : SingleWidgetProvider()
