/*
 * Shows exchange-code coupons in the shared coupon card and opens each item's link when the row is
 * tapped. bindData fills the code, validity, name and fixed label texts, then applies the item's
 * label image and colors through the base class. indexOfCode replaces the adapter data and returns
 * where a given code sits.
 */
package com.ch999.user.adapter

import android.view.View
import com.ch999.user.databinding.ItemMyExchangeCouponBinding
import com.ch999.user.model.ExchangeCouponListBean.ExchangeCodeListBean
import com.gardevex.mylib.Routers.Router
import com.gardevex.mylib.Tools.StringUtils

/**
 * 兑换券代码
 */
class ExchangeCouponItemAdapter :
    CouponItemBaseAdapter<ExchangeCodeListBean>() {

    init {
        // Routes to the link of the tapped item, looked up by position in the current data list.
        setOnItemClickListener { _, _, position ->
            Router.RouterBuilder()
                .setUrl(data[position].link)
                .setContext(context)
                .go()
        }
    }

    override fun bindData(binding: ItemMyExchangeCouponBinding, data: ExchangeCodeListBean) {
        binding.codeText.text = data.exchangeCode
        binding.confineDateText.text = data.validTime
        binding.couponDescText.text = data.jpName
        // The secondary description line is always hidden for exchange codes.
        binding.subCouponDescText.visibility = View.GONE
        binding.labelText.text = "兑换码"
        binding.actionButton.text = "去兑换"

        bindCouponColors(binding, data.labelV1, data.cardColorV1)

    }

    fun indexOfCode(list: List<ExchangeCodeListBean>?, code: String?): Int {
        // The list is set before any check, so a null or empty list still replaces the data. The
        // first matching index is returned, and -1 when nothing matches or the code is empty.
        setList(list)
        if(list == null || StringUtils.isEmpty(code) || list.isEmpty()) return -1
        for(i in list.indices) {
            if(list[i].exchangeCode == code) return i
        }
        return -1
    }

}
