// Stand-in for the IM connection service: keeps its settings and state, keeps no connection; peer messages are kept in its in-memory store as sent and, once started with its host (the IM login), handed to the host's message API (/peer/messages) as the connection delivers them; room messages are reported as not sent; starting it opens the local conversation store (ConversationDB), stopping closes it.
package com.torvinor.im;

import com.torvinor.bauhinia.db.model.ConversationDB;

import android.content.Context;
import android.os.Looper;

import com.torvinor.bauhinia.db.SyncKeyHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One shared object holds the IM settings written by the setters, a started flag, a foreground
 * flag, the current room and every peer message sent. A message is delivered only if start has run
 * and a host is set before it is sent. start also opens ConversationDB, whose getDb answers null
 * until then.
 */
public class IMService {
    private static final IMService instance = new IMService();

    private String deviceID;
    private String host;
    private int port;
    private String token;
    private long syncKey;
    private Looper looper;
    private SyncKeyHandler syncKeyHandler;
    private PeerMessageHandler peerMessageHandler;
    private GroupMessageHandler groupMessageHandler;
    private CustomerMessageHandler customerMessageHandler;
    private final Map<Long, Long> superGroupSyncKeys = new HashMap<>();
    private final List<RoomMessageObserver> roomObservers = new ArrayList<>();
    /**
     * start sets it and stop clears it. Together with host, it decides whether
     * sendPeerMessageAsync delivers a message.
     */
    private boolean started;
    /**
     * It starts true, so the service counts as in the foreground until enterBackground is called.
     */
    private boolean foreground = true;
    /**
     * Zero means no room; leaveRoom resets it to zero.
     */
    private long roomId;
    /**
     * Every peer message passed to sendPeerMessageAsync, delivered or not. Nothing in this class
     * removes entries.
     */
    private final List<IMMessage> peerMessages = new ArrayList<>();

    public static IMService getInstance() {
        return instance;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    /** No connection is kept here, so there is nothing to reconnect on network changes. */
    public void registerConnectivityChangeReceiver(Context context) {
    }

    public void setPeerMessageHandler(PeerMessageHandler handler) {
        this.peerMessageHandler = handler;
    }

    public void setGroupMessageHandler(GroupMessageHandler handler) {
        this.groupMessageHandler = handler;
    }

    public void setCustomerMessageHandler(CustomerMessageHandler handler) {
        this.customerMessageHandler = handler;
    }

    public void setLooper(Looper looper) {
        this.looper = looper;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void clearSuperGroupSyncKeys() {
        superGroupSyncKeys.clear();
    }

    public void addSuperGroupSyncKey(long groupId, long syncKey) {
        superGroupSyncKeys.put(groupId, syncKey);
    }

    public void setSyncKey(long syncKey) {
        this.syncKey = syncKey;
    }

    public void setSyncKeyHandler(SyncKeyHandler handler) {
        this.syncKeyHandler = handler;
    }

    /**
     * After start, ConversationDB.getDb returns an open in-memory database. A second start keeps
     * the first database, because open checks for one.
     */
    public void start() {
        started = true;
        ConversationDB.getInstance().open();
    }

    /**
     * stop closes the database, so getDb answers null again. Messages already recorded stay, and a
     * delivery thread that has already begun keeps running.
     */
    public void stop() {
        started = false;
        ConversationDB.getInstance().close();
    }

    public void enterForeground() {
        foreground = true;
    }

    public void enterBackground() {
        foreground = false;
    }

    public void addRoomObserver(RoomMessageObserver observer) {
        // contains uses equals, so adding the same observer twice leaves one entry.
        if (!roomObservers.contains(observer)) {
            roomObservers.add(observer);
        }
    }

    public void removeRoomObserver(RoomMessageObserver observer) {
        roomObservers.remove(observer);
    }

    public void enterRoom(long roomId) {
        this.roomId = roomId;
    }

    public void leaveRoom(long roomId) {
        // Only the room currently entered is left. After enterRoom(5), leaveRoom(7) keeps 5, and
        // leaveRoom(5) sets 0.
        if (this.roomId == roomId) {
            this.roomId = 0;
        }
    }

    /** Not connected: the message is not sent. */
    public boolean sendRoomMessageAsync(RoomMessage message) {
        // Always false, whatever the message, so callers see every room send as not sent.
        return false;
    }

    /** The peer message is kept in this store, as sent, and delivered to the host on a thread of its own. */
    public synchronized boolean sendPeerMessageAsync(IMMessage message) {
        // The message is recorded before any delivery, and the method returns true either way, so
        // true means only that it was stored.
        peerMessages.add(message);
        // Without start or a host, the message is only stored; nothing in this class sends it
        // later.
        if (started && host != null) {
            // Each delivery gets its own thread named im-send, so the caller does not wait on the
            // network. The lock is released before the request runs.
            new Thread(() -> deliver(message), "im-send").start();
        }
        return true;
    }

    private void deliver(IMMessage message) {
        try {
            // The request goes over https to the host as set, with sender and receiver as query
            // values. Sender 10 and receiver 20 give ?sender=10&receiver=20.
            HttpURLConnection c = (HttpURLConnection) new URL("https://" + host + "/peer/messages?sender="
                    + message.sender + "&receiver=" + message.receiver).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            // The token set by setToken goes as a Bearer credential on every delivery.
            c.setRequestProperty("Authorization", "Bearer " + token);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                // content must not be null. getBytes on null throws NullPointerException, which
                // the IOException catch below does not take, so the thread ends there.
                out.write(message.content.getBytes(StandardCharsets.UTF_8));
            }
            // Reading the response code waits for the server to answer the POST before the
            // connection is released.
            c.getResponseCode();
            c.disconnect();
        } catch (IOException e) {
            // not delivered: it stays as sent here
        }
    }
}
