/*
 * Holds one chat message: routing ids, a bit-packed flags field, the parsed content object, and
 * display state such as names, avatars and progress booleans. fromRaw turns a raw JSON string into
 * a MessageContent subtype by checking top-level keys in a fixed order, and falls back to Unknown
 * when nothing matches or parsing throws. changeToIMessage builds an instance from an IMMessage.
 * Most setters for flag bits and display state report changes through one shared
 * PropertyChangeSupport, so listeners added with addPropertyChangeListener can react to them.
 */
package com.torvinor.bauhinia.db;

import com.torvinor.bauhinia.db.message.Attachment;
import com.torvinor.bauhinia.db.message.Audio;
import com.torvinor.bauhinia.db.message.EBAudioChat;
import com.torvinor.bauhinia.db.message.EBBot;
import com.torvinor.bauhinia.db.message.EBBusinessCard;
import com.torvinor.bauhinia.db.message.EBChatRecord;
import com.torvinor.bauhinia.db.message.EBComplaints;
import com.torvinor.bauhinia.db.message.EBEvaluate;
import com.torvinor.bauhinia.db.message.EBFastMenu;
import com.torvinor.bauhinia.db.message.EBImage;
import com.torvinor.bauhinia.db.message.EBNotice;
import com.torvinor.bauhinia.db.message.EBOffline;
import com.torvinor.bauhinia.db.message.EBOrder;
import com.torvinor.bauhinia.db.message.EBPerfectOrder;
import com.torvinor.bauhinia.db.message.EBProduct;
import com.torvinor.bauhinia.db.message.EBRebot;
import com.torvinor.bauhinia.db.message.EBText;
import com.torvinor.bauhinia.db.message.EBVideo;
import com.torvinor.bauhinia.db.message.EBVideoChat;
import com.torvinor.bauhinia.db.message.EBVoice;
import com.torvinor.bauhinia.db.message.File;
import com.torvinor.bauhinia.db.message.GroupNotification;
import com.torvinor.bauhinia.db.message.GroupVOIP;
import com.torvinor.bauhinia.db.message.Headline;
import com.torvinor.bauhinia.db.message.Image;
import com.torvinor.bauhinia.db.message.Link;
import com.torvinor.bauhinia.db.message.Location;
import com.torvinor.bauhinia.db.message.MessageContent;
import com.torvinor.bauhinia.db.message.P2PSession;
import com.torvinor.bauhinia.db.message.Revoke;
import com.torvinor.bauhinia.db.message.Secret;
import com.torvinor.bauhinia.db.message.Studio;
import com.torvinor.bauhinia.db.message.Text;
import com.torvinor.bauhinia.db.message.Unknown;
import com.torvinor.bauhinia.db.message.VOIP;
import com.torvinor.bauhinia.db.message.Video;
import com.torvinor.bauhinia.tools.IMTimeFormat;
import com.torvinor.im.IMMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class IMessage implements Cloneable{
    public long sender;
    public long receiver;
    public long timestamp;
    public long msgLocalID;  //消息的数据库id
    /**
     * Bit set read by isAck (2), isFailure (8) and isListened (0x10); setFlags replaces every bit
     * at once.
     */
    public int flags;  //消息标志
    public int msgStats; //发送状态
    public boolean isOutgoing;
    public long fid;  //批量消息id
    public int readStats;  //已阅读总数
    /**
     * May be null: getType and getUUID check for that, but clone does not.
     */
    public MessageContent content;
    public boolean secret;
    public int fIndex;//查询历史时当前记录属于第几个fts
    public boolean isLoadEarlier;//是否加载更早的记录
    public boolean isLoadLater;//是否加载更晚的记录

    /**
     * Shared by every setter that fires an event; its event source is this message.
     */
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    /**
     * fromName and fromAvatar are set without firing events, unlike senderName and senderAvatar
     * below.
     */
    private String fromName;
    private String fromAvatar;

    private String senderName;
    private String senderAvatar;

    /**
     * Display-only progress flags; each setter fires an event named after its field, e.g.
     * "downloading".
     */
    private boolean geocoding;
    private boolean downloading;
    private boolean uploading;
    private boolean playing;


    /**
     * Changed by setSelected without notifying listeners.
     */
    private boolean isSelected;

    /**
     * Copies the local id, sender, receiver and the content reference; flags, msgStats and the
     * other fields keep their defaults of 0, false or null.
     */
    public static IMessage changeToIMessage(IMMessage msg){
        IMessage temp=new IMessage();
        // Stamped with the current time instead of any time carried by the source message.
        temp.timestamp= IMTimeFormat.now();
        temp.msgLocalID= msg.msgLocalID;
        temp.sender=msg.sender;
        temp.receiver=msg.receiver;
        // The content object is shared with msg, not cloned, so changes to one show in the other.
        temp.setContent(msg.content);
        return temp;
    }

    /**
     * One static Gson instance serves all parsing in fromRaw.
     */
    static Gson gson = new GsonBuilder().create();

    //按原始json中的字段确定消息内容类型
    public static MessageContent fromRaw(String raw) {
        MessageContent c = null;
        try {
            // Malformed JSON or a value that is not an object throws here and ends in the catch,
            // giving Unknown.
            JsonObject obj = gson.fromJson(raw, JsonObject.class);
            // Keys are tested in order and the first match wins, e.g. {"text":"hi","image":"u"}
            // becomes Text, never Image.
            if(obj.has("text") || obj.has("msg_body")) {
                Text text = gson.fromJson(raw, Text.class);
                // A msg_body that is not a JSON object fails this cast, and the message becomes
                // Unknown.
                JsonObject object = (JsonObject) obj.get("msg_body");
                JsonObject extras = object != null ? (JsonObject) object.get("extras") : null;
                // If extras has no type key, get returns null and the exception turns the whole
                // message into Unknown.
                String type = extras != null ? extras.get("type").getAsString() : null;
                // Starts from the extras Gson already parsed into the base bean, or an empty bean,
                // so an unmatched type keeps the base fields.
                Text.MsgBodyBean.ExtrasBean extrasBean = text.msg_body != null ? text.msg_body.extras : null;
                if(extrasBean == null){
                    extrasBean = new Text.MsgBodyBean.ExtrasBean();
                }
                // The type string picks the extras subclass; e.g. type "order" re-parses the same
                // extras object as EBOrder.
                if("text".equals(type)) {
                    extrasBean = gson.fromJson(extras,EBText.class);
                }else if("image".equals(type)) {
                    extrasBean = gson.fromJson(extras,EBImage.class);
                }else if("voice".equals(type)) {
                    extrasBean = gson.fromJson(extras,EBVoice.class);
                }else if("video".equals(type)) {
                    extrasBean = gson.fromJson(extras,EBVideo.class);
                }else if("order".equals(type)) {
                    extrasBean = gson.fromJson(extras,EBOrder.class);
                }else if("evaluate".equals(type)) {
                    extrasBean = gson.fromJson(extras,EBEvaluate.class);
                }else if("product".equals(type)) {
                    extrasBean = gson.fromJson(extras,EBProduct.class);
                }else if("bot".equals(type)) {
                    extrasBean = gson.fromJson(extras,EBBot.class);
                }else if("rebot".equals(type)) {
                    extrasBean = gson.fromJson(extras,EBRebot.class);
                }else if("offline".equals(type)) {
                    extrasBean = gson.fromJson(extras,EBOffline.class);
                }else if("fastMenu".equals(type)) {
                    extrasBean = gson.fromJson(extras,EBFastMenu.class);
                }else if("notice".equals(type)) {
                    extrasBean = gson.fromJson(extras,EBNotice.class);
                }else if("audioChat".equals(type)) {
                    extrasBean = gson.fromJson(extras,EBAudioChat.class);
                }else if("videoChat".equals(type)) {
                    extrasBean = gson.fromJson(extras,EBVideoChat.class);
                }else if("businessCard".equals(type)) {
                    extrasBean = gson.fromJson(extras,EBBusinessCard.class);
                }else if("chatRecord".equals(type)) {
                    extrasBean = gson.fromJson(extras,EBChatRecord.class);
                }else if("perfectOrder".equals(type)) {
                    extrasBean = gson.fromJson(extras,EBPerfectOrder.class);
                }else if("complaints".equals(type)) {
                    extrasBean = gson.fromJson(extras,EBComplaints.class);
                }
                // A message with only a text key has no msg_body, so the chosen extras bean is
                // dropped.
                if(text.msg_body != null){
                    text.msg_body.extras = extrasBean;
                }
                c = text;
            } else if (obj.has("isAnchor")){
                // Parsed from the whole raw string, unlike the branches below that parse only the
                // value under their key.
                c = gson.fromJson(raw, Studio.class);
            } else if (obj.has("image2")) {
                JsonElement o = obj.get("image2");
                c = gson.fromJson(o, Image.class);
            } else if (obj.has("image")) {
                // Only the url is filled; other Image fields keep their defaults.
                Image image = new Image();
                String s = obj.get("image").getAsString();
                image.url = s;
                c = image;
            } else if (obj.has("audio")) {
                JsonElement o = obj.get("audio");
                c = gson.fromJson(o, Audio.class);
            } else if (obj.has("notification")) {
                String notification = obj.get("notification").getAsString();
                // notification is a string that the factory parses, not a nested object.
                c = GroupNotification.newGroupNotification(notification);
            } else if (obj.has("location")) {
                JsonElement o = obj.get("location");
                c = gson.fromJson(o, Location.class);
            } else if (obj.has("attachment")) {
                JsonElement o = obj.get("attachment");
                c = gson.fromJson(o, Attachment.class);
            } else if (obj.has("link")) {
                JsonElement o = obj.get("link");
                c = gson.fromJson(o, Link.class);
            } else if (obj.has("headline")) {
                JsonElement o = obj.get("headline");
                c = gson.fromJson(o, Headline.class);
            } else if (obj.has("voip")) {
                JsonElement o = obj.get("voip");
                c = gson.fromJson(o, VOIP.class);
            } else if (obj.has("group_voip")) {
                JsonElement o = obj.get("group_voip");
                c = gson.fromJson(o, GroupVOIP.class);
            } else if (obj.has("p2p_session")) {
                JsonElement o = obj.get("p2p_session");
                c = gson.fromJson(o, P2PSession.class);
            } else if(obj.has("secret")) {
                JsonElement o = obj.get("secret");
                c = gson.fromJson(o, Secret.class);
            } else if(obj.has("file")) {
                JsonElement o = obj.get("file");
                c = gson.fromJson(o, File.class);
            } else if(obj.has("video")) {
                JsonElement o = obj.get("video");
                c = gson.fromJson(o, Video.class);
            } else if(obj.has("revoke")) {
                JsonElement o = obj.get("revoke");
                c = gson.fromJson(o, Revoke.class);
            } else {
                // No known key: the content is kept as Unknown instead of failing.
                c = new Unknown();
            }
            // msg_uuid is read for whichever branch matched, Unknown included.
            if(obj.has("msg_uuid")) {
                c.setUUID(obj.get("msg_uuid").getAsString());
            }
        } catch (Exception e) {
            // Any exception in parsing discards the partial result.
            c = new Unknown();
        }
        // Whichever content was produced, including Unknown, keeps the original JSON string.
        c.setRaw(raw);
        return c;
    }

    /**
     * The listener gets every event fired by the setters below.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        this.changeSupport.addPropertyChangeListener(listener);
    }

    @Override
    public Object clone() {
        IMessage msg = null;
        try {
            // super.clone copies fields shallowly; content is then replaced with its own clone so
            // edits to the copy's content do not reach the original.
            msg = (IMessage) super.clone();
            msg.content = (MessageContent) this.content.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return msg;
    }

    public boolean getDownloading() {
        return downloading;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public String getFromName() {
        return fromName;
    }

    public boolean getGeocoding() {
        return this.geocoding;
    }

    public int getMsgStats() {
        return msgStats;
    }

    public boolean getPlaying() {
        return playing;
    }

    public int getReadStats() {
        return readStats;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public String getSenderName() {
        return senderName;
    }

    /**
     * Null content reports MESSAGE_UNKNOWN instead of throwing.
     */
    public MessageContent.MessageType getType() {
        if (content != null) {
            return content.getType();
        } else {
            return MessageContent.MessageType.MESSAGE_UNKNOWN;
        }
    }

    public String getUUID(){
        // Returns "" rather than null when content or its UUID is absent, so callers can compare
        // without a null check.
        if(content != null && content.getUUID() != null) {
            return content.getUUID();
        } else {
            return "";
        }
    }

    public boolean getUploading() {
        return uploading;
    }

    //ack标志位
    public boolean isAck() {
        // Example: flags 26 (16+8+2) gives isAck, isFailure and isListened all true.
        return (flags&2) != 0;
    }

    //发送失败标志位
    public boolean isFailure() {
        return (flags&8) != 0;
    }

    //已收听标志位
    public boolean isListened() {
        return (flags&0x10) != 0;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        this.changeSupport.removePropertyChangeListener(listener);
    }

    /**
     * Sets or clears only bit 2 and leaves the others as they are; e.g. flags 8 becomes 10 when
     * set.
     */
    public void setAck(boolean newValue) {
        boolean oldValue = isAck();
        if (newValue) {
            this.flags = this.flags | 2;
        } else {
            // ~2 is a mask with every bit but 2 set, so the AND clears just that bit.
            this.flags = this.flags & ~2;
        }
        // PropertyChangeSupport skips the event when old and new values are equal, so setting the
        // same value twice notifies once.
        changeSupport.firePropertyChange("ack", oldValue, newValue);
    }

    /**
     * Parses through fromRaw, so bad JSON leaves an Unknown content rather than throwing; neither
     * overload fires an event.
     */
    public void setContent(String raw) {
        this.content = IMessage.fromRaw(raw);
    }

    public void setContent(MessageContent c) {
        this.content = c;
    }

    public void setDownloading(boolean downloading) {
        boolean oldValue = this.downloading;
        this.downloading = downloading;
        changeSupport.firePropertyChange("downloading", oldValue, downloading);
    }

    /**
     * Same pattern as setAck on bit 8; e.g. flags 10 becomes 2 when cleared.
     */
    public void setFailure(boolean newValue) {
        boolean oldValue = isFailure();
        if (newValue) {
            this.flags = this.flags | 8;
        } else {
            this.flags = this.flags & ~8;
        }
        changeSupport.firePropertyChange("failure", oldValue, newValue);
    }

    /**
     * Replaces every bit at once and fires only "flags"; listeners watching "ack", "failure" or
     * "listened" hear nothing.
     */
    public void setFlags(int flags) {
        int oldValue = this.flags;
        this.flags = flags;
        changeSupport.firePropertyChange("flags", oldValue, flags);
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setGeocoding(boolean geocoding) {
        boolean oldValue = this.geocoding;
        this.geocoding = geocoding;
        changeSupport.firePropertyChange("geocoding", oldValue, geocoding);
    }

    /**
     * Same pattern on bit 0x10; e.g. flags 0x12 becomes 0x02 when cleared.
     */
    public void setListened(boolean newValue) {
        boolean oldValue = isListened();
        if (newValue) {
            this.flags = this.flags | 0x10;
        } else {
            this.flags = this.flags & ~0x10;
        }
        changeSupport.firePropertyChange("listened", oldValue, newValue);
    }

    /**
     * Fires no event, like setReadStats, so listeners are not told of send-state or read-count
     * changes.
     */
    public void setMsgStats(int msgStats) {
        this.msgStats = msgStats;
    }

    public void setPlaying(boolean playing) {
        boolean oldValue = this.playing;
        this.playing = playing;
        changeSupport.firePropertyChange("playing", oldValue, playing);
    }

    public void setReadStats(int readStats) {
        this.readStats = readStats;
    }

    public void setSelected(boolean flag) {
        this.isSelected = flag;
    }

    /**
     * Unlike setFromAvatar, this notifies listeners under the name "senderAvatar".
     */
    public void setSenderAvatar(String senderAvatar) {
        String oldValue = this.senderAvatar;
        this.senderAvatar = senderAvatar;
        changeSupport.firePropertyChange("senderAvatar", oldValue, senderAvatar);
    }

    /**
     * Notifies listeners under the name "senderName", unlike setFromName.
     */
    public void setSenderName(String senderName) {
        String oldValue = this.senderName;
        this.senderName = senderName;
        changeSupport.firePropertyChange("senderName", oldValue, senderName);
    }

    /**
     * Fires "uploading" with the old and new values, the same way the other progress setters do.
     */
    public void setUploading(boolean uploading) {
        boolean oldValue = this.uploading;
        this.uploading = uploading;
        changeSupport.firePropertyChange("uploading", oldValue, uploading);
    }

    /**
     * The listener hears only events with this name, e.g. "ack" from setAck, not the "flags" event
     * from setFlags.
     */
    public void addPropertyChangeListener( String propertyName, PropertyChangeListener listener) {
        this.changeSupport.addPropertyChangeListener(propertyName, listener);
    }
}
