/*
 * Builds IMessage and Text objects for the chat screen and for sending, and renders one-line
 * previews of messages. createTextMessage maps a numeric type code to an extras bean plus a short
 * body label, stamps client details, and addresses the Text either to a group or to a single peer.
 * The fillMessage family either wraps a local extras bean (welcome menus, notices, offline notes,
 * bot replies) with the current time, or converts a received IMMyMessage. checkContent reads the
 * cached "currentUid" and UserInfoCache. On a cache miss it calls requestImUserInfo, which fills
 * that cache asynchronously and then notifies an optional callback.
 */
package com.ch999.imjiuji.model;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.torvinor.bauhinia.db.IMessage;
import com.torvinor.bauhinia.db.message.EBBot;
import com.torvinor.bauhinia.db.message.EBEvaluate;
import com.torvinor.bauhinia.db.message.EBFastMenu;
import com.torvinor.bauhinia.db.message.EBImage;
import com.torvinor.bauhinia.db.message.EBNotice;
import com.torvinor.bauhinia.db.message.EBOffline;
import com.torvinor.bauhinia.db.message.EBOrder;
import com.torvinor.bauhinia.db.message.EBProduct;
import com.torvinor.bauhinia.db.message.EBRebot;
import com.torvinor.bauhinia.db.message.EBSelfServiceList;
import com.torvinor.bauhinia.db.message.EBText;
import com.torvinor.bauhinia.db.message.EBVideo;
import com.torvinor.bauhinia.db.message.EBVoice;
import com.torvinor.bauhinia.db.message.Text;
import com.torvinor.bauhinia.entity.IMMyMessage;
import com.torvinor.bauhinia.helper.IMHelper;
import com.blankj.utilcode.util.GsonUtils;
import com.ch999.im.imui.model.IMWelcomeInfoBean;
import com.ch999.im.imui.utils.ImCacheUtil;
import com.ch999.imjiuji.helper.ImHttpApi;
import com.ch999.imjiuji.realm.object.IMFileDataBean;
import com.ch999.imjiuji.realm.object.IMUserInfo;
import com.ch999.jiujibase.util.CommonUtils;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.google.gson.Gson;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import cache.UserInfoCache;

import java.util.Date;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import image.util.BitmapSizeReader;

public class IMMyMessageHelper {
    /**
     * Notified only after a successful user-info fetch, once the result is already in
     * UserInfoCache; a failed fetch never calls it.
     */
    public interface RequestImUserInfoCallback {
        void getImUserInfoSucc(IMUserInfo im);
    }

    /**
     * Type codes: 0 text, 1 image, 2 voice, 6 video, 3 order, 4 product, 5 rebot. Any other code
     * gets an empty ExtrasBean and leaves b.text unset. For type 0, text must be non-null because
     * its length is read.
     */
    public static Text createTextMessage(Context ctx, int type, String text, String path, String poster, long fsize, int width, int height, int duration, long orderId, String orderInfo, long spuId, String orSpuInfo, String rebotText, int transfer, String tfSenderInfo, IMUserInfo sender, IMUserInfo target, long groupId) {
        Text.MsgBodyBean b = new Text.MsgBodyBean();
        Text.MsgBodyBean.ExtrasBean extrasBean;
        if (type == 0) {
            // The body keeps at most 50 characters while EBText keeps the full text. For example,
            // a 60-character text becomes its first 50 characters plus "...", which is 53
            // characters.
            b.text = text.length() > 50 ? text.substring(0, 50) + "..." : text;
            extrasBean = new EBText(text);
        } else if (type == 1) {
            b.text = "[图片]";
            extrasBean = new EBImage(path, fsize, width, height);
        } else if (type == 2) {
            b.text = "[语音]";
            extrasBean = new EBVoice(path, fsize, duration);
        } else if (type == 6) {
            b.text = "[视频]";
            extrasBean = new EBVideo(path, fsize, poster, duration, width, height);
        } else if (type == 3) {
            b.text = "[订单]";
            extrasBean = new EBOrder(orderId, orderInfo);
        } else if (type == 4) {
            b.text = "[商品]";
            extrasBean = new EBProduct(spuId, orSpuInfo);
        } else if (type == 5) {
            b.text = "rebot";
            extrasBean = new EBRebot(rebotText, tfSenderInfo, transfer);
        } else {
            extrasBean = new Text.MsgBodyBean.ExtrasBean();
        }
        // The tag joins the target username with a chat-kind suffix. Target username "u1" with
        // groupId 0 gives "u1|user_staff", a null target gives "|user_staff", and any nonzero
        // groupId gives "|group_chat".
        Text.MsgBodyBean.ExtrasBean.appendExtrasBean(extrasBean, 3, "Android/" + StringUtils.getVersionName(ctx), (target != null ? target.getUsername() : "") + (groupId != 0 ? "|group_chat" : "|user_staff"), 0);
        b.extras = extrasBean;
        Text msgContent;
        // Positions follow the constructor use in fillMessage(IMMyMessage): three to five are
        // target type, id and uid, and six to eight are from type, id and uid. In a group chat the
        // groupId fills both target id (as text) and target uid. Otherwise the sender argument
        // fills those slots, while the target argument always fills the from slots.
        msgContent = new Text(
                3,
                ImCacheUtil.getLong("imXenant"),
                groupId != 0 ? "group" : "single",
                (groupId != 0 ? groupId + "" : (sender != null ? sender.getUsername() : "")),
                groupId != 0 ? groupId : (sender != null ? sender.getUid() : 0),
                "user",
                target != null ? target.getUsername() : "",
                target != null ? target.getUid() : 0,
                "text",
                b,
                null
        );
        return Text.newText(msgContent);
    }

    /**
     * Serializes the bean's function configs to JSON inside an EBSelfServiceList extra; no sender,
     * receiver or direction is set, and the timestamp is the current time.
     */
    public static IMessage fillMessageForSelfServiceList(IMWelcomeInfoBean bean) {
        IMessage s = new IMessage();
        Text.MsgBodyBean b = new Text.MsgBodyBean();
        b.extras = new EBSelfServiceList(GsonUtils.toJson(bean.getFunctionConfigs()));
        s.content = new Text(b);
        s.timestamp = new Date().getTime();
        return s;
    }

    /**
     * Turns a local file record into an outgoing message and links it to the file through fid.
     * File type 0 sends as image, 1 as voice, and 2 as video. Any other type leaves content null.
     * When error is true, the message is also marked as failed.
     */
    public static IMessage fillMessage(Context ctx, IMFileDataBean fibean, boolean error, IMUserInfo sender, IMUserInfo target, long groupId) {
        IMessage msg = new IMessage();
        msg.fid = fibean.getId();
        msg.timestamp = new Date().getTime();
        Text sc = null;
        if (fibean.getType() == 0) {
            // Image width and height come from the bounds read from the file itself.
            BitmapFactory.Options bitmapOptions = BitmapSizeReader.readBoundsOptions(fibean.getFilePath());
            sc = IMMyMessageHelper.createTextMessage(ctx, 1, "", fibean.getFilePath(), "", fibean.getFsize(), bitmapOptions.outWidth, bitmapOptions.outHeight, 0, 0, "", 0, "", "", 0, "", sender, target, groupId);
        } else if (fibean.getType() == 1) {
            sc = IMMyMessageHelper.createTextMessage(ctx, 2, "", fibean.getFilePath(), "", fibean.getFsize(), 0, 0, fibean.getDuration(), 0, "", 0, "", "", 0, "", sender, target, groupId);
        } else if (fibean.getType() == 2) {
            // For video, width and height are read from the poster image, not from the video file.
            BitmapFactory.Options bitmapOptions = BitmapSizeReader.readBoundsOptions(fibean.getPoster());
            sc = IMMyMessageHelper.createTextMessage(ctx, 6, "", fibean.getFilePath(), fibean.getPoster(), fibean.getFsize(), bitmapOptions.outWidth, bitmapOptions.outHeight, fibean.getDuration(), 0, "", 0, "", "", 0, "", sender, target, groupId);
        }
        msg.content = sc;
        msg.isOutgoing = true;
        if (error) {
            IMMyMessageHelper.setMsgSendFail(msg);
        }
        return msg;
    }

    public static IMessage setMsgSendFail(IMessage imMessage) {
        imMessage.setFailure(true);
        return imMessage;
    }

    /**
     * Older welcome layout: three config lists are each serialized to JSON and stored in one
     * EBFastMenu extra.
     */
    public static IMessage fillMessage(IMWelcomeInfoBeanOld bean) {
        IMessage msg = new IMessage();
        Text.MsgBodyBean b = new Text.MsgBodyBean();
        b.extras = new EBFastMenu(new Gson().toJson(bean.getActivityConfigs()), new Gson().toJson(bean.getActions()), new Gson().toJson(bean.getRecommends()));
        msg.content = new Text(b);
        msg.timestamp = new Date().getTime();
        return msg;
    }

    /**
     * Newer welcome layout: questions and advertise are serialized into the two-argument
     * EBFastMenu form.
     */
    public static IMessage fillMessage(IMWelcomeInfoBean bean) {
        IMessage msg = new IMessage();
        Text.MsgBodyBean b = new Text.MsgBodyBean();
        b.extras = new EBFastMenu(GsonUtils.toJson(bean.getQuestions()), GsonUtils.toJson(bean.getAdvertise()));
        msg.content = new Text(b);
        msg.timestamp = new Date().getTime();
        return msg;
    }

    /**
     * Incoming welcome text whose sender name and avatar come from couorNam, which must be
     * non-null because it is dereferenced. It is marked listened so it is not counted as unheard.
     */
    public static IMessage fillMessageForExclusiveWelcome(String text, IMUserInfo couorNam) {
        IMessage msg = new IMessage();
        Text.MsgBodyBean b = new Text.MsgBodyBean();
        b.extras = new EBText(text);
        msg.content = new Text(b);
        msg.timestamp = new Date().getTime();
        msg.isOutgoing = false;
        msg.setSenderName(couorNam.getNickname());
        msg.setSenderAvatar(couorNam.getAvatar());
        msg.setListened(true);
        return msg;
    }

    /**
     * Unlike the other local builders, this one takes its timestamp from the caller instead of
     * using the current time.
     */
    public static IMessage fillMessage(String output, String title, boolean isComment, long timestamp) {
        IMessage msg = new IMessage();
        Text.MsgBodyBean b = new Text.MsgBodyBean();
        b.extras = new EBOffline(output, title, isComment);
        msg.content = new Text(b);
        msg.timestamp = timestamp;
        return msg;
    }

    public static IMessage fillNoticMessage(String notice) {
        IMessage msg = new IMessage();
        Text.MsgBodyBean b = new Text.MsgBodyBean();
        b.extras = new EBNotice(false, notice);
        msg.content = new Text(b);
        msg.timestamp = new Date().getTime();
        return msg;
    }

    /**
     * Incoming text shown under a fixed bot sender name and avatar, already marked listened.
     */
    public static IMessage fillMessage(String text) {
        IMessage msg = new IMessage();
        Text.MsgBodyBean b = new Text.MsgBodyBean();
        b.extras = new EBText(text);
        msg.content = new Text(b);
        msg.timestamp = new Date().getTime();
        msg.isOutgoing = false;
        msg.setSenderName("智能客服");
        msg.setSenderAvatar("https://img.example/pic/clientimg/app_servicer1.3.png");
        msg.setListened(true);
        return msg;
    }

    /**
     * Converts a received message into an IMessage. The uids and creation time are parsed from
     * strings, and the message is outgoing when its sender equals cuid. Outgoing messages get
     * flags 2 and read state 1; incoming ones are marked listened.
     */
    public static IMessage fillMessage(IMMyMessage im, long cuid) {
        IMessage msg = new IMessage();
        msg.sender = CommonUtils.parseLongSafe(im.getFrom_uid());
        msg.receiver = CommonUtils.parseLongSafe(im.getTarget_uid());
        msg.timestamp = CommonUtils.parseLongSafe(im.getMsg_ctime());
        msg.isOutgoing = msg.sender == cuid;
        Text t = new Text(
                im.getVersion(),
                ImCacheUtil.getLong("imXenant"),
                im.getTarget_type(),
                im.getTarget_id(),
                CommonUtils.parseLongSafe(im.getTarget_uid()),
                im.getFrom_type(),
                im.getFrom_id(),
                CommonUtils.parseLongSafe(im.getFrom_uid()),
                im.getMsg_type(),
                Text.parseMsgBodyBean(im.getMsg_body()),
                im.getMsg_uuid()
        );
        msg.setContent(Text.newText(t));
        if (msg.isOutgoing) {
            msg.flags = 2;
            msg.setReadStats(1);
        } else {
            msg.setListened(true);
        }
        return msg;
    }

    /**
     * Posts a payload-less bus event of type 10056 on the shared BusProvider.
     */
    public static void sendEventByCreateAdnSendMessage() {
        BusEvent e = new BusEvent();
        e.setType(10056);
        BusProvider.getInstance().post(e);
    }

    /**
     * Fetches the user by uid through ImHttpApi with an empty second argument. Success stores the
     * user in UserInfoCache before the callback runs, so later checkContent calls find it without
     * another request. Errors are only logged.
     */
    public static void requestImUserInfo(Context ctx, String uid, final RequestImUserInfoCallback callback) {
        new ImHttpApi(ctx).getUserInfo(ctx, "", uid, new JsonResponseCallback<IMUserInfo>(ctx, new BaseHttpCallback()) {
            @Override
            public void onSucc(@NotNull Object response, @Nullable String msg, @Nullable String code, int id) {
                IMUserInfo toIdentityCheckBean = (IMUserInfo) response;
                Logger.log(IMHelper.IMOA_LOG_TAG, "getUserInfoByUsernameSucc:" + msg);
                UserInfoCache.getInstance().saveUserInfo(toIdentityCheckBean);
                if (callback != null) {
                    callback.getImUserInfoSucc(toIdentityCheckBean);
                }
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                Logger.log(IMHelper.IMOA_LOG_TAG, "getUserInfoByUsernameFail:" + e.getLocalizedMessage());
            }
        });
    }

    /**
     * The boolean argument goes to isFromSeaice, while senderName is fixed to false. So no name
     * prefix is added and the null context never reaches requestImUserInfo.
     */
    public static String checkContent(IMessage messageNew, boolean senderName) {
        return checkContent(null, messageNew, false, senderName, null);
    }

    /**
     * Returns "" for a null message. With senderName, a cache miss starts an async fetch and
     * returns the text without a prefix for now; the caller's callback can refresh it later.
     */
    public static String checkContent(Context ctx, IMessage msg, boolean senderName, boolean isFromSeaice, RequestImUserInfoCallback callback) {
        if (msg == null) {
            return "";
        }
        String name = "";
        if (senderName) {
            if (msg.sender == ImCacheUtil.getLong("currentUid")) {
                name = "我:";
            } else {
                IMUserInfo userInfoDB = UserInfoCache.getInstance().getUserInfo(msg.sender, "");
                if (userInfoDB == null) {
                    IMMyMessageHelper.requestImUserInfo(ctx, msg.sender + "", callback);
                } else {
                    // Prefers the nickname and falls back to the username when the nickname is
                    // empty; the colon is appended either way.
                    name = StringUtils.isEmpty(userInfoDB.getNickname()) ? (userInfoDB.getUsername() + ":") : (userInfoDB.getNickname() + ":");
                }
            }
        }
        String stringBuilder = "";
        // This branch returns early without the senderName prefix, and a cache miss here uses a
        // fixed fallback word instead of starting a fetch.
        if (msg.msgStats == 2) {
            if (msg.sender == ImCacheUtil.getLong("currentUid")) {
                stringBuilder = "您";
            } else {
                if (isFromSeaice) {
                    stringBuilder = "在线客服";
                } else {
                    IMUserInfo userInfoDB = UserInfoCache.getInstance().getUserInfo(msg.sender, "");
                    stringBuilder = userInfoDB != null ? (StringUtils.isEmpty(userInfoDB.getNickname()) ? userInfoDB.getUsername() : userInfoDB.getNickname()) : "对方";
                }
            }
            stringBuilder += "撤回了一条消息";
            return stringBuilder;
        }
        // When the content is not a Text with extras, null is passed on, which produces the
        // unsupported-type label. For example, a voice message from a cached user with an empty
        // nickname and username "u2", with senderName true, gives "u2:[语音]".
        if (Text.checkIsTextAndExtraNotNull(msg)) {
            Text.MsgBodyBean.ExtrasBean extrasBean = Text.parserExtras(msg);
            stringBuilder = checkContentForMsgBody(extrasBean);
        } else {
            stringBuilder = checkContentForMsgBody(null);
        }
        return name + stringBuilder;
    }

    /**
     * Maps each extras class to its preview. Text, bot, rebot and notice extras show their own
     * content; media, order, product and evaluate extras show a fixed bracketed label. null or any
     * other class gets the unsupported label, because instanceof is false for null.
     */
    public static String checkContentForMsgBody(Text.MsgBodyBean.ExtrasBean extras) {
        String textContent = "";
        if (extras instanceof EBText) {
            textContent = ((EBText) extras).getContent();
        } else if (extras instanceof EBImage) {
            textContent = "[图片]";
        } else if (extras instanceof EBVoice) {
            textContent = "[语音]";
        } else if (extras instanceof EBVideo) {
            textContent = "[视频]";
        } else if (extras instanceof EBOrder) {
            textContent = "[订单]";
        } else if (extras instanceof EBProduct) {
            textContent = "[商品]";
        } else if (extras instanceof EBBot) {
            textContent = ((EBBot) extras).getContent();
        } else if (extras instanceof EBEvaluate) {
            textContent = "[评价]";
        } else if (extras instanceof EBRebot) {
            textContent = ((EBRebot) extras).getContent();
        } else if (extras instanceof EBNotice) {
            textContent = ((EBNotice) extras).getContent();
        } else {
            textContent = "[不支持消息类型]";
        }
        // Content-bearing extras may return null or empty content; this turns both into "".
        if (TextUtils.isEmpty(textContent)) {
            textContent = "";
        }
        return textContent;
    }
}
