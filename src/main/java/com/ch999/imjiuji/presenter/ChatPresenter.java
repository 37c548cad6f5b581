/*
 * Connects a chat screen to the IM HTTP API. Each public method sends one asynchronous request
 * through ImHttpApi. Its JsonResponseCallback then logs the outcome, updates local caches or
 * message stores, and reports to one of three view interfaces. Each constructor sets only one of
 * view, orderView and browsingView, and leaves the other two null. So chat methods need the
 * ChatView constructor, getUserOrdersByType needs the OrderListView one, and
 * getUserBrowsingHistory needs the BrowsingHistoryView one. The three media senders share
 * UploadStatusManager state keyed by the file id: it is set to 1 before the upload, then to 3 on
 * failure, or to 2 and then 4 on success.
 */
package com.ch999.imjiuji.presenter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torvinor.bauhinia.controller.ImChatItemControllerBase;
import com.torvinor.bauhinia.db.GroupMessageDB;
import com.torvinor.bauhinia.db.IMessage;
import com.torvinor.bauhinia.db.PeerMessageDB;
import com.torvinor.bauhinia.db.message.Text;
import com.torvinor.bauhinia.entity.IMEvaluateTagBean;
import com.torvinor.bauhinia.entity.IMMyMessage;
import com.torvinor.bauhinia.entity.IMUserComment;
import com.torvinor.bauhinia.helper.IMHelper;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtil;
import com.ch999.im.imui.kulakeyboard.data.IMCommonWordsBean;
import com.ch999.im.imui.model.IMWelcomeInfoBean;
import com.ch999.imjiuji.helper.ImHttpApi;
import com.ch999.imjiuji.model.EmployeeWorkStatusBean;
import com.ch999.imjiuji.model.IMExclusiveWelcomeBean;
import com.ch999.imjiuji.model.IMMyMessageHelper;
import com.ch999.imjiuji.model.IMOrderDataListBean;
import com.ch999.imjiuji.model.IMOrderListNewBean;
import com.ch999.imjiuji.model.IMRankInfo;
import com.ch999.imjiuji.model.IMWatchRecordListNewBean;
import com.ch999.imjiuji.model.IMWelcomeInfoBeanOld;
import com.ch999.imjiuji.realm.object.IMFileDataBean;
import com.ch999.imjiuji.realm.object.IMProductDataBean;
import com.ch999.imjiuji.realm.object.IMStaffInfo;
import com.ch999.imjiuji.realm.object.IMUserInfo;
import com.ch999.jiujibase.data.FileResultBean;
import com.ch999.jiujibase.util.ChatPreferences;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.util.AndroidQUtils;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.Logger;

import java.io.File;
import java.util.List;

import cache.OrderCache;
import cache.ProductCache;
import cache.StaffCache;
import cache.UploadStatusManager;
import cache.UserInfoCache;

import image.util.BitmapSizeReader;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChatPresenter {
    /**
     * Used to build the ImHttpApi and every JsonResponseCallback, to show toasts, and to read
     * image bounds from a content URI.
     */
    private Context context;
    /**
     * Package-private so WelcomeInfoCallback can report through it; null unless the ChatView
     * constructor was used.
     */
    ChatPresenter.ChatView view;
    private OrderListView orderView;
    private BrowsingHistoryView browsingView;
    /**
     * Created afresh in every constructor from the same context, so each presenter has its own API
     * instance.
     */
    private ImHttpApi api;

    /**
     * Chat-screen constructor; orderView and browsingView stay null, so getUserOrdersByType and
     * getUserBrowsingHistory cannot report from an instance built this way.
     */
    public ChatPresenter(Context context, ChatPresenter.ChatView view) {
        this.context = context;
        this.api = new ImHttpApi(context);
        this.view = view;
    }

    /**
     * Order-list constructor; view stays null, so any callback below that reports to view needs a
     * presenter built with the ChatView constructor.
     */
    public ChatPresenter(Context context, ChatPresenter.OrderListView view) {
        this.context = context;
        this.api = new ImHttpApi(context);
        this.orderView = view;
    }

    /**
     * Browsing-history constructor; view and orderView stay null, so it suits
     * getUserBrowsingHistory and the methods whose callbacks only log.
     */
    public ChatPresenter(Context context, BrowsingHistoryView view) {
        this.context = context;
        this.api = new ImHttpApi(context);
        this.browsingView = view;
    }

    /**
     * Both outcomes are only logged; nothing reaches a view, so this can run on a presenter from
     * any constructor.
     */
    public void reportExclusive() {
        this.api.getExclusiveInfo(new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            public void onError(Call call, Exception exception, int code) {
                Logger.log("reportExclusive:" + exception.getLocalizedMessage());
            }

            public void onSucc(Object t, String msg, String extra, int code) {
                Logger.log("reportExclusive:" + msg);
            }
        });
    }

    /**
     * On success the reply's extra string, not the data object, goes to onCloseChatSuccess; on
     * failure the exception text goes to onError4.
     */
    public void closeChat() {
        api.closeDialogue(new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception exception, int code) {
                Logger.log("jchat->closeChatFail:" + exception.getLocalizedMessage());
                view.onError4(exception.getLocalizedMessage());
            }

            @Override
            public void onSucc(@NotNull Object t, @Nullable String msg, @Nullable String extra, int code) {
                Logger.log("jchat->closeChatSucc:" + msg);
                view.onCloseChatSuccess(extra);
            }
        });
    }

    /**
     * Uploads an image and, on success, builds a message that carries the remote path and the
     * image's pixel size. The status for the file id is set to 1 before the request starts, so it
     * holds 1 until a callback changes it. msgLocalId and both users pass unchanged into
     * createTextMessage.
     */
    public void sendImageMessage(IMFileDataBean fileDataBean, IMUserInfo sender, IMUserInfo receiver, long msgLocalId, boolean showChat) {
        UploadStatusManager.getInstance().setStatus(fileDataBean.getId(), 1);
        // Exactly one of the two arguments is non-null: a parsed Uri when isUri() is true,
        // otherwise a File built from the same path string.
        this.api.uploadFile(fileDataBean.isUri() ? null : new File(fileDataBean.getFilePath()),
                fileDataBean.isUri() ? Uri.parse(fileDataBean.getFilePath()) : null,
                new JsonResponseCallback<FileResultBean>(this.context, new BaseHttpCallback()) {
                    public void onError(@NotNull Call call, @NotNull Exception exception, int code) {
                        Logger.logWithTag(IMHelper.IMOA_LOG_TAG, "uploadFail:" + fileDataBean.toString());
                        DensityUtils.showToast(context, "图片上传失败");
                        // Status 3 is set before the view is told, so onUploadFailed already sees
                        // the failed status for this file id.
                        UploadStatusManager.getInstance().setStatus(fileDataBean.getId(), 3);

                        // The view gets the message id that UploadStatusManager holds for this
                        // file id, not msgLocalId; showChat is passed through unchanged.
                        view.onUploadFailed(UploadStatusManager.getInstance().getMessageId(fileDataBean.getId()), showChat);

                    }

                    @Override
                    public void onSucc(@NotNull Object t, @Nullable String msg, @Nullable String extra, int code) {
                        Logger.logWithTag(IMHelper.IMOA_LOG_TAG, "uploadSucc:" + fileDataBean.toString());
                        UploadStatusManager.getInstance().setStatus(fileDataBean.getId(), 2);
                        BitmapFactory.Options options;
                        // Bounds are read the same way the file was uploaded: through
                        // AndroidQUtils for a URI, or through BitmapSizeReader for a plain path.
                        // The resulting outWidth and outHeight become the message's width and
                        // height.
                        if (fileDataBean.isUri()) {
                            options = AndroidQUtils.get(context, Uri.parse(fileDataBean.getFilePath()));
                        } else {
                            options = BitmapSizeReader.readBoundsOptions(fileDataBean.getFilePath());
                        }
                        // Type code 1 with the uploaded file's remote path taken from
                        // FileResultBean; the thumbnail, the numeric extras and most string fields
                        // are passed as empty strings or zero.
                        Text text = IMMyMessageHelper.createTextMessage(context,1, "", ((FileResultBean) t).getFilePath(), "", fileDataBean.getFsize(),
                                options.outWidth,
                                options.outHeight,
                                fileDataBean.getDuration(),
                                0L,
                                "",
                                0l,
                                "", "", 0, "", sender,
                                receiver,
                                msgLocalId);
                        // During this call the status still reads 2; it becomes 4 only after
                        // onSendMessage returns.
                        view.onSendMessage(text, UploadStatusManager.getInstance().getMessageId(fileDataBean.getId()), showChat);
                        UploadStatusManager.getInstance().setStatus(fileDataBean.getId(), 4);
                    }
                });
    }

    /**
     * Same upload flow as sendImageMessage, but the view is always called with showChat false, and
     * the width and height come from the local poster image rather than the video itself.
     */
    public void sendVideoMessage(IMFileDataBean fileDataBean, IMUserInfo sender, IMUserInfo receiver, long msgLocalId) {
        UploadStatusManager.getInstance().setStatus(fileDataBean.getId(), 1);
        this.api.uploadFile(fileDataBean.isUri() ? null : new File(fileDataBean.getFilePath()),
                fileDataBean.isUri() ? Uri.parse(fileDataBean.getFilePath()) : null,
                new JsonResponseCallback<FileResultBean>(this.context, new BaseHttpCallback()) {
                    public void onError(@NotNull Call call, @NotNull Exception exception, int code) {
                        Logger.logWithTag(IMHelper.IMOA_LOG_TAG, "uploadFail:" + fileDataBean.toString());
                        // Failure shows a toast, sets status 3 and passes the mapped message id to
                        // onUploadFailed, in that order.
                        DensityUtils.showToast(context, "视频上传失败");
                        UploadStatusManager.getInstance().setStatus(fileDataBean.getId(), 3);
                        view.onUploadFailed(UploadStatusManager.getInstance().getMessageId(fileDataBean.getId()), false);
                    }

                    @Override
                    public void onSucc(@NotNull Object t, @Nullable String msg, @Nullable String extra, int code) {
                        Logger.logWithTag(IMHelper.IMOA_LOG_TAG, "uploadSucc:" + fileDataBean.toString());
                        UploadStatusManager.getInstance().setStatus(fileDataBean.getId(), 2);
                        // getPoster() is read as a file path through BitmapSizeReader even when
                        // the video itself was uploaded by URI.
                        BitmapFactory.Options options = BitmapSizeReader.readBoundsOptions(fileDataBean.getPoster());
                        FileResultBean result = (FileResultBean) t;
                        // Type code 6; the thumbnail URL is the uploaded path with ".jpg?ss=0"
                        // appended, so a returned path "a/b.mp4" gives "a/b.mp4.jpg?ss=0".
                        Text text = IMMyMessageHelper.createTextMessage(context,6, "", result.getFilePath(), result.getFilePath() + ".jpg?ss=0", fileDataBean.getFsize(),
                                options.outWidth,
                                options.outHeight,
                                fileDataBean.getDuration(),
                                0L,
                                "",
                                0l,
                                "", "", 0, "", sender,
                                receiver,
                                msgLocalId);
                        // As with images, the view gets the message id mapped to this file id, and
                        // status 4 is set only after this call.
                        view.onSendMessage(text, UploadStatusManager.getInstance().getMessageId(fileDataBean.getId()), false);
                        UploadStatusManager.getInstance().setStatus(fileDataBean.getId(), 4);
                    }
                });
    }

    /**
     * Voice uploads always send a File built from getFilePath() and never a Uri. The message uses
     * type code 2 with width and height 0 and the bean's duration.
     */
    public void sendVoiceMessage(IMFileDataBean fileDataBean, IMUserInfo sender, IMUserInfo receiver, long msgLocalId) {
        UploadStatusManager.getInstance().setStatus(fileDataBean.getId(), 1);

        this.api.uploadFile(new File(fileDataBean.getFilePath()), null, new JsonResponseCallback<FileResultBean>(this.context, new BaseHttpCallback()) {

            @Override
            public void onError(@NotNull Call call, @NotNull Exception exception, int code) {
                Logger.logWithTag(IMHelper.IMOA_LOG_TAG, "uploadFail:" + fileDataBean.toString());
                DensityUtils.showToast(context, "语音上传失败");
                UploadStatusManager.getInstance().setStatus(fileDataBean.getId(), 3);
                // showChat is always false here, matching what onSendMessage gets on success.
                view.onUploadFailed(UploadStatusManager.getInstance().getMessageId(fileDataBean.getId()), false);
            }

            @Override
            public void onSucc(@NotNull Object t, @Nullable String msg, @Nullable String extra, int code) {
                Logger.logWithTag(IMHelper.IMOA_LOG_TAG, "uploadSucc:" + fileDataBean.toString());
                UploadStatusManager.getInstance().setStatus(fileDataBean.getId(), 2);
                Text text = IMMyMessageHelper.createTextMessage(context,2, "", ((FileResultBean) t).getFilePath(), "", fileDataBean.getFsize(),
                        0,
                        0, fileDataBean.getDuration(),
                        0L,
                        "",
                        0l,
                        "", "", 0, "", sender,
                        receiver,
                        msgLocalId);
                view.onSendMessage(text, UploadStatusManager.getInstance().getMessageId(fileDataBean.getId()), false);
                UploadStatusManager.getInstance().setStatus(fileDataBean.getId(), 4);
            }
        });
    }

    /**
     * Marks the history between the two users as read on the server; both outcomes are only
     * logged.
     */
    public void setHistoryAsRead(String me, String receiver) {
        api.setHistoryAsRead(me, receiver, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception exception, int code) {
                Logger.log("jchat->setHistoryAsRead:" + exception.getLocalizedMessage());
            }

            @Override
            public void onSucc(@NotNull Object t, @Nullable String msg, @Nullable String extra, int code) {
                Logger.log("jchat->setHistoryAsRead:" + msg);
            }
        });
    }

    /**
     * The entrance and nickname are logged before the request is sent; the reply is only logged.
     */
    public void uploadEntrance(String entrance, String nickname) {
        Logger.log("uploadEntrance:" + entrance + ":" + nickname);
        api.uploadEntrance(entrance, nickname, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception exception, int code) {
                Logger.log("uploadEntranceFail:" + exception.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object t, String msg, String extra, int code) {
                Logger.log("uploadEntranceSucc:" + msg);
            }
        });
    }

    /**
     * The caller's callback receives the result directly, so no view, cache or log is involved
     * here.
     */
    public void submitEvaluate(int scores, int orderType, String orderId, String content, String data, int source, JsonResponseCallback callBack) {
        api.addKefuComment(scores, orderType, orderId, content, data, source, callBack);
    }

    /**
     * orderId, orderType and from are forwarded unchanged; both outcomes are only logged.
     */
    public void addOrderInfo(String orderId, int orderType,int from) {
        api.addOrderInfo(orderId, orderType,from, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception exception, int code) {
                Logger.log("addOrderInfoFail:" + exception.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object t, String msg, String extra, int code) {
                Logger.log("addOrderInfoSucc:" + msg);
            }
        });
    }

    /**
     * On success the reply's extra string goes to onKefuHistoryDeleted; on failure the exception
     * text goes to onError4.
     */
    public void deleteKefuHistory(long id) {
        api.deleteKefuMessage(id, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception exception, int code) {
                Logger.log("deleteKefuHistoryFail:" + exception.getLocalizedMessage());
                view.onError4(exception.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object t, String msg, String extra, int code) {
                Logger.log("deleteKefuHistorySucc:" + msg);
                view.onKefuHistoryDeleted(extra);
            }
        });
    }

    /**
     * Failed messages are removed locally without a server call; other messages are deleted on the
     * server first and marked in the local store only after success. isGroup selects
     * GroupMessageDB or PeerMessageDB, and uid is used only to clear the send-failure record.
     */
    public void deleteMessage(IMessage message, boolean isGroup, String uid) {
        if (message.isFailure()) {
            // With a non-zero msgLocalID the stored message is removed, and so is the send-failure
            // entry keyed by that id as a string plus uid. With 0, no store is touched and only
            // the UploadStatusManager entry for fid is dropped.
            if (message.msgLocalID != 0) {
                if (isGroup) {
                    GroupMessageDB.getInstance().removeMessage(message.msgLocalID);
                } else {
                    PeerMessageDB.getInstance().removeMessage(message.msgLocalID);
                }
                ImChatItemControllerBase.checkAndRemoveSendFail(message.msgLocalID + "", uid);
            } else {
                UploadStatusManager.getInstance().remove(message.fid);
            }
            // Reported synchronously with a fixed text, so the view hears back before
            // deleteMessage returns.
            view.onMessageDeleted("删除成功", message);
        } else {
            // The server delete is keyed by the message UUID; a failure shows only a toast and
            // leaves local state unchanged.
            api.deleteMessages(message.getUUID(), new JsonResponseCallback<String>(this.context, new BaseHttpCallback()) {
                @Override
                public void onError(@NotNull Call call, @NotNull Exception exception, int code) {
                    Logger.log("jchat->deleteMessageFail:" + exception.getLocalizedMessage());
                    ToastUtil.show(context, exception.getLocalizedMessage());
                }

                @Override
                public void onSucc(@NotNull Object t, @Nullable String msg, @Nullable String extra, int code) {
                    Logger.log("jchat->deleteMessageSucc:" + msg);
                    if (isGroup) {
                        // The row is kept and its stats are set to 1 rather than removed, unlike
                        // the failed-message branch above.
                        GroupMessageDB.getInstance().setMessageStats(message.msgLocalID, 1);
                    } else {
                        PeerMessageDB.getInstance().setMessageStats(message.msgLocalID, 1);
                    }
                    // The reply data is cast to String and passed to the view as its text.
                    view.onMessageDeleted((String) t, message);
                }
            });
        }
    }

    /**
     * type is echoed back unchanged as the flag argument of onCommonWords; failures are only
     * logged and the view hears nothing.
     */
    public void getCommonWords(final int type) {
        api.getCommonWords(type, new JsonResponseCallback<List<IMCommonWordsBean>>(this.context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception exception, int code) {
                Logger.log("jchat->getCommonWordsFail:" + exception.getLocalizedMessage());
            }

            @Override
            public void onSucc(@NotNull Object t, @Nullable String msg, @Nullable String extra, int code) {
                Logger.log("jchat->getCommonWordsSucc:" + msg);
                view.onCommonWords((List<IMCommonWordsBean>) t, type);
            }
        });
    }

    public void getUserComments() {
        api.getCurrentUserComment(new JsonResponseCallback<List<IMUserComment>>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception exception, int code) {
                // getExtraData() is parsed as JSON. Because && binds tighter than ||, the test
                // reads: null, or (has "code" and code != 1004). With no extra data the error is
                // reported; code 1004 stays silent; code 500 is reported; extra data without a
                // "code" key also stays silent.
                JSONObject errorData = JSON.parseObject(getExtraData());
                // error code 1004 is not reported to the view
                if (errorData == null || errorData.containsKey("code") && errorData.getIntValue("code") != 1004) {
                    view.onError4(exception.getLocalizedMessage());
                }
            }

            @Override
            public void onSucc(Object t, String msg, String extra, int code) {
                // The list is cast unchecked from the response object; nothing is cached.
                view.onUserComments((List<IMUserComment>) t);
            }
        });
    }

    /**
     * Failures are only logged; on success the view learns whether the returned username is
     * anything other than the default pattern for this staff id.
     */
    public void getDepartStaffInfo(int staffId) {
        api.getDepartStaffInfo(staffId, new JsonResponseCallback<IMUserInfo>(this.context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception exception, int code) {
                Logger.log("jchat->getDepartStaffInfoFail:" + exception.getLocalizedMessage());
            }

            @Override
            public void onSucc(@NotNull Object t, @Nullable String msg, @Nullable String extra, int code) {
                Logger.log("jchat->getDepartStaffInfoSucc:" + msg);
                IMUserInfo info = (IMUserInfo) t;
                // showStaff is false only when the username equals "n_staff_" plus staffId. For
                // staffId 42, a username of "n_staff_42" gives false and any other name gives
                // true. The username is passed either way.
                view.onStaffInfo(!("n_staff_" + staffId).equals(info.getUsername()), info.getUsername());
            }
        });
    }

    /**
     * Failures are only logged; success passes the bean to onEmployeeWorkStatus.
     */
    public void getEmployeeWorkStatus(int jid) {
        api.getEmployeeWorkStatus(jid, new JsonResponseCallback<EmployeeWorkStatusBean>(this.context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception exception, int code) {
                Logger.log("jchat->getEmployeeWorkStatusFail:" + exception.getLocalizedMessage());
            }

            @Override
            public void onSucc(@NotNull Object t, @Nullable String msg, @Nullable String extra, int code) {
                Logger.log("jchat->getEmployeeWorkStatusSucc:" + msg);
                view.onEmployeeWorkStatus((EmployeeWorkStatusBean) t);
            }
        });
    }

    /**
     * Same shape as the method above: id is forwarded, failures are logged, and only success
     * reaches the view.
     */
    public void getExclusiveWelcome(String id) {
        api.getExclusiveWelcome(id, new JsonResponseCallback<IMExclusiveWelcomeBean>(this.context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception exception, int code) {
                Logger.log("jchat->getExclusiveWelecomesFail:" + exception.getLocalizedMessage());
            }

            @Override
            public void onSucc(@NotNull Object t, @Nullable String msg, @Nullable String extra, int code) {
                Logger.log("jchat->getExclusiveWelecomesSucc:" + msg);
                view.onExclusiveWelcome((IMExclusiveWelcomeBean) t);
            }
        });
    }

    /**
     * msgId, offset, username and isNeedProduct go into the request unchanged; showChat is only
     * echoed back to onHistoryMessages. Failures go to onHistoryError.
     */
    public void getHistoryMessages(long msgId, int offset, String username, boolean isNeedProduct, boolean showChat) {
        api.getMessageHistory(msgId, offset, username, isNeedProduct, new JsonResponseCallback<List<IMMyMessage>>(this.context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception exception, int code) {
                Logger.logWithTag(IMHelper.IMOA_LOG_TAG, "getHistoryMsgFail:" + exception.getLocalizedMessage());
                view.onHistoryError(exception.getLocalizedMessage());
            }

            @Override
            public void onSucc(@NotNull Object t, @Nullable String msg, @Nullable String extra, int code) {
                Logger.logWithTag(IMHelper.IMOA_LOG_TAG, "getHistoryMsgSucc:" + msg);
                view.onHistoryMessages((List<IMMyMessage>) t, showChat);
            }
        });
    }

    public void getUserInfoByUsername(String username, String data, boolean showChat, boolean initDB) {
        this.api.getUserInfo(this.context, username, data, new JsonResponseCallback<IMUserInfo>(this.context, new BaseHttpCallback()) {
            public void onError(@NotNull Call call, @NotNull Exception exception, int code) {
                Logger.logWithTag(IMHelper.IMOA_LOG_TAG, "getUserInfoByUsernameFail:" + exception.getLocalizedMessage());

                // showChat and initDB are echoed to the view on both paths, so the caller's intent
                // survives the asynchronous round trip.
                view.onUserInfoError(exception.getLocalizedMessage(), showChat, initDB);
            }

            @Override
            public void onSucc(@NotNull Object t, @Nullable String msg, @Nullable String extra, int code) {
                Logger.logWithTag(IMHelper.IMOA_LOG_TAG, "getUserInfoByUsernameSucc:" + msg);

                IMUserInfo user = (IMUserInfo) t;
                // The view receives the user before UserInfoCache.save runs, so a cache lookup
                // made inside onUserInfoLoaded does not yet see this result.
                view.onUserInfoLoaded(user, showChat, initDB);
                UserInfoCache.getInstance().save(user);
            }
        });
    }

    /**
     * Same request as getUserInfoByUsername, but the caller's callback gets the result, with no
     * caching and no view call.
     */
    public void fetchUserInfo(String userId, String data, JsonResponseCallback cb) {
        api.getUserInfo(context, userId, data, cb);
    }

    /**
     * evaluateType is echoed to onEvaluateTags with the tags; failures go to onEvaluateTagsError.
     */
    public void getEvaluateTags(int evaluateType) {
        api.getKefuComments(evaluateType, new JsonResponseCallback<List<IMEvaluateTagBean>>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception exception, int code) {
                view.onEvaluateTagsError(exception.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object t, String msg, String extra, int code) {
                view.onEvaluateTags(evaluateType, (List<IMEvaluateTagBean>) t);
            }
        });
    }

    public void getProductInfo(String username, String data, boolean showChat) {
        this.api.getProductInfo(username, data, new JsonResponseCallback<List<IMProductDataBean>>(this.context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception exception, int code) {
                Logger.log("jchat->getProductInfoFail:" + exception.getLocalizedMessage());
            }

            @Override
            public void onSucc(@NotNull Object t, @Nullable String msg, @Nullable String extra, int code) {
                Logger.log("jchat->getProductInfoSucc:" + msg);
                List<IMProductDataBean> products = (List<IMProductDataBean>) t;
                // A null or empty list saves nothing and never calls onDataUpdated, even when
                // showChat is true.
                if (products != null && products.size() > 0) {
                    for (IMProductDataBean bean : products) {
                        // Each bean's ppid is overwritten with its uqId before the list is saved.
                        bean.setPpid(bean.getUqId());
                    }
                    ProductCache.getInstance().saveAll(products);
                    // onDataUpdated fires only when showChat is true and at least one product was
                    // saved.
                    if (showChat) {
                        view.onDataUpdated();
                    }
                }
            }
        });
    }

    public void getStaffList() {
        api.getStaffList(new JsonResponseCallback<List<IMStaffInfo>>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception exception, int code) {
                Logger.log("getStaffListFail:" + exception.getLocalizedMessage());
            }

            @Override
            public void onSucc(@NotNull Object t, @Nullable String msg, @Nullable String extra, int code) {
                Logger.log("getStaffListSucc:" + msg);
                // The old list has to be read before saveAll replaces it; read afterwards, it
                // would reflect the new data instead of the cache's earlier state.
                List<IMStaffInfo> oldStaffList = StaffCache.getInstance().getAll();
                StaffCache.getInstance().saveAll((List<IMStaffInfo>) t);
                // onStaffListEmpty fires only when the cache held no staff before this response,
                // whatever the new list contains.
                if (oldStaffList.size() == 0) {
                    view.onStaffListEmpty();
                }
            }
        });
    }

    /**
     * Reports to browsingView, which only the BrowsingHistoryView constructor sets.
     */
    public void getUserBrowsingHistory(String username, int offset) {
        api.getBrowsingHistory(username, offset, new JsonResponseCallback<IMWatchRecordListNewBean>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception exception, int code) {
                Logger.log("jchat->getUserBrowsingHistoryFail:" + exception.getLocalizedMessage());
                browsingView.showBrowsingError(exception.getLocalizedMessage());
            }

            @Override
            public void onSucc(@NotNull Object t, @Nullable String msg, @Nullable String extra, int code) {
                Logger.log("jchat->getUserBrowsingHistorySucc:" + msg);
                browsingView.showBrowsingHistory((IMWatchRecordListNewBean) t);
            }
        });
    }

    /**
     * Reports to orderView; showChat and priceSort are forwarded to the request, not to the view.
     */
    public void getUserOrdersByType(String username, String type, String keyword, boolean showChat, int priceSort) {
        api.getUserOrders(username, type, keyword, showChat, priceSort,
                new JsonResponseCallback<IMOrderListNewBean>(context, new BaseHttpCallback()) {
                    @Override
                    public void onError(@NotNull Call call, @NotNull Exception exception, int code) {
                        Logger.log("jchat->getUserOrderByTypeFail:" + exception.getLocalizedMessage());
                        orderView.showOrderError(exception.getLocalizedMessage());
                    }

                    @Override
                    public void onSucc(@NotNull Object t, @Nullable String msg, @Nullable String extra, int code) {
                        Logger.log("jchat->getUserOrderByTypeSucc:" + msg);
                        orderView.showOrders((IMOrderListNewBean) t);
                    }
                });
    }

    public void getOrdersByTypeAndIds(String ids, boolean showChat) {
        api.getOrderByType(ids, new JsonResponseCallback<IMOrderDataListBean>(this.context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception exception, int code) {
                Logger.log("jchat->getUserOrderByTypeAndIdsFail:" + exception.getLocalizedMessage());
            }

            @Override
            public void onSucc(@NotNull Object t, @Nullable String msg,  @Nullable String extra, int code) {
                Logger.log("jchat->getUserOrderByTypeAndIdsSucc:" + msg);
                IMOrderDataListBean orders = (IMOrderDataListBean) t;
                // When the bean, its list or the list contents are empty, nothing is cached and
                // the view is not told.
                if (orders != null && orders.getList() != null && orders.getList().size() > 0) {
                    OrderCache.getInstance().saveAll(orders.getList());

                    if (showChat) {
                        view.onDataUpdated();
                    }
                }
            }
        });
    }

    /**
     * Failures are only logged; success passes the IMRankInfo to onWaitingRank.
     */
    public void getWaitingNumber() {
        this.api.getWaitingNumber(new JsonResponseCallback<IMRankInfo>(this.context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception exception, int code) {
                Logger.log("jchat->getWaitingNumberFail:" + exception.getLocalizedMessage());
            }

            @Override
            public void onSucc(@NotNull Object t, @Nullable String msg, @Nullable String extra, int code) {
                Logger.log("jchat->getWaitingNumberSucc:" + msg);
                view.onWaitingRank((IMRankInfo) t);
            }
        });
    }

    public void showWelcomeInfo() {
        Logger.log("jchat->showWelcomeInfo:"+ChatPreferences.shouldShowWelcome());
        // When shouldShowWelcome() is false, no request is sent and onWelcomeError gets a fixed
        // text synchronously instead.
        if (ChatPreferences.shouldShowWelcome()) {
            Logger.log("jchat->getWelcomeInfo---chat");
            api.getWelcomeInfo(new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
                @Override
                public void onError(@NotNull Call call, @NotNull Exception exception, int code) {
                    Logger.log("jchat->getWelcomeInfoFail:" + exception.getLocalizedMessage());
                    view.onWelcomeError(exception.getLocalizedMessage());
                }

                @Override
                public void onSucc(@NotNull Object t, @Nullable String msg, @Nullable String extra, int code) {
                    Logger.log("jchat->getWelcomeInfoSucc:" + msg);
                    String json = (String) t;
                    // GsonUtils parses the reply into the new-format bean; WelcomeInfoCallback
                    // parses the old format instead.
                    IMWelcomeInfoBean info = com.blankj.utilcode.util.GsonUtils.fromJson(json, IMWelcomeInfoBean.class);
                    view.onWelcomeInfo(info);
                    // The raw JSON string, not the parsed bean, is stored, and only after the view
                    // has been called.
                    ChatPreferences.saveWelcomeInfo(json);
                }
            });
        } else {
            view.onWelcomeError("正在对话中，不需要欢迎信息");
        }

    }


    /**
     * Success passes the reply's extra string to onGiveUpWaiting; failure goes to onError4.
     */
    public void giveUpWaiting() {
        api.giveUpWaiting(new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception exception, int code) {
                Logger.log("jchat->giveUpWaitingFail:" + exception.getLocalizedMessage());
                view.onError4(exception.getLocalizedMessage());
            }

            @Override
            public void onSucc(@NotNull Object t, @Nullable String msg, @Nullable String extra, int code) {
                Logger.log("jchat->giveUpWaitingSucc:" + msg);
                view.onGiveUpWaiting(extra);
            }
        });
    }

    public void recallMessage(IMessage message) {
        // Recall is keyed by the message UUID; a failure only shows a toast and leaves the local
        // store unchanged.
        api.recallMessages(message.getUUID(), new JsonResponseCallback<String>(this.context, new BaseHttpCallback()) {

            @Override
            public void onError(@NotNull Call call, @NotNull Exception exception, int code) {
                Logger.log("jchat->recallMessageFail:" + exception.getLocalizedMessage());
                ToastUtil.show(context, exception.getLocalizedMessage());
            }

            @Override
            public void onSucc(@NotNull Object t, @Nullable String msg, @Nullable String extra, int code) {
                Logger.log("jchat->recallMessageSucc:" + msg);
                // Sets stats 2 on the row in PeerMessageDB, then hands the reply data to the view
                // as a String.
                PeerMessageDB.getInstance().setMessageStats(message.msgLocalID, 2);
                view.onMessageRecalled((String) t, message);
            }
        });
    }

    /**
     * Callbacks invoked from the request callbacks above. showWelcomeInfo reports to
     * onWelcomeInfo, while WelcomeInfoCallback reports to onWelcomeInfoOld.
     */
    public interface ChatView {

        void onError4(String msg);

        void onEvaluateTags(int type, List<IMEvaluateTagBean> tags);

        /**
         * messageId is the id UploadStatusManager maps to the uploaded file's id.
         */
        void onSendMessage(Text text, long messageId, boolean showChat);

        void onHistoryMessages(List<IMMyMessage> messages, boolean showChat);

        void onHistoryError(String msg);

        void onUserInfoLoaded(IMUserInfo userInfo, boolean showChat, boolean initDB);

        void onUserInfoError(String msg, boolean showChat, boolean initDB);

        void onWaitingRank(IMRankInfo waitingData);

        void onCommonWords(List<IMCommonWordsBean> commonWords, int flag);

        void onCloseChatSuccess(String extra);

        void onWelcomeInfoOld(IMWelcomeInfoBeanOld msg);

        void onWelcomeInfo(IMWelcomeInfoBean info);

        void onWelcomeError(String msg);

        void onStaffInfo(boolean showStaff, String username);

        void onGiveUpWaiting(String extra);

        void onEvaluateTagsError(String msg);

        void onKefuHistoryDeleted(String extra);

        void onMessageRecalled(String t, IMessage message);

        void onMessageDeleted(String t, IMessage message);

        void onExclusiveWelcome(IMExclusiveWelcomeBean data);

        void onEmployeeWorkStatus(EmployeeWorkStatusBean data);

        void onStaffListEmpty();

        void onUserComments(List<IMUserComment> data);

        /**
         * mid is the id UploadStatusManager maps to the failed file; showChat is false for video
         * and voice.
         */
        void onUploadFailed(long mid, boolean showChat);

        /**
         * Called after the product or order cache is filled, and only when that request's showChat
         * was true.
         */
        void onDataUpdated();

    }

    /**
     * Receives the result or error text of getUserOrdersByType.
     */
    public interface OrderListView {
        void showOrders(IMOrderListNewBean orderList);

        void showOrderError(String msg);
    }

    /**
     * Receives the result or error text of getUserBrowsingHistory.
     */
    public interface BrowsingHistoryView {
        void showBrowsingHistory(IMWatchRecordListNewBean helpDocBean);

        void showBrowsingError(String msg);

    }


}
