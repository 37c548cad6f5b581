/*
 * Binds each recommended product row on the order confirmation screen, showing its image, name,
 * description and price, with a checkbox that reflects whether the product is already in the
 * order. Taps on the image, description and price are forwarded to the name, whose handler opens
 * the goods detail page. Toggling the checkbox sends the row to the presenter, which must first be
 * supplied through setPresenterAndDialog; until then, toggles do nothing.
 */
package com.ch999.cart.adapter

import com.blankj.utilcode.util.SpanUtils
import com.ch999.View.LoadingDialog
import com.ch999.cart.R
import com.ch999.cart.databinding.ItemRecommendedProductBinding
import com.ch999.cart.model.StockStateTimeData
import com.ch999.cart.presenter.ConfirmOrderPresenter
import com.ch999.jiujibase.util.GoodsNavigator
import com.ch999.jiujibase.util.setClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talraro.fastandroid.dismissDialog
import com.gardevex.mylib.utils.GlideImageLoader

class OrderGoodProductRecommendAdapter :
    BaseQuickAdapter<StockStateTimeData.OrderRecommendPartsBean.ListBean, BaseViewHolder>(R.layout.item_recommended_product) {
    /**
     * Stays null until setPresenterAndDialog runs, and every presenter call below is null-safe, so
     * early toggles are silently ignored.
     */
    private var presenter: ConfirmOrderPresenter? = null
    private var progressDialog: LoadingDialog? = null
    /**
     * Shared across rows and overwritten on every convert, so after binding it points at whichever
     * row was bound last.
     */
    private var itemBinding: ItemRecommendedProductBinding? =null
    override fun convert(
        holder: BaseViewHolder,
        item: StockStateTimeData.OrderRecommendPartsBean.ListBean
    ) {
        itemBinding = ItemRecommendedProductBinding.bind(holder.itemView)
        // Binding of this row, so its clicks still reach this row after other rows are bound
        val rowBinding = itemBinding
        GlideImageLoader.load(item.imagePath, itemBinding?.recommendIc)
        itemBinding?.productNameTv?.text = item.productName
        // The old listener is removed before isChecked is restored; otherwise setting the state on
        // a reused holder would fire the previous item's listener and send an unwanted add or
        // remove.
        itemBinding?.accessorySelectionCb?.setOnCheckedChangeListener(null)
        itemBinding?.accessorySelectionCb?.isChecked = item.count > 0
        // Image, description and price all delegate to the name's click, so opening the detail
        // page is handled in one place.
        itemBinding?.recommendIc?.setOnClickListener {
            rowBinding?.productNameTv?.callOnClick()
        }
        itemBinding?.descTv?.setOnClickListener {
            rowBinding?.productNameTv?.callOnClick()
        }
        itemBinding?.productPriceTv?.setOnClickListener {
            rowBinding?.productNameTv?.callOnClick()
        }
        itemBinding?.productNameTv?.setClickListener {
            GoodsNavigator.openGoodsDetail(context, item.ppid, true)
        }
        // Unchecking sends the cart ids joined with commas, for example [12, 34] becoming "12,34",
        // to showToast; checking sends the ppid with a count of 1 to showCouponTip.
        itemBinding?.accessorySelectionCb?.setOnCheckedChangeListener { buttonView, isChecked ->
            progressDialog?.dismissDialog()
            if (!isChecked) {
                val cartIds = item.cartIdList.joinToString(separator = ",")
                presenter?.showToast(cartIds)
            } else {
                presenter?.showCouponTip(item.ppid, 1)
            }
        }
        itemBinding?.descTv?.text = item.desc
        // The font size and bold styling apply to the most recent append, so only the price is
        // enlarged to 16sp and bolded, while "¥" keeps the view's default style.
        SpanUtils.with(itemBinding?.productPriceTv)
            .append("¥")
            .append(item.price)
            .setFontSize(16, true)
            .setBold()
            .create()
    }

    /**
     * Call this before the list is shown, because rows read these fields when they are toggled.
     */
    fun setPresenterAndDialog(
        presenter: ConfirmOrderPresenter?,
        dialog: LoadingDialog
    ) {
        this.presenter = presenter
        this.progressDialog = dialog
    }
}
