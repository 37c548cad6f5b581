/*
 * Pages a product's image gallery in a ViewPager: one page per image URL, plus one trailing
 * "release to view details" page when there is at least one image. When a video with both poster
 * and source is set and a video helper has been supplied, page 0 becomes a video page that uses
 * the first image as its cover. Image and video pages are built once in instantiateItem and cached
 * by position, then returned from the cache afterwards. Because getItemPosition returns
 * POSITION_NONE, notifyDataSetChanged makes the pager call instantiateItem again, which re-binds
 * the cached video page. setData must run before the pager asks for its count, because the URL
 * list is force-unwrapped.
 */
package com.ch999.product.adapter

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.blankj.utilcode.util.ScreenUtils
import com.ch999.View.ImageGalleryActivity
import com.ch999.product.R
import com.ch999.product.data.DetailStaticEntity.VideoBean
import com.ch999.product.helper.ProductDetailHelper
import com.ch999.product.utils.ProductViewUtils
import com.ch999.product.widget.video.SmallVideoHelper
import com.ch999.product.widget.video.SmallVideoHelper.SmallVideoHelperBuilder
import com.gardevex.mylib.Tools.StringUtils
import com.gardevex.mylib.utils.GlideImageLoader

class ProductImagePagerAdapter(
    private val context: Context,
    private val bigImgView: () -> Unit
) : PagerAdapter() {
    companion object{
        const val TAG = "ProductImagePagerAdapter"
        /**
         * 视频是否可用：海报和播放地址都不为空
         */
        fun isVideoAvailable(video: VideoBean?): Boolean {
            return video != null && !StringUtils.isEmpty(video.poster) && !StringUtils.isEmpty(video.src)
        }
    }

    /**
     * Null until setData; getCount and instantiateItem use !! on it, so a pager attached before
     * setData throws.
     */
    private var imageUrls: ArrayList<String>? = null
    private var videoBean: VideoBean? = null
    private var promotionImage: String? = null
    private var mainImageMark: String? = null
    private var slideLoadingListener: SlideLoadingListener? = null
    private var smallVideoHelper: SmallVideoHelper? = null
    private var smallVideoHelperBuilder: SmallVideoHelperBuilder? = null

    /**
     * Keyed by page position and holding image and video pages only; the slide-loading page is
     * never stored here, which is how destroyItem tells it apart.
     */
    private val imageList = SparseArray<View>()
    /**
     * A single cover view shared by every bind of the video page; bindVideoView reloads it and
     * hands it to the helper again each time.
     */
    private val coverImageView = ImageView(context)
    /**
     * In landscape (width >= height) this is 75% of the width, e.g. 2000x1200 gives 1500; in
     * portrait it is the full width, e.g. 1080. It serves as the image height and as the base for
     * the badge size.
     */
    private var screenWidth: Int = if (ScreenUtils.getScreenWidth() >= ScreenUtils.getScreenHeight()) {
        (ScreenUtils.getScreenWidth() * 0.75).toInt()
    } else {
        (ScreenUtils.getScreenWidth())
    }

    /**
     * 有图片时额外多出一页，用于“释放查看图文详情”
     */
    override fun getCount(): Int {
        // Example: 3 URLs give 4 pages, and index 3 is the slide-loading page; 0 URLs give 0 pages
        // and no loading page.
        return if (imageUrls!!.size > 0) imageUrls!!.size + 1 else imageUrls!!.size
    }

    fun setData(imageUrls: ArrayList<String>?, videoBean: VideoBean?) {
        this.imageUrls = imageUrls
        this.videoBean = videoBean
    }

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    /**
     * Cached pages are never removed, so cached views in imageList stay in the container and are
     * returned without being added again. The uncached slide-loading page is removed.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (imageList.indexOfValue(`object` as View) < 0) container.removeView(`object`)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // For a cached page, the video page is re-bound so the player and badges follow the
        // current playing state; cached views are already in the container, so they are not added
        // again.
        if (ProductViewUtils.isNotNull(imageList[position])) {
            if (isVideoAvailable(videoBean) && position == 0 && smallVideoHelper != null) {
                bindVideoView(imageList[position], position)
            }
            return imageList[position]
        }
        // The index one past the last URL is the extra page; it is inflated fresh on every call
        // and never cached.
        if (position == imageUrls!!.size) {
            val contentView =
                LayoutInflater.from(context).inflate(R.layout.layout_slide_loading, null)
            val contentText = contentView.findViewById<TextView>(R.id.tv_hint_content)
            contentText.text = "释放查看图文详情"
            val imageView = contentView.findViewById<ImageView>(R.id.img)
            slideLoadingListener?.onSlideLoadingViewReady(imageView)
            container.addView(contentView)
            return contentView
        }
        val itemView: View
        // The video page takes position 0 in place of an image page, so the first URL only ever
        // appears as the video cover.
        if (isVideoAvailable(videoBean) && position == 0 && smallVideoHelper != null) {
            itemView = createVideoView2(position, container)
            imageList.put(position, itemView)
            container.addView(itemView)
        } else {
            itemView = LayoutInflater.from(context).inflate(
                R.layout.product_image_gallery_activity, container, false
            )
            val imageView = itemView.findViewById<ImageView>(R.id.imageView)
            val promotionImageView = itemView.findViewById<ImageView>(R.id.imageView_adv)
            val markImageView = itemView.findViewById<ImageView>(R.id.mark)
            // Promotion and mark badges are shown only on the first page, and hidden on every
            // other page so that stale badges never show.
            if (position == 0 && !StringUtils.isEmpty(promotionImage)) {
                setPromotionImageSize2(promotionImageView)
                promotionImageView.visibility = View.VISIBLE
                GlideImageLoader.load(promotionImage, promotionImageView)
            } else {
                promotionImageView.visibility = View.GONE
            }
            if (position == 0 && !StringUtils.isEmpty(mainImageMark)) {
                markImageView.visibility = View.VISIBLE
                GlideImageLoader.load(mainImageMark, markImageView)
            } else {
                markImageView.visibility = View.GONE
            }

            // Height equals screenWidth, so in portrait the image is a square stretched by FIT_XY.
            imageView.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenWidth)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            GlideImageLoader.load(imageUrls!![position], imageView)
            imageView.setOnClickListener {
                // While agreeMent is false, taps are ignored and neither the gallery nor
                // bigImgView runs.
                if (!ProductDetailHelper.agreeMent) {
                    return@setOnClickListener
                }
                // The gallery receives a fresh copy of all URLs together with the tapped position.
                val imageList = ArrayList<String>()
                for (i in imageUrls!!.indices) {
                    imageList.add(i, imageUrls!!.get(i))
                }
                ImageGalleryActivity.start(
                    context, imageList, 2, position, ""
                )
                bigImgView.invoke()
            }
            imageList.put(position, itemView)
            container.addView(itemView)
        }
        return itemView
    }

    fun setSlideLoadingListener(slideLoadingListener: SlideLoadingListener?) {
        this.slideLoadingListener = slideLoadingListener
    }

    fun setMainImageMark(mainImageMark: String?) {
        this.mainImageMark = mainImageMark
    }

    fun setPromotionImage(promotionImage: String?) {
        this.promotionImage = promotionImage
    }

    fun setSmallVideoHelper(
        smallVideoHelper: SmallVideoHelper?,
        smallVideoHelperBuilder: SmallVideoHelperBuilder?
    ) {
        this.smallVideoHelper = smallVideoHelper
        this.smallVideoHelperBuilder = smallVideoHelperBuilder
    }

    private fun createVideoView2(position: Int, container: ViewGroup?): View {
        val itemView = LayoutInflater.from(context).inflate(R.layout.product_item_video, container, false)
        bindVideoView(itemView, position)
        return itemView
    }

    /**
     * Registers play position 0 under TAG, points the builder at the video source and starts
     * playback. notifyDataSetChanged then makes the pager re-instantiate every page, and the
     * cached video page is re-bound in that pass.
     */
    private fun playVideo() {
        smallVideoHelper!!.setPlayPositionAndTag(
            0,
            TAG
        )
        smallVideoHelperBuilder!!.setUrl(videoBean!!.src)
        smallVideoHelper!!.startPlay()
        notifyDataSetChanged()
    }

    /**
     * Both badges are hidden while the player is in its playing state and visible otherwise. The
     * shared cover is loaded from the image at this position. Any current playback is stopped
     * before the player is attached at position 0 under TAG inside the page's video container.
     */
    private fun bindVideoView(itemView: View, position: Int) {
        val videoView = itemView.findViewById<FrameLayout>(R.id.video_container)
        val videoBtn = itemView.findViewById<ImageView>(R.id.product_play_btn)
        val promotionImageView = itemView.findViewById<ImageView>(R.id.imageView_adv)
        val markImageView = itemView.findViewById<ImageView>(R.id.mark)
        coverImageView.scaleType = ImageView.ScaleType.FIT_XY
        if (!StringUtils.isEmpty(promotionImage)) {
            if (smallVideoHelper!!.getVideoPlayer().isInPlayingState) {
                promotionImageView.visibility = View.GONE
            } else {
                promotionImageView.visibility = View.VISIBLE
            }
            setPromotionImageSize2(promotionImageView)
            GlideImageLoader.load(promotionImage, promotionImageView)
        } else {
            promotionImageView.visibility = View.GONE
        }
        if (!StringUtils.isEmpty(mainImageMark)) {
            if (smallVideoHelper!!.getVideoPlayer().isInPlayingState) {
                markImageView.visibility = View.GONE
            } else {
                markImageView.visibility = View.VISIBLE
            }
            GlideImageLoader.load(mainImageMark, markImageView)
        } else {
            markImageView.visibility = View.GONE
        }
        GlideImageLoader.load(imageUrls!!.get(position), coverImageView)
        if (smallVideoHelper!!.isPlaying()) {
            smallVideoHelper!!.stopPlay()
        }
        smallVideoHelper!!.addVideoPlayer(
            0,
            coverImageView,
            TAG,
            videoView,
            videoBtn
        )
        // The promotion badge is hidden at once on tap, before playVideo triggers a rebind.
        videoBtn.setOnClickListener {
            promotionImageView.visibility = View.GONE
            playVideo()
        }
    }

    private fun setPromotionImageSize2(promotionalImageView: ImageView) {
        // The badge side is 26% of screenWidth, e.g. 0.26 * 1080 = 280.8, truncated to 280. The
        // existing layout params are changed in place without calling setLayoutParams.
        val size = (0.26 * screenWidth).toInt()
        val imageParams = promotionalImageView.layoutParams
        imageParams.width = size
        imageParams.height = size
    }

    /**
     * True when the video has a poster and a source, even if no video helper is set and page 0 is
     * therefore a plain image.
     */
    fun hasVideo(): Boolean {
        return isVideoAvailable(videoBean)
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE // 当调用 notifyDataSetChanged() 时，每一项都刷新一下
    }

    /**
     * Called each time the slide-loading page is inflated, with that page's image view.
     */
    interface SlideLoadingListener {
        fun onSlideLoadingViewReady(imageView: ImageView?)
    }
}
