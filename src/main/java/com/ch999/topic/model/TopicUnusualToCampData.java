package com.ch999.topic.model;

/**
 * One page of the topic list. Parsed by TopicApi; the screens that read its fields are still in pending/.
 */
public class TopicUnusualToCampData {
}
