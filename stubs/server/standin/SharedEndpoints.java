package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The shared base features: the swipe captcha (a picture with a gap at a place drawn for the
 * device token, its piece beside; the answer is right within a few pixels, and each picture is answered once) and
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
        routes.put("/validation/captcha/{}", (r, store) -> picture(r.path.substring(r.path.lastIndexOf('/') + 1)));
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

    /**
     * The captcha's pictures: "{x}_{y}.png" the background with the gap (a dark square with a light
     * edge) at x, y; "piece_{y}.png" the piece that fills it.
     */
    private static Object picture(String name) throws java.io.IOException {
        String[] at = name.replace(".png", "").split("_");
        boolean piece = "piece".equals(at[0]);
        java.awt.image.BufferedImage image = piece
                ? new java.awt.image.BufferedImage(PIECE, PIECE, java.awt.image.BufferedImage.TYPE_INT_RGB)
                : new java.awt.image.BufferedImage(WIDTH, HEIGHT, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(piece ? new java.awt.Color(0xF5A623) : new java.awt.Color(0x7FB3D5));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        int x = piece ? 0 : Integer.parseInt(at[0]);
        int y = piece ? 0 : Integer.parseInt(at[1]);
        if (!piece) {
            g.setColor(new java.awt.Color(0x333333));
            g.fillRect(x, y, PIECE, PIECE);
        }
        g.setColor(java.awt.Color.WHITE);
        g.drawRect(x, y, PIECE - 1, PIECE - 1);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return new StandInServer.Reply(200, "image/png", out.toByteArray());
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
