/*
 * Reconciles locally stored IM messages with the server, as a started (not bound) Android service.
 * launch starts it only while the app is in the foreground and passes a SyncAction under the extra
 * "key". onStartCommand reads that action and runs either the offline-message check, or the unread
 * sync followed by the recall sync. Each sync sends an asynchronous ServiceApi request. Its
 * callback matches the returned UUIDs against every message in the peer and group databases,
 * updates the matching rows by msgLocalID, and posts a BusEvent on the shared Otto bus. The API
 * client and both database handles are assigned in onCreate, which Android runs before the first
 * onStartCommand.
 */
package com.ch999.jiujibase.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.torvinor.bauhinia.db.GroupMessageDB;
import com.torvinor.bauhinia.db.IMessage;
import com.torvinor.bauhinia.db.IMessageDB;
import com.torvinor.bauhinia.db.MessageIterator;
import com.torvinor.bauhinia.db.PeerMessageDB;
import com.torvinor.bauhinia.helper.IMHelper;
import com.blankj.utilcode.util.AppUtils;
import com.ch999.im.imui.utils.ImCacheUtil;
import com.ch999.jiujibase.data.UnReadMsgIds;
import com.ch999.jiujibase.model.RecalledMsgIds;
import com.ch999.jiujibase.model.UnReadReceiveMsgIds;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.Tools.Logger;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;

public class IMChatService extends Service {
    public String logTag = "IMChatService";
    private ServiceApi requestApi;
    private PeerMessageDB peerMessageDB;
    private GroupMessageDB groupMessageDB;

    public IMChatService() {
    }

    /**
     * Does nothing while logged out. On success it gathers the recalled UUIDs, marks matching
     * messages in both databases, and posts action 10077 only when at least one database reports
     * an update.
     */
    private void syncRecalledMessages() {
        if (!JijiCommonUtils.isLoggedIn(this)) return;
        requestApi.getRecalledMessages(this, new JsonResponseCallback<RecalledMsgIds>(this, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                Logger.debug(logTag + "getStaffRecalledMsgFail:" + e.getLocalizedMessage());
            }

            @Override
            public void onSucc(@NotNull Object object, @org.jetbrains.annotations.Nullable String msg,
                    @org.jetbrains.annotations.Nullable String extra, int id) {
                Logger.debug(logTag + "getStaffRecalledMsgSucc:" + msg);
                RecalledMsgIds msgIds = (RecalledMsgIds) object;
                List<String> recallMsgUuids = new ArrayList<>();
                // A null response or a null UUID list leaves the list empty, so nothing is scanned
                // or marked.
                if (msgIds != null && msgIds.getMsgUUIDs() != null) {
                    for (String uuid : msgIds.getMsgUUIDs()) {
                        recallMsgUuids.add(uuid);
                    }
                }
                if (recallMsgUuids.size() > 0) {
                    // Both calls run before the OR is evaluated, so the group database is still
                    // updated when the peer update succeeds.
                    boolean resultPeer = markMessagesRecalled(recallMsgUuids, peerMessageDB);
                    boolean resultGroup = markMessagesRecalled(recallMsgUuids, groupMessageDB);
                    if (resultPeer || resultGroup) {
                        BusEvent busEvent = new BusEvent();
                        busEvent.setAction(10077);
                        BusProvider.getInstance().post(busEvent);
                    }
                }


            }
        });
    }

    /**
     * 同步离线消息
     */
    private void syncOfflineMessages() {
        // Returns before any request when no pending offline messages are held in
        // IMHelper.offlineMessage.
        if (IMHelper.offlineMessage.size() == 0) return;
        requestApi.getMemberNewMsg(this, new JsonResponseCallback<List<UnReadReceiveMsgIds>>(this, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                Logger.debug(logTag + "getStaffNewMsgFail:" + e.getLocalizedMessage());
            }

            @Override
            public void onSucc(@NotNull Object object, @org.jetbrains.annotations.Nullable String msg,
                    @org.jetbrains.annotations.Nullable String extra, int id) {
                Logger.debug(logTag + "getStaffNewMsgSucc:" + msg);
                List<UnReadReceiveMsgIds> unReadReceiveMsgIds = (List<UnReadReceiveMsgIds>) object;
                // The map serves as a set, so each pending message needs only one containsKey
                // lookup instead of a scan of the response.
                Map<String, String> offlineMsgUuids = new HashMap<>();

                // A null or empty response returns without posting events or clearing, so the
                // pending messages stay for the next sync.
                if (unReadReceiveMsgIds == null || unReadReceiveMsgIds.size() == 0) return;

                for (UnReadReceiveMsgIds _ids : unReadReceiveMsgIds) {
                    for (String _id : _ids.getMsgUUID()) {
                        offlineMsgUuids.put(_id, _id);
                    }
                }

                // Every pending message gets exactly one 10071 event carrying the message, with
                // content "true" when the server listed its UUID and "false" otherwise; for
                // example, pending A and B with a response of [A] gives A "true" and B "false".
                for (IMessage m : IMHelper.offlineMessage) {
                    if (offlineMsgUuids.containsKey(m.getUUID())) {
                        BusEvent busEvent = new BusEvent();
                        busEvent.setAction(10071);
                        busEvent.setObject(m);
                        busEvent.setContent("true");
                        BusProvider.getInstance().post(busEvent);
                    } else {
                        BusEvent busEvent = new BusEvent();
                        busEvent.setAction(10071);
                        busEvent.setObject(m);
                        busEvent.setContent("false");
                        BusProvider.getInstance().post(busEvent);
                    }
                }
                // Clearing only after every event is posted means each message is reported once;
                // onError leaves the list untouched for a retry.
                IMHelper.offlineMessage.clear();
            }
        });
    }

    /**
     * 同步未读消息
     */
    private void syncUnreadMessages() {
        if (!JijiCommonUtils.isLoggedIn(this)) return;
        requestApi.getMemberUnreadMsg(this, new JsonResponseCallback<List<UnReadMsgIds>>(this, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                Logger.debug(logTag + "getStaffUnreadMsgFail:" + e.getLocalizedMessage());
            }

            @Override
            public void onSucc(@NotNull Object object, @org.jetbrains.annotations.Nullable String msg,
                    @org.jetbrains.annotations.Nullable String extra, int id) {
                Logger.debug(logTag + "getStaffUnreadMsgSucc:" + msg);
                List<UnReadMsgIds> data = (List<UnReadMsgIds>) object;

                List<String> offlineMsgUuids = new ArrayList<>();
                if (data != null && data.size() != 0) {
                    for (UnReadMsgIds _ids : data) {
                        for (String _id : _ids.getMsgUUID()) {
                            offlineMsgUuids.add(_id);
                        }
                    }
                }

                // Unlike the recall sync there is no empty-list guard, so both databases are
                // scanned and setAllMsgReadStats is called even with no UUIDs; whether that counts
                // as an update is decided by the database.
                boolean resultPeer = markMessagesRead(offlineMsgUuids, peerMessageDB);
                boolean resultGroup = markMessagesRead(offlineMsgUuids, groupMessageDB);
                if (resultPeer || resultGroup) {
                    BusEvent busEvent = new BusEvent();
                    busEvent.setAction(10073);
                    BusProvider.getInstance().post(busEvent);
                }

            }
        });
    }

    /**
     * When the app is in the background the request is dropped, not queued. An
     * IllegalStateException from startService, which Android raises when a background app starts a
     * service, is reported to Bugly instead of crashing the caller.
     */
    public static void launch(Context context, SyncAction control) {
        try {
            if (AppUtils.isAppForeground()) {
                Intent intent = new Intent(context, IMChatService.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("key", control);
                intent.putExtras(bundle);
                context.startService(intent);
            }
        } catch (IllegalStateException illegalStateException) {
            CrashReport.postCatchedException(illegalStateException);
        }
    }

    /**
     * 标记消息被撤回状态 true成功 false失败
     */
    protected boolean markMessagesRecalled(List<String> uuidBeans, IMessageDB imDB) {
        // Loads every stored message into memory, then compares each one with each UUID, so the
        // cost is messages × UUIDs. For example, stored u1 (local 5) and u2 (local 7) with input
        // [u2] gives localIds [7]. A UUID repeated in the input adds its local id twice.
        List<IMessage> tmpMsgs = new ArrayList<>();
        List<Long> localIds = new ArrayList<>();// 需要更新撤回状态的消息的msgLocalID
        boolean result = false;
        try {
            MessageIterator iterator = imDB.newMessageIterator();
            // The loop condition only guards against a null iterator; the loop ends at the first
            // null message.
            while (iterator != null) {
                IMessage msg = iterator.next();
                if (msg == null) {
                    break;
                }
                tmpMsgs.add(msg);
            }
            for (IMessage imsg : tmpMsgs) {
                for (String s : uuidBeans) {
                    if (s.equals(imsg.getUUID()))
                        localIds.add(imsg.msgLocalID);
                }
            }
            Logger.debug(logTag + "\u88ab\u64a4\u56de\u6d88\u606flocalIds:" + localIds);
            // With no match, setMsgsRecallStats is not called and the method returns false, as it
            // also does after any exception.
            if (localIds.size() > 0)
                result = imDB.setMsgsRecallStats(localIds);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.debug(logTag + "\u66f4\u65b0\u6d88\u606f\u64a4\u56de\u72b6\u6001\u7ed3\u679c:" + result);
        return result;
    }

    /**
     * 标记未读消息为已读状态
     */
    protected boolean markMessagesRead(List<String> uuidBeans, IMessageDB imDB) {
        // Matches the same way as markMessagesRecalled, but always calls setAllMsgReadStats,
        // passing the user id cached under "currentUid".
        List<IMessage> tmpMsgs = new ArrayList<>();
        List<Long> localIds = new ArrayList<>();// 需要更新已读状态的消息的msgLocalID
        boolean result = false;
        try {
            MessageIterator iterator = imDB.newMessageIterator();
            while (iterator != null) {
                IMessage msg = iterator.next();
                if (msg == null) {
                    break;
                }
                tmpMsgs.add(msg);
            }
            for (IMessage imsg : tmpMsgs) {
                for (String s : uuidBeans) {
                    if (s.equals(imsg.getUUID()))
                        localIds.add(imsg.msgLocalID);
                }
            }
            Logger.debug(logTag + "\u672a\u8bfb\u6d88\u606flocalIds:" + localIds);
            result = imDB.setAllMsgReadStats(localIds, ImCacheUtil.getCache("currentUid"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.debug(logTag + "\u66f4\u65b0\u6d88\u606f\u5df2\u8bfb\u72b6\u6001\u7ed3\u679c:" + result);
        return result;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.debug(logTag + ":onCreate");
        requestApi = new ServiceApi();
        peerMessageDB = PeerMessageDB.getInstance();
        groupMessageDB = GroupMessageDB.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug(logTag + ":onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.debug(logTag + "onStartCommand---startId:" + startId);
        // A null intent, which the system can deliver when it restarts a service that uses the
        // default start mode, is ignored.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                SyncAction action = (SyncAction) bundle.getSerializable("key");
                if (action != null) {
                    // Only the two enum values are handled; there is no default branch.
                    switch (action) {
                        case DEAL_NEW_MSG_READ_STATUS:
                            syncOfflineMessages();
                            break;
                        case DEAL_MSG_UNREAD_STATUS_AND_RECALL_STATS:
                            // Both requests are sent without waiting for each other, so their
                            // callbacks can arrive in either order.
                            syncUnreadMessages();
                            syncRecalledMessages();
                            break;
                    }
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    public enum SyncAction {
        DEAL_MSG_UNREAD_STATUS_AND_RECALL_STATS,
        DEAL_NEW_MSG_READ_STATUS,
    }
}
