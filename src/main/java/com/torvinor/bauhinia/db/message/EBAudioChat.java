package com.torvinor.bauhinia.db.message;

/**
 * Extras of an audio call record; its data stays in the raw JSON.
 */
public class EBAudioChat extends Text.MsgBodyBean.ExtrasBean {

}
