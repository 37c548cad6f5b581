package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Weibo SDK: a message made of a text and a media part.
 */
public class WeiboMultiMessage {
    public TextObject textObject;
    public BaseMediaObject mediaObject;
}
