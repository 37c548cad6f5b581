package com.ch999.cart.model;

/**
 * One street of a city, as the streets request answers it.
 */
public class StreetData {
}
