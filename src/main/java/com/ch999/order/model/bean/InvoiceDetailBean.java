package com.ch999.order.model.bean;

/**
 * The detail of one issued invoice, as the invoice pages read it.
 */
public class InvoiceDetailBean {
}
