package standin;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the tools call on hosts of their own: at the root path "/" the IP lookup (ip-query.example,
 * param ip) and the speed test node list (nodes.speedtest.cn, param page); the nodes' download
 * (param size, in bytes) and upload paths. Store sections: ipRanges (cidr, location, isp),
 * speedNodes (the nodes as the app reads them). The compass asks the shop host for the address
 * at a point (/web/api/app/getLocation/v1, params lng, lat): the nearest of the store's places.
 */
final class ToolsEndpoints {

    private ToolsEndpoints() {
    }

    static void register(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/", ToolsEndpoints::root);
        routes.put("/speed/download", ToolsEndpoints::download);
        routes.put("/speed/upload", (r, store) -> StandInServer.ok(""));
        routes.put("/web/api/app/getLocation/v1", ToolsEndpoints::location);
    }

    /** The address of the place nearest to (lng, lat), and the text its copy link copies. */
    @SuppressWarnings("unchecked")
    private static Object location(StandInServer.Request r, Map<String, Object> store) {
        double lng;
        double lat;
        try {
            lng = Double.parseDouble(r.param("lng"));
            lat = Double.parseDouble(r.param("lat"));
        } catch (NullPointerException | NumberFormatException e) {
            return StandInServer.fail(1, "经纬度有误");
        }
        Map<String, Object> nearest = null;
        double best = Double.MAX_VALUE;
        for (Map<String, Object> place : (List<Map<String, Object>>) store.get("places")) {
            double dx = ((Number) place.get("lng")).doubleValue() - lng;
            double dy = ((Number) place.get("lat")).doubleValue() - lat;
            if (dx * dx + dy * dy < best) {
                best = dx * dx + dy * dy;
                nearest = place;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("address", nearest.get("address"));
        data.put("copyText", nearest.get("address") + " (" + lng + ", " + lat + ")");
        return StandInServer.ok(data);
    }

    private static Object root(StandInServer.Request r, Map<String, Object> store) {
        if ("ip-query.example".equals(r.host)) {
            return ipQuery(r, store);
        }
        if ("nodes.speedtest.cn".equals(r.host)) {
            return StandInServer.ok("1".equals(r.param("page")) ? store.get("speedNodes") : new ArrayList<>());
        }
        return StandInServer.fail(404, "no stand-in endpoint for " + r.host + "/");
    }

    /**
     * The lines of one lookup: the name asked for (when it is not an address), the address it
     * stands for (names through this machine's hosts table), its type, and the location and
     * carrier of the first range of the store that holds it.
     */
    @SuppressWarnings("unchecked")
    private static Object ipQuery(StandInServer.Request r, Map<String, Object> store) {
        String ip = r.param("ip") == null ? "" : r.param("ip").trim();
        if (ip.isEmpty()) {
            return StandInServer.fail(1, "请输入IP地址或域名");
        }
        InetAddress address;
        try {
            address = InetAddress.getByName(ip);
        } catch (UnknownHostException e) {
            return StandInServer.fail(1, "无法解析 " + ip);
        }
        String location = "未知";
        String isp = "未知";
        for (Map<String, Object> range : (List<Map<String, Object>>) store.get("ipRanges")) {
            if (contains(String.valueOf(range.get("cidr")), address)) {
                location = String.valueOf(range.get("location"));
                isp = String.valueOf(range.get("isp"));
                break;
            }
        }
        List<Map<String, Object>> lines = new ArrayList<>();
        if (!ip.equals(address.getHostAddress())) {
            lines.add(line("域名", ip));
        }
        lines.add(line("IP地址", address.getHostAddress()));
        lines.add(line("类型", address instanceof Inet4Address ? "IPv4" : "IPv6"));
        lines.add(line("归属地", location));
        lines.add(line("运营商", isp));
        return StandInServer.ok(lines);
    }

    /** size bytes (at most 16 MB, default 1 MB) of zeros to time a download by. */
    private static Object download(StandInServer.Request r, Map<String, Object> store) {
        int size = 1 << 20;
        try {
            size = Math.min(Integer.parseInt(r.param("size")), 16 << 20);
        } catch (NumberFormatException e) {
            // default size
        }
        return new StandInServer.Reply(200, "application/octet-stream", new byte[Math.max(size, 0)]);
    }

    private static boolean contains(String cidr, InetAddress address) {
        int slash = cidr.indexOf('/');
        try {
            byte[] net = InetAddress.getByName(cidr.substring(0, slash)).getAddress();
            byte[] ip = address.getAddress();
            if (net.length != ip.length) {
                return false;
            }
            int bits = Integer.parseInt(cidr.substring(slash + 1));
            for (int i = 0; i < bits; i++) {
                int mask = 0x80 >> (i % 8);
                if ((net[i / 8] & mask) != (ip[i / 8] & mask)) {
                    return false;
                }
            }
            return true;
        } catch (UnknownHostException | RuntimeException e) {
            return false;
        }
    }

    private static Map<String, Object> line(String name, String value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("value", value);
        return m;
    }
}
