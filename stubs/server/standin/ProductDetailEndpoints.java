package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * What the product detail page's product part calls: the static detail (name and pictures) and the
 * detail in the user's city (price), both for the ppid asked, from the seed's "products". The
 * detail page's bottom bar (collect, add to cart, buy now, customer service) is answered by
 * {@link ProductEndpoints}.
 */
final class ProductDetailEndpoints {

    private ProductDetailEndpoints() {
    }

    static void register(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/web/api/sc/products/getDetailStatic/v3", ProductDetailEndpoints::detailStatic);
        routes.put("/web/api/cc/products/productCityDetail/v4", ProductDetailEndpoints::cityDetail);
    }

    /** The product's name and its pictures: its "pictures" when the seed lists some, else its image. */
    @SuppressWarnings("unchecked")
    private static Object detailStatic(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> p = ProductEndpoints.product(store, r.param("ppid"));
        if (p == null) {
            return StandInServer.fail(1, "商品不存在");
        }
        List<Object> pictures = new ArrayList<>();
        if (p.get("pictures") instanceof List) {
            pictures.addAll((List<Object>) p.get("pictures"));
        } else if (p.get("image") != null) {
            pictures.add(p.get("image"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", p.get("name"));
        data.put("pictures", pictures);
        return StandInServer.ok(data);
    }

    /** The product's price as text: "2999", or "29.90" for a price with cents. */
    private static Object cityDetail(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> p = ProductEndpoints.product(store, r.param("ppid"));
        if (p == null) {
            return StandInServer.fail(1, "商品不存在");
        }
        double v = p.get("price") instanceof Number ? ((Number) p.get("price")).doubleValue() : 0;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("price", v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.2f", v));
        return StandInServer.ok(data);
    }
}
