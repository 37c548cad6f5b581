/*
 * Chat screen for one conversation, with the target username from the intent or KEFU_USER_NAME
 * when none is given. Loading runs as a chain of ChatView callbacks. onCreate asks ChatPresenter
 * for the receiver, onUserInfoLoaded requests history, and onHistoryMessages merges that history
 * with locally stored outgoing messages before loading card data and welcome info. Every outgoing
 * message goes through sendMessageContent, which hands it to IMService and stores it in
 * PeerMessageDB; addMsgToList then shows it. Picker dialogs and the sync service reach this page
 * as Otto bus events, handled in onBusEvent.
 */
package com.ch999.imjiuji.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belletor.kulakeyboard.library.OnInputPanelStateChangedListener;
import com.ch999.commonUI.ToastUtil;
import com.ch999.im.imui.kulakeyboard.data.IMCommonWordsBean;
import com.ch999.im.imui.kulakeyboard.panel.CInputPanel;
import com.ch999.im.imui.model.IMWelcomeInfoBean;
import com.ch999.imjiuji.R;
import com.ch999.imjiuji.adapter.ImChattingListAdapter;
import com.ch999.imjiuji.fragment.IMOrderListDialogFragment;
import com.ch999.imjiuji.fragment.IMOrderWatchRecordDialogFragment;
import com.ch999.imjiuji.model.EmployeeWorkStatusBean;
import com.ch999.imjiuji.model.IMExclusiveWelcomeBean;
import com.ch999.imjiuji.model.IMMyMessageHelper;
import com.ch999.imjiuji.model.IMRankInfo;
import com.ch999.imjiuji.model.IMWelcomeInfoBeanOld;
import com.ch999.imjiuji.presenter.ChatPresenter;
import com.ch999.imjiuji.realm.object.IMOrderDataBean;
import com.ch999.imjiuji.realm.object.IMProductDataBean;
import com.ch999.imjiuji.realm.object.IMUserInfo;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.service.IMChatService;
import com.ch999.jiujibase.util.ChatLauncher;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;
import com.torvinor.bauhinia.adapter.ImChattingListBaseAdapter;
import com.torvinor.bauhinia.db.IMessage;
import com.torvinor.bauhinia.db.MessageIterator;
import com.torvinor.bauhinia.db.PeerMessageDB;
import com.torvinor.bauhinia.db.message.EBEvaluate;
import com.torvinor.bauhinia.db.message.EBOrder;
import com.torvinor.bauhinia.db.message.EBProduct;
import com.torvinor.bauhinia.db.message.Text;
import com.torvinor.bauhinia.entity.IMEvaluateTagBean;
import com.torvinor.bauhinia.entity.IMMyMessage;
import com.torvinor.bauhinia.entity.IMUserComment;
import com.torvinor.bauhinia.helper.IMHelper;
import com.torvinor.bauhinia.tools.IMTimeFormat;
import com.torvinor.im.IMMessage;
import com.torvinor.im.IMService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

/**
 * 在线客服 / IM 聊天页（路由 imChat）：和客服或指定的人聊天，消息列表、输入框，发送文字、订单和商品，
 * 撤回、评价。extra chatTarget 为聊天对象的用户名，空为在线客服。
 */
public class ImChatActivity extends AppCompatActivity implements ChatPresenter.ChatView {

    /** 在线客服的 IM 用户名 */
    public static final String KEFU_USER_NAME = "kefu";

    /** 订单列表选中订单（IMOrderListFragment 发出） */
    public static final int EVENT_SEND_ORDER = 196704;
    /** 浏览记录选中商品（IMOrderWatchRecordListFragment 发出） */
    private static final int EVENT_SEND_PRODUCT = 196705;

    /** 已读状态已同步（IMChatService 发出） */
    private static final int EVENT_READ_SYNCED = 10073;
    /** 撤回的消息已同步（IMChatService 发出） */
    private static final int EVENT_RECALL_SYNCED = 10077;

    /**
     * Reports every result back through this activity's ChatView methods.
     */
    private ChatPresenter presenter;
    private ImChattingListAdapter adapter;
    private RecyclerView msgList;
    private CInputPanel inputPanel;
    private TextView title;
    private View appsPanel;
    private IMUserInfo sender;
    /**
     * Null until onUserInfoLoaded, so messages sent before then carry receiver id 0.
     */
    private IMUserInfo receiver;
    /**
     * Null until the first onUserComments.
     */
    private List<IMUserComment> userComments;
    /**
     * Local id of the next outgoing message. It is seeded from the clock and raised by one per
     * send, so an activity created at time T numbers its messages T, T+1 and so on. onUploadFailed
     * compares against these ids.
     */
    private long nextLocalId = System.currentTimeMillis();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_chat);
        title = findViewById(R.id.tv_chat_title);
        msgList = findViewById(R.id.msg_list);
        inputPanel = findViewById(R.id.input_panel);
        appsPanel = findViewById(R.id.ll_chat_apps);
        findViewById(R.id.iv_chat_back).setOnClickListener(v -> finish());

        // A missing or empty target means the customer-service account (see the request below).
        String target = getIntent().getStringExtra(ChatLauncher.KEY_CHAT_TARGET);
        String userId = BaseInfo.getInstance(this).getInfo().getUserId();
        sender = new IMUserInfo();
        sender.setUid(com.ch999.jiujibase.util.CommonUtils.parseLongSafe(userId));
        sender.setUsername(BaseInfo.getInstance(this).getInfo().getUserName());

        presenter = new ChatPresenter(this, this);
        adapter = new ImChattingListAdapter(this, "", 0L, sender.getUsername(),
                new ImChattingListBaseAdapter.ContentLongClickListener() {
                    @Override
                    public void onContentLongClick(int position, View view) {
                        // The message is looked up at click time, so the position indexes the
                        // adapter's current list.
                        showMessageMenu(adapter.getmMsgList().get(position));
                    }
                });
        msgList.setLayoutManager(new LinearLayoutManager(this));
        msgList.setAdapter(adapter);

        inputPanel.getBtnSend().setOnClickListener(v -> {
            String text = inputPanel.getEtChat().getText().toString();
            // Blank input is ignored, but non-blank text is sent as typed, spaces included.
            if (TextUtils.isEmpty(text.trim())) {
                return;
            }
            sendTextMsg(text);
            // Cleared only after a send, so ignored blank input stays in the field.
            inputPanel.getEtChat().setText("");
        });
        // The apps panel, with the order and product buttons, shows only alongside the more panel;
        // every other panel state hides it.
        inputPanel.setOnInputStateChangedListener(new OnInputPanelStateChangedListener() {
            @Override
            public void onShowMorePanel() {
                appsPanel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onShowCommonWordsPanel() {
                appsPanel.setVisibility(View.GONE);
            }

            @Override
            public void onShowBlankPanel() {
                appsPanel.setVisibility(View.GONE);
            }

            @Override
            public void onShowExpressionPanel() {
                appsPanel.setVisibility(View.GONE);
            }

            @Override
            public void onShowInputMethodPanel() {
                appsPanel.setVisibility(View.GONE);
            }

            @Override
            public void onShowVoicePanel() {
                appsPanel.setVisibility(View.GONE);
            }
        });
        // The tags orders and records must match the ones dismissPicker looks up once a pick has
        // been sent.
        findViewById(R.id.tv_chat_send_order).setOnClickListener(v ->
                IMOrderListDialogFragment.newInstance("", 0).show(getSupportFragmentManager(), "orders"));
        findViewById(R.id.tv_chat_send_product).setOnClickListener(v ->
                IMOrderWatchRecordDialogFragment.newInstance().show(getSupportFragmentManager(), "records"));

        // Registered here and unregistered in onDestroy, so picks and sync results arrive only
        // while the page exists.
        BusProvider.getInstance().register(this);
        // Starts the load chain: user info first, then history, then cards and welcome info.
        presenter.getUserInfoByUsername(TextUtils.isEmpty(target) ? KEFU_USER_NAME : target, "", true, true);
        // Runs alongside that chain; its result lands in onUserComments.
        presenter.getUserComments();
    }

    /**
     * 回到聊天页时同步已读状态和撤回的消息。
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the page; the results come back as bus events, which redraw the
        // list in onBusEvent.
        IMChatService.launch(this, IMChatService.SyncAction.DEAL_MSG_UNREAD_STATUS_AND_RECALL_STATS);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before teardown, so no bus event reaches a destroyed page.
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    public CInputPanel getInputPanel() {
        return inputPanel;
    }

    public IMUserInfo getMessageSender() {
        return sender;
    }

    public IMUserInfo getMessageReceiver() {
        return receiver;
    }

    public List<IMUserComment> getUserComments() {
        return userComments;
    }

    /**
     * 发文字消息。
     */
    public void sendTextMsg(String text) {
        // Type 0 builds a plain text message, sent untrimmed.
        addMsgToList(sendMessageContent(IMMyMessageHelper.createTextMessage(this, 0, text, "", "", 0L,
                0, 0, 0, 0L, "", 0L, "", "", 0, "", sender, receiver, 0L)));
    }

    /**
     * 把消息交给 IM 连接发出，记进本地消息库，返回列表里显示的消息。
     */
    public IMessage sendMessageContent(Text text) {
        IMessage msg = new IMessage();
        // Post-increment: this message takes the current value, and the next one gets one more.
        msg.msgLocalID = nextLocalId++;
        msg.sender = sender.getUid();
        msg.receiver = receiver != null ? receiver.getUid() : 0L;
        // This timestamp is what onHistoryMessages sorts by.
        msg.timestamp = IMTimeFormat.now();
        msg.isOutgoing = true;
        msg.setContent(text);
        IMMessage imMessage = new IMMessage();
        imMessage.msgLocalID = msg.msgLocalID;
        imMessage.sender = msg.sender;
        imMessage.receiver = msg.receiver;
        // The wire message carries only the ids and the raw content; the shown message keeps the
        // parsed Text.
        imMessage.content = text.getRaw();
        // The returned flag only marks the message as acknowledged or failed; nothing here
        // retries.
        if (IMService.getInstance().sendPeerMessageAsync(imMessage)) {
            msg.setAck(true);
        } else {
            msg.setFailure(true);
        }
        // Stored even when sending failed, so the message can reappear when history is merged.
        PeerMessageDB.getInstance().insertMessage(msg);
        return msg;
    }

    public void addMsgToList(IMessage msg) {
        adapter.addMessage(msg);
        // Scrolls to the last row so the new message is visible.
        msgList.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * 重发发送失败的消息。
     */
    public void resendMessage(IMessage msg) {
        new AlertDialog.Builder(this).setMessage("重发该消息？")
                .setNegativeButton("取消", null)
                .setPositiveButton("重发", (d, w) -> {
                    // The old copy leaves both the list and the local store first, so it is not
                    // shown twice. The resend gets a new local id and timestamp and moves to the
                    // end.
                    adapter.getmMsgList().remove(msg);
                    PeerMessageDB.getInstance().removeMessage(msg.msgLocalID);
                    adapter.notifyDataSetChanged();
                    // The content must be a Text, or this cast throws.
                    addMsgToList(sendMessageContent((Text) msg.content));
                }).show();
    }

    /**
     * 自助服务的弹窗。
     */
    public void showFunctionPopup(String popupTitle, int popupType) {
        // An empty title falls back to a fixed default.
        new AlertDialog.Builder(this).setTitle(TextUtils.isEmpty(popupTitle) ? "自助服务" : popupTitle)
                .setItems(new String[]{"我的订单", "浏览记录"}, (d, which) -> {
                    // Item 0 opens the order list with the given popupType; item 1 opens the
                    // browsing records.
                    if (which == 0) {
                        IMOrderListDialogFragment.newInstance("", popupType).show(getSupportFragmentManager(), "orders");
                    } else {
                        IMOrderWatchRecordDialogFragment.newInstance().show(getSupportFragmentManager(), "records");
                    }
                }).show();
    }

    /**
     * 评价本次服务：选中的星级提交后，邀请变为已评价。
     */
    public void showEvaluateDialog(IMessage msg) {
        String[] levels = {"非常满意", "满意", "一般", "不满意", "非常不满意"};
        // Levels run from best to worst, so the score is 5 - which: the first item sends 5 and the
        // last sends 1, along with its label and the message's dialogue id.
        new AlertDialog.Builder(this).setTitle("请评价本次服务")
                .setItems(levels, (d, which) -> presenter.submitEvaluate(0, 5 - which, "", evaluateDialogueId(msg), levels[which], 1,
                        new JsonResponseCallback<String>(this, new BaseHttpCallback()) {
                            @Override
                            public void onError(Call call, Exception exception, int code) {
                                ToastUtil.show(ImChatActivity.this, exception.getLocalizedMessage());
                            }

                            @Override
                            public void onSucc(Object t, String m, String extra, int code) {
                                ToastUtil.show(ImChatActivity.this, "感谢您的评价");
                                // Reloading the comments reaches onUserComments, which redraws the
                                // list.
                                presenter.getUserComments();
                            }
                        })).show();
    }

    /**
     * Empty string when the message's extras are not an EBEvaluate or carry no dialogue id.
     */
    private static String evaluateDialogueId(IMessage msg) {
        Text.MsgBodyBean.ExtrasBean extras = Text.parserExtras(msg);
        return extras instanceof EBEvaluate && ((EBEvaluate) extras).getDialogueId() != null
                ? ((EBEvaluate) extras).getDialogueId() : "";
    }

    public void markMessageListened(IMessage msg) {
        // Changes only the in-memory message; nothing is stored or redrawn here.
        msg.setListened(true);
    }

    /**
     * 告诉对方这些消息已读。
     */
    public void sendReadRtMsg(StringBuilder messageIds) {
        // Marks the whole history with the receiver as read, by username, through the presenter.
        // Nothing happens before the receiver has loaded.
        if (receiver != null) {
            presenter.setHistoryAsRead("single", receiver.getUsername());
        }
    }

    /**
     * 长按消息：复制，自己发的消息可撤回。
     */
    private void showMessageMenu(IMessage msg) {
        // Recall is offered only for outgoing messages.
        String[] items = msg.isOutgoing ? new String[]{"复制", "撤回"} : new String[]{"复制"};
        new AlertDialog.Builder(this).setItems(items, (d, which) -> {
            // Index 1 exists only in the outgoing menu, so it always means recall.
            if (which == 1) {
                presenter.recallMessage(msg);
            } else {
                // Copies the text that IMMyMessageHelper.checkContent builds for the message
                // rather than its raw content.
                String summary = IMMyMessageHelper.checkContent(msg, false);
                android.content.ClipboardManager cm = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cm.setPrimaryClip(android.content.ClipData.newPlainText("", summary));
            }
        }).show();
    }

    /**
     * 订单列表、浏览记录里选中的订单或商品发进聊天。
     */
    @Subscribe
    public void onBusEvent(BusEvent event) {
        // Sync results change messages already in the list, so the whole list is redrawn.
        if (event.getAction() == EVENT_READ_SYNCED || event.getAction() == EVENT_RECALL_SYNCED) {
            adapter.notifyDataSetChanged();
        } else if (event.getAction() == EVENT_SEND_ORDER && event.getData() instanceof IMOrderDataBean) {
            // The instanceof checks drop events whose action matches but whose data is of another
            // type.
            IMOrderDataBean order = (IMOrderDataBean) event.getData();
            cache.OrderCache.getInstance().saveAll(Collections.singletonList(order));
            // Type 3 carries the order's id and the whole order as JSON.
            addMsgToList(sendMessageContent(IMMyMessageHelper.createTextMessage(this, 3, "", "", "", 0L,
                    0, 0, 0, order.getId(), new Gson().toJson(order), 0L, "", "", 0, "", sender, receiver, 0L)));
            // The picker closes once its pick has been sent.
            dismissPicker("orders");
        } else if (event.getAction() == EVENT_SEND_PRODUCT && event.getData() instanceof IMProductDataBean) {
            IMProductDataBean product = (IMProductDataBean) event.getData();
            // Type 4 carries the product's uqId and the product as JSON. Its extras must be an
            // EBProduct for the productType assignment below, or the cast throws.
            Text text = IMMyMessageHelper.createTextMessage(this, 4, "", "", "", 0L,
                    0, 0, 0, 0L, "", product.getUqId(), new Gson().toJson(product), "", 0, "", sender, receiver, 0L);
            ((EBProduct) text.msg_body.extras).productType = product.getType();
            addMsgToList(sendMessageContent(Text.newText(text)));
            dismissPicker("records");
        }
    }

    private void dismissPicker(String tag) {
        androidx.fragment.app.Fragment picker = getSupportFragmentManager().findFragmentByTag(tag);
        // dismissAllowingStateLoss still works if a bus event arrives after the activity has saved
        // its state, where dismiss would throw.
        if (picker instanceof androidx.fragment.app.DialogFragment) {
            ((androidx.fragment.app.DialogFragment) picker).dismissAllowingStateLoss();
        }
    }

    @Override
    public void onUserInfoLoaded(IMUserInfo userInfo, boolean showChat, boolean initDB) {
        // Set before history is requested, so the merge in onHistoryMessages can pick out the
        // local messages sent to this receiver.
        receiver = userInfo;
        // Shows the nickname, or the username when there is none.
        title.setText(TextUtils.isEmpty(userInfo.getNickname()) ? userInfo.getUsername() : userInfo.getNickname());
        presenter.getHistoryMessages(0L, 20, userInfo.getUsername(), false, showChat);
    }

    @Override
    public void onUserInfoError(String msg, boolean showChat, boolean initDB) {
        ToastUtil.show(this, msg);
    }

    /**
     * 服务器的历史记录和本机已发的消息合在一起，按时间排列；订单、商品卡片的数据随后加载。
     */
    @Override
    public void onHistoryMessages(List<IMMyMessage> messages, boolean showChat) {
        List<IMessage> all = new ArrayList<>();
        // One uuid set spans both loops, and local messages go in first, so a server copy whose
        // uuid was already seen is dropped. Local a1 and server a1 leave one entry, the local one.
        Set<String> uuids = new HashSet<>();
        // a message sent from here is the local one, whose read state the background sync keeps
        MessageIterator it = PeerMessageDB.getInstance().newMessageIterator();
        for (IMessage msg = it.next(); msg != null; msg = it.next()) {
            // Only local messages from this sender to this receiver count; incoming messages come
            // only from the server list.
            boolean ours = msg.sender == sender.getUid() && receiver != null && msg.receiver == receiver.getUid();
            if (ours && msg.msgStats != 1 && uuids.add(String.valueOf(msg.getUUID()))) {
                all.add(msg);
            }
        }
        if (messages != null) {
            for (IMMyMessage m : messages) {
                IMessage msg = IMMyMessageHelper.fillMessage(m, sender.getUid());
                if (uuids.add(String.valueOf(m.getMsg_uuid()))) {
                    all.add(msg);
                }
            }
        }
        // Oldest first. The sort is stable, so messages with equal timestamps keep their order,
        // local before server.
        Collections.sort(all, (a, b) -> Long.compare(a.timestamp, b.timestamp));
        adapter.setMessages(all);
        // max keeps an empty list at position 0 rather than -1.
        msgList.scrollToPosition(Math.max(0, all.size() - 1));
        loadCards(all);
        // Welcome messages arrive after the history is set, so they are appended at the end.
        presenter.showWelcomeInfo();
    }

    /**
     * Collects the ids of all order cards and all product cards as comma-separated lists, so
     * orders 11 and 12 give 11,12. Each kind is then asked for in one request.
     */
    private void loadCards(List<IMessage> messages) {
        StringBuilder orders = new StringBuilder();
        StringBuilder products = new StringBuilder();
        String productType = "";
        for (IMessage msg : messages) {
            Text.MsgBodyBean.ExtrasBean extras = Text.parserExtras(msg);
            if (extras instanceof EBOrder) {
                orders.append(orders.length() > 0 ? "," : "").append(((EBOrder) extras).orderId);
            } else if (extras instanceof EBProduct) {
                products.append(products.length() > 0 ? "," : "").append(((EBProduct) extras).ppid);
                // productType ends as the type of the last product card, and that one value is
                // sent with the whole id list.
                productType = ((EBProduct) extras).productType;
            }
        }
        // No request is made for a kind with no cards.
        if (orders.length() > 0) {
            presenter.getOrdersByTypeAndIds(orders.toString(), true);
        }
        if (products.length() > 0) {
            presenter.getProductInfo(products.toString(), productType, true);
        }
    }

    @Override
    public void onHistoryError(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void onWelcomeInfo(IMWelcomeInfoBean info) {
        if (info == null) {
            return;
        }
        if (info.getQuestions() != null && !info.getQuestions().isEmpty()) {
            // Welcome messages are added to the list directly, not through sendMessageContent, so
            // they are neither sent nor stored locally; the questions come before the self-service
            // list.
            addMsgToList(IMMyMessageHelper.fillMessage(info));
        }
        if (info.getFunctionConfigs() != null && !info.getFunctionConfigs().isEmpty()) {
            addMsgToList(IMMyMessageHelper.fillMessageForSelfServiceList(info));
        }
    }

    @Override
    public void onWelcomeError(String msg) {
        // Only logged; the user sees no error.
        Logger.logWithTag(IMHelper.IMOA_LOG_TAG, msg);
    }

    @Override
    public void onSendMessage(Text text, long messageId, boolean showChat) {
        // Texts the presenter builds take the same send path as typed ones.
        addMsgToList(sendMessageContent(text));
    }

    @Override
    public void onUploadFailed(long mid, boolean showChat) {
        // Matches by local id, as given by nextLocalId, and flags every match before one full
        // redraw.
        for (IMessage msg : adapter.getmMsgList()) {
            if (msg.msgLocalID == mid) {
                msg.setFailure(true);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDataUpdated() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMessageRecalled(String t, IMessage message) {
        // Status 2 is set in memory only; the redraw then shows the message as recalled.
        message.setMsgStats(2);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMessageDeleted(String t, IMessage message) {
        // Removed from the shown list only; the local store is not touched here.
        adapter.getmMsgList().remove(message);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUserComments(List<IMUserComment> data) {
        // Kept for getUserComments; the redraw lets rows read the new list.
        userComments = data;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError4(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void onEvaluateTags(int type, List<IMEvaluateTagBean> tags) {
    }

    @Override
    public void onWaitingRank(IMRankInfo waitingData) {
    }

    @Override
    public void onCommonWords(List<IMCommonWordsBean> commonWords, int flag) {
    }

    @Override
    public void onCloseChatSuccess(String extra) {
        // A successful close of the chat ends the page.
        finish();
    }

    @Override
    public void onWelcomeInfoOld(IMWelcomeInfoBeanOld msg) {
    }

    @Override
    public void onStaffInfo(boolean showStaff, String username) {
    }

    @Override
    public void onGiveUpWaiting(String extra) {
    }

    @Override
    public void onEvaluateTagsError(String msg) {
    }

    @Override
    public void onKefuHistoryDeleted(String extra) {
    }

    @Override
    public void onExclusiveWelcome(IMExclusiveWelcomeBean data) {
    }

    @Override
    public void onEmployeeWorkStatus(EmployeeWorkStatusBean data) {
    }

    @Override
    public void onStaffListEmpty() {
    }
}
