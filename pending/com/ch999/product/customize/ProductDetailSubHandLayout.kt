/*
 * Builds one tappable tag card on a product detail page from a DetailStaticEntity.ProTagBean. The
 * constructor inflates one of two row layouts into this view. bindData then fills in the name and
 * a styled price, paints a rounded gradient background and sets equal-weight layout params.
 * Tapping the content area first reports a statistics event chosen by proType and then routes to
 * the tag's url. bindData must run after construction, because it looks up child views that only
 * the inflated layout supplies.
 */
package com.ch999.product.customize

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.ch999.jiujibase.util.CommonUtils
import com.ch999.jiujibase.view.RoundDrawable
import com.ch999.lib.statistics.StatisticsFacade
import com.ch999.product.R
import com.ch999.product.data.DetailStaticEntity
import com.gardevex.mylib.Routers.Router

class ProductDetailSubHandLayout : RelativeLayout {

    /**
     * A type of 1 inflates item_sub_hand_layout, and any other value inflates
     * item_sub_hand_layout2; either way the layout is attached directly to this view.
     */
    constructor (context: Context?, type: Int) : super(context) {
        LayoutInflater.from(context).inflate(
            if (type == 1) R.layout.item_sub_hand_layout else R.layout.item_sub_hand_layout2,
            this,
            true
        )
    }

    private fun trackClick(bean: DetailStaticEntity.ProTagBean, ppid: String?) {
        val map = mutableMapOf<String, String>()
        map["url"] = bean.url
        // Only proType 1 and 2 send an event, each carrying the tag url in the map; any other
        // proType, such as 3, sends nothing.
        when (bean.proType) {
            1 -> {
                StatisticsFacade.getInstance().onEvent("Product_OneHandClick", ppid, "一手优品点击", false, map)
            }

            2 -> {
                StatisticsFacade.getInstance().onEvent("Product_SecondHandClick", ppid, "二手良品点击", false, map)
            }
        }
    }

    fun bindData(data: DetailStaticEntity.ProTagBean, ppid: String?) {
        // Rounded 3dp background with a three-stop gradient that ends in transparent.
        background = RoundDrawable().apply {
            setGradientColors(
                intArrayOf(
                    ColorUtils.string2Int("#0FFF6404"),
                    ColorUtils.string2Int("#0FF21C1C"),
                    Color.TRANSPARENT
                )
            )
            setCornerRadius(SizeUtils.dp2px(3f).toFloat())
        }
        val tvName = findViewById<TextView>(R.id.tv_name)
        val tvContent = findViewById<TextView>(R.id.tv_content)

        tvName.text = data.tag
        var content = StringUtils.getString(
            R.string.product_detail_price_flag,
            CommonUtils.normalizePrice(data.price.toString())
        )
        // proType 3 gets the "/日 起" suffix, and every other type gets "起" alone.
        content = if (data.proType == 3) {
            content + "/日 起"
        } else {
            content + "起"
        }
        val text = SpannableString(content)
        // indexOf returns -1 when there is no ¥, so start falls back to 0 and the span begins at
        // the first character.
        val start = content.indexOf("¥") + 1
        // The span covers the integer part of the price. It ends at the first ".", else at "/",
        // else at "起", else at the end. For a content of ¥199.50起, start is 1 and end is 4, so
        // only 199 is resized. For ¥20/日 起, the span is 20.
        val end = when {
            content.contains(".") -> {
                content.indexOf(".")
            }
            content.contains("/") -> {
                content.indexOf("/")
            }
            content.contains("起") -> {
                content.indexOf("起")
            }
            else -> {
                content.length
            }

        }
        // The size is 12 dip because the second argument is true.
        text.setSpan(AbsoluteSizeSpan(12, true), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        text.setSpan(StyleSpan(Typeface.NORMAL), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)


        tvContent.text = text

        // Tracking runs before routing to data.url with this view's context.
        findViewById<View>(R.id.ll_sub_hand_content).setOnClickListener {
            trackClick(data, ppid)
            Router.RouterBuilder()
                .setUrl(data.url)
                .setContext(context).go()
        }
        // Width 0 with weight 1 lets sibling cards share a horizontal LinearLayout row equally,
        // with 11dp after each card. These params take effect only under a LinearLayout parent.
        layoutParams = LinearLayout.LayoutParams(
            0, LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            weight = 1f
            setMargins(0, 0, SizeUtils.dp2px(11f), 0)
        }
    }

    fun release() {

    }
}
