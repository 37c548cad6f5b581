package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home page: its tabs (labels) with their floors, paged, each floor's entries kept to the
 * requested city; the recommend floors paged; the special-enjoy sections. Store section: home
 * {labels: [{id, title, type, floors: [floor...]}], tabBar: [...], extra: {...}, pageSize,
 * recommend: [floor...], specialEnjoy: {guess: [...], recommend: [...]}, huishouFloorVO: {rankVO,
 * recycleVO} (sent with every tab's floors)}; a floor is {id, type,
 * title, floorStyleId, content: [entry...]}, an entry {id, title, link, imagePath, price,
 * cityIds (optional: the cities it is offered in)}. Also the app's theme (section homeTheme, shaped as
 * AppThemeBean), the newcomer tips (section newComerTips, shaped as NewComperEntity) and the devices
 * the app registers (kept in section devices).
 */
final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void register(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/web/api/floors/v3", HomeEndpoints::floors);
        routes.put("/web/api/floors/v2", HomeEndpoints::floors);
        routes.put("/web/api/nocache/recommend/v1", HomeEndpoints::recommend);
        routes.put("/web/api/nocache/recommend/v2", HomeEndpoints::recommend);
        routes.put("/web/api/floors/specialEnjoy/v3", (r, store) -> StandInServer.ok(home(store).get("specialEnjoy")));
        routes.put("/web/api/nc/theme/detail/json/v1", (r, store) -> StandInServer.ok(store.get("homeTheme")));
        routes.put("/web/api/newComer/homePageTips/v1", (r, store) -> StandInServer.ok(store.get("newComerTips")));
        routes.put("/web/api/phoneDevices/add/v1", HomeEndpoints::addDevice);
        routes.put("/web/api/querecord/remindSnap/v2", (r, store) -> remind(r, store, true));
        routes.put("/web/api/querecord/cancelRemind/v1", (r, store) -> remind(r, store, false));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> home(Map<String, Object> store) {
        return (Map<String, Object>) store.get("home");
    }

    /**
     * The floors of the tab named by label (the first tab when empty or unknown), page by page,
     * with the entries of each floor kept to those offered in cityId; a floor left empty is dropped.
     */
    @SuppressWarnings("unchecked")
    private static Object floors(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> home = home(store);
        List<Map<String, Object>> labels = (List<Map<String, Object>>) home.get("labels");
        String label = r.param("label");
        Map<String, Object> tab = labels.get(0);
        for (Map<String, Object> l : labels) {
            if (label != null && label.equals(String.valueOf(l.get("id")))) {
                tab = l;
            }
        }
        String cityId = r.param("cityId");
        List<Map<String, Object>> floors = new ArrayList<>();
        for (Map<String, Object> floor : (List<Map<String, Object>>) tab.get("floors")) {
            List<Object> content = new ArrayList<>();
            for (Map<String, Object> entry : (List<Map<String, Object>>) floor.get("content")) {
                List<Object> cities = (List<Object>) entry.get("cityIds");
                if (cities == null || cities.contains(cityId)) {
                    content.add(entry);
                }
            }
            if (!content.isEmpty()) {
                Map<String, Object> shown = new LinkedHashMap<>(floor);
                shown.put("content", content);
                floors.add(shown);
            }
        }
        int page = page(r);
        int size = ((Number) home.get("pageSize")).intValue();
        int totalPage = Math.max(1, (floors.size() + size - 1) / size);
        Map<String, Object> container = new LinkedHashMap<>();
        container.put("floor", floors.subList(Math.min(floors.size(), (page - 1) * size), Math.min(floors.size(), page * size)));
        container.put("currentPage", page);
        container.put("totalPage", totalPage);

        List<Map<String, Object>> labelList = new ArrayList<>();
        for (Map<String, Object> l : labels) {
            Map<String, Object> item = new LinkedHashMap<>(l);
            item.remove("floors");
            labelList.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("label", labelList);
        data.put("tabBar", home.get("tabBar"));
        data.put("container", container);
        data.put("float", new LinkedHashMap<>());
        data.put("comments", "");
        data.put("extra", home.get("extra"));
        data.put("huishouFloorVO", home.getOrDefault("huishouFloorVO", new LinkedHashMap<>()));
        return StandInServer.ok(data);
    }

    /**
     * Sets or cancels the start reminder of the flash-sale product with this id (in every flash-sale
     * floor, type 5, of the tabs): its appointRemind and button text; an unknown id: 5000.
     */
    @SuppressWarnings("unchecked")
    private static Object remind(StandInServer.Request r, Map<String, Object> store, boolean on) {
        String id = r.param("id");
        boolean found = false;
        for (Map<String, Object> tab : (List<Map<String, Object>>) home(store).get("labels")) {
            for (Map<String, Object> floor : (List<Map<String, Object>>) tab.get("floors")) {
                if (((Number) floor.get("type")).intValue() != 5) {
                    continue;
                }
                for (Map<String, Object> day : (List<Map<String, Object>>) floor.get("content")) {
                    for (Map<String, Object> product : (List<Map<String, Object>>) day.get("products")) {
                        if (String.valueOf(((Number) product.get("id")).longValue()).equals(id)) {
                            product.put("appointRemind", on);
                            product.put("statusName", on ? "取消提醒" : "提醒我");
                            found = true;
                        }
                    }
                }
            }
        }
        if (!found) {
            return StandInServer.fail(5000, "商品不存在");
        }
        Map<String, Object> m = StandInServer.ok(on ? "1" : "0");
        String msg = on ? "设置成功，开抢前提醒您" : "已取消提醒";
        m.put("msg", msg);
        m.put("userMsg", msg);
        return m;
    }

    /** Keeps the device the app registers (its JSON body, {imei}); a device already kept is kept once. */
    @SuppressWarnings("unchecked")
    private static Object addDevice(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> device = StandInServer.GSON.fromJson(r.body, Map.class);
        if (device == null) {
            return StandInServer.fail(1, "设备信息为空");
        }
        List<Object> devices = (List<Object>) store.computeIfAbsent("devices", k -> new ArrayList<>());
        if (!devices.contains(device)) {
            devices.add(device);
        }
        return StandInServer.ok(String.valueOf(devices.indexOf(device) + 1));
    }

    /** The recommend floors, pageSize a page. */
    @SuppressWarnings("unchecked")
    private static Object recommend(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> home = home(store);
        List<Object> all = (List<Object>) home.get("recommend");
        int size = ((Number) home.get("pageSize")).intValue();
        int page = page(r);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("floors", all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
        return StandInServer.ok(data);
    }

    private static int page(StandInServer.Request r) {
        try {
            return Math.max(1, Integer.parseInt(r.param("page")));
        } catch (Exception e) {
            return 1;
        }
    }
}
