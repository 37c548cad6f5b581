/*
 * Binding variable ids. item is the row variable FlexBoxAdapter sets, and DataBinderMapperImpl
 * registers both ids by name.
 */
package com.ch999.order;

/**
 * Variable ids of the order module's data-binding layouts (the DataBinding compiler's BR, written
 * by hand).
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;
}
