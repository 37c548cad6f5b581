/*
 * Wraps the live-room HTTP endpoints: each method builds one request with a fresh HttpManager,
 * adds its parameters, tags it with the caller's Context and passes the callback to execute. Every
 * method returns void, so results reach the caller only through that callback. No state is shared
 * between calls, so they may be made in any order. Coupon, product and lottery-draw paths use the
 * web base, text audit uses the upload base, and the rest use the IM base. Only logEntryLink sends
 * a JSON body; the others send plain parameters.
 */
package app.live;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.live.bean.CurrentAnchorInfo;
import com.ch999.live.bean.LiveAdvPictureBean;
import com.ch999.live.bean.LiveAnchorInfo;
import com.ch999.live.bean.LiveCouponBean;
import com.ch999.live.bean.LiveLimitCouponBean;
import com.ch999.live.bean.LiveLimitCouponResultBean;
import com.ch999.live.bean.LiveLotteryChanceBean;
import com.ch999.live.bean.LiveLotteryResultBean;
import com.ch999.live.bean.LiveNoticeBean;
import com.ch999.live.bean.LiveOnlineCount;
import com.ch999.live.bean.LiveProductListBean;
import com.ch999.live.bean.LiveQuestionBean;
import com.gardevex.baselib.http.HttpManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveApi {
    /**
     * Paths such as live/isFans/v1 are appended with String.concat, so this trailing slash must
     * stay or every IM path breaks.
     */
    private static final String imApiBase = "https://im.shop.example/imservice/api/";
    /**
     * Base for coupon, product and lottery-draw requests; the same trailing-slash rule applies as
     * for the IM base.
     */
    private static final String webApiBase = "https://m.shop.example/web/api/";
    /**
     * Base used only by auditText.
     */
    private static final String uploadBase = "https://upload.media.example/";

    /**
     * 关注主播
     *
     * @param context
     * @param staffId
     * @param callback
     */
    public void addFans(Context context, int staffId, JsonResponseCallback<Boolean> callback) {
        // POST with staffId as an int parameter; isFans and removeFans call sibling live/ paths
        // with the same staffId parameter.
        new HttpManager().post().url(imApiBase.concat("live/addFans/v1")).addIntParam("staffId", staffId).
                tag(context).build().execute(callback);
    }

    /**
     * 留言
     *
     * @param context
     * @param wishContent
     * @param staffId
     * @param callback
     */
    public void addLiveWish(Context context,
                            String wishContent, int staffId,
                            JsonResponseCallback<Boolean> callback) {
        // wishContent is forwarded as given; no emptiness or length check happens here, so the
        // server decides what to accept.
        new HttpManager()
                .post()
                .url(imApiBase.concat("liveWish/addLiveWish/v1"))
                .addParam("wishContent", wishContent)
                .addIntParam("staffId", staffId)
                .tag(context)
                .build().execute(callback);
    }

    /**
     * 审核文本
     *
     * @param context
     * @param content
     * @param callback
     */
    public void auditText(Context context, String content, JsonResponseCallback2<Boolean> callback) {
        // Unlike every other method, it takes a JsonResponseCallback2, so callers must supply that
        // callback type for the Boolean result.
        new HttpManager().post().url(uploadBase.concat("resource-audit/auditText/v1")).addParam("content", content).
                tag(context).build().execute(callback);
    }

    /**
     * 抽奖
     *
     * @param context
     * @param staffId
     * @param batch
     * @param type
     * @param callback
     */
    public void lottery(Context context, int staffId, String batch, String type, JsonResponseCallback<LiveLotteryResultBean> callback) {
        // batch and type are forwarded unchanged; the matching chance query, getLotteryChance,
        // goes to the IM base rather than the web base.
        new HttpManager()
                .post()
                .url(webApiBase.concat("lottery/lottery/v1"))
                .addIntParam("staffId", staffId)
                .addParam("batch", batch)
                .addParam("type", type)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * GET with staffId as a parameter; the response is parsed into a list of advertisement picture
     * beans.
     */
    public void getAdvertiseList(Context context, int staffId, JsonResponseCallback<List<LiveAdvPictureBean>> callback) {
        new HttpManager().get().url(imApiBase.concat("liveAdvertiseConfig/list/v1")).addIntParam("staffId", staffId).
                tag(context).build().execute(callback);
    }

    /**
     * 获取当前主播信息
     *
     * @param context
     * @param staffId
     * @param callback
     */
    public void getLiveHost(Context context, int staffId, JsonResponseCallback<CurrentAnchorInfo> callback) {
        new HttpManager().get().url(imApiBase.concat("live/getLiveHost/v1")).addIntParam("staffId", staffId).
                tag(context).build().execute(callback);
    }

    /**
     * 直播主播列表
     *
     * @param context
     * @param status
     * @param callback
     */
    public void getLiveHostList(Context context, int status, JsonResponseCallback<List<LiveAnchorInfo>> callback) {
        // status is the only parameter sent, with no staffId, so the returned list is not narrowed
        // to one anchor.
        new HttpManager().get().url(imApiBase.concat("live/getLiveHostList/v1")).addIntParam("status", status).
                tag(context).build().execute(callback);
    }

    /**
     * 获取限时优惠券列表
     *
     * @param context
     * @param staffId
     * @param ruleCodes
     * @param callback
     */
    public void getLimitedTimeCoupon(Context context, int staffId, String ruleCodes,
                                     JsonResponseCallback<LiveLimitCouponBean> callback) {
        // ruleCodes travels unchanged as one string parameter next to the int staffId.
        new HttpManager()
                .get()
                .url(webApiBase.concat("live/getLiveLimitedTimeCoupon/v1"))
                .addIntParam("staffId", staffId)
                .addParam("ruleCodes", ruleCodes)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 直播公告
     *
     * @param context
     * @param staffId
     * @param callback
     */
    public void getLiveBoardList(Context context, int staffId, JsonResponseCallback<List<LiveNoticeBean>> callback) {
        // Same GET-with-staffId shape as the other lookups; results parse into a list of notice
        // beans.
        new HttpManager().get().url(imApiBase.concat("liveBoard/getLiveBoardList")).addIntParam("staffId", staffId).
                tag(context).build().execute(callback);
    }

    /**
     * 直播优惠券
     *
     * @param context
     * @param staffId
     * @param callback
     */
    public void getLiveCoupon(Context context, int staffId, JsonResponseCallback<List<LiveCouponBean>> callback) {
        new HttpManager().get().url(webApiBase.concat("live/getLiveCoupon/v1")).addIntParam("staffId", staffId).
                tag(context).build().execute(callback);
    }

    /**
     * 传递id获取主播信息
     *
     * @param context
     * @param staffId
     * @param callback
     */
    public void getLiveHostByStaffId(Context context, int staffId, JsonResponseCallback<LiveAnchorInfo> callback) {
        // Yields a LiveAnchorInfo for the given staffId, whereas getLiveHost uses its own path and
        // yields the CurrentAnchorInfo type.
        new HttpManager().get().url(imApiBase.concat("live/getLiveHostByStaffId/v1")).addIntParam("staffId", staffId).
                tag(context).build().execute(callback);
    }

    /**
     * 直播商品
     *
     * @param context
     * @param staffId
     * @param callback
     */
    public void getLiveProduct(Context context, int staffId, JsonResponseCallback<LiveProductListBean> callback) {
        new HttpManager().get().url(webApiBase.concat("live/getLiveProduct/v1")).addIntParam("staffId", staffId).
                tag(context).build().execute(callback);
    }

    /**
     * 获取抽奖次数
     *
     * @param context
     * @param staffId
     * @param callback
     */
    public void getLotteryChance(Context context, int staffId, JsonResponseCallback<LiveLotteryChanceBean> callback) {
        new HttpManager().get().url(imApiBase.concat("live/getLotteryChance/v1")).addIntParam("staffId", staffId).
                tag(context).build().execute(callback);
    }

    /**
     * The only lookup that takes staffId as a String and sends it by POST together with roomId;
     * callers holding an int id must convert it, e.g. 42 to "42".
     */
    public void getOnlineCount(Context context, String staffId, String roomId, JsonResponseCallback<LiveOnlineCount> callback) {
        new HttpManager().
                post().
                url(imApiBase.concat("live/getOnlineCount/v1")).
                addParam("staffId", staffId).
                addParam("roomId", roomId).
                tag(context).
                build().
                execute(callback);
    }

    /**
     * 直播出的问题
     *
     * @param context
     * @param staffId
     * @param callback
     */
    public void getQuestionConfig(Context context, int staffId, JsonResponseCallback<List<LiveQuestionBean>> callback) {
        // type is fixed at 3 on every call, so only staffId varies between requests.
        new HttpManager().get().url(imApiBase.concat("liveQuestionConfig/getFromApp/v1")).addIntParam("type", 3).addIntParam("staffId", staffId).
                tag(context).build().execute(callback);
    }

    /**
     * 是否已经关注
     *
     * @param context
     * @param staffId
     * @param callback
     */
    public void isFans(Context context, int staffId, JsonResponseCallback<Boolean> callback) {
        new HttpManager().get().url(imApiBase.concat("live/isFans/v1")).addIntParam("staffId", staffId).
                tag(context).build().execute(callback);
    }

    /**
     * 取消关注
     *
     * @param context
     * @param staffId
     * @param callback
     */
    public void removeFans(Context context, int staffId, JsonResponseCallback<Boolean> callback) {
        new HttpManager().post().url(imApiBase.concat("live/removeFans/v1")).addIntParam("staffId", staffId).
                tag(context).build().execute(callback);
    }

    /**
     * 记录进入直播间日志
     *
     * @param context
     * @param staffId
     * @param type
     * @param uuid
     */
    public void logEntryLink(Context context, int staffId, String type, String uuid, JsonResponseCallback<String> callback) {
        // Builds a String-to-String map and serializes it with fastjson, because this endpoint
        // receives a JSON body instead of plain parameters.
        Map<String, String> map = new HashMap<>();
        // String concatenation turns the int into text, e.g. 42 becomes "42", so every map value
        // stays a String.
        map.put("staffId", staffId + "");
        map.put("type", type);
        // The uuid argument goes out under the key uqId.
        map.put("uqId", uuid);
        // postString with content sends the serialized map as the raw request body.
        new HttpManager()
                .postString()
                .url(imApiBase.concat("live/logEntryLink/v1"))
                .content(JSON.toJSONString(map))
                .tag(context)
                .build()
                .execute(callback);
    }

    public void thumbsUp(Context context, int anchorId, int likeCount, JsonResponseCallback<LiveOnlineCount> callback) {
        // Sends the anchor id and like count as int parameters; the reply parses into the same
        // LiveOnlineCount bean that getOnlineCount uses.
        new HttpManager()
                .post()
                .url(imApiBase.concat("live/thumbsUp/v1"))
                .addIntParam("anchorId", anchorId)
                .addIntParam("likeCount", likeCount)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 发送限时优惠券
     */
    public void sendLimitedCouponCode(Context context, String ruleCode, JsonResponseCallback<LiveLimitCouponResultBean> callback) {
        // Posts a single ruleCode to the products path on the web base; unlike
        // getLimitedTimeCoupon, no staffId goes with this request.
        new HttpManager().post().url(webApiBase.concat("products/sendLiveLimitedCouponCode/v1"))
                .addParam("ruleCode", ruleCode)
                .tag(context)
                .build()
                .execute(callback);
    }
}
