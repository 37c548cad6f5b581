package standin;

import java.util.List;
import java.util.Map;

/**
 * What the chat calls on the IM service: a user's profile by IM uid or login name. Store section:
 * imUsers (uid, username, nickname, avatar).
 */
final class ImEndpoints {

    private ImEndpoints() {
    }

    static void register(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/imservice/api/common/pririlix/getUserInfo", ImEndpoints::userInfo);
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
}
