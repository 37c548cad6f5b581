/*
 * Shows vendor co-issued coupons in the shared coupon item layout, and opens a coupon's link when
 * its row is tapped. setListAndFindPosition swaps in a new list and returns the index of the
 * coupon whose order id matches a given code.
 */
package com.ch999.user.adapter

import android.view.View
import com.ch999.user.databinding.ItemMyExchangeCouponBinding
import com.ch999.user.model.UnionCouponListBean
import com.gardevex.mylib.Routers.Router
import com.gardevex.mylib.Tools.StringUtils

/**
 * Description: 与厂商联合发放的优惠券
 * 点击条目跳转到优惠券的链接页面
 */
class UnionCouponItemAdapter : CouponItemBaseAdapter<UnionCouponListBean.UnionGiftCouponListBean>() {

    init {
        // The link is read from data at tap time, so it always follows the list most recently
        // passed to setList.
        setOnItemClickListener { _, _, position ->
            Router.Builder().setUrl(data[position].link).setContext(context).go()
        }
    }

    override fun bindData(binding: ItemMyExchangeCouponBinding, data: UnionCouponListBean.UnionGiftCouponListBean) {
        binding.codeText.text = data.orderId
        binding.confineDateText.text = data.validTime
        binding.couponDescText.text = data.projectName
        binding.subCouponDescText.visibility = View.GONE
        binding.labelText.text = "券码"
        binding.actionButton.text = "去查看"
        bindCouponColors(binding, data.labelV1, data.cardColorV1)
    }

    /**
     * 设置数据，并返回订单号与 code 相同的条目位置，找不到时返回 -1
     */
    fun setListAndFindPosition(list: List<UnionCouponListBean.UnionGiftCouponListBean>?, code: String?): Int {
        setList(list)
        // A null or empty code, or an empty list, skips the search and returns -1; with order ids
        // A and B and code B the result is 1.
        if (!StringUtils.isEmpty(code) && !list.isNullOrEmpty()) {
            for (i in list.indices) {
                if (list[i].orderId == code) {
                    return i
                }
            }
        }
        return -1
    }

}
