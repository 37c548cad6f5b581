package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The category tab: the category tree (left-hand categories, each with its groups of
 * subcategories), the commonly used group, and the hot-sale blocks of a category, made from the
 * seed's products of that category. Store section: category {categories: [{id, title,
 * productType, children: [{id, title, style, name2, link2, children: [{title, picture, link,
 * coll}]}]}], commonUse: {id, title, children: [...]}, specialSale: {title, rate, moreText}}; a
 * group of style "3" is a hot-sale block, a category of productType 1 shows the special sale: the
 * in-stock products at rate times their price, by category.
 */
final class CategoryEndpoints {

    private CategoryEndpoints() {
    }

    static void register(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/web/api/products/category/v3", (r, store) -> StandInServer.ok(category(store).get("categories")));
        routes.put("/web/api/nc/category/commonUse/v1", (r, store) -> StandInServer.ok(category(store).get("commonUse")));
        routes.put("/web/api/category_diy/hot_product/diy_hot_confg/v1", CategoryEndpoints::hotSale);
        routes.put("/web/api/bargain/getSpecialSale/v1", CategoryEndpoints::specialSale);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> category(Map<String, Object> store) {
        return (Map<String, Object>) store.get("category");
    }

    /**
     * One block for each hot-sale group (style "3") of the category parentDiyId, listing the
     * products of that category with their price and detail link; an unknown category has none.
     */
    @SuppressWarnings("unchecked")
    private static Object hotSale(StandInServer.Request r, Map<String, Object> store) {
        String parent = r.param("parentDiyId");
        List<Map<String, Object>> blocks = new ArrayList<>();
        for (Map<String, Object> c : (List<Map<String, Object>>) category(store).get("categories")) {
            if (!id(c).equals(parent)) {
                continue;
            }
            List<Map<String, Object>> products = new ArrayList<>();
            for (Map<String, Object> p : ProductEndpoints.products(store)) {
                if (parent.equals(String.valueOf(p.get("category")))) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("productName", p.get("name"));
                    item.put("image", p.get("image"));
                    item.put("currentPrice", price(p.get("price")));
                    item.put("originalPrice", "");
                    item.put("link", "https://m.shop.example/product/" + p.get("ppid"));
                    products.add(item);
                }
            }
            for (Map<String, Object> group : (List<Map<String, Object>>) c.get("children")) {
                if ("3".equals(group.get("style"))) {
                    Map<String, Object> block = new LinkedHashMap<>();
                    block.put("categoryDiyId", group.get("id"));
                    block.put("title", group.get("title"));
                    block.put("hotConfigUrl", "https://m.shop.example/list/" + parent + "-0");
                    block.put("hotProductAutoChange", false);
                    block.put("hotConfigList", products);
                    blocks.add(block);
                }
            }
        }
        return StandInServer.ok(blocks);
    }

    /**
     * The special sale: every in-stock product at the seed's rate of its price (the saving shown as
     * its tag), all of them in the rotating sample and each under its category's title.
     */
    @SuppressWarnings("unchecked")
    private static Object specialSale(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> sale = (Map<String, Object>) category(store).get("specialSale");
        double rate = ((Number) sale.get("rate")).doubleValue();
        List<Map<String, Object>> all = new ArrayList<>();
        Map<String, List<Map<String, Object>>> byCategory = new LinkedHashMap<>();
        for (Map<String, Object> p : ProductEndpoints.products(store)) {
            if (!Boolean.TRUE.equals(p.get("inStock"))) {
                continue;
            }
            double price = ((Number) p.get("price")).doubleValue();
            double last = Math.floor(price * rate);
            String cid = String.valueOf(p.get("category"));
            Map<String, Object> tag = new LinkedHashMap<>();
            tag.put("prefix", "省");
            tag.put("suffix", "");
            tag.put("text", price(price - last));
            tag.put("type", 0);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("ppid", Integer.parseInt(String.valueOf(p.get("ppid"))));
            item.put("cid", Integer.parseInt(cid));
            item.put("cateName", categoryTitle(store, cid));
            item.put("productName", p.get("name"));
            item.put("pic", p.get("image"));
            item.put("memberPrice", price(price));
            item.put("lastPrice", price(last));
            item.put("detailLink", "https://m.shop.example/product/" + p.get("ppid"));
            item.put("saveMoneyTag", tag);
            all.add(item);
            byCategory.computeIfAbsent(cid, k -> new ArrayList<>()).add(item);
        }
        Map<String, Object> sample = new LinkedHashMap<>();
        sample.put("title", sale.get("title"));
        sample.put("sampleList", all);
        List<Map<String, Object>> cateList = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : byCategory.entrySet()) {
            Map<String, Object> cate = new LinkedHashMap<>();
            cate.put("cid", Integer.parseInt(e.getKey()));
            cate.put("cidName", categoryTitle(store, e.getKey()));
            cate.put("title", categoryTitle(store, e.getKey()));
            cate.put("moreText", sale.get("moreText"));
            cate.put("moreLink", "https://m.shop.example/list/" + e.getKey() + "-0");
            cate.put("specialSaleProductVOS", e.getValue());
            cateList.add(cate);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sample", sample);
        data.put("cateList", cateList);
        return StandInServer.ok(data);
    }

    @SuppressWarnings("unchecked")
    private static String categoryTitle(Map<String, Object> store, String id) {
        for (Map<String, Object> c : (List<Map<String, Object>>) category(store).get("categories")) {
            if (id(c).equals(id)) {
                return String.valueOf(c.get("title"));
            }
        }
        return "";
    }

    private static String id(Map<String, Object> m) {
        return String.valueOf(m.get("id"));
    }

    private static String price(Object price) {
        double d = ((Number) price).doubleValue();
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }
}
