/*
 * For sending, a caller builds a Text and passes it to newText, which fills in the uuid and fixes
 * raw. For receiving, parseMsgBodyBean turns body JSON into a MsgBodyBean, and parseExtras swaps
 * the extras for the subclass named by their "type". checkIsTextAndExtraNotNull, parserExtras and
 * getMsgType let other code read those extras from any IMessage without casting, and give false or
 * null for other contents. One shared Gson does every conversion.
 */
package com.torvinor.bauhinia.db.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torvinor.bauhinia.db.IMessage;

import java.util.UUID;

/**
 * The IM's text envelope: who sends to whom, and a body whose extras carry the real kind of the
 * message (text, image, voice, video, order, product, ...). Field names are those of the wire
 * JSON.
 */
public class Text extends MessageContent {

    /**
     * Shared by every call; Gson instances are thread-safe, so concurrent parsing needs no lock.
     */
    private static final Gson gson = new Gson();

    public int version;
    public long xtenant;
    public String target_type;
    public String target_id;
    public long target_uid;
    public String from_type;
    public String from_id;
    public long from_uid;
    public String msg_type;
    public MsgBodyBean msg_body;
    public String msg_uuid;

    public Text(int version, long xtenant, String targetType, String targetId, long targetUid, String fromType, String fromId, long fromUid, String msgType, MsgBodyBean msgBody, String msgUuid) {
        this.version = version;
        this.xtenant = xtenant;
        this.target_type = targetType;
        this.target_id = targetId;
        this.target_uid = targetUid;
        this.from_type = fromType;
        this.from_id = fromId;
        this.from_uid = fromUid;
        this.msg_type = msgType;
        this.msg_body = msgBody;
        this.msg_uuid = msgUuid;
    }

    /**
     * A local text that only carries a body (welcome menus, notices, summaries).
     */
    public Text(MsgBodyBean msgBody) {
        // The envelope fields keep their defaults, 0 and null; only msg_type and the body are set.
        this.msg_type = "text";
        this.msg_body = msgBody;
    }

    /**
     * Makes text ready to send: a message without uuid gets a new one, and raw is the JSON of the
     * message as it stands now.
     */
    public static Text newText(Text text) {
        // isEmpty covers null and "" alike; an existing uuid is kept, so calling newText twice
        // keeps one id.
        if (TextUtils.isEmpty(text.msg_uuid)) {
            text.msg_uuid = UUID.randomUUID().toString();
        }
        // Mirrored into the transient base field, which Gson skips.
        text.setUUID(text.msg_uuid);
        // raw is a snapshot: fields changed after this call leave raw stale until newText runs
        // again.
        text.raw = gson.toJson(text);
        return text;
    }

    /**
     * Reads a message body from its JSON; the extras become the subclass named by their type.
     */
    public static MsgBodyBean parseMsgBodyBean(JsonObject body) {
        if (body == null) {
            return null;
        }
        // This first pass builds extras as the plain ExtrasBean and drops subclass fields, so an
        // object extras is parsed a second time below.
        MsgBodyBean bean = gson.fromJson(body, MsgBodyBean.class);
        JsonElement extras = body.get("extras");
        // A JSON null extras leaves extras null from the first pass.
        if (extras != null && extras.isJsonObject()) {
            bean.extras = parseExtras(extras.getAsJsonObject());
        }
        return bean;
    }

    /**
     * The same from the body's JSON text; an empty text gives null.
     */
    public static MsgBodyBean parseMsgBodyBean(String body) {
        // Malformed text makes Gson throw JsonSyntaxException; the text "null" gives a null object
        // and so a null result.
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        return parseMsgBodyBean(gson.fromJson(body, JsonObject.class));
    }

    private static MsgBodyBean.ExtrasBean parseExtras(JsonObject extras) {
        JsonElement typeElement = extras.get("type");
        // A missing or non-primitive type becomes "" and falls to the default. A numeric type such
        // as 3 becomes "3" and also lands in the default.
        String type = typeElement != null && typeElement.isJsonPrimitive() ? typeElement.getAsString() : "";
        Class<? extends MsgBodyBean.ExtrasBean> cls;
        switch (type) {
            case "text": cls = EBText.class; break;
            case "image": cls = EBImage.class; break;
            case "voice": cls = EBVoice.class; break;
            case "video": cls = EBVideo.class; break;
            case "order": cls = EBOrder.class; break;
            case "evaluate": cls = EBEvaluate.class; break;
            case "product": cls = EBProduct.class; break;
            case "bot": cls = EBBot.class; break;
            case "rebot": cls = EBRebot.class; break;
            case "offline": cls = EBOffline.class; break;
            case "fastMenu": cls = EBFastMenu.class; break;
            case "notice": cls = EBNotice.class; break;
            case "audioChat": cls = EBAudioChat.class; break;
            case "videoChat": cls = EBVideoChat.class; break;
            case "businessCard": cls = EBBusinessCard.class; break;
            case "chatRecord": cls = EBChatRecord.class; break;
            case "perfectOrder": cls = EBPerfectOrder.class; break;
            case "complaints": cls = EBComplaints.class; break;
            // Unknown types keep only the base fields; Gson drops any keys the base class lacks.
            default: cls = MsgBodyBean.ExtrasBean.class;
        }
        // Gson builds classes that have no no-argument constructor without running any
        // constructor, so type comes from the JSON, not from the constructor.
        return gson.fromJson(extras, cls);
    }

    /**
     * True when msg holds a text whose body has extras.
     */
    public static boolean checkIsTextAndExtraNotNull(IMessage msg) {
        // Each test guards the next cast or dereference: a null msg, another content kind, or a
        // null body or extras all give false.
        return msg != null && msg.content instanceof Text
                && ((Text) msg.content).msg_body != null
                && ((Text) msg.content).msg_body.extras != null;
    }

    /**
     * The extras of a text message, or null for anything else.
     */
    public static MsgBodyBean.ExtrasBean parserExtras(IMessage msg) {
        if (!checkIsTextAndExtraNotNull(msg)) {
            return null;
        }
        return ((Text) msg.content).msg_body.extras;
    }

    /**
     * The kind of a text message ("text", "image", "voice", ...), or null for anything else.
     */
    public static String getMsgType(IMessage msg) {
        MsgBodyBean.ExtrasBean extras = parserExtras(msg);
        // Taken from extras, not msg_type, so a text carrying an image gives "image".
        return extras != null ? extras.type : null;
    }

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_TEXT;
    }

    public static class MsgBodyBean {
        /** The one-line summary ("[图片]", the text itself, ...). */
        public String text;
        public ExtrasBean extras;

        /**
         * What a message carries; each kind is a subclass that sets its own type.
         */
        public static class ExtrasBean {
            public String type;
            public int version;
            /** The sending client, e.g. "Android/1.2.3". */
            public String platform;
            /** The target and the channel, e.g. "user1|user_staff". */
            public String route;
            public int status;

            /**
             * Stamps the sending client's data onto extras.
             */
            public static void appendExtrasBean(ExtrasBean extras, int version, String platform, String route, int status) {
                extras.version = version;
                extras.platform = platform;
                extras.route = route;
                extras.status = status;
            }
        }
    }
}
