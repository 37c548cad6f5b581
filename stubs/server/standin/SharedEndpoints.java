package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The shared base features: the swipe captcha (a picture with a gap at a place drawn for the
 * device token; the answer is right within a few pixels, and each picture is answered once) and
 * a store's WeChat customer-service staff. Store sections: captchas {token: gap x} (filled here),
 * customerService [{areaId, userId, username, avatar, avgScore, serviceNum, miniPath, link}].
 */
final class SharedEndpoints {

    /** The picture's width and height ("300*200") and the piece's size. */
    private static final int WIDTH = 300;
    private static final int HEIGHT = 200;
    private static final int PIECE = 50;
    /** How far from the gap an answer may be let go. */
    private static final int TOLERANCE = 6;

    private SharedEndpoints() {
    }

    static void register(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/validation/api/image/getCode", SharedEndpoints::captcha);
        routes.put("/validation/api/image/check", SharedEndpoints::check);
        routes.put("/cloudapi_nc/org_service/inapi/staffUser/listSpecialUserInfoByAreaId/v1",
                (r, store) -> customerService(store, r.param("areaId")));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> captchas(Map<String, Object> store) {
        return (Map<String, Object>) store.computeIfAbsent("captchas", k -> new java.util.concurrent.ConcurrentHashMap<>());
    }

    private static Object captcha(StandInServer.Request r, Map<String, Object> store) {
        String token = r.param("token");
        if (token == null || token.isEmpty()) {
            return StandInServer.fail(1, "token不能为空");
        }
        int x = ThreadLocalRandom.current().nextInt(PIECE, WIDTH - PIECE);
        int y = ThreadLocalRandom.current().nextInt(0, HEIGHT - PIECE);
        captchas(store).put(token.toLowerCase(), (long) x);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("normalImg", "https://m.mall.example/validation/captcha/" + x + "_" + y + ".png");
        data.put("smallImg", "https://m.mall.example/validation/captcha/piece_" + y + ".png");
        data.put("y", y);
        return StandInServer.ok(data);
    }

    private static Object check(StandInServer.Request r, Map<String, Object> store) {
        String token = r.param("token") == null ? "" : r.param("token").toLowerCase();
        Object gap = captchas(store).remove(token);
        int point;
        try {
            point = Integer.parseInt(r.param("point"));
        } catch (NumberFormatException e) {
            return StandInServer.fail(1, "验证失败");
        }
        if (gap == null || Math.abs(((Number) gap).intValue() - point) > TOLERANCE) {
            return StandInServer.fail(1, "验证失败");
        }
        // the server remembers the pass: the next login needs no verify of its own
        store.put("captchaPassed", true);
        return StandInServer.ok("验证通过");
    }

    @SuppressWarnings("unchecked")
    private static Object customerService(Map<String, Object> store, String areaId) {
        List<Map<String, Object>> staff = (List<Map<String, Object>>) store.get("customerService");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> one : staff) {
            if (String.valueOf(one.get("areaId")).equals(areaId)) {
                list.add(one);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", list);
        return StandInServer.ok(data);
    }
}
