package standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * What product search and product detail call: the search form (hot and history searches, hot
 * ranking, suggestions while typing), the product list search, and the detail page's bottom bar
 * (collect, add to cart, buy now, customer service), the user's bookings, brands' repair points, the file upload (token, then the file) and the
 * search by photo; the demo phone (show play: a phone checked in at a seed store, its product and
 * the product's clicks). Answers are computed from the seed's "products" (id, name, category, price,
 * image, stock), "brands", "specGroups", "imageScreens", "stores", "showPlayNewVersionShops" and the
 * request; collected products, the cart, the uploads, the demo phones and their clicks are kept in the store ("collects", "cart",
 * "uploads", "demoPhones", "productClicks").
 */
final class ProductEndpoints {

    /** The list search answers this many products a page. */
    static final int PAGE_SIZE = 20;
    /** The sort id of sorting by price, and its order from low to high (the other is high to low). */
    static final String SORT_PRICE = "1";
    static final String PRICE_UP = "1";
    /** Pictures whose colours differ by at most this much (of 255) look alike to the photo search. */
    static final int SIMILAR = 40;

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
        routes.put("/web/api/tmpBasket/add/v1", ProductEndpoints::addToCart);
        routes.put("/web/api/products/myBooking/v1", ProductEndpoints::bookings);
        routes.put("/web/api/products/delMyBooking/v1", ProductEndpoints::cancelBooking);
        routes.put("/web/api/brand/maintenance", ProductEndpoints::repairPoints);
        routes.put("/web/api/fileService/getToken/v1", ProductEndpoints::uploadToken);
        routes.put("/api/upload/v1", ProductEndpoints::upload);
        routes.put("/web/api/products/imageSearch/v1", ProductEndpoints::imageSearch);
        StandInServer.Endpoint webapi = routes.get("/webView/webapi.aspx");
        routes.put("/webView/webapi.aspx", (r, store) -> "MoblieMockupVerification".equals(r.param("act"))
                ? verifyDemoPhone(r, store) : webapi == null ? StandInServer.fail(1, "未知操作") : webapi.answer(r, store));
        routes.put("/web/api/products/goodsInfoApp/v1", ProductEndpoints::demoGoodsInfo);
        routes.put("/web/api/products/saveProductClick/v1", ProductEndpoints::demoClick);
        routes.put("/web/api/product/demoPhone/detail/v1", ProductEndpoints::demoDetail);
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
     * for a keyword gives every product as "guess you like". The rest of coll is the list page's
     * filter slots (the first one the brands, ids joined by "_"; the second the values of the seed's
     * first "specGroups" group, their ids the options' ppids), then the sort id and its order,
     * then the price range "low_high" (0: open); the answer offers the brands and that group's
     * values of what was found, the sorts ({@link #SORT_PRICE} ordered by {@link #PRICE_UP} or
     * down), and the seed's "imageScreens" (category, name, picture, a brand id and an option's
     * ppid: both filter values at once) of the keyword searched whose option was found.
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
        String[] parts = coll == null ? new String[0] : coll.split("-");
        List<String> brandIds = new ArrayList<>();
        List<String> specPpids = new ArrayList<>();
        String sortId = "0";
        String order = "0";
        double low = 0;
        double high = 0;
        if (parts.length >= 4) {
            if (parts.length >= 5 && !"0".equals(parts[1])) {
                brandIds.addAll(List.of(parts[1].split("_")));
            }
            if (parts.length >= 6 && !"0".equals(parts[2])) {
                specPpids.addAll(List.of(parts[2].split("_")));
            }
            sortId = parts[parts.length - 3];
            order = parts[parts.length - 2];
            String[] range = parts[parts.length - 1].split("_");
            low = number(range[0]);
            high = range.length > 1 ? number(range[1]) : 0;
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
        List<Map<String, Object>> brandValues = new ArrayList<>();
        for (Map<String, Object> b : list(store, "brands")) {
            if (found.stream().anyMatch(p -> isOfBrand(p, b))) {
                brandValues.add(filterValue(b.get("id"), b.get("name"), "品牌"));
            }
        }
        List<Map<String, Object>> specValues = new ArrayList<>();
        List<Map<String, Object>> specGroups = list(store, "specGroups");
        Map<String, Object> specGroup = specGroups.isEmpty() ? null : specGroups.get(0);
        for (Map<String, Object> o : specGroup == null ? new ArrayList<Map<String, Object>>() : list(specGroup, "options")) {
            if (found.stream().anyMatch(p -> String.valueOf(p.get("ppid")).equals(String.valueOf(o.get("ppid"))))) {
                specValues.add(filterValue(o.get("ppid"), o.get("value"), specGroup.get("title")));
            }
        }
        List<Map<String, Object>> imageScreens = new ArrayList<>();
        for (Map<String, Object> i : list(store, "imageScreens")) {
            Map<String, Object> brand = list(store, "brands").stream()
                    .filter(b -> String.valueOf(b.get("id")).equals(String.valueOf(i.get("brand")))).findFirst().orElse(null);
            Map<String, Object> spec = specValues.stream()
                    .filter(v -> v.get("id").equals(String.valueOf(i.get("ppid")))).findFirst().orElse(null);
            if (key.equals(lower(String.valueOf(i.get("keyword")))) && brand != null && spec != null) {
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("cid", i.get("cid"));
                e.put("name", i.get("name"));
                e.put("pic", i.get("pic"));
                e.put("brandValue", filterValue(brand.get("id"), brand.get("name"), "品牌"));
                e.put("screntValue", spec);
                imageScreens.add(e);
            }
        }
        List<Map<String, Object>> kept = new ArrayList<>();
        for (Map<String, Object> p : found) {
            boolean brandOk = brandIds.isEmpty() || list(store, "brands").stream()
                    .anyMatch(b -> brandIds.contains(String.valueOf(b.get("id"))) && isOfBrand(p, b));
            boolean specOk = specPpids.isEmpty() || specPpids.contains(String.valueOf(p.get("ppid")));
            boolean priceOk = price(p) >= low && (high <= 0 || price(p) <= high);
            if (brandOk && specOk && priceOk) {
                kept.add(p);
            }
        }
        found = kept;
        boolean up = PRICE_UP.equals(order);
        if (SORT_PRICE.equals(sortId)) {
            found.sort((a, b) -> up ? Double.compare(price(a), price(b)) : Double.compare(price(b), price(a)));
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
        Map<String, Object> brands = new LinkedHashMap<>();
        brands.put("name", "品牌");
        brands.put("value", brandValues);
        List<Map<String, Object>> screening = new ArrayList<>();
        if (!brandValues.isEmpty()) {
            screening.add(brands);
            if (!specValues.isEmpty()) {
                Map<String, Object> specs = new LinkedHashMap<>();
                specs.put("name", specGroup.get("title"));
                specs.put("value", specValues);
                screening.add(specs);
            }
        }
        data.put("screening", screening);
        data.put("imageScreen", imageScreens);
        data.put("sort", List.of(sort(0, "综合", List.of(0)), sort(Integer.parseInt(SORT_PRICE), "价格", List.of(2, 1))));
        data.put("modelList", new ArrayList<>());
        data.put("recommendCate", new ArrayList<>());
        return StandInServer.ok(data);
    }

    /** A value of a filter group: its id, its name and the group's name. */
    private static Map<String, Object> filterValue(Object id, Object name, Object group) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", String.valueOf(id));
        v.put("name", name);
        v.put("parentName", group);
        return v;
    }

    /** One entry of the sort bar: a single sort with the orders a tap steps through. */
    private static Map<String, Object> sort(int id, String name, List<Integer> orders) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("name", name);
        item.put("fullName", name);
        item.put("order", orders);
        Map<String, Object> sort = new LinkedHashMap<>();
        sort.put("item", List.of(item));
        return sort;
    }

    /** A product is of the brand its name starts with. */
    private static boolean isOfBrand(Map<String, Object> p, Map<String, Object> brand) {
        return String.valueOf(p.get("name")).startsWith(String.valueOf(brand.get("name")));
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> store, String section) {
        Object l = store.get(section);
        return l instanceof List ? (List<Map<String, Object>>) l : new ArrayList<>();
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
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

    /**
     * Buying now puts the product in the basket as adding to the cart does, but its line holds only the
     * count asked for (what the cart had of it is not ordered with it), and answers its basket id.
     */
    @SuppressWarnings("unchecked")
    private static Object buyDirect(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> cart = (Map<String, Object>) store.computeIfAbsent("cart", k -> new LinkedHashMap<String, Object>());
        Object had = cart.remove(r.param("ppid"));
        Map<String, Object> added = (Map<String, Object>) addToCart(r, store);
        if (!Integer.valueOf(0).equals(added.get("code")) && had != null) {
            cart.put(r.param("ppid"), had);
        }
        return Integer.valueOf(0).equals(added.get("code")) ? StandInServer.ok(r.param("ppid")) : added;
    }

    /** The chat link of the product's customer service. */
    private static Object customerService(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> p = product(store, r.param("ppid"));
        if (p == null) {
            return StandInServer.fail(1, "商品不存在");
        }
        return StandInServer.ok("https://m.shop.example/im/chat?ppid=" + p.get("ppid"));
    }

    /** The logged-in user's bookings (seed "bookings"), newest first; whether each product has arrived. */
    private static Object bookings(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = UserEndpoints.sessionUser(store);
        if (user == null) {
            return UserEndpoints.loginNeeded();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> b : list(store, "bookings")) {
            Map<String, Object> p = product(store, String.valueOf(b.get("ppid")));
            if (p == null || !String.valueOf(user.get("userId")).equals(String.valueOf(b.get("userId")))) {
                continue;
            }
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("id", b.get("id"));
            e.put("ppid", p.get("ppid"));
            e.put("bookTime", b.get("bookTime"));
            e.put("haveStock", Boolean.TRUE.equals(p.get("inStock")));
            e.put("img", p.get("image"));
            e.put("name", p.get("name"));
            e.put("description", priceText(p));
            list.add(e);
        }
        list.sort((a, b) -> String.valueOf(b.get("bookTime")).compareTo(String.valueOf(a.get("bookTime"))));
        return StandInServer.ok(list);
    }

    /** Cancels one of the logged-in user's bookings; another's or an unknown id gets code 1. */
    private static Object cancelBooking(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = UserEndpoints.sessionUser(store);
        if (user == null) {
            return UserEndpoints.loginNeeded();
        }
        boolean removed = list(store, "bookings").removeIf(b -> String.valueOf(b.get("id")).equals(r.param("id"))
                && String.valueOf(user.get("userId")).equals(String.valueOf(b.get("userId"))));
        return removed ? StandInServer.ok("已取消预约") : StandInServer.fail(1, "预约不存在");
    }

    /**
     * The brands that have repair points (seed "repairPoints", each of a brand of "brands") and the
     * points, nearest to "position" ("lng,lat") first when it is sent, else in the seed's order.
     */
    private static Object repairPoints(StandInServer.Request r, Map<String, Object> store) {
        double[] at = null;
        String position = r.param("position");
        if (position != null && position.contains(",")) {
            at = new double[] {number(position.split(",")[0]), number(position.split(",")[1])};
        }
        List<Map<String, Object>> points = new ArrayList<>(list(store, "repairPoints"));
        if (at != null) {
            double[] from = at;
            points.sort((a, b) -> Double.compare(distance(a, from), distance(b, from)));
        }
        List<Map<String, Object>> brands = new ArrayList<>();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> b : list(store, "brands")) {
            String id = String.valueOf(b.get("id"));
            if (points.stream().anyMatch(p -> id.equals(String.valueOf(p.get("brandId"))))) {
                Map<String, Object> brand = new LinkedHashMap<>();
                brand.put("brandId", Integer.parseInt(id));
                brand.put("brandName", b.get("name"));
                brands.add(brand);
            }
        }
        for (Map<String, Object> p : points) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("brandId", Integer.parseInt(String.valueOf(p.get("brandId"))));
            e.put("name", p.get("name"));
            e.put("url", "https://img.shop.example/brand/" + p.get("brandId") + ".png");
            e.put("maintenanceLink", p.get("maintenanceLink"));
            list.add(e);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("brands", brands);
        data.put("list", list);
        return StandInServer.ok(data);
    }

    private static double distance(Map<String, Object> point, double[] at) {
        double dx = number(String.valueOf(point.get("lng"))) - at[0];
        double dy = number(String.valueOf(point.get("lat"))) - at[1];
        return dx * dx + dy * dy;
    }

    /** A token for one upload, kept in the store's "uploadTokens". */
    @SuppressWarnings("unchecked")
    private static Object uploadToken(StandInServer.Request r, Map<String, Object> store) {
        List<String> tokens = (List<String>) store.computeIfAbsent("uploadTokens", k -> new ArrayList<String>());
        String token = "upload-" + (tokens.size() + 1);
        tokens.add(token);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("appId", 1);
        return StandInServer.ok(data);
    }

    /**
     * A multipart upload of one file with a token of {@link #uploadToken}: the picture's colour (at its
     * centre) is kept in "uploads" under the file's new URL; a file that is no picture is kept without.
     */
    @SuppressWarnings("unchecked")
    private static Object upload(StandInServer.Request r, Map<String, Object> store) throws Exception {
        Map<String, byte[]> parts = multipart(r);
        List<String> tokens = (List<String>) store.computeIfAbsent("uploadTokens", k -> new ArrayList<String>());
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : "";
        if (!tokens.contains(token)) {
            return StandInServer.fail(401, "上传凭证无效");
        }
        byte[] file = parts.get("file");
        if (file == null || file.length == 0) {
            return StandInServer.fail(1, "请选择文件");
        }
        List<Map<String, Object>> uploads = (List<Map<String, Object>>) store.computeIfAbsent("uploads", k -> new ArrayList<Map<String, Object>>());
        String fid = String.valueOf(uploads.size() + 1);
        Map<String, Object> kept = new LinkedHashMap<>();
        kept.put("fid", fid);
        kept.put("fileName", parts.containsKey("file.name") ? new String(parts.get("file.name"), StandardCharsets.UTF_8) : fid);
        kept.put("fileRelativePath", "/upload/" + fid + ".jpg");
        kept.put("fileUrl", "https://img.shop.example/upload/" + fid + ".jpg");
        kept.put("size", file.length);
        BufferedImage picture = ImageIO.read(new ByteArrayInputStream(file));
        if (picture != null) {
            kept.put("colour", picture.getRGB(picture.getWidth() / 2, picture.getHeight() / 2) & 0xffffff);
        }
        uploads.add(kept);
        Map<String, Object> data = new LinkedHashMap<>(kept);
        data.remove("colour");
        return StandInServer.ok(data);
    }

    /**
     * Search by an uploaded picture: the products whose picture is of a colour near the uploaded
     * one's, nearest first; a URL that was not uploaded, or is no picture, gets code 1.
     */
    @SuppressWarnings("unchecked")
    private static Object imageSearch(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> upload = null;
        for (Map<String, Object> u : (List<Map<String, Object>>) store.getOrDefault("uploads", new ArrayList<>())) {
            if (String.valueOf(u.get("fileUrl")).equals(r.param("image"))) {
                upload = u;
            }
        }
        if (upload == null || !(upload.get("colour") instanceof Number)) {
            return StandInServer.fail(1, "图片无法识别");
        }
        int colour = ((Number) upload.get("colour")).intValue();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : products(store)) {
            if (distance(colour, Images.colour(URI.create(String.valueOf(p.get("image"))).getPath())) <= SIMILAR) {
                found.add(p);
            }
        }
        found.sort((a, b) -> Integer.compare(
                distance(colour, Images.colour(URI.create(String.valueOf(a.get("image"))).getPath())),
                distance(colour, Images.colour(URI.create(String.valueOf(b.get("image"))).getPath()))));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : found) {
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
        product.put("currentPage", 1);
        product.put("totalPage", 1);
        product.put("totalCount", list.size());
        return StandInServer.ok(product);
    }

    /** How far apart two colours are: the largest difference of their red, green and blue. */
    private static int distance(int a, int b) {
        int d = 0;
        for (int shift = 0; shift <= 16; shift += 8) {
            d = Math.max(d, Math.abs(((a >> shift) & 0xff) - ((b >> shift) & 0xff)));
        }
        return d;
    }

    /** The parts of a multipart/form-data body by name; a file part's name also as "name.name". */
    private static Map<String, byte[]> multipart(StandInServer.Request r) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String type = r.header("Content-type");
        if (type == null || !type.contains("boundary=")) {
            return parts;
        }
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        byte[] body = r.bytes;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int headStart = at + delimiter.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                parts.put(name.group(1), Arrays.copyOfRange(body, headEnd + 4, next));
                Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (fileName.find()) {
                    parts.put(name.group(1) + ".name", fileName.group(1).getBytes(StandardCharsets.UTF_8));
                }
            }
            at = next + 2;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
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

    /**
     * A demo phone checked in at a store ("areaid", one of the seed's "stores"): the store's name,
     * and whether it shows the new demo screen (its id in "showPlayNewVersionShops"). The phone
     * (uuid, imei, device, machine type) is kept in "demoPhones".
     */
    @SuppressWarnings("unchecked")
    private static Object verifyDemoPhone(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> shop = null;
        if (store.get("stores") instanceof List) {
            for (Map<String, Object> s : (List<Map<String, Object>>) store.get("stores")) {
                if (sameId(s.get("id"), r.param("areaid"))) {
                    shop = s;
                }
            }
        }
        if (shop == null) {
            return StandInServer.fail(1, "门店不存在");
        }
        boolean newVersion = false;
        if (store.get("showPlayNewVersionShops") instanceof List) {
            for (Object id : (List<Object>) store.get("showPlayNewVersionShops")) {
                newVersion |= sameId(id, r.param("areaid"));
            }
        }
        Map<String, Object> phone = new LinkedHashMap<>();
        for (String k : new String[]{"uuid", "imei", "device", "type", "areaid"}) {
            phone.put(k, r.param(k));
        }
        ((List<Object>) store.computeIfAbsent("demoPhones", k -> new ArrayList<>())).add(phone);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("area", shop.get("name"));
        data.put("areaid", r.param("areaid"));
        data.put("newVersion", newVersion);
        return StandInServer.ok(data);
    }

    /** The demo phone's product: name, price, the machine type ("type" 2 a second-hand one) and its stock. */
    private static Object demoGoodsInfo(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> p = product(store, r.param("ppid"));
        if (p == null) {
            return StandInServer.fail(1, "商品不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ppid", p.get("ppid"));
        data.put("name", p.get("name"));
        data.put("price", plainPrice(p));
        data.put("config", "2".equals(r.param("type")) ? "良品演示机" : "全新演示机");
        data.put("marketingInfo", Boolean.TRUE.equals(p.get("inStock")) ? "门店现货" : "门店暂无现货");
        return StandInServer.ok(data);
    }

    /** The new demo screen's product: its title, the spec in its name (after the last space) and its price. */
    private static Object demoDetail(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> p = product(store, r.param("ppid"));
        if (p == null) {
            return StandInServer.fail(1, "商品不存在");
        }
        String name = String.valueOf(p.get("name"));
        int space = name.lastIndexOf(' ');
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", space < 0 ? name : name.substring(0, space));
        data.put("skuName", space < 0 ? "" : name.substring(space + 1));
        data.put("price", plainPrice(p));
        return StandInServer.ok(data);
    }

    /** A click on a demo phone's product (a JSON body of ppid, imei and shopId), kept in "productClicks". */
    @SuppressWarnings("unchecked")
    private static Object demoClick(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> body = StandInServer.GSON.fromJson(r.body, Map.class);
        if (body == null || product(store, String.valueOf(body.get("ppid"))) == null) {
            return StandInServer.fail(1, "商品不存在");
        }
        ((List<Object>) store.computeIfAbsent("productClicks", k -> new ArrayList<>())).add(body);
        return StandInServer.ok("");
    }

    private static boolean sameId(Object seed, String asked) {
        if (asked == null || seed == null) {
            return false;
        }
        String id = seed instanceof Number ? String.valueOf(((Number) seed).longValue()) : String.valueOf(seed);
        return id.equals(asked.trim());
    }

    /** "2999", or "29.90" for a price with cents. */
    private static String plainPrice(Map<String, Object> p) {
        double v = price(p);
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.2f", v);
    }

    private static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }
}
