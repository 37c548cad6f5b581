package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Phone detection (shop host, /web/api/detect/...): the ppid of a model (params: JSON with pid),
 * the valuation of the detected items (JSON body: items with name and isNormal, ppid, imei): the
 * model's base price less the deduction of each abnormal item, stored under detectEvaluations;
 * the submission of the results (params result, pid) stored under detectResults; the after-sale
 * submission (params result, code, shouHouId), stored there too when the code is the service's.
 * Store sections: detectModels (pid, ppid, name, basePrice), detectDeductions (item name to
 * amount, "default" for the others), detectCheckCodes (service id to code).
 */
final class DetectEndpoints {

    private DetectEndpoints() {
    }

    static void register(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/web/api/detect/ppid", DetectEndpoints::ppid);
        routes.put("/web/api/detect/evaluate", DetectEndpoints::evaluate);
        routes.put("/web/api/detect/submit", DetectEndpoints::submit);
        routes.put("/web/api/detect/afterSale", DetectEndpoints::afterSale);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> model(Map<String, Object> store, String key, Object value) {
        for (Map<String, Object> m : (List<Map<String, Object>>) store.get("detectModels")) {
            if (String.valueOf(m.get(key)).equals(String.valueOf(value))) {
                return m;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Object ppid(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> params;
        try {
            params = StandInServer.GSON.fromJson(r.param("params"), Map.class);
        } catch (RuntimeException e) {
            params = null;
        }
        Map<String, Object> m = params == null ? null : model(store, "pid", params.get("pid"));
        if (m == null) {
            return StandInServer.fail(1, "未找到该机型");
        }
        return StandInServer.ok(String.valueOf(m.get("ppid")));
    }

    @SuppressWarnings("unchecked")
    private static Object evaluate(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> body;
        try {
            body = StandInServer.GSON.fromJson(r.body, Map.class);
        } catch (RuntimeException e) {
            body = null;
        }
        Map<String, Object> m = body == null ? null : model(store, "ppid", body.get("ppid"));
        if (m == null || !(body.get("items") instanceof List)) {
            return StandInServer.fail(1, "估价参数有误");
        }
        Map<String, Object> deductions = (Map<String, Object>) store.get("detectDeductions");
        double price = ((Number) m.get("basePrice")).doubleValue();
        for (Map<String, Object> item : (List<Map<String, Object>>) body.get("items")) {
            if (!Boolean.TRUE.equals(item.get("isNormal"))) {
                Object amount = deductions.getOrDefault(String.valueOf(item.get("name")), deductions.get("default"));
                price -= ((Number) amount).doubleValue();
            }
        }
        price = Math.max(price, 0);
        List<Object> evaluations = (List<Object>) store.computeIfAbsent("detectEvaluations", k -> new ArrayList<>());
        Map<String, Object> saved = new LinkedHashMap<>();
        saved.put("id", evaluations.size() + 1);
        saved.put("ppid", body.get("ppid"));
        saved.put("imei", body.get("imei"));
        saved.put("items", body.get("items"));
        saved.put("price", price);
        evaluations.add(saved);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("price", String.valueOf(price));
        data.put("linkUrl", "https://m.shop.example/detect/evaluate/" + saved.get("id"));
        return StandInServer.ok(data);
    }

    private static Object submit(StandInServer.Request r, Map<String, Object> store) {
        if (r.param("result") == null || r.param("result").isEmpty()) {
            return StandInServer.fail(1, "检测结果为空");
        }
        return StandInServer.ok("https://m.shop.example/detect/result/" + save(store, r, null));
    }

    @SuppressWarnings("unchecked")
    private static Object afterSale(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> codes = (Map<String, Object>) store.get("detectCheckCodes");
        String code = r.param("code");
        if (code == null || !code.equals(String.valueOf(codes.get(r.param("shouHouId"))))) {
            return StandInServer.fail(1, "校验码错误");
        }
        save(store, r, r.param("shouHouId"));
        return StandInServer.ok("提交成功");
    }

    @SuppressWarnings("unchecked")
    private static int save(Map<String, Object> store, StandInServer.Request r, String serviceId) {
        List<Object> results = (List<Object>) store.computeIfAbsent("detectResults", k -> new ArrayList<>());
        Map<String, Object> saved = new LinkedHashMap<>();
        saved.put("id", results.size() + 1);
        saved.put("result", r.param("result"));
        saved.put("pid", r.param("pid"));
        saved.put("shouHouId", serviceId);
        results.add(saved);
        return results.size();
    }
}
