/*
 * Holds one conversation summary as plain bean fields and turns it into a local Conversation
 * through the single static converter. The converter reads only targetUid, lastMsgUpdateTime,
 * lastMsgContent, top and isGroup. Every other field is just stored and read back through its
 * accessor. The last message is rebuilt as an IMessage, its preview text comes from
 * IMMyMessageHelper.checkContent, and the result is optionally persisted through the
 * ConversationDB singleton.
 */
package com.ch999.imjiuji.model;

import android.content.Context;

import com.torvinor.bauhinia.db.IMessage;
import com.torvinor.bauhinia.db.message.Text;
import com.torvinor.bauhinia.db.model.Conversation;
import com.torvinor.bauhinia.db.model.ConversationDB;
import com.ch999.jiujibase.util.CommonUtils;
import com.google.gson.JsonObject;

public class IMMyConversation {
    private String appKey;
    private String avatar;
    private long deleteMsgBeforeTs;
    private String id;
    /**
     * Passed to checkContent as isFromSeaice, so in a group conversation a message with msgStats 2
     * from someone other than the current user is attributed to the fixed service label rather
     * than to a cached user name.
     */
    private boolean isGroup;
    private boolean isHide;
    /**
     * Raw JSON message body; Text.parseMsgBodyBean turns it into the body of the rebuilt last
     * message.
     */
    private JsonObject lastMsgContent;
    private String lastMsgType;
    /**
     * Timestamp kept as a string and parsed with parseLongSafe twice, once into the message
     * timestamp and once into lastMsgTime, so both values come from the same text.
     */
    private String lastMsgUpdateTime;
    private int msgCount;
    private String nickname;
    private boolean offline;
    private int oldStaffId;
    private String oldStaffName;
    private long orderId;
    private String remark;
    private boolean smallShopUser;
    private int staffId;
    private String staffType;
    private boolean staffUser;
    private String targetId;
    /**
     * Numeric string parsed into Conversation.cid; the converter keys the conversation on this
     * field, not on id or targetId.
     */
    private String targetUid;
    /**
     * Mapped to Conversation.state: true gives 1, false gives 0.
     */
    private boolean top;

    /**
     * Builds a Conversation of type 1 from the bean. When saveDb is true it passes the object to
     * ConversationDB.addConversation before returning it; with saveDb false the caller gets an
     * unsaved object. ctx is only forwarded to checkContent.
     */
    public static Conversation parserConversationAndSave(Context ctx, IMMyConversation imMyConversation, boolean saveDb) {
        Conversation conversation = new Conversation();
        conversation.type = 1;
        conversation.cid = CommonUtils.parseLongSafe(imMyConversation.targetUid);
        IMessage msg = new IMessage();
        msg.timestamp = CommonUtils.parseLongSafe(imMyConversation.lastMsgUpdateTime);
        Text txt = new Text(Text.parseMsgBodyBean(imMyConversation.lastMsgContent));
        msg.setContent(txt);
        conversation.state = imMyConversation.isTop() ? 1 : 0;
        conversation.setMessage(msg);
        // Must run after setContent because checkContent reads the message's content. senderName
        // is false here, so the preview never gets a name prefix and never starts a user-info
        // request, which means the null callback is never reached.
        conversation.lastMsgContent = IMMyMessageHelper.checkContent(ctx, msg, false, imMyConversation.isIsGroup(), null);
        conversation.lastMsgTime = CommonUtils.parseLongSafe(imMyConversation.lastMsgUpdateTime);
        if (saveDb) {
            ConversationDB.getInstance().addConversation(conversation);
        }
        return conversation;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getDeleteMsgBeforeTs() {
        return deleteMsgBeforeTs;
    }

    public void setDeleteMsgBeforeTs(long deleteMsgBeforeTs) {
        this.deleteMsgBeforeTs = deleteMsgBeforeTs;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isIsHide() {
        return isHide;
    }

    public void setIsHide(boolean isHide) {
        this.isHide = isHide;
    }

    public JsonObject getLastMsgContent() {
        return lastMsgContent;
    }

    public void setLastMsgContent(JsonObject lastMsgContent) {
        this.lastMsgContent = lastMsgContent;
    }

    public String getLastMsgType() {
        return lastMsgType;
    }

    public void setLastMsgType(String lastMsgType) {
        this.lastMsgType = lastMsgType;
    }

    public String getLastMsgUpdateTime() {
        return lastMsgUpdateTime;
    }

    public void setLastMsgUpdateTime(String lastMsgUpdateTime) {
        this.lastMsgUpdateTime = lastMsgUpdateTime;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getOldStaffId() {
        return oldStaffId;
    }

    public void setOldStaffId(int oldStaffId) {
        this.oldStaffId = oldStaffId;
    }

    public String getOldStaffName() {
        return oldStaffName;
    }

    public void setOldStaffName(String oldStaffName) {
        this.oldStaffName = oldStaffName;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStaffId() {
        return staffId;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public String getStaffType() {
        return staffType;
    }

    public void setStaffType(String staffType) {
        this.staffType = staffType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isStaffUser() {
        return staffUser;
    }

    public void setStaffUser(boolean staffUser) {
        this.staffUser = staffUser;
    }

    public boolean isIsGroup() {
        return isGroup;
    }

    public void setIsGroup(boolean isGroup) {
        this.isGroup = isGroup;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public boolean isSmallShopUser() {
        return smallShopUser;
    }

    public void setSmallShopUser(boolean smallShopUser) {
        this.smallShopUser = smallShopUser;
    }
}
