package com.ch999.lib.tools.view.appwidget

/**
 * Single widget of type 2, the RAM information.
 */
class RamWidgetProvider(override val type: Int = 2) : SingleWidgetProvider()
