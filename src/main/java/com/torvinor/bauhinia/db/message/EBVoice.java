/*
 * The constructor fixes type to "voice", which Text.parseExtras maps back to EBVoice; the values
 * are stored exactly as passed.
 */
package com.torvinor.bauhinia.db.message;

/**
 * Extras of a voice message: its address, byte size and length in seconds.
 */
public class EBVoice extends Text.MsgBodyBean.ExtrasBean {

    public String src;
    public long size;
    public int duration;

    public EBVoice(String src, long size, int duration) {
        type = "voice";
        this.src = src;
        this.size = size;
        this.duration = duration;
    }
}
