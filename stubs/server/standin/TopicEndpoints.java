package standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the stores tab and a store's page call: the stores nearest a point, a store's detail, its
 * coupons and its history. Store section: stores (id, areaCode, name, address, hours, tel, lat, lng,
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
        routes.put("/web/api/cityService/store/v1", TopicEndpoints::storeList);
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
        m.put("coupons", s == null ? new ArrayList<>() : s.get("coupons"));
        return StandInServer.ok(m);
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
     * reads them: files, the comments they came with, totalPage.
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
            Object comment = file.remove("comment");
            files.add(file);
            comments.add(comment);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("files", files);
        m.put("comments", comments);
        m.put("totalPage", (album.size() + size - 1) / size);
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

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
