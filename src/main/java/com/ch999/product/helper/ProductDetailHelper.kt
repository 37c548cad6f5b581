/*
 * Gates the product detail screen on the policy agreement and drives its floating overlays. While
 * the agreement is not accepted, updateProductTempLayout collapses a fixed set of sections to zero
 * height and saves their top margins in removeViewIndexMap. The isRemove flag lets a later call,
 * made after the user agrees, restore those sections exactly once. runIfAgreed and
 * updateToolbarVisibility use the same agreement check. The anchor, bottom bar and trade-in
 * overlays are animated through ViewCompat.animate, and lock flags block a new toggle until a
 * posted callback ends the previous one.
 */
package com.ch999.product.helper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.databinding.ToolbarProductDetailBinding
import com.ch999.jiujibase.util.PolicyAgreementManager
import com.ch999.product.R
import com.ch999.product.databinding.FragmentProductDetailProductTempBinding
import com.ch999.product.databinding.FragmentProductdetailBinding
import com.ch999.product.databinding.ToolbarProductDetailNewBinding
import com.ch999.product.utils.ProductViewUtils
import com.ch999.product.view.fragment.ProductDetailFragment

/**
 * Collapses or restores parts of the product detail screen depending on whether the policy
 * agreement has been accepted.
 * 商品详情页的视图辅助逻辑：锚点浮层、底部栏、以旧换新浮层的动画与各按钮状态。
 */
class ProductDetailHelper {

    /**
     * Original top margin of each view collapsed by applyTopMargin, keyed by the view, so the
     * margin can be put back after the agreement is accepted.
     */
    private val removeViewIndexMap = mutableMapOf<View, Int>()
    /**
     * True from when the sections are collapsed until they are restored; it stops repeated calls
     * from collapsing again and overwriting the saved margins with zero.
     */
    private var isRemove = false

    /**
     * Collapses a view when not agreed, or re-expands it with the given top margin when agreed.
     * The margin is recorded only when the params are LinearLayout.LayoutParams, so only such
     * views are restored from removeViewIndexMap.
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
            // Height 0 hides the view but leaves it in the layout tree, unlike GONE.
            view.layoutParams.height = 0
            (view.layoutParams as? LinearLayout.LayoutParams)?.apply {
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
        // Uses the activity currently on top rather than a Context passed in.
        PolicyAgreementManager.checkAgreedOrPrompt(ActivityUtils.getTopActivity())
    }

    /**
     * The first child of each container is bound as a toolbar layout, so both containers must
     * already hold their inflated toolbars. The share button and selectWhiteIcon switch together,
     * and only when the share button's state differs from the wanted one.
     */
    fun updateToolbarVisibility(toolbarView: ViewGroup, newToolbarView: ViewGroup) {
        if (agreeMent.not()) {
            ToolbarProductDetailBinding.bind(toolbarView.getChildAt(0)).apply {
                if (shareButton.visibility == View.VISIBLE) {
                    shareButton.visibility = View.INVISIBLE
                    selectWhiteIcon.visibility = View.INVISIBLE
                }
            }

            ToolbarProductDetailNewBinding.bind(
                newToolbarView.getChildAt(0)
            ).apply {
                if (shareButton.visibility == View.VISIBLE) {
                    shareButton.visibility = View.INVISIBLE
                    selectWhiteIcon.visibility = View.INVISIBLE
                }
            }
        } else {
            ToolbarProductDetailBinding.bind(toolbarView.getChildAt(0)).apply {
                if (shareButton.visibility != View.VISIBLE) {
                    shareButton.visibility = View.VISIBLE
                    selectWhiteIcon.visibility = View.VISIBLE
                }
            }

            ToolbarProductDetailNewBinding.bind(
                newToolbarView.getChildAt(0)
            ).apply {
                if (shareButton.visibility != View.VISIBLE) {
                    shareButton.visibility = View.VISIBLE
                    selectWhiteIcon.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * When not agreed, only the prompt is shown; the action is not kept, so it will not run after
     * the user agrees later.
     */
    fun runIfAgreed(onAgreeCall: () -> Unit) {
        if (agreeMent) {
            onAgreeCall.invoke()
        } else {
            showAgreementDialog()
        }
    }

    /**
     * A two-state switch on agreeMent and isRemove: not agreed and not yet collapsed collapses the
     * sections; agreed and previously collapsed restores them and calls onShowNormalListener. The
     * other two combinations do nothing, so repeated calls repeat no work.
     */
    fun updateProductTempLayout(productTemp: View, onShowNormalListener: () -> Unit) {
        if (agreeMent.not()) {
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

                // Each view gets height 0 and top margin 0, and its former margin is saved.
                viewList.forEach {
                    applyTopMargin(it)
                }

                (productTempVB.llUsedProduct.root.layoutParams as? LinearLayout.LayoutParams)?.apply {

                }

                // productInfo is collapsed the same way, so it also ends up in removeViewIndexMap.
                applyTopMargin(productTempVB.productInfo.root)

                // While the sections are collapsed, taps on the action row and the comment/album
                // section open the agreement prompt; the restore branch does not reset these
                // listeners.
                productTempVB.itemProductActions.root.setOnClickListener {
                    showAgreementDialog()
                }

                productTempVB.llCommentAndAlbum.root.setOnClickListener {
                    showAgreementDialog()
                }

                // Changes to layout params only show after a new layout pass.
                productTemp.requestLayout()
                isRemove = true
            }
        } else if (isRemove) {
            // Restores each saved margin; the agreed branch of applyTopMargin also sets the height
            // back to WRAP_CONTENT.
            removeViewIndexMap.forEach { (key, value) ->
                applyTopMargin(key, value)
            }
            onShowNormalListener.invoke()
            productTemp.requestLayout()
            isRemove = false
        }
    }

    /**
     * Set while an anchor expand or collapse runs, and cleared by the callback posted 400 ms
     * later.
     */
    private var anchorAnimLock = false
    /**
     * Set on expand; it stays set after the animation if the list was settling, until
     * setAnchorExpandLock(false).
     */
    private var anchorExpandLock = false
    private var tradeInAnimLock = false

    /**
     * 返回普通 tab 的字符串数组。
     */
    fun getNormalTabs(sourceOrderCP: Boolean): Array<String> {
        return StringUtils.getStringArray(R.array.product_normal_tab)
    }

    /**
     * Only way to clear the expand lock when toggleAnchor left it set because the list was
     * settling.
     */
    fun setAnchorExpandLock(lock: Boolean) {
        anchorExpandLock = lock
    }

    /**
     * 展开或收起锚点浮层，动画进行中时忽略调用。
     */
    fun toggleAnchor(
        show: Boolean,
        scrollState: Int,
        binding: FragmentProductdetailBinding
    ) {
        // Either lock drops the call instead of queuing it, so a request made during an animation,
        // or any request while expand-locked, is lost.
        if (anchorAnimLock || anchorExpandLock) return
        if (!show) {
            if (binding.floatAnchor.root.visibility == View.VISIBLE) {
                ProductViewUtils.collapse(binding.floatAnchor.root)
                anchorAnimLock = true
                // The 400 ms delay lets the collapse finish before the view becomes GONE; the
                // float menu comes back only if the back-to-top button is showing.
                binding.floatAnchor.root.postDelayed({
                    binding.floatAnchor.root.visibility = View.GONE
                    if (binding.btnUp.visibility == View.VISIBLE) {
                        binding.floatMenu.visibility = View.VISIBLE
                    }
                    anchorAnimLock = false
                }, 400)
            }
        } else {
            anchorAnimLock = true
            anchorExpandLock = true
            ProductViewUtils.expand(binding.floatAnchor.root)
            binding.floatAnchor.root.visibility = View.VISIBLE
            binding.floatAnchor.root.postDelayed({
                // The float menu stays hidden while the anchor panel is open.
                binding.floatMenu.visibility = View.INVISIBLE
                // 列表仍在惯性滚动时保持展开锁
                if (scrollState != RecyclerView.SCROLL_STATE_SETTLING) {
                    // scrollState is the value captured when toggleAnchor was called. If it was
                    // SCROLL_STATE_SETTLING, the expand lock stays set and later calls return
                    // early until the lock is released.
                    anchorExpandLock = false
                }
                anchorAnimLock = false
            }, 400)
        }
    }

    /**
     * 切换为"去购买"按钮并隐藏加入购物车按钮。
     */
    fun updateBuyButton(
        sourceOrderConfirmation: Boolean,
        addProductBt: View,
        buyProductBt: TextView,
        listener: ProductDetailFragment.ProductDetailListener
    ) {
        // Acts only in order-confirmation mode; otherwise the buttons are left as they are.
        if (sourceOrderConfirmation) {
            buyProductBt.text = "去购买"
            addProductBt.visibility = View.GONE
            listener.onBuyModeShown()
        }
    }

    /**
     * 禁用套餐选择、配送地址与服务选择。
     */
    fun disableServiceSelection(
        sourceOrderConfirmation: Boolean,
        packageSelectionView: View,
        packageNextIcon: TextView,
        deliveryAddressView: View,
        deliveryNextIcon: TextView,
        chosenService: TextView,
        productPrice: TextView
    ) {
        if (sourceOrderConfirmation) {
            // Clearing the compound drawables removes the next icons beside the rows that are
            // disabled below.
            deliveryNextIcon.setCompoundDrawables(null, null, null, null)
            packageNextIcon.setCompoundDrawables(null, null, null, null)
            packageSelectionView.isEnabled = false
            deliveryAddressView.isEnabled = false
            chosenService.visibility = View.GONE
            productPrice.isEnabled = false
        }
    }

    /**
     * 隐藏工具栏菜单项与购物车按钮。
     */
    fun hideToolbarMenus(
        sourceOrderConfirmation: Boolean,
        toobar1Menu: View,
        toobar2Menu: View,
        cartBt: View
    ) {
        if (sourceOrderConfirmation) {
            toobar1Menu.isEnabled = false
            toobar1Menu.visibility = View.GONE
            toobar2Menu.visibility = View.GONE
            cartBt.visibility = View.GONE
        }
    }

    /**
     * 联动 btnUp/floatMenu/floatAnchor 的显示与动画。
     */
    fun animateBottomBar(
        context: Context,
        show: Boolean,
        binding: FragmentProductdetailBinding
    ) {
        if (!show) {
            // The hidden offset is 16dp plus the button's width in pixels; for example, at density
            // 3 with a 120 px wide button, 48 + 120 = 168 px downward.
            ViewCompat.animate(binding.btnUp)
                .translationY(DensityUtils.dp2px(context, 16f).toFloat() + binding.btnUp.width)
                .setDuration(200)
                .setInterpolator(DecelerateInterpolator(1F))
                .start()
            // These visibility changes apply at once and do not wait for the 200 ms animation.
            binding.btnUp.visibility = View.GONE
            binding.floatMenu.visibility = View.GONE
            binding.floatAnchor.getRoot().visibility = View.GONE
        } else {
            // Showing moves the button to 16dp above its layout position instead of back to 0.
            ViewCompat.animate(binding.btnUp)
                .translationY(-DensityUtils.dp2px(context, 16f).toFloat())
                .setDuration(200)
                .setInterpolator(DecelerateInterpolator(1F))
                .start()
            binding.btnUp.visibility = View.VISIBLE
            binding.floatMenu.visibility = View.VISIBLE
        }
    }

    /**
     * 动画展开/收起 floatTradeIn 并调整底部视图高度。
     */
    fun animateTradeInBar(
        context: Context,
        show: Boolean,
        binding: FragmentProductdetailBinding,
        bottView: View
    ) {
        // The lock is held for 300 ms, longer than the 200 ms animation, so a new toggle cannot
        // start partway through one.
        if (tradeInAnimLock) return
        val tradeInView = binding.floatTradeIn.getRoot()
        if (!show) {
            // These early returns make hide-when-hidden and show-when-shown no-ops without taking
            // the lock.
            if (tradeInView.visibility == View.INVISIBLE) return
            // The bottom spacer shrinks to 10dp when the bar hides and grows to 40dp when it
            // shows.
            bottView.layoutParams.height = SizeUtils.dp2px(10F)
            tradeInAnimLock = true
            // Slides down by 40dp plus the view's width; for example, density 2 and a 300 px width
            // give 80 + 300 = 380 px.
            val translationDistance = DensityUtils.dp2px(context, 40f)
            ViewCompat.animate(tradeInView)
                .translationY(translationDistance.toFloat() + tradeInView.width)
                .setDuration(200)
                .setInterpolator(DecelerateInterpolator(1F))
                .start()
            tradeInView.postDelayed({
                // INVISIBLE, not GONE, is the state the early-return checks compare against.
                tradeInView.visibility = View.INVISIBLE
                tradeInAnimLock = false
            }, 300)
        } else {
            if (tradeInView.visibility == View.VISIBLE) return
            tradeInAnimLock = true
            ViewCompat.animate(tradeInView)
                .translationY(0f)
                .setDuration(200)
                .setInterpolator(DecelerateInterpolator(1F))
                .start()
            tradeInView.visibility = View.VISIBLE
            tradeInView.postDelayed({ tradeInAnimLock = false }, 300)
            bottView.layoutParams.height = SizeUtils.dp2px(40F)
        }
    }

    /**
     * 隐藏当前可见的推荐套餐、推荐商品与银行视图。
     */
    fun hideOptionalViews(
        sourceOrderConfirmation: Boolean,
        recommendPackageView: View?,
        recommendProductView: View?,
        brankView: View?
    ) {
        // Each view is optional; a null view or one that is not visible is skipped.
        if (sourceOrderConfirmation) {
            if (recommendPackageView != null && recommendPackageView.visibility == View.VISIBLE) {
                recommendPackageView.visibility = View.GONE
            }
            if (recommendProductView != null && recommendProductView.visibility == View.VISIBLE) {
                recommendProductView.visibility = View.GONE
            }
            if (brankView != null && brankView.visibility == View.VISIBLE) {
                brankView.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Read from PolicyAgreementManager on each access, so every check sees the current
         * agreement state without a refresh.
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
