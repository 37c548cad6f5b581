package com.torvinor.bauhinia.db.model;

import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the IM's local conversation store. The IM connection is a stand-in too
 * (com.torvinor.im.IMService), so no IM database is ever opened: getDb() answers null, and
 * conversations are kept in memory, one per kind and id, the latest one winning.
 */
public class ConversationDB {
    private static final ConversationDB instance = new ConversationDB();

    private SQLiteDatabase db;
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();

    public static ConversationDB getInstance() {
        return instance;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    public synchronized void addConversation(Conversation conversation) {
        conversations.put(conversation.type + ":" + conversation.cid, conversation);
    }
}
