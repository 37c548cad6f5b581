/*
 * Declares a public order presenter class that has no state or behavior.
 */
package com.ch999.order.presenter;

public class EmptyOrderPresenter {
}
