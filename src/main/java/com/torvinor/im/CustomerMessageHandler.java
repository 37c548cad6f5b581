// Stand-in: the customer message handler handed to IMService; the IM connection is not available here, so it receives nothing.
package com.torvinor.im;

/**
 * Hands out one shared instance through getInstance. It has no state or methods, so
 * setCustomerMessageHandler only stores the reference.
 */
public class CustomerMessageHandler {
    private static final CustomerMessageHandler instance = new CustomerMessageHandler();

    public static CustomerMessageHandler getInstance() {
        return instance;
    }
}
