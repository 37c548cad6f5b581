/*
 * Binds one home-feed product card. bind() takes the CommonProductBean carried by a HomeStyleBean,
 * loads the cover and an optional promotion tag, builds the price text and chooses which text rows
 * show based on the product type. It then sets a click that records the tap and opens the product
 * link. initViews() computes the pixel sizes from dp and screen width. Every visibility is set on
 * each branch, so a recycled card never keeps the previous product's rows.
 */
package com.ch999.home.adapter.baseadapter

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ColorUtils
import com.ch999.home.R
import com.ch999.home.holder.base.BaseHolder
import com.ch999.home.model.bean.CommonProductBean
import com.ch999.home.model.bean.HomeStyleBean
import com.ch999.jiujibase.util.CommonUtils
import com.ch999.jiujibase.util.PolicyAgreementManager
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.statistics.Statistics
import com.github.mzule.activityrouter.router.Routers
import com.gardevex.mylib.Tools.StringUtils
import com.gardevex.mylib.utils.GlideImageLoader

class HomeProductViewHolder(itemView: View) : BaseHolder<HomeStyleBean>(itemView) {
    private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    private val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
    private val tvDesc: TextView = itemView.findViewById(R.id.tv_desc)
    private val tvHint: TextView = itemView.findViewById(R.id.tv_hint)
    private val ivCover: ImageView = itemView.findViewById(R.id.iv_cover)
    private val ivTag: ImageView = itemView.findViewById(R.id.iv_tag)
    private val cvProduct: LinearLayout = itemView.findViewById(R.id.cv_product)
    private val layoutParams = cvProduct.layoutParams as FrameLayout.LayoutParams
    private var margin3: Int = 0
    private var margin13: Int = 0
    private var mCoverSize: Int = 0
    private val sellingPointText: TextView = itemView.findViewById(R.id.tv_sellingPoint)
    private val mProductNameLayout: LinearLayout = itemView.findViewById(R.id.product_name_layout)

    /**
     * Returns without recording or navigating when the link is empty. Otherwise it logs a click
     * tagged homeAD with the product id and opens the link. The bundle gets the image, name and
     * price only when Routers resolves the link to an in-app activity; for any other link an empty
     * bundle is passed.
     */
    private fun openProductLink(productBean: CommonProductBean) {
        if (StringUtils.isEmpty(productBean.link)) {
            return
        }

        val params = HashMap<String, String>()
        params["tag"] = "homeAD"
        params["name"] = "首页广告"
        params["value"] = productBean.id.toString()


        var currentRecord = productBean.link
        Statistics.getInstance()
            .recordClickView(ActivityUtils.getTopActivity(), currentRecord, params)

        val bundle = Bundle()
        val targetActivity = Routers.resolveActivity(ActivityUtils.getTopActivity(), productBean.link)
        if (targetActivity != null) {

            bundle.putString("product_image", productBean.imagePath)
            bundle.putString("product_name", productBean.title)
            bundle.putString("product_price", productBean.price)
        }

        UrlNavigator.openUrlWithParams(ActivityUtils.getTopActivity(), productBean.link, bundle)
    }

    override fun initViews(view: View?) {
        margin3 = SizeUtils.dp2px(3f)
        margin13 = SizeUtils.dp2px(12f)

        val screenSize = ScreenUtils.getScreenWidth()
        val margin = SizeUtils.dp2px(27f)
        // Half the screen width after 27dp of spacing. For example, a 1080 px screen at density 3
        // gives (1080 - 81) / 2 = 499, since integer division drops the .5.
        mCoverSize = (screenSize - margin) / 2
    }

    override fun bind(bean: HomeStyleBean?) {
        // A null bean, or one whose object is not a CommonProductBean, leaves the card showing
        // whatever it was last bound to.
        val productBean = bean?.`object` as? CommonProductBean ?: return

        val imageUrl = if (productBean.imagePath.startsWith("http")) {
            productBean.imagePath
        } else {
            "https:" + productBean.imagePath
        }

        GlideImageLoader.loadWithErrorResource(
            imageUrl,
            ivCover,
            R.mipmap.default_log
        )

        tvTitle.text = productBean.title

        // Formatted prices are set as plain text with no spans. The unit is appended, and the
        // currency sign shrunk, only in the else branch.
        if (CommonUtils.shouldFormatPrice(productBean.price)) {
            val priceText = "¥${CommonUtils.formatPrice(productBean.price)}"
            tvPrice.text = priceText
        } else {
            val displayPrice = "¥" + productBean.price + productBean.unit
            val text = SpannableString(displayPrice).apply {
                // smaller currency sign
                setSpan(
                    AbsoluteSizeSpan(11, true),
                    0,
                    1,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )

                // The unit span covers the tail of the string. For example, "¥99/kg" has length 6
                // and the unit "/kg" has length 3, so indices 3 to 6 get 11sp and the es_b color.
                if (!StringUtils.isEmpty(productBean.unit)) {
                    setSpan(
                        AbsoluteSizeSpan((11), true),
                        displayPrice.length - productBean.unit.length,
                        displayPrice.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    setSpan(
                        ForegroundColorSpan(ColorUtils.getColor(R.color.es_b)),
                        displayPrice.length - productBean.unit.length,
                        displayPrice.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }

            tvPrice.text = text
        }

        val iconUrl = productBean.promotionTagImg
        // The tag image is loaded only when it has a URL and the policy agreement has been
        // accepted; otherwise the view is removed from layout.
        if (!TextUtils.isEmpty(iconUrl) && PolicyAgreementManager.helper.isAgreed()) {
            ivTag.visibility = View.VISIBLE
            GlideImageLoader.loadImage(iconUrl, ivTag)
        } else {
            ivTag.visibility = View.GONE
        }

        val sellingPoint = productBean.sellingPoint
        // Type 8 shows the selling point in its own row, with a one-line title and a 28dp name
        // area. All other types show it in tvDesc, with a two-line title and a 45dp name area.
        if (productBean.type == 8) {
            tvDesc.visibility = View.GONE
            if (TextUtils.isEmpty(sellingPoint)) {
                sellingPointText.visibility = View.GONE
            } else {
                sellingPointText.visibility = View.VISIBLE
                sellingPointText.text = sellingPoint
            }
            mProductNameLayout.minimumHeight = SizeUtils.dp2px(28f)
            tvTitle.maxLines = 1
        } else {
            sellingPointText.visibility = View.GONE
            if (TextUtils.isEmpty(sellingPoint)) {
                tvDesc.visibility = View.GONE
            } else {
                tvDesc.visibility = View.VISIBLE
                tvDesc.text = sellingPoint
            }
            mProductNameLayout.minimumHeight = SizeUtils.dp2px(45f)
            tvTitle.maxLines = 2
        }

        // The hint is shown only for types 5 and 6 that carry one; for other types tvHint is
        // hidden.
        if (productBean.type == 5 || productBean.type == 6) {
            if (!TextUtils.isEmpty(productBean.hint)) {
                tvHint.text = productBean.hint
                tvHint.visibility = View.VISIBLE
            } else {
                tvHint.visibility = View.GONE
            }
        } else {
            tvHint.visibility = View.GONE
        }

        // The listener is replaced on every bind, so it always captures the product currently
        // shown.
        getContentView().setOnClickListener {
            openProductLink(productBean)
        }
    }

    override fun onViewRecycled() {

    }
}
