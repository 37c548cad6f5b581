package com.tencent.rtmp;

/**
 * Stand-in for the LiteAV live player: player settings (the app keeps the defaults).
 */
public class TXLivePlayConfig {
}
