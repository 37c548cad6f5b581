/*
 * Shows a pair of buttons from a ViewStub, inflating it only on the first show() call; after that,
 * hide() and show() just switch the inflated root between GONE and VISIBLE. The customer service
 * button opens a chat with the url stored by updateUrl, or calls the listener given at
 * construction while no url is stored. The other button routes to a fixed link. The url is kept in
 * a field that the click handler reads on each tap, so it can be set before or after show().
 */
package com.ch999.product.widget

import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import com.ch999.jiujibase.util.ChatLauncher
import com.ch999.jiujibase.util.JijiCommonUtils
import com.ch999.product.databinding.ItemElectronicCigarettesBtBinding
import com.gardevex.mylib.Routers.Router

class ElectronicCigaretteButtonHelper(customServiceListener: () -> Unit, viewStub: ViewStub) {
    /**
     * Link opened by the store button through Router.
     */
    private val ANNEX_STORES = "city"

    private var mElectronicCigarettesViewStub: ViewStub
    private var mViewbinding:ItemElectronicCigarettesBtBinding?=null

    private var customServiceListener: (() -> Unit)? = null
    /**
     * Empty means no url yet, so the customer service button calls customServiceListener instead
     * of opening a chat.
     */
    private var mCustomerServiceUrl = ""

    init {
        this.customServiceListener = customServiceListener
        this.mElectronicCigarettesViewStub = viewStub
    }

    fun hide() {
        if (hasBinding()) mViewbinding?.root?.visibility = View.GONE
    }

    fun show() {
        if (!hasBinding()) {
            // A ViewStub can be inflated only once, so this runs only while no binding exists;
            // later calls take the visibility branch instead.
            mViewbinding = ItemElectronicCigarettesBtBinding.bind(mElectronicCigarettesViewStub.inflate())
            JijiCommonUtils.setDebouncedClickListener(mViewbinding?.customerServiceBt) { customerServiceBt -> handleButtonClick(customerServiceBt) }
            JijiCommonUtils.setDebouncedClickListener(mViewbinding?.storeBuyinBt) { storeBuyinBt -> routeToCity(storeBuyinBt)}
        } else if (mViewbinding?.root?.visibility == View.GONE && mViewbinding?.root !=null) {
            // Only a root that hide() set to GONE is made visible again.
            mViewbinding?.root?.visibility = View.VISIBLE
        }
    }

    // Stores the url and opens the chat right away once the buttons are inflated
    fun updateUrl(url: String) {
        // The url is stored even when empty, which sends later taps back to the listener.
        mCustomerServiceUrl = url
        if (!TextUtils.isEmpty(url) && mViewbinding?.root !=null) {
            ChatLauncher.launch(mViewbinding?.root?.context, mCustomerServiceUrl, null, 0L)
        }
    }

    private fun hasBinding(): Boolean {
        return mViewbinding != null
    }

    private fun routeToCity(v: View) {

        Router.RouterBuilder()
            .link(ANNEX_STORES)
            .context(v.context)
            .open()
    }

    private fun handleButtonClick(v: View) {
        // The field is read at tap time, so a url set by updateUrl after show() still takes
        // effect.
        if (TextUtils.isEmpty(mCustomerServiceUrl)) {
            customServiceListener?.invoke()
        } else {
            ChatLauncher.launch(v.context, mCustomerServiceUrl, null, 0L)
        }
    }
}
