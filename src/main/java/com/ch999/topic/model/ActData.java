package com.ch999.topic.model;

/**
 * One activity tab of the topic activity list. Parsed by TopicApi; the screens that read its fields are still in pending/.
 */
public class ActData {
}
