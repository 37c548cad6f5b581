/*
 * Binds service-code coupons into the shared exchange-coupon layout of CouponItemBaseAdapter. It
 * fills in the code, validity, name and optional description, labels every card "服务码", and always
 * hides the action button. findIndexByCode loads a new list, finds a code's first position and
 * scrolls the RecyclerView there.
 */
package com.ch999.user.adapter

import android.view.View
import com.ch999.user.databinding.ItemMyExchangeCouponBinding
import com.ch999.user.model.ServiceCouponBean.ServiceCodeListBean
import com.gardevex.mylib.Tools.StringUtils

class ServiceCouponItemAdapter : CouponItemBaseAdapter<ServiceCodeListBean>() {

    override fun bindData(binding: ItemMyExchangeCouponBinding, data: ServiceCodeListBean) {
        binding.codeText.text = data.code
        binding.confineDateText.text = data.validTime
        binding.couponDescText.text = data.name

        // A null or empty des hides the sub-description line, and its text is left as it was.
        if (data.des.isNullOrEmpty()){
            binding.subCouponDescText.visibility = View.GONE
        } else {
            binding.subCouponDescText.visibility = View.VISIBLE
            binding.subCouponDescText.text = data.des
        }

        binding.labelText.text = "服务码"

        binding.actionButton.visibility = View.GONE

        // Card colors are passed on from the item's labelV1 and cardColorV1.
        bindCouponColors(binding, data.labelV1, data.cardColorV1)
    }

    //刷新列表，找到券码所在位置后滚动到该位置，没有则返回-1
    fun findIndexByCode(list: List<ServiceCodeListBean>?, code: String?): Int {
        setList(list)
        // Here the list is still replaced before the early -1 for an empty code or empty list.
        if (StringUtils.isEmpty(code) || list.isNullOrEmpty()) {
            return -1
        }
        // The labeled return gives back the first matching position, or falls through to -1.
        val index = run {
            for (position in list.indices) {
                if (list[position].code == code) {
                    return@run position
                }
            }
            -1
        }
        if (index != -1) {
            // The scroll is posted rather than run right away, so it happens after the current
            // main-thread work that follows setList.
            recyclerView.post {
                recyclerView.scrollToPosition(index)
            }
        }
        return index
    }

}
