package standin;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the start calls: update check, common (cookie-report) config, splash ad, privacy-policy
 * links, the IM client config and the statistics upload. Store sections: update, commonConfig, splash,
 * privacy, imClientConfig; the uploaded statistics records are kept in section statistics.
 */
final class StartEndpoints {

    private static final Pattern AGENT_VERSION = Pattern.compile("/(\\d+(?:\\.\\d+)*)/Android");

    private StartEndpoints() {
    }

    static void register(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/web/api/android/checkUpdate/v2", StartEndpoints::checkUpdate);
        routes.put("/web/api/common/config/v1", (r, store) -> StandInServer.ok(store.get("commonConfig")));
        routes.put("/web/api/common/splash/v1", StartEndpoints::splash);
        routes.put("/web/api/common/privacyAgreement/v1", (r, store) -> StandInServer.ok(store.get("privacy")));
        routes.put("/imservice/api/imHomeConfig/getClientConfig/v1",
                (r, store) -> StandInServer.ok(store.get("imClientConfig")));
        routes.put("/bigdata/api/general/upload/v1", StartEndpoints::uploadStatistics);
    }

    /** Keeps the records of an upload (a JSON array of them); anything else is refused with 400. */
    @SuppressWarnings("unchecked")
    private static Object uploadStatistics(StandInServer.Request r, Map<String, Object> store) {
        Object records;
        try {
            records = StandInServer.GSON.fromJson(r.body, Object.class);
        } catch (RuntimeException e) {
            records = null;
        }
        if (!(records instanceof List)) {
            return new StandInServer.Reply(400, "application/json; charset=utf-8",
                    "{\"code\":400,\"msg\":\"not a list of records\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        ((List<Object>) store.computeIfAbsent("statistics", k -> new java.util.ArrayList<>())).addAll((List<Object>) records);
        return StandInServer.ok(null);
    }

    /**
     * The latest release, with needUpdate when it is newer than the version the app sends (its
     * User-Agent "name/version/Android"); canSilent=false leaves out a release marked silent.
     */
    @SuppressWarnings("unchecked")
    private static Object checkUpdate(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> latest = new LinkedHashMap<>((Map<String, Object>) store.get("update"));
        String client = null;
        String agent = r.header("User-agent");
        if (agent != null) {
            Matcher m = AGENT_VERSION.matcher(agent);
            if (m.find()) {
                client = m.group(1);
            }
        }
        boolean silentOk = !"false".equals(r.param("canSilent"));
        boolean silent = Boolean.TRUE.equals(latest.get("silent"));
        latest.put("needUpdate", client != null && compare(String.valueOf(latest.get("versionName")), client) > 0
                && (silentOk || !silent));
        return StandInServer.ok(latest);
    }

    /** The splash ad of the store; without one the app takes its failure path (no ad). */
    @SuppressWarnings("unchecked")
    private static Object splash(StandInServer.Request r, Map<String, Object> store) {
        Object splash = store.get("splash");
        if (!(splash instanceof Map) || ((Map<String, Object>) splash).isEmpty()) {
            return StandInServer.fail(1, "暂无启动广告");
        }
        return StandInServer.ok(splash);
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
