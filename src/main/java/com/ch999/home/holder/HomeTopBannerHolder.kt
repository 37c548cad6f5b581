/*
 * Shows a rotating banner of product images at the top of the home screen and reports which slide
 * is current. initViews sets up the banner and a page listener that schedules a DelayNotifyTask
 * 500 ms after each selection. bindData installs a fresh ImageAdapter and click routing, then
 * reports the first item at once. Reporting goes through postProductUpdate, which calls the
 * optional callback and posts bus event 10099 with the slide's image path and background color.
 * Each slide image is loaded by Glide through a BannerCropTransformation that cuts a
 * fixed-proportion region from the bitmap.
 */
package com.ch999.home.holder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.Key
import com.ch999.commonUI.DensityUtils
import com.ch999.home.R
import com.ch999.home.holder.base.BaseHolder
import com.ch999.home.model.bean.CommonProductBean
import com.ch999.home.model.bean.HomeStyleBean
import com.ch999.statistics.Statistics
import com.gcssloop.widget.RCImageView
import com.gardevex.mylib.Routers.Router
import com.gardevex.mylib.Tools.StringUtils
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider
import com.gardevex.mylib.utils.GlideImageLoader
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RoundLinesIndicator
import com.youth.banner.listener.OnPageChangeListener
import jp.wasabeef.glide.transformations.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.roundToInt

class HomeTopBannerHolder(itemView: View,
                          val callback: BannerCallback?) : BaseHolder<HomeStyleBean>(itemView) {
    /**
     * Assigned only at the end of initViews; while it is null, bindData applies padding and
     * nothing else.
     */
    private var banner: Banner<CommonProductBean, ImageAdapter>? = null

    // 通知栏目更换
    private val delayNotifyTask = DelayNotifyTask()

    private val context: Context = itemView.context

    override fun initViews(itemView: View) {
        val banner: Banner<CommonProductBean, ImageAdapter> = itemView.findViewById(R.id.banner)

        banner.setLoopTime(5000)
        val indicator = RoundLinesIndicator(banner.context)
        indicator.indicatorConfig?.selectedWidth = DensityUtils.dp2px(indicator.context, 10f)
        banner.setIndicator(indicator)
        banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                //通知产品页面数据更新了
                delayNotifyTask.data = (banner.adapter as ImageAdapter).getData(position)
                // Removing before reposting means fast swipes cancel the earlier pending task, so
                // only a slide that stays selected for 500 ms is reported, using the latest data
                // written to the shared task.
                this@HomeTopBannerHolder.banner?.removeCallbacks(delayNotifyTask)
                this@HomeTopBannerHolder.banner?.postDelayed(delayNotifyTask, 500)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        this.banner = banner
    }

    override fun bindData(bean: HomeStyleBean) {
        if (bean == null) {
            return
        }

        // Only the top padding changes: 10dp when hasInterval is true, otherwise 0, while the
        // left, right and bottom padding are kept.
        val tb = if (bean.hasInterval) DensityUtils.dp2px(context, 10f) else 0
        itemView.setPadding(itemView.paddingLeft,
                tb,
                itemView.paddingRight,
                itemView.paddingBottom)

        // The payload must hold CommonProductBean items, because the adapter and click handler use
        // them as such.
        val list = bean.`object` as List<CommonProductBean>

        val banner = this.banner
        if (banner != null) {
            // Cancels a delayed report left over from the previous data, so an old slide cannot
            // override the first item reported below.
            banner.removeCallbacks(delayNotifyTask)

            banner.setAdapter(ImageAdapter(list))

            // Only slides with a non-empty link navigate and record a click, with tag homeAD and
            // the slide id as value; an empty Bundle is passed along.
            banner.adapter.setOnBannerListener { data, position ->
                data as CommonProductBean
                val bundle = Bundle()
                if (!StringUtils.isEmpty(data.link)) {
                    Router.RouterBuilder()
                            .url(data.link)
                            .bundle(bundle)
                            .context(banner.context)
                            .go()
                    Statistics.getInstance().recordClickView(banner.context, data.link, HashMap<String, String>().apply {
                        put("tag", "homeAD")
                        put("name", "首页广告")
                        put("value", data.id.toString())
                    })
                }
            }
            // Auto-play runs only with two or more slides; a single slide or an empty list stops
            // looping.
            if (list.size > 1) {
                banner.start()
            } else {
                banner.stop()
            }

            // The first slide is reported immediately, without the 500 ms delay used for page
            // changes.
            if (list.isNotEmpty()) {
                postProductUpdate(list[0])
            }
        }
    }

    private fun postProductUpdate(bean: CommonProductBean?) {
        // A null bean, such as a task that runs before any page was selected, reports nothing.
        bean ?: return
        callback?.applyBackground(bean.imagePath, bean.bgColor)
        BusProvider.getInstance().post(BusEvent(10099).apply {
            imagePath = bean.imagePath
            bgColor = bean.bgColor
        })
    }

    /**
     * A single instance is reused for every page change, so each call overwrites data before the
     * task is reposted.
     */
    inner class DelayNotifyTask : Runnable {

        var data: CommonProductBean? = null

        override fun run() {
            postProductUpdate(data)
        }
    }

    interface BannerCallback {
        fun applyBackground(imgUrl: String, color: String)
    }

    inner class ImageAdapter(list: List<CommonProductBean>) : BannerAdapter<CommonProductBean, ImageAdapter.BannerViewHolder>(list) {

        inner class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)

        private fun loadImage(view: ImageView, url: String) {
            /**
             * Traced for a 1000x600 source: crop width 946.67, crop height 0.37333465*1000=373.33,
             * startX centered at 26.67, startY 600-373.33-200=26.67.
             */
            val transformation = BannerCropTransformation(
                    url, 0.94667f, 0.37333465f, 0f, 0.2f)

            Glide.with(context)
                    .load(GlideImageLoader.resolveUrl(url))
                    .transform(transformation)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(view)
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            // Each page is a full-size image view with 8dp rounded corners; FIT_XY stretches the
            // cropped bitmap to the page.
            val view = RCImageView(parent.context).apply {
                setRadius(DensityUtils.dp2px(parent.context, 8f))
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_XY
            }
            return BannerViewHolder(view)
        }

        override fun onBindView(holder: BannerViewHolder?, data: CommonProductBean?, position: Int, size: Int) {
            // A null holder or item leaves the page without an image load.
            holder ?: return
            data ?: return
            loadImage(holder.imageView, data.imagePath)
        }
    }

    // 按宽度比例裁剪图片，起点为0时居中裁剪
    private class BannerCropTransformation @JvmOverloads constructor(private val cropId: String,
                                                                     private var widthScale: Float,
                                                                     private var heightScale: Float,
                                                                     private var startXScale: Float = 0f,
                                                                     private var startYScale: Float = 0f) : BitmapTransformation() {

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            // The key joins the URL-based cropId with all four scales, so a different image or
            // different proportions yield separate cache entries.
            messageDigest.update((cropId + widthScale + heightScale + startXScale + startYScale).toByteArray(Key.CHARSET))
        }

        override fun transform(context: Context, pool: BitmapPool,
                       toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            try {
                val config = if (toTransform.config != null) toTransform.config else Bitmap.Config.RGB_565
                val cropWidth: Float = (toTransform.width * widthScale).coerceAtMost(toTransform.width.toFloat())
                // The height comes from the source width, so the crop keeps a
                // widthScale:heightScale ratio unless the source height caps it.
                val cropHeight: Float = (toTransform.width * heightScale).coerceAtMost(toTransform.height.toFloat())
                // A zero start centers the crop on that axis; a non-zero startXScale is an offset
                // from the left edge as a fraction of the width.
                val startX = if (startXScale == 0f) {
                    ((toTransform.width - cropWidth) / 2).toFloat()
                } else toTransform.width * startXScale
                // A non-zero startYScale places the crop's bottom edge width*startYScale above the
                // source's bottom edge.
                val startY = if (startYScale == 0f) {
                    ((toTransform.height - cropHeight) / 2).toFloat()
                } else toTransform.height - cropHeight - toTransform.width * startYScale
                // Sizes are rounded to whole pixels, and the pooled bitmap takes the source
                // density so it displays at the same scale.
                val outBitmap: Bitmap = pool.get(cropWidth.roundToInt(), cropHeight.roundToInt(), config)
                outBitmap.density = toTransform.density
                val srcRect = Rect(startX.roundToInt(), startY.roundToInt(), (startX+cropWidth).roundToInt(), (startY+cropHeight).roundToInt())
                val dstRect = Rect(0, 0, cropWidth.roundToInt(), cropHeight.roundToInt())
                Canvas(outBitmap).drawBitmap(toTransform, srcRect, dstRect, null)
                return outBitmap
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return toTransform
        }

        override fun equals(other: Any?): Boolean {
            // Equality compares only the four scales; cropId is not part of it.
            if (other is BannerCropTransformation) {
                if (other.widthScale == widthScale
                        && other.heightScale == heightScale
                        && other.startXScale == startXScale
                        && other.startYScale == startYScale) {
                    return true
                }
            }
            return false
        }

        override fun hashCode(): Int {
            // startXScale and startYScale are rounded to whole numbers before weighting, so a
            // value of 0.2 contributes 0 to the hash.
            return cropId.hashCode() +
                    (this.widthScale * 100000).roundToInt() +
                    (this.heightScale * 1000).roundToInt() +
                    startXScale.roundToInt() * 10 + startYScale.roundToInt()
        }

        override fun toString(): String {
            return "HomeBannerCropTransformation(ID=$cropId, widthScale=$widthScale, heightScale=$heightScale, startXScale=$startXScale, startYScale=$startYScale)"
        }
    }
}
