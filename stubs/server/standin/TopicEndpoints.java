package standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the stores tab and a store's page call: the stores nearest a point, the stores found by name
 * or address, a store's detail, its
 * coupons and its history; the topic pages, the mobile top-up and the pick-up points. Store section: stores (id, areaCode, name, address, hours, tel, lat, lng,
 * mainImg, inGuide, album, parking, purchased: products the user bought there, coupons, history).
 */
final class TopicEndpoints {

    private TopicEndpoints() {
    }

    static void register(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/web/api/cityService/nearStore/v1", TopicEndpoints::nearStore);
        routes.put("/web/api/area/getShopDetail/v3", TopicEndpoints::shopDetail);
        routes.put("/web/api/area/getShopCoupon/v1", TopicEndpoints::shopCoupon);
        routes.put("/cloudapi_nc/extends/api/areaInfo/historyList/v1", TopicEndpoints::historyList);
        routes.put("/web/api/area/shopPicComments/v2", TopicEndpoints::shopPicComments);
        routes.put("/web/api/area/getShopParkingInfo/v1", TopicEndpoints::parking);
        routes.put("/web/api/area/getShopComment/v1", TopicEndpoints::shopComment);
        routes.put("/web/api/cityService/store/v1", TopicEndpoints::storeList);
        routes.put("/web/api/cityService/storeAssociate/v1", TopicEndpoints::storeAssociate);
        routes.put("/web/api/tx_map/query", TopicEndpoints::cityPlaces);
        routes.put("/app/2_0/ProductSearch.aspx", TopicEndpoints::recharge);
        routes.put("/web/api/products/getCouponCode/v1", TopicEndpoints::storeCouponCode);
        // the topic pages' acts; other acts of this path go to the endpoint registered before
        StandInServer.Endpoint before = routes.get("/app/3_0/ProductHandler.ashx");
        routes.put("/app/3_0/ProductHandler.ashx", (r, store) -> {
            Object answer = topics(r, store);
            return answer != null || before == null ? answer : before.answer(r, store);
        });
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> store, String section) {
        return (List<Map<String, Object>>) store.get(section);
    }

    private static int intParam(StandInServer.Request r, String name, int otherwise) {
        String value = r.param(name);
        return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
    }

    /**
     * The topic pages (act): group-buy categories (ActData), a category's products a page of 4
     * (TopicActDetailsData: "inde", as its setter is named, and moreproduct), the topic cards a page
     * of 2 (TopicUnusualToCampData), a topic with its comments (TopicCommData), writing a comment
     * (kept with the topic; an empty one or a user without a nickname is refused) and liking one.
     */
    @SuppressWarnings("unchecked")
    private static Object topics(StandInServer.Request r, Map<String, Object> store) {
        String act = String.valueOf(r.param("act"));
        switch (act) {
            case "GetActCategory":
                return StandInServer.ok(list(store, "actCategories"));
            case "GetActList": {
                int page = intParam(r, "p", 1);
                List<Map<String, Object>> products = new ArrayList<>();
                for (Map<String, Object> p : list(store, "actProducts")) {
                    if (String.valueOf(p.get("categoryId")).equals(r.param("CategoryId"))) {
                        products.add(p);
                    }
                }
                int size = 4;
                Map<String, Object> more = new LinkedHashMap<>();
                more.put("product", products.subList(Math.min(products.size(), (page - 1) * size), Math.min(products.size(), page * size)));
                more.put("totalPage", (products.size() + size - 1) / size);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("inde", new ArrayList<>());
                m.put("moreproduct", more);
                return StandInServer.ok(m);
            }
            case "GetTopicList": {
                int page = intParam(r, "p", 1);
                int size = 2;
                List<Map<String, Object>> all = list(store, "campTopics");
                List<Object> cards = new ArrayList<>();
                for (Map<String, Object> t : all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))) {
                    Map<String, Object> card = new LinkedHashMap<>(t);
                    card.remove("comments");
                    cards.add(card);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("list", cards);
                m.put("totalpage", (all.size() + size - 1) / size);
                return StandInServer.ok(m);
            }
            case "GetTopicAndComment": {
                Map<String, Object> t = topic(store, r.param("topicid"));
                if (t == null) {
                    return StandInServer.fail(5000, "话题不存在");
                }
                Map<String, Object> topic = new LinkedHashMap<>(t);
                topic.remove("comments");
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("topic", topic);
                m.put("comment", t.get("comments"));
                return StandInServer.ok(m);
            }
            case "AddTopicComment": {
                Map<String, Object> t = topic(store, r.param("topicid"));
                String text = r.param("comment") == null ? "" : r.param("comment").trim();
                if (t == null) {
                    return StandInServer.fail(5000, "话题不存在");
                }
                if (text.isEmpty()) {
                    return StandInServer.fail(5000, "评论内容不能为空");
                }
                if (r.param("userid") == null || r.param("userid").isEmpty()) {
                    return StandInServer.fail(5000, "未获取到用户昵称");
                }
                List<Map<String, Object>> comments = (List<Map<String, Object>>) t.get("comments");
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("id", ((Number) t.get("id")).intValue() * 100 + comments.size() + 1);
                c.put("topicid", t.get("id"));
                c.put("userid", r.param("userid"));
                c.put("usernike", r.param("usernike"));
                c.put("userpic", r.param("userpic"));
                c.put("comment", text);
                c.put("praisecount", 0);
                c.put("ispraise", false);
                comments.add(c);
                return StandInServer.ok(c);
            }
            case "AddOrDelPraiseInfo": {
                Map<String, Object> t = topic(store, r.param("topicid"));
                for (Map<String, Object> c : t == null ? new ArrayList<Map<String, Object>>()
                        : (List<Map<String, Object>>) t.get("comments")) {
                    if (String.valueOf(c.get("id")).equals(r.param("commentid"))) {
                        boolean praised = !Boolean.TRUE.equals(c.get("ispraise"));
                        c.put("ispraise", praised);
                        c.put("praisecount", ((Number) c.get("praisecount")).intValue() + (praised ? 1 : -1));
                        return StandInServer.ok(praised ? "点赞成功" : "取消成功");
                    }
                }
                return StandInServer.fail(5000, "评论不存在");
            }
            default:
                return null;
        }
    }

    private static Map<String, Object> topic(Map<String, Object> store, String id) {
        for (Map<String, Object> t : list(store, "campTopics")) {
            if (String.valueOf(t.get("id")).equals(id)) {
                return t;
            }
        }
        return null;
    }

    /**
     * Mobile top-up (act): a phone's prices (FrameData; where it is from by its first three
     * digits), and the call-charge and data orders, kept in rechargeOrders; a number that is not
     * 11 digits is refused.
     */
    @SuppressWarnings("unchecked")
    private static Object recharge(StandInServer.Request r, Map<String, Object> store) {
        String phone = r.param("phone") == null ? "" : r.param("phone");
        if (!phone.matches("1\\d{10}")) {
            return StandInServer.fail(5000, "手机号码不正确");
        }
        Map<String, Object> prices = (Map<String, Object>) store.get("recharge");
        switch (String.valueOf(r.param("act"))) {
            case "GetFlowInfo": {
                Map<String, Object> m = new LinkedHashMap<>(prices);
                Object area = ((Map<String, Object>) prices.get("areas")).get(phone.substring(0, 3));
                m.remove("areas");
                m.put("area", area == null ? "未知号段" : area);
                return StandInServer.ok(m);
            }
            case "submitChargeOrder":
            case "FlowSubmit": {
                List<Object> orders = (List<Object>) store.computeIfAbsent("rechargeOrders", k -> new ArrayList<>());
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("id", String.valueOf(900001 + orders.size()));
                order.put("phone", phone);
                if ("FlowSubmit".equals(r.param("act"))) {
                    order.put("flow", r.param("flow"));
                    order.put("price", r.param("prise"));
                } else {
                    order.put("amount", r.param("price"));
                }
                orders.add(order);
                return StandInServer.ok(order.get("id"));
            }
            default:
                return StandInServer.fail(404, "unknown act");
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> stores(Map<String, Object> store) {
        return (List<Map<String, Object>>) store.get("stores");
    }

    private static Map<String, Object> byField(Map<String, Object> store, String field, String value) {
        for (Map<String, Object> s : stores(store)) {
            if (String.valueOf(s.get(field)).equals(value)) {
                return s;
            }
        }
        return null;
    }

    /** The stores as StoreData2 reads them, nearest to lat/lng first, with the distance as text. */
    private static Object nearStore(StandInServer.Request r, Map<String, Object> store) {
        double lat = Double.parseDouble(r.param("lat"));
        double lng = Double.parseDouble(r.param("lng"));
        List<Map<String, Object>> near = new ArrayList<>();
        for (Map<String, Object> s : stores(store)) {
            double km = km(lat, lng, ((Number) s.get("lat")).doubleValue(), ((Number) s.get("lng")).doubleValue());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(s.get("id")));
            m.put("name", s.get("name"));
            m.put("address", s.get("address"));
            m.put("hours", s.get("hours"));
            m.put("distance", String.format("%.1fkm", km));
            m.put("tel", s.get("tel"));
            m.put("km", km);
            near.add(m);
        }
        near.sort(Comparator.comparingDouble(m -> (Double) m.get("km")));
        near.forEach(m -> m.remove("km"));
        return StandInServer.ok(near);
    }

    /** The stores whose name or address holds keyWord, as StoreSearchData reads them (store rows). */
    private static Object storeAssociate(StandInServer.Request r, Map<String, Object> store) {
        String word = r.param("keyWord") == null ? "" : r.param("keyWord").trim();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> s : stores(store)) {
            if (holds(s, word)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", String.valueOf(s.get("id")));
                m.put("title", s.get("name"));
                m.put("address", s.get("address"));
                m.put("store", true);
                found.add(m);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", found);
        return StandInServer.ok(m);
    }

    /** Whether the name or address of a store or place holds the word; an empty word finds nothing. */
    private static boolean holds(Map<String, Object> m, String word) {
        return !word.isEmpty() && (String.valueOf(m.get("name")).contains(word) || String.valueOf(m.get("address")).contains(word));
    }

    /**
     * The store search's city mode (tx_map/query): the map places (seed "mapPlaces") of the city asked
     * (cityId) whose name or address holds the keyword, as SearchCityBean reads them; an empty keyword
     * finds none.
     */
    private static Object cityPlaces(StandInServer.Request r, Map<String, Object> store) {
        String word = r.param("keyword") == null ? "" : r.param("keyword").trim();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : list(store, "mapPlaces")) {
            if (String.valueOf(p.get("cityId")).equals(r.param("cityId")) && holds(p, word)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("title", p.get("name"));
                m.put("address", p.get("address"));
                m.put("store", false);
                found.add(m);
            }
        }
        return StandInServer.ok(found);
    }

    /** One store as ShopdetailData reads it; an unknown id gets the error answer. */
    private static Object shopDetail(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> s = byField(store, "id", r.param("id"));
        if (s == null) {
            return StandInServer.fail(5000, "门店不存在");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dpid", s.get("id"));
        m.put("areaCode", s.get("areaCode"));
        m.put("areaName", s.get("name"));
        m.put("areaAddress", s.get("address"));
        m.put("openTime", s.get("hours"));
        m.put("tel", s.get("tel"));
        m.put("mainImg", s.get("mainImg"));
        m.put("inGuide", s.get("inGuide"));
        return StandInServer.ok(m);
    }

    /** The coupons of the store whose areaCode is id, as CouponListBean reads them. */
    private static Object shopCoupon(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> s = byField(store, "areaCode", r.param("id"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", "门店优惠券");
        m.put("moreLink", "https://m.shop.example/coupon/store?areaCode=" + r.param("id"));
        List<Map<String, Object>> coupons = new ArrayList<>();
        for (Map<String, Object> c : s == null ? new ArrayList<Map<String, Object>>() : list(s, "coupons")) {
            Map<String, Object> coupon = new LinkedHashMap<>(c);
            coupon.put("receiveFlag", received(store).contains(c.get("code")));
            coupons.add(coupon);
        }
        m.put("coupons", coupons);
        return StandInServer.ok(m);
    }

    private static List<Object> received(Map<String, Object> store) {
        return ProductDetailEndpoints.received(store, "storeCouponsReceived");
    }

    /** A store coupon received by its code (ruleCode), kept in storeCouponsReceived by user; null for a code no store has. */
    private static Object storeCouponCode(StandInServer.Request r, Map<String, Object> store) {
        String code = r.param("ruleCode");
        for (Map<String, Object> s : stores(store)) {
            for (Map<String, Object> c : list(s, "coupons")) {
                if (String.valueOf(c.get("code")).equals(code)) {
                    if (received(store).contains(code)) {
                        return StandInServer.fail(5001, "您已领取过该优惠券");
                    }
                    received(store).add(code);
                    Map<String, Object> m = StandInServer.ok(code);
                    m.put("userMsg", "领取成功");
                    return m;
                }
            }
        }
        return null;
    }

    /** The history of the store with the areaId, under data.list. */
    private static Object historyList(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> s = byField(store, "id", r.param("areaId"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", s == null ? new ArrayList<>() : s.get("history"));
        return StandInServer.ok(data);
    }

    /**
     * A page (page, size) of the pictures of the store whose areaCode is id, as ShopPicCommentsBean
     * reads them: files, the comments they came with (each with its picture), totalPage.
     */
    @SuppressWarnings("unchecked")
    private static Object shopPicComments(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> s = byField(store, "areaCode", r.param("id"));
        List<Map<String, Object>> album = s == null ? new ArrayList<>() : (List<Map<String, Object>>) s.get("album");
        int page = Integer.parseInt(r.param("page"));
        int size = Integer.parseInt(r.param("size"));
        List<Object> files = new ArrayList<>();
        List<Object> comments = new ArrayList<>();
        for (Map<String, Object> picture : album.subList(Math.min(album.size(), (page - 1) * size), Math.min(album.size(), page * size))) {
            Map<String, Object> file = new LinkedHashMap<>(picture);
            Map<String, Object> comment = new LinkedHashMap<>((Map<String, Object>) file.remove("comment"));
            comment.put("files", List.of(file));
            files.add(file);
            comments.add(comment);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("files", files);
        m.put("comments", comments);
        m.put("totalPage", (album.size() + size - 1) / size);
        return StandInServer.ok(m);
    }

    /** The customer reviews of the store whose areaCode is given, newest first, as ShopCommentBean reads them. */
    @SuppressWarnings("unchecked")
    private static Object shopComment(StandInServer.Request r, Map<String, Object> store) {
        List<Map<String, Object>> comments = new ArrayList<>(((Map<String, List<Map<String, Object>>>)
                store.get("storeComments")).getOrDefault(r.param("areaCode"), new ArrayList<>()));
        comments.sort(Comparator.comparing((Map<String, Object> c) -> String.valueOf(c.get("time"))).reversed());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("comment", comments);
        return StandInServer.ok(m);
    }

    /** The parking places near the store with the id, as ParkingInfoNew reads them. */
    private static Object parking(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> s = byField(store, "id", r.param("id"));
        if (s == null) {
            return StandInServer.fail(5000, "门店不存在");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("parkingInfo", s.get("parking"));
        return StandInServer.ok(m);
    }

    /**
     * The store list (act=allStore); with showCount, the stores the user bought from, as
     * AlwaysStoreData reads them, most products first.
     */
    private static Object storeList(StandInServer.Request r, Map<String, Object> store) {
        if ("pickupStore".equals(r.param("act"))) {
            // the pick-up points of the city (of the county asked), as TopicZtdData reads them
            String city = cityOf(store, r.param("cityid"));
            List<Map<String, Object>> points = new ArrayList<>();
            for (Map<String, Object> p : list(store, "pickupPoints")) {
                if (String.valueOf(p.get("cityId")).equals(city)) {
                    points.add(p);
                }
            }
            return StandInServer.ok(points);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : stores(store)) {
            int count = s.get("purchased") == null ? 0 : ((Number) s.get("purchased")).intValue();
            if (r.param("showCount") != null && count == 0) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", s.get("id"));
            m.put("name", s.get("name"));
            m.put("address", s.get("address"));
            m.put("openTime", s.get("hours"));
            m.put("tel", s.get("tel"));
            m.put("lat", s.get("lat"));
            m.put("lng", s.get("lng"));
            m.put("productCount", count);
            m.put("service", s.get("service"));
            out.add(m);
        }
        out.sort(Comparator.comparingInt(m -> -((Number) m.get("productCount")).intValue()));
        return StandInServer.ok(out);
    }

    /** The id of the city a county id belongs to; any other id as it is. */
    @SuppressWarnings("unchecked")
    private static String cityOf(Map<String, Object> store, String id) {
        for (Map<String, Object> p : list(store, "cities")) {
            for (Map<String, Object> c : (List<Map<String, Object>>) p.get("children")) {
                for (Map<String, Object> county : (List<Map<String, Object>>) c.get("children")) {
                    if (String.valueOf(county.get("id")).equals(id)) {
                        return String.valueOf(c.get("id"));
                    }
                }
            }
        }
        return id;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
