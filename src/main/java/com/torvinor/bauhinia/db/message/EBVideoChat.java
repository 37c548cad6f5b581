package com.torvinor.bauhinia.db.message;

/**
 * Extras of a video call record; its data stays in the raw JSON.
 */
public class EBVideoChat extends Text.MsgBodyBean.ExtrasBean {

}
