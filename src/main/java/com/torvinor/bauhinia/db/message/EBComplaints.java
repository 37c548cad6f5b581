package com.torvinor.bauhinia.db.message;

/**
 * Extras of a complaint; its data stays in the raw JSON.
 */
public class EBComplaints extends Text.MsgBodyBean.ExtrasBean {

}
