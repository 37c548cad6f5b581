package com.ch999.cart.model;

/**
 * The street found for a position, as the street-by-position request answers it.
 */
public class StreetDataForLoc {
}
