/*
 * Binds self-service function entries into cells for the chat screen, each showing a title and an
 * image, sized so that four cells share the screen width minus 71dp.
 */
package com.ch999.imjiuji.adapter

import com.ch999.commonUI.DensityUtils
import com.ch999.im.imui.R
import com.ch999.im.imui.databinding.ImChatItemSelfServiceListChildBinding
import com.ch999.im.imui.model.IMWelcomeInfoBean
import com.ch999.im.imui.model.IMWelcomeInfoBean.FunctionConfigsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.GlideImageLoader

/**
 * Describe: 聊天界面、自助服务
 */
class SelfServiceListAdapter(datas: MutableList<FunctionConfigsBean>) :
    BaseQuickAdapter<FunctionConfigsBean, BaseViewHolder>(
        R.layout.im_chat_item_self_service_list_child,
        datas
    ) {

    override fun convert(holder: BaseViewHolder, item: FunctionConfigsBean) {

        val binding = ImChatItemSelfServiceListChildBinding.bind(holder.itemView)

        binding.title.text = item.title
        GlideImageLoader.load(item.image, binding.image)

        //计算宽度,分4个
        val itemWidth =
            (context.resources.displayMetrics.widthPixels - DensityUtils.dp2px(context, 46 + 25f)) / 4
        // Integer division truncates: a 1080px-wide screen at density 3 gives (1080 - 213) / 4 =
        // 216px per cell.
        binding.root.layoutParams.width = itemWidth
        //图片大小
        val imgSize = (itemWidth * 0.631f).toInt()
        // With a 216px cell, the icon becomes 136px on both sides.
        binding.image.layoutParams.apply {
            width = imgSize
            height = imgSize
        }

    }

}
