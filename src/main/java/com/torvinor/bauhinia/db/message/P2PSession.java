/*
 * Adds only getType, which reports MESSAGE_P2P_SESSION; raw and uuid come from MessageContent.
 */
package com.torvinor.bauhinia.db.message;

/**
 * Message content: a peer-to-peer session notice (the "p2p_session" object). Its data stays in the raw JSON.
 */
public class P2PSession extends MessageContent {

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_P2P_SESSION;
    }
}
