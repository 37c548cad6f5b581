/*
 * Binds customer service staff entries to rows that show a rating, a name, the number of people
 * served and an avatar. The inquiry button launches a mini program with the staff page path and
 * id. Tapping the avatar opens the entry's link.
 */
package com.ch999.jiujibase.adapter

import com.ch999.jiujibase.R
import com.ch999.jiujibase.data.CustomerServiceBean
import com.ch999.jiujibase.databinding.ItemWechatCustomerServiceBinding
import com.ch999.jiujibase.util.CommonUtils
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.setClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.GlideImageLoader

class WechatServiceAdapter : BaseQuickAdapter<CustomerServiceBean, BaseViewHolder>(
    R.layout.item_wechat_customer_service
) {

    override fun convert(holder: BaseViewHolder, item: CustomerServiceBean) {
        val binding = ItemWechatCustomerServiceBinding.bind(holder.itemView)
        // A null or non-numeric avgScore shows a zero rating.
        binding.tvStoreRating.rating = item.avgScore?.toFloatOrNull() ?: 0f
        binding.customerNameTv.text = item.username
        binding.serviceNumTv.text = "服务 ${item.serviceNum ?: "0"}人"
            binding.inquiryButton.setClickListener {
                // A null or empty miniPath falls back to the default staff page path.
                val path = item.miniPath.takeIf { !it.isNullOrEmpty() } ?: "pages/member/staff/index"
                // A missing or non-integer userId is sent as 0.
                val id = item.userId?.toIntOrNull() ?: 0
                CommonUtils.launchStaffQrMiniProgram(context, path, id, 0, "")
            }
        GlideImageLoader.loadWithErrorResource(
            item.avatar, binding.customerServierAvatarIv, R.mipmap.ic_default_avator
        )
        binding.customerServierAvatarIv.setClickListener {
            UrlNavigator.openUrl(context,item.link)
        }
    }

}
