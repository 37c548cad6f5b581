/*
 * Every method locks the store itself, so inserts, removals and state changes from different
 * threads don't interleave. Readers get a MessageIterator over a copy rather than the live list.
 * Messages are matched by msgLocalID alone, and insertMessage keeps at most one entry per id.
 */
package com.torvinor.bauhinia.db;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the IM's local message store (one for peer chats, one for group chats). The IM
 * connection is a stand-in (com.torvinor.im.IMService) and opens no database, so the messages are
 * kept in memory, by their local id.
 */
public abstract class IMessageDB {
    protected final List<IMessage> messages = new ArrayList<>();

    public synchronized MessageIterator newMessageIterator() {
        return new MessageIterator(messages);
    }

    /**
     * Keeps a message (sent or received); one already kept under its local id is replaced.
     */
    public synchronized void insertMessage(IMessage message) {
        // Removing first makes this an upsert: inserting id 7 again drops the old entry and
        // appends the new one, so list order follows the last insert.
        removeMessage(message.msgLocalID);
        messages.add(message);
    }

    public synchronized void removeMessage(long msgLocalID) {
        // An explicit Iterator lets entries be removed mid-walk, which a for-each loop over the
        // list would reject with ConcurrentModificationException.
        Iterator<IMessage> it = messages.iterator();
        while (it.hasNext()) {
            if (it.next().msgLocalID == msgLocalID) {
                it.remove();
            }
        }
    }

    /**
     * Sets the send state (msgStats) of one message: 1 deleted, 2 recalled.
     */
    public synchronized void setMessageStats(long msgLocalID, int stats) {
        for (IMessage m : messages) {
            if (m.msgLocalID == msgLocalID) {
                m.setMsgStats(stats);
            }
        }
    }

    /**
     * Marks these messages recalled; true when at least one was found.
     */
    public synchronized boolean setMsgsRecallStats(List<Long> msgLocalIDs) {
        boolean changed = false;
        for (IMessage m : messages) {
            if (msgLocalIDs.contains(m.msgLocalID)) {
                m.setMsgStats(2);
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Marks every message the user sent as read by the other side, except those still unread
     * (unreadLocalIDs); true when a message changed.
     */
    public synchronized boolean setAllMsgReadStats(List<Long> unreadLocalIDs, long currentUid) {
        boolean changed = false;
        for (IMessage m : messages) {
            // Only the user's own messages count, and one already at readStats 1 doesn't set
            // changed, so true means something really changed.
            if (m.sender == currentUid && !unreadLocalIDs.contains(m.msgLocalID) && m.getReadStats() != 1) {
                m.setReadStats(1);
                changed = true;
            }
        }
        return changed;
    }
}
