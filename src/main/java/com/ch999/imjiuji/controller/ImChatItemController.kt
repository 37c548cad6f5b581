/*
 * Binds chat-list rows in the IM conversation screen and handles taps on them, filling in the
 * behaviour that ImChatItemControllerBase declares. The bind methods (showOrderData,
 * showProductData, showEvaluateData, handleFastMenu, handleSelfServiceList) read each message's
 * parsed extras or the order, product and user caches, fill the given view holder, and show
 * placeholders or hide views when data is missing. btnOrTxtClick routes taps by holder type, and
 * most taps end in a Router navigation or a call back into ImChatActivity. Voice playback runs
 * playVoice, then a download, then startVoicePlayback, then resetVoicePlayer, all sharing the base
 * class's player, animation and auto-play queue. Fast-menu tab and banner choices and the
 * self-service adapter are kept in fields so they survive a rebind of the same row.
 */
package com.ch999.imjiuji.controller

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.torvinor.bauhinia.adapter.ImChattingListBaseAdapter
import com.torvinor.bauhinia.controller.ImChatItemControllerBase
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.EBBot
import com.torvinor.bauhinia.db.message.EBComplaints
import com.torvinor.bauhinia.db.message.EBFastMenu
import com.torvinor.bauhinia.db.message.EBImage
import com.torvinor.bauhinia.db.message.EBOrder
import com.torvinor.bauhinia.db.message.EBProduct
import com.torvinor.bauhinia.db.message.EBSelfServiceList
import com.torvinor.bauhinia.db.message.EBVideo
import com.torvinor.bauhinia.db.message.EBVoice
import com.torvinor.bauhinia.db.message.Text
import com.torvinor.bauhinia.entity.IMUserComment
import com.torvinor.bauhinia.helper.IMHelper
import com.blankj.utilcode.util.GsonUtils
import com.ch999.View.ImageGalleryActivity
import com.ch999.commonUI.BottomDialog
import com.ch999.commonUI.DensityUtils
import com.ch999.commonUI.ToastUtil
import com.ch999.im.imui.model.IMWelcomeInfoBean
import com.ch999.im.imui.viewholder.AidesListViewHolder
import com.ch999.im.imui.viewholder.AidesWaitingViewHolder
import com.ch999.im.imui.viewholder.ChatRecordViewHolder
import com.ch999.im.imui.viewholder.ComplaintsViewHolder
import com.ch999.im.imui.viewholder.EvaluateViewHolder
import com.ch999.im.imui.viewholder.FastMenuViewHolder
import com.ch999.im.imui.viewholder.ImViewHolder
import com.ch999.im.imui.viewholder.ImageViewHolder
import com.ch999.im.imui.viewholder.OrderViewHolder
import com.ch999.im.imui.viewholder.ProductViewHolder
import com.ch999.im.imui.viewholder.RecommendOrderViewHolder
import com.ch999.im.imui.viewholder.SelfServiceListViewHolder
import com.ch999.im.imui.viewholder.VideoViewHolder
import com.ch999.im.imui.viewholder.VoiceViewHolder
import com.ch999.imjiuji.R
import com.ch999.imjiuji.activity.ImChatActivity
import com.ch999.imjiuji.adapter.ImChattingListAdapter
import com.ch999.imjiuji.adapter.SelfServiceListAdapter
import com.ch999.imjiuji.fragment.IMFastMenuListFragment
import com.ch999.imjiuji.model.IMMyMessageHelper
import com.ch999.imjiuji.model.IMWelcomeInfoBeanOld
import com.ch999.imjiuji.realm.`object`.IMUserInfo
import com.ch999.jiujibase.adapter.TableViewPageAdapter
import com.ch999.jiujibase.util.ChatLauncher
import com.ch999.jiujibase.util.ClipboardHelper
import com.ch999.jiujibase.util.JijiCommonUtils
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.ViewDialogHelper
import com.ch999.statistics.Statistics
import com.google.gson.reflect.TypeToken
import com.gardevex.mylib.Routers.Router
import com.gardevex.mylib.Tools.Logger
import com.gardevex.mylib.Tools.StringUtils
import com.gardevex.mylib.http.MyHttp
import com.gardevex.mylib.http.iface.DownLoadHandler
import com.gardevex.mylib.utils.FileUtils
import com.gardevex.mylib.utils.GlideImageLoader
import java.io.FileInputStream
import cache.OrderCache
import cache.ProductCache
import cache.UserInfoCache
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * Uses mAdapter's message list as the source for position lookups and for the image list. Uses
 * mActivity for navigation, sending messages and dialogs. group_id is passed to every text message
 * this controller builds, and mIsSingle decides whether evaluate rows show a sender nickname.
 */
class ImChatItemController(
    private val mAdapter: ImChattingListAdapter,
    private val mActivity: ImChatActivity,
    private val mDensity: Float,
    private val mLongClickListener: ImChattingListBaseAdapter.ContentLongClickListener,
    private val localConvId: String,
    private val group_id: Long,
    private val mIsSingle: Boolean,
    private val imUserName: String?
) : ImChatItemControllerBase(
    mActivity,
    mDensity,
    mLongClickListener,
    localConvId,
    imUserName
) {

    /**
     * 管理fastmenu的索引变化
     */
    private var tabSelectedIndex = -1;

    /**
     * Maps a fast-menu category index to the banner page last shown in it. The same map instance
     * goes to every IMFastMenuListFragment and is updated through onQuestionPageSelected, so a
     * rebuilt fragment can restore its banner page.
     */
    private var bannerSelectedIndexMap: MutableMap<Int, Int> = mutableMapOf();

    /**
     * 功能列表
     */
    private var selfServiceListAdapter: SelfServiceListAdapter? = null;

    /**
     * Left empty, so contact-detail taps routed here do nothing.
     */
    override fun gotoContactDetail(staffId: String) {

    }

    /**
     * Opens any URL through the Router, with the chat activity as context.
     */
    override fun gotoUrl(url: String) {
        Router.RouterBuilder()
            .setUrl(url)
            .setContext(mActivity)
            .open();
    }

    /**
     * 功能操作处理
     */
    override fun handleSelfServiceList(msg: IMessage, holder: SelfServiceListViewHolder) {
        // 避免空消息导致崩溃
        if (!Text.checkIsTextAndExtraNotNull(msg) || Text.parserExtras(msg) !is EBSelfServiceList) {
            // Returns early when the extras are missing or are not self-service data, so the
            // holder keeps whatever it showed before.
            Logger.log(IMHelper.IMOA_LOG_TAG, "消息体缺失");
            return;
        }
        val selfServiceList = Text.parserExtras(msg) as EBSelfServiceList;
        val functionConfigsJSONArray = selfServiceList.functionConfigs;
        // functionConfigs arrives as a JSON array string and is turned into config beans with a
        // TypeToken, so the generic element type survives Gson's erasure.
        val functionConfigs: MutableList<IMWelcomeInfoBean.FunctionConfigsBean> =
            GsonUtils.fromJson<MutableList<IMWelcomeInfoBean.FunctionConfigsBean>>(
                functionConfigsJSONArray,
                object : TypeToken<MutableList<IMWelcomeInfoBean.FunctionConfigsBean>>() {}.type
            );
        // An empty config list binds nothing and leaves the recycler view as it was.
        if (!functionConfigs.isEmpty()) {
            // The adapter is created once and reused on every bind. setList below refreshes its data
            // each time. The click handler indexes into the list captured when the adapter was
            // created.
            if (selfServiceListAdapter == null) {
                selfServiceListAdapter = SelfServiceListAdapter(functionConfigs);
                selfServiceListAdapter!!.setOnItemClickListener { adapter, view, position ->
                    val bean = functionConfigs[position];
                    if (bean != null) {
                        // configType 1 navigates only when jumpLink is non-empty, and configType 2
                        // opens an activity popup chosen by the bean's popup type. Any other type
                        // is ignored.
                        if (bean.configType == 1
                            && bean.jumpLink.isNotEmpty()
                        ) {
                            Router.RouterBuilder()
                                .setUrl(bean.jumpLink)
                                .setContext(mActivity)
                                .open();
                        } else if (bean.configType == 2) {
                            mActivity.showFunctionPopup("", bean.getPopupType());
                        }

                    }
                }
            }
            // The recycler view is given the shared adapter on every bind, because a recycled
            // holder may not have it attached yet.
            holder.recyclerView.adapter = selfServiceListAdapter
            selfServiceListAdapter!!.setList(functionConfigs);
        }
    }

    /**
     * 点击一级轨迹
     */
    override fun btnOrTxtClick(imViewHolder: ImViewHolder?, position: Int, view: View?) {
        // position indexes mAdapter's message list directly, so it must be a valid data position
        // for the adapter's current list.
        val msg = mAdapter.getmMsgList()[position] as IMessage
        if (imViewHolder is VoiceViewHolder) {
            clickVoice(msg, imViewHolder, position)
        } else if (imViewHolder is ImageViewHolder) {
            //整个会话的图片
            val holder: ImageViewHolder = imViewHolder as ImageViewHolder
            showImagePreview(holder, msg, view)
        } else if (imViewHolder is VideoViewHolder) {
            previewVideo(msg)
        } else if (imViewHolder is OrderViewHolder) {
            // Order taps use the order cached for the extras' orderId, parsed with parseLongSafe.
            // Nothing opens while the cache has no entry or the extras are missing.
            if (Text.checkIsTextAndExtraNotNull(msg)) {
                val orderInfo = Text.parserExtras(msg) as EBOrder
                val orderBean = OrderCache.getInstance()
                    .getOrder(JijiCommonUtils.parseLongSafe(orderInfo.orderId))
                if (null != orderBean) Router.RouterBuilder().setUrl(orderBean.getLink())
                    .setContext(mActivity).open()
            }
        } else if (imViewHolder is ProductViewHolder) {
            if (Text.checkIsTextAndExtraNotNull(msg)) {
                val productInfo = Text.parserExtras(msg) as EBProduct
                // Product lookups need both the ppid and the productType. The same pair is used by
                // showProductData when the row is bound.
                val productBean = ProductCache.getInstance().getProduct(
                    JijiCommonUtils.parseLongSafe(productInfo.ppid), productInfo.productType
                )
                if (null != productBean) Router.RouterBuilder().setUrl(productBean.link)
                    .setContext(mActivity).open()
            }
        }
    }

    /**
     * Plays a downloaded AMR file through the shared player mp. The player is fed the file
     * descriptor of mFIS, and the stream type follows mIsEarPhoneOn: the voice-call stream for
     * earpiece mode, otherwise the music stream.
     */
    private fun startVoicePlayback(
        amrFileName: String,
        voiceViewHolder: VoiceViewHolder?,
        isSender: Boolean,
        position: Int
    ) {
        try {
            mFIS = FileInputStream(amrFileName)
            mFD = mFIS!!.fd
            mp?.setDataSource(mFD)
            if (mIsEarPhoneOn) {
                mp?.setAudioStreamType(AudioManager.STREAM_VOICE_CALL)
            } else {
                mp?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            }
            mp?.prepare()
            // The voice animation and playback both start in the prepared callback, which expects
            // mVoiceAnimation to have been assigned before playback was requested.
            mp?.setOnPreparedListener { mp ->
                mVoiceAnimation!!.start()
                mp.start()
            }
            // On completion the player is reset and the icon restored, which also moves the
            // auto-play queue forward.
            mp?.setOnCompletionListener(OnCompletionListener { mp ->
                resetVoicePlayer(
                    mp,
                    voiceViewHolder,
                    isSender,
                    position
                )
            })
        } catch (e: Exception) {
            // Any failure (missing file, illegal player state, null animation) is only printed, so
            // the tap simply produces no sound.
            e.printStackTrace()
        }
    }

    /**
     * Stops the animation, resets the player and sets mSetData to false, then puts back the static
     * icon for the message's direction (send_3 for outgoing, jmui_receive_3 for incoming).
     */
    private fun resetVoicePlayer(
        mp: MediaPlayer,
        voiceViewHolder: VoiceViewHolder?,
        isSender: Boolean,
        position: Int
    ) {
        try {
            mVoiceAnimation!!.stop()
            mp.reset()
            mSetData = false
            if (isSender) {
                voiceViewHolder?.ivVoiceIcon?.setImageResource(com.ch999.imjiuji.R.drawable.send_3)
            } else {
                voiceViewHolder?.ivVoiceIcon?.setImageResource(com.ch999.imjiuji.R.drawable.jmui_receive_3)
            }
            // In auto-play mode the finished position is removed from mIndexList. For example,
            // with [3, 5] finishing 3 gives index 0, 0+1 < 2, so the list is redrawn and becomes
            // [5]. Finishing 5 next gives 0+1 >= 1, so auto-play ends and the list becomes empty.
            if (autoPlay) {
                val index = mIndexList.indexOf(
                    position
                )
                if ((index + 1) >= mIndexList.size) {
                    autoPlay = false
                } else {
                    mAdapter.notifyDataSetChanged()
                }
                // A position that is not in the queue leaves it unchanged. If the queue is empty,
                // auto-play still switches off first.
                if (index < 0) return
                mIndexList.removeAt(index)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun jumpToOnlineService() {
        // The current chat is finished before a new chat session is launched with needReport set
        // to true.
        mActivity.finish()
        val extra = Bundle()
        extra.putBoolean("needReport", true)
        ChatLauncher.launch(
            mActivity,
            "",
            extra, 0L
        )
    }

    /**
     * Shows either the evaluate prompt or the already-evaluated view. A conversation counts as
     * evaluated when a cached user comment has the same dialogueId.
     */
    override fun showEvaluateData(
        msg: IMessage,
        position: Int,
        dialogueId: String,
        explainContent: String,
        evaluateViewHolder: EvaluateViewHolder
    ) {
        //判断当前会话是否有评价过，通过dialogueId和本地缓存的评价记录进行比较
        var isCurrentConversationHasEvaluate = false
        val mViewImList: List<IMUserComment>? = mActivity.getUserComments()
        // A null comment list hides both views, so no prompt appears until the activity has
        // comments to compare against.
        if (mViewImList == null) {
            evaluateViewHolder.rlEvaluate?.visibility = View.GONE
            evaluateViewHolder.evaluatedView.visibility = View.GONE
        } else {
            var cacheEvaluatePosition = -1
            for (k in mViewImList.indices) {
                // An empty dialogueId never matches, so such a conversation always gets the prompt
                // once comments are loaded.
                if (!StringUtils.isEmpty(dialogueId) && dialogueId == mViewImList[k].dialogueId.toString()) {
                    cacheEvaluatePosition = k
                    break
                }
            }

            if (cacheEvaluatePosition != -1) {
                // 这里说明当前会话是评价过的
                isCurrentConversationHasEvaluate = true
            }

            if (isCurrentConversationHasEvaluate) {
                evaluateViewHolder.rlEvaluate?.visibility = View.GONE
                evaluateViewHolder.evaluatedView.visibility = View.VISIBLE
            } else {
                evaluateViewHolder.rlEvaluate?.visibility = View.VISIBLE
                evaluateViewHolder.evaluatedView.visibility = View.GONE
                // Colours the phrase 点击这里 inside explainContent. The end offset adds 4 because
                // that phrase is four characters long.
                evaluateViewHolder.tvEvaluate.text =
                    ViewDialogHelper.setTextColorSpan(
                        explainContent,
                        ContextCompat.getColor(mActivity, com.ch999.imjiuji.R.color.es_bl),
                        explainContent.indexOf("点击这里"),
                        explainContent.indexOf("点击这里") + 4
                    )
                evaluateViewHolder.tvEvaluate.setOnClickListener {
                    mActivity.showEvaluateDialog(msg)
                }
                // The sender's nickname is shown only on incoming messages in group chats, and
                // only when the user-info cache holds the sender.
                if (!msg.isOutgoing && !mIsSingle) {
                    evaluateViewHolder.tvNickname!!.visibility = View.VISIBLE
                    val entity: IMUserInfo? =
                        UserInfoCache.getInstance().getUserInfo(
                            msg.sender, ""
                        )
                    if (entity != null) evaluateViewHolder.tvNickname!!.text = entity.nickname
                }
            }
        }
    }

    /**
     * 进入ImageGalleryActivity
     */
    private fun showImagePreview(holder: ImageViewHolder, msg: IMessage, view: View?) {
        // The gallery opens only when the tap landed on the image view itself. view must be
        // non-null here.
        if (holder.imageView != null) {
            if (view!!.id == holder.imageView.id) {
                if (Text.checkIsTextAndExtraNotNull(msg)) {
                    // index ends at the last entry of imgUrlList whose URL equals this message's
                    // src, and stays 0 when there is no match. The gallery is opened in mode 2
                    // with the whole conversation's images.
                    var index = 0
                    val imgContents: ArrayList<String?> = imgUrlList!!
                    for (j in imgContents.indices) {
                        if (imgContents[j] == (Text.parserExtras(msg) as EBImage).src) {
                            index = j
                        }
                    }
                    ImageGalleryActivity.start(
                        mActivity,
                        imgContents,
                        2,
                        index,
                        ""
                    )
                }
            }
        }
    }

    /**
     * Chat-record rows get no data from this controller.
     */
    override fun showChatRecordData(list: List<String>?, holder: ChatRecordViewHolder?) {

    }

    /**
     * A cache hit fills title, order number, price, name and image. A miss shows 加载中 and clears
     * the other fields, so the row can be bound again once the order reaches the cache.
     */
    @SuppressLint("SetTextI18n")
    override fun showOrderData(l: Long, holder: OrderViewHolder?) {
        val bean = OrderCache.getInstance().getOrder(l)
        if (bean != null) {
            // The title is the order-type name followed by 订单, or just 订单 when the name object or
            // its name is null.
            if (bean.getOderName() != null && bean.getOderName().name != null) {
                holder!!.tvTitle.text = bean.getOderName().name + "订单"
            } else {
                holder!!.tvTitle.text = "订单"
            }
            holder.tvOrderNo.text = "订单号：" + bean.id
            holder.tvPrice.text = "¥" + bean.price
            holder.tvName.text = bean.name
            GlideImageLoader.load(bean.imagePath, holder.ivImage)
        } else {
            holder!!.tvTitle.text = ""
            holder.tvOrderNo.text = "加载中"
            holder.tvPrice.text = ""
            holder.tvName.text = ""
            holder.ivImage.setImageResource(R.color.transparent)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showProductData(l: Long, type: String?, holder: ProductViewHolder?) {
        val productBean = ProductCache.getInstance().getProduct(
            l, type
        )
        if (productBean != null) {
            holder!!.tvName.text = productBean.name
            holder.tvDescription.text = productBean.description
            holder.tvPrice.text = "¥" + productBean.price
            GlideImageLoader.load(productBean.imagePath, holder.ivImage)
        } else {
            holder!!.tvName.text = "加载中"
            holder.tvDescription.text = ""
            holder.tvPrice.text = ""
            holder.ivImage.setImageResource(R.color.transparent)
        }
    }

    /**
     * Complaint rows are left as inflated by the base class.
     */
    override fun showComplainData(
        complaints: EBComplaints?,
        complaintsViewHolder: ComplaintsViewHolder
    ) {
    }

    /**
     * Remembers the position and icon so stopMediaPlayer can pause this message later. The voice
     * is then downloaded to the app's files directory as uuid.amr before it plays.
     */
    override fun playVoice(position: Int, voiceViewHolder: VoiceViewHolder?, isSender: Boolean) {
        mPosition = position
        ivVoice = voiceViewHolder!!.ivVoiceIcon
        val msgText = mAdapter.getmMsgList()[position] as IMessage
        //自动播放下一条语音，则需要修改播放的View设置为自动播放的View
        if (autoPlay) {
            msgText.isListened = true
            //更新当前语音点击过的状态，持久化保存
            mActivity.markMessageListened(msgText)
            //向其他端发送已读消息
            val messageIds = java.lang.StringBuilder(msgText.uuid)
            messageIds.append(",")
            mActivity.sendReadRtMsg(messageIds)
            voiceViewHolder.ivVoiceStatus!!.visibility = View.GONE
            // Any old animation is stopped and replaced by the drawable of this row's icon. The
            // jmui_voice_receive resource must be an animation list, or the cast throws.
            if (mVoiceAnimation != null) {
                mVoiceAnimation!!.stop()
                mVoiceAnimation = null
            }
            voiceViewHolder.ivVoiceIcon.setImageResource(com.ch999.imjiuji.R.drawable.jmui_voice_receive)
            mVoiceAnimation = voiceViewHolder.ivVoiceIcon.drawable as AnimationDrawable
        }

        //下载音频文件
        mp!!.reset()
        if (Text.checkIsTextAndExtraNotNull(msgText)) {

            (Text.parserExtras(msgText) as EBVoice).src.let {
                // The download runs on every play, even for a file fetched before. A failure only
                // shows a toast, and playback starts in onSuccess with the path the downloader
                // reports.
                MyHttp.download(
                    it,
                    FileUtils.getInternalFilesPath(mActivity) + msgText.uuid + ".amr",
                    object : DownLoadHandler {
                        override fun onFailure(e: Throwable) {
                            DensityUtils.showToast(mActivity, "语音下载失败")
                        }

                        override fun onProgress(progress: Int) {}
                        override fun onSuccess(path: String) {
                            startVoicePlayback(
                                path,
                                voiceViewHolder,
                                isSender,
                                position
                            )
                        }
                    })
            }
        }
    }

    /**
     * Handles the three buttons of the phone-number menu. Call dials and closes the dialog. Copy
     * puts the text on the clipboard only when ClipboardHelper allows it, and otherwise leaves the
     * dialog open. Cancel only closes the dialog.
     */
    private fun onChatMenuClick(context: Context, text: String, dialog: BottomDialog, view: View) {
        when (view.id) {
            R.id.tvCall -> {
                //调用系统方法拨打电话
                StringUtils.callPhone(context, text)
                dialog.dismiss()
            }
            R.id.tvCopy -> {
                //将文本内容放到系统剪贴板里。
                if (ClipboardHelper.isEnabled()) {
                    val cm =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cm.setPrimaryClip(ClipData.newPlainText("", text))
                    ToastUtil.showToast(context, "复制成功！：$text")
                    dialog.dismiss()
                }
            }
            R.id.tvCancel -> dialog.dismiss()
        }
    }

    /**
     * type 1 treats the text as a link and opens it with a warning. Every other type opens a
     * bottom menu.
     */
    private fun showChatMenuDialog(context: Context, text: String, type: Int) {
        if (type == 1) {
            UrlNavigator.openLinkWithWarning(context, text)
        } else {
            val titleTxt = "\n可能是一个电话号码，您可以"
            val dialog = BottomDialog(context)
            val view =
                LayoutInflater.from(context).inflate(R.layout.dialog_chat_menu, null)
            val tvCall = view.findViewById<TextView>(R.id.tvCall)
            val tvCopy = view.findViewById<TextView>(R.id.tvCopy)
            val tvCancel = view.findViewById<TextView>(R.id.tvCancel)

            // type 2 shows the phone title and the call row in a 220dp-high dialog. Other types
            // get a 100dp dialog, and the call row stays as the layout inflates it.
            if (type == 2) {
                val title = view.findViewById<TextView>(R.id.tvTitle)
                title.text = text + titleTxt
                view.findViewById<LinearLayout>(R.id.layout_for_call).visibility = View.VISIBLE
                dialog.setHeight(DensityUtils.dip2px(context, 220.0f))
            } else {
                dialog.setHeight(DensityUtils.dip2px(context, 100.0f))
            }
            // One listener is shared by all three buttons. It tells them apart by view id in
            // onChatMenuClick.
            val onClickListener = View.OnClickListener { v ->
                onChatMenuClick(
                    context,
                    text,
                    dialog,
                    v
                )
            }
            tvCall.setOnClickListener(onClickListener)
            tvCopy.setOnClickListener(onClickListener)
            tvCancel.setOnClickListener(onClickListener)
            dialog.setCustomView(view)
            dialog.create()
            dialog.show()
        }
    }

    override fun clickableSpanClick(text: String, type: Int) {
        showChatMenuDialog(mActivity, text, type)
    }

    /**
     * smartMsg and msg both send the action's text and id as a new text message, differing only in
     * the type argument (3 versus 1). jump opens mUrl. Any other action type is ignored.
     */
    override fun clickableMenuSpanClick(actionBean: EBBot.ActionBean) {
        when (actionBean.type) {
            "smartMsg" -> {
                mActivity.addMsgToList(
                    mActivity.sendMessageContent(
                        IMMyMessageHelper.createTextMessage(
                            mActivity,
                            5, "", "", "", 0L,
                            0, 0, 0, 0L, "",
                            0L, "", actionBean.id.toString(),
                            3, actionBean.text, mActivity.getMessageSender(),
                            mActivity.getMessageReceiver(), group_id
                        )
                    )
                )
            }
            "msg" -> {
                mActivity.addMsgToList(
                    mActivity.sendMessageContent(
                        IMMyMessageHelper.createTextMessage(
                            mActivity,
                            5, "", "", "", 0L,
                            0, 0, 0, 0L, "",
                            0L, "", actionBean.id.toString(),
                            1, actionBean.text, mActivity.getMessageSender(),
                            mActivity.getMessageReceiver(), group_id
                        )
                    )
                )
            }
            "jump" -> {
                Router.RouterBuilder()
                    .setUrl(actionBean.mUrl)
                    .setContext(mActivity)
                    .open()
            }
        }
    }

    /**
     * 进入视频播放界面
     */
    private fun previewVideo(imMsg: IMessage) {
        // Opens the gallery in mode 3 with the poster as its single item at index 0, and passes
        // the video src as the last argument.
        if (Text.checkIsTextAndExtraNotNull(imMsg)) {
            val ebVideo = Text.parserExtras(imMsg) as EBVideo
            val videoUrls: ArrayList<String?> = ArrayList()
            videoUrls.add(ebVideo.poster)
            ImageGalleryActivity.start(
                mActivity,
                videoUrls,
                3,
                0,
                ebVideo.src
            )
        }
    }

    override fun showResendDialog(holder: ImViewHolder, msg: IMessage) {
        mAdapter.showResendDialog(holder, msg)
    }

    /**
     * Pauses the voice remembered by playVoice, if both a position and an icon are set, and stops
     * any running animation. mSetData is then set to true, while resetVoicePlayer sets it to
     * false.
     */
    override fun stopMediaPlayer() {

        if (mPosition != -1 && ivVoice != null) {
            // mPosition is used as an index into the current message list, so it must still be in
            // range when the list changes.
            val message = mAdapter.getmMsgList()[mPosition] as IMessage
            pauseVoice(message, ivVoice!!)
        }
        if (mVoiceAnimation != null) {
            mVoiceAnimation!!.stop()
        }
        mSetData = true
    }

    override fun handleAidesWaiting(msg: IMessage, holder: AidesWaitingViewHolder) {

    }

    /**
     * Puts the recall tips into the chat input with the cursor at the end. tips must be non-null.
     */
    override fun setRecallTips(tips: String?) {
        val inputPanel = mActivity.inputPanel
        inputPanel!!.etChat.setText(tips)
        inputPanel.etChat.setSelection(tips!!.length)
    }

    /**
     * Rebuilt on each access from the adapter's messages. Each image message with a non-empty src
     * is inserted at the front, so images A, B and C in list order produce [C, B, A].
     */
    override val imgUrlList: ArrayList<String?>?
        get() {
            val list = java.util.ArrayList<String?>()
            for (msg in mAdapter.getmMsgList()) {
                if (Text.checkIsTextAndExtraNotNull(msg) && "image" == Text.getMsgType(msg)) {
                    if (!StringUtils.isEmpty((Text.parserExtras(msg) as EBImage?)?.src)) {
                        list.add(0, (Text.parserExtras(msg) as EBImage?)!!.src)
                    }
                }
            }
            return list
        }

    /**
     * 初始化智能界面
     */
    override fun handleFastMenu(msg: IMessage, holder: FastMenuViewHolder) {
        // When the two literals compare equal, the older flat menu is built by bindFastMenu.
        // Otherwise the tabbed menu with an advert and category pages is shown.
        if ("pririlix" == "yt") {
            holder.layoutFastMenu.visibility = View.VISIBLE
            holder.layoutTabMenu.visibility = View.GONE
            bindFastMenu(msg, holder)
        } else {
            holder.layoutFastMenu.visibility = View.GONE
            holder.layoutTabMenu.visibility = View.VISIBLE
            if (!Text.checkIsTextAndExtraNotNull(msg) || Text.parserExtras(msg) !is EBFastMenu) {
                Logger.log(IMHelper.IMOA_LOG_TAG, "消息体缺失")
                return
            }
            val fastMenu: EBFastMenu = Text.parserExtras(msg) as EBFastMenu
            val questionArray: String = fastMenu.questions
            val advertise: String = fastMenu.advertise
            // questions and advertise are both JSON strings inside the extras. One is parsed into
            // category beans and the other into a single advert bean.
            val qs: MutableList<IMWelcomeInfoBean.QuestionsBean> =
                GsonUtils.fromJson(
                    questionArray,
                    object : TypeToken<List<IMWelcomeInfoBean.QuestionsBean?>?>() {}.type
                )
            val bean: IMWelcomeInfoBean.AdvertiseBean =
                GsonUtils.fromJson(advertise, IMWelcomeInfoBean.AdvertiseBean::class.java)
            GlideImageLoader.load(bean.imgUrl, holder.ivAdvertise)
            // On an advert tap, type 1 with a link navigates and type 0 with content sends that
            // content as a chat message. A click statistic is recorded either way, and value is
            // filled only when one of those branches ran.
            holder.ivAdvertise.setOnClickListener {
                val params: MutableMap<String, String> = HashMap()
                params["tag"] = "intelligentAD"
                params["name"] = "智能客服广告位"
                val type = bean.type
                if (type != null && type == 1 && !StringUtils.isEmpty(bean.imgJumpLink)) {
                    params["value"] = bean.imgJumpLink
                    Router.RouterBuilder()
                        .setUrl(bean.imgJumpLink)
                        .setContext(mActivity)
                        .open()
                } else if (type != null && type == 0 && !StringUtils.isEmpty(bean.content)) {
                    mActivity.sendTextMsg(bean.content)
                    params["value"] = bean.content
                }
                Statistics.getInstance().recordClickView(
                    mActivity,
                    "智能客服广告位",
                    params
                )
            }

            //智能客服TabLayout
            val titleList: MutableList<String> = java.util.ArrayList()
            //智能客服fragments
            val fragments: MutableList<Fragment> = java.util.ArrayList()
            // Each category becomes one tab title plus one fragment. The fragment gets its items
            // as JSON, its index i as category key, and the shared banner-position map.
            for (i in qs.indices) {
                val questionsBean: IMWelcomeInfoBean.QuestionsBean = qs[i]
                val cateGoryName = questionsBean.categoryName
                titleList.add(cateGoryName)
                val questionItems = GsonUtils.toJson(questionsBean.questionItems)
                val imFastMenuListFragment = IMFastMenuListFragment.getNewInstance(
                    questionItems,
                    i,
                    bannerSelectedIndexMap
                )

                if (imFastMenuListFragment != null) {
                    imFastMenuListFragment.setQuestionItemClickListener(object : IMFastMenuListFragment.QuestionItemClickListener {
                        override fun onItemClick(itemBean: IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean) {
                            val params: MutableMap<String, String> = HashMap()
                            params["tag"] = "intelligentConfig"
                            params["name"] = "智能客服配置"
                            // Type 1 items treat their content as a URL. Type 2 items send their
                            // title as a message tagged with questionId. Any other type only
                            // records the click statistic.
                            if (itemBean.getType() == 1
                                && !StringUtils.isEmpty(itemBean.getContent())) {
                                // 跳转
                                Router.RouterBuilder()
                                    .setUrl(itemBean.content)
                                    .setContext(mActivity)
                                    .open()
                                params["value"] = itemBean.content
                            } else if (itemBean.getType() == 2) {
                                //发送msg
                                mActivity.addMsgToList(
                                    mActivity.sendMessageContent(
                                        IMMyMessageHelper.createTextMessage(
                                            mActivity,
                                            5, "", "", "", 0L,
                                            0, 0, 0, 0L, "",
                                            0L, "", itemBean.questionId,
                                            2, itemBean.title, mActivity.getMessageSender(),
                                            mActivity.getMessageReceiver(), group_id
                                        )
                                    )
                                )
                                params["value"] = itemBean.questionId
                            }
                            Statistics.getInstance().recordClickView(
                                mActivity,
                                "智能客服配置",
                                params
                            )
                        }

                        // Stores the banner page per category in the shared map, so a later rebind
                        // starts that category on the same page.
                        override fun onQuestionPageSelected(categoryId: Int, bannerPos: Int) {
                            bannerSelectedIndexMap[categoryId] = bannerPos
                        }
                    })
                    fragments.add(imFastMenuListFragment)
                }

            }

            val adapter = TableViewPageAdapter(
                mActivity.supportFragmentManager,
                fragments,
                titleList,
            )
            holder.viewPager.adapter = adapter
            holder.viewPager.currentItem = 0
            holder.tabLayout.setViewPager(holder.viewPager)
            // The offscreen limit equals the page count, so every category fragment stays alive
            // and keeps its state while tabs change.
            holder.viewPager.offscreenPageLimit = fragments.size

            // 重新定位之前的位置
            if (tabSelectedIndex != -1) {
                holder.tabLayout.currentTab = tabSelectedIndex
            } else {
                holder.tabLayout.currentTab = 0
            }

            holder.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabReselect(position: Int) {

                }

                override fun onTabSelect(position: Int) {
                    tabSelectedIndex = position
                }

            })
        }
    }

    override fun handlePerfectOrder(msg: IMessage, holder: RecommendOrderViewHolder) {

    }

    override fun handleAidesList(msg: IMessage, holder: AidesListViewHolder) {

    }

    override fun callMobile(phoneNumber: String) {
        StringUtils.callPhone(mActivity, phoneNumber)
    }

    /**
     * Builds the flat fast menu in a fixed order: a recommended-questions block (only when that
     * list is non-empty), then one image row per activity config, then one row per action with
     * image, title and description.
     */
    private fun bindFastMenu(data: IMessage, holder: FastMenuViewHolder) {
        if (Text.checkIsTextAndExtraNotNull(data) && Text.parserExtras(data) is EBFastMenu) {
            val fastMenu = Text.parserExtras(data) as EBFastMenu
            val activityConfigs = fastMenu.activityConfigs
            val actions = fastMenu.actions
            val recommends = fastMenu.recommends
            // Existing children are removed first, so a rebind of a recycled holder does not stack
            // a second copy of the menu.
            holder.llFastMenu.removeAllViews()
            val mainMenusList = GsonUtils.fromJson(
                recommends,
                object :
                    TypeToken<List<IMWelcomeInfoBean.MainMenusBean?>?>() {}.type
            ) as List<IMWelcomeInfoBean.MainMenusBean>?
            if (mainMenusList != null && !mainMenusList.isEmpty()) {
                //添加常见问题标题
                val view =
                    LayoutInflater.from(mActivity)
                        .inflate(R.layout.im_item_chat_fastmenu_recommand, holder.llFastMenu, false)
                val initViewGroup: LinearLayout = view.findViewById(R.id.icfo_recommand_items)
                // Each recommended question is a 25dp-high single-line row with 10dp left and 5dp
                // right padding, plus a 14-unit arrow at its end. Tapping a row opens its murl.
                val leftPadding = DensityUtils.dip2px(mActivity, 10f)
                val rightPadding = DensityUtils.dip2px(mActivity, 5f)
                val rowHeight = DensityUtils.dip2px(mActivity, 25f)
                for (bean: IMWelcomeInfoBean.MainMenusBean in mainMenusList) {
                    val textView = TextView(mActivity)
                    textView.text = bean.text
                    textView.setTextColor(mActivity.resources.getColor(R.color.dark))
                    textView.textSize = 10f
                    textView.isSingleLine = true
                    textView.gravity = Gravity.CENTER_VERTICAL
                    textView.setCompoundDrawables(
                        null,
                        null,
                        ViewDialogHelper.getSquareDrawable(
                            mActivity,
                            R.mipmap.ic_new_arrow_right,
                            14
                        ),
                        null
                    )
                    textView.setPadding(leftPadding, 0, rightPadding, 0)
                    textView.setOnClickListener {
                        Router.RouterBuilder().setUrl(bean.murl)
                            .setContext(mActivity)
                            .open()
                    }
                    val params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, rowHeight
                    )
                    initViewGroup.addView(textView, params)
                }
                holder.llFastMenu.addView(view)
            }
            val activityConfigJSONObjects =
                GsonUtils.fromJson(
                    activityConfigs,
                    object : TypeToken<List<IMWelcomeInfoBeanOld.ActivityConfigsBean?>?>() {}.type
                ) as List<IMWelcomeInfoBeanOld.ActivityConfigsBean>
            // Activity configs are cast to a non-null list, so JSON that parses to null makes this
            // loop fail before the action rows are added.
            for (configBean in activityConfigJSONObjects) {
                val view =
                    LayoutInflater.from(mActivity).inflate(
                        R.layout.im_item_chat_fastmenu_one,
                        holder.llFastMenu, false
                    )
                val imageView: ImageView =
                    view.findViewById<ImageView>(R.id.icfo_image)
                GlideImageLoader.load(configBean.image, imageView)
                imageView.setOnClickListener {
                    Router.RouterBuilder().setUrl(configBean.link)
                        .setContext(mActivity)
                        .open()
                }
                holder.llFastMenu.addView(view)
            }
            val actionJSONObjects =
                GsonUtils.fromJson(
                    actions,
                    object : TypeToken<List<IMWelcomeInfoBeanOld.ActionsBean?>?>() {}.type
                ) as List<IMWelcomeInfoBeanOld.ActionsBean>
            // A tap anywhere on an action row, not just its image, opens the action's link.
            for (actionBean in actionJSONObjects) {
                val view =
                    LayoutInflater.from(mActivity).inflate(
                        R.layout.im_item_chat_fastmenu_two,
                        holder.llFastMenu, false
                    )

                val imageView: ImageView = view.findViewById(R.id.icft_image)
                val titleView: TextView = view.findViewById(R.id.icft_tv1)
                val contentView: TextView = view.findViewById(R.id.icft_tv2)
                GlideImageLoader.load(actionBean.image, imageView)
                titleView.text = actionBean.title
                contentView.text = actionBean.description
                view.setOnClickListener {
                    Router.RouterBuilder().setUrl(actionBean.link)
                        .setContext(mActivity)
                        .open()
                }
                holder.llFastMenu.addView(view)
            }
        } else {
            Logger.log(IMHelper.IMOA_LOG_TAG, "消息体缺失")
        }
    }

    /**
     * Left empty, so sendMsg requests routed here send nothing.
     */
    override fun sendMsg(userName: String) {
    }

}
