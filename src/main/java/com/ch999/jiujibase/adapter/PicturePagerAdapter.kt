/*
 * Builds each page on demand as a new ImageView and loads urls[position] into it through
 * GlideImageLoader. The page is removed when the ViewPager releases it, and the view itself serves
 * as the page key.
 */
package com.ch999.jiujibase.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.gardevex.mylib.utils.GlideImageLoader

/**
 * 图片翻页适配器：一页一张图片（urls[i]），按 scaleType 显示；onClick 不为空时点图片调用它。
 */
open class PicturePagerAdapter @JvmOverloads constructor(
    private val urls: List<String>,
    private val scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER,
    private val onClick: View.OnClickListener? = null
) : PagerAdapter() {

    override fun getCount(): Int = urls.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // No view is reused; every instantiateItem call makes a fresh ImageView.
        val image = ImageView(container.context)
        image.scaleType = scaleType
        GlideImageLoader.load(urls[position], image)
        // All pages share this one listener, so it has to look at the clicked view to tell pages
        // apart.
        onClick?.let { image.setOnClickListener(it) }
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The key is the ImageView made in instantiateItem, so it is removed directly.
        container.removeView(obj as View)
    }
}
