package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the news calls: the news list page by page (the shared app handler, act GetNewsList, cid a
 * category or 0 for all, page from 0), an article's detail with a page of its comments (getComments
 * v2), praise of an article or a comment, and a comment or a reply (addComment; empty content is
 * refused). Store section news: banner (id, title, pic, author, type), pageSize, items (id, cid,
 * title, pic, author, intro, type, big, review, zan, linkcontent, linkurl, countZan, isPraised,
 * linklist) and comments (id, newsId, userName, content, pastTime, praiseCount, isPraised,
 * hotReply), newest first.
 */
final class NewsEndpoints {

    private NewsEndpoints() {
    }

    static void register(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/app/3_0/AppApiHandler.ashx", NewsEndpoints::appApi);
        routes.put("/web/api/NewsComment/getComments/v2", NewsEndpoints::detail);
        routes.put("/web/api/NewsComment/NewsAddZan/v1", NewsEndpoints::praiseNews);
        routes.put("/web/api/NewsComment/addZan/v1", NewsEndpoints::praiseComment);
        routes.put("/web/api/NewsComment/addComment/v1", NewsEndpoints::addComment);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> news(Map<String, Object> store) {
        return (Map<String, Object>) store.get("news");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> store, String name) {
        return (List<Map<String, Object>>) news(store).get(name);
    }

    private static int num(Object value, int fallback) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return Integer.parseInt(String.valueOf(value));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, Object> item(Map<String, Object> store, String id) {
        for (Map<String, Object> m : list(store, "items")) {
            if (num(m.get("id"), -1) == num(id, -2)) {
                return m;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> comments(Map<String, Object> store, int newsId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : list(store, "comments")) {
            if (num(c.get("newsId"), -1) == newsId) {
                out.add(c);
            }
        }
        return out;
    }

    private static Object appApi(StandInServer.Request r, Map<String, Object> store) {
        if (!"GetNewsList".equals(r.param("act"))) {
            return StandInServer.fail(1, "unknown act");
        }
        int cid = num(r.param("cid"), 0);
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> m : list(store, "items")) {
            if (cid == 0 || num(m.get("cid"), 0) == cid) {
                matching.add(m);
            }
        }
        int size = num(news(store).get("pageSize"), 10);
        int page = Math.max(0, num(r.param("page"), 0));
        int totalPage = (matching.size() + size - 1) / size;
        List<Object> rows = new ArrayList<>();
        for (int i = page * size; i < Math.min(matching.size(), (page + 1) * size); i++) {
            Map<String, Object> m = new LinkedHashMap<>(matching.get(i));
            m.remove("linkcontent");
            m.remove("linklist");
            m.put("review", comments(store, num(m.get("id"), 0)).size());
            rows.add(m);
        }
        Map<String, Object> newslist = new LinkedHashMap<>();
        newslist.put("totalPage", totalPage);
        newslist.put("currentPage", page);
        newslist.put("list", rows);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("banner", page == 0 ? news(store).get("banner") : new ArrayList<>());
        data.put("newslist", newslist);
        return StandInServer.ok(data);
    }

    /** The article with the asked page of its comments (size of them), newest first. */
    private static Object detail(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> m = item(store, r.param("newsId"));
        if (m == null) {
            return StandInServer.fail(1, "文章不存在");
        }
        List<Map<String, Object>> all = comments(store, num(m.get("id"), 0));
        int size = Math.max(1, num(r.param("size"), 5));
        int page = Math.max(1, num(r.param("page"), 1));
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            rows.add(all.get(i));
        }
        Map<String, Object> reviews = new LinkedHashMap<>();
        reviews.put("totalPage", (all.size() + size - 1) / size);
        reviews.put("currentPage", page);
        reviews.put("list", rows);
        Map<String, Object> data = new LinkedHashMap<>(m);
        data.put("review", all.size());
        data.put("reviews", reviews);
        data.put("result", all.size() + "条评论");
        return StandInServer.ok(data);
    }

    private static Object praiseNews(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> m = item(store, r.param("newsId"));
        if (m == null) {
            return StandInServer.fail(1, "文章不存在");
        }
        if (!Boolean.TRUE.equals(m.get("isPraised"))) {
            m.put("isPraised", true);
            m.put("countZan", num(m.get("countZan"), 0) + 1);
        }
        return StandInServer.ok("点赞成功");
    }

    private static Map<String, Object> comment(Map<String, Object> store, String id) {
        for (Map<String, Object> c : list(store, "comments")) {
            if (String.valueOf(c.get("id")).equals(id)) {
                return c;
            }
        }
        return null;
    }

    private static Object praiseComment(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> c = comment(store, r.param("commentId"));
        if (c == null) {
            return StandInServer.fail(1, "评论不存在");
        }
        if (!Boolean.TRUE.equals(c.get("isPraised"))) {
            c.put("isPraised", true);
            c.put("praiseCount", num(c.get("praiseCount"), 0) + 1);
        }
        return StandInServer.ok("点赞成功");
    }

    /** A comment on the article (no parentId) goes on top; a reply joins its comment's replies. */
    @SuppressWarnings("unchecked")
    private static Object addComment(StandInServer.Request r, Map<String, Object> store) {
        String content = r.param("content") == null ? "" : r.param("content").trim();
        if (content.isEmpty()) {
            return StandInServer.fail(1, "请输入评论内容");
        }
        Map<String, Object> m = item(store, r.param("newsId"));
        if (m == null) {
            return StandInServer.fail(1, "文章不存在");
        }
        Map<String, Object> user = UserEndpoints.sessionUser(store);
        String name = user == null ? "游客" : String.valueOf(user.get("nickname"));
        String parentId = r.param("parentId");
        List<Map<String, Object>> all = list(store, "comments");
        if (parentId == null || parentId.isEmpty()) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", "c" + (all.size() + 1));
            c.put("newsId", num(m.get("id"), 0));
            c.put("userName", name);
            c.put("content", content);
            c.put("pastTime", "刚刚");
            c.put("praiseCount", 0);
            c.put("isPraised", false);
            c.put("hotReply", new ArrayList<>());
            all.add(0, c);
        } else {
            Map<String, Object> parent = comment(store, parentId);
            if (parent == null) {
                return StandInServer.fail(1, "评论不存在");
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("replyId", parentId + "-" + (((List<Object>) parent.computeIfAbsent("hotReply", k -> new ArrayList<>())).size() + 1));
            reply.put("userName", name);
            reply.put("toUserName", parent.get("userName"));
            reply.put("content", content);
            reply.put("pastTime", "刚刚");
            ((List<Object>) parent.computeIfAbsent("hotReply", k -> new ArrayList<>())).add(reply);
        }
        return StandInServer.ok("评论成功");
    }
}
