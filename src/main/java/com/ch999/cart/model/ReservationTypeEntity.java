package com.ch999.cart.model;

/**
 * One delivery type a product can be reserved with.
 */
public class ReservationTypeEntity {
}
