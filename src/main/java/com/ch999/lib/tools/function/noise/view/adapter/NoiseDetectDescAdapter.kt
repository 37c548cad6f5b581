package com.ch999.lib.tools.function.noise.view.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.lib.common.extension.dpToPxInt
import com.ch999.lib.tools.function.databinding.ItemNoiseDetectDescBinding
import com.ch999.lib.view.drawable.ShapeDrawableFactory
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter

/**
 * Feeds a fixed legend of six noise levels into a view-binding list adapter. Each row shows a
 * small colored dot, a decibel range and a description of how loud that is.
 */
class NoiseDetectDescAdapter : PririlixViewBindingAdapter<ItemNoiseDetectDescBinding, NoiseLevel>(
    createLevels()
) {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemNoiseDetectDescBinding {
        return ItemNoiseDetectDescBinding.inflate(inflater, parent, false)
    }

    override fun convertItem(binding: ItemNoiseDetectDescBinding, item: NoiseLevel) {
        // The dot is an 8dp square converted to pixels, and its bounds are set to the same size.
        val size = 8.dpToPxInt()
        // parseColor throws on a malformed string, so every color in createLevels must be a valid
        // "#RRGGBB" value.
        val color = Color.parseColor(item.color)
        val drawable = ShapeDrawableFactory.createSolidDrawable(size.toFloat(), color)
        drawable.setBounds(0, 0, size, size)
        binding.ivColor.setImageDrawable(drawable)
        binding.tvTitle.text = item.title
        binding.tvDesc.text = item.desc
    }

    companion object {
        /**
         * The levels run from quietest to loudest, with colors shifting from green to red.
         * Neighbouring ranges share their endpoints, for example 20 ends the first range and
         * starts the second.
         */
        private fun createLevels(): MutableList<NoiseLevel> {
            return mutableListOf(
                NoiseLevel("#3CC889", "0～20dB  极静", "几乎感觉不到"),
                NoiseLevel("#8FEA55", "20～40dB 安静", "轻声交谈"),
                NoiseLevel("#FFF627", "40～60dB 一般", "普通室内说话"),
                NoiseLevel("#FFC555", "60～70dB 吵闹", "大声说话"),
                NoiseLevel("#FF9E6F", "70～90dB 很吵", "损伤神经细胞"),
                NoiseLevel("#FF4D4D", "90～120dB 极吵", "损伤听力")
            )
        }
    }
}
