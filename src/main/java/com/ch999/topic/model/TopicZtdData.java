package com.ch999.topic.model;

/**
 * Pick-up points (ztd) list. Parsed by TopicApi; the screens that read its fields are still in pending/.
 */
public class TopicZtdData {
}
