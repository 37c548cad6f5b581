/*
 * Only code in this package, such as IMessageDB.newMessageIterator, can create one; index only
 * grows, so each iterator walks its copy once.
 */
package com.torvinor.bauhinia.db;

import java.util.ArrayList;
import java.util.List;

/**
 * Walks the messages of a store as they were when it was made; next() gives null at the end.
 */
public class MessageIterator {
    private final List<IMessage> messages;
    private int index;

    MessageIterator(List<IMessage> messages) {
        this.messages = new ArrayList<>(messages);
    }

    public IMessage next() {
        return index < messages.size() ? messages.get(index++) : null;
    }
}
