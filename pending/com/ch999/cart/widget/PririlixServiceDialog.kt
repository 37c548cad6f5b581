/*
 * Shows a bottom sheet that loads the add-on services for one basket item, lets the user pick at
 * most one SKU per service, and saves that choice. setBasketInfo must supply a basket id and
 * product type before requestProductServices can fetch the list through OrderSpecApi.getSpec. On
 * success, renderServicesInto builds one card per service with its SKU tiles and preselects bought
 * SKUs into currentCh999ServiceMap. onSkuClick keeps that map in step with the tiles, and
 * onConfirmClick posts the joined SKU ppids through changeSpec, hands the chosen beans to the
 * listener and closes the sheet.
 */
package com.ch999.cart.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import app.cart.api.OrderSpecApi
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.ch999.View.LoadingDialog
import com.ch999.cart.R
import com.ch999.cart.databinding.DialogPririlixServiceSelectBinding
import com.ch999.cart.databinding.ItemProductPririlixServiceCartBinding
import com.ch999.cart.model.CartProductSpecData
import com.ch999.cart.model.ProductServiceEntity
import com.ch999.commonUI.BottomDialog
import com.ch999.commonUI.DensityUtils
import com.ch999.commonUI.ToastUtil
import com.ch999.jiujibase.util.CommonUtils
import com.ch999.jiujibase.util.JsonResponseCallback2
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.setClickListener
import com.ch999.jiujibase.view.RoundDrawable
import com.talraro.fastandroid.dismiss
import com.talraro.fastandroid.show
import com.gardevex.mylib.Tools.StringUtils
import com.gardevex.mylib.utils.GlideImageLoader
import okhttp3.Call

class PririlixServiceDialog(val context: Context) : BottomDialog(context) {
    /**
     * Set through setServiceSelectListener and called only after changeSpec succeeds, with one
     * entry for each service name held in the map.
     */
    private var serviceSelectListener: ServiceSelectListener? = null
    /**
     * Set before getSpec and reset in both callbacks, so repeated calls while a fetch is pending
     * do not stack requests or loading dialogs.
     */
    private var onRequest = false
    private var productType: String = ""
    private var productBasketId: String = ""
    /**
     * Keyed by service name, so at most one SKU per service is kept. A null value means the user
     * cleared that service, which still counts as a choice: isEmpty is true only when nothing was
     * preselected or clicked.
     */
    private val currentCh999ServiceMap =
        mutableMapOf<String, CartProductSpecData.PririlixServiceBean.SkuBean?>()
    /**
     * Lazy, but the init block reads it, so the layout is inflated during construction.
     */
    private val serviceVB by lazy {
        DialogPririlixServiceSelectBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
    }

    init {
        // The background gets a white fill with its first two corner radii at 15dp and the other
        // two at 0.
        serviceVB.root.background =
            RoundDrawable().apply {
                setColor(Color.WHITE)
                val radius = SizeUtils.dp2px(15.0f)
                setRadii(
                    radius,
                    radius,
                    0,
                    0
                )
            }
        setWidth(ScreenUtils.getScreenWidth())
        // The sheet spans the full screen width, and its height leaves 244dp of the screen
        // uncovered.
        setHeight(ScreenUtils.getScreenHeight() - SizeUtils.dp2px(244.0f))
        setCustomView(serviceVB.root)
        setGravity(0)
        setAnimType()

        // Both buttons are wired once here; the confirm path reads whatever currentCh999ServiceMap
        // holds at click time.
        serviceVB.closeBt.setClickListener {
            onCancelClick(it)
        }
        serviceVB.confirmServiceBt.setClickListener {
            onConfirmClick(it)
        }

    }

    private val serviceControl by lazy {
        OrderSpecApi()
    }
    private val progressDialog: LoadingDialog by lazy {
        LoadingDialog(context)
    }

    private fun onCancelClick(view: View) {
        dismiss(getDialog())
    }

    private fun onConfirmClick(view: View) {
        // With no entry at all, nothing is sent and only a hint toast appears.
        if (currentCh999ServiceMap.isEmpty()) {
            showSelectServiceHint()
            return
        }

        // Each value maps to its ppid, or to null for a cleared service, and the results are
        // joined with commas.
        val serviceIds = currentCh999ServiceMap.values.map {
            it?.ppid
        }.joinToString(separator = ",", postfix = "", prefix = "")
        // If the only service was deselected, its single null entry joins to the text "null". This
        // is sent as an empty id list so the server clears the service.
        val serviceIdFormat = if ("null" == serviceIds) {
            ""
        } else {
            serviceIds
        }

        // serviceControl and progressDialog are lazy, so the first confirm creates them.
        show(progressDialog)
        serviceControl.changeSpec(productBasketId, serviceIdFormat,
            object : JsonResponseCallback2<String>(ActivityUtils.getTopActivity()) {
                override fun onSucc(response: String, extra1: String?, extra2: String?, id: Int) {
                    dismiss(progressDialog)
                    // The listener receives the map values in insertion order, nulls included, and
                    // the sheet closes only after that call.
                    serviceSelectListener?.onServicesSelected(
                        currentCh999ServiceMap.entries
                            .map {
                                it.value
                            }.toList()
                    )
                    dismiss(getDialog())
                }

                // On failure the sheet stays open with the current selection, so the user can
                // retry.
                override fun onError(call: Call, e: Exception, id: Int) {
                    dismiss(progressDialog)
                    ToastUtil.show(context, e.message ?: "")
                }
            })
    }

    /**
     * Appends a 0.2dp-high full-width line using the es_gr1 colour and the given vertical margins.
     */
    private fun addDivider(linearLayout: LinearLayout, topMargin: Int, bottomMargin: Int) {
        val dividerLine = View(context)
        val dividerParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dip2px(context, 0.2f)
        )
        dividerParams.topMargin = topMargin
        dividerParams.bottomMargin = bottomMargin
        dividerLine.setBackgroundColor(ColorUtils.getColor(R.color.es_gr1))
        linearLayout.addView(dividerLine, dividerParams)
    }

    /**
     * Rebuilds service_layout from scratch, adding one service card per bean with its SKU tiles in
     * a two-column flow. It also writes bought SKUs into currentCh999ServiceMap and hides
     * parentView when no card was added.
     */
    private fun renderServicesInto(
        parentView: View,
        service_layout: LinearLayout,
        pririlixServiceBeans: List<CartProductSpecData.PririlixServiceBean>
    ) {
        service_layout.removeAllViews()
        // Two tiles share the screen width less 28dp. For example, a 1080px screen at density 3
        // gives (1080 − 84) / 2 = 498px per tile.
        val itemWidth =
            (ScreenUtils.getScreenWidth() - DensityUtils.dip2px(context, 28.0f)) / 2
        for (pririlixServiceBean in pririlixServiceBeans) {
            val itemVB = ItemProductPririlixServiceCartBinding.inflate(
                LayoutInflater.from(context),
                service_layout,
                false
            )
            // The icon view is only made visible here, so a service without an icon keeps whatever
            // visibility the item layout sets.
            if (!StringUtils.isEmpty(pririlixServiceBean.icon)) {
                itemVB.ivTitle.visibility = View.VISIBLE
                GlideImageLoader.load(pririlixServiceBean.icon, itemVB.ivTitle)
            }

            itemVB.questionMark.visibility = View.GONE
            itemVB.tvTitle.setTextColor(ColorUtils.getColor(R.color.font_sub))
            itemVB.tvTitle.setPadding(SizeUtils.dp2px(2.0f), 0, 0, 0)
            itemVB.tvTitle.text = pririlixServiceBean.name
            itemVB.tvConfig.text = ""
            itemVB.tvConfig.text = ""
            itemVB.tvServiceTitle.setTextColor(ColorUtils.getColor(R.color.font_dark))
            itemVB.tvServiceTitle.setFrontDrawable(
                ResourceUtils.getDrawable(R.mipmap.icon_doubt_black),
                SizeUtils.dp2px(13.0f)
            )

            // The help row needs both a title and a link; if either is missing, the row is hidden
            // and gets no click handler.
            if (!TextUtils.isEmpty(pririlixServiceBean.serviceTitle)
                && !TextUtils.isEmpty(pririlixServiceBean.serviceLink)
            ) {
                itemVB.llServiceTip.visibility = View.VISIBLE
                itemVB.tvServiceTitle.text = pririlixServiceBean.serviceTitle

                itemVB.llServiceTip.setOnClickListener {
                    onServiceLinkClick(pririlixServiceBean, it)
                }
            } else {
                itemVB.llServiceTip.visibility = View.GONE
            }

            // Each SKU gets its own tile. The remark text and its two tag images share one
            // visibility rule, so they appear or vanish together.
            for (e in pririlixServiceBean.sku) {
                val mainView =
                    View.inflate(context, R.layout.item_product_chosen_spec, null) as ViewGroup
                val serviceTv = mainView.findViewById<TextView>(R.id.tv_chosen_service)
                val tvRemark = mainView.findViewById<TextView>(R.id.tv_chosen_remark)

                val ivRemarkLeft = mainView.findViewById<ImageView>(R.id.iv_chosen_remark_left)
                val ivRemarkRight = mainView.findViewById<ImageView>(R.id.iv_chosen_remark_right)
                tvRemark.visibility = if (StringUtils.isEmpty(e.remark)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                ivRemarkLeft.visibility = if (StringUtils.isEmpty(e.remark)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                ivRemarkRight.visibility = if (StringUtils.isEmpty(e.remark)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                tvRemark.text = e.remark
                // The label reads as the name, two spaces, then ¥ and the price text passed
                // through CommonUtils.normalizePrice.
                serviceTv.text = "${e.name}  ¥${CommonUtils.normalizePrice("${e.price}")}"
                // The bean is stored on the tag so onSkuClick can read back the exact SKU the tile
                // shows.
                serviceTv.tag = e

                // A bought SKU starts selected, fills the card's config line and becomes that
                // service's map value. If several are marked bought, the last one wins in the map.
                if (e.isIsBought) {
                    serviceTv.isSelected = true
                    itemVB.tvConfig.text = e.config
                    currentCh999ServiceMap.put(pririlixServiceBean.name, e)
                }
                updateSkuStyle(tvRemark, ivRemarkLeft, ivRemarkRight, serviceTv.isSelected)

                mainView.isClickable = true
                mainView.setOnClickListener {
                    onSkuClick(
                        itemVB,
                        serviceTv,
                        tvRemark,
                        ivRemarkLeft,
                        ivRemarkRight,
                        pririlixServiceBean,
                        e,
                        it
                    )
                }

                // Every tile starts with 8dp right and bottom margins. The top margin is zeroed
                // for all tiles, and odd-indexed tiles also lose the right margin.
                val params = createSkuLayoutParams(itemWidth)
                // every second sku in a row has no right margin
                if (pririlixServiceBean.sku.indexOf(e) % 2 != 0) {
                    params.topMargin = 0
                    params.rightMargin = 0
                } else {
                    params.topMargin = 0
                }
                itemVB.flowLayout.addView(mainView, params)
            }
            service_layout.addView(itemVB.root)
        }
        // The divider is added only when at least one card exists, and it sits after the last
        // card.
        if (service_layout.childCount > 0) {
            parentView.visibility = View.VISIBLE
            addDivider(service_layout, 0, DensityUtils.dip2px(context, 4.0f))
        } else {
            parentView.visibility = View.GONE
        }
    }

    private fun onServiceLinkClick(pririlixServiceBean: CartProductSpecData.PririlixServiceBean, view: View) {
        UrlNavigator.openUrl(context, pririlixServiceBean.serviceLink)
    }

    /**
     * Enforces single choice within one service card. Any other selected tile in the same
     * flowLayout is cleared, then the clicked tile toggles. For example, with A selected, a click
     * on B clears A and selects B, and the map entry becomes B. A second click on B leaves it
     * unselected and stores null for that service.
     */
    private fun onSkuClick(
        itemVB: ItemProductPririlixServiceCartBinding,
        serviceTv: TextView,
        tvRemark: TextView,
        ivRemarkLeft: ImageView,
        ivRemarkRight: ImageView,
        pririlixServiceBean: CartProductSpecData.PririlixServiceBean,
        e: CartProductSpecData.PririlixServiceBean.SkuBean,
        view: View
    ) {
        // only one sku per service may be selected: clear the previous selection
        val count = itemVB.flowLayout.childCount
        if (count > 0) {
            var index = 0
            // Walks the children by index and stops at the first other selected tile, since at
            // most one can be selected at a time. Children without the service text view are
            // skipped.
            while (true) {
                val nextIndex = index + 1
                val childView = itemVB.flowLayout.getChildAt(index)
                val itemTv = childView.findViewById<TextView>(R.id.tv_chosen_service)
                if (childView != view && itemTv != null) {
                    if (itemTv.isSelected) {
                        itemTv.isSelected = false
                        val itemTipTv = childView.findViewById<TextView>(R.id.tv_chosen_remark)
                        val itemTipLeft =
                            childView.findViewById<ImageView>(R.id.iv_chosen_remark_left)
                        val itemTipRight =
                            childView.findViewById<ImageView>(R.id.iv_chosen_remark_right)
                        updateSkuStyle(itemTipTv, itemTipLeft, itemTipRight, itemTv.isSelected)
                        break
                    }
                }
                if (nextIndex >= count) {
                    break
                }
                index = nextIndex
            }
        }

        // Toggling the clicked tile, rather than always selecting it, is what lets a second click
        // clear the service.
        serviceTv.isSelected = !serviceTv.isSelected

        updateSkuStyle(tvRemark, ivRemarkLeft, ivRemarkRight, serviceTv.isSelected)
        // Deselecting stores null instead of removing the key, so confirm still sends an update
        // for this service.
        if (!serviceTv.isSelected) {
            currentCh999ServiceMap.put(pririlixServiceBean.name, null)
            itemVB.tvConfig.text = ""
        } else {
            val result = serviceTv.tag as CartProductSpecData.PririlixServiceBean.SkuBean
            currentCh999ServiceMap.put(pririlixServiceBean.name, result)
            itemVB.tvConfig.text = e.config
        }
    }

    /**
     * The height is -2, which is WRAP_CONTENT, so tiles have a fixed width and variable height.
     * renderServicesInto adjusts the margins per column.
     */
    private fun createSkuLayoutParams(width: Int): RadioGroup.LayoutParams {
        val params = RadioGroup.LayoutParams(width, -2)
        params.rightMargin = DensityUtils.dip2px(context, 8.0f)
        params.bottomMargin = DensityUtils.dip2px(context, 8.0f)
        return params
    }

    /**
     * Switches the remark text colour and both tag images between the selected and unselected
     * looks. It is called both at render time and on every toggle.
     */
    private fun updateSkuStyle(
        tvRemark: TextView,
        ivRemarkLeft: ImageView,
        ivRemarkRight: ImageView,
        isSelected: Boolean
    ) {
        tvRemark.setTextColor(
            ColorUtils.getColor(
                if (isSelected) {
                    R.color.es_w
                } else {
                    R.color.es_red1
                }

            )
        )
        ivRemarkLeft.setImageResource(
            if (isSelected) {
                R.drawable.bg_product_sku_tag_left_selected
            } else {
                R.drawable.bg_product_sku_tag_left_unselected
            }
        )
        ivRemarkRight.setImageResource(
            if (isSelected) {
                R.mipmap.bg_product_sku_tag_right_selected
            } else {
                R.mipmap.bg_product_sku_tag_right_unselected
            }
        )
    }

    /**
     * The services container acts as both the visibility target and the layout that is filled, so
     * an empty list hides the container itself.
     */
    private fun renderServiceList(serviceList: List<CartProductSpecData.PririlixServiceBean>) {
        renderServicesInto(serviceVB.servicesLayout, serviceVB.servicesLayout, serviceList)
    }

    private fun showSelectServiceHint() {
        ToastUtil.show(context, "请选择服务后再确定。")
    }

    override fun requestProductServices() {
        // Runs only after setBasketInfo has supplied both values and when no fetch is pending.
        // Otherwise the call does nothing.
        if (!onRequest && productBasketId.isNotEmpty() && productType.isNotEmpty()) {
            onRequest = true
            show(progressDialog)
            serviceControl.getSpec(productBasketId, productType,
                object : JsonResponseCallback2<ProductServiceEntity>(ActivityUtils.getTopActivity()) {
                    override fun onSucc(
                        response: ProductServiceEntity,
                        extra1: String?,
                        extra2: String?,
                        id: Int
                    ) {
                        dismiss(progressDialog)
                        onRequest = false
                        // A null or empty service list dismisses the loading dialog without
                        // rendering or showing the sheet.
                        response.service?.let {
                            if (it.isNotEmpty()) {
                                renderServiceList(response.service!!)
                                with(serviceVB) {
                                    // The accessory hint row appears only when the response
                                    // carries non-empty accessoryText.
                                    selectServiceTv.visibility =
                                        if (response.accessoryText.isNullOrEmpty()) {
                                            View.GONE
                                        } else {
                                            View.VISIBLE
                                        }
                                    selectServiceTv.text = response.accessoryText
                                }
                                // The sheet is shown only after its content has been rendered.
                                show(getDialog())
                            }

                        }
                    }

                    // The flag is reset here too, so a later call can try again after a failure.
                    override fun onError(call: Call, e: Exception, id: Int) {
                        onRequest = false
                        dismiss(progressDialog)
                        ToastUtil.show(context, e.message)
                    }
                })
        }
    }

    fun setServiceSelectListener(onServiceListener: ServiceSelectListener) {
        this.serviceSelectListener = onServiceListener
    }


    /**
     * Both values must be non-empty before requestProductServices will fetch. The basket id is
     * also the one changeSpec updates on confirm.
     */
    fun setBasketInfo(basketId: String, productType: String) {
        this.productBasketId = basketId
        this.productType = productType
    }

}
