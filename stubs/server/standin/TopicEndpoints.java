package standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the stores tab and a store's page call: the stores nearest a point, a store's detail, its
 * coupons and its history. Store section: stores (id, areaCode, name, address, hours, tel, lat, lng,
 * mainImg, inGuide, coupons, history).
 */
final class TopicEndpoints {

    private TopicEndpoints() {
    }

    static void register(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/web/api/cityService/nearStore/v1", TopicEndpoints::nearStore);
        routes.put("/web/api/area/getShopDetail/v3", TopicEndpoints::shopDetail);
        routes.put("/web/api/area/getShopCoupon/v1", TopicEndpoints::shopCoupon);
        routes.put("/cloudapi_nc/extends/api/areaInfo/historyList/v1", TopicEndpoints::historyList);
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

    /** The coupons of the store with the areaCode, as CouponListBean reads them. */
    private static Object shopCoupon(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> s = byField(store, "areaCode", r.param("areaCode"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", "门店优惠券");
        m.put("moreLink", "https://m.shop.example/coupon/store?areaCode=" + r.param("areaCode"));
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

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
