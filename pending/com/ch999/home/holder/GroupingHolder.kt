/*
 * Binds a home-page grouping floor: a title, a tappable root and up to four product rows, all
 * taken from the first GroupingFloorBean in the style bean's object list. bindData sets
 * visibility, background and top padding, then passes that floor's products to fillProducts.
 * fillProducts either inflates fresh rows or rebinds the existing ones in place. Every tap, on the
 * floor or on a row, ends in UrlNavigator.openUrl with that item's link. initViews must run with a
 * non-null view before bindData, because the binding getter asserts that the binding exists.
 */
package com.ch999.home.holder

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.ch999.commonUI.DensityUtils
import com.ch999.home.R
import com.ch999.home.databinding.ItemHomestyleGroupingBinding
import com.ch999.home.databinding.ItemRentPushbuyProductBinding
import com.ch999.home.holder.base.BaseHolder
import com.ch999.home.model.bean.GroupingFloorBean
import com.ch999.home.model.bean.HomeStyleBean
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.ViewDialogHelper
import com.gardevex.mylib.utils.GlideImageLoader

class GroupingHolder(view: View?) : BaseHolder<HomeStyleBean>(view) {
    private var _binding: ItemHomestyleGroupingBinding? = null
    /**
     * Throws if read before initViews has bound a view, or after initViews received null.
     */
    private val binding: ItemHomestyleGroupingBinding
        get() = _binding!!

    override fun initViews(view: View?) {
        view ?: return
        _binding = ItemHomestyleGroupingBinding.bind(view)
    }

    override fun bindData(bean: HomeStyleBean?) {
        // A missing object passes GONE to setContentVisibility and skips all other binding.
        if (bean?.`object` == null) {
            setContentVisibility(View.GONE)
            return
        }
        setContentVisibility(View.VISIBLE)
        applyBackgroundStyle(bean.backgroundPicture, bean.backgroundColor)

        // Top padding is 10dp when hasInterval is set and 0 otherwise; the comparison skips
        // setPadding when the value is already correct.
        val padding = if (bean.hasInterval) DensityUtils.dipToPx(binding.root.context, 10F) else 0
        if (binding.root.paddingTop != padding) {
            binding.root.setPadding(binding.root.paddingLeft, padding, binding.root.paddingRight, binding.root.paddingBottom)
        }

        binding.moreText.text = bean.title

        (bean.`object` as? ArrayList<*>)?.let { groupingFloorList ->
            groupingFloorList.getOrNull(0)?.let { groupingFloor ->
                groupingFloor as GroupingFloorBean
                // Only the first list element is used, and the cast above throws if it is not a
                // GroupingFloorBean; an empty list leaves the earlier click listener and rows as
                // they were.
                binding.root.setOnClickListener {
                    openGroupingFloorLink(groupingFloor)
                }

                fillProducts(groupingFloor.product)
            }
        }
    }

    private fun openGroupingFloorLink(floor: GroupingFloorBean) {
        UrlNavigator.openUrl(binding.groupingTitleText.context, floor.link)
    }

    private fun fillProducts(products: List<GroupingFloorBean.ProductBean>?) {
        // A null or empty list passes GONE to setContentVisibility but leaves any rows already in
        // the container.
        if (products.isNullOrEmpty()) {
            setContentVisibility(View.GONE)
            return
        }
        setContentVisibility(View.VISIBLE)

        val container = binding.layoutGrouping

        // Rows are inflated again whenever the row count does not match the products to show;
        // otherwise later binds reuse them.
        if (container.childCount != minOf(products.size, 4)) {
            // For example, six products with four existing rows take the rebind branch, while
            // three products with four rows clear the container and inflate three new rows.
            container.removeAllViews()
            products.forEachIndexed { index, product ->
                // Only the first four products are shown
                if (index >= 4) {
                    // Because forEachIndexed is inline, this return leaves fillProducts itself;
                    // nothing follows the loop, so its only effect is to stop after the fourth
                    // row.
                    return
                }

                val productBinding = ItemRentPushbuyProductBinding.inflate(
                    LayoutInflater.from(binding.root.context),
                    container,
                    false
                )

                GlideImageLoader.loadWithError(
                    product.imagePath,
                    productBinding.productImageView,
                    R.mipmap.default_log
                )

                productBinding.priceText.text = ViewDialogHelper.setYuanSymbolSize("¥${product.description}", 10)
                // Both tag views are hidden on every row.
                productBinding.tagView.isVisible = false
                productBinding.secondaryTagView.isVisible = false

                productBinding.root.setOnClickListener {
                    openChildProductLink(productBinding, product)
                }

                container.addView(productBinding.root)
            }
        } else {
            // Rows already exist from an earlier bind, so they are rebound in place rather than
            // inflated again.
            repeat(container.childCount) { index ->
                container.getChildAt(index)?.let { child ->
                    val productBinding = ItemRentPushbuyProductBinding.bind(child)
                    // Each existing row takes the product at its index; getOrNull covers rows
                    // outnumbering products, though the count check above makes the two equal
                    // here.
                    products.getOrNull(index)?.let { product ->
                        productBinding.priceText.text = ViewDialogHelper.setYuanSymbolSize("¥${product.description}", 10)
                        productBinding.tagView.isVisible = false
                        productBinding.secondaryTagView.isVisible = false

                        // The listener is replaced on every rebind, so a reused row opens the link
                        // of the product it now shows.
                        productBinding.root.setOnClickListener {
                            openProductLink(productBinding, product)
                        }

                        GlideImageLoader.loadWithError(
                            product.imagePath,
                            productBinding.productImageView,
                            R.mipmap.default_log
                        )
                    }
                }
            }
        }
    }

    private fun openChildProductLink(
        binding: ItemRentPushbuyProductBinding,
        productBean: GroupingFloorBean.ProductBean
    ) {
        UrlNavigator.openUrl(binding.root.context, productBean.link)
    }

    /**
     * Acts the same as openChildProductLink, opening the product's link from the row's context.
     */
    private fun openProductLink(
        binding: ItemRentPushbuyProductBinding,
        productBean: GroupingFloorBean.ProductBean
    ) {
        UrlNavigator.openUrl(binding.root.context, productBean.link)
    }
}
