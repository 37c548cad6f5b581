package com.ch999.order.model.bean;

/**
 * Whether the user follows the account tied to an order, as the user-centre interface answers
 * it. No page reads its fields.
 */
public class AttentData {
}
