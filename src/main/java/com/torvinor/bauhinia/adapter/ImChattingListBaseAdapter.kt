/*
 * Renders a chat message list in a RecyclerView. Each message is mapped to a numeric view type,
 * the matching layout and holder are inflated, and shared per-item state is applied: the selection
 * check, the load-earlier and load-later indicators, read status and the bottom spacing. The
 * holder then goes to the subclass's bindViewHolder. Subclasses own the message list through
 * getmMsgList and the list hooks, and every position-based method here indexes that list directly.
 * getItemViewType and onCreateViewHolder must agree on the same type constants, because a returned
 * type with no case in the second falls back to the notification layout.
 */
package com.torvinor.bauhinia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torvinor.bauhinia.controller.ImChatItemControllerBase
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.Headline
import com.torvinor.bauhinia.db.message.Notification
import com.torvinor.bauhinia.db.message.Text
import com.torvinor.bauhinia.db.message.TimeBase
import com.torvinor.imkit.R
import com.ch999.im.imui.utils.DensityUtils
import com.ch999.im.imui.viewholder.AIMsgViewHolder
import com.ch999.im.imui.viewholder.AidesListViewHolder
import com.ch999.im.imui.viewholder.AidesWaitingViewHolder
import com.ch999.im.imui.viewholder.BusinessCardViewHolder
import com.ch999.im.imui.viewholder.ChatRecordViewHolder
import com.ch999.im.imui.viewholder.ChatVideoOrVoiceViewHolder
import com.ch999.im.imui.viewholder.ComplaintsViewHolder
import com.ch999.im.imui.viewholder.EvaluateViewHolder
import com.ch999.im.imui.viewholder.FastMenuViewHolder
import com.ch999.im.imui.viewholder.ImViewHolder
import com.ch999.im.imui.viewholder.ImageViewHolder
import com.ch999.im.imui.viewholder.NewMsgLineViewHolder
import com.ch999.im.imui.viewholder.NoticationViewHolder
import com.ch999.im.imui.viewholder.OfflineTipViewHolder
import com.ch999.im.imui.viewholder.OrderViewHolder
import com.ch999.im.imui.viewholder.ProductViewHolder
import com.ch999.im.imui.viewholder.RecallMsgViewHolder
import com.ch999.im.imui.viewholder.RecommendOrderViewHolder
import com.ch999.im.imui.viewholder.SelfServiceListViewHolder
import com.ch999.im.imui.viewholder.TextViewHolder
import com.ch999.im.imui.viewholder.TimeBaseViewHolder
import com.ch999.im.imui.viewholder.VideoViewHolder
import com.ch999.im.imui.viewholder.VoiceViewHolder

/**
 * Subclasses supply the message list, the item controller, the list-editing hooks and the binding
 * of type-specific content. This class decides only the view type, the layout and the state common
 * to every item.
 */
abstract class ImChattingListBaseAdapter(val context: Context): RecyclerView.Adapter<ImViewHolder>()  {

    /**
     * View type ids that getItemViewType returns and onCreateViewHolder matches on. RecyclerView
     * pools recycled holders by this value, so every id must be unique, or a holder of one class
     * could be handed to a position expecting another. Ids with no case in onCreateViewHolder,
     * such as the file, location, custom text and hide ids, would get the notification layout.
     */
    private var TYPE_SEND_TXT = 0
    private val TYPE_RECEIVE_TXT = 1
    private val TYPE_SEND_IMAGE = 2
    private val TYPE_RECEIVER_IMAGE = 3
    private val TYPE_SEND_FILE = 4
    private val TYPE_RECEIVE_FILE = 5
    private val TYPE_SEND_VOICE = 6
    private val TYPE_RECEIVER_VOICE = 7
    private val TYPE_SEND_LOCATION = 8
    private val TYPE_RECEIVER_LOCATION = 9
    private val TYPE_NOTIFICATION = 10
    private val TYPE_SEND_VIDEO = 11
    private val TYPE_RECEIVE_VIDEO = 12
    private val TYPE_CUSTOM_TXT = 13
    private val TYPE_SEND_ORDER = 14
    private val TYPE_RECEIVER_ORDER = 15
    private val TYPE_SEND_PRODUCT = 16
    private val TYPE_RECEIVER_PRODUCT = 17
    private val TYPE_EVALUATE = 18
    private val TYPE_HIDE_MSG = 19
    private val TYPE_AI_MSG = 20
    private val TYPE_OFFLINE_TIP = 21
    private val TYPE_FAST_MENU = 22
    private val TYPE_TIME_BASE = 23
    private val TYPE_RECALL_MSG = 24
    private val TYPE_CHAT_NOTICE_RECEIVER = 25
    private val TYPE_CHAT_NOTICE_SEND = 26
    private val TYPE_SEND_BUSINESS_CARD = 27
    private val TYPE_RECEIVER_BUSINESS_CARD = 28
    private val TYPE_SEND_CHAT_RECORD = 29
    private val TYPE_RECEIVER_CHAT_RECORD = 30
    private val TYPE_NEW_MSG_LINE = 31
    private val TYPE_AIDES_LIST = 32
    private val TYPE_RECEIVER_PERFECT_ORDER = 33
    private val TYPE_RECEIVER_WAITING = 34
    private val TYPE_SEND_COMPLAINTS = 35
    private val TYPE_RECEIVER_COMPLAINTS = 36
    private val TYPE_SELF_SERVICE_LIST = 37

    /**
     * 多选状态
     */
    var isSelectMode = false
    /**
     * 正在加载后面的消息
     */
    var isLoadLatering = false
    /**
     * 正在加载更早的消息
     */
    var isLoadEarliering = false

    /**
     * Built on first access from getChatItemController and reused afterwards, so the subclass
     * factory runs at most once per adapter. Anything it reads must already be set by that first
     * access.
     */
    val itemController: ImChatItemControllerBase by lazy {
        getChatItemController()
    }

    abstract fun getChatItemController(): ImChatItemControllerBase

    /**
     * Lazily created from the adapter's context and shared by every inflate call in
     * onCreateViewHolder.
     */
    private val mInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    /**
     * 更新数据源
     */
    abstract fun updateData()

    /**
     * 更新数据源
     */
    abstract fun updateData(position: Int, count: Int)


    /**
     * sdk会话id 区分业务
     */
    abstract fun setLocalConvId(localConvId: String)

    /**
     * 加载下一页
     */
    abstract fun addLoadLaterItem()

    /**
     * 结束加载下一页
     */
    abstract fun removeLoadLaterItem()

    /**
     * 添加加载更早消息项
     */
    protected abstract fun addLoadEarlierItem()

    /**
     * 移除加载更早消息项
     */
    protected abstract fun removeLoadEarlierItem()

    /**
     * 过滤消息
     */
    protected abstract fun filterMsgChatInvite()

    /**
     * 获取列表
     */
    abstract fun getmMsgList(): List<IMessage>


    /**
     * 选中点击
     */
    abstract fun itemCheckClick(msg: IMessage, position: Int)

    /**
     * 是否选中状态
     */
    private fun handItemChecked(msg: IMessage, holder: ImViewHolder, pos: Int) {
        // itemCheck is the selection indicator and itemCheckArea is its click target. When select
        // mode is off, both are hidden. Voice messages keep whatever image itemCheck already had and
        // get no click listener, so they cannot be toggled through itemCheckArea.
        holder.itemCheck?.apply {
            visibility = if (isSelectMode) View.VISIBLE else View.GONE
            if("voice" != Text.getMsgType(msg)){
                // Holders are recycled, so the checked or unchecked icon is reset on every bind
                // from msg.isSelected. A voice item skips this and shows whatever icon the holder
                // last had.
                setImageResource(if (msg.isSelected) R.mipmap.im_ic_circle_checked_oa else R.mipmap.im_ic_circle_unchecked_oa)
            }
            // itemCheckArea is only configured inside itemCheck's block, so a holder without
            // itemCheck leaves its check area as inflated.
            holder.itemCheckArea?.apply {
                visibility = if (!isSelectMode) View.GONE else View.VISIBLE
                if("voice" == Text.getMsgType(msg)){
                    setOnClickListener(null)
                }else{
                    setOnClickListener{
                        // The listener captures the position from this bind and is replaced on
                        // each rebind, so itemCheckClick receives the position the item had when
                        // last bound.
                        itemCheckClick(msg, pos)
                    }
                }
            }
        }
    }

    /**
     * Both indicators are set on every bind, visible only when the message carries the matching
     * flag. This keeps a recycled holder from showing an indicator left over from another message.
     */
    private fun handLoadingStats(msg: IMessage, holder: ImViewHolder) {
        if (holder.loadEarlierView != null) {
            holder.loadEarlierView!!.visibility = if (msg.isLoadEarlier) View.VISIBLE else View.GONE
        }
        if (holder.loadLaterView != null) {
            holder.loadLaterView!!.visibility = if (msg.isLoadLater) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only outgoing messages show read status. readStats 0 means unread (red text); any other
     * value means read. Incoming messages leave readStatsView untouched.
     */
    private fun handReadStats(msg: IMessage, holder: ImViewHolder) {
        // Incoming messages and holders without readStatsView are skipped, so their text and
        // colour stay as the layout or a previous bind left them.
        if(msg.isOutgoing && holder.readStatsView != null){
            if(msg.readStats == 0){
                holder.readStatsView!!.setTextColor(ContextCompat.getColor(context, R.color.es_r))
                holder.readStatsView!!.text = "未读"
            }else{
                holder.readStatsView!!.setTextColor(ContextCompat.getColor(context, R.color.es_gr))
                holder.readStatsView!!.text = "已读"
            }

        }
    }

    /**
     * Recall state wins over content: msgStats 2 returns TYPE_RECALL_MSG before any parsing.
     * Otherwise, messages that pass Text.checkIsTextAndExtraNotNull are typed by their extras'
     * type string, split by direction where both layouts exist, and all others are typed by their
     * content class.
     */
    override fun getItemViewType(position: Int): Int {
        // Every branch below assigns type, so this starting value is always overwritten before the
        // return.
        var type = TYPE_HIDE_MSG
        val msg = getmMsgList()[position]
        if (msg.msgStats == 2){//撤回消息
            return TYPE_RECALL_MSG
        }

        if (Text.checkIsTextAndExtraNotNull(msg)) {
            // If parserExtras returns null, extra?.type is null and matches no string case. It
            // falls to the else branch and becomes plain text for the message's direction.
            val extra = Text.parserExtras(msg)
            when (extra?.type) {
                "text" -> {
                    type = if (msg.isOutgoing) {
                        TYPE_SEND_TXT
                    } else {
                        TYPE_RECEIVE_TXT
                    }
                }
                "image" -> {
                    type = if (msg.isOutgoing) {
                        TYPE_SEND_IMAGE
                    } else {
                        TYPE_RECEIVER_IMAGE
                    }
                }
                "voice" -> {
                    type = if (msg.isOutgoing) {
                        TYPE_SEND_VOICE
                    } else {
                        TYPE_RECEIVER_VOICE
                    }
                }
                "video" -> {
                    type = if (msg.isOutgoing) {
                        TYPE_SEND_VIDEO
                    } else {
                        TYPE_RECEIVE_VIDEO
                    }
                }
                "order" -> {
                    type = if (msg.isOutgoing) {
                        TYPE_SEND_ORDER
                    } else {
                        TYPE_RECEIVER_ORDER
                    }
                }
                "product" -> {
                    type = if (msg.isOutgoing) {
                        TYPE_SEND_PRODUCT
                    } else {
                        TYPE_RECEIVER_PRODUCT
                    }
                }
                "notice" -> {
                    // Notice, evaluate, bot, offline, fastMenu and the list types use one layout
                    // regardless of isOutgoing.
                    type = TYPE_NOTIFICATION
                }
                "evaluate" -> {
                    type = TYPE_EVALUATE
                }
                "bot" -> {
                    type = TYPE_AI_MSG
                }
                "rebot" -> {
                    // 'rebot' shares the text layouts, unlike 'bot', which gets its own AI layout.
                    type = if (msg.isOutgoing) {
                        TYPE_SEND_TXT
                    } else {
                        TYPE_RECEIVE_TXT
                    }
                }
                "offline" -> {
                    type = TYPE_OFFLINE_TIP
                }
                "fastMenu" -> {
                    type = TYPE_FAST_MENU
                }
                "aidesList" -> {//助手列表
                    type = TYPE_AIDES_LIST
                }
                "selfServiceList" -> {//自助服务列表
                    type = TYPE_SELF_SERVICE_LIST
                }
                "videoChat" -> {//展示:语音或视频通话
                    type = if (msg.isOutgoing) {
                        TYPE_CHAT_NOTICE_SEND
                    } else {
                        TYPE_CHAT_NOTICE_RECEIVER
                    }
                }
                "businessCard" -> {//名片
                    type = if (msg.isOutgoing) {
                        TYPE_SEND_BUSINESS_CARD
                    } else {
                        TYPE_RECEIVER_BUSINESS_CARD
                    }
                }
                "chatRecord" -> {
                    type = if (msg.isOutgoing) {
                        TYPE_SEND_CHAT_RECORD
                    } else {
                        TYPE_RECEIVER_CHAT_RECORD
                    }
                }
                "perfectOrder" -> {//商品推荐
                    // perfectOrder and waiting always map to receive-side types, even for an
                    // outgoing message.
                    type = TYPE_RECEIVER_PERFECT_ORDER
                }
                "waiting" -> {
                    type = TYPE_RECEIVER_WAITING
                }
                "complaints" -> {//投诉
                    type = if (msg.isOutgoing) {
                        TYPE_SEND_COMPLAINTS
                    } else {
                        TYPE_RECEIVER_COMPLAINTS
                    }
                }
                else -> {
                    // Any unrecognised extras type is shown as text. For example, an outgoing
                    // message with extras type "foo" gets TYPE_SEND_TXT (0), and an incoming one
                    // gets TYPE_RECEIVE_TXT (1).
                    type = if (msg.isOutgoing) {
                        TYPE_SEND_TXT
                    } else {
                        TYPE_RECEIVE_TXT
                    }
                }
            }
        } else {
            // Messages without text extras are typed by their content's class instead of a type
            // string.
            when (msg.content) {
                is Notification -> {
                    // TimeBase and Headline are only recognised when the content is also a
                    // Notification. Any other Notification content gets the generic notification
                    // layout.
                    type = if(msg.content is TimeBase){//显示时间cell
                        TYPE_TIME_BASE
                    }else if(msg.content is Headline){
                        TYPE_NEW_MSG_LINE
                    }else {
                        TYPE_NOTIFICATION
                    }
                }
                else -> {
                    // Any non-Notification content without parseable extras falls back to the text
                    // layouts by direction.
                    type = if (msg.isOutgoing) {
                        TYPE_SEND_TXT
                    } else {
                        TYPE_RECEIVE_TXT
                    }
                }
            }

        }

        return type
    }

    /**
     * Indexes the subclass list directly, so a position outside it throws. The method is open, so
     * subclasses can change how positions map to messages.
     */
    open fun getMessage(position: Int): IMessage? {
        return getmMsgList()[position]
    }

    /**
     * Shared state is applied before bindViewHolder, so the subclass's binding runs last and can
     * override any visibility or text set by the handlers.
     */
    override fun onBindViewHolder(holder: ImViewHolder, position: Int) {
        // itemContent is the item's outer container. Only the last item in the list gets a 10dp top
        // margin; every other item is reset to 0 so recycled views don't keep it.
        holder.itemContent?.apply {
            // Only LinearLayout parameters are adjusted; under any other parent type the margin
            // stays as inflated. For example, with 5 messages, position 4 gets
            // DensityUtils.dp2px(context, 10f) and positions 0 to 3 get 0.
            if(layoutParams is LinearLayout.LayoutParams){
                (layoutParams as LinearLayout.LayoutParams).topMargin = if(position == getmMsgList().size - 1) DensityUtils.dp2px(context, 10f) else 0
            }
        }
        // getmMsgList() is read again here and must hold the same items getItemCount reported, or
        // position can fall outside it.
        val msg: IMessage? = getmMsgList()[position]
        msg?.apply {
            handItemChecked(this, holder, position)
            handLoadingStats(this, holder)
            handReadStats(this, holder)

            bindViewHolder(this, holder, position)
        }

    }

    /**
     * Runs on every bind after the selection, loading and read-status handlers, with the same
     * position RecyclerView passed in.
     */
    abstract fun bindViewHolder(msg: IMessage, holder: ImViewHolder, position: Int)

    /**
     * Each view type inflates its own layout into a holder class; several send and receive pairs
     * share one holder class over different layouts.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImViewHolder {
        var holder: ImViewHolder? = null
        when (viewType) {
            TYPE_SEND_TXT -> {
                // attachToRoot is false, so the parent's layout parameters are applied but
                // RecyclerView performs the attach itself, as it requires.
                val view = mInflater.inflate(R.layout.im_chat_item_send_text, parent, false)
                holder = TextViewHolder(view)
            }

            TYPE_RECEIVE_TXT -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_receive_text, parent, false)
                // Send and receive text share TextViewHolder, so the holder must work with both
                // layouts' view ids.
                holder = TextViewHolder(view)
            }

            TYPE_SEND_IMAGE -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_send_image, parent, false)
                holder = ImageViewHolder(view)
            }

            TYPE_RECEIVER_IMAGE -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_receive_image, parent, false)
                holder = ImageViewHolder(view)
            }

            TYPE_SEND_VOICE -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_send_voice, parent, false)
                holder = VoiceViewHolder(view)
            }

            TYPE_RECEIVER_VOICE -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_receive_voice, parent, false)
                holder = VoiceViewHolder(view)
            }

            TYPE_SEND_VIDEO -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_send_video, parent, false)
                holder = VideoViewHolder(view)
            }

            TYPE_RECEIVE_VIDEO -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_receive_video, parent, false)
                holder = VideoViewHolder(view)
            }

            TYPE_SEND_ORDER -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_send_order, parent, false)
                holder = OrderViewHolder(view)
            }

            TYPE_RECEIVER_ORDER -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_receive_order, parent, false)
                holder = OrderViewHolder(view)
            }

            TYPE_SEND_PRODUCT -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_send_product, parent, false)
                holder = ProductViewHolder(view)
            }

            TYPE_RECEIVER_PRODUCT -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_receive_product, parent, false)
                holder = ProductViewHolder(view)
            }

            TYPE_RECALL_MSG -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_recall_msg, parent, false)
                holder = RecallMsgViewHolder(view)
            }

            TYPE_NOTIFICATION -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_notification, parent, false)
                // NoticationViewHolder is used both for notifications and for the fallback branch
                // at the end of this when.
                holder = NoticationViewHolder(view)
            }
            TYPE_EVALUATE -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_evaluate, parent, false)
                holder = EvaluateViewHolder(view)
            }

            TYPE_AI_MSG -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_receive_aimsg, parent, false)
                holder = AIMsgViewHolder(view)
            }

            TYPE_OFFLINE_TIP -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_offlinetip, parent, false)
                holder = OfflineTipViewHolder(view)
            }

            TYPE_FAST_MENU -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_fastmenu, parent, false)
                holder = FastMenuViewHolder(view)
            }
            TYPE_AIDES_LIST -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_aides_list, parent, false)
                holder = AidesListViewHolder(view)
            }

            TYPE_SELF_SERVICE_LIST -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_self_service_list, parent, false)
                holder = SelfServiceListViewHolder(view)
            }

            TYPE_RECEIVER_PERFECT_ORDER -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_receive_recommend_order, parent, false)
                holder = RecommendOrderViewHolder(view)
            }

            TYPE_RECEIVER_WAITING -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_receive_waiting, parent, false)
                holder = AidesWaitingViewHolder(view)
            }

            TYPE_SEND_COMPLAINTS -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_send_complaints, parent, false)
                holder = ComplaintsViewHolder(view)
            }


            TYPE_RECEIVER_COMPLAINTS -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_receive_complaints, parent, false)
                holder = ComplaintsViewHolder(view)
            }

            TYPE_TIME_BASE -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_timebase, parent, false)
                holder = TimeBaseViewHolder(view)
            }

            TYPE_CHAT_NOTICE_SEND -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_send_notice, parent, false)
                // Video and voice call notices use the same holder on both sides; only the layout
                // differs by direction.
                holder = ChatVideoOrVoiceViewHolder(view)
            }

            TYPE_CHAT_NOTICE_RECEIVER -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_receive_notice, parent, false)
                holder = ChatVideoOrVoiceViewHolder(view)
            }

            TYPE_SEND_BUSINESS_CARD -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_send_business_card, parent, false)
                holder = BusinessCardViewHolder(view)
            }

            TYPE_RECEIVER_BUSINESS_CARD -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_receive_business_card, parent, false)
                holder = BusinessCardViewHolder(view)
            }

            TYPE_SEND_CHAT_RECORD -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_send_chat_record, parent, false)
                holder = ChatRecordViewHolder(view)
            }

            TYPE_RECEIVER_CHAT_RECORD -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_receive_chat_record, parent, false)
                holder = ChatRecordViewHolder(view)
            }

            TYPE_NEW_MSG_LINE -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_newmsgline, parent, false)
                holder = NewMsgLineViewHolder(view)
            }

            else -> {
                val view =
                    mInflater.inflate(R.layout.im_chat_item_notification, parent, false)
                holder = NoticationViewHolder(view)
            }
        }

        // Every branch, including else, assigns holder, so this non-null assertion cannot throw.
        return holder!!

    }

    /**
     * filterMsgChatInvite runs each time RecyclerView asks for the count, so the list is filtered
     * before any position is used. RecyclerView calls this often, so the filter must be cheap and
     * give the same result when repeated.
     */
    override fun getItemCount(): Int {
        filterMsgChatInvite()
        return getmMsgList().size
    }

    /**
     * The id is the position itself. If stable ids are enabled, inserting one message at the top
     * shifts the id of every item below it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    abstract fun showResendDialog(holder: ImViewHolder, msg: IMessage)




    /**
     * Long-click handler that reads the adapter position from the clicked view's tag, which the
     * binding code must set to an Int.
     */
    abstract class ContentLongClickListener : View.OnLongClickListener {
        override fun onLongClick(v: View): Boolean {
            var pos = 0
            val tag: Any? = v.getTag()
            if (tag != null) {
                // A non-Int tag throws ClassCastException here. With no tag, onContentLongClick is
                // skipped, but returning true still consumes the long click, so no other handling
                // follows.
                pos = tag as Int
                onContentLongClick(pos, v)
            }
            return true
        }

        // Receives the tagged position and the view that was long-pressed.
        abstract fun onContentLongClick(position: Int, view: View)
    }

}
