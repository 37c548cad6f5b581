// Stand-in: the peer message handler handed to IMService; the IM connection is not available here, so it receives nothing.
package com.torvinor.im;

/**
 * Hands out one shared instance through getInstance. It has no state or methods, so
 * setPeerMessageHandler only stores the reference.
 */
public class PeerMessageHandler {
    private static final PeerMessageHandler instance = new PeerMessageHandler();

    public static PeerMessageHandler getInstance() {
        return instance;
    }
}
