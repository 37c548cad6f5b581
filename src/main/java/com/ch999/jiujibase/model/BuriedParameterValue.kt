/*
 * Hands link and context, unchecked and possibly null, to a new router request and starts it at
 * once.
 */
package com.ch999.jiujibase.model

import android.content.Context
import com.gardevex.mylib.Routers.Router

/**
 * Opens product details from list entries that carry their own detail link.
 */
object BuriedParameterValue {

    /** Opens the detail link through the route tables. */
    fun openProductDetail(context: Context?, link: String?) {
        Router.RouterBuilder().setUrl(link).setContext(context).go()
    }
}
