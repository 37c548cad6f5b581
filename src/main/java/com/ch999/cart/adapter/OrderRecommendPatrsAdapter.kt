/*
 * Binds recommended accessory rows on the order confirmation screen with a name, image, price and
 * a quantity stepper. The add button asks the presenter to add one unit by ppid. The reduce button
 * passes the row's cart ids. Both buttons show the loading dialog first. Tapping the name is
 * forwarded to the image, which opens the goods detail page.
 */
package com.ch999.cart.adapter

import android.view.View
import com.ch999.View.LoadingDialog
import com.ch999.cart.R
import com.ch999.cart.databinding.ItemCartConfirmOrderRecommendBinding
import com.ch999.cart.model.StockStateTimeData
import com.ch999.cart.presenter.ConfirmOrderPresenter
import com.ch999.jiujibase.util.GoodsNavigator
import com.ch999.jiujibase.util.setClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.GlideImageLoader

class OrderRecommendPatrsAdapter(
    data: MutableList<StockStateTimeData.OrderRecommendPartsBean.ListBean>,
    val presenter: ConfirmOrderPresenter?,
    private val progressDialog: LoadingDialog?
) :
    BaseQuickAdapter<StockStateTimeData.OrderRecommendPartsBean.ListBean,BaseViewHolder>(R.layout.item_cart_confirm_order_recommend,data) {
    override fun convert(
        holder: BaseViewHolder,
        item: StockStateTimeData.OrderRecommendPartsBean.ListBean
    ) {
        val binding = ItemCartConfirmOrderRecommendBinding.bind(holder.itemView)
        binding.nameText.text = item.productName
        GlideImageLoader.load(item.imagePath, binding.picImage)
        binding.priceText.text = "¥${item.price}"
        binding.countText.text = "${item.count}"
        // Both branches set visibility explicitly because holders are reused; a count of 0 hides
        // the count and the reduce button, leaving only add.
        if (item.count == 0) {
            binding.countText.visibility = View.GONE
            binding.reduceButton.visibility = View.GONE
        } else {
            binding.countText.visibility = View.VISIBLE
            binding.reduceButton.visibility = View.VISIBLE
        }
        // Adds one unit through showCouponTip, using the row's ppid and a fixed quantity of 1.
        binding.addButton.setOnClickListener {
            progressDialog?.show()
            presenter?.showCouponTip(item.ppid, 1)
        }
        // Removal is keyed by cart entries rather than ppid, so the ids are joined with commas,
        // for example [7, 9] becoming "7,9".
        binding.reduceButton.setOnClickListener {
            progressDialog?.show()
            presenter?.showToast(item.cartIdList.joinToString(","))
        }
        // Delegating to the image keeps detail navigation in a single handler.
        binding.nameText.setOnClickListener {
            binding.picImage.callOnClick()
        }
        binding.picImage.setClickListener {
            GoodsNavigator.openGoodsDetail(context, item.ppid, true)
        }
    }
}
