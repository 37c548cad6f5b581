package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * What the product detail page's product part calls: the static detail (name and pictures) and the
 * detail in the user's city (price), both for the ppid asked, from the seed's "products". The
 * detail page's bottom bar (collect, add to cart, buy now, customer service) is answered by
 * {@link ProductEndpoints}. The reviews of a product come from the seed's "reviews", their replies
 * from "reviewReplies" (a reply answers a review, or another reply of it, by "toId"). The stores'
 * stock of a product comes from "stockStores" and the counts in "shopStock" (ppid to store id to count).
 * A product's specs are the groups of "specGroups" that list it among their "options" (ppid, value).
 * Its price trend is its list of "priceTrends" (ppid to points {date, price}, oldest first). A product
 * of "limitBuys" (ppid to {toStartTime}) sells from a time ahead to those who booked it: until the
 * user has booked it (kept in "bookings"), it needs a reservation.
 * Its promotions are those of "promotions" that list it in "ppids"; the coupons of a coupon promotion
 * are its "coupons", a coupon received by its code is kept in "promotionCouponsReceived" (by user id). Its ways of
 * delivery come with the stores' stock: express, and store pick-up while a store holds it.
 */
final class ProductDetailEndpoints {

    private ProductDetailEndpoints() {
    }

    static void register(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/web/api/sc/products/getDetailStatic/v3", ProductDetailEndpoints::detailStatic);
        routes.put("/web/api/cc/products/productCityDetail/v4", ProductDetailEndpoints::cityDetail);
        routes.put("/web/api/nc/products/getShopStock/v1", ProductDetailEndpoints::shopStock);
        routes.put("/web/api/nc/products/getProductPromotionCoupons/{}", ProductDetailEndpoints::promotionCoupons);
        StandInServer.Endpoint otherCoupons = routes.get("/web/api/products/getCouponCode/v1");
        routes.put("/web/api/products/getCouponCode/v1", (r, store) -> receiveCoupon(r, store, otherCoupons));
        routes.put("/web/api/cc/products/changeSpec/v1", ProductDetailEndpoints::specs);
        routes.put("/web/api/nc/products/proComments/v2", ProductDetailEndpoints::comments);
        routes.put("/web/api/reviews/getByReviewId/v2", ProductDetailEndpoints::reviewDetail);
        routes.put("/web/api/reviews/commitReply/v1", ProductDetailEndpoints::commitReply);
        routes.put("/web/api/reviews/upVote/v1", ProductDetailEndpoints::upVote);
        routes.put("/web/api/cc/products/productPriceTrend/v1", ProductDetailEndpoints::priceTrend);
        routes.put("/web/api/nc/products/getDetailNotCache/v1", ProductDetailEndpoints::limitBuy);
        routes.put("/web/api/products/yuYueProduct/v2", ProductDetailEndpoints::book);
    }

    /** The product's name and its pictures: its "pictures" when the seed lists some, else its image. */
    @SuppressWarnings("unchecked")
    private static Object detailStatic(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> p = ProductEndpoints.product(store, r.param("ppid"));
        if (p == null) {
            return StandInServer.fail(1, "商品不存在");
        }
        List<Object> pictures = new ArrayList<>();
        if (p.get("pictures") instanceof List) {
            pictures.addAll((List<Object>) p.get("pictures"));
        } else if (p.get("image") != null) {
            pictures.add(p.get("image"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", p.get("name"));
        data.put("pictures", pictures);
        return StandInServer.ok(data);
    }

    /** The product's price as text: "2999", or "29.90" for a price with cents. */
    private static Object cityDetail(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> p = ProductEndpoints.product(store, r.param("ppid"));
        if (p == null) {
            return StandInServer.fail(1, "商品不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("price", price(p));
        List<Object> promotions = new ArrayList<>();
        for (Map<String, Object> promotion : promotionsOf(store, r.param("ppid"))) {
            Map<String, Object> bean = new LinkedHashMap<>(promotion);
            bean.remove("ppids");
            bean.remove("coupons");
            promotions.add(bean);
        }
        data.put("promotions", promotions);
        return StandInServer.ok(data);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> promotionsOf(Map<String, Object> store, String ppid) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> promotion : ProductEndpoints.list(store, "promotions")) {
            if (promotion.get("ppids") instanceof List && ((List<Object>) promotion.get("ppids")).contains(ppid)) {
                found.add(promotion);
            }
        }
        return found;
    }

    /**
     * The coupons of the promotions asked ("promotionIds", comma-separated), each promotion with its
     * id, type, title as tag and its coupons, those already received marked; unknown ids are left out.
     */
    @SuppressWarnings("unchecked")
    private static Object promotionCoupons(StandInServer.Request r, Map<String, Object> store) {
        List<Object> received = received(store, "promotionCouponsReceived");
        List<String> ids = java.util.Arrays.asList(String.valueOf(r.param("promotionIds")).split(","));
        List<Object> answer = new ArrayList<>();
        for (Map<String, Object> promotion : ProductEndpoints.list(store, "promotions")) {
            if (!ids.contains(String.valueOf(promotion.get("id"))) || !(promotion.get("coupons") instanceof List)) {
                continue;
            }
            List<Object> coupons = new ArrayList<>();
            for (Map<String, Object> coupon : (List<Map<String, Object>>) promotion.get("coupons")) {
                Map<String, Object> bean = new LinkedHashMap<>(coupon);
                bean.put("isUserReceive", received.contains(coupon.get("code")));
                coupons.add(bean);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("promotionId", String.valueOf(promotion.get("id")));
            bean.put("promotionType", promotion.get("promotionType"));
            bean.put("tag", promotion.get("title"));
            bean.put("description", promotion.get("description"));
            bean.put("couponList", coupons);
            answer.add(bean);
        }
        return StandInServer.ok(answer);
    }

    /**
     * A coupon of a product promotion received by its code ("ruleCode"), once a user (kept in
     * "promotionCouponsReceived"; again: code 1); other codes go on to what was registered before
     * (store and live coupons). No login: code 1000, for every code.
     */
    @SuppressWarnings("unchecked")
    private static Object receiveCoupon(StandInServer.Request r, Map<String, Object> store,
                                        StandInServer.Endpoint otherCoupons) throws Exception {
        if (UserEndpoints.sessionUser(store) == null) {
            return UserEndpoints.loginNeeded();
        }
        String code = r.param("ruleCode");
        for (Map<String, Object> promotion : ProductEndpoints.list(store, "promotions")) {
            if (!(promotion.get("coupons") instanceof List)) {
                continue;
            }
            for (Map<String, Object> coupon : (List<Map<String, Object>>) promotion.get("coupons")) {
                if (String.valueOf(coupon.get("code")).equals(code)) {
                    List<Object> received = received(store, "promotionCouponsReceived");
                    if (received.contains(code)) {
                        return StandInServer.fail(1, "您已领取过该优惠券");
                    }
                    received.add(code);
                    return StandInServer.ok(code);
                }
            }
        }
        return otherCoupons == null ? StandInServer.fail(5001, "优惠券已领完") : otherCoupons.answer(r, store);
    }

    /** The coupon codes the session's user has received, kept in the section by user id (none without a login). */
    @SuppressWarnings("unchecked")
    static List<Object> received(Map<String, Object> store, String section) {
        Object user = store.get("session");
        return user == null ? new ArrayList<>() : ((Map<String, List<Object>>) store.computeIfAbsent(section,
                k -> new LinkedHashMap<>())).computeIfAbsent(String.valueOf(user), k -> new ArrayList<>());
    }

    private static String price(Map<String, Object> p) {
        double v = p.get("price") instanceof Number ? ((Number) p.get("price")).doubleValue() : 0;
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.2f", v);
    }

    /**
     * The product's name, price and image, and each spec group that lists it: all the group's
     * values, the product's own selected, those of products not in the seed disabled.
     */
    @SuppressWarnings("unchecked")
    private static Object specs(StandInServer.Request r, Map<String, Object> store) {
        String ppid = r.param("ppid");
        Map<String, Object> p = ProductEndpoints.product(store, ppid);
        if (p == null) {
            return StandInServer.fail(1, "商品不存在");
        }
        List<Object> sku = new ArrayList<>();
        for (Map<String, Object> group : ProductEndpoints.list(store, "specGroups")) {
            List<Map<String, Object>> options = (List<Map<String, Object>>) group.get("options");
            if (options.stream().noneMatch(o -> ppid.equals(String.valueOf(o.get("ppid"))))) {
                continue;
            }
            List<Object> values = new ArrayList<>();
            for (Map<String, Object> o : options) {
                String id = String.valueOf(o.get("ppid"));
                Map<String, Object> value = new LinkedHashMap<>();
                value.put("ppid", Integer.parseInt(id));
                value.put("value", o.get("value"));
                value.put("selected", ppid.equals(id));
                value.put("enable", ProductEndpoints.product(store, id) != null);
                values.add(value);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("title", group.get("title"));
            bean.put("list", values);
            sku.add(bean);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ppid", Integer.parseInt(ppid));
        data.put("productName", p.get("name"));
        data.put("price", price(p));
        data.put("imagePath", p.get("image"));
        data.put("sku", sku);
        return StandInServer.ok(data);
    }

    /**
     * The stores of "stockStores" in their order, the first tagged the nearest, each with the
     * product's stock there: status 1 with a count above 0, else 4 (none in the store).
     */
    @SuppressWarnings("unchecked")
    private static Object shopStock(StandInServer.Request r, Map<String, Object> store) {
        String ppid = r.param("ppid");
        if (ProductEndpoints.product(store, ppid) == null) {
            return StandInServer.fail(1, "商品不存在");
        }
        Map<String, Object> counts = new LinkedHashMap<>();
        if (store.get("shopStock") instanceof Map && ((Map<String, Object>) store.get("shopStock")).get(ppid) instanceof Map) {
            counts = (Map<String, Object>) ((Map<String, Object>) store.get("shopStock")).get(ppid);
        }
        List<Map<String, Object>> shops = new ArrayList<>();
        for (Map<String, Object> s : ProductEndpoints.list(store, "stockStores")) {
            Map<String, Object> shop = new LinkedHashMap<>(s);
            Object count = counts.get(String.valueOf(s.get("id")));
            shop.put("status", count instanceof Number && ((Number) count).intValue() > 0 ? 1 : 4);
            shop.put("tag", shops.isEmpty() ? "离你最近" : "");
            shops.add(shop);
        }
        Map<String, Object> shopStock = new LinkedHashMap<>();
        shopStock.put("shopList", shops);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("shopStock", shopStock);
        data.put("distribution", distribution(shops));
        return StandInServer.ok(data);
    }

    /** Express (chosen at first) always; store pick-up while one of the stores holds the product. */
    private static List<Object> distribution(List<Map<String, Object>> shops) {
        List<Object> ways = new ArrayList<>();
        Map<String, Object> express = new LinkedHashMap<>();
        express.put("type", 1);
        express.put("name", "快递配送");
        express.put("description", "付款后 1-3 天送达");
        express.put("selected", true);
        ways.add(express);
        if (shops.stream().anyMatch(s -> Integer.valueOf(1).equals(s.get("status")))) {
            Map<String, Object> pickUp = new LinkedHashMap<>();
            pickUp.put("type", 2);
            pickUp.put("name", "门店自提");
            pickUp.put("description", "门店有货，下单后可到店自提");
            pickUp.put("selected", false);
            ways.add(pickUp);
        }
        return ways;
    }

    /** The review tabs, by the type the page asks for: 1 all, 2 good (4-5 stars), 3 medium (3), 4 bad (1-2), 5 with pictures. */
    private static final String[] LABELS = {"全部", "好评", "中评", "差评", "有图"};

    /**
     * One page of the product's reviews of the type asked ("type"), with the tag asked
     * ("commentTag", empty for all), newest first; the tabs with their counts and the tags with theirs.
     */
    @SuppressWarnings("unchecked")
    private static Object comments(StandInServer.Request r, Map<String, Object> store) {
        String ppid = r.param("productId");
        if (ProductEndpoints.product(store, ppid) == null) {
            return StandInServer.fail(1, "商品不存在");
        }
        int type = intParam(r.param("type"), 1);
        int page = Math.max(1, intParam(r.param("page"), 1));
        int pageSize = Math.max(1, intParam(r.param("pageSize"), 20));
        String tag = r.param("commentTag") == null ? "" : r.param("commentTag");
        List<Map<String, Object>> all = new ArrayList<>();
        if (store.get("reviews") instanceof List) {
            for (Map<String, Object> c : (List<Map<String, Object>>) store.get("reviews")) {
                if (ppid.equals(String.valueOf(c.get("ppid")))) {
                    all.add(c);
                }
            }
        }
        all.sort((a, b) -> String.valueOf(b.get("commentTime")).compareTo(String.valueOf(a.get("commentTime"))));
        int[] totals = new int[LABELS.length];
        Map<String, Integer> tagCounts = new LinkedHashMap<>();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> c : all) {
            for (int t = 1; t <= LABELS.length; t++) {
                if (ofType(c, t)) {
                    totals[t - 1]++;
                }
            }
            String cTag = c.get("tag") == null ? "" : String.valueOf(c.get("tag"));
            if (!cTag.isEmpty()) {
                tagCounts.merge(cTag, 1, Integer::sum);
            }
            if (ofType(c, type) && (tag.isEmpty() || tag.equals(cTag))) {
                found.add(c);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * pageSize; i < Math.min(found.size(), page * pageSize); i++) {
            Map<String, Object> c = found.get(i);
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("id", c.get("id"));
            e.put("userName", c.get("userName"));
            e.put("content", c.get("content"));
            e.put("stars", ((Number) c.get("stars")).intValue());
            e.put("commentTime", c.get("commentTime"));
            e.put("buyType", c.get("buyType"));
            e.put("praiseCount", c.get("praiseCount") == null ? 0 : ((Number) c.get("praiseCount")).intValue());
            e.put("replyCount", replies(store, String.valueOf(c.get("id"))).size());
            if (c.get("picture") != null) {
                Map<String, Object> file = new LinkedHashMap<>();
                file.put("image", c.get("picture"));
                file.put("type", 1);
                List<Object> files = new ArrayList<>();
                files.add(file);
                e.put("files", files);
            }
            list.add(e);
        }
        List<Map<String, Object>> label = new ArrayList<>();
        for (int t = 0; t < LABELS.length; t++) {
            Map<String, Object> l = new LinkedHashMap<>();
            l.put("name", LABELS[t]);
            l.put("total", totals[t]);
            label.add(l);
        }
        List<Map<String, Object>> tags = new ArrayList<>();
        for (Map.Entry<String, Integer> t : tagCounts.entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", t.getKey());
            m.put("content", t.getKey());
            m.put("num", t.getValue());
            tags.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("label", label);
        data.put("tags", tags);
        data.put("list", list);
        data.put("currentPage", page);
        return StandInServer.ok(data);
    }

    /**
     * A review ("id") with its product and one page of its replies, oldest first; an unknown
     * review gets code 1.
     */
    private static Object reviewDetail(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> review = byId(ProductEndpoints.list(store, "reviews"), r.param("id"));
        if (review == null) {
            return StandInServer.fail(1, "评价不存在");
        }
        String id = String.valueOf(review.get("id"));
        int page = Math.max(1, intParam(r.param("page"), 1));
        int pageSize = Math.max(1, intParam(r.param("pageSize"), 20));
        List<Map<String, Object>> replies = replies(store, id);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * pageSize; i < Math.min(replies.size(), page * pageSize); i++) {
            list.add(replyBean(store, replies.get(i)));
        }
        Map<String, Object> head = new LinkedHashMap<>();
        head.put("id", id);
        head.put("userName", review.get("userName"));
        head.put("content", review.get("content"));
        head.put("addTimeStr", review.get("commentTime"));
        head.put("praiseCount", review.get("praiseCount") == null ? 0 : ((Number) review.get("praiseCount")).intValue());
        head.put("replyConut", replies.size());
        head.put("buyFlag", true);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("list", list);
        reply.put("totalPage", Math.max(1, (replies.size() + pageSize - 1) / pageSize));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("content", review.get("content"));
        Map<String, Object> p = ProductEndpoints.product(store, String.valueOf(review.get("ppid")));
        if (p != null) {
            data.put("productName", p.get("name"));
            data.put("productPrice", "¥" + ((Number) p.get("price")).longValue());
            data.put("productImage", p.get("image"));
        }
        data.put("review", head);
        data.put("reviewReply", reply);
        return StandInServer.ok(data);
    }

    /**
     * The logged-in user's reply ("content") to a review or to a reply of it ("id"); kept in
     * "reviewReplies". No login: code 1000; an empty reply or an unknown id: code 1.
     */
    @SuppressWarnings("unchecked")
    private static Object commitReply(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = UserEndpoints.sessionUser(store);
        if (user == null) {
            return UserEndpoints.loginNeeded();
        }
        String content = r.param("content") == null ? "" : r.param("content").trim();
        if (content.isEmpty()) {
            return StandInServer.fail(1, "请输入回复内容");
        }
        Map<String, Object> to = byId(ProductEndpoints.list(store, "reviews"), r.param("id"));
        String reviewId;
        if (to != null) {
            reviewId = String.valueOf(to.get("id"));
        } else {
            to = byId(ProductEndpoints.list(store, "reviewReplies"), r.param("id"));
            if (to == null) {
                return StandInServer.fail(1, "评价不存在");
            }
            reviewId = String.valueOf(to.get("reviewId"));
        }
        List<Map<String, Object>> all = (List<Map<String, Object>>) store.computeIfAbsent("reviewReplies", k -> new ArrayList<Map<String, Object>>());
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("id", "r" + (all.size() + 1) + "-" + reviewId);
        reply.put("reviewId", reviewId);
        reply.put("userId", user.get("userId"));
        reply.put("userName", user.get("nickname"));
        reply.put("toUserName", to.get("userName"));
        reply.put("content", content);
        reply.put("addTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        all.add(reply);
        return StandInServer.ok(replyBean(store, reply));
    }

    /** A like of a review or a reply ("id"): its count goes up by one; an unknown id gets code 1. */
    private static Object upVote(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> liked = byId(ProductEndpoints.list(store, "reviews"), r.param("id"));
        if (liked == null) {
            liked = byId(ProductEndpoints.list(store, "reviewReplies"), r.param("id"));
        }
        if (liked == null) {
            return StandInServer.fail(1, "评价不存在");
        }
        int count = liked.get("praiseCount") == null ? 0 : ((Number) liked.get("praiseCount")).intValue();
        liked.put("praiseCount", count + 1);
        return StandInServer.ok(String.valueOf(count + 1));
    }

    /** The replies of a review, oldest first. */
    private static List<Map<String, Object>> replies(Map<String, Object> store, String reviewId) {
        List<Map<String, Object>> replies = new ArrayList<>();
        for (Map<String, Object> reply : ProductEndpoints.list(store, "reviewReplies")) {
            if (reviewId.equals(String.valueOf(reply.get("reviewId")))) {
                replies.add(reply);
            }
        }
        replies.sort((a, b) -> String.valueOf(a.get("addTime")).compareTo(String.valueOf(b.get("addTime"))));
        return replies;
    }

    private static Map<String, Object> replyBean(Map<String, Object> store, Map<String, Object> reply) {
        Map<String, Object> user = UserEndpoints.sessionUser(store);
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("id", reply.get("id"));
        e.put("userName", reply.get("userName"));
        e.put("toUserName", reply.get("toUserName"));
        e.put("content", reply.get("content"));
        e.put("addTimeStr", reply.get("addTime"));
        e.put("praiseCount", reply.get("praiseCount") == null ? 0 : ((Number) reply.get("praiseCount")).intValue());
        e.put("myselfComment", user != null && String.valueOf(user.get("userId")).equals(String.valueOf(reply.get("userId"))));
        return e;
    }

    private static Map<String, Object> byId(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> m : list) {
            if (String.valueOf(m.get("id")).equals(id)) {
                return m;
            }
        }
        return null;
    }

    private static boolean ofType(Map<String, Object> c, int type) {
        int stars = ((Number) c.get("stars")).intValue();
        switch (type) {
            case 2:
                return stars >= 4;
            case 3:
                return stars == 3;
            case 4:
                return stars <= 2;
            case 5:
                return c.get("picture") != null;
            default:
                return true;
        }
    }

    private static int intParam(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** The product's prices by date; a product not in the seed gets code 1, one without points an empty list. */
    @SuppressWarnings("unchecked")
    private static Object priceTrend(StandInServer.Request r, Map<String, Object> store) {
        String ppid = r.param("ppid");
        if (ProductEndpoints.product(store, ppid) == null) {
            return StandInServer.fail(1, "商品不存在");
        }
        Map<String, Object> trends = store.get("priceTrends") instanceof Map
                ? (Map<String, Object>) store.get("priceTrends") : new LinkedHashMap<>();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", trends.getOrDefault(ppid, new ArrayList<>()));
        return StandInServer.ok(data);
    }

    /** The limit-buy state of a product of "limitBuys": a reservation is needed until the user booked it. */
    @SuppressWarnings("unchecked")
    private static Object limitBuy(StandInServer.Request r, Map<String, Object> store) {
        String ppid = r.param("ppid");
        if (ProductEndpoints.product(store, ppid) == null) {
            return StandInServer.fail(1, "商品不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        Object limit = store.get("limitBuys") instanceof Map ? ((Map<String, Object>) store.get("limitBuys")).get(ppid) : null;
        if (limit instanceof Map) {
            Map<String, Object> limitbuy = new LinkedHashMap<>();
            limitbuy.put("setLimit", true);
            limitbuy.put("needReserve", booking(store, ppid) == null);
            limitbuy.put("toStartTime", String.valueOf(((Map<String, Object>) limit).get("toStartTime")));
            data.put("limitbuy", limitbuy);
        }
        return StandInServer.ok(data);
    }

    /** Books the product for the logged-in user, once; kept in "bookings". */
    private static Object book(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = UserEndpoints.sessionUser(store);
        if (user == null) {
            return UserEndpoints.loginNeeded();
        }
        String ppid = r.param("ppid");
        if (ProductEndpoints.product(store, ppid) == null) {
            return StandInServer.fail(1, "商品不存在");
        }
        if (booking(store, ppid) != null) {
            return StandInServer.fail(1, "您已预约过该商品");
        }
        List<Map<String, Object>> bookings = ProductEndpoints.list(store, "bookings");
        long id = 70001;
        for (Map<String, Object> b : bookings) {
            id = Math.max(id, ((Number) b.get("id")).longValue() + 1);
        }
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("id", id);
        b.put("userId", user.get("userId"));
        b.put("ppid", ppid);
        b.put("bookTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ').substring(0, 16));
        bookings.add(b);
        store.put("bookings", bookings);
        Map<String, Object> answer = StandInServer.ok(String.valueOf(id));
        answer.put("userMsg", "预约成功，开售时将通知您");
        return answer;
    }

    /** The logged-in user's booking of this product, or null. */
    private static Map<String, Object> booking(Map<String, Object> store, String ppid) {
        Map<String, Object> user = UserEndpoints.sessionUser(store);
        for (Map<String, Object> b : ProductEndpoints.list(store, "bookings")) {
            if (user != null && String.valueOf(user.get("userId")).equals(String.valueOf(b.get("userId")))
                    && String.valueOf(b.get("ppid")).equals(ppid)) {
                return b;
            }
        }
        return null;
    }
}
