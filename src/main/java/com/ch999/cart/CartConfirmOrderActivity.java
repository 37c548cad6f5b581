package com.ch999.cart;

import com.ch999.baseres.BaseActivity;

/**
 * The order confirmation page. The cart opens it with the extras "type" ("cart"), "id" (the chosen
 * basket ids, comma separated) and "iszh"; the page itself is not in the tree yet, so it shows an
 * empty screen.
 */
public class CartConfirmOrderActivity extends BaseActivity {
}
