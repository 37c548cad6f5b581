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
        routes.put("/web/api/pageContent/query/list/v1", UserEndpoints::settingRows);
        routes.put("/web/api/clientComments/giveOpinion", UserEndpoints::giveOpinion);
        routes.put("/web/api/member/outLogin/v1", UserEndpoints::outLogin);
        routes.put("/web/api/user/getMyInfo/v1", UserEndpoints::myInfo);
        routes.put("/web/api/user/updateMyInfo/v1", UserEndpoints::updateMyInfo);
    }

    /** The logged-in user's centre; nobody logged in answers code 1000 (sign in again). */
    @SuppressWarnings("unchecked")
    private static Object centerIndex(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        if (user == null) {
            return StandInServer.fail(1000, "鉴权失败，需要重新登录");
        }
        Map<String, Object> profile = profile(user);
        Map<String, Object> coupons = (Map<String, Object>) store.get("coupons");
        List<Object> owned = coupons == null ? null : (List<Object>) coupons.get("owned");
        List<Object> property = new ArrayList<>();
        property.add(property("余额", String.valueOf(user.getOrDefault("balance", "0"))));
        property.add(property("积分", String.valueOf(user.getOrDefault("points", "0"))));
        property.add(property("优惠码", String.valueOf(owned == null ? 0 : owned.size())));
        Map<String, Object> center = (Map<String, Object>) store.getOrDefault("userCenter", new LinkedHashMap<>());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", profile);
        data.put("property", property);
        data.put("orderMenu", center.get("orderMenu"));
        data.put("otherMenu", center.get("otherMenu"));
        return StandInServer.ok(data);
    }

    /** The settings page's head: the same profile; nobody logged in is user 0. */
    private static Object settingIndex(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> user = sessionUser(store);
        Map<String, Object> data = new LinkedHashMap<>();
        if (user == null) {
            Map<String, Object> nobody = new LinkedHashMap<>();
            nobody.put("userId", 0);
            data.put("user", nobody);
        } else {
            data.put("user", profile(user));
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
            return StandInServer.fail(1000, "鉴权失败，需要重新登录");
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
            return StandInServer.fail(1000, "鉴权失败，需要重新登录");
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
        for (Map.Entry<String, String> f : fields.entrySet()) {
            if (edit.containsKey(f.getKey())) {
                user.put(f.getValue(), String.valueOf(edit.get(f.getKey())).trim());
            }
        }
        return StandInServer.ok(true);
    }

    /** Log out: the session ends. */
    private static Object outLogin(StandInServer.Request r, Map<String, Object> store) {
        store.remove("session");
        return StandInServer.ok(true);
    }

    private static Map<String, Object> profile(Map<String, Object> user) {
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("userId", user.get("userId"));
        profile.put("username", user.get("username"));
        profile.put("nickName", user.get("nickname"));
        profile.put("avatar", user.get("avatar"));
        Map<String, Object> level = new LinkedHashMap<>();
        level.put("name", "V" + user.get("level") + "会员");
        level.put("levelIcon", "https://img.shop.example/user/level/" + user.get("level") + ".png");
        profile.put("level", level);
        Map<String, Object> wechat = new LinkedHashMap<>();
        wechat.put("bind", false);
        wechat.put("icon", "https://img.shop.example/user/wechat.png");
        wechat.put("text", "微信");
        wechat.put("link", "https://m.shop.example/wechat/bind");
        profile.put("wechat", wechat);
        return profile;
    }

    private static Map<String, Object> property(String title, String number) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("number", number);
        return m;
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
