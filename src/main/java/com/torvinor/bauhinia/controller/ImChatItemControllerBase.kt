/*
 * Subclasses supply each row's content through the show and handle hooks, and the reactions to
 * taps, links and bot actions, while this base holds the voice playback state they share.
 * clickVoice and pauseVoice toggle the one MediaPlayer mp. The toggle only recognises the playing
 * row when mPosition holds that row's index. mVoiceAnimation holds the icon animation clickVoice
 * last picked up, and pauseVoice stops it. checkAndRemoveSendFail is static and reads only the IM
 * cache, so it needs no controller instance.
 */
package com.torvinor.bauhinia.controller

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import com.ch999.im.imui.R
import com.ch999.im.imui.utils.ImCacheUtil
import com.ch999.im.imui.viewholder.AidesListViewHolder
import com.ch999.im.imui.viewholder.AidesWaitingViewHolder
import com.ch999.im.imui.viewholder.ChatRecordViewHolder
import com.ch999.im.imui.viewholder.ComplaintsViewHolder
import com.ch999.im.imui.viewholder.EvaluateViewHolder
import com.ch999.im.imui.viewholder.FastMenuViewHolder
import com.ch999.im.imui.viewholder.ImViewHolder
import com.ch999.im.imui.viewholder.OrderViewHolder
import com.ch999.im.imui.viewholder.ProductViewHolder
import com.ch999.im.imui.viewholder.RecommendOrderViewHolder
import com.ch999.im.imui.viewholder.SelfServiceListViewHolder
import com.ch999.im.imui.viewholder.VoiceViewHolder
import com.torvinor.bauhinia.adapter.ImChattingListBaseAdapter
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.EBBot
import com.torvinor.bauhinia.db.message.EBComplaints
import com.torvinor.bauhinia.tools.ImKitUtils
import java.io.FileDescriptor
import java.io.FileInputStream

/**
 * Base of the chat's item controller: what the message rows do when shown or clicked. The voice
 * player state is shared here; the app's controller fills the rows and handles the clicks.
 */
abstract class ImChatItemControllerBase(
    protected val activity: Activity,
    protected val density: Float,
    protected val longClickListener: ImChattingListBaseAdapter.ContentLongClickListener,
    protected val convId: String,
    protected val userName: String?
) {

    /** 语音播放器 */
    protected var mp: MediaPlayer? = MediaPlayer()
    protected var mFIS: FileInputStream? = null
    protected var mFD: FileDescriptor? = null
    /** 听筒模式 */
    protected var mIsEarPhoneOn = false
    /**
     * Set by clickVoice from the tapped row's icon and stopped by pauseVoice; null when that
     * drawable is not an AnimationDrawable.
     */
    protected var mVoiceAnimation: AnimationDrawable? = null
    protected var mSetData = false
    /** 自动播放后面未听的语音 */
    protected var autoPlay = false
    /** 自动播放队列中的位置 */
    protected val mIndexList: MutableList<Int> = ArrayList()
    /** 正在播放的位置 */
    protected var mPosition = -1
    protected var ivVoice: ImageView? = null

    abstract fun gotoContactDetail(staffId: String)

    abstract fun gotoUrl(url: String)

    abstract fun handleSelfServiceList(msg: IMessage, holder: SelfServiceListViewHolder)

    /** 点击消息内容（语音、图片、视频、订单、商品） */
    abstract fun btnOrTxtClick(imViewHolder: ImViewHolder?, position: Int, view: View?)

    abstract fun jumpToOnlineService()

    abstract fun showEvaluateData(
        msg: IMessage,
        position: Int,
        dialogueId: String,
        explainContent: String,
        evaluateViewHolder: EvaluateViewHolder
    )

    abstract fun showChatRecordData(list: List<String>?, holder: ChatRecordViewHolder?)

    abstract fun showOrderData(l: Long, holder: OrderViewHolder?)

    abstract fun showProductData(l: Long, type: String?, holder: ProductViewHolder?)

    abstract fun showComplainData(complaints: EBComplaints?, complaintsViewHolder: ComplaintsViewHolder)

    /**
     * clickVoice calls this last, after it has cleared autoPlay and set mVoiceAnimation, and
     * passes msg.isOutgoing as isSender.
     */
    abstract fun playVoice(position: Int, voiceViewHolder: VoiceViewHolder?, isSender: Boolean)

    abstract fun clickableSpanClick(text: String, type: Int)

    abstract fun clickableMenuSpanClick(actionBean: EBBot.ActionBean)

    abstract fun showResendDialog(holder: ImViewHolder, msg: IMessage)

    abstract fun stopMediaPlayer()

    abstract fun handleAidesWaiting(msg: IMessage, holder: AidesWaitingViewHolder)

    abstract fun setRecallTips(tips: String?)

    /** 会话中全部图片的地址 */
    abstract val imgUrlList: ArrayList<String?>?

    abstract fun handleFastMenu(msg: IMessage, holder: FastMenuViewHolder)

    abstract fun handlePerfectOrder(msg: IMessage, holder: RecommendOrderViewHolder)

    abstract fun handleAidesList(msg: IMessage, holder: AidesListViewHolder)

    abstract fun callMobile(phoneNumber: String)

    abstract fun sendMsg(userName: String)

    /**
     * A tap on a voice message: the one playing is paused, any other starts playing.
     */
    protected fun clickVoice(msg: IMessage, holder: VoiceViewHolder, position: Int) {
        // Pauses only when the tapped row is the one in mPosition and mp is playing; a paused row
        // or any other row goes on to start playback.
        if (mPosition == position && mp?.isPlaying == true) {
            pauseVoice(msg, holder.ivVoiceIcon)
            return
        }
        // A tap by hand ends the automatic playing of the following unheard voices.
        autoPlay = false
        // The icon is set before its drawable is read back, so mVoiceAnimation holds the animation
        // now shown in this row's ImageView.
        holder.ivVoiceIcon.setImageResource(R.drawable.jmui_voice_receive)
        // as? gives null instead of throwing when the drawable is another type; pauseVoice's ?.
        // then skips stop().
        mVoiceAnimation = holder.ivVoiceIcon.drawable as? AnimationDrawable
        playVoice(position, holder, msg.isOutgoing)
    }

    /**
     * Pauses the voice being played and shows its still icon.
     */
    protected fun pauseVoice(msg: IMessage, ivVoice: ImageView) {
        // pause() is called only while mp is playing; a null mp or one that is not playing skips
        // it.
        if (mp?.isPlaying == true) {
            mp?.pause()
        }
        // Stopped even when nothing was playing, so a leftover animation is stopped too.
        mVoiceAnimation?.stop()
        ivVoice.setImageResource(if (msg.isOutgoing) R.drawable.send_3 else R.drawable.jmui_receive_3)
    }

    companion object {
        /**
         * The messages of a conversation whose sending failed are kept in the IM cache under
         * "sendFailForMsg" + uid. A failed message that is gone (deleted) leaves that record, and
         * once a conversation has none left its failed-send mark is cleared too.
         */
        @JvmStatic
        fun checkAndRemoveSendFail(msgLocalId: String, uid: String) {
            // For uid "42" the key is "sendFailForMsg42".
            val key = "sendFailForMsg$uid"
            // With no cached map nothing is removed, and the conversation's mark is left alone.
            val map = ImCacheUtil.getMap(key) ?: return
            // The map is written back only when msgLocalId was in it.
            if (map.remove(msgLocalId) != null) {
                ImCacheUtil.putMap(key, map)
            }
            // Checked even when nothing was removed, so an empty map already in the cache still
            // clears the mark.
            if (map.isEmpty()) {
                ImKitUtils.checkAndRemoveSendFail(uid)
            }
        }
    }
}
