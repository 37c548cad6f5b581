package com.ch999.topic.model;

/**
 * One store the user often buys from (stores/purchased). Parsed by TopicApi; the screens that read its fields are still in pending/.
 */
public class AlwaysStoreData {
}
