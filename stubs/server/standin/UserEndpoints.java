package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the user centre and its settings call for the logged-in user (store "session", set by the
 * login): the centre's index (profile card, assets, order and function menus), the settings head
 * and rows (settingRows), feedback (kept in feedback) and log-out. Store sections: users (the
 * seed's accounts with nickname, avatar, balance, points), userCenter (orderMenu and otherMenu as
 * the page shows them) and coupons.owned (counted as the user's coupons).
 */
final class UserEndpoints {

    private UserEndpoints() {
    }

    static void register(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/web/api/member/index/v5", UserEndpoints::centerIndex);
        routes.put("/web/api/member/settingIndex/v1", UserEndpoints::settingIndex);
        // the same path answers other pages' copy (ProductEndpoints): only the settings page is ours
        StandInServer.Endpoint pageContent = routes.get("/web/api/pageContent/query/list/v1");
        routes.put("/web/api/pageContent/query/list/v1", (r, store) -> "setting".equals(r.param("pageId")) || pageContent == null
                ? settingRows(r, store) : pageContent.answer(r, store));
        routes.put("/web/api/clientComments/giveOpinion", UserEndpoints::giveOpinion);
        routes.put("/web/api/member/outLogin/v1", UserEndpoints::outLogin);
        routes.put("/web/api/user/getMyInfo/v1", UserEndpoints::myInfo);
        routes.put("/web/api/user/updateMyInfo/v1", UserEndpoints::updateMyInfo);
        routes.put("/web/api/user/getMyCollectionByUserId/v1", UserEndpoints::favorites);
        routes.put("/web/api/user/deleteMyCollection/v1", UserEndpoints::deleteFavorites);
        routes.put("/web/api/user/cleanMyCollection/v1", UserEndpoints::cleanFavorites);
        routes.put("/web/api/member/browsingHistory/v3", UserEndpoints::history);
        routes.put("/web/api/userBrowse/delete/v2", UserEndpoints::deleteHistory);
        routes.put("/web/api/userBrowse/deleteBatch/v2", UserEndpoints::deleteHistory);
        routes.put("/web/api/userBrowse/clean/v2", UserEndpoints::cleanHistory);
        routes.put("/web/api/exchangeCode/prizeExchangeCodeList/v2", (r, store) -> codes(store, "exchangeCodes", "exchangeCodeList"));
        routes.put("/web/api/exchangeCode/serviceCodeList/v2", (r, store) -> codes(store, "serviceCodes", "serviceCodeList"));
        routes.put("/web/api/exchangeCode/unionCouponList/v1", (r, store) -> codes(store, "unionCoupons", "unionGiftCouponList"));
        routes.put("/web/api/exchangeCode/addPrizeCode/v2", UserEndpoints::addPrizeCode);
        routes.put("/web/api/smsUpdatePwd/v1", UserEndpoints::sendPwdCode);
        routes.put("/web/api/user/updatePwd/v2", UserEndpoints::updatePwd);
        routes.put("/web/api/user/registerSendVerify/v2", UserEndpoints::sendRegisterCode);
        routes.put("/web/api/user/registerVerification/v1", (r, store) -> registerCodeMatches(r, store)
                ? StandInServer.ok("") : StandInServer.fail(5002, "验证码错误"));
        routes.put("/web/api/user/register/v1", UserEndpoints::registerUser);
        routes.put("/web/api/user/checkUserBindInfo/v1", UserEndpoints::bindInfo);
        routes.put("/web/api/user/userInfo/v1", UserEndpoints::baseInfo);
        // the home's birthday greeting to the logged-in user: section birthdayDialog (none in the seed)
        routes.put("/web/api/user/birthdayDialog/v1", (r, store) -> sessionUser(store) == null ? loginNeeded()
                : store.get("birthdayDialog") == null ? StandInServer.fail(5001, "暂无生日祝福") : StandInServer.ok(store.get("birthdayDialog")));
        routes.put("/web/api/user/userBindManage/v2", UserEndpoints::manageBind);
        routes.put("/web/api/user/wxUnbind/sendVerify/v1", UserEndpoints::sendUnbindCode);
        routes.put("/web/api/user/sendVerify/v3", UserEndpoints::sendVerifyCode);
        routes.put("/web/api/user/scanLogin/background/v1", (r, store) -> store.get("scanLoginPage") == null
                ? StandInServer.fail(5001, "页面不存在") : StandInServer.ok(store.get("scanLoginPage")));
        routes.put("/web/api/user/scanLogin/confirm/v1", UserEndpoints::confirmScanLogin);
        routes.put("/web/api/user/checkVerifyCode/v2", UserEndpoints::checkVerifyCode);
        routes.put("/web/api/user/verifyAccount/v1", UserEndpoints::verifyAccount);
        routes.put("/web/api/user/checkPasswordIsNull/v1", (r, store) -> sessionUser(store) == null
                ? loginNeeded()
                : StandInServer.ok(!String.valueOf(sessionUser(store).getOrDefault("password", "")).isEmpty()));
        routes.put("/web/api/user/registerSendVerify/v3", UserEndpoints::sendAccountCode);
        routes.put("/web/api/user/updatePassword/v2", UserEndpoints::updatePassword);
        routes.put("/web/api/user/sendUpdateMobileVerifyCode/v1", UserEndpoints::sendMobileCode);
        routes.put("/web/api/user/updateMobile/v1", UserEndpoints::updateMobile);
        routes.put("/web/api/vipClub/index/v4", UserEndpoints::vipClubIndex);
        routes.put("/web/api/centerTask/getCenterTasks/v2", (r, store) -> sessionUser(store) == null
                ? loginNeeded() : StandInServer.ok(store.get("vipTasks")));
        routes.put("/web/api/vipClub/getAdInfoList/v2", (r, store) -> StandInServer.ok(Map.of("addInfo", store.getOrDefault("vipAds", List.of()))));
        routes.put("/web/api/vipClub/getExchangeGoods/v1", (r, store) -> StandInServer.ok(Map.of("exchangeGoods", store.getOrDefault("vipExchangeGoods", List.of()))));
        routes.put("/web/api/pointsMall/userWelfare/partition/v1", (r, store) -> StandInServer.ok(Map.of("partition", store.getOrDefault("vipPartitions", List.of()))));
        routes.put("/web/api/vipClub/sign/v1", UserEndpoints::vipSign);
        routes.put("/web/api/pointsMall/userWelfare/product/v1", UserEndpoints::welfareProducts);
        routes.put("/web/api/vipClub/exchangeCode/v1", UserEndpoints::vipExchange);
        routes.put("/web/api/user/updateAvatar/v1", UserEndpoints::updateAvatar);
        routes.put("/web/api/userMedal/getOnMedalCount/v1", UserEndpoints::litMedals);
        routes.put("/web/api/userMedal/getUserMedalWindow/v1", UserEndpoints::medalWindow);
        routes.put("/web/api/member/getMemberRecommendProduct/v1", UserEndpoints::recommendations);
        routes.put("/web/api/recharge/getRechargeList/v1", UserEndpoints::rechargeList);
        routes.put("/web/api/recharge/submitRechargeOrder/v1", UserEndpoints::submitRecharge);
    }

    /**
     * Top-up amounts for a mobile number (seed phoneRecharge.options), with its operator from the
     * number's first three digits (phoneRecharge.operators); a number that is no mobile is refused.
     */
    @SuppressWarnings("unchecked")
    private static Object rechargeList(StandInServer.Request r, Map<String, Object> store) {
        String phone = r.param("phone") == null ? "" : r.param("phone").trim();
        if (!phone.matches("1[3-9]\\d{9}")) {
            return refusal("请输入正确的手机号码");
        }
        Map<String, Object> recharge = (Map<String, Object>) store.get("phoneRecharge");
        Object operator = ((Map<String, Object>) recharge.get("operators")).get(phone.substring(0, 3));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tips", operator == null ? "其他运营商" : operator);
        data.put("rechargeList", recharge.get("options"));
        return StandInServer.ok(data);
    }

    /**
     * A refusal without a data key: JsonResponseCallback2, which the top-up calls parse with,
     * stops on a null data ("getString(...) must not be null") before it reads the message.
     */
    private static Object refusal(String userMsg) {
        Map<String, Object> m = StandInServer.fail(5001, userMsg);
        m.remove("data");
        return m;
    }

    /**
     * A top-up order for the logged-in user at one of the listed prices, kept unpaid in
     * phoneRechargeOrders; the answer names the order and its pay page.
     */
    @SuppressWarnings("unchecked")
    private static Object submitRecharge(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return loginNeeded();
        }
        String phone = r.param("phone") == null ? "" : r.param("phone").trim();
        String price = r.param("rechargePrice");
        boolean listed = false;
        for (Object o : (List<Object>) ((Map<String, Object>) store.get("phoneRecharge")).get("options")) {
            listed |= String.valueOf(((Map<String, Object>) o).get("value")).equals(price);
        }
        if (!phone.matches("1[3-9]\\d{9}") || !listed) {
            return refusal("请选择充值号码和面额");
        }
        List<Object> orders = (List<Object>) store.computeIfAbsent("phoneRechargeOrders", k -> new ArrayList<Object>());
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderId", String.valueOf(880001 + orders.size()));
        order.put("userId", user.get("userId"));
        order.put("phone", phone);
        order.put("rechargePrice", price);
        order.put("paid", false);
        orders.add(order);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", order.get("orderId"));
        data.put("payUrl", "https://m.shop.example/recharge/pay?orderId=" + order.get("orderId"));
        return StandInServer.ok(data);
    }

    /** The logged-in user's centre; nobody logged in answers code 1000 (sign in again). */
    @SuppressWarnings("unchecked")
    private static Object centerIndex(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return loginNeeded();
        }
        Map<String, Object> profile = profile(store, user);
        Map<String, Object> coupons = (Map<String, Object>) store.get("coupons");
        List<Object> owned = coupons == null ? null : (List<Object>) coupons.get("owned");
        List<Object> property = new ArrayList<>();
        property.add(property("余额", String.valueOf(user.getOrDefault("balance", "0")), null));
        property.add(property("积分", String.valueOf(user.getOrDefault("points", "0")), "user_vipclub"));
        property.add(property("优惠码", String.valueOf(owned == null ? 0 : owned.size()), "https://m.shop.example/member/coupon"));
        Map<String, Object> center = (Map<String, Object>) store.getOrDefault("userCenter", new LinkedHashMap<>());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", profile);
        data.put("property", property);
        data.put("orderMenu", center.get("orderMenu"));
        data.put("otherMenu", center.get("otherMenu"));
        return StandInServer.ok(data);
    }

    /** The settings page's head: the same profile, its WeChat bound as the user's binds say; nobody logged in is user 0. */
    @SuppressWarnings("unchecked")
    private static Object settingIndex(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        Map<String, Object> data = new LinkedHashMap<>();
        if (user == null) {
            Map<String, Object> nobody = new LinkedHashMap<>();
            nobody.put("userId", 0);
            data.put("user", nobody);
        } else {
            data.put("user", profile(store, user));
        }
        return StandInServer.ok(data);
    }

    /** The settings page's rows (pageContent/query/list, module m-member, page setting). */
    private static Object settingRows(StandInServer.Request r, Map<String, Object> store) {
        return StandInServer.ok(store.getOrDefault("settingRows", new ArrayList<>()));
    }

    /** Feedback: kept in the store's feedback list. */
    @SuppressWarnings("unchecked")
    private static Object giveOpinion(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> opinion = StandInServer.GSON.fromJson(r.body, Map.class);
        if (opinion == null || String.valueOf(opinion.get("comment")).trim().isEmpty()) {
            return StandInServer.fail(5001, "请填写反馈内容");
        }
        ((List<Object>) store.computeIfAbsent("feedback", k -> new ArrayList<Object>())).add(opinion);
        return StandInServer.ok(true);
    }

    /** The profile page: the logged-in user's own fields. */
    private static Object myInfo(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return loginNeeded();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("avatar", user.get("avatar"));
        data.put("userName", user.get("username"));
        data.put("nickName", user.get("nickname"));
        data.put("sex", user.get("sex"));
        data.put("birthday", user.get("birthday"));
        data.put("mobile", user.get("mobile"));
        data.put("email", user.get("email"));
        data.put("realName", user.get("realName"));
        return StandInServer.ok(data);
    }

    /** A profile edit (JSON body): nickName, sex, birthday and email change the stored user. */
    @SuppressWarnings("unchecked")
    private static Object updateMyInfo(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return loginNeeded();
        }
        Map<String, Object> edit = StandInServer.GSON.fromJson(r.body, Map.class);
        if (edit == null || edit.isEmpty()) {
            return StandInServer.fail(5001, "没有要修改的资料");
        }
        Object nick = edit.get("nickName");
        if (nick != null && String.valueOf(nick).trim().isEmpty()) {
            return StandInServer.fail(5001, "昵称不能为空");
        }
        Object email = edit.get("email");
        if (email != null && !String.valueOf(email).matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return StandInServer.fail(5001, "邮箱格式不正确");
        }
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("nickName", "nickname");
        fields.put("sex", "sex");
        fields.put("birthday", "birthday");
        fields.put("email", "email");
        fields.put("addCode", "addCode");
        for (Map.Entry<String, String> f : fields.entrySet()) {
            if (edit.containsKey(f.getKey())) {
                user.put(f.getValue(), String.valueOf(edit.get(f.getKey())).trim());
            }
        }
        return StandInServer.ok(true);
    }

    /**
     * The user's favourites, newest first: the seed's favorites (userId to ppids) and the products
     * collected in this run (collects, kept by the product page), paged by current and size.
     */
    private static Object favorites(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return loginNeeded();
        }
        List<Object> records = new ArrayList<>();
        for (String ppid : favoritePpids(store, user)) {
            Map<String, Object> product = product(store, ppid);
            if (product != null) {
                Map<String, Object> record = record(product);
                record.put("id", Long.parseLong(ppid));
                records.add(record);
            }
        }
        return StandInServer.ok(page(records, intParam(r, "current", 1), intParam(r, "size", 20)));
    }

    /** collectionId: one id or several, comma-joined (the favourite's id is its ppid). */
    private static Object deleteFavorites(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return loginNeeded();
        }
        List<String> ids = ids(r.param("collectionId"));
        if (ids.isEmpty()) {
            return StandInServer.fail(5001, "请选择要删除的收藏");
        }
        List<String> favorites = favoritePpids(store, user);
        favorites.removeAll(ids);
        setFavoritePpids(store, user, favorites);
        return StandInServer.ok(true);
    }

    private static Object cleanFavorites(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return loginNeeded();
        }
        setFavoritePpids(store, user, new ArrayList<>());
        return StandInServer.ok(true);
    }

    /** The user's browsing history (seed: browsing, userId to {ppid, productType, visit}), newest first, paged by page and pageSize. */
    @SuppressWarnings("unchecked")
    private static Object history(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return loginNeeded();
        }
        List<Object> records = new ArrayList<>();
        for (Object o : browsing(store, user)) {
            Map<String, Object> visit = (Map<String, Object>) o;
            Map<String, Object> product = product(store, String.valueOf(visit.get("ppid")));
            if (product != null) {
                Map<String, Object> record = record(product);
                record.put("productType", ((Number) visit.getOrDefault("productType", 0L)).intValue());
                record.put("visitStr", visit.get("visit"));
                records.add(record);
            }
        }
        return StandInServer.ok(page(records, intParam(r, "page", 1), intParam(r, "pageSize", 20)));
    }

    /** id: "ppid-productType", one or several comma-joined. */
    @SuppressWarnings("unchecked")
    private static Object deleteHistory(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return loginNeeded();
        }
        List<String> ids = ids(r.param("id"));
        if (ids.isEmpty()) {
            return StandInServer.fail(5001, "请选择要删除的记录");
        }
        browsing(store, user).removeIf(o -> ids.contains(((Map<String, Object>) o).get("ppid") + "-"
                + ((Number) ((Map<String, Object>) o).getOrDefault("productType", 0L)).intValue()));
        return StandInServer.ok(true);
    }

    private static Object cleanHistory(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return loginNeeded();
        }
        browsing(store, user).clear();
        return StandInServer.ok(true);
    }

    @SuppressWarnings("unchecked")
    private static List<String> favoritePpids(Map<String, Object> store, Map<String, Object> user) {
        Map<String, Object> favorites = (Map<String, Object>) store.computeIfAbsent("favorites", k -> new LinkedHashMap<String, Object>());
        List<String> out = new ArrayList<>();
        List<Object> collects = (List<Object>) store.getOrDefault("collects", new ArrayList<>());
        for (int i = collects.size() - 1; i >= 0; i--) {
            out.addAll(ids(String.valueOf(collects.get(i))));
        }
        for (Object o : (List<Object>) favorites.getOrDefault(String.valueOf(user.get("userId")), new ArrayList<>())) {
            if (!out.contains(String.valueOf(o))) {
                out.add(String.valueOf(o));
            }
        }
        return out;
    }

    /** The user's favourites become exactly these: the run's collects are folded into them. */
    @SuppressWarnings("unchecked")
    private static void setFavoritePpids(Map<String, Object> store, Map<String, Object> user, List<String> ppids) {
        ((Map<String, Object>) store.computeIfAbsent("favorites", k -> new LinkedHashMap<String, Object>()))
                .put(String.valueOf(user.get("userId")), new ArrayList<Object>(ppids));
        store.put("collects", new ArrayList<Object>());
    }

    @SuppressWarnings("unchecked")
    private static List<Object> browsing(Map<String, Object> store, Map<String, Object> user) {
        Map<String, Object> browsing = (Map<String, Object>) store.computeIfAbsent("browsing", k -> new LinkedHashMap<String, Object>());
        return (List<Object>) browsing.computeIfAbsent(String.valueOf(user.get("userId")), k -> new ArrayList<Object>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> product(Map<String, Object> store, String ppid) {
        for (Object o : (List<Object>) store.getOrDefault("products", new ArrayList<>())) {
            Map<String, Object> p = (Map<String, Object>) o;
            if (ppid.equals(String.valueOf(p.get("ppid")))) {
                return p;
            }
        }
        return null;
    }

    private static Map<String, Object> record(Map<String, Object> product) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("ppid", Long.parseLong(String.valueOf(product.get("ppid"))));
        record.put("productType", 0);
        record.put("productName", product.get("name"));
        Object price = product.get("price");
        record.put("price", price instanceof Number ? String.valueOf(((Number) price).longValue()) : String.valueOf(price));
        record.put("imagePath", product.get("image"));
        record.put("image", product.get("image"));
        record.put("effective", !Boolean.FALSE.equals(product.get("inStock")));
        record.put("effectiveStatus", Boolean.FALSE.equals(product.get("inStock")) ? "已下架" : null);
        return record;
    }

    /** One page of the list: records, total, current, pages. */
    private static Map<String, Object> page(List<Object> all, int current, int size) {
        int from = Math.min(all.size(), Math.max(0, (current - 1) * size));
        int to = Math.min(all.size(), from + Math.max(1, size));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", new ArrayList<>(all.subList(from, to)));
        page.put("total", all.size());
        page.put("current", current);
        page.put("pages", (all.size() + size - 1) / Math.max(1, size));
        return page;
    }

    private static int intParam(StandInServer.Request r, String name, int fallback) {
        try {
            return Integer.parseInt(r.param(name));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static List<String> ids(String joined) {
        List<String> out = new ArrayList<>();
        if (joined != null) {
            for (String id : joined.split(",")) {
                if (!id.trim().isEmpty()) {
                    out.add(id.trim());
                }
            }
        }
        return out;
    }

    /**
     * The user's codes of one kind (seed sections exchangeCodes, serviceCodes, unionCoupons: userId
     * to codes), newest first, under the list name the page reads, with the help link below them.
     */
    @SuppressWarnings("unchecked")
    private static Object codes(Map<String, Object> store, String section, String listName) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return loginNeeded();
        }
        Map<String, Object> byUser = (Map<String, Object>) store.getOrDefault(section, new LinkedHashMap<>());
        List<Object> codes = new ArrayList<>((List<Object>) byUser.getOrDefault(String.valueOf(user.get("userId")), new ArrayList<>()));
        java.util.Collections.reverse(codes);
        Map<String, Object> link = new LinkedHashMap<>();
        link.put("text", "使用说明");
        link.put("link", "https://m.shop.example/article/coupon-help");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(listName, codes);
        data.put("bottomLink", java.util.Collections.singletonList(link));
        return StandInServer.ok(data);
    }

    /**
     * Adds a prize code (seed prizeCodes, each usable once) to the user's exchange codes; an empty
     * code or one not among the unused prize codes is refused.
     */
    @SuppressWarnings("unchecked")
    private static Object addPrizeCode(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return loginNeeded();
        }
        String code = r.param("code") == null ? "" : r.param("code").trim();
        if (code.isEmpty()) {
            return StandInServer.fail(5001, "请输入兑换码");
        }
        List<Object> prizes = (List<Object>) store.getOrDefault("prizeCodes", new ArrayList<>());
        for (Object o : prizes) {
            Map<String, Object> prize = (Map<String, Object>) o;
            if (code.equalsIgnoreCase(String.valueOf(prize.get("exchangeCode")))) {
                prizes.remove(o);
                Map<String, Object> byUser = (Map<String, Object>) store.computeIfAbsent("exchangeCodes", k -> new LinkedHashMap<String, Object>());
                ((List<Object>) byUser.computeIfAbsent(String.valueOf(user.get("userId")), k -> new ArrayList<Object>())).add(prize);
                return StandInServer.ok(new LinkedHashMap<>());
            }
        }
        return StandInServer.fail(5002, "兑换码不存在或已被使用");
    }

    /**
     * The SMS code for a new password, sent to the mobile of a seed user (kept in pwdSmsCodes,
     * mobile to code); a mobile no user has is refused.
     */
    @SuppressWarnings("unchecked")
    private static Object sendPwdCode(StandInServer.Request r, Map<String, Object> store) {
        String phone = r.param("phone") == null ? "" : r.param("phone").trim();
        if (userByMobile(store, phone) == null) {
            return StandInServer.fail(5001, "该手机号未注册");
        }
        Map<String, Object> codes = (Map<String, Object>) store.computeIfAbsent("pwdSmsCodes", k -> new LinkedHashMap<String, Object>());
        codes.put(phone, String.format("%06d", new java.security.SecureRandom().nextInt(1000000)));
        return StandInServer.ok(new LinkedHashMap<>());
    }

    /** A new password for mobile, with the code last sent to it (used once); an empty password is refused. */
    @SuppressWarnings("unchecked")
    private static Object updatePwd(StandInServer.Request r, Map<String, Object> store) {
        String mobile = r.param("mobile") == null ? "" : r.param("mobile").trim();
        String password = r.param("password") == null ? "" : r.param("password");
        Map<String, Object> user = userByMobile(store, mobile);
        Map<String, Object> codes = (Map<String, Object>) store.computeIfAbsent("pwdSmsCodes", k -> new LinkedHashMap<String, Object>());
        if (user == null || codes.get(mobile) == null || !codes.get(mobile).equals(r.param("validCode"))) {
            return StandInServer.fail(5002, "验证码错误");
        }
        if (password.length() < 6) {
            return StandInServer.fail(5003, "密码至少6位");
        }
        codes.remove(mobile);
        user.put("password", password);
        user.remove("needResetPassword");
        return StandInServer.ok(true);
    }

    /**
     * A four-digit register code for a mobile number (kept in registerCodes); a number that is not
     * a mobile or has an account already is refused.
     */
    @SuppressWarnings("unchecked")
    private static Object sendRegisterCode(StandInServer.Request r, Map<String, Object> store) {
        String mobile = r.param("mobile") == null ? "" : r.param("mobile").trim();
        if (!mobile.matches("1\\d{10}")) {
            return StandInServer.fail(5001, "请输入正确的手机号");
        }
        if (userByMobile(store, mobile) != null) {
            return StandInServer.fail(5001, "该手机号已注册");
        }
        Map<String, Object> codes = (Map<String, Object>) store.computeIfAbsent("registerCodes", k -> new LinkedHashMap<String, Object>());
        codes.put(mobile, String.format("%04d", new java.security.SecureRandom().nextInt(10000)));
        return StandInServer.ok("");
    }

    @SuppressWarnings("unchecked")
    private static boolean registerCodeMatches(StandInServer.Request r, Map<String, Object> store) {
        Object code = ((Map<String, Object>) store.getOrDefault("registerCodes", new LinkedHashMap<>())).get(r.param("mobile"));
        return code != null && code.equals(r.param("SMSCode"));
    }

    /** A new account for mobile with the register code last sent to it (used once) and a password of six or more. */
    @SuppressWarnings("unchecked")
    private static Object registerUser(StandInServer.Request r, Map<String, Object> store) {
        String mobile = r.param("mobile") == null ? "" : r.param("mobile").trim();
        String password = r.param("password") == null ? "" : r.param("password");
        if (!registerCodeMatches(r, store) || userByMobile(store, mobile) != null) {
            return StandInServer.fail(5002, "验证码错误");
        }
        if (password.length() < 6) {
            return StandInServer.fail(5003, "密码至少6位");
        }
        ((Map<String, Object>) store.get("registerCodes")).remove(mobile);
        Map<String, Object> user = LoginEndpoints.register(store, mobile);
        user.put("password", password);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", user.get("userId"));
        data.put("username", user.get("username"));
        return StandInServer.ok(data);
    }

    /** The logged-in user's WeChat and QQ binds (binds: userId to its bind record, as BindUserInfo reads it). */
    @SuppressWarnings("unchecked")
    private static Object bindInfo(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return loginNeeded();
        }
        return StandInServer.ok(binds(store, user));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> binds(Map<String, Object> store, Map<String, Object> user) {
        Map<String, Object> all = (Map<String, Object>) store.computeIfAbsent("binds", k -> new LinkedHashMap<String, Object>());
        return (Map<String, Object>) all.computeIfAbsent(String.valueOf(((Number) user.get("userId")).longValue()), k -> {
            Map<String, Object> none = new LinkedHashMap<>();
            none.put("wxBind", false);
            none.put("qqBind", false);
            return none;
        });
    }

    /**
     * Unbinds WeChat (kinds 1) or QQ (kinds 2) from the logged-in user: with the user's password, or
     * with the code last sent by wxUnbind/sendVerify (used once). Binding (operate bind) needs the
     * host SDK's login, which is not available here, and is refused.
     */
    @SuppressWarnings("unchecked")
    private static Object manageBind(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return loginNeeded();
        }
        if (!"unbind".equals(r.param("operate"))) {
            return StandInServer.fail(5001, "暂不支持绑定");
        }
        Map<String, Object> codes = (Map<String, Object>) store.computeIfAbsent("unbindCodes", k -> new LinkedHashMap<String, Object>());
        String code = r.param("verifyCode") == null ? "" : r.param("verifyCode").trim();
        String mobile = String.valueOf(user.get("mobile"));
        if (!code.isEmpty() ? !code.equals(codes.get(mobile)) : !String.valueOf(user.get("password")).equals(r.param("password"))) {
            return StandInServer.fail(5002, code.isEmpty() ? "密码错误" : "验证码错误");
        }
        codes.remove(mobile);
        String kind = "2".equals(r.param("kinds")) ? "qq" : "wx";
        Map<String, Object> binds = binds(store, user);
        binds.put(kind + "Bind", false);
        binds.remove(kind + "nickname");
        binds.remove(kind + "openid");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("rebindTipFlag", false);
        return StandInServer.ok(result);
    }

    /** A six-digit code to the logged-in user's mobile (kept in unbindCodes), for unbinding WeChat. */
    @SuppressWarnings("unchecked")
    private static Object sendUnbindCode(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return loginNeeded();
        }
        Map<String, Object> codes = (Map<String, Object>) store.computeIfAbsent("unbindCodes", k -> new LinkedHashMap<String, Object>());
        codes.put(String.valueOf(user.get("mobile")), String.format("%06d", new java.security.SecureRandom().nextInt(1000000)));
        return StandInServer.ok("");
    }

    /** A six-digit code to the logged-in user's own mobile (kept in verifyCodes), to verify the account. */
    @SuppressWarnings("unchecked")
    private static Object sendVerifyCode(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return loginNeeded();
        }
        if (!String.valueOf(user.get("mobile")).equals(r.param("mobile"))) {
            return StandInServer.fail(5001, "请输入正确的手机号");
        }
        Map<String, Object> codes = (Map<String, Object>) store.computeIfAbsent("verifyCodes", k -> new LinkedHashMap<String, Object>());
        codes.put(r.param("mobile"), String.format("%06d", new java.security.SecureRandom().nextInt(1000000)));
        return StandInServer.ok("");
    }

    /** The code last sent to the user's mobile (used once) verifies the account (kept in verified). */
    @SuppressWarnings("unchecked")
    private static Object checkVerifyCode(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return loginNeeded();
        }
        Map<String, Object> codes = (Map<String, Object>) store.computeIfAbsent("verifyCodes", k -> new LinkedHashMap<String, Object>());
        Object code = codes.get(r.param("mobile"));
        if (code == null || !code.equals(r.param("validCode")) || !r.param("mobile").equals(String.valueOf(user.get("mobile")))) {
            return StandInServer.fail(5002, "验证码错误");
        }
        codes.remove(r.param("mobile"));
        return verified(store, user);
    }

    /** action password: data must be the user's password; the account is then verified (kept in verified). */
    private static Object verifyAccount(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return loginNeeded();
        }
        if (!"password".equals(r.param("action")) || !String.valueOf(user.get("password")).equals(r.param("data"))) {
            return StandInServer.fail(5002, "密码错误");
        }
        return verified(store, user);
    }

    @SuppressWarnings("unchecked")
    private static Object verified(Map<String, Object> store, Map<String, Object> user) {
        Map<String, Object> verified = (Map<String, Object>) store.computeIfAbsent("verified", k -> new LinkedHashMap<String, Object>());
        verified.put(String.valueOf(((Number) user.get("userId")).longValue()), true);
        return StandInServer.ok(true);
    }

    /**
     * A web login waiting for the phone (scanLogins: its token to "", or to the userId that
     * confirmed it) is confirmed by the logged-in user, once; another token is refused.
     */
    @SuppressWarnings("unchecked")
    private static Object confirmScanLogin(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return loginNeeded();
        }
        Map<String, Object> logins = (Map<String, Object>) store.computeIfAbsent("scanLogins", k -> new LinkedHashMap<String, Object>());
        String token = r.param("token");
        if (token == null || !"".equals(logins.get(token))) {
            return StandInServer.fail(5001, "二维码已失效，请刷新后重新扫码");
        }
        logins.put(token, user.get("userId"));
        return StandInServer.ok(true);
    }

    /** The logged-in user's base info: id, name, nickname, mobile, avatar, level, the add-order SMS switch (addCode) and the cart count. */
    private static Object baseInfo(StandInServer.Request r, Map<String, Object> store) {
        // Asked by the device key before a login too (the cart's tips): without a session the card
        // carries the cart count alone, so a logged-out cart is not logged out again.
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("cartCount", CartEndpoints.count(store));
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return StandInServer.ok(info);
        }
        info.put("userId", user.get("userId"));
        info.put("userName", user.get("username"));
        info.put("nickname", user.get("nickname"));
        info.put("mobile", user.get("mobile"));
        info.put("avatar", user.get("avatar"));
        info.put("level", user.get("level"));
        info.put("addCode", "true".equals(String.valueOf(user.get("addCode"))));
        info.put("unreadCount", MsgCenterEndpoints.totalUnread(store));
        return StandInServer.ok(info);
    }

    /** A six-digit code to the logged-in user's own mobile (kept in pwdSmsCodes), for a password change. */
    @SuppressWarnings("unchecked")
    private static Object sendAccountCode(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return loginNeeded();
        }
        Map<String, Object> codes = (Map<String, Object>) store.computeIfAbsent("pwdSmsCodes", k -> new LinkedHashMap<String, Object>());
        codes.put(String.valueOf(user.get("mobile")), String.format("%06d", new java.security.SecureRandom().nextInt(1000000)));
        return StandInServer.ok("");
    }

    /**
     * The logged-in user's new password (newPwd, six or more): with verifyCode, the code last sent to
     * the user's mobile (used once); without, oldPwd must be the password the user has, if any.
     */
    @SuppressWarnings("unchecked")
    private static Object updatePassword(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return loginNeeded();
        }
        String code = r.param("verifyCode") == null ? "" : r.param("verifyCode").trim();
        String newPwd = r.param("newPwd") == null ? "" : r.param("newPwd");
        String current = String.valueOf(user.getOrDefault("password", ""));
        Map<String, Object> codes = (Map<String, Object>) store.computeIfAbsent("pwdSmsCodes", k -> new LinkedHashMap<String, Object>());
        String mobile = String.valueOf(user.get("mobile"));
        if (!code.isEmpty() ? !code.equals(codes.get(mobile)) : !current.isEmpty() && !current.equals(r.param("oldPwd"))) {
            return StandInServer.fail(5002, code.isEmpty() ? "原密码错误" : "验证码错误");
        }
        if (newPwd.length() < 6) {
            return StandInServer.fail(5003, "密码至少6位");
        }
        codes.remove(mobile);
        user.put("password", newPwd);
        user.remove("needResetPassword");
        return StandInServer.ok(true);
    }

    /** A six-digit code to a new mobile (kept in mobileCodes); a number that is not a mobile or has an account is refused. */
    @SuppressWarnings("unchecked")
    private static Object sendMobileCode(StandInServer.Request r, Map<String, Object> store) {
        String mobile = r.param("mobile") == null ? "" : r.param("mobile").trim();
        if (sessionUser(store) == null) {
            return loginNeeded();
        }
        if (!mobile.matches("1\\d{10}")) {
            return StandInServer.fail(5001, "请输入正确的手机号");
        }
        if (userByMobile(store, mobile) != null) {
            return StandInServer.fail(5001, "该手机号已被其他账号使用");
        }
        Map<String, Object> codes = (Map<String, Object>) store.computeIfAbsent("mobileCodes", k -> new LinkedHashMap<String, Object>());
        codes.put(mobile, String.format("%06d", new java.security.SecureRandom().nextInt(1000000)));
        return StandInServer.ok("");
    }

    /** The logged-in user's mobile becomes newMobile, with its code (used once) and the user's password (payPwd). */
    @SuppressWarnings("unchecked")
    private static Object updateMobile(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return loginNeeded();
        }
        String mobile = r.param("newMobile") == null ? "" : r.param("newMobile").trim();
        Map<String, Object> codes = (Map<String, Object>) store.computeIfAbsent("mobileCodes", k -> new LinkedHashMap<String, Object>());
        if (!String.valueOf(user.get("password")).equals(r.param("payPwd"))) {
            return StandInServer.fail(5002, "密码错误");
        }
        if (codes.get(mobile) == null || !codes.get(mobile).equals(r.param("verifyCode"))) {
            return StandInServer.fail(5002, "验证码错误");
        }
        codes.remove(mobile);
        user.put("mobile", mobile);
        return StandInServer.ok(true);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> userByMobile(Map<String, Object> store, String mobile) {
        Object users = store.get("users");
        if (mobile.isEmpty() || !(users instanceof List)) {
            return null;
        }
        for (Object o : (List<Object>) users) {
            if (mobile.equals(String.valueOf(((Map<String, Object>) o).get("mobile")))) {
                return (Map<String, Object>) o;
            }
        }
        return null;
    }

    /** Log out: the session ends. */
    private static Object outLogin(StandInServer.Request r, Map<String, Object> store) {
        store.remove("session");
        return StandInServer.ok(true);
    }

    /** The user's card: a user with no level has a level of no name and no icon; WeChat bound as the user's bind record says. */
    private static Map<String, Object> profile(Map<String, Object> store, Map<String, Object> user) {
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("userId", user.get("userId"));
        profile.put("username", user.get("username"));
        profile.put("nickName", user.get("nickname"));
        profile.put("avatar", user.get("avatar"));
        Map<String, Object> level = new LinkedHashMap<>();
        if (user.get("level") != null) {
            level.put("name", "V" + user.get("level") + "会员");
            level.put("levelIcon", "https://img.shop.example/user/level/" + user.get("level") + ".png");
        }
        profile.put("level", level);
        Map<String, Object> wechat = new LinkedHashMap<>();
        wechat.put("bind", Boolean.TRUE.equals(binds(store, user).get("wxBind")));
        wechat.put("icon", "https://img.shop.example/user/wechat.png");
        wechat.put("text", "微信");
        wechat.put("link", "https://m.shop.example/wechat/bind");
        profile.put("wechat", wechat);
        return profile;
    }

    private static Map<String, Object> property(String title, String number, String link) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("number", number);
        m.put("link", link);
        return m;
    }

    /**
     * The VIP club of the logged-in user: the card of the seed level the user stands at (growth
     * from vipGrowth towards the next level's), that level's privileges, and the sales and points.
     */
    @SuppressWarnings("unchecked")
    private static Object vipClubIndex(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return loginNeeded();
        }
        Map<String, Object> club = (Map<String, Object>) store.get("vipClub");
        List<Map<String, Object>> levels = (List<Map<String, Object>>) club.get("levels");
        int level = ((Number) user.getOrDefault("level", 1)).intValue();
        Map<String, Object> current = levels.get(Math.min(level, levels.size()) - 1);
        Map<String, Object> next = levels.get(Math.min(level, levels.size() - 1));
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("avatar", user.get("avatar"));
        card.put("nickName", user.get("nickname"));
        card.put("userClassName", current.get("name"));
        card.put("currentGrowth", ((Map<String, Object>) store.get("vipGrowth")).getOrDefault(String.valueOf(user.get("userId")), 0));
        card.put("nextGrowth", next.get("growth"));
        card.put("nextUserClassName", next.get("name"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userInfo", card);
        data.put("pointInfo", List.of(Map.of("name", "积分", "number", points(store, user), "link", "")));
        data.put("ad", club.get("ad"));
        data.put("privilege", current.get("privilege"));
        data.put("privilegeLink", club.get("privilegeLink"));
        data.put("sales", club.get("sales"));
        data.put("moreWelfareButton", club.get("moreWelfareButton"));
        data.put("saleLink", club.get("saleLink"));
        return StandInServer.ok(data);
    }

    /** Today's sign-in: once a user (a second answers 5001), each adding 10 growth. */
    @SuppressWarnings("unchecked")
    private static Object vipSign(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return loginNeeded();
        }
        String id = String.valueOf(user.get("userId"));
        List<Object> signed = (List<Object>) store.computeIfAbsent("vipSigns", k -> new ArrayList<Object>());
        if (signed.contains(id)) {
            return StandInServer.fail(5001, "今日已签到");
        }
        signed.add(id);
        Map<String, Object> growth = (Map<String, Object>) store.get("vipGrowth");
        growth.put(id, ((Number) growth.getOrDefault(id, 0)).intValue() + 10);
        return StandInServer.ok(null);
    }

    @SuppressWarnings("unchecked")
    private static int points(Map<String, Object> store, Map<String, Object> user) {
        Object points = ((Map<String, Object>) store.get("vipPoints")).getOrDefault(String.valueOf(user.get("userId")), 0);
        return ((Number) points).intValue();
    }

    /** A partition's points-mall products (seed vipWelfareProducts), paged by page and pageSize. */
    @SuppressWarnings("unchecked")
    private static Object welfareProducts(StandInServer.Request r, Map<String, Object> store) {
        int partition = intParam(r, "partitionId", 0);
        List<Object> found = new ArrayList<>();
        for (Object o : (List<Object>) store.getOrDefault("vipWelfareProducts", List.of())) {
            if (((Number) ((Map<String, Object>) o).get("partitionId")).intValue() == partition) {
                found.add(o);
            }
        }
        int size = Math.max(1, intParam(r, "pageSize", 12));
        Map<String, Object> page = page(found, intParam(r, "page", 1), size);
        return StandInServer.ok(Map.of("list", page.get("records")));
    }

    /** Exchanges a goods of vipExchangeGoods (id sent as type) for the user's points (vipPoints). */
    @SuppressWarnings("unchecked")
    private static Object vipExchange(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return loginNeeded();
        }
        int id = intParam(r, "type", 0);
        for (Object o : (List<Object>) store.getOrDefault("vipExchangeGoods", List.of())) {
            Map<String, Object> goods = (Map<String, Object>) o;
            if (((Number) goods.get("id")).intValue() == id) {
                int need = ((Number) goods.get("needPoint")).intValue();
                int have = points(store, user);
                if (have < need) {
                    return StandInServer.fail(5001, "积分不足");
                }
                ((Map<String, Object>) store.get("vipPoints")).put(String.valueOf(user.get("userId")), have - need);
                ((List<Object>) store.computeIfAbsent("vipExchanges", k -> new ArrayList<Object>()))
                        .add(Map.of("userId", user.get("userId"), "goodsId", id));
                return StandInServer.ok("兑换成功");
            }
        }
        return StandInServer.fail(5000, "兑换商品不存在");
    }

    /** The avatar: a picture uploaded before (its relative path), shown under its address. */
    @SuppressWarnings("unchecked")
    private static Object updateAvatar(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return loginNeeded();
        }
        for (Map<String, Object> upload : (List<Map<String, Object>>) store.getOrDefault("uploads", List.of())) {
            if (upload.get("fileRelativePath").equals(r.param("avatar"))) {
                user.put("avatar", upload.get("fileUrl"));
                return StandInServer.ok(true);
            }
        }
        return StandInServer.fail(5000, "图片不存在");
    }

    /** The user centre's medals: the names of the user's lit medals (seed vipMedals); none lit, no text. */
    @SuppressWarnings("unchecked")
    private static Object medalWindow(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return loginNeeded();
        }
        List<String> names = new ArrayList<>();
        for (Object o : (List<Object>) ((Map<String, Object>) store.get("vipMedals")).getOrDefault(String.valueOf(user.get("userId")), List.of())) {
            if (Boolean.TRUE.equals(((Map<String, Object>) o).get("lit"))) {
                names.add(String.valueOf(((Map<String, Object>) o).get("name")));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("content", names.isEmpty() ? "" : "勋章：" + String.join("、", names));
        data.put("link", "https://m.shop.example/member/medal");
        return StandInServer.ok(data);
    }

    /**
     * The user centre's recommendations (userCenter.recommendProducts, 4 a page), the user's service
     * staff (userCenter.serviceStaff) and the guide, given once to each user (kept in guideSeen; seed: the users who have seen it).
     */
    @SuppressWarnings("unchecked")
    private static Object recommendations(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return loginNeeded();
        }
        Map<String, Object> center = (Map<String, Object>) store.getOrDefault("userCenter", new LinkedHashMap<>());
        String userId = String.valueOf(user.get("userId"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("staff", ((Map<String, Object>) center.getOrDefault("serviceStaff", Map.of())).getOrDefault(userId, List.of()));
        data.put("products", page((List<Object>) center.getOrDefault("recommendProducts", List.of()), intParam(r, "page", 1), 4).get("records"));
        List<Object> seen = (List<Object>) store.computeIfAbsent("guideSeen", k -> new ArrayList<Object>());
        if (center.get("guide") != null && !seen.contains(userId)) {
            seen.add(userId);
            data.put("guide", center.get("guide"));
        }
        return StandInServer.ok(data);
    }

    /** How many of the user's medals (seed vipMedals) are lit; none lit, no text. */
    @SuppressWarnings("unchecked")
    private static Object litMedals(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return loginNeeded();
        }
        int lit = 0;
        for (Object o : (List<Object>) ((Map<String, Object>) store.get("vipMedals")).getOrDefault(String.valueOf(user.get("userId")), List.of())) {
            if (Boolean.TRUE.equals(((Map<String, Object>) o).get("lit"))) {
                lit++;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("content", lit == 0 ? "" : "你已点亮" + lit + "枚勋章");
        data.put("link", "https://m.shop.example/member/medal");
        return StandInServer.ok(data);
    }

    /** The answer to a call that needs a login made without one. */
    static Map<String, Object> loginNeeded() {
        return StandInServer.fail(1000, "鉴权失败，需要重新登录");
    }

    /** The user of the last login, or null. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> sessionUser(Map<String, Object> store) {
        Object session = store.get("session");
        Object users = store.get("users");
        if (session == null || !(users instanceof List)) {
            return null;
        }
        for (Object o : (List<Object>) users) {
            Map<String, Object> user = (Map<String, Object>) o;
            if (String.valueOf(user.get("userId")).equals(String.valueOf(session))) {
                return user;
            }
        }
        return null;
    }
}
