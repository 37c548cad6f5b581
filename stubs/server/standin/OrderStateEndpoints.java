package standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The order state and staff pages: whether order dynamics are on, an order's dynamics (state,
 * nodes, route) and its delivery logs, a staff member's home data, their rewards (largest first)
 * and the staff rankings. Store section: orderState {dynamicsOpen, orders: {orderId: {dynamics,
 * delivery}}, staff: [{ch999_id, ch999_name, job, areaId, areaCode, points, ..., rewards: [...]}]};
 * areaCode and rewards are the stand-in's own keys and are not sent with the staff data. The
 * logged-in user's own orders (section orders, seed/order.json) are tracked from their state.
 */
final class OrderStateEndpoints {

    private OrderStateEndpoints() {
    }

    static void register(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/web/api/dynamics/open/v1", (r, store) -> StandInServer.ok(section(store).get("dynamicsOpen")));
        routes.put("/web/api/dynamics/process/v1", OrderStateEndpoints::dynamics);
        routes.put("/web/api/order/logistics/v2", (r, store) -> orderPart(store, r.param("orderId"), "delivery"));
        routes.put("/cloudapi_nc/shop/api/staff/getInfo/v1", OrderStateEndpoints::staffInfo);
        routes.put("/cloudapi_nc/shop/api/staff/getRewardRank/v1", OrderStateEndpoints::rewards);
        routes.put("/cloudapi_nc/shop/api/staff/getStaffRank/v1", OrderStateEndpoints::staffRank);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> section(Map<String, Object> store) {
        return (Map<String, Object>) store.get("orderState");
    }

    /**
     * The order's dynamics; the order id comes in the JSON body. An order of the logged-in user (section
     * orders) is tracked from its state and products; others come from the section's own orders.
     */
    @SuppressWarnings("unchecked")
    private static Object dynamics(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> body = StandInServer.GSON.fromJson(r.body, Map.class);
        Object orderId = body == null ? null : body.get("orderId");
        String id = orderId instanceof Number ? String.valueOf(((Number) orderId).longValue()) : String.valueOf(orderId);
        Map<String, Object> order = orderId == null ? null : OrderDetailEndpoints.find(store, id);
        Map<String, Object> user = UserEndpoints.sessionUser(store);
        if (order != null && user != null
                && String.valueOf(user.get("userId")).equals(String.valueOf(((Number) order.get("userId")).longValue()))) {
            return StandInServer.ok(track(store, order));
        }
        return orderPart(store, orderId == null ? null : id, "dynamics");
    }

    /** A user's order tracked: its state, products and a node for each step it has passed, newest first. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> track(Map<String, Object> store, Map<String, Object> order) {
        int status = OrderDetailEndpoints.status(order);
        List<Map<String, Object>> products = new ArrayList<>();
        int count = 0;
        for (Map<String, Object> item : (List<Map<String, Object>>) order.get("products")) {
            Map<String, Object> p = OrderDetailEndpoints.product(store, String.valueOf(item.get("ppid")));
            count += ((Number) item.get("count")).intValue();
            if (p != null) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("ppid", Integer.parseInt(String.valueOf(p.get("ppid"))));
                row.put("image", p.get("image"));
                products.add(row);
            }
        }
        String time = String.valueOf(order.get("orderDate"));
        List<Map<String, Object>> nodes = new ArrayList<>();
        if (status == 4) {
            nodes.add(node("已取消", "订单已取消", time));
        } else {
            if (status == 3) {
                nodes.add(node("已完成", "订单已签收，交易完成", time));
            }
            if (status >= 2) {
                nodes.add(node("已发货", "您的订单已发货，正在配送中（" + order.get("delivery") + "）", time));
            }
        }
        nodes.add(node("已下单", "订单已提交，收货地址：" + order.get("address"), time));
        Map<String, Object> area = new LinkedHashMap<>();
        area.put("id", 0);
        area.put("name", order.get("delivery"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("subStatusText", OrderDetailEndpoints.statusTitle(status));
        data.put("subIdText", "订单号：" + order.get("orderId"));
        data.put("productCountText", "共" + count + "件商品");
        data.put("areaInfo", area);
        data.put("products", products);
        data.put("appPoints", new ArrayList<>());
        data.put("planWay", "");
        data.put("dynamicsNodes", nodes);
        return data;
    }

    private static Map<String, Object> node(String name, String message, String time) {
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("message", message);
        log.put("dateTime", time);
        log.put("hasMore", false);
        log.put("moreTitle", "");
        log.put("mores", new ArrayList<>());
        List<Map<String, Object>> logs = new ArrayList<>();
        logs.add(log);
        Map<String, Object> node = new LinkedHashMap<>();
        node.put("name", name);
        node.put("icon", "");
        node.put("logs", logs);
        return node;
    }

    @SuppressWarnings("unchecked")
    private static Object orderPart(Map<String, Object> store, String orderId, String part) {
        Map<String, Object> orders = (Map<String, Object>) section(store).get("orders");
        Map<String, Object> order = orderId == null ? null : (Map<String, Object>) orders.get(orderId);
        if (order == null || order.get(part) == null) {
            return StandInServer.fail(5000, "订单不存在");
        }
        return StandInServer.ok(order.get(part));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> staff(Map<String, Object> store, String id) {
        for (Map<String, Object> s : (List<Map<String, Object>>) section(store).get("staff")) {
            if (id != null && id.equals(String.valueOf(((Number) s.get("ch999_id")).longValue()))) {
                return s;
            }
        }
        return null;
    }

    private static Object staffInfo(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> s = staff(store, r.param("ch999_id"));
        if (s == null) {
            return StandInServer.fail(5000, "员工不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>(s);
        data.remove("rewards");
        data.remove("areaCode");
        return StandInServer.ok(data);
    }

    /** The rewards the staff member got, largest amount first. */
    @SuppressWarnings("unchecked")
    private static Object rewards(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> s = staff(store, r.param("ch999_id"));
        if (s == null) {
            return StandInServer.fail(5000, "员工不存在");
        }
        List<Map<String, Object>> rewards = new ArrayList<>((List<Map<String, Object>>) s.get("rewards"));
        rewards.sort(Comparator.comparingDouble((Map<String, Object> m) -> ((Number) m.get("prices")).doubleValue()).reversed());
        return StandInServer.ok(rewards);
    }

    /**
     * The staff of the same job ranked by points, highest first: showType 1 within the staff
     * member's store, 2 within their area (areaCode), 3 all. Paged by page and pagesize.
     */
    @SuppressWarnings("unchecked")
    private static Object staffRank(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> me = staff(store, r.param("ch999_id"));
        if (me == null) {
            return StandInServer.fail(5000, "员工不存在");
        }
        String showType = r.param("showType");
        String job = r.param("job");
        List<Map<String, Object>> ranked = new ArrayList<>();
        for (Map<String, Object> s : (List<Map<String, Object>>) section(store).get("staff")) {
            boolean sameJob = job == null || job.equals(String.valueOf(((Number) s.get("job")).intValue()));
            boolean inScope = "1".equals(showType) ? s.get("areaId").equals(me.get("areaId"))
                    : !"2".equals(showType) || s.get("areaCode").equals(me.get("areaCode"));
            if (sameJob && inScope) {
                ranked.add(s);
            }
        }
        ranked.sort(Comparator.comparingDouble((Map<String, Object> m) -> Double.parseDouble(String.valueOf(m.get("points")))).reversed());
        int page = Math.max(1, Integer.parseInt(r.params.getOrDefault("page", "1")));
        int size = Math.max(1, Integer.parseInt(r.params.getOrDefault("pagesize", "30")));
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(ranked.size(), page * size); i++) {
            Map<String, Object> s = ranked.get(i);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("ch999_id", s.get("ch999_id"));
            item.put("ch999_name", s.get("ch999_name"));
            item.put("headImg", s.get("headImg"));
            item.put("areaName", s.get("areaName"));
            item.put("points", s.get("points"));
            item.put("ranks", i + 1);
            items.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", items);
        return StandInServer.ok(data);
    }
}
