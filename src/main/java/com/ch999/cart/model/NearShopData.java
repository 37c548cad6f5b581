package com.ch999.cart.model;

/**
 * A store near the user, as the near-stores request answers it.
 */
public class NearShopData {
}
