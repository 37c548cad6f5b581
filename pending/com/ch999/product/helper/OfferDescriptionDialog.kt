/*
 * Shows a bottom sheet that describes a product's offers: the arrival price, a price breakdown,
 * subsidy notes, giveaway images and coupon cards. The binding is inflated lazily on first use in
 * init, which styles and sizes the sheet and installs the close handler. Each show() then calls
 * populateOfferDetails(), which clears the three row containers and refills them from fixed values
 * built inside the method.
 */
package com.ch999.product.helper

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.commonUI.BottomDialog
import com.ch999.jiujibase.view.DrawableTextView
import com.ch999.jiujibase.view.RoundDrawable
import com.ch999.product.R
import com.ch999.product.data.PromotionCouponBean.CouponListEntity
import com.ch999.product.databinding.DialogOfferDescriptionBinding
import com.ch999.product.databinding.ItemAccessorySelectionBinding
import com.ch999.product.databinding.ItemProductCouponsBinding
import com.ch999.product.databinding.ItemSubsidyDescriptionBinding
import com.talraro.fastandroid.dismissDialog
import com.gardevex.mylib.utils.GlideImageLoader

/**
 * offer description dialog
 *
 */
class OfferDescriptionDialog(val context: Context) : BottomDialog(context) {

    /**
     * Inflated on first access, which happens in init, so every later use sees the same view tree.
     */
    private val offerDescriptionVB: DialogOfferDescriptionBinding by lazy { DialogOfferDescriptionBinding.inflate(LayoutInflater.from(context)) }

    init {
        offerDescriptionVB.root.apply {
            // Only the top two corners are rounded, by 16dp, because the sheet rises from the
            // bottom edge.
            background = RoundDrawable().apply {
                setColor(Color.WHITE)
                setCornerRadii(SizeUtils.dp2px(16f), SizeUtils.dp2px(16f), 0, 0)
            }
        }
        offerDescriptionVB.container.apply {

            // A 0.5dp border with 8dp corners frames the offer container; no fill color is set, so
            // the white root shows through.
            background = RoundDrawable().apply {
                setBorder(SizeUtils.dp2px(0.5f), ColorUtils.getColor(R.color.color_f52D17))
                setCornerRadius(SizeUtils.dp2px(8f).toFloat())
            }
        }
        setDialogWidth(ScreenUtils.getScreenWidth())
        // The height is the value from ScreenUtils.getScreenHeight() less 224dp, leaving that gap above the sheet.
        setDialogHeight(ScreenUtils.getScreenHeight() - SizeUtils.dp2px(224f))
        // Zero is the fully transparent ARGB value, which leaves the rounded white root as the
        // visible shape of the sheet.
        setBackgroundColor(0)
        setCustomView(offerDescriptionVB.root)
        create()
        offerDescriptionVB.ruleText.apply {
            // Tapping the right-hand drawable of the rule text closes the sheet; getDialog() is
            // read at tap time, after create() has run.
            setOnDrawableClickListener(object : DrawableTextView.OnDrawableClickListener {
                override fun onRightDrawableClick() {
                    dismissDialog(this@OfferDescriptionDialog.getDialog())
                }

            })
        }
    }

    /**
     * Content is rebuilt on every show, after super.show(). Each container is cleared first, so
     * repeated shows do not stack duplicate rows.
     */
    override fun show() {
        super.show()
        populateOfferDetails()
    }

    fun populateOfferDetails() {
        //offer details
        SpanUtils.with(offerDescriptionVB.arrivalPriceText)
            .append("到手价").setFontSize(15, true)
            .append(" ¥2389").setFontSize(22, true).create()

        // Builds two lines: the bold amounts, then smaller grey labels spaced to sit under each
        // amount.
        SpanUtils.with(offerDescriptionVB.priceDetailText)
            .append("¥2389  -  ¥1000  -  ¥999").setBold().setFontSize(17, true)
            .setForegroundColor(ColorUtils.getColor(R.color.font_dark))
            .append("\n商品售价     限时补贴     钻级券").setFontSize(12, true)
            .setForegroundColor(ColorUtils.getColor(R.color.color_999)).create()

        // Titles and contents are read by the same index, so both arrays must have the same
        // length; here each has three entries.
        val subsidyTitles = arrayOf<String>("换机补贴", "换机补贴", "换机补贴")
        val subsidyContents = arrayOf<String>("200元配件券，到店专项200元以旧回新立减以旧回新立减", "该商品为特价商品，不接叠加其他优惠", "普通、白银、黄金、双钻会员专享")
        offerDescriptionVB.offerDescriptionLayout.removeAllViews()
        for (i1 in subsidyTitles.indices) {
            // attachToParent is true, so each inflated row is added to offerDescriptionLayout as
            // soon as it is created.
            val binding = ItemSubsidyDescriptionBinding.inflate(LayoutInflater.from(context), offerDescriptionVB.offerDescriptionLayout, true)
            binding.offTabButton.text = subsidyTitles[i1]
            binding.voucherDescriptionText.text = subsidyContents[i1]
        }

        //giveaway
        val gift = arrayOf<String>(
            "https://img.shop.example/newstatic/21000/04ca7d2c27f9d5d1.png",
            "https://img.shop.example/newstatic/20997/050a327e2c5dcca6.png.webp?width=305",
            "https://img.shop.example/newstatic/18657/042bf84b7f1653a0"
        )
        offerDescriptionVB.giveawayLayout.removeAllViews()
        // Adds one accessory row per image URL, in array order, and hands that URL to
        // GlideImageLoader for the row's image.
        for (value in gift) {
            val accessoryBinding =
                ItemAccessorySelectionBinding.inflate(LayoutInflater.from(context), offerDescriptionVB.giveawayLayout, true)
            GlideImageLoader.load(value, accessoryBinding.productImage)
        }

        //coupons
        offerDescriptionVB.couponsListLayout.removeAllViews()
        val coupons = mutableListOf<CouponListEntity>()
        // Builds three identical coupon entities, each with price 500, a usage condition, a type
        // name, two limit lines and the not-received state.
        for (i in 0..2) {
            val couponEntity = CouponListEntity()
            couponEntity.setPrice("500")
            couponEntity.setLimitPrice("满1000元可用")
            val typeEntity = CouponListEntity.TypeEntity()
            typeEntity.setName("通用券")
            couponEntity.type = typeEntity
            // The card reads limit[0] and limit[1], so every coupon needs at least two limit
            // entries.
            couponEntity.limit = listOf<String>("仅限当前商品使用", "2020.10.11-2020.10.20")
            couponEntity.isIsUserReceive = false
            coupons.add(couponEntity)
        }
        coupons.forEach { coupon ->
            val couponBinding =
                ItemProductCouponsBinding.inflate(LayoutInflater.from(context), offerDescriptionVB.couponsListLayout, true)

            couponBinding.price.text = coupon.price
            couponBinding.priceStr.text = coupon.limitPrice
            couponBinding.confineTag.text = coupon.type.name
            couponBinding.confineBig.text = coupon.limit[0]
            couponBinding.confineDate.text = coupon.limit[1]

            // isIsUserReceive picks one of two looks. A received coupon gets an es_red2 left panel
            // with white price text, shows the received marker and hides the get button. Otherwise
            // the panel is color_ffe6e6, the text is es_red2 and the button shows. All three
            // coupons here take the not-received path.
            couponBinding.rootLeft.setBackgroundColor(
                if (coupon.isIsUserReceive) ColorUtils.getColor(R.color.es_red2) else ColorUtils.getColor(R.color.color_ffe6e6)
            )
            couponBinding.couponReceived.visibility = if (coupon.isIsUserReceive) View.VISIBLE else View.GONE
            couponBinding.getCouponButton.visibility = if (coupon.isIsUserReceive) View.GONE else View.VISIBLE

            val color = if (coupon.isIsUserReceive) Color.WHITE else ColorUtils.getColor(R.color.es_red2)
            couponBinding.price.setTextColor(color)
            couponBinding.priceTag.setTextColor(color)
            couponBinding.priceStr.setTextColor(color)
        }
    }

}
