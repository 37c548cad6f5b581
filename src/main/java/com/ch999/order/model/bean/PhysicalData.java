package com.ch999.order.model.bean;

/**
 * The physical card of one basket line, as the user-centre interface answers it. No page reads
 * its fields.
 */
public class PhysicalData {
}
