package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the city picker calls: the whole area tree (province, city, county) and the hot cities.
 * Store section: cities (provinces with their cities and counties; a county has hasShop and may be
 * marked hot).
 */
final class CityEndpoints {

    private CityEndpoints() {
    }

    static void register(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/web/api/area/allAreaTree/v1", CityEndpoints::allAreaTree);
        routes.put("/web/api/area/hotArea/v1", CityEndpoints::hotArea);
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
}
