package standin;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The coupon sheet of an order: the user's coupons, each usable until its end date, with the
 * chosen ones marked selected; a coupon code typed in is added to the user's coupons (when the
 * store knows it) and chosen. Store section: coupons {owned: [...], redeemable: [...]}, each
 * coupon {code, title, price, limitDesc, scope, endTime (yyyy-MM-dd), tag}.
 */
final class CouponEndpoints {

    private CouponEndpoints() {
    }

    static void register(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/web/api/order/queryYouHuiMaList/v2",
                (r, store) -> list(store, r.param("selectedCode"), r.param("newCode")));
        routes.put("/web/api/youhuima/addOrSelectTmpCoupon/v1",
                (r, store) -> list(store, r.param("selectCode"), r.param("code")));
    }

    @SuppressWarnings("unchecked")
    private static Object list(Map<String, Object> store, String selectedCodes, String newCode) {
        Map<String, Object> coupons = (Map<String, Object>) store.get("coupons");
        List<Map<String, Object>> owned = (List<Map<String, Object>>) coupons.get("owned");
        Set<String> chosen = new HashSet<>();
        if (selectedCodes != null && !selectedCodes.isEmpty()) {
            chosen.addAll(Arrays.asList(selectedCodes.split(",")));
        }
        if (newCode != null && !newCode.isEmpty()) {
            if (find(owned, newCode) == null) {
                Map<String, Object> redeemable = find((List<Map<String, Object>>) coupons.get("redeemable"), newCode);
                if (redeemable == null) {
                    return StandInServer.fail(1, "优惠码不存在");
                }
                synchronized (owned) {
                    owned.add(redeemable);
                }
            }
            chosen.add(newCode);
        }
        String today = LocalDate.now().toString();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> coupon : owned) {
            Map<String, Object> item = new LinkedHashMap<>(coupon);
            boolean enable = String.valueOf(coupon.get("endTime")).compareTo(today) >= 0;
            item.put("enable", enable);
            item.put("selected", enable && chosen.contains(String.valueOf(coupon.get("code"))));
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return StandInServer.ok(data);
    }

    private static Map<String, Object> find(List<Map<String, Object>> coupons, String code) {
        if (coupons != null) {
            for (Map<String, Object> coupon : coupons) {
                if (code.equals(coupon.get("code"))) {
                    return coupon;
                }
            }
        }
        return null;
    }
}
