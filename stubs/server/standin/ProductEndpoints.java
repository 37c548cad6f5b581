package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * What product search and product detail call: the search form (hot and history searches, hot
 * ranking, suggestions while typing), the product list search, and the detail page's bottom bar
 * (collect, add to cart, buy now, customer service). Answers are computed from the seed's
 * "products" (id, name, category, price, image, stock) and the request; collected products and the
 * cart are kept in the store ("collects", "cart").
 */
final class ProductEndpoints {

    /** The list search answers this many products a page. */
    static final int PAGE_SIZE = 20;

    private ProductEndpoints() {
    }

    static void register(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/web/api/search/hotAndHistorySearch/v1", ProductEndpoints::hotAndHistory);
        routes.put("/web/api/pageContent/query/list/v1", ProductEndpoints::hotRank);
        routes.put("/web/api/search/recommendSearch/v2", ProductEndpoints::suggestions);
        routes.put("/web/api/products/search/v1", ProductEndpoints::search);
        routes.put("/web/api/products/collectGoods/v1", ProductEndpoints::collect);
        routes.put("/web/api/tmpBasket/buy/v5", ProductEndpoints::addToCart);
        routes.put("/web/api/tmpBasket/buy/direct/v1", ProductEndpoints::buyDirect);
        routes.put("/web/api/yunWuVip/getCS/v1", ProductEndpoints::customerService);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> products(Map<String, Object> store) {
        Object p = store.get("products");
        return p instanceof List ? (List<Map<String, Object>>) p : new ArrayList<>();
    }

    static Map<String, Object> product(Map<String, Object> store, String ppid) {
        for (Map<String, Object> p : products(store)) {
            if (String.valueOf(p.get("ppid")).equals(ppid)) {
                return p;
            }
        }
        return null;
    }

    /** The history the app sends (comma separated), and the seed's hot words; the first is the hint. */
    private static Object hotAndHistory(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> data = new LinkedHashMap<>();
        List<String> history = new ArrayList<>();
        String sent = r.param("history");
        if (sent != null) {
            for (String h : sent.split(",")) {
                if (!h.trim().isEmpty()) {
                    history.add(h.trim());
                }
            }
        }
        List<String> hot = new ArrayList<>();
        for (Map<String, Object> p : products(store)) {
            hot.add(String.valueOf(p.get("name")));
        }
        data.put("history", history);
        data.put("hotSearch", hot);
        data.put("searchKeyword", hot.isEmpty() ? "" : hot.get(0));
        return StandInServer.ok(data);
    }

    /** For the search page (module m-search): one ranking of every seed product, cheapest first. */
    private static Object hotRank(StandInServer.Request r, Map<String, Object> store) {
        List<Map<String, Object>> children = new ArrayList<>();
        if (!"m-search".equals(r.param("moduleId"))) {
            return StandInServer.ok(new LinkedHashMap<>());
        }
        List<Map<String, Object>> sorted = new ArrayList<>(products(store));
        sorted.sort((a, b) -> Double.compare(price(a), price(b)));
        for (Map<String, Object> p : sorted) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("image", p.get("image"));
            c.put("title", p.get("name"));
            c.put("subTitle", priceText(p));
            c.put("link", "https://m.shop.example/product/" + p.get("ppid"));
            children.add(c);
        }
        Map<String, Object> rank = new LinkedHashMap<>();
        rank.put("title", "热销榜");
        rank.put("children", children);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("rank", children.isEmpty() ? new ArrayList<>() : List.of(rank));
        return StandInServer.ok(data);
    }

    /** Names of the products that contain the typed text, at most "count" of them. */
    private static Object suggestions(StandInServer.Request r, Map<String, Object> store) {
        String key = lower(r.param("keyword"));
        int max = count(r, "count", 10);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : products(store)) {
            if (!key.isEmpty() && list.size() < max && lower(String.valueOf(p.get("name"))).contains(key)) {
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("name", p.get("name"));
                s.put("image", p.get("image"));
                s.put("brandMonopoly", false);
                list.add(s);
            }
        }
        return StandInServer.ok(list);
    }

    /**
     * The products whose name contains the keyword and whose category is the first part of coll
     * (0 or none: any), in stock only with inStock=1; one page of {@link #PAGE_SIZE}. Nothing found
     * for a keyword gives every product as "guess you like".
     */
    private static Object search(StandInServer.Request r, Map<String, Object> store) {
        String key = lower(r.param("keyword"));
        String cate = "0";
        String coll = r.param("coll");
        if (coll != null && !coll.isEmpty()) {
            cate = coll.split("[-_]")[0];
        }
        boolean inStockOnly = "1".equals(r.param("inStock"));
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(r.param("page")));
        } catch (RuntimeException e) {
            // no page: the first
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : products(store)) {
            boolean nameOk = key.isEmpty() || lower(String.valueOf(p.get("name"))).contains(key);
            boolean cateOk = "0".equals(cate) || cate.equals(String.valueOf(p.get("category")));
            boolean stockOk = !inStockOnly || Boolean.TRUE.equals(p.get("inStock"));
            if (nameOk && cateOk && stockOk) {
                found.add(p);
            }
        }
        boolean guessLike = found.isEmpty() && !key.isEmpty();
        if (guessLike) {
            found = products(store);
        }
        int totalPage = Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            Map<String, Object> p = found.get(i);
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("ppid", p.get("ppid"));
            e.put("name", p.get("name"));
            e.put("imagePath", p.get("image"));
            e.put("price", p.get("price"));
            e.put("priceText", priceText(p));
            e.put("soldFlag", !Boolean.TRUE.equals(p.get("inStock")));
            list.add(e);
        }
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("porductList", list);
        product.put("currentPage", page);
        product.put("totalPage", totalPage);
        product.put("totalCount", found.size());
        product.put("style", 0);
        product.put("guessLike", guessLike);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("product", product);
        // Nothing matched: the words of the keyword the recommendation went by.
        List<String> analyzer = new ArrayList<>();
        if (guessLike) {
            for (String w : r.param("keyword").trim().split("\\s+")) {
                analyzer.add(w);
            }
        }
        data.put("analyzer", analyzer);
        data.put("hasGift", false);
        data.put("screening", new ArrayList<>());
        data.put("modelList", new ArrayList<>());
        data.put("recommendCate", new ArrayList<>());
        return StandInServer.ok(data);
    }

    /** Collecting a collected product uncollects it; the message says which. */
    @SuppressWarnings("unchecked")
    private static Object collect(StandInServer.Request r, Map<String, Object> store) {
        String ppids = r.param("ppids");
        if (ppids == null || ppids.isEmpty()) {
            return StandInServer.fail(1, "请选择商品");
        }
        List<String> collects = (List<String>) store.computeIfAbsent("collects", k -> new ArrayList<String>());
        boolean collected;
        if (collects.contains(ppids)) {
            collects.remove(ppids);
            collected = false;
        } else {
            collects.add(ppids);
            collected = true;
        }
        Map<String, Object> answer = StandInServer.ok(new LinkedHashMap<>());
        answer.put("msg", collected ? "收藏成功" : "已取消收藏");
        answer.put("userMsg", answer.get("msg"));
        return answer;
    }

    /** Adds count of a known, in-stock product to the cart kept in the store. */
    @SuppressWarnings("unchecked")
    private static Object addToCart(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> p = product(store, r.param("ppid"));
        if (p == null) {
            return StandInServer.fail(1, "商品不存在");
        }
        if (!Boolean.TRUE.equals(p.get("inStock"))) {
            return StandInServer.fail(2, "商品暂时缺货");
        }
        int count = count(r);
        Map<String, Object> cart = (Map<String, Object>) store.computeIfAbsent("cart", k -> new LinkedHashMap<String, Object>());
        String ppid = String.valueOf(p.get("ppid"));
        int had = cart.get(ppid) instanceof Number ? ((Number) cart.get(ppid)).intValue() : 0;
        cart.put(ppid, had + count);
        Map<String, Object> answer = StandInServer.ok(String.valueOf(had + count));
        answer.put("msg", "加入购物车成功");
        answer.put("userMsg", "加入购物车成功");
        return answer;
    }

    /** Buying now answers the order confirmation link for the product and count. */
    private static Object buyDirect(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> p = product(store, r.param("ppid"));
        if (p == null) {
            return StandInServer.fail(1, "商品不存在");
        }
        if (!Boolean.TRUE.equals(p.get("inStock"))) {
            return StandInServer.fail(2, "商品暂时缺货");
        }
        return StandInServer.ok("https://m.shop.example/cart/confirm?ppid=" + p.get("ppid") + "&count=" + count(r));
    }

    /** The chat link of the product's customer service. */
    private static Object customerService(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> p = product(store, r.param("ppid"));
        if (p == null) {
            return StandInServer.fail(1, "商品不存在");
        }
        return StandInServer.ok("https://m.shop.example/im/chat?ppid=" + p.get("ppid"));
    }

    private static int count(StandInServer.Request r) {
        return count(r, "count", 1);
    }

    private static int count(StandInServer.Request r, String name, int none) {
        try {
            return Math.max(1, Integer.parseInt(r.param(name)));
        } catch (RuntimeException e) {
            return none;
        }
    }

    private static double price(Map<String, Object> p) {
        return p.get("price") instanceof Number ? ((Number) p.get("price")).doubleValue() : 0;
    }

    /** "¥2999", or "¥29.9" for a price with cents (the seed's numbers are read as doubles). */
    private static String priceText(Map<String, Object> p) {
        double v = price(p);
        return v == Math.rint(v) ? "¥" + (long) v : String.format(Locale.ROOT, "¥%.2f", v);
    }

    private static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }
}
