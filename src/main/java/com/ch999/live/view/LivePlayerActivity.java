/*
 * Runs the viewer side of a live room. It looks up an anchor, pulls the FLV stream into a
 * TXLivePlayer, joins the IM room for chat and control messages, and layers product, coupon,
 * notice, lottery, wish and follow widgets over the video. onCreate binds the views before setUp
 * starts the anchor lookup; onAnchorInfoResult then sets roomId and anchorStaffId, starts
 * playback, enters the IM room (polling until its database is open) and starts a three-minute
 * heartbeat. Room messages arrive through onRoomMessage, which either renders chat or asks the
 * view model for a fresh list, and each fetch returns through one of the public result callbacks.
 * A single main-thread Handler runs the delayed work: batched like reports, the product card's
 * close timer, the wish button auto-hide and the delayed follow prompt.
 */
package com.ch999.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import route.RouteModule;
import app.annotation2.PageRoute;

import com.torvinor.bauhinia.db.IMessage;
import com.torvinor.bauhinia.db.message.MessageContent;
import com.torvinor.bauhinia.db.message.Studio;
import com.torvinor.bauhinia.db.model.ConversationDB;
import com.torvinor.bauhinia.tools.IMTimeFormat;
import com.torvinor.im.IMService;
import com.torvinor.im.RoomMessage;
import com.torvinor.im.RoomMessageObserver;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.transition.Transition;
import com.ch999.commonUI.BottomDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtil;
import com.ch999.im.imui.utils.ImCacheUtil;
import com.ch999.jiujibase.PririlixBaseApplication;
import com.ch999.jiujibase.aacBase.BaseAACActivity;
import com.ch999.jiujibase.data.BaseObserverData;
import com.ch999.jiujibase.data.ShareData;
import com.ch999.jiujibase.util.GoodsNavigator;
import com.ch999.jiujibase.util.ImManager;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.jiujibase.util.ViewDialogHelper;
import com.ch999.jiujibase.util.floatUtil.FloatPlayerHelper;
import com.ch999.jiujibase.view.MyShareActivity;
import com.ch999.live.R;
import com.ch999.live.adapter.IMMessageListAdapter;
import com.ch999.live.adapter.LiveCouponListAdapter;
import com.ch999.live.adapter.LiveLimitCouponAdapter;
import com.ch999.live.adapter.LiveNoticeListAdapter;
import com.ch999.live.adapter.ProductListAdapter;
import com.ch999.live.bean.CurrentAnchorInfo;
import com.ch999.live.bean.LiveAdvPictureBean;
import com.ch999.live.bean.LiveAnchorInfo;
import com.ch999.live.bean.LiveCouponBean;
import com.ch999.live.bean.LiveCouponDataBean;
import com.ch999.live.bean.LiveLimitCouponBean;
import com.ch999.live.bean.LiveLimitCouponResultBean;
import com.ch999.live.bean.LiveLotteryChanceBean;
import com.ch999.live.bean.LiveLotteryResultBean;
import com.ch999.live.bean.LiveNoticeBean;
import com.ch999.live.bean.LiveOnlineCount;
import com.ch999.live.bean.LiveProductListBean;
import com.ch999.live.bean.LiveQuestionBean;
import com.ch999.live.utils.KeyboardHelper;
import com.ch999.live.utils.LiveMessageFactory;
import com.ch999.live.viewMode.LivePlayerViewModel;
import com.ch999.live.widget.FloatPlayerView;
import com.ch999.live.widget.LotteryChanceDialog;
import com.ch999.live.widget.LotteryResultDialog;
import com.ch999.live.widget.sticker.StickerItem;
import com.ch999.live.widget.sticker.StickerView;
import com.ch999.util.FullScreenUtils;
import com.ch999.util.ImageUtil;
import com.ch999.util.SoftKeyboardHelper;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.FileUtils;
import com.gardevex.mylib.utils.GlideImageLoader;
import com.gardevex.mylib.utils.SpUtil;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.wapchief.likestarlibrary.like.TCHeartLayout;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

@PageRoute(value = "livePlayer", intParams = {"staffId", "isProduct"}, stringParams = {"uqid", "type"})
@RouteModule("live")
public class LivePlayerActivity extends BaseAACActivity<LivePlayerViewModel> implements ITXLivePlayListener, View.OnClickListener, KeyboardHelper.KeyboardListener, Handler.Callback, RoomMessageObserver {
    // Heartbeat period in milliseconds: 3 × 60 × 1000 = 180000. Every three minutes the
    // MSG_HEARTBEAT loop sends a heartbeat and re-fetches the coupon and notice lists.
    private static final int HEARTBEAT_DELAY = 3 * 60 * 1000;
    private final String logTag = "LivePlayerActivity";
    // IM room id parsed from the anchor info. onRoomMessage drops any message whose receiver is a
    // different id, and buildMessage addresses every outgoing message to it.
    private long roomId;
    // Staff id of the anchor being watched, taken from the anchor info result. Almost every
    // view-model call is keyed by it. intentStaffId, by contrast, only decides how the anchor is
    // looked up.
    private int anchorStaffId;
    private long enterTimestamp;
    // Viewer count on screen. Each online-count result replaces it, and each inRoom message raises
    // it locally, so it can run ahead of the server value until the next result.
    private int onlineViewerCount;
    private TXLivePlayer livePlayer;
    private TXLivePlayConfig playConfig;
    private boolean firstPlay = true;
    private TXCloudVideoView videoView;
    private ImageView pauseImage;
    private ImageView closeButton;
    private FrameLayout pauseLayout;
    private TextView viewerCountView;
    private ImageView anchorAvatarImage;
    private TextView anchorNameView;
    private ImageView likeButton;
    private TextView thumbsUpCountView;
    private TCHeartLayout heartLayout;
    private ImageView shareButton;
    private ConstraintLayout rootLayout;
    private ConstraintLayout bottomParentLayout;
    // Latest coupon data from onCouponListResult. The coupon button opens the popup with it, and
    // showCurrentProduct-style refreshes of the open popup check its list for emptiness.
    private LiveCouponDataBean couponData;
    private List<LiveNoticeBean> noticeList;
    // True while the coupon popup is open, reset by onCouponListDismiss. While it is true, a new
    // call refreshes the open dialog instead of inflating another one.
    private boolean couponListShowing;
    private ViewGroup liveContentLayout;
    private KeyboardHelper keyboardMonitor;
    private FrameLayout cartLayout;
    private ImageView couponButton;
    private RelativeLayout currentProductLayout;
    private ImageView currentProductImage;
    private ImageView productStatusImage;
    private TextView productTagView;
    private TextView productNameView;
    private TextView productPriceView;
    private TextView productUnitView;
    private ViewGroup bottomBar;
    private RelativeLayout messageListLayout;
    private RelativeLayout anchorInfoLayout;
    private TextView quickAskButton;
    private ViewGroup questionsScroller;
    private LinearLayout quickAskTipsLayout;
    private LinearLayout inputContainer;
    private TextView cartCountView;
    private LinearLayoutManager messageLayoutManager;
    private RecyclerView messageList;
    private LiveProductListBean productListData;
    private EditText inputEditText;
    private TextView enterRoomRemindView;
    private LinearInterpolator slideInterpolator;
    private int screenWidth;
    // Same role as couponListShowing, for the product popup. noticeListShowing below does the same
    // for the notice popup; each is cleared by its own dismiss listener.
    private boolean productListShowing;
    TextView productListTitle;
    private ProductListAdapter productAdapter;
    TextView noticeTitle;
    private boolean noticeListShowing;
    private LiveNoticeListAdapter noticeAdapter;
    private TextView noticeText;
    private LinearLayout noticeLayout;
    private IMMessageListAdapter messageAdapter;
    /**
     * 主播头像URL
     */
    private String anchorPortrait;
    private ImageView lotteryTipsImage;
    /**
     * 抽奖计次组件
     */
    private LotteryChanceDialog lotteryChanceDialog;
    /**
     * 抽奖结果组件
     */
    private LotteryResultDialog lotteryResultDialog;
    private TextView lotteryDrawButton;
    /**
     * 抽奖机会布局
     */
    private ViewGroup lotteryTipsLayout;
    private ImageView lotteryTipsCloseButton;
    // Uptime stamps of the last list fetches triggered by room messages. Each kind of fetch is
    // throttled to at most one per 500 ms.
    private long lastAnnouncementRefreshTime;
    private long lastProductRefreshTime;
    private long lastDiscountRefreshTime;
    private LinearLayout followLayout;
    private ImageView followIcon;
    private TextView followText;
    private BottomDialog popupDialog;
    private ImageView wishButton;
    private BottomDialog wishDialog;
    private StickerView stickerView;
    // Follow state, set by the follow-status, follow and unfollow results. It decides whether the
    // follow control asks for unfollow confirmation and whether the delayed follow prompt may
    // appear.
    private boolean followed;

    // Float window controller and its view. attachFloatPlayer creates them when the activity
    // pauses, and detachFloatPlayer hides or dismisses them on resume; both are null until the
    // first pause that isn't for sharing.
    private FloatPlayerHelper floatPlayerController;
    private FloatPlayerView floatPlayerView;

    // what codes for uiHandler. MSG_HEARTBEAT reschedules itself. MSG_LIKE and MSG_PRODUCT are
    // removed before each resend, so at most one of each is pending. MSG_ANCHOR_TIP carries its
    // LiveAnchorInfo in obj.
    private final int MSG_LIKE = 0;                 //点赞通信
    private final int MSG_PRODUCT = 1;              //商品讲解
    private final int MSG_HEARTBEAT = 2;            //心跳包
    private final int MSG_WISH_HIDE = 3;            //许愿隐藏
    private final int MSG_PRODUCT_SLIDE = 4;        //商品讲解关闭
    private final int MSG_ANCHOR_TIP = 5;           //关注主播提示
    // Main-thread handler whose callback is this activity. handleMessage runs all the delayed
    // tasks, so work started on timer threads reaches the UI through this handler or
    // runOnUiThread.
    private Handler uiHandler;
    // Repeating like timer and task. They exist only while the like button is held: onLikeTouch
    // creates them on ACTION_DOWN and cancels and nulls them on ACTION_UP or ACTION_CANCEL.
    private Timer likeTimer = null;
    private TimerTask likeTimerTask = null;
    // staffId intent extra, defaulting to 0. A value of 0 means the anchor is looked up by type
    // instead, both in setUp and when a "refresh" room message arrives.
    private int intentStaffId;
    // Likes counted since the last MSG_LIKE report. The like timer thread increments it, and
    // handleMessage resets it to 0 after reporting the batch.
    private int likeCount;
    // Thumbs-up total on screen. updateThumbsUp only ever raises it.
    private int thumbsUpCount;
    // Local id for received room messages. It starts at 1 and increases by one for each message
    // onRoomMessage wraps.
    private int localMessageId = 1;
    private String uniqueId;
    private String entryType;
    // isProduct intent extra. When it is 1, the first product list result opens the product popup
    // and resets the flag to 0, so later results don't reopen it.
    private int productFlag;
    // Static, so it outlives an instance. shareBitmap sets it so the next onPause doesn't create a
    // float player; detachFloatPlayer clears it on resume.
    private static boolean sharing;

    /**
     * 直播相关
     */
    private long productDisplayDuration = 20 * 1000;
    // True from the moment a product card starts showing until the fall animation ends. While it
    // is true, onProductListResult marks the new product as queued instead of treating the card as
    // idle.
    private boolean productShowing = false;
    // Newest product passed to showCurrentProduct. When an animation is running, MSG_PRODUCT
    // replays this field after 3.5 s, so only the latest product is retried.
    private LiveProductListBean.ProductListBean pendingProduct;
    private LiveCouponListAdapter couponAdapter;
    // Four animators chain the product card. Rise lifts the message list by 65 dp; slide-in brings
    // the card from the left edge; slide-out returns it off screen after productDisplayDuration;
    // fall lowers the list again and clears productShowing.
    private ObjectAnimator productRiseAnimator;
    private ObjectAnimator productFallAnimator;
    private ObjectAnimator productSlideInAnimator;
    private ObjectAnimator productSlideOutAnimator;
    private ObjectAnimator quickAskSlideInAnimator;
    private ObjectAnimator quickAskSlideOutAnimator;
    // FLV pull URL from the anchor info. An empty value shows the placeholder instead of playing,
    // and the float player is created with the same URL.
    private String pullUrl;
    private String shareLink;
    // Becomes true the first time any lottery chance needs a follow, and this code never resets
    // it. While it is true, the delayed follow prompt is suppressed.
    private boolean lotteryNeedsFollow = false;
    private CountDownTimer followCountDownTimer;
    private BottomDialog followDialog;
    private BottomDialog limitCouponDialog;

    private LiveLimitCouponAdapter limitCouponAdapter;
    private CountDownTimer limitCouponCountDownTimer;
    private TextView limitCouponTipsView;
    private TextView getCouponButton;
    // Redirect URL captured from the static GoodsNavigator slot in setUp.
    private String previousRedirectUrl;
    // Product that arrived while a card was already showing. When it is non-null,
    // showCurrentProduct keeps the visible card up and only restarts its close timer instead of
    // replaying the rise animation.
    private LiveProductListBean.ProductListBean queuedProduct;

    // Time of the last chat sent from the input box. Its initial 0 lets the first send pass the
    // interval check. Only typed sends update it; quick asks and question chips don't.
    private long lastSendTime = 0l;
    // Product id from a refreshProduct message. The next product list result shows that product as
    // new and clears the id; without an id, the first product in the list is shown.
    private String highlightProductId;

    @Override
    public void setUp() {
        // Takes the pending redirect URL out of the static GoodsNavigator field and empties that
        // field, so only this instance receives it.
        previousRedirectUrl = GoodsNavigator.pendingRedirectUrl;
        GoodsNavigator.pendingRedirectUrl = "";

        intentStaffId = getIntent().getIntExtra("staffId", 0);
        uniqueId = getIntent().getStringExtra("uqid");
        entryType = getIntent().getStringExtra("type");
        productFlag = getIntent().getIntExtra("isProduct", 0);

        // Without a staffId extra, the anchor is resolved with type 2; otherwise by staff id. Both
        // lookups report to onAnchorInfoResult.
        if (intentStaffId == 0) {
            viewModel.getAnchorInfoByType(this, 2);
        } else {
            viewModel.getAnchorInfo(this, intentStaffId);
        }
        // Built from onCreate on the main thread, so every delayed message runs on the UI thread.
        uiHandler = new Handler(this);

        // KeyboardHelper watches rootLayout, so findViewById must already have run. It reports to
        // onKeyboardShown and onKeyboardHidden.
        keyboardMonitor = new KeyboardHelper(rootLayout);
        keyboardMonitor.addListener(this);

        // The player is only configured here; it starts once onAnchorInfoResult supplies a pull
        // URL. It renders into videoView, scaled to fill the screen, and reports to onPlayEvent
        // and onNetStatus.
        playConfig = new TXLivePlayConfig();
        livePlayer = new TXLivePlayer(this);
        livePlayer.setConfig(playConfig);
        livePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        livePlayer.setPlayerView(videoView);
        livePlayer.setPlayListener(this);
        // initAnimators targets messageListLayout, currentProductLayout and quickAskButton, so it
        // must run after the views are bound.
        initAnimators();
    }

    // Binds every view and registers this activity as the click listener. It must run before setUp
    // and initAnimators, which use the bound views.
    @Override
    public void findViewById() {
        pauseImage = findViewById(R.id.iv_live_pause);
        rootLayout = findViewById(R.id.cl_root);
        bottomParentLayout = findViewById(R.id.cl_bottom_parent);
        pauseLayout = findViewById(R.id.rl_pause);
        liveContentLayout = findViewById(R.id.cl_live_content);
        videoView = findViewById(R.id.video_view);
        videoView.setOnClickListener(this);
        anchorAvatarImage = findViewById(R.id.iv_photo);
        anchorNameView = findViewById(R.id.tv_name);
        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);
        cartLayout = findViewById(R.id.fl_live_cart);
        cartCountView = findViewById(R.id.tv_live_cart_count);
        cartLayout.setOnClickListener(this);
        couponButton = findViewById(R.id.iv_live_coupon);
        couponButton.setOnClickListener(this);
        likeButton = findViewById(R.id.iv_like);
        likeButton.setOnClickListener(this);
        // The touch listener returns false, so the click listener still receives the press.
        // Holding the button streams likes through a timer.
        likeButton.setOnTouchListener(this::onLikeTouch);
        heartLayout = findViewById(R.id.heart_layout);
        // Each floating heart animates for 1500 ms, drawn from one of four heart drawables.
        heartLayout.setAnimalTime(1500);
        heartLayout.setDrawableIds(new int[]{
                R.drawable.like_heart_1,
                R.drawable.like_heart_2,
                R.drawable.like_heart_3,
                R.drawable.like_heart_4,
        });
        currentProductLayout = findViewById(R.id.rl_current_product);
        currentProductImage = findViewById(R.id.iv_current_product);
        productStatusImage = findViewById(R.id.iv_product_status);
        productTagView = findViewById(R.id.tv_product_tag);
        productNameView = findViewById(R.id.tv_product_name);
        productPriceView = findViewById(R.id.tv_product_price);
        productUnitView = findViewById(R.id.textRentalDay);
        enterRoomRemindView = findViewById(R.id.tv_enter_room_remind);
        bottomBar = findViewById(R.id.ll_bottom);
        bottomBar.setOnClickListener(this);
        findViewById(R.id.tv_chat).setOnClickListener(this);
        inputContainer = findViewById(R.id.ll_et);
        messageListLayout = findViewById(R.id.rl_msg_list);
        shareButton = findViewById(R.id.iv_share);
        shareButton.setOnClickListener(this);
        anchorInfoLayout = findViewById(R.id.cl_anchor_info);
        quickAskButton = findViewById(R.id.btn_quick_ask);
        quickAskButton.setOnClickListener(this);
        questionsScroller = findViewById(R.id.scr_questions);
        quickAskTipsLayout = findViewById(R.id.ll_quick_ask_tips);
        inputEditText = findViewById(R.id.et_input);
        thumbsUpCountView = findViewById(R.id.tv_thumbsup_count);
        lotteryTipsLayout = findViewById(R.id.cl_lottery_tips);
        lotteryTipsCloseButton = findViewById(R.id.btn_close_lottery_tips);
        lotteryTipsImage = findViewById(R.id.iv_lottery_tips);
        lotteryDrawButton = findViewById(R.id.btn_lottery_draw);
        lotteryTipsCloseButton.setOnClickListener(this);
        viewerCountView = findViewById(R.id.tv_viewer_num);
        followLayout = findViewById(R.id.ll_follow);
        followIcon = findViewById(R.id.iv_follow);
        followText = findViewById(R.id.tv_follow);
        followLayout.setOnClickListener(this);
        noticeLayout = findViewById(R.id.ll_notice);
        noticeText = findViewById(R.id.tv_notice);
        noticeLayout.setOnClickListener(this);
        wishButton = findViewById(R.id.btn_live_wish);
        wishButton.setOnClickListener(this);
        stickerView = findViewById(R.id.sticker_view);
        stickerView.setReadOnly(true);
        // Caps the quick-ask button at the screen width minus 91 dp.
        quickAskButton.setMaxWidth(getResources().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(context, 91));
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Caps the input at 30 characters; a 32-character paste, for example, keeps its
                // first 30. The watcher is removed around setText so the rewrite doesn't call
                // afterTextChanged again.
                if (editable.length() > 30) {
                    inputEditText.removeTextChangedListener(this);
                    inputEditText.setText(editable.toString().substring(0, 30));
                    ToastUtil.showHint(LivePlayerActivity.this, "嘿~最多只能输入30个汉字");
                    inputEditText.addTextChangedListener(this);
                }
            }
        });
        // The keyboard's Send action is handled by onChatEditorAction.
        inputEditText.setOnEditorActionListener(this::onChatEditorAction);
        messageList = findViewById(R.id.msg_list);
        // The adapter's follow callback lets chat entries call followAnchor. The adapter is
        // attached to the list only after a playable anchor is found.
        messageAdapter = new IMMessageListAdapter(context, this::followAnchor);
        messageLayoutManager = new LinearLayoutManager(this);
        messageList.setLayoutManager(messageLayoutManager);
    }


    // Builds both animator chains, each step linear and 300 ms. Product card: rise, then slide-in,
    // then a wait of productDisplayDuration via MSG_PRODUCT_SLIDE, then slide-out, then fall; each
    // step starts from the previous step's onAnimationEnd. Quick ask: slide-in, then slide-out 10
    // s later, which hides the button.
    private void initAnimators() {
        slideInterpolator = new LinearInterpolator();
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        // Rise and fall use the same 65 dp, so the message list returns exactly to its resting
        // translation of 0.
        productRiseAnimator = ObjectAnimator.ofFloat(messageListLayout, "translationY", 0f, -DensityUtils.dpToPx(this, 65));
        productRiseAnimator.setDuration(300);
        productRiseAnimator.setInterpolator(slideInterpolator);
        productRiseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                currentProductLayout.setVisibility(View.VISIBLE);
                productSlideInAnimator.start();
            }
        });

        productSlideInAnimator = ObjectAnimator.ofFloat(currentProductLayout, "translationX", -screenWidth, 0f);
        productSlideInAnimator.setDuration(300);
        productSlideInAnimator.setInterpolator(slideInterpolator);
        productSlideInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The close timer starts only once the card is fully in. showCurrentProduct
                // removes this message whenever a new product arrives.
                uiHandler.sendEmptyMessageDelayed(MSG_PRODUCT_SLIDE, productDisplayDuration);
            }
        });

        productSlideOutAnimator = ObjectAnimator.ofFloat(currentProductLayout, "translationX", 0f, -screenWidth);
        productSlideOutAnimator.setDuration(300);
        productSlideOutAnimator.setInterpolator(slideInterpolator);
        productSlideOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                currentProductLayout.setVisibility(View.GONE);
                productFallAnimator.start();
            }
        });

        productFallAnimator = ObjectAnimator.ofFloat(messageListLayout, "translationY", -DensityUtils.dpToPx(this, 65), 0f);
        productFallAnimator.setDuration(300);
        productFallAnimator.setInterpolator(slideInterpolator);
        productFallAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                productShowing = false;
                // Both flags are cleared only after the whole chain has finished, so a product
                // that arrives mid-chain isn't treated as if the card were idle.
                queuedProduct = null;
            }
        });

        quickAskSlideInAnimator = ObjectAnimator.ofFloat(quickAskButton, "translationX", -screenWidth, 0f);
        quickAskSlideInAnimator.setDuration(300);
        quickAskSlideInAnimator.setInterpolator(slideInterpolator);
        quickAskSlideInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                quickAskButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Auto-hide 10 s after the button enters. A tap in onClick starts the slide-out
                // sooner.
                quickAskButton.postDelayed(() -> {
                    quickAskSlideOutAnimator.start();
                }, 10000);
            }
        });

        quickAskSlideOutAnimator = ObjectAnimator.ofFloat(quickAskButton, "translationX", 0f, -screenWidth);
        quickAskSlideOutAnimator.setDuration(300);
        quickAskSlideOutAnimator.setInterpolator(slideInterpolator);
        quickAskSlideOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // A cancel also hides the button, as onDestroy's cancel does, so no half-slid
                // button is left visible.
                quickAskButton.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                quickAskButton.setVisibility(View.GONE);
            }
        });
    }

    // INVISIBLE rather than GONE keeps the view's layout space when the count is 0 or less.
    private void refreshViewerCount() {
        if (onlineViewerCount > 0) {
            viewerCountView.setVisibility(View.VISIBLE);
            viewerCountView.setText(onlineViewerCount + "观看");
        } else {
            viewerCountView.setVisibility(View.INVISIBLE);
        }
    }


    // Appends a message and smooth-scrolls to the last item. The guard skips the scroll while the
    // adapter is empty.
    private void appendMessage(IMessage message) {
        messageAdapter.addMessage(message);
        if (messageAdapter.getItemCount() - 1 >= 0) {
            messageList.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    /**
     * 随机设置暂停背景图
     */
    private void setRandomPauseImage() {
        int[] pauseImages = {R.mipmap.bg_live_pause_1, R.mipmap.bg_live_pause_2,
                R.mipmap.bg_live_pause_3, R.mipmap.bg_live_pause_4,
                R.mipmap.bg_live_pause_5};
        // nextInt(5) returns 0 to 4, one index for each of the five images.
        int index = new Random().nextInt(5);
        pauseImage.setImageResource(pauseImages[index]);
    }

    // Receives the player's snapshot; a null bitmap aborts silently. It sets sharing so onPause
    // skips the float player, hides any existing float window, saves the frame as a JPG under the
    // app's files path, and opens MyShareActivity with that local image and shareLink.
    private void shareBitmap(Bitmap bmp) {
        if (bmp == null) {
            return;
        }
        sharing = true;
        if (floatPlayerView != null) {
            floatPlayerController.setHidden(true);
        }
        Intent intent = new Intent(context, MyShareActivity.class);
        Bundle bundle = new Bundle();
        ShareData shareData = new ShareData(
                "墙裂推荐，实在太6了！！！来自" + getResources().getString(R.string.comp_pririlix_short_name) + "直播", 3);
        shareData.setTitle("我在看《" + anchorNameView.getText().toString().trim() + "》的直播，太精彩了！");
        shareData.setUrl(shareLink);
        // The millisecond timestamp gives each snapshot its own file name.
        String name = "liveShare_" + new Date().getTime() + ".jpg";
        String fileName = FileUtils.getFilesPath(context, name);
        ImageUtil.saveBitmapToJPGFile(bmp, new File(fileName));
        shareData.setLocalImg(true);
        shareData.setImagerUrl(fileName);
        bundle.putSerializable("data", shareData);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.in_bottom2top, 0);
    }

    // Dispatches every registered click by view id.
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_like) {
            //点赞

        } else if (v.getId() == R.id.fl_live_cart) {
            //商品清单
            showProductList(productListData);
        } else if (v.getId() == R.id.iv_live_coupon) {
            //优惠券
            showCouponList(couponData);
        } else if (v.getId() == R.id.ll_follow) {
            //关注
            if (followed) {
                // Unfollowing needs confirmation: confirmUnfollow calls the view model, while
                // cancelUnfollow only dismisses. Following needs no confirmation.
                DensityUtils.showConfirmDialog(context, "温馨提示", "您确定要取消关注主播么", "确定",
                        "继续关注", false, this::confirmUnfollow, LivePlayerActivity::cancelUnfollow);
            } else {
                viewModel.follow(context, anchorStaffId);
            }
        } else if (v.getId() == R.id.btn_live_wish) {
            //心愿单
            if (wishButton.getTag() != null && ((boolean) wishButton.getTag())) {
                // A true tag means the button is in its slid-out, faded state, so a tap first
                // slides it back in. A null or false tag opens the wish dialog.
                animateButtonSlide(context, wishButton, true);
            } else {
                showWishDialog();
            }
        } else if (v.getId() == R.id.ll_notice) {
            //公告列表
            showNoticeList(noticeList);
        } else if (v.getId() == R.id.iv_share) {
            //点击分享
            shareSnapshot();
        } else if (v.getId() == R.id.tv_chat) {
            //聊天文本框
            bottomBar.setVisibility(View.GONE);
            inputContainer.setVisibility(View.VISIBLE);
            // The container has only just become visible and has no layout yet. Focusing and
            // showing the keyboard wait for the next global layout, and the listener removes
            // itself so this runs once.
            inputContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    inputContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    inputEditText.requestFocus();
                    KeyboardHelper.showKeyboard(LivePlayerActivity.this, inputEditText);
                }
            });
        } else if (v.getId() == R.id.video_view) {
            //视频内容区域
            if (keyboardMonitor != null && keyboardMonitor.isShowing()) {
                // A tap on the video first closes the keyboard. Only when no keyboard is showing
                // does it toggle the overlay of room controls.
                KeyboardHelper.hideKeyboard(this, inputContainer);
            } else {
                if (liveContentLayout.getVisibility() == View.VISIBLE) {
                    liveContentLayout.setVisibility(View.GONE);
                } else {
                    liveContentLayout.setVisibility(View.VISIBLE);
                }
            }
        } else if (v.getId() == R.id.iv_close) {
            //关闭直播按钮
            finish();
        } else if (v.getId() == R.id.btn_quick_ask) {
            //单个快速问答
            viewModel.reportQuickAsk(context, anchorStaffId, (Map<String, String>) quickAskButton.getTag());
            // The button's tag holds the map from onQuickAskEntryResult, which is reported before
            // the text is posted to chat with isSend false.
            sendTextMessage(quickAskButton.getText().toString(), false);
            quickAskSlideOutAnimator.start();
        } else if (v.getId() == R.id.btn_close_lottery_tips) {
            lotteryTipsLayout.setVisibility(View.GONE);
        }
    }


    // Polls every 50 ms on a Timer thread until ConversationDB has a database. It then enters the
    // room on the UI thread and cancels both the task and the timer. If the activity is destroyed
    // first, onDestroy cancels the poll.
    private void startAnchorCheck(LiveAnchorInfo liveAnchorInfo) {
        anchorCheckTask = new TimerTask() {
            @Override
            public void run() {
                if (ConversationDB.getInstance().getDb() != null) {
                    //结束循环查询数据库
                    runOnUiThread(() -> enter(liveAnchorInfo));
                    anchorCheckTask.cancel();
                    anchorCheckTimer.cancel();
                }

            }

            private void enter(LiveAnchorInfo liveAnchorInfo) {
                enterRoomWithInfo(liveAnchorInfo);
            }
        };
        anchorCheckTimer = new Timer();
        anchorCheckTimer.schedule(anchorCheckTask, 0, 50);

    }

    // Registers for room messages, joins roomId and reveals the chat bar. The viewer's own inRoom
    // notice goes out one second later. The anchor's board text appears as a local notice1 entry
    // that isn't submitted (sendOut false).
    private void enterRoomWithInfo(LiveAnchorInfo anchorInfo) {
        IMService.getInstance().addRoomObserver(this);
        IMService.getInstance().enterRoom(roomId);
        //发送文本框按钮可以点击
        bottomBar.setVisibility(View.VISIBLE);
        //发送进入直播间的消息
        bottomBar.postDelayed(this::sendEnterRoomNotice, 1000);
        //获取直播间欢迎语
        if (!StringUtils.isEmpty(anchorInfo.getBoardContent())) {
            IMessage buildMessage = buildMessage(LiveMessageFactory.createContent(this,
                    anchorInfo.getBoardContent(), "notice1"), false);
            appendMessage(buildMessage);
        }
    }

    // Runs only from the confirmation dialog's positive button; the result returns through
    // onUnfollowResult.
    private void confirmUnfollow(DialogInterface dialogInterface, int i) {
        viewModel.unfollow(context, anchorStaffId);
    }

    private static void cancelUnfollow(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    // Dismissing here also runs onLimitCouponDismiss, which stops the countdown.
    private void closeLimitCoupon(View v) {
        limitCouponDialog.dismiss();
    }

    // Any tap stops and hides the auto-close countdown. On the first tap (tag null), every
    // coupon's rule code is joined with commas and all are requested at once; rule codes A and B,
    // for example, give "A,B" after the trailing comma is cut. The button stays disabled and the
    // inherited loading dialog stays up until onLimitCouponResult. Once a result has set the tag,
    // a tap closes the dialog and, for tag 1, opens the product list if it is loaded.
    private void onGetLimitCouponClick(TextView countdownText, LiveLimitCouponBean limitCouponBean, View v) {
        if (limitCouponCountDownTimer != null) {
            limitCouponCountDownTimer.cancel();
            limitCouponCountDownTimer = null;
        }
        countdownText.setVisibility(View.GONE);
        if (getCouponButton.getTag() == null) {
            StringBuilder ruleCodeBuilder = new StringBuilder();
            for (LiveCouponBean couponBean : limitCouponBean.getLiveCouponCode()) {
                ruleCodeBuilder.append(couponBean.getRuleCode());
                ruleCodeBuilder.append(",");
            }
            String ruleCode = ruleCodeBuilder.toString();
            if (ruleCode.endsWith(",")) {
                ruleCode = ruleCode.substring(0, ruleCode.length() - 1);
            }
            getCouponButton.setEnabled(false);
            dialog.show();
            viewModel.receiveLimitCoupons(context, ruleCode);
        } else {
            int clientStatus = (int) getCouponButton.getTag();
            limitCouponDialog.dismiss();
            if (1 == clientStatus) {
                //去使用
                if (productListData != null) {
                    showProductList(productListData);
                }
            }
        }
    }

    // A null or empty chance list stops here with a toast. Otherwise only the first chance is
    // used, with the anchor portrait as its image. The chance dialog is created once, reused, and
    // its callback goes to drawLottery.
    private void openLotteryChance(boolean chanceOver, LiveLotteryChanceBean chanceBean, View v) {
        if (chanceOver) {
            ToastUtil.showMessage(context, "今天抽奖机会已用完\n明天再来吧~");
            return;
        }
        LiveLotteryChanceBean.LotteryBean lotteryBean = chanceBean.getList().get(0);
        lotteryBean.setImg(anchorPortrait);
        if (lotteryChanceDialog == null) {
            lotteryChanceDialog = new LotteryChanceDialog(context, this::drawLottery);
        }
        lotteryChanceDialog.setLotteryBean(lotteryBean);
    }

    // Shows only with a positive time limit and at least one coupon.
    private void showLimitCoupon(LiveLimitCouponBean limitCouponBean) {
        if (limitCouponBean == null || limitCouponBean.getLimitedTime() <= 0
                || limitCouponBean.getLiveCouponCode() == null
                || limitCouponBean.getLiveCouponCode().isEmpty()) {
            return;        //主播送出的优惠券
        }
        // Dialog dismiss listeners are delivered later through a message, so the old listener is
        // removed first. Otherwise it could run after this method and null the fields set for the
        // new dialog. The countdown and view references are cleared by hand instead.
        if (limitCouponDialog != null) {
            limitCouponDialog.getDialog().setOnDismissListener(null);
            if (limitCouponCountDownTimer != null) {
                limitCouponCountDownTimer.cancel();
                limitCouponCountDownTimer = null;
            }
            limitCouponTipsView = null;
            getCouponButton = null;
            limitCouponDialog.dismiss();
        }
        // An open follow prompt is closed together with its countdown, so the two dialogs never
        // stack.
        if(followDialog!=null && followDialog.isShowing()){
            followDialog.dismiss();
            followDialog = null;
            if(followCountDownTimer!=null) {
                followCountDownTimer.cancel();
                followCountDownTimer = null;
            }
        }
        View limitCouponView = LayoutInflater.from(context).inflate(R.layout.dialog_live_get_coupon, null);
        TextView titleView = limitCouponView.findViewById(R.id.tv_coupon_title);
        limitCouponTipsView = limitCouponView.findViewById(R.id.tv_coupon_tips);
        ImageView topBgImage = limitCouponView.findViewById(R.id.bg_coupon_top);
        RecyclerView limitCouponList = limitCouponView.findViewById(R.id.rv_get_coupon_list);
        getCouponButton = limitCouponView.findViewById(R.id.btn_get_coupon);
        TextView countdownText = limitCouponView.findViewById(R.id.tv_live_coupon_countdown);
        ImageView closeButton = limitCouponView.findViewById(R.id.btn_close);

        titleView.setText(limitCouponBean.getTitle());
        limitCouponTipsView.setText(limitCouponBean.getTip());
        limitCouponAdapter = new LiveLimitCouponAdapter(context, limitCouponBean.getLiveCouponCode());
        limitCouponList.setAdapter(limitCouponAdapter);
        int couponNum = limitCouponBean.getLiveCouponCode().size();
        int backgroundImage;
        // Header art depends on the coupon count: one image for 3 or more, one for exactly 2, and
        // one for anything else.
        if (couponNum >= 3) {
            backgroundImage = R.mipmap.bg_live_coupon_dialog_top3;
        } else if (couponNum == 2) {
            backgroundImage = R.mipmap.bg_live_coupon_dialog_top2;
        } else {
            backgroundImage = R.mipmap.bg_live_coupon_dialog_top1;
        }
        topBgImage.setImageResource(backgroundImage);
        // The one-tap-claim label is used when there is more than one coupon.
        getCouponButton.setText(couponNum > 1 ? "一键领取" : "立即领取");
        countdownText.setText(limitCouponBean.getLimitedTime() + "s 后自动关闭");

        limitCouponDialog = new BottomDialog(this);
        limitCouponDialog.setStyle(BottomDialog.MODE_PLAIN);
        limitCouponDialog.setCustomView(limitCouponView);
        limitCouponDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        limitCouponDialog.setWidth((int) (getResources().getDisplayMetrics().widthPixels * 0.9f));
        limitCouponDialog.setGravity(Gravity.CENTER);
        limitCouponDialog.create();
        limitCouponDialog.show();

        limitCouponDialog.getDialog().setOnDismissListener(this::onLimitCouponDismiss);

        closeButton.setOnClickListener(this::closeLimitCoupon);
        getCouponButton.setOnClickListener(v -> onGetLimitCouponClick(countdownText, limitCouponBean, v));
        // Ticks every 500 ms and shows the remaining time rounded to whole seconds: 2600 ms left
        // shows 3s, while 400 ms rounds to 0 and leaves the text unchanged. When the time runs
        // out, the dialog is dismissed.
        limitCouponCountDownTimer = new CountDownTimer(limitCouponBean.getLimitedTime() * 1000L, 500) {
            @Override
            public void onTick(long l) {
                int second = Math.round(l / 1000.0f);
                if(second>0) {
                    countdownText.setText(second + "s 后自动关闭");
                }
            }

            @Override
            public void onFinish() {
                limitCouponDialog.dismiss();
            }
        }.start();
    }

    // Runs on every dismissal path: close button, auto-close, or claim follow-up. It stops the
    // countdown and drops the view references, so a late onLimitCouponResult finds null and
    // returns early.
    private void onLimitCouponDismiss(DialogInterface dialogInterface) {
        if (limitCouponCountDownTimer != null) {
            limitCouponCountDownTimer.cancel();
            limitCouponCountDownTimer = null;
        }
        limitCouponTipsView = null;
        getCouponButton = null;
    }

    /**
     * 显示公告列表
     */
    private void showNoticeList(List<LiveNoticeBean> noticeList) {
        // When the notice popup is already open, only its data is refreshed; an empty list closes
        // it, and a null list leaves it open. Otherwise a new view is inflated, the adapter is
        // kept across openings, and the shared popup is shown.
        if (noticeListShowing) {
            if (noticeList != null) {
                noticeAdapter.setData(noticeList, noticeTitle);
                if (noticeList.isEmpty()) {
                    popupDialog.dismiss();
                }
            }
        } else {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_notice_list, null, false);
            noticeTitle = dialogView.findViewById(R.id.tv_title);
            RecyclerView noticeListView = dialogView.findViewById(R.id.rv_notice_list);
            if (noticeAdapter == null) {
                noticeAdapter = new LiveNoticeListAdapter(this);
            }
            noticeAdapter.setData(noticeList, noticeTitle);
            noticeListView.setLayoutManager(new LinearLayoutManager(this));
            noticeListView.setAdapter(noticeAdapter);
            noticeListShowing = true;
            showBottomDialog(dialogView);
            popupDialog.getDialog().setOnDismissListener(this::onNoticeDismiss);
        }
    }


    /**
     * 心愿单的弹框
     */
    private void showWishDialog() {
        // Cancels a pending auto-hide so the wish button isn't slid away while the dialog is open.
        // The dialog is built once and reused after that.
        uiHandler.removeMessages(MSG_WISH_HIDE);
        if (wishDialog != null) {
            wishDialog.show();
            return;
        }
        wishDialog = new BottomDialog(context);
        View wishDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_live_input_wish, null);
        ImageView closeButton = wishDialogView.findViewById(R.id.btn_wish_close);
        EditText wishInputView = wishDialogView.findViewById(R.id.input_live_wish);
        TextView cancelButton = wishDialogView.findViewById(R.id.btn_wish_cancel);
        TextView commitButton = wishDialogView.findViewById(R.id.btn_wish_commit);
        closeButton.setOnClickListener(this::closeWishDialog);
        cancelButton.setOnClickListener(this::cancelWishDialog);
        commitButton.setOnClickListener(v -> submitWish(wishInputView, v));
        wishDialog.setStyle(BottomDialog.MODE_PLAIN);
        wishDialog.setCustomView(wishDialogView);
        wishDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        wishDialog.setWidth(ToastUtil.getScreenWidth(context));
        wishDialog.setGravity(Gravity.CENTER);
        wishDialog.create();
        // Every dismissal re-arms the 5 s auto-hide of the wish button.
        wishDialog.getDialog().setOnDismissListener(this::onWishDismiss);
        wishDialog.show();

    }

    private void closeWishDialog(View v) {
        wishDialog.dismiss();
    }

    private void cancelWishDialog(View v) {
        wishDialog.dismiss();
    }

    // Empty text only shows a toast. Otherwise the loading dialog stays up until
    // onWishSubmitResult, which also closes the wish dialog on success.
    private void submitWish(EditText inputView, View v) {
        String text = inputView.getText().toString();
        if (StringUtils.isEmpty(text)) {
            ToastUtil.showMessage(context, "请填写愿望");
            return;
        }
        dialog.show();
        viewModel.submitWish(context, text, anchorStaffId);
    }

    private void onWishDismiss(DialogInterface dialogInterface) {
        uiHandler.sendEmptyMessageDelayed(MSG_WISH_HIDE, 5000);
    }

    // Entry point for the product card. If any card animation is running, the call returns and
    // MSG_PRODUCT retries pendingProduct 3.5 s later, so repeated calls keep only the latest
    // product. Otherwise the card is filled in and either started with the rise animation or, when
    // queuedProduct marks a card already on screen, left up with a new close timer.
    private void showCurrentProduct(LiveProductListBean.ProductListBean productBean) {
        pendingProduct = productBean;
        uiHandler.removeMessages(MSG_PRODUCT);
        //取消关闭动画
        uiHandler.removeMessages(MSG_PRODUCT_SLIDE);
        if(productRiseAnimator!=null && productRiseAnimator.isRunning()
                || productSlideInAnimator!=null && productSlideInAnimator.isRunning()
                || productFallAnimator!=null && productFallAnimator.isRunning()
                || productSlideOutAnimator!=null && productSlideOutAnimator.isRunning()){
            uiHandler.sendEmptyMessageDelayed(MSG_PRODUCT,3500);
            return;
        }
        GlideImageLoader.load(productBean.getPic(), currentProductImage);
        // A product flagged new stays for 10 s, others for 20 s. The value is read when the
        // slide-in ends or when the close timer is re-armed below.
        if (productBean.isLocalNewProduct()) {
            productDisplayDuration = 10 * 1000;
            productStatusImage.setImageResource(R.mipmap.ic_live_product_new);
        } else {
            productDisplayDuration = 20 * 1000;
            productStatusImage.setImageResource(R.mipmap.ic_live_product_detailed);
        }
        // gleavel is put directly in front of the name with no separator.
        productNameView.setText(productBean.getGleavel() + productBean.getName());
        if (TextUtils.isEmpty(productBean.getTag())) {
            productTagView.setVisibility(View.GONE);
        } else {
            productTagView.setText(productBean.getTag());
            productTagView.setVisibility(View.VISIBLE);
        }
        // Only the leading ¥ sign is shrunk to 10 dp; in "¥1999", the digits keep the view's own
        // text size.
        String priceText = "¥" + JijiCommonUtils.formatPriceDisplay(productBean.getLastPrice());
        SpannableStringBuilder priceTextBuilder = new SpannableStringBuilder(priceText);
        priceTextBuilder.setSpan(new AbsoluteSizeSpan(10, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        productPriceView.setText(priceTextBuilder);
        productUnitView.setText(productBean.getUnit());
        currentProductLayout.setOnClickListener(v -> openProductLink(productBean, v));
        // 先取消之前的动画
        cancelProductAnimations();
        //标记动画开始
        this.productShowing = true;
        // 如果当前没有正在播放的商品，立即启动进入动画
        if (queuedProduct == null) {
            productRiseAnimator.start();
        } else {
            // 如果有正在播放的商品，延时后再关闭
            uiHandler.sendEmptyMessageDelayed(MSG_PRODUCT_SLIDE, productDisplayDuration);
        }
        this.queuedProduct = null;
    }

    private void openProductLink(LiveProductListBean.ProductListBean productBean, View v) {
        new Router.RouterBuilder().setUrl(productBean.getLink()).withContext(context).go();
    }

    // Cancels only the animators that are running. Android calls onAnimationEnd after a cancel as
    // well, so cancelling a running step still runs that step's end listener, which starts the
    // next step or clears the flags.
    private void cancelProductAnimations() {
        if (productRiseAnimator != null && productRiseAnimator.isRunning()) {
            productRiseAnimator.cancel();
        }
        if (productFallAnimator != null && productFallAnimator.isRunning()) {
            productFallAnimator.cancel();
        }
        if (productSlideInAnimator != null && productSlideInAnimator.isRunning()) {
            productSlideInAnimator.cancel();
        }
        if (productSlideOutAnimator != null && productSlideOutAnimator.isRunning()) {
            productSlideOutAnimator.cancel();
        }
    }

    /**
     * 推荐商品列表弹框
     */
    private void showProductList(LiveProductListBean data) {
        // Null data is ignored. When the popup is open, only the adapter is refreshed, and an
        // empty list closes it. Otherwise a new view is inflated; the second-hand link shows only
        // when its URL is set, and the adapter's question callback goes to askProductQuestion.
        if (data == null) {
            return;
        }
        List<LiveProductListBean.ProductListBean> productLists = data.getProductList();
        if (productListShowing) {
            productAdapter.setData(productLists, productListTitle);
            if (productLists.isEmpty()) {
                popupDialog.dismiss();
            }
        } else {
            View productListView = LayoutInflater.from(this).inflate(R.layout.layout_product_list, null, false);
            productListTitle = productListView.findViewById(R.id.tv_title);
            TextView secondHandText = productListView.findViewById(R.id.tv_more);
            if (!StringUtils.isEmpty(data.getSecondHandUrl())) {
                secondHandText.setVisibility(View.VISIBLE);
                secondHandText.setOnClickListener(v -> openSecondHandLink(data, v));
            } else {
                secondHandText.setVisibility(View.GONE);
            }
            RecyclerView productRecycler = productListView.findViewById(R.id.rv_product_list);
            if (productAdapter == null) {
                productAdapter = new ProductListAdapter(LivePlayerActivity.this, this::askProductQuestion);
            }
            productAdapter.setData(productLists, productListTitle);
            productRecycler.setLayoutManager(new LinearLayoutManager(LivePlayerActivity.this));
            productRecycler.setAdapter(productAdapter);
            productListShowing = true;
            //弹出pop
            showBottomDialog(productListView);
            popupDialog.getDialog().setOnDismissListener(this::onProductListDismiss);
        }
    }

    private void openSecondHandLink(LiveProductListBean data, View v) {
        new Router.RouterBuilder().setUrl(data.getSecondHandUrl()).withActivity(this).go();
    }

    /**
     * 商品问题反馈
     */
    private void askProductQuestion(LiveProductListBean.ProductListBean product) {
        // Reports the question with the product's type and uqid, posts its text to chat without
        // isSend, then closes the popup.
        viewModel.reportProductQuestion(context, anchorStaffId, product.getType(), product.getUqId(), product.getQuestionText());
        sendTextMessage(product.getQuestionText(), false);
        popupDialog.dismiss();
    }

    /**
     * 显示底部弹框
     */
    private void showBottomDialog(View view) {
        // popupDialog is shared by the product, notice and coupon lists, so opening one dismisses
        // whichever is open. That dismissal runs the old list's listener and clears its showing
        // flag. Each caller sets its own dismiss listener after this returns.
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
        popupDialog = new BottomDialog(this);
        popupDialog.setStyle(BottomDialog.MODE_PLAIN);
        popupDialog.setCustomView(view);
        popupDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupDialog.setWidth(getResources().getDisplayMetrics().widthPixels);
        popupDialog.setGravity(Gravity.BOTTOM);
        popupDialog.setWindowStyle(R.style.live_transparent_dialog);
        popupDialog.create();
        popupDialog.getDialog().getWindow().setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
        popupDialog.show();
    }


    // Slides the banner in over 500 ms, holds it for 2 s, and slides it out over 500 ms; an empty
    // name hides the banner instead. Each call builds its own animators on the same view, so calls
    // made in quick succession overlap, and the last text set is the one shown.
    private void showEnterRoomTip(String enterString) {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        Interpolator interpolator = new LinearInterpolator();
        ObjectAnimator slideInObjectAnimator = ObjectAnimator.ofFloat(enterRoomRemindView, "translationX", -screenWidth, 0);
        slideInObjectAnimator.setDuration(500);
        slideInObjectAnimator.setInterpolator(interpolator);
        slideInObjectAnimator.addListener(new AnimatorListenerAdapter() {
            // 入场动画结束监听
            @Override
            public void onAnimationEnd(Animator animation) {
                enterRoomRemindView.postDelayed(() -> {
                            // 展示2秒
                            ObjectAnimator beyondObjectAnimator = ObjectAnimator.ofFloat(enterRoomRemindView, "translationX", 0, -screenWidth);
                            beyondObjectAnimator.setDuration(500);
                            beyondObjectAnimator.setInterpolator(interpolator);
                            beyondObjectAnimator.start();
                        },
                        2000);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                if (!StringUtils.isEmpty(enterString)) {
                    // The display text followed by a fixed "has arrived" suffix.
                    enterRoomRemindView.setText(enterString + "来了");
                    enterRoomRemindView.setVisibility(View.VISIBLE);
                } else {
                    enterRoomRemindView.setVisibility(View.GONE);
                }
            }
        });
        slideInObjectAnimator.start();
    }

    /**
     * 等待数据库打开的轮询定时器
     */
    private Timer anchorCheckTimer;
    private TimerTask anchorCheckTask;


    // While the button is held, a Timer fires every 250 ms. Each tick animates a heart on the UI
    // thread, adds one to likeCount and pushes MSG_LIKE back to 2 s later, so the batch is
    // reported 2 s after the last tick. Holding for 1 s, for example, ticks at 0, 250, 500, 750
    // and perhaps 1000 ms, giving one report of 4 or 5.
    private boolean onLikeTouch(View view, MotionEvent event) {
        Logger.log("testTouchEvent：" + event.getAction());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            likeTimerTask = new TimerTask() {
                @Override
                public void run() {
                    //执行点赞动画
                    runOnUiThread(this::showLike);
                    //本地点赞数量+1
                    likeCount += 1;
                    uiHandler.removeMessages(MSG_LIKE);
                    uiHandler.sendEmptyMessageDelayed(MSG_LIKE, 2000);
                }

                private void showLike() {
                    likeButton.setImageResource(R.mipmap.ic_live_like);
                    heartLayout.addFavor();
                    //震动
                    Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                    // Pattern {0, 100} vibrates for 100 ms right away, and repeat index -1 plays
                    // it once.
                    vibrator.vibrate(new long[]{0, 100}, -1);
                }
            };
            likeTimer = new Timer();
            likeTimer.schedule(likeTimerTask, 0, 250);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (likeTimer != null) {
                likeTimer.cancel();
                likeTimer = null;
            }
            if (likeTimerTask != null) {
                likeTimerTask.cancel();
                likeTimerTask = null;
            }
        }
        return false;
    }

    // The snapshot callback delivers the current frame to shareBitmap.
    private void shareSnapshot() {
        livePlayer.snapshot(this::shareBitmap);
    }

    /**
     * 发送文本信息
     *
     * @param text 要发送的文本
     */
    private void sendTextMessage(String text, boolean isSend) {
        sendChatMessage("text", text, isSend);
    }

    // Only IME_ACTION_SEND is handled. A failed check shows a toast and returns false; every other
    // path returns true. A valid send hides the keyboard, records the send time and posts the text
    // with isSend true.
    private boolean onChatEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            String text = v.getText().toString().trim();
            String validation = validateChatText(text);
            if (!TextUtils.isEmpty(validation)) {
                ToastUtil.show(context, validation);
                return false;
            }
            if (keyboardMonitor != null && keyboardMonitor.isShowing()) {
                KeyboardHelper.hideKeyboard(this, inputContainer);
            }
            lastSendTime = System.currentTimeMillis();
            sendTextMessage(text, true);
        }
        return true;
    }

    // Returns an error string, or "" when the text may be sent. It blocks empty text and any send
    // fewer than 6 units of 1000 ms after lastSendTime; a retry 4.5 s after the previous send, for
    // example, gives a span under 6 and is refused.
    private String validateChatText(String text) {
        if (TextUtils.isEmpty(text)) {
            return getString(R.string.empty_msg_prompt);
        }
        if (TimeUtils.getTimeSpan(System.currentTimeMillis(), lastSendTime, 1000) < 6) {
            return getString(R.string.send_interval_prompt);
        }
        return "";
    }

    // Sets sendToRoom before building, because buildMessage hands that field to the view model.
    // Then clears the input box, hides the keyboard and shows the message in the list at once.
    private void sendChatMessage(String studioType, String content, boolean isSend) {
        sendToRoom = isSend;
        IMessage message = buildMessage(LiveMessageFactory.createContent(this, content, studioType), true);
        inputEditText.setText("");
        if (keyboardMonitor != null && keyboardMonitor.isShowing()) {
            SoftKeyboardHelper.hideKeyboard(this);
        }
        appendMessage(message);
    }

    /**
     * 关注主播弹框
     */
    private void showAttentionDialog(LiveAnchorInfo anchorInfo) {
        View attentionLayout = LayoutInflater.from(context).inflate(R.layout.dialog_live_anchor_attention, null);
        ImageView anchorAvatarImage = attentionLayout.findViewById(R.id.iv_live_anchor_avatar);
        TextView attentionTipText = attentionLayout.findViewById(R.id.tv_live_attention_tips);
        View attentionButton = attentionLayout.findViewById(R.id.btn_live_attention);
        TextView countdownText = attentionLayout.findViewById(R.id.tv_live_attention_countdown);
        GlideImageLoader.load(anchorInfo.getPortrait(), anchorAvatarImage);
        countdownText.setText(anchorInfo.getToastShowSecond() + "s 后自动关闭");
        attentionTipText.setText(anchorInfo.getToastContent());
        // Kept in followDialog so showLimitCoupon can close it. Its countdown works like the
        // limit-coupon one: getToastShowSecond seconds with 500 ms ticks, a rounded display, and a
        // dismiss when it finishes.
        followDialog = new BottomDialog(this);
        attentionButton.setOnClickListener(v -> followAnchorFromDialog(anchorInfo, v));
        followDialog.setStyle(BottomDialog.MODE_PLAIN);
        followDialog.setCustomView(attentionLayout);
        followDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        followDialog.setWidth(getResources().getDisplayMetrics().widthPixels);
        followDialog.setGravity(Gravity.BOTTOM);
        followDialog.setWindowStyle(R.style.live_transparent_dialog);
        followDialog.create();
        followDialog.getDialog().getWindow().setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
        followDialog.show();
        // The display is reported as soon as the dialog is shown, before any choice by the viewer.
        viewModel.reportFollowDialogShown(context, anchorStaffId);
        followCountDownTimer = new CountDownTimer(anchorInfo.getToastShowSecond() * 1000L, 500) {
            @Override
            public void onTick(long l) {
                int second = Math.round(l / 1000.0f);
                if(second>0) {
                    countdownText.setText(second + "s 后自动关闭");
                }
            }

            @Override
            public void onFinish() {
                followDialog.dismiss();
            }
        }.start();
    }

    // Follows the staff id from the dialog's anchor info and reports that the follow came from the
    // prompt.
    private void followAnchorFromDialog(LiveAnchorInfo anchorInfo, View v) {
        followDialog.dismiss();
        viewModel.follow(context, anchorInfo.getStaffId());
        viewModel.reportFollowFromDialog(context, anchorInfo.getStaffId());
    }

    private void followAnchor() {
        viewModel.follow(context, anchorStaffId);
    }

    // Moves the button between its resting place and 30 dp to the right at 40% alpha, over 500 ms.
    // With slide true it comes in and re-arms the 5 s hide; with false it goes out. The tag is set
    // to !slide first, so a true tag marks the out state that onClick reads. Clicks are blocked
    // until the animation set ends.
    private void animateButtonSlide(Context context, View button, boolean slide) {
        button.setTag(!slide);
        button.setClickable(false);

        // 计算偏移量
        int slideDistance = DensityUtils.dpToPx(context, 30);

        // 位移动画
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(button, "translationX",
                slide ? slideDistance : 0, slide ? 0 : slideDistance);
        translationAnimator.setDuration(500);

        // 透明度动画
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(button, "alpha",
                slide ? 0.4f : 1.0f, slide ? 1.0f : 0.4f);
        alphaAnimator.setDuration(500);

        // 联合动画
        AnimatorSet animatorSet = new AnimatorSet();
        // play().with() runs the translation and alpha animators together.
        animatorSet.play(translationAnimator).with(alphaAnimator);
        animatorSet.setTarget(button);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                button.setClickable(true);
                // 5秒后隐藏
                if (slide) {
                    uiHandler.sendEmptyMessageDelayed(MSG_WISH_HIDE, 5000);
                }
            }
        });
    }

    /**
     * 领取优惠券
     */
    private void getCoupon(LiveCouponBean liveCouponBean) {
        // Claims a single coupon by its rule code.
        viewModel.receiveCoupon(context, liveCouponBean.getRuleCode());
    }

    /**
     * 直播间送券显示弹框
     */
    private void showCouponList(LiveCouponDataBean liveCouponDataBean) {
        // While the popup is open, the list is refreshed from the argument; whether it closes
        // depends on the couponData field's list being empty. Otherwise a new view is built; the
        // adapter is reused across openings, and its "more" button opens the dialog's confirm
        // link.
        if (couponListShowing) {
            if (couponData != null) {
                couponAdapter.setData(liveCouponDataBean.getData(), liveCouponDataBean.getDialog());
                couponAdapter.setTitle(liveCouponDataBean.getDialog().getTitle());
                if (couponData.getData().isEmpty()) {
                    popupDialog.dismiss();
                }
            }
        } else {
            View couponListView = LayoutInflater.from(this).inflate(R.layout.layout_coupon_list, null, false);
            TextView couponMore = couponListView.findViewById(R.id.btn_more_coupon);
            RecyclerView couponRecycler = couponListView.findViewById(R.id.rv_coupon_list);
            if (couponAdapter == null) {
                couponAdapter = new LiveCouponListAdapter(this);
                couponAdapter.setOnCouponClickListener(this::getCoupon);
            }
            couponMore.setCompoundDrawables(null, null,
                    ViewDialogHelper.getSquareDrawable(this, R.mipmap.ic_new_arrow_right, 14), null);
            couponMore.setOnClickListener(v -> openCouponDialogLink(liveCouponDataBean, v));
            couponAdapter.setMoreView(couponMore);
            couponAdapter.setData(liveCouponDataBean.getData(), liveCouponDataBean.getDialog());
            couponRecycler.setLayoutManager(new LinearLayoutManager(this));
            couponRecycler.setAdapter(couponAdapter);
            couponListShowing = true;
            showBottomDialog(couponListView);
            popupDialog.getDialog().setOnDismissListener(this::onCouponListDismiss);
        }
    }

    private void openCouponDialogLink(LiveCouponDataBean liveCouponDataBean, View v) {
        new Router.RouterBuilder().setUrl(liveCouponDataBean.getDialog().getConfirmLink()).withContext(context).go();
    }

    // These three listeners reset the showing flags, so the next tap opens a new popup.
    private void onCouponListDismiss(DialogInterface dialogInterface) {
        couponListShowing = false;
    }

    private void onNoticeDismiss(DialogInterface dialogInterface) {
        noticeListShowing = false;
    }

    private void onProductListDismiss(DialogInterface dialogInterface) {
        productListShowing = false;
    }

    /**
     * 退出房间时
     */
    private void exitRoom() {
        // Submits a leaveRoom message through buildMessage before leaving roomId; the returned
        // message is discarded.
        buildMessage(LiveMessageFactory.createContent(this, "", "leaveRoom"), true);
        IMService.getInstance().leaveRoom(roomId);
    }

    // Parses the count from a clickLike room message; a value parseIntSafe maps to 0 shows
    // nothing. It adds the count to the total and plays one heart per 200 ms tick over 200·n ms;
    // "5", for example, runs for 1000 ms, about five hearts.
    private void showLikeBurst(String number) {
        int likeNumber = JijiCommonUtils.parseIntSafe(number);
        if (likeNumber == 0) {
            return;
        }
        updateThumbsUp(thumbsUpCount, likeNumber);
        new CountDownTimer(200L * likeNumber, 200) {
            @Override
            public void onTick(long l) {
                heartLayout.addFavor();
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    // Keeps the larger of base + delta and the current total, so the total never drops. With 120
    // shown, a server fake count of 100 keeps 120, while a local batch of 5 gives 125. The view is
    // hidden at 0.
    private void updateThumbsUp(int thumbsUpNumber, int likeNumber) {
        thumbsUpCount = Math.max(thumbsUpNumber + likeNumber, thumbsUpCount);
        thumbsUpCountView.setText(thumbsUpCount + "");
        thumbsUpCountView.setVisibility(thumbsUpCount > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshView() {

    }

    @Override
    public Class<LivePlayerViewModel> getViewModelClass() {
        return LivePlayerViewModel.class;
    }


    // Order matters. Views are bound before setUp, which needs rootLayout and videoView.
    // Keep-screen-on stays set for as long as the window exists.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_live_player);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        FullScreenUtils.setFullScreenDefault(this, findViewById(R.id.fake_status_bar), false);
        setbInterceptFastClick(false);
        findViewById();
        setRandomPauseImage();
        setUp();
    }

    /**
     * 网络状态通知
     *
     * @param bundle 通知信息。通过 bundle.getString(TXLiveConstants.NET_STATUS_XXX) 获取相应数据。
     */
    @Override
    public void onNetStatus(Bundle bundle) {

    }

    // Pauses the player and hands it to a float window (skipped when leaving for the share
    // screen), then stores true under "isAlertDialog". onResume reverses all three steps.
    @Override
    protected void onPause() {
        super.onPause();
        livePlayer.pause();
        videoView.onPause();
        attachFloatPlayer();
        SpUtil.getInstance(this).put("isAlertDialog", true);
    }


    @Override
    protected void onResume() {
        super.onResume();
        detachFloatPlayer();
        livePlayer.resume();
        videoView.onResume();
        SpUtil.getInstance(this).put("isAlertDialog", false);
    }

    // Receives room messages from IMService and drops those for other rooms. The wrapped IMessage
    // gets a local id and the local receive time. Studio content is then dispatched by type:
    // inRoom raises the viewer count, refresh types trigger re-fetches (throttled or not),
    // topAnnouncement adds a notice2 entry, and displayable types go into the chat list.
    @Override
    public void onRoomMessage(RoomMessage roomMessage) {
        if (roomMessage.receiver != roomId) {
            return;
        }
        IMessage message = new IMessage();
        message.timestamp = IMTimeFormat.now();
        message.msgLocalID = localMessageId++;
        message.sender = roomMessage.sender;
        message.receiver = roomMessage.receiver;
        message.setContent(roomMessage.content);

        if (message.content instanceof Studio) {
            Studio studioContent = (Studio) message.content;
            String studioType = studioContent.getStudioType();
            // Messages stamped before the stored enter timestamp are dropped unless they are plain
            // text. The timestamp here is the local receive time from IMTimeFormat.now(), not the
            // sender's time.
            if (message.timestamp < enterTimestamp && !"text".equals(studioType)) {
                //进入直播间之前的消息，只保留文本消息
                return;
            }
            if ("leaveRoom".equals(studioType)) {
                //用户退出直播间，不显示
            } else if ("inRoom".equals(studioType)) {
                //加入房间提示条
                showEnterRoomTip(LiveMessageFactory.getDisplayText(message));
                // Local boost to the viewer count. Up to 10 adds 3 plus two extra generic banners;
                // up to 30 adds 2 plus one; above 30 adds 1. So 9 becomes 12 with three banners,
                // and 25 becomes 27 with two.
                if (onlineViewerCount <= 10) {
                    onlineViewerCount += 3;
                    showEnterRoomTip("有新朋友");
                    showEnterRoomTip("有新朋友");
                } else if (onlineViewerCount <= 30) {
                    onlineViewerCount += 2;
                    showEnterRoomTip("有新朋友");
                } else {
                    onlineViewerCount += 1;
                }
                refreshViewerCount();
            } else if ("refreshProduct".equals(studioType)) {
                long time = SystemClock.uptimeMillis();
                if (StringUtils.isNotEmpty(studioContent.content)) {
                    // The highlight id is stored even when the fetch below is throttled, so the
                    // next product list result still uses it.
                    highlightProductId = studioContent.content;
                }
                // Throttled on uptime: a second refreshProduct within 500 ms of the last fetch
                // doesn't fetch again.
                if (time - lastProductRefreshTime > 500) {
                    //刷新上架商品
                    viewModel.getProductList(this, anchorStaffId);
                    lastProductRefreshTime = time;
                }
            } else if ("refreshDiscount".equals(studioType)) {
                //刷新优惠券
                long time = SystemClock.uptimeMillis();
                if (time - lastDiscountRefreshTime > 500) {
                    viewModel.getCouponList(this, anchorStaffId);
                    lastDiscountRefreshTime = time;
                }
            } else if ("refreshAnnouncement".equals(studioType)) {
                //刷新公告
                long time = SystemClock.uptimeMillis();
                if (time - lastAnnouncementRefreshTime > 500) {
                    viewModel.getNoticeList(this, anchorStaffId);
                    lastAnnouncementRefreshTime = time;
                }
            } else if ("topAnnouncement".equals(studioType)) {
                //置顶上墙公告
                appendMessage(buildMessage(LiveMessageFactory.createContent(this, studioContent.getContent(),
                        "notice2"), false));
            } else if ("refresh".equals(studioType)) {
                //重新获取主播房间信息
                if (intentStaffId == 0) {
                    viewModel.getAnchorInfoByType(this, 2);
                } else {
                    viewModel.getAnchorInfo(this, intentStaffId);
                }
            } else if ("sold_notice".equals(studioType)) {
                //更新商品在售状态
                viewModel.getProductList(this, anchorStaffId);
            } else if ("refreshQuestionList".equals(studioType)) {
                //更新问题列表
                viewModel.getQuestionList(this, anchorStaffId);
            } else if ("refreshPasterList".equals(studioType)) {
                //更新贴图
                viewModel.getAdvPictures(this, anchorStaffId);
            } else if ("refreshLimitDiscount".equals(studioType)) {
                //更新限时优惠券
                if (!StringUtils.isEmpty(studioContent.content)) {
                    viewModel.getLimitCoupon(context, anchorStaffId, studioContent.content);
                }
            } else if ("refreshAnchorInfo".equals(studioType)) {
                //更新主播信息
                viewModel.getCurrentAnchorInfo(context, anchorStaffId);
            } else if (LiveMessageFactory.isDisplayableType(studioType)) {
                // A clickLike message both plays the heart burst and appears in chat. The scroll
                // waits 500 ms here, unlike appendMessage.
                if ("clickLike".equals(studioType)) {
                    showLikeBurst(studioContent.content);
                }
                messageAdapter.addMessage(message);
                messageList.postDelayed(this::scrollToLatest, 500);
            }
        }
    }

    // Scrolls to the last item; an empty adapter passes -1.
    private void scrollToLatest() {
        // 滚动到列表底部
        messageList.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
    }

    // Shared by sendChatMessage and buildMessage. It is set just before a message is built, passed
    // to submitMessage, and reset to false by sendPendingMessage. Only typed chat sets it to true.
    private boolean sendToRoom = false;

    // Fills in the sender from the cached currentUid, the receiver as roomId and the local time,
    // and marks the message outgoing and acknowledged. With sendOut, it goes to
    // viewModel.submitMessage along with the current sendToRoom and a callback that, when run,
    // forwards it through sendMessage.
    protected IMessage buildMessage(MessageContent content, boolean sendOut) {
        IMessage message = new IMessage();
        message.sender = ImCacheUtil.getLong("currentUid");
        message.receiver = roomId;
        message.setContent(content);
        message.timestamp = IMTimeFormat.now();
        message.isOutgoing = true;
        if (sendOut) {
            viewModel.submitMessage(this, sendToRoom, message, () -> sendPendingMessage(message));
        }
        message.setAck(true);
        return message;
    }

    private Object sendPendingMessage(IMessage message) {
        sendMessage(message);
        sendToRoom = false;
        return null;
    }

    // Sends only the raw content plus sender and receiver, asynchronously through IMService.
    protected void sendMessage(IMessage message) {
        RoomMessage roomMessage = new RoomMessage();
        roomMessage.sender = message.sender;
        roomMessage.receiver = message.receiver;
        roomMessage.content = message.content.getRaw();
        IMService.getInstance().sendRoomMessageAsync(roomMessage);
    }

    // Submits the viewer's own inRoom notice and shows the same banner that others receive.
    private void sendEnterRoomNotice() {
        MessageContent content = LiveMessageFactory.createContent(this, "", "inRoom");
        showEnterRoomTip(LiveMessageFactory.getDisplayText(buildMessage(content, true)));
    }

    // Clears sharing on every resume, so only the pause right after a share skips the float
    // window.
    private void detachFloatPlayer() {
        sharing = false;
        if (floatPlayerView != null) {
            floatPlayerController.setHidden(false);
            floatPlayerView.dismissFloat();
        }
    }

    // No float window is created while sharing. createFloat may return null, in which case
    // floatPlayerView keeps its earlier value.
    private void attachFloatPlayer() {
        if (sharing) {
            return;
        }
        floatPlayerController = FloatPlayerView.createFloat(this, pullUrl);
        if (floatPlayerController != null) {
            floatPlayerView = (FloatPlayerView) floatPlayerController.getView();
            floatPlayerView.attachPlayer(livePlayer);
        }
    }

    // A disconnect or the end of play shows the pause overlay, and the start of play hides it.
    // Other events are ignored.
    @Override
    public void onPlayEvent(int event, Bundle param) {
        String msg = param.getString(TXLiveConstants.EVT_MSG);
        //断开连接或播放结束
        if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT
                || event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            pauseLayout.setVisibility(View.VISIBLE);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            pauseLayout.setVisibility(View.GONE);
        }
    }

    // Cancels the dialog countdowns and clears the app-wide live staff id and activity reference
    // set in onAnchorInfoResult. Then it releases the float view, leaves the IM room, cancels the
    // animators, stops the player, stops the database poll and the heartbeat, and unregisters the
    // room observer.
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (followCountDownTimer != null) {
            followCountDownTimer.cancel();
        }
        if (limitCouponCountDownTimer != null) {
            limitCouponCountDownTimer.cancel();
        }
        PririlixBaseApplication.liveStaffId = 0;
        PririlixBaseApplication.liveActivity = null;
        if (floatPlayerView != null) {
            floatPlayerView.release();
        }
        exitRoom();
        cancelProductAnimations();
        if (quickAskSlideInAnimator != null && quickAskSlideInAnimator.isRunning()) {
            quickAskSlideInAnimator.cancel();
        }
        if (quickAskSlideOutAnimator != null && quickAskSlideOutAnimator.isRunning()) {
            quickAskSlideOutAnimator.cancel();
        }
        livePlayer.stopPlay(true);
        videoView.onDestroy();
        if (anchorCheckTask != null) {
            anchorCheckTask.cancel();
            anchorCheckTask = null;
        }
        if (anchorCheckTimer != null) {
            anchorCheckTimer.cancel();
            anchorCheckTimer = null;
        }
        if (uiHandler != null) {
            uiHandler.removeMessages(MSG_HEARTBEAT);
        }
        IMService.getInstance().removeRoomObserver(this);
    }

    // Ignored while the wish dialog is open. Otherwise it swaps the chat bar for the input box and
    // lifts the bottom area by the keyboard height, but only when the input container itself has
    // no translation.
    @Override
    public void onKeyboardShown(int height) {
        if(wishDialog!=null && wishDialog.isShowing()) return;
        bottomBar.setVisibility(View.GONE);
        inputContainer.setVisibility(View.VISIBLE);
        if (inputContainer.getTranslationY() == 0.0f) {
            bottomParentLayout.setTranslationY(-height);
        }
    }

    @Override
    public void onKeyboardHidden() {
        bottomBar.setVisibility(View.VISIBLE);
        inputContainer.setVisibility(View.GONE);
        // 重置位移
        bottomParentLayout.setTranslationY(0);
    }

    // Dispatches delayed work by what code and always returns false.
    @Override
    public boolean handleMessage(@NonNull Message message) {
        if (message.what == MSG_HEARTBEAT) {
            //房间心跳
            viewModel.sendHeartbeat(this, String.valueOf(anchorStaffId), String.valueOf(roomId));
            viewModel.getCouponList(context, anchorStaffId);
            viewModel.getNoticeList(context, anchorStaffId);
            // Reschedules itself. onAnchorInfoResult removes any pending heartbeat before
            // restarting, so fetching the anchor info again never runs two loops.
            uiHandler.sendEmptyMessageDelayed(MSG_HEARTBEAT, HEARTBEAT_DELAY);
        } else if (message.what == MSG_LIKE) {
            //点赞信息上报
            updateThumbsUp(thumbsUpCount, likeCount);
            // Reports the whole batch at once: the total grows by likeCount, a clickLike message
            // carrying that count is posted and submitted, and the count goes to the server before
            // being reset.
            appendMessage(buildMessage(LiveMessageFactory.createContent(this,
                    String.valueOf(likeCount), "clickLike"), true));
            viewModel.reportLike(context, anchorStaffId, likeCount);
            likeCount = 0;
        } else if (message.what == MSG_PRODUCT) {
            //商品讲解
            showCurrentProduct(pendingProduct);
        } else if (message.what == MSG_PRODUCT_SLIDE) {
            productSlideOutAnimator.start();
        } else if (message.what == MSG_WISH_HIDE) {
            animateButtonSlide(context, wishButton, false);
        } else if (message.what == MSG_ANCHOR_TIP) {
            // The follow prompt is skipped when the activity is gone, the viewer already follows,
            // the message carries no anchor info, or a lottery needs a follow; drawLottery follows
            // on its own in that last case.
            if (isAlive() && !followed && message.obj != null && !lotteryNeedsFollow) {
                showAttentionDialog((LiveAnchorInfo) message.obj);
            }
        }
        return false;
    }

    // Fills the header with the current anchor's portrait and nick. The portrait is also kept for
    // the lottery chance image.
    public void onCurrentAnchorResult(BaseObserverData<CurrentAnchorInfo> data) {
        if (data.isSucc() && data.getData() != null) {
            CurrentAnchorInfo anchorInfo = data.getData();
            anchorPortrait = anchorInfo.getPortrait();
            GlideImageLoader.load(anchorInfo.getPortrait(), anchorAvatarImage);
            anchorNameView.setText(
                    anchorInfo.getNick()
            );
            anchorInfoLayout.setVisibility(View.VISIBLE);
        } else {
            data.toastErrorMsg(this);
        }
    }

    // Drives room setup. Success with no data, an inactive anchor, an empty pull URL, or any
    // exception during setup (such as a room id Long.parseLong can't read) shows the placeholder.
    // Otherwise it publishes the staff id and this activity to the application, fetches products,
    // questions and stickers, schedules the follow prompt for non-fans, then fetches the rest,
    // joins IM, starts the FLV stream and restarts the heartbeat.
    public void onAnchorInfoResult(BaseObserverData<LiveAnchorInfo> data) {
        if (data.isSucc()) {
            if (data.getData() == null) {
                showPlaceholder();
            } else {
                LiveAnchorInfo anchorInfo = data.getData();
                if (anchorInfo == null || !anchorInfo.isStatus()) {
                    showPlaceholder();
                } else {
                    try {
                        pullUrl = anchorInfo.getPullUrl_flv();
                        anchorStaffId = anchorInfo.getStaffId();
                        PririlixBaseApplication.liveStaffId = anchorStaffId;
                        PririlixBaseApplication.liveActivity = LivePlayerActivity.this;
                        roomId = Long.parseLong(anchorInfo.getRoomId());
                        shareLink = anchorInfo.getShareLink();
                        //获取商品列表
                        viewModel.getProductList(this, anchorStaffId);
                        viewModel.getQuestionList(context, anchorStaffId);
                        //获取贴图
                        viewModel.getAdvPictures(this, anchorStaffId);
                        //显示心愿单按钮
                        if (wishButton.getVisibility() != View.VISIBLE) {
                            // The wish button is revealed and slid in only while it isn't visible,
                            // so later refreshes leave it alone.
                            wishButton.setVisibility(View.VISIBLE);
                            animateButtonSlide(context, wishButton, true);
                        }
                        if (!anchorInfo.isFans()) {
                            // The prompt shows getStartToastSecond seconds later; a value of 30,
                            // for example, gives a 30000 ms delay. handleMessage checks again then
                            // whether it is still wanted.
                            uiHandler.sendMessageDelayed(uiHandler.obtainMessage(MSG_ANCHOR_TIP, anchorInfo),
                                    anchorInfo.getStartToastSecond() * 1000L);
                        }
                        if (TextUtils.isEmpty(pullUrl)) {
                            showPlaceholder();
                        } else {
                            viewModel.getCurrentAnchorInfo(this, anchorStaffId);
                            viewModel.getFollowStatus(this, anchorStaffId);
                            viewModel.getLotteryChance(context, anchorStaffId);
                            viewModel.reportEntry(this, anchorStaffId, uniqueId, entryType);
                            // If the IM database isn't open yet, IM is initialised and
                            // startAnchorCheck waits for the database before entering the room.
                            if (ConversationDB.getInstance().getDb() == null) {
                                //数据库未打开时初始化IM，并轮询等待数据库打开
                                ImManager.getInstance().initIM();
                                startAnchorCheck(anchorInfo);
                            } else {
                                enterRoomWithInfo(anchorInfo);
                            }
                            messageList.setAdapter(messageAdapter);
                            //准备拉流
                            livePlayer.startPlay(pullUrl, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
                            // Removes any pending heartbeat, then sends one right away to start a
                            // new three-minute loop.
                            uiHandler.removeMessages(MSG_HEARTBEAT);
                            uiHandler.sendEmptyMessage(MSG_HEARTBEAT);
                            pauseLayout.setVisibility(View.GONE);
                            if (firstPlay) {
                                firstPlay = false;
                            } else {
                                pauseLayout.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception ex) {
                        showPlaceholder();
                    }
                }
            }
        } else {
            data.toastErrorMsg(this);
        }
    }

    // Shows the pause layout and hides the chat bar. The player itself isn't stopped here.
    private void showPlaceholder() {
        pauseLayout.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.GONE);
    }


    // A null or empty list hides the notice entry; otherwise the entry shows the count. An
    // existing adapter is refreshed so an open popup updates.
    public void onNoticeListResult(BaseObserverData<List<LiveNoticeBean>> data) {
        if (data.isSucc()) {
            noticeList = data.getData();
            if (noticeList == null || noticeList.size() <= 0) {
                noticeLayout.setVisibility(View.GONE);
            } else {
                noticeLayout.setVisibility(View.VISIBLE);
                noticeText.setText(noticeList.size() + "条公告");
            }
            if (noticeAdapter != null) {
                noticeAdapter.setData(noticeList, noticeTitle);
            }
        } else {
            data.toastErrorMsg(this);
        }
    }

    // Stores the list, opens the popup once when isProduct was 1, updates the cart badge and any
    // open popup, then picks the product for the card.
    public void onProductListResult(BaseObserverData<LiveProductListBean> data) {
        if (data.isSucc()) {
            productListData = data.getData();
            if (productFlag == 1) {
                showProductList(productListData);
                productFlag = 0;
            }
            // A null or empty product list hides the cart.
            if (productListData.getProductList() == null || productListData.getProductList().isEmpty()) {
                cartLayout.setVisibility(View.GONE);
            } else {
                cartLayout.setVisibility(View.VISIBLE);
                int size = productListData.getProductList().size();
                // The badge caps at "99+"; 120 products, for example, show "99+".
                cartCountView.setText(size > 99 ? "99+" : "" + size);
            }
            if (productAdapter != null) {
                productAdapter.setData(productListData.getProductList(), productListTitle);
            }
            if (productListData.getProductList() != null && !productListData.getProductList().isEmpty()) {
                LiveProductListBean.ProductListBean currentProduct = null;
                // With a highlight id from refreshProduct, only the product with that id is shown,
                // marked new so it stays 10 s; if no product matches, nothing is shown. The id is
                // cleared either way. Without an id, the first product is shown.
                if (!StringUtils.isEmpty(highlightProductId)) {
                    for (LiveProductListBean.ProductListBean product : productListData.getProductList()) {
                        if (product.getId().equals(highlightProductId)) {
                            product.setLocalNewProduct(true);
                            currentProduct = product;
                            break;
                        }
                    }
                    highlightProductId = "";
                } else {
                    currentProduct = productListData.getProductList().get(0);
                }
                if (currentProduct != null) {
                    // A card is already on screen, so queuedProduct tells showCurrentProduct to
                    // keep it up and restart its timer.
                    if (productShowing) {
                        queuedProduct = currentProduct;
                    }
                    showCurrentProduct(currentProduct);
                }
            }
        } else {
            data.toastErrorMsg(this);
        }
    }

    // The coupon button is shown only when the list has entries, and a failed fetch hides it.
    public void onCouponListResult(BaseObserverData<LiveCouponDataBean> data) {
        if (data.isSucc()) {
            couponData = data.getData();
            couponButton.setVisibility(!couponData.getData().isEmpty() ? View.VISIBLE : View.GONE);
            if (couponAdapter != null) {
                couponAdapter.setData(couponData.getData(), couponData.getDialog());
            }
        } else {
            couponButton.setVisibility(View.GONE);
            data.toastErrorMsg(this);
        }
    }

    // A failed status fetch hides the follow control entirely.
    public void onFollowStatusResult(BaseObserverData<Boolean> data) {
        if (data.isSucc()) {
            followLayout.setVisibility(View.VISIBLE);
            followed = data.getData();
            messageAdapter.setFollowed(followed);
            if (followed) {
                followText.setText("已关注");
                followText.setTextColor(getResources().getColor(R.color.live_followed_text_color));
                followIcon.setVisibility(View.GONE);
            } else {
                followText.setText("关注");
                followText.setTextColor(getResources().getColor(R.color.live_unfollow_text_color));
                followIcon.setVisibility(View.VISIBLE);
            }
        } else {
            followLayout.setVisibility(View.GONE);
        }
    }

    // Only a true result counts. It also posts a local followed-the-anchor chat entry and
    // re-fetches lottery chances, whose entries can carry follow conditions.
    public void onFollowResult(BaseObserverData<Boolean> data) {
        if (data.isSucc() && data.getData()) {
            followed = true;
            messageAdapter.setFollowed(true);
            followText.setText("已关注");
            followText.setTextColor(getResources().getColor(R.color.live_followed_text_color));
            followIcon.setVisibility(View.GONE);
            ToastUtil.showHint(context, "关注成功");
            sendChatMessage("attentionText", "关注了主播", false);
            viewModel.getLotteryChance(context, anchorStaffId);
        }
    }

    // Only a true result counts. It restores the unfollowed look, including the follow icon.
    public void onUnfollowResult(BaseObserverData<Boolean> data) {
        if (data.isSucc() && data.getData()) {
            followed = false;
            messageAdapter.setFollowed(false);
            followText.setText("关注");
            followText.setTextColor(getResources().getColor(R.color.live_unfollow_text_color));
            followIcon.setVisibility(View.VISIBLE);
            ToastUtil.showHint(context, "取消关注成功");
        }
    }

    public void onQuestionListResult(BaseObserverData<List<LiveQuestionBean>> data) {
        if (!data.isSucc()) {
            return;
        }
        List<LiveQuestionBean> questionList = data.getData();
        quickAskTipsLayout.removeAllViews();
        int horizontalPadding = DensityUtils.dpToPx(context, 8);
        int verticalPadding = DensityUtils.dpToPx(context, 4);
        int minHeight = DensityUtils.dpToPx(context, 20);
        int marginRight = DensityUtils.dpToPx(context, 10);
        if (questionList.isEmpty()) {
            questionsScroller.setVisibility(View.GONE);
        } else {
            questionsScroller.setVisibility(View.VISIBLE);
        }
        for (LiveQuestionBean question : questionList) {
            TextView tipTextView = new TextView(context);
            tipTextView.setTextSize(12);
            tipTextView.setMinHeight(minHeight);
            tipTextView.setSingleLine(true);
            tipTextView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            tipTextView.setTextColor(getResources().getColor(R.color.dark));
            tipTextView.setBackgroundResource(R.drawable.bg_gray_corner_border);
            tipTextView.setText(question.getContent());
            tipTextView.setOnClickListener(v -> onQuestionClick(question, v));
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = marginRight;
            quickAskTipsLayout.addView(tipTextView, layoutParams);
        }
    }

    private void onQuestionClick(LiveQuestionBean question, View v) {
        askQuestion(question);
    }

    // Each question keeps its own cooldown in timeKeep. Once it has passed, the next allowed time
    // becomes now plus toastInterval seconds, and the question is reported and posted. With an
    // interval of 10 and a click at T, for example, timeKeep becomes T+10000, so a click at T+5000
    // only shows getToastContent.
    private void askQuestion(LiveQuestionBean question) {
        Long nowTimeStamp = System.currentTimeMillis();
        if (question.getTimeKeep() < nowTimeStamp) {
            question.setTimeKeep(nowTimeStamp + question.getToastInterval() * 1000);
            Logger.d(logTag, "当前时间戳 " + nowTimeStamp);
            Logger.d(logTag, "未来时间戳 " + question.getTimeKeep());
            if (keyboardMonitor != null && keyboardMonitor.isShowing()) {
                KeyboardHelper.hideKeyboard(LivePlayerActivity.this, inputContainer);
            }
            viewModel.reportQuestionClick(context, anchorStaffId, question.getType(),
                    question.getId(), question.getContent());
            sendTextMessage(question.getContent(), false);
        } else {
            ToastUtils.showShort(question.getToastContent());
        }
    }

    // The map's "question" entry becomes the button label, and the whole map is kept as the tag
    // for reporting on click.
    public void onQuickAskEntryResult(BaseObserverData<Map<String, String>> data) {
        if (data.isSucc() && !data.getData().isEmpty()) {
            quickAskButton.setTag(data.getData());
            quickAskButton.setText(data.getData().get("question"));
            quickAskSlideInAnimator.start();
        }
    }

    // The layout shows only on success with isShowImage. chanceOver is captured in the click
    // lambda, so a tap uses this result's state until the next fetch. lotteryNeedsFollow latches
    // the first time any chance needs a follow.
    public void onLotteryChanceResult(BaseObserverData<LiveLotteryChanceBean> data) {
        LiveLotteryChanceBean lotteryChanceData = data.getData();
        if (data.isSucc() && lotteryChanceData.isShowImage()) {
            lotteryTipsLayout.setVisibility(View.VISIBLE);
            GlideImageLoader.load(lotteryChanceData.getShowLotteryImg(), lotteryTipsImage);
            lotteryDrawButton.setText(lotteryChanceData.getText());
            boolean chanceOver = lotteryChanceData.getList() == null || lotteryChanceData.getList().isEmpty();
            if (!chanceOver && !lotteryNeedsFollow) {
                for (LiveLotteryChanceBean.LotteryBean lotteryBean : lotteryChanceData.getList()) {
                    if (lotteryBean.needFollow()) {
                        lotteryNeedsFollow = true;
                        break;
                    }
                }
            }
            lotteryTipsLayout.setOnClickListener(v -> openLotteryChance(chanceOver, lotteryChanceData, v));
        } else {
            lotteryTipsLayout.setVisibility(View.GONE);
        }
    }

    // Shows the loading dialog until onLotteryResult. Follows the anchor when the chance requires
    // it, and posts its barrage line to chat when a reply is required.
    private void drawLottery(LiveLotteryChanceBean.LotteryBean lotteryBean) {
        dialog.show();
        viewModel.drawLottery(context, anchorStaffId, lotteryBean.getActivityNo(), lotteryBean.getLotteryCondition());
        if (lotteryBean.needFollow()) {
            viewModel.follow(context, anchorStaffId);
        }
        if (lotteryBean.needReply()) {
            sendTextMessage(lotteryBean.getBarrage(), false);
        }
    }

    // Hides the loading dialog. On success it refreshes chances, closes the chance dialog and
    // shows the result in a reused result dialog.
    public void onLotteryResult(BaseObserverData<LiveLotteryResultBean> data) {
        dialog.dismiss();
        if (data.isSucc()) {
            viewModel.getLotteryChance(context, anchorStaffId);
            if (lotteryChanceDialog != null) {
                lotteryChanceDialog.dismiss();
            }
            LiveLotteryResultBean lotteryResultBean = data.getData();
            if (lotteryResultDialog == null) {
                lotteryResultDialog = new LotteryResultDialog(context);
            }
            lotteryResultDialog.setResultData(lotteryResultBean);
        } else {
            data.toastErrorMsg(context);
        }
    }

    // Old stickers are cleared even when the fetch fails. Sizes come from the sticker view's size
    // read before loading: width, height and x scale with the container width, y with its height.
    // A 1080×1920 view with 0.2 width, 0.1 height and (0.5, 0.5) position, for example, gives
    // 216×108 px at (540, 960).
    public void onAdvPictureResult(BaseObserverData<List<LiveAdvPictureBean>> data) {
        stickerView.clear();
        if (!data.isSucc() || data.getData().isEmpty()) {
            return;
        }
        int containerWidth = stickerView.getWidth();
        float containerHeight = stickerView.getHeight();
        for (LiveAdvPictureBean picture : data.getData()) {
            GlideImageLoader.loadIntoTarget(picture.getFilePath(), new GlideImageLoader.DrawableTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource,
                                            @Nullable Transition<? super Drawable> transition) {
                    int width = (int) (picture.getPercentWidth() * containerWidth);
                    int height = (int) (picture.getPercentHeight() * containerWidth);
                    float x = picture.getPercentX() * containerWidth;
                    float y = picture.getPercentY() * containerHeight;
                    stickerView.addSticker(new StickerItem(resource, width, height)
                                    .setReadOnly(true).setData(picture),
                            x, y, picture.getAngle());
                }
            });
        }
    }

    // The online count sets the viewer number. The fake count is passed to updateThumbsUp as a
    // base, which can raise the total but never lower it.
    public void onOnlineCountResult(BaseObserverData<LiveOnlineCount> data) {
        if (data.isSucc() && data.getData() != null) {
            onlineViewerCount = data.getData().getOnlineCount();
            updateThumbsUp(data.getData().getFakeCount(), 0);
        }
        refreshViewerCount();
    }

    // Hides the loading dialog. Only a success closes the wish dialog; a failure shows the error
    // and leaves it open for another try.
    public void onWishSubmitResult(BaseObserverData<Boolean> data) {
        dialog.dismiss();
        if (data.isSucc()) {
            if (wishDialog != null) {
                wishDialog.dismiss();
            }
        } else {
            data.toastErrorMsg(LivePlayerActivity.this);
        }
    }

    public void onLikeReportResult(BaseObserverData<LiveOnlineCount> data) {
    }

    // A loaded limit coupon replaces any coupon dialog already open; showLimitCoupon ignores empty
    // or untimed data.
    public void onLimitCouponLoaded(BaseObserverData<LiveLimitCouponBean> data) {
        if (data.isSucc()) {
            showLimitCoupon(data.getData());
        }
    }

    // Re-enables the button first. If the dialog was dismissed meanwhile, its views are null and
    // the result is dropped. Status 2 turns the button into an outlined acknowledge button with
    // tag 2. Status 4 closes the dialog and shows the tips as a toast. Any other status gives a
    // red use-now button with tag 1, which onGetLimitCouponClick turns into opening the product
    // list.
    public void onLimitCouponResult(BaseObserverData<LiveLimitCouponResultBean> data) {
        dialog.dismiss();
        if (getCouponButton != null) {
            getCouponButton.setEnabled(true);
        }
        if (data.isSucc()) {
            if (limitCouponTipsView == null || getCouponButton == null) return;
            LiveLimitCouponResultBean limitCouponResultBean = data.getData();
            limitCouponTipsView.setText(limitCouponResultBean.getResultTips());
            limitCouponAdapter.setResult(limitCouponResultBean);
            if (limitCouponResultBean.getClientStatus() == 2) {
                getCouponButton.setTag(2);
                getCouponButton.setTextColor(Color.BLACK);
                getCouponButton.setText("知道了");
                getCouponButton.setBackgroundResource(R.drawable.bg_black_stroke_conner);
            } else if (limitCouponResultBean.getClientStatus() == 4) {
                if (limitCouponDialog != null) {
                    limitCouponDialog.dismiss();
                }
                ToastUtil.showMessage(context, limitCouponResultBean.getResultTips());
            } else {
                getCouponButton.setTag(1);
                getCouponButton.setTextColor(Color.WHITE);
                getCouponButton.setText("立即使用");
                getCouponButton.setBackgroundResource(R.drawable.bg_button_red_gradient);
            }
        } else {
            data.toastErrorMsg(context);
        }
    }

    // Copies the returned text to the clipboard, then re-fetches coupons.
    public void onCopyResult(BaseObserverData<String> data) {
        if (!data.isSucc()) {
            data.toastErrorMsg(this);
            return;
        }
        ViewDialogHelper.copyToClipboard(context, data.getData());
        viewModel.getCouponList(context, anchorStaffId);
    }

}
