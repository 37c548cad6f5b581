package standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The order list pages over the user's orders (store section "orders", seed/order.json; shape in
 * {@link OrderDetailEndpoints}): the list of a business (mine, secondhand) by status tab, newest
 * first, a page at a time; all orders (each business with its latest ones); searched by order number or product name (the search page's keywords
 * kept in the store's orderSearchHistory, listed and cleared); the evaluation centre
 * (finished orders to evaluate, evaluated ones); rebuy, which puts the order's products back into
 * the cart; a coupon code used on an order waiting for payment; the addresses an order waiting for payment may be sent to (the user's addresses,
 * store section orderAddresses [{id, consignee, phone, address}]) and the change of its address;
 * a finished order's evaluation: its service staff (store section evaluateStaff) with the tags of
 * each score, and the stars, tags and words the user gives them (kept in orderComments, the order
 * marked commented).
 */
final class OrderEndpoints {

    private static final String[] BUSINESSES = {"mine", "我的订单", "secondhand", "良品订单"};
    private static final String[] TABS = {"全部", "待付款", "待收货", "待评价"};
    private static final String[] EVALUATE_TABS = {"待评价", "已评价"};

    private OrderEndpoints() {
    }

    static void register(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/web/api/order/list/v3", OrderEndpoints::list);
        routes.put("/web/api/order/evaluate_center", OrderEndpoints::evaluateCenter);
        routes.put("/web/api/member/getOrderList/v3", OrderEndpoints::allOrders);
        routes.put("/web/api/order/reBuy/v1", OrderEndpoints::rebuy);
        routes.put("/web/api/youhuima/useOrderCoupon/v1", OrderEndpoints::useCoupon);
        routes.put("/web/api/order/getChangeOrderAddressInfo/v1", OrderEndpoints::addresses);
        routes.put("/web/api/order/changeOrderAddress/v1", OrderEndpoints::changeAddress);
        routes.put("/web/api/orderComment/info/v1", OrderEndpoints::evaluateInfo);
        routes.put("/web/api/orderComment/add/v2", OrderEndpoints::addComment);
        routes.put("/web/api/orderSearchRecord/list/v1", (r, store) -> StandInServer.ok(history(store)));
        routes.put("/web/api/orderSearchRecord/clear/v1", (r, store) -> {
            searches(store).clear();
            return StandInServer.ok("true");
        });
    }

    private static int intParam(StandInServer.Request r, String name, int fallback) {
        try {
            return Integer.parseInt(r.param(name));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static boolean finished(Map<String, Object> o) {
        return OrderDetailEndpoints.status(o) == 3;
    }

    private static boolean commented(Map<String, Object> o) {
        return Boolean.TRUE.equals(o.get("commented"));
    }

    /** Orders of a business on a status tab (0 all, 1 waiting for payment, 2 shipped, 3 to evaluate). */
    private static Object list(StandInServer.Request r, Map<String, Object> store) {
        String business = r.param("business") == null ? "mine" : r.param("business");
        String user = r.param("userid");
        int tab = intParam(r, "tabs", 0);
        // the list searches by orderId, the search page by keyword (and keeps it in the history)
        String keyword = r.param("keyword") != null ? r.param("keyword").trim()
                : r.param("orderId") == null ? "" : r.param("orderId").trim();
        if (r.param("keyword") != null && !keyword.isEmpty()) {
            List<Object> searches = searches(store);
            synchronized (searches) {
                searches.remove(keyword);
                searches.add(0, keyword);
            }
        }
        Predicate<Map<String, Object>> match = o -> business.equals(o.get("business"))
                && (user == null || user.isEmpty() || user.equals(String.valueOf(((Number) o.get("userId")).longValue())))
                && (tab == 0 || (tab == 3 ? finished(o) && !commented(o) : OrderDetailEndpoints.status(o) == tab))
                && (keyword.isEmpty() || matches(store, o, keyword));
        Map<String, Object> data = page(intParam(r, "pageNo", 1), intParam(r, "pageSize", 20), store, match, false);
        List<Map<String, Object>> types = new ArrayList<>();
        for (int i = 0; i < BUSINESSES.length; i += 2) {
            types.add(type(BUSINESSES[i + 1], BUSINESSES[i]));
        }
        data.put("types", types);
        data.put("tabs", tabs(TABS));
        return StandInServer.ok(data);
    }

    /** Each business with its latest orders (up to three) and the link of its whole list. */
    private static Object allOrders(StandInServer.Request r, Map<String, Object> store) {
        String user = r.param("userid");
        List<Map<String, Object>> types = new ArrayList<>();
        for (int i = 0; i < BUSINESSES.length; i += 2) {
            String business = BUSINESSES[i];
            Map<String, Object> page = page(1, 3, store, o -> business.equals(o.get("business"))
                    && (user == null || user.isEmpty() || user.equals(String.valueOf(((Number) o.get("userId")).longValue()))), false);
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("title", BUSINESSES[i + 1]);
            type.put("moreLink", "https://m.shop.example/member/order/list/" + business);
            type.put("orders", page.get("orderData"));
            types.add(type);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderTypes", types);
        return StandInServer.ok(data);
    }

    /** The keywords searched, newest first (store section orderSearchHistory). */
    @SuppressWarnings("unchecked")
    private static List<Object> searches(Map<String, Object> store) {
        return (List<Object>) store.computeIfAbsent("orderSearchHistory", k -> new ArrayList<Object>());
    }

    private static List<Map<String, Object>> history(Map<String, Object> store) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object keyword : searches(store)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("keyword", keyword);
            out.add(m);
        }
        return out;
    }

    /** Finished orders: tab 0 those still to evaluate, tab 1 the evaluated ones. */
    private static Object evaluateCenter(StandInServer.Request r, Map<String, Object> store) {
        boolean evaluated = intParam(r, "tabs", 0) == 1;
        Map<String, Object> data = page(intParam(r, "pageNo", 1), intParam(r, "pageSize", 20), store,
                o -> finished(o) && commented(o) == evaluated, true);
        List<Map<String, Object>> types = new ArrayList<>();
        types.add(type("评价中心", "evaluate_center"));
        data.put("types", types);
        data.put("tabs", tabs(EVALUATE_TABS));
        return StandInServer.ok(data);
    }

    /** The order number, or a product name containing the keyword. */
    private static boolean matches(Map<String, Object> store, Map<String, Object> order, String keyword) {
        if (String.valueOf(((Number) order.get("orderId")).longValue()).contains(keyword)) {
            return true;
        }
        for (Map<String, Object> item : items(order)) {
            Map<String, Object> p = OrderDetailEndpoints.product(store, String.valueOf(item.get("ppid")));
            if (p != null && String.valueOf(p.get("name")).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(Map<String, Object> order) {
        return (List<Map<String, Object>>) order.get("products");
    }

    /** One page (pageNo, pageSize) of the matching orders, newest first; queryHistoryOrder 4 marks the last. */
    private static Map<String, Object> page(int pageNo, int pageSize, Map<String, Object> store,
                                            Predicate<Map<String, Object>> match, boolean evaluate) {
        List<Map<String, Object>> found = new ArrayList<>();
        List<Map<String, Object>> orders = OrderDetailEndpoints.orders(store);
        synchronized (orders) {
            for (Map<String, Object> o : orders) {
                if (match.test(o)) {
                    found.add(o);
                }
            }
        }
        found.sort(Comparator.comparing((Map<String, Object> o) -> String.valueOf(o.get("orderDate"))).reversed());
        int from = Math.min(found.size(), (Math.max(1, pageNo) - 1) * Math.max(1, pageSize));
        int to = Math.min(found.size(), from + Math.max(1, pageSize));
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Map<String, Object> o : found.subList(from, to)) {
            cards.add(card(store, o, evaluate));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderData", cards);
        data.put("labelTypes", new ArrayList<>());
        data.put("tabMessage", "");
        data.put("canSearch", true);
        data.put("queryHistoryOrder", to >= found.size() ? 4 : 2);
        Map<String, Object> empty = new LinkedHashMap<>();
        empty.put("title", "暂无相关订单");
        List<Map<String, Object>> buttons = new ArrayList<>();
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("text", "去逛逛");
        home.put("link", "https://m.shop.example/");
        buttons.add(home);
        empty.put("buttons", buttons);
        data.put("emptyData", empty);
        return data;
    }

    private static Map<String, Object> type(String label, String value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("label", label);
        m.put("value", value);
        return m;
    }

    private static List<Map<String, Object>> tabs(String[] texts) {
        List<Map<String, Object>> tabs = new ArrayList<>();
        for (int i = 0; i < texts.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("tabText", texts[i]);
            m.put("tabVal", i);
            tabs.add(m);
        }
        return tabs;
    }

    /** An order card: products from the store's products, the sum to pay or paid, the buttons of its state. */
    private static Map<String, Object> card(Map<String, Object> store, Map<String, Object> o, boolean evaluate) {
        int status = OrderDetailEndpoints.status(o);
        long id = ((Number) o.get("orderId")).longValue();
        List<Map<String, Object>> products = new ArrayList<>();
        double total = 0;
        int count = 0;
        for (Map<String, Object> item : items(o)) {
            Map<String, Object> p = OrderDetailEndpoints.product(store, String.valueOf(item.get("ppid")));
            if (p == null) {
                continue;
            }
            int n = ((Number) item.get("count")).intValue();
            double price = OrderDetailEndpoints.number(p, "price");
            total += price * n;
            count += n;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("productName", p.get("name"));
            row.put("desc", "");
            row.put("typeName", "");
            row.put("img", p.get("image"));
            row.put("price", OrderDetailEndpoints.money(price));
            row.put("count", n);
            products.add(row);
        }
        double due = total - OrderDetailEndpoints.number(o, "discount") + OrderDetailEndpoints.number(o, "expressFee");
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", id);
        card.put("textField", "订单号：");
        Map<String, Object> statusBean = new LinkedHashMap<>();
        statusBean.put("text", OrderDetailEndpoints.statusTitle(status));
        statusBean.put("fontColor", status == 1 ? "#F21C1C" : "#333333");
        statusBean.put("image", "");
        card.put("status", statusBean);
        card.put("business", o.get("business"));
        card.put("tradeDate", o.get("orderDate"));
        card.put("subDate", o.get("orderDate"));
        card.put("deliveryType", 0);
        card.put("productCount", count);
        card.put("pay", OrderDetailEndpoints.money(Math.max(0, due)));
        card.put("payText", status == 1 ? "需付款：" : "实付款：");
        card.put("url", "https://m.shop.example/member/order/detail?orderId=" + id);
        Map<String, Object> shop = new LinkedHashMap<>();
        shop.put("name", "线上商城");
        shop.put("link", "");
        card.put("shop", shop);
        card.put("products", products);
        card.put("serviceStaffs", new ArrayList<>());
        List<Map<String, Object>> buttons = evaluate ? new ArrayList<>() : OrderDetailEndpoints.buttons(status);
        if (!evaluate && status >= 3) {
            buttons.add(OrderDetailEndpoints.button("再次购买", "repurchase", "#333333"));
        }
        if (!evaluate && status == 3 && !Boolean.TRUE.equals(o.get("invoiced"))) {
            Map<String, Object> invoice = OrderDetailEndpoints.button("申请发票", "invoice", "#333333");
            invoice.put("invoiceApply", true);
            buttons.add(invoice);
        }
        if (status == 3) {
            Map<String, Object> b = OrderDetailEndpoints.button(commented(o) ? "查看评价" : "评价",
                    commented(o) ? "view_evaluate" : "go_evaluate", "#F21C1C");
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("commentType", "V");
            params.put("code", String.valueOf(id));
            b.put("actionParams", params);
            buttons.add(b);
        }
        card.put("buttons", buttons);
        return card;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> userAddresses(Map<String, Object> store) {
        return (List<Map<String, Object>>) store.computeIfAbsent("orderAddresses", k -> new ArrayList<Object>());
    }

    /** The user's addresses, the order's own one selected. */
    private static Object addresses(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> order = OrderDetailEndpoints.find(store, r.param("orderId"));
        if (order == null) {
            return StandInServer.fail(1, "订单不存在");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> a : userAddresses(store)) {
            boolean current = String.valueOf(a.get("address")).equals(order.get("address"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", ((Number) a.get("id")).intValue());
            m.put("detialAddress", a.get("address"));
            m.put("contactPersonInfo", a.get("consignee") + " " + a.get("phone"));
            m.put("default", current);
            m.put("selected", current);
            list.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderAddressList", list);
        return StandInServer.ok(data);
    }

    /** Sends an order waiting for payment to another of the user's addresses (JSON body addressId, orderId). */
    @SuppressWarnings("unchecked")
    private static Object changeAddress(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> body = StandInServer.GSON.fromJson(r.body, Map.class);
        Map<String, Object> order = body == null ? null : OrderDetailEndpoints.find(store, String.valueOf(body.get("orderId")));
        if (order == null) {
            return StandInServer.fail(1, "订单不存在");
        }
        if (OrderDetailEndpoints.status(order) != 1) {
            return StandInServer.fail(1, "订单已出库，不能修改地址");
        }
        for (Map<String, Object> a : userAddresses(store)) {
            if (body.get("addressId") instanceof Number
                    && ((Number) a.get("id")).intValue() == ((Number) body.get("addressId")).intValue()) {
                order.put("consignee", a.get("consignee"));
                order.put("phone", a.get("phone"));
                order.put("address", a.get("address"));
                return StandInServer.ok("true");
            }
        }
        return StandInServer.fail(1, "地址不存在");
    }

    /**
     * A coupon of the user's (store section coupons.owned, not expired) taken off an order waiting
     * for payment; each order takes one.
     */
    @SuppressWarnings("unchecked")
    private static Object useCoupon(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> order = OrderDetailEndpoints.find(store, r.param("orderId"));
        if (order == null || OrderDetailEndpoints.status(order) != 1) {
            return StandInServer.fail(1, "订单当前状态不能使用优惠码");
        }
        if (order.get("coupon") != null) {
            return StandInServer.fail(1, "该订单已使用优惠码");
        }
        Map<String, Object> coupons = (Map<String, Object>) store.get("coupons");
        for (Map<String, Object> c : coupons == null ? new ArrayList<Map<String, Object>>()
                : (List<Map<String, Object>>) coupons.get("owned")) {
            if (String.valueOf(c.get("code")).equals(r.param("code"))) {
                if (String.valueOf(c.get("endTime")).compareTo(java.time.LocalDate.now().toString()) < 0) {
                    return StandInServer.fail(1, "优惠码已过期");
                }
                order.put("coupon", c.get("code"));
                order.put("discount", OrderDetailEndpoints.number(order, "discount") + Double.parseDouble(String.valueOf(c.get("price"))));
                return StandInServer.ok("true");
            }
        }
        return StandInServer.fail(1, "优惠码不存在");
    }

    /**
     * The order's products back into the cart (ppid to count), as adding to the cart: known products
     * in stock only, none of them refused; the basket ids are the ppids.
     */
    @SuppressWarnings("unchecked")
    private static Object rebuy(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> order = OrderDetailEndpoints.find(store, r.param("orderId"));
        if (order == null) {
            return StandInServer.fail(1, "订单不存在");
        }
        Map<String, Object> cart = (Map<String, Object>) store.computeIfAbsent("cart", k -> new LinkedHashMap<String, Object>());
        List<Integer> basketIds = new ArrayList<>();
        synchronized (cart) {
            for (Map<String, Object> item : items(order)) {
                String ppid = String.valueOf(item.get("ppid"));
                Map<String, Object> p = ProductEndpoints.product(store, ppid);
                if (p == null || !Boolean.TRUE.equals(p.get("inStock"))) {
                    continue;
                }
                Object had = cart.get(ppid);
                cart.put(ppid, (had == null ? 0 : ((Number) had).intValue()) + ((Number) item.get("count")).intValue());
                basketIds.add(Integer.parseInt(ppid));
            }
        }
        if (basketIds.isEmpty()) {
            return StandInServer.fail(2, "商品暂时缺货");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("basketId", basketIds);
        data.put("dialogFlag", false);
        return StandInServer.ok(data);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> comments(Map<String, Object> store) {
        return (List<Map<String, Object>>) store.computeIfAbsent("orderComments", k -> new ArrayList<Object>());
    }

    /** The order's staff to evaluate (code is the order id); once evaluated, with the scores given. */
    @SuppressWarnings("unchecked")
    private static Object evaluateInfo(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> order = OrderDetailEndpoints.find(store, r.param("code"));
        if (order == null || !finished(order)) {
            return StandInServer.fail(1, "订单不可评价");
        }
        Map<String, Object> given = null;
        for (Map<String, Object> c : comments(store)) {
            if (String.valueOf(c.get("orderId")).equals(String.valueOf(order.get("orderId")))) {
                given = c;
            }
        }
        List<Map<String, Object>> employees = new ArrayList<>();
        for (Map<String, Object> staff : (List<Map<String, Object>>) store.getOrDefault("evaluateStaff", new ArrayList<>())) {
            Map<String, Object> e = new LinkedHashMap<>(staff);
            e.put("score", 0);
            for (Map<String, Object> g : given == null ? new ArrayList<Map<String, Object>>()
                    : (List<Map<String, Object>>) given.get("employees")) {
                if (staff.get("userName").equals(g.get("userName"))) {
                    e.put("score", g.get("score"));
                    e.put("notServiceMe", g.get("notServiceMe"));
                }
            }
            employees.add(e);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", order.get("orderId"));
        data.put("type", r.param("type"));
        data.put("employees", employees);
        return StandInServer.ok(data);
    }

    /** An evaluation (JSON body orderId, content, employees [{userName, score, notServiceMe, tags}]). */
    @SuppressWarnings("unchecked")
    private static Object addComment(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> body = StandInServer.GSON.fromJson(r.body, Map.class);
        Map<String, Object> order = body == null ? null : OrderDetailEndpoints.find(store, String.valueOf(body.get("orderId")));
        if (order == null || !finished(order)) {
            return StandInServer.fail(1, "订单不可评价");
        }
        if (commented(order)) {
            return StandInServer.fail(1, "订单已评价");
        }
        for (Map<String, Object> e : (List<Map<String, Object>>) body.getOrDefault("employees", new ArrayList<>())) {
            long score = e.get("score") instanceof Number ? ((Number) e.get("score")).longValue() : 0;
            if (!Boolean.TRUE.equals(e.get("notServiceMe")) && (score < 1 || score > 5)) {
                return StandInServer.fail(1, "请为服务人员评分");
            }
        }
        comments(store).add(body);
        order.put("commented", true);
        Map<String, Object> ok = StandInServer.ok("true");
        ok.put("msg", "评价成功");
        ok.put("userMsg", "评价成功");
        return ok;
    }
}
