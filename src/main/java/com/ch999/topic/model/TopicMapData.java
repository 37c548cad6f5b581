package com.ch999.topic.model;

/**
 * A store's map information (LoadDianpuInfo). Parsed by TopicApi; the screens that read its fields are still in pending/.
 */
public class TopicMapData {
}
