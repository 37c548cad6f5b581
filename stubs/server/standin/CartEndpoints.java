package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * What the cart tab calls: the cart list, a line's count, the prices of the selected lines, and
 * deleting lines. The cart is the store's "cart" section (ppid to count, seeded and added to by the
 * product page); each line's basket id is its ppid, its name, price, image and stock come from the
 * seed's "products". Lines in stock form the first group, the others an invalid group to clear.
 * Confirm order shows the chosen lines with the user's receive addresses (section "addresses"), the
 * delivery and pay ways; submitting adds the order to the store's "orders" (the order pages' list)
 * and takes its lines out of the cart.
 */
final class CartEndpoints {

    private CartEndpoints() {
    }

    static void register(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/web/api/tmpBasket/list/v4", CartEndpoints::list);
        routes.put("/web/api/tmpBasket/update/v1", CartEndpoints::update);
        routes.put("/web/api/tmpBasket/delete/v2", CartEndpoints::delete);
        routes.put("/web/api/order/queryCartActivePriceInfo/v1", CartEndpoints::selectedPrices);
        routes.put("/web/api/order/confirm/{}/{}/v3", CartEndpoints::confirm);
        routes.put("/web/api/order/submitOrder/v1", CartEndpoints::submit);
        routes.put("/web/api/order/confirm/asyncData/v2", CartEndpoints::shopTimes);
        routes.put("/web/api/order/purchaseRestrictionInspection/v2", CartEndpoints::restriction);
        routes.put("/web/api/member/myAddress", CartEndpoints::myAddresses);
        routes.put("/web/api/cartShare/addCartShare/v1", CartEndpoints::addShare);
        routes.put("/web/api/cartShare/editCartShareArea/v1", CartEndpoints::editShareArea);
        routes.put("/web/api/member/getOneAddress", CartEndpoints::oneAddress);
        routes.put("/web/api/member/editAddress", CartEndpoints::editAddress);
        routes.put("/web/api/member/editAddressIgnorePoint/v1", CartEndpoints::editAddress);
        routes.put("/web/api/member/deletAddress", CartEndpoints::deleteAddress);
        routes.put("/web/api/member/defaultAddress", CartEndpoints::defaultAddress);
        routes.put("/web/api/area/parseAddress/v1", CartEndpoints::parseAddress);
        routes.put("/web/api/open/map/getAddressByMap/v1", CartEndpoints::placesNear);
        routes.put("/web/api/member/getStreetByPosition", CartEndpoints::cityAt);
        routes.put("/web/api/cityService/cityAndNearStore/v1", CartEndpoints::pickUpStores);
        routes.put("/web/api/order/getAddress/v1", CartEndpoints::myAddresses);
        routes.put("/web/api/products/priceReduction/v1", CartEndpoints::priceNotice);
        routes.put("/web/api/products/cargoNotice/v1", CartEndpoints::stockNotice);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cart(Map<String, Object> store) {
        return (Map<String, Object>) store.computeIfAbsent("cart", k -> new LinkedHashMap<String, Object>());
    }

    /** The number of pieces in the cart, which the user's card carries as its cart count. */
    static int count(Map<String, Object> store) {
        return cart(store).values().stream().mapToInt(n -> ((Number) n).intValue()).sum();
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static double price(Map<String, Object> product) {
        return ((Number) product.get("price")).doubleValue();
    }

    /** The groups of the cart (none when it is empty) and an empty recommend page. */
    private static Object list(StandInServer.Request r, Map<String, Object> store) {
        List<Object> valid = new ArrayList<>();
        List<Object> invalid = new ArrayList<>();
        double total = 0;
        for (Map.Entry<String, Object> line : cart(store).entrySet()) {
            Map<String, Object> p = ProductEndpoints.product(store, line.getKey());
            if (p == null) {
                continue;
            }
            int count = ((Number) line.getValue()).intValue();
            boolean inStock = Boolean.TRUE.equals(p.get("inStock"));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("basketId", Integer.parseInt(line.getKey()));
            item.put("ppid", Integer.parseInt(line.getKey()));
            item.put("productId", Integer.parseInt(line.getKey()));
            item.put("recommendedAttributesId", Integer.parseInt(line.getKey()));
            item.put("basketIds", java.util.Collections.singletonList(Integer.parseInt(line.getKey())));
            item.put("name", p.get("name"));
            item.put("imagePath", p.get("image"));
            item.put("price", money(price(p)));
            item.put("count", count);
            item.put("available", inStock);
            item.put("availableText", inStock ? "" : "暂时缺货");
            item.put("canEditCount", inStock);
            item.put("defaultSelected", inStock);
            item.put("needQueryActivePrice", inStock);
            item.put("gift", new ArrayList<>());
            item.put("packing", new ArrayList<>());
            item.put("service", new ArrayList<>());
            if (inStock) {
                valid.add(item);
                total += price(p) * count;
            } else {
                invalid.add(item);
            }
        }
        List<Object> groups = new ArrayList<>();
        if (!valid.isEmpty()) {
            groups.add(group(1, "1", "普通商品", false, total, valid));
        }
        if (!invalid.isEmpty()) {
            groups.add(group(2, "9", "失效商品", true, 0, invalid));
        }
        Map<String, Object> recommend = new LinkedHashMap<>();
        recommend.put("titleImage", "");
        recommend.put("over", true);
        recommend.put("list", new ArrayList<>());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cart", groups);
        data.put("recommend", recommend);
        return StandInServer.ok(data);
    }

    private static Map<String, Object> group(int id, String type, String title, boolean clear, double total, List<Object> lines) {
        Map<String, Object> groupType = new LinkedHashMap<>();
        groupType.put("id", id);
        groupType.put("cartGroupType", type);
        groupType.put("title", title);
        groupType.put("clearFlag", clear);
        groupType.put("clearText", clear ? "清空失效商品" : "");
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("id", id);
        group.put("isGroup", false);
        group.put("needQueryActivePrice", !clear);
        group.put("totalPrice", money(total));
        group.put("groupType", groupType);
        group.put("product", lines);
        return group;
    }

    /** Sets a line's count: the line must be in the cart, the count at least 1. */
    private static Object update(StandInServer.Request r, Map<String, Object> store) {
        String basketId = r.param("basketId");
        Map<String, Object> cart = cart(store);
        if (basketId == null || !cart.containsKey(basketId)) {
            return StandInServer.fail(1, "购物车中没有该商品");
        }
        int count;
        try {
            count = Integer.parseInt(r.param("count"));
        } catch (NumberFormatException | NullPointerException e) {
            count = 0;
        }
        if (count < 1) {
            return StandInServer.fail(2, "商品数量不能少于1件");
        }
        cart.put(basketId, (long) count);
        return StandInServer.ok(String.valueOf(count));
    }

    /** Removes the lines of the body's basketList ({basketId, sourceType} each). */
    @SuppressWarnings("unchecked")
    private static Object delete(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> body = StandInServer.GSON.fromJson(r.body, Map.class);
        Object list = body == null ? null : body.get("basketList");
        if (!(list instanceof List) || ((List<Object>) list).isEmpty()) {
            return StandInServer.fail(1, "请选择要删除的商品");
        }
        Map<String, Object> cart = cart(store);
        for (Object o : (List<Object>) list) {
            Object id = ((Map<String, Object>) o).get("basketId");
            cart.remove(String.valueOf(((Number) id).longValue()));
        }
        Map<String, Object> answer = StandInServer.ok("");
        answer.put("msg", "删除成功");
        return answer;
    }

    /**
     * The prices of the selected lines of each queried group (cartList: {cartId, basketIds comma
     * separated}): each line's price text and the group's total, and the total over all groups.
     */
    @SuppressWarnings("unchecked")
    private static Object selectedPrices(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> body = StandInServer.GSON.fromJson(r.body, Map.class);
        List<Object> groups = body == null || !(body.get("cartList") instanceof List) ? new ArrayList<>() : (List<Object>) body.get("cartList");
        Map<String, Object> cart = cart(store);
        List<Object> cartList = new ArrayList<>();
        double all = 0;
        int count = 0;
        for (Object g : groups) {
            Map<String, Object> group = (Map<String, Object>) g;
            double total = 0;
            List<Object> baskets = new ArrayList<>();
            for (String basketId : String.valueOf(group.get("basketIds")).split(",")) {
                Map<String, Object> p = ProductEndpoints.product(store, basketId.trim());
                if (p == null || !cart.containsKey(basketId.trim())) {
                    continue;
                }
                int n = ((Number) cart.get(basketId.trim())).intValue();
                total += price(p) * n;
                count += n;
                Map<String, Object> basket = new LinkedHashMap<>();
                basket.put("basketId", basketId.trim());
                basket.put("priceText", "到手价 ¥" + money(price(p)));
                baskets.add(basket);
            }
            all += total;
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("cartId", String.valueOf(group.get("cartId")));
            info.put("totalPrice", money(total));
            info.put("economize", "0");
            info.put("baskets", baskets);
            cartList.add(info);
        }
        Map<String, Object> sum = new LinkedHashMap<>();
        sum.put("name", "合计");
        sum.put("discountText", "¥" + money(all));
        sum.put("selectCount", count);
        Map<String, Object> discount = new LinkedHashMap<>();
        discount.put("name", "优惠");
        discount.put("discountText", "¥0.00");
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("title", "优惠明细");
        detail.put("total", sum);
        detail.put("totalDiscount", discount);
        detail.put("detailItems", new ArrayList<>());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cartList", cartList);
        data.put("discountDetail", detail);
        return StandInServer.ok(data);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> addresses(Map<String, Object> store) {
        return (List<Map<String, Object>>) store.computeIfAbsent("addresses", k -> new ArrayList<>());
    }

    private static Map<String, Object> way(int id, String name, boolean selected) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", name);
        m.put("enable", true);
        m.put("selected", selected);
        return m;
    }

    /** The order of the chosen basket ids (the path's second value): its lines, addresses, ways. */
    private static Object confirm(StandInServer.Request r, Map<String, Object> store) {
        String[] parts = r.path.split("/");
        String ids = parts[parts.length - 2];
        Map<String, Object> cart = cart(store);
        List<Object> lines = new ArrayList<>();
        double total = 0;
        for (String basketId : ids.split(",")) {
            Map<String, Object> p = ProductEndpoints.product(store, basketId.trim());
            if (p == null || !cart.containsKey(basketId.trim())) {
                continue;
            }
            int count = ((Number) cart.get(basketId.trim())).intValue();
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("basketId", Integer.parseInt(basketId.trim()));
            line.put("ppid", Integer.parseInt(basketId.trim()));
            line.put("name", p.get("name"));
            line.put("imagePath", p.get("image"));
            line.put("price", money(price(p)));
            line.put("count", count);
            lines.add(line);
            total += price(p) * count;
        }
        if (lines.isEmpty()) {
            return StandInServer.fail(1, "购物车中没有该商品");
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("totalPrice", money(total));
        group.put("product", lines);
        List<Object> groups = new ArrayList<>();
        groups.add(group);
        List<Object> distribution = new ArrayList<>();
        distribution.add(way(1, "快递配送", true));
        distribution.add(way(2, "到店自取", false));
        List<Object> pay = new ArrayList<>();
        pay.add(way(1, "在线支付", true));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("address", addresses(store));
        data.put("distribution", distribution);
        data.put("pay", pay);
        data.put("product", groups);
        data.put("freight", "0.00");
        data.put("integral", points(store, total));
        return StandInServer.ok(data);
    }

    /** The signed-in user's points for an order of that total: 100 points take off 1 yuan, up to the total. */
    private static Map<String, Object> points(Map<String, Object> store, double total) {
        Map<String, Object> user = UserEndpoints.sessionUser(store);
        int points = user == null ? 0 : ((Number) user.getOrDefault("points", 0)).intValue();
        int enable = (int) Math.min(points, Math.floor(total) * 100);
        Map<String, Object> integral = new LinkedHashMap<>();
        integral.put("display", enable > 0);
        integral.put("total", points);
        integral.put("enable", enable);
        integral.put("enableDeduction", enable / 100.0);
        return integral;
    }

    /**
     * Makes the order of the chosen lines (id: basket ids, comma separated) for the chosen address
     * (delivery 1 needs one): adds it to "orders" as the order pages keep them, takes its lines out
     * of the cart and answers the order made, unpaid; switched-on points and the chosen coupons of
     * the user's (section "coupons", not expired) come off its amount.
     */
    @SuppressWarnings("unchecked")
    private static Object submit(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> cart = cart(store);
        List<Object> products = new ArrayList<>();
        double total = 0;
        String ids = r.param("id") == null ? "" : r.param("id");
        for (String basketId : ids.split(",")) {
            Map<String, Object> p = ProductEndpoints.product(store, basketId.trim());
            if (p == null || !cart.containsKey(basketId.trim())) {
                continue;
            }
            int count = ((Number) cart.get(basketId.trim())).intValue();
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("ppid", basketId.trim());
            line.put("count", count);
            line.put("basketid", Integer.parseInt(basketId.trim()));
            products.add(line);
            total += price(p) * count;
        }
        if (products.isEmpty()) {
            return StandInServer.fail(1, "购物车中没有该商品");
        }
        boolean express = !"2".equals(r.param("distribution"));
        Map<String, Object> address = null;
        for (Map<String, Object> a : addresses(store)) {
            if (String.valueOf(((Number) a.get("id")).longValue()).equals(r.param("address"))) {
                address = a;
            }
        }
        if (express && address == null) {
            return StandInServer.fail(2, "请选择收货地址");
        }
        Map<String, Object> pickUp = express ? null : storeOf(store, r.param("store"));
        if (!express && pickUp == null) {
            return StandInServer.fail(2, "请选择自提门店");
        }
        double discount = 0;
        if ("1".equals(r.param("integralUse"))) {
            Map<String, Object> integral = points(store, total);
            int used = (int) Math.min(parse(r.param("integral")), ((Number) integral.get("enable")).intValue());
            Map<String, Object> user = UserEndpoints.sessionUser(store);
            if (user != null) {
                user.put("points", ((Number) user.get("points")).intValue() - used);
            }
            discount = used / 100.0;
        }
        String today = java.time.LocalDate.now().toString();
        List<String> codes = java.util.Arrays.asList(String.valueOf(r.param("coupon")).split(","));
        for (Object o : (List<Object>) ((Map<String, Object>) store.getOrDefault("coupons", new LinkedHashMap<>())).getOrDefault("owned", new ArrayList<>())) {
            Map<String, Object> coupon = (Map<String, Object>) o;
            if (codes.contains(String.valueOf(coupon.get("code"))) && String.valueOf(coupon.get("endTime")).compareTo(today) >= 0) {
                discount += parse(String.valueOf(coupon.get("price")));
            }
        }
        List<Map<String, Object>> orders = (List<Map<String, Object>>) store.computeIfAbsent("orders", k -> new ArrayList<>());
        long orderId = 2026101;
        for (Map<String, Object> o : orders) {
            orderId = Math.max(orderId, ((Number) o.get("orderId")).longValue() + 1);
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderId", orderId);
        order.put("userId", address == null ? null : address.get("userId"));
        order.put("business", "mine");
        order.put("status", 1);
        order.put("commented", false);
        order.put("orderDate", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        order.put("pay", "在线支付");
        order.put("delivery", express ? "快递配送" : "到店自取");
        order.put("consignee", address == null ? "" : address.get("name"));
        order.put("phone", address == null ? "" : address.get("phone"));
        order.put("address", pickUp != null ? pickUp.get("name") + " " + pickUp.get("address")
                : address == null ? "" : address.get("cityName") + " " + address.get("address"));
        order.put("remark", r.param("backup") == null ? "" : r.param("backup"));
        order.put("appointToShopTime", express || r.param("appointToShopTime") == null ? "" : r.param("appointToShopTime"));
        order.put("expressFee", 0);
        order.put("discount", discount);
        order.put("paid", 0);
        order.put("products", products);
        orders.add(order);
        for (Object line : products) {
            cart.remove(String.valueOf(((Map<String, Object>) line).get("ppid")));
        }

        Map<String, Object> made = new LinkedHashMap<>();
        made.put("id", String.valueOf(orderId));
        made.put("totalPrice", money(total - discount));
        made.put("distribution", order.get("delivery"));
        made.put("pay", "在线支付");
        made.put("type", 1);
        Map<String, Object> tips = new LinkedHashMap<>();
        tips.put("needTimePlay", true);
        tips.put("totalSecond", 1800);
        tips.put("text", "请在{time}内完成支付");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order", made);
        data.put("orderDetailUrl2", "https://m.shop.example/member/order/detail?orderId=" + orderId);
        data.put("tips", tips);
        data.put("onlinePay", true);
        return StandInServer.ok(data);
    }

    /**
     * The confirm page's late data: for fetching in a store of "stores" (type shop, shopId), the
     * next three days from today, each with its three times to come; none for express.
     */
    private static Object shopTimes(StandInServer.Request r, Map<String, Object> store) {
        List<Object> days = new ArrayList<>();
        if ("shop".equals(r.param("type")) && storeOf(store, r.param("shopId")) != null) {
            java.time.LocalDate today = java.time.LocalDate.now();
            String[] names = {"今天", "明天", "后天"};
            for (int d = 0; d < names.length; d++) {
                java.time.LocalDate day = today.plusDays(d);
                List<Object> times = new ArrayList<>();
                for (String time : new String[] {"10:00-12:00", "14:00-16:00", "18:00-20:00"}) {
                    times.add(java.util.Collections.singletonMap("label", time));
                }
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("label", names[d] + "(" + day.getMonthValue() + "月" + day.getDayOfMonth() + "日)");
                bean.put("item", times);
                days.add(bean);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("appointToShopTime", days);
        return StandInServer.ok(data);
    }

    /** The settle button's check of restricted products: the seed restricts none (state 0). */
    private static Object restriction(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("state", 0);
        data.put("message", "");
        return StandInServer.ok(data);
    }

    private static Map<String, Object> address(Map<String, Object> store, String id) {
        for (Map<String, Object> a : addresses(store)) {
            if (String.valueOf(((Number) a.get("id")).longValue()).equals(id)) {
                return a;
            }
        }
        return null;
    }

    /** The receive addresses, the default first. */
    private static Object myAddresses(StandInServer.Request r, Map<String, Object> store) {
        List<Map<String, Object>> list = new ArrayList<>(addresses(store));
        list.sort((a, b) -> Boolean.compare(Boolean.TRUE.equals(b.get("isDefault")), Boolean.TRUE.equals(a.get("isDefault"))));
        return StandInServer.ok(list);
    }

    private static Object oneAddress(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> a = address(store, r.param("id"));
        return a == null ? StandInServer.fail(1, "地址不存在") : StandInServer.ok(a);
    }

    /** Adds (id 0) or changes an address; name, phone and address are needed, a default unsets the others. */
    private static Object editAddress(StandInServer.Request r, Map<String, Object> store) {
        String name = r.param("name") == null ? "" : r.param("name").trim();
        String phone = r.param("phone") == null ? "" : r.param("phone").trim();
        String text = r.param("address") == null ? "" : r.param("address").trim();
        if (name.isEmpty() || phone.isEmpty() || text.isEmpty()) {
            return StandInServer.fail(1, "请填写完整的收货信息");
        }
        Map<String, Object> a = address(store, r.param("id"));
        if (a == null && !"0".equals(r.param("id"))) {
            return StandInServer.fail(1, "地址不存在");
        }
        if (a == null) {
            long id = 301;
            for (Map<String, Object> o : addresses(store)) {
                id = Math.max(id, ((Number) o.get("id")).longValue() + 1);
            }
            a = new LinkedHashMap<>();
            a.put("id", id);
            a.put("userId", addresses(store).isEmpty() ? null : addresses(store).get(0).get("userId"));
            addresses(store).add(a);
        }
        boolean isDefault = "1".equals(r.param("isDefault")) || addresses(store).size() == 1;
        if (isDefault) {
            addresses(store).forEach(o -> o.put("isDefault", false));
        }
        int cityId = r.param("cityId") == null ? 0 : Integer.parseInt(r.param("cityId"));
        a.put("name", name);
        a.put("phone", phone);
        a.put("cityId", cityId);
        a.put("cityName", cityId == 0 ? "" : cityName(store, cityId));
        a.put("streetName", r.param("streetName") == null ? "" : r.param("streetName"));
        a.put("address", text);
        a.put("roomNum", r.param("roomNum") == null ? "" : r.param("roomNum"));
        a.put("latitude", parse(r.param("latitude")));
        a.put("longitude", parse(r.param("longitude")));
        a.put("isDefault", isDefault);
        return StandInServer.ok(addresses(store));
    }

    private static double parse(String number) {
        try {
            return Double.parseDouble(number);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private static Object deleteAddress(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> a = address(store, r.param("id"));
        if (a == null) {
            return StandInServer.fail(1, "地址不存在");
        }
        addresses(store).remove(a);
        return StandInServer.ok("");
    }

    private static Object defaultAddress(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> a = address(store, r.param("id"));
        if (a == null) {
            return StandInServer.fail(1, "地址不存在");
        }
        addresses(store).forEach(o -> o.put("isDefault", false));
        a.put("isDefault", true);
        return StandInServer.ok("");
    }

    /** Province, city and district names of a district id in the seed's area tree ("" if none). */
    @SuppressWarnings("unchecked")
    private static String cityName(Map<String, Object> store, int districtId) {
        for (Object p : (List<Object>) store.getOrDefault("cities", new ArrayList<>())) {
            Map<String, Object> province = (Map<String, Object>) p;
            for (Object c : (List<Object>) province.getOrDefault("children", new ArrayList<>())) {
                Map<String, Object> city = (Map<String, Object>) c;
                for (Object d : (List<Object>) city.getOrDefault("children", new ArrayList<>())) {
                    Map<String, Object> district = (Map<String, Object>) d;
                    if (((Number) district.get("id")).intValue() == districtId) {
                        return "" + province.get("name") + city.get("name") + district.get("name");
                    }
                }
            }
        }
        return "";
    }

    /**
     * Reads a pasted text: the mobile number, the district of the seed's area tree it names (and
     * the rest of that part as the address), and the remaining word as the name.
     */
    @SuppressWarnings("unchecked")
    private static Object parseAddress(StandInServer.Request r, Map<String, Object> store) {
        String content = r.param("content") == null ? "" : r.param("content");
        java.util.regex.Matcher mobile = java.util.regex.Pattern.compile("1\\d{10}").matcher(content);
        String phone = mobile.find() ? mobile.group() : "";
        String rest = content.replace(phone, " ");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("phone", phone);
        data.put("name", "");
        data.put("cityId", 0);
        data.put("abnormal", false);
        for (String part : rest.split("[\\s,，]+")) {
            if (part.isEmpty()) {
                continue;
            }
            int cityId = 0;
            String found = null;
            for (Object p : (List<Object>) store.getOrDefault("cities", new ArrayList<>())) {
                for (Object c : (List<Object>) ((Map<String, Object>) p).getOrDefault("children", new ArrayList<>())) {
                    for (Object d : (List<Object>) ((Map<String, Object>) c).getOrDefault("children", new ArrayList<>())) {
                        String name = String.valueOf(((Map<String, Object>) d).get("name"));
                        if (found == null && part.contains(name)) {
                            found = name;
                            cityId = ((Number) ((Map<String, Object>) d).get("id")).intValue();
                        }
                    }
                }
            }
            if (found != null) {
                data.put("cityId", cityId);
                data.put("cityName", cityName(store, cityId));
                data.put("address", part.substring(part.indexOf(found) + found.length()));
            } else {
                data.put("name", part);
            }
        }
        if (phone.isEmpty() && ((Number) data.get("cityId")).intValue() == 0) {
            return StandInServer.fail(1, "未能识别出地址信息");
        }
        return StandInServer.ok(data);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> shares(Map<String, Object> store) {
        return (List<Map<String, Object>>) store.computeIfAbsent("cartShares", k -> new ArrayList<>());
    }

    private static Map<String, Object> areaInfo(Map<String, Object> store, int areaId) {
        Map<String, Object> area = new LinkedHashMap<>();
        area.put("areaId", areaId);
        area.put("areaName", cityName(store, areaId));
        return area;
    }

    /**
     * A share of the body's products (in the cart): its id, link and texts, kept in "cartShares";
     * no product of the cart fails.
     */
    @SuppressWarnings("unchecked")
    private static Object addShare(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> body = StandInServer.GSON.fromJson(r.body, Map.class);
        List<Object> products = body == null || !(body.get("products") instanceof List) ? new ArrayList<>() : (List<Object>) body.get("products");
        List<String> ppids = new ArrayList<>();
        for (Object o : products) {
            String ppid = String.valueOf(((Number) ((Map<String, Object>) o).get("ppid")).longValue());
            if (cart(store).containsKey(ppid)) {
                ppids.add(ppid);
            }
        }
        if (ppids.isEmpty()) {
            return StandInServer.fail(1, "请选择分享的商品");
        }
        int id = 7001 + shares(store).size();
        int areaId = body.get("areaId") == null ? 530102 : Integer.parseInt(String.valueOf(body.get("areaId")));
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("cartShareId", id);
        share.put("cartShareUrl", "https://m.shop.example/cartShare/" + id);
        share.put("shareUrl", "pages/cartShare/index?id=" + id);
        share.put("shareTitle", "分享给你" + ppids.size() + "件好物");
        share.put("shareText", "快来看看吧");
        share.put("headImage", "");
        share.put("title", "我的购物车");
        share.put("title1", "共分享" + ppids.size() + "件商品");
        share.put("count", ppids.size());
        share.put("ppids", ppids);
        share.put("areaInfo", areaInfo(store, areaId));
        shares(store).add(share);
        return StandInServer.ok(share);
    }

    /** Changes a share's store area (cartShareId, areaId). */
    @SuppressWarnings("unchecked")
    private static Object editShareArea(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> body = StandInServer.GSON.fromJson(r.body, Map.class);
        Object id = body == null ? null : body.get("cartShareId");
        for (Map<String, Object> share : shares(store)) {
            if (id != null && ((Number) share.get("cartShareId")).longValue() == ((Number) id).longValue()) {
                int areaId = Integer.parseInt(String.valueOf(body.get("areaId")));
                if (cityName(store, areaId).isEmpty()) {
                    return StandInServer.fail(2, "门店不存在");
                }
                share.put("areaInfo", areaInfo(store, areaId));
                return StandInServer.ok(share);
            }
        }
        return StandInServer.fail(1, "分享不存在");
    }

    /**
     * The map pick's places around a point: the seed's "mapPlaces", nearest to lat/lng first, with
     * the city of the nearest one.
     */
    @SuppressWarnings("unchecked")
    private static Object placesNear(StandInServer.Request r, Map<String, Object> store) {
        double lat = parse(r.param("lat"));
        double lng = parse(r.param("lng"));
        List<Map<String, Object>> places = new ArrayList<>();
        for (Object o : (List<Object>) store.getOrDefault("mapPlaces", new ArrayList<>())) {
            places.add((Map<String, Object>) o);
        }
        places.sort((a, b) -> Double.compare(distance(a, lat, lng), distance(b, lat, lng)));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cityId", places.isEmpty() ? "" : places.get(0).get("cityId"));
        data.put("cityName", places.isEmpty() ? "" : places.get(0).get("cityName"));
        data.put("addressVOList", places);
        return StandInServer.ok(data);
    }

    /** The city at a point: that of the nearest of the seed's "mapPlaces". */
    @SuppressWarnings("unchecked")
    private static Object cityAt(StandInServer.Request r, Map<String, Object> store) {
        double lat = parse(r.param("latitude"));
        double lng = parse(r.param("longitude"));
        Map<String, Object> nearest = null;
        for (Object o : (List<Object>) store.getOrDefault("mapPlaces", new ArrayList<>())) {
            Map<String, Object> place = (Map<String, Object>) o;
            if (nearest == null || distance(place, lat, lng) < distance(nearest, lat, lng)) {
                nearest = place;
            }
        }
        if (nearest == null) {
            return StandInServer.fail(1, "未能识别该位置");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("provinceName", "");
        data.put("cityName", nearest.get("cityName"));
        data.put("cityId", Integer.parseInt(String.valueOf(nearest.get("cityId"))));
        return StandInServer.ok(data);
    }

    private static double distance(Map<String, Object> place, double lat, double lng) {
        return Math.hypot(parse(String.valueOf(place.get("lat"))) - lat, parse(String.valueOf(place.get("lng"))) - lng);
    }

    /** The stores to fetch an order in: the seed's "stores" whose name or address has the keywords. */
    @SuppressWarnings("unchecked")
    private static Object pickUpStores(StandInServer.Request r, Map<String, Object> store) {
        String keywords = r.param("keywords") == null ? "" : r.param("keywords").trim();
        List<Object> all = new ArrayList<>();
        for (Object o : (List<Object>) store.getOrDefault("stores", new ArrayList<>())) {
            Map<String, Object> s = (Map<String, Object>) o;
            if (String.valueOf(s.get("name")).contains(keywords) || String.valueOf(s.get("address")).contains(keywords)) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", s.get("id"));
                bean.put("name", s.get("name"));
                bean.put("address", s.get("address"));
                bean.put("phone", s.get("tel"));
                bean.put("openTime", s.get("hours"));
                all.add(bean);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("nearStore", new ArrayList<>());
        data.put("allStore", all);
        return StandInServer.ok(data);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> storeOf(Map<String, Object> store, String id) {
        for (Object o : (List<Object>) store.getOrDefault("stores", new ArrayList<>())) {
            Map<String, Object> s = (Map<String, Object>) o;
            if (String.valueOf(((Number) s.get("id")).longValue()).equals(id)) {
                return s;
            }
        }
        return null;
    }

    /** 降价通知：a known product and a price wanted below its price; kept in "priceNotices". */
    private static Object priceNotice(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> p = ProductEndpoints.product(store, r.param("ppid"));
        if (p == null) {
            return StandInServer.fail(1, "商品不存在");
        }
        double wanted;
        try {
            wanted = Double.parseDouble(r.param("price").trim());
        } catch (RuntimeException e) {
            return StandInServer.fail(1, "请输入期望价格");
        }
        if (wanted <= 0 || wanted >= price(p)) {
            return StandInServer.fail(1, "期望价格需低于当前价格");
        }
        return notice(r, store, p, "priceNotices", money(wanted), "订阅成功，降价后将通知您");
    }

    /** 到货通知：a known product; kept in "stockNotices". */
    private static Object stockNotice(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> p = ProductEndpoints.product(store, r.param("ppid"));
        return p == null ? StandInServer.fail(1, "商品不存在")
                : notice(r, store, p, "stockNotices", null, "订阅成功，到货后将通知您");
    }

    /**
     * Keeps a notice with its phone (type 0: an 11-digit mobile given; else the logged-in user's),
     * the delivery way and its address or store id.
     */
    @SuppressWarnings("unchecked")
    private static Object notice(StandInServer.Request r, Map<String, Object> store, Map<String, Object> p,
                                 String section, String price, String done) {
        String phone;
        if ("0".equals(r.param("type"))) {
            phone = r.param("phone") == null ? "" : r.param("phone").trim();
            if (!phone.matches("1[3-9]\\d{9}")) {
                return StandInServer.fail(1, "请输入正确的手机号码");
            }
        } else {
            Map<String, Object> user = UserEndpoints.sessionUser(store);
            if (user == null) {
                return StandInServer.fail(1, "请输入手机号码");
            }
            phone = String.valueOf(user.get("mobile"));
        }
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("ppid", p.get("ppid"));
        if (price != null) {
            notice.put("price", price);
        }
        notice.put("phone", phone);
        notice.put("deliveryType", r.param("deliveryType"));
        notice.put("dataId", r.param("dataId"));
        ((List<Object>) store.computeIfAbsent(section, k -> new ArrayList<Object>())).add(notice);
        Map<String, Object> answer = StandInServer.ok(true);
        answer.put("userMsg", done);
        return answer;
    }
}
