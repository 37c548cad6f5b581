/*
 * Keeps chat order cards in one process-wide map keyed by order id; every access goes through the
 * instance lock.
 */
package cache;

import com.ch999.imjiuji.realm.object.IMOrderDataBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Orders shown as cards in the chat, kept in memory by order id.
 */
public class OrderCache {
    private static final OrderCache instance = new OrderCache();

    private final Map<Long, IMOrderDataBean> orders = new HashMap<>();

    public static OrderCache getInstance() {
        return instance;
    }

    public synchronized IMOrderDataBean getOrder(long id) {
        return orders.get(id);
    }

    public synchronized void saveAll(List<IMOrderDataBean> list) {
        // A later order with the same id replaces the earlier one; a null list throws when
        // iterated.
        for (IMOrderDataBean order : list) {
            orders.put(order.getId(), order);
        }
    }
}
