package com.torvinor.bauhinia.db.message;

/**
 * Extras of a business card; its data stays in the raw JSON.
 */
public class EBBusinessCard extends Text.MsgBodyBean.ExtrasBean {

}
