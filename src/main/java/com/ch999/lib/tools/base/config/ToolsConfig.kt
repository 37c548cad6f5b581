package com.ch999.lib.tools.base.config

import com.ch999.lib.tools.base.ToolsFacade

/**
 * Settings of the tools' own requests.
 */
object ToolsConfig {
    /** The backend the tools call, as the installed tools dependency names it. */
    fun getHost(): String = ToolsFacade.host
}
