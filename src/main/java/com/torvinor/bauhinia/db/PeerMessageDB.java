/*
 * One store, created eagerly with the class and shared by every getInstance caller, kept apart
 * from the group store's list.
 */
package com.torvinor.bauhinia.db;

/**
 * The local store of peer chat messages (see IMessageDB).
 */
public class PeerMessageDB extends IMessageDB {
    private static final PeerMessageDB instance = new PeerMessageDB();

    public static PeerMessageDB getInstance() {
        return instance;
    }
}
