package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * What the cashier calls: an order's amount due and payment methods (the order from the store's
 * "orders", its lines priced from the seed's "products"), the unified pay plugin's order (the pay
 * plugin's stand-in then answers unpaid), and the record of the method a user chose.
 */
final class PaymentEndpoints {

    private PaymentEndpoints() {
    }

    static void register(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/web/api/order/paymentMethod/v4", PaymentEndpoints::paymentMethods);
        routes.put("/app/3_0/ChinaumsPayHandler.ashx", PaymentEndpoints::unifyPayOrder);
        routes.put("/web/api/order/recordUserPayment/v1", (r, store) -> StandInServer.ok(""));
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> order(Map<String, Object> store, String id) {
        for (Object o : (List<Object>) store.getOrDefault("orders", new ArrayList<>())) {
            Map<String, Object> order = (Map<String, Object>) o;
            if (String.valueOf(((Number) order.get("orderId")).longValue()).equals(id)) {
                return order;
            }
        }
        return null;
    }

    /** Lines at the seed's prices, plus freight, less discount and what was paid. */
    @SuppressWarnings("unchecked")
    private static double due(Map<String, Object> store, Map<String, Object> order) {
        double total = 0;
        for (Object l : (List<Object>) order.get("products")) {
            Map<String, Object> line = (Map<String, Object>) l;
            Map<String, Object> p = ProductEndpoints.product(store, String.valueOf(line.get("ppid")));
            if (p != null) {
                total += ((Number) p.get("price")).doubleValue() * ((Number) line.get("count")).intValue();
            }
        }
        return total + number(order.get("expressFee")) - number(order.get("discount")) - number(order.get("paid"));
    }

    private static double number(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    private static Map<String, Object> method(int id, String name, boolean selected) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", name);
        m.put("support", true);
        m.put("selected", selected);
        return m;
    }

    private static Object paymentMethods(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> order = order(store, r.param("id"));
        if (order == null) {
            return StandInServer.fail(1, "订单不存在");
        }
        List<Object> payment = new ArrayList<>();
        payment.add(method(1, "微信支付", true));
        payment.add(method(2, "云闪付", false));
        payment.add(method(3, "支付宝", false));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("payState", number(order.get("paid")) > 0 && due(store, order) <= 0 ? 1 : 0);
        data.put("subToken", String.valueOf(order.get("orderId")));
        data.put("totalPrice", money(due(store, order)));
        data.put("originTotalPrice", money(due(store, order)));
        data.put("payment", payment);
        return StandInServer.ok(data);
    }

    /**
     * The pay data the unified plugin takes, in the handler's envelope (stats 0); an unknown order
     * (a white bill's platform order is its own) or a price of 0 or less fails.
     */
    private static Object unifyPayOrder(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> answer = new LinkedHashMap<>();
        double price;
        try {
            price = Double.parseDouble(r.param("price"));
        } catch (NumberFormatException | NullPointerException e) {
            price = 0;
        }
        String subId = r.param("sub_id");
        if (subId == null || subId.isEmpty() || price <= 0) {
            answer.put("stats", 1);
            answer.put("msg", "支付信息有误");
            return answer;
        }
        Map<String, Object> payData = new LinkedHashMap<>();
        payData.put("orderId", subId);
        payData.put("payType", r.param("payType"));
        payData.put("amount", money(price));
        answer.put("stats", 0);
        answer.put("msg", "");
        answer.put("data", StandInServer.GSON.toJson(payData));
        return answer;
    }
}
