/*
 * One store, created eagerly with the class and shared by every getInstance caller; it holds its
 * own list.
 */
package com.torvinor.bauhinia.db;

/**
 * The local store of group chat messages (see IMessageDB).
 */
public class GroupMessageDB extends IMessageDB {
    private static final GroupMessageDB instance = new GroupMessageDB();

    public static GroupMessageDB getInstance() {
        return instance;
    }
}
