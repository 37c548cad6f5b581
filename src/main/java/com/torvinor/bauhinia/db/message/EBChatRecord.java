package com.torvinor.bauhinia.db.message;

/**
 * Extras of a forwarded chat record; its data stays in the raw JSON.
 */
public class EBChatRecord extends Text.MsgBodyBean.ExtrasBean {

}
