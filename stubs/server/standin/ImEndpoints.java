package standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the chat calls on the IM service: a user's profile by IM uid or login name, the product
 * cards of the products a chat names, the order cards of the orders it names, the chat history
 * with a user, the welcome (quick menu and self-service), the user's service ratings (a rating
 * adds one), recalling a message, and the order and browsing lists the chat's pickers show.
 * Store sections: imUsers (uid, username, nickname, avatar), imProducts (uqId, type, name,
 * description, price, imagePath, link), imHistory (the history messages, wire names), imWelcome,
 * imComments, imOrders (id, imagePath, name, subDate, url, price, oderName), imBrowsing (image,
 * productName, color, price, uqId, productType, link), imRecalled (recalled message uuids),
 * imUnread (uuids of the member's messages the other side has not read; the background sync asks
 * for both; a peer message the IM connection delivers joins the history and these; a setHistoryAsRead call, kept in
 * imRead, takes out those of the conversation it names), imDevices (the devices bound to a member's IM login: deviceToken, uid).
 */
final class ImEndpoints {

    private ImEndpoints() {
    }

    static void register(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/imservice/api/common/pririlix/getUserInfo", ImEndpoints::userInfo);
        routes.put("/web/api/im/getProductInfo/v2", ImEndpoints::productInfo);
        routes.put("/imservice/api/chatLog/newIM/msg/member/history/v1", ImEndpoints::history);
        routes.put("/imservice/api/HomePage/get/welcome/info/v2", (r, store) -> StandInServer.ok(store.get("imWelcome")));
        routes.put("/imservice/api/kefu/getCurrentUserComment/v1", (r, store) -> StandInServer.ok(list(store, "imComments")));
        routes.put("/imservice/api/kefu/addKeFuComment/v1", ImEndpoints::addComment);
        routes.put("/imservice/api/messageTools/recall/messages/v1", ImEndpoints::recall);
        routes.put("/imservice/api/imMessageHistory/setHistoryAsRead/v1", ImEndpoints::setHistoryAsRead);
        routes.put("/peer/messages", ImEndpoints::postPeerMessage);
        routes.put("/cloudapi_nc/orderservice/InApi/webOrder/getOrderByTypeAndUserId/v2", ImEndpoints::ordersByIds);
        routes.put("/web/api/im/getUserOrderByType/v2", ImEndpoints::userOrders);
        routes.put("/web/api/im/getUserBrowsingHistory/v2", ImEndpoints::browsing);
        routes.put("/imservice/api/messageTools/get/recalled/messages/v1",
                (r, store) -> StandInServer.ok(Map.of("msgUUIDs", list(store, "imRecalled"))));
        routes.put("/imservice/api/common/mall/getMemberUnreadMsg",
                (r, store) -> StandInServer.ok(List.of(Map.of("msgUUID", list(store, "imUnread")))));
        routes.put("/imservice/api/common/mall/getSignature/v2", ImEndpoints::signature);
        routes.put("/imservice/api/common/mall/unBindDeviceToken", ImEndpoints::unbindDevice);
        registerLive(routes);
    }

    /**
     * The live rooms: liveHosts (staffId, status, nick, portrait, roomId, pullUrl_flv, boardContent,
     * onlineCount, fakeCount, the follow prompt's seconds and text), and per anchor (staffId) its
     * liveProducts, liveCoupons (ruleCode, couponCode), liveNotices (content), liveQuestions,
     * liveLotteries (activityNo, lotteryCondition, barrage, prizeName); liveFans (staffId, userId)
     * changes as members follow; wishes, entries and received coupons are kept (liveWishes,
     * liveEntries, liveReceived by user); a text naming one of liveBannedWords fails the text audit.
     */
    private static void registerLive(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/imservice/api/live/getLiveHostByStaffId/v1", (r, store) -> {
            Map<String, Object> host = liveHost(store, r.param("staffId"));
            return host == null ? StandInServer.fail(5001, "主播不存在") : StandInServer.ok(anchorInfo(store, host));
        });
        routes.put("/imservice/api/live/getLiveHostList/v1", (r, store) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> host : ofStaff(store, "liveHosts", null)) {
                // status 2: the anchors on air
                if (!"2".equals(r.param("status")) || Boolean.TRUE.equals(host.get("status"))) {
                    out.add(anchorInfo(store, host));
                }
            }
            return StandInServer.ok(out);
        });
        routes.put("/imservice/api/live/getLiveHost/v1", (r, store) -> {
            Map<String, Object> host = liveHost(store, r.param("staffId"));
            return host == null ? StandInServer.fail(5001, "主播不存在")
                    : StandInServer.ok(Map.of("nick", host.get("nick"), "portrait", host.get("portrait")));
        });
        routes.put("/imservice/api/live/getOnlineCount/v1", (r, store) -> {
            Map<String, Object> host = liveHost(store, r.param("staffId"));
            if (host == null || !String.valueOf(host.get("roomId")).equals(r.param("roomId"))) {
                return StandInServer.fail(5001, "直播间不存在");
            }
            return StandInServer.ok(Map.of("onlineCount", host.get("onlineCount"), "fakeCount", host.get("fakeCount")));
        });
        routes.put("/imservice/api/live/thumbsUp/v1", (r, store) -> {
            Map<String, Object> host = liveHost(store, r.param("anchorId"));
            if (host == null) {
                return StandInServer.fail(5001, "主播不存在");
            }
            host.put("fakeCount", (int) parse(String.valueOf(host.get("fakeCount"))) + (int) Math.max(0, parse(r.param("likeCount"))));
            return StandInServer.ok(Map.of("onlineCount", host.get("onlineCount"), "fakeCount", host.get("fakeCount")));
        });
        routes.put("/imservice/api/live/isFans/v1", (r, store) -> StandInServer.ok(isFan(store, r.param("staffId"))));
        routes.put("/imservice/api/live/addFans/v1", (r, store) -> {
            if (store.get("session") == null) {
                return StandInServer.fail(5001, "请先登录");
            }
            if (!isFan(store, r.param("staffId"))) {
                list(store, "liveFans").add(Map.of("staffId", r.param("staffId"), "userId", String.valueOf(store.get("session"))));
            }
            return StandInServer.ok(true);
        });
        routes.put("/imservice/api/live/removeFans/v1", (r, store) -> StandInServer.ok(list(store, "liveFans").removeIf(
                f -> r.param("staffId").equals(String.valueOf(((Map<?, ?>) f).get("staffId")))
                        && String.valueOf(store.get("session")).equals(String.valueOf(((Map<?, ?>) f).get("userId"))))));
        routes.put("/imservice/api/live/logEntryLink/v1", (r, store) -> {
            list(store, "liveEntries").add(r.body);
            return StandInServer.ok("");
        });
        routes.put("/imservice/api/liveBoard/getLiveBoardList", (r, store) -> StandInServer.ok(ofStaff(store, "liveNotices", r.param("staffId"))));
        routes.put("/imservice/api/liveQuestionConfig/getFromApp/v1", (r, store) -> StandInServer.ok(ofStaff(store, "liveQuestions", r.param("staffId"))));
        routes.put("/imservice/api/liveAdvertiseConfig/list/v1", (r, store) -> StandInServer.ok(ofStaff(store, "liveAdvertises", r.param("staffId"))));
        routes.put("/imservice/api/live/getLotteryChance/v1", (r, store) -> {
            List<Map<String, Object>> lotteries = ofStaff(store, "liveLotteries", r.param("staffId"));
            Map<String, Object> chance = new LinkedHashMap<>();
            chance.put("showImage", !lotteries.isEmpty());
            chance.put("showLotteryImg", "https://img.shop.example/live/lottery.png");
            chance.put("text", "抽奖");
            chance.put("list", lotteries);
            return StandInServer.ok(chance);
        });
        routes.put("/web/api/lottery/lottery/v1", (r, store) -> {
            for (Map<String, Object> lottery : ofStaff(store, "liveLotteries", r.param("staffId"))) {
                if (String.valueOf(lottery.get("activityNo")).equals(r.param("batch"))) {
                    return StandInServer.ok(Map.of("prizeName", lottery.get("prizeName")));
                }
            }
            return StandInServer.fail(5001, "抽奖活动已结束");
        });
        routes.put("/imservice/api/liveWish/addLiveWish/v1", (r, store) -> {
            String wish = r.param("wishContent");
            if (wish == null || wish.trim().isEmpty()) {
                return StandInServer.fail(5002, "请填写愿望");
            }
            list(store, "liveWishes").add(Map.of("staffId", r.param("staffId"), "wishContent", wish));
            return StandInServer.ok(true);
        });
        routes.put("/resource-audit/auditText/v1", (r, store) -> {
            String content = String.valueOf(r.param("content"));
            for (Object word : list(store, "liveBannedWords")) {
                if (content.contains(String.valueOf(word))) {
                    return StandInServer.ok(false);
                }
            }
            return StandInServer.ok(true);
        });
        routes.put("/web/api/live/getLiveProduct/v1", (r, store) -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("productList", ofStaff(store, "liveProducts", r.param("staffId")));
            return StandInServer.ok(out);
        });
        routes.put("/web/api/live/getLiveCoupon/v1", (r, store) -> StandInServer.ok(ofStaff(store, "liveCoupons", r.param("staffId"))));
        // a live coupon; other codes go to the endpoint registered before
        StandInServer.Endpoint otherCoupons = routes.get("/web/api/products/getCouponCode/v1");
        routes.put("/web/api/products/getCouponCode/v1", (r, store) -> {
            for (Map<String, Object> coupon : ofStaff(store, "liveCoupons", null)) {
                if (String.valueOf(coupon.get("ruleCode")).equals(r.param("ruleCode"))) {
                    ProductDetailEndpoints.received(store, "liveReceived").add(coupon.get("couponCode"));
                    return StandInServer.ok(coupon.get("couponCode"));
                }
            }
            Object other = otherCoupons == null ? null : otherCoupons.answer(r, store);
            return other != null ? other : StandInServer.fail(5001, "优惠券已领完");
        });
    }

    private static Map<String, Object> liveHost(Map<String, Object> store, String staffId) {
        List<Map<String, Object>> hosts = ofStaff(store, "liveHosts", staffId);
        return hosts.isEmpty() ? null : hosts.get(0);
    }

    /** The anchor as the player reads it: whether the session's member follows it. */
    private static Map<String, Object> anchorInfo(Map<String, Object> store, Map<String, Object> host) {
        Map<String, Object> info = new LinkedHashMap<>(host);
        info.put("fans", isFan(store, String.valueOf(host.get("staffId"))));
        return info;
    }

    private static boolean isFan(Map<String, Object> store, String staffId) {
        for (Object o : list(store, "liveFans")) {
            Map<?, ?> fan = (Map<?, ?>) o;
            if (String.valueOf(fan.get("staffId")).equals(staffId)
                    && String.valueOf(fan.get("userId")).equals(String.valueOf(store.get("session")))) {
                return true;
            }
        }
        return false;
    }

    /** The entries of a section that belong to the anchor (all when staffId is null). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> ofStaff(Map<String, Object> store, String section, String staffId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : list(store, section)) {
            Map<String, Object> m = (Map<String, Object>) o;
            if (staffId == null || staffId.equals(String.valueOf(m.get("staffId")))) {
                out.add(m);
            }
        }
        return out;
    }

    /**
     * The IM login of the member of the last shop login ("session"): the IM host, a token and the
     * member's IM uid (its user id); the device ("deviceToken" header) is bound to the member.
     */
    private static Object signature(StandInServer.Request r, Map<String, Object> store) {
        Object uid = store.get("session");
        if (uid == null) {
            return StandInServer.fail(5001, "请先登录");
        }
        unbindDevice(r, store);
        list(store, "imDevices").add(Map.of("deviceToken", String.valueOf(r.header("deviceToken")), "uid", uid));
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("goBelieveHost", "im.shop.example");
        s.put("goBelievePort", 23000);
        s.put("accessToken", "im-" + uid + "-" + System.nanoTime());
        s.put("uid", uid);
        s.put("xtenant", 1);
        return StandInServer.ok(s);
    }

    /** The device ("deviceToken" header) is no longer bound to any member. */
    @SuppressWarnings("unchecked")
    private static Object unbindDevice(StandInServer.Request r, Map<String, Object> store) {
        String device = String.valueOf(r.header("deviceToken"));
        return StandInServer.ok(list(store, "imDevices").removeIf(d -> device.equals(((Map<String, Object>) d).get("deviceToken"))));
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Map<String, Object> store, String section) {
        Object o = store.get(section);
        if (!(o instanceof List)) {
            o = new ArrayList<>();
            store.put(section, o);
        }
        return (List<Object>) o;
    }

    /** The user whose uid is the "uid" parameter, else whose username is "userName". */
    @SuppressWarnings("unchecked")
    private static Object userInfo(StandInServer.Request r, Map<String, Object> store) {
        String uid = r.param("uid");
        String userName = r.param("userName");
        for (Object o : list(store, "imUsers")) {
            Map<String, Object> user = (Map<String, Object>) o;
            boolean uidMatches = uid != null && !uid.isEmpty() && uid.equals(String.valueOf(user.get("uid")));
            boolean nameMatches = userName != null && !userName.isEmpty() && userName.equals(user.get("username"));
            if (uidMatches || nameMatches) {
                return StandInServer.ok(user);
            }
        }
        return StandInServer.fail(5001, "用户不存在");
    }

    /** The products whose uqId is one of the comma-separated "ppids" and whose type is "type". */
    @SuppressWarnings("unchecked")
    private static Object productInfo(StandInServer.Request r, Map<String, Object> store) {
        List<String> ppids = ids(r.param("ppids"));
        String type = r.param("type");
        List<Object> out = new ArrayList<>();
        for (Object o : list(store, "imProducts")) {
            Map<String, Object> p = (Map<String, Object>) o;
            if (ppids.contains(String.valueOf(p.get("uqId")))
                    && (type == null || type.isEmpty() || type.equals(String.valueOf(p.get("type"))))) {
                out.add(p);
            }
        }
        return StandInServer.ok(out);
    }

    private static List<String> ids(String csv) {
        List<String> ids = new ArrayList<>();
        for (String id : String.valueOf(csv).split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    /**
     * The messages between the member and "targetId" (either way), oldest first: the last "size"
     * of those sent before "beginTime" (0: up to now). A recalled message is left out.
     */
    @SuppressWarnings("unchecked")
    private static Object history(StandInServer.Request r, Map<String, Object> store) {
        String target = r.param("targetId");
        if (target == null || target.isEmpty()) {
            return StandInServer.fail(5002, "会话对象不能为空");
        }
        long begin = parse(r.param("beginTime"));
        int size = (int) Math.max(1, parse(r.param("size")));
        List<Object> recalled = list(store, "imRecalled");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : list(store, "imHistory")) {
            Map<String, Object> m = (Map<String, Object>) o;
            boolean withTarget = target.equals(m.get("from_id")) || target.equals(m.get("target_id"));
            long time = parse(String.valueOf(m.get("msg_ctime")));
            if (withTarget && (begin == 0 || time < begin) && !recalled.contains(m.get("msg_uuid"))) {
                out.add(m);
            }
        }
        out.sort(Comparator.comparingLong(m -> parse(String.valueOf(m.get("msg_ctime")))));
        return StandInServer.ok(new ArrayList<>(out.subList(Math.max(0, out.size() - size), out.size())));
    }

    /**
     * A peer message the IM connection delivers (sender and receiver by IM uid, the message's JSON
     * as its body): kept in the history under the users' names, unread until its chat is read.
     */
    @SuppressWarnings("unchecked")
    private static Object postPeerMessage(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> content = StandInServer.GSON.fromJson(r.body, Map.class);
        if (content == null || content.get("msg_uuid") == null) {
            return StandInServer.fail(5002, "消息不能为空");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("msg_uuid", content.get("msg_uuid"));
        m.put("version", 3);
        m.put("msg_type", content.get("msg_type"));
        m.put("msg_body", StandInServer.GSON.toJson(content.get("msg_body")));
        m.put("msg_ctime", String.valueOf(System.currentTimeMillis()));
        m.put("from_type", "user");
        m.put("from_id", nameOf(store, r.param("sender")));
        m.put("from_uid", r.param("sender"));
        m.put("target_type", "single");
        m.put("target_id", nameOf(store, r.param("receiver")));
        m.put("target_uid", r.param("receiver"));
        list(store, "imHistory").add(m);
        list(store, "imUnread").add(content.get("msg_uuid"));
        return StandInServer.ok(true);
    }

    /** The username of an IM uid (imUsers), else the uid itself. */
    @SuppressWarnings("unchecked")
    private static String nameOf(Map<String, Object> store, String uid) {
        for (Object o : list(store, "imUsers")) {
            Map<String, Object> user = (Map<String, Object>) o;
            if (String.valueOf(user.get("uid")).equals(uid)) {
                return String.valueOf(user.get("username"));
            }
        }
        return uid;
    }

    /** The conversation named is read: kept, and its history messages leave the unread ones. */
    private static Object setHistoryAsRead(StandInServer.Request r, Map<String, Object> store) {
        String target = r.param("targetId");
        if (target == null) {
            return StandInServer.fail(5002, "会话对象不能为空");
        }
        list(store, "imRead").add(Map.of("targetType", String.valueOf(r.param("targetType")), "targetId", target));
        for (Object o : list(store, "imHistory")) {
            Map<?, ?> m = (Map<?, ?>) o;
            if (target.equals(m.get("from_id")) || target.equals(m.get("target_id"))) {
                list(store, "imUnread").remove(m.get("msg_uuid"));
            }
        }
        return StandInServer.ok(true);
    }

    private static long parse(String s) {
        try {
            return s == null ? 0 : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A rating of the service: kept, so that the next read of the ratings has it. */
    private static Object addComment(StandInServer.Request r, Map<String, Object> store) {
        String scores = r.param("star");
        if (scores == null || parse(scores) < 1 || parse(scores) > 5) {
            return StandInServer.fail(5003, "请选择评分");
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("dialogueId", String.valueOf(r.param("dialogueId") == null ? "" : r.param("dialogueId")));
        c.put("star", parse(scores));
        c.put("content", r.param("content"));
        list(store, "imComments").add(c);
        return StandInServer.ok("评价成功");
    }

    /** Recalls the messages whose uuids are the comma-separated "msgIds". */
    private static Object recall(StandInServer.Request r, Map<String, Object> store) {
        List<String> ids = ids(r.param("msgIds"));
        if (ids.isEmpty()) {
            return StandInServer.fail(5004, "请选择要撤回的消息");
        }
        list(store, "imRecalled").addAll(ids);
        return StandInServer.ok("撤回成功");
    }

    /** The order cards of the comma-separated order ids in the body. */
    @SuppressWarnings("unchecked")
    private static Object ordersByIds(StandInServer.Request r, Map<String, Object> store) {
        List<String> ids = ids(r.body);
        List<Object> out = new ArrayList<>();
        for (Object o : list(store, "imOrders")) {
            if (ids.contains(String.valueOf(((Map<String, Object>) o).get("id")))) {
                out.add(o);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", out);
        return StandInServer.ok(data);
    }

    /** The member's orders, newest first, filtered by "keyword" in a product's name, paged by pageNo/pageSize. */
    @SuppressWarnings("unchecked")
    private static Object userOrders(StandInServer.Request r, Map<String, Object> store) {
        String keyword = r.param("keyword");
        List<Object> orders = new ArrayList<>();
        for (Object o : list(store, "imOrders")) {
            Map<String, Object> order = (Map<String, Object>) o;
            if (keyword != null && !keyword.isEmpty() && !String.valueOf(order.get("name")).contains(keyword)) {
                continue;
            }
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("img", order.get("imagePath"));
            product.put("productName", order.get("name"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", order.get("id"));
            row.put("subDate", order.get("subDate"));
            row.put("pay", String.valueOf(order.get("price")));
            row.put("url", order.get("url"));
            row.put("orderDynamicUrl", order.get("url"));
            row.put("products", List.of(product));
            orders.add(row);
        }
        orders.sort(Comparator.comparing(o -> String.valueOf(((Map<String, Object>) o).get("subDate"))).reversed());
        Map<String, Object> data = page(orders, r, "orderData", "totalPage");
        data.put("types", List.of(Map.of("value", "1", "label", "商城")));
        data.put("tabs", List.of(Map.of("tabVal", "1", "tabText", "商城订单")));
        return StandInServer.ok(data);
    }

    /** The member's browsed products, paged by pageNo/pageSize. */
    private static Object browsing(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> data = page(list(store, "imBrowsing"), r, "browsingHistoryV3List", "pages");
        data.put("tabs", List.of(Map.of("tabVal", "1", "tabText", "商品")));
        return StandInServer.ok(data);
    }

    private static Map<String, Object> page(List<Object> all, StandInServer.Request r, String listKey, String pagesKey) {
        int pageSize = (int) Math.max(1, parse(r.param("pageSize")));
        int pageNo = (int) Math.max(1, parse(r.param("pageNo")));
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(listKey, new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize))));
        data.put(pagesKey, (all.size() + pageSize - 1) / pageSize);
        return data;
    }
}
