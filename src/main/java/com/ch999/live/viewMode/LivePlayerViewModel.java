/*
 * Drives the live-player screen: each public request method calls one endpoint, wraps the outcome
 * in BaseObserverData and sets it on a MutableLiveData field, and observeLiveData routes each
 * field to a private forwarder that hands the value to the matching LivePlayerActivity method
 * through mView. Success paths cast the callback's untyped result object to the expected bean or
 * list, and error paths wrap the exception with obtainFailData, so the view always gets one
 * BaseObserverData per completed request. Because LiveData keeps only its latest value,
 * overlapping calls that share a field leave whichever response arrived last. The report*
 * statistics methods and submitMessage do not touch any field: the former log a JSON-encoded
 * parameter map through Statistics, and the latter runs a caller-supplied action, optionally after
 * a server text audit.
 */
package com.ch999.live.viewMode;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torvinor.bauhinia.db.IMessage;
import com.torvinor.bauhinia.db.message.Studio;
import com.ch999.jiujibase.aacBase.BaseViewModel;
import com.ch999.jiujibase.data.BaseObserverData;
import com.ch999.jiujibase.model.DialogBean;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.live.bean.CurrentAnchorInfo;
import com.ch999.live.bean.LiveAdvPictureBean;
import com.ch999.live.bean.LiveAnchorInfo;
import com.ch999.live.bean.LiveCouponBean;
import com.ch999.live.bean.LiveCouponDataBean;
import com.ch999.live.bean.LiveLimitCouponBean;
import com.ch999.live.bean.LiveLimitCouponResultBean;
import com.ch999.live.bean.LiveLotteryChanceBean;
import com.ch999.live.bean.LiveLotteryResultBean;
import com.ch999.live.bean.LiveNoticeBean;
import com.ch999.live.bean.LiveOnlineCount;
import com.ch999.live.bean.LiveProductListBean;
import com.ch999.live.bean.LiveQuestionBean;
import com.ch999.live.view.LivePlayerActivity;
import com.ch999.statistics.Statistics;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.StringUtils;

import function.Action;
import app.live.LiveApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;

/**
 * The type argument makes mView a LivePlayerActivity, which is both the receiver of every result
 * and the lifecycle owner passed to observe in observeLiveData.
 */
public class LivePlayerViewModel extends BaseViewModel<LivePlayerActivity> {


    private static final String TAG = "LivePlayerViewModel";
    /**
     * All requests except receiveCoupon go through this single LiveApi instance.
     */
    LiveApi repository = new LiveApi();

    /**
     * 商品列表
     */
    private MutableLiveData<BaseObserverData<LiveProductListBean>> productListData = new MutableLiveData<>();

    /**
     * 当前主播信息
     */
    private MutableLiveData<BaseObserverData<CurrentAnchorInfo>> currentAnchorData = new MutableLiveData<>();


    /**
     * 主播信息
     */
    private MutableLiveData<BaseObserverData<LiveAnchorInfo>> anchorInfoData = new MutableLiveData<>();

    /**
     * 在线用户
     */
    private MutableLiveData<BaseObserverData<LiveOnlineCount>> onlineCountData = new MutableLiveData<>();

    /**
     * 关注状态
     */
    private MutableLiveData<BaseObserverData<Boolean>> followStateData = new MutableLiveData<>();
    /**
     * 检查是否关注
     */
    private MutableLiveData<BaseObserverData<Boolean>> attentionCheckData = new MutableLiveData<>();

    /**
     * 直播评论
     */
    private MutableLiveData<BaseObserverData<Boolean>> commentEnabledData = new MutableLiveData<>();

    /**
     * 优惠券
     */
    private MutableLiveData<BaseObserverData<LiveCouponDataBean>> couponData = new MutableLiveData<>();

    /**
     * Holds the coupon code received by receiveCoupon.
     */
    private MutableLiveData<BaseObserverData<String>> questionAnswerData = new MutableLiveData<>();

    /**
     * 公告列表
     */
    private MutableLiveData<BaseObserverData<List<LiveNoticeBean>>> noticeListData = new MutableLiveData<>();

    /**
     * 直播间禁言状态
     */
    private MutableLiveData<BaseObserverData<Boolean>> banStateData = new MutableLiveData<>();

    /**
     * 提问提交结果
     */
    private MutableLiveData<BaseObserverData<Map<String, String>>> questionSubmitData = new MutableLiveData<>();
    /**
     * 直播间在线用户
     */
    private MutableLiveData<BaseObserverData<LiveOnlineCount>> onlineCountResultData = new MutableLiveData<>();
    /**
     * 直播间想了解问题列表
     */
    private MutableLiveData<BaseObserverData<List<LiveQuestionBean>>> questionListData = new MutableLiveData<>();
    /**
     * 广告图
     */
    private MutableLiveData<BaseObserverData<List<LiveAdvPictureBean>>> advPictureListData = new MutableLiveData<>();
    /**
     * 限时优惠券
     */
    private MutableLiveData<BaseObserverData<LiveLimitCouponBean>> limitCouponData = new MutableLiveData<>();
    /**
     * 限时优惠券结果
     */
    private MutableLiveData<BaseObserverData<LiveLimitCouponResultBean>> limitCouponResultData = new MutableLiveData<>();
    /**
     * 直播抽奖次数
     */
    private MutableLiveData<BaseObserverData<LiveLotteryChanceBean>> lotteryChanceData = new MutableLiveData<>();
    /**
     * 直播抽奖结果
     */
    private MutableLiveData<BaseObserverData<LiveLotteryResultBean>> lotteryResultData = new MutableLiveData<>();

    /**
     * Each private on*Result method is only a method-reference target for observeLiveData; it adds
     * no logic, so the LiveData value, success or failure, reaches the activity unchanged.
     */
    private void onProductListResult(BaseObserverData<LiveProductListBean> listData) {
        mView.onProductListResult(listData);
    }


    private void onCurrentAnchorResult(BaseObserverData<CurrentAnchorInfo> anchorData) {
        mView.onCurrentAnchorResult(anchorData);
    }

    /**
     * Receives the Boolean that submitWish writes into banStateData.
     */
    private void onWishSubmitResult(BaseObserverData<Boolean> isBanned) {
        mView.onWishSubmitResult(isBanned);
    }

    private void onQuickAskEntryResult(BaseObserverData<Map<String, String>> result) {
        mView.onQuickAskEntryResult(result);
    }

    private void onLikeReportResult(BaseObserverData<LiveOnlineCount> result) {
        mView.onLikeReportResult(result);
    }

    private void onQuestionListResult(BaseObserverData<List<LiveQuestionBean>> dataResult) {
        mView.onQuestionListResult(dataResult);

    }

    private void onAdvPictureResult(BaseObserverData<List<LiveAdvPictureBean>> pictureList) {
        mView.onAdvPictureResult(pictureList);
    }

    /**
     * Names cross here: this method forwards limitCouponResultData, written by
     * receiveLimitCoupons, to the view's onLimitCouponResult. onLimitCouponResult below forwards
     * limitCouponData, written by getLimitCoupon, to the view's onLimitCouponLoaded. Renaming
     * either side needs both pairs checked.
     */
    private void onLimitCouponLoaded(BaseObserverData<LiveLimitCouponResultBean> result) {
        mView.onLimitCouponResult(result);
    }

    private void onLimitCouponResult(BaseObserverData<LiveLimitCouponBean> result) {
        mView.onLimitCouponLoaded(result);
    }

    private void onLotteryChanceResult(BaseObserverData<LiveLotteryChanceBean> result) {
        mView.onLotteryChanceResult(result);
    }

    private void onLotteryResult(BaseObserverData<LiveLotteryResultBean> observerData) {
        mView.onLotteryResult(observerData);
    }

    private void onAnchorInfoResult(BaseObserverData<LiveAnchorInfo> anchorInfoData) {
        mView.onAnchorInfoResult(anchorInfoData);
    }

    private void onOnlineCountResult(BaseObserverData<LiveOnlineCount> countData) {
        mView.onOnlineCountResult(countData);
    }

    private void onFollowStatusResult(BaseObserverData<Boolean> followStatusData) {
        mView.onFollowStatusResult(followStatusData);
    }

    private void onFollowResult(BaseObserverData<Boolean> followData) {
        mView.onFollowResult(followData);
    }

    private void onUnfollowResult(BaseObserverData<Boolean> unfollowData) {
        mView.onUnfollowResult(unfollowData);
    }


    /**
     * Forwards the combined list-plus-dialog bean built in getCouponList to the view's
     * onCouponListResult.
     */
    private void onCouponResult(BaseObserverData<LiveCouponDataBean> couponListData) {
        mView.onCouponListResult(couponListData);
    }

    /**
     * Receives the String that receiveCoupon writes into questionAnswerData.
     */
    private void onCopyResult(BaseObserverData<String> copyResult) {
        mView.onCopyResult(copyResult);
    }

    private void onNoticeListResult(BaseObserverData<List<LiveNoticeBean>> noticeResult) {
        mView.onNoticeListResult(noticeResult);
    }

    /**
     * 统计关注弹窗曝光
     *
     * @param mContext 上下文
     * @param staffId  主播id
     */
    public void reportFollowDialogShown(Context mContext, int staffId) {
        // Statistics only, with no request and no LiveData update: staffId is turned into a String
        // and fastjson serializes the map into the "value" option, so staffId 15 gives value
        // {"staffId":"15"}, sent alongside the tag and the event name.
        HashMap<String, String> options = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        params.put("staffId", staffId + "");
        options.put("tag", "showAttentionAlert");
        options.put("name", "关注弹窗曝光");
        options.put("value", JSON.toJSONString(params));
        Statistics.getInstance().recordClickView(mContext, "关注弹窗曝光", options);
    }


    /**
     * 统计关注弹窗点击关注
     *
     * @param mContext 上下文
     * @param staffId  主播id
     */
    public void reportFollowFromDialog(Context mContext, int staffId) {
        // Same structure as reportFollowDialogShown; only the tag and the event name differ, and
        // staffId is still sent as a String.
        HashMap<String, String> options = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        params.put("staffId", staffId + "");
        options.put("tag", "followAttentionAlertToAdd");
        options.put("name", "关注弹窗点击关注");
        options.put("value", JSON.toJSONString(params));
        Statistics.getInstance().recordClickView(mContext, "关注弹窗点击关注", options);
    }

    /**
     * 提交提问
     *
     * @param mContext 上下文
     * @param staffId  主播id
     * @param uqid     问题id
     * @param type     类型
     */
    public void reportEntry(final Context mContext, final int staffId, final String uqid, final String type) {
        // If either value is empty by StringUtils.isEmpty, no request is made and
        // questionSubmitData is not updated, so the view receives no callback at all for this
        // call.
        if (StringUtils.isEmpty(type) || StringUtils.isEmpty(uqid)) {
            return;
        }
        // logEntryLink takes type before uqid, the reverse of this method's own parameter order,
        // so keep that order when editing the call.
        repository.logEntryLink(mContext, staffId, type, uqid, new JsonResponseCallback<String>(mContext, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                questionSubmitData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object obj, @Nullable String extraData, @Nullable String extraMsg, int i) {
                // The server's String result becomes the "question" entry and the caller's uqid
                // and type are added beside it, so the view gets all three in one map. A cast
                // failure here would happen only if the result is not a String.
                Map<String, String> data = new HashMap<>();
                data.put("question", (String) obj);
                data.put("uqid", uqid);
                data.put("type", type);
                questionSubmitData.setValue(BaseObserverData.obtainSuccData(data));
            }
        });
    }

    /**
     * 获取实时在线人数
     *
     * @param mContext   上下文
     * @param scheduleId 直播间id
     * @param staffId    主播id
     */
    public void reportLike(final Context mContext, final int scheduleId, final int staffId) {
        // The reply is published to onlineCountResultData, not onlineCountData, so it reaches a
        // different view callback than sendHeartbeat.
        repository.thumbsUp(mContext, scheduleId, staffId, new JsonResponseCallback<LiveOnlineCount>
                (mContext, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                onlineCountResultData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object obj, @Nullable String extraData, @Nullable String extraMsg, int i) {
                onlineCountResultData.setValue(BaseObserverData.obtainSuccData((LiveOnlineCount) obj));
            }
        });
    }


    /**
     * staffId is put first and the caller's map is copied over it, so a "staffId" key in data
     * wins: staffId 3 with data {"staffId":"9","sku":"x"} logs staffId "9" plus sku. A null data
     * map would make putAll throw.
     */
    public void reportQuickAsk(Context mContext, int staffId, Map<String, String> data) {
        HashMap<String, String> options = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        params.put("staffId", staffId + "");
        params.putAll(data);
        options.put("tag", "liveProductEnterPop");
        options.put("name", "商品页进入直播气泡");
        options.put("value", JSON.toJSONString(params));
        Statistics.getInstance().recordClickView(mContext, "商品页进入直播气泡", options);

    }

    /**
     * 直播：商品页想了解问题
     *
     * @param mContext 上下文
     * @param staffId  主播id
     * @param question 问题
     */
    public void reportProductQuestion(Context mContext, int staffId, String type, String uqid, String question) {
        // Statistics only. The four values go into the JSON value as given, and fastjson's default
        // serialization leaves out entries whose value is null, so a null question or uqid is
        // simply absent from the logged JSON.
        HashMap<String, String> options = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        params.put("staffId", staffId + "");
        params.put("uqid", uqid);
        params.put("question", question);
        params.put("type", type);
        options.put("tag", "liveProductWantToKnow");
        options.put("name", "直播商品想了解");
        options.put("value", JSON.toJSONString(params));
        Statistics.getInstance().recordClickView(mContext, "直播商品想了解", options);
    }

    /**
     * 直播：评论快捷提问
     *
     * @param mContext   上下文
     * @param staffId    主播id
     * @param questionId 问题id
     * @param content    问题
     */
    public void reportQuestionClick(Context mContext, int staffId, String type, String questionId, String content) {
        // Same pattern as reportProductQuestion but keyed by questionId and content, under its own
        // tag and event name.
        HashMap<String, String> options = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        params.put("staffId", staffId + "");
        params.put("questionId", questionId);
        params.put("content", content);
        params.put("type", type);
        options.put("tag", "liveCommentQuickQuestion");
        options.put("name", "直播评论快捷提问");
        options.put("value", JSON.toJSONString(params));
        Statistics.getInstance().recordClickView(mContext, "直播评论快捷提问", options);
    }


    /**
     * 检查是否关注
     *
     * @param mContext 上下文
     * @param id       主播id
     */
    public void follow(final Context mContext, final int id) {
        // Sends the anchor id to addFans; the Boolean reply is stored in attentionCheckData, which
        // observeLiveData routes to the view's onFollowResult.
        repository.addFans(mContext, id, new JsonResponseCallback<Boolean>(mContext, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                attentionCheckData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object obj, @Nullable String extraData, @Nullable String extraMsg, int i) {
                attentionCheckData.setValue(BaseObserverData.obtainSuccData((Boolean) obj));
            }
        });
    }


    /**
     * 检查当前直播间是否被禁言
     *
     * @param mContext      上下文
     * @param scheduleId    直播间id
     * @param currentUserId 当前用户的id
     */
    public void submitWish(final Context mContext, String scheduleId, int currentUserId) {
        // scheduleId is passed as a String here, unlike the int scheduleId used elsewhere; the
        // Boolean reply lands in banStateData and reaches the view through onWishSubmitResult.
        repository.addLiveWish(mContext, scheduleId, currentUserId, new JsonResponseCallback<Boolean>(mContext, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                banStateData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object obj, @Nullable String extraData, @Nullable String extraMsg, int i) {
                banStateData.setValue(BaseObserverData.obtainSuccData((Boolean) obj));
            }
        });
    }

    /**
     * Runs supplier immediately, with no request, when needStudioClick is false or the message
     * content is not a Studio. Only a Studio message with the flag set is sent for text audit
     * first.
     */
    public void submitMessage(final Context mContext, Boolean needStudioClick, IMessage imsg, Action supplier) {
        if (!(needStudioClick && imsg.content instanceof Studio)) {
            supplier.invoke();
            return;
        }
        // Only the Studio's text content is audited; JsonResponseCallback2 delivers an already
        // typed Boolean, unlike the Object cast used by the other callbacks.
        repository.auditText(mContext, ((Studio) imsg.content).content, new JsonResponseCallback2<Boolean>(mContext) {
            @Override
            public void onSucc(Boolean aBoolean, @Nullable String objStr, @Nullable String path, int id) {
                // supplier runs only for a true audit result. A false result drops the message
                // silently, and nothing is written to any LiveData.
                if (aBoolean) {
                    supplier.invoke();
                }
            }

            // A failed audit request does nothing: supplier is not invoked and the view is not
            // told.
            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {

            }
        });
    }

    /**
     * staffId, type and drawId are passed through unchanged; the result bean goes to
     * lotteryResultData and on to the view's onLotteryResult.
     */
    public void drawLottery(Context mContext, int staffId, String type, String drawId) {
        repository.lottery(mContext, staffId, type, drawId, new JsonResponseCallback<LiveLotteryResultBean>
                (mContext, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                lotteryResultData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object obj, @Nullable String extraData, @Nullable String extraMsg, int i) {
                lotteryResultData.setValue(BaseObserverData.obtainSuccData((LiveLotteryResultBean) obj));
            }
        });
    }


    /**
     * The result object is cast unchecked to a list of LiveAdvPictureBean before being published
     * to advPictureListData.
     */
    public void getAdvPictures(Context mContext, int scheduleId) {
        repository.getAdvertiseList(mContext, scheduleId, new JsonResponseCallback<List<LiveAdvPictureBean>>(mContext, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                advPictureListData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object obj, @Nullable String extraData, @Nullable String extraMsg, int i) {
                advPictureListData.setValue(BaseObserverData.obtainSuccData((List<LiveAdvPictureBean>) obj));
            }
        });
    }

    /**
     * Looks up the anchor by schedule id and publishes it to currentAnchorData, separate from the
     * anchorInfoData that getAnchorInfo and getAnchorInfoByType share.
     */
    public void getCurrentAnchorInfo(Context mContext, int scheduleId) {
        repository.getLiveHost(mContext, scheduleId, new JsonResponseCallback<CurrentAnchorInfo>(mContext, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                currentAnchorData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object obj, @Nullable String extraData, @Nullable String extraMsg, int i) {
                currentAnchorData.setValue(BaseObserverData.obtainSuccData((CurrentAnchorInfo) obj));
            }
        });
    }

    /**
     * Fetches the anchor list for a schedule but publishes only one LiveAnchorInfo, in the same
     * shape getAnchorInfo produces, so the view cannot tell which method supplied it.
     */
    public void getAnchorInfoByType(Context mContext, int scheduleId) {
        repository.getLiveHostList(mContext, scheduleId, new JsonResponseCallback<List<LiveAnchorInfo>>(mContext, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                // anchorInfoData is shared with getAnchorInfo, and whichever response arrives
                // last decides what the view sees.
                anchorInfoData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object obj, @Nullable String extraData, @Nullable String extraMsg, int i) {
                List<LiveAnchorInfo> anchorInfoList = (List<LiveAnchorInfo>) obj;
                // Only the first anchor is kept, so a list of three publishes element 0. An empty
                // list is still reported as success, with null data, so the view must null-check a
                // successful result.
                if (anchorInfoList.size() > 0) {
                    anchorInfoData.setValue(BaseObserverData.obtainSuccData(anchorInfoList.get(0)));
                } else {
                    anchorInfoData.setValue(BaseObserverData.obtainSuccData(null));
                }
            }
        });
    }

    /**
     * The scheduleId and couponCode pair selects the limited-time coupon; the bean lands in
     * limitCouponData and reaches the view's onLimitCouponLoaded.
     */
    public void getLimitCoupon(Context mContext, int scheduleId, String couponCode) {
        repository.getLimitedTimeCoupon(mContext, scheduleId, couponCode, new JsonResponseCallback<LiveLimitCouponBean>
                (mContext, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                limitCouponData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object obj, @Nullable String extraData, @Nullable String extraMsg, int i) {
                limitCouponData.setValue(BaseObserverData.obtainSuccData((LiveLimitCouponBean) obj));
            }
        });
    }


    /**
     * Goes through a new ServiceApi each call; the returned String is published as-is to
     * questionAnswerData and reaches the view through onCopyResult.
     */
    public void receiveCoupon(Context mContext, String couponCode) {
        new ServiceApi().getCouponCode(mContext, couponCode, new JsonResponseCallback<String>(mContext, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                questionAnswerData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object obj, @Nullable String extraData, @Nullable String extraMsg, int i) {
                questionAnswerData.setValue(BaseObserverData.obtainSuccData((String) obj));
            }
        });
    }


    /**
     * Combines the coupon list from the response body with an optional dialog read from extraData
     * into one LiveCouponDataBean before publishing.
     */
    public void getCouponList(Context mContext, int scheduleId) {
        repository.getLiveCoupon(mContext, scheduleId, new JsonResponseCallback<List<LiveCouponBean>>(mContext, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                couponData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object obj, @Nullable String extraData, @Nullable String extraMsg, int i) {
                LiveCouponDataBean data = new LiveCouponDataBean();
                // Any exception while reading the dialog is swallowed, including the one thrown
                // when extraData is null or not a JSON object, so a bad or missing dialog never
                // turns the call into a failure.
                try {
                    JSONObject json = JSON.parseObject(extraData);
                    if (json.containsKey("dialog")) {
                        DialogBean dialog = JSON.parseObject(json.getString("dialog"), DialogBean.class);
                        // A dialog is attached only when both title and confirm link are
                        // non-empty: a dialog with a title but an empty confirmLink leaves data
                        // without a dialog.
                        if (!StringUtils.isEmpty(dialog.getTitle()) && !StringUtils.isEmpty(dialog.getConfirmLink())) {
                            data.setDialog(dialog);
                        }
                    }
                } catch (Exception e) {
                }
                // Set after the try block, so the list is always published on success whether or
                // not dialog parsing worked.
                data.setData((List<LiveCouponBean>) obj);
                couponData.setValue(BaseObserverData.obtainSuccData(data));
            }
        });
    }

    /**
     * Looks up the anchor by staff id and publishes into anchorInfoData, the same field
     * getAnchorInfoByType fills.
     */
    public void getAnchorInfo(Context mContext, int staffId) {
        repository.getLiveHostByStaffId(mContext, staffId, new JsonResponseCallback<LiveAnchorInfo>(mContext, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                anchorInfoData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object obj, @Nullable String extraData, @Nullable String extraMsg, int i) {
                anchorInfoData.setValue(BaseObserverData.obtainSuccData((LiveAnchorInfo) obj));
            }
        });
    }

    /**
     * Claims the limited coupons of one activity; the result goes to limitCouponResultData and
     * reaches the view's onLimitCouponResult.
     */
    public void receiveLimitCoupons(Context mContext, String activityId) {
        repository.sendLimitedCouponCode(mContext, activityId, new JsonResponseCallback<LiveLimitCouponResultBean>
                (mContext, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                limitCouponResultData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object obj, @Nullable String extraData, @Nullable String extraMsg, int i) {
                limitCouponResultData.setValue(BaseObserverData.obtainSuccData((LiveLimitCouponResultBean) obj));
            }
        });
    }


    /**
     * Every field is observed with mView as lifecycle owner, so values reach the activity only
     * while it is at least started, and the observers are removed when it is destroyed. A value
     * set earlier is delivered once observation begins.
     */
    @Override
    protected void observeLiveData() {
        productListData.observe(mView, this::onProductListResult);
        currentAnchorData.observe(mView, this::onCurrentAnchorResult);
        anchorInfoData.observe(mView, this::onAnchorInfoResult);
        onlineCountData.observe(mView, this::onOnlineCountResult);
        followStateData.observe(mView, this::onFollowStatusResult);
        // Results of follow reach the view through onFollowResult, so a change to that
        // view callback also changes how the attention check is shown.
        attentionCheckData.observe(mView, this::onFollowResult);
        // Results written by unfollow into commentEnabledData reach the view through
        // onUnfollowResult.
        commentEnabledData.observe(mView, this::onUnfollowResult);
        couponData.observe(mView, this::onCouponResult);
        // The string from receiveCoupon is delivered through onCopyResult, so keep both sides in
        // step when its format changes.
        questionAnswerData.observe(mView, this::onCopyResult);
        noticeListData.observe(mView, this::onNoticeListResult);
        // The ban state from submitWish is passed to onWishSubmitResult, and its Boolean is
        // named isBanned there.
        banStateData.observe(mView, this::onWishSubmitResult);
        // The map built in reportEntry, with the keys question, uqid and type, arrives at the view
        // through onQuickAskEntryResult.
        questionSubmitData.observe(mView, this::onQuickAskEntryResult);
        // Counts from reportLike go to onLikeReportResult, while counts from
        // sendHeartbeat go to onOnlineCountResult.
        onlineCountResultData.observe(mView, this::onLikeReportResult);
        questionListData.observe(mView, this::onQuestionListResult);
        advPictureListData.observe(mView, this::onAdvPictureResult);
        limitCouponData.observe(mView, this::onLimitCouponResult);
        limitCouponResultData.observe(mView, this::onLimitCouponLoaded);
        lotteryChanceData.observe(mView, this::onLotteryChanceResult);
        lotteryResultData.observe(mView, this::onLotteryResult);
    }

    /**
     * The notice list is published unchanged to noticeListData, with an empty list reported as a
     * success like any other.
     */
    public void getNoticeList(Context mContext, int scheduleId) {
        repository.getLiveBoardList(mContext, scheduleId, new JsonResponseCallback<List<LiveNoticeBean>>(mContext, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                noticeListData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object obj, @Nullable String extraData, @Nullable String extraMsg, int i) {
                noticeListData.setValue(BaseObserverData.obtainSuccData((List<LiveNoticeBean>) obj));
            }
        });
    }

    /**
     * The result bean is cast and published to productListData; the onSucc and onError order in
     * the anonymous class has no effect.
     */
    public void getProductList(Context mContext, int scheduleId) {
        repository.getLiveProduct(mContext, scheduleId, new JsonResponseCallback<LiveProductListBean>(mContext, new BaseHttpCallback()) {

            @Override
            public void onSucc(@NotNull Object o, @Nullable String extraData, @Nullable String extraMsg, int i) {
                productListData.setValue(BaseObserverData.obtainSuccData((LiveProductListBean) o));
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                productListData.setValue(BaseObserverData.obtainFailData(e));
            }
        });
    }

    /**
     * The chance bean goes to lotteryChanceData and on to the view's onLotteryChanceResult;
     * drawLottery uses a separate field, so chances and draw results never overwrite each other.
     */
    public void getLotteryChance(Context mContext, int scheduleId) {
        repository.getLotteryChance(mContext, scheduleId, new JsonResponseCallback<LiveLotteryChanceBean>(mContext, new BaseHttpCallback()) {

            @Override
            public void onSucc(@NotNull Object o, @Nullable String extraData, @Nullable String extraMsg, int i) {
                lotteryChanceData.setValue(BaseObserverData.obtainSuccData((LiveLotteryChanceBean) o));
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                lotteryChanceData.setValue(BaseObserverData.obtainFailData(e));
            }
        });
    }

    /**
     * Each call makes one online-count request with the two id strings. Repeating it is left to
     * the caller, and every reply replaces the previous value in onlineCountData.
     */
    public void sendHeartbeat(Context mContext, String uid, String appUserId) {
        repository.getOnlineCount(mContext, uid, appUserId, new JsonResponseCallback<LiveOnlineCount>(mContext, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                onlineCountData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object obj, @Nullable String extraData, @Nullable String extraMsg, int i) {
                onlineCountData.setValue(BaseObserverData.obtainSuccData((LiveOnlineCount) obj));
            }
        });
    }

    public void getQuestionList(Context mContext, int scheduleId) {
        repository.getQuestionConfig(mContext, scheduleId, new JsonResponseCallback<List<LiveQuestionBean>>(mContext, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                questionListData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object obj, @Nullable String extraData, @Nullable String extraMsg, int i) {
                questionListData.setValue(BaseObserverData.obtainSuccData((List<LiveQuestionBean>) obj));
            }
        });
    }

    /**
     * This takes a scheduleId, not a staff id, unlike follow.
     */
    public void getFollowStatus(Context mContext, int scheduleId) {
        // The Boolean reply is stored in followStateData, which reaches the view's
        // onFollowStatusResult, apart from the fields used by follow and unfollow.
        repository.isFans(mContext, scheduleId, new JsonResponseCallback<Boolean>(mContext, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                followStateData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object obj, @Nullable String extraData, @Nullable String extraMsg, int i) {
                followStateData.setValue(BaseObserverData.obtainSuccData((Boolean) obj));
            }
        });
    }

    /**
     * Like getFollowStatus, this takes a scheduleId. The Boolean from removeFans is published
     * unchanged to commentEnabledData.
     */
    public void unfollow(Context mContext, int scheduleId) {
        repository.removeFans(mContext, scheduleId, new JsonResponseCallback<Boolean>(mContext, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                commentEnabledData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object obj, @Nullable String extraData, @Nullable String extraMsg, int i) {
                commentEnabledData.setValue(BaseObserverData.obtainSuccData((Boolean) obj));
            }
        });
    }
}
