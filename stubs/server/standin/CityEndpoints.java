package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the city picker calls: the whole area tree (province, city, county), the hot cities and
 * the county of a position. Store section: cities (provinces with their cities and counties; a
 * county has hasShop and may be marked hot); countyCentres (topic.json: a county's lat and lng).
 */
final class CityEndpoints {

    private CityEndpoints() {
    }

    static void register(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/web/api/area/allAreaTree/v1", CityEndpoints::allAreaTree);
        routes.put("/web/api/area/hotArea/v1", CityEndpoints::hotArea);
        routes.put("/web/api/position/v5", CityEndpoints::position);
    }

    /**
     * The tree as the picker's ProvinceData reads it: id, name, hasShop, children. A city or
     * province has a shop when one of its counties has.
     */
    @SuppressWarnings("unchecked")
    private static Object allAreaTree(StandInServer.Request r, Map<String, Object> store) {
        List<Object> provinces = new ArrayList<>();
        for (Map<String, Object> p : (List<Map<String, Object>>) store.get("cities")) {
            List<Object> cities = new ArrayList<>();
            boolean provinceShop = false;
            for (Map<String, Object> c : (List<Map<String, Object>>) p.get("children")) {
                List<Object> counties = new ArrayList<>();
                boolean cityShop = false;
                for (Map<String, Object> county : (List<Map<String, Object>>) c.get("children")) {
                    boolean shop = Boolean.TRUE.equals(county.get("hasShop"));
                    cityShop |= shop;
                    counties.add(area(county, shop, new ArrayList<>()));
                }
                provinceShop |= cityShop;
                cities.add(area(c, cityShop, counties));
            }
            provinces.add(area(p, provinceShop, cities));
        }
        return StandInServer.ok(provinces);
    }

    /**
     * The counties marked hot, in tree order, each under the name of its city ("昆明市" shows as
     * "昆明"); the picker turns a picked hot city back into its county's name.
     */
    @SuppressWarnings("unchecked")
    private static Object hotArea(StandInServer.Request r, Map<String, Object> store) {
        List<Object> hot = new ArrayList<>();
        for (Map<String, Object> p : (List<Map<String, Object>>) store.get("cities")) {
            for (Map<String, Object> c : (List<Map<String, Object>>) p.get("children")) {
                for (Map<String, Object> county : (List<Map<String, Object>>) c.get("children")) {
                    if (Boolean.TRUE.equals(county.get("hot"))) {
                        Map<String, Object> h = new LinkedHashMap<>();
                        h.put("id", county.get("id"));
                        h.put("name", String.valueOf(c.get("name")).replaceAll("市$", ""));
                        hot.add(h);
                    }
                }
            }
        }
        return StandInServer.ok(hot);
    }

    private static Map<String, Object> area(Map<String, Object> source, boolean hasShop, List<Object> children) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", source.get("id"));
        m.put("name", source.get("name"));
        m.put("hasShop", hasShop);
        m.put("children", children);
        return m;
    }

    /**
     * The county nearest lat/lng as LocationCity reads it (area, gpsArea and defaultArea alike, no
     * prompt to switch), with the nearest store (storeSimInfo) under the county nearest that store;
     * at "0","0" with a county the request carries, that county and the nearest store of its city;
     * at "0","0" (no position) no distance.
     */
    @SuppressWarnings("unchecked")
    private static Object position(StandInServer.Request r, Map<String, Object> store) {
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(r.param("lat"));
            lng = Double.parseDouble(r.param("lng"));
        } catch (RuntimeException e) {
            return StandInServer.fail(5000, "定位信息有误");
        }
        Map<String, Object> centre = lat == 0 && lng == 0 ? centre(store, carried(r)) : null;
        if (centre != null) {
            // the app asks for its current city: the county the request carries, its city's stores only, no distance
            lat = ((Number) centre.get("lat")).doubleValue();
            lng = ((Number) centre.get("lng")).doubleValue();
        }
        Map<String, Object> area = county(store, lat, lng);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("area", area);
        m.put("gpsArea", area);
        m.put("defaultArea", area);
        Map<String, Object> nearest = null;
        double nearestKm = Double.MAX_VALUE;
        for (Map<String, Object> s : (List<Map<String, Object>>) store.get("stores")) {
            double sLat = ((Number) s.get("lat")).doubleValue();
            double sLng = ((Number) s.get("lng")).doubleValue();
            double km = TopicEndpoints.km(lat, lng, sLat, sLng);
            boolean ofCity = centre == null || area.get("cityId").equals(county(store, sLat, sLng).get("cityId"));
            if (ofCity && km < nearestKm) {
                nearest = s;
                nearestKm = km;
            }
        }
        if (nearest != null || centre != null) {
            Map<String, Object> its = centre != null ? area
                    : county(store, ((Number) nearest.get("lat")).doubleValue(), ((Number) nearest.get("lng")).doubleValue());
            Map<String, Object> info = new LinkedHashMap<>();
            if (nearest != null) {
                info.put("name", nearest.get("name"));
            }
            info.put("cityName", its.get("countyName"));
            info.put("cityId", String.valueOf(its.get("countyId")));
            if (centre == null && (lat != 0 || lng != 0)) {
                info.put("distance", String.format("%.1fkm", nearestKm));
            }
            m.put("storeSimInfo", info);
        }
        m.put("popUp", false);
        return StandInServer.ok(m);
    }

    /** The centre (countyCentres) of the county with this id; null for a county not known. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> centre(Map<String, Object> store, String countyId) {
        for (Map<String, Object> centre : (List<Map<String, Object>>) store.get("countyCentres")) {
            if (String.valueOf(centre.get("countyId")).equals(countyId)) {
                return centre;
            }
        }
        return null;
    }

    /**
     * The county the request carries: the one its city cookie ("province-city-county-s_n", each
     * "id_name", URL encoded) names, else its cityid cookie.
     */
    private static String carried(StandInServer.Request r) {
        String city = cookie(r, "city");
        try {
            String[] parts = city == null ? new String[0] : java.net.URLDecoder.decode(city, "UTF-8").split("-");
            if (parts.length > 2) {
                return parts[2].split("_")[0];
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return cookie(r, "cityid");
    }

    /** One cookie's value from the request's Cookie header, or null. */
    private static String cookie(StandInServer.Request r, String name) {
        String header = r.header("Cookie");
        if (header != null) {
            for (String pair : header.split(";")) {
                String[] kv = pair.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) {
                    return kv[1];
                }
            }
        }
        return null;
    }

    /** The AreaBean of the county of the tree whose centre is nearest lat/lng. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> county(Map<String, Object> store, double lat, double lng) {
        Map<String, Object> best = null;
        double bestKm = Double.MAX_VALUE;
        for (Map<String, Object> centre : (List<Map<String, Object>>) store.get("countyCentres")) {
            double km = TopicEndpoints.km(lat, lng, ((Number) centre.get("lat")).doubleValue(), ((Number) centre.get("lng")).doubleValue());
            for (Map<String, Object> p : (List<Map<String, Object>>) store.get("cities")) {
                for (Map<String, Object> c : (List<Map<String, Object>>) p.get("children")) {
                    for (Map<String, Object> county : (List<Map<String, Object>>) c.get("children")) {
                        if (km < bestKm && county.get("id").equals(centre.get("countyId"))) {
                            bestKm = km;
                            best = new LinkedHashMap<>();
                            best.put("provinceId", p.get("id"));
                            best.put("provinceName", p.get("name"));
                            best.put("cityId", c.get("id"));
                            best.put("cityName", c.get("name"));
                            best.put("countyId", county.get("id"));
                            best.put("countyName", county.get("name"));
                            best.put("hasShop", Boolean.TRUE.equals(county.get("hasShop")));
                            best.put("lat", String.valueOf(centre.get("lat")));
                            best.put("lng", String.valueOf(centre.get("lng")));
                        }
                    }
                }
            }
        }
        return best;
    }
}
