// Stand-in: a peer message of the IM service (local id, sender, receiver, raw content), written from its callers.
package com.torvinor.im;

/**
 * Callers set the public fields directly. IMService.deliver sends sender and receiver as query
 * values and content as the request body.
 */
public class IMMessage {
    public long msgLocalID;
    public long sender;
    public long receiver;
    public String content;
}
