/*
 * Callback pair for one customer-service request: the loaded data on success, a message on
 * failure.
 */
package topic.api;

import com.ch999.jiujibase.data.StoreCustomerService;

/**
 * Receives the customer-service staff of a store's city.
 */
public interface CustomerServiceView {
    void onCustomerServiceSucc(StoreCustomerService bean);

    void onCustomerServiceFail(String msg);
}
