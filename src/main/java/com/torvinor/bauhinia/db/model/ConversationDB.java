/*
 * Keeps one conversation store for the whole process. IMService.start and stop call open and close
 * on the shared instance, and addConversation files each conversation in a map under its kind and
 * id. The state-changing methods are synchronized on that instance.
 */
package com.torvinor.bauhinia.db.model;

import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the IM's local conversation store. The IM connection is a stand-in too
 * (com.torvinor.im.IMService): the database opens (in memory) when that service starts for a user
 * and closes when it stops; getDb() answers null while none is open. Conversations are kept in
 * memory, one per kind and id, the latest one winning.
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

    /** The IM service started for a user: its local database is open. */
    public synchronized void open() {
        if (db == null) {
            // SQLiteDatabase.create(null) makes an in-memory database, so its contents go when
            // close runs. The null check stops a second open from replacing a live database.
            db = SQLiteDatabase.create(null);
        }
    }

    /** The IM service stopped: no local database is open. */
    public synchronized void close() {
        if (db != null) {
            db.close();
            // Clearing the field is what makes getDb answer null between a stop and the next
            // start.
            db = null;
        }
    }

    public synchronized void addConversation(Conversation conversation) {
        // The key joins type and cid, so type 1 and cid 42 give "1:42". A later conversation with
        // the same key replaces the value but keeps its first place in the map's order.
        conversations.put(conversation.type + ":" + conversation.cid, conversation);
    }
}
