package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What the chat calls on the IM service: a user's profile by IM uid or login name, and the product
 * cards of the products a chat names. Store sections: imUsers (uid, username, nickname, avatar),
 * imProducts (uqId, type, name, description, price, imagePath, link).
 */
final class ImEndpoints {

    private ImEndpoints() {
    }

    static void register(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/imservice/api/common/pririlix/getUserInfo", ImEndpoints::userInfo);
        routes.put("/web/api/im/getProductInfo/v2", ImEndpoints::productInfo);
    }

    /** The user whose uid is the "uid" parameter, else whose username is "userName". */
    @SuppressWarnings("unchecked")
    private static Object userInfo(StandInServer.Request r, Map<String, Object> store) {
        String uid = r.param("uid");
        String userName = r.param("userName");
        Object users = store.get("imUsers");
        if (users instanceof List) {
            for (Object o : (List<Object>) users) {
                Map<String, Object> user = (Map<String, Object>) o;
                boolean uidMatches = uid != null && !uid.isEmpty() && uid.equals(String.valueOf(user.get("uid")));
                boolean nameMatches = userName != null && !userName.isEmpty() && userName.equals(user.get("username"));
                if (uidMatches || nameMatches) {
                    return StandInServer.ok(user);
                }
            }
        }
        return StandInServer.fail(5001, "用户不存在");
    }

    /** The products whose uqId is one of the comma-separated "ppids" and whose type is "type". */
    @SuppressWarnings("unchecked")
    private static Object productInfo(StandInServer.Request r, Map<String, Object> store) {
        List<String> ppids = new ArrayList<>();
        for (String id : String.valueOf(r.param("ppids")).split(",")) {
            if (!id.trim().isEmpty()) {
                ppids.add(id.trim());
            }
        }
        String type = r.param("type");
        List<Object> out = new ArrayList<>();
        Object products = store.get("imProducts");
        if (products instanceof List) {
            for (Object o : (List<Object>) products) {
                Map<String, Object> p = (Map<String, Object>) o;
                if (ppids.contains(String.valueOf(p.get("uqId"))) && (type == null || type.equals(String.valueOf(p.get("type"))))) {
                    out.add(p);
                }
            }
        }
        return StandInServer.ok(out);
    }
}
