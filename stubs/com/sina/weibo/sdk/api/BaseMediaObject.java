package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Weibo SDK: the media part of a Weibo message.
 */
public abstract class BaseMediaObject {
}
