package com.ch999.topic.model;

/**
 * One page of a store's pictures with their comments. Parsed by TopicApi; the screens that read its fields are still in pending/.
 */
public class ShopPicCommentsBean {
}
