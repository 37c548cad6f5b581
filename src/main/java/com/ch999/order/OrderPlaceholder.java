/*
 * Empty class with no fields or methods.
 */
package com.ch999.order;

public class OrderPlaceholder {
}
