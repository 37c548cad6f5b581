package standin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the message centre calls: the centre (msgCenter v3: the types' icon row and the rows of
 * message types and exclusive sessions, pinned first), one type's messages page by page (v1),
 * clear, pin and delete of a session or a type, and a type's do-not-disturb. Store section
 * msgCenter: clearTip, pageSize, types (type, name, img, top, deleted, noDisturb), sessions
 * (targetId, title, content, img, time, unreadCount, top) and messages (type, title, content,
 * releaseTime, read, url), newest first.
 */
final class MsgCenterEndpoints {

    private MsgCenterEndpoints() {
    }

    static void register(Map<String, StandInServer.Endpoint> routes) {
        // the app builds these on "web/api/" + "/user/...", so their paths hold "//"
        routes.put("/web/api//user/msgCenter/v3", MsgCenterEndpoints::center);
        routes.put("/web/api//user/msgCenter/v1", MsgCenterEndpoints::typePage);
        routes.put("/web/api//user/clearMsg/v1", MsgCenterEndpoints::clear);
        routes.put("/web/api//msgcenterNodisturb/changeNoDisturb/v1", MsgCenterEndpoints::noDisturb);
        routes.put("/imservice/api/messageTools/delete/exclusive/session/v1", MsgCenterEndpoints::deleteSession);
        routes.put("/imservice/api/messageTools/top/exclusive/session/v1", MsgCenterEndpoints::topSession);
        routes.put("/web/api/msgCenterSetting/saveDel/v1", MsgCenterEndpoints::deleteType);
        routes.put("/web/api/msgCenterSetting/saveTop/v1", MsgCenterEndpoints::topType);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> msg(Map<String, Object> store) {
        return (Map<String, Object>) store.get("msgCenter");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> store, String name) {
        return (List<Map<String, Object>>) msg(store).get(name);
    }

    private static int num(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value));
    }

    private static boolean flag(Map<String, Object> m, String key) {
        return Boolean.TRUE.equals(m.get(key));
    }

    private static Map<String, Object> type(Map<String, Object> store, String type) {
        for (Map<String, Object> t : list(store, "types")) {
            if (String.valueOf(num(t.get("type"))).equals(type)) {
                return t;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> messages(Map<String, Object> store, int type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : list(store, "messages")) {
            if (num(m.get("type")) == type) {
                out.add(m);
            }
        }
        return out;
    }

    private static int unread(List<Map<String, Object>> messages) {
        int n = 0;
        for (Map<String, Object> m : messages) {
            n += flag(m, "read") ? 0 : 1;
        }
        return n;
    }

    /** The types' icon row with each type's unread count. */
    private static List<Object> icons(Map<String, Object> store) {
        List<Object> icons = new ArrayList<>();
        for (Map<String, Object> t : list(store, "types")) {
            Map<String, Object> icon = new LinkedHashMap<>();
            icon.put("type", num(t.get("type")));
            icon.put("name", t.get("name"));
            icon.put("img", t.get("img"));
            icon.put("unreadNB", unread(messages(store, num(t.get("type")))));
            icons.add(icon);
        }
        return icons;
    }

    static int totalUnread(Map<String, Object> store) {
        int n = unread(list(store, "messages"));
        for (Map<String, Object> s : list(store, "sessions")) {
            n += num(s.getOrDefault("unreadCount", 0));
        }
        return n;
    }

    /** The centre: the rows of the types not deleted and of the sessions, pinned ones first. */
    private static Object center(StandInServer.Request r, Map<String, Object> store) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> t : list(store, "types")) {
            if (flag(t, "deleted")) {
                continue;
            }
            List<Map<String, Object>> messages = messages(store, num(t.get("type")));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("type", num(t.get("type")));
            row.put("title", t.get("name"));
            row.put("img", t.get("img"));
            row.put("content", messages.isEmpty() ? "暂无消息" : messages.get(0).get("title"));
            row.put("time", messages.isEmpty() ? "" : messages.get(0).get("releaseTime"));
            row.put("unreadCount", unread(messages));
            row.put("top", flag(t, "top"));
            row.put("noDisturb", flag(t, "noDisturb"));
            rows.add(row);
        }
        rows.addAll(list(store, "sessions"));
        rows.sort((a, b) -> Boolean.compare(flag(b, "top"), flag(a, "top")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("clearTip", msg(store).get("clearTip"));
        data.put("unreadCount", totalUnread(store));
        data.put("iconList", icons(store));
        data.put("list", rows);
        return StandInServer.ok(data);
    }

    /** One type's messages, page by page (pageSize of the section); the page read is marked read. */
    private static Object typePage(StandInServer.Request r, Map<String, Object> store) {
        if (type(store, r.param("type")) == null) {
            return StandInServer.fail(5001, "没有这类消息");
        }
        List<Map<String, Object>> messages = messages(store, num(r.param("type")));
        int size = num(msg(store).get("pageSize"));
        int page = Math.max(1, r.param("page") == null ? 1 : num(r.param("page")));
        List<Map<String, Object>> shown = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(messages.size(), page * size); i++) {
            shown.add(new LinkedHashMap<>(messages.get(i)));
            messages.get(i).put("read", true);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("currentPage", page);
        data.put("totalPage", Math.max(1, (messages.size() + size - 1) / size));
        data.put("msgList", shown);
        data.put("iconList", icons(store));
        data.put("unreadCount", totalUnread(store));
        return StandInServer.ok(data);
    }

    /** Clears every message and the sessions' unread counts; answers the counters now. */
    private static Object clear(StandInServer.Request r, Map<String, Object> store) {
        list(store, "messages").clear();
        for (Map<String, Object> s : list(store, "sessions")) {
            s.put("unreadCount", 0);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("unreadCount", 0);
        data.put("iconList", icons(store));
        data.put("msgList", new ArrayList<>());
        return StandInServer.ok(data);
    }

    private static Object noDisturb(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> t = type(store, r.param("type"));
        if (t == null) {
            return StandInServer.fail(5001, "没有这类消息");
        }
        t.put("noDisturb", Boolean.parseBoolean(r.param("noDisturb")));
        return StandInServer.ok("设置成功");
    }

    private static Map<String, Object> session(Map<String, Object> store, String targetId) {
        for (Map<String, Object> s : list(store, "sessions")) {
            if (String.valueOf(s.get("targetId")).equals(targetId)) {
                return s;
            }
        }
        return null;
    }

    private static Object deleteSession(StandInServer.Request r, Map<String, Object> store) {
        for (Iterator<Map<String, Object>> it = list(store, "sessions").iterator(); it.hasNext(); ) {
            if (String.valueOf(it.next().get("targetId")).equals(r.param("targetId"))) {
                it.remove();
                return StandInServer.ok("删除成功");
            }
        }
        return StandInServer.fail(5001, "会话不存在");
    }

    /** action 1 pins, 0 unpins. */
    private static Object topSession(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> s = session(store, r.param("targetId"));
        if (s == null) {
            return StandInServer.fail(5001, "会话不存在");
        }
        s.put("top", "1".equals(r.param("action")));
        return StandInServer.ok("");
    }

    private static Object deleteType(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> t = type(store, r.param("type"));
        if (t == null) {
            return StandInServer.fail(5001, "没有这类消息");
        }
        t.put("deleted", true);
        return StandInServer.ok("删除成功");
    }

    private static Object topType(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> t = type(store, r.param("type"));
        if (t == null) {
            return StandInServer.fail(5001, "没有这类消息");
        }
        t.put("top", "1".equals(r.param("action")));
        return StandInServer.ok("");
    }
}
