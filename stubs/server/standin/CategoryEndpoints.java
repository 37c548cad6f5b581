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
 * coll}]}]}], commonUse: {id, title, children: [...]}}; a group of style "3" is a hot-sale block.
 */
final class CategoryEndpoints {

    private CategoryEndpoints() {
    }

    static void register(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/web/api/products/category/v3", (r, store) -> StandInServer.ok(category(store).get("categories")));
        routes.put("/web/api/nc/category/commonUse/v1", (r, store) -> StandInServer.ok(category(store).get("commonUse")));
        routes.put("/web/api/category_diy/hot_product/diy_hot_confg/v1", CategoryEndpoints::hotSale);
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
                    block.put("hotConfigUrl", "https://m.shop.example/category/" + parent);
                    block.put("hotProductAutoChange", false);
                    block.put("hotConfigList", products);
                    blocks.add(block);
                }
            }
        }
        return StandInServer.ok(blocks);
    }

    private static String id(Map<String, Object> m) {
        return String.valueOf(m.get("id"));
    }

    private static String price(Object price) {
        double d = ((Number) price).doubleValue();
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }
}
