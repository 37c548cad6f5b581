package com.torvinor.bauhinia.db.message;

/**
 * Extras of a request to complete an order; its data stays in the raw JSON.
 */
public class EBPerfectOrder extends Text.MsgBodyBean.ExtrasBean {

}
