package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Weibo SDK: the text of a Weibo message.
 */
public class TextObject extends BaseMediaObject {
    public String text;
}
