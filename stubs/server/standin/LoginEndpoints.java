package standin;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * What the login screen calls: password or SMS-code login and the SMS code itself. Store sections:
 * users (the seed's accounts: userId, username, mobile, password, needResetPassword), and what
 * these endpoints keep: smsCodes (mobile to the last code sent), loginFailures (account to
 * failed attempts) and session (the userId of the last login); the bind check reads binds, and
 * the bind after a QQ or WeChat login writes them.
 */
final class LoginEndpoints {

    /** Failed password attempts after which the account asks for the image/swipe check. */
    private static final int FAILURES_BEFORE_VERIFY = 3;
    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginEndpoints() {
    }

    static void register(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/web/api/user/login/v2", LoginEndpoints::login);
        routes.put("/web/api/dynamicPwdSms/v2", LoginEndpoints::sendSmsCode);
        routes.put("/web/api/user/checkBindByPhone", LoginEndpoints::checkBindByPhone);
        routes.put("/web/api/user/qqOrWeixinBind/v1", LoginEndpoints::bindAndLogin);
    }

    /**
     * The bind page after a QQ (bindType 1) or WeChat login: username is the mobile, password the
     * last SMS code sent to it (used once; a wrong one refused, a mobile with no user yet registered
     * as the code login registers it). The openId (with the nickname, and WeChat's unionId) is kept in
     * that user's binds, and the user is logged in as by the code login.
     */
    @SuppressWarnings("unchecked")
    private static Object bindAndLogin(StandInServer.Request r, Map<String, Object> store) {
        String mobile = trim(r.param("username"));
        Map<String, Object> codes = section(store, "smsCodes");
        Object code = codes.get(mobile);
        if (code == null || !code.equals(r.param("password"))) {
            return StandInServer.fail(5001, "验证码错误");
        }
        codes.remove(mobile);
        Map<String, Object> user = findUser(store, mobile);
        if (user == null) {
            user = register(store, mobile);
        }
        String kind = "1".equals(r.param("bindType")) ? "qq" : "wx";
        Map<String, Object> binds = (Map<String, Object>) section(store, "binds")
                .computeIfAbsent(String.valueOf(user.get("userId")), k -> new LinkedHashMap<String, Object>());
        binds.put(kind + "Bind", true);
        binds.put(kind + "openid", trim(r.param("openId")));
        binds.put(kind + "nickname", trim(r.param("nickname")));
        if ("wx".equals(kind)) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("unionid", trim(r.param("unionId")));
            binds.put("userWxInfo", info);
        }
        return StandInServer.ok(loggedIn(store, user));
    }

    /**
     * Before a QQ (type 1) or WeChat (type 0) login binds phone: whether the user of that mobile has
     * that account bound already (binds: userId to wxBind/qqBind), with the dialog to ask about it.
     * A phone of no user is not bound; one that is not a mobile number fails.
     */
    @SuppressWarnings("unchecked")
    private static Object checkBindByPhone(StandInServer.Request r, Map<String, Object> store) {
        String phone = trim(r.param("phone"));
        if (!phone.matches("1\\d{10}")) {
            return StandInServer.fail(5001, "请输入正确的手机号");
        }
        Map<String, Object> user = findUser(store, phone);
        String kind = "1".equals(r.param("type")) ? "qq" : "wx";
        Map<String, Object> binds = user == null ? Map.of()
                : (Map<String, Object>) section(store, "binds").getOrDefault(String.valueOf(user.get("userId")), Map.of());
        boolean bound = Boolean.TRUE.equals(binds.get(kind + "Bind"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isBind", bound);
        data.put("dialogFlag", bound);
        if (bound) {
            String name = "qq".equals(kind) ? "QQ" : "微信";
            Map<String, Object> dialog = new LinkedHashMap<>();
            dialog.put("title", "手机号已绑定");
            dialog.put("message", "该手机号已绑定其他" + name + "，继续绑定将返回登录页，请用该手机号登录");
            dialog.put("confirmBtnText", "继续绑定");
            dialog.put("cancelBtnText", "更换手机号");
            dialog.put("showCancelBtn", true);
            data.put("dialog", dialog);
        }
        return StandInServer.ok(data);
    }

    /**
     * username is an account name or a mobile number; type 2 checks password against the user's
     * password, type 1 against the last SMS code sent to the user's mobile (used once; a mobile with
 * no user yet is registered by it). Other types
     * (biometric credentials) are not kept here and fail. A failure answers code 2001 with
     * data.needImageVerify once the account has failed {@value #FAILURES_BEFORE_VERIFY} times and
     * the request carries no verify and no swipe captcha has passed since the last login; success answers the user with a new sign ticket.
     */
    @SuppressWarnings("unchecked")
    private static Object login(StandInServer.Request r, Map<String, Object> store) {
        String account = trim(r.param("username"));
        String password = r.param("password") == null ? "" : r.param("password");
        String type = trim(r.param("type"));
        boolean verified = !trim(r.param("verify")).isEmpty() || Boolean.TRUE.equals(store.remove("captchaPassed"));
        Map<String, Object> failures = section(store, "loginFailures");
        int failed = ((Number) failures.getOrDefault(account, 0L)).intValue();
        if (failed >= FAILURES_BEFORE_VERIFY && !verified) {
            return loginFailure("请先完成安全验证", true);
        }
        Map<String, Object> user = findUser(store, account);
        if (user == null && "1".equals(type) && password.equals(section(store, "smsCodes").get(account))) {
            // 若该手机号未注册，验证码登录时自动注册
            user = register(store, account);
        }
        boolean ok = false;
        if (user != null && "2".equals(type)) {
            ok = password.equals(String.valueOf(user.get("password")));
        } else if (user != null && "1".equals(type)) {
            Map<String, Object> codes = section(store, "smsCodes");
            Object code = codes.get(String.valueOf(user.get("mobile")));
            ok = code != null && code.equals(password);
            if (ok) {
                codes.remove(String.valueOf(user.get("mobile")));
            }
        } else if (user != null) {
            return loginFailure("免密登录未开启，请使用其他方式登录", false);
        }
        if (!ok) {
            failures.put(account, (long) failed + 1);
            return loginFailure("1".equals(type) ? "验证码错误" : "账号或密码错误",
                    failed + 1 >= FAILURES_BEFORE_VERIFY);
        }
        failures.remove(account);
        return StandInServer.ok(loggedIn(store, user));
    }

    /** The session set to this user; the login data the app keeps, with a new sign ticket. */
    private static Map<String, Object> loggedIn(Map<String, Object> store, Map<String, Object> user) {
        // the user the other user endpoints answer for (one login for the run, as the app keeps one)
        store.put("session", user.get("userId"));
        String ticket = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", user.get("userId"));
        data.put("username", user.get("username"));
        data.put("signTicket", ticket);
        data.put("token", ticket);
        data.put("needResetPassword", Boolean.TRUE.equals(user.get("needResetPassword")));
        return data;
    }

    /**
     * Sends (keeps) a new six-digit code for phone. A phone that is not a mobile number fails; a
     * phone sent a code already asks for the swipe check (data.needVerify) unless the request
     * carries verify or needCheck.
     */
    private static Object sendSmsCode(StandInServer.Request r, Map<String, Object> store) {
        String phone = trim(r.param("phone"));
        if (!phone.matches("1\\d{10}")) {
            return smsFailure("请输入正确的手机号", false);
        }
        Map<String, Object> codes = section(store, "smsCodes");
        boolean checked = !trim(r.param("verify")).isEmpty() || "1".equals(r.param("needCheck"));
        if (codes.containsKey(phone) && !checked) {
            return smsFailure("请先完成安全验证", true);
        }
        codes.put(phone, String.format("%06d", RANDOM.nextInt(1000000)));
        return StandInServer.ok(new LinkedHashMap<String, Object>());
    }

    /** A new user for a mobile number: the next userId, the number as name. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> register(Map<String, Object> store, String mobile) {
        List<Object> users = (List<Object>) store.computeIfAbsent("users", k -> new java.util.ArrayList<Object>());
        long next = 1;
        for (Object o : users) {
            next = Math.max(next, ((Number) ((Map<String, Object>) o).get("userId")).longValue() + 1);
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", next);
        user.put("username", mobile);
        user.put("mobile", mobile);
        user.put("password", "");
        users.add(user);
        return user;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> findUser(Map<String, Object> store, String account) {
        Object users = store.get("users");
        if (account.isEmpty() || !(users instanceof List)) {
            return null;
        }
        for (Object o : (List<Object>) users) {
            Map<String, Object> user = (Map<String, Object>) o;
            if (account.equals(String.valueOf(user.get("username"))) || account.equals(String.valueOf(user.get("mobile")))) {
                return user;
            }
        }
        return null;
    }

    /** The login failure the app reads: code 2001, userMsg, and data always an object. */
    private static Map<String, Object> loginFailure(String userMsg, boolean needImageVerify) {
        Map<String, Object> m = StandInServer.fail(2001, userMsg);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("needImageVerify", needImageVerify);
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> smsFailure(String userMsg, boolean needVerify) {
        Map<String, Object> m = StandInServer.fail(5001, userMsg);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("needVerify", needVerify);
        m.put("data", data);
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> section(Map<String, Object> store, String name) {
        return (Map<String, Object>) store.computeIfAbsent(name, k -> new LinkedHashMap<String, Object>());
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }
}
