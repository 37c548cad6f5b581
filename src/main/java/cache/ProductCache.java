/*
 * Keeps chat product cards in one process-wide map whose key joins ppid and type, so the same ppid
 * can hold one card per type.
 */
package cache;

import com.ch999.imjiuji.realm.object.IMProductDataBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Products shown as cards in the chat, kept in memory by ppid and kind.
 */
public class ProductCache {
    private static final ProductCache instance = new ProductCache();

    private final Map<String, IMProductDataBean> products = new HashMap<>();

    public static ProductCache getInstance() {
        return instance;
    }

    private static String key(long ppid, String type) {
        // For ppid 42 and type null the key is "42|". That is the same key as for type "", so a
        // null type and an empty type share an entry.
        return ppid + "|" + (type == null ? "" : type);
    }

    public synchronized IMProductDataBean getProduct(long ppid, String type) {
        return products.get(key(ppid, type));
    }

    public synchronized void save(IMProductDataBean product) {
        products.put(key(product.getPpid(), product.getType()), product);
    }

    public synchronized void saveAll(List<IMProductDataBean> list) {
        for (IMProductDataBean product : list) {
            save(product);
        }
    }
}
