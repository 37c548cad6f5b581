/*
 * Lets each screen implement only the level it needs. showOrders defaults to onSuccess, which
 * defaults to onDataLoaded, which does nothing. onFail is the one method every view must write.
 */
package contract;

/**
 * The order list's view: the list page, each of its tab pages and the all-orders rows take the presenter's results
 * (showOrders, cached or from the network) and its failures. The page names the result
 * onDataLoaded, a tab page onSuccess; each has a default.
 */
public interface OrderListContract {

    interface OrderListView {

        default void showOrders(Object data, Boolean fromCache) {
            // A tab page that overrides onSuccess gets showOrders directly. onDataLoaded then runs
            // only if that override calls the default itself.
            onSuccess(data, fromCache);
        }

        default void onSuccess(Object data, Boolean fromCache) {
            onDataLoaded(data, fromCache);
        }

        default void onDataLoaded(Object data, Boolean fromCache) {
        }

        default void showLoading(boolean show) {
        }

        /**
         * A no-argument overload, separate from the chain above; showOrders never reaches it.
         */
        default void onDataLoaded() {
        }

        default void onDataEmpty() {
        }

        default void onLoadComplete() {
        }

        void onFail(String message);

        /** A message for the user (the all-orders rows show it in a dialog). */
        default void showTip(Object tip, Boolean fromDelete) {
        }

        default void onResult(String content, boolean fromDelete) {
        }
    }
}
