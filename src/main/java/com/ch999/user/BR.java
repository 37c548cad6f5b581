/*
 * Holds the binding variable ids: _all is 0, the catch-all, and viewModel is 1.
 */
package com.ch999.user;

/**
 * Variable ids of the user module's data-binding layouts (the DataBinding compiler's BR, written
 * by hand).
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
