/*
 * Orders and history each have a result call with a fromCache flag and an error call of their own.
 */
package contract;

/**
 * The order search page's view: the orders found (cached first, then from the network) and the
 * search history, each with its failure.
 */
public interface ViewCallback {

    void showOrders(Object data, boolean fromCache);

    void showOrderError(String message);

    void showSearchHistory(Object data, boolean fromCache);

    void showSearchError(String message);
}
