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
 * for both), imDevices (the devices bound to a member's IM login: deviceToken, uid).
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
        routes.put("/imservice/api/imMessageHistory/setHistoryAsRead/v1", (r, store) -> StandInServer.ok(true));
        routes.put("/cloudapi_nc/orderservice/InApi/webOrder/getOrderByTypeAndUserId/v2", ImEndpoints::ordersByIds);
        routes.put("/web/api/im/getUserOrderByType/v2", ImEndpoints::userOrders);
        routes.put("/web/api/im/getUserBrowsingHistory/v2", ImEndpoints::browsing);
        routes.put("/imservice/api/messageTools/get/recalled/messages/v1",
                (r, store) -> StandInServer.ok(Map.of("msgUUIDs", list(store, "imRecalled"))));
        routes.put("/imservice/api/common/mall/getMemberUnreadMsg",
                (r, store) -> StandInServer.ok(List.of(Map.of("msgUUID", list(store, "imUnread")))));
        routes.put("/imservice/api/common/mall/getSignature/v2", ImEndpoints::signature);
        routes.put("/imservice/api/common/mall/unBindDeviceToken", ImEndpoints::unbindDevice);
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
