/*
 * Builds a full-screen media gallery from a GalleryConfig: a ViewPager whose pages each download a
 * URL to a file with Glide, check whether the file is a GIF, and then show it in a PhotoView (GIF)
 * or a subsampling image view (other formats). When a video URL is set, page 0 holds a VideoPlayer
 * that uses the first URL as its cover. The constructor runs initFields, initViews and
 * bindListeners in that order, because the layout and index text read the hasVideo and imageUrls
 * values that initFields sets. show attaches the root view to the container, and close either
 * posts its removal or releases resources and finishes the activity. Page changes save and restore
 * the video position, toggle the controls, update the "n/total" index and notify the page
 * listener, while long presses open a bottom dialog whose choices go to the download, save or edit
 * listeners.
 */
package com.ch999.myimagegallery;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.ch999.myimagegallery.data.DialogItems;
import com.ch999.myimagegallery.definedVideo.VideoPlayer;
import com.ch999.myimagegallery.definedVideo.VideoState;
import com.ch999.myimagegallery.utils.ImageUtils;
import com.ch999.myimagegallery.utils.NetworkUtils;
import com.ch999.myimagegallery.view.BottomPicDialog;
import com.ch999.myimagegallery.view.ImageOriginPager;
import com.ch999.myimagegallery.view.subscaleview.ImageSource;
import com.ch999.myimagegallery.view.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as its own click listener for the back area, the download icon and the edit icon, all
 * handled in onClick.
 */
public class ImageGalleryView implements View.OnClickListener {
    private GalleryConfig config;
    private View rootView; //最外层View
    private ImageOriginPager viewPager;//本地批量图片滑动，长按弹框
    private ImageView backImage,downloadIv,editImage;//返回键，下载键，编辑键
    private RelativeLayout backLayout;//返回键区域
    private TextView indexText;//文本显示大图位置
    private RelativeLayout indexLayout;//大图位置布局
    private List<String> imageUrls;//图片地址集合
    /**
     * Created only when the pager builds page 0 in video mode, and set back to null when that page
     * is destroyed, so most callers check it for null first.
     */
    VideoPlayer videoPlayer;//视频播放器
    VideoState videoState;//视频播放的相关数据
    private FrameLayout downloadLayout,editLayout;//下载区域，编辑区域
    private boolean shown = false;//是否已显示
    /**
     * True when config.videoUrl is non-empty; page 0 is then the video and imageUrls.get(0) is its
     * cover, so the index text leaves that entry out of the count.
     */
    private boolean hasVideo = false;//第一个视频，其余图片
    /**
     * Read on returning to page 0 to decide whether to restart playback; set to false when the
     * player is created without a Wi-Fi connection.
     */
    boolean videoAutoPlay = false;

    private OnPageChangedListener pageChangedListener;
    private OnDownloadListener downloadListener, saveListener;
    private OnEditListener editListener;

    /**
     * Playback position and length captured when the user swipes away from the video page, and
     * written back into the player's state on return.
     */
    private int savedCurrentTime = 0;
    private int savedTotalTime = 0;
    /**
     * Starts at -1 and is updated only in video mode, so a return to page 0 can tell whether the
     * user came from page 1 or from the last page.
     */
    private int lastPosition = -1;
    private Timer timer;

    public interface OnPageChangedListener {
        void onPageChanged(int position, String imageUrl);
    }

    public interface OnDownloadListener {
        void onDownload(String imageUrl);
    }

    public interface OnEditListener {
        void onEdit(String imageUrl);
    }

    /**
     * Order matters: initViews reads imageUrls and hasVideo, and bindListeners needs the views
     * that initViews finds.
     */
    public ImageGalleryView(GalleryConfig config) {
        this.config = config;
        initFields();
        initViews(this.config.context);
        bindListeners();
    }

    /**
     * Installed only when the gallery is attached to the activity's decor view. While the gallery
     * is showing it consumes the back key-down: if the requested orientation is neither 1
     * (SCREEN_ORIENTATION_PORTRAIT) nor unspecified, the video is taken to be full screen and the
     * back press goes to the player; otherwise the gallery closes.
     */
    private View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (isShowing()) {
                    // For example, a landscape request (0) passes both tests, so back leaves video
                    // full screen instead of closing the gallery.
                    if (1 != config.activity.getRequestedOrientation() &&
                            config.activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                        //handle video full screen back
                        if (videoPlayer != null) {
                            videoPlayer.onBackPressed();
                        }
                    } else {
                        close();
                    }
                    // Returns true in both branches so the activity never also handles this back
                    // press while the gallery is up.
                    return true;
                }
            }
            return false;
        }
    };

    private void initViews(Context context) {
        //状态栏高度
        int resourceId = config.context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = config.context.getResources().getDimensionPixelSize(resourceId);
        }
        //初始化windowView
        if (null == config.container) {
            config.container = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_preview, config.container, false);
            //顶部留出状态栏高度
            rootView.setPadding(0, statusBarHeight, 0, 0);
            this.enableKeyListener(true);
        } else {
            // With a host-supplied container, back handling is left to the host and the root view
            // is not made focusable.
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_preview, config.container, false);
            this.enableKeyListener(false);
        }
        //background
        if (-1 != config.backgroundColor) {
            rootView.setBackgroundColor(config.backgroundColor);
        }
        //widgets
        backImage = rootView.findViewById(R.id.backIv);
        backLayout = rootView.findViewById(R.id.backRl);
        viewPager = rootView.findViewById(R.id.viewpager);
        indexText = rootView.findViewById(R.id.tv_index);
        indexLayout = rootView.findViewById(R.id.rl_index);
        downloadIv = rootView.findViewById(R.id.iv_download);
        editImage = rootView.findViewById(R.id.iv_edit);
        editLayout = rootView.findViewById(R.id.fl_edit);
        downloadLayout = rootView.findViewById(R.id.fl_download);
        //设置index区域
        FrameLayout.LayoutParams indexLp = new FrameLayout.LayoutParams(
                (int) context.getResources().getDimension(R.dimen.gallery_es_pitch48),
                (int) context.getResources().getDimension(R.dimen.gallery_es_pitch48),
                config.indexGravity);
        indexLp.setMargins(config.indexMarginLeft, config.indexMarginTop, config.indexMarginRight, config.indexMarginBottom);
        indexLayout.setLayoutParams(indexLp);
        //设置index文字
        if (hasVideo) {
            setIndexText(config.currentPosition + "/" + (imageUrls.size() - 1));
        } else {
            setIndexText((config.currentPosition + 1) + "/" + imageUrls.size());
        }
        indexText.setTextSize(config.indexTextSize);
        indexText.setTextColor(config.indexTextColor);
        indexText.setVisibility(config.indexVisibility);
        //返回键区域
        backImage.setImageDrawable(config.backDrawable);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                (int) context.getResources().getDimension(R.dimen.gallery_es_pitch48),
                (int) context.getResources().getDimension(R.dimen.gallery_es_pitch48),
                config.backGravity);
        lp.setMargins(0, 0, 0, 0);
        backLayout.setLayoutParams(lp);
        //返回键
        RelativeLayout.LayoutParams backlp = new RelativeLayout.LayoutParams(config.backWidth, config.backHeight);
        backlp.addRule(RelativeLayout.CENTER_IN_PARENT);
        backImage.setLayoutParams(backlp);
        viewPager.setBackgroundColor(config.pagerBackgroundColor);
        // Controls are hidden on the video page. Any start position other than 0 is an image page,
        // so the controls are shown again there.
        if (hasVideo) {
            setControlsVisibility(View.GONE);
        } else {
            setControlsVisibility(View.VISIBLE);
        }
        if (config.currentPosition != 0) {
            setControlsVisibility(View.VISIBLE);
        }
        editImage.setVisibility(config.editable ? View.VISIBLE : View.GONE);
        editLayout.setVisibility(config.editable ? View.VISIBLE : View.GONE);
        setupPager(viewPager);
        //设置自动播放
        if (config.autoPlay) {
            startAutoPlay();
        }
    }

    /**
     * Copies the URL list reference and derives hasVideo from whether a video URL is present.
     */
    private void initFields() {
        imageUrls = config.imageUrls;
        if (!TextUtils.isEmpty(config.videoUrl)) {
            this.hasVideo = true;
        } else {
            this.hasVideo = false;
        }
    }

    //组件监听
    private void bindListeners() {
        editImage.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        downloadIv.setOnClickListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Leaving page 0 in video mode captures the player state and time before pausing,
                // so the position survives the swipe.
                if (position != 0) {
                    if (hasVideo && lastPosition == 0) {
                        videoState = videoPlayer.getVideoState();
                        savedCurrentTime = videoPlayer.getCurrentTime();
                        savedTotalTime = videoPlayer.getTotalTime();
                        videoPlayer.pause();
                    }
                }
                // Coming back to page 0 from page 1, or from the last page (the wrap-around that
                // auto-play makes, e.g. 3 to 0 with 4 URLs), restores the saved time, marks the
                // video as playing and seeks to that time.
                if ((position == 0) && (hasVideo && (lastPosition == 1 || lastPosition == (imageUrls.size() - 1)))) {
                    videoPlayer.getVideoState().setCruntTime(savedCurrentTime);
                    videoPlayer.getVideoState().setTotalTime(savedTotalTime);
                    videoPlayer.getVideoState().setVideoPlaying(true);
                    videoPlayer.seekTo(savedCurrentTime);
                }
                // The video page keeps controls hidden and only restarts playback when
                // videoAutoPlay is set.
                if (position == 0 && hasVideo) {
                    if (videoAutoPlay) {
                        videoPlayer.start();
                    }
                    setControlsVisibility(View.GONE);
                    lastPosition = position;
                } else {
                    if (hasVideo) {
                        setControlsVisibility(View.VISIBLE);
                        // Page 1 pauses the player again, since it is the page next to the video
                        // and the player may still exist.
                        if (1 == position) {
                            if (null != videoPlayer) {
                                videoPlayer.pause();
                            }
                        }
                        // Video mode shows the raw position over size minus one, so page 1 of 4
                        // URLs reads "1/3".
                        setIndexText(position + "/" + (imageUrls.size() - 1));
                        lastPosition = position;
                    } else {
                        setControlsVisibility(View.VISIBLE);
                        setIndexText((position + 1) + "/" + imageUrls.size());
                    }
                }
                // The listener gets the raw pager position; in video mode position 0 reports the
                // cover URL.
                if (null != pageChangedListener) {
                    pageChangedListener.onPageChanged(position, imageUrls.get(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    // show控制
    private void setControlsVisibility(int visibility) {
        if (visibility == View.VISIBLE)
            indexLayout.setVisibility(config.indexVisibility);
        else
            indexLayout.setVisibility(visibility);
        if (visibility == View.VISIBLE)
            backLayout.setVisibility(config.backVisibility);
        else
            backLayout.setVisibility(visibility);
        downloadIv.setVisibility(visibility);
        downloadLayout.setVisibility(visibility);
    }

    //设置viewPager
    private void setupPager(ViewPager pager) {
        // One page per URL, the video page included, so getCount equals imageUrls.size().
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // Builds an image page for every position except 0 when a video URL is set.
                if (TextUtils.isEmpty(config.videoUrl) || position != 0) {
                    View target = View.inflate(config.context, R.layout.gallery_layout_img_page, null);
                    PhotoView gifImageView = target.findViewById(R.id.gifImageView);
                    SubsamplingScaleImageView imageView = target.findViewById(R.id.imageView);
                    ViewGroup loadingContainer = target.findViewById(R.id.loading);
                    // A positive custom loading layout id replaces the default children of the
                    // loading container.
                    if (config.loadingLayoutId > 0) {
                        loadingContainer.removeAllViews();
                        View customView = LayoutInflater.from(config.context).inflate(config.loadingLayoutId, loadingContainer, false);
                        loadingContainer.addView(customView);
                    }
                    // Taps on either image view close the gallery, and long presses open the
                    // bottom dialog for that page's URL.
                    gifImageView.setOnLongClickListener(v -> onImageLongClick(position, v));
                    gifImageView.setOnClickListener(v -> onImageTap(v));
                    gifImageView.setOnViewTapListener((view, x, y) -> onPhotoTap(view, x, y));
                    imageView.setDebug(config.debug);
                    // Loading starts before the page is added; the Glide callbacks later pick
                    // which of the two image views to show.
                    loadImage(gifImageView, imageView, loadingContainer, imageUrls.get(position));
                    imageView.setOnLongClickListener(v -> onSubImageLongClick(position, v));
                    imageView.setOnClickListener(v -> onSubImageTap(v));
                    // Adds to the viewPager field rather than the container parameter; both refer
                    // to the same pager here.
                    viewPager.addView(target);
                    return target;
                } else {
                    // Screen size is passed to the player as (height, width), in that order.
                    int width = config.context.getResources().getDisplayMetrics().widthPixels;
                    int height = config.context.getResources().getDisplayMetrics().heightPixels;
                    View videoView = LayoutInflater.from(config.context).inflate(R.layout.layout_video_view, container, false);
                    videoPlayer = new VideoPlayer(config.context);
                    RelativeLayout relativeLayout = videoView.findViewById(R.id.linea);
                    videoPlayer.setActivity(config.activity)
                            .setVideoUrl(config.videoUrl)
                            .setVideoName(config.videoName)
                            .init()
                            .setCoverUrl(imageUrls.get(0));
                    videoPlayer.setOnBackListener(() -> onVideoEnd());
                    videoPlayer.setScreenSize(height, width);
                    videoPlayer.setInGallery(true);
                    // Playback starts at once only on Wi-Fi; otherwise auto-play is turned off and
                    // the user must start it.
                    if (NetworkUtils.isWifiConnected(config.context)) {
                        videoPlayer.start();
                    } else {
                        videoAutoPlay = false;
                    }
                    videoPlayer.setOnLongClickListener(v -> onVideoLongClick(v));
                    relativeLayout.addView(videoPlayer.getView());
                    viewPager.addView(videoView);
                    // Editing does not apply to the video page, so the edit area is hidden once
                    // that page is built.
                    editLayout.setVisibility(View.GONE);
                    return videoView;
                }
            }

            private void onImageTap(View v) {
                close();
            }

            private void onPhotoTap(View view, float x, float y) {
                close();
            }

            private void onSubImageTap(View v) {
                close();
            }

            private boolean onVideoLongClick(View v) {
                showBottomDialog(true, config.videoUrl);
                return true;
            }

            private boolean onSubImageLongClick(final int position, View v) {
                showBottomDialog(false, imageUrls.get(position));
                return true;
            }

            private boolean onImageLongClick(int position, View v) {
                showBottomDialog(false, imageUrls.get(position));
                return true;
            }

            private void onVideoEnd() {
                handleBack();
            }

            // On a video page recycleView finds no image views and does nothing. The player is
            // released and set to null so later null checks skip it.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                recycleView((View) object);
                if (hasVideo && position == 0 && null != videoPlayer) {
                    videoPlayer.release();
                    videoPlayer = null;
                }
                container.removeView((View) object);
            }
        };
        pager.setAdapter(adapter);
        pager.setCurrentItem(config.currentPosition);
    }

    /**
     * Returns early when long press is disabled or the activity is already destroyed. The video
     * page gets the video items; image pages get the edit items when editing is enabled and the
     * normal items otherwise. A chosen item goes to onDialogItemClick with the page's URL.
     */
    private void showBottomDialog(boolean isVideo, String url) {
        if(config.disableLongPress) return;
        if(config.activity.isDestroyed())return;
        List<String> operationList = isVideo ? Arrays.asList(DialogItems.VIDEO_ITEMS) :
                config.editable ? Arrays.asList(DialogItems.EDIT_ITEMS) : Arrays.asList(DialogItems.NORMAL_ITEMS);
        new BottomPicDialog(config.context, operationList,
                (view, position, value) -> onDialogItemClick(url,view, position, value));
    }

    //自动轮播
    private void startAutoPlay() {
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                int lastIndex;
                if (hasVideo)
                    lastIndex = imageUrls.size() - 1;
                else {
                    lastIndex = imageUrls.size() - 1;
                }
                int current = viewPager.getCurrentItem();
                int index;
                if (current == lastIndex) {
                    index = 0;
                } else {
                    index = viewPager.getCurrentItem() + 1;
                }
                viewPager.setCurrentItem(index);
            }
        };
        // Kept in a field so releaseResources can cancel it; otherwise the task would keep firing
        // after the gallery is gone.
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        };
        timer.schedule(timerTask, 3000, 3000);
    }

    /**
     * Colours the text from its start through the slash, so "3/4" highlights "3/". Text without a
     * slash gives an end of 0 and an empty span, and any exception from setSpan is swallowed so
     * the plain text is still set.
     */
    private void setIndexText(String text) {
        SpannableString spannableString = new SpannableString(text);
        try {
            spannableString.setSpan(new ForegroundColorSpan(config.indexHighlightColor), 0, text.indexOf("/") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
        }
        indexText.setText(spannableString);
    }


    private void loadImage(ImageView gifImageView, SubsamplingScaleImageView imageView,
                           final View loading, String url) {
        // Hides the loading view whether the subsampling view finishes or fails.
        imageView.setOnImageEventListener(new SubsamplingScaleImageView.OnImageEventListener() {
            @Override
            public void onReady() {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void onImageLoadError(Exception e) {
                loading.setVisibility(View.GONE);
            }
        });
        //glide load image or gif
        RequestBuilder<File> show = Glide.with(config.context)
                .downloadOnly()
                .load(ImageUtils.getImageUrl(url))
                .format(DecodeFormat.PREFER_RGB_565);
        show.into(new CustomTarget<File>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                // 判断图片格式
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(resource.getAbsolutePath(), options);
                String imageType = options.outMimeType;
                // A MIME type such as "image/gif" has its 6-character "image/" prefix cut off,
                // leaving "gif"; an unreadable file gives an empty type and is treated as a still
                // image.
                if (TextUtils.isEmpty(imageType))
                    imageType = "";
                else
                    imageType = imageType.substring(6);
                boolean isGif = "gif".equals(imageType);
                if (isGif) {
                    gifImageView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    // GIFs are loaded again from the local file as animated drawables into the
                    // PhotoView. Both listener callbacks return false, so Glide still delivers the
                    // result or error to the view after the loading view is hidden.
                    RequestBuilder<GifDrawable> builder = Glide.with(config.context).asGif()
                            .load(resource)
                            .addListener(new RequestListener<GifDrawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                 Target<GifDrawable> target, boolean isFirstResource) {
                                    loading.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GifDrawable resource, Object model,
                                                 Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                    loading.setVisibility(View.GONE);
                                    return false;
                                }
                            }).transition(DrawableTransitionOptions.withCrossFade())
                            .format(DecodeFormat.PREFER_RGB_565);

                    builder.placeholder(ImageUtils.placeholderRes)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(gifImageView);
                } else {
                    // Other formats go to the subsampling view as a file URI, and its onReady or
                    // onImageLoadError hides the loading view.
                    gifImageView.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    ImageSource imageSource = ImageSource.uri(Uri.fromFile(resource));
                    imageView.setImage(imageSource);
                }
            }
        });
    }

    /**
     * Works on any page view; on the video page both lookups return null and nothing is done.
     */
    private void recycleView(View view) {
        SubsamplingScaleImageView imageView = view.findViewById(R.id.imageView);
        PhotoView gifImageView = view.findViewById(R.id.gifImageView);
        if (null != imageView) {
            imageView.destroyDrawingCache();
            imageView.recycle();
        }
        if (null != gifImageView) {
            gifImageView.destroyDrawingCache();
            gifImageView.setImageBitmap(null);
        }
    }

    /**
     * Matches the chosen item's text against the DialogItems constants. SAVE goes to the separate
     * save listener, which shares the download interface, and unmatched values or missing
     * listeners are ignored.
     */
    private void onDialogItemClick(String url,View view, int position, String value) {
        if (value.equals(DialogItems.DOWNLOAD)) {
            if (null != downloadListener) {
                downloadListener.onDownload(url);
            }
        } else if (value.equals(DialogItems.SAVE)) {
            if (null != saveListener) {
                saveListener.onDownload(url);
            }
        } else if (value.equals(DialogItems.EDIT)) {
            if (null != editListener) {
                editListener.onEdit(url);
            }
        }
    }

    /**
     * Public back entry point, also used as the video player's back callback. It makes the root
     * view focusable again, then applies the same orientation rule as the key listener: leave
     * video full screen or close the gallery.
     */
    public void handleBack() {
        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);
        if (1 != config.activity.getRequestedOrientation() &&
                config.activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            //handle video full screen back
            if (null != videoPlayer) {
                videoPlayer.onBackPressed();
            }
        } else {
            close();
        }
    }

    /**
     * Forwards to the player's onBackPressed rather than to a pause call, and does nothing if no
     * player exists.
     */
    public void pauseVideo() {
        if (null != videoPlayer) {
            videoPlayer.onBackPressed();
        }
    }


    /**
     * Resources are released before the root view is detached from the container.
     */
    private void dismiss() {
        releaseResources();
        config.container.removeView(rootView);
    }

    /**
     * Cancels auto-play and releases the player without setting it to null, then recycles the
     * image views of every page the pager currently holds. Pages the pager has already destroyed
     * were recycled in destroyItem.
     */
    public void releaseResources() {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        if (null != videoPlayer) {
            videoPlayer.release();
        }
        int size = viewPager.getChildCount();
        for (int i = 0; i < size; i++) {
            View child = viewPager.getChildAt(i);
            recycleView(child);
        }
    }


    /**
     * Called for the edit icon and for the dialog's edit item, with the current page's URL.
     */
    public void setOnEditListener(OnEditListener editListener) {
        this.editListener = editListener;
    }

    //监听下载
    public void setOnDownloadListener(OnDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void setOnSaveListener(OnDownloadListener listener) {
        this.saveListener = listener;
    }

    public void setOnPageChangedListener(OnPageChangedListener listener) {
        this.pageChangedListener = listener;
    }

    /**
     * Adds the root view to the container and requests focus so the key listener, when enabled,
     * receives back presses. shown is set only here.
     */
    public void show() {
        shown = true;
        config.container.addView(rootView);
        rootView.requestFocus();
    }

    // 设置键盘监听
    public void enableKeyListener(boolean flag) {
        rootView.setFocusable(flag);
        rootView.setFocusableInTouchMode(flag);
        if (flag) {
            rootView.setOnKeyListener(keyListener);
        } else {
            rootView.setOnKeyListener(null);
        }
    }

    @Override
    public void onClick(View v) {
        // Uses the current pager item, so on the video page the cover URL is the one passed.
        if (v.getId() == R.id.iv_download) {
            String url = imageUrls.get(viewPager.getCurrentItem());
            if (null != downloadListener) {
                downloadListener.onDownload(url);
            }
        } else if (v.getId() == R.id.backRl) {
            // Same orientation check as the key listener: leave video full screen first, otherwise
            // close.
            if (1 != config.activity.getRequestedOrientation() &&
                    config.activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                //handle video full screen back
                if (videoPlayer != null) {
                    videoPlayer.onBackPressed();
                }
            } else {
                close();
            }
        } else if (v.getId() == R.id.iv_edit) {
            if(null != editListener){
                editListener.onEdit(imageUrls.get(viewPager.getCurrentItem()));
            }
        }
    }

    /**
     * In window mode the removal is posted to the container, so it runs after the current touch or
     * key dispatch (often from a view inside the gallery) has finished. Otherwise resources are
     * released and the host activity is finished.
     */
    public void close() {
        if (config.inWindow) {
            config.container.post(() -> dismiss());
        } else {
            releaseResources();
            config.activity.finish();
        }
    }

    /**
     * True while the root view has a parent, or once show has been called.
     */
    public boolean isShowing() {
        return rootView.getParent() != null || shown;
    }

}
