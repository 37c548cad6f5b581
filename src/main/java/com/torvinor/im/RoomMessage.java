// Stand-in: a message to or from a live room of the IM service (receiver = room id), written from its callers.
package com.torvinor.im;

/**
 * receiver carries the room id. IMService.sendRoomMessageAsync accepts the message but sends
 * nothing.
 */
public class RoomMessage {
    public long sender;
    public long receiver;
    public String content;
}
