package standin;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The invoice pages over the signed-in user's invoice titles and invoices (seed/order.json):
 * invoiceTitles [{id, userId, customType (1 personal, 2 company), kindName, name, creditCode,
 * receiveEmail, phone, companyAddress, companyBank, companyBankName, companyPhone, isdefaut}],
 * invoices [{id, userId, orderId, invoiceType (3 electronic, 2 paper, 1 value-added), statusName,
 * name, kindName, creditCode, price, date, receiveWay, email, tips, canSend, sentTo}],
 * invoiceNotice {notice, phone, expressText}, invoiceTips [{title, link}] (the invoice page's
 * content, page "invoice") and invoiceCompanies [{invoicename, taxnum, address, bank, banknum}].
 * Titles are listed (the default first, a page at a time), read, saved (new or under their id),
 * set as default and deleted; an order's invoice is asked for once (the order is marked
 * "invoiced") and listed, newest first, with its detail; an issued e-invoice is sent again to an
 * e-mail address.
 */
final class InvoiceEndpoints {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String BASE = "/web/api/invoiceManage/";

    private InvoiceEndpoints() {
    }

    static void register(Map<String, StandInServer.Endpoint> routes) {
        routes.put(BASE + "getTitleList/v1", InvoiceEndpoints::titles);
        routes.put(BASE + "findTitleById/v1", (r, store) -> {
            Map<String, Object> t = title(store, r.param("id"));
            return t == null ? StandInServer.fail(5001, "发票抬头不存在") : StandInServer.ok(t);
        });
        routes.put(BASE + "saveTitle/v2", InvoiceEndpoints::saveTitle);
        routes.put(BASE + "setDefault/v1", InvoiceEndpoints::setDefault);
        routes.put(BASE + "deleteTitle/v1", InvoiceEndpoints::deleteTitle);
        routes.put(BASE + "getDefaultInvoice/v2", InvoiceEndpoints::defaultInvoice);
        routes.put(BASE + "comanyInfo/v1", InvoiceEndpoints::companies);
        routes.put(BASE + "getUserCanInvoiceOrderList/v1", InvoiceEndpoints::canInvoice);
        routes.put(BASE + "submitInvoiceApply/v5", InvoiceEndpoints::apply);
        routes.put(BASE + "getElectronicList/v1", InvoiceEndpoints::invoices);
        routes.put(BASE + "getDetail/v1", (r, store) -> {
            Map<String, Object> i = invoice(store, r.param("id"));
            return i == null ? StandInServer.fail(5001, "发票不存在") : StandInServer.ok(i);
        });
        routes.put(BASE + "sendEmail/v1", InvoiceEndpoints::sendEmail);
        // the page-content path answers other pages too: only the invoice page's tips are ours
        StandInServer.Endpoint pageContent = routes.get("/web/api/pageContent/query/list/v1");
        routes.put("/web/api/pageContent/query/list/v1", (r, store) -> "invoice".equals(r.param("pageId")) || pageContent == null
                ? StandInServer.ok(store.getOrDefault("invoiceTips", new ArrayList<>())) : pageContent.answer(r, store));
    }

    /** The envelope of a write: its data and the message the app shows. */
    private static Map<String, Object> done(Object data, String message) {
        Map<String, Object> m = StandInServer.ok(data);
        m.put("userMsg", message);
        return m;
    }

    private static String user(Map<String, Object> store) {
        Object session = store.get("session");
        return session == null ? null : String.valueOf(((Number) session).longValue());
    }

    private static boolean mine(Map<String, Object> store, Map<String, Object> row) {
        return String.valueOf(((Number) row.get("userId")).longValue()).equals(user(store));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> store, String section) {
        return (List<Map<String, Object>>) store.computeIfAbsent(section, k -> new ArrayList<Map<String, Object>>());
    }

    private static int id(Map<String, Object> row) {
        return ((Number) row.get("id")).intValue();
    }

    private static Map<String, Object> find(Map<String, Object> store, String section, String id) {
        for (Map<String, Object> row : list(store, section)) {
            if (mine(store, row) && String.valueOf(id(row)).equals(id)) {
                return row;
            }
        }
        return null;
    }

    private static Map<String, Object> title(Map<String, Object> store, String id) {
        return find(store, "invoiceTitles", id);
    }

    private static Map<String, Object> invoice(Map<String, Object> store, String id) {
        return find(store, "invoices", id);
    }

    private static int intParam(StandInServer.Request r, String name, int fallback) {
        try {
            return Integer.parseInt(r.param(name));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String text(Object o) {
        return o == null ? "" : String.valueOf(o).trim();
    }

    /** One page of rows (page from 1, rows per page). */
    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, StandInServer.Request r) {
        int size = Math.max(1, intParam(r, "rows", 10));
        int from = (Math.max(1, intParam(r, "page", 1)) - 1) * size;
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** The user's titles, the default first, then by id. */
    private static Object titles(StandInServer.Request r, Map<String, Object> store) {
        if (user(store) == null) {
            return UserEndpoints.loginNeeded();
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> t : list(store, "invoiceTitles")) {
            if (mine(store, t)) {
                rows.add(t);
            }
        }
        rows.sort((a, b) -> Boolean.TRUE.equals(a.get("isdefaut")) != Boolean.TRUE.equals(b.get("isdefaut"))
                ? (Boolean.TRUE.equals(a.get("isdefaut")) ? -1 : 1) : Integer.compare(id(a), id(b)));
        return StandInServer.ok(page(rows, r));
    }

    /** The default flag moves to one title of the user's. */
    private static void makeDefault(Map<String, Object> store, Map<String, Object> title) {
        for (Map<String, Object> t : list(store, "invoiceTitles")) {
            if (mine(store, t)) {
                t.put("isdefaut", t == title);
            }
        }
    }

    private static Object saveTitle(StandInServer.Request r, Map<String, Object> store) {
        if (user(store) == null) {
            return UserEndpoints.loginNeeded();
        }
        int customType = intParam(r, "customType", 2);
        String name = text(r.param("name"));
        String creditCode = text(r.param("creditCode"));
        if (name.isEmpty()) {
            return StandInServer.fail(5001, "请填写发票抬头");
        }
        if (customType == 2 && creditCode.isEmpty()) {
            return StandInServer.fail(5001, "请填写纳税人识别号");
        }
        int id = intParam(r, "id", 0);
        Map<String, Object> t;
        synchronized (store) {
            if (id == 0) {
                for (Map<String, Object> row : list(store, "invoiceTitles")) {
                    id = Math.max(id, id(row));
                }
                t = new LinkedHashMap<>();
                t.put("id", id + 1);
                t.put("userId", ((Number) store.get("session")).longValue());
                list(store, "invoiceTitles").add(t);
            } else {
                t = title(store, String.valueOf(id));
                if (t == null) {
                    return StandInServer.fail(5001, "发票抬头不存在");
                }
            }
            t.put("customType", customType);
            t.put("kind", customType);
            t.put("kindName", customType == 1 ? "个人" : "单位");
            t.put("name", name);
            t.put("creditCode", creditCode);
            for (String field : new String[]{"companyAddress", "companyBank", "companyBankName", "companyPhone", "receiveEmail", "phone"}) {
                t.put(field, text(r.param(field)));
            }
            if ("true".equals(r.param("isdefaut"))) {
                makeDefault(store, t);
            } else {
                t.put("isdefaut", false);
            }
        }
        return done("true", "保存成功");
    }

    private static Object setDefault(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> t = title(store, r.param("id"));
        if (t == null) {
            return StandInServer.fail(5001, "发票抬头不存在");
        }
        makeDefault(store, t);
        return done("true", "设置成功");
    }

    private static Object deleteTitle(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> t = title(store, r.param("id"));
        if (t == null) {
            return StandInServer.fail(5001, "发票抬头不存在");
        }
        list(store, "invoiceTitles").remove(t);
        return done("true", "删除成功");
    }

    /** The invoice form's start: the user's default title, the kinds offered, the notice. */
    @SuppressWarnings("unchecked")
    private static Object defaultInvoice(StandInServer.Request r, Map<String, Object> store) {
        if (user(store) == null) {
            return UserEndpoints.loginNeeded();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        Map<String, Object> notice = (Map<String, Object>) store.getOrDefault("invoiceNotice", new LinkedHashMap<>());
        data.putAll(notice);
        for (Map<String, Object> t : list(store, "invoiceTitles")) {
            if (mine(store, t) && Boolean.TRUE.equals(t.get("isdefaut"))) {
                data.put("defaultInvoice", t);
            }
        }
        data.put("headUpTypeFlag", true);
        Map<String, Object> visibility = new LinkedHashMap<>();
        visibility.put("electronic", 0);
        visibility.put("paper", 0);
        visibility.put("valueAdd", 0);
        data.put("visibility", visibility);
        return StandInServer.ok(data);
    }

    /** Companies whose name holds the key. */
    @SuppressWarnings("unchecked")
    private static Object companies(StandInServer.Request r, Map<String, Object> store) {
        String key = text(r.param("key"));
        List<Object> found = new ArrayList<>();
        for (Object o : (List<Object>) store.getOrDefault("invoiceCompanies", new ArrayList<>())) {
            if (!key.isEmpty() && text(((Map<String, Object>) o).get("invoicename")).contains(key)) {
                found.add(o);
            }
        }
        return StandInServer.ok(found);
    }

    /** The invoice form of a finished order of the user's that has none yet. */
    private static Object canInvoice(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> order = OrderDetailEndpoints.find(store, r.param("subId"));
        if (order == null || !String.valueOf(((Number) order.get("userId")).longValue()).equals(user(store))) {
            return StandInServer.fail(5001, "订单不存在");
        }
        if (Boolean.TRUE.equals(order.get("invoiced"))) {
            return StandInServer.fail(5001, "该订单已申请发票");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", "https://m.shop.example/invoice/submitInvoice.aspx?subId=" + r.param("subId")
                + "&type=" + intParam(r, "type", 0));
        return StandInServer.ok(data);
    }

    /** An invoice asked for: checked as the form checks it, kept in the user's invoices. */
    @SuppressWarnings("unchecked")
    private static Object apply(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> body = StandInServer.GSON.fromJson(r.body, Map.class);
        Map<String, Object> order = body == null ? null : OrderDetailEndpoints.find(store, text(body.get("subId")));
        if (order == null || !String.valueOf(((Number) order.get("userId")).longValue()).equals(user(store))) {
            return StandInServer.fail(5001, "订单不存在");
        }
        if (Boolean.TRUE.equals(order.get("invoiced"))) {
            return StandInServer.fail(5001, "该订单已申请发票");
        }
        int invoiceType = ((Number) body.get("invoiceType")).intValue();
        String title = text(body.get("title"));
        String email = text(body.get("email"));
        if (title.isEmpty()) {
            return StandInServer.fail(5001, "请填写发票抬头");
        }
        if (invoiceType == 3 && !email.contains("@")) {
            return StandInServer.fail(5001, "请输入正确的电子邮箱");
        }
        int takeWay = ((Number) body.get("takeWay")).intValue();
        Map<String, Object> invoice = new LinkedHashMap<>();
        synchronized (store) {
            int id = 0;
            for (Map<String, Object> row : list(store, "invoices")) {
                id = Math.max(id, id(row));
            }
            invoice.put("id", id + 1);
            invoice.put("userId", order.get("userId"));
            invoice.put("orderId", order.get("orderId"));
            invoice.put("invoiceType", invoiceType);
            invoice.put("statusName", "开票中");
            invoice.put("name", title);
            invoice.put("kindName", ((Number) body.get("type")).intValue() == 1 ? "个人" : "单位");
            invoice.put("creditCode", text(body.get("taxNumber")));
            invoice.put("price", OrderDetailEndpoints.money(OrderDetailEndpoints.number(order, "paid")));
            invoice.put("date", LocalDateTime.now().format(TIME));
            invoice.put("receiveWay", invoiceType == 3 ? "电子邮箱" : takeWay == 1 ? "门店自取" : "快递邮寄");
            invoice.put("email", email);
            invoice.put("tips", "");
            invoice.put("canSend", false);
            list(store, "invoices").add(invoice);
            order.put("invoiced", true);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isFee", false);
        data.put("payUrl", "");
        return done(data, "发票申请已提交，开好后将发送至您的邮箱");
    }

    /** The user's invoices, newest first. */
    private static Object invoices(StandInServer.Request r, Map<String, Object> store) {
        if (user(store) == null) {
            return UserEndpoints.loginNeeded();
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> i : list(store, "invoices")) {
            if (mine(store, i)) {
                rows.add(i);
            }
        }
        rows.sort((a, b) -> text(b.get("date")).compareTo(text(a.get("date"))));
        return StandInServer.ok(page(rows, r));
    }

    /** An issued e-invoice sent again: the address kept in its sentTo list. */
    @SuppressWarnings("unchecked")
    private static Object sendEmail(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> i = invoice(store, r.param("id"));
        String email = text(r.param("email"));
        if (i == null) {
            return StandInServer.fail(5001, "发票不存在");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return StandInServer.fail(5001, "邮箱格式不正确");
        }
        if (!Boolean.TRUE.equals(i.get("canSend"))) {
            return StandInServer.fail(5001, "发票尚未开具");
        }
        ((List<Object>) i.computeIfAbsent("sentTo", k -> new ArrayList<Object>())).add(email);
        return done("true", "已发送至" + email);
    }
}
