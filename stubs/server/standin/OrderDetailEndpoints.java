package standin;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The order detail page and its buttons. An order of the store is answered as the detail page
 * reads it: its products (name, picture and price taken from the store's products, times the
 * count), the prices summed from them, the address, the record, the status line and the buttons
 * its state allows. The buttons act on the store: cancel (a waiting order, with a reason of the
 * list), confirm receipt (a shipped order) and delete (a finished or cancelled order); a waiting
 * order without a coupon offers one (use_coupon).
 * Store sections: orderDetail {cancelReasons: [{label, value}]} and the user's orders (seed/order.json),
 * orders: [{orderId, userId, business, status (1 waiting for payment, 2 shipped, 3 finished,
 * 4 cancelled), commented, orderDate, pay, delivery, consignee, phone, address, remark, expressFee,
 * discount, paid, products: [{ppid, count, basketid}], staff: [{ch999_id, duty}] (optional; the staff of
 * orderState.staff who served it)}].
 */
final class OrderDetailEndpoints {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private OrderDetailEndpoints() {
    }

    static void register(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/web/api/order/detail/v1", (r, store) -> detail(store, r.param("orderId")));
        routes.put("/web/api/order/cancerCheck/v1", (r, store) -> cancelCheck(store, r));
        routes.put("/web/api/order/cancer/v1",
                (r, store) -> cancel(store, r.param("orderId"), r.param("reasonId")));
        routes.put("/web/api/order/confirmOrder/v1", (r, store) -> confirm(store, r.param("orderId")));
        routes.put("/web/api/order/delete/v1", (r, store) -> delete(store, r.param("orderId")));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> section(Map<String, Object> store) {
        return (Map<String, Object>) store.get("orderDetail");
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> orders(Map<String, Object> store) {
        return (List<Map<String, Object>>) store.get("orders");
    }

    static Map<String, Object> find(Map<String, Object> store, String orderId) {
        for (Map<String, Object> order : orders(store)) {
            if (String.valueOf(order.get("orderId")).equals(orderId)) {
                return order;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> product(Map<String, Object> store, String ppid) {
        for (Map<String, Object> p : (List<Map<String, Object>>) store.get("products")) {
            if (String.valueOf(p.get("ppid")).equals(ppid)) {
                return p;
            }
        }
        return null;
    }

    static int status(Map<String, Object> order) {
        return ((Number) order.get("status")).intValue();
    }

    static double number(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? 0 : ((Number) v).doubleValue();
    }

    static String money(double value) {
        return String.format("%.2f", value);
    }

    @SuppressWarnings("unchecked")
    private static Object detail(Map<String, Object> store, String orderId) {
        Map<String, Object> order = find(store, orderId);
        if (order == null) {
            return StandInServer.fail(1, "订单不存在");
        }
        int status = status(order);
        List<Map<String, Object>> products = new ArrayList<>();
        double total = 0;
        for (Map<String, Object> item : (List<Map<String, Object>>) order.get("products")) {
            Map<String, Object> p = product(store, String.valueOf(item.get("ppid")));
            if (p == null) {
                continue;
            }
            int count = ((Number) item.get("count")).intValue();
            double price = number(p, "price");
            total += price * count;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("ppid", Integer.parseInt(String.valueOf(p.get("ppid"))));
            row.put("basketid", item.get("basketid"));
            row.put("name", p.get("name"));
            row.put("specifications", "");
            row.put("image", p.get("image"));
            row.put("price", price);
            row.put("priceText", money(price));
            row.put("count", count);
            row.put("afterSaleWarranty", new ArrayList<>());
            products.add(row);
        }
        double discount = number(order, "discount");
        double expressFee = number(order, "expressFee");
        double paid = number(order, "paid");
        double payable = status == 1 ? Math.max(0, total - discount + expressFee - paid) : 0;

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", order.get("orderId"));
        data.put("trend", status == 2 ? "您的订单已发货，正在配送中" : "");

        Map<String, Object> statusBean = new LinkedHashMap<>();
        statusBean.put("status", status);
        statusBean.put("now", LocalDateTime.now().format(TIME));
        List<Map<String, Object>> labels = new ArrayList<>();
        labels.add(label(3, statusTitle(status)));
        if (status == 1) {
            labels.add(label(2, "请尽快完成付款"));
        }
        statusBean.put("labels", labels);
        // the staff who served the order (their ids and duties), each opening their page
        List<Map<String, Object>> staff = new ArrayList<>();
        for (Map<String, Object> served : (List<Map<String, Object>>) order.getOrDefault("staff", new ArrayList<>())) {
            Map<String, Object> member = OrderStateEndpoints.staff(store, String.valueOf(((Number) served.get("ch999_id")).longValue()));
            if (member != null) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("avatar", member.get("headImg"));
                m.put("duty", served.get("duty"));
                m.put("job", member.get("job"));
                m.put("jobNumber", member.get("ch999_id"));
                m.put("name", member.get("ch999_name"));
                m.put("serviceUrl", "orderDes?ch999_id=" + member.get("ch999_id") + "&type=" + member.get("job"));
                staff.add(m);
            }
        }
        statusBean.put("serviceStaffs", staff);
        data.put("status", statusBean);

        Map<String, Object> express = new LinkedHashMap<>();
        express.put("consignee", order.get("consignee"));
        express.put("phone", order.get("phone"));
        express.put("address", order.get("address"));
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("delivery", 0);
        address.put("express", express);
        // The address may be changed until the order leaves the warehouse.
        address.put("canEditAddress", status == 1);
        data.put("address", address);

        Map<String, Object> record = new LinkedHashMap<>();
        record.put("orderId", order.get("orderId"));
        record.put("orderDate", order.get("orderDate"));
        record.put("tradeDate", order.get("orderDate"));
        record.put("orderType", "");
        record.put("pay", order.get("pay"));
        record.put("delivery", order.get("delivery"));
        record.put("remark", order.get("remark"));
        record.put("repertory", "");
        data.put("orderRecord", record);

        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("totalPrice", money(total));
        pay.put("totalPriceText", money(total));
        pay.put("discountPrice", money(discount));
        pay.put("discountPriceText", money(discount));
        pay.put("integralDiscount", "0");
        pay.put("pririlixCoinDiscount", "0");
        pay.put("recoverDiscount", "0");
        pay.put("expressFee", money(expressFee));
        pay.put("paid", money(paid));
        pay.put("paidText", money(paid));
        pay.put("payable", money(payable));
        pay.put("payDescription", status == 1 ? "需付款：¥" + money(payable) : "");
        data.put("payInfo", pay);

        data.put("productList", products);
        List<Map<String, Object>> buttons = buttons(status);
        if (status == 1 && order.get("coupon") == null) {
            // a coupon code may still be used on an order waiting for payment
            buttons.add(buttons.size() - 1, button("使用优惠码", "use_coupon", "#333333"));
        }
        data.put("buttons", buttons);
        data.put("orderCancerReasons", section(store).get("cancelReasons"));
        return StandInServer.ok(data);
    }

    static String statusTitle(int status) {
        switch (status) {
            case 1:
                return "等待付款";
            case 2:
                return "已发货";
            case 3:
                return "已完成";
            default:
                return "已取消";
        }
    }

    private static Map<String, Object> label(int type, String content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("content", content);
        return m;
    }

    /** The buttons the order's state allows, the main one last. */
    static List<Map<String, Object>> buttons(int status) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (status == 1) {
            list.add(button("取消订单", "cancel", "#333333"));
            Map<String, Object> payButton = button("去支付", "pay", "#F21C1C");
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("type", "1");
            payButton.put("actionParams", params);
            list.add(payButton);
        } else if (status == 2) {
            list.add(button("确认收货", "confirm", "#F21C1C"));
        } else {
            list.add(button("删除订单", "delete", "#333333"));
        }
        return list;
    }

    static Map<String, Object> button(String text, String action, String color) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("text", text);
        m.put("action", action);
        m.put("fontColor", color);
        return m;
    }

    /** Before a cancel: an order that may be cancelled goes straight on to the reasons (type 0). */
    @SuppressWarnings("unchecked")
    private static Object cancelCheck(Map<String, Object> store, StandInServer.Request r) {
        Map<String, Object> body = StandInServer.GSON.fromJson(r.body, Map.class);
        Map<String, Object> order = find(store, body == null ? null : String.valueOf(body.get("subId")));
        if (order == null) {
            return StandInServer.fail(1, "订单不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", 0);
        return StandInServer.ok(data);
    }

    @SuppressWarnings("unchecked")
    private static Object cancel(Map<String, Object> store, String orderId, String reasonId) {
        Map<String, Object> order = find(store, orderId);
        if (order == null) {
            return StandInServer.fail(1, "订单不存在");
        }
        if (status(order) != 1) {
            return StandInServer.fail(1, "订单当前状态不能取消");
        }
        boolean known = false;
        for (Map<String, Object> reason : (List<Map<String, Object>>) section(store).get("cancelReasons")) {
            known |= String.valueOf(reason.get("value")).equals(reasonId);
        }
        if (!known) {
            return StandInServer.fail(1, "请选择取消原因");
        }
        order.put("status", 4);
        order.put("cancelReason", reasonId);
        return StandInServer.ok("true");
    }

    private static Object confirm(Map<String, Object> store, String orderId) {
        Map<String, Object> order = find(store, orderId);
        if (order == null) {
            return StandInServer.fail(1, "订单不存在");
        }
        if (status(order) != 2) {
            return StandInServer.fail(1, "订单当前状态不能确认收货");
        }
        order.put("status", 3);
        Map<String, Object> answer = StandInServer.ok("");
        answer.put("userMsg", "确认收货成功");
        return answer;
    }

    private static Object delete(Map<String, Object> store, String orderId) {
        Map<String, Object> order = find(store, orderId);
        if (order == null) {
            return StandInServer.fail(1, "订单不存在");
        }
        if (status(order) < 3) {
            return StandInServer.fail(1, "订单未完成，不能删除");
        }
        List<Map<String, Object>> orders = orders(store);
        synchronized (orders) {
            orders.remove(order);
        }
        Map<String, Object> answer = StandInServer.ok("");
        answer.put("userMsg", "删除成功");
        return answer;
    }
}
