package com.ch999.product.helper

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.ActivityUtils
import com.ch999.jiujibase.databinding.ToolbarProductDetailBinding
import com.ch999.jiujibase.util.PolicyAgreementManager
import com.ch999.product.databinding.FragmentProductDetailProductTempBinding
import com.ch999.product.databinding.ToolbarProductDetailNewBinding

/**
 * Collapses or restores parts of the product detail screen depending on whether the policy
 * agreement has been accepted.
 */
class ProductDetailHelper {

    /**
     * Original top margins saved when views are collapsed, keyed by view, so they can be put back
     * after agreement.
     */
    private val removeViewIndexMap = mutableMapOf<View, Int>()
    private var isRemove = false

    /**
     * Agreed: height becomes wrap-content and top margin is set to margin (default 0). Not agreed:
     * height 0 and top margin 0, with the old top margin recorded first.
     */
    private fun applyTopMargin(view: View, margin: Int = 0) {
        if (agreeMent) {
            view.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            (view.layoutParams as? LinearLayout.LayoutParams)?.apply {
                setMargins(
                    leftMargin,
                    margin,
                    rightMargin,
                    bottomMargin
                )
            }
        } else {
            view.layoutParams.height = 0
            (view.layoutParams as? LinearLayout.LayoutParams)?.apply {
                // Recorded only on the collapse path; a second collapse of the same view would
                // overwrite its saved margin with 0.
                removeViewIndexMap[view] = topMargin
                setMargins(
                    leftMargin,
                    0,
                    rightMargin,
                    bottomMargin
                )
            }
        }
    }

    fun showAgreementDialog() {
        PolicyAgreementManager.checkAgreedOrPrompt(ActivityUtils.getTopActivity())
    }

    fun updateToolbarVisibility(toobar1: ViewGroup, toobar2: ViewGroup) {
        // Before agreement the share button and select icon are hidden as INVISIBLE, keeping their
        // space so the toolbar layout does not shift.
        if (agreeMent.not()) {
            ToolbarProductDetailBinding.bind(toobar1.getChildAt(0)).apply {
                if (shareButton.visibility == View.VISIBLE) {
                    shareButton.visibility = View.INVISIBLE
                    selectWhiteIcon.visibility = View.INVISIBLE
                }
            }

            ToolbarProductDetailNewBinding.bind(
                toobar2.getChildAt(0)
            ).apply {
                if (shareButton.visibility == View.VISIBLE) {
                    shareButton.visibility = View.INVISIBLE
                    selectWhiteIcon.visibility = View.INVISIBLE
                }
            }
        } else {
            ToolbarProductDetailBinding.bind(toobar1.getChildAt(0)).apply {
                if (shareButton.visibility != View.VISIBLE) {
                    shareButton.visibility = View.VISIBLE
                    selectWhiteIcon.visibility = View.VISIBLE
                }
            }

            ToolbarProductDetailNewBinding.bind(
                toobar2.getChildAt(0)
            ).apply {
                if (shareButton.visibility != View.VISIBLE) {
                    shareButton.visibility = View.VISIBLE
                    selectWhiteIcon.visibility = View.VISIBLE
                }
            }
        }
    }

    fun runIfAgreed(onAgreeCall: () -> Unit) {
        if (agreeMent) {
            onAgreeCall.invoke()
        } else {
            showAgreementDialog()
        }
    }

    fun updateProductTempLayout(productTemp: View, onShowNormalListener: () -> Unit) {
        if (agreeMent.not()) {
            // isRemove guards against collapsing twice, which would replace the saved margins with
            // zeros.
            if (isRemove.not()) {
                val productTempVB = FragmentProductDetailProductTempBinding.bind(productTemp)
                val viewList = mutableListOf<View>().apply {
                    add(productTempVB.llUsedProduct.root)
                    add(productTempVB.offersLayout)
                    add(productTempVB.llChosen.root)
                    add(productTempVB.addressInfoLayout.root)
                    add(productTempVB.extraInfoLayout.root)
                    add(productTempVB.llProductCombo.root)
                    add(productTempVB.productBrandZone.root)
                    add(productTempVB.llRecommendedFittings.root)
                    add(productTempVB.firstStubAdvertisement.root)
                    add(productTempVB.modulePriceAndTag.tvProductCouponHint)
                }

                viewList.forEach {
                    applyTopMargin(it)
                }

                (productTempVB.llUsedProduct.root.layoutParams as? LinearLayout.LayoutParams)?.apply {

                }

                applyTopMargin(productTempVB.productInfo.root)

                // Taps on these sections prompt for agreement instead of their normal action.
                productTempVB.itemProductActions.root.setOnClickListener {
                    showAgreementDialog()
                }

                productTempVB.llCommentAndAlbum.root.setOnClickListener {
                    showAgreementDialog()
                }

                productTemp.requestLayout()
                isRemove = true
            }
        } else if (isRemove) {
            removeViewIndexMap.forEach { (key, value) ->
                applyTopMargin(key, value)
            }
            onShowNormalListener.invoke()
            productTemp.requestLayout()
            isRemove = false
        }
    }

    companion object {
        /**
         * Read fresh on every access, so it reflects the latest agreement state.
         */
        val agreeMent: Boolean
            get() = PolicyAgreementManager.isAgreed()

        /**
         * Recommended products are asked for only once the policy agreement has been accepted.
         */
        @JvmStatic
        fun isRecommendEnabled(): Boolean = agreeMent

    }
}
