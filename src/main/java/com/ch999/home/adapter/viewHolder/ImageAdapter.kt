/*
 * Supplies banner pages: each CommonProductBean gets a full-size ImageView stretched to fit, with
 * its imagePath loaded through Glide and a default drawable shown on failure. Pages are created in
 * onCreateHolder and filled in onBindView. createBannerBackground separately cuts a centred strip
 * out of a background resource.
 */
package com.ch999.home.adapter.viewHolder

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.ch999.home.R
import com.ch999.home.model.bean.CommonProductBean
import com.gardevex.mylib.utils.GlideImageLoader
import com.youth.banner.adapter.BannerAdapter
import kotlin.math.roundToInt

class ImageAdapter(list: List<CommonProductBean>?) :
    BannerAdapter<CommonProductBean, ImageAdapter.BannerViewHolder>(list) {
    /**
     * 按比例从背景图中裁剪出横幅区域
     */


    private fun createBannerBackground(): Bitmap {

        val bitmap = BitmapFactory.decodeResource(Utils.getApp().resources, R.mipmap.bg_new_home_banner)

        val height = bitmap.height

        val width = bitmap.width

        // 裁剪区域的宽高按原图宽度的比例计算
        val cropHeight = (0.37067f * width).roundToInt()
        val cropWidth = (0.94667f * width).roundToInt()
        // For a 1000 by 1000 bitmap the crop is 947 by 371. It starts at x = 53 / 2 = 26 under
        // integer division and y = round(797.33 - 371) = 426.
        return Bitmap.createBitmap(
            bitmap,
            ((width - cropWidth) / 2),
            (height * 0.79733f - cropHeight).roundToInt(),
            cropWidth,
            cropHeight)

    }


    /**
     * 创建ViewHolder
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // FIT_XY stretches each image to the banner's bounds without keeping its aspect ratio.
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return BannerViewHolder(imageView)
    }

    class BannerViewHolder(imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
        var imageView: ImageView
        init {
            this.imageView = imageView
        }
    }

    /**
     * A null holder passes a null view to the loader.
     */
    override fun onBindView(holder: BannerViewHolder?, data: CommonProductBean, position: Int, size: Int) {
        //图片加载自己实现
        GlideImageLoader.loadWithError(data.imagePath, holder?.imageView,R.drawable.bitmap_defualt_bg)
    }
}
