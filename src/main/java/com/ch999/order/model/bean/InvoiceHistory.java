package com.ch999.order.model.bean;

/**
 * The user's invoice record, one page of it, as the invoice pages read it.
 */
public class InvoiceHistory {
}
